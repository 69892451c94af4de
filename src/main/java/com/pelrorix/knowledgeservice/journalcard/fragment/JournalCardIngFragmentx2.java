/*
 * Shows a paged, searchable list of purchasable journal cards and opens the purchase, rights,
 * rules or login screens from it. initView builds the adapters and listeners, and
 * onActivityCreated then starts the first load when the user is logged in. getBuyJournalCardList
 * posts the keyword and page to the product API and sets or appends the mapped results, bumping
 * page. Fields isLoading and requestSeq are shared by every request, so there is one request at a
 * time and late responses are dropped. A second flow checks activationNum through
 * getJournalListInActivationNum and opens the card screen for a valid code.
 */
package com.pelrorix.knowledgeservice.journalcard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ExchangeRuleActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvNewAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalCardLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngX2Binding;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity_;
import com.pelrorix.knowledgeservice.journalcard.activity.RightsDetailActivity_;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.GetJournalListInCardRspData;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.model.YearCardBeanx;
import com.pelrorix.knowledgeservice.model.YearCardCheckExchangeCodeBean;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.ToastCollectionHintDialogue;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JournalCardIngFragmentx2 extends Fragment implements JournalCardHadLvNewAdapter.IToBuyHad {
    private FragmentJournalCardIngX2Binding binding;
    GetBuyJournalCardListReqData getBuyJournalCardListReqData;
    GetBuyJournalCardListRspData getBuyJournalCardListRspData;
    GetJournalListInCardRspData getJournalListInCardRspData;
    GetUserJournalCardListRspData getUserJournalCardListRspData;
    private JournalCardHadLvNewAdapter journalCardHadLvNewAdapter;
    /**
     * Reset to 0 when an exchange code is accepted and incremented on each rejected one.
     */
    private int codeWrongNum = 0;
    /**
     * Number of pages already shown; the request asks for page + 1, so 0 means nothing loaded and
     * the first request sends pageNo 1.
     */
    private int page = 0;
    private int rowsPerPage = 10;//默认10条数据
    /**
     * Backing list of the "had" adapter; toBuyHad and toRightsHad index into it by the position
     * that adapter reports.
     */
    private List<JournalCardData> journalCardDatas=new ArrayList<>();
    /**
     * Sent as the name filter, and when empty it also picks the "not online yet" wording over the
     * "not found" wording on an empty first page.
     */
    private String keyword = "";
    private JournalCardLvNewAdapter journalCardLvNewAdapter;
    private boolean isFromBuy=false;
    Boolean firstLoad=true;
    /**
     * Set to true when a logged-in user taps buy and the purchase screen is opened.
     */
    Boolean toPay=false;
    /**
     * Must be non-empty for toPay to query the exchange-code check; an empty value only shows an
     * error hint.
     */
    String activationNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs here, before onActivityCreated, so journalCardLvNewAdapter exists by the
        // time onActivityCreated clears it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_journal_card_ing_x2, container,false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

            // Clearing the adapter and resetting page to 0 makes the response replace the list
            // through setNewData rather than append to it.
            if (LoginUtil.isLogin()) {
                journalCardLvNewAdapter.setNewData(null);
                page = 0;
                getBuyJournalCardList();//刷新search中的期刊卡列表
            }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The keyword from arguments is used both as the search bar hint and as the filter of
            // the first request.
            keyword = bundle.getString("keyword", "");
            if (!TextUtils.isEmpty(keyword)) {
                binding.csbSearch.setHintStr(keyword);
            }
        }
        // The "had" adapter shares journalCardDatas and calls back into this fragment via
        // IToBuyHad; type 1 is passed as given.
        journalCardHadLvNewAdapter=new JournalCardHadLvNewAdapter(getContext(),journalCardDatas);
        journalCardHadLvNewAdapter.setiToBuyHad(this);
        journalCardHadLvNewAdapter.setType(1);
        page = 0;
        binding.csbSearch.setOnSearchClickListener(new CustomSearchBar.OnSearchClickListener() {
            @Override
            public void onSearchClick(String str) {
                // A new search clears the list and restarts from page 0, and clearing isLoading
                // lets it start even while an older request is pending; the requestSeq increment
                // in getBuyJournalCardList then makes that older response be ignored.
                keyword = str;
                journalCardLvNewAdapter.setNewData(null);
                page = 0;
                isLoading = false;
                getBuyJournalCardList();
            }
        });
        journalCardLvNewAdapter = new JournalCardLvNewAdapter(getContext());
        // The adapter's own load-more callback does nothing; further pages are requested only by
        // the scroll listener below.
        journalCardLvNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, binding.canContentView);
        // 列表不自行滚动，滚动到底部时加载下一页
        binding.svContext.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the scroll view sits exactly at its bottom, e.g. content 3000 px
                // tall in a 1000 px view gives scrollY 2000.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.canContentView.getLayoutManager();
                    // Loads the next page only if the last adapter item is fully visible; a
                    // request already in flight is refused by the isLoading guard.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        getBuyJournalCardList();
                    }
                }
            }
        });
        journalCardLvNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Buying needs a login and sends payModeType 1 with the tapped card; without a login
            // the login dialog is shown instead.
            if (view.getId() == R.id.iv_buy) {
                if (LoginUtil.isLogin()) {
                    //点击购买：
                    Bundle data=new Bundle();
                    data.putInt("payModeType",1);
                    data.putSerializable("journalCardData",(Serializable) adapter.getData().get(position));

                    ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, data, false);
                    toPay=true;
                }else {
                    showLoginHint();
                }
            }else if (view.getId()==R.id.tv_otherRights){
                //点击权益：
                Bundle data=new Bundle();
                data.putInt("payModeType",1);
                data.putSerializable("journalCardData",(Serializable) adapter.getData().get(position));
                ((BaseFragmentActivity)getActivity()).intentTo(JournalCardRightActivity_.class,data,false);
            }
        });
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the outer NestedScrollView moves the whole list, which
        // is why paging is driven by its scroll position.
        binding.canContentView.setNestedScrollingEnabled(false);
        binding.canContentView.setFocusable(false);
        binding.canContentView.setAdapter(journalCardLvNewAdapter);

        initClickEvent();

    }

    /**
     * Hides the keyboard only when the window's soft input mode is not already hidden and some
     * view has focus, since the window token comes from that focused view.
     */
    public void hideSoftKeyboard() {
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initClickEvent() {
        // When the slider reaches the unlocked state, the keyboard is hidden first and then the
        // exchange flow in toPay runs.
        CustomSlideToUnlockView.CallBack mUnlockCallBack = new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onSlide(int distance) {
            }

            @Override
            public void onUnlocked() {
                hideSoftKeyboard();
                toPay();
            }
        };
    }

    private void getBuyJournalCardList() {
        // Only one list request runs at a time; isLoading is cleared in onFinished or by a new
        // search.
        if (isLoading) return;
        isLoading = true;
        // Each request takes a fresh sequence number; callbacks whose seq no longer matches
        // requestSeq come from a superseded request and change nothing.
        final int seq = ++requestSeq;
        Map<String, Object> map = new HashMap<>();
        map.put("code", "10103");//接口编号
        // pageNo is 1-based while page counts loaded pages, so after two pages page is 2 and
        // pageNo 3 is requested.
        map.put("pageNo", page + 1);
        map.put("pageSize", rowsPerPage);
        map.put("isExclude", false);
        map.put("resourceType", "QKNK");
        map.put("name", keyword);
        map.put("userId", ConstantValue.userId);
        HttpRequest httpRequest = new HttpRequest("http://gateway.example/neweb-product/v1/CommonApi");
        String json = new Gson().toJson(map);
        httpRequest.httpPostJson(getActivity(), "queryType", "query_vip_product_list", json,
                new HttpCallback() {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        // Only the latest request may clear isLoading, so an older call finishing
                        // cannot unlock a newer one still in flight.
                        if (seq == requestSeq) isLoading = false;
                    }

                    @Override
                    public void callback(String s) {
                        super.callback(s);
                        if (seq != requestSeq) return;
                        BaseContentDataObject baseContentDataObject = new Gson().fromJson(s, BaseContentDataObject.class);
                        // A code other than 0 only shows the server message in a toast; the list,
                        // page and loading state for paging are left as they are.
                        if (baseContentDataObject.getCode() == 0) {
                            YearCardBeanx yearCardBeanx = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), YearCardBeanx.class);
                            if (getBuyJournalCardListRspData == null) {
                                getBuyJournalCardListRspData = new GetBuyJournalCardListRspData();
                            }
                            // Each product is mapped from its first SKU, so each item in content
                            // needs at least one SKU.
                            if (yearCardBeanx.getContent() != null && yearCardBeanx.getContent().size() > 0) {
                                List<JournalCardData> journalCardListt = new ArrayList<>();
                                for (int i = 0; i < yearCardBeanx.getContent().size(); i++) {
                                    JournalCardData journalCardData = new JournalCardData();
                                    YearCardBeanx.ResultDTO dto = yearCardBeanx.getContent().get(i);
                                    journalCardData.setJournalCardName(dto.getName());
                                    journalCardData.setJournalCardId(dto.getEbProductSkus().get(0).getId() + "");
                                    journalCardData.setProductId(dto.getEbProductSkus().get(0).getProductId() + "");
                                    journalCardData.setSpecIds(yearCardBeanx.getContent().get(i).getEbProductSkus().get(0).getSpecIds());
                                    journalCardData.setOtherRights(yearCardBeanx.getContent().get(i).getDescription());
                                    // A null fixed price, or an empty start or end time, becomes
                                    // an empty string rather than the text "null".
                                    journalCardData.setOriginalMoney(yearCardBeanx.getContent().get(i).getEbProductSkus().get(0).getFixedPrice() == null ? "" : yearCardBeanx.getContent().get(i).getEbProductSkus().get(0).getFixedPrice() + "");
                                    journalCardData.setStartTime(TextUtils.isEmpty(yearCardBeanx.getContent().get(i).getEbProductSkus().get(0).getProductStartTime()) ? "" : yearCardBeanx.getContent().get(i).getEbProductSkus().get(0).getProductStartTime());
                                    journalCardData.setEndTime(TextUtils.isEmpty(yearCardBeanx.getContent().get(i).getEbProductSkus().get(0).getProductEndTime()) ? "" : yearCardBeanx.getContent().get(i).getEbProductSkus().get(0).getProductEndTime());
                                    journalCardListt.add(journalCardData);
                                }
                                getBuyJournalCardListRspData.setJournalCardList(journalCardListt);
                                binding.tvNoCanBuyList.setVisibility(View.GONE);
                                // Page 0 replaces the adapter data, later pages append to it, and
                                // page is incremented only when items arrived.
                                if (page == 0) {
                                    journalCardLvNewAdapter.setNewData(getBuyJournalCardListRspData.getJournalCardList());
                                } else {
                                    journalCardLvNewAdapter.addData(getBuyJournalCardListRspData.getJournalCardList());
                                }
                                page++;
                                // The check uses the adapter's total item count, e.g. a first page
                                // of 7 items gives 7 < 10 and ends load-more.
                                if (journalCardLvNewAdapter.getData().size() < rowsPerPage) {
                                    //已全部加载完成
                                    journalCardLvNewAdapter.loadMoreEnd();
                                } else {
                                    journalCardLvNewAdapter.loadMoreComplete();
                                }
                            } else {
                                // An empty first page shows the empty-state text, and its wording
                                // depends on whether a keyword was searched; an empty later page
                                // only ends load-more.
                                if (page == 0) {
                                    binding.tvNoCanBuyList.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(keyword)) {
                                        binding.tvNoCanBuyList.setText("期刊年卡还未上线");
                                    } else {
                                        binding.tvNoCanBuyList.setText("搜索不到您想要的期刊");
                                    }
                                    journalCardLvNewAdapter.loadMoreComplete();
                                } else {
                                    binding.tvNoCanBuyList.setVisibility(View.GONE);
                                    journalCardLvNewAdapter.loadMoreEnd();
                                }
                            }
                        } else {
                            //返回码不为0——接口访问失败，提示返回的信息。
                            ToastUtil.showToastShort(getActivity(), baseContentDataObject.getMsg());
                        }
                    }
                });
    }

    /**
     * Shared by all list requests: isLoading guards against overlapping requests and requestSeq
     * identifies the newest one.
     */
    private boolean isLoading;
    private int requestSeq;

    //立即购买
    @Override
    public void toBuyHad(int postion) {
        // Buying an owned card needs a login and sends payModeType 2 with the toBuyHad flag set,
        // so it is told apart from the list's payModeType 1.
        if (LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("payModeType", 2);
            bundle.putBoolean("toBuyHad",true);
            bundle.putSerializable("journalCardData", journalCardDatas.get(postion));
            ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
        }else {
            showLoginHint();
        }
    }
    @Override
    public void toRightsHad(int postion){
        // Opens the rights detail screen for the owned card at that position with the isXXX flag
        // set; no login is required.
        Bundle bundle = new Bundle();
        bundle.putSerializable("journalCardData", journalCardDatas.get(postion));
        bundle.putBoolean("isXXX",true);
        ((BaseFragmentActivity) getActivity()).intentTo(RightsDetailActivity_.class, bundle, false);
    }

    //去兑换
    void toPay() {
        // The login check comes first, so a logged-out user sees the login dialog even when no
        // code has been entered.
        if (LoginUtil.isLogin()) {
            if (TextUtils.isEmpty(activationNum)) {
                showErrorHint("请输入激活码");
            } else {
                getJournalListInActivationNum();
            }
        } else {
            showLoginHint();
        }
    }

    private void getJournalListInActivationNum() {
        // The request URL is built from activationNum; a code value of 0 in the response means the
        // code was accepted.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.checkExchangeCode(activationNum));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(s, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0) {
                    YearCardCheckExchangeCodeBean yearCardCheckExchangeCodeBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), YearCardCheckExchangeCodeBean.class);
                    //跳转刊缘年卡购买页面
                    JournalCardData journalCardData = new JournalCardData();
                    journalCardData.setProductId(yearCardCheckExchangeCodeBean.getProductId());
                    journalCardData.setSpecIds(yearCardCheckExchangeCodeBean.getProductSpecId());
                    journalCardData.setJournalCardName(yearCardCheckExchangeCodeBean.getExchangeName());
                    // Only the part before the first "T" of each timestamp is kept, so an
                    // ISO-style date-time keeps just its date portion.
                    journalCardData.setStartTime(yearCardCheckExchangeCodeBean.getProductStartTime().split("T")[0]);
                    journalCardData.setEndTime(yearCardCheckExchangeCodeBean.getProductEndTime().split("T")[0]);
                    journalCardData.setMaxLoad(yearCardCheckExchangeCodeBean.getMaxload());
                    // A valid code resets the failure count and opens the card screen with both
                    // the code and the card built from the check result.
                    codeWrongNum = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("activationNum", activationNum);
                    bundle.putSerializable("journalCardData", journalCardData);
                    ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
                } else {
                    // Each rejected code adds to the failure count and shows the server message in
                    // a hint dialog.
                    codeWrongNum++;
                    showErrorHint(baseContentDataObject.getMsg());
                }
            }
        });
    }

    void refreshImageCode() {
        getImageCode();
    }

    /**
     * The dialog's login action opens the login screen; nothing here reloads the list after login.
     */
    private void showLoginHint() {
        LoginHintDialogue loginHintDialogue = new LoginHintDialogue(getActivity());
        loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                ((BaseFragmentActivity) getActivity()).intentTo(NewLoginActivity.class, false);
            }
        });
        loginHintDialogue.show(getActivity());
    }

    //查看兑换规则
    void toRule() {
        // Type 3 is the argument the rule screen is given here.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        ((BaseFragmentActivity) getActivity()).intentTo(ExchangeRuleActivity_.class, bundle, false);
    }

    /**
     * Errors are shown in a dialog tied to the host activity rather than as a toast.
     */
    private void showErrorHint(String hint) {
        new ToastCollectionHintDialogue(getActivity(), hint).show(getActivity());
    }

    private void getImageCode() {
    }
}
