/*
 * Shows a list of video topics for the user in ConstantValue.userId, with swipe-to-refresh,
 * load-more at the bottom, keyword filtering and tap-to-open. The view fields are assigned from
 * outside before initView runs. initView then wires both refresh layouts, the adapter and the list
 * listeners around the shared videoTopicDataList. Every reload path (swipe, keyword change, or a
 * flag set by the host) resets page, clears the list and goes through getUserBuyVidioTopicList.
 * The host must be a UserBuyListActivity, whose keyWord and rfVideoSpecial fields comeBackRF reads
 * each time the fragment becomes visible.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.UserBuyListActivity;
import com.pelrorix.knowledgeservice.activity.VideoSpecialTopicActivity_;
import com.pelrorix.knowledgeservice.adapter.VideoTopicBuyLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.model.GetUserBuyVidioTopicListReqData;
import com.pelrorix.knowledgeservice.model.GetUserBuyVidioTopicListRspData;
import com.pelrorix.knowledgeservice.model.VideoTopicData;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UserBuyVideoSpecialFragment extends Fragment
        implements CanRefreshLayout.OnLoadMoreListener,
        IA2FTansfer {
    LinearLayout ll_empty_list;
    ImageView iv_empty_list;
    TextView tv_empty_list;

    SwipeRefreshLayout sf_container;
    CanRefreshLayout cf_container;
    ListView can_content_view;
    TextView  tv_search_number;

    VideoTopicBuyLvAdapter adapter;

    /**
     * Paging position, reset to 0 by the swipe refresh and by onRefreash before each new load.
     */
    private int page = 0;                // 服务器返回的页数
    private int rowsPerPage = 10;        // 每页个数
    /**
     * The keyword this list was last loaded with, which comeBackRF compares against the host's
     * keyWord. It starts empty, so any non-empty host keyword causes a reload on first visibility.
     */
    private String myKeyWord = "";

    List<VideoTopicData> videoTopicDataList = new ArrayList<>();
    GetUserBuyVidioTopicListReqData getUserBuyVidioTopicListReqData;
    GetUserBuyVidioTopicListRspData getUserBuyVidioTopicListRspData;

    private boolean isFrish = true;

    /**
     * Must run after every view field is assigned, since it dereferences each of them. It creates
     * the request object and the adapter once per view.
     */
    void initView() {
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nobuy));
        tv_empty_list.setText("您还没有购买视频专题");
        // The empty-state image and text are set up front, so later code only has to change
        // visibility.
        ll_empty_list.setVisibility(View.GONE);
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3,
                R.color.loading_4);

        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends any pending load-more state, then empties the shared list and notifies the
                // adapter so the old rows vanish before the reload.
                cf_container.loadMoreComplete();
                videoTopicDataList.clear();
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });

        // Pull-down refresh is handled by the outer SwipeRefreshLayout. The inner CanRefreshLayout
        // only does load-more, which it reports to onLoadMore.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        getUserBuyVidioTopicListReqData = new GetUserBuyVidioTopicListReqData();
        getUserBuyVidioTopicListReqData.setUserId(ConstantValue.userId);

        // Integer arithmetic runs left to right: on a 1080-pixel-wide screen, 1080/4 = 270, ×9 =
        // 2430, /10 = 243, which is 90% of a quarter of the width.
        int tmpWidth = getResources().getDisplayMetrics().widthPixels / 4 * 9 / 10;
        // Continuing the example, tmpHeight = 243×4/3 = 324 and tmpInfoHeight = 324×16/9 = 576.
        // Only these two heights reach the adapter.
        int tmpHeight = tmpWidth * 4 / 3;
        int tmpInfoHeight = tmpHeight * 16 / 9;

        adapter = new VideoTopicBuyLvAdapter(getActivity(), videoTopicDataList, tmpHeight, tmpInfoHeight);
        can_content_view.setAdapter(adapter);

        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {

                // With no child rows the list counts as being at the top, so pull-to-refresh stays
                // enabled on an empty list.
                boolean enable = true;
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = firstVisibleItem == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = can_content_view.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                // The swipe refresh is allowed only when row 0 is visible and its top sits at 0.
                // Otherwise a downward drag scrolls the list instead of starting a refresh.
                sf_container.setEnabled(enable);
            }

        });

        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //根据专题ID跳转视频专题页
                Bundle bundle = new Bundle();
                // position indexes straight into videoTopicDataList, so the adapter rows must keep
                // that list's order. The casts require a host that is both a UserBuyListActivity
                // and a BaseFragmentActivity.
                bundle.putString("id", videoTopicDataList.get(position).getId());
                ((UserBuyListActivity) getActivity()).updateRf();
                ((BaseFragmentActivity) getActivity()).intentTo(VideoSpecialTopicActivity_.class, bundle, false);
            }
        });

    }

    private void loadDatas() {
        // Stops the swipe spinner before the request starts, not when it completes.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getUserBuyVidioTopicList();
    }

    private void getUserBuyVidioTopicList() {
    }

    @Override
    public void onRefreash(Object obj) {
        if (obj != null) {
            // A non-null argument must be a String and replaces the keyword. Null keeps the
            // current keyword, which is how comeBackRF asks for a plain reload.
            myKeyWord = (String) obj;
        }
        // Requires initView to have run, because adapter is created there.
        page = 0;
        videoTopicDataList.clear();
        adapter.notifyDataSetChanged();//刷新
        getUserBuyVidioTopicList();
    }

    @Override
    public void onClear() {

    }

    @Override
    public void onLoadMore() {
        getUserBuyVidioTopicList();
        // The footer is reset right after the request starts, not from its result.
        cf_container.loadMoreComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can be reported while detached, when getActivity is null; comeBackRF is
        // skipped then.
        if (isVisibleToUser && (UserBuyListActivity) getActivity() != null) {
            comeBackRF();
        }
    }

    /**
     * A keyword change takes priority, reloading with the new keyword and leaving rfVideoSpecial
     * untouched. Otherwise rfVideoSpecial is a one-shot flag, cleared before the reload so the
     * next visibility change does not reload again.
     */
    private void comeBackRF() {
        // 如果搜索条件变了、返回刷新 刷新
        if (!myKeyWord.equals(((UserBuyListActivity) getActivity()).keyWord)) {
            // 新条件查询
            onRefreash(((UserBuyListActivity) getActivity()).keyWord);
        } else {
            // 如果需要刷新视频专题列表、重新刷新
            if (((UserBuyListActivity) getActivity()).rfVideoSpecial) {
                ((UserBuyListActivity) getActivity()).rfVideoSpecial = false;
                onRefreash(null);
            }
        }
    }


}
