/*
 * Shows the user's newest draft messages in a RecyclerView behind a pull-to-refresh layout. Each
 * fetch posts a "draftNewMessage" query for page 1 with three rows, parses the reply into
 * NewMessage, and then either builds the adapter or refreshes it. Load-more is always switched
 * off, so only a refresh brings new data. Tapping a row records its position, and when the host
 * activity forwards a result that row is removed and the empty-state image is toggled.
 */
package com.pelrorix.knowledgeservice.activity.draft.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.activity.MessageActivity;
import com.pelrorix.knowledgeservice.activity.draft.bean.NewMessage;
import com.pelrorix.knowledgeservice.activity.draft.bean.RequestByPage;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragDraftMsgBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DraftMessageFrag extends Fragment implements OnRefreshLoadmoreListener {

    private FragDraftMsgBinding binding;
    private boolean hidden = true;
    /**
     * Must match the format of getMessageTime; a string it cannot parse only logs the
     * ParseException and leaves that row unmarked.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private DataBingRecyclerAdapter adapter;
    private Date monthAgo;
    /**
     * Position of the last tapped row, or -1 when none is pending; onActivityResult consumes it.
     */
    private int index = -1;
    /**
     * Never changes, so every request asks for the first page only.
     */
    private int page = 1;
    private int rowsPerPage = 3;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_draft_msg,null,false);
        binding.actTsgNewRefreshLayout.setOnRefreshLoadmoreListener(this);
        // Computed once per view creation, before the first fetch, because onBindViewHolder
        // compares each message time against it.
        monthAgo = getMonthAgo();
        getNetData();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so the list is fetched again on every resume, including
        // right after creation.
        getNetData();
    }

    public void getNetData(){
        // Without a user id no request is sent; the empty state is shown and both refresh and
        // load-more are finished so the spinners stop.
        if(TextUtils.isEmpty(ConstantValue.userId)){
            binding.ivNodata.setVisibility(View.VISIBLE);
            binding.actTsgNewRecyclerView.setVisibility(View.GONE);
            binding.actTsgNewRefreshLayout.finishLoadmoreWithNoMoreData();
            binding.actTsgNewRefreshLayout.finishRefresh();
            return;
        }

        RequestByPage page = new RequestByPage();
        page.setUserId(ConstantValue.userId);
        page.setPage(this.page);
        page.setRowsPerPage(rowsPerPage);
        HttpRequest request = new HttpRequest("http://app.knowledge.example/cmaapp/app/touShenGaoApi.do");
        DetailReqData data = new DetailReqData();
        data.setQueryType("draftNewMessage");
        data.setReqData(page);
        request.httpPost(data, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                // A null body and the literal text "null" are both treated as an empty list.
                if(result == null || TextUtils.equals("null",result)){
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.actTsgNewRecyclerView.setVisibility(View.GONE);
                    binding.actTsgNewRefreshLayout.finishLoadmoreWithNoMoreData();
                    binding.actTsgNewRefreshLayout.finishRefresh();
                    return;
                }
                binding.ivNodata.setVisibility(View.GONE);
                binding.actTsgNewRecyclerView.setVisibility(View.VISIBLE);
                NewMessage bean = GsonUtil.GsonToBean(result,NewMessage.class);
                // getNewMessageList never returns null, so a missing list reaches initAdapter as
                // an empty one.
                initAdapter(bean.getNewMessageList());
            }

            @Override
            public void onError() {
                super.onError();
                // Only the refresh spinner is stopped; the current rows and visibility stay as
                // they were.
                binding.actTsgNewRefreshLayout.finishRefresh();
            }
        });
    }

    private void initAdapter(List<NewMessageListBean> newMessageList){
        if(binding.actTsgNewRefreshLayout.isRefreshing()){
            binding.actTsgNewRefreshLayout.finishRefresh();
        }
        // The adapter and the RecyclerView setup are created once; later loads pass the new list
        // to refresh on the existing adapter.
        if(adapter == null){
            adapter = new DataBingRecyclerAdapter<NewMessageListBean>(newMessageList,R.layout.item_draft_new_msg,
                    67) {
                @Override
                protected void onBindViewHolder(@NonNull DataBingViewHolder holder, NewMessageListBean model, int position) {
                    if(position == 0)
                        holder.itemView.findViewById(R.id.linearLayout4).setVisibility(View.GONE);
                    try {
                        // A row whose message time is later than monthAgo gets its new-message
                        // flag set; this method only ever sets it to true.
                        if(formatter.parse(model.getMessageTime()).after(monthAgo)){
                            model.setNewMessage(true);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Recorded before opening the message so onActivityResult knows which
                            // row to remove.
                            index = position;
                            MessageActivity.MessageActivityOpen(getActivity(),model.getMessageId());
                        }
                    });
                }
            };
            binding.actTsgNewRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            binding.actTsgNewRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.actTsgNewRecyclerView.setNestedScrollingEnabled(false);
            binding.actTsgNewRecyclerView.setAdapter(adapter);
        }else {
            adapter.refresh(newMessageList);
        }

        // Called after every load that reaches this method, so the layout never offers to load
        // more, and onLoadmore does nothing.
        binding.actTsgNewRefreshLayout.finishLoadmoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getNetData();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code; only a pending tap index decides whether a row is
        // removed, and resetting it means a later result removes nothing.
        if(index != -1){
            adapter.remove(index);
            index = -1;
            // Example: with two rows, removing the tapped one leaves one, so the list stays
            // visible; removing the only row shows the no-data image instead.
            if(adapter.getCount() > 0){
                binding.ivNodata.setVisibility(View.GONE);
                binding.actTsgNewRecyclerView.setVisibility(View.VISIBLE);
            }else {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.actTsgNewRecyclerView.setVisibility(View.GONE);
                binding.actTsgNewRefreshLayout.finishLoadmoreWithNoMoreData();
            }
        }
    }

    /**
     * Subtracts one calendar month from now at the same time of day; Calendar clamps the day, so
     * the 31st of a month that follows a 30-day month gives the 30th.
     */
    public static Date getMonthAgo(){
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        instance.add(Calendar.MONTH,-1);
        return instance.getTime();
    }
}
