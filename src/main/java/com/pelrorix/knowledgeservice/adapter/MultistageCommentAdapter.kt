/*
 * Binds message items into a RecyclerView list. Two item types share one layout, but only level 0
 * items are filled in. Each bound row shows a relative time string, a title, the content and an
 * unread marker. The relative time comes from computerTime, which compares the message time with
 * the current clock.
 */
package com.pelrorix.knowledgeservice.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.model.MultistageCommentBean
import java.text.SimpleDateFormat
import java.util.Date

class MultistageCommentAdapter(data: List<MultistageCommentBean>) :
    BaseMultiItemQuickAdapter<MultistageCommentBean, BaseViewHolder>(data) {

    companion object {
        const val TYPE_LEVEL_0 = 0
        const val TYPE_LEVEL_1 = 1
    }

    init {
        addItemType(TYPE_LEVEL_0,R.layout.item_lv_msg_new)
        addItemType(TYPE_LEVEL_1,R.layout.item_lv_msg_new)
    }

    override fun convert(helper: BaseViewHolder, item: MultistageCommentBean) {
        when(item.itemType){
            TYPE_LEVEL_0->{
                // The include view is hidden only on the first row.
                helper.getView<ConstraintLayout>(R.id.include).visibility=if (helper.adapterPosition==0)View.GONE else View.VISIBLE
                val createTime=item.messageTime
                // An empty second argument makes computerTime measure against the current clock.
                val timeString = computerTime(createTime, "")
                helper.setText(R.id.tv_time,timeString)
                    .setText(R.id.tv_title,item.messageTitle)
                    .setText(R.id.tv_content,item.messageContent)
                    .setVisible(R.id.tv_unread,item.readFlag!=1)

            }
        }
    }
    /**
     * Returns the largest whole unit that is at least one, using 365-day years and 30-day months.
     * For example, a message from 2 hours 30 minutes ago gives 9000 seconds, where the day count
     * is 0 and the hour count is 2, producing "2小时前". If the string cannot be parsed, the original
     * string is returned unchanged.
     */
    private fun computerTime(ycCreateTimeStr: String, curTimeStr: String): String? {
        //已创建时间
        var ycCreateTime: Long = 0
        //当前时间
        var curTime: Long = 0
        // The pattern matches minutes only and uses the device's default time zone, so times are
        // compared at minute precision.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var ycCreateDate: Date
        var curDate: Date
        try {
            ycCreateDate = sdf.parse(ycCreateTimeStr)
            ycCreateTime = ycCreateDate.time
            curTime = System.currentTimeMillis()
            if (!TextUtils.isEmpty(curTimeStr)) { //获取当前时间戳
                curDate = sdf.parse(curTimeStr)
                curTime = curDate.time
            }
            //时间戳相差秒数
            var time = ((curTime - ycCreateTime) / 1000).toInt()
            //整除计算年月日时，便于返回单位
            val year = time / (365 * 24 * 60 * 60) //向下取值
            val month = time / (30 * 24 * 60 * 60) //向下取值
            val day = time / (24 * 60 * 60) //向下取值
            val hour = time / (60 * 60) //向下取值
            val minu = time / 60
            if (year >= 1) {
                return String.format("%d年前", year)
            } else if (month >= 1) {
                return String.format("%d个月前", month)
            } else if (day >= 1) {
                return String.format("%d天前", day)
            } else if (hour >= 1) {
                return String.format("%d小时前", hour)
            } else if (minu >= 1) {
                return String.format("%d分钟前", minu)
            } else {
                // A creation time equal to now or in the future yields "刚刚".
                if (time <= 0) {
                    return "刚刚"
                } else {
                    return String.format("%d秒前", time)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception, so the caller shows the raw time string.
        return ycCreateTimeStr
    }

}
