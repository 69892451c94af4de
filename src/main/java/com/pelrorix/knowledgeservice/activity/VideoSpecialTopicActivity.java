/*
 * Shows the detail screen of a video special topic. It reads a topic id from the launching intent,
 * fetches the topic over HTTP, fills a header and a two-page pager (intro and selected comments),
 * and handles favoriting, comment counts and a balance-based purchase. The fetched topic lives in
 * videoSPData, which every handler reads; it stays null until the first fetch returns. Purchase
 * runs as a chain: loadSpInfo(String) refreshes the topic, getUserBalance(null) stores balanceStr
 * and opens the buy popup, the popup's buy button calls getUserBalance again with a payment
 * request, and that leads to buyProduct and a full reload.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.account.activity.AccountNewActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IProductInfoChanged;
import com.pelrorix.knowledgeservice.coom.coominterface.OnDataChanged;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.fragment.CommentFragment;
import com.pelrorix.knowledgeservice.fragment.CommentFragment_;
import com.pelrorix.knowledgeservice.fragment.VideoSpFragment;
import com.pelrorix.knowledgeservice.fragment.VideoSpFragment_;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.BalancePayRspData;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.BaseVideoData;
import com.pelrorix.knowledgeservice.model.CommentCountReqData;
import com.pelrorix.knowledgeservice.model.CommentCountRsp;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.GetUserBalanceRspData;
import com.pelrorix.knowledgeservice.model.SpVideoReqData;
import com.pelrorix.knowledgeservice.model.SpecialTopicsInfoRsp;
import com.pelrorix.knowledgeservice.model.VideoSPData;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.BalanceNotEnoughHintDialogue;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.android.material.tabs.TabLayout;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 文件名：VideoSpecialTopicActivity
 * 描 述：视频专题详情页
 * <p>
 */
@EActivity
public class VideoSpecialTopicActivity extends BaseFragmentActivity implements CommentFragment.OnCommentCountChanged, IProductInfoChanged {

    @ViewById(R.id.iv_back)
    ImageView iv_back;
    @ViewById(R.id.iv_img)
    ImageView iv_img;
    @ViewById(R.id.iv_flag)
    ImageView iv_flag;
    @ViewById(R.id.tv_name)
    TextView tv_name;
    @ViewById(R.id.tv_type)
    TextView tv_type;
    @ViewById(R.id.tv_title)
    TextView tv_title;
    @ViewById(R.id.tl_type)
    TabLayout tl_type;
    @ViewById(R.id.vp_content)
    ViewPager vp_content;
    /**
     * Comment-count badge; tv_msg_count_1 always receives the same value and visibility from
     * setPinglunCount.
     */
    @ViewById(R.id.tv_msg_count)
    TextView tv_msg_count;
    @ViewById(R.id.tv_msg_count_1)
    TextView tv_msg_count_1;

    @ViewById(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Bottom comment bar, shown on the comments page and for topics that need no purchase.
     */
    @ViewById(R.id.ll_msg2)
    LinearLayout ll_msg2;
    /**
     * Bottom buy bar holding tv_buy, shown only for paid or club topics on the intro page.
     */
    @ViewById(R.id.llMsg)
    LinearLayout llMsg;
    /**
     * With no id given, AndroidAnnotations looks the view up by the field name, so the layout id
     * must stay tv_buy.
     */
    @ViewById
    TextView tv_buy;

    /**
     * Topic id from the intent extra "id": empty when the extra is missing, and null when there
     * are no extras at all. It is sent in every topic and comment-count request and passed to both
     * pages.
     */
    private String id;
    /**
     * Built in setupViewPager with page 0 as VideoSpFragment and page 1 as CommentFragment; other
     * methods cast getItem(0) and test index 1 on that order.
     */
    private VpAdapter adapter;
    /**
     * True only while page index 1, the comments page, is selected; setVideoInfo reads it to pick
     * the bottom bar.
     */
    private boolean isShowComment = false;//是否显示评论
    /**
     * Replaced with a new instance by every showBuyVideoSp call; showPopupWindow configures and
     * shows whichever instance is current.
     */
    private PopupWindow popupWindow;
    /**
     * Balance text from the last getUserBalance reply; shown in the popup and parsed as a float
     * for the affordability check.
     */
    private String balanceStr = null;

    /**
     * Topic shared by all handlers; replaced on every successful fetch and null before the first
     * one.
     */
    public VideoSPData videoSPData;//专题数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_special_topic);
    }

    @AfterViews
    public void initView() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id = b.getString("id", "");
        }
        tv_title.setText("专题详情页");
        // Caps the title at eleven times the pixel size of 18dp; if dip2px returns 36 px, a long
        // topic name is limited to 396 px.
        tv_title.setMaxWidth(ScreenUtils.dip2px(mContext, 18) * 11);

        // The same view is also bound to goBack through @Click; both paths finish the activity.
        iv_back.setOnClickListener(v -> finish());

        tl_type.setupWithViewPager(vp_content);
        vp_content.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_type));
        // Keeps the neighbouring page alive while swiping, so both fragments held by the adapter
        // stay created.
        vp_content.setOffscreenPageLimit(2);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 1 is the comments page; any other index counts as the intro page.
                if (position == 1) {
                    isShowComment = true;
                } else {
                    isShowComment = false;
                }
                // Redraws the bottom bar on every page change, because the bar depends on the
                // selected page.
                setVideoInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (vp_content != null) {
            setupViewPager();
        }

        // First fetch. The header, pages and bottom bar stay empty until its callback fills them.
        loadSpInfo();
    }

    @Click(R.id.iv_back)
    void goBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        postRefreshTool.onNotifiedToRefresh(new PostRefreshTool.RefreshLisener() {
            @Override
            public void onRefresh(RefreshEvent refreshEvent) {
                if (refreshEvent.getEventType() == EventType.REFRESH) {
                    loadSpInfo();
                }
            }
        });
    }

    @Override
    public void onProductInfoChanged() {
        loadSpInfo();
    }

    /**
     * 获取专题信息
     */
    private void loadSpInfo() {
        HttpRequest httpRequest = new HttpRequest("http://video-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(new SpVideoReqData(ConstantValue.userId, id));
        request.setQueryType("getSpecialTopicInfo");
        httpRequest.httpPostMethod(mContext, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // The parser yields either a BaseContentData carrying an error message, which is
                // only toasted and leaves the old data in place, or the topic response.
                Object rspData = new ResultParser().parseResult(result, SpecialTopicsInfoRsp.class);
                if (rspData instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) rspData).getMsg());
                } else if (rspData instanceof SpecialTopicsInfoRsp) {
                    videoSPData = null;
                    videoSPData = ((SpecialTopicsInfoRsp) rspData).getSpecialTopicInfo();
                    // Steps run in order: the header reads the new data, the comment count is
                    // requested asynchronously, every page implementing OnDataChanged receives the
                    // topic wrapped in BaseVideoData, and the bottom bar is recomputed last.
                    initHeaderView();
                    getCountOfComment();
                    for (int i = 0; i < adapter.getCount(); i++) {
                        if (adapter.getItem(i) instanceof OnDataChanged) {
                            ((OnDataChanged) adapter.getItem(i)).updateView(new BaseVideoData(videoSPData));
                        }
                    }
                    setVideoInfo();
                }
            }
        });
    }

    /**
     * 点击收藏按钮
     */
    public void doFavor(boolean isFavor) {
        if (videoSPData == null) {
            return;
        }
        if (ConstantValue.isLogin()) {
            FavorData favorData = new FavorData(ConstantValue.userId);
            favorData.setBizId(videoSPData.getId());
            // bizType 18 is the same value sent with the comment-count request and the comment
            // screen extras; keep these in step.
            favorData.setBizType(18);
            if (isFavor) {
                favorData.setBizTitle(videoSPData.getName());
                favorData.setBizUrl(videoSPData.getWebUrl());
                // The writer goes into the author field for type 0 and into the source field for
                // any other type.
                if (videoSPData.getSpecialTopicType() == 0) {//0：学术策划 1：会议主办方
                    favorData.setAuthor(videoSPData.getWriter());
                } else {
                    favorData.setSource(videoSPData.getWriter());
                }
                favorData.setReleaseTime(videoSPData.getPostTime());
                favorData.setThumbImg(videoSPData.getImgUrl());
                doFavor(favorData);
            } else {
                unDoFavor(favorData);
            }
        } else {//未登录，弹出未登录提示
            // When logged out, a login hint anchored on ll_root opens the login screen on tap.
            LoginHintDialogue dialogue = new LoginHintDialogue(mContext);
            dialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                @Override
                public void onLoginClick() {
                    intentTo(new Intent(mContext, NewLoginActivity.class));
                }
            });
            dialogue.show(this, ll_root);
        }
    }

    /**
     * 执行收藏操作
     */
    private void doFavor(FavorData favorData) {
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(favorData);
        request.setQueryType("saveJournalFavorites");
        httpRequest.httpPostMethod(mContext, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, BaseContentData.class);
                if (rspData instanceof BaseContentData) {
                    BaseContentData baseContentData = (BaseContentData) rspData;
                    if (baseContentData.getSuccess()) {
                        showCoomHint("收藏成功");
                        // The cast relies on setupViewPager putting VideoSpFragment at index 0.
                        if (adapter != null && adapter.getItem(0) != null) {
                            ((VideoSpFragment) adapter.getItem(0)).setFavorites(true);
                        }
                    } else {
                        showCoomHint(baseContentData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * 执行取消收藏操作
     */
    private void unDoFavor(FavorData favorData) {
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(favorData);
        request.setQueryType("delFavorite");
        httpRequest.httpPostMethod(mContext, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, BaseContentData.class);
                if (rspData instanceof BaseContentData) {
                    BaseContentData baseContentData = (BaseContentData) rspData;
                    if (baseContentData.getSuccess()) {
                        showCoomHint("取消收藏成功");
                        if (adapter != null && adapter.getItem(0) != null) {
                            ((VideoSpFragment) adapter.getItem(0)).setFavorites(false);
                        }
                        PostRefreshTool.postRefreshPreviousActivity(VideoSpecialTopicActivity.this);
                    } else {
                        ToastUtil.showToastShort(mContext, baseContentData.getMsg());
                    }
                }
            }
        });
    }

    /**
     * Shows a one-line hint dialog anchored on ll_root; used for favorite and purchase outcomes.
     */
    private void showCoomHint(String httpResHint) {
        SimpleHintDialogue dialogue = new SimpleHintDialogue(mContext);
        dialogue.setHintText(httpResHint);
        dialogue.show(this, ll_root);
    }

    /**
     * Called only from the fetch callback after videoSPData is set, so it assumes non-null data.
     */
    private void initHeaderView() {
        if (!TextUtils.isEmpty(videoSPData.getImgUrl())) {
            // The 2dp corner radius is converted to pixels; at density 3 that gives 6 px. The same
            // placeholder image is shown while loading and on failure.
            ImageOptions opt = new ImageOptions.Builder().setRadius((int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()))
                    .setLoadingDrawableId(R.mipmap.ic_video_ds_b)
                    .setFailureDrawableId(R.mipmap.ic_video_ds_b)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY).build();
            x.image().bind(iv_img, videoSPData.getImgUrl(), opt);
        }
        tv_name.setText(videoSPData.getName());
        // Replaces the placeholder page title with the topic name.
        tv_title.setText(videoSPData.getName());
        if (videoSPData.getSpecialTopicType() == 0) {//0：学术策划 1：会议主办方
            tv_type.setText("学术策划      " + videoSPData.getWriter());
        } else {
            tv_type.setText("会议主办方      " + videoSPData.getWriter());
        }
        iv_flag.setVisibility(View.VISIBLE);
        // The club flag takes priority over the fee flags: clubFlag 1 with feeFlag 1 shows
        // icon_flag_2. Without the club flag, feeFlag 2 then feeFlag 1 pick their icons; otherwise
        // the badge is hidden.
        if (videoSPData.getClubFlag() == 1) {
            iv_flag.setImageResource(R.mipmap.icon_flag_2);
        } else if (videoSPData.getFeeFlag() == 2) {
            iv_flag.setImageResource(R.mipmap.icon_flag_3);
        } else if (videoSPData.getFeeFlag() == 1) {
            iv_flag.setImageResource(R.mipmap.icon_flag_1);
        } else {
            iv_flag.setVisibility(View.GONE);
        }
        // Sets the intro page's favorite state; only favoritesFlag 1 counts as favorited.
        if (adapter != null && adapter.getItem(0) != null) {
            ((VideoSpFragment) adapter.getItem(0)).setFavorites(videoSPData.getFavoritesFlag() == 1 ? true : false);
        }
    }

    /**
     * 获取评论数量信息
     */
    private void getCountOfComment() {
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(new CommentCountReqData(ConstantValue.userId, id, 18));
        request.setQueryType("getResourceNum");
        httpRequest.httpPostMethod(null, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, CommentCountRsp.class);
                if (rspData instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) rspData).getMsg());
                } else if (rspData instanceof CommentCountRsp) {
                    CommentCountRsp commentCountRsp = (CommentCountRsp) rspData;
                    // The badge changes only for a non-empty count other than "0", so a reply of
                    // "0" leaves the previous number showing. A reply of "5" sets both badges to
                    // 5.
                    if (!TextUtils.isEmpty(commentCountRsp.getCommentNum()) && !commentCountRsp.getCommentNum().equals("0")) {
                        if (!TextUtils.isEmpty(commentCountRsp.getCommentNum())) {
                            setPinglunCount(Integer.parseInt(commentCountRsp.getCommentNum()));
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置Fragment
     */
    private void setupViewPager() {
        adapter = new VpAdapter(getSupportFragmentManager());

        Fragment videoSpFragment = new VideoSpFragment_();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        videoSpFragment.setArguments(bundle);
        adapter.addFragment(videoSpFragment, "介绍");

        CommentFragment commentFragment = new CommentFragment_();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        commentFragment.setArguments(bundle1);
        adapter.addFragment(commentFragment, "精选评论");

        vp_content.setAdapter(adapter);
    }

    /**
     * Forwards every result to all pages, so the result from the comment screen (request code 20)
     * reaches the fragments as well as the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) {
                adapter.getItem(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Chooses the bottom bar. The comments page always shows the comment bar, even before data
     * arrives. Otherwise both bars are hidden first, and the loaded topic picks one. With clubFlag
     * 0 and feeFlag 1 the buy bar shows the reduced price, or the full price when the reduced
     * price is empty; for example price "30" with reduced price "" reads "30元…". With clubFlag 1
     * the buy bar shows the club text. Any other case shows the comment bar.
     */
    private void setVideoInfo() {
        if (isShowComment) {
            llMsg.setVisibility(View.GONE);
            ll_msg2.setVisibility(View.VISIBLE);
            return;
        }
        llMsg.setVisibility(View.GONE);
        ll_msg2.setVisibility(View.GONE);
        if (videoSPData == null) {
            return;
        }
        if (videoSPData.getClubFlag() == 0 && videoSPData.getFeeFlag() == 1) {
            llMsg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(videoSPData.getReducedPrice())) {
                tv_buy.setText(String.format("%s元　 购买视频教程", videoSPData.getPrice()));
            } else {
                tv_buy.setText(String.format("%s元　 购买视频教程", videoSPData.getReducedPrice()));
            }
        } else if (videoSPData.getClubFlag() == 1) {
            llMsg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(videoSPData.getReducedPrice())) {
                tv_buy.setText(String.format("加入读者俱乐部会员观看视频", videoSPData.getPrice()));
            } else {
                tv_buy.setText(String.format("加入读者俱乐部会员观看视频", videoSPData.getReducedPrice()));
            }
        } else {
            ll_msg2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击评论按钮
     */
    @Click(R.id.llMsg)
    public void onclickMsg() {
        if (videoSPData != null) {
            startActivityForResult(new Intent(this, CommentActivity_.class)
                    .putExtra("bizId", videoSPData.getId())
                    .putExtra("bizType", 18)
                    .putExtra("bizTitle", videoSPData.getName())
                    .putExtra("bizUrl", videoSPData.getWebUrl())
                    .putExtra("type", 1), 20);
        }
    }

    /**
     * 点击购买按钮
     */
    @Click(R.id.tv_buy)
    public void onclicBuy() {
        if (videoSPData.getClubFlag() == 1) {
            // 俱乐部专题跳转到会员页面
            startActivity(new Intent(mContext, UserNotMemberActivity_.class));
        } else {
            showBuyProduct(id);
        }
    }

    /**
     * 购买商品
     *
     * @param id 商品id
     */
    public void showBuyProduct(String id) {
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            showLoginHint();
            return;
        }
        loadSpInfo(id);
    }

    /**
     * 弹出登录提示框
     */
    private void showLoginHint() {
        LoginHintDialogue loginDialogue = new LoginHintDialogue(this);
        loginDialogue.setOnCustomerClickListener(() -> intentTo(new Intent(mContext, NewLoginActivity.class)));
        loginDialogue.show(this);
    }

    /**
     * 获取专题信息
     */
    private void loadSpInfo(String id) {
        HttpRequest httpRequest = new HttpRequest("http://video-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(new SpVideoReqData(ConstantValue.userId, id));
        request.setQueryType("getSpecialTopicInfo");
        httpRequest.httpPostMethod(this, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, SpecialTopicsInfoRsp.class);
                if (rspData instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) rspData).getMsg());
                } else if (rspData instanceof SpecialTopicsInfoRsp) {
                    videoSPData = null;
                    videoSPData = ((SpecialTopicsInfoRsp) rspData).getSpecialTopicInfo();
                    // An empty or "0" reduced price is replaced by the full price, so the popup
                    // and payMoney carry a price; for example price "30" with reduced price "0"
                    // becomes "30".
                    if (TextUtils.isEmpty(videoSPData.getReducedPrice()) || videoSPData.getReducedPrice().equals("0")) {
                        videoSPData.setReducedPrice(videoSPData.getPrice());
                    }
                    getUserBalance(null);
                }
            }
        });
    }

    /**
     * 获取用户账户余额
     *
     * @param productInfo 商品信息
     */
    private void getUserBalance(BalancePayReqData productInfo) {
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(new BaseReqData(ConstantValue.userId));
        request.setQueryType("getUserBalance");
        httpRequest.httpPostMethod(this, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, GetUserBalanceRspData.class);
                if (rspData instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) rspData).getMsg());
                } else if (rspData instanceof GetUserBalanceRspData) {
                    balanceStr = ((GetUserBalanceRspData) rspData).getBalance();
                    if (productInfo == null) {
                        showPopupWindow(null, 12, videoSPData);
                        return;
                    }
                    // Both strings are parsed as floats and compared against getPrice(). For
                    // example, balance "20.5" against price "30" fails, and the dialog offers a
                    // jump to the account screen.
                    if (Float.valueOf(balanceStr) >= Float.valueOf(videoSPData.getPrice())) {
                        buyProduct(productInfo);
                    } else {
                        BalanceNotEnoughHintDialogue notEnoughHintDialogue = new BalanceNotEnoughHintDialogue(mContext);
                        notEnoughHintDialogue.setOnCustomerClickListener(() ->
                                startActivity(new Intent(mContext, AccountNewActivity_.class)));
                        notEnoughHintDialogue.show(VideoSpecialTopicActivity.this, findViewById(android.R.id.content));
                    }
                }
            }
        });
    }

    /**
     * 执行购买
     *
     * @param productInfo 商品信息
     */
    private void buyProduct(BalancePayReqData productInfo) {
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(productInfo);
        request.setQueryType("balancePay");
        httpRequest.httpPostMethod(this, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, BalancePayRspData.class);
                if (rspData instanceof BaseContentData) {
                    BaseContentData baseContentData = (BaseContentData) rspData;
                    if (!baseContentData.getSuccess()) {
                        ToastUtil.showToastShort(mContext, baseContentData.getMsg());
                    } else {
                        showCoomHint(getString(R.string.buy_successful));
                        onProductInfoChanged();
                    }
                } else if (rspData instanceof BalancePayRspData) {
                }
            }
        });
    }

    /**
     * 弹出对话框
     */
    public void showPopupWindow(View view, int flag, Object object) {
        // Dims the activity window to alpha 0.6 before the popup appears; the dismiss listener
        // below restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        lp.dimAmount = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        // Must run before the settings below, because it creates the new popupWindow instance that
        // they apply to.
        showBuyVideoSp((VideoSPData) object);

        // Gives the popup a background, which outside-touch dismissal relies on.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores full opacity and zero dim however the popup was closed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                lp.dimAmount = 0.0f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });

        // A null anchor shows the popup at the bottom of the window (the purchase path always
        // passes null); an iv_writer anchor drops down with no offset; other anchors are offset by
        // the popup_span dimension.
        if (view == null) {
            popupWindow.showAtLocation(getWindow().getDecorView(),
                    Gravity.BOTTOM, 0, 0);
        } else {
            if (view.getId() == R.id.iv_writer) {
                popupWindow.showAsDropDown(view, 0, 0);
            } else {
                popupWindow.showAsDropDown(view, 0, (int) getResources().getDimension(R.dimen.popup_span)
                );
            }
        }
    }

    /**
     * 购买专题对话框
     */
    private void showBuyVideoSp(final VideoSPData s) {
        // Inflates a fresh popup each time, showing the full price struck through, the reduced
        // price and the stored balance. Buying needs both the agreement and the balance checkboxes
        // to be checked.
        View view = getLayoutInflater().inflate(R.layout.popup_buy_video_sp, null);
        popupWindow = new PopupWindow(view,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
        ImageView iv_cover_img = view.findViewById(R.id.iv_cover_img);
        TextView tv_count = view.findViewById(R.id.tv_count);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_content = view.findViewById(R.id.tv_content);
        ((TextView) view.findViewById(R.id.tv_price)).setText(s.getPrice() + "");
        ((TextView) view.findViewById(R.id.tv_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) view.findViewById(R.id.tv_reduce_price)).setText(s.getReducedPrice() + "");
        ((TextView) view.findViewById(R.id.tv_account)).setText("余额：" + String.format("%s元", balanceStr));
        // This local view shadows the tv_buy field; the listeners below change only the popup's
        // button.
        TextView tv_buy = view.findViewById(R.id.tv_buy);
        CheckBox cb_pay_account = view.findViewById(R.id.cb_pay_account);
        if (!TextUtils.isEmpty(s.getImgUrl())) {
            // Radius 15 here is passed straight to ImageOptions, not converted from dp as in the
            // header.
            ImageOptions opt = new ImageOptions.Builder().setRadius(15)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY).build();
            x.image().bind(iv_cover_img, s.getImgUrl(), opt);
        }
        // Reads the field videoSPData rather than s; on the purchase path they are the same
        // object.
        tv_count.setText("本专辑包含" + videoSPData.getTotal() + "个视频");
        tv_name.setText(s.getName());
        if (s.getSpecialTopicType() == 0) {
            tv_content.setText("学术策划");
        } else {
            tv_content.setText(("会议主办方"));
        }
        // Shows the type label, then the writer on a second line.
        tv_content.setText(tv_content.getText() + "\n" + s.getWriter());
        // The balance checkbox only relabels the buy button; the click handler enforces it.
        cb_pay_account.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_buy.setText("账户余额购买");
            } else {
                tv_buy.setText("购买");
            }
        });
        // Closing through cancel fires the dismiss listener, which undims the window.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> popupWindow.dismiss());
        TextView tv_agreement = view.findViewById(R.id.tv_agreement);
        CheckBox cb_agreement = view.findViewById(R.id.cb_agreement);
        // The agreement checkbox only colours the button orange or grey; the click handler
        // enforces it.
        cb_agreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tv_buy.setBackgroundResource(R.drawable.shape_rrect_solid_oragne_cor);
            } else {
                tv_buy.setBackgroundResource(R.drawable.shape_rrect_solid_gray_cor);
            }
        });
        tv_agreement.setOnClickListener(v -> {
            Intent i = new Intent();
            i.setClass(this, AgreementAPPActivity_.class);
            i.putExtra("type", 1);
            startActivity(i);
        });
        view.findViewById(R.id.tv_buy).setOnClickListener(v -> {
            // An unchecked agreement ignores the tap silently, while an unchecked balance option
            // shows a toast. Otherwise the handler builds a pay request with the reduced price and
            // payType 5, hands it to getUserBalance for the balance check and payment, and closes
            // the popup.
            if (!cb_agreement.isChecked()) {
                return;
            }
            if (!cb_pay_account.isChecked()) {
                ToastUtil.showToastShort(mContext,
                        getString(R.string.pay_type_none_hint));
                return;
            }
            BalancePayReqData i = new BalancePayReqData(ConstantValue.userId);
            i.setPayMoney(s.getReducedPrice());
            i.setPayType(5);
            i.setProductId(s.getId());
            i.setProductTitle(s.getName());
            i.setProductUrl(s.getWebUrl());
            getUserBalance(i);
            popupWindow.dismiss();
        });
    }

    /**
     * 点击评论按钮
     */
    @Click(R.id.ll_msg2)
    public void onclickMsg2() {
        if (videoSPData != null) {
            startActivityForResult(new Intent(this, CommentActivity_.class)
                    .putExtra("bizId", videoSPData.getId())
                    .putExtra("bizType", 18)
                    .putExtra("bizTitle", videoSPData.getName())
                    .putExtra("bizUrl", videoSPData.getWebUrl())
                    .putExtra("type", 1), 20);
        }
    }

    /**
     * 设置评论条数
     */
    public void setPinglunCount(int count) {
        // Skips the update when tv_msg_count has not been injected. A count below 1 hides both
        // badges; otherwise both show the same number.
        if (tv_msg_count != null) {
            if (count < 1) {
                tv_msg_count.setVisibility(View.GONE);
                tv_msg_count_1.setVisibility(View.GONE);
            } else {
                tv_msg_count.setVisibility(View.VISIBLE);
                tv_msg_count_1.setVisibility(View.VISIBLE);
                tv_msg_count.setText(String.valueOf(count));
                tv_msg_count_1.setText(String.valueOf(count));
            }
        }
    }

    @Override
    public void updateCommentCount() {
        getCountOfComment();
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling and then goBack, which calls finish.
        super.onBackPressed();
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here and finishes directly; returning true keeps the default key
        // handling from running. Other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
