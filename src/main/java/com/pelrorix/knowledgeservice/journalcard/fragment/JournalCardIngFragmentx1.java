/*
 * Shows the logged-in user's journal-card memberships in two lists and lets the user redeem an
 * activation code. Whenever the page becomes visible or resumes with its view ready and no load
 * yet done, it clears both lists and calls getUserJournalCardList. That method sends two member
 * queries: one fills the upper list, backed by journalCardDatas, and the other fills the lower
 * quick adapter. The firstLoad flag, reset through the host activity's isShuaXin flag, limits this
 * to one load until the host asks for a refresh. Sliding the unlock bar checks the typed code with
 * the server, and item taps open rights or detail screens through the host's intentTo.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ExchangeRuleActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvNewAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvNewQAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalCardLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngX1Binding;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity_;
import com.pelrorix.knowledgeservice.journalcard.activity.RightsDetailActivity_;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.GetJournalListInCardRspData;
import com.pelrorix.knowledgeservice.model.GetMembersListBean;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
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
import java.util.List;

/**
 * Registered as the upper adapter's IToBuyHad listener, so row taps come back as toBuyHad or
 * toRightsHad with a position that indexes journalCardDatas.
 */
public class JournalCardIngFragmentx1 extends Fragment  implements JournalCardHadLvNewAdapter.IToBuyHad {

    /**
     * Built around journalCardDatas itself, so the upper list refreshes by changing that list and
     * then calling notifyDataSetChanged.
     */
    private JournalCardHadLvNewAdapter journalCardHadLvNewAdapter;
    /**
     * Adapter for canContentView; this class never gives it data, and its load-more listener does
     * nothing.
     */
    private JournalCardLvNewAdapter journalCardLvNewAdapter;
    /**
     * Set in onCreateView; every view access in this class goes through it, so nothing may touch
     * it before that call.
     */
    private FragmentJournalCardIngX1Binding binding;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onCreateView, so once this flag is set both adapters and
        // the binding exist for the reload checks.
        isViewInitiated = true;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both init methods must run before any reload, because reloads clear and notify the
        // adapters they create.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_journal_card_ing_x1, container, false);
        initView();

        initViewend();
        // The host must be a JournalCardMainNewActivity, or this cast throws; onResume reads
        // superAc without a null check.
        superAc= ((JournalCardMainNewActivity)getActivity());
        return binding.getRoot();
    }


    /**
     * True from onActivityCreated until onDestroyView; reloads require it so they never run
     * without a view.
     */
    private boolean isViewInitiated;
    private boolean isLoading;
    private JournalCardMainNewActivity superAc;
    /**
     * Last value passed to setUserVisibleHint; it starts false, so onResume alone never loads
     * until the pager marks this page visible.
     */
    private boolean isVisibleToUserx;
    /**
     * The pager can call this before onCreateView, which is why superAc is null-checked here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisibleToUserx=isVisibleToUser;
        if(LoginUtil.isLogin()) {
            { if(superAc!=null&&superAc.isShuaXin){firstLoad = false;
                superAc.isShuaXin = false;}
                 if (isViewInitiated && !firstLoad && isVisibleToUserx) {

                    // Set before the requests so that a following onResume or visibility change
                    // does not start a second load.
                    firstLoad = true;
                    // Old rows are removed first because getUsermembersx1 appends with addAll;
                    // without the clear each reload would duplicate the upper list.
                    journalCardDatas.clear();
                    journalCardHadLvNewQAdapter.setNewData(new ArrayList<>());
                    journalCardHadLvNewAdapter.notifyDataSetChanged();
                    journalCardHadLvNewQAdapter.notifyDataSetChanged();
                    getUserJournalCardList();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same gate as setUserVisibleHint, so a refresh the host flags while this page is shown is
        // picked up on resume; the flag is consumed here even when logged out.
        if(superAc.isShuaXin){firstLoad = false;
            superAc.isShuaXin = false;}
        if (LoginUtil.isLogin()) {
            if (isViewInitiated && !firstLoad && isVisibleToUserx) {

                firstLoad = true;
                journalCardDatas.clear();
                journalCardHadLvNewQAdapter.setNewData(new ArrayList<>());
                journalCardHadLvNewAdapter.notifyDataSetChanged();
                journalCardHadLvNewQAdapter.notifyDataSetChanged();
                getUserJournalCardList();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops later visibility callbacks from clearing adapters or calling requests after the
        // view is gone.
        isViewInitiated = false;
    }

    /**
     * Counts failed code checks in a row; a successful check resets it to 0.
     */
    private int codeWrongNum = 0;

    /**
     * Page counter for the lower list: 0 after initView and incremented after each non-empty
     * response; only page 1 replaces the data, any other page appends.
     */
    private int page = 0;
    private int rowsPerPage = 10;
    /**
     * Shared with journalCardHadLvNewAdapter by reference; toBuyHad and toRightsHad use adapter
     * positions as indexes into it, so it must match what the adapter shows.
     */
    private List<JournalCardData> journalCardDatas = new ArrayList<>();


    /**
     * Taken from the "keyword" argument; when not empty it is put into the search box.
     */
    private String keyword = "";

    /**
     * firstLoad turns true when a load starts and goes false again only through the host's
     * isShuaXin; toPay turns true when a buy tap opens the rights screen.
     */
    Boolean firstLoad=false,toPay=false;

    GetBuyJournalCardListRspData getBuyJournalCardListRspData;
    GetJournalListInCardRspData getJournalListInCardRspData;
    /**
     * The first holder collects the upper list's cards, and the "end" one collects the lower
     * list's cards.
     */
    GetUserJournalCardListRspData getUserJournalCardListRspData,getUserJournalCardListRspDataend;
    GetBuyJournalCardListReqData getBuyJournalCardListReqData;
    GetUserJournalCardListReqData getUserJournalCardListReqData=new GetUserJournalCardListReqData();

    /**
     * Lower list adapter; it holds its own rows through setNewData and addData and does not use
     * journalCardDatas.
     */
    private JournalCardHadLvNewQAdapter journalCardHadLvNewQAdapter;



    /**
     * Sets up the lower list. Its adapter must exist before any reload, since the reload path
     * calls setNewData on it.
     */
    void initViewend() {
        journalCardHadLvNewQAdapter = new JournalCardHadLvNewQAdapter(getContext());
        journalCardHadLvNewQAdapter.setType(2);
        binding.canContentViewNot.setAdapter(journalCardHadLvNewQAdapter);
        binding.canContentViewNot.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        binding.canContentViewNot.setItemAnimator(new DefaultItemAnimator());
        // Only the tv_journalCardRights child reacts; it opens the rights screen with payModeType
        // 1 and the tapped row's item.
        journalCardHadLvNewQAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.tv_journalCardRights){
                Bundle bundle = new Bundle();
                bundle.putInt("payModeType", 1);
                bundle.putSerializable("journalCardData", (Serializable) adapter.getData().get(position));
                ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
            }
        });
        // The listener is empty; each response instead calls loadMoreEnd(true), so no second page
        // is ever requested.
        journalCardHadLvNewQAdapter.setOnLoadMoreListener(() -> {
        }, binding.canContentViewNot);
        // Logged-out users see neither the lower list nor its empty state; the member responses
        // decide later which one shows.
        if (LoginUtil.isLogin()) {
            binding.llHaveListNot.setVisibility(View.VISIBLE);
        }else{
            binding.llNotHaveListNot.setVisibility(View.GONE);
            binding.llHaveListNot.setVisibility(View.GONE);
        }
    }


    /**
     * Expand state of the llSeeOver section; false means collapsed.
     */
    private boolean seeFlag = false;
    private void initView() {
        // Each tap flips seeFlag, shows or hides llSeeOver, and swaps the arrow icon to match.
        // tvSeeover itself becomes visible only after a member response arrives.
        binding.tvSeeover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if(!seeFlag){
                  binding.llSeeOver.setVisibility(View.VISIBLE);
                  seeFlag=!seeFlag;
                  binding.tvSeeover.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.updownjiant,0,0,0);
              }else{
                  binding.llSeeOver.setVisibility(View.GONE);
                  seeFlag=!seeFlag;
                  binding.tvSeeover.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.downjiant,0,0,0);
              }
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("keyword", "");
            if (!TextUtils.isEmpty(keyword)) {
                binding.etSearchKey.setText(keyword);
            }
        }
        // The adapter receives the list by reference, which lets getUsermembersx1 fill it with
        // addAll and then notify.
        journalCardHadLvNewAdapter = new JournalCardHadLvNewAdapter(getContext(), journalCardDatas);
        journalCardHadLvNewAdapter.setiToBuyHad(this);
        journalCardHadLvNewAdapter.setType(1);
        binding.lvJournalCardIng.setAdapter(journalCardHadLvNewAdapter);
        // Puts the lower-list paging back at its start each time the view is rebuilt.
        page = 0;
        journalCardLvNewAdapter = new JournalCardLvNewAdapter(getContext());

        journalCardLvNewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, binding.canContentView);
        // The bottom is reached when scrollY equals the content height minus the viewport height;
        // for example, with content of 2400 px in a 1600 px view, the check matches at scrollY
        // 800.
        binding.svContext.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) binding.canContentView.getLayoutManager();
                    int lastItemPosition = linearManager.findLastCompletelyVisibleItemPosition();
                    int itemCount = linearManager.getItemCount();
                }

            }

        });

        // Buying needs a login and sets toPay; tv_otherRights opens the same rights screen without
        // a login check.
        journalCardLvNewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_buy) {
                if(LoginUtil.isLogin()) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("payModeType", 1);
                    bundle1.putSerializable("journalCardData", (Serializable) adapter.getData().get(position));
                    ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle1, false);
                    toPay=true;
                }else{
                    showLoginHint();
                }
            } else if (view.getId() == R.id.tv_otherRights) {
                Bundle bundle2 = new Bundle();
                bundle2.putInt("payModeType", 1);
                bundle2.putSerializable("journalCardData", (Serializable) adapter.getData().get(position));
                ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle2, false);

            }
        });

        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        // The list sits inside svContext, so nested scrolling is turned off to let the outer
        // scroll view move it as one page, and the list does not take focus.
        binding.canContentView.setNestedScrollingEnabled(false);
        binding.canContentView.setFocusable(false);

        binding.canContentView.setAdapter(journalCardLvNewAdapter);

        initClickEvent();
    }

    /**
     * Needs an attached activity, and it does nothing unless some view holds focus, because the
     * window token comes from that view.
     */
    public void hideSoftKeyboard() {
        // 窗口未设置为隐藏键盘且存在焦点时，收起软键盘
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Connects the slide bar, the image code, and the rule link to their actions.
     */
    private void initClickEvent() {
        CustomSlideToUnlockView.CallBack mCallBack = new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onSlide(int distance) {

            }

            @Override
            public void onUnlocked() {
                hideSoftKeyboard();
                toPay();
                // The slider is reset after each unlock so the user can slide again after a failed
                // code.
                binding.slideToUnlock.resetView();
            }
        };
        binding.slideToUnlock.setmCallBack(mCallBack);
        binding.slideToUnlock.setNestedScrollView(binding.svContext);
        binding.ivImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap draws a new bitmap from CodeUtils into ivImageCode.
                refreshImageCode();
            }
        });

        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRule();
            }
        });
    }

    /**
     * Fills the upper list. The request takes argument 1 and the extra query "&renewTimes=1,y".
     * Each element of data is a group of entries: the first entry supplies the product fields, and
     * the last supplies the renewal, preview and admin-type flags. For a group of 3 entries, names
     * and dates come from index 0 and isRenewed from index 2. Each group must have at least one
     * entry, because get(0) is read.
     */
    private void getUsermembersx1(){
        HttpRequest httpRequest = new HttpRequest(ConstantValue.
                getUserMembers(ConstantValue.userId, 1,"&renewTimes=1,y"));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                binding.tvSeeover.setVisibility(View.VISIBLE);
                GetMembersListBean getMembersListBean=new Gson().fromJson(result,GetMembersListBean.class);
                if(getMembersListBean.getStatus() == 0){
                    if(getMembersListBean.getData()!=null&&getMembersListBean.getData().size()>0){
                        List<List<GetMembersListBean.DataDTO>> datalist =new ArrayList<>(1);

                        // 排除产品 id 为 "99" 的会员项
                        for(int i=0;i<getMembersListBean.getData().size();i++){
                            if(!"99".equals(getMembersListBean.getData().get(i).get(0).getMemberProductId())) {

                                datalist.add(getMembersListBean.getData().get(i));

                            }
                        }
                        if(datalist.size()>0) {
                            getUserJournalCardListRspData = new GetUserJournalCardListRspData();

                            List<JournalCardData> list = new ArrayList<>();
                            for(int i=0;i<datalist.size();i++){
                                JournalCardData journalCardData =new JournalCardData();

                                // In this list JournalCardId and SpecIds both take the product
                                // spec, while ProductId holds the product id.
                                journalCardData.setProductId(datalist.get(i).get(0).getMemberProductId());
                                journalCardData.setJournalCardId(datalist.get(i).get(0).getMemberProductSpec());
                                journalCardData.setJournalCardName(datalist.get(i).get(0).getMemberProductName());
                                journalCardData.setStartTime(datalist.get(i).get(0).getStartDate());
                                journalCardData.setEndTime(datalist.get(i).get(0).getTotalEndTime());

                                // The upper list takes MaxLoad from downTotal and the remaining
                                // count from downLimit; the lower list fills both from downLimit.
                                journalCardData.setMaxLoad(datalist.get(i).get(0).getDownTotal());
                                journalCardData.setArticalSurplus(datalist.get(i).get(0).getDownLimit());
                                journalCardData.setSpecIds(datalist.get(i).get(0).getMemberProductSpec());
                                journalCardData.setOtherRights(datalist.get(i).get(0).getMemberProductNote());
                                // The whole group is kept on the card, so screens that receive it
                                // can see every entry, not just the first.
                                journalCardData.setCxCxList(datalist.get(i));
                                journalCardData.setRenewed(datalist.get(i).get(datalist.get(i).size()-1).getIsRenewed());
                                journalCardData.setPreviewStatus(datalist.get(i).get(datalist.get(i).size()-1).getPreviewStatus());
                                journalCardData.setMemberProductAdminType(datalist.get(i).get(datalist.get(i).size()-1).getMemberProductAdminType());

                                list.add(journalCardData);

                            }
                            getUserJournalCardListRspData.setJournalCardList(list);
                            // Appends to the shared list and relies on the reload having emptied
                            // it first.
                            journalCardDatas.addAll(list);
                            journalCardHadLvNewAdapter.notifyDataSetChanged();
                            binding.llHaveList.setVisibility(View.VISIBLE);

                            binding.llNotHaveListIng.setVisibility(View.GONE);
                        }else{
                            binding.llHaveList.setVisibility(View.GONE);
                            binding.llNotHaveListIng.setVisibility(View.VISIBLE);
                        }

                    }else{
                        binding.llHaveList.setVisibility(View.GONE);
                        binding.llNotHaveListIng.setVisibility(View.VISIBLE);
                    }
                }else{
                    // A non-zero status shows the server's message and switches to the empty
                    // state; the list itself is left unchanged.
                    ToastUtil.showToastShort(getContext(),getMembersListBean.getMessage());
                    binding.llHaveList.setVisibility(View.GONE);
                    binding.llNotHaveListIng.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * Fills the lower list with argument 2 and no extra query. The rows are built from the first
     * entry of each group only, with the same product "99" exclusion as the upper list.
     */
    private void getUsermembers(){
        HttpRequest httpRequest = new HttpRequest(ConstantValue.
                getUserMembers(ConstantValue.userId, 2,""));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void onFinished() {
                // Ending load-more in the onFinished hook as well stops the footer in the callback
                // branches that never reach the call after a page.
                super.onFinished();
                journalCardHadLvNewQAdapter.loadMoreEnd(true);
            }

            @Override
            public void callback(String result) {
                super.callback(result);
                binding.tvSeeover.setVisibility(View.VISIBLE);
                GetMembersListBean getMembersListBean=new Gson().fromJson(result,GetMembersListBean.class);
                if(getMembersListBean.getStatus() == 0){
                    if(getMembersListBean.getData()!=null&&getMembersListBean.getData().size()>0){
                        List<List<GetMembersListBean.DataDTO>> datalist =new ArrayList<>(1);

                        for(int i=0;i<getMembersListBean.getData().size();i++){
                            if(!"99".equals(getMembersListBean.getData().get(i).get(0).getMemberProductId())) {
                                datalist.add(getMembersListBean.getData().get(i));
                            }
                        }
                        if(datalist.size()>0){
                            getUserJournalCardListRspDataend = new GetUserJournalCardListRspData();

                            List<JournalCardData> list = new ArrayList<>();
                            for(int i=0;i<datalist.size();i++){
                                JournalCardData journalCardData =new JournalCardData();
                                // Here JournalCardId holds the product id, and the cards carry no
                                // entry group or renewal flags, so lower-list rows hold fewer
                                // fields than upper-list rows.
                                journalCardData.setJournalCardId(datalist.get(i).get(0).getMemberProductId());
                                journalCardData.setJournalCardName(datalist.get(i).get(0).getMemberProductName());
                                journalCardData.setStartTime(datalist.get(i).get(0).getStartDate());
                                journalCardData.setEndTime(datalist.get(i).get(0).getTotalEndTime());

                                journalCardData.setMaxLoad(datalist.get(i).get(0).getDownLimit());
                                journalCardData.setArticalSurplus(datalist.get(i).get(0).getDownLimit());
                                journalCardData.setSpecIds(datalist.get(i).get(0).getMemberProductSpec());
                                journalCardData.setOtherRights(datalist.get(i).get(0).getMemberProductNote());
                                list.add(journalCardData);

                            }
                            getUserJournalCardListRspDataend.setJournalCardList(list);
                            binding.llHaveListNot.setVisibility(View.VISIBLE);
                            binding.llNotHaveListNot.setVisibility(View.GONE);
                            // Trace: on the first load page is 0, so the rows are added to the
                            // list the reload has just emptied, and page becomes 1; the next
                            // non-empty response then sees page 1 and replaces the data.
                            if(page==1){
                                journalCardHadLvNewQAdapter.setNewData(getUserJournalCardListRspDataend.getJournalCardList());
                            }else{
                                journalCardHadLvNewQAdapter.addData(getUserJournalCardListRspDataend.getJournalCardList());
                            }
                            journalCardHadLvNewQAdapter.loadMoreEnd(true);
                            page++;
                        }else{
                            binding.llHaveListNot.setVisibility(View.GONE);
                            binding.llNotHaveListNot.setVisibility(View.VISIBLE);
                        }

                    }else{
                        binding.llHaveListNot.setVisibility(View.GONE);
                        binding.llNotHaveListNot.setVisibility(View.VISIBLE);
                    }
                }else{
                    ToastUtil.showToastShort(getContext(),getMembersListBean.getMessage());
                    binding.llHaveListNot.setVisibility(View.GONE);
                    binding.llNotHaveListNot.setVisibility(View.VISIBLE);
                }
            }

        });
    }

    /**
     * The two requests run without waiting for each other, and their responses may arrive in
     * either order; each one updates only its own list and empty state.
     */
    private void getUserJournalCardList() {

       getUsermembersx1();
       getUsermembers();

    }

    /**
     * Returns silently unless the card is renewed, previewStatus is true, and the admin type is
     * exactly "QKNK"; a null type also returns. Unlike the other taps, it sends payModeType 2
     * together with the toBuyHad flag.
     */
    @Override
    public void toBuyHad(int postion) {
        if(LoginUtil.isLogin()) {
            // 仅满足续订条件且类型为 QKNK 的卡可进入续订
            if(!journalCardDatas.get(postion).isRenewed())return;
            if(!journalCardDatas.get(postion).isPreviewStatus())return;

            if(journalCardDatas.get(postion).getMemberProductAdminType()==null||!journalCardDatas.get(postion).getMemberProductAdminType().equals("QKNK"))return;


            Bundle bundle1 = new Bundle();
            bundle1.putInt("payModeType", 2);
            bundle1.putBoolean("toBuyHad", true);
            bundle1.putSerializable("journalCardData", (JournalCardData) journalCardDatas.get(postion));
            ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle1, false);
        }else{
            showLoginHint();
        }
    }

    /**
     * Opens the detail screen without a login check, passing the card and the isXXX flag.
     */
    @Override
    public void toRightsHad(int postion) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("journalCardData", journalCardDatas.get(postion));
        bundle.putBoolean("isXXX", true);
        ((BaseFragmentActivity) getActivity()).intentTo(RightsDetailActivity_.class, bundle, false);
    }


    /**
     * Holds the code between toPay and the async check, because the callback reads this field and
     * not a copy.
     */
    String activationNum;

    /**
     * Only an empty string is refused; the text is not trimmed, so a code made only of spaces is
     * still sent to the server.
     */
    void toPay() {
        if(LoginUtil.isLogin()) {
            activationNum = binding.etCode.getText().toString();
            if (TextUtils.isEmpty(activationNum)) {
                showErrorHint("请输入激活码");
                return;
            }
            getJournalListInActivationNum();
        }else{
            showLoginHint();
        }
    }

    /**
     * A response code of 0 means the code is valid. Its data is turned back into JSON and parsed
     * as YearCardCheckExchangeCodeBean. Times are cut at "T", so "yyyy-MM-ddTHH:mm:ss" becomes
     * "yyyy-MM-dd". On success the counter resets, the rights screen opens with the code and the
     * card, and the input is cleared; on failure the counter rises and the server message is
     * shown.
     */
    private void getJournalListInActivationNum() {
        new HttpRequest(ConstantValue.checkExchangeCode(activationNum)).httpGet(new HttpCallback() {

            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject=new Gson().fromJson(result,BaseContentDataObject.class);
                if(baseContentDataObject.getCode()==0) {
                    YearCardCheckExchangeCodeBean yearCardCheckExchangeCodeBean = new Gson().
                            fromJson(new Gson().toJson(baseContentDataObject.getData()), YearCardCheckExchangeCodeBean.class);
                    JournalCardData journalCardData = new JournalCardData();
                    journalCardData.setProductId(yearCardCheckExchangeCodeBean.getProductId());
                    journalCardData.setSpecIds(yearCardCheckExchangeCodeBean.getProductSpecId());
                    journalCardData.setJournalCardName(yearCardCheckExchangeCodeBean.getExchangeName());
                    journalCardData.setStartTime(yearCardCheckExchangeCodeBean.getProductStartTime().split("T")[0]);
                    journalCardData.setEndTime(yearCardCheckExchangeCodeBean.getProductEndTime().split("T")[0]);
                    journalCardData.setMaxLoad(yearCardCheckExchangeCodeBean.getMaxload());
                    codeWrongNum = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("activationNum", activationNum);
                    bundle.putSerializable("journalCardData", journalCardData);
                    ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
                    binding.etCode.setText("");
                }else{
                    codeWrongNum++;
                    showErrorHint(baseContentDataObject.getMsg());
                }
            }
        });
    }

    private void getImageCode() {
        // Shows a new bitmap from CodeUtils; refreshImageCode calls this.
        binding.ivImageCode.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    void refreshImageCode() {
        getImageCode();
    }

    /**
     * Builds a new dialog on every call; its login button opens NewLoginActivity.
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

    void toRule() {
        Bundle bundle = new Bundle();
        // Type 3 is the value this screen passes to ExchangeRuleActivity_.
        bundle.putInt("type", 3);
        ((BaseFragmentActivity) getActivity()).intentTo(ExchangeRuleActivity_.class, bundle, false);
    }


    /**
     * Shows the text in a new ToastCollectionHintDialogue on each call, both for local checks and
     * for server messages.
     */
    private void showErrorHint(String text) {
        ToastCollectionHintDialogue toastCollectionHintDialogue = new ToastCollectionHintDialogue(getActivity(), text);
        toastCollectionHintDialogue.show(getActivity());
    }
}
