/*
 * Shows keywords as grid items, each with a delete icon that appears only in edit mode and is
 * registered as a child click through the base quick adapter.
 */
package com.pelrorix.knowledgeservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

public class KeyWordAdapter extends MyBaseQuickAdapter<String, BaseViewHolder> {

    private boolean isEdit = false;

    public KeyWordAdapter() {
        super(R.layout.item_gv_my_kw);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so all delete icons switch at once.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // addOnClickListener passes delete-icon taps to the adapter's child-click listener, not to
        // the row's item click.
        helper.setText(R.id.tv_kw,item)
                .setVisible(R.id.iv_delete, isEdit)
                .addOnClickListener(R.id.iv_delete);
    }
}
