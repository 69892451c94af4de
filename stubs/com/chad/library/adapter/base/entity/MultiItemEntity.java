package com.chad.library.adapter.base.entity;

// Stand-in for BaseRecyclerViewAdapterHelper v2's MultiItemEntity.
public interface MultiItemEntity {
    int getItemType();
}
