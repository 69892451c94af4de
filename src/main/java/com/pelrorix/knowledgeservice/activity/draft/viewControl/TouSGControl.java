/*
 * Fetches the current user's draft summary counts and shows them as two badges on a bound layout.
 * The constructor stores the binding and activity, then calls getNetData at once. With no user id,
 * both badges are hidden and nothing is sent. Otherwise a POST carries the user id and the query
 * type, and the callback parses the reply into a NewMessage. It then sets each badge's visibility
 * and text, capping the displayed value at "9+", and copies the capped counts into the two
 * observable fields.
 */
package com.pelrorix.knowledgeservice.activity.draft.viewControl;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.pelrorix.knowledgeservice.activity.draft.bean.NewMessage;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActTouSgBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.util.GsonUtil;

public class TouSGControl {

    private ActTouSgBinding binding;
    private Activity activity;
    /**
     * Both counts start at 0 and only ever receive values from 0 to 9, because anything above 9 is
     * stored as 9.
     */
    public ObservableField<Integer> draftWaitingCount=new ObservableField<>(0);
    public ObservableField<Integer> draftIncompleteCount=new ObservableField<>(0);

    public TouSGControl(ActTouSgBinding binding, Activity activity) {
        this.binding = binding;
        this.activity = activity;
        // The request starts inside the constructor, so the binding's views must already exist
        // when this object is created.
        getNetData();
    }

    /**
     * 获取稿件统计数量并更新角标
     */
    public void getNetData() {
        // With no logged-in user the badges are hidden and no request is made; the observable
        // counts keep whatever values they already had.
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            binding.textView2.setVisibility(View.GONE);
            binding.textView1.setVisibility(View.GONE);
        } else {
            BaseReqData baseReqData = new BaseReqData();
            baseReqData.setUserId(ConstantValue.userId);
            HttpRequest request = new HttpRequest("http://app.example/cmaapp/app/touShenGaoApi.do");
            DetailReqData reqData = new DetailReqData();
            reqData.setQueryType("drafSummary");
            reqData.setReqData(baseReqData);

            // Only callback does work; onFinished is left empty, so nothing runs here once the
            // request completes.
            request.httpPost(reqData, activity, new HttpCallback() {
                @Override
                public void onFinished() {

                }

                @Override
                public void callback(String map) {
                    // The response string is parsed as JSON into a NewMessage, whose two counts
                    // drive every step below.
                    NewMessage newMessage=GsonUtil.GsonToBean(map,NewMessage.class);

                    // This first pass hides a badge for any count under 1, and later steps may
                    // override it.
                    if (newMessage.getDraftWaitingCount()<1){
                        binding.textView2.setVisibility(View.GONE);
                    }else {
                        binding.textView2.setVisibility(View.VISIBLE);
                    }


                    if (newMessage.getDraftIncompleteCount()<1){
                        binding.textView1.setVisibility(View.GONE);
                    }else{
                        binding.textView1.setVisibility(View.VISIBLE);
                    }
                    // Example: a waiting count of 12 stores 9 and shows "9+", 3 stores 3 and shows
                    // "3", and 0 stores 0, sets the text "0" and then hides the badge.
                    if (newMessage.getDraftWaitingCount()>9){
                        draftWaitingCount.set(9);
                        binding.textView2.setText("9+");
                    }else {
                        draftWaitingCount.set(newMessage.getDraftWaitingCount());
                        binding.textView2.setText(String.valueOf(newMessage.getDraftWaitingCount()));
                        // The count is compared through its string form, so only an exact 0 hides
                        // the badge at this point.
                        if ("0".equals(String.valueOf(newMessage.getDraftWaitingCount()))){
                            binding.textView2.setVisibility(View.GONE);
                        }else{
                            binding.textView2.setVisibility(View.VISIBLE);
                        }
                    }

                    // Counts above 9 store 9 and show "9+"; a count of 0 keeps the initial 0.
                    if (newMessage.getDraftIncompleteCount()>9){
                        // Visibility is not set on this branch; the badge stays visible from the
                        // earlier pass, since the count is above 9.
                        draftIncompleteCount.set(9);
                        binding.textView1.setText("9+");
                    }else if (newMessage.getDraftIncompleteCount()>0){
                        draftIncompleteCount.set(newMessage.getDraftIncompleteCount());
                        binding.textView1.setVisibility(View.VISIBLE);
                        binding.textView1.setText(String.valueOf(newMessage.getDraftIncompleteCount()));
                    }else {
                        binding.textView1.setVisibility(View.GONE);
                    }


                }
            });
        }
    }

}
