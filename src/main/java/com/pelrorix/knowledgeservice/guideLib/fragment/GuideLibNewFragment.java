/*
 * Shows a paged, pull-to-refresh list of guide or case articles fetched from the app API, and lets
 * the user filter, search and favorite them. Arguments read in initView fix the article type,
 * search mode and case flag. The filter setters, onSearch and the refresh paths reset page and
 * haveNext, then funnel into getArticalsInGuideOrCaseDb, which builds one request from the shared
 * filter fields. Each response either replaces the list (page 1) or appends to it, and advances
 * page so the adapter's load-more callback fetches the next slice. Favorite taps go through
 * articalDoFavor, which either saves a behavior record or looks up the existing records and
 * deletes them, then flips the item's flag.
 */
package com.pelrorix.knowledgeservice.guideLib.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.databinding.FragmentGuideLibNewBinding;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.guideLib.adapter.GuideListAdapter;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.ArticleData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.GuideArticleReqData;
import com.pelrorix.knowledgeservice.model.GuideArticleRspData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GuideLibNewFragment extends Fragment {
    private FragmentGuideLibNewBinding binding;
    /**
     * Cleared to empty in initView; sent as the subject code only when no keyword is set.
     */
    private String subjectId = "";//学科码
    private String subCodeList = "";
    /**
     * Article type from the "type" argument; passed both to the adapter and to every request.
     */
    private int type = 0;//文章类型

    /**
     * Next page to request, starting at 1; reset to 1 by every refresh, search or filter change,
     * and incremented only after a non-empty page arrives.
     */
    private int page = 1;
    private int rowsPerPage = 10;
    private String keyword = "";
    private String keyTypeStr = "";
    /**
     * Defaults to 2 when isBLK is set and 0 otherwise; used as the request subType only when no
     * keyword is set, and overridden to 3 by isHot or a month filter.
     */
    private int subType = 0;//0是查询非病例 2是查询病例
    private boolean isBLK;//是否是病例
    private boolean isLoading = false;
    /**
     * Incremented by each fetch; the callbacks compare their captured value against it so that a
     * reply from a superseded request is ignored. Example: a filter change starts fetch 3 while
     * fetch 2 is in flight; fetch 2's reply sees 2 != 3 and returns.
     */
    private int loadSeq = 0;
    /**
     * Cleared only when a later page comes back empty; while false, getArticalsInGuideOrCaseDb
     * returns at once, so load-more stops until a reset sets it true again.
     */
    private boolean haveNext = true;
    private boolean isRealSearch;
    GuideListAdapter guideListAdapter;
    GuideArticleReqData guideArticleReqData;
    GuideArticleRspData guideArticleRspData;
    /**
     * Set once the view exists, so onResume does not start a fetch before binding is ready.
     */
    private boolean isOk = false;
    /**
     * Lets onResume trigger the initial fetch only once; later resumes leave the list as it is.
     */
    private boolean isFirst = true;

    public boolean isRealSearch() {
        return isRealSearch;
    }

    public void setRealSearch(boolean realSearch) {
        isRealSearch = realSearch;
    }

    /**
     * Inflates the layout, wires up the list and shows the refresh spinner straight away; the
     * first fetch itself is deferred to onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guide_lib_new, null, false);
        initView();
        binding.sfContainer.setRefreshing(true);//显示下拉刷新样式
        isOk = true;
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOk) {
            if (isFirst) {
                loadData();
                isFirst = false;
            }
        }
    }

    /**
     * 初始化
     */
    public void initView() {
        // Arguments are read before the adapter is created because the adapter takes type. The
        // subType default depends on isBLK; for example, a case-library fragment with no subType
        // argument gets 2.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword", "");
            isRealSearch = getArguments().getBoolean("isRealSearch", false);
            type = getArguments().getInt("type", 0);
            isBLK = getArguments().getBoolean("isBLK", false);
            if (!isBLK) {
                subType = getArguments().getInt("subType", 0);
            } else {
                subType = getArguments().getInt("subType", 2);
            }
            subjectId = "";
        }
        // The total-count row is shown only for real search results.
        if (isRealSearch) {
            binding.llTotal.setVisibility(View.VISIBLE);
        } else {
            binding.llTotal.setVisibility(View.GONE);
        }
        binding.sfContainer.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        // Pull-to-refresh clears the list and makes it visible again in case an earlier empty
        // result hid it, then restarts from page 1; loadMoreComplete resets any finished load-more
        // footer.
        binding.sfContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
                binding.canContentView.setVisibility(View.VISIBLE);
                guideListAdapter.loadMoreComplete();
                page = 1;
                guideListAdapter.setNewData(null);
                haveNext = true;
                loadData();
            }
        });

        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        guideListAdapter = new GuideListAdapter(getActivity(), type);
        guideListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Gated so that a rapid double tap opens the article only once.
                if (ClickEventDealor.isSingleClickEvent()) {
                    ArticleData data = (ArticleData) adapter.getData().get(position);
                    // The item's read status is set, redrawn and saved through ReadRecordDao
                    // before navigating; the cast requires the host activity to be a BaseActivity.
                    data.setReadStatus();
                    adapter.notifyDataSetChanged();
                    ReadRecordDao.saveReadRecord(data);
                    Intent intent = new Intent(getActivity(), ArticleActivity_.class);
                    intent.putExtra("articalId", data.getId());
                    ((BaseActivity) getActivity()).intentTo(intent);
                }
            }
        });
        // All three favorite-related child views behave the same; articalDoFavor chooses save or
        // delete from the item's current flag.
        guideListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.tv_favorite) {
                articalDoFavor((ArticleData) adapter.getData().get(i));
            } else if (view.getId() == R.id.tv_favorite_del) {
                articalDoFavor((ArticleData) adapter.getData().get(i));
            } else if (view.getId() == R.id.iv_heart) {
                articalDoFavor((ArticleData) adapter.getData().get(i));
            }
        });

        //加载更多
        guideListAdapter.setOnLoadMoreListener(() -> getArticalsInGuideOrCaseDb(), binding.canContentView);

        //设置adapter
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The load-more listener above calls getArticalsInGuideOrCaseDb with the current page,
        // which the success callback has already advanced past the last loaded page.
        binding.canContentView.setAdapter(guideListAdapter);
    }

    /**
     * Applies a favorite change made elsewhere. For COLLECTION events, the first item whose id
     * matches gets flag 1 if the event state is true and 0 otherwise, and only that row is
     * redrawn; other event types are ignored.
     */
    public void setRefresEvent(RefreshEvent refreshEvent) {
        if (refreshEvent.getEventType() == EventType.COLLECTION) {
            for (int i = 0; i < guideListAdapter.getData().size(); i++) {
                if (TextUtils.equals(guideListAdapter.getItem(i).getId(), refreshEvent.getPostitionId())) {
                    guideListAdapter.getItem(i).setFavoritesFlag(refreshEvent.isEventState() ? 1 : 0);
                    guideListAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * When set, the request is sent with subType 3; setSelectOther overwrites it, while setHot
     * only stores it without fetching.
     */
    boolean isHot = false;

    public void setHot(boolean hot) {
        isHot = hot;
    }

    /**
     * Sort field, direction and month filter sent with the next request; empty values are left off
     * the request, so the default sort is createTime descending.
     */
    String content = "createTime";
    String order = "desc";
    String month = "";

    /**
     * Switches to sorting by the given field, clears month and sub-codes, keeps isHot, and fetches
     * page 1 directly. Existing items stay until the page-1 response replaces them through
     * setNewData.
     */
    public void setSelectNew(String content, String order) {
        subCodeList = "";
        this.content = content;
        this.order = order;
        this.month = "";
        this.page = 1;
        binding.sfContainer.setRefreshing(true);
        haveNext = true;
        getArticalsInGuideOrCaseDb();
    }

    /**
     * Month filter mode: clearing content means no sort field is sent, and a non-empty month
     * forces subType 3 in the request.
     */
    public void setSelectMonth(String month, String order) {
        content = "";
        subCodeList = "";
        this.month = month;
        this.order = order;
        this.page = 1;
        haveNext = true;
        binding.sfContainer.setRefreshing(true);
        getArticalsInGuideOrCaseDb();
    }

    /**
     * Sub-code filter. When not hot, the sort field becomes artPubDate; when hot, no sort field is
     * sent and subType becomes 3.
     */
    public void setSelectOther(String subCodeList, String order, boolean isHot) {
        content = "";
        if (!isHot) {
            content = "artPubDate";
        }
        this.month = "";
        this.order = order;
        this.page = 1;
        this.isHot = isHot;
        this.subCodeList = subCodeList;
        haveNext = true;
        binding.sfContainer.setRefreshing(true);
        getArticalsInGuideOrCaseDb();
    }

    /**
     * These setters only store values; they take effect on the next fetch and do not start one.
     */
    public void setSubCodeList(String subCodeList) {
        this.subCodeList = subCodeList;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 数据库获取文章
     */
    private void getArticalsInGuideOrCaseDb() {
        // Serves both the first page and load-more. The page number and all filter fields are read
        // at call time, so callers must set them first.
        if (!haveNext) {
            return;
        }
        isLoading = true;
        // Captured per request so the callbacks below can tell whether they still belong to the
        // latest fetch.
        final int seq = ++loadSeq;
        HttpRequest request = new HttpRequest("https://app.service.example/app/appApi.do");
        DetailReqData data = new DetailReqData();
        // With a keyword, subject and sub-code are blanked in the constructor, though a non-empty
        // subCodeList is still applied further down.
        if (TextUtils.isEmpty(keyword)) {
            guideArticleReqData = new GuideArticleReqData(ConstantValue.userId, null, subjectId, subCodeList, type, page, rowsPerPage);
        } else {
            guideArticleReqData = new GuideArticleReqData(ConstantValue.userId, null, "", "", type, page, rowsPerPage);
        }

        // Without a keyword, all text fields are null and the stored subType is used. With one,
        // the keyTypeStr label decides which single field among title, author, authorOrg and
        // keyword carries the text, and subType is 2 for the case library or 0 otherwise. If the
        // label matches none of them, no text field is set here.
        if (TextUtils.isEmpty(keyword)) {
            guideArticleReqData.setTitle(null);
            guideArticleReqData.setAuthor(null);
            guideArticleReqData.setAuthorOrg(null);
            guideArticleReqData.setKeyword(null);
            guideArticleReqData.setSubType(subType);
        } else if (keyTypeStr.equals("标题")) {
            guideArticleReqData.setTitle(keyword);
            guideArticleReqData.setAuthor(null);
            guideArticleReqData.setAuthorOrg(null);
            guideArticleReqData.setKeyword(null);
            if (!isBLK) {
                guideArticleReqData.setSubType(0);
            } else {
                guideArticleReqData.setSubType(2);
            }
        } else if (keyTypeStr.equals("作者")) {
            guideArticleReqData.setTitle(null);
            guideArticleReqData.setAuthor(keyword);
            guideArticleReqData.setAuthorOrg(null);
            guideArticleReqData.setKeyword(null);
            if (!isBLK) {
                guideArticleReqData.setSubType(0);
            } else {
                guideArticleReqData.setSubType(2);
            }
        } else if (keyTypeStr.equals("作者单位")) {
            guideArticleReqData.setTitle(null);
            guideArticleReqData.setAuthor(null);
            guideArticleReqData.setAuthorOrg(keyword);
            guideArticleReqData.setKeyword(null);
            if (!isBLK) {
                guideArticleReqData.setSubType(0);
            } else {
                guideArticleReqData.setSubType(2);
            }
        } else if (keyTypeStr.equals("关键词")) {
            guideArticleReqData.setTitle(null);
            guideArticleReqData.setAuthor(null);
            guideArticleReqData.setAuthorOrg(null);
            guideArticleReqData.setKeyword(keyword);
            if (!isBLK) {
                guideArticleReqData.setSubType(0);
            } else {
                guideArticleReqData.setSubType(2);
            }
        }

        // Later overrides win, and both hot and month force 3. Example: a case-library title
        // search (2) with a month set is sent as 3.
        if (isHot) {
            guideArticleReqData.setSubType(3);
        }
        if (!TextUtils.isEmpty(content)) {
            guideArticleReqData.setContent(content);
        }
        if (!TextUtils.isEmpty(month)) {
            guideArticleReqData.setMonth(month);
            guideArticleReqData.setSubType(3);
        }
        if (!TextUtils.isEmpty(order)) {
            guideArticleReqData.setOrder(order);
        }
        if (!TextUtils.isEmpty(subCodeList)) {
            guideArticleReqData.setSubCodeList(subCodeList);
        }
        guideArticleReqData.setIpAddress(NetUtils.getIpAddress(false));
        data.setReqData(guideArticleReqData);
        data.setQueryType("getArticalsInGuideOrCaseDb");
        request.httpPostMethod(null, data, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // Stale replies are dropped, so an old request cannot hide the spinner of a newer
                // one.
                if (seq != loadSeq) return;
                if (binding.sfContainer.isRefreshing()) {
                    binding.sfContainer.setRefreshing(false);
                }
                isLoading = false;
            }

            @Override
            public void onError() {
                super.onError();
                if (seq != loadSeq) return;
                // Ends the load-more footer so the user can retry by scrolling again.
                guideListAdapter.loadMoreComplete();
                if (binding.sfContainer.isRefreshing()) {
                    binding.sfContainer.setRefreshing(false);
                }
                isLoading = false;
            }

            @Override
            public void callback(String result) {
                if (seq != loadSeq) return;
                isLoading = false;
                if (binding.sfContainer.isRefreshing()) {
                    binding.sfContainer.setRefreshing(false);
                }
                ResultParser resultParser = new ResultParser();
                // ResultParser yields either a BaseContentData for server-reported errors, whose
                // message is toasted, or a GuideArticleRspData on success.
                Object o = resultParser.parseResult(result, GuideArticleRspData.class);
                if (o instanceof BaseContentData) {
                    ToastUtil.showToastShort(getContext(), ((BaseContentData) o).getMsg());
                    guideListAdapter.loadMoreComplete();
                } else if (o instanceof GuideArticleRspData) {
                    guideArticleRspData = (GuideArticleRspData) o;
                    // An empty page 1 shows the no-content hint and hides the list. An empty later
                    // page marks the end and clears haveNext; for example, 10 rows on page 1
                    // followed by an empty page 2 shows the end footer, and later load-more calls
                    // return early.
                    if (guideArticleRspData.getArticalList().size() == 0) {
                        if (page == 1) {
                            binding.llNoContentHint.llNoContentHint.setVisibility(View.VISIBLE);
                            binding.canContentView.setVisibility(View.GONE);
                            if (isRealSearch) {
                                binding.llTotal.setVisibility(View.GONE);
                            }
                            guideListAdapter.loadMoreComplete();
                        } else {
                            binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
                            binding.canContentView.setVisibility(View.VISIBLE);
                            guideListAdapter.loadMoreEnd();
                            haveNext = false;
                        }
                    } else {
                        // Page 1 replaces the adapter data and later pages append. Page is
                        // advanced only here, so a failed or empty request retries the same page.
                        if (page == 1) {
                            guideListAdapter.setNewData(guideArticleRspData.getArticalList());
                        } else {
                            guideListAdapter.addData(guideArticleRspData.getArticalList());
                        }
                        page++;
                        guideListAdapter.loadMoreComplete();
                        if (isRealSearch) {
                            binding.llTotal.setVisibility(View.VISIBLE);
                        } else {
                            binding.llTotal.setVisibility(View.GONE);
                        }
                        binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
                        binding.canContentView.setVisibility(View.VISIBLE);
                        // The total count is taken from the response, and the new articles are
                        // passed to ReadRecordDao after they are in the adapter.
                        binding.tvTotal.setText(guideArticleRspData.getTotal());
                        ReadRecordDao.getReadRecords(guideArticleRspData.getArticalList());
                    }
                }
            }
        });
    }

    /**
     * Hops to an io thread and back to the main thread before fetching, so the fetch runs after
     * the current main-thread work finishes rather than inline.
     */
    private void loadData() {
        Observable.just("").subscribeOn(Schedulers.io()).map(new Function<String, String>() {
            @Override
            public String apply(String s) {
                return "";
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
                getArticalsInGuideOrCaseDb();
            }
        });
    }


    private void doFavor(FavorData data, ArticleData model) {
    }


    private void unDoFavor(FavorData data, ArticleData model) {
    }

    /**
     * When not logged in, shows a login prompt whose button opens NewLoginActivity. When logged
     * in, a flag of 0 builds favorite data and saves it; any other flag goes through
     * lookup-then-delete.
     */
    public void articalDoFavor(ArticleData model) {
        if (ConstantValue.isLogin()) {
            FavorData data = new FavorData(ConstantValue.userId);
            data.setBizType(7);
            data.setBizId(model.getId());
            if (model.getFavoritesFlag() == 0) {
                data.setBizTitle(model.getTitleNoKey());
                data.setBizUrl(model.getUrl());
                data.setAuthor(model.getWriterInfo());
                data.setSource(model.getSource() + model.getIssue());
                data.setReleaseTime(model.getPostTime());
                doFavorNew(data, model);
            } else {
                unDoFavorNew(data, model);
            }
        } else {
            LoginHintDialogue dialogue = new LoginHintDialogue(getContext());
            dialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                @Override
                public void onLoginClick() {
                    ((BaseActivity) getActivity()).intentTo(new Intent(getContext(), NewLoginActivity.class));
                }
            });
            dialogue.show(getActivity(), getView());
        }
    }

    //文献收藏
    private void doFavorNew(FavorData data, ArticleData model) {
        // Posts a behavior record (operateType 1) for this article as JSON. Status 0 means
        // success: a hint dialog is shown, the flag is set to 1 and the list is redrawn; any other
        // status toasts the server message.
        HttpRequest httpRequest = new HttpRequest("https://gateway.service.example/member/spc/v1/memberBehavior/save");
        FollowBean bean = new FollowBean();
        bean.userId = ConstantValue.userId;
        bean.productType = "1010104";
        bean.productId = model.getId();
        bean.operateType = 1;
        bean.productName = model.getTitle();
        bean.content = model.getWriter() + "";
        httpRequest.httpPostJson(getContext(), new Gson().toJson(bean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                if (object.getStatus() == 0) {
                    SimpleHintDialogue baseHintDialogue = new SimpleHintDialogue(getContext());
                    baseHintDialogue.setHintText("收藏成功");
                    baseHintDialogue.show(getActivity(), getView());
                    model.setFavoritesFlag(1);
                    guideListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToastShort(getContext(), object.getMsg());
                }
            }
        });
    }

    //文献取消收藏：先查询收藏记录
    private void unDoFavorNew(FavorData favorData, ArticleData model) {
        // Deleting needs record ids, so this first searches, via GET, the user's matching records
        // for this article: first page, up to 10, status "1", and the same product type as the
        // save.
        HttpRequest httpRequest = new HttpRequest("https://gateway.service.example/member/spc/v1/memberBehavior/search");
        ParaForList paraForList = new ParaForList();
        paraForList.setPage(0);
        paraForList.setOperType("1");
        paraForList.setProductId(model.getId());
        paraForList.setProductType("1010104");
        paraForList.setSize(10);
        paraForList.setUserId(ConstantValue.userId);
        paraForList.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(getContext(), detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res res = new Gson().fromJson(result, type);
                // Deletion goes ahead only when status is 0 and data, content and at least one
                // record are all present; an empty result ends silently with no message.
                if (res.getStatus() == 0) {
                    if (res.getData() != null) {
                        if (((DataContent<List<CommentItemData>>) res.getData()).getContent() != null) {
                            List<CommentItemData> content = ((DataContent<List<CommentItemData>>) res.getData()).getContent();
                            if (content.size() > 0) {
                                doCancleCollection(content, favorData, model);
                            }
                        }
                    }
                } else {
                    ToastUtil.showToastShort(getContext(), res.getMessage());
                }
            }
        });
    }

    //取消收藏
    public void doCancleCollection(List<CommentItemData> content, FavorData data, ArticleData model) {
        // Sends all found record ids as one JSON array; for example, records a and b become
        // ["a","b"]. On status 0 the flag is set to 0 and the list is redrawn.
        HttpRequest httpRequest = new HttpRequest("https://gateway.service.example/member/spc/v1/memberBehavior/delete");
        List<String> ids = new ArrayList<>();
        for (CommentItemData item : content) {
            ids.add(item.getId());
        }
        httpRequest.httpPostJson(getContext(), new Gson().toJson(ids), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                if (object.getStatus() == 0) {
                    SimpleHintDialogue baseHintDialogue = new SimpleHintDialogue(getContext());
                    baseHintDialogue.setHintText("取消收藏成功");
                    baseHintDialogue.show(getActivity(), getView());
                    model.setFavoritesFlag(0);
                    guideListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToastShort(getContext(), object.getMessage());
                }
            }
        });
    }

    /**
     * Does nothing until the adapter exists, that is, before the view is created. Otherwise it
     * clears the list and reloads page 1 without showing the spinner.
     */
    public void onRefreash() {
        if (guideListAdapter != null) {
            guideListAdapter.setNewData(null);
            haveNext = true;
            page = 1;
            binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
            binding.canContentView.setVisibility(View.VISIBLE);
            loadData();
        }
    }

    /**
     * Stores the keyword and its label, then reloads from page 1; an empty keyword returns the
     * requests to the filter-based form.
     */
    public void onSearch(String keywordTypeStr, String keyword) {
        this.keyword = keyword;
        this.keyTypeStr = keywordTypeStr;
        binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
        binding.canContentView.setVisibility(View.VISIBLE);
        guideListAdapter.loadMoreComplete();
        page = 1;
        haveNext = true;
        guideListAdapter.setNewData(null);
        binding.sfContainer.setRefreshing(true);
        loadData();
    }
}
