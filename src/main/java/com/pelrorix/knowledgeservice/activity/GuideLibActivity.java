/*
 * Builds a library screen whose tabs are a recommended channel followed by the user's subject
 * channels, each page a CoomArticleFragment. initView reads the title, picks type 1 for "病例库" and
 * 0 otherwise, and wires the search bar so that a search refreshes only the page shown. Channels
 * are edited through SubjectChannelActivity_, and a RESULT_OK reply relaunches this screen so the
 * tabs are rebuilt. initView needs the view fields to be set first, which GuideLibActivity_ does
 * before calling it.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.fragment.CoomArticleFragment;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.widget.CoomSearchBar;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Older guideline ("指南库") or case ("病例库") library, chosen by the "title" extra: a recommended
 * tab and one tab per subject channel of the user, each a CoomArticleFragment that reads the
 * keyword and its channel from here.
 */
public class GuideLibActivity extends BaseFragmentActivity {

    CoomSearchBar csb_search;
    TabLayout tl_suject_title;
    ViewPager vp_recommend_content;
    TextView tv_index_subject_plus;

    VpAdapter adapter;

    /**
     * Public. Each search sets it trimmed, and a null search is stored as empty.
     */
    public String keyword = "";
    private String title = "";
    private static final int SUBJECT_CHANGE = 0;
    /**
     * Index i is tab i and the "position" argument of its fragment; the recommended channel is
     * always index 0.
     */
    private List<MySubjectChannelData> subjectChannels = new ArrayList<>();

    public List<MySubjectChannelData> getSubjectChannels() {
        return subjectChannels;
    }

    void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title", "");
        }
        // Also 0 when no title extra was given, since title then stays empty.
        int type = "病例库".equals(title) ? 1 : 0;
        csb_search.setTitle(title);
        csb_search.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        csb_search.setOnSearchClickListener(new CoomSearchBar.OnSearchClickListener() {
            @Override
            public void onSearchClick(String searchContent) {
                hideSoftKeyboard();
                keyword = searchContent == null ? "" : searchContent.trim();
                // the other tabs pick the keyword up when they are shown
                Fragment fragment = adapter.getItem(vp_recommend_content.getCurrentItem());
                ((CoomArticleFragment) fragment).onRefreash(keyword);
            }
        });

        MySubjectChannelData recommend = new MySubjectChannelData("推荐");
        // The recommended channel carries the codes of all the user's channels.
        recommend.setCodeList(SubjectChannelManager.getInstance().getMySujectChannelCodes());
        subjectChannels.add(recommend);
        subjectChannels.addAll(SubjectChannelManager.getInstance().getMySujectChannel());
        adapter = new VpAdapter(getSupportFragmentManager());
        // One fragment per channel, titled with the channel name; all of them share the same type.
        for (int i = 0; i < subjectChannels.size(); i++) {
            CoomArticleFragment fragment = new CoomArticleFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putInt("type", type);
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, subjectChannels.get(i).getName());
        }
        vp_recommend_content.setAdapter(adapter);
        tl_suject_title.setupWithViewPager(vp_recommend_content);

        tv_index_subject_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user gets the login hint instead of the channel editor.
                if (ConstantValue.isLogin()) {
                    intentToForResult(SubjectChannelActivity_.class, SUBJECT_CHANGE);
                } else {
                    new LoginHintDialogue(GuideLibActivity.this).show(GuideLibActivity.this);
                }
            }
        });
    }

    /**
     * Collect / uncollect the article at position of the tab shown (CoomArtcileAdapter).
     */
    public void articalDoFavor(int position) {
        // Acts on the page shown, so position must index that page's list.
        Fragment fragment = adapter.getItem(vp_recommend_content.getCurrentItem());
        ((CoomArticleFragment) fragment).articalDoFavor(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // new channels: the screen is rebuilt with them
        if (requestCode == SUBJECT_CHANGE && resultCode == RESULT_OK) {
            // Relaunches GuideLibActivity_ rather than this class, because that subclass sets the
            // layout and calls initView; passing the same title keeps the library type. Any other
            // result leaves the tabs as they are.
            startActivity(new Intent(mContext, GuideLibActivity_.class).putExtra("title", title));
            finish();
        }
    }
}
