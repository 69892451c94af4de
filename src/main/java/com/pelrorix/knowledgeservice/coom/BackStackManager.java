/*
 * One shared list of activities in the order they were added, so the last item is the screen on
 * top. getPreviousActivity counts down from that end, dropPreviousActivity finishes one chosen
 * screen and exitAll finishes all of them. getAll returns the live list itself.
 */
package com.pelrorix.knowledgeservice.coom;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, oldest first (each BaseActivity adds itself on create and leaves on destroy).
 */
public class BackStackManager {

    private static final BackStackManager instance = new BackStackManager();

    private final List<Activity> activities = new ArrayList<>();

    private BackStackManager() {
    }

    public static BackStackManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public List<Activity> getAll() {
        return activities;
    }

    /**
     * The screen n steps below the top one (1 is the one under the screen on top), or null.
     */
    public Activity getPreviousActivity(int n) {
        // With three screens and n = 1, index is 3 - 1 - 1 = 1, the middle one; n = 0 gives the
        // top screen, and a negative n or one of size or more gives null.
        int index = activities.size() - 1 - n;
        return index >= 0 && index < activities.size() ? activities.get(index) : null;
    }

    /**
     * Closes the given screen and takes it off the stack.
     */
    public void dropPreviousActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Closes every screen (leaving the app).
     */
    public void exitAll() {
        // Working on a copy lets the list be cleared at once, so the removeActivity each screen
        // later calls from onDestroy finds nothing left to remove.
        List<Activity> all = new ArrayList<>(activities);
        activities.clear();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isFinishing()) {
                all.get(i).finish();
            }
        }
    }
}
