/*
 * Callback that hands back one changed video item to refresh.
 */
package com.pelrorix.knowledgeservice.coom.coominterface;

import com.pelrorix.knowledgeservice.model.BaseVideoData;

//专辑评论点赞的回调
public interface OnDataChanged {
    void updateView(BaseVideoData itemData);
}
