/*
 * Shows a journal membership card's benefits and either activates it with an exchange code or
 * sells it for account balance or through a mobile payment SDK. Setup reads the launch extras,
 * then chains network calls: the product list fills the journal strip and starts a CME-flag lookup
 * and a SKU query, and the SKU reply fills the shared model and calls getData to render it, which
 * in purchase mode then checks the user's balance. Paying creates an order first; its id and
 * number are kept in fields so the status query can run later, either after the Alipay result
 * reaches the handler or when the activity resumes from WeChat. Most UI and payment state lives in
 * activity fields shared by these asynchronous callbacks, so their order matters: prices must be
 * set before the balance check, and pay type ids must be loaded before an order for an external
 * channel.
 */
package com.pelrorix.knowledgeservice.journalcard.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AccountPayFailActivity_;
import com.pelrorix.knowledgeservice.activity.HintPaySuccessActivity_;
import com.pelrorix.knowledgeservice.adapter.JournalItemLvAdapter;
import com.pelrorix.knowledgeservice.coom.BackStackManager;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.ActivateUserCodeRspData;
import com.pelrorix.knowledgeservice.model.BalancePayReqData;
import com.pelrorix.knowledgeservice.model.CheckExchangeCodeBean;
import com.pelrorix.knowledgeservice.model.CmeBean;
import com.pelrorix.knowledgeservice.model.CommonApiItemBean;
import com.pelrorix.knowledgeservice.model.GenerteOrderBean;
import com.pelrorix.knowledgeservice.model.GetJournalListInActivationNumRspData;
import com.pelrorix.knowledgeservice.model.GetJournalListInCardRspData;
import com.pelrorix.knowledgeservice.model.GetMemberJournalItemBean;
import com.pelrorix.knowledgeservice.model.GetPayTypeBean;
import com.pelrorix.knowledgeservice.model.GetUserBalanceRspData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.OrderRspData;
import com.pelrorix.knowledgeservice.model.PayResult;
import com.pelrorix.knowledgeservice.model.SelectOrderStatusBean;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.util.LogUtil;

/**
 * Keeps every view and all card, order and payment state as fields, because each network callback
 * reads or updates what an earlier one stored.
 */
public class JournalCardRightActivity extends BaseActivity {

    ImageView iv_lv_journal_bookshelf;
    RecyclerView rv_recommond;
    ConstraintLayout cl_use_money;
    ImageView iv_back;
    LinearLayout ll_root;
    JournalItemLvAdapter journalItemLvAdapter;
    /**
     * Filled by getData from getJournalListInCardRspData; tv_payMoney and tv_original_price are
     * only written in purchase mode, when activationNum is empty.
     */
    TextView tv_effective_time,tv_begin_time,tv_end_time,tv_downLoadCount,tv_balance,
            tv_date_differ,tv_payMoney,tv_original_price,tv_cardPromptMessage,tv_title;
    LinearLayout ll_cardPromptMessage,ll_money_pay;
    Button bt_pay,bt_ok,bt_pay_by_balance,bt_pay_by_ali,bt_pay_by_weChat;
    WebView wv_ds;
    /**
     * activationNum sets the mode for the whole screen: non-empty means exchange-code activation,
     * empty or null means purchase.
     */
    String activationNum,journalCardId;
    JournalCardData journalCardData;
    /**
     * Shared model that the callbacks fill in stages (dates, download count, journal list, prices,
     * rights HTML); whichever callback needs it first creates it, and getData renders it.
     */
    GetJournalListInCardRspData getJournalListInCardRspData;
    ActivateUserCodeRspData activateUserCodeRspData;
    GetJournalListInActivationNumRspData getJournalListInActivationNumRspData;
    /**
     * Set asynchronously by getPayType; addPayOrder reads the WeChat and Alipay pay type ids from
     * it, so an order for an external channel needs that reply to have arrived first.
     */
    private GetPayTypeBean getPayTypeBean;

    /**
     * Backing list handed to the adapter; getData refills it in place rather than replacing it, so
     * the adapter keeps holding the same list.
     */
    List<JournalItemData> journalItemDatas = new ArrayList<>() ;
    GetUserBalanceRspData getUserBalanceRspData = new GetUserBalanceRspData();
    /**
     * payModeType is read from the launch bundle; type becomes 1 only in purchase mode.
     */
    int payModeType = -1;
    int type = -1;
    /**
     * Time in ms of the last accepted click; starting at 0 lets the first click always pass
     * isCanDoAction.
     */
    private long lastClickTime = 0L;//解决连续点击问题
    /**
     * When true, getJournalListInCard requests product type 3 with both the product id and the
     * card id, whatever the mode.
     */
    private boolean toBuyHad = false;


    // 微信支付的相关
    private IWXAPI api;
    // 支付宝支付的相关
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Both come from the created order; orderId gates the status check in onResume, and orderNum
     * is what selectPayOrder sends.
     */
    private String orderId;
    private String orderNum;
    /**
     * Set from the click channel in addPayOrder: channel 1 (WeChat) gives 2, channel 2 (Alipay)
     * gives 1, channel 3 (balance) gives 4; selectPayOrder picks its success test by this value.
     */
    private int mPayType; // 1：支付宝手机端支付， 2：微信手机端支付， 4：余额支付

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the WeChat API handle and registers the app id, so callWeChatPay can later check
        // that the app is installed and send pay requests.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Return from the WeChat pay screen lands here; the status is only checked when the shared
        // flag is set and an order exists, so ordinary resumes do nothing.
        if (ConstantValue.isWxPayBack && !TextUtils.isEmpty(orderId)) {
            // The flag is cleared before the query so a later resume does not query the same order
            // again.
            ConstantValue.isWxPayBack = false;
            selectPayOrder();
        }
    }

    void toBack(){
        finish();
    }

    /**
     * Reads the launch bundle, configures the screen for one of the two modes and starts the data
     * requests; with no extras, only the title, OK button and empty journal list are set up.
     */
    void initView(){
        tv_title.setText("期刊会员权益详情");
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Bundle bundle = getIntent().getExtras();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rv_recommond.setLayoutManager(mLayoutManager);
        // The cast requires rv_recommond's parent to be a RelativeLayout; changing the layout's
        // parent type would throw here.
        RelativeLayout.LayoutParams  SlidingUnderlineP=(RelativeLayout.LayoutParams)rv_recommond.getLayoutParams();
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // Item width is the screen width minus the list's horizontal margins, e.g. 1080 px with 30
        // px on each side gives 1020 px, so each journal in the horizontal list fills the visible
        // row.
        int journalItemW = windowWidth - (SlidingUnderlineP.leftMargin+SlidingUnderlineP.rightMargin);
        journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas , 0,journalItemW);
        journalItemLvAdapter.setIsSelected(0);
        journalItemLvAdapter.setShowCmeFalg(true);
        rv_recommond.setAdapter(journalItemLvAdapter);

        // A missing bundle leaves both mode branches unrun, so no request is made.
        if (bundle!=null){
            payModeType = bundle.getInt("payModeType");
            toBuyHad = bundle.getBoolean("toBuyHad",false);
            activationNum = bundle.getString("activationNum");
            journalCardData = (JournalCardData)bundle.getSerializable("journalCardData");
            // Activation mode hides the price block and the three pay buttons, shows the single
            // pay button that activates, and prefills dates and the download limit from the card
            // passed in.
            if (!TextUtils.isEmpty(activationNum)){
                cl_use_money.setVisibility(View.GONE);
                bt_pay.setVisibility(View.VISIBLE);
                bt_pay_by_balance.setVisibility(View.GONE);
                bt_pay_by_ali.setVisibility(View.GONE);
                bt_pay_by_weChat.setVisibility(View.GONE);
                if(getJournalListInCardRspData ==null){
                    getJournalListInCardRspData =new GetJournalListInCardRspData();
                }
                getJournalListInCardRspData.setStartTime(journalCardData.getStartTime());
                getJournalListInCardRspData.setEndTime(journalCardData.getEndTime());
                getJournalListInCardRspData.setTotalDownloadCount(""+journalCardData.getMaxLoad());

                // Effective time is the day count between start and end from DateUtil.daysBetween,
                // stored as text because the model holds strings.
                getJournalListInCardRspData.setEffectiveTime(""+DateUtil.daysBetween(journalCardData.getStartTime(),journalCardData.getEndTime()));
                getJournalListInCard();
            }else {
                cl_use_money.setVisibility(View.VISIBLE);
                bt_pay.setVisibility(View.GONE);
                bt_pay_by_balance.setVisibility(View.VISIBLE);
                bt_pay_by_ali.setVisibility(View.VISIBLE);
                bt_pay_by_weChat.setVisibility(View.VISIBLE);
                type = 1;
                // Opens the loading dialog that getPayType closes on success and that getCommonApi
                // also dismisses.
                getPayType();
                getJournalListInCard();
            }
        }

    }

    /**
     * The single pay button only activates; without an activation code the screen closes with a
     * failure toast.
     */
    void toPay(){
        if (!TextUtils.isEmpty(activationNum)){//激活码激活
            activateUserCode();
        }else {
            finish();
            ToastUtil.showToastShort(this,"激活失败");
        }

    }

    /**
     * Renders getJournalListInCardRspData; it runs as the last step of getCommonApi or
     * getJournalListInActivationNum, after those replies have stored dates, counts and prices.
     */
    private void getData(){
        if (getJournalListInCardRspData.getSureJournalList() !=null){
            // Clears and notifies before the refill so the adapter drops old positions, then
            // notifies again once the new items are in.
            journalItemDatas.clear();
            journalItemLvAdapter.notifyDataSetChanged();
            journalItemDatas.addAll(getJournalListInCardRspData.getSureJournalList());
            journalItemLvAdapter.notifyDataSetChanged();
        }

        tv_effective_time.setText(getJournalListInCardRspData.getEffectiveTime()+"天");
        tv_begin_time.setText(getJournalListInCardRspData.getStartTime());
        tv_end_time.setText(getJournalListInCardRspData.getEndTime());
        if (!TextUtils.isEmpty(getJournalListInCardRspData.getStartTime())){
            // Elapsed-time text is computed from the start date alone, and only when one is
            // present.
            tv_date_differ.setText(StringUtil.getDateDiffer(getJournalListInCardRspData.getStartTime()));
        }
        // An empty download count is shown as "0".
        tv_downLoadCount.setText(TextUtils.isEmpty(getJournalListInCardRspData.getTotalDownloadCount())
                ?"0":getJournalListInCardRspData.getTotalDownloadCount());

        if (getJournalListInCardRspData!=null){
            // Prices and the balance check apply only in purchase mode; getUserBalance compares
            // the balance with payMoney, so payMoney must already be set here.
            if (TextUtils.isEmpty(activationNum)){
                tv_payMoney.setText(getJournalListInCardRspData.getPayMoney());
                String originStr = getJournalListInCardRspData.getOriginalMoney();
                if (!TextUtils.isEmpty(originStr)){
                    SpannableString msp = new SpannableString(originStr);
                    // Strikes through the whole original price, from index 0 to its length.
                    msp.setSpan(new StrikethroughSpan(),0,originStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_original_price.setText(msp);
                }
                getUserBalance();
            }
        }


        // An empty prompt hides the whole row; otherwise the text is shown with a leading
        // asterisk.
        if (TextUtils.isEmpty(getJournalListInCardRspData.getCardPromptMessage())){
            ll_cardPromptMessage.setVisibility(View.GONE);
        }else {
            ll_cardPromptMessage.setVisibility(View.VISIBLE);
            tv_cardPromptMessage.setText("*"+getJournalListInCardRspData.getCardPromptMessage());
        }
        if (!TextUtils.isEmpty(getJournalListInCardRspData.getOtherRights())){
            // Other-rights HTML comes from the first product's description and is loaded with an
            // empty base URL.
            wv_ds.loadDataWithBaseURL("",getJournalListInCardRspData.getOtherRights(),"text/html","UTF-8","");
        }
    }

    /**
     * Fetches the pay type ids for this card's product and stores them in getPayTypeBean.
     */
    private void getPayType(){
        showDialog("加载中……");
        // The card id must parse as an int, otherwise Integer.parseInt throws before the request
        // is sent.
        HttpRequest request = new HttpRequest(ConstantValue.getPayType("productId",Integer.parseInt(journalCardData.getJournalCardId())));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(s, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0) {
                    getPayTypeBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), GetPayTypeBean.class);
                    dismissDialog();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMsg());
                }
            }
        });
    }

    /**
     * Loads the card's journal products; the URL depends on mode: toBuyHad gives type "3" with
     * product and card ids, activation gives type "3" with the product id, purchase gives type "2"
     * with the card id.
     */
    private void getJournalListInCard(){
        String str;
        if (toBuyHad){
            str =  ConstantValue.getProduct("3",journalCardData.getProductId(),journalCardData.getJournalCardId());
        }else {
            if (!TextUtils.isEmpty(activationNum)){
                str =  ConstantValue.getProduct("3",journalCardData.getProductId());
            }else {
                str =  ConstantValue.getProduct("2",journalCardData.getJournalCardId());
            }
        }
        HttpRequest request = new HttpRequest(str);
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                LogUtil.e("getMemberJournalList()  -->  "+s);
                BaseContentDataList baseContentDataList = new Gson().fromJson(s,BaseContentDataList.class);
                if (baseContentDataList.getCode() ==0){
                    // The generic wrapper holds untyped data, so it is serialized back to JSON and
                    // parsed again as a typed list.
                    Type type = new TypeToken<List<GetMemberJournalItemBean>>(){}.getType();
                    List<GetMemberJournalItemBean> getMemberJournalListRspData  =  new Gson().fromJson(new Gson().toJson(baseContentDataList.getData()),type);
                    if (getMemberJournalListRspData != null && getMemberJournalListRspData.size() >0){
                        if (getJournalListInCardRspData ==null){
                            getJournalListInCardRspData =new GetJournalListInCardRspData();
                        }
                        List<JournalItemData> oneJournalItemDatas = new ArrayList<>();
                        List<JournalItemData> twoJournalItemDatas = new ArrayList<>();

                        // Other rights are taken from the first entry's description only.
                        getJournalListInCardRspData.setOtherRights(getMemberJournalListRspData.get(0).getDescription());

                        ArrayList<String> ids = new ArrayList<>();

                        // Only entries whose ruleInfo isPersonal is "1" contribute; each of their
                        // rules that has a product becomes one JournalItemData, and the items of
                        // all such entries are appended to twoJournalItemDatas in order.
                        for (int i = 0; i < getMemberJournalListRspData.size(); i++) {
                            // oneJournalItemDatas is reused for each entry, so it is emptied
                            // first; its contents are copied into twoJournalItemDatas before the
                            // next clear.
                            if (oneJournalItemDatas.size() >0){
                                oneJournalItemDatas.clear();
                            }

                            if ("1".equals(getMemberJournalListRspData.get(i).getRuleInfo().getIsPersonal())){
                                for (int j = 0; j <getMemberJournalListRspData.get(i).getRule().size() ; j++) {
                                    if (getMemberJournalListRspData.get(i).getRule().get(j).getProduct()!=null){
                                        JournalItemData journalItemData = new JournalItemData();
                                        // The third-party id is both the item id and, as a string,
                                        // the key sent to the CME lookup, so getiscme can only
                                        // match items through it.
                                        journalItemData.setId(getMemberJournalListRspData.get(i).getRule().get(j).getProduct().getThridIden());
                                        ids.add(getMemberJournalListRspData.get(i).getRule().get(j).getProduct().getThridIden()+"");
                                        journalItemData.setName(getMemberJournalListRspData.get(i).getRule().get(j).getProduct().getName());
                                        journalItemData.setImageUrl(getMemberJournalListRspData.get(i).getRule().get(j).getProduct().getPiclinks());
                                        // CME starts as 0 and is changed only by getiscme.
                                        journalItemData.setJournalIsCme(0);
                                        // Within each entry, the rule at index 0 is marked
                                        // selected and every other rule unselected.
                                        if (j==0){
                                            journalItemData.setSelected(true);
                                        }else {
                                            journalItemData.setSelected(false);
                                        }
                                        oneJournalItemDatas.add(journalItemData);
                                    }
                                }
                                twoJournalItemDatas.addAll(oneJournalItemDatas);
                            }
                        }
                        getJournalListInCardRspData.setSureJournalList(twoJournalItemDatas);
                        // getiscme and getCommonApi run in parallel with no set order between
                        // their replies; each refreshes the adapter on its own.
                        getiscme(ids);

                    }

                    // The SKU query runs whenever the code is 0, even with an empty product list,
                    // so getData still renders dates and prices.
                    getCommonApi();
                }else {
                    ToastUtil.showToastShort(mContext,baseContentDataList.getMsg());
                }
            }
        });
    }

    /**
     * Posts the collected ids as a getMagazineByCME query and, on success, sets each matching
     * item's CME flag to 1 or 0, then refreshes the adapter.
     */
    private void getiscme(List<String> ids){
        HttpRequest request = new HttpRequest("http://app.journals.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        IdListRequestBean idListRequestBean = new IdListRequestBean();
        idListRequestBean.idList = ids;
        detailReqData.setReqData(idListRequestBean);
        detailReqData.setQueryType("getMagazineByCME");
        request.httpPostMethod(detailReqData, "", false, new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                CmeBean cmeBean = new Gson().fromJson(s,CmeBean.class);
                List<JournalItemData> oneJournalItemDatas = getJournalListInCardRspData.getSureJournalList();
                if (cmeBean.getSuccess()){
                    for (int i = 0; i < cmeBean.getData().size(); i++) {
                        // Every result is compared with every item by id, so all items sharing an
                        // id receive the same flag; items with no matching result keep 0.
                        for (int j = 0; j < oneJournalItemDatas.size(); j++) {
                            if (cmeBean.getData().get(i).getId().equals(oneJournalItemDatas.get(j).getId())){
                                oneJournalItemDatas.get(j).setJournalIsCme(cmeBean.getData().get(i).getIsCME()?1:0);
                            }
                        }
                    }
                    journalItemLvAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Request body that carries the id list as the reqData of the CME query.
     */
    class IdListRequestBean{
        public List<String> idList;
    }


    /**
     * Queries the product's VIP SKU info for this user, copies dates, download limit and prices
     * from the first returned item into the shared model, and then calls getData.
     */
    private void getCommonApi(){
        HashMap<Object ,Object> hashMap = new HashMap();
        hashMap.put("productId",journalCardData.getProductId());
        hashMap.put("userId",ConstantValue.userId);
        HttpRequest request = new HttpRequest("http://gateway.journals.example/neweb-product/v1/CommonApi");
        request.httpPostJson(mContext, "queryType", "query_vip_sku_info", (new Gson()).toJson(hashMap), new HttpCallback() {
            public void callback(String response) {
                super.callback(response);
                // Closes the loading dialog before the reply is parsed, whether it succeeds or
                // not.
                dismissDialog();
                BaseContentDataList baseContentData = (BaseContentDataList)(new Gson()).fromJson(response, BaseContentDataList.class);
                if (baseContentData.getCode() == 0) {
                    if (getJournalListInCardRspData ==null){
                        getJournalListInCardRspData =new GetJournalListInCardRspData();
                    }
                    Type type = new TypeToken<List<CommonApiItemBean>>(){}.getType();
                    List<CommonApiItemBean> getMemberJournalListRspData  =  new Gson().fromJson(new Gson().toJson(baseContentData.getData()),type);
                    if (getMemberJournalListRspData != null && getMemberJournalListRspData.size() >0){
                        // Blank renew dates are stored as empty strings rather than null.
                        getJournalListInCardRspData.setStartTime(TextUtils.isEmpty(getMemberJournalListRspData.get(0).getUsermemberisrenew().getRenewStartDate())?"":getMemberJournalListRspData.get(0).getUsermemberisrenew().getRenewStartDate());
                        getJournalListInCardRspData.setEndTime(TextUtils.isEmpty(getMemberJournalListRspData.get(0).getUsermemberisrenew().getRenewEndDate())?"":getMemberJournalListRspData.get(0).getUsermemberisrenew().getRenewEndDate());
                        getJournalListInCardRspData.setEffectiveTime(""+DateUtil.daysBetween(getJournalListInCardRspData.getStartTime(),getJournalListInCardRspData.getEndTime()));
                        // Defaults to "0" and is replaced by the number of each limit whose type
                        // is 2, so the last such limit wins; e.g. limits [type 1 number 5, type 2
                        // number 20] give "20".
                        getJournalListInCardRspData.setTotalDownloadCount("0");
                        for (int i = 0; i <getMemberJournalListRspData.get(0).getLimits().size() ; i++) {
                            if (getMemberJournalListRspData.get(0).getLimits().get(i).getType() ==2){
                                getJournalListInCardRspData.setTotalDownloadCount(""+getMemberJournalListRspData.get(0).getLimits().get(i).getNumber());
                            }
                        }
                        // The original price is the fixed price, shown struck through; pay money
                        // is the current price, which the balance check compares against.
                        getJournalListInCardRspData.setOriginalMoney(""+getMemberJournalListRspData.get(0).getFixedPrice());
                        getJournalListInCardRspData.setPayMoney(""+getMemberJournalListRspData.get(0).getPrice());

                    }
                    getData();
                } else {
                    ToastUtil.showToastShort(mContext,baseContentData.getMsg());
                }
            }
        });
    }

    /**
     * Validates the exchange code, fills start, end and max load from the reply, then renders; it
     * does not set the effective time.
     */
    private void getJournalListInActivationNum(){//check exchange code
        HttpRequest request = new HttpRequest(ConstantValue.checkExchangeCode(activationNum));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(s,BaseContentDataObject.class);
                if (baseContentDataObject.getCode()==0){
                    CheckExchangeCodeBean checkExchangeCodeBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()),CheckExchangeCodeBean.class);

                    if(getJournalListInCardRspData ==null){
                        getJournalListInCardRspData =new GetJournalListInCardRspData();
                    }
                    getJournalListInCardRspData.setStartTime(checkExchangeCodeBean.getStartTime());
                    getJournalListInCardRspData.setEndTime(checkExchangeCodeBean.getEndTime());
                    getJournalListInCardRspData.setTotalDownloadCount(""+checkExchangeCodeBean.getMaxload());
                    getData();
                }else {
                    ToastUtil.showToastShort(mContext,baseContentDataObject.getMsg());
                }
            }
        });
    }

    /**
     * Posts the exchange code with the current user id; on code 0 it shows a success toast and
     * closes the screen, otherwise it shows the server message.
     */
    private void activateUserCode(){
        HashMap<Object ,Object> hashMap = new HashMap();
        hashMap.put("exchangeCode",activationNum);
        hashMap.put("activationUserId", ConstantValue.userId);
        HttpRequest ExchangeCoderequest = new HttpRequest("http://gateway.journals.example/neweb-product/neweb/exchangeCode/v1/activateExchangeCode");
        ExchangeCoderequest.httpPostJson(mContext, (new Gson()).toJson(hashMap), new HttpCallback() {
            public void callback(String response) {
                super.callback(response);
                BaseContentDataObject baseContentData = (BaseContentDataObject)(new Gson()).fromJson(response, BaseContentDataObject.class);
                if (baseContentData.getCode() == 0) {
                    ToastUtil.showToastShort(mContext,"激活成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext,baseContentData.getMsg());
                }
            }
        });

    }


    /**
     * Fetches the user's info and enables balance payment only when the first content entry has a
     * member record whose virtual coin is at least payMoney.
     */
    private void getUserBalance(){//获取余额
        showDialog("加载中……");
        HttpRequest request = new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId));
        request.httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                dismissDialog();
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(s,BaseContentDataObject.class);
                // This reply is judged by status, and its error text comes from message, unlike
                // the code and msg fields read elsewhere.
                if (baseContentDataObject.getStatus() ==0){
                    GetUserBasicInfoData getUserBasicInfoData = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()),GetUserBasicInfoData.class);
                    // Both values are parsed as floats, e.g. coin "30" against price "29.9"
                    // enables the button, while coin "20" disables it and relabels it as
                    // insufficient balance.
                    if (getUserBasicInfoData.getContent().get(0).getBassMember()!=null
                            &&Float.valueOf(getUserBasicInfoData.getContent().get(0).getBassMember().getVirtualCoin())
                            >=Float.valueOf(getJournalListInCardRspData.getPayMoney())){
                        bt_pay_by_balance.setEnabled(true);
                        bt_pay_by_balance.setTextColor(getResources().getColor(R.color.text_F3E4BF));
                        bt_pay_by_balance.setBackgroundResource(R.drawable.shape_rrect_solid_oragne_cor);
                    }else {
                        bt_pay_by_balance.setEnabled(false);
                        bt_pay_by_balance.setText("账户余额不足");
                        bt_pay_by_balance.setTextColor(Color.WHITE);
                        bt_pay_by_balance.setBackgroundResource(R.drawable.shape_rrect_solid_red_cor);
                    }
                }else {
                    ToastUtil.showToastShort(mContext,baseContentDataObject.getMessage());
                }
            }
        });
    }

    public void onViewClick(View view){
        // Drops clicks that come within 500 ms of the last accepted one, so a double tap cannot
        // create two orders.
        if (!isCanDoAction()) return;
        switch (view.getId()){
            // Buttons map to channels 3 (balance), 2 (Alipay) and 1 (WeChat).
            case R.id.bt_pay_by_balance:
                addPayOrder(3);
                break;
            case R.id.bt_pay_by_ali:
                addPayOrder(2);
                break;
            case R.id.bt_pay_by_weChat:
                addPayOrder(1);
                break;
        }
    }

    /**
     * Creates an order for the card's product and specs, then completes it by channel: balance is
     * settled by the server and closes the screen, while WeChat and Alipay hand the returned pay
     * data to their SDKs.
     */
    private void addPayOrder(final int payChannel) {
        showDialog("加载中……");
        int payTypeId = 0;
        // 微信：2  支付宝：1  余额购买：4
        mPayType = 0;
        switch (payChannel) {
            case 1:
                mPayType = 2;
                // Reading the pay type id needs getPayTypeBean from getPayType; the balance
                // channel needs none.
                payTypeId = getPayTypeBean.getWechatpay_mobile().getId();
                break;
            case 2:
                mPayType = 1;
                payTypeId = getPayTypeBean.getAli_pay_mobile().getId();
                break;
            case 3:
                mPayType = 4;
                break;
        }

        String httpStr;
        if (payChannel ==3){
            // The balance order uses the overload without a pay type id.
            httpStr = ConstantValue.generteOrder(ConstantValue.userId,Integer.parseInt(journalCardData.getProductId()),journalCardData.getSpecIds(),mPayType);
        }else {
            httpStr = ConstantValue.generteOrder(ConstantValue.userId,Integer.parseInt(journalCardData.getProductId()),journalCardData.getSpecIds(),payTypeId,mPayType);
        }
        HttpRequest request = new HttpRequest(httpStr);
        request.httpPostUrl(mContext, new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(s,BaseContentDataObject.class);
                dismissDialog();
                if (baseContentDataObject.getCode() ==0){
                    GenerteOrderBean generteOrderBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()),GenerteOrderBean.class);
                    if (generteOrderBean != null){
                        if (payChannel ==3){
                            // A balance payment succeeds when payInfo code is 0; the previous
                            // activity on the back stack is dropped and this one finished, so
                            // going back skips both.
                            if (generteOrderBean.getPayInfo().getCode() == 0) {
                                ToastUtil.showToastShort(mContext,"购买成功");
                                BackStackManager.getInstance()
                                            .dropPreviousActivity(BackStackManager.getInstance().getPreviousActivity(1));
                                finish();
                            } else {
                                ToastUtil.showToastShort(mContext,generteOrderBean.getPayInfo().getMsg());
                            }
                        }
                        // Order id and number are saved for selectPayOrder, which runs later from
                        // the Alipay handler or from onResume.
                        orderId = generteOrderBean.getOrder().getId()+"";
                        orderNum = generteOrderBean.getOrder().getOrderSn();
                        if (payChannel == 1) {
                            callWeChatPay(generteOrderBean.getConfig());
                        } else if (payChannel == 2) {
                            callAliPay(generteOrderBean.getPayInfo().getData());
                        }
                    }
                 }else{
                    // A failed order creation opens the failure screen with errorType 1 and the
                    // server message.
                    Bundle bundle = new Bundle();
                    bundle.putInt("errorType", 1);
                    bundle.putString("errorStr", baseContentDataObject.getMsg());
                    intentTo(AccountPayFailActivity_.class, bundle,false);
                }

            }
        });
    }



    /**
     * Builds a PayReq from the server's prepay data and sends it to the WeChat app; the outcome
     * comes back through onResume rather than this method.
     */
    private void callWeChatPay(OrderRspData orderData) {
        // Stops with a toast when the app is not installed, so no order status is ever queried for
        // this order.
        if (!api.isWXAppInstalled()) {
            new ToastUtil(getApplicationContext(), "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = orderData.getPartnerid();
            req.prepayId = orderData.getPrepayid();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = orderData.getNoncestr();
            // The order time is turned into the timestamp string the request needs via
            // DateUtil.getTimeStamp.
            String timeStamp = DateUtil.getTimeStamp(orderData.getOrderTime());

            req.timeStamp = timeStamp;
            req.sign = orderData.getSign();
            api.sendReq(req);
        } catch (Exception e) {
            // Any exception while building or sending the request opens the failure screen with
            // errorType 2.
            Bundle bundle = new Bundle();
            bundle.putString("errorStr", "支付异常");
            bundle.putInt("errorType", 2);
            intentTo(AccountPayFailActivity_.class, bundle, false);
        }

    }


    /**
     * payV2 blocks until the user finishes paying, so it runs on a new thread and posts its result
     * map to mHandler as an SDK_PAY_FLAG message.
     */
    private void callAliPay(final String orderString) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(JournalCardRightActivity.this);
                Map<String, String> result = alipay.payV2(orderString, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread, where
     * the result can open the next screen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" leads to the server-side status check; any other
                    // status opens the failure screen with errorType 2.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        selectPayOrder();
                    } else {
                        // resultStatus 不为"9000"时按支付失败处理
                        Bundle bundle = new Bundle();
                        bundle.putString("errorStr", "支付异常");
                        bundle.putInt("errorType", 2);
                        intentTo(AccountPayFailActivity_.class, bundle, false);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shows a dialog, waits 3000 ms on a Timer thread, then asks the server for the status of
     * orderNum and opens the success or failure screen.
     */
    private void selectPayOrder() {
        showDialog("");
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                HttpRequest request = new HttpRequest(ConstantValue.selectOrderStatus(orderNum,mPayType));
                request.httpPostUrl(JournalCardRightActivity.this, new HttpCallback() {
                    @Override
                    public void callback(String s) {
                        super.callback(s);
                        dismissDialog();
                        BaseContentDataObject baseContentDataObject = new Gson().fromJson(s, BaseContentDataObject.class);
                        if (baseContentDataObject.getCode() == 0) {
                            SelectOrderStatusBean selectOrderStatusBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), SelectOrderStatusBean.class);
                            if (selectOrderStatusBean != null) {
                                // 微信：2  支付宝：1
                                if (mPayType == 1) {
                                    if ("10000".equals(selectOrderStatusBean.getCode())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("successType", 0);
                                        intentTo(HintPaySuccessActivity_.class, bundle);
                                    } else {
                                        ToastUtil.showToastShort(JournalCardRightActivity.this,selectOrderStatusBean.getMsg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("errorStr", selectOrderStatusBean.getMsg());
                                        bundle.putInt("errorType", 0);
                                        intentTo(AccountPayFailActivity_.class, bundle, false);
                                    }
                                } else if (mPayType == 2) {
                                    if ("SUCCESS".equals(selectOrderStatusBean.getReturn_code())) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("successType", 0);
                                        intentTo(HintPaySuccessActivity_.class, bundle);
                                    } else {
                                        ToastUtil.showToastShort(JournalCardRightActivity.this,selectOrderStatusBean.getReturn_msg());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("errorStr", selectOrderStatusBean.getReturn_msg());
                                        bundle.putInt("errorType", 0);
                                        intentTo(AccountPayFailActivity_.class, bundle, false);
                                    }
                                }
                            } else {
                                // A missing status body or a non-zero code opens the failure
                                // screen with errorType 0 and no message.
                                Bundle bundle = new Bundle();
                                bundle.putInt("errorType", 0);
                                intentTo(AccountPayFailActivity_.class, bundle, false);
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("errorType", 0);
                            intentTo(AccountPayFailActivity_.class, bundle, false);
                        }
                    }
                });
            }
        }, 3000);
    }

    //解决连续点击问题
    private boolean isCanDoAction(){
        // Accepts a click only when more than 500 ms have passed since the last accepted one; e.g.
        // with the last at 1000, a click at 1300 (300 ms) is dropped, and one at 1600 (600 ms) is
        // accepted and becomes the new mark.
        long time = System.currentTimeMillis() - lastClickTime;
        if (time > 500)    {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    private void buyJournalCard(){
    }

    private void buyProduct(BalancePayReqData balancePayReqData){
    }
}
