/*
 * Picks the step to show from two chained server reads. getRealNameState asks for the REAL_NAME
 * status and moves on to getBindPhoneAndEmail only for a check state of 1 or 2; any other reply,
 * an empty list or an error shows step 1. getBindPhoneAndEmail stores the reply in baseDataInfo
 * and shows step 3 when both mobile and e-mail are non-empty, otherwise step 2, and also step 2 on
 * error. setPageState then builds a new fragment for pageState, marks the header and swaps the
 * fragment into fl_content.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.eduction.fragment.BindPhoneFragment_;
import com.pelrorix.knowledgeservice.activity.eduction.fragment.CompleteInformationFragment;
import com.pelrorix.knowledgeservice.activity.eduction.fragment.UserRealnameCerFragment_;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActThreeStepInfoBinding;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.PhoneAndEmailBean;
import com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean;

import java.util.List;

/**
 * 完善信息 in three steps: 1 real-name certification (UserRealnameCerFragment_), 2 binding phone
 * and e-mail (BindPhoneFragment_), 3 the education profile (CompleteInformationFragment). A step
 * already done is passed over.
 */
public class InfosThreeStepActivity extends ImmersionBaseActivity {

    /**
     * The step shown: 1, 2 or 3; the fragments move it on and call setPageState.
     */
    public int pageState = 1;
    /**
     * The phone and e-mail already bound, read before step 2.
     */
    public PhoneAndEmailBean baseDataInfo;
    private ActThreeStepInfoBinding binding;

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_three_step_info);
        binding.titleBarTv.setText("完善信息");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvState1Num.setText("1");
        binding.tvState1Bottom.setText("实名认证");
        // No fragment is shown until the status reply arrives; only the step 1 header text is set
        // before then.
        getRealNameState();
    }

    /**
     * A verified real name (check state 1 or 2) skips step 1.
     */
    private void getRealNameState() {
        new HttpRequest(ConstantValue.getAuthenticationStatus(ConstantValue.userId, "REAL_NAME")).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataList resultObject = new Gson().fromJson(result, BaseContentDataList.class);
                if (resultObject != null && resultObject.getStatus() == 0 && resultObject.getData() != null
                        && resultObject.getData().size() > 0) {
                    // The generic data list is written back to JSON and read again through a
                    // TypeToken to get typed beans.
                    List<UserAuthenticationInfoBean> data = new Gson().fromJson(new Gson().toJson(resultObject.getData()),
                            new TypeToken<List<UserAuthenticationInfoBean>>() {
                            }.getType());
                    // Only the first entry counts, and a null checkState is treated as unverified.
                    // For example, checkState 2 goes on to getBindPhoneAndEmail and returns, while
                    // 0 or 3 falls through to step 1.
                    Integer checkState = data.get(0).getCheckState();
                    if (checkState != null && (checkState == 1 || checkState == 2)) {
                        getBindPhoneAndEmail();
                        return;
                    }
                }
                pageState = 1;
                setPageState();
            }

            @Override
            public void onError() {
                super.onError();
                pageState = 1;
                setPageState();
            }
        });
    }

    /**
     * Reads the bound phone and e-mail, then shows step 2, or step 3 when both are bound.
     */
    public void getBindPhoneAndEmail() {
        new HttpRequest(ConstantValue.getBindPhoneAndEmail(ConstantValue.userId)).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                if (object != null && object.getStatus() == 0) {
                    // On a non-zero status baseDataInfo keeps its earlier value, which is null on
                    // the first call.
                    baseDataInfo = new Gson().fromJson(new Gson().toJson(object.getData()), PhoneAndEmailBean.class);
                }
                // Both values are required: a bound mobile with an empty e-mail still gives step
                // 2.
                boolean bound = baseDataInfo != null && !TextUtils.isEmpty(baseDataInfo.getMobile())
                        && !TextUtils.isEmpty(baseDataInfo.getEmail());
                pageState = bound ? 3 : 2;
                setPageState();
            }

            @Override
            public void onError() {
                super.onError();
                pageState = 2;
                setPageState();
            }
        });
    }

    /**
     * Shows the fragment of pageState and marks the steps reached.
     */
    public void setPageState() {
        Fragment fragment;
        // Any value other than 1 or 2, not only 3, falls to CompleteInformationFragment.
        if (pageState == 1) {
            fragment = UserRealnameCerFragment_.builder().build();
        } else if (pageState == 2) {
            fragment = BindPhoneFragment_.builder().build();
        } else {
            fragment = new CompleteInformationFragment();
        }
        // Each marker is selected once pageState reaches it. At step 2, for example, llState1,
        // tvState1Line and llState2 are selected and llState3 is not.
        binding.llState1.setSelected(pageState >= 1);
        binding.tvState1Line.setSelected(pageState >= 2);
        binding.llState2.setSelected(pageState >= 2);
        binding.llState3.setSelected(pageState >= 3);
        // commitAllowingStateLoss lets this run from a network callback that arrives after the
        // activity saved its state, though the change may then be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }
}
