/*
 * Binds a list of plain strings, hiding the separator view on the first row and sending taps on
 * the remove icon to the child click listener.
 */
package com.pelrorix.knowledgeservice.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

class FullAtricleAdapter : MyBaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history) {

    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_content, item)
            .setVisible(R.id.v_sp, helper.adapterPosition != 0)
            .addOnClickListener(R.id.iv_romve)
    }
}
