/*
 * Shows a paged message list to logged-in users, with swipe-to-refresh at the top and a load-more
 * footer at the bottom. Once the view exists, MessageFragment_ binds the view fields and calls
 * initView. After that, every onResume either shows the login hint or resets to the first page
 * through refreshData, which empties the shared messageBaseDatas list the adapter displays and
 * then calls loadDatas. The scroll listener allows swipe refresh only while the list sits exactly
 * at its top. Item taps pass the tapped entry to a details screen chosen by its message type.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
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
import com.pelrorix.knowledgeservice.activity.FeedbackActivity_;
import com.pelrorix.knowledgeservice.activity.MessageDetailsActivity_;
import com.pelrorix.knowledgeservice.activity.MessageDetailsNewActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.MessageLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.model.GetMessageListReqData;
import com.pelrorix.knowledgeservice.model.GetMessageListRspData;
import com.pelrorix.knowledgeservice.model.MessageBaseData;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements BaseFragmentActivity.EventSetNetState, CanRefreshLayout.OnLoadMoreListener{

    ImageView iv_back;
    TextView tv_title;
    View v_status_bar;

    LinearLayout in_no_content_hint;
    LinearLayout ll_login_hint;
    TextView tv_hint;
    TextView tv_login;

    LinearLayout bt_ok;

    SwipeRefreshLayout sf_container;
    CanRefreshLayout cf_container;
    ListView can_content_view;
    RotateRefreshView can_refresh_footer;

    GetMessageListReqData getMessageListReqData;
    GetMessageListRspData getMessageListRspData;
    /**
     * Created once in the constructor and handed to the adapter in initView; refreshData empties
     * it in place, and item clicks index into it by position.
     */
    List<MessageBaseData> messageBaseDatas;
    MessageBaseData messageBaseData;
    MessageLvAdapter adapter;


    /**
     * Reset to 0 by refreshData before each first-page load.
     */
    private int page = 0, rowsPerPage = 10;
    /**
     * Builds the request object and an empty list before any view exists, so refreshData and the
     * adapter always have a non-null list to work with.
     */
    public MessageFragment(){

        getMessageListReqData = new GetMessageListReqData();
        messageBaseDatas = new ArrayList<>();

    }


    @Override
    public void netStateNotify(boolean unable) {

    }

    /**
     * Runs on every return to the fragment, so coming back from NewLoginActivity after logging in
     * switches from the hint to the list and reloads the first page.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(ConstantValue.isLogin()){
            in_no_content_hint.setVisibility(View.GONE);
            tv_hint.setVisibility(View.VISIBLE);
            sf_container.setEnabled(true);
            cf_container.setVisibility(View.VISIBLE);
            bt_ok.setVisibility(View.VISIBLE);
            refreshData();
        }else {
            showLoginHint();
        }


    }

    /**
     * INVISIBLE keeps the list and bt_ok taking layout space while hidden; swipe refresh is
     * disabled so a pull cannot start a load while logged out. The click listener is set again on
     * each call, replacing the earlier one.
     */
    private void showLoginHint(){
        in_no_content_hint.setVisibility(View.VISIBLE);
        ll_login_hint.setVisibility(View.VISIBLE);
        tv_hint.setVisibility(View.GONE);
        sf_container.setEnabled(false);
        cf_container.setVisibility(View.INVISIBLE);
        bt_ok.setVisibility(View.INVISIBLE);


        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
            }
        });
    }


    //View

    void initView(){

        // Applied only when positive, so a failed or zero lookup keeps the height from the layout.
        int height = ScreenUtils.getStatusHeight(getActivity());
        if(height > 0){
            v_status_bar.getLayoutParams().height = height;
        }

        tv_title.setText("消息中心");
        iv_back.setVisibility(View.INVISIBLE);
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3
                , R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // Pull-down refresh belongs to sf_container; this layout only handles the load-more
        // footer.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);




        adapter = new MessageLvAdapter(getContext(), messageBaseDatas);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            // Example: first visible position 0 with child top 0 gives enable true; scroll down
            // one pixel and the top becomes -1, so enable is false and an upward drag scrolls the
            // list instead of starting a refresh. With no children enable stays true. The login
            // check keeps scrolling from re-enabling refresh that showLoginHint turned off.
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                boolean enable = true;
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = i == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = can_content_view.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                if(ConstantValue.isLogin()){
                    sf_container.setEnabled(enable);
                }

            }
        });

        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Type 0 opens MessageDetailsActivity_, types 1 and 2 open
                // MessageDetailsNewActivity_, and any other type does nothing.
                messageBaseData = messageBaseDatas.get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable("messageBaseData", messageBaseData);
                if(messageBaseData.getMessageType() == 0){
                    ((BaseFragmentActivity) getActivity()).intentTo(MessageDetailsActivity_.class, bundle, false);
                }else if(messageBaseData.getMessageType() == 1 || messageBaseData.getMessageType() == 2)
                {
                    ((BaseFragmentActivity) getActivity()).intentTo(MessageDetailsNewActivity_.class, bundle, false);
                }
            }
        });

    }

    /**
     * Ends any pending load-more and clears the rows before loading, so stale entries vanish at
     * once; the adapter check covers a call before initView has created it.
     */
    private void refreshData(){
        cf_container.loadMoreComplete();
        messageBaseDatas.clear();

        page = 0;
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        loadDatas();
    }


    /**
     * Bound to the bt_ok click in MessageFragment_; opens feedback with source 5.
     */
    void toReport(){
        Bundle bundle = new Bundle();
        bundle.putInt("source", 5);
        ((BaseFragmentActivity) getActivity()).intentTo(FeedbackActivity_.class, bundle, false);
    }


    //data request
    private void loadDatas(){
        // Stops the swipe spinner so it does not keep spinning while the list reloads.
        if(sf_container.isRefreshing())
            sf_container.setRefreshing(false);
       getMessageList();
    }

    /**
     * Marks load-more complete right after starting the load, so the footer does not wait for the
     * result.
     */
    @Override
    public void onLoadMore() {
        loadDatas();
        cf_container.loadMoreComplete();
    }


    private void getMessageList(){

    }
}
