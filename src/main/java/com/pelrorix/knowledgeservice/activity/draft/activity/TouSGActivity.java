/*
 * Hosts a two-tab draft-message screen: a radio group switches a single frame layout between a
 * DraftMessageFrag and a DraftMineMessageFrag. The layout is bound to a TouSGControl, which holds
 * the draftIncompleteCount and draftWaitingCount values passed to the two detail screens opened
 * from here. Results returned to this activity are forwarded to the first tab's fragment so it can
 * drop a message that was opened.
 */
package com.pelrorix.knowledgeservice.activity.draft.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.fragment.DraftMessageFrag;
import com.pelrorix.knowledgeservice.activity.draft.fragment.DraftMineMessageFrag;
import com.pelrorix.knowledgeservice.activity.draft.viewControl.TouSGControl;
import com.pelrorix.knowledgeservice.baseAdapter.TabRGFragmentAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.databinding.ActTouSgBinding;

import java.util.ArrayList;
import java.util.List;

public class TouSGActivity extends BaseActivity {

    private ActTouSgBinding binding;
    private TouSGControl control;
    /**
     * Kept apart from fragmentList so onActivityResult can reach the first tab directly.
     */
    private DraftMessageFrag draftMessageFrag;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_tou_sg);
        control = new TouSGControl(binding,this);
        binding.setViewCtrl(control);

        initView();
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    public void mineClick(View view){
        Intent intent = new Intent(this,MineManuscriptActivity.class);
        // The count is sent as a String under "data", so the receiving screen must read a string
        // extra, not an int.
        intent.putExtra("data", String.valueOf(control.draftIncompleteCount.get()));
        startActivity(intent);
    }

    public void pendMTClick(View view){
        Intent intent = new Intent(this,PendingMTActivity.class);
        intent.putExtra("data", String.valueOf(control.draftWaitingCount.get()));
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // draftMessageFrag is set in initView, which onCreate always calls, so it is non-null by
        // the time a result arrives.
        draftMessageFrag.onActivityResult(requestCode, resultCode, data);
    }

    private void initView(){
        draftMessageFrag = new DraftMessageFrag();
        fragmentList.add(draftMessageFrag);
        fragmentList.add(new DraftMineMessageFrag());

        // Clicks the first radio button before the adapter is built, selecting the same tab as the
        // index 0 passed on the next line.
        binding.actTousgRadioGroup.getChildAt(0).performClick();
        new TabRGFragmentAdapter(this, fragmentList, R.id.act_tousg_frameLayout, binding.actTousgRadioGroup,0);
    }
}
