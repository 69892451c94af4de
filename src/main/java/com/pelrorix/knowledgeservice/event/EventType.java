package com.pelrorix.knowledgeservice.event;

public enum EventType {
    //状态方面的刷新
    REFRESH,
    /**
     * Declared next to REFRESH under the status-refresh group; its handling lives with the
     * subscribers.
     */
    REFRESHONE,

    //删除
    DEL,

    //收藏
    COLLECTION,
    //关注
    FOLLOW,

    //评论的刷新
    COMMENT,
    SUBSCRIBE
}
