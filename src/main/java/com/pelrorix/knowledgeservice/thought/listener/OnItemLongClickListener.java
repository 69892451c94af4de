/*
 * Single-method long-press callback that, unlike the click callback, also receives the
 * RecyclerView.ViewHolder along with the position and View.
 */
package com.pelrorix.knowledgeservice.thought.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemLongClickListener {
    /** 长按事件回调接口 */
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position, View view);
}
