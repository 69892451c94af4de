/*
 * Shows the completion message. On the back action it either reopens the article saved in
 * ConstantValue.jjModel, after dropping three earlier screens through BackStackManager, or opens
 * the education list when nothing is saved.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.coom.BackStackManager;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActAnswerSuccessBinding;

/**
 * 习题 - 完成 - 提交成功
 */
public class AnswerSuccessActivity extends ImmersionBaseActivity {

    ActAnswerSuccessBinding binding;


    @Override
    protected void initCreate(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.act_answer_success);

        // Two colored runs are built with Html.fromHtml; the credit amount is fixed text and is
        // not read from any reply.
        binding.tvContext.setText(Html.fromHtml("<font color=\"#847B5D\">完成本次继续教育课程,获得\n</font><font color=\"#B13838\">0.5分二类继续医学教育学分</font> ！"));

    }

    public void goback(View view) {
        // 若有保存的文章，则重新打开该文章，否则打开继续教育列表


        if (ConstantValue.jjModel != null) {
            // 移除之前的三个页面
            BackStackManager.getInstance().dropPreviousActivity(BackStackManager.getInstance().getPreviousActivity(1));
            BackStackManager.getInstance().dropPreviousActivity(BackStackManager.getInstance().getPreviousActivity(1));
            BackStackManager.getInstance().dropPreviousActivity(BackStackManager.getInstance().getPreviousActivity(1));

            // 重新打开文章详情
            ArticleInfoActivity.openArticleInfoActivity(this, ConstantValue.jjModel, false, false, true);


            // Cleared after reopening, so the saved article is used only once and a later back
            // action goes to the list.
            ConstantValue.jjModel = null;


            // Only this branch finishes; the list branch leaves the success screen on the stack.
            finish();

        } else {
            Intent intent = new Intent(this, EductionActivity.class);
            startActivity(intent);
        }
    }
}
