package com.pelrorix.knowledgeservice.coom.coominterface;

//点赞状态发生了改变

public interface SyncData {

    //同步点赞状态
    void syncFavorData(String id, int favorCount);
}
