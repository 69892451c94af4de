/*
 * Runs a quiz screen. It posts a getExam request for the channel id passed in the launching
 * intent, parses the reply into a list of Answer questions, and builds one list row per question:
 * check boxes for type 2 and radio buttons otherwise. Each row's option widgets are appended to
 * views, so views and answerList are read side by side by index. The submit button also switches
 * modes: in answer mode it grades every question and colors the options, and after a wrong answer
 * its text changes so the next tap calls resetView instead. Only a fully correct set sends the
 * userExam request and moves on to the success screen.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ContentByPage;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.Answer;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActAnswerBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频 - 信息 - 继教课程-获取学分-习题
 */
public class AnswerActivity extends ImmersionBaseActivity {

    /**
     * Set in initCreate; submit reads the button's text from it to tell which mode the screen is
     * in.
     */
    private ActAnswerBinding binding;
    /**
     * Null until the getExam reply arrives and is parsed; submit checks for null, so a tap before
     * then only shows a toast.
     */
    private List<Answer> answerList;
    /**
     * One inner list per question, holding that question's option widgets in option order and
     * filled as rows are bound; entry i is assumed to belong to answerList entry i.
     */
    private List<List<View>> views = new ArrayList<>();


    /**
     * The extra stored under "data" is read back as the channel id in both the getExam and the
     * userExam requests.
     */
    public static void openAnswerActivity(Activity activity, String getExamContext) {
        Intent intent = new Intent(activity, AnswerActivity.class);
        intent.putExtra("data", getExamContext);
        activity.startActivity(intent);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.act_answer);
        // Loading starts right after the layout is bound; the list is only filled once the reply
        // comes back.
        getContentListByPage();
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    /**
     * 提交答案
     *
     * @param view
     */
    public void submit(View view) {

        /**
         * 提交后显示每道题的对错，若有答错的题，按钮文字变为：再次答题
         * 点击再次答题会恢复所有的题目至选择答题状态
         */

        if (answerList == null) {
            ToastUtil.showToastLong(this, "题库没有此可见的习题");
            return;
        }

        // The label text is the only record of whether results are showing. It reads "再次答题" only
        // after a failed grading, so this branch unlocks the options instead of grading again.
        if (binding.tvSubmit.getText().toString().contains("再次答题")) {
            binding.tvSubmit.setText("提交答案");
            binding.tvSubmit.setBackground(getDrawable(R.drawable.answer_background_2));
            // 重置状态
            resetView();
        } else {

            // Cleared by any wrong question; it decides between submitting the result and
            // switching to retry mode.
            boolean isAnswers = true;

            // 循环做完成的答案
            for (int position = 0; position < answerList.size(); position++) {
                // 获取是否有选择过答案
                if (answerList.get(position).getUserOption().isEmpty()) {
                    // An unanswered question stops grading at once; questions before it in the
                    // loop have already been colored and locked.
                    ToastUtil.showToastLong(this, "您未答完全部题目");
                    return;
                }

                // 正确答案
                String realOption = answerList.get(position).getRealOption().toString();
                // 对用户答案进行排序
                Collections.sort(answerList.get(position).getUserOption());
                // 用户答案
                String userOption = answerList.get(position).getUserOption().toString();

                Log.e("请求返回AAAAAAA", realOption + " " + userOption);

                // Both lists are compared through their string forms, so order matters: the user's
                // list is sorted first, while realOption is used as parsed. E.g. real [1, 3]; the
                // user ticks 3 then 1, giving [3, 1], which sorts to [1, 3], so "[1, 3]" equals
                // "[1, 3]" and the question counts as right.
                if (realOption.equals(userOption)) {     // 做对了该题
                    // 是否做对
                    answerList.get(position).setAnswers(true);

                    // 循环设置该题目所有的答案组件
                    for (int index = 0; index < views.get(position).size(); index++) {

                        // The cast to CompoundButton lets check boxes and radio buttons share this
                        // code; every option of a correctly answered question keeps the normal
                        // color and is locked.
                        CompoundButton checkBox = (CompoundButton) views.get(position).get(index);
                        checkBox.setTextColor(getResources().getColorStateList(R.color.radio_button_selected));
                        checkBox.setClickable(false);
                    }
                } else {     // 做错了

                    // 循环设置该题目所有的答案组件
                    for (int index = 0; index < views.get(position).size(); index++) {

                        CompoundButton checkBox = (CompoundButton) views.get(position).get(index);

                        // 正确答案不包含此选项下标，并且用户选择了此选项
                        if (!realOption.contains(checkBox.getTag().toString()) && checkBox.isChecked()) {
                            // An option turns to the error color only if it is checked and its
                            // 1-based tag text does not occur in the correct answer string. E.g.
                            // real "[2]" with option 3 checked marks option 3 as an error, while
                            // an unticked correct option keeps the normal color.
                            checkBox.setTextColor(getResources().getColorStateList(R.color.radio_button_selected_error));
                            checkBox.setClickable(false);

                        } else {
                            checkBox.setTextColor(getResources().getColorStateList(R.color.radio_button_selected));
                            checkBox.setClickable(false);
                        }
                    }
                    // 是否做对
                    answerList.get(position).setAnswers(false);

                    isAnswers = false;
                }
            }

            if (isAnswers) {  // 如果全部做对，则提交后跳转至提交成功
                // Reached only when every question matched; the outcome of the request decides
                // whether the screen moves on.
                userExam();     // 请求接口提交答题结果
            } else {
                ToastUtil.showToastLong(this, "哎呦，还有题没有完全答对！");
                // Changing the label puts submit into retry mode for the next tap; the graded
                // colors and locks stay until then.
                binding.tvSubmit.setText("再次答题");
                binding.tvSubmit.setBackground(getDrawable(R.drawable.answer_background));
            }
        }
    }


    /**
     * Reports completion for the channel with a userExam query, sending the same user id and
     * channel id as the getExam request.
     */
    private void userExam() {
        ContentByPage contentByPage = new ContentByPage();
        contentByPage.setUserId(ConstantValue.userId);
        contentByPage.setChannelId(getIntent().getStringExtra("data"));
        //创建请求网络的对象
        HttpRequest httpReq = new HttpRequest("http://app.knowledge.example/app/appApi.do");

        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("userExam");
        detailReqData.setReqData(contentByPage);

        httpReq.httpPost(detailReqData, AnswerActivity.this, new HttpCallback() {
            @Override
            public void callback(String result) {
                com.pelrorix.knowledgeservice.http.BaseContentData data = GsonUtil.getInstance().fromJson(result, com.pelrorix.knowledgeservice.http.BaseContentData.class);
                // A reply that parses to null is treated like success; only an explicit
                // unsuccessful flag keeps the user here, with the server's message.
                if (data != null && !data.getSuccess()) {
                    ToastUtil.showToastLong(AnswerActivity.this, data.getMsg());
                    return;
                }
                Intent intent = new Intent(AnswerActivity.this, AnswerSuccessActivity.class);
                startActivity(intent);
                // Finishing removes the quiz screen, so going back from the success screen skips
                // it.
                finish();
            }

        });
    }

    /**
     * 获取作答习题
     */
    private void getContentListByPage() {

        ContentByPage contentByPage = new ContentByPage();
        contentByPage.setUserId(ConstantValue.userId);
        contentByPage.setChannelId(getIntent().getStringExtra("data"));
        //创建请求网络的对象
        HttpRequest httpReq = new HttpRequest("http://app.knowledge.example/app/appApi.do");

        DetailReqData detailReqData = new DetailReqData();
        // Same request body shape as userExam; only the query type differs, and the reply is
        // expected to be a JSON array of questions.
        detailReqData.setQueryType("getExam");
        detailReqData.setReqData(contentByPage);

        httpReq.httpPost(detailReqData, AnswerActivity.this, new HttpCallback() {
            @Override
            public void callback(String result) {
                Log.e("getContentListByPage", "callback: " + result);

                // A TypeToken is needed because the reply is a bare list; if Gson returns null
                // here, answerList stays null and submit shows the empty-bank toast.
                answerList = GsonUtil.getInstance().fromJson(result, new TypeToken<List<Answer>>() {
                }.getType());

                // The adapter is built only after the data exists, since it is handed answerList
                // directly.
                initAdapter();

            }
        });
    }

    /**
     * 初始化习题列表
     */
    private void initAdapter() {

        // 设置 管理类 和 动画 以及普通垂直
        binding.actAnswerRlv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.actAnswerRlv.setItemAnimator(new DefaultItemAnimator());
        binding.actAnswerRlv.setNestedScrollingEnabled(false);
        // Each row inflates item_answer_info; its option widgets are added in code in
        // onBindViewHolder below.
        binding.actAnswerRlv.setAdapter(new DataBingRecyclerAdapter<Answer>(answerList, R.layout.item_answer_info, 4) {

            @Override
            protected void onBindViewHolder(DataBingViewHolder holder, final Answer model, final int position) {

                // 设置标题索引
                TextView textView_title = holder.itemView.findViewById(R.id.textView_title);
                // Question numbers are 1-based, taken from the adapter position.
                textView_title.setText((position + 1) + ".");

                // 移除null
                model.getRealOption().removeAll(Collections.singleton(null));
                // Null entries in both parsed lists are stripped before use, so no blank options
                // are drawn and realOption's string form holds only real option numbers.
                model.getExamArray().removeAll(Collections.singleton(null));

                // 判断是否是多选题
                if (model.getExamType() == 2) {     // 多选题

                    // Type 2 gets check boxes in answer_ll_option; every other value falls through
                    // to radio buttons in a RadioGroup.
                    LinearLayout answer_ll_option = holder.itemView.findViewById(R.id.answer_ll_option);
                    List<String> examArray = model.getExamArray();

                    List<View> checkBoxList = new ArrayList<>();

                    // 循环添加该题目所有的答案
                    for (int index = 0; index < examArray.size(); index++) {

                        View viewd = LayoutInflater.from(AnswerActivity.this).inflate(R.layout.layout_checkbox, null);

                        CheckBox checkBox = (CheckBox) viewd.findViewById(R.id.checkbox);
                        checkBox.setText(examArray.get(index));
                        answer_ll_option.addView(viewd);

                        // Tags are 1-based to match the option numbers in realOption; both
                        // userOption and the error check in submit read them.
                        checkBox.setTag(index + 1);

                        // 当点击多选按钮后
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // 添加用户选中的答案，将下标赋值给对象
                                if (isChecked) {
                                    model.getUserOption().add((Integer) buttonView.getTag());
                                }
                                // 删除用户取消的答案
                                else {
                                    // The Integer cast makes this remove(Object), deleting the
                                    // value equal to the tag rather than the element at that
                                    // index; e.g. unticking option 2 from [3, 2] leaves [3].
                                    model.getUserOption().remove((Integer) buttonView.getTag());
                                }
                            }
                        });

                        checkBoxList.add(checkBox);
                    }

                    // Added once per bind, in bind order; submit and resetView depend on this
                    // order to look up widgets by question position.
                    views.add(checkBoxList);


                } else {        // ....视为  单选题


                    RadioGroup textView_option = holder.itemView.findViewById(R.id.answer_rg_option);

                    List<String> examArray = model.getExamArray();


                    List<View> radioButtons = new ArrayList<>();

                    // 循环添加该题目所有的答案
                    for (int index = 0; index < examArray.size(); index++) {
                        // Radio buttons are created in code rather than inflated, so color,
                        // drawable, padding and text size are all set here.
                        RadioButton radioButton = new RadioButton(AnswerActivity.this);
                        radioButton.setTextColor(ContextCompat.getColorStateList(AnswerActivity.this, R.color.radio_button_selected));
                        radioButton.setButtonDrawable(R.drawable.select_single_answer);
                        radioButton.setPadding(20, 15, 20, 20);
                        radioButton.setText(examArray.get(index));
                        radioButton.setTextSize(16);

                        radioButton.setTag(index + 1);
                        textView_option.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        radioButtons.add(radioButton);
                    }
                    views.add(radioButtons);

                    // 当用户选择答案后，存储用户选择的答案
                    textView_option.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        // The group keeps only one button checked, so each change clears
                        // userOption and refills it with that button's tag; a single-choice answer
                        // list never holds more than one entry.
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // 获取选中的单选按钮
                            RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());

                            // 先清空之前的答案
                            model.getUserOption().clear();
                            // 添加用户选中的答案代码
                            model.getUserOption().add((Integer) rb.getTag());
                        }
                    });
                }


            }
        });
    }

    /**
     * 恢复页面状态
     */
    private void resetView() {

        // 循环做完成的答案
        for (int position = 0; position < answerList.size(); position++) {

            // 是否做对
            answerList.get(position).setAnswers(true);

            // 循环重置该题目所有的答案组件
            for (int index = 0; index < views.get(position).size(); index++) {
                // Only text color and clickability are restored here. Check states and userOption
                // are kept, so the previous choices stay visible and can be changed before the
                // next grading.
                CompoundButton radioButton = (CompoundButton) views.get(position).get(index);
                radioButton.setTextColor(getResources().getColorStateList(R.color.radio_button_selected));
                radioButton.setClickable(true);
            }
        }
    }
}
