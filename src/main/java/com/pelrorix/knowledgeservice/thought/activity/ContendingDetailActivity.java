/*
 * Shows one debate taken from the starting intent under the key itemData. It binds the debate to
 * the layout, then shows only the support line for the side the user took.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.databinding.ActivityContendingDetailBinding;
import com.pelrorix.knowledgeservice.thought.model.ContendingItemData;

/**
 * 争鸣详情: one debate with its red and blue views, their supporters and the side the user took.
 */
public class ContendingDetailActivity extends BaseActivity {

    private ActivityContendingDetailBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contending_detail);
        binding.inTitle.tvTitleBar.setText("争鸣详情");
        binding.inTitle.tvBack.setOnClickListener(v -> finish());
        // A missing extra leaves itemData null; the binding then gets null and the null check
        // below leaves mySide null.
        ContendingItemData itemData = (ContendingItemData) getIntent().getSerializableExtra("itemData");
        binding.setItemData(itemData);
        // mySide "0" is the red side, "1" the blue one; no side, no line
        String mySide = itemData == null ? null : itemData.getMySide();
        binding.tvRed.setText("我支持红方");
        binding.tvBlue.setText("我支持蓝方");
        binding.tvRed.setVisibility("0".equals(mySide) ? View.VISIBLE : View.GONE);
        binding.tvBlue.setVisibility("1".equals(mySide) ? View.VISIBLE : View.GONE);
        // The container is shown only for 0 or 1, so any other value hides it along with both
        // lines.
        binding.llSupported.setVisibility("0".equals(mySide) || "1".equals(mySide) ? View.VISIBLE : View.GONE);
    }
}
