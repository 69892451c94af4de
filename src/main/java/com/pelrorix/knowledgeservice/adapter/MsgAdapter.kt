/*
 * Binds message rows with time, title, plain-text content and an unread marker. Glide loads a
 * circular avatar whose fallback image depends on the message type.
 */
package com.pelrorix.knowledgeservice.adapter

import android.text.Html
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.model.MessageBaseData
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

class MsgAdapter : MyBaseQuickAdapter<MessageBaseData, BaseViewHolder>(R.layout.item_lv_msg) {

    override fun convert(helper: BaseViewHolder, item: MessageBaseData) {
        // The content is parsed as HTML and then turned back into a String, so tags are dropped
        // and only the bare text is shown.
        helper.setText(R.id.tv_time, item.messageTime)
            .setText(R.id.tv_title, item.messageTitle)
            .setText(R.id.tv_content,
                Html.fromHtml(item.messageContent.toString())
                    .toString())
            .setVisible(R.id.message_size_layout, item.readFlag != 1)

        // Type 0 falls back to ic_msg_lb on a load error. Every other type uses the admin image or
        // falls back to icon_me_head.
        when (item.messageType) {
            0 -> {
                Glide.with(mContext).load(item.answerHeadUrl).error(R.mipmap.ic_msg_lb).circleCrop()
                    .into(helper.getView<ImageView>(R.id.imageView4))
            }
            else -> {
                // A head URL equal to the literal B_ADMIN_SYSTEM loads a bundled admin image
                // instead of fetching an address.
                if(item.answerHeadUrl=="B_ADMIN_SYSTEM"){
                    Glide.with(mContext).asDrawable().load(R.mipmap.ic_admin_tx).circleCrop()
                        .into(helper.getView<ImageView>(R.id.imageView4))
                }else{
                    Glide.with(mContext).load(item.answerHeadUrl)
                        .error(R.mipmap.icon_me_head).circleCrop()
                        .into(helper.getView<ImageView>(R.id.imageView4))
                }
            }
        }
    }
}
