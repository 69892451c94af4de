/*
 * Hosts a two-tab screen whose pages are two ContendingFragment instances, one per entry in
 * titles, told apart only by their "type" argument. initView sets up the title bar, attaches a
 * VpAdapter to the ViewPager and links the TabLayout to it. It then installs a listener that swaps
 * the selected tab's label for a bold custom view. Only after that does it register the fragments
 * and notify the adapter, so the tabs are rebuilt from the page titles.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.databinding.ActivityContendingMainBinding;
import com.pelrorix.knowledgeservice.thought.fragment.ContendingFragment;
import com.google.android.material.tabs.TabLayout;

public class ContendingMainActivity extends BaseFragmentActivity {

    private ActivityContendingMainBinding binding;
    /**
     * Tab labels, whose indexes also become each fragment's "type" argument: "最新" gets 0 and
     * "我参与的" gets 1, so reordering this array changes the type each page receives.
     */
    private String[] titles = {"最新", "我参与的"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contending_main);
        initView();
    }

    private void initView() {
        binding.inTitle.tvTitleBar.setText("学术争鸣");
        binding.inTitle.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        binding.vpContent.setAdapter(adapter);
        binding.tlNavTitle.setupWithViewPager(binding.vpContent);
        binding.tlNavTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = new TextView(getApplicationContext());
                // applyDimension with COMPLEX_UNIT_PX returns 18 unchanged, so the selected label
                // ends up at 18sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 18, getResources().getDisplayMetrics()));
                textView.setTextColor(getResources().getColor(R.color.colorTabSelected));
                textView.setText(tab.getText());
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                tab.setCustomView(textView);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clearing the custom view lets the tab fall back to its default label and
                // styling.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < titles.length; i++) {
            Fragment taskListFragment = new ContendingFragment();
            Bundle bundle = new Bundle();
            // The page index is passed as "type", so the first fragment gets 0 and the second gets
            // 1.
            bundle.putInt("type", i);
            taskListFragment.setArguments(bundle);
            adapter.addFragment(taskListFragment, titles[i]);
        }
        // The fragments are added after setupWithViewPager, so this notify is what makes the
        // TabLayout rebuild its tabs from the adapter's titles.
        adapter.notifyDataSetChanged();
        binding.tlNavTitle.getTabAt(0);
    }

}
