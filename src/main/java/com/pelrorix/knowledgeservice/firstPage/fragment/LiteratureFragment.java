/*
 * Shows the logged-in user's collected literature as a paged list. The list is filtered by a tab
 * (1, 2 or 3) and an optional search keyword. Pull-to-refresh, search and tab changes all go
 * through refreshData, which restarts at page 1. Load-more continues from the current page, and
 * both paths use getUserCollectionList, which shares the page, isLoading and requestSeq state.
 * Removing an item takes two requests in a fixed order: a behavior-record search finds the
 * matching records, then their ids are deleted. When no one is logged in, a login prompt replaces
 * the list and search bar.
 */
package com.pelrorix.knowledgeservice.firstPage.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.FullArticleDbActivity;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseFragment;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentLiteratureBinding;
import com.pelrorix.knowledgeservice.firstPage.adapter.LiteratureQAdapter;
import com.pelrorix.knowledgeservice.firstPage.model.GetMyArticalsInGuideReqData;
import com.pelrorix.knowledgeservice.firstPage.model.GetMyArticalsInGuideRspData;
import com.pelrorix.knowledgeservice.guideLib.activity.GuideLibNewTwoActivity;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.GetUserCollectionListReqData;
import com.pelrorix.knowledgeservice.model.GetUserCollectionListRspData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LiteratureFragment extends BaseFragment {
    private FragmentLiteratureBinding binding;
    private LiteratureQAdapter literatureQAdapter;

    private int selectPosition;

    GetUserCollectionListReqData getUserCollectionListReqData;
    /**
     * Holds the last successful list response; getType reads it to decide whether the empty-state
     * jump button needs relabelling for the new tab.
     */
    GetUserCollectionListRspData getUserCollectionListRspData;

    GetMyArticalsInGuideReqData getMyArticalsInGuideReqData;
    GetMyArticalsInGuideRspData getMyArticalsInGuideRspData;

    /**
     * Next page to request, starting at 1. refreshData resets it, and it is incremented only after
     * a page with at least one row arrives, so an empty or failed page is asked for again on the
     * next load-more.
     */
    private int page = 1;
    private int rowsPerPage = 10;
    String myKeyWord = "";

    /**
     * Blocks a second list request while one is running. getUserCollectionList sets it; the latest
     * request's onFinished clears it, and so does refreshData, so a refresh can start during a
     * load-more.
     */
    private boolean isLoading = false;
    /**
     * Incremented once per list request and captured by that request's callbacks. Any response
     * whose captured value is no longer current is dropped. For example, a load-more running as
     * seq 3 is overtaken by a refresh as seq 4, so seq 3's rows and its onFinished are ignored.
     */
    private int requestSeq = 0;
    /**
     * Selected tab: 1, 2 or 3. It chooses the request's subType, the jump button's label and the
     * jump button's target screen.
     */
    private int type = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the fragment container attaches the
        // returned root view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_literature, null, false);
        initView();
        return binding.getRoot();
    }

    void initView() {
        binding.sfContainer.setColorSchemeResources(R.color.loading_1, R.color.loading_2,
                R.color.loading_3, R.color.loading_4);
        binding.sfContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        binding.canContentView.setItemAnimator(new DefaultItemAnimator());

        // A search stores the keyword and reloads from page 1, so results for the new keyword
        // replace the old rows rather than being appended.
        binding.csSearch.setOnSearchClickListener(new CustomSearchBar.OnSearchClickListener() {
            @Override
            public void onSearchClick(String keywords) {
                myKeyWord = keywords;
                refreshData();
            }
        });
        literatureQAdapter = new LiteratureQAdapter(getActivity());
        literatureQAdapter.setItoDoArtical(new LiteratureQAdapter.ItoDoArtical() {
            @Override
            public void toDeleteArtical(int position) {
                // Builds the removal request from the tapped row's id with bizType 7, the same
                // type number the list request uses. The cast assumes every adapter item is a
                // CollectionItemData.
                FavorData req = new FavorData(ConstantValue.userId);
                CollectionItemData collectionItemData = (CollectionItemData) literatureQAdapter.getData().get(position);
                req.setBizId(collectionItemData.getId());
                req.setBizType(7);
                delFavoriteNew(req, position);
            }

            @Override
            public void toContent(int position) {

            }
        });

        // Opens the article screen for the tapped row, passing its id as "articalId". The screen
        // opens only when ClickEventDealor.isSingleClickEvent returns true.
        literatureQAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ll_content) {
                boolean isSingle = ClickEventDealor.isSingleClickEvent();
                if (isSingle) {
                    CollectionItemData collectionItemData = (CollectionItemData) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("articalId", collectionItemData.getId());
                    Intent intent = new Intent(getActivity(), ArticleActivity_.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // Load-more calls the list request directly, without resetting page, so it asks for the
        // page after the last non-empty one; isLoading stops it from overlapping a running
        // request.
        literatureQAdapter.setOnLoadMoreListener(() -> getUserCollectionList(), binding.canContentView);

        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.canContentView.setAdapter(literatureQAdapter);
        //如果没有登录,展示登录提示
        if (ConstantValue.isLogin()) {
            binding.csSearch.setVisibility(View.VISIBLE);
            binding.llNoContent.llNoContentHint.setVisibility(View.GONE);
            binding.llNoContent.tvHint.setVisibility(View.VISIBLE);
            binding.sfContainer.setEnabled(true);
            binding.canContentView.setVisibility(View.VISIBLE);
            binding.csSearch.keyWordClear();

        } else {
            showLoginHint();
        }
        // Each tab button calls getType with its tab number, which restyles the tabs and reloads
        // the list.
        binding.btGuide.setOnClickListener(v -> getType(1));
        binding.btCase.setOnClickListener(v -> getType(2));
        binding.btOther.setOnClickListener(v -> getType(3));

        // Tabs 1 and 2 open the same library activity and differ only in the "title" extra; any
        // other tab opens the article database screen with isFocus set to 1.
        binding.llNoContent.btJump.setOnClickListener(v -> {
            if (type == 1) {
                Intent intent = new Intent(getContext(), GuideLibNewTwoActivity.class);
                intent.putExtra("title", "指南库");
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(getContext(), GuideLibNewTwoActivity.class);
                intent.putExtra("title", "病例库");
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), FullArticleDbActivity.class);
                intent.putExtra("isFocus", 1);
                startActivity(intent);
            }
        });
    }


    /**
     * Marks the chosen tab by showing only its indicator view and giving it the highlight colour;
     * the other two tabs get the plain colour. If the last response was empty, it relabels the
     * jump button at once, then reloads page 1 so the list matches the new subType.
     */
    private void getType(int type) {
        this.type = type;
        if (type == 1) {
            binding.type1.setVisibility(View.VISIBLE);
            binding.tvGuide.setTextColor(Color.parseColor("#5A7962"));
        } else {
            binding.type1.setVisibility(View.GONE);
            binding.tvGuide.setTextColor(Color.parseColor("#757164"));
        }

        if (type == 2) {
            binding.type2.setVisibility(View.VISIBLE);
            binding.tvCase.setTextColor(Color.parseColor("#5A7962"));
        } else {
            binding.type2.setVisibility(View.GONE);
            binding.tvCase.setTextColor(Color.parseColor("#757164"));
        }

        if (type == 3) {
            binding.type3.setVisibility(View.VISIBLE);
            binding.tvOther.setTextColor(Color.parseColor("#5A7962"));
        } else {
            binding.type3.setVisibility(View.GONE);
            binding.tvOther.setTextColor(Color.parseColor("#757164"));
        }

        if (getUserCollectionListRspData != null && getUserCollectionListRspData.getCollectionList().size() == 0) {
            if (type == 1) {
                binding.llNoContent.btJump.setText("前往指南库查看更多");
            } else if (type == 2) {
                binding.llNoContent.btJump.setText("前往病例库查看更多");
            } else {
                binding.llNoContent.btJump.setText("前往简单检索页检索");
            }
        }

        refreshData();
    }


    /**
     * First step of removing a collected item. It searches behavior records (page 0, up to 10,
     * status "1") for the product id. Only when at least one record comes back does it go on to
     * doCancleCollection. An empty or missing content list ends the removal silently, and a
     * non-zero status shows the server message.
     */
    private void delFavoriteNew(FavorData req, final int position) {
        HttpRequest spcMemberBehavior = new HttpRequest("http://gateway.medlib.example/member/spc/v1/memberBehavior/search");

        ParaForList paraForListReq = new ParaForList();
        paraForListReq.setPage(0);
        paraForListReq.setOperType("1");
        paraForListReq.setProductId(req.getBizId());
        paraForListReq.setProductType("1010104");
        paraForListReq.setSize(10);
        paraForListReq.setUserId(ConstantValue.userId);
        paraForListReq.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForListReq);
        spcMemberBehavior.httpGetMethod(getActivity(), detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // The anonymous TypeToken subclass keeps the nested generic type, so Gson can
                // build the list of CommentItemData instead of untyped maps.
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> res = new Gson().fromJson(result, type);
                if (res.getStatus() == 0) {
                    if (res.getData() != null && res.getData().getContent() != null) {
                        List<CommentItemData> list = res.getData().getContent();
                        if (list.size() > 0) {
                            doCancleCollection(list, position);
                        }
                    }
                } else {
                    ToastUtil.showToastShort(getActivity(), res.getMessage());
                }
            }
        });
    }

    /**
     * Second step of removal: sends the ids of every matched record as one JSON array, so all
     * duplicate records for the product are deleted together. On status 0 it removes the row
     * locally, shows a confirmation dialog, and then reloads page 1, which replaces the local list
     * with the server's.
     */
    public void doCancleCollection(List<CommentItemData> list, final int position) {
        HttpRequest favorDel = new HttpRequest("http://gateway.medlib.example/member/spc/v1/memberBehavior/delete");
        List<String> idList = new ArrayList<>();
        for (CommentItemData temp : list) {
            idList.add(temp.getId());
        }
        favorDel.httpPostJson(getActivity(), new Gson().toJson(idList), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject res = new Gson().fromJson(result, BaseContentDataObject.class);
                if (res.getStatus() == 0) {
                    //移除收藏栏目
                    literatureQAdapter.getData().remove(position);
                    SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(getActivity());
                    simpleHintDialogue.setHintText("取消收藏成功");
                    simpleHintDialogue.show(getActivity(), getView());
                    literatureQAdapter.notifyDataSetChanged();
                    refreshData();
                } else {
                    ToastUtil.showToastShort(getActivity(), res.getMessage());
                }
            }
        });
    }

    /**
     * Re-checks login on every resume, so coming back from the login screen shows the list and
     * search bar again. keyWordClear empties the search bar, but myKeyWord keeps the last keyword
     * until a new search.
     */
    @Override
    public void onResume() {
        super.onResume();
        //如果没有登录,展示登录提示
        if (ConstantValue.isLogin()) {
            binding.csSearch.setVisibility(View.VISIBLE);
            binding.llNoContent.llNoContentHint.setVisibility(View.GONE);
            binding.llNoContent.tvHint.setVisibility(View.VISIBLE);
            binding.sfContainer.setEnabled(true);
            binding.canContentView.setVisibility(View.VISIBLE);
            binding.csSearch.keyWordClear();
        } else {
            showLoginHint();
        }
    }

    /**
     * Hides the search bar, list, total and jump button and disables swipe-refresh, so no list
     * request can start from a pull; tapping the login text opens the login screen.
     */
    private void showLoginHint() {
        binding.csSearch.setVisibility(View.INVISIBLE);
        binding.llNoContent.llNoContentHint.setVisibility(View.VISIBLE);
        binding.llNoContent.llLoginHint.setVisibility(View.VISIBLE);
        binding.llNoContent.tvHint.setVisibility(View.GONE);
        binding.sfContainer.setEnabled(false);
        binding.canContentView.setVisibility(View.INVISIBLE);
        binding.llTotal.setVisibility(View.GONE);
        binding.llNoContent.btJump.setVisibility(View.GONE);
        binding.llNoContent.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), NewLoginActivity.class));
            }
        });
    }


    /**
     * Sets the spinner first and clears isLoading so this request is never blocked by one still
     * running; that older request then goes stale through requestSeq.
     */
    private void refreshData() {
        page = 1;
        binding.sfContainer.setRefreshing(true);
        isLoading = false;
        getUserCollectionList();
    }

    /**
     * Returns without a request when logged out or when a request is already running; a refresh
     * avoids the second case by clearing isLoading beforehand.
     */
    private void getUserCollectionList() {
        if (!LoginUtil.isLogin()) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;
        // reqPage fixes the page for this request, so the response replaces or appends according
        // to what was asked, even if page changes before it arrives.
        final int reqPage = page;
        final int seq = ++requestSeq;
        if ((!isHidden()) && page == 1) {
            getContext();
        }

        getUserCollectionListReqData = new GetUserCollectionListReqData();
        getUserCollectionListReqData.setUserId(ConstantValue.userId);
        getUserCollectionListReqData.setType(7);
        //指南对应"2"，病例对应"1"，其他为"-1"
        getUserCollectionListReqData.setSubType(type == 1 ? "2" : (type == 2 ? "1" : "-1"));

        // An empty keyword is sent as null, not as an empty string.
        if (!TextUtils.isEmpty(myKeyWord)) {
            getUserCollectionListReqData.setKeyword(myKeyWord);
        } else {
            getUserCollectionListReqData.setKeyword(null);
        }
        getUserCollectionListReqData.setPage(reqPage);
        getUserCollectionListReqData.setRowsPerPage(rowsPerPage);

        HttpRequest meetingList = new HttpRequest("https://app.medlib.example/mainapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getUserCollectionList");
        detailReqData.setReqData(getUserCollectionListReqData);

        // onFinished runs for the latest request only; it stops the spinner and clears isLoading,
        // so both pull-to-refresh and load-more can run again afterwards.
        meetingList.httpPostMethod(null, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                if (seq != requestSeq) {
                    return;
                }
                if (binding.sfContainer.isRefreshing()) {
                    binding.sfContainer.setRefreshing(false);
                }
                isLoading = false;
            }

            @Override
            public void callback(String result) {
                if (seq != requestSeq) {
                    return;
                }
                ResultParser resultParser = new ResultParser();
                Object parserResult = resultParser.parseResult(result, GetUserCollectionListRspData.class);
                // A BaseContentData result is a server-side failure. Its message is shown only
                // while the fragment is visible. loadMoreComplete lets the user retry, and page
                // stays unchanged.
                if (parserResult instanceof BaseContentData) {
                    if (isHidden()) {
                        return;
                    }
                    ToastUtil.showToastShort(getContext(), ((BaseContentData) parserResult).getMsg());
                    literatureQAdapter.loadMoreComplete();
                    return;
                }
                if (!(parserResult instanceof GetUserCollectionListRspData)) {
                    return;
                }
                getUserCollectionListRspData = (GetUserCollectionListRspData) parserResult;
                binding.tvTotal.setText(getUserCollectionListRspData.getTotal());
                // An empty first page switches to the empty state with a tab-specific jump button.
                // An empty later page keeps the loaded rows and calls loadMoreEnd to mark the end
                // of the list.
                if (getUserCollectionListRspData.getCollectionList().size() == 0) {
                    if (reqPage == 1) {
                        binding.llTotal.setVisibility(View.GONE);
                        binding.llNoContent.llNoContentHint.setVisibility(View.VISIBLE);
                        binding.llNoContent.llLoginHint.setVisibility(View.GONE);
                        binding.llNoContent.btJump.setVisibility(View.VISIBLE);

                        if (type == 1) {
                            binding.llNoContent.btJump.setText("前往指南库查看更多");
                        } else if (type == 2) {
                            binding.llNoContent.btJump.setText("前往病例库查看更多");
                        } else {
                            binding.llNoContent.btJump.setText("前往简单检索页检索");
                        }
                        // With a keyword, the hint says nothing matched and drops any click
                        // handler on the hint text.
                        if (!TextUtils.isEmpty(myKeyWord)) {
                            binding.llNoContent.tvHint.setText("没有找到您要的文献");
                            binding.llNoContent.tvHint.setOnClickListener(null);
                        }
                        binding.canContentView.setVisibility(View.GONE);
                        literatureQAdapter.loadMoreComplete();

                    } else {
                        binding.llTotal.setVisibility(View.VISIBLE);
                        binding.llNoContent.llNoContentHint.setVisibility(View.GONE);
                        binding.canContentView.setVisibility(View.VISIBLE);
                        literatureQAdapter.loadMoreEnd();
                    }
                } else {
                    binding.llTotal.setVisibility(View.VISIBLE);
                    binding.llNoContent.llNoContentHint.setVisibility(View.GONE);
                    binding.canContentView.setVisibility(View.VISIBLE);
                    // Page 1 replaces the adapter data and later pages append. For example, 10
                    // rows on page 1 move page to 2, so the next load-more asks for page 2.
                    if (reqPage == 1) {
                        literatureQAdapter.setNewData(getUserCollectionListRspData.getCollectionList());
                    } else {
                        literatureQAdapter.addData(getUserCollectionListRspData.getCollectionList());
                    }
                    page++;
                    literatureQAdapter.loadMoreComplete();
                }
            }
        });

    }

    private void delFavorite(FavorData req, final int position) {

    }

}
