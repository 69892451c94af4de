/*
 * Binds journal-card records through a quick-adapter base, showing the name and a struck-out
 * original price, then fetches the live pay price for each row with an HTTP GET. The reply is
 * written into the row and back into the record. Taps on the rights text and the buy image are
 * left to the base adapter's child-click mechanism. The pay-price view is tagged with its record
 * before the request, so the asynchronous reply can tell whether the row has since been rebound.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;
import com.google.gson.Gson;

/**
 * JournalCardLvNewAdapter
 */

public class JournalCardLvNewAdapter  extends MyBaseQuickAdapter<JournalCardData, BaseViewHolder> {

    private Context  context;

    public JournalCardLvNewAdapter(Context context) {
        // The base class is given the row layout to inflate; records are supplied through the base
        // adapter rather than this constructor.
        super(R.layout.item_lv_journal_card_ing);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper,final JournalCardData model) {
        // Registers the two ids for child-click handling, so taps surface through the base
        // adapter's listener with the holder's position instead of through listeners set here.
        helper.addOnClickListener(R.id.tv_otherRights,R.id.iv_buy);
        ImageView iv_cover_img = helper.getView(R.id.iv_cover_img);
        TextView tv_journalCardName = helper.getView(R.id.tv_journalCardName);
        TextView tv_otherRights = helper.getView(R.id.tv_otherRights);
        TextView tv_discount = helper.getView(R.id.tv_discount);
        final TextView tv_payMoney = helper.getView(R.id.tv_payMoney);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        ImageView iv_buy = helper.getView(R.id.iv_buy);
        tv_journalCardName.setText(model.getJournalCardName());
        String originalMoney;
        // A null original price becomes an empty string, so the single emptiness check below
        // covers both cases.
        if (model.getOriginalMoney() == null ){
            originalMoney = "";
        }else {
            originalMoney = model.getOriginalMoney();
        }
        // An empty price clears the previous strikethrough text on a reused holder.
        if (!TextUtils.isEmpty(originalMoney)){
            // The raw value is shown without prefix or unit, and the strike covers it from index 0
            // to its full length.
            SpannableString spannableString = new SpannableString(originalMoney);
            // 设置删除线
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan,0,originalMoney.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_original_price.setText(spannableString);

        }else {
            tv_original_price.setText("");
        }

        // One GET is sent on every bind, including rebinds while scrolling. The reply can arrive
        // after the holder has been reused for another item, so it only updates tv_payMoney
        // while the row still shows this item.
        tv_payMoney.setTag(R.id.tv_payMoney, model);
        new HttpRequest(ConstantValue.activePrice(model.getProductId(),ConstantValue.userId,model.getSpecIds())).httpGet(new HttpCallback(){
            @Override
            public void callback(String result) {
                super.callback(result);
                // The reply is parsed with Gson into ProductPrice; a code of 0 marks success, and
                // any other code blanks the price in a row still showing this record.
                ProductPrice productPrice = new Gson().fromJson(result,ProductPrice.class);
                // Identity comparison: true only while the tag still holds this exact model
                // object, meaning no later convert call has retagged the view.
                boolean sameItem = tv_payMoney.getTag(R.id.tv_payMoney) == model;
                if (productPrice.getCode() == 0){
                    if (sameItem){
                        tv_payMoney.setText(productPrice.getData().getProductPrice());
                    }
                    // The record is updated even when the row has moved on, so the fetched price
                    // is kept when the view was reused.
                    model.setPayMoney(productPrice.getData().getProductPrice());
                }else if (sameItem){
                    tv_payMoney.setText("");
                }
            }
        });


    }
}
