/*
 * Binds organization search results, colouring the current search keyword inside the organization
 * name. Other code sets key, and convert reads it on every bind, so a new keyword shows only once
 * rows are rebound. Taps on the name view are registered as child clicks, and the contact person,
 * phone and email are filled only for a non-null item.
 */
package com.pelrorix.knowledgeservice.activity.organization.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.ObservableField
import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.activity.organization.viewControl.OrgnReasultControl
import com.pelrorix.knowledgeservice.activity.organization.viewModel.OrganizationListBean
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

class OrgnResultAdapter : MyBaseQuickAdapter<OrganizationListBean, BaseViewHolder>
    (R.layout.item_or_search) {
   /**
    * A null or empty keyword shows the name unhighlighted.
    */
   var key :ObservableField<String> ? =null
    override fun convert(helper: BaseViewHolder, item: OrganizationListBean?) {
        helper.addOnClickListener(R.id.itemSearch_organizationName)
        setSpannableString(helper.getView(R.id.itemSearch_organizationName), item?.organizationName)
        item?.let {
            helper.setText(R.id.tv_name, it.organizationPerson)
                .setText(R.id.tv_phone, it.organizationTelephone)
                .setText(R.id.tv_email, it.organizationEmail)
        }
    }
    private fun setSpannableString(textView: TextView, name: String?) {
        //关键字
        val keyword  =key?.get()
        if (TextUtils.isEmpty(keyword)) {
            textView.text =name
            return
        }

        val spannableString = SpannableString(name)
        // Only one match is coloured. The start comes from OrgnReasultControl.getCharacterPosition
        // with argument 1, and the span covers keyword-length characters from there. For example,
        // start 3 with keyword "ab" colours characters 3 and 4.
        val start = OrgnReasultControl.getCharacterPosition(name,keyword, 1)

        val blackSpan = ForegroundColorSpan(Color.parseColor("#983d33"))
        spannableString.setSpan(blackSpan, start, start + keyword!!.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text =spannableString
    }
}
