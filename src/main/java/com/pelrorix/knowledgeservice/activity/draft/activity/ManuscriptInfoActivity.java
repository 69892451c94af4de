/*
 * Shows the reject or revise details of one manuscript. A caller starts it through the static
 * launcher, which puts a draft id and a state code into the intent. onCreate turns the state code
 * into a label for the two headings and then posts a "drafDetail" query for the draft. The
 * callback binds the parsed response to the layout. The heading text set earlier decides which
 * date field is shown, so the label must be set before the request goes out.
 */
package com.pelrorix.knowledgeservice.activity.draft.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.ManuscriptInfoVM;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActMessageMtInfoBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.util.GsonUtil;

public class ManuscriptInfoActivity extends BaseActivity{

    private ActMessageMtInfoBinding binding;
    private ManuscriptInfoVM manuscriptInfoVM = new ManuscriptInfoVM();


    /**
     * Starts the screen with the two extras that onCreate and draftMessageDetail read back by
     * these keys. type carries the raw state code, not the label.
     */
    public static void ManuscriptInfoActivity(Activity activity,String draftId,String type){
        Intent intent = new Intent(activity,ManuscriptInfoActivity.class);
        intent.putExtra("draftId",draftId);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.act_message_mt_info);
        String type = getIntent().getStringExtra("type");
        // Both checks test the same variable, one after the other. A code such as "135" first
        // becomes "退稿", and the second test then sees only that label, so "5" takes priority. A
        // code containing neither digit is shown unchanged in front of the heading suffixes.
        if (type.contains("5")){
            type = "退稿";
        }
        if (type.contains("13")){
            type = "退修";
        }
        binding.tvYijian.setText(type+"意见");
        binding.tvTishi.setText(type+"日期：");
        draftMessageDetail();
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    /**
     * With no user id this returns without a request, and the fields keep their layout defaults.
     */
    public void draftMessageDetail(){
        if (TextUtils.isEmpty(ConstantValue.userId)) return;
        BaseReqData data = new BaseReqData();
        data.setUserId(ConstantValue.userId);
        data.setDraftCode(getIntent().getStringExtra("draftId"));
        HttpRequest request = new HttpRequest("http://app.manuscript-portal.example/cmaapp/app/touShenGaoApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("drafDetail");
        reqData.setReqData(data);
        request.httpPost(reqData, this, new HttpCallback() {
            @Override
            public void callback(String result) {
                // Replaces the empty view-model created with the field, so the binding only ever
                // receives the parsed response.
                manuscriptInfoVM = GsonUtil.GsonToBean(result, ManuscriptInfoVM.class);
                binding.setManuscriptInfoVM(manuscriptInfoVM);
                binding.actMtWebView.setText(Html.fromHtml(manuscriptInfoVM.getRejectInfo()));
                // The heading written in onCreate is the only record of which label was chosen. A
                // heading with "退稿" shows the reject time; any other heading shows the to-edit
                // time.
                if (binding.tvTishi.getText().toString().contains("退稿")){
                    binding.tvTime.setText(manuscriptInfoVM.getRejectTime());
                }else {
                    binding.tvTime.setText(manuscriptInfoVM.getToEditTime());
                }
            }
        });
    }
}
