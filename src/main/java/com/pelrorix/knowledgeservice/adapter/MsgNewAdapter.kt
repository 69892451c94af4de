/*
 * Binds compact message rows: a relative time, the title, HTML content, an unread marker and a
 * type icon. The divider include is hidden on the first row. computerTime turns the stored time
 * into text such as "3 hours ago" by dividing elapsed seconds into fixed-length units.
 */
package com.pelrorix.knowledgeservice.adapter

import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.model.MessageBaseData
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter
import java.text.SimpleDateFormat

class MsgNewAdapter : MyBaseQuickAdapter<MessageBaseData, BaseViewHolder>(R.layout.item_lv_msg_new) {

    override fun convert(helper: BaseViewHolder, item: MessageBaseData) {

        // Set on every bind, because recycled rows would otherwise keep the previous position's
        // divider state.
        helper.getView<ConstraintLayout>(R.id.include).visibility =
            if (helper.adapterPosition == 0) View.GONE else View.VISIBLE
        val time: String = item.messageTime
        helper.setText(R.id.tv_time, computerTime(time,""))
            .setText(R.id.tv_name, item.messageTitle)
            .setText(R.id.tv_content,
                Html.fromHtml(item.messageContent))
            .setVisible(R.id.message_size_layout, item.readFlag != 1)

        // Only types 0 and 1 set an icon. Any other type leaves imageView5 showing whatever it
        // held before.
        when (item.messageType) {
            0 -> {
                helper.setImageResource(R.id.imageView5, R.mipmap.ic_msg_lb_w)
            }
            1 -> {
                helper.setImageResource(R.id.imageView5, R.mipmap.ic_admin_tx)
            }
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm" time into a relative description against
     * [curTimeStr], or against now when it is empty; returns the input if parsing fails.
     */
    private fun computerTime(ycCreateTimeStr: String, curTimeStr: String): String {
        var temp = ycCreateTimeStr
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val ycCreateTime = format.parse(ycCreateTimeStr)
            val curTime = if (!curTimeStr.isEmpty()) {
                format.parse(curTimeStr)!!.time
            } else System.currentTimeMillis()
            // Elapsed seconds. A creation time in the future gives a negative value, which fails
            // every unit check and ends in the final "just now" branch.
            var time: Int = ((curTime - ycCreateTime.time) / 1000).toInt()
            // Units are fixed at 365-day years and 30-day months, checked largest first, so the
            // first unit reaching 1 wins. For example, 90000 seconds gives year 0, month 0, day 1
            // and hour 25, so the day text "1天前" is chosen.
            val year = time / 31536000
            val month = time / 2592000
            val day = time / 86400
            val hour = time / 3600
            val minute = time / 60
            if (year >= 1) {
                temp = String.format("%d年前", year)
            } else if (month >= 1) {
                temp = String.format("%d个月前", month)
            } else if (day >= 1) {
                temp = String.format("%d天前", day)
            } else if (hour >= 1) {
                temp = String.format("%d小时前", hour)
            } else if (minute >= 1) {
                temp = String.format("%d分钟前", minute)
            } else if (time > 0) {
                // Reached for 1 to 59 seconds. Exactly 0 seconds falls through to "刚刚".
                temp = String.format("%d秒前", time)
            } else {
                temp = "刚刚"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return temp
    }

}
