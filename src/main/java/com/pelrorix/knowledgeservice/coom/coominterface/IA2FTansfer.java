package com.pelrorix.knowledgeservice.coom.coominterface;

//Activity to Fragment 绑定两个之间的交互事件

public interface IA2FTansfer {

    /**
     * Called with the search criteria to reload from the first page.
     */
    void onRefreash(Object searchInfo);

    void onLoadMore();

    void onClear();
}
