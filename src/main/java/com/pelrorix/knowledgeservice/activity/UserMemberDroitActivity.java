/*
 * Displays a membership's details from a MemberPriceData extra: start and end dates, remaining and
 * consumed download counts, a horizontal row of its journals and an HTML privileges section in a
 * WebView. initView sets up the list, then reads the extras, and loadJournalInfo fills the views
 * only when a non-null memberPriceData arrived. The optional isShowTimeDiffer extra decides
 * whether the elapsed-time text is visible.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.adapter.JournalItemLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.MemberPriceData;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserMemberDroitActivity extends BaseActivity {

    TextView tv_title;
    ImageView iv_back;
    WebView wv_ds;
    TextView tv_title_ds;
    TextView tv_begin_time;
    TextView tv_end_time;
    TextView tv_effective_time;
    TextView tv_downLoadCount;
    TextView tv_date_differ;
    TextView tv_title_left;
    TextView tv_title_right;

    LinearLayout ll_droit;
    Button bt_ok;
    RecyclerView rv_recommond;

    JournalItemLvAdapter journalItemLvAdapter;
    List<JournalItemData> journalItemDatas = new ArrayList<>();
    MemberPriceData memberPriceData;
    // 是否展示时间差
    private boolean isShowTimeDiffer = false;

    void toBack() {
        finish();
    }

    void initView() {
        tv_title.setText("\u8bfb\u8005\u4ff1\u4e50\u90e8\u4f1a\u5458\u6743\u76ca\u8be6\u60c5");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_recommond.setLayoutManager(layoutManager);

        // 计算recycleView的size
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_recommond.getLayoutParams();
        int screenW = getResources().getDisplayMetrics().widthPixels;
        // Item width is the full screen minus the list's side margins, e.g. 1080 - (30 + 30) =
        // 1020.
        int itemW = screenW - (layoutParams.leftMargin + layoutParams.rightMargin);
        int itemH = 0;

        journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas, itemH, itemW);
        journalItemLvAdapter.setIsSelected(0);
        journalItemLvAdapter.setShowCmeFalg(true);
        journalItemLvAdapter.setOpenSuperposition(false);
        rv_recommond.setAdapter(journalItemLvAdapter);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read before loadJournalInfo runs, because that method decides the visibility of
            // tv_date_differ from it.
            if (bundle.containsKey("isShowTimeDiffer")){
                isShowTimeDiffer = bundle.getBoolean("isShowTimeDiffer",false);
            }
            if (bundle.containsKey("memberPriceData")){
                memberPriceData = (MemberPriceData) bundle.getSerializable("memberPriceData");
                if (memberPriceData != null) {
                    loadJournalInfo();
                }
            }

        }
    }

    void loadJournalInfo() {
        // Clear and notify before refilling so the adapter, which holds this same list, drops
        // stale items.
        journalItemDatas.clear();
        journalItemLvAdapter.notifyDataSetChanged();
        journalItemDatas.addAll(memberPriceData.getJournalList());
        journalItemLvAdapter.notifyDataSetChanged();

        tv_begin_time.setText(memberPriceData.getStartTime());
        tv_end_time.setText(memberPriceData.getEndTime());
        // The elapsed-time text is set only for a non-empty start time; otherwise tv_date_differ
        // keeps its earlier text, even when shown.
        if (!TextUtils.isEmpty(memberPriceData.getStartTime())) {
            String timeDiffer = StringUtil.getDateDiffer(memberPriceData.getStartTime());
            tv_date_differ.setText(timeDiffer);
        }
        if (isShowTimeDiffer){
            tv_date_differ.setVisibility(View.VISIBLE);
        }else{
            tv_date_differ.setVisibility(View.GONE);
        }
        // The views named for effective time and download count are relabelled here to hold the
        // remaining and consumed download counts.
        tv_title_left.setText("\u6587\u732e\u4e0b\u8f7d\u4f59\u91cf\uff1a");
        tv_title_right.setText("\u5df2\u4e0b\u8f7d\u6587\u732e\u91cf\uff1a");
        tv_effective_time.setText(memberPriceData.getRemainingDownloadCount());
        tv_downLoadCount.setText(memberPriceData.getConsumedDownloadCount());

        // The value is passed as page content, so the WebView renders it as HTML markup rather
        // than navigating to it as an address.
        wv_ds.loadDataWithBaseURL("", memberPriceData.getPrivilegeUrl(), "text/html", "UTF-8", "");
    }

}
