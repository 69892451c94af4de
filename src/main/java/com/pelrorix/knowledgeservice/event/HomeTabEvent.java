/*
 * Event that carries the index of the home tab to select; the index is 0 unless set through the
 * constructor or setter.
 */
package com.pelrorix.knowledgeservice.event;

/**
 * 主页 Tab event
 */

public class HomeTabEvent {

    /**
     * 当前要选择的tab的index
     * 参照 FragmentPagerAdapter
     */
    int selectTab = 0;

    public HomeTabEvent(int selectTab) {
        this.selectTab = selectTab;
    }

    public int getSelectTab() {
        return selectTab;
    }

    public void setSelectTab(int selectTab) {
        this.selectTab = selectTab;
    }
}
