/*
 * Binds each draft message row with the message title, a formatted time, labelled draft number and
 * draft title, and a marker for new messages. The first row's separator strip is hidden.
 */
package com.pelrorix.knowledgeservice.activity.draft.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

class DraftMineMessageFragAdapter:
    MyBaseQuickAdapter<NewMessageListBean, BaseViewHolder>(R.layout.item_draft_new_msg) {
    override fun convert(helper: BaseViewHolder, item: NewMessageListBean?) {
        // 在这个布局文件中第一项下面没有分隔的线 之后的都有分隔的线
        if(helper.position ==0){
            helper.getView<LinearLayout>(R.id.linearLayout4).visibility= View.GONE
        }else{
            helper.getView<LinearLayout>(R.id.linearLayout4).visibility= View.VISIBLE
        }
        helper.setText(R.id.tv_title, item?.messageTitle)
            .setText(R.id.tv_time,
                String.format(mContext.resources.getString(R.string.item_draft_time),item?.messageTime))
            .setText(R.id.tv_code,"稿号: ${item?.draftCode}")
            .setText(R.id.tv_draftTitle,"题目: ${item?.draftTitle}")
        if (item != null) {
            helper.setVisible(R.id.tv_new,item.newMessage)
        }
    }
}
