/*
 * Shows one journal issue: a header with the cover, name, issue title, publication info, a
 * favourite toggle and a buy button, above an expandable list of columns whose article rows open
 * an article screen. refreshData sends two POST requests to the same endpoint. getIssueInfo fills
 * journalInfo and redraws the header, and getIssueContent refills datas and expands every group.
 * Both run again after returning from an article (request code 900) and on resume after a login.
 * Share and buy actions use one bottom sheet held in popupWindow, rebuilt per action, which dims
 * the window while shown. Share success from the QQ listener, the Weibo callback in onNewIntent or
 * a global WeChat flag checked in onResume all end in saveShare.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.ColumnLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseApplication;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.MySwipeBackActivity;
import com.pelrorix.knowledgeservice.dao.ReadRecordDao;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.ArticleInfoData;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.BaseIssueReqData;
import com.pelrorix.knowledgeservice.model.ColumnInfoData;
import com.pelrorix.knowledgeservice.model.ContentListRspData;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.IssueInfoRspData;
import com.pelrorix.knowledgeservice.model.IssueReqData;
import com.pelrorix.knowledgeservice.model.JouranlBaseRspData;
import com.pelrorix.knowledgeservice.model.JournalInfo;
import com.pelrorix.knowledgeservice.util.BitmapUtil;
import com.pelrorix.knowledgeservice.util.OpenUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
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

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

/**
 * Marked deprecated. Besides the lifecycle, it is the click listener for the back, share, buy and
 * favourite views, and it passes the QQ SDK's activity results on to that SDK.
 */
@Deprecated
public class JournalCurIssueActivity extends MySwipeBackActivity implements View.OnClickListener {

    /**
     * Action codes passed to showPopupWindow and switched on in initPopupWindow: SHARE builds the
     * share sheet and BUY builds the one-tap purchase sheet from a JouranlBaseRspData.
     */
    private static final int ACTION_SHOW_SHARE = 1;
    private static final int ACTION_SHOW_BUY = 2;
    private static final int ACTION_BUY_ISSUE = 3 ;

    /**
     * These view fields are dereferenced in initView and initHeadView without null checks, so they
     * must be assigned before either runs.
     */
    ImageView iv_back;
    TextView tv_title;
    ImageView iv_share;
    LinearLayout ll_root ;
    ExpandableListView elv_column_list ;

    /**
     * Read from the "issuseId" extra (spelled that way), defaulting to "" when the key is absent.
     * It is sent in every request this screen makes.
     */
    private String issueId ;
    /**
     * Stays null until a getIssueInfo response parses; the share click checks for null, and the
     * favourite and share paths read it afterwards.
     */
    private JournalInfo journalInfo = null ;
    /**
     * Replaced by each sheet built in initPopupWindow; the listeners inside a sheet dismiss
     * whichever window is current.
     */
    private PopupWindow popupWindow ;

    ImageView iv_cover_img; // 封面图
    TextView tv_name;       //期刊名称
    TextView tv_issue;      //期刊标题
    TextView tv_public_info;    //期间信息
    TextView tv_favorite_flag;  //收藏
    ImageView iv_flag;        //已订阅
    Button btn_buy;
    private ColumnLvAdapter adapter ;
    /**
     * The same list instance is handed to the adapter, so responses clear and refill it in place;
     * assigning a new list would leave the adapter showing the old rows.
     */
    private List<ColumnInfoData> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_cur_issue);
        // The shared QQ SDK instance is kept for shareToQQ and for handing activity results back
        // in onActivityResult.
        mTencent = BaseApplication.getInstance().getmTencent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before saveShare runs, so a later onResume does not record the same
        // share twice.
        if (ConstantValue.isWxShareSucess){
            ConstantValue.isWxShareSucess = false ;
            saveShare();
        }
        // The inherited flag is cleared before reloading, so one set of the flag triggers exactly
        // one refresh of the header and article list.
        if (isChangeToLogin){
            isChangeToLogin = false ;
            refreshData();
        }

    }

    /**
     * Reads the issue id before wiring views and calling refreshData, because both requests send
     * issueId. Without extras the id stays null.
     */
    public void initView(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            issueId = bundle.getString("issuseId", "");
        }
        tv_title.setText(getResources().getString(R.string.current_issue));
        iv_back.setOnClickListener(this);
        iv_share.setVisibility(View.VISIBLE);
        iv_share.setOnClickListener(this);
        btn_buy.setOnClickListener(this);

        adapter = new ColumnLvAdapter(mContext, datas) ;
        elv_column_list.setAdapter(adapter);
        // A row click marks the article read, redraws it, stores the read record, then opens the
        // article for result with code 900 so onActivityResult reloads on return. Returning true
        // consumes the click.
        elv_column_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                datas.get(groupPosition).getArticleList().get(childPosition).setReadStatus();
                adapter.notifyDataSetChanged();
                ReadRecordDao.saveReadRecord(datas.get(groupPosition).getArticleList().get(childPosition));
                Intent intent = new Intent(mContext, ArticleActivity_.class);
                intent.putExtra("articalId", datas.get(groupPosition).getArticleList().get(childPosition).getId()) ;
                intentToForResult(intent, 900);
                return true;
            }
        });
        refreshData();
    }

    /**
     * Fetches the issue's columns with their articles. A BaseContentData result carries a server
     * message and is only toasted. A ContentListRspData replaces the rows only when its list is
     * non-empty, so a null or empty list leaves the previous rows on screen.
     */
    private void loadArticleList(){
        HttpRequest httpRequest = new HttpRequest("https://app.journals.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData() ;
        detailReqData.setReqData(new IssueReqData(ConstantValue.userId, issueId));
        detailReqData.setQueryType("getIssueContent");
        httpRequest.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser() ;
                Object object = resultParser.parseResult(result, ContentListRspData.class);
                if (object instanceof BaseContentData){
                    ToastUtil.showToastShort(getApplication(), ((BaseContentData) object).getMsg());
                }else if (object instanceof ContentListRspData){
                    ContentListRspData contentListRspData = (ContentListRspData)object ;
                    if (contentListRspData.getContentList() != null && contentListRspData.getContentList().size() > 0){
                        if (datas != null){
                            datas.clear();
                        }
                        datas.addAll(contentListRspData.getContentList());
                        adapter.notifyDataSetChanged();

                        // Hides the built-in group arrow, then expands each group by index from
                        // the adapter's fresh count; with three columns, groups 0, 1 and 2 open.
                        elv_column_list.setGroupIndicator(null);  //去掉自带箭头
                        int groupCount = elv_column_list.getExpandableListAdapter().getGroupCount(); //展开所有节点
                        for (int i = 0; i < groupCount; i++) {
                            elv_column_list.expandGroup(i);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the issue header data. On success it stores the result in the journalInfo field and
     * redraws the header; an error result only shows its message. Nothing orders this request
     * against loadArticleList.
     */
    private void loadIssueInfo(){
        HttpRequest httpRequest = new HttpRequest("https://app.journals.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData() ;
        detailReqData.setReqData(new IssueReqData(ConstantValue.userId, issueId));
        detailReqData.setQueryType("getIssueInfo");
        httpRequest.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser() ;
                Object object = resultParser.parseResult(result, IssueInfoRspData.class);
                if (object instanceof BaseContentData){
                    ToastUtil.showToastShort(getApplication(), ((BaseContentData) object).getMsg());
                }else if (object instanceof IssueInfoRspData){
                    journalInfo = ((IssueInfoRspData) object).getIssueInfo();
                    initHeadView();
                }
            }
        });
    }

    /**
     * The system back path and the back icon both end in finish through goBack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        goBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                goBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void goBack(){
        finish() ;
    }

    /**
     * Share opens only once journalInfo has loaded. Buy and favourite require a login, and
     * otherwise show a login dialog whose button opens the login screen.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                goBack();
                break;
            case R.id.iv_share:
                if (journalInfo != null){
                    showPopupWindow(ACTION_SHOW_SHARE);
                }
                break;
            case R.id.btn_buy:
                if (ConstantValue.isLogin()){
                    // 查看可购买期刊信息
                    getJournalInfoForBuy() ;
                }else {
                    final LoginHintDialogue loginHintDialogue = new LoginHintDialogue(mContext);
                    loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                        @Override
                        public void onLoginClick() {
                            intentTo(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    loginHintDialogue.show(this, ll_root);
                }
                break ;
            case R.id.tv_favorite_flag:
                if (ConstantValue.isLogin()){
                    FavorData favorData = new FavorData(ConstantValue.userId);
                    // Issue favourites use biz type 14, and article favourites in articalDoFavor
                    // use 7; the id comes from the loaded journalInfo.
                    favorData.setBizId(journalInfo.getId());
                    favorData.setBizType(14);
                    // The branch depends on the label shown. Only the literal "收藏" adds a
                    // favourite with full details, and any other text removes it using just the id
                    // and type.
                    if (((TextView)view).getText().toString().equals("收藏")){
                        favorData.setBizTitle(journalInfo.getIssue());
                        favorData.setBizUrl(journalInfo.getUrl());
                        favorData.setSource(journalInfo.getName());
                        // Strips the "出版日期：" prefix, so "出版日期：X" becomes "X"; articalDoFavor sends
                        // publicInfo unchanged.
                        favorData.setReleaseTime(journalInfo.getPublicInfo().replace("出版日期：", ""));
                        favorData.setThumbImg(journalInfo.getImgUrl());
                        doFavor(favorData);
                    }else {
                        unDoFavor(favorData);
                    }
                }else {
                    final LoginHintDialogue loginHintDialogue = new LoginHintDialogue(mContext);
                    loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
                        @Override
                        public void onLoginClick() {
                            intentTo(new Intent(mContext, NewLoginActivity.class));
                        }
                    });
                    loginHintDialogue.show(this, ll_root);
                }
                break ;
        }
    }

    /**
     * These overloads pass -1, -1 to mean no list row; the row-aware versions receive real group
     * and child positions from articalDoFavor.
     */
    private void doFavor(FavorData favorData){
        doFavor(favorData, -1, -1);
    }

    private void unDoFavor(FavorData favorData){
        unDoFavor(favorData, -1, -1);
    }

    private void doFavor(FavorData favorData, final int groupPosition, final int childPosition){

    }


    private void unDoFavor(FavorData favorData, final int groupPosition, final int childPosition){

    }

    /**
     * Shows a one-message dialog anchored on the root layout. The share methods use it when the
     * target client is not installed.
     */
    private void showCoomHint(String hint){
        SimpleHintDialogue dialogue = new SimpleHintDialogue(mContext) ;
        dialogue.setHintText(hint);
        dialogue.show(this, ll_root);
    }

    /**
     * Toggles the favourite for the article at the given group and child positions. A
     * favoritesFlag of 0 adds it with the title, a trimmed URL, the writer, and a source made by
     * joining the journal name and issue. Any other flag value removes it. It reads the
     * journalInfo field, so the header data must already be loaded.
     */
    public void articalDoFavor(final int groupPosition, final int childPosition){
        if (ConstantValue.isLogin()){
            FavorData favorData = new FavorData(ConstantValue.userId);
            favorData.setBizType(7);
            ArticleInfoData articleInfoData = datas.get(groupPosition).getArticleList().get(childPosition);
            favorData.setBizId(articleInfoData.getId());
            if (articleInfoData.getFavoritesFlag() == 0){
                favorData.setBizTitle(articleInfoData.getTitle());
                favorData.setBizUrl(StringUtil.trimAs(articleInfoData.getUrl()));
                favorData.setAuthor(articleInfoData.getWriter());
                favorData.setSource(journalInfo.getName() + journalInfo.getIssue());
                favorData.setReleaseTime(journalInfo.getPublicInfo());
                doFavor(favorData, groupPosition, childPosition);
            }else {
                    unDoFavor(favorData, groupPosition, childPosition) ;
            }
        } else {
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
     * Redraws the header from journalInfo and does nothing while it is null. The cover is bound
     * through xUtils only when its URL is non-empty. A favoritesFlag of 1 gives a filled orange
     * chip labelled in_favor, and any other value gives an outlined chip labelled favor.
     */
    public void initHeadView(){
        if (journalInfo != null){
            if (!TextUtils.isEmpty(journalInfo.getImgUrl())){
                x.image().bind(iv_cover_img, journalInfo.getImgUrl());
            }
            tv_name.setText(journalInfo.getName());
            tv_issue.setText(journalInfo.getIssue());
            tv_public_info.setText(journalInfo.getPublicInfo());

            if (journalInfo.getFavoritesFlag() == 1){
                tv_favorite_flag.setTextColor(Color.WHITE);
                tv_favorite_flag.setBackground(getResources().getDrawable(R.drawable.shape_rrect_ssolid_oragne));
                tv_favorite_flag.setText(R.string.in_favor);
            }else {
                tv_favorite_flag.setTextColor(getResources().getColor(R.color.colorOrange));
                tv_favorite_flag.setBackground(getResources().getDrawable(R.drawable.shape_rrect_oragne));
                tv_favorite_flag.setText(R.string.favor);
            }
            tv_favorite_flag.setOnClickListener(this);

            // Both views are hidden first so a refresh clears stale state. Then buyFlag 0 with
            // price "12.00" shows "￥12.00元   整期购买", buyFlag 0 with price "0.00" shows neither, and
            // buyFlag 1 shows the subscribed flag.
            btn_buy.setVisibility(View.GONE);
            iv_flag.setVisibility(View.GONE);
            if (journalInfo.getBuyFlag() == 0 && !journalInfo.getPrice().equals("0.00")){
                btn_buy.setVisibility(View.VISIBLE);
                btn_buy.setText(String.format("￥%s元   整期购买", journalInfo.getPrice()));
            }else if (journalInfo.getBuyFlag() == 1){
                iv_flag.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * These overloads fill the missing anchor view or payload with null and all end in the
     * four-argument form.
     */
    public void showPopupWindow(int requestCode){
        showPopupWindow(null, requestCode, null);
    }

    public void showPopupWindow(int requestCode, Object object){
        showPopupWindow(null, requestCode, object);
    }

    public void showPopupWindow(View view, int requestCode){
        showPopupWindow(view, requestCode, null);
    }

    /**
     * Dims the activity window to alpha 0.6 and then builds the sheet. initPopupWindow must run
     * before the popupWindow settings below, because it creates the window they apply to.
     */
    public void showPopupWindow(View view, int requestCode, Object object){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f ;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) ;
        getWindow().setAttributes(lp);

        initPopupWindow(requestCode, object);
        // Setting a background drawable together with outside-touchable and focusable lets a tap
        // outside or the back key dismiss the sheet.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f ;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) ;
                getWindow().setAttributes(lp);
            }
        });
        // Without an anchor the sheet sits at the bottom of the decor view. The iv_writer anchor
        // drops directly below, and other anchors drop by the popup_span dimension.
        if (view == null){
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }else {
            if (view.getId() == R.id.iv_writer){
                popupWindow.showAsDropDown(view, 0,0);
            }else {
                popupWindow.showAsDropDown(view, 0, (int) getResources().getDimension(R.dimen.popup_span));
            }
        }
    }


    /**
     * Builds the content for the given action and assigns popupWindow. BUY casts its payload to
     * JouranlBaseRspData, as passed from getJournalInfoForBuy.
     */
    private void initPopupWindow(int action, Object object){
        switch (action){
            case ACTION_SHOW_SHARE:
                showShare();
                break ;
            case ACTION_SHOW_BUY:
                showBuyIssue((JouranlBaseRspData)object);
        }
    }

    /**
     * Each share target dismisses the sheet before sharing, so the dim is lifted before the
     * external client opens. WeChat type 0 sends to a chat and type 1 to the timeline.
     */
    private void showShare(){
        View contentView = getLayoutInflater().inflate(R.layout.popup_share, null);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        TextView tv_wx_session = contentView.findViewById(R.id.tv_wx_session);
        tv_wx_session.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareToWx(0);
            }
        });
        TextView tv_wx_timeline = contentView.findViewById(R.id.tv_wx_timeline);
        tv_wx_timeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareToWx(1);
            }
        });
        TextView tv_qq = contentView.findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareToQQ();
            }
        });
        TextView tv_wb = contentView.findViewById(R.id.tv_wb);
        tv_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                shareToWeibo();
            }
        });
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    // 一键购买视图
    private void showBuyIssue(final JouranlBaseRspData journalInfo){
        // The parameter shadows the journalInfo field, so this sheet shows the purchase response's
        // name, issue, prices and account balance rather than the header data.
        View contentView = getLayoutInflater().inflate(R.layout.popup_buy_issue, null);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        final CheckBox cb_pay_account = contentView.findViewById(R.id.cb_pay_account);
        TextView tv_journal_name = contentView.findViewById(R.id.tv_journal_name);
        tv_journal_name.setText(journalInfo.getName());
        TextView tv_issue = contentView.findViewById(R.id.tv_issue);
        tv_issue.setText(journalInfo.getIssue());
        TextView tv_reduce_price = contentView.findViewById(R.id.tv_reduce_price);
        tv_reduce_price.setText(String.format("￥%s元", journalInfo.getReducedPrice()));
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        tv_price.setText("原价" + String.format("￥%s元", journalInfo.getPrice()));
        TextView tv_account = contentView.findViewById(R.id.tv_account);

        tv_account.setText("余额：" + String.format("￥%s元", journalInfo.getAccountBalance()));

        View tv_cancel_view = contentView.findViewById(R.id.tv_cancel);
        tv_cancel_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        final TextView tv_buy_view = contentView.findViewById(R.id.tv_buy);
        final CheckBox cb_agreement = contentView.findViewById(R.id.cb_agreement);
        // The agreement checkbox only recolours the buy button, orange when checked and gray when
        // not; the buy click enforces the check itself.
        cb_agreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    tv_buy_view.setBackgroundResource(R.drawable.shape_rrect_solid_oragne_cor);
                }else {
                    tv_buy_view.setBackgroundResource(R.drawable.shape_rrect_solid_gray_cor);
                }
            }
        });
        tv_buy_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Buying needs both the agreement and the account-balance option checked. The
                // request pays the reduced price with pay type 4, uses issueId as the product and
                // id as the journal, goes to getUserBalance, and then the sheet is dismissed.
                if (!cb_agreement.isChecked()) return;
                //有个支付方式选择 ，才调用接口购买
                if (!cb_pay_account.isChecked()){
                    ToastUtil.showToastShort(JournalCurIssueActivity.this.mContext, getString(R.string.pay_type_none_hint)) ;
                    return;
                }
                BalancePayReqData payReqData = new BalancePayReqData(ConstantValue.userId);
                payReqData.setPayMoney(journalInfo.getReducedPrice());
                payReqData.setPayType(4);
                payReqData.setProductId(journalInfo.getIssueId());
                payReqData.setJournalId(journalInfo.getId());
                payReqData.setProductTitle(journalInfo.getIssue());
                payReqData.setProductUrl(journalInfo.getUrl());
                getUserBalance(payReqData);
                popupWindow.dismiss();
            }
        });
        // Opens the agreement screen with type 1.
        TextView tv_agreement = contentView.findViewById(R.id.tv_agreement);
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, AgreementAPPActivity_.class);
                intent.putExtra("type", 1);
                intentTo(intent);
            }
        });
    }

    private void buyProduct(BalancePayReqData payReqData){

    }

    /**
     * Receives the balance payment request built in the buy sheet, before it is dismissed.
     */
    private void getUserBalance(final BalancePayReqData payReqData){

    }

    /**
     * Called after a share succeeds, from the WeChat flag in onResume, the QQ listener and the
     * Weibo callback.
     */
    private void saveShare(){

    }

    /**
     * Sends the two requests back to back. Neither waits for the other, so the header and the list
     * fill in whichever order the responses arrive.
     */
    private void refreshData(){
        loadIssueInfo();  // 期刊信息
        loadArticleList();
    }


    /**
     * Sends a web page share of journalInfo's URL, titled with the app name and described by the
     * journal name, with the app logo as the thumbnail. The request is tagged with a unique
     * transaction string. When the client is missing, a hint dialog is shown instead.
     */
    private void shareToWx(int type){
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        if (wxapi.isWXAppInstalled()){
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = journalInfo.getUrl() ;
            WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject) ;
            wxMediaMessage.title = getResources().getString(R.string.app_name);
            wxMediaMessage.description = journalInfo.getName();
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo_new);
            wxMediaMessage.thumbData = BitmapUtil.bmpToByteArray(bmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("app share");
            req.message = wxMediaMessage;
            req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            wxapi.sendReq(req);
        }else {
            showCoomHint(getString(R.string.no_wx_hint));
        }
    }

    /**
     * Appends the current milliseconds to the type, so "app share" at 12345 ms gives "app
     * share12345"; a null type gives just the milliseconds.
     */
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private Tencent mTencent ;
    /**
     * Shares the journal URL as a default QQ share with the app name as title and app name, and
     * the journal name as summary. The result arrives in BaseUiListener, directly or through
     * onActivityResult.
     */
    private void shareToQQ(){
        if (OpenUtil.isQQClientInstalled(getApplicationContext())){
            final Bundle bundle = new Bundle();
            bundle.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            bundle.putString(QQShare.SHARE_TO_QQ_TITLE, getResources().getString(R.string.app_name));
            bundle.putString(QQShare.SHARE_TO_QQ_SUMMARY, journalInfo.getName());
            bundle.putString(QQShare.SHARE_TO_QQ_TARGET_URL, journalInfo.getUrl());
            bundle.putString(QQShare.SHARE_TO_QQ_APP_NAME, getResources().getString(R.string.app_name));
            mTencent.shareToQQ(this, bundle, new BaseUiListener());
        }else {
            showCoomHint(getString(R.string.no_qq_hint));
        }
    }

    /**
     * On completion it toasts "操作成功" ("success") and records the share. Errors toast the SDK's
     * code, message and detail, and a cancel toasts "操作取消" ("cancelled").
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object o) {
            ToastUtil.showToastShort(getApplicationContext(), "操作成功");
            saveShare();
        }

        @Override
        public void onError(UiError uiError) {
            ToastUtil.showToastShort(getApplicationContext(), "操作失败 code:" + uiError.errorCode + ", msg:" + uiError.errorMessage + ", detail:" + uiError.errorDetail);
        }

        @Override
        public void onCancel() {
            ToastUtil.showToastShort(getApplicationContext(), "操作取消");
        }
    }

    /**
     * Created and registered on the first Weibo share only and reused after that. Until then
     * onNewIntent ignores incoming intents.
     */
    private WbShareHandler shareHandler = null;
    private void shareToWeibo(){
        if (OpenUtil.isWeiboInstalled(getApplicationContext())) {
            if (shareHandler == null){
                // 初始化微博分享
                shareHandler = new WbShareHandler(JournalCurIssueActivity.this);
                shareHandler.registerApp();
            }
            // 创建微博分享消息对象
            WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
            TextObject textObject = new TextObject();
            textObject.text = journalInfo.getName() ;
            textObject.title = getResources().getString(R.string.app_name) ;
            textObject.actionUrl = journalInfo.getUrl() ;
            weiboMessage.textObject = textObject ;
            shareHandler.shareMessage(weiboMessage, false);
        }else{
            showCoomHint(getString(R.string.no_weibo_hint));
        }
    }

    /**
     * @Description : 接收微博客户端回传的分享结果
     * @param intent：
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With no share handler, no Weibo share was started from this instance, so there is no
        // result to read.
        if (shareHandler == null) {
            return;
        }
        //当 Activity 已经被实例化了，并且 Weibo 再次被启动，这个 Activity 会收到调用，回传的数据会在这里面的 Intent data 里面
        shareHandler.doResultIntent(intent, new WbShareCallback() {
            @Override
            public void onWbShareSuccess() {
                ToastUtil.showToastShort(JournalCurIssueActivity.this.getApplicationContext(), "操作成功");
                saveShare();
            }

            @Override
            public void onWbShareCancel() {
                ToastUtil.showToastShort(JournalCurIssueActivity.this.getApplicationContext(), "操作取消");
            }

            @Override
            public void onWbShareFail() {
                ToastUtil.showToastShort(JournalCurIssueActivity.this.getApplicationContext(), "操作失败");
            }
        });
    }

    // 从文章页返回时刷新数据，其余交给QQ分享回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 900 marks a return from an article, opened by the list's row click, and reloads
        // both header and list so read and favourite states update. Any other result goes to the
        // QQ SDK while mTencent is set.
        if (requestCode == 900){
            refreshData();
        }else if (mTencent != null){
            Tencent.onActivityResultData(requestCode, resultCode, data, new BaseUiListener());
        }
    }

    /**
     * Fetches the purchase details for the current issue. A BaseContentData result is toasted as
     * an error; a JouranlBaseRspData opens the buy sheet with that response as its payload.
     */
    private void getJournalInfoForBuy(){
        HttpRequest httpRequest = new HttpRequest("https://app.journals.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData() ;
        detailReqData.setReqData(new BaseIssueReqData(ConstantValue.userId,issueId));
        detailReqData.setQueryType("getJournalInfoForBuy");
        httpRequest.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String s) {
                ResultParser resultParser = new ResultParser() ;
                Object object = resultParser.parseResult(s, JouranlBaseRspData.class);
                if (object instanceof BaseContentData){
                    ToastUtil.showToastShort(JournalCurIssueActivity.this.mContext, ((BaseContentData) object).getMsg());
                }else if (object instanceof JouranlBaseRspData){
                    showPopupWindow(ACTION_SHOW_BUY, object);
                }
            }
        });
    }


}
