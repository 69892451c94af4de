/*
 * Shows one journal article by its id. It fetches the article detail over HTTP and decides between
 * the full text and a sample chapter. The content is downloaded and unzipped into a cache folder,
 * or read from a saved copy, and the folder is handed to a content fragment through OnDataChanged.
 * Title-bar actions post member-behavior records or open a PopupWindow that initPopupWindow builds
 * into the shared popupWindow field. The detail in articleDetailData and the public IP in ipString
 * arrive asynchronously and are read by almost every later action, so those actions assume
 * getArtical has already succeeded. Purchases and yearly-card results restart the activity with
 * buyStateChanged set, which reloads the detail.
 */
package com.pelrorix.knowledgeservice.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.AnswerActivity;
import com.pelrorix.knowledgeservice.activity.eduction.bean.AnswerResult;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ContentByPage;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.AuthorItemAdapter;
import com.pelrorix.knowledgeservice.adapter.UserDlMemberLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.MySwipeBackActivity;
import com.pelrorix.knowledgeservice.coom.coominterface.INightModeChange;
import com.pelrorix.knowledgeservice.dao.AuthorInfoDao;
import com.pelrorix.knowledgeservice.dao.LocalArticalDao;
import com.pelrorix.knowledgeservice.db.LocalArtical;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.fragment.ArticleHtmlFragment_;
import com.pelrorix.knowledgeservice.fragment.ArticlePdfFragment_;
import com.pelrorix.knowledgeservice.fragment.SampleChapterLocalFragment_;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.model.ArticleDetailData;
import com.pelrorix.knowledgeservice.model.ArticleQX;
import com.pelrorix.knowledgeservice.model.AuthorInfo;
import com.pelrorix.knowledgeservice.model.AuthorItemData;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.BaseArticalReqData;
import com.pelrorix.knowledgeservice.model.BaseIssueReqData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.GenerteOrderBean;
import com.pelrorix.knowledgeservice.model.GetArticalRelatedCountRspData;
import com.pelrorix.knowledgeservice.model.GetBindInfoRspData;
import com.pelrorix.knowledgeservice.model.GetDownloadPermissionRspData;
import com.pelrorix.knowledgeservice.model.GetMembersListBeanX;
import com.pelrorix.knowledgeservice.model.GetWriterRspData;
import com.pelrorix.knowledgeservice.model.JouranlBaseRspData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.model.PdfData;
import com.pelrorix.knowledgeservice.model.PhoneAndEmailBean;
import com.pelrorix.knowledgeservice.model.UserDownloadMemberInfo;
import com.pelrorix.knowledgeservice.util.AuthorDataDealor;
import com.pelrorix.knowledgeservice.util.AuthorHelper;
import com.pelrorix.knowledgeservice.util.BitmapUtil;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.MyFileLoader;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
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

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Implements INightModeChange so the float title bar and the status bar follow night mode.
 * changeTitleBarColor returns early while the title bar is still null, so it can run before the
 * views are bound.
 */
public class ArticleActivity extends MySwipeBackActivity implements INightModeChange{

    LinearLayout ll_float_titlebar;
    LinearLayout ll_praise,ll_collection,ll_loading,ll_root;
    ConstraintLayout ll_more;
    ImageView iv_praise,iv_collection,iv_back;
    ProgressBar pb_loading;
    LinearLayout ll_outline,ll_writer,ll_dati;
    ImageView iv_outline, iv_writer;
    TextView tv_loading_hint,tv_more;
    LinearLayout ll_buy;
    Button tv_dati;
    TextView tv_price,tv_buy;
    ImageView iv_empty_list;
    TextView tv_empty_list;
    LinearLayout ll_empty_list;
    LinearLayout ll_ad_container;
    ObjectAnimator anim;
    FrameLayout fl_content;
    View v_;// 更多弹窗的锚点
    /**
     * Holds whichever popup was built last. Every show* method replaces it, and the dismiss calls
     * inside each popup's listeners go through this field, so they always act on the latest popup.
     */
    private PopupWindow popupWindow;
    /**
     * These action codes pick the popup content in initPopupWindow. ACTION_BUY_YEARCARD also
     * serves as the request code for the yearly-card screen, which onActivityResult checks.
     */
    private static final int ACTION_SHOW_MORE = 1;
    private static final int ACTION_SHOW_BUY = 2;
    private static final int ACTION_SHOW_SHARE = 3;
    private static final int ACTION_SHOW_WRITER = 0;
    private static final int ACTION_BUY_ISSUE = 4;
    private static final int ACTION_BUY_ARTICLE_SINGLE=5;
    private static final int ACTION_USER_DOWNLOAD_MEMBER=6;
    private static final int  ACTION_BALANCE_NOT_ENOUGH= 7;
    private static final int  ACTION_BUY_YEARCARD= 8;
    private static final int ACTION_SHOW_BUY_SIMPLE = 9;
    static final int BUFFER_SIZE = 40960;
    /**
     * Taken from the application in onCreate. shareToQQ uses it directly, while onActivityResult
     * forwards results to the Tencent SDK only when it is non-null.
     */
    private Tencent mTencent;
    private FragmentManager fragmentManager;
    /**
     * Indexed by content type. Position 0 is the HTML fragment and position 1 the PDF fragment,
     * both added in initView. Position 2 is a sample-chapter fragment that getArtical appends only
     * when the article is neither free nor bought. changeFragment and loadArtical index into this
     * list directly, so the order must not change.
     */
    private List<Fragment> fragmentList;
    /**
     * Set only after a freshly downloaded zip is unzipped, when a new instance replaces
     * fl_content. getoutline and the settings entry prefer these over fragmentList entries because
     * the new instance is the one actually on screen.
     */
    private ArticleHtmlFragment_ fristHtmlFragment;
    private SampleChapterLocalFragment_ fristLocalFragment;
    private Timer timer;

    /**
     * Beyond the outline button, from == 1 also hides the more, collection, praise and writer
     * buttons. It shows the full text whatever the purchase state and queries the channel
     * answering state.
     */
    private int from = 0;// 0可以跳目录，1不能跳目录
    /**
     * Index into fragmentList of the fragment that changeFragment last showed for a non-zero
     * index. It starts at 0, and that fragment gets onPause when another index is shown.
     */
    private int currentTab = 0;
    private int state = 0;
    /**
     * Stays null until getArtical's callback parses a detail. Most click handlers, popups and
     * behavior records dereference it, so they rely on the detail having loaded first.
     */
    private ArticleDetailData articleDetailData = null;
    private GetArticalRelatedCountRspData articalRelatedCountRspData;
    private String articalId = "";
    /**
     * Request code for the comment screen. onActivityResult keeps this code out of the Tencent
     * forwarding.
     */
    private static final int PING_LUN = 1001;
    /**
     * buyStateChanged comes from the intent when the activity is reopened after a purchase.
     * collectionStateChanged is set by favorite changes and by removing a praise. Either one makes
     * goBack return RESULT_OK.
     */
    private boolean buyStateChanged = false;
    private boolean collectionStateChanged = false;


    /**
     * Public IP from NetUtils.getOutNetIP, stored in getArtical's background step. It stays empty
     * until then, so a praise, favorite or share sent earlier carries an empty ip.
     */
    private String ipString = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the launch flags and takes the shared Tencent instance, then makes sure the local
        // style bundle is extracted. The article itself is loaded from initView, not here.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        from = getIntent().getIntExtra("article", 0);
        // state defaults to -1 when the extra is missing. from defaults to 0, so the outline stays
        // available unless a caller passes 1.
        state = getIntent().getIntExtra("state", -1);
        mTencent = BaseApplication.getInstance().getmTencent();
        checkLocalStyle();
    }

    /**
     * Copies localstyle.zip from assets into LOCAL_ARTICAL_LOAD_DIR and unzips it there. The
     * copied zip's presence is the only marker, so once it exists both steps are skipped, even if
     * the unzipped files were later removed.
     */
    private void checkLocalStyle() {
        String styleUnZipPath = ConstantValue.LOCAL_ARTICAL_LOAD_DIR + File.separator +"localstyle.zip";
        File styleUnZipFile = new File(styleUnZipPath);
        if (!styleUnZipFile.exists()){
            try {
                FileUtil.copyFileFromAsset(getApplicationContext(), "localstyle.zip", ConstantValue.LOCAL_ARTICAL_LOAD_DIR + File.separator +"localstyle.zip");
                FileUtil.unZipFile(styleUnZipPath, ConstantValue.LOCAL_ARTICAL_LOAD_DIR, new FileUtil.IEventCallBack() {
                    @Override
                    public void onSucess(String sucessMsg) {
                        Log.d("unZipFile",sucessMsg);
                    }
                });
            } catch (IOException e) {
                // An IOException from copying or unzipping is only printed. The activity goes on
                // without the style bundle.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void changeTitleBarColor(int nightMode) {
        // nightMode 0 paints the bar and the status bar with or_style_color. Any other value
        // paints both black.
        if(ll_float_titlebar == null){return;}
        if(nightMode == 0){
            ll_float_titlebar.setBackgroundColor(getResources().getColor(R.color.or_style_color));
            setStatusBarColor(getResources().getColor(R.color.or_style_color));
        }else {
            ll_float_titlebar.setBackgroundColor(Color.BLACK);
            setStatusBarColor(Color.BLACK);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A global flag raised after a purchase elsewhere. It is cleared first so the restart
        // happens only once. The activity then finishes and reopens this article with
        // buyStateChanged true, so the bought content is loaded.
        if(ConstantValue.qkBuyFlag){
            ConstantValue.qkBuyFlag = false;

            finish();
            startActivity(new Intent(mContext,ArticleActivity_.class).putExtra("articalId",articalId).putExtra("buyStateChanged",true));
        }

        // Records the share once a WeChat share has reported success. The flag is cleared before
        // saveShare, so coming back to this screen again does not record a second share.
        if(ConstantValue.isWxShareSucess){
            ConstantValue.isWxShareSucess = false;
            saveShare();
        }

        // After a trip to the login screen from here, the caller is told RESULT_OK and the detail
        // is fetched again, so login-dependent flags and permissions refresh.
        if (isChangeToLogin){
            isChangeToLogin = false;
            setResult(RESULT_OK);
            loadData();
        }

        // Pending refresh events are passed on to the previous activity. Comment events first get
        // this article's id, so the receiver can match the item they belong to.
        postRefreshTool.onNotifiedToRefresh(event -> {
            if (event.getEventType() == EventType.COMMENT){
                event.setPostitionId(articalId);
            }
            PostRefreshTool.postRefreshPreviousActivity(this, event);
        });
    }

    public void payAttention() {
    }

    private void saveUserReadAritcle() {
        // Posts a behavior record of operateType 7 for this article. It reads articleDetailData,
        // so it is only called from getArtical's subscriber after the detail has parsed. userName
        // and nickName are filled only when the basic user info is already loaded.
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.productType = "1010104";
        followBean.productId = articalId;
        followBean.operateType = 7;// 7：阅读文章
        if(ConstantValue.getUserBasicInfoRspData!=null){
            followBean.userName = ConstantValue.getUserBasicInfoRspData.getUserName();
            followBean.nickName = ConstantValue.getUserBasicInfoRspData.getUserNickname();//昵称不能为空，务必填写
        }
        followBean.ip = ipString;
        followBean.platform = "Android" + Build.VERSION.RELEASE;
        followBean.device = SPUtil.get(this,"deviceToken","").toString();
        followBean.productName = articleDetailData.getTitle();
        followBean.productUrl = articleDetailData.getResourceUrl();
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                contentDataObject.getStatus();
            }
        });
    }

    private void saveUserDownLoadAritcle() {
        // Same record as saveUserReadAritcle, but with operateType 8. postPdfByEmail calls it
        // after the server reports status 0 for the mail request.
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.productType = "1010104";
        followBean.productId = articalId;
        followBean.operateType = 8;// 8：下载文章
        if(ConstantValue.getUserBasicInfoRspData!=null){
            followBean.userName = ConstantValue.getUserBasicInfoRspData.getUserName();
            followBean.nickName = ConstantValue.getUserBasicInfoRspData.getUserNickname();//昵称不能为空，务必填写
        }
        followBean.ip = ipString;
        followBean.platform = "Android" + Build.VERSION.RELEASE;
        followBean.device = SPUtil.get(this,"deviceToken","").toString();
        followBean.productName = articleDetailData.getTitle();
        followBean.productUrl = articleDetailData.getResourceUrl();
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                contentDataObject.getStatus();
            }
        });
    }

    public void initView() {
        // Reads the launch extras, prepares the progress animator and the two fixed fragments, and
        // then starts loading. Without an articalId the activity finishes at once and nothing is
        // requested.
        Bundle extras = getIntent().getExtras();
        if (getIntent() != null) {
            articalId = extras.getString("articalId", "");
            buyStateChanged = extras.getBoolean("buyStateChanged",false);
            isDownloaded = extras.getBoolean("isDownloaded",false);
            articleType = extras.getInt("articleType",0);// 0是html，1是pdf
        }
        // Animates pb_loading's progress property from 0 to 101 over 2000 ms with ease-in-out. The
        // handler's message 2 cancels it together with timer when the loading overlay is hidden.
        anim = ObjectAnimator.ofInt(pb_loading, "progress", 0, 101).setDuration(2000);

        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        tv_dati = (Button) findViewById(R.id.tv_dati);
        ll_dati = (LinearLayout) findViewById(R.id.ll_dati);
        this.fragmentManager = getSupportFragmentManager();
        this.fragmentList = new ArrayList<>();
        // Order matters here. Index 0 must be the HTML fragment and index 1 the PDF fragment,
        // because content types 0 and 1 are used as indices into this list.
        fragmentList.add(new ArticleHtmlFragment_());
        fragmentList.add(new ArticlePdfFragment_());
        // The fragments are created before this check, so fragmentList always holds both entries
        // even when the activity finishes early.
        if (TextUtils.isEmpty(articalId)) {
            finish();
            return;
        } else {
            startLoading();
            loadData();
        }
    }

    private void loadAuthorInfo() {
        // Prefetches author info only when AuthorInfoDao has nothing cached for this article.
        // getWriterInfo(false) shows no popup and no message; it just stores the server's answer
        // for later.
        String authorInfoLocal = AuthorInfoDao.getAuthorInfo(articalId);
        if (TextUtils.isEmpty(authorInfoLocal)) {
            getWriterInfo(false);
        }
    }

    private void startLoading() {
        // Shows the loading overlay. Only the handler's message 2 hides it again, after a 500 ms
        // delay.
        ll_loading.setVisibility(View.VISIBLE);
    }

    public void loadData() {
        // Looks up the public IP on an io thread and then calls getArtical on the main thread. The
        // article request therefore always waits until the IP lookup has finished.
        Observable.just("")//起始点
                .subscribeOn(Schedulers.io())//开启线程
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        String ip = NetUtils.getOutNetIP();
                        return ip;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        getArtical();
                    }
                });
    }

    private void initTopTitle() {
        // Syncs the title bar with articleDetailData. The outline button shows only for HTML
        // articles not opened with from 1. The praise and favorite icons follow their flags, where
        // 1 means set. It runs again after each praise change so the icon matches the new flag.
        if (articleDetailData.getArticalType() == 0) {// html
            if(from == 1){// 0可跳，1不可跳
                ll_outline.setVisibility(View.GONE);
            }else {
                ll_outline.setVisibility(View.VISIBLE);
            }
        } else {// pdf
            ll_outline.setVisibility(View.GONE);
        }

        if (articleDetailData.getToPraiseFlag() == 1) {
            iv_praise.setImageResource(R.mipmap.give);
        } else {
            iv_praise.setImageResource(R.mipmap.icon_dianzan);
        }
        if (articleDetailData.getFavoritesFlag() == 1) {// 已收藏
            iv_collection.setImageResource(R.mipmap.ic_dissertation_praise_normal);
        } else {
            iv_collection.setImageResource(R.mipmap.ic_dissertation_praise);
        }
    }

    private void goBack() {
        // Returns RESULT_OK only when a purchase or a favorite or praise change happened here, so
        // the launching screen can tell whether it needs to refresh.
        if (buyStateChanged || collectionStateChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    public void onClick(View v) {
        // Dispatches title-bar clicks by view id. Collection and praise first need a network, and
        // collection and buying also need a login. Otherwise a hint or the login dialog is shown
        // instead.
        switch (v.getId()) {
            case R.id.ll_more:// 更多
                // The more menu opens only after the related-count request finishes, so it can
                // show the comment count.
                getArticalRelatedCount();
                break;
            case R.id.ll_collection:// 收藏
                if(!ConstantValue.isOpenNet){coomHint(mContext, getString(R.string.no_net_hint), ll_root);return;}
                if(ConstantValue.isLogin() == true) {
                    dealFavor();
                }else{
                    showLoginHint();
                }
                break;
            case R.id.tv_buy:// 支付
                if(ConstantValue.isLogin()==true){
                    showPopupWindow(ACTION_SHOW_BUY_SIMPLE);
                }else{
                    showLoginHint();
                }

                break;
            case R.id.ll_praise:// 点赞
                if(!ConstantValue.isOpenNet){coomHint(mContext, getString(R.string.no_net_hint), ll_root);return;}
                // Praise toggles on the stored flag. 0 saves a new praise; 1 removes it, and only
                // when a user id is known. Any other value does nothing.
                if(articleDetailData.getToPraiseFlag()==0){// 没有点赞
                    saveJournalSupport();
                }else if(articleDetailData.getToPraiseFlag()==1){// 已经点赞了，取消
                    if(ConstantValue.userId == null || ConstantValue.userId.isEmpty()) return ;
                    unDZ();
                }
                break;
            case R.id.ll_outline:// 目录
                getoutline();
                break;
            case R.id.ll_writer:// 作者
                // This overload reads author.xml or the local cache and never calls the server.
                getWriterInfo();// from本地 or 服务器
                break;
            case R.id.iv_back:
                goBack();
                break;
            default:
                break;
        }
    }


    private void getArtical() {
        // Requests the article detail. On failure, a downloaded article falls back to its local
        // copy; otherwise the in-page error view appears. On success it stores the detail, starts
        // the IP lookup and behavior records, sets up the title bar, buy bar and refusal toasts,
        // then loads either the full content or the sample chapter. Last, it fetches the bound
        // phone and e-mail when logged in.
        Log.i("articlx", "getArtical: 请求网络获取文章信息");
        HttpRequest httpRequest = new HttpRequest("http://app.journals.example/mobile/app/appApi.do");
        DetailReqData detailData=new DetailReqData();
        BaseArticalReqData articalReqData=new BaseArticalReqData(ConstantValue.userId,articalId);
        articalReqData.setIpAddress(NetUtils.getIpAddress(false));
        detailData.setReqData(articalReqData);
        detailData.setQueryType("getArtical");
        httpRequest.httpPostMethod(detailData,"",false,new HttpCallback(){

            public void onError() {
                super.onError();
                if(isDownloaded){
                    loadArticleFromLocal();
                }else{
                    gotoErrorActivity();
                }
            }

            public void callback(String result) {
                Log.i("articlx", "getArtical: 获取文章成功"+result);
                Object object = new ResultParser().parseResult(result, ArticleDetailData.class);
                // A BaseContentData instead of an ArticleDetailData means no article came back.
                // The overlay is hidden through message 2 and the error view is shown.
                if (object instanceof BaseContentData) {
                    Message msg = handler.obtainMessage();
                    msg.what = 2;
                    msg.sendToTarget();
                    gotoErrorActivity();
                } else if (object instanceof ArticleDetailData) {
                    articleDetailData = (ArticleDetailData) object;
                    // The IP lookup runs on an io thread. The read record and the
                    // download-permission query are sent from its subscriber because both include
                    // ipString, which is only set there. ConstantValue.ipString shares the value
                    // with other screens.
                    Observable.just("")//起始点
                            .subscribeOn(Schedulers.io())//开启线程
                            .map(new Function<String, String>() {
                                @Override
                                public String apply(String s) throws Exception {
                                    String ip = NetUtils.getOutNetIP();
                                    return ip;
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())//回到主线程
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    ipString=s;
                                    ConstantValue.ipString=s;
                                    saveUserReadAritcle();// 记录阅读行为
                                    if(LoginUtil.isLogin()){
                                        getDownloadPermission();

                                    }
                                }
                            });
                    // Hands the detail to the index-0 HTML fragment before any content loads, so
                    // the fragment already has the article info when the data arrives.
                    if(fragmentList.get(0) instanceof  ArticleHtmlFragment_){
                        ((ArticleHtmlFragment_) fragmentList.get(0)).setArticleInfo(articleDetailData, articalId);
                    }

                    // A non-empty site id triggers savePaperHistory. Together with from == 1, it
                    // also hides the social buttons and asks for the channel answering state.
                    if(!TextUtils.isEmpty(articleDetailData.getSiteId())){
                        savePaperHistory();
                        if(from == 1){
                            findViewById(R.id.ll_more).setVisibility(View.GONE);
                            findViewById(R.id.ll_collection).setVisibility(View.GONE);
                            findViewById(R.id.ll_praise).setVisibility(View.GONE);
                            findViewById(R.id.ll_writer).setVisibility(View.GONE);
                            contentByQrcodeOrchannelId();

                        }
                    }
                    initTopTitle();
// Buy bar: hidden for free articles (free flag 1) and for bought ones (goumai flag "1"). Otherwise
// it is shown with the reduced price.
if(articleDetailData.getArticalFreeFlag()==1){
    ll_buy.setVisibility(View.GONE);

}else {
    if(TextUtils.equals(articleDetailData.getGoumaiFlag(),"1")){
        ll_buy.setVisibility(View.GONE);
    }else {
        ll_buy.setVisibility(View.VISIBLE);
        String priceStr = String.format("%s",articleDetailData.getReducedPrice());
        SpannableString spannableString = new SpannableString(priceStr);
        // Only the part after the full-width colon is tinted white. For a text like "A：3.00",
        // indexOf returns 1 and the span covers "3.00". With no colon, indexOf returns -1, so the
        // span starts at 0 and tints the whole text.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorWhite)),priceStr.indexOf("：")+1,spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_price.setText(spannableString);
    }
}
                   // When the read state is "0", the buy-state code says why reading was refused
                   // and is shown as a toast. Codes not listed show nothing. The code must not be
                   // null here, since a switch on a null String throws NullPointerException.
                   if(TextUtils.equals(articleDetailData.isReadState(),"0")){
                       String type = articleDetailData.getIsBuyState();
                       switch (type) {
                           case "21":
                               ToastUtil.showToastShort(ArticleActivity.this, "用户所在的机构账号已被锁定，可以个人身份登录");
                               break;
                           case "19":
                               ToastUtil.showToastShort(ArticleActivity.this, "IP不在有效范围内");
                               break;
                           case "27":
                               ToastUtil.showToastShort(ArticleActivity.this, "交易服务器异常");
                               break;
                           case "1":
                               ToastUtil.showToastShort(ArticleActivity.this, "机构过期用户");
                               break;
                           case "18":
                               ToastUtil.showToastShort(ArticleActivity.this, "用户已被锁定");
                               break;
                           case "10":
                               ToastUtil.showToastShort(ArticleActivity.this, "消费金额已达到总限额");
                               break;
                           case "8":
                               ToastUtil.showToastShort(ArticleActivity.this, "机构管理员没有阅读权限");
                               break;
                           case "12":
                               ToastUtil.showToastShort(ArticleActivity.this, "个人用户过期");
                               break;
                           case "22":
                               ToastUtil.showToastShort(ArticleActivity.this, "用户存在多个机构");
                               break;
                           case "2":
                               ToastUtil.showToastShort(ArticleActivity.this, "机构余额不足");
                               break;
                           case "20":
                               ToastUtil.showToastShort(ArticleActivity.this, "未找到用户所在的机构账号，可以个人身份登录");
                               break;
                           case "3":
                               ToastUtil.showToastShort(ArticleActivity.this, "机构权限不足");
                               ToastUtil.showToastShort(ArticleActivity.this, "已经超过机构的最大并发数");
                               break;
                           case "11":
                               ToastUtil.showToastShort(ArticleActivity.this, "机构交易账号不存在");
                               break;
                           case "4":
                               ToastUtil.showToastShort(ArticleActivity.this, "已经超过机构的最大并发数");
                               break;
                           case "6":
                               ToastUtil.showToastShort(ArticleActivity.this, "已经超过最大的漫游数");
                               break;
                           case "5":
                               ToastUtil.showToastShort(ArticleActivity.this, "用户超出规定的支付额度");
                               break;
                       }

                   }
                    // Full content is loaded when the article is bought, free, or opened with from
                    // 1. Otherwise only the sample chapter is loaded, through content type 2.
                    if(articleDetailData.getGoumaiFlag().equals("1")|| articleDetailData.getArticalFreeFlag() ==1 || from == 1){
                        // 免费或已购买，可显示全文
                        if (articleDetailData.getArticalType() == 1){
                            // Swipe-back is turned off for PDF content, as loadArticleFromLocal
                            // also does for saved PDFs.
                            setCanSwipBack(false);
                        }
                        // A readable article without a content URL has nothing to display, so the
                        // error view replaces it.
                        if(!TextUtils.isEmpty(articleDetailData.getArticalUrl())){
                            loadArtical(articleDetailData.getArticalUrl(),articleDetailData.getArticalType());
                        }else{
                            gotoErrorActivity();
                        }
                    }else{
                        // The sample fragment has to be appended before loadArtical(..., 2).
                        // Content type 2 indexes fragmentList, and changeFragment(2) reads
                        // position 2, which does not exist before this add.
                        SampleChapterLocalFragment_ sampleChapterLocalFragment = new SampleChapterLocalFragment_();
                        fragmentList.add(sampleChapterLocalFragment);
                      loadArtical(articleDetailData.getSampleChapterUrl(),2);
                    }
// Only a logged-in user has bound contact data. That data gates the send-to-mail entry in
// showMore.
if(LoginUtil.isLogin()){
    getBindPhoneAndEmail();
}
                }
            }
        });
    }
    private GetBindInfoRspData getBindInfoRspData;
    private void getBindPhoneAndEmail() {
        // Fetches the user's bound phone and e-mail into getBindInfoRspData. A null data object
        // stores empty strings. A non-zero status leaves the field as it was, which may still be
        // null.
        HttpRequest httpRequest=new HttpRequest(ConstantValue.getBindPhoneAndEmail(ConstantValue.userId));
        httpRequest.httpGet(new HttpCallback(){
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if(contentDataObject.getStatus()==0){
                    // data arrives as a generic object, so it is written back to JSON and parsed
                    // again as PhoneAndEmailBean.
                    PhoneAndEmailBean phoneAndEmailBean  =new Gson().fromJson(new Gson().toJson( contentDataObject.getData()), PhoneAndEmailBean.class);
                    if(getBindInfoRspData==null){
                        getBindInfoRspData=new GetBindInfoRspData();
                    }
                    if(phoneAndEmailBean!=null) {
                        getBindInfoRspData.setUserPhone(phoneAndEmailBean.getMobile());
                        getBindInfoRspData.setUserEmail(phoneAndEmailBean.getEmail());
                    }else {
                        getBindInfoRspData.setUserPhone("");
                        getBindInfoRspData.setUserEmail("");
                    }
                }
            }
        });

    }

    /**
     *  目录
     */
    private void getoutline() {
        // Prefers the fragments made after a fresh unzip, since those replaced fl_content.
        // Otherwise it uses the current fragmentList entry. A PDF entry matches neither type, so
        // no outline appears.
        if(fristLocalFragment!=null){
            fristLocalFragment.showPopupWindowOutline(iv_outline);
        }else if(fristHtmlFragment!=null){
            fristHtmlFragment.showPopupWindowOutline(iv_outline);
        }else {
            if(fragmentList.get(currentTab) instanceof  ArticleHtmlFragment_){
                ((ArticleHtmlFragment_) fragmentList.get(currentTab)).showPopupWindowOutline(iv_outline);
            }else if(fragmentList.get(currentTab) instanceof  SampleChapterLocalFragment_){
                ((SampleChapterLocalFragment_) fragmentList.get(currentTab)).showPopupWindowOutline(iv_outline);
            }
        }

    }

    /**
     * 获取频道答题状态
     */
    public void contentByQrcodeOrchannelId() {
       // Asks the server for the answering state of the channel named by the channelId extra;
       // errors are ignored. On any answer the buy bar gives way to the answer button.
       ContentByPage contentByPage  =new ContentByPage();
       contentByPage.setUserId(ConstantValue.userId);
        contentByPage.setChannelId(getIntent().getStringExtra("channelId"));
        HttpRequest httpRequest=new HttpRequest("http://app.journals.example/mobile/app/appApi.do");
        DetailReqData detailReqData=new DetailReqData();
        detailReqData.setQueryType("contentByQrcodeOrchannelId");
        detailReqData.setReqData(contentByPage);
        httpRequest.httpPost(detailReqData,null,new HttpCallback(){
            @Override
            public void onError() {
            }

            public void callback(String result) {
                AnswerResult answerResult = GsonUtil.GsonToBean(result, AnswerResult.class);
                ll_buy.setVisibility(View.GONE);
                ll_dati.setVisibility(View.VISIBLE);
                // The button is disabled when getIsHuiYuan or getOnEnd is 0, or getDtan is 4.
                // getDtan 1 only relabels it as finished and adds no click action. Any other value
                // opens AnswerActivity for the channel and closes this screen on tap, and getDtan
                // 2 also relabels the button to continue.
                if(answerResult.getIsHuiYuan()==0||answerResult.getOnEnd() ==0||answerResult.getDtan()==4){
                    tv_dati.setEnabled(false);
                }else if(answerResult.getDtan()==1){
                    tv_dati.setText("答题已完成");
                }else {
                    if (answerResult.getDtan()==2){
                        tv_dati.setText("继续答题");
                    }
                    tv_dati.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnswerActivity.openAnswerActivity(ArticleActivity.this,getIntent().getStringExtra("channelId"));
                            finish();
                        }
                    });
                }
            }
        });

    }

    /**
     * 从本地加载已下载的文章
     */
    private void loadArticleFromLocal() {
        // Opens a saved copy under LOCAL_ARTICAL_LOAD_DIR/userId. The overlay is hidden first, the
        // buy bar is removed, and articleType from the launch extras picks the fragment.
        Message msg = handler.obtainMessage();
        msg.what = 2;
        msg.sendToTarget();
        String childRootPath = ConstantValue.LOCAL_ARTICAL_LOAD_DIR+ File.separator+ConstantValue.userId ;// 本地文章缓存路径
        ll_buy.setVisibility(View.GONE);
        if (articleType == 0) {
            changeFragment(0);
            if (fragmentList.get(0) instanceof OnDataChanged) {
                // HTML copies are read from the folder userId/articalId, with the article id
                // passed as the name.
                String loadDir = childRootPath +File.separator+ articalId;
                ((OnDataChanged) fragmentList.get(0)).onDataLoadCompleted(loadDir, articalId);
            }
        } else {// pdf
            setCanSwipBack(false);
            ll_outline.setVisibility(View.GONE);
            changeFragment(1);
            // PDFs are looked up as userId/articalId.pdf first. If that file is missing, the
            // folder userId/articalId is used with the same file name. For id 42 this tries
            // .../42.pdf, then .../42/42.pdf.
            File pdfFile = new File(childRootPath, articalId+".pdf" );
            if (!pdfFile.exists()){
                childRootPath = childRootPath +File.separator+ articalId;
            }
            if (fragmentList.get(1) instanceof OnDataChanged) {
                ((OnDataChanged) fragmentList.get(1)).onDataLoadCompleted(childRootPath, articalId+".pdf");
            }
        }
    }

    /**
     * 获取文章（缓存中有则直接加载，否则下载并解压）
     */
    private void loadArtical(String contentUrl, final int CONTENT_TYPE_HTML_CHINA_SCIENCE) {
        // Shows the content at contentUrl. A file already in LOCAL_ARTICAL_CATCHE_DIR is used
        // directly. Otherwise it is downloaded with progress, unzipped if it is a zip, and passed
        // to the fragment at index CONTENT_TYPE_HTML_CHINA_SCIENCE (0 HTML, 1 PDF, 2 sample). An
        // empty URL or the text "null" leads to the error view.
        Log.e("loadArtical",contentUrl + "--" +CONTENT_TYPE_HTML_CHINA_SCIENCE);
        if (!TextUtils.isEmpty(contentUrl)&&!contentUrl.equals("null")) {
            // The file name is the text after the last separator. ".../a/12345.zip" gives
            // "12345.zip", which is cached as CATCHE_DIR/12345.zip.
            final String fileSimpleName = contentUrl.substring(contentUrl.lastIndexOf(File.separator) + 1);
            final String loadPath = ConstantValue.LOCAL_ARTICAL_CATCHE_DIR + File.separator + fileSimpleName;// 文章缓存路径
            final String loadDirPath = ConstantValue.LOCAL_ARTICAL_CATCHE_DIR;
            // Drops the ".zip" suffix to name the unzip folder. "12345.zip" has "zip" at index 6,
            // so substring(0, 5) gives "12345". Names without "zip", or with it only at index 0,
            // stay unchanged.
            final String finalFileSimpleName = fileSimpleName.lastIndexOf("zip") > 0 ? fileSimpleName.substring(0, fileSimpleName.lastIndexOf("zip")-1) : fileSimpleName;
            // Types 1 and 2 are shown up front. Type 0 is switched in only after its data has been
            // handed over.
            if (CONTENT_TYPE_HTML_CHINA_SCIENCE != 0) {
                if (CONTENT_TYPE_HTML_CHINA_SCIENCE == 1) {
                    changeFragment(1);
                } else {
                    changeFragment(2);
                }
            }
            final File f = new File(loadDirPath);
            // Creates the cache folder on first use or after a failed download deleted it.
            if (!f.exists()) {// 若文章缓存文件夹不存在
                f.mkdirs();
            }
            File zipFile = new File(loadPath);// 缓存的zip文件路径
            // An existing cache file counts as complete. The download error path deletes the cache
            // folder, so a failed download does not leave a file that passes this test.
            if (zipFile.exists()) {// 若zip文件存在
                Message msg = handler.obtainMessage();
                msg.what = 2;
                msg.sendToTarget();
                // author.xml is expected inside the unzip folder. getWriterInfo reads it from this
                // path later.
                authorFilePath = loadDirPath + File.separator + finalFileSimpleName + File.separator + XML_AUTHOR;
                if (fileSimpleName.contains(".zip")) {// 如果内容显示为zip压缩包
                    if (fragmentList.get(CONTENT_TYPE_HTML_CHINA_SCIENCE) instanceof OnDataChanged) {
                        String jiagloadDir = loadDirPath + File.separator + finalFileSimpleName;// zip包解压缩后的内容现实路径
                        // A PDF article whose unzipped folder holds no .pdf file shows the
                        // no-resource text. Type 1 also hides the "more" link.
                        if(CONTENT_TYPE_HTML_CHINA_SCIENCE == 1 && TextUtils.isEmpty(FileUtil.getSubFileNameInDirectory(jiagloadDir, "pdf"))){
                            gotoErrorActivity(1,"抱歉，暂不提供该资源。");
                            return;
                        }
                        ((OnDataChanged) fragmentList.get(CONTENT_TYPE_HTML_CHINA_SCIENCE)).onDataLoadCompleted(jiagloadDir, finalFileSimpleName);
                        if (CONTENT_TYPE_HTML_CHINA_SCIENCE == 0) {
                            changeFragment(0);
                        }
                    }
                } else {
                    // A cached file that is not a zip goes to the PDF fragment at index 1,
                    // whatever type was requested.
                    if (fragmentList.get(1) instanceof OnDataChanged) {
                        ((OnDataChanged) fragmentList.get(1)).onDataLoadCompleted(loadDirPath, fileSimpleName);
                    }
                }
            } else {
                Log.i("articlx", "getArtical: 请求网络获取zip包");
                // Downloads contentUrl to loadPath. The UI work in these callbacks is posted with
                // runOnUiThread.
                MyFileLoader myFileLoader = new MyFileLoader(contentUrl, loadPath, new MyFileLoader.MyFileLoadCallback() {
                    public void onError(Throwable ex, boolean isOnCallback) {
                        // Deletes the whole LOCAL_ARTICAL_CATCHE_DIR, not just this article's
                        // file, then hides the overlay and shows the error view.
                        FileUtil.deleteDirectory(loadDirPath);
                        Message msg = handler.obtainMessage();
                        msg.what = 2;
                        msg.sendToTarget();
                        gotoErrorActivity();
                    }

                    public void onSuccess(String result) {
                        Log.i("articlx", "getArtical: 获取zip包成功");
                        runOnUiThread(new Runnable() {

                            public void run() {
                                // The hint switches to the unpacking text and the bar hides while
                                // the zip is extracted.
                                tv_loading_hint.setText(R.string.unpackage_hint);
                                pb_loading.setVisibility(View.INVISIBLE);
                                if (fileSimpleName.contains(".zip")) {// 如果内容显示为zip压缩包
                                    try {
                                        tv_loading_hint.setText(R.string.unpackage_hint);
                                        Log.i("articlx", "getArtical: zip包解压");
                                        FileUtil.unZipFile(loadPath, loadDirPath, new FileUtil.IEventCallBack() {

                                            public void onSucess(String sucessMsg) {
                                                Log.i("articlx", "getArtical: zip包解压成功");
                                                authorFilePath = loadDirPath + File.separator + finalFileSimpleName + File.separator + XML_AUTHOR;
                                                // Shows the fragmentList entry, then also replaces
                                                // fl_content with a new fragment instance loaded
                                                // from the unzip folder. For HTML and sample types
                                                // that instance is kept in fristHtmlFragment or
                                                // fristLocalFragment, which the outline and settings
                                                // actions use.
                                                changeFragment(CONTENT_TYPE_HTML_CHINA_SCIENCE);
                                                if (fragmentList.get(CONTENT_TYPE_HTML_CHINA_SCIENCE) instanceof OnDataChanged) {
                                                    String jiagloadDir = loadDirPath + File.separator + finalFileSimpleName;// zip包解压缩后的内容现实路径
                                                    if(CONTENT_TYPE_HTML_CHINA_SCIENCE == 1 && TextUtils.isEmpty(FileUtil.getSubFileNameInDirectory(jiagloadDir, "pdf"))){
                                                        gotoErrorActivity(1,"抱歉，暂不提供该资源。");
                                                        return;
                                                    }
                                                    if (CONTENT_TYPE_HTML_CHINA_SCIENCE == 0){
                                                        // The new HTML instance also receives the article
                                                        // info, as the index-0 fragment did in getArtical.
                                                        fristHtmlFragment = new ArticleHtmlFragment_();
                                                        fristHtmlFragment.onDataLoadCompleted(loadDirPath + File.separator + finalFileSimpleName, finalFileSimpleName);
                                                        fristHtmlFragment.setArticleInfo(articleDetailData,articalId);
                                                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,fristHtmlFragment).commit();
                                                    }else if (CONTENT_TYPE_HTML_CHINA_SCIENCE == 1){
                                                        ArticlePdfFragment_ pdfFragment = new ArticlePdfFragment_();
                                                        pdfFragment.onDataLoadCompleted(loadDirPath + File.separator + finalFileSimpleName, finalFileSimpleName);
                                                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content,pdfFragment).commit();
                                                    }else {
                                                        fristLocalFragment = new SampleChapterLocalFragment_();
                                                        fristLocalFragment.onDataLoadCompleted(loadDirPath + File.separator + finalFileSimpleName, finalFileSimpleName);
                                                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fristLocalFragment).commit();
                                                    }
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Only a no-space failure leads to NoResourceActivity with
                                        // a clean-up hint and closes this screen. Other extraction
                                        // errors are just printed.
                                        if (e.getMessage().contains("No space left on device")) {
                                            startActivity(new Intent(mContext, NoResourceActivity_.class).putExtra("hint", "空间不足，请先清理空间"));
                                            finish();
                                        }
                                    }finally {
                                        // Hiding the overlay sits in finally, so it runs whether
                                        // the extraction call returned or threw. Message 2 delays
                                        // the hiding by 500 ms.
                                        Message msg = handler.obtainMessage();
                                        msg.what = 2;
                                        msg.sendToTarget();
                                    }
                                } else {
                                    // Downloads that are not zips go straight to the PDF fragment,
                                    // with the cache folder and file name.
                                    Message msg = handler.obtainMessage();
                                    msg.what = 2;
                                    msg.sendToTarget();
                                    changeFragment(1);
                                    if (fragmentList.get(1) instanceof OnDataChanged) {
                                        ((OnDataChanged) fragmentList.get(1)).onDataLoadCompleted(loadDirPath, fileSimpleName);
                                    }
                                }
                            }
                        });

                    }

                    public void onProgress(final int progress) {
                        runOnUiThread(new Runnable() {

                            public void run() {
                                // Each progress tick restores the loading text, makes the bar
                                // visible and sets its value.
                                tv_loading_hint.setText(R.string.loading_hint);
                                pb_loading.setVisibility(View.VISIBLE);
                                pb_loading.setProgress(progress);
                            }
                        });
                    }

                    public void onFinished() {
                    }

                });
            }
        } else {
            // An empty or "null" URL: the overlay is hidden and the error view is shown.
            Message msg = handler.obtainMessage();
            msg.what = 2;
            msg.sendToTarget();
            gotoErrorActivity();
        }
    }

    /**
     * Main-thread handler for the loading overlay. Only message 2 does anything: after a 500 ms
     * delay it cancels timer and anim when timer is set, and hides ll_loading. Message 1 and other
     * codes are ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    // Each message gets its own Timer. Its task runs on the timer's thread, so the
                    // view changes are posted back with runOnUiThread.
                    Timer time = new Timer();
                    time.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (timer != null) {
                                        timer.cancel();
                                        timer = null;
                                        anim.cancel();
                                    }
                                    ll_loading.setVisibility(View.GONE);
                                }
                            });
                        }
                    }, 500);
                    break;
                default:
                    break;
            }
        }
    };

    public void gotoErrorActivity() {
        // Default error: standard text, and the "more" link stays visible.
        gotoErrorActivity(0, null);
    }

    public void gotoErrorActivity(int type, String hint) {
        // Shows the in-page error view instead of starting an activity. Type 0 keeps tv_more
        // visible and other types hide it; a null or empty hint uses the default text. It is
        // posted to the UI thread because network and download callbacks call it, and it does
        // nothing if ll_empty_list is not bound.
        runOnUiThread(new Runnable() {
            public void run() {
                if (ll_empty_list != null) {
                    iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_car));
                    if (TextUtils.isEmpty(hint)) {
                        tv_empty_list.setText("系统出了点意外，您想要的文章不见了~~");
                    } else {
                        tv_empty_list.setText(hint);
                    }
                    if (type == 0) {
                        tv_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_more.setVisibility(View.GONE);
                    }
                    ll_empty_list.setVisibility(View.VISIBLE);
                    ll_buy.setVisibility(View.GONE);
                }
            }
        });

    }

    public void hintErrorActivity() {
        // Hides the error view on the UI thread. It is the counterpart of gotoErrorActivity.
        runOnUiThread(new Runnable() {
            public void run() {
                if (ll_empty_list != null) {
                    ll_empty_list.setVisibility(View.GONE);
                }
            }
        });
    }

    private void savePaperHistory() {
    }

    private void dealFavor() {
        // Toggles the favorite by favoritesFlag. 0 saves it with title, share link, writer, source
        // and post time; any other value removes it. Without a login nothing happens, though
        // onClick already checks the login first.
        if (ConstantValue.isLogin() == true) {
            final FavorData favorData = new FavorData(ConstantValue.userId);
            favorData.setBizId(articalId);
            favorData.setBizType(7);
            if (articleDetailData.getFavoritesFlag() == 0) {
                favorData.setBizTitle(articleDetailData.getTitle());
                favorData.setBizUrl(dealUrl());
                favorData.setAuthor(articleDetailData.getWriter());
                favorData.setSource(articleDetailData.getSource());
                favorData.setReleaseTime(articleDetailData.getPostTime());
                doFavorNew(favorData);// 收藏操作
            } else {
                unDoFavorNew(favorData);// 取消收藏操作
            }
        }
    }

    /**
     * 取消点赞操作
     */
    private void unDZ() {
        //先查询再删除
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/search");
        // Removing a praise takes two requests. The first searches this user's records of
        // operation type "2" for this article (page 0, up to 10). doCancleDz then deletes them by
        // id. With no match nothing is deleted and no message shows.
        ParaForList paraForList = new ParaForList();
        paraForList.setPage(0);
        paraForList.setOperType("2");
        paraForList.setProductId(articalId);
        paraForList.setProductType("1010104");
        paraForList.setSize(10);
        paraForList.setUserId(ConstantValue.userId);
        paraForList.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(mContext, detailReqData, "", new HttpCallback() {

            public void callback(String result) {
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> res = new Gson().fromJson(result, type);
                if (res.getStatus() == 0) {
                    if (res.getData() != null && res.getData().getContent() != null) {
                        List<CommentItemData> data = res.getData().getContent();
                        if (data.size() > 0) {
                            doCancleDz(data);
                        }
                    }
                } else {
                    ToastUtil.showToastShort(getApplication(), res.getMessage());
                }
            }
        });
    }

    public void doCancleDz(List<CommentItemData> data) {
        // Sends all found record ids as one JSON array. On status 0 the praise flag goes back to 0
        // and the icons refresh, and collectionStateChanged makes goBack report RESULT_OK. Any
        // other status toasts the server message.
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/delete");
        List<String> list = new ArrayList<>();
        for (CommentItemData datum : data) {
            list.add(datum.getId());
        }
        httpRequest.httpPostJson(mContext, new Gson().toJson(list), new HttpCallback() {
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (contentDataObject.getStatus()==0){
                    coomHint(mContext,  "取消点赞成功", ll_root);
                    collectionStateChanged = true;
                    articleDetailData.setToPraiseFlag(0);
                    // 保存点赞标记
                    initTopTitle();
                }else {
                    ToastUtil.showToastShort(getApplication(), contentDataObject.getMessage());
                }
            }
        });
    }

    /**
     * 取消收藏操作
     */
    private void unDoFavorNew(final FavorData favorData) {
        //先查询再删除
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/search");
        // Same search-then-delete as unDZ, but with operation type "1", the type doFavorNew saves.
        ParaForList paraForList = new ParaForList();
        paraForList.setPage(0);
        paraForList.setOperType("1");
        paraForList.setProductId(articalId);
        paraForList.setProductType("1010104");
        paraForList.setSize(10);
        paraForList.setUserId(ConstantValue.userId);
        paraForList.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(mContext, detailReqData, "", new HttpCallback() {

            public void callback(String result) {
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> res = new Gson().fromJson(result, type);
                if (res.getStatus() == 0) {
                    if (res.getData() != null && res.getData().getContent() != null) {
                        List<CommentItemData> data = res.getData().getContent();
                        if (data.size() > 0) {
                            doCancleCollection(data);
                        }
                    }
                } else {
                    ToastUtil.showToastShort(getApplication(), res.getMessage());
                }
            }
        });
    }

    public void doCancleCollection(List<CommentItemData> data) {
        // On success it clears favoritesFlag and resets the icon. It then posts a COLLECTION event
        // with state false and this article's id to the previous activity.
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/delete");
        List<String> list = new ArrayList<>();
        for (CommentItemData datum : data) {
            list.add(datum.getId());
        }
        httpRequest.httpPostJson(mContext, new Gson().toJson(list), new HttpCallback() {
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (contentDataObject.getStatus()==0){
                    coomHint(mContext,  "取消收藏成功", ll_root);
                    collectionStateChanged = true;
                    articleDetailData.setFavoritesFlag(0);
                    iv_collection.setImageResource(R.mipmap.ic_dissertation_praise);
                    RefreshEvent event = new RefreshEvent();
                    event.setEventType(EventType.COLLECTION);
                    event.setEventState(false);
                    event.setPostitionId(articalId);
                    PostRefreshTool.postRefreshPreviousActivity(ArticleActivity.this,event);
                }else {
                    ToastUtil.showToastShort(getApplication(), contentDataObject.getMessage());
                }
            }
        });
    }

    private void showLoginHint() {
        // Shows the login dialog anchored to ll_root. Its login button starts NewLoginActivity
        // without a request code.
        LoginHintDialogue loginHintDialogue = new LoginHintDialogue(mContext);
        loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            public void onLoginClick() {
                startActivity(new Intent(mContext, NewLoginActivity.class));
            }
        });
        loginHintDialogue.show(this, ll_root);
    }

    /**
     * 收藏操作（文章）
     *
     * @param favorData 收藏信息
     */
    private void doFavorNew(final FavorData favorData) {
        // Saves a behavior record of operateType 1, with the writer in content and the source in
        // productSource. On status 0 it sets favoritesFlag to 1, swaps the icon and posts a
        // COLLECTION event with state true.
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.productType = "1010104";
        followBean.productId = articalId;
        followBean.operateType = 1;
        followBean.productName = articleDetailData.getTitle();
        followBean.productSource = articleDetailData.getSource();
        followBean.content = articleDetailData.getWriter();
        followBean.productUrl = articleDetailData.getResourceUrl();
        followBean.ip = ipString;
        followBean.platform = "Android" + Build.VERSION.RELEASE;
        followBean.device = SPUtil.get(this,"deviceToken","").toString();
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (contentDataObject.getStatus()==0){
                    coomHint(mContext,  "收藏成功", ll_root);
                    collectionStateChanged = true;
                    articleDetailData.setFavoritesFlag(1);

                    iv_collection.setImageResource(R.mipmap.ic_dissertation_praise_normal);
                    RefreshEvent event = new RefreshEvent();
                    event.setEventType(EventType.COLLECTION);
                    event.setEventState(true);
                    event.setPostitionId(articalId);
                    PostRefreshTool.postRefreshPreviousActivity(ArticleActivity.this,event);
                }else {
                    ToastUtil.showToastShort(getApplication(), contentDataObject.getMessage());
                }
            }
        });
    }

    /**
     * 保存点赞
     */
    private void saveJournalSupport() {

        // Builds the praise record as a raw map. Operation type "2" is what unDZ later searches
        // for. On success the local count goes up by one and the flag is set to 1 before the title
        // bar refreshes.
        Map map = new HashMap();
        map.put("operateType", "2");
        map.put("userId", ConstantValue.userId);
        map.put("productId", articalId);//文章id
        map.put("productType", "1010104");
        map.put("productName", articleDetailData.getTitle());
        map.put("productUrl", articleDetailData.getResourceUrl());
        map.put("ip", ipString);

        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/save");
        httpRequest.httpPostJson(mContext, new Gson().toJson(map), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (contentDataObject.getStatus()==0){
                    articleDetailData.setToPraiseCount(articleDetailData.getToPraiseCount() + 1);
                    articleDetailData.setToPraiseFlag(1);// 保存点赞标记
                    initTopTitle();
                    coomHint(mContext, "点赞成功！", ll_root);
                }else {
                    ToastUtil.showToastShort(mContext, contentDataObject.getMessage());
                }
            }
        });
    }

    private void saveShare() {
        // Records a share with operateType 4 for this article. An empty user id is sent as "0".
        // Only a non-zero status produces a toast; success is silent.
        HttpRequest httpRequest = new HttpRequest("http://gateway.journals.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = TextUtils.isEmpty(ConstantValue.userId)?"0":ConstantValue.userId;
        followBean.productType = "1010104";
        followBean.productId = articalId;
        followBean.operateType = 4;
        if (ConstantValue.getUserBasicInfoRspData != null) {
            followBean.userName = ConstantValue.getUserBasicInfoRspData.getUserName();
            followBean.nickName = ConstantValue.getUserBasicInfoRspData.getUserNickname();//昵称不能为空，务必填写
        }
        followBean.ip = ipString;
        followBean.platform = "Android" + Build.VERSION.RELEASE;
        followBean.device = SPUtil.get(this,"deviceToken","").toString();
        followBean.productName = articleDetailData.getTitle();
        followBean.productUrl = articleDetailData.getResourceUrl();
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (contentDataObject.getStatus()!=0){
                    ToastUtil.showToastShort(mContext, contentDataObject.getMessage());
                }
            }
        });
    }

    /**
     * Path of author.xml inside the unpacked article. loadArtical sets it, or getWriterInfo does
     * for downloaded copies; it is empty until then.
     */
    private String authorFilePath = "";
    private static final String XML_AUTHOR = "author.xml";

    private void getWriterInfo() {
        // Shows the author popup from author.xml when that file exists, after parsing it into
        // authorDatas. Otherwise it uses HTML cached by AuthorInfoDao. With no path yet, only a
        // downloaded article gets a default path, and others return without a popup.
        Log.e("getWriterInfo", authorFilePath);
        if (TextUtils.isEmpty(authorFilePath)){
            if (isDownloaded){
                authorFilePath = ConstantValue.LOCAL_ARTICAL_LOAD_DIR+ File.separator+ConstantValue.userId + File.separator + articalId + File.separator + "author.xml";
            }else {
                return;
            }
        }
        File file = new File(authorFilePath);
        if (file.exists()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                AuthorInfo data = readAuthorInfo(fis);
                authorDatas = new AuthorDataDealor(data).dealData();
                showPopupWindow(iv_writer, ACTION_SHOW_WRITER,null);
            } catch (Exception e) {
                // Read or parse errors are only logged, so the popup does not open.
                e.printStackTrace();
                Log.d("getWriterInfo",e.getMessage());
            }
        }else {
            String htmlStr = AuthorInfoDao.getAuthorInfo(articalId);
            if (!TextUtils.isEmpty(htmlStr)){
                showPopupWindow(iv_writer, ACTION_SHOW_WRITER, htmlStr);
            }
        }

    }

    public boolean isDownloaded = false;


    private AuthorInfo readAuthorInfo(InputStream stream) throws Exception {
        // Reads the whole stream as text, removes the two bold heading tags, and SAX-parses what
        // is left with AuthorHelper. It returns whatever the handler collected. The stream passed
        // in is closed after parsing.
        String htmlStr = FileUtil.InputStreamTOString(stream);
        String htmlHandledStr = htmlStr.replace("<b class=\"bold\">作者贡献声明</b>", "");
        htmlHandledStr = htmlHandledStr.replace("<b class=\"bold\">利益冲突</b>", "");
        System.out.println(htmlHandledStr);
        InputStream inputStream = FileUtil.StringTOInputStream(htmlHandledStr);
        AuthorHelper handler = new AuthorHelper();
        // 得到SAX解析工厂
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        parserFactory.setNamespaceAware(true);   // AuthorHelper matches the elements' local names
        // 得到解析器
        SAXParser parser = parserFactory.newSAXParser();
        // 解析xml
        parser.parse(inputStream, handler);
        stream.close();
        return handler.getAuthorInfo();
    }

    private List<AuthorItemData> authorDatas = new ArrayList<>();
    private AuthorItemAdapter authorAdapter;
    private void getWriterInfo(final boolean isShowError) {
        // Fetches author HTML from the server and always caches it with saveOrUpdateKwHistory.
        // isShowError decides whether a popup or toast appears. Messages show only when
        // isShowError is true and nothing is cached yet. On a request failure with a cache, the
        // cached HTML is shown instead.
        HttpRequest httpRequest = new HttpRequest("http://app.journals.example/mobile/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(new BaseArticalReqData(ConstantValue.userId, articalId));
        detailReqData.setQueryType("getWriterInfo");
        final String htmlStr = AuthorInfoDao.getAuthorInfo(articalId);
        // 仅在需要提示且本地无缓存时提示消息
        final boolean isShowMsg = isShowError && TextUtils.isEmpty(htmlStr);
        httpRequest.httpPostMethod(null,detailReqData, "", isShowMsg, new HttpCallback() {
public void onError() {
            super.onError();
            if(!TextUtils.isEmpty(htmlStr) && isShowError){

                showPopupWindow(iv_writer, ACTION_SHOW_WRITER, htmlStr);
            }
}
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, GetWriterRspData.class);
                if (object instanceof BaseContentData) {
                    if (isShowMsg)
                    ToastUtil.showToastShort(mContext, ((BaseContentData) object).getMsg());
                } else if (object instanceof GetWriterRspData) {
                    if (isShowError){
                        showPopupWindow(iv_writer, ACTION_SHOW_WRITER, ((GetWriterRspData) object).getWriterInfo());
                    }
                    com.pelrorix.knowledgeservice.db.AuthorInfo authorInfo = new com.pelrorix.knowledgeservice.db.AuthorInfo(articalId,((GetWriterRspData) object).getWriterInfo());
                    AuthorInfoDao.saveOrUpdateKwHistory(authorInfo);
                } else {
                    if (isShowMsg)
                        ToastUtil.showToastShort(mContext, "没有找到作者信息");
                }
            }
        });
    }

    private void getUserDownloadMember() {
        // Loads the user's member entries for this article's journal. Status 0 with data opens the
        // selection popup, empty data toasts that the count is insufficient, and other statuses
        // toast the server message.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getUserMembers(ConstantValue.userId,articleDetailData.getJournalId()));
        httpRequest.httpGet(new HttpCallback(){
            public void callback(String result) {
                GetMembersListBeanX getMembersListBeanX  =new Gson().fromJson(result, GetMembersListBeanX.class);
                if(getMembersListBeanX.getStatus()==0){
                    if(getMembersListBeanX.getData()!=null&&getMembersListBeanX.getData().size()>0){
                        List<UserDownloadMemberInfo> userDownloadMemberInfos  =new ArrayList<>();
                        for(int i=0;i<getMembersListBeanX.getData().size();i++){
                            UserDownloadMemberInfo userDownloadMemberInfo=getMembersListBeanX.getData().get(0).get(i);
                            userDownloadMemberInfos.add(userDownloadMemberInfo);
                        }
                        showPopupWindow(ACTION_USER_DOWNLOAD_MEMBER, userDownloadMemberInfos);
                    }else {
                        ToastUtil.showToastShort(getApplicationContext(), "次数不足");
                    }
                }else {
                    ToastUtil.showToastShort(mContext, getMembersListBeanX.getMessage());
                }

            }
        });
    }

    private void getArticleInfoForBuy() {
        // Fetches account and product info for buying this article, then opens the single-article
        // popup with it. An error result toasts its message.
        HttpRequest httpRequest = new HttpRequest("http://app.journals.example/mobile/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(new BaseArticalReqData(ConstantValue.userId, articalId));
        detailReqData.setQueryType("getArticleInfoForBuy");
        httpRequest.httpPostMethod(null,detailReqData, "", new HttpCallback() {
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, JouranlBaseRspData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(mContext, ((BaseContentData) object).getMsg());
                } else if (object instanceof JouranlBaseRspData) {
                    showPopupWindow(ACTION_BUY_ARTICLE_SINGLE, (JouranlBaseRspData) object);
                }
            }
        });
    }

    private void getJournalInfoForBuy() {
        // Same as getArticleInfoForBuy, but for the whole issue, keyed by the article's issue id.
        HttpRequest httpRequest = new HttpRequest("http://app.journals.example/mobile/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(new BaseIssueReqData(ConstantValue.userId, articleDetailData.getIssueId()));
        detailReqData.setQueryType("getJournalInfoForBuy");
        httpRequest.httpPostMethod(null,detailReqData, "", new HttpCallback() {
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, JouranlBaseRspData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(mContext, ((BaseContentData) object).getMsg());
                } else if (object instanceof JouranlBaseRspData) {
                    showPopupWindow(ACTION_BUY_ISSUE, (JouranlBaseRspData) object);
                }
            }
        });
    }

    private void getUserBalance(final BalancePayReqData balance) {
        showDialog("加载中……");
       String urlString =  ConstantValue.generteOrder(ConstantValue.userId,Integer.parseInt(balance.getProductId()),"",4);
        HttpRequest httpRequest = new HttpRequest(urlString);
        httpRequest.httpPostUrl(mContext, new HttpCallback() {
                    @Override
                    public void callback(String result) {
                        super.callback(result);
                        BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                        dismissDialog();
                        if (contentDataObject.getCode() == 0) {
                            buyProduct(balance);
                        }
                    }
                }
        );

    }

    private void getUserBalance() {
        // Starts the single-article purchase by fetching the buy info. The order itself is created
        // later, from the popup.
        getArticleInfoForBuy();
    }

    /**
     * 显示弹窗
     *
     * @param action 弹窗类型
     */
    public void showPopupWindow(int action) {
        showPopupWindow(null, action, null);
    }

    public void showPopupWindow(int action, Object object) {
        showPopupWindow(null, action, object);
    }

    public void showPopupWindow(View anchorView, int action) {
        showPopupWindow(anchorView, action,null);
    }

    public void showPopupWindow(View anchorView, int action,Object object) {
        // Dims the activity to 0.6 alpha, builds the popup for this action and shows it;
        // dismissing restores alpha 1.0. Every action routed here needs a case in initPopupWindow
        // that assigns popupWindow, because the lines after that call configure that field.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        initPopupWindow(action,object);
        // A background plus outside-touchable and focusable lets a tap outside or the back key
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });
        // Placement: no anchor puts the popup at the bottom of the screen. The writer icon anchors
        // it below the float title bar, offset by popup_span_negative_w. Any other anchor drops it
        // directly below that view.
        if (anchorView == null) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        } else {
            if (anchorView.getId() == R.id.iv_writer) {
                popupWindow.showAsDropDown(ll_float_titlebar,0,(int) getResources().getDimension(R.dimen.popup_span_negative_w));
            } else {
                popupWindow.showAsDropDown(anchorView,0,0);
            }

        }
    }

    private void initPopupWindow(int action, Object object) {
        // Builds the popup content for each action. object must match the action: a String or null
        // for the writer, a JouranlBaseRspData for the buy popups, and a list of
        // UserDownloadMemberInfo for the member choice.
        switch (action) {
            case ACTION_SHOW_MORE:
                showMore();
                break;
            case ACTION_SHOW_BUY:
                showBuy();
                break;
            case ACTION_SHOW_SHARE:
                showShare();
                break;
            case ACTION_SHOW_WRITER:
                showWriter((String)object);
                break;
            case ACTION_BUY_ISSUE:
                showBuyIssue((JouranlBaseRspData) object);
                break;
            case ACTION_BUY_ARTICLE_SINGLE:
                showBuyArticleSingle((JouranlBaseRspData) object);
                break;
            case ACTION_USER_DOWNLOAD_MEMBER:
                showUserDownloadMember((List<UserDownloadMemberInfo>)object);
                break;
            case ACTION_SHOW_BUY_SIMPLE:
                showBuySimple();
                break;
        }

    }

    private void showUserDownloadMember(final List<UserDownloadMemberInfo> userDownloadMemberInfos) {// 用户机构下载量弹窗

        // Lists the member entries. A tap selects one, and entries with state 1 are preselected.
        // Send needs a selection, then mails the PDF and closes; cancel just closes.
        View view = getLayoutInflater().inflate(R.layout.popup_user_download_member, null);
        popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, false);
        ListView lvContent;
        lvContent = (ListView) view.findViewById(R.id.lv_content);
        final UserDlMemberLvAdapter adpter = new UserDlMemberLvAdapter(mContext, userDownloadMemberInfos);
        lvContent.setAdapter(adpter);
        lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adpter.setSelected(position);
            }
        });
        if(userDownloadMemberInfos!=null){
            for(int i=0;i<userDownloadMemberInfos.size();i++){
                if(userDownloadMemberInfos.get(i).getState() ==1){
                    adpter.setSelected(i);
                }

            }
        }
        view.findViewById(R.id.tv_post).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adpter.getSelectedItem()!=null){
                   postPdfByEmail(adpter.getSelectedItem());
                    popupWindow.dismiss();
                }else {
                    ToastUtil.showToastShort(getApplicationContext(), "请先选择下载量扣除的类型");
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void postPdfByEmail(UserDownloadMemberInfo selectedItem) {
        // Asks the server to e-mail the article file to the user. Status 0 confirms and records a
        // download behavior. Anything else shows a failure toast.
        HttpRequest httpRequest=new HttpRequest("http://gateway.journals.example/member/spc/v1/notifyMessage/sendFileEmailMessage?userId="+ConstantValue.userId+"&resourceId="+articalId);
        httpRequest.httpPostUrl(this, new HttpCallback(){
            public void callback(String result) {
                PdfData pdfData  =new Gson().fromJson(result, PdfData.class);
                if(pdfData.getStatus()==0){
                    ToastUtil.showToastShort(mContext,"邮件已发送，请查收。");
                    saveUserDownLoadAritcle();// 保存下载文章
                }else {
                    ToastUtil.showToastLong(ArticleActivity.this,"发送失败");
                }
            }
        });
    }
    GetDownloadPermissionRspData getDownloadPermissionRspData;
    private void getDownloadPermission() {

        // Checks the download permission with the current ipString appended to the query. hasPerm
        // goes into isCanPdfEmail, which decides whether showMore offers download and
        // send-to-mail. A non-zero status leaves the field unchanged.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getRESOURCE_AUTH(ConstantValue.userId,articalId,"1010104","d&ip="+ipString));

        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                ArticleQX articleQX  =new Gson().fromJson(result, ArticleQX.class);
                if(articleQX.getStatus()==0){
                    isCanPdfEmail = articleQX.getData().getHasPerm();

                }
            }
        });
    }
    /**
     * False until getDownloadPermission reports permission. It is read when the more menu is
     * built, so a menu opened before the answer hides those entries.
     */
    private boolean isCanPdfEmail;

    private void showBuyArticleSingle(JouranlBaseRspData object) {

        // Single-article buy popup: the list price is struck through, and the reduced price and
        // the balance are shown. Buying needs the agreement box, and a click without it is
        // ignored. It also needs the balance-pay box; then a payType 3 order goes to buyProduct.
        View popContentView = getLayoutInflater().inflate(R.layout.popup_buy_artical_single, null);
        popupWindow = new PopupWindow(popContentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, false);
        TextView tvTitle = (TextView) popContentView.findViewById(R.id.tv_title);
        tvTitle.setText("" + articleDetailData.getTitle());
        TextView tv = (TextView) popContentView.findViewById(R.id.tv_source);
        tv.setText("出处：" + articleDetailData.getSource());
        tv = (TextView) popContentView.findViewById(R.id.tv_price);
        tv.setText(String.format("%s",articleDetailData.getArticalPrice()));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv = (TextView) popContentView.findViewById(R.id.tv_reduce_price);
        tv.setText(String.format("%s",articleDetailData.getReducedPrice()));
        tv = (TextView) popContentView.findViewById(R.id.tv_account);
        tv.setText("余额：" + String.format("%s元", object.getAccountBalance()));
        final CheckBox cb = (CheckBox) popContentView.findViewById(R.id.cb_pay_account);
        final TextView tvBuy = (TextView) popContentView.findViewById(R.id.tv_buy);
        popContentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final TextView tvAgreement = (TextView) popContentView.findViewById(R.id.tv_agreement);
        final CheckBox cb_agreement = (CheckBox) popContentView.findViewById(R.id.cb_agreement);
        // The agreement box only recolors the buy button. The real check happens again in the
        // click handler.
        cb_agreement.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvBuy.setBackgroundResource(R.drawable.shape_rrect_solid_oragne_cor);
                } else {
                    tvBuy.setBackgroundResource(R.drawable.shape_rrect_solid_gray_cor);
                }
            }
        });
        tvAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AgreementAPPActivity_.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        popContentView.findViewById(R.id.tv_buy).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!cb_agreement.isChecked()) {
                    return;
                }
                if (!cb.isChecked()) {
                    ToastUtil.showToastShort(mContext, getString(R.string.pay_type_none_hint));
                    return;
                }
BalancePayReqData balancePayReqData  =new BalancePayReqData(ConstantValue.userId);
                balancePayReqData.setPayMoney(articleDetailData.getReducedPrice());
                balancePayReqData.setPayType(3);
                balancePayReqData.setProductId(object.getProductId());
                balancePayReqData.setJournalId(articleDetailData.getJournalId());// 期刊id
                balancePayReqData.setProductTitle(articleDetailData.getTitle());
                balancePayReqData.setProductUrl(StringUtil.trimAs(articleDetailData.getSampleChapterUrl()));
                balancePayReqData.setExpectId(articleDetailData.getIssueId());
                buyProduct(balancePayReqData);
                popupWindow.dismiss();
            }
        });
    }

    private void showBuyIssue(final JouranlBaseRspData object) {// 整期购买弹框

        // Whole-issue buy popup built from the server's issue info. A click first compares balance
        // with reduced price: a balance of "5.00" against a price of "8.00" toasts and dismisses.
        // If either number fails to parse, this check is skipped. Then the agreement and pay boxes
        // are required before a payType 4 order is sent.
        View popContentView = getLayoutInflater().inflate(R.layout.popup_buy_issue, null);
        popupWindow = new PopupWindow(popContentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, false);
        final CheckBox cb = (CheckBox) popContentView.findViewById(R.id.cb_pay_account);
        TextView tv;
        tv = (TextView) popContentView.findViewById(R.id.tv_title);
        tv.setText(object.getName());
        tv = (TextView) popContentView.findViewById(R.id.tv_issue);
        tv.setText(object.getIssue());
        tv = (TextView) popContentView.findViewById(R.id.tv_price);
        tv.setText(String.format("%s",object.getPrice()));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv = (TextView) popContentView.findViewById(R.id.tv_reduce_price);
        tv.setText(String.format("%s", object.getReducedPrice()));
        tv = (TextView) popContentView.findViewById(R.id.tv_account);
        tv.setText("余额：" + String.format("%s元", object.getAccountBalance()));
        popContentView.findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final TextView tvBuy = (TextView) popContentView.findViewById(R.id.tv_buy);
        CheckBox cb_agreement = (CheckBox) popContentView.findViewById(R.id.cb_agreement);
        cb_agreement.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvBuy.setBackgroundResource(R.drawable.shape_rrect_solid_oragne_cor);
                } else {
                    tvBuy.setBackgroundResource(R.drawable.shape_rrect_solid_gray_cor);
                }
            }
        });
        tvBuy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String strBalance = object.getAccountBalance();
                    String strPrice = object.getReducedPrice();
                    double balance = Double.parseDouble(strBalance);
                    double price = Double.parseDouble(strPrice);
                    if (balance < price) {
                        ToastUtil.showToastShort(mContext, "余额不足");
                        popupWindow.dismiss();
                        return;
                    }
                } catch (Exception e) {
                }
                if (!cb_agreement.isChecked()) {
                    return;
                }
                if (!cb.isChecked()) {
                    ToastUtil.showToastShort(mContext, getString(R.string.pay_type_none_hint));
                    return;
                }

                BalancePayReqData balancePayReqData  =new BalancePayReqData(ConstantValue.userId);
                balancePayReqData.setPayMoney(object.getReducedPrice());
                balancePayReqData.setPayType(4);// 3pdf ，4整期
                balancePayReqData.setProductId(object.getProductId());
                balancePayReqData.setJournalId(object.getId());// 期刊id
                balancePayReqData.setProductTitle(object.getIssue());
                balancePayReqData.setProductUrl(object.getUrl());
                buyProduct(balancePayReqData);
                popupWindow.dismiss();
            }
        });
        TextView tvAgreement = (TextView) popContentView.findViewById(R.id.tv_agreement);
        tvAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, AgreementAPPActivity_.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
    }

    private void showShare() {
        // Each target closes the popup before sharing: 0 is a WeChat chat, 1 the WeChat timeline,
        // then QQ and Weibo. Cancel only closes.
        View popContentView = getLayoutInflater().inflate(R.layout.popup_share, null);
        popupWindow = new PopupWindow(popContentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, false);
        popContentView.findViewById(R.id.tv_wx_session).setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToWx(0);
        });
        popContentView.findViewById(R.id.tv_wx_timeline).setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToWx(1);
        });
        popContentView.findViewById(R.id.tv_qq).setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToQQ();
        });
        popContentView.findViewById(R.id.tv_wb).setOnClickListener(view -> {
            popupWindow.dismiss();
            shareToWeibo();
        });
        popContentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }


    public void getArticalRelatedCount() {
        // Fetches related counts for the more menu's comment label. The menu opens from
        // onFinished, not from callback, so it does not depend on the count having parsed.
        // showMore falls back to the plain label when articalRelatedCountRspData is null.
        HttpRequest httpRequest = new HttpRequest("http://app.journals.example/mobile/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(new BaseArticalReqData(ConstantValue.userId, articalId));
        detailReqData.setQueryType("getArticalRelatedCount");
        httpRequest.httpPostMethod(null,detailReqData, "", new HttpCallback() {
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, GetArticalRelatedCountRspData.class);
                if (object instanceof GetArticalRelatedCountRspData) {
                    articalRelatedCountRspData = (GetArticalRelatedCountRspData) object;
                }
            }

            public void onFinished() {
                showPopupWindow(v_, ACTION_SHOW_MORE);
            }
        });
    }

    @Override
    protected void setNetState(boolean isNetConnected) {
        // On reconnect, an unbought article, or none loaded yet, is fetched directly with
        // getArtical. A bought one goes through loadData, which looks up the IP first.
        // reloadBought is worked out before super runs, and the second branch checks the live
        // network state rather than the parameter.
        boolean reloadBought = articleDetailData != null && TextUtils.equals(articleDetailData.getGoumaiFlag(),"1");
        if (isNetConnected && !reloadBought) {
            getArtical();
        }
        super.setNetState(isNetConnected);
        if (NetUtils.isNetworkConnected(BaseApplication.getContext()) && reloadBought) {
            loadData();
        }
    }

    private void showMore() {
        // Builds the more menu: share, comment, local download, subscribe, correction,
        // send-to-mail and reading settings. Which entries show depends on the state when the menu
        // opens: isCanPdfEmail, login and articleDetailData.
        View popContentView = getLayoutInflater().inflate(R.layout.popup_article_more, null);
        popupWindow = new PopupWindow(popContentView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, false);
        // 分享
        popContentView.findViewById(R.id.ll_share).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!ConstantValue.isOpenNet) {
                    coomHint(mContext, getString(R.string.no_net_hint), ll_root);
                    return;
                }
                showPopupWindow(ACTION_SHOW_SHARE);
            }
        });
        // 评论
        TextView tvComment = (TextView) popContentView.findViewById(R.id.tv_comment);
        // A positive count is appended in red HTML, so 3 gives "评论（3）". A zero count or missing
        // data leaves the plain label.
        if(articalRelatedCountRspData!=null&& articalRelatedCountRspData.getCommentCount()>0){
                tvComment.setText(Html.fromHtml("评论<font color=\"#B34029\">（" + articalRelatedCountRspData.getCommentCount() + "）</font>"));
        }else {
            tvComment.setText("评论");
        }
        popContentView.findViewById(R.id.ll_comment).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!ConstantValue.isOpenNet) {
                    coomHint(mContext, getString(R.string.no_net_hint), ll_root);
                    return;
                }
                Intent intent = new Intent(mContext, CommentActivity_.class).putExtra("bizId", articalId).putExtra("bizType", 7)
                        .putExtra("bizTitle", articleDetailData.getTitle()).putExtra("bizUrl", articleDetailData.getResourceUrl());
                // Started for a result with PING_LUN, so onActivityResult can tell comment results
                // apart from Tencent ones.
                startActivityForResult(intent, PING_LUN);

            }
        });
        // 下载
        LinearLayout layout = (LinearLayout) popContentView.findViewById(R.id.ll_download);
        // The local download entry is offered only with download permission.
        if (isCanPdfEmail) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if(!ConstantValue.isLogin()){

                    final LoginHintDialogue loginHintDialogue = new LoginHintDialogue(mContext);
                    loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                        @Override
                        public void onLoginClick() {

                            startActivity(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    loginHintDialogue.show(ArticleActivity.this, ll_root);
                    return;
                }

                if (!ConstantValue.isOpenNet) {
                    coomHint(mContext, getString(R.string.no_net_hint), ll_root);
                    return;
                }
                    LocalArtical localArtical=new LocalArtical();
                localArtical.setUserId(ConstantValue.userId);
                    localArtical.setArticalId(articalId);
                localArtical.setTitle(articleDetailData.getTitle());
                    localArtical.setWriter(articleDetailData.getWriter());
                    localArtical.setSource(articleDetailData.getSource());
                    localArtical.setType(articleDetailData.getArticalType());
                    try {
                        // Copies the cache folder named articalId into LOAD_DIR/userId/articalId,
                        // then stores a LocalArtical row. If the copy throws, the row is not saved
                        // and the failure hint shows.
                        FileUtil.copyDir(ConstantValue.LOCAL_ARTICAL_CATCHE_DIR + File.separator + articalId, ConstantValue.LOCAL_ARTICAL_LOAD_DIR + File.separator + ConstantValue.userId + File.separator + articalId);
                        LocalArticalDao.saveArtical(localArtical);
                        coomHint(mContext, "下载成功", ll_root);
                    } catch (Exception e) {
                        coomHint(mContext, "下载失败", ll_root);
                    }
            }
        });

        // 订阅
        TextView tvAttention = (TextView) popContentView.findViewById(R.id.tv_attention);
        // The label follows the attention flag. With no detail loaded yet it defaults to the
        // subscribe text.
        if (articleDetailData == null) {
            tvAttention.setText(R.string.attention_journal);
        } else if (articleDetailData.getAttentionFlag() == 0) {
            tvAttention.setText(R.string.attention_journal);
        } else {
            tvAttention.setText(R.string.cancel_attention_journal);
        }
        popContentView.findViewById(R.id.ll_attention).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!ConstantValue.isOpenNet) {
                    coomHint(mContext, getString(R.string.no_net_hint), ll_root);
                    return;
                }
                payAttention();
            }
        });
        // 纠错
        LinearLayout llCorrection = (LinearLayout) popContentView.findViewById(R.id.ll_correction);
        llCorrection.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!ConstantValue.isOpenNet) {
                    coomHint(mContext, getString(R.string.no_net_hint), ll_root);
                    return;
                }
                // Correction needs a login. The report screen gets the article id and, once the
                // detail is loaded, the title and the whole detail.
                if (ConstantValue.isLogin() == true) {
                    Intent intent = new Intent(mContext,ReportErrorActivity_.class);
                    intent.putExtra("articalId",articalId);
                    if(articleDetailData !=null){
                        intent.putExtra("title",articleDetailData.getTitle());
                        intent.putExtra("articleDetailData",articleDetailData);
                    }
                    startActivity(intent);
                } else {
                    showLoginHint();
                }
            }
        });

        // 发到邮箱
        LinearLayout ll_post_pdf = (LinearLayout) popContentView.findViewById(R.id.ll_post_pdf);
        if(ConstantValue.isLogin()){
            if(isCanPdfEmail){
                ll_post_pdf.setVisibility(View.VISIBLE);
                ll_post_pdf.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // Without bound e-mail info, either not fetched or empty, the user is sent
                        // to bind an address first and no mail is requested.
                        if (getBindInfoRspData==null||getBindInfoRspData.getUserEmail().isEmpty()) {// 如果未绑定邮箱
                            intentTo(BindEmailActivity_.class, false);
                            return;
                        }
                        // Asks for the permission again with reduceTimes=true in the query. The
                        // mail is sent only if hasPerm is still true; otherwise a toast says
                        // mailing is not allowed.
                        HttpRequest httpRequest=new HttpRequest(ConstantValue.getRESOURCE_AUTH(ConstantValue.userId,articalId,"1010104","d&reduceTimes=true"+"&ip="+ipString));
                        httpRequest.httpGet(new HttpCallback(){
                            @Override
                            public void callback(String result) {
                                super.callback(result);
                                ArticleQX articleQX  =new Gson().fromJson(result, ArticleQX.class);
                                if(articleQX.getStatus()==0){
                                    if(articleQX.getData().getHasPerm()){
                                        postPdfByEmail(null);

                                    }else {
                                        ToastUtil.showToastShort(mContext,"抱歉，当前无邮发PDF权限。");
                                    }
                                }
                            }
                        });



                    }
                });
            }else {
                ll_post_pdf.setVisibility(View.GONE);
            }

        }else {
            ll_post_pdf.setVisibility(View.GONE);
        }


            // 设置
        LinearLayout layout2 = (LinearLayout) popContentView.findViewById(R.id.ll_setting);
            // Reading settings show for HTML articles, saved HTML copies, or any unbought article,
            // since the sample chapter is readable.
            if((articleDetailData!=null&&articleDetailData.getArticalType() == 0)||(isDownloaded && articleType == 0) || (articleDetailData!=null && !TextUtils.equals(articleDetailData.getGoumaiFlag(),"1"))){
                layout2.setVisibility(View.VISIBLE);
            layout2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Uses the same fragment preference as getoutline: the fresh-unzip instances
                    // first, then the current fragmentList entry.
                    if(fristLocalFragment!=null){
                        fristLocalFragment.showPopupWindowSetting();
                    }else if(fristHtmlFragment!=null){
                        fristHtmlFragment.showPopupWindowSetting();
                    }else {
                        if(fragmentList.get(currentTab) instanceof  ArticleHtmlFragment_){
                            ((ArticleHtmlFragment_) fragmentList.get(currentTab)).showPopupWindowSetting();
                        }else if(fragmentList.get(currentTab) instanceof  SampleChapterLocalFragment_){
                            ((SampleChapterLocalFragment_) fragmentList.get(currentTab)).showPopupWindowSetting();
                        }
                    }

                }
            });
        } else {
            layout2.setVisibility(View.GONE);
        }
        popupWindow.setAnimationStyle(R.style.style_pop_animation_more);
    }

    private void coomHint(Context context, String str, LinearLayout root) {
        // Shows a short hint dialog anchored to root. Used for network notes and for success and
        // failure messages.
        SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(context);
        simpleHintDialogue.setHintText(str);
        simpleHintDialogue.show(this, root);
    }

    private void showWriter(String htmlStr) {
        View popContentView = getLayoutInflater().inflate(R.layout.popup_writer, null);
        RecyclerView rvAuthor = (RecyclerView)popContentView.findViewById(R.id.rv_author);
        WebView   wvReferContent = (WebView)popContentView.findViewById(R.id.wv_refer_content);
        // An empty htmlStr shows the parsed authorDatas in a RecyclerView. Otherwise the HTML goes
        // into the WebView.
        if(TextUtils.isEmpty(htmlStr)){
            rvAuthor.setVisibility(View.VISIBLE);
            wvReferContent.setVisibility(View.GONE);
            rvAuthor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            authorAdapter = new AuthorItemAdapter(authorDatas);
            rvAuthor.setAdapter(authorAdapter);

        }else {
            rvAuthor.setVisibility(View.GONE);
            wvReferContent.setVisibility(View.VISIBLE);
          wvReferContent.loadDataWithBaseURL(null,htmlStr,"text/html", "UTF-8",null);
        }
        // Height cap = root height − title bar height − popup_span_negative_w, so 1800 − 120 − 60
        // gives 1620 px. It is computed now, from the sizes at the moment the popup opens.
        final int maxHeight = ll_root.getHeight() - ll_float_titlebar.getHeight()-(int) getResources().getDimension(R.dimen.popup_span_negative_w);
        // Once the content grows past the cap, the popup shrinks to it and the listener removes
        // itself. The clamp therefore happens at most once.
        popContentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v.getHeight() > maxHeight) {
                    popupWindow.setHeight(maxHeight);
                    popupWindow.update();
                    v.removeOnLayoutChangeListener(this);
                }
            }
        });

        // Width is four-fifths of the screen, so a 1080 px screen gives 864 px.
        popupWindow = new PopupWindow(popContentView, getResources().getDisplayMetrics().widthPixels*4/5,
                LayoutParams.WRAP_CONTENT, false);
        LinearLayout llBg = (LinearLayout)popContentView.findViewById(R.id.ll_bg);
        // With the outline button hidden, the popup gets outline_bg and the outline animation.
        // Otherwise it uses the default animation.
        if(ll_outline.getVisibility() == View.GONE){
            llBg.setBackground(getResources().getDrawable(R.mipmap.outline_bg));
            popupWindow.setAnimationStyle(R.style.style_pop_animation_outline);
        }else {
            popupWindow.setAnimationStyle(R.style.style_pop_animation);
        }
        // Minimum height is half the screen, so a 1920 px screen gives 960 px.
        llBg.setMinimumHeight(getResources().getDisplayMetrics().heightPixels/2);
    }


    private void showBuySimple() {
        // First buy step: a single purchase through getUserBalance. The "show all" entry leads to
        // the full buy menu only when a club, a yearly card or a priced issue exists, where an
        // issue price other than "0.00" counts as priced.
        View popContentView = getLayoutInflater().inflate(R.layout.popup_article_buy_simple, null);
        popupWindow = new PopupWindow(popContentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, false);
        LinearLayout llBuySingle = (LinearLayout) popContentView.findViewById(R.id.ll_buy_article_single);
        llBuySingle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                getUserBalance();// 金额支付
            }
        });
        TextView tv = (TextView) popContentView.findViewById(R.id.tv_buy_article_single);
        tv.setText(String.format("%s元   单篇购买", articleDetailData.getReducedPrice()));
        LinearLayout llMore = (LinearLayout) popContentView.findViewById(R.id.ll_show_all);
        if(articleDetailData.getClubInFlag() == 1 || articleDetailData.getYearlyCardInFlag() ==1 || !articleDetailData.getIssuePrice().equals("0.00")){
            llMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    showPopupWindow(ACTION_SHOW_BUY);
                }
            });
        }else {
            llMore.setVisibility(View.GONE);
        }
    }

    private void showBuy() {
        // Full buy menu: yearly card if offered, whole issue, and single article, each closing the
        // popup before it acts.
        View popContentView = getLayoutInflater().inflate(R.layout.popup_article_buy, null);
        popupWindow = new PopupWindow(popContentView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, false);
        LinearLayout llBuyMember = (LinearLayout) popContentView.findViewById(R.id.ll_buy_member);
            if(articleDetailData.getClubInFlag() == 1){
                llBuyMember.setVisibility(View.GONE);
            llBuyMember.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    //不是会员
                    startActivity(new Intent(mContext,UserNotMemberActivity_.class).putExtra("journalId",articleDetailData.getJournalId()));
                }
            });
        } else {
            llBuyMember.setVisibility(View.GONE);
        }

        LinearLayout llBuyCard = (LinearLayout) popContentView.findViewById(R.id.ll_buy_card);
            // 年卡购买
            if(articleDetailData.getYearlyCardInFlag() == 1){
                // The card screen is started for a result with ACTION_BUY_YEARCARD. RESULT_OK
                // there restarts this article as bought.
                llBuyCard.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        startActivityForResult(new Intent(mContext, JournalCardMainNewActivity.class)
                                .putExtra("keyword",articleDetailData.getJournalName()).putExtra("shuaXin",true),ACTION_BUY_YEARCARD);
                    }
                });
            } else {
                llBuyCard.setVisibility(View.GONE);
            }

        LinearLayout llBuySinglePeriod = (LinearLayout) popContentView.findViewById(R.id.ll_buy_whole_period);
        // An issue price of "0.00" or "0.0" hides the whole-issue option. Any other text shows it.
        if(articleDetailData.getIssuePrice().equals("0.00") || articleDetailData.getIssuePrice().equals("0.0")){
            llBuySinglePeriod.setVisibility(View.GONE);
        }else {
            llBuySinglePeriod.setVisibility(View.VISIBLE);
            llBuySinglePeriod.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    getJournalInfoForBuy();// 整期购买
                }
            });
        }
        ((TextView) popContentView.findViewById(R.id.tv_buy_whole_period)).setText(String.format("%s元   整期购买", articleDetailData.getIssuePrice()));
        LinearLayout llBuySingle = (LinearLayout) popContentView.findViewById(R.id.ll_buy_article_single);
        llBuySingle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                getUserBalance();// 单篇购买
            }
        });
        TextView tv = (TextView) popContentView.findViewById(R.id.tv_buy_article_single);
        tv.setText(String.format("%s元   单篇购买", articleDetailData.getReducedPrice()));
    }

    private void shareToWx(int type) {
        // Shares a web page link from dealUrl with the logo as thumbnail. Type 0 goes to a chat
        // with the app name as title; type 1 goes to the timeline with the article title. Success
        // is recorded later through isWxShareSucess in onResume. Without WeChat installed, a hint
        // shows.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        if (wxapi.isWXAppInstalled()) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = dealUrl();
            WXMediaMessage message = new WXMediaMessage(webpageObject);
            message.title = getResources().getString(R.string.app_name);
            if (type == 1) {
                message.title = articleDetailData.getTitle();
            }
            message.description = articleDetailData.getTitle();
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_new);
            message.thumbData = BitmapUtil.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("app share");
            req.message = message;
            req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxapi.sendReq(req);
        } else {
            showCoomHint(getString(R.string.no_wx_hint));
        }
    }

    private String buildTransaction(final String type) {
        // Transaction tag: the type plus the current millis, so "app share" at 12345 ms gives "app
        // share12345". A null type gives just the millis.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享到QQ
     */
    private void shareToQQ() {
        // Default QQ share of the article link, with the app name as title and the article title
        // as summary. The result comes back through BaseUiListener.
        if (OpenUtil.isQQClientInstalled(getApplicationContext())) {
            final Bundle params = new Bundle();
            params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            params.putString(QQShare.SHARE_TO_QQ_TITLE, getResources().getString(R.string.app_name));
            params.putString(QQShare.SHARE_TO_QQ_SUMMARY, articleDetailData.getTitle());
            params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, dealUrl());
            params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getResources().getString(R.string.app_name));

            mTencent.shareToQQ(this, params, new BaseUiListener());
        } else {
            showCoomHint(getString(R.string.no_qq_hint));
        }
    }

    /**
     * QQ share result. Completion toasts and records the share. An error shows the code, message
     * and detail. Cancel only toasts.
     */
    private class BaseUiListener implements IUiListener {
        public void onComplete(Object response) {
            ToastUtil.showToastShort(getApplicationContext(), "操作成功");
            saveShare();
        }

        public void onError(UiError e) {
            ToastUtil.showToastShort(getApplicationContext(), "操作失败" + " code:" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
        }

        public void onCancel() {
            ToastUtil.showToastShort(getApplicationContext(), "操作取消");
        }
    }

    private String dealUrl() {
        // Share link built from articalId alone. Used by favorites and by all share channels.
        return "https://rs.journals.example/id/" + articalId;
    }

    /**
     * Created lazily by shareToWeibo or onNewIntent, whichever runs first. registerApp is called
     * once at creation.
     */
    private WbShareHandler shareHandler = null;

    /**
     * 分享至微博
     */
    private void shareToWeibo() {
        if (OpenUtil.isWeiboInstalled(getApplicationContext())) {
            if (shareHandler == null) {
                shareHandler = new WbShareHandler(this);
                shareHandler.registerApp();
            }
            WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();
            // 文字分享
            TextObject textObject = new TextObject();
            // Text-only Weibo share: title, source and link joined with spaces in one string.
            textObject.text = articleDetailData.getTitle() + " " + articleDetailData.getSource() + " " + dealUrl();
            textObject.title = getResources().getString(R.string.app_name);
            textObject.actionUrl = dealUrl();
            weiboMultiMessage.textObject = textObject;
            shareHandler.shareMessage(weiboMultiMessage, false);
        } else {
            showCoomHint(getString(R.string.no_weibo_hint));
        }
    }

    private void showCoomHint(String hint) {
        SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
        simpleHintDialogue.setHintText(hint);
        simpleHintDialogue.show(this, ll_root);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Weibo returns its share result as a new intent. Success records the share the same way
        // the other channels do.
        super.onNewIntent(intent);
        if (shareHandler == null) {
            shareHandler = new WbShareHandler(this);
            shareHandler.registerApp();
        }
        shareHandler.doResultIntent(intent, new WbShareCallback() {
            public void onWbShareSuccess() {
                ToastUtil.showToastShort(getApplicationContext(), "操作成功");
                saveShare();
            }

            public void onWbShareCancel() {
                ToastUtil.showToastShort(getApplicationContext(), "操作取消");
            }

            public void onWbShareFail() {
                ToastUtil.showToastShort(getApplicationContext(), "操作失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful yearly-card purchase restarts this article as bought. Comment results are
        // ignored. All other results go to the Tencent SDK for the QQ share callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_BUY_YEARCARD) {
            if (resultCode == RESULT_OK) {
                finish();
                startActivity(new Intent(mContext, ArticleActivity_.class).putExtra("articalId", articalId).putExtra("buyStateChanged", true));
            }
        } else if (requestCode != PING_LUN && mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        }
    }

    public void changeFragment(int index) {
        // Index 0 replaces fl_content with the HTML fragment and leaves currentTab unchanged.
        // Other indices add the target if needed, show it and hide the rest. The old current
        // fragment's onPause, and an already added target's onResume, are called by hand. The
        // index must exist in fragmentList.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(index == 0){
            fragmentTransaction.replace(R.id.fl_content,fragmentList.get(0));
        }else {
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                if (i == index) {
                    fragmentList.get(currentTab).onPause();
                    if (fragment.isAdded()) {
                        fragment.onResume();
                    } else {
                        fragmentTransaction.add(R.id.fl_content, fragment);
                    }
                    fragmentTransaction.show(fragment);
                    currentTab = i;
                } else {
                    fragmentTransaction.hide(fragment);
                }
            }
        }
        fragmentTransaction.commit();
    }

    /**
     * Read from the launch extras in initView. Only loadArticleFromLocal and the settings check in
     * showMore use it.
     */
    private int articleType = 0;// 0是html，1是pdf

    public void changeFolatTitleBarStatus() {
        // Toggles the float title bar between visible and gone, for example when the content
        // fragment asks for full-screen reading.
        if(ll_float_titlebar.getVisibility() == View.VISIBLE){
            ll_float_titlebar.setVisibility(View.GONE);
        }else {
            ll_float_titlebar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Contract for the content fragments: they receive the folder to load from and the file or
     * folder name inside it.
     */
    public interface OnDataChanged {
        public void onDataLoadCompleted(String baseUrl, String html);
    }

    private void buyProduct(BalancePayReqData balance) {
        // Creates an order for the product id with a loading dialog. The id is parsed as an int,
        // so a non-numeric id throws NumberFormatException. Success needs code 0 and a pay-info
        // code of 0; a success dialog then closes into a restart with buyStateChanged true. Other
        // results toast the message.
        showDialog("加载中……");
        String urlString =  ConstantValue.generteOrder(ConstantValue.userId,Integer.parseInt(balance.getProductId()),"",4);
        HttpRequest httpRequest = new HttpRequest(urlString);
        httpRequest.httpPostUrl(mContext, new HttpCallback() {
                    @Override
                    public void callback(String result) {
                        super.callback(result);
                        BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                        dismissDialog();
                        if (contentDataObject.getCode() == 0) {
                            GenerteOrderBean orderBean = new Gson().fromJson(new Gson().toJson(contentDataObject.getData()),GenerteOrderBean.class);
                            // A null orderBean shows the outer message. A non-zero pay code shows
                            // the pay-info message instead.
                            if(orderBean==null||orderBean.getPayInfo().getCode() !=0){
                                ToastUtil.showToastShort(mContext,orderBean==null ? contentDataObject.getMsg() : orderBean.getPayInfo().getMsg());
                                return;
                            }
                            final SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
                            simpleHintDialogue.setHintText("购买成功");
                            simpleHintDialogue.show(ArticleActivity.this,ll_root);
                            simpleHintDialogue.setOnCustomerDismissListener(new SimpleHintDialogue.OnCustomerDismissListener() {
                                @Override
                                public void onDismiss() {
                                    finish();
                                    startActivity(new Intent(mContext,ArticleActivity_.class).putExtra("articalId",articalId).putExtra("buyStateChanged",true));
                                }
                            });
                        }else {
                            ToastUtil.showToastShort(mContext,contentDataObject.getMsg());
                        }
                    }
                }
        );
    }
}
