/*
 * Shows a logged-in user's recommended journals as a three-column grid with a search bar, paging
 * in rowsPerPage items at a time. onResume either shows the login hint or makes the list visible
 * and calls refreshData, which bumps requestSeq, resets page and calls loadData. Swipe-to-refresh
 * and a search do the same, while the adapter's load-more calls loadData directly. loadData posts
 * the query with the current keyword and page, and its callbacks drop any reply whose captured
 * sequence no longer matches requestSeq. Accepted items go into the flat datas list, which may end
 * with an "add" placeholder, and formateData regroups them into rows of three for the adapter.
 */
package com.pelrorix.knowledgeservice.firstPage.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalLibActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseFragment;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentFpJournalBinding;
import com.pelrorix.knowledgeservice.firstPage.adapter.JournalFpQAdapter;
import com.pelrorix.knowledgeservice.firstPage.model.FpJournalGroupItemData;
import com.pelrorix.knowledgeservice.firstPage.model.FpJournalItemData;
import com.pelrorix.knowledgeservice.firstPage.model.FpJournalRspData;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BaseKeywordExReqData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import java.util.ArrayList;
import java.util.List;

public class JournalFpFragment extends BaseFragment {
    private FragmentFpJournalBinding binding;
    /**
     * Flat list of journals in request order; its last element may be a placeholder built from an
     * image resource, told apart from real items by a non-zero getImgResourceId.
     */
    private List<FpJournalItemData> datas = new ArrayList<>();
    /**
     * Rows of up to CLOUM_COUNT items, rebuilt from datas by formateData and handed to the
     * adapter.
     */
    private List<FpJournalGroupItemData> groupDatas = new ArrayList<>();
    /**
     * page is the next page to request and only advances after a non-empty reply; rowsPerPage also
     * decides whether a placeholder is appended.
     */
    private int page = 1, rowsPerPage = 12;
    public static final int CLOUM_COUNT = 3;
    JournalFpQAdapter journalFpQAdapter;
    /**
     * Set while a request is pending, so overlapping load-more triggers are ignored; cleared in
     * onFinished or by refreshData.
     */
    private boolean isLoading = false;
    /**
     * Incremented by each refreshData; a callback whose captured value differs belongs to a
     * superseded request and is ignored.
     */
    private int requestSeq = 0;
    /**
     * Search text sent with every request; empty until a search is made, then kept for later pages
     * and refreshes.
     */
    private String keyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fp_journal, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.sfContainer.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        binding.sfContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Ends any load-more state and hides the spinner before restarting from page 1.
                journalFpQAdapter.loadMoreComplete();
                binding.sfContainer.setRefreshing(false);
                refreshData();
            }
        });
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        journalFpQAdapter = new JournalFpQAdapter(getActivity());

        // The adapter calls back when scrolled near the end; the isLoading guard in loadData stops
        // duplicate requests.
        journalFpQAdapter.setOnLoadMoreListener(() -> {
            loadData();
        }, binding.canContentView);
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.canContentView.setAdapter(journalFpQAdapter);
        binding.csSearch.setOnSearchClickListener(new CustomSearchBar.OnSearchClickListener() {
            @Override
            public void onSearchClick(String content) {
                // A search replaces the keyword and restarts from page 1; the old grid stays until
                // results arrive.
                keyword = content;
                refreshData();
            }
        });
        binding.csSearch.setOnDisableClickListener(new CustomSearchBar.OnDisableClickListener() {
            @Override
            public void onDisableClick() {
                // Tapping the disabled bar opens the journal library with isFocus set to 1 instead
                // of searching here.
                Bundle bundle = new Bundle();
                bundle.putInt("isFocus", 1);
                ((BaseFragmentActivity) getActivity()).intentTo(JournalLibActivity_.class, bundle, false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a user who logs in elsewhere and returns gets the list
        // restored and reloaded.
        if (ConstantValue.isLogin()) {
            binding.csSearch.setVisibility(View.VISIBLE);
            binding.inNoContentHint.llNoContentHint.setVisibility(View.GONE);
            binding.inNoContentHint.tvHint.setVisibility(View.VISIBLE);
            binding.sfContainer.setEnabled(true);
            binding.canContentView.setVisibility(View.VISIBLE);
            refreshData();
            // The spinner shown here is turned off in onFinished of the current request.
            binding.sfContainer.setRefreshing(true);
        } else {
            showLoginHint();
        }

    }

    /**
     * 显示未登陆情况提示
     */
    private void showLoginHint() {
        // The search bar and list are hidden and swipe refresh is disabled, so no reload can start
        // while logged out.
        binding.csSearch.setVisibility(View.INVISIBLE);
        binding.inNoContentHint.llNoContentHint.setVisibility(View.VISIBLE);
        binding.inNoContentHint.llLoginHint.setVisibility(View.VISIBLE);
        binding.inNoContentHint.tvHint.setVisibility(View.GONE);
        binding.sfContainer.setEnabled(false);
        binding.canContentView.setVisibility(View.INVISIBLE);

        binding.inNoContentHint.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
            }
        });


    }

    private void showNoContentHInt() {
        // Used only for an empty first page: the search bar stays visible so another keyword can
        // be tried, while the list and swipe refresh are disabled.
        binding.csSearch.setVisibility(View.VISIBLE);
        binding.inNoContentHint.llNoContentHint.setVisibility(View.VISIBLE);
        binding.inNoContentHint.llLoginHint.setVisibility(View.INVISIBLE);
        binding.inNoContentHint.tvHint.setVisibility(View.VISIBLE);
        binding.sfContainer.setEnabled(false);
        binding.canContentView.setVisibility(View.INVISIBLE);

        binding.inNoContentHint.tvHint.setText("您还没有订阅或关注任何期刊，\n 去期刊库看看有没有您喜欢的期刊。");

        binding.inNoContentHint.tvHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), JournalLibActivity_.class));
            }
        });

    }

    /**
     * Only the page is reset and any pending request is superseded here; the old items stay until
     * a first-page reply with results replaces them.
     */
    private void refreshData() {

        requestSeq++;
        // isLoading is cleared so a still-pending request cannot block the new one; that older
        // reply is then discarded by the sequence check.
        isLoading = false;
        page = 1;

        loadData();
    }


    private void loadData() {
        if (isLoading) {
            return;
        }
        isLoading = true;
        // The sequence and page are captured now, since both fields may change before the reply
        // arrives.
        final int reqSeq = requestSeq;
        final int reqPage = page;
        HttpRequest mRequest = new HttpRequest("http://app.service.example/knowledgeapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(new BaseKeywordExReqData(ConstantValue.userId, keyword, reqPage, rowsPerPage));
        detailReqData.setQueryType("getRecommendations");
        Context context = getContext();
        boolean isRefresh  = binding.sfContainer.isRefreshing();
        mRequest.httpPostMethod(null, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // A stale request must not clear isLoading or the spinner, because those now
                // belong to the newer request.
                if (reqSeq != requestSeq) {
                    return;
                }
                if(binding.sfContainer.isRefreshing()){
                    binding.sfContainer.setRefreshing(false);
                }
                isLoading = false;
            }

            @Override
            public void callback(String result) {
                if (reqSeq != requestSeq) {
                    return;
                }

                Object object = new ResultParser().parseResult(result, FpJournalRspData.class);
                // A BaseContentData result is treated as an error reply; its message is shown only
                // while the fragment is visible.
                if (object instanceof BaseContentData) {
                    if (!isHidden()) {
                        ToastUtil.showToastShort(HttpRequest.mContext, ((BaseContentData) object).getMsg());
                        journalFpQAdapter.loadMoreComplete();
                    }


                } else if (object instanceof FpJournalRspData) {
                    FpJournalRspData data = (FpJournalRspData) object;
                    if (data.getRecommendationList() != null && data.getRecommendationList().size() > 0) {
                        // Page 1 replaces the items; later pages first drop a trailing
                        // placeholder, so new items follow the real ones.
                        if (reqPage == 1) {
                            datas.clear();
                            // The list comes back after a search that showed the no-content hint.
                            binding.inNoContentHint.llNoContentHint.setVisibility(View.GONE);
                            binding.sfContainer.setEnabled(true);
                            binding.canContentView.setVisibility(View.VISIBLE);
                        } else {
                            if (datas.get(datas.size() - 1).getImgResourceId() != 0) {
                                datas.remove(datas.size() - 1);
                            }
                        }
                        datas.addAll(data.getRecommendationList());
                        // Example with rowsPerPage 12: a first page of 12 leaves 12 items and no
                        // placeholder; a second page of 5 gives 17, and 17 % 12 is 5, so a
                        // placeholder makes 18, which the next page removes again.
                        if (datas.size() % rowsPerPage != 0) {
                            datas.add(new FpJournalItemData(R.mipmap.ic_fp_journal_add));
                        }
                        formateData();
                        journalFpQAdapter.setNewData(groupDatas);
                        // Only a non-empty reply advances the page, so an error or empty reply
                        // leaves the same page to be asked for again.
                        page++;
                    } else {
                        // An empty first page shows the no-content hint; an empty later page ends
                        // paging and adds a placeholder only if the list does not already end in
                        // one.
                        if (reqPage == 1) {
                            showNoContentHInt();

                            journalFpQAdapter.loadMoreComplete();
                        } else {
                            if (datas.get(datas.size() - 1).getImgResourceId() == 0) {
                                datas.add(new FpJournalItemData(R.mipmap.ic_fp_journal_add));
                                formateData();
                                journalFpQAdapter.setNewData(groupDatas);
                            }

                            journalFpQAdapter.loadMoreEnd();
                        }
                    }


                }
            }
        });
    }

    /**
     * 将列表数据转化为CLOUM_COUNT列的表格数据
     */
    private void formateData() {
        groupDatas.clear();
        // Example: 8 items give 2 full rows (indices 0 to 5) and a remainder of 2.
        int fullGroup = datas.size() / CLOUM_COUNT;
        int elementNum = datas.size() % CLOUM_COUNT;
        for (int i = 0; i < fullGroup; i++) {
            FpJournalGroupItemData groupData = new FpJournalGroupItemData();
            groupData.setItemDataLeft(datas.get(i * CLOUM_COUNT));
            groupData.setItemDataCenter(datas.get(i * CLOUM_COUNT + 1));
            groupData.setItemDataRight(datas.get(i * CLOUM_COUNT + 2));
            groupDatas.add(groupData);
        }

        // A partial last row fills left and, for a remainder of 2, center, leaving right unset;
        // with 8 items the center index is 8 + 2 - 2 - 1 = 7, the last item.
        if (elementNum != 0) {
            FpJournalGroupItemData groupData = new FpJournalGroupItemData();
            if (elementNum >= 1) {
                groupData.setItemDataLeft(datas.get(datas.size() - elementNum));
            }
            if (elementNum == 2) {
                groupData.setItemDataCenter(datas.get(datas.size() + 2 - elementNum - 1));
            }

            groupDatas.add(groupData);

        }

    }
}
