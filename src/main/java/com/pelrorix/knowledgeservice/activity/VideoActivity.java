/*
 * Shows videos in tabs, one ViewPager page per subject channel. The first tab is a recommendation
 * tab whose code list is all of the user's channel codes, followed by one tab per channel from
 * SubjectChannelManager. Each page is a CoomVideoFragment that gets its channel's id and code list
 * as arguments. Searching opens VideoSearchResultActivity_ scoped to the channel of the current
 * page. Returning from SubjectChannelActivity_ with RESULT_OK restarts this activity, so the tabs
 * are rebuilt from the updated channels.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.fragment.CoomVideoFragment;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CoomSearchBar;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity
public class VideoActivity extends BaseFragmentActivity {

    @ViewById(R.id.ll_root)
    public LinearLayout ll_root;
    @ViewById(R.id.csb_search)
    CoomSearchBar csb_search;
    @ViewById(R.id.tl_suject_title)
    TabLayout tl_suject_title;
    @ViewById(R.id.vp_recommend_content)
    ViewPager vp_recommend_content;
    @ViewById(R.id.tv_index_subject_plus)
    TextView tv_index_subject_plus;

    VpAdapter adapter;

    public String keyword = "";
    String title = "";
    /**
     * Request code for the channel editor, checked in onActivityResult.
     */
    private static final int SUBJECT_CHANGE = 0;
    /**
     * Index i here matches ViewPager page i; the search handler reads the channel at
     * getCurrentItem().
     */
    private List<MySubjectChannelData> finalSubjectChannels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @AfterViews
    public void initView() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // The title is only shown in the search bar; it is also passed along when the activity
            // restarts.
            title = extras.getString("title", "");
        }
        csb_search.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        csb_search.setTitle(title);

        csb_search.setOnSearchClickListener(new CoomSearchBar.OnSearchClickListener() {
            @Override
            public void onSearchClick(String searchContent) {
                hideSoftKeyboard();
                if (!TextUtils.isEmpty(searchContent)) {
                    //只允许中文、字母和数字
                    String chrisString = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";
                    if (!StringUtil.isFormat(searchContent, chrisString)) {
                        new ToastUtil(mContext, R.string.notFormalHint, Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        int currentItem = vp_recommend_content.getCurrentItem();
                        intentTo(new Intent(mContext, VideoSearchResultActivity_.class)
                                .putExtra("subjectId", finalSubjectChannels.get(currentItem).getId())
                                .putExtra("subCodeList", finalSubjectChannels.get(currentItem).getCodeList())
                                .putExtra("keyword", searchContent));
                    }
                } else {
                    // An empty query still opens the results screen for the current channel, with
                    // an empty keyword.
                    int currentItem = vp_recommend_content.getCurrentItem();
                    intentTo(new Intent(mContext, VideoSearchResultActivity_.class)
                            .putExtra("subjectId", finalSubjectChannels.get(currentItem).getId())
                            .putExtra("subCodeList", finalSubjectChannels.get(currentItem).getCodeList())
                            .putExtra("keyword", searchContent));
                }
            }
        });

        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate nearby fragments.
        vp_recommend_content.setOffscreenPageLimit(5);
        if (vp_recommend_content != null) {
            setupViewPager();
        }
        // Tab labels come from the titles given to adapter.addFragment, so this must run after
        // setupViewPager has set the adapter.
        tl_suject_title.setupWithViewPager(vp_recommend_content);

        tv_index_subject_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intentToForResult(SubjectChannelActivity_.class, SUBJECT_CHANGE);
            }
        });
    }


    /**
     * Builds a new adapter on every call and refills finalSubjectChannels in the same order as the
     * pages. The recommendation entry sits at index 0, followed by the manager's channels.
     */
    private void setupViewPager() {
        adapter = new VpAdapter(getSupportFragmentManager());
        if (finalSubjectChannels != null && finalSubjectChannels.size() > 0) {
            finalSubjectChannels.clear();
        }
        MySubjectChannelData myChannelData = new MySubjectChannelData("推荐");
        // The recommendation tab searches across all of the user's channel codes together.
        myChannelData.setCodeList(SubjectChannelManager.getInstance().getMySujectChannelCodes());
        finalSubjectChannels.add(myChannelData);
        finalSubjectChannels.addAll(SubjectChannelManager.getInstance().getMySujectChannel());
        // Each fragment gets the id and code list of its own channel. The same two keys are sent
        // to the search screen for the current page.
        for (int i = 0; i < finalSubjectChannels.size(); i++) {
            Fragment fragment = new CoomVideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("subjectId", finalSubjectChannels.get(i).getId());
            bundle.putString("subCodeList", finalSubjectChannels.get(i).getCodeList());
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, finalSubjectChannels.get(i).getName());

        }
        vp_recommend_content.setAdapter(adapter);
    }



    //tab变化界面重建接口
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SUBJECT_CHANGE:
                    // Rather than rebuilding the adapter in place, a fresh VideoActivity_ is
                    // started with the same title and this one finishes, so setupViewPager reads
                    // the changed channels.
                    startActivity(new Intent(mContext, VideoActivity_.class).putExtra("title", title));
                    finish();
                    break;

            }
        }
    }
}
