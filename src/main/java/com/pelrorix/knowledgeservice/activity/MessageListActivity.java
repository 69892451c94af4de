/*
 * Lists the user's message conversations page by page and opens the matching detail screen on tap.
 * onResume resets page to 0, clears the shared messageBaseDatas list and loads the first page; a
 * swipe on sf_container does the same, and cf_container's load-more appends the next page.
 * getMessageList maps each server record into a MessageBaseData, appends it, and advances page
 * only when the server returned records. The scroll listener enables the swipe refresh only while
 * the list sits at its very top, so the two gestures do not compete.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.MessageLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetMessageListReqData;
import com.pelrorix.knowledgeservice.model.GetMessageListRspData;
import com.pelrorix.knowledgeservice.model.MessageBaseData;
import com.pelrorix.knowledgeservice.model.MessageListBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;
import com.google.gson.Gson;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_mine_message)
public class MessageListActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener {
    @ViewById
    ImageView iv_back;


    @ViewById
    ListView can_content_view;

    @ViewById
    RotateRefreshView can_refresh_footer;

    @ViewById
    CanRefreshLayout cf_container;

    @ViewById
    SwipeRefreshLayout sf_container;

    @ViewById
    LinearLayout ll_empty_list;

    @ViewById
    ImageView iv_empty_list;

    @ViewById
    TextView tv_empty_list;

    @ViewById
    TextView tv_title;

    GetMessageListRspData getMessageListRspData;

    MessageBaseData messageBaseData;

    MessageLvAdapter adapter;

    /**
     * Number of pages already loaded; the request asks for page + 1. It stays unchanged after an
     * empty page, so the next load-more asks for the same page again.
     */
    private int page = 0;
    private int rowsPerPage = 10;

    GetMessageListReqData getMessageListReqData = new GetMessageListReqData();

    List<MessageBaseData> messageBaseDatas = new ArrayList<>();

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    /**
     * Every resume, including the first, starts over from page 0 with an empty list. This needs
     * adapter, which is created in initView; AndroidAnnotations runs initView before onResume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (messageBaseDatas != null) {
            page = 0;
            messageBaseDatas.clear();
            adapter.notifyDataSetChanged();
        }

        loadDatas();
    }

    @AfterViews
    void initView() {
        tv_title.setText("消息中心");

        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.pic_no_message));
        tv_empty_list.setText("您的信箱里空空如也～");
        ll_empty_list.setVisibility(View.GONE);

        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends any pending load-more before the list is cleared and the first page is
                // requested again.
                cf_container.loadMoreComplete();
                messageBaseDatas.clear();
                page = 0;
                adapter.notifyDataSetChanged();
                loadDatas();
            }
        });
        // cf_container only handles pulling up for more; pulling down is left to sf_container.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);

        getMessageListReqData.setUserId(ConstantValue.userId);

        adapter = new MessageLvAdapter(mContext, messageBaseDatas);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Refresh stays enabled while the list has no children. Otherwise the first
                // visible item must be position 0 and its top must be at 0. For example, after
                // scrolling 5 pixels into row 0, getTop is -5 and refresh turns off.
                boolean enable = true;
                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = firstVisibleItem == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = can_content_view.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                sf_container.setEnabled(enable);
            }
        });

        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes messageBaseDatas directly, which lines up because the adapter
                // shows that same list.
                messageBaseData = messageBaseDatas.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("messageBaseData", messageBaseData);
                // Local type 0 opens MessageDetailsActivity and types 1 or 2 open
                // MessageDetailsNewActivity; any other type does nothing. The underscore classes
                // are the activities AndroidAnnotations generates.
                if (messageBaseData.getMessageType() == 0) {
                    intentTo(MessageDetailsActivity_.class, bundle, false);
                }else if(messageBaseData.getMessageType() == 1||messageBaseData.getMessageType() == 2){
                    intentTo(MessageDetailsNewActivity_.class, bundle, false);
                }
            }
        });
    }

    @Click
    void toReport() {
        Bundle bundle = new Bundle();
        // Passes 5 to FeedbackActivity under the "source" key.
        bundle.putInt("source", 5);
        intentTo(FeedbackActivity_.class, bundle, false);
    }

    /**
     * 加载数据
     */
    private void loadDatas() {
        // The swipe spinner stops when the request is sent, not when its response arrives.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }
        getMessageList();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        loadDatas();
        // Load-more is marked complete right after the request starts, without waiting for the
        // response.
        cf_container.loadMoreComplete();
    }


    private void getMessageList() {
        // As MsgListActivity asks for the system messages; the server's pages start at 1 and an
        // empty read status asks for read and unread ones alike.
        HttpRequest request = new HttpRequest(ConstantValue.getMessageList(getMessageListReqData.getUserId(), "1", page + 1, ""));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // A non-zero status toasts the server's message and leaves both the list and page
                // untouched.
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                if (object.getStatus() != 0) {
                    ToastUtil.showToastShort(mContext, object.getMessage());
                    return;
                }
                MessageListBean messageListBean = new Gson().fromJson(new Gson().toJson(object.getData()), MessageListBean.class);
                for (MessageListBean.RecordsDTO dto : messageListBean.getRecords()) {
                    MessageBaseData data = new MessageBaseData();
                    data.setId(dto.getId());
                    data.setMessageId(dto.getDialogUuid());
                    // 服务器类型 1、2 对应本地消息类型 0、1
                    if (dto.getType() == 2) {
                        data.setMessageType(1);
                    }
                    // The row shows the last message's update time. For server type 1 the row text
                    // is that message's title; for other types it is the message's content.
                    data.setMessageTime(dto.getLastMessageInfo().getUpdateTime());
                    data.setMessageContent(dto.getType() == 1 ? dto.getLastMessageInfo().getTitle() : dto.getLastMessageInfo().getContent());
                    data.setReadFlag(dto.getReadStatus());
                    messageBaseDatas.add(data);
                }
                adapter.notifyDataSetChanged();
                // The empty view shows only when the first page brings no message.
                ll_empty_list.setVisibility(page == 0 && messageBaseDatas.isEmpty() ? View.VISIBLE : View.GONE);
                // Example: a first response with 10 records sets page to 1, so the next load-more
                // asks for server page 2; an empty reply leaves page as it is.
                if (!messageListBean.getRecords().isEmpty()) {
                    page++;
                }
            }
        });
    }

}
