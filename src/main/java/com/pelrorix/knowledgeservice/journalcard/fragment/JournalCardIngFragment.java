/*
 * Shows two journal-card lists and an activation-code form. The lists are the cards the logged-in
 * user already holds, backed by the shared journalCardDatas list, and the cards on sale, which are
 * fetched page by page and searchable by keyword. initView wires both adapters, the scroll-driven
 * paging and the click handlers, then starts the first loads. onResume reloads the owned list on
 * every later return, and reloads the sale list only after a buy tap set toPay. A slide-to-unlock
 * gesture checks the typed activation code on the server and, on success, opens the rights screen
 * with a card built from the reply.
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
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngBinding;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity_;
import com.pelrorix.knowledgeservice.journalcard.activity.RightsDetailActivity_;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.GetJournalListInCardRspData;
import com.pelrorix.knowledgeservice.model.GetMembersListBean;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.model.YearCardBean;
import com.pelrorix.knowledgeservice.model.YearCardCheckExchangeCodeBean;
import com.pelrorix.knowledgeservice.util.CodeUtils;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.ToastCollectionHintDialogue;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also receives row callbacks from the owned-cards adapter through IToBuyHad; both callbacks index
 * journalCardDatas, so the positions they get must match that list's current contents.
 */
public class JournalCardIngFragment extends Fragment implements JournalCardHadLvNewAdapter.IToBuyHad {
    private FragmentJournalCardIngBinding binding;

    /**
     * Adapter for the purchasable cards shown in canContentView; its data is replaced when page is
     * 0 and appended to on later pages.
     */
    private JournalCardLvNewAdapter journalCardLvNewAdapter;
    GetJournalListInCardRspData getJournalListInCardRspData;//期刊卡包含的期刊信息

    /**
     * Owned-cards list, shared by reference with journalCardHadLvNewAdapter, which is why it is
     * cleared and refilled in place rather than reassigned.
     */
    GetBuyJournalCardListReqData getBuyJournalCardListReqData;
    /**
     * Reused across pages; each successful page replaces its card list before that list is handed
     * to the adapter.
     */
    GetBuyJournalCardListRspData getBuyJournalCardListRspData;

    /**
     * Counts failed activation-code checks in a row; a successful check resets it to zero.
     */
    private int codeWrongNum = 0;

    /**
     * Number of pages already loaded; the request sends pageNo = page + 1, so page 0 asks for page
     * 1 and each non-empty reply advances it by one.
     */
    private int page = 0;
    private int rowsPerPage = 10;

    private List<JournalCardData> journalCardDatas = new ArrayList<>();

    /**
     * Search term sent as "name"; it is seeded from the "keyword" argument and replaced each time
     * the search icon is tapped.
     */
    private String keyword = "";
    private boolean isFromBuy = false;

    /**
     * True until the first onResume, so the owned list loaded by initView is not fetched a second
     * time right away.
     */
    Boolean firstLoad = true;
    /**
     * Set when a logged-in user taps buy, so that the next onResume reloads the purchasable list
     * from page 0.
     */
    Boolean toPay = false;

    /**
     * Guards getBuyJournalCardList so that scroll events firing repeatedly at the bottom do not
     * start overlapping page requests.
     */
    private boolean isLoading;//是否正在加载中

    GetUserJournalCardListRspData getUserJournalCardListRspData;

    String activationNum;

    private JournalCardHadLvNewAdapter journalCardHadLvNewAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView reads binding directly, so the inflate must come first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_journal_card_ing, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * 返回重新刷新页面
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared list before refetching, because getUsermembers appends to it; without
        // the clear, each return to this screen would duplicate every owned card.
        if (!firstLoad && LoginUtil.isLogin()) {
            journalCardDatas.clear();
            journalCardHadLvNewAdapter.notifyDataSetChanged();
            getUserJournalCardList();
        }
        firstLoad = false;
        if (toPay) {//跳到购买页面,刷新接口数据
            if (LoginUtil.isLogin()) {
                // Drops the old rows and rewinds paging so that getBuyJournalCardList takes the
                // page-0 path and calls setNewData.
                journalCardLvNewAdapter.setNewData(null);
                page = 0;
                getBuyJournalCardList();
            }
            // Cleared whether or not the user is logged in, so a single buy tap triggers at most
            // one reload.
            toPay = false;
        }
    }

    private void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyword = arguments.getString("keyword", "");
            if (!TextUtils.isEmpty(keyword))
                binding.etSearchKey.setText(keyword);
        }

        // The adapter holds the same list object that getUsermembers fills, so
        // notifyDataSetChanged is enough to show new rows.
        journalCardHadLvNewAdapter = new JournalCardHadLvNewAdapter(getContext(), journalCardDatas);
        journalCardHadLvNewAdapter.setiToBuyHad(this);
        journalCardHadLvNewAdapter.setType(1);
        binding.lvJournalCardIng.setAdapter(journalCardHadLvNewAdapter);

        page = 0;
        journalCardLvNewAdapter = new JournalCardLvNewAdapter(getContext());

        // The load-more callback does nothing; paging is driven instead by the scroll listener on
        // svContext, since the RecyclerView has nested scrolling turned off and does not scroll by
        // itself.
        journalCardLvNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, binding.canContentView);

        //滚动到底部时加载下一页
        binding.svContext.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The scroll position equals the child height minus the viewport height only when
                // the view is at its very bottom; for example a 3000px child in a 1200px viewport
                // reaches bottom at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.canContentView.getLayoutManager();
                    // Fetches the next page only when the adapter's last item is fully visible as
                    // well, so reaching the bottom with the list still partly hidden does not load
                    // more.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition()
                            == linearLayoutManager.getItemCount() - 1) {
                        getBuyJournalCardList();
                    }
                }
            }
        });

        journalCardLvNewAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Buying needs a login; the card at the tapped row is passed with payModeType 1, and
            // toPay makes the list refresh when the user comes back.
            if (view.getId() == R.id.iv_buy) {
                if (LoginUtil.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("payModeType", 1);
                    bundle.putSerializable("journalCardData", (Serializable) adapter.getData().get(i));
                    ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
                    toPay = true;
                } else {
                    showLoginHint();
                }
            } else if (view.getId() == R.id.tv_otherRights) {
                Bundle bundle = new Bundle();
                bundle.putInt("payModeType", 1);
                bundle.putSerializable("journalCardData", (Serializable) adapter.getData().get(i));
                ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
            }
        });

        // Nested scrolling is turned off so the outer NestedScrollView scrolls the whole page, and
        // the list is made non-focusable.
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        binding.canContentView.setNestedScrollingEnabled(false);
        binding.canContentView.setFocusable(false);
        binding.canContentView.setAdapter(journalCardLvNewAdapter);

        // The purchasable list is requested whether or not the user is logged in; only the owned
        // list depends on login.
        getBuyJournalCardList();

        if (LoginUtil.isLogin()) {
            binding.llHaveList.setVisibility(View.VISIBLE);
            getUserJournalCardList();//只拿已购买的期刊卡的
        } else {
            // When logged out, both the owned list and its empty-state view stay hidden.
            binding.llNotHaveList.setVisibility(View.GONE);
            binding.llHaveList.setVisibility(View.GONE);
        }
        initClickEvent();
    }


    /**
     * Hides the keyboard only when the window's soft input mode is not already the hidden state
     * and some view has focus, because hideSoftInputFromWindow needs that view's window token.
     */
    public void hideSoftKeyboard() {
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //初始化点击事件
    private void initClickEvent() {
        CustomSlideToUnlockView.CallBack callBack = new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onUnlocked() {
                // After an unlock the keyboard is hidden, the code is checked, and the slider is
                // reset so it can be dragged again for another try.
                hideSoftKeyboard();
                toPay();
                binding.slideToUnlock.resetView();
            }

            @Override
            public void onSlide(int i) {

            }
        };
        binding.slideToUnlock.setmCallBack(callBack);
        binding.slideToUnlock.setNestedScrollView(binding.svContext);

        binding.ivImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshImageCode();
            }
        });

        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toRule();
            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseFragmentActivity) getActivity()).hideSoftKeyboard();
                // A new search reads the box, empties the adapter and restarts at page 0, so
                // results from the old keyword are not mixed with the new ones.
                keyword = binding.etSearchKey.getText().toString();
                journalCardLvNewAdapter.setNewData(null);
                page = 0;
                getBuyJournalCardList();
                binding.etSearchKey.clearFocus();
            }
        });
    }

    private void getUsermembers() {
        // Status 0 is success; any other status shows the server message and the empty-owned view.
        HttpRequest request = new HttpRequest(ConstantValue.getUserMembers(ConstantValue.userId,1,"QKNK"));
        request.httpGet(new HttpCallback(){
            @Override
            public void callback(String result) {
                super.callback(result);
                GetMembersListBean getMembersListBean = new Gson().fromJson(result, GetMembersListBean.class);
                if (getMembersListBean.getStatus()==0) {//成功
                    if (getMembersListBean.getData() != null && getMembersListBean.getData().size() > 0) {
                        // Each entry of data is itself a list, and only its first element is used;
                        // entries whose member product id is "99" are left out.
                        List<GetMembersListBean.DataDTO> dataDTOS = new ArrayList<>(1);
                        for (int i = 0; i < getMembersListBean.getData().size(); i++) {
                            if (!"99".equals(getMembersListBean.getData().get(i).get(0).getMemberProductId()))
                                dataDTOS.add(getMembersListBean.getData().get(i).get(0));
                        }
                        if (dataDTOS.size() > 0) {
                            getUserJournalCardListRspData = new GetUserJournalCardListRspData();
                            List<JournalCardData> journalCardDatas = new ArrayList<>();
                            for (int i = 0; i < dataDTOS.size(); i++) {
                                JournalCardData journalCardData = new JournalCardData();
                                // The member product spec fills both JournalCardId and SpecIds,
                                // and DownTotal and DownLimit become MaxLoad and ArticalSurplus.
                                journalCardData.setProductId(dataDTOS.get(i).getMemberProductId());
                                journalCardData.setJournalCardId(dataDTOS.get(i).getMemberProductSpec());
                                journalCardData.setJournalCardName(dataDTOS.get(i).getMemberProductName());
                                journalCardData.setStartTime(dataDTOS.get(i).getStartDate());
                                journalCardData.setEndTime(dataDTOS.get(i).getEndDate());
                                journalCardData.setMaxLoad(dataDTOS.get(i).getDownTotal());
                                journalCardData.setArticalSurplus(dataDTOS.get(i).getDownLimit());
                                journalCardData.setSpecIds(dataDTOS.get(i).getMemberProductSpec());
                                journalCardData.setOtherRights(dataDTOS.get(i).getMemberProductNote());
                                journalCardDatas.add(journalCardData);
                            }
                            getUserJournalCardListRspData.setJournalCardList(journalCardDatas);

                            // The local journalCardDatas shadows the field, so the qualified name
                            // is needed to append to the adapter's list; appending rather than
                            // replacing relies on the caller having cleared it first.
                            JournalCardIngFragment.this.journalCardDatas.addAll(journalCardDatas);
                            journalCardHadLvNewAdapter.notifyDataSetChanged();
                            binding.llHaveList.setVisibility(View.VISIBLE);
                            binding.llNotHaveList.setVisibility(View.GONE);
                        } else {
                            binding.llHaveList.setVisibility(View.GONE);
                            binding.llNotHaveList.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.llHaveList.setVisibility(View.GONE);
                        binding.llNotHaveList.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToastShort(getContext(), getMembersListBean.getMessage());
                    binding.llHaveList.setVisibility(View.GONE);
                    binding.llNotHaveList.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    //获取已经购买的期刊卡列表
    private void getUserJournalCardList() {

        // The owned list is loaded only through the member query; getUserJournalCardList keeps the
        // name used by its callers.
        getUsermembers();
    }

    //获取可以购买的期刊卡列表
    private void getBuyJournalCardList() {
        // Returns at once while a request is still pending; isLoading is reset in onFinished so
        // the next page can be requested.
        if (isLoading) return;
        isLoading = true;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", "10103");
        // pageNo is 1-based and page is 0-based; for example, after two pages have loaded page is
        // 2 and this sends pageNo 3.
        paramsMap.put("pageNo", page+1);
        paramsMap.put("pageSize", rowsPerPage);
        paramsMap.put("isExclude", false);
        paramsMap.put("resourceType", "QKNK");//产品代码
        paramsMap.put("name", keyword);//搜素关键字

        // Posts the parameter map as JSON with a queryType of "query_product_list"; a reply code
        // of 0 means success, and any other code is shown as a toast.
        new HttpRequest("http://gateway.journals.example/neweb-product/v1/CommonApi").httpPostJson(getActivity(),"queryType" ,"query_product_list",new Gson().toJson(paramsMap),new HttpCallback(){
            @Override
            public void onFinished() {
                super.onFinished();
                isLoading = false;
            }

            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0) {
                    // data is deserialized generically, so it is written back to JSON and parsed
                    // again to get a typed YearCardBean.
                    YearCardBean yearCardBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), YearCardBean.class);
                    if (getBuyJournalCardListRspData == null)
                        getBuyJournalCardListRspData = new GetBuyJournalCardListRspData();
                    if (yearCardBean.getResult() != null && yearCardBean.getResult().size() > 0) {
                        List<JournalCardData> journalCardDatas = new ArrayList<>();
                        for (int i = 0; i < yearCardBean.getResult().size(); i++) {
                            JournalCardData journalCardData = new JournalCardData();
                            journalCardData.setJournalCardName(yearCardBean.getResult().get(i).getName());
                            // Ids, price and validity times are all taken from the first SKU of
                            // each product; the original price comes from the product, and the ""
                            // + concatenation turns the numbers into strings.
                            journalCardData.setJournalCardId("" + yearCardBean.getResult().get(i).getSkus().get(0).getId());
                            journalCardData.setProductId("" + yearCardBean.getResult().get(i).getSkus().get(0).getProductId());
                            journalCardData.setSpecIds(yearCardBean.getResult().get(i).getSkus().get(0).getSpecIds());
                            journalCardData.setOtherRights(yearCardBean.getResult().get(i).getDescription());
                            journalCardData.setOriginalMoney("" + yearCardBean.getResult().get(i).getOriginalPrice());
                            journalCardData.setPayMoney("" + yearCardBean.getResult().get(i).getSkus().get(0).getPrice());
                            // Empty or null SKU times are stored as "" so that the card always
                            // carries a string.
                            journalCardData.setStartTime(TextUtils.isEmpty(yearCardBean.getResult().get(i).getSkus().get(0).getProductStartTime()) ? "" : yearCardBean.getResult().get(i).getSkus().get(0).getProductStartTime());
                            journalCardData.setEndTime(TextUtils.isEmpty(yearCardBean.getResult().get(i).getSkus().get(0).getProductEndTime())?"":yearCardBean.getResult().get(i).getSkus().get(0).getProductEndTime());
                            journalCardDatas.add(journalCardData);
                        }
                        getBuyJournalCardListRspData.setJournalCardList(journalCardDatas);

                        binding.tvNoCanBuyList.setVisibility(View.GONE);
                        // Page 0 replaces the list, which covers first load, search and return
                        // from buying; later pages are appended.
                        if (page == 0) {
                            journalCardLvNewAdapter.setNewData(getBuyJournalCardListRspData.getJournalCardList());
                        } else {
                            journalCardLvNewAdapter.addData(getBuyJournalCardListRspData.getJournalCardList());
                        }
                        page++;

                        // Compares the adapter's total item count with the page size; for example
                        // a first page of 4 cards gives 4 < 10 and ends load-more, while a full
                        // page of 10 leaves it open.
                        if (journalCardLvNewAdapter.getData().size() < rowsPerPage) {
                            journalCardLvNewAdapter.loadMoreEnd();
                        } else {
                            journalCardLvNewAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page 0 shows a text that depends on whether a keyword was used;
                        // an empty later page just ends paging.
                        if (page == 0) {
                            binding.tvNoCanBuyList.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(keyword))
                                binding.tvNoCanBuyList.setText("期刊年卡还未上线");
                            else
                                binding.tvNoCanBuyList.setText("搜索不到您想要的期刊");

                            journalCardLvNewAdapter.loadMoreComplete();
                        } else {
                            binding.tvNoCanBuyList.setVisibility(View.GONE);
                            journalCardLvNewAdapter.loadMoreEnd();
                        }
                    }
                } else {
                    ToastUtil.showToastShort(getActivity(),baseContentDataObject.getMsg());
                }
            }
        });
    }

    @Override
    public void toBuyHad(int postion) {
        if (LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("payModeType", 2);
            bundle.putBoolean("toBuyHad", true);
            bundle.putSerializable("journalCardData", journalCardDatas.get(postion));
            ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
        } else {
            showLoginHint();
        }
    }

    @Override
    public void toRightsHad(int postion) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("journalCardData", journalCardDatas.get(postion));
        bundle.putBoolean("isXXX", true);
        ((BaseFragmentActivity) getActivity()).intentTo(RightsDetailActivity_.class, bundle, false);

    }

    /**
     * 去兑换
     */
    void toPay() {
        //先判断是否登录及是否输入激活码
        if (LoginUtil.isLogin()) {
            // The code is kept in activationNum because the async check reads it later and also
            // passes it on to the next screen.
            activationNum = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(activationNum)) {
                showErrorHint("请输入激活码");
                return;
            }
            getJournalListInActivationNum();
        } else {
            showLoginHint();
        }
    }

    //查询激活码所对应的期刊卡
    private void getJournalListInActivationNum() {
        // The check runs only when the user is logged in and the field is not empty; an empty
        // field shows a hint and sends no request.
        HttpRequest request = new HttpRequest(ConstantValue.checkExchangeCode(activationNum));
        request.httpGet(new HttpCallback(){
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0) {
                    // The same round trip through JSON as the list request, this time into
                    // YearCardCheckExchangeCodeBean.
                    YearCardCheckExchangeCodeBean yearCardCheckExchangeCodeBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), YearCardCheckExchangeCodeBean.class);
                    JournalCardData journalCardData = new JournalCardData();
                    journalCardData.setProductId(yearCardCheckExchangeCodeBean.getProductId());
                    journalCardData.setSpecIds(yearCardCheckExchangeCodeBean.getProductSpecId());
                    journalCardData.setJournalCardName(yearCardCheckExchangeCodeBean.getExchangeName());
                    // Keeps only the part before "T", so a value like yyyy-MM-ddTHH:mm:ss becomes
                    // yyyy-MM-dd.
                    journalCardData.setStartTime(yearCardCheckExchangeCodeBean.getProductStartTime().split("T")[0]);
                    journalCardData.setEndTime(yearCardCheckExchangeCodeBean.getProductEndTime().split("T")[0]);
                    journalCardData.setMaxLoad(yearCardCheckExchangeCodeBean.getMaxload());

                    codeWrongNum = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("activationNum", activationNum);
                    bundle.putSerializable("journalCardData", journalCardData);
                    ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
                    // The code box is cleared only after a successful check; on failure it keeps
                    // the text so the user can correct it.
                    binding.etCode.setText("");
                } else {
                    // A failed check raises the counter and shows the server message in a hint
                    // dialog.
                    codeWrongNum++;
                    showErrorHint(baseContentDataObject.getMsg());
                }
            }
        });
    }

    private void getImageCode() {
        // Both the first draw and any later refresh of the image code get a new bitmap from
        // CodeUtils.
        binding.ivImageCode.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    /**
     * 刷新图形验证码
     */
    void refreshImageCode() {
        getImageCode();
    }

    private void showLoginHint() {
        // The dialog's login button opens NewLoginActivity; the user's current action is not
        // replayed after login.
        LoginHintDialogue loginHintDialogue = new LoginHintDialogue(getActivity());
        loginHintDialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                ((BaseFragmentActivity) JournalCardIngFragment.this.getActivity()).intentTo(NewLoginActivity.class, false);
            }
        });
        loginHintDialogue.show(getActivity());
    }

    /**
     * 阅读规则
     */
    void toRule() {
        Bundle bundle = new Bundle();
        // type 3 tells ExchangeRuleActivity_ which rule text to show.
        bundle.putInt("type", 3);
        ((BaseFragmentActivity) getActivity()).intentTo(ExchangeRuleActivity_.class, bundle, false);
    }

    private void showErrorHint(String hint) {
        // Errors from the activation flow appear in this dialog rather than as toasts.
        ToastCollectionHintDialogue toastCollectionHintDialogue = new ToastCollectionHintDialogue(getActivity(), hint);
        toastCollectionHintDialogue.show(getActivity());
    }
}
