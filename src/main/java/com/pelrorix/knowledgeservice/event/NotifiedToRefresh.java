/*
 * Contract for EventBus subscribers of RefreshEvent, asking for delivery on a background thread.
 */
package com.pelrorix.knowledgeservice.event;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public interface NotifiedToRefresh {

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onNotifiedToRefresh(RefreshEvent event);
}
