/*
 * Shows the user's journal card list with load-more paging and opens a card's rights detail when
 * the adapter reports a tap. initView runs once the view fields are bound: it sets the
 * CanRefreshLayout to load-more only, connects the adapter to journalCardDatas and, for a
 * logged-in user, shows ll_have_list and requests the list. onResume reloads from page 0 on every
 * resume except the first, because initView has already made that first request. The adapter and
 * this fragment share journalCardDatas, so any change to the list must be followed by
 * notifyDataSetChanged.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.journalcard.activity.RightsDetailActivity_;
import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class JournalCardListNewEdFragment extends Fragment implements JournalCardHadLvNewAdapter.IToBuyHad, CanRefreshLayout.OnLoadMoreListener {
    CanRefreshLayout cf_container;
    ScrollView can_content_view;
    LinearLayout ll_not_have_list; //未开通或未购买
    LinearLayout ll_have_list;

    ListViewInScrollView lv_journal_card_ing; //进行中的卡包


    RotateRefreshView can_refresh_footer;

    GetUserJournalCardListReqData getUserJournalCardListReqData = new GetUserJournalCardListReqData();
    GetUserJournalCardListRspData getUserJournalCardListRspData;

    private JournalCardHadLvNewAdapter journalCardHadLvNewAdapter;
    /**
     * Backing list shared with journalCardHadLvNewAdapter; the position passed to toRightsHad is
     * an index into it.
     */
    private List<JournalCardData> journalCardDatas = new ArrayList<>();
    /**
     * Starts at 0 and is set back to 0 before a full reload on resume.
     */
    private int page = 0;
    private int rowsPerPage = 10;


    /**
     * True until the first onResume completes, so that resume skips a reload initView has already
     * started.
     */
    Boolean firstLoad = true;


    @Override
    public void onResume() {
        super.onResume();

        if (!firstLoad) {
            if (LoginUtil.isLogin()) {
                //已登录状态
                ll_have_list.setVisibility(View.VISIBLE);
                // Clears the shared list and notifies the adapter before reloading, so the list
                // view never draws positions that are no longer in the list.
                journalCardDatas.clear();
                journalCardHadLvNewAdapter.notifyDataSetChanged();
                page = 0;
                getUserJournalCardList();

            }
        }

        // Cleared after the check, so only the first resume is skipped, whether or not the user
        // was logged in at that point.
        firstLoad = false;

    }

    void initView() {
        // Pull-to-refresh is off; new data comes only from load-more and from reloads on resume.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        journalCardHadLvNewAdapter = new JournalCardHadLvNewAdapter(getContext(), journalCardDatas);
        journalCardHadLvNewAdapter.setiToBuyHad(this);
        journalCardHadLvNewAdapter.setType(2);
        lv_journal_card_ing.setAdapter(journalCardHadLvNewAdapter);
        lv_journal_card_ing.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // check if the top of the first item is visible
                if (lv_journal_card_ing != null && lv_journal_card_ing.getChildCount() > 0
                        && lv_journal_card_ing.getChildAt(0).getTop() == 0) {
                }

            }//onScroll
        });

        // A logged-out user sees neither container; the logged-in branch makes ll_have_list
        // visible before requesting data.
        if (LoginUtil.isLogin()) {
            //已登录状态
            ll_have_list.setVisibility(View.VISIBLE);
            getUserJournalCardList();
        } else {
            ll_not_have_list.setVisibility(View.GONE);
            ll_have_list.setVisibility(View.GONE);
        }


    }



    @Override
    public void toBuyHad(int postion) {

    }

    @Override
    public void toRightsHad(int postion) {
        // postion must be a valid index into journalCardDatas, and the host activity must be a
        // BaseFragmentActivity, or the cast below throws ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putSerializable("journalCardData", journalCardDatas.get(postion));
        ((BaseFragmentActivity) getActivity()).intentTo(RightsDetailActivity_.class, bundle, false);
    }

    @Override
    public void onLoadMore() {
        // While ll_not_have_list is visible, paging restarts at page 0 before the request.
        if (ll_not_have_list.getVisibility() == View.VISIBLE) {
            page = 0;
        }

        //只加载已开通列表的更多。
        getUserJournalCardList();
        // The footer is closed as soon as the request call returns, not when its data arrives.
        cf_container.loadMoreComplete();

    }

    private void getUserJournalCardList() {

    }
}
