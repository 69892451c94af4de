/*
 * Lists messages the user has already read, six per page, behind a pull-to-refresh layout. Each
 * fetch posts a "readMessage" query for the current page and parses the reply into NewMineMessage.
 * Page 1 replaces the adapter's data and later pages are appended. The adapter's load-more
 * callback advances the page, while refresh and resume reset it to 1. A short page, or an empty
 * "{}" reply on a later page, ends loading more.
 */
package com.pelrorix.knowledgeservice.activity.draft.fragment;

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
import com.pelrorix.knowledgeservice.activity.draft.adapter.DraftMineMessageFragAdapter;
import com.pelrorix.knowledgeservice.activity.draft.bean.NewMineMessage;
import com.pelrorix.knowledgeservice.activity.draft.bean.RequestByPage;
import com.pelrorix.knowledgeservice.activity.draft.viewModel.NewMessageListBean;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragDraftMineMsgBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

public class DraftMineMessageFrag extends Fragment implements OnRefreshLoadmoreListener {

    private FragDraftMineMsgBinding binding;
    private DraftMineMessageFragAdapter mAdapter;
    /**
     * Only the adapter's load-more listener increments this; onRefresh and onResume set it back to
     * 1.
     */
    private int page = 1;
    private int rowsPerPage = 6;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_draft_mine_msg,null,false);
        // Only the refresh listener is set, so paging comes from the adapter's load-more callback
        // and never from the layout's onLoadmore.
        binding.actTsgMineMsRefreshLayout.setOnRefreshListener(this);

        getNetData();

        return binding.getRoot();
    }

    public void getNetData(){
        if(TextUtils.isEmpty(ConstantValue.userId)){
            binding.ivNodata.setVisibility(View.VISIBLE);
            binding.actTsgMineMsRecyclerView.setVisibility(View.GONE);
            // mAdapter stays null until the first successful load, so it must be checked before
            // ending load-more.
            if(mAdapter != null)
                mAdapter.loadMoreEnd();
            binding.actTsgMineMsRefreshLayout.finishRefresh();
            return;
        }

        RequestByPage page = new RequestByPage();
        page.setUserId(ConstantValue.userId);
        page.setPage(this.page);
        page.setRowsPerPage(rowsPerPage);
        HttpRequest request = new HttpRequest("http://app.knowledge.example/cmaapp/app/touShenGaoApi.do");
        DetailReqData data = new DetailReqData();
        data.setQueryType("readMessage");
        data.setReqData(page);
        request.httpPost(data, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                // On page 1 an empty "{}" reply means there are no messages, so the empty state is
                // shown; a null body and the text "null" are handled the same way on any page.
                if(result == null || TextUtils.equals("null",result) || (DraftMineMessageFrag.this.page == 1 && result.equals("{}"))){
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.actTsgMineMsRecyclerView.setVisibility(View.GONE);
                    if(mAdapter != null)
                        mAdapter.loadMoreEnd();
                    binding.actTsgMineMsRefreshLayout.finishRefresh();
                    return;
                }
                // an empty object on a later page means there is nothing more to load
                if(DraftMineMessageFrag.this.page != 1 && result.equals("{}")){
                    // page only goes above 1 after the adapter's load-more listener has run, so
                    // mAdapter is already set here.
                    mAdapter.loadMoreEnd();
                    return;
                }
                binding.ivNodata.setVisibility(View.GONE);
                binding.actTsgMineMsRecyclerView.setVisibility(View.VISIBLE);
                NewMineMessage bean = GsonUtil.GsonToBean(result, NewMineMessage.class);
                initAdapter(bean.getNewMessageList());
            }

            @Override
            public void onError() {
                super.onError();
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.actTsgMineMsRefreshLayout.finishRefresh();
            }
        });
    }

    private void initAdapter(List<NewMessageListBean> newMessageList){
        // The adapter, its click and load-more listeners and the RecyclerView setup are created
        // once, on the first successful load.
        if(mAdapter == null){
            mAdapter = new DraftMineMessageFragAdapter();

            mAdapter.setOnItemClickListener((adapter,view,i)->{
                // Looks up the row by position in the adapter's current data, which includes any
                // appended pages.
                MessageActivity.MessageActivityOpen(getActivity(),mAdapter.getData().get(i).getMessageId());
            });

            binding.actTsgMineMsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
            binding.actTsgMineMsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.actTsgMineMsRecyclerView.setNestedScrollingEnabled(false);
            binding.actTsgMineMsRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnLoadMoreListener(()->{
                this.page++;
                getNetData();
            },binding.actTsgMineMsRecyclerView);
        }
        // Page 1 comes from the first load, a refresh or a resume, so the list is replaced and the
        // refresh spinner is stopped; any other page is appended.
        if(page == 1){
            binding.actTsgMineMsRefreshLayout.finishRefresh();
            mAdapter.setNewData(newMessageList);
        }else
            mAdapter.addData(newMessageList);
        // Example with 14 messages: pages 1 and 2 return 6 rows each and call loadMoreComplete,
        // and page 3 returns 2, fewer than 6, so loadMoreEnd stops further requests; with exactly
        // 12, page 3's "{}" reply ends loading more in the callback instead.
        if(newMessageList.size() < rowsPerPage){
            mAdapter.loadMoreEnd();
        }else
            mAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resets to the first page so initAdapter replaces the rows instead of appending.
        page = 1;
        getNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page and replaces any pages appended before.
        page = 1;
        getNetData();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshlayout) {

    }
}
