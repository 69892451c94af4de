/*
 * Shows each label's name in a single text view. A null item sets the text to null, and no click
 * targets are registered.
 */
package com.pelrorix.knowledgeservice.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

class LabelAdapter : MyBaseQuickAdapter<GetUserBasicInfoRspData.labelBean, BaseViewHolder>(R.layout.item_me_label) {
    override fun convert(helper: BaseViewHolder, item: GetUserBasicInfoRspData.labelBean?) {
        helper.setText(R.id.tv_name, item?.name)
    }

}
