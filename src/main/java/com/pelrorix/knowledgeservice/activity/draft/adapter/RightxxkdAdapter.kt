/*
 * Fills one membership-rights row with a GetMembersListBean.DataDTO's start date, end date,
 * download limit and download sum. With a null item, each of these texts is set to null.
 */
package com.pelrorix.knowledgeservice.activity.draft.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.model.GetMembersListBean
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

class RightxxkdAdapter : MyBaseQuickAdapter<GetMembersListBean.DataDTO, BaseViewHolder>
    (R.layout.layout_ll_rights_content_new) {
    override fun convert(helper: BaseViewHolder, item: GetMembersListBean.DataDTO?) {

        helper.setText(R.id.tv_begin_time, item?.startDate)
        helper.setText(R.id.tv_end_time, item?.endDate)
        helper.setText(R.id.tv_effective_time, item?.downLimit)
        helper.setText(R.id.tv_downLoadCount, item?.downSum)

    }

}
