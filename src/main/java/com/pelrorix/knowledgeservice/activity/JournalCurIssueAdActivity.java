/*
 * Shows one journal issue: a header with the cover, name, issue, publish date, favorite state and
 * a buy button, above a paged list of the issue's articles. initView reads the extras and calls
 * refreshData, which fetches the issue header and the first page of articles; onLoadMore then asks
 * for further pages. Favoriting either the issue or one article first searches or saves a
 * member-behavior record and then updates the header label or the matching row. Sharing to WeChat,
 * QQ or Weibo reports success through saveShare. Buying fetches purchase data, shows a bottom
 * popup and places a balance order, which reloads everything when it succeeds.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.ColumnLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.MySwipeBackActivity;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.ArticleInfoData;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.BaseIssueReqData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.ContentListNewRspData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.GenerteOrderBean;
import com.pelrorix.knowledgeservice.model.IssueInfoData;
import com.pelrorix.knowledgeservice.model.IssueInfoRspData;
import com.pelrorix.knowledgeservice.model.IssueReqData;
import com.pelrorix.knowledgeservice.model.JouranlBaseRspData;
import com.pelrorix.knowledgeservice.model.JournalInfo;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.util.BitmapUtil;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the list's load-more listener. The view fields below are used without null checks,
 * so they must be bound before initView runs.
 */
public class JournalCurIssueAdActivity extends MySwipeBackActivity  implements View.OnClickListener, CanRefreshLayout.OnLoadMoreListener {
    /**
     * Action codes passed to showPopupWindow; initPopupWindow uses them to choose which popup
     * content to build.
     */
    private static final int ACTION_SHOW_SHARE=1;
    private static final int ACTION_SHOW_BUY=2;
    private static final int ACTION_BUY_ISSUE=3;
    ImageView iv_back;
    TextView tv_title;
    ImageView iv_share;
    ImageView iv_cover_img;
    ImageView iv_flag;
    TextView tv_name;
    TextView tv_issue;
    TextView tv_public_info;
    TextView tv_favorite_flag;
    Button btn_buy;
    CanRefreshLayout cf_container;
    ListView can_content_view;
    RotateRefreshView can_refresh_footer;
    LinearLayout ll_root;
    /**
     * Header data for the issue. It stays null until loadIssueInfo succeeds, and the share,
     * favorite and article-favorite paths all read it.
     */
    private JournalInfo journalInfo=null;
    /**
     * The same list object is handed to the adapter, so every change here must be followed by
     * adapter.notifyDataSetChanged to show up.
     */
    private List<ArticleInfoData> datas=new ArrayList<>();
    private ColumnLvNewAdapter adapter;
    /**
     * Taken from the launching extras and passed to the adapter once, in initView.
     */
    private int subscriptionFlag=0;
    private String issueId;
    private Tencent mTencent;
    private PopupWindow popupWindow;
    private WbShareHandler shareHandler=null;
    /**
     * Page that is currently loading or was last loaded, starting at 1. onLoadMore increments it
     * before a request, and failed or empty responses decrement it again so the same page is asked
     * for next time.
     */
    private int page=1;
    /**
     * Page size sent to the server. A page shorter than this marks the end of the list.
     */
    private int rowsPerPage=50;
    /**
     * Time of the last accepted row tap, used to drop repeat taps within 500 ms.
     */
    private long lastClickTime=0;
    /**
     * Optional issue object from the extras. When it is present, share and favorite product names
     * are built from journal name, year and its name; when it is absent, issuseShareName is used
     * instead.
     */
    private IssueInfoData dataIss;
    private String issuseShareName="";
    private String year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set here, but listeners and data loading start in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_cur_issue_ad);
        // The shared Tencent instance is kept for QQ sharing and for forwarding activity results.
        mTencent = BaseApplication.getInstance().getmTencent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A WeChat share reports back through a global flag rather than a callback. The flag is
        // cleared before saveShare so that the same share is recorded only once on later resumes.
        if(ConstantValue.isWxShareSucess){
            ConstantValue.isWxShareSucess=false;
            saveShare();
        }
        // Applies refresh events posted from other screens to the rows already loaded, so the list
        // stays current without reloading.
        postRefreshTool.onNotifiedToRefresh(new PostRefreshTool.RefreshLisener() {
            @Override
            public void onRefresh(RefreshEvent event) {
                // Collection events carry the article id and its new state. Only the first row
                // with that id is updated.
                if (event.getEventType() == EventType.COLLECTION) {
                    for (ArticleInfoData articleContentListData : datas) {
                        if (TextUtils.equals(articleContentListData.getId(), event.getPostitionId())) {
                            // A true state marks the row as favorited and adds one to its count. A
                            // false state clears the mark and subtracts one, but the count is
                            // clamped so it never drops below zero (for example, 0 becomes -1 and
                            // is reset to 0).
                            if (event.isEventState()) {
                                articleContentListData.setFavoritesFlag(1);
                                articleContentListData.setFavoriteCount(articleContentListData.getFavoriteCount() + 1);
                            } else {
                                articleContentListData.setFavoritesFlag(0);
                                articleContentListData.setFavoriteCount(articleContentListData.getFavoriteCount() - 1);
                                if (articleContentListData.getFavoriteCount() < 0)
                                    articleContentListData.setFavoriteCount(0);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                // Comment events only ever add one to the matching row's comment count.
                if (event.getEventType() == EventType.COMMENT) {
                    for (ArticleInfoData articleContentListData : datas) {
                        if (TextUtils.equals(articleContentListData.getId(), event.getPostitionId())) {
                            articleContentListData.setCommentCount(articleContentListData.getCommentCount() + 1);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Pulls issueId, share name, year, subscription flag and issue object out of the extras, with
     * empty-string or zero defaults when a key is missing. It then configures load-more only
     * (pull-to-refresh is off), wires the header buttons and the list, and finally starts the
     * first load.
     */
    public void initView() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null) {
            issueId=bundle.getString("issuseId", "");
            issuseShareName=bundle.getString("issuseShareName", "");
            year=bundle.getString("year", "");
            subscriptionFlag=bundle.getInt("SubscriptionFlag",0);
            dataIss = (IssueInfoData) bundle.getSerializable("dataIss");
        }
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        tv_title.setText(getResources().getString(R.string.current_issue));
        iv_back.setOnClickListener(this);
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        // The adapter must exist before refreshData, because refreshData calls
        // notifyDataSetChanged on it.
        adapter=new ColumnLvNewAdapter(mContext,datas);
        adapter.setSubscriptionFlag(subscriptionFlag);
        can_content_view.setAdapter(adapter);
        can_content_view.setOnItemClickListener((adapterView, view, position, id) -> {
            // Taps that come less than 500 ms after the previous accepted tap are ignored, so a
            // double tap does not open the article twice.
            if (System.currentTimeMillis() - lastClickTime > 500) {
                lastClickTime = System.currentTimeMillis();
                // The read mark is set in memory and stored through ReadRecordDao before
                // navigating, so the row shows as read when the user returns.
                datas.get(position).setReadStatus();
                adapter.notifyDataSetChanged();
                ReadRecordDao.saveReadRecord(datas.get(position));
                Intent intent=new Intent(mContext, ArticleActivity_.class);
                intent.putExtra("articalId",datas.get(position).getId());
                // Request code 900 tags the article screen; onActivityResult keeps this code away
                // from the Tencent result handler.
                intentToForResult(intent,900);
            }
        });
        can_content_view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (can_content_view != null && can_content_view.getChildCount() > 0
                        && can_content_view.getChildAt(0).getTop() == 0) {
                }
            }
        });
        refreshData();
    }

    /**
     * Requests the current page of articles for issueId as one page of rowsPerPage items. New
     * items are appended to datas; the list is never replaced here.
     */
    private void loadArticleList ( ) {
        HttpRequest req=new HttpRequest("http://app.service.example/cmaapp/app/appApiGetIssueContent.do");
        DetailReqData detailReqData = new DetailReqData();
        IssueReqData articleList = new IssueReqData(ConstantValue.userId,issueId,page,rowsPerPage);
        detailReqData.setReqData(articleList);
        detailReqData.setQueryType("getIssueContent");
        // The context is passed only for the first page; load-more pages pass null.
        req.httpPostMethod(page>1?null:mContext,detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // Runs on both success and failure, so the load-more footer is always released.
                cf_container.loadMoreComplete();
            }

            @Override
            public void onError() {
                super.onError();
                // Undoes the increment from onLoadMore, so the next scroll asks for the same page
                // again. For example, with page at 2 a failure puts it back to 1, and the next
                // load-more asks for 2 again.
                page--;
            }

            @Override
            public void callback(String json) {
                // The parser returns either a message-only BaseContentData or the requested
                // ContentListNewRspData, and the two branches below handle each case.
                Object object=new ResultParser().parseResult(json, ContentListNewRspData.class);
                if(object instanceof BaseContentData){
                    // A message-only reply counts as a failed page, so the page number is rolled
                    // back. Messages containing "没有" are not shown as a toast.
                    page--;
                    BaseContentData baseContentData= (BaseContentData) object;
                    if(baseContentData.getMsg().contains("没有"))
                        return;
                    ToastUtil.showToastShort(getApplication(),baseContentData.getMsg());
                }else if(object instanceof ContentListNewRspData){
                    ContentListNewRspData contentListRspData= (ContentListNewRspData) object;
                    // Read records are merged into the new items before they are appended, so rows
                    // that were opened earlier show as read.
                    if(contentListRspData.getArticleList()!=null&&contentListRspData.getArticleList().size()>0){
                        ReadRecordDao.getReadRecords(contentListRspData.getArticleList());
                        datas.addAll(contentListRspData.getArticleList());
                        adapter.notifyDataSetChanged();
                        // A short page ends paging. For example, 37 items against a page size of
                        // 50 calls onEnd on the footer.
                        if(contentListRspData.getArticleList().size()<rowsPerPage) {
                            can_refresh_footer.onEnd();
                        }
                    }else{
                        ToastUtil.showToastShort(getApplication(),"没有更多的了");
                        page--;
                    }
                }
            }
        });
    }

    /**
     * Fetches the issue header data. It stores the result in journalInfo and then fills the header
     * views through initHeadView. A message-only reply is shown as a toast, and journalInfo keeps
     * its previous value.
     */
    private void loadIssueInfo( ) {
        HttpRequest httpRequest = new HttpRequest("http://app.service.example/cmaapp/app/getIssueInfo.do");
        DetailReqData baseReqObject = new DetailReqData();
        IssueReqData issueReqData = new IssueReqData(ConstantValue.userId, issueId);
        baseReqObject.setReqData(issueReqData);
        baseReqObject.setQueryType("getIssueInfo");
        httpRequest.httpPostMethod(mContext, baseReqObject, "", new HttpCallback() {
            @Override
            public void callback(String json) {
                Object object=new ResultParser().parseResult(json, IssueInfoRspData.class);
                if(object instanceof BaseContentData){
                    BaseContentData baseContentData= (BaseContentData) object;
                    ToastUtil.showToastShort(getApplication(),baseContentData.getMsg());
                }else if(object instanceof IssueInfoRspData){
                    IssueInfoRspData issueInfoRspData= (IssueInfoRspData) object;
                    journalInfo=issueInfoRspData.getIssueInfo();
                    initHeadView();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    /**
     * The back key is consumed here and ends the activity through goBack.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack(){
        finish();
    }

    /**
     * Handles the header buttons. Favorite and buy first require a login and otherwise show a
     * login dialog. Share does nothing until the issue header has loaded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                goBack();
                break;
            // The listener for this view is attached only in initHeadView, so journalInfo is
            // already set when this runs.
            case R.id.tv_favorite_flag:
                if(ConstantValue.isLogin()) {
                    FavorData favorData = new FavorData(ConstantValue.userId);
                    favorData.setBizId(journalInfo.getId());
                    favorData.setBizType(14);
                    // The favorite-or-unfavorite choice is made from the label text. Only the
                    // exact text "收藏本期" leads to a favorite request, and any other label leads to
                    // a cancel.
                    if(((TextView)view).getText().toString().equals("收藏本期")) {
                        favorData.setBizTitle(journalInfo.getIssue());
                        favorData.setBizUrl(journalInfo.getUrl());
                        favorData.setSource(journalInfo.getName());
                        // The release time is stored without the "出版日期：" prefix that the header
                        // display adds.
                        favorData.setReleaseTime(journalInfo.getPublicInfo().replace("出版日期：",""));
                        favorData.setThumbImg(journalInfo.getImgUrl());
                        doFavorNew(favorData);
                    }else {
                        unDoFavorNew(favorData);
                    }
                }else{
                    LoginHintDialogue loginHintDialogue=new LoginHintDialogue(mContext);
                    loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                        @Override
                        public void onLoginClick() {
                            intentTo(new Intent(mContext,NewLoginActivity.class));
                        }
                    });
                    loginHintDialogue.show(this,ll_root);

                }
                break;

            // Buying starts by fetching purchase data; the popup appears only after that request
            // returns.
            case R.id.btn_buy:
                if(ConstantValue.isLogin()) {
                    getJournalInfoForBuy();
                }else{
                    LoginHintDialogue loginHintDialogue=new LoginHintDialogue(mContext);
                    loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                        @Override
                        public void onLoginClick() {
                            intentTo(new Intent(mContext,NewLoginActivity.class));
                        }
                    });
                    loginHintDialogue.show(this,ll_root);
                }
                break;
            case R.id.iv_share:
                if(journalInfo==null)
                    break;
                showPopupWindow(ACTION_SHOW_SHARE);
                break;
        }
    }

    private void doFavor(FavorData favorData){
        doFavor(favorData,-1);
    }

    /**
     * Looks up the outside IP address on an io thread and then continues on the main thread. There
     * the IP is stored in ipString before the issue-level request (position -1) is sent, because
     * that request copies ipString.
     */
    private void doFavorNew(FavorData favorData){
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
                    public void accept(String s) throws Exception {
                        ipString=s;
                        doFavorNew(favorData,-1);
                    }
                });

    }

    private void unDoFavor(FavorData favorData){
        unDoFavor(favorData,-1);
    }

    /**
     * Saves a favorite through the member-behavior service. Position -1 means the whole issue, and
     * the header label is updated on success. Any other value is an index into datas, and that
     * row's flag and count are updated on success.
     */
    private void doFavorNew(FavorData favorData, final int position ){
        HttpRequest httpRequest=new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean=new FollowBean();
        followBean.userId= ConstantValue.userId;
        // Issue favorites use product type 1010103 and take the details from journalInfo. Article
        // favorites use 1010104 and take the details from favorData. unDoFavorNew picks the same
        // two types when it searches.
        if(position==-1) {
            followBean.productType = "1010103";
            followBean.productId=journalInfo.getId();
            // Same naming rule as for sharing: the passed share name when no issue object was
            // supplied, otherwise journal name, year and issue name joined together.
            if (dataIss == null) {
                followBean.productName = issuseShareName;
            } else {
                followBean.productName = journalInfo.getName()+" "+year+"年"+dataIss.getName();
            }
            followBean.productCover=journalInfo.getImgUrl();
            followBean.productUrl=journalInfo.getUrl();
        }else{
            followBean.productType = "1010104";
            followBean.productId=favorData.getBizId();
            followBean.productName=favorData.getBizTitle();
            followBean.productUrl=favorData.getBizUrl();
        }

        // Operate type 1 is used for favorites, and saveSharex uses 4 for shares.
        followBean.operateType=1;
        followBean.ip=ipString;
        followBean.platform="Android"+Build.VERSION.RELEASE;
        // The device token comes from shared preferences and defaults to an empty string.
        followBean.device= SPUtil.get(this, "deviceToken", "").toString();
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                BaseContentDataObject baseContentData= new Gson().fromJson(json,BaseContentDataObject.class);
                // Status 0 means success. Any other status shows the service's message and leaves
                // the UI unchanged.
                if(baseContentData.getStatus()==0){
                    showCoomHint("收藏成功");
                    // On success the header label changes to the in-favor text, so the next tap on
                    // it no longer matches "收藏本期" and sends a cancel.
                    if(position == -1) {
                        tv_favorite_flag.setTextColor(Color.parseColor("#578666"));
                        tv_favorite_flag.setBackground(getResources().getDrawable(R.mipmap.icon_dingyue_lv));
                        tv_favorite_flag.setText(R.string.in_favor);
                    }else{
                        datas.get(position).setFavoritesFlag(1);
                        datas.get(position).setFavoriteCount(datas.get(position).getFavoriteCount() + 1);
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    ToastUtil.showToastShort(getApplication(),baseContentData.getMessage());
                }
            }
        });
    }

    private void showCoomHint(String hint){
        SimpleHintDialogue simpleHintDialogue=new SimpleHintDialogue(mContext);
        simpleHintDialogue.setHintText(hint);
        simpleHintDialogue.show(JournalCurIssueAdActivity.this,ll_root);
    }

    private void unDoFavorNew(FavorData favorData){
        unDoFavorNew(favorData,-1);
    }

    /**
     * Cancelling takes two calls. This one searches for the user's matching favorite records, with
     * page 0, at most 10 records, status "1" and the same product type rule as doFavorNew.
     * doCancleCollection then deletes what was found.
     */
    private void unDoFavorNew(FavorData favorData, final  int position){
        HttpRequest httpRequest=new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/search");
        ParaForList paraForList=new ParaForList();
        paraForList.setPage(0);
        paraForList.setOperType("1");
        paraForList.setProductId(favorData.getBizId());
        paraForList.setStatus("1");
        if(position==-1)
            paraForList.setProductType("1010103");
        else
            paraForList.setProductType("1010104");
        paraForList.setSize(10);
        paraForList.setUserId(ConstantValue.userId);
        DetailReqData detailReqData=new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String json) {
                // The reply is generic, so a TypeToken is needed for Gson to keep the nested
                // list's element type.
                Type type=new TypeToken<Res<DataContent<List<CommentItemData>>>>(){}.getType();
                Res<DataContent<List<CommentItemData>>> res= new Gson().fromJson(json,type);
                if(res.getStatus()==0){
                    if(res.getData()!=null&&res.getData().getContent()!=null){
                        List<CommentItemData> commentItemDataList=res.getData().getContent();
                        // If no matching record is found, nothing is deleted and no message is
                        // shown.
                        if(commentItemDataList.size()>0){
                            doCancleCollection(commentItemDataList,position);
                        }
                    }
                }else{
                    ToastUtil.showToastShort(getApplication(),res.getMessage());
                }
            }
        });
    }
    /**
     * Deletes every record id returned by the search in one request, sending the ids as a JSON
     * array. The position rule is the same as in doFavorNew: -1 resets the header label to "收藏本期",
     * and any other value updates that row.
     */
    public void doCancleCollection(List<CommentItemData> commentItemDataList,final int position){
        HttpRequest httpRequest=new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/delete");
        List<String> ids=new ArrayList<>();
        for(CommentItemData commentItemData:commentItemDataList){
            ids.add(commentItemData.getId());
        }
        httpRequest.httpPostJson(mContext, new Gson().toJson(ids), new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                BaseContentDataObject baseContentData= new Gson().fromJson(json,BaseContentDataObject.class);
                if(baseContentData.getStatus()==0){
                    showCoomHint("取消收藏成功");
                    if(position == -1){
                        tv_favorite_flag.setTextColor(Color.parseColor("#F3E4BF"));
                        tv_favorite_flag.setBackground(getResources().getDrawable(R.drawable.shape_rrect_solid_oragne));
                        tv_favorite_flag.setText("收藏本期");
                     }else{
                        datas.get(position).setFavoritesFlag(0);
                        datas.get(position).setFavoriteCount(datas.get(position).getFavoriteCount() - 1);
                        adapter.notifyDataSetChanged();
                    }
                    // Tells the previous screen to refresh, since its favorite data may now be out
                    // of date.
                    PostRefreshTool.postRefreshPreviousActivity(JournalCurIssueAdActivity.this);
                }else{
                    ToastUtil.showToastShort(getApplication(),baseContentData.getMessage());
                }
            }
        });
    }

    private void doFavor(FavorData favorData, final int position){

    }

    private void unDoFavor(FavorData favorData, final  int position){

    }


    /**
     * Toggles the favorite state of the article at the given index, using the row's own flag to
     * choose between save and cancel. The source and release time come from journalInfo, so the
     * header must have loaded first.
     */
    public void articalDoFavor(int position){
        if(ConstantValue.isLogin()) {
            FavorData favorData = new FavorData(ConstantValue.userId);
            favorData.setBizType(7);
            ArticleInfoData contentListData = datas.get(position);
            favorData.setBizId(contentListData.getId());
            if (contentListData.getFavoritesFlag() == 0) {
                favorData.setBizTitle(contentListData.getTitle());
                favorData.setBizUrl(StringUtil.trimAs(contentListData.getResourceUrl()));
                favorData.setAuthor(contentListData.getWriter());
                // This path skips the IP lookup that doFavorNew(FavorData) does, so the request
                // carries whatever ipString holds from the latest earlier lookup.
                favorData.setSource(journalInfo.getName()+journalInfo.getIssue());
                favorData.setReleaseTime(journalInfo.getPublicInfo());
                doFavorNew(favorData, position);
            } else {
                unDoFavorNew(favorData, position);
            }
        }else{
            LoginHintDialogue loginHintDialogue=new LoginHintDialogue(mContext);
            loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                @Override
                public void onLoginClick() {
                    intentTo(new Intent(mContext,NewLoginActivity.class));
                }
            });
            loginHintDialogue.show(this,ll_root);
        }
    }

    /**
     * Fills the header from journalInfo and does nothing while it is null. It also attaches the
     * favorite listener, so the favorite button stays inactive until the data has loaded.
     */
    public void initHeadView(){
        if(journalInfo!=null){
            Glide.with(this)
                    .load(journalInfo.getImgUrl())
                    .error(R.mipmap.ic_qkk_null)
                    .placeholder(R.mipmap.ic_qkk_null)
                    .into(iv_cover_img);
            tv_name.setText(journalInfo.getName());
            tv_issue.setText(journalInfo.getIssue());
            tv_public_info.setText("出版日期："+journalInfo.getPublicInfo());
            // A flag of 1 shows the in-favor look. Any other value shows the "收藏本期" look that
            // onClick relies on.
            if(journalInfo.getFavoritesFlag()==1){
                tv_favorite_flag.setTextColor(Color.parseColor("#578666"));
                tv_favorite_flag.setBackground(getResources().getDrawable(R.mipmap.icon_dingyue_lv));
                tv_favorite_flag.setText(R.string.in_favor);
            }else{
                tv_favorite_flag.setTextColor(Color.parseColor("#F3E4BF"));
                tv_favorite_flag.setBackground(getResources().getDrawable(R.drawable.shape_rrect_solid_oragne));
                tv_favorite_flag.setText("收藏本期");
            }
            tv_favorite_flag.setOnClickListener(this);
            // Both views are hidden first, and the buy button is shown again only when the rule
            // below holds, so a refresh after a purchase hides it.
            btn_buy.setVisibility(View.GONE);
            iv_flag.setVisibility(View.GONE);
            // The buy button shows only when the issue is not yet bought and the price is not a
            // zero string. For example, "12.50" with buyFlag 0 shows "12.50元   整期购买", while "0.0"
            // or "0" keep it hidden. Other zero spellings are not checked.
            if(journalInfo.getBuyFlag()==0&&!journalInfo.getPrice().equals("0.00")&&!journalInfo.getPrice().equals("0.0")&&!journalInfo.getPrice().equals("0")){
                btn_buy.setVisibility(View.VISIBLE);
                btn_buy.setText(String.format("%s元   整期购买",journalInfo.getPrice()));
            }
        }
    }

    public void showPopupWindow(int action){
        showPopupWindow(null,action,null);
    }
    public void showPopupWindow(int action,Object obect){
        showPopupWindow(null,action,obect);
    }

    public void showPopupWindow(View view,int action){
        showPopupWindow(view,action,null);
    }

    /**
     * Dims the activity window, has initPopupWindow build the popup for the given action, and then
     * shows it. With no anchor it appears at the bottom of the screen; otherwise it drops down
     * from the anchor.
     */
    public void showPopupWindow(View view,int action,Object appendObj) {

        WindowManager.LayoutParams params=getWindow().getAttributes();
        // The window alpha is lowered to 0.6 while the popup is open, and the dismiss listener
        // puts it back to 1.0.
        params.alpha=0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        // This must run before the setters below, because it is what assigns the popupWindow
        // field.
        initPopupWindow(action,appendObj);
        // A background drawable plus outside touchable and focusable let a tap outside the popup,
        // or the back key, close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
//                 设置可以获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params=getWindow().getAttributes();
                params.alpha=1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        // A null anchor places the popup at the bottom of the decor view. An iv_writer anchor
        // drops it with no offset, and any other anchor adds a popup_span vertical offset.
        if(view==null){
//                底部弹出
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }else if (view.getId()==R.id.iv_writer){
            popupWindow.showAsDropDown(view,0, 0 );
        }else{
            popupWindow.showAsDropDown(view,0, (int)(getResources().getDimension(R.dimen.popup_span)));
        }
    }
    /**
     * Creates popupWindow for the given action code. The buy action expects appendObj to be the
     * JouranlBaseRspData returned by getJournalInfoForBuy.
     */
    private void initPopupWindow(int action,Object appendObj){
        switch(action){
            case ACTION_SHOW_SHARE:
                showShare();
                break;
            case ACTION_SHOW_BUY:
                showBuyIssue((JouranlBaseRspData) appendObj);
                break;
        }

    }
    /**
     * Builds the share sheet. Each target closes the popup before starting its share, so the dim
     * is removed first.
     */
    private void showShare(){
        // These values are passed to shareToWx, which compares them with the WeChat SDK scene
        // constants, so they must equal those constants.
        final int WX_SESSION=0;
        final int WX_TIMELINE=1;

        View view=getLayoutInflater().inflate(R.layout.popup_share,null);
        //创建PopupWindow对象
        popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
        TextView tv_wx_session=view.findViewById(R.id.tv_wx_session);
        tv_wx_session.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also runs the dismiss listener, which restores the window alpha.
                popupWindow.dismiss();
                shareToWx(WX_SESSION);
            }
        });
        TextView tv_wx_timeline=view.findViewById(R.id.tv_wx_timeline);
        tv_wx_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToWx(WX_TIMELINE);
            }
        });
        TextView tv_qq=view.findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToQQ();

            }
        });
        TextView tv_wb=view.findViewById(R.id.tv_wb);
        tv_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                shareToWeibo();
            }
        });
        TextView tv_cancel=view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Builds the purchase popup from the purchase reply. Its parameter hides the journalInfo
     * field, so journalInfo inside this method means the purchase data, not the header data.
     */
    private void showBuyIssue(final JouranlBaseRspData journalInfo) {
        View view=getLayoutInflater().inflate(R.layout.popup_buy_issue,null);
        //创建PopupWindow对象
        popupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,false);
        CheckBox cb_pay_account=view.findViewById(R.id.cb_pay_account);
        TextView tv_journal_name=view.findViewById(R.id.tv_journal_name);
        tv_journal_name.setText(journalInfo.getName());
        TextView tv_issue=view.findViewById(R.id.tv_issue);
        tv_issue.setText(journalInfo.getIssue());
        TextView tv_reduce_price=view.findViewById(R.id.tv_reduce_price);
        tv_reduce_price.setText(String.format("%s",journalInfo.getReducedPrice()));
        TextView tv_price=view.findViewById(R.id.tv_price);
        tv_price.setText(String.format("%s",journalInfo.getPrice()));
        // The full price is struck through so the reduced price reads as the price actually paid.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView tv_account=view.findViewById(R.id.tv_account);
        tv_account.setText("余额："+String.format("%s元",journalInfo.getAccountBalance()));

        TextView tv_cancel=view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final TextView tv_buy=view.findViewById(R.id.tv_buy);
        // The agreement checkbox only changes the buy button's background here. Whether it is
        // checked is tested again when the button is tapped.
        final CheckBox cb_agreement=view.findViewById(R.id.cb_agreement);
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    tv_buy.setBackgroundResource(R.drawable.shape_rrect_solid_oragne_cor);
                }else{
                    tv_buy.setBackgroundResource(R.drawable.shape_rrect_solid_gray_cor);
                }
            }
        });
        cb_pay_account.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if(checked){
                    tv_buy.setText("账户余额购买");
                }else{
                    tv_buy.setText("购买");
                }
            }
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two conditions must hold before an order is placed. Without the agreement the
                // tap is silently ignored. Without the balance option a hint is shown and the
                // popup stays open.
                if(!cb_agreement.isChecked()){
                    return;
                }
                if(!cb_pay_account.isChecked()){
                    ToastUtil.showToastShort(mContext, getString(R.string.pay_type_none_hint));
                    return;
                }
                BalancePayReqData balancePayReqData=new BalancePayReqData(ConstantValue.userId);
                balancePayReqData.setPayMoney(journalInfo.getReducedPrice());
                // Pay type 4 is the same value that getUserBalance passes when it builds the order
                // request.
                balancePayReqData.setPayType(4);
                balancePayReqData.setProductId(journalInfo.getProductId());
                balancePayReqData.setJournalId(journalInfo.getId());
                balancePayReqData.setProductTitle(journalInfo.getIssue());
                balancePayReqData.setProductUrl(journalInfo.getUrl());
                // The order request is sent before the popup is dismissed. Its reply is handled
                // later on its own.
                getUserBalance(balancePayReqData);
                popupWindow.dismiss();
            }
        });
        TextView tv_agreement=view.findViewById(R.id.tv_agreement);
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                intent.setClass(mContext, AgreementAPPActivity_.class);
                intent.putExtra("type",1);
                intentTo(intent);
            }
        });
    }

    /**
     * Reloads from scratch. It requests the header, empties the list at once so old rows
     * disappear, and loads page 1 again, which also undoes any end state left from earlier paging.
     */
    private void refreshData(){
        loadIssueInfo();
        if(datas!=null)
            datas.clear();
        adapter.notifyDataSetChanged();
        page=1;
        loadArticleList();
    }

    /**
     * Sends the issue link to WeChat as a web page, in a chat or on the timeline. If the WeChat
     * app is missing, a hint is shown and nothing is sent. The result comes back later through the
     * global flag that onResume checks.
     */
    private void shareToWx(int shareType){
        final String APP_ID = "YOUR_WX_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID);
        if (!api.isWXAppInstalled()) {
            showCoomHint(getString(R.string.no_wx_hint));
            return;
        }
        WXWebpageObject webpageObject=new WXWebpageObject();
        webpageObject.webpageUrl=journalInfo.getUrl();
        WXMediaMessage msg=new WXMediaMessage(webpageObject);
        msg.title=getResources().getString(R.string.app_name);
        // A timeline share uses the journal name as its title; a chat share uses the app name.
        if(shareType==SendMessageToWX.Req.WXSceneTimeline)
            msg.title=journalInfo.getName();

        msg.description=journalInfo.getName();
        // The app logo is always used as the thumbnail; the cover image is never used here.
        Bitmap thumb= BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_new);
        msg.thumbData= BitmapUtil.bmpToByteArray(thumb,true);


        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "app share" followed by the current milliseconds, which keeps it
        // unique for each request.
        req.transaction = buildTransaction("app share");

        req.message = msg;
        // Only the session value maps to a chat share. Any other value, including WX_TIMELINE, is
        // sent to the timeline.
        req.scene =shareType==SendMessageToWX.Req.WXSceneSession?SendMessageToWX.Req.WXSceneSession:SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);

    }

    /**
     * Returns the type followed by the current time in milliseconds, or just the milliseconds when
     * type is null.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shares the issue link to QQ as a default share, with the app name as title and the journal
     * name as summary. The result arrives in BaseUiListener, either directly or through
     * onActivityResult.
     */
    private  void shareToQQ(){
        if(!OpenUtil.isQQClientInstalled(this.getApplicationContext())){
            showCoomHint(getString(R.string.no_qq_hint));
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, getResources().getString(R.string.app_name));
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, journalInfo.getName());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, journalInfo.getUrl());
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getResources().getString(R.string.app_name));
        // Uses the shared Tencent instance from onCreate, so onCreate must have run first.
        mTencent.shareToQQ(this, params, new BaseUiListener());
    }

    /**
     * Shares a text message to Weibo that contains the issue name and link. The handler is kept in
     * a field because onNewIntent needs the same instance to deliver the result.
     */
    private void shareToWeibo(){
        if(!OpenUtil.isWeiboInstalled(this.getApplicationContext())){
            showCoomHint(getString(R.string.no_weibo_hint));
            return;
        }
        // The handler is created and registered only once, on the first Weibo share, and is reused
        // after that.
        if(shareHandler==null) {
            shareHandler = new WbShareHandler(this);
            shareHandler.registerApp();
        }
        WeiboMultiMessage message=new WeiboMultiMessage();
        TextObject textObject=new TextObject();
        // The text is the issue name built by the same rule as the favorite product name, with the
        // issue URL added directly after it.
        if (dataIss == null) {
            textObject.text= issuseShareName+journalInfo.getUrl();
        } else {
            textObject.text= journalInfo.getName()+" "+year+"年"+dataIss.getName()+journalInfo.getUrl();
        }
        textObject.title=getResources().getString(R.string.app_name);
        textObject.actionUrl=journalInfo.getUrl();
        message.textObject=textObject;
        shareHandler.shareMessage(message,false);


    }

    /**
     * Shared QQ result listener. It is used for the share call itself and for results forwarded
     * from onActivityResult.
     */
    private class BaseUiListener implements IUiListener {

        /**
         * Only a completed QQ share is recorded through saveShare. Errors and cancels only show a
         * toast.
         */
        @Override
        public void onComplete(Object response) {
            ToastUtil.showToastShort(getApplicationContext(), "操作成功");
            saveShare();
        }

        @Override
        public void onError(UiError e) {
            // The toast shows the SDK's error code, message and detail together, so one toast
            // holds the whole failure.
            ToastUtil.showToastShort(getApplicationContext(), "操作失败 code:" + e.errorCode + ", msg:"
                    + e.errorMessage + ", detail:" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastShort(getApplicationContext(), "操作取消" );
        }
    }

    /**
     * Weibo returns its share result by starting this activity again. With no handler, no Weibo
     * share was started, so the intent is ignored.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(shareHandler==null)
            return;
        shareHandler.doResultIntent(intent, new WbShareCallback() {
            @Override
            public void onWbShareSuccess() {
                ToastUtil.showToastShort(getApplicationContext(), "操作成功");
                saveShare();
            }

            @Override
            public void onWbShareCancel() {
                ToastUtil.showToastShort(getApplicationContext(), "操作取消");
            }

            @Override
            public void onWbShareFail() {
                ToastUtil.showToastShort(getApplicationContext(), "操作失败" );
            }
        });
    }

    /**
     * Advances the page and requests it. loadArticleList rolls the page back if the request fails
     * or returns nothing.
     */
    @Override
    public void onLoadMore() {
        page++;
        loadArticleList();
    }

    /**
     * Request code 900 belongs to the article screen. All other results are forwarded to the
     * Tencent SDK, so that QQ share results reach BaseUiListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 900 && mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        }
    }

    /**
     * Last outside IP address looked up. doFavorNew(FavorData) and saveShare write it on the main
     * thread, and the behavior requests then send it.
     */
    private String ipString;
    /**
     * Records a completed share. The outside IP lookup runs on an io thread, and saveSharex is
     * called on the main thread once ipString has been set.
     */
    private void saveShare(){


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
                    public void accept(String s) throws Exception {
                        ipString=s;
                        saveSharex();
                    }
                });
    }

    /**
     * Posts a share record to the member-behavior service with operate type 4 and the issue
     * product type. Success is silent; a non-zero status shows the service's message.
     */
    private void saveSharex(){
        HttpRequest httpRequest=new HttpRequest("http://gateway.service.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean=new FollowBean();
        // An empty user id is sent as "0", so a share can be recorded without a login.
        followBean.userId=TextUtils.isEmpty(ConstantValue.userId)?"0":ConstantValue.userId;
        followBean.productType = "1010103";
        followBean.productId=journalInfo.getId();
        followBean.productUrl=journalInfo.getUrl();
        followBean.operateType=4;
        // Reading the user info may throw; any exception is ignored and the names are left unset.
        try {
            if (ConstantValue.getUserBasicInfoRspData != null) {
                followBean.userName = ConstantValue.getUserBasicInfoRspData.getUserName();
                followBean.nickName = ConstantValue.getUserBasicInfoRspData.getUserNickname();
            }
        }catch (Exception e){}

        followBean.ip=ipString;
        followBean.platform="Android"+Build.VERSION.RELEASE;
        followBean.device= SPUtil.get(this, "deviceToken", "").toString();
        // The product name follows the same rule as favorites and Weibo text, so the same issue is
        // named the same way in every record.
        if (dataIss == null) {
            followBean.productName = issuseShareName;
        } else {
            followBean.productName = journalInfo.getName()+" "+year+"年"+dataIss.getName();
        }
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                BaseContentDataObject baseContentData= new Gson().fromJson(json,BaseContentDataObject.class);
                if(baseContentData.getStatus()!=0){
                    ToastUtil.showToastShort(mContext,baseContentData.getMessage());
                }
            }
        });
    }


    /**
     * Fetches price, reduced price, balance and product data for the issue. On success the reply
     * object itself is passed to the buy popup, and a message-only reply is shown as a toast.
     */
    private void getJournalInfoForBuy ( ) {
        HttpRequest httpRequest = new HttpRequest("http://app.service.example/cmaapp/app/appApi.do");
        DetailReqData baseReqObject = new DetailReqData();
        BaseIssueReqData articleList = new BaseIssueReqData(ConstantValue.userId,issueId);
        baseReqObject.setReqData(articleList);
        baseReqObject.setQueryType("getJournalInfoForBuy");
        httpRequest.httpPostMethod(mContext,baseReqObject, "", new HttpCallback() {
            @Override
            public void callback(String json) {
                Object object=new ResultParser().parseResult(json, JouranlBaseRspData.class);
                if(object instanceof BaseContentData){
                    BaseContentData baseContentData= (BaseContentData) object;
                    ToastUtil.showToastShort(mContext,baseContentData.getMsg());
                }else if(object instanceof JouranlBaseRspData){
                    showPopupWindow(null,ACTION_SHOW_BUY,object);
                }
            }
        });
    }

    /**
     * Places a balance-paid order through the URL built by ConstantValue.generteOrder. productId
     * must be numeric text, because Integer.parseInt throws on anything else before any request is
     * made.
     */
    private void getUserBalance(final BalancePayReqData balancePayReqData){
        String url=ConstantValue.generteOrder(ConstantValue.userId,Integer.parseInt(balancePayReqData.getProductId()),"",4);
        HttpRequest httpRequest=new HttpRequest(url);
        httpRequest.httpPostUrl(mContext, new HttpCallback() {

            @Override
            public void callback(String json) {
                super.callback(json);
                BaseContentDataObject baseContentDataObject=null;
                baseContentDataObject=new Gson().fromJson(json, BaseContentDataObject.class);
                dismissDialog();
                // A code of 0 means the order was created. The result of the payment itself is in
                // payInfo, which is checked next.
                if (baseContentDataObject.getCode() == 0) {
                    // The data field is read as a generic object, so it is turned back into JSON
                    // and parsed again to get a typed GenerteOrderBean.
                    GenerteOrderBean generteOrderBean =new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()),GenerteOrderBean.class);
                    if(generteOrderBean!=null){
                        if(generteOrderBean.getPayInfo().getCode()==0){
                            ToastUtil.showToastShort(mContext,"购买成功");
                            // After a successful payment everything is reloaded, so the header's
                            // buy flag and the article list reflect the purchase.
                            refreshData();
                        }else{
                            ToastUtil.showToastShort(mContext,generteOrderBean.getPayInfo().getMsg());
                        }

                    }
                } else {
                    // An order error opens the pay-failure screen with error type 1 and the
                    // service's message, instead of showing a toast.
                    Bundle bundle = new Bundle();
                    bundle.putInt("errorType", 1);
                    bundle.putString("errorStr", baseContentDataObject.getMsg());
                    intentTo(AccountPayFailActivity_.class, bundle, false);
                }
            }
        });
    }

    private void buyProduct(BalancePayReqData balancePayReqData){

    }

}
