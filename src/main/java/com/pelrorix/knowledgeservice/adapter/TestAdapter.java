/*
 * Registers two comment levels with a multi-type list adapter and maps both to the same row
 * layout, so rows of either level look alike.
 */
package com.pelrorix.knowledgeservice.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.MultistageCommentBean;

import java.util.List;

public class TestAdapter extends BaseMultiItemQuickAdapter<MultistageCommentBean,BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public TestAdapter(List<MultistageCommentBean> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_lv_msg_new);
        addItemType(TYPE_LEVEL_1, R.layout.item_lv_msg_new);
    }

    @Override
    protected void convert(BaseViewHolder helper,MultistageCommentBean item) {
        // Neither case binds any data, so each row shows its layout just as inflated.
        switch (item.getItemType()) {
            case TYPE_LEVEL_0:
                break;
            case TYPE_LEVEL_1:
                break;

        }
    }
}
