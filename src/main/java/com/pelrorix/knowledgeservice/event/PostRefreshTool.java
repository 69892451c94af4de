/*
 * Routes RefreshEvent objects over EventBus to a named activity. The static methods stamp an event
 * with a target name, either found on the back stack or given directly, and post it. A receiving
 * instance keeps matching events with HandleEvnet and later drains them into a listener with
 * onNotifiedToRefresh; listRefreshEvent is the state those two calls share.
 */
package com.pelrorix.knowledgeservice.event;

import android.app.Activity;

import com.pelrorix.knowledgeservice.coom.BackStackManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostRefreshTool {

    /**
     * Stays null until HandleEvnet first runs; until then onNotifiedToRefresh does nothing.
     */
    public List<RefreshEvent> listRefreshEvent;
    /**
     * 离开该Activity后刷新上个Activity
     *
     * @param activity
     */
    public static void postRefreshPreviousActivity(Activity activity) {
        RefreshEvent event = new RefreshEvent();
        event.setEventType(EventType.REFRESH);
        postRefreshPreviousActivity(activity.getClass().getCanonicalName(), event);
    }

    /**
     * 离开该Activity后刷新上个Activity,并传递refreshEvent
     *
     * @param activity
     * @param refreshEvent
     */
    public static void postRefreshPreviousActivity(Activity activity, RefreshEvent refreshEvent) {
        postRefreshPreviousActivity(activity.getClass().getCanonicalName(), refreshEvent);
    }

    /**
     * 并传递refreshEvent,key是当前nowActivityName
     *
     * @param refreshEvent
     */
    public static void postRefreshPreviousActivity(String nowActivityName, RefreshEvent refreshEvent) {
        // With zero or one back-stack entries the loop never runs, so the event goes out with this
        // empty name.
        String previousActivityName = "";
        for (int i = 0; i < BackStackManager.getInstance().getAll().size() - 1; i++) {
            // Index i + 1 walks back from the screen under the top one; entries whose name matches
            // the current activity are skipped.
            previousActivityName = BackStackManager.getInstance().getPreviousActivity(i + 1).getClass().getCanonicalName();
            Logger.e(nowActivityName + "----" + previousActivityName);
            // This uses contains, not equals: any entry whose name includes the current name is
            // skipped, and the first other name ends the search.
            if (previousActivityName.contains(nowActivityName)) {
                // 栈内找不到其他Activity时发送空名称
                previousActivityName = "";
                continue;
            } else {
                break;
            }
        }

        refreshEvent.setActivityName(previousActivityName);
        EventBus.getDefault().post(refreshEvent);
    }

    public static void postRefreshToActivity(String toActivity) {
        RefreshEvent  event = new RefreshEvent();
        event.setActivityName(toActivity);
        event.setEventType(EventType.REFRESH);
        EventBus.getDefault().post(event);
    }

    public void onNotifiedToRefresh(RefreshLisener refreshLisener) {
        if (listRefreshEvent == null) {
            return;
        }
        // Walks from the end so remove(i) leaves lower indices intact; events arrive newest first,
        // e.g. [a, b] yields b then a, and the list ends empty.
        for (int i = listRefreshEvent.size() - 1; i >= 0; i--) {
            refreshLisener.onRefresh(listRefreshEvent.get(i));
            listRefreshEvent.remove(i);
        }
    }

    public List<RefreshEvent> HandleEvnet(RefreshEvent event, Class thisClass) {
        if (listRefreshEvent == null) {
            listRefreshEvent = new ArrayList<>();
        }

        String thisClassName = thisClass.getCanonicalName();
        // Keeps only events whose target name contains this class's canonical name; an empty
        // target name matches nothing.
        if (event.getActivityName().contains(thisClassName)) {
            listRefreshEvent.add(event);
        }
        Logger.e(thisClassName + "---" + event.getActivityName());

        return listRefreshEvent;
    }

    public interface RefreshLisener {
        void onRefresh(RefreshEvent event);
    }
}
