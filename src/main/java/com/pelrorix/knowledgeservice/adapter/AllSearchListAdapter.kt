/*
 * Binds mixed search result rows: an HTML title coloured by read state, author, source, view,
 * collect and comment counts, and a favourite icon whose taps go to the child click listener. The
 * author view's maximum width is the cached width less the measured width of the source text.
 */
package com.pelrorix.knowledgeservice.adapter

import android.text.Html
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.model.AllSearchRspData
import com.pelrorix.knowledgeservice.util.ScreenUtils
import com.pelrorix.knowledgeservice.util.StringUtil
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

class AllSearchListAdapter :
    MyBaseQuickAdapter<AllSearchRspData.DataBean.ResultListBean, BaseViewHolder>
        (R.layout.item_all_search) {
    /**
     * Pixel values computed on the first bind and then reused. 0 means not yet computed, so the
     * first convert call fills both.
     */
    var oneText = 0
    var white = 0
    override fun convert(
        helper: BaseViewHolder,
        item: AllSearchRspData.DataBean.ResultListBean,
    ) {
        if (white == 0){
            // white is the screen width minus 54dp in pixels. oneText is 13dp in pixels, used as
            // the text size when measuring source.
            white = ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext,54f)
            oneText = ScreenUtils.dip2px(mContext,13f)
        }
        StringUtil.changeTextColor(helper.getView(R.id.tv_title),item.isRead)
        // Example: with white at 918 px and the source measuring 300 px, the author view may be at
        // most 618 px wide.
        helper.getView<TextView>(R.id.tv_name).maxWidth = white-ScreenUtils.getPaintWidth(item.source,oneText)
        helper.setText(R.id.tv_title, Html.fromHtml(item.title))
            .setText(R.id.tv_name, item.author)
            .setText(R.id.tv_lll, "${item.readNum}")
            .setText(R.id.tv_zan, "${item.collectNum}")
            .setText(R.id.tv_msg, "${item.commentNum}")
            .setImageDrawable(
                R.id.iv_zan, mContext.resources.getDrawable(
                    if (item.favoritesFlag == 1) R.mipmap.icon_xihuan_y else R.mipmap.icon_xihuan))
            .addOnClickListener(R.id.iv_zan)
        // Only the first space-separated word of source is shortened. If it is longer than 10
        // characters, it keeps 10 and gains "..", so "ABCDEFGHIJKL News" becomes "ABCDEFGHIJ..
        // News". Otherwise source is shown as is.
        item.source?.let {
            val s = it.split(" ").toMutableList()
            if (s.isNotEmpty()) {
                if (s[0].length > 10) {
                    s[0] = s[0].subSequence(0, 10).toString() + ".."
                    helper.setText(R.id.tv_chuchu, s.joinToString(" "))
                } else {
                    helper.setText(R.id.tv_chuchu, item.source)
                }
            } else {
                helper.setText(R.id.tv_chuchu, item.source)
            }

        }
        // An empty author hides the name view entirely rather than leaving a blank gap.
        helper.getView<View>(R.id.tv_name).visibility =
            if (item.author.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
