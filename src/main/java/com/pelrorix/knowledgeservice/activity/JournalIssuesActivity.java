/*
 * Shows one journal's header and a grid of its issues, chosen through two linked horizontal
 * wheels: years, and the sub-entries of the picked year. initView reads the journal from the
 * intent extras, fills the header, sets up the grid and calls loadDatas. loadDatas requests the
 * year list and wires the wheels: picking a year refills the detail wheel, and picking a detail
 * entry clears the grid and requests that entry's issues. The follow label adds or removes a
 * follow record on the server and is redrawn from the shared baseJournalInfo flags. Opening a
 * latest issue posts read records and sets sXinFlag, so years and issues are fetched again on the
 * next onResume.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.IssuseGvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.model.BaseJournalInfo;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.FollowBean;
import com.pelrorix.knowledgeservice.model.IssueInfoData;
import com.pelrorix.knowledgeservice.model.IssuesRspData;
import com.pelrorix.knowledgeservice.model.JouranlSimpleReqData;
import com.pelrorix.knowledgeservice.model.JournalIssuesReqData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.model.YearsData;
import com.pelrorix.knowledgeservice.model.YearsRspData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.HWheelView;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JournalIssuesActivity extends BaseActivity implements View.OnClickListener {
    ImageView iv_back;
    GridView gv_issues;
    TextView tv_title;
    ImageView iv_cover_img;
    LinearLayout ll_root;
    TextView tv_impact_factor;
    TextView tv_name;
    TextView tv_type;
    Button btn_subscription;
    TextView tv_subscription_flag;
    TextView tv_attention_flag;
    ImageView iv_oa;
    HWheelView hwv_years;
    HWheelView hwv_years_detail;
    HorizontalScrollView hs_container;
    LinearLayout ll_container;
    /**
     * Backing list shared with the grid adapter. It is cleared and refilled in place, then
     * notifyDataSetChanged is called, so the adapter keeps working on this same list object.
     */
    private List<IssueInfoData> datas = new ArrayList<>();
    private IssuseGvAdapter adapter;
    /**
     * Journal shown by this screen, set in initView either as a whole object from the extras or
     * holding only its id. The request, header and click methods read it without a null check.
     */
    private BaseJournalInfo baseJournalInfo = null;
    /**
     * Header title; it stays empty unless the extras carry a full BaseJournalInfo.
     */
    private String title = "";
    /**
     * Built anew by initPopupWindow on each call to showPopupWindow.
     */
    private PopupWindow popupWindow;
    /**
     * Year entries from the last successful getJournalYears. Index i here matches index i of
     * yearsList, and so the year wheel's selectedIndex.
     */
    private List<YearsData> yearDatas = new ArrayList<>();
    private List<String> yearsList = new ArrayList<>();
    /**
     * Entries shown on the detail wheel for the currently selected year.
     */
    private List<String> yearsDetailList = new ArrayList<>();
    /**
     * Detail entry last picked on the second wheel, passed as the year extra when an issue is
     * opened.
     */
    private String curYear = "";
    /**
     * Set by readIssuse and cleared in onResume, which then reloads years and issues after the
     * user returns to this screen.
     */
    private boolean sXinFlag = false;

    /**
     * Sets only the layout; the listeners and data loading are set up in initView.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_journal_issues);
    }

    /**
     * Handles two launch forms. A serialized BaseJournalInfo under baseJournalInfo fills the
     * header at once. Otherwise a non-empty id extra creates a journal holding only that id and
     * calls getJournalInfo. With no extras, or neither key set, baseJournalInfo stays null.
     */
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            baseJournalInfo = (BaseJournalInfo) bundle.getSerializable("baseJournalInfo");
            if (baseJournalInfo != null) {
                title = baseJournalInfo.getName();
                initHeadView();
            } else {
                // Reached only when the serializable extra is missing. An empty or absent id
                // leaves the journal null.
                String journalId = (String) bundle.get("id");
                if (!TextUtils.isEmpty(journalId)) {
                    baseJournalInfo = new BaseJournalInfo();
                    baseJournalInfo.setId(bundle.getString("id"));
                    getJournalInfo();
                }
            }
        }
        iv_back.setOnClickListener(this);
        // On the id-only path title is still empty here, since only the full-object path assigns
        // it.
        tv_title.setText(title);
        adapter = new IssuseGvAdapter(this, datas);
        gv_issues.setAdapter(adapter);
        // Every tap opens the issue screen with the issue id, the journal's subscription flag, the
        // issue object and the detail entry currently picked on the second wheel.
        gv_issues.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IssueInfoData bean = (IssueInfoData) parent.getAdapter().getItem(position);
                intentTo(new Intent(mContext, JournalCurIssueAdActivity_.class).putExtra("issuseId", bean.getId())
                        .putExtra("SubscriptionFlag", baseJournalInfo.getSubscriptionFlag())
                        .putExtra("dataIss", bean).putExtra("year", curYear));
                // Only an issue whose latest flag equals 1 sends the two read records; any other
                // issue just opens.
                if (bean.getLatestFlag() == 1) {
                    readIssuse(bean);
                    saveUserReadJournal(bean.getId());
                }
            }
        });
        btn_subscription.setOnClickListener(this);
        tv_attention_flag.setOnClickListener(this);
        tv_subscription_flag.setVisibility(View.GONE);
        iv_oa.setVisibility(View.GONE);
        loadDatas();
        // On a COLLECTION event the event is passed on to the previous activity and the journal
        // info is requested again. Other event types are ignored here.
        postRefreshTool.onNotifiedToRefresh(refreshEvent -> {
            if (refreshEvent.getEventType() == EventType.COLLECTION) {
                PostRefreshTool.postRefreshPreviousActivity(this, refreshEvent);
                getJournalInfo();
            }
        });

    }

    /**
     * Posts a read record as a JSON map of issue id, user id, journal id and journal name.
     * sXinFlag is set before the request is sent, so onResume reloads whatever the server answers.
     */
    private void readIssuse(IssueInfoData dataIss) {
        sXinFlag = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("issueId", dataIss.getId());
        map.put("userId", ConstantValue.userId);
        map.put("siteId", baseJournalInfo.getId());
        map.put("siteName", baseJournalInfo.getName());
        HttpRequest httpRequest = new HttpRequest("http://api.example/member/spc/v1/user_read_issue");
        httpRequest.httpPostJson(this, GsonUtil.createJsonString(map), new HttpCallback() {
            @Override public void callback(String string) {
                super.callback(string);
                BaseContentDataObject dataObject = new Gson().fromJson(string, BaseContentDataObject.class);
                dataObject.getStatus();
            }
        });
    }

    /**
     * The flag is cleared before loadDatas, so one opened issue leads to one reload.
     */
    @Override protected void onResume() {
        super.onResume();
        if (sXinFlag) {
            sXinFlag = false;
            loadDatas();
        }
    }

    /**
     * Starts the years request and attaches both wheel listeners, which chain together. Picking a
     * year puts that year's detail list on the second wheel and resets it to its first entry.
     * Picking a detail entry fetches the issues for that entry.
     */
    private void loadDatas() {
        getJournalYears();
        hwv_years.setOnHWheelViewListener(new HWheelView.OnHWheelViewListener() {
            @Override public void onSelected(int selectedIndex, String item) {
                // selectedIndex indexes yearDatas directly. This holds because getYears builds
                // yearsList from yearDatas in the same order.
                if (yearDatas != null && yearDatas.size() > 0) {
                    yearsDetailList.clear();
                    // A year whose detail list is null or empty gives the detail wheel an empty
                    // list.
                    if ((yearDatas.get(selectedIndex).getYearDetailList() != null)
                            && (yearDatas.get(selectedIndex).getYearDetailList().size() > 0)) {
                        yearsDetailList.addAll(yearDatas.get(selectedIndex).getYearDetailList());
                    }
                }
                hwv_years_detail.setItems(yearsDetailList);
                hwv_years_detail.setSeletion(0);
            }
        });
        hwv_years_detail.setOnHWheelViewListener(new HWheelView.OnHWheelViewListener() {
            @Override public void onSelected(int selectedIndex, String item) {
                // The grid is emptied before the request so the previous entry's issues do not
                // stay visible while loading. The loading dialog opened here is closed in
                // getJournalIssues.
                datas.clear();
                adapter.notifyDataSetChanged();
                curYear = item;
                dialogShowUi("");
                getJournalIssues(item);
            }
        });
    }

    /**
     * Overload of initView used on both wheels before their items are set; it only sets the wheel
     * offset to 5.
     */
    private void initView(HWheelView textview) {
        textview.setOffset(5);
    }

    /**
     * Fills the header from baseJournalInfo: the cover through Glide with one image as both
     * placeholder and error image, then impact factor, publisher line, type, follow label and
     * subscription button.
     */
    private void initHeadView() {
        Glide.with(this)
                .load(baseJournalInfo.getImgUrl())
                .error(R.mipmap.ic_qkk_null)
                .placeholder(R.mipmap.ic_qkk_null)
                .into(iv_cover_img);
        // An empty impact factor and the literal string 0 both take the else branch, which puts
        // the fallback text after the label.
        if (!TextUtils.isEmpty(baseJournalInfo.getImpactFactor()) &&!baseJournalInfo.getImpactFactor().equals("0")) {
            tv_impact_factor.setText(getResources().getString(R.string.impact_factor_colon) + "  "+baseJournalInfo.getImpactFactor());
        } else {
            tv_impact_factor.setText(getResources().getString(R.string.impact_factor_colon)+"  暂无");
        }

        // The suffix is appended only to a non-empty publisher value; otherwise the value is set
        // unchanged.
        if (!TextUtils.isEmpty(baseJournalInfo.getPublicInfo())) {
            tv_name.setText(baseJournalInfo.getPublicInfo()+"出版");
        } else {
            tv_name.setText(baseJournalInfo.getPublicInfo());
        }
        tv_type.setText(baseJournalInfo.getType());
        changeFlagState();
        // The button starts hidden. It stays visible only when the yearly card flag is 1 and the
        // subscription flag is 0 or empty. Example: club 1, yearly card 0, subscription 0 passes
        // the outer test and shows the button, but the inner check hides it again, so the club
        // flag alone never leaves it shown.
        btn_subscription.setVisibility(View.GONE);
        if ((baseJournalInfo.getClubInFlag().equals("1") || baseJournalInfo.getYearlyCardInFlag()
                .equals("1")) && (baseJournalInfo.getSubscriptionFlag().equals("0") || baseJournalInfo
                .getSubscriptionFlag().isEmpty())) {
            btn_subscription.setVisibility(View.VISIBLE);
            if (!baseJournalInfo.getYearlyCardInFlag().equals("1")) {
                btn_subscription.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Picks one of three label states, with subscribed ranked above followed. A subscription flag
     * of 1 gives the subscribed style; otherwise an attention flag of 1 gives the followed style;
     * otherwise the follow prompt is shown. Called after each follow change to redraw the label
     * from the flags.
     */
    private void changeFlagState() {
        if (baseJournalInfo.getSubscriptionFlag().equals("1")) {
            tv_attention_flag.setTextColor(Color.parseColor("#757164"));
            tv_attention_flag.setBackground(getResources().getDrawable(R.mipmap.icon_dingyue_h));

            tv_attention_flag.setText("已订阅");
        } else if (baseJournalInfo.getAttentionFlag().equals("1")) {
            tv_attention_flag.setTextColor(Color.parseColor("#578666"));
            tv_attention_flag.setBackground(getResources().getDrawable(R.mipmap.icon_dingyue_lv));
            tv_attention_flag.setText("已关注");
        } else {
            tv_attention_flag.setTextColor(Color.parseColor("#F3E4BF"));
            tv_attention_flag.setBackground(getResources().getDrawable(R.drawable.shape_rrect_solid_oragne));
            tv_attention_flag.setText("关注期刊");
        }
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_subscription:
                showPopupWindow();
                break;
            case R.id.tv_attention_flag:
                // payAttention runs only when the subscription flag is not 1, so tapping the label
                // of a subscribed journal does nothing.
                if (!baseJournalInfo.getSubscriptionFlag().equals("1")) {
                    payAttention();
                }
                break;
        }
    }

    /***
     * 显示订阅popup
     */
    public void showPopupWindow() {

        if (!baseJournalInfo.getClubInFlag().equals("1") && !baseJournalInfo.getYearlyCardInFlag()
                .equals("1")) {
            ToastUtil.showToastLong(mContext, "该杂志不能订阅");
        }

        // Without a user id, the login hint is shown instead of the popup.
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            showLoginHint();
            return;
        }
        // Dims the activity window to 0.6 alpha while the popup is up. The popup's dismiss
        // listener sets the alpha back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        // A new PopupWindow is built on every call, so its options follow the current club and
        // card flags.
        initPopupWindow(baseJournalInfo);
        //将popupWindow显示在底部
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Inflates the subscription layout into a full-width, wrap-height popup. Because outside touch
     * and focus are also set, a tap outside closes it and runs the dismiss listener that restores
     * the window alpha.
     */
    private void initPopupWindow(BaseJournalInfo dataItem) {
        View contentView = getLayoutInflater().inflate(R.layout.popup_subscription, null);
        //PopupWindow宽和高可以指定大小，也可用wrap_content或者fullScreen
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        //PopupWindow设置背景否则点空白处无法使其消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        //获取焦点
        popupWindow.setFocusable(true);
        //监听弹窗消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f; //0.0-1.0
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        //点击按钮可以消失
        TextView tv_buy_club = (TextView) contentView.findViewById(R.id.tv_buy_club);
        // These first listeners only close the popup. The flag checks below replace the card
        // listener, and on a club flag of 1 the club listener, with ones that also open a screen.
        tv_buy_club.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        TextView tv_buy_card = (TextView) contentView.findViewById(R.id.tv_buy_card);
        tv_buy_card.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        if (dataItem.getClubInFlag().equals("1")) {
            tv_buy_club.setVisibility(View.GONE);
            tv_buy_club.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    popupWindow.dismiss();
                    intentTo(new Intent(mContext, UserNotMemberActivity_.class).putExtra("journalId",
                            baseJournalInfo.getId()));
                }
            });
        } else {
            tv_buy_club.setVisibility(View.GONE);
        }
        // The card option is shown only when the journal's yearly card flag is 1. It then opens
        // the card screen with the journal name as the keyword.
        if (dataItem.getYearlyCardInFlag().equals("1")) {
            tv_buy_card.setVisibility(View.VISIBLE);
            tv_buy_card.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    popupWindow.dismiss();
                    intentTo(new Intent(mContext, JournalCardMainNewActivity.class).putExtra(
                            "keyword", baseJournalInfo.getName()));
                }
            });
        } else {
            tv_buy_card.setVisibility(View.GONE);
        }
    }

    /**
     * Posts a getJournalYears query for the user and journal. On success it fills yearDatas,
     * yearsList and the first year's detail list, then hands them to the wheels. A BaseContentData
     * result is treated as an error and its message is shown in a toast. The loading dialog opened
     * here is closed on the error branch and on an empty list; the success branch of this callback
     * does not close it.
     */
    public void getJournalYears() {
        dialogShowUi("");

        HttpRequest httpRequest = new HttpRequest("http://service.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(
                new JouranlSimpleReqData(ConstantValue.userId, baseJournalInfo.getId()));
        detailReqData.setQueryType("getJournalYears");
        httpRequest.httpPostMethod(null, detailReqData, "", new HttpCallback() {

            @Override public void callback(String string) {
                ResultParser resultParser = new ResultParser();
                // parseResult yields either an error BaseContentData or the requested
                // YearsRspData. Any other result matches neither branch, so nothing happens.
                Object resData = resultParser.parseResult(string, YearsRspData.class);
                if (resData instanceof BaseContentData) {
                    BaseContentData resObj = (BaseContentData) resData;
                    ToastUtil.showToastShort(JournalIssuesActivity.this.getApplication(),
                            resObj.getMsg());
                    dialogDismissUi();
                } else if (resData instanceof YearsRspData) {
                    YearsRspData resObj = (YearsRspData) resData;
                    // A null or empty year list leaves the previous wheel data untouched and only
                    // closes the dialog.
                    if ((resObj.getYearsList() != null) && (resObj.getYearsList().size() > 0)) {
                        yearDatas.clear();
                        yearDatas.addAll(resObj.getYearsList());
                        yearsList.clear();
                        yearsList.addAll(getYears(yearDatas));
                        yearsDetailList.clear();
                        // A first year without a detail list leaves the detail list empty, as
                        // in the wheel listener.
                        if (yearDatas.get(0).getYearDetailList() != null) {
                            yearsDetailList.addAll(yearDatas.get(0).getYearDetailList());
                        }
                        initView(hwv_years);
                        hwv_years.setSeletion(0);
                        initView(hwv_years_detail);
                        hwv_years.setItems(yearsList);
                        hwv_years_detail.setItems(yearsDetailList);
                    } else {
                        dismissDialog();
                    }

                }
            }
        });
    }

    /**
     * Maps each year entry to its name, keeping the list order, so a wheel index and a yearDatas
     * index point to the same year.
     */
    private List<String> getYears(List<YearsData> yearDatas) {
        List<String> years = new ArrayList<>();
        for (YearsData bean : yearDatas) {
            years.add(bean.getName());
        }
        return years;
    }

    /**
     * Requests the issues of one detail entry for this user and journal. onFinished closes the
     * loading dialog opened by the detail wheel listener, and the error branch closes it as well.
     */
    public void getJournalIssues(String year) {

        HttpRequest httpRequest = new HttpRequest("http://service.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(new JournalIssuesReqData(ConstantValue.userId, baseJournalInfo.getId(), year));
        detailReqData.setQueryType("getJournalIssues");
        httpRequest.httpPostMethod(null, detailReqData, "", new HttpCallback() {
            @Override public void onFinished() {
                super.onFinished();
                dismissDialog();
            }

            @Override public void callback(String string) {
                ResultParser resultParser = new ResultParser();
                Object resData = resultParser.parseResult(string, IssuesRspData.class);
                if (resData instanceof BaseContentData) {
                    BaseContentData resObj = (BaseContentData) resData;
                    ToastUtil.showToastShort(JournalIssuesActivity.this.getApplication(),
                            resObj.getMsg());
                    dismissDialog();
                } else if (resData instanceof IssuesRspData) {
                    IssuesRspData resObj = (IssuesRspData) resData;
                    // A null or empty issue list leaves datas as the wheel listener cleared it, so
                    // the grid stays empty.
                    if ((resObj.getIssueList() != null) && (resObj.getIssueList().size() > 0)) {
                        datas.clear();
                        datas.addAll(resObj.getIssueList());
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });
    }


    /***
     * 关注或取消关注期刊
     */
    public void payAttention() {
        // Following requires a logged-in user; without a user id only the login hint is shown.
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            showLoginHint();
            return;
        }
        // An attention flag of 0 or empty follows. Any other value unfollows.
        if (baseJournalInfo.getAttentionFlag().equals("0") || baseJournalInfo.getAttentionFlag()
                .isEmpty()) {
            follow();
        } else {
            unFollow();
        }

    }
    /**
     * Unfollowing takes two requests. First a GET searches this user's records using the same
     * operation type and product type values that follow saves, with status 1, page 0 and size 10.
     * Then the ids found are POSTed as one JSON array to the delete endpoint. The local attention
     * flag, the FOLLOW event and the label change only after the delete reports status 0.
     */
    private void unFollow() {
        HttpRequest httpRequest = new HttpRequest("http://api.example/member/spc/v1/memberBehavior/search");
        ParaForList para = new ParaForList();
        para.setPage(0);
        para.setOperType(5 + "");
        para.setProductId(baseJournalInfo.getId());
        para.setProductType(10101 + "");
        para.setSize(10);
        para.setUserId(ConstantValue.userId);
        para.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(para);

        httpRequest.httpGetMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override public void callback(String string) {
                Type type = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                final Res<DataContent<List<CommentItemData>>> data =
                        new Gson().fromJson(string, type);
                // A non-zero search status is shown in a toast. A zero status with null data or no
                // records sends no delete and changes nothing.
                if (data.getStatus() == 0) {
                    if (data.getData() != null && data.getData().getContent() != null) {
                        List<CommentItemData> content = data.getData().getContent();
                        if (content.size() > 0) {
                            HttpRequest httpRequest =
                                    new HttpRequest("http://api.example/member/spc/v1/memberBehavior/delete");
                            List<String> ids = new ArrayList<>();
                            for (CommentItemData item : content) {
                                ids.add(item.getId());
                            }
                            httpRequest.httpPostJson(mContext, new Gson().toJson(ids),
                                    new HttpCallback() {
                                        @Override public void callback(String string) {
                                            super.callback(string);
                                            BaseContentDataObject dataObject =
                                                    new Gson().fromJson(string,
                                                            BaseContentDataObject.class);
                                            if (dataObject.getStatus() == 0) {
                                                String hintText =
                                                        getString(R.string.cancel_attention_success);
                                                // The flag is reset before changeFlagState runs, so
                                                // the label redraws as the follow prompt, or stays
                                                // subscribed when the subscription flag is 1.
                                                baseJournalInfo.setAttentionFlag("0");
                                                hintText = getString(
                                                        R.string.cancel_attention_success);
                                                // The FOLLOW event with state false and the journal
                                                // id goes to the previous activity.
                                                RefreshEvent refreshEvent = new RefreshEvent();
                                                refreshEvent.setEventType(EventType.FOLLOW);
                                                refreshEvent.setEventState(false);
                                                refreshEvent.setPostitionId(baseJournalInfo.getId());
                                                PostRefreshTool.postRefreshPreviousActivity(
                                                        JournalIssuesActivity.this, refreshEvent);
                                                changeFlagState();
                                                SimpleHintDialogue simpleHintDialogue =
                                                        new SimpleHintDialogue(mContext);
                                                simpleHintDialogue.setHintText(hintText);
                                                simpleHintDialogue.show(JournalIssuesActivity.this,
                                                        ll_root);
                                            } else {
                                                ToastUtil.showToastShort(getApplication(),
                                                        dataObject.getMessage());
                                                SimpleHintDialogue simpleHintDialogue =
                                                        new SimpleHintDialogue(mContext);
                                                simpleHintDialogue.setHintText(
                                                        dataObject.getMessage());
                                                simpleHintDialogue.show(JournalIssuesActivity.this,
                                                        ll_root);
                                            }
                                        }
                                    });
                        }
                    }
                } else {
                    ToastUtil.showToastShort(getApplication(), data.getMessage());
                }
            }
        });
    }
    /**
     * Saves a follow record with user id, product type, journal id, journal name, the ip value and
     * operation type 5. On status 0 it sets the attention flag to 1, sends a FOLLOW event with
     * state true and the journal id to the previous activity, redraws the label and shows the
     * success hint over ll_root. On any other status the server message appears both in a toast
     * and in the hint dialog.
     */
    private void follow() {
        HttpRequest httpRequest = new HttpRequest("http://api.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.productType = 10101 + "";
        followBean.productId = baseJournalInfo.getId();
        followBean.productName = baseJournalInfo.getName();
        followBean.ip = ConstantValue.ipString;
        followBean.operateType = 5;
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override public void callback(String string) {
                super.callback(string);
                BaseContentDataObject dataObject = new Gson().fromJson(string, BaseContentDataObject.class);
                if (dataObject.getStatus() == 0) {
                    String hintText = getString(R.string.pay_attention_success);
                    baseJournalInfo.setAttentionFlag("1");
                    RefreshEvent refreshEvent = new RefreshEvent();
                    refreshEvent.setEventType(EventType.FOLLOW);
                    refreshEvent.setEventState(true);
                    refreshEvent.setPostitionId(baseJournalInfo.getId());
                    PostRefreshTool.postRefreshPreviousActivity(JournalIssuesActivity.this,
                            refreshEvent);
                    changeFlagState();
                    SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
                    simpleHintDialogue.setHintText(hintText);
                    simpleHintDialogue.show(JournalIssuesActivity.this, ll_root);
                } else {
                    ToastUtil.showToastShort(getApplication(), dataObject.getMessage());
                    SimpleHintDialogue simpleHintDialogue = new SimpleHintDialogue(mContext);
                    simpleHintDialogue.setHintText(dataObject.getMessage());
                    simpleHintDialogue.show(JournalIssuesActivity.this, ll_root);
                }
            }
        });
    }


    private void getJournalInfo() {
    }

    /***
     * 保存用户阅读期次记录
     */
    public void saveUserReadJournal(String ecpectId) {
        // Saves a read record for one issue id with operation type 7 and its own product type.
        // Unlike follow, it sends no product name or ip, and only a non-zero status is reported,
        // in a toast.
        HttpRequest httpRequest = new HttpRequest("http://api.example/member/spc/v1/memberBehavior/save");
        FollowBean followBean = new FollowBean();
        followBean.userId = ConstantValue.userId;
        followBean.productType = "1010103";
        followBean.productId = ecpectId;
        followBean.operateType = 7;
        httpRequest.httpPostJson(mContext, new Gson().toJson(followBean), new HttpCallback() {
            @Override public void callback(String string) {
                super.callback(string);
                BaseContentDataObject dataObject = new Gson().fromJson(string, BaseContentDataObject.class);
                if (dataObject.getStatus() != 0) {
                    ToastUtil.showToastShort(getApplication(), dataObject.getMessage());
                }
            }
        });
    }

    /**
     * Used by the subscribe and follow paths when no user id is set. The dialog's login action
     * opens the login screen.
     */
    private void showLoginHint() {
        LoginHintDialogue loginHintDialogue = new LoginHintDialogue(mContext);
        loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override public void onLoginClick() {
                intentTo(new Intent(mContext, NewLoginActivity.class));
            }
        });
        loginHintDialogue.show(this);
    }
}
