/*
 * Single-method click callback receiving the clicked item's position and its View.
 */
package com.pelrorix.knowledgeservice.thought.listener;

import android.view.View;

public interface OnItemClickListener {
    /** 点击事件回调接口 */
    void onItemClick( int position, View view);
}
