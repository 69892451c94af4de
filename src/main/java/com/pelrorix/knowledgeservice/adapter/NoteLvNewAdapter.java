/*
 * Binds NoteItemData into item_lv_note_new rows, registers the more and delete views as child
 * clicks, and lets the iv_del icon toggle whether the delete view is shown.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.NoteItemData;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

public class NoteLvNewAdapter extends MyBaseQuickAdapter<NoteItemData, BaseViewHolder> {

    public NoteLvNewAdapter() {
        super(R.layout.item_lv_note_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoteItemData item) {
        helper.addOnClickListener(R.id.v_more, R.id.tv_del)//
                .setVisible(R.id.tv_del, item.isShowDel())//
                .setText(R.id.tv_time, item.getNoteTime())//
                .setText(R.id.tv_notes, item.getCite())//
                .setText(R.id.tv_book_name, item.getArticalSource())//
                .setText(R.id.tv_yuan_wen, item.getNoteStr());
        // The shown state is stored on the item, so it survives row reuse, and notifyItemChanged
        // rebinds only this row to apply it.
        helper.getView(R.id.iv_del).setOnClickListener(view -> {
            item.setShowDel(!item.isShowDel());
            notifyItemChanged(helper.getAdapterPosition());
        });
    }

}
