/*
 * Builds a tabbed list of subject channels: a leading "推荐" tab that carries the combined ids and
 * codes of the user's channels, followed by one tab per channel from SubjectChannelManager. Each
 * tab is a VideoSPListFragment whose arguments hold that channel's subjectId and subjectCode.
 * Opening the channel editor and coming back recreates this screen, so the tabs match the new
 * selection.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.AllSubjectAdapter;
import com.pelrorix.knowledgeservice.adapter.VideoFragmentAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.fragment.VideoSPListFragment;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AllSubjectActivity extends BaseFragmentActivity {
    private static final int SUBJECT_CHANGE = 0;
    public ImageView iv_back;
    /*选项卡*/
    TabLayout tl_type;
    /*调整专区*/
    public TextView tv_set_class;
    /*所有文章*/
    ViewPager vp_content;

    /*专科分栏*/
    private List<MySubjectChannelData> subjectChannels = new ArrayList<>();

    private List<MySubjectChannelData> finalSubjectChannels = new ArrayList<>();
    AllSubjectAdapter allSubjectAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView, which uses iv_back, tl_type and vp_content.
        setContentView(R.layout.activity_all_subject);
        initView();
        initData();
    }
   /**
    * Starts the channel editor with request code SUBJECT_CHANGE; onActivityResult handles its
    * return.
    */
   public void onclickClass(){
       intentToForResult(SubjectChannelActivity_.class, SUBJECT_CHANGE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with this request code, whatever the resultCode, finishes this instance and
        // starts a fresh one so the tabs are rebuilt from the updated channel list. The previous
        // screen is then asked to refresh as well.
        if (requestCode == SUBJECT_CHANGE) {
            finish();
            startActivity(new Intent(this, AllSubjectActivity_.class));
            PostRefreshTool.postRefreshPreviousActivity(this);
        }
    }

    private void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRvSubject();
    }


    private void initRvSubject() {
        // The list is rebuilt from scratch on each call, so the first tab is always the combined
        // one, followed by the manager's channels in their stored order.
        subjectChannels = new ArrayList<>();
        MySubjectChannelData mySubjectChannelData = new MySubjectChannelData("推荐");
        // The first tab's id and code list are the manager's combined values, so its fragment is
        // given all of the user's channel ids and codes at once.
        mySubjectChannelData.setId(SubjectChannelManager.getInstance().getMySujectChannelIds());
        mySubjectChannelData.setCodeList(SubjectChannelManager.getInstance().getMySujectChannelCodes());
        subjectChannels.add(mySubjectChannelData);
        subjectChannels.addAll(SubjectChannelManager.getInstance().getMySujectChannel());

        List<Fragment> fragments = new ArrayList<>();
        // Fragment i receives the arguments of channel i, and both lists go to the adapter
        // together, so pages and tab titles stay in the same order.
        for (int i = 0; i < subjectChannels.size(); i++) {
            fragments.add(new VideoSPListFragment());
            Bundle bundle = new Bundle();
            bundle.putString("subjectId", subjectChannels.get(i).getId());
            bundle.putString("subjectCode", subjectChannels.get(i).getCodeList());
            fragments.get(i).setArguments(bundle);
        }
        VideoFragmentAdapter allFragmentAdapter = new VideoFragmentAdapter(getSupportFragmentManager());
        allFragmentAdapter.setData(fragments, subjectChannels);
        vp_content.setAdapter(allFragmentAdapter);

        // The offscreen limit equals the tab count, so every channel fragment stays created and
        // swiping between tabs does not rebuild them.
        vp_content.setOffscreenPageLimit(subjectChannels.size());
        //TabLayout添加对应的选项卡
        tl_type.setupWithViewPager(vp_content);
        //viewpage滑动 使tablayout同步滑动
        vp_content.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_type));
    }


    private void initData() {
    }

}
