/*
 * Lists the articles of one subject channel of the hosting GuideLibActivity, page by page: guide
 * articles when type is 0, case-discussion entries when it is 1. initView reads the channel's id
 * and code list from the activity, sets up a SwipeRefreshLayout for pull-down reload and a
 * CanRefreshLayout for load-more, and binds the adapter to the shared datas list. Every load goes
 * through loadData, which ends in getArticalsInGuideOrCaseDb on the main thread; its callback
 * fills datas and advances page. lazyLoad, onResume and onRefreash compare the local keyword with
 * the activity's keyword, and when they reload they first reset page to 1 and clear datas.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.GuideLibActivity;
import com.pelrorix.knowledgeservice.activity.GuideLibActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.CoomArtcileAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.LazyLoadFragment;
import com.pelrorix.knowledgeservice.coom.coominterface.IA2FTansfer;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.ArticleData;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.GuideArticleReqData;
import com.pelrorix.knowledgeservice.model.GuideArticleRspData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CoomArticleFragment extends LazyLoadFragment implements CanRefreshLayout.OnLoadMoreListener, IA2FTansfer {

    /**
     * The views are assigned only in initView, so lazyLoad, onRefreash and the request callbacks
     * assume initView has already run.
     */
    SwipeRefreshLayout sf_container;
    CanRefreshLayout cf_container;
    ListView can_content_view;
    LinearLayout ll_no_content_hint;
    ImageView iv_hint;
    TextView tv_hint;

    private CoomArtcileAdapter adapter;
    /**
     * The adapter holds this same list, so it is mutated in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<ArticleData> datas = new ArrayList<>();

    private String subjectId = "";
    private String subCodeList = "";
    private int type = 0;//类型为0：查询科室指南列表；为1：查询科室病例讨论库列表
    /**
     * The next page to request. It starts at 1 and is incremented only after a non-empty response,
     * so once page 1 has arrived it holds 2 and the next load-more asks for page 2.
     */
    private int page = 1;
    private int rowsPerPage = 10;
    private String keyword = "";

    @Override
    protected void lazyLoad() {
        // While the empty hint is visible, which follows an empty first page, lazyLoad does
        // nothing; only a pull-refresh or onRefreash hides the hint again.
        if (ll_no_content_hint.getVisibility() == View.GONE) {
            // Reloads when the activity's keyword has changed or nothing has been loaded yet.
            if (!keyword.equals(((GuideLibActivity)getActivity()).keyword) || datas.size() == 0) {
                keyword = ((GuideLibActivity)getActivity()).keyword;
                page = 1;
                datas.clear();
                // A null adapter means initView has not run, so the state is reset but no request
                // is sent.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    loadData();
                    Log.d("http", "GuideLibActivity - lazyLoad");
                }
            }
        }
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // position indexes the activity's subject channels; an out-of-range position leaves
            // subjectId and subCodeList as empty strings.
            int position = getArguments().getInt("position", 0);
            type = getArguments().getInt("type", 0);
            if (getActivity() instanceof GuideLibActivity_) {
                if (((GuideLibActivity_) getActivity()).getSubjectChannels().size() > position) {
                    subjectId = ((GuideLibActivity_)getActivity()).getSubjectChannels().get(position).getId();
                    subCodeList = ((GuideLibActivity_)getActivity()).getSubjectChannels().get(position).getCodeList();
                }
            }
        }

        sf_container = (SwipeRefreshLayout) view.findViewById(R.id.sf_container);
        cf_container = (CanRefreshLayout) view.findViewById(R.id.cf_container);
        can_content_view = (ListView) view.findViewById(R.id.can_content_view);
        ll_no_content_hint = (LinearLayout) view.findViewById(R.id.ll_no_content_hint);
        iv_hint = (ImageView) view.findViewById(R.id.iv_hint);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);

        if (type == 0) {
            iv_hint.setImageResource(R.mipmap.pic_no_guide);
            tv_hint.setText("该分类下没有指南");
        } else {
            iv_hint.setImageResource(R.mipmap.pic_no_message);
            tv_hint.setText("该分类下没有病例");
        }

        sf_container.setColorSchemeResources(
                R.color.loading_1,
                R.color.loading_2,
                R.color.loading_3,
                R.color.loading_4
        );
        sf_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // page is reset before loadData because the request reads it; the hint is hidden
                // and the list shown again so results of the new first page are visible.
                cf_container.loadMoreComplete();
                datas.clear();
                adapter.notifyDataSetChanged();
                page=1;
                ll_no_content_hint.setVisibility(View.GONE);
                cf_container.setVisibility(View.VISIBLE);
                loadData();
            }
        });
        // Pull-down is handled by sf_container alone; cf_container is used only for load-more,
        // which calls onLoadMore on this fragment.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        adapter = new CoomArtcileAdapter(getActivity(), datas);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only proceeds when ClickEventDealor.isSingleClickEvent returns true. The item is
                // marked read and redrawn, stored through ReadRecordDao, and then ArticleActivity_
                // is opened with the article id under "articalId".
                if (ClickEventDealor.isSingleClickEvent()){
                    datas.get(position).setReadStatus();
                    adapter.notifyDataSetChanged();

                    ReadRecordDao.saveReadRecord(datas.get(position));
                    Intent intent = new Intent(getActivity(), ArticleActivity_.class);
                    intent.putExtra("articalId", datas.get(position).getId());
                    ((BaseFragmentActivity)getActivity()).intentTo(intent);
                }

            }
        });

        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Starts as true so that an empty list with no child views still allows
                // pull-to-refresh.
                boolean top = true;

                if (can_content_view != null && can_content_view.getChildCount() > 0) {
                    // 检查滚动到最顶部
                    boolean firstItemVisible = (firstVisibleItem == 0);
                    // The first row can be visible but partly scrolled off, giving a negative top;
                    // only a top of exactly 0 counts as the list's top.
                    boolean firstItemTop = (can_content_view.getChildAt(0).getTop() == 0);
                    top = firstItemVisible && firstItemTop;
                }

                sf_container.setEnabled(top); // 列表为空或滚动到最顶部时才允许下拉刷新
            }
        });
    }

    private void getArticalsInGuideOrCaseDb() {
        HttpRequest request = new HttpRequest("https://app.service.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        // The request carries the keyword, channel id and code list, type, the current page and
        // rowsPerPage (10).
        GuideArticleReqData rData = new GuideArticleReqData(ConstantValue.userId, keyword, subjectId, subCodeList, type, page, rowsPerPage);
        rData.setIpAddress(NetUtils.getIpAddress(false));
        reqData.setReqData(rData);
        reqData.setQueryType("getArticalsInGuideOrCaseDb");

        // no loading dialog while pull-refreshing or loading further pages
        Context context = getContext();
        // For example, a first load through lazyLoad passes the context, while a pull-refresh or a
        // request for page 2 passes null.
        if (sf_container.isRefreshing() || page>1) {
            context=null;
        }

        request.httpPostMethod(context, reqData, "", new HttpCallback() {

            @Override
            public void onFinished() {
                super.onFinished();

                // Stops whichever indicator started this load, the swipe spinner or the load-more
                // footer.
                if (sf_container.isRefreshing()) {
                    sf_container.setRefreshing(false);
                }
                cf_container.loadMoreComplete();
            }

            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, GuideArticleRspData.class);
                // A BaseContentData result is shown as a toast; datas and page stay unchanged.
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(HttpRequest.mContext, ((BaseContentData)object).getMsg());
                } else if (object instanceof GuideArticleRspData) {
                    GuideArticleRspData rspData = ((GuideArticleRspData)object);
                    if (rspData.getArticalList() == null || rspData.getArticalList().size() <= 0) {
                        // On page 1 an empty result switches to the empty hint and hides the list;
                        // on later pages it only shows a toast, and page is not advanced.
                        if (page == 1) {
                            ll_no_content_hint.setVisibility(View.VISIBLE);
                            datas.clear();
                            cf_container.setVisibility(View.GONE);
                        } else {
                            ToastUtil.showToastShort(HttpRequest.mContext, "没有更多的了");
                        }
                    } else {
                        // The first page replaces the list, and later pages append to it.
                        if (page == 1)
                            datas.clear();

                        // ReadRecordDao.getReadRecords is given the new articles before they are
                        // added to datas.
                        ReadRecordDao.getReadRecords(rspData.getArticalList());
                        datas.addAll(rspData.getArticalList());
                        adapter.notifyDataSetChanged();
                        // For example, 10 articles on page 1 move page to 2, while an empty page 3
                        // leaves it at 3, so the next load-more asks for page 3 again.
                        page++;
                    }
                }
            }
        });
    }

    private void doFavor(final FavorData data, final int position) {
    }

    private void unDoFavor(FavorData data, final int position) {
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_coom_article;
    }

    @Override
    public void onLoadMore() {
        loadData();
    }

    private void loadData() {
        // NetUtils.getOutNetIP runs on an io scheduler thread, and the article request is sent on
        // the main thread only after that call returns.
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        return NetUtils.getOutNetIP();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String ip) throws Exception {
                        getArticalsInGuideOrCaseDb();
                    }
                });
    }

    @Override
    public void onRefreash(Object obj) {
        // The object passed through IA2FTansfer must be a String, since it becomes the new
        // keyword; any other type throws ClassCastException here.
        keyword = (String) obj;
        page = 1;
        // When initView has not run yet, only keyword and page are updated, and lazyLoad later
        // compares against the activity's keyword.
        if (adapter != null) {
            datas.clear();
            adapter.notifyDataSetChanged();
            ll_no_content_hint.setVisibility(View.GONE);
            cf_container.setVisibility(View.VISIBLE);
            loadData();
        }
    }

    @Override
    public void onClear() {

    }

    /**
     * When logged in, a FavorData with bizType 7 and the article id is built. An article whose
     * favoritesFlag is 0 also gets title, URL, author, source and time and goes to doFavor; any
     * other flag goes to unDoFavor with only the id. When not logged in, a LoginHintDialogue
     * offers the way to NewLoginActivity.
     */
    public void articalDoFavor(int position) {
        if (ConstantValue.isLogin()) {
            FavorData articalFavorData = new FavorData(ConstantValue.userId);
            articalFavorData.setBizType(7);
            ArticleData articleData = datas.get(position);
            articalFavorData.setBizId(articleData.getId());

            if (articleData.getFavoritesFlag() == 0) {// 做收藏
                articalFavorData.setBizTitle(articleData.getTitle());
                articalFavorData.setBizUrl(articleData.getUrl());
                articalFavorData.setAuthor(articleData.getWriterInfo());
                // The source field is the article's source string followed directly by its issue.
                articalFavorData.setSource(articleData.getSource()+articleData.getIssue());
                articalFavorData.setReleaseTime(articleData.getPostTime());
                doFavor(articalFavorData, position);
            } else {
                unDoFavor(articalFavorData, position);
            }

        } else {
            LoginHintDialogue loginHintDialogue = new LoginHintDialogue(HttpRequest.mContext);
            loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                @Override
                public void onLoginClick() {
                    ((BaseFragmentActivity)getActivity()).intentTo(new Intent(HttpRequest.mContext, NewLoginActivity.class));
                }
            });
            loginHintDialogue.show(getActivity(), getView());
        }
    }

    @Override

    public void onResume() {
        super.onResume();
        // Unlike lazyLoad, this ignores the empty hint and the list size and reloads whenever the
        // keyword differs from the activity's keyword.
        if (!keyword.equals(((GuideLibActivity)getActivity()).keyword)) {
            onRefreash(((GuideLibActivity)getActivity()).keyword);
            Log.d("http", "GuideLibActivity - lazyLoad");
        }
    }
}
