/*
 * List item for a multi-type adapter; getItemType always returns 1, which the adapter uses to pick
 * this item's layout.
 */
package com.pelrorix.knowledgeservice.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultistageComment1Bean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
