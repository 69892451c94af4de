/*
 * Sets up the title bar and back button of the translation call screen, then hands the binding and
 * the activity to TranslationListControl.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.databinding.ActivityTranslationListBinding;
import com.pelrorix.knowledgeservice.thought.viewControl.TranslationListControl;

/**
 * 译文征稿: the open translation calls and the best translations; TranslationListControl loads
 * both lists and opens a call in SolicitingWebviewActivity.
 */
public class TranslationListActivity extends BaseActivity {

    private ActivityTranslationListBinding binding;
    private TranslationListControl control;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_translation_list);
        binding.titleBarTv.setText("译文征稿");
        binding.tvBack.setOnClickListener(v -> finish());
        // Created last, after the title and back action are set, and kept in a field for the life
        // of the activity.
        control = new TranslationListControl(binding, this);
    }
}
