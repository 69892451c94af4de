/*
 * Lets a user pick the journals for a reader-club membership and then hands the choice to the
 * payment screen. initView reads the launch extras and, only when extras are present, starts a
 * chain of two GET requests. The first request resolves the product id. The second fetches rule
 * groups that are split into fixed journals, shown in a horizontal strip, and optional journals,
 * laid out three per row in a list. Row taps and the next step both recount the picks through
 * getBuyJournalItemDatas, which keeps selectCount and buyJournalItemDatas in step with the
 * optional selections.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.adapter.JournalItemLvAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalMemberLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetMemberJournalItemBean;
import com.pelrorix.knowledgeservice.model.GetMemberJournalListReqData;
import com.pelrorix.knowledgeservice.model.GetMemberJournalListRspData;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.JournalsLvData;
import com.pelrorix.knowledgeservice.model.MemberPriceData;
import com.pelrorix.knowledgeservice.model.ProductEntityBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 选择期刊页面
 */
public class UserMemberChooseJournalActivity extends BaseActivity {
    /**
     * 固定期刊展示控件
     */
    RecyclerView rv_recommond;
    /**
     * 固定期刊适配器
     */
    JournalItemLvAdapter journalItemLvAdapter;

    /**
     * 期刊成员选择控件
     */
    ListView lv_journal_member;
    /**
     * 期刊成员适配器
     */
    JournalMemberLvAdapter journalMemberLvAdapter;

    /**
     * 激活码
     */
    String activationNum;
    /**
     * 支付类型
     */
    String payType;
    /**
     * 打开类型
     */
    String openType;

    /**
     * 会员编号
     */
    String memberNum;
    /**
     * 会员期刊ID
     */
    String memberJournalId;

    /**
     * 期刊会员列表返回数据
     */
    GetMemberJournalListRspData getMemberJournalListRspData = new GetMemberJournalListRspData();

    /**
     * 期刊会员列表
     */
    List<JournalsLvData> journalsLvDatas = new ArrayList<>();
    /**
     * 购买期刊数据实体
     */
    JournalsLvData buyJournals = new JournalsLvData();
    /**
     * 购买期刊列表
     */
    List<JournalItemData> buyJournalItemDatas = new ArrayList<JournalItemData>();
    /**
     * 期刊数据列表
     */
    List<JournalItemData> journalItemDatas = new ArrayList<JournalItemData>();

    ImageView iv_back;
    TextView tv_title;
    TextView tv_journal_member_title;
    Button bt_next;

    /**
     * Number of optional journals currently marked selected. Fixed journals are not counted.
     * getBuyJournalItemDatas recomputes it before each limit check.
     */
    int selectCount;

    /**
     * 可选期刊数据
     */
    List<JournalItemData> optionalJournalList = new ArrayList<>();

    /**
     * 获取会员期刊请求数据
     */
    GetMemberJournalListReqData getMemberJournalListReqData = new GetMemberJournalListReqData();

    /** 选中位置 */
    int rowXYNum = 0;
    /**
     * rowXYNum is the 1-based row and xYNum the 1-based position of the optional journal matching
     * journalId. Both stay 0 when nothing matches, and loadMemberJournalList uses that to skip
     * scrolling.
     */
    int xYNum = 0;

    /**
     * 返回
     */
    void toBack() {
        finish();
    }

    void initView() {
        // The title is fixed text and does not depend on the extras.
        tv_title.setText("购买读者俱乐部会员");

        Bundle bundle = getIntent().getExtras();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_recommond.setLayoutManager(layoutManager);
        RelativeLayout.LayoutParams recommondRV = (RelativeLayout.LayoutParams) rv_recommond.getLayoutParams();
        // Both adapters get the screen width minus the strip's left and right margins. For
        // example, a 1080 px screen with 30 px margins on each side gives 1020.
        int gridWidth = getResources().getDisplayMetrics().widthPixels - (recommondRV.leftMargin + recommondRV.rightMargin);

        journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas, 0, gridWidth);

        // The fixed strip is put in selected display mode, and its entries are also flagged
        // selected in loadMemberJournalList because every fixed journal is always part of the
        // purchase.
        journalItemLvAdapter.setIsSelected(1);
        journalItemLvAdapter.setShowCmeFalg(true);
        rv_recommond.setAdapter(journalItemLvAdapter);


        journalMemberLvAdapter = new JournalMemberLvAdapter(mContext, journalsLvDatas, 0, gridWidth);
        journalMemberLvAdapter.setOnItemSelected(new JournalMemberLvAdapter.OnItemSelected() {
            @Override
            public void onSelected(int selectPosition, int selectedIndex) {
                // Tapping a selected journal just clears its flag. Tapping an unselected one first
                // recounts the current picks, so the limit check below uses a fresh selectCount.
                if (journalsLvDatas.get(selectPosition).getJounralBaseDataList().get(selectedIndex).isSelected()) {
                    // 取消选中
                    journalsLvDatas.get(selectPosition).getJounralBaseDataList().get(selectedIndex)
                            .setSelected(false);
                    journalMemberLvAdapter.notifyDataSetChanged();
                } else {
                    // 选中
                    getBuyJournalItemDatas();

                    // The check is strictly less-than because the new pick is not yet counted.
                    // With a limit of 2 and two journals already picked, selectCount is 2, the
                    // test fails, and a toast is shown instead.
                    if (selectCount < getMemberJournalListRspData.getOptionalSelectCount()) {
                        journalsLvDatas.get(selectPosition).getJounralBaseDataList().get(selectedIndex)
                                .setSelected(true);
                        journalMemberLvAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToastShort(mContext, "您最多选择" +
                                getMemberJournalListRspData.getOptionalSelectCount() + "本可选期刊");
                    }
                }
            }
        });

        // Without extras, getProduceEntity is never called, so no journal data loads and both
        // lists stay empty.
        if (bundle != null) {
            memberNum = bundle.getString("memberNum", "");
            openType = bundle.getString("openType");
            payType = bundle.getString("payType");
            activationNum = bundle.getString("activationNum", "");
            // journalId names an optional journal to preselect. It is compared against each item's
            // id, which is the product's thridIden value.
            journalId = bundle.getString("journalId", "");
            // This value is overwritten when getProduceEntity receives a product.
            productId = bundle.getString("productId", "");
            skuCode = bundle.getString("skuCode", "");
            if (bundle.containsKey("memberPriceData")){
                memberPriceData = (MemberPriceData) bundle.getSerializable("memberPriceData");
            }

            // The member number goes on the request object only when it is non-empty.
            if (!TextUtils.isEmpty(memberNum)) {
                getMemberJournalListReqData.setMemberNum(memberNum);
            }

            getProduceEntity();
        }

    }

    String journalId;
    /**
     * 会员套餐id
     */
    String productId;
    MemberPriceData memberPriceData;
    String skuCode;

    /**
     * 去选择支付方式
     */
    void toChoosePay() {
        // Recounting here means the branches below see the selections as they are on screen now.
        getBuyJournalItemDatas();

        if (selectCount == 0) {
            ToastUtil.showToastShort(mContext, "请选择要购买的期刊");
        } else if (selectCount > getMemberJournalListRspData.getOptionalSelectCount()) {
            ToastUtil.showToastShort(mContext, "您最多选择" +
                    getMemberJournalListRspData.getOptionalSelectCount() + "本可选期刊");
        } else if (selectCount <= getMemberJournalListRspData.getOptionalSelectCount()) {
            // This local list shadows the field of the same name. It reads the optional entries
            // from the response, the same ones loadMemberJournalList wraps into rows.
            List<JournalItemData> optionalJournalList =
                    getMemberJournalListRspData.getOptionalJournalList();
            String selectGoods = "";
            for (int i = 0; i < optionalJournalList.size(); i++) {
                JournalItemData optionalJournalItemData = optionalJournalList.get(i);
                if (optionalJournalItemData.isSelected()) {
                    // Each selected optional journal contributes its pId plus a comma. For
                    // example, picks with pIds 11 and 12 build "11,12,".
                    selectGoods = selectGoods + optionalJournalItemData.getpId() + ",";
                }
            }
            if (selectGoods.length() > 0) {
                // Drops the trailing comma, so "11,12," becomes "11,12". An empty string stays
                // empty.
                selectGoods = selectGoods.substring(0, selectGoods.length() - 1);
            }
            // buyJournals carries the fixed journals followed by every selected optional journal,
            // as gathered by getBuyJournalItemDatas.
            buyJournals.setJounralBaseDataList(buyJournalItemDatas);

            Bundle bundle = new Bundle();

            bundle.putSerializable("buyJournals", buyJournals);
            bundle.putSerializable("selectGoods", selectGoods);
            bundle.putString("openType", openType);
            bundle.putString("payType", payType);
            bundle.putString("activationNum", activationNum);
            bundle.putString("memberNum", memberNum);
            bundle.putString("productId", productId);
            bundle.putString("skuCode", skuCode);
            // The launch extras are passed on unchanged, except productId, which may have been
            // replaced by the product lookup.
            bundle.putSerializable("memberPriceData", memberPriceData);

            bundle.putString("memberJournalId", memberJournalId);

            intentTo(UserMemberChoosePayNewActivity_.class, bundle, false);
        } else {
            ToastUtil.showToastShort(mContext, "选择期刊异常");
        }
    }

    private void getProduceEntity() {
        // Looks up the product entity for the READER_CLUB identifier. Loading the journal list
        // depends on the product id this returns.
        new HttpRequest(ConstantValue.getProductEntity("identifier", "READER_CLUB")).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0){
                    // The generic data field is serialized back to JSON and parsed again to get a
                    // typed ProductEntityBean.
                    ProductEntityBean productEntityBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()),ProductEntityBean.class);
                    // When the product is absent, the chain stops here with no message, and the
                    // journal lists stay empty.
                    if (productEntityBean.getProduct() != null) {
                        productId = productEntityBean.getProduct().getId()+"";

                        // The journal request is made only after productId holds the fetched id,
                        // because that id is part of its URL.
                        getMemberJournalList();
                    }
                }else {
                    ToastUtil.showToastShort(mContext,baseContentDataObject.getMsg());
                }
            }
        });
    }


    /**
     * 获取读者会员期刊
     */
    private void getMemberJournalList() {
        // Requests the rule groups for the resolved productId. The typed list is decoded with the
        // same round trip as the product lookup, using a TypeToken for the generic element type.
        new HttpRequest(ConstantValue.getProduct("2",productId)).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                LogUtil.e("getMemberJournalList()  -->  " + result);
                BaseContentDataList baseContentDataList = new Gson().fromJson(result, BaseContentDataList.class);
                if (baseContentDataList.getCode() == 0){
                    Type type = new TypeToken<List<GetMemberJournalItemBean>>(){}.getType();
                    List<GetMemberJournalItemBean> getMemberJournalItemBeans = new Gson().fromJson(
                            new Gson().toJson(baseContentDataList.getData()),
                            type);

                    // A null or empty group list returns silently, leaving the screen unchanged.
                    if (getMemberJournalItemBeans==null || (getMemberJournalItemBeans != null && getMemberJournalItemBeans.size()<=0)){
                        return;
                    }

                    if (getMemberJournalListRspData == null)
                        getMemberJournalListRspData = new GetMemberJournalListRspData();

                    List<JournalItemData> list = new ArrayList<>();
                    List<JournalItemData> list_property = new ArrayList<>();
                    List<JournalItemData> list_random = new ArrayList<>();
                    int selectSize = 0;

                    for (int i = 0; i < getMemberJournalItemBeans.size(); i++) {
                        // One scratch list is reused for every group. Clearing it is harmless
                        // because addAll below has already copied its element references into the
                        // target list.
                        if (list.size() > 0)
                            list.clear();
                        for (int j = 0; j < getMemberJournalItemBeans.get(i).getRule().size(); j++) {
                            if (getMemberJournalItemBeans.get(i).getRule().get(j).getProduct() != null) {
                                JournalItemData journalItemData = new JournalItemData();
                                journalItemData.setId(getMemberJournalItemBeans.get(i).getRule().get(j).getProduct().getThridIden());
                                journalItemData.setpId(getMemberJournalItemBeans.get(i).getRule().get(j).getProduct().getId()+"");
                                journalItemData.setName(getMemberJournalItemBeans.get(i).getRule().get(j).getProduct().getName());
                                journalItemData.setImageUrl(getMemberJournalItemBeans.get(i).getRule().get(j).getProduct().getPiclinks());
                                journalItemData.setJournalIsCme(0);
                                // The entry at rule index 0 starts selected. If that rule has no
                                // product it is skipped, and no entry in that group starts
                                // selected.
                                if (j == 0){
                                    journalItemData.setSelected(true);
                                }else {
                                    journalItemData.setSelected(false);
                                }
                                list.add(journalItemData);
                            }
                        }
                        // Groups with isPersonal "1" become fixed journals and groups with "0"
                        // become optional ones. Groups with any other value are dropped.
                        if ("1".equals(getMemberJournalItemBeans.get(i).getRuleInfo().getIsPersonal())){
                            list_property.addAll(list);
                        }else if ("0".equals(getMemberJournalItemBeans.get(i).getRuleInfo().getIsPersonal())){
                            list_random.addAll(list);
                            // The optional limit comes from the group's number string. If several
                            // optional groups exist, the last one sets it. A non-numeric value
                            // makes Integer.valueOf throw NumberFormatException.
                            selectSize  = Integer.valueOf(getMemberJournalItemBeans.get(i).getRuleInfo().getNumber());
                        }
                    }

                    getMemberJournalListRspData.setSureJournalList(list_property);
                    getMemberJournalListRspData.setOptionalJournalList(list_random);
                    getMemberJournalListRspData.setOptionalSelectCount(selectSize);

                    loadMemberJournalList();
                }else {
                    ToastUtil.showToastShort(mContext,baseContentDataList.getMsg());
                }
            }
        });
    }

    /**
     * 加载期刊会员列表
     */
    private void loadMemberJournalList() {
        // The fixed strip is emptied before refilling. journalsLvDatas is not cleared here, so
        // rows from an earlier call would remain.
        journalItemDatas.clear();
        journalItemLvAdapter.notifyDataSetChanged();

        // 保底的固有期刊都是被选中的状态
        for (int i = 0; i < getMemberJournalListRspData.getSureJournalList().size(); i++) {
            getMemberJournalListRspData.getSureJournalList().get(i).setSelected(true);
        }
        journalItemDatas.addAll(getMemberJournalListRspData.getSureJournalList());
        journalItemLvAdapter.notifyDataSetChanged();

        // Optional journals are grouped into rows of at most three. A row is flushed when a fourth
        // item arrives, so seven journals give rows of 3, 3 and 1.
        int maxNumber = 3;
        int row = 0;

        List<JournalItemData> itemDatas = new ArrayList<>();
        optionalJournalList = getMemberJournalListRspData.getOptionalJournalList();
        int journalXYNum = 0;
        for (JournalItemData journalItemData : optionalJournalList) {
            if (itemDatas.size() == maxNumber) {
                JournalsLvData journalsLvData = new JournalsLvData();
                journalsLvData.setJounralBaseDataList(itemDatas);

                journalsLvDatas.add(journalsLvData);

                itemDatas = new ArrayList<>();
                row++;
            }

            // journalXYNum is the 1-based running position across all optional journals, counted
            // before the item is added.
            journalXYNum++;
            if (!TextUtils.isEmpty(journalId)){
                if (journalId.equals(journalItemData.getId())){
                    journalItemData.setSelected(true);
                    xYNum = journalXYNum;
                    // row counts the rows already flushed, so the fifth journal gets row 1 and
                    // rowXYNum 2, together with xYNum 5.
                    rowXYNum = row +  1;
                }
            }

            itemDatas.add(journalItemData);
        }

        // This adds the last partial or full row. The upper bound always holds because a row is
        // flushed once it reaches three items.
        if (itemDatas.size() > 0 && itemDatas.size() <= maxNumber) {
            JournalsLvData journalsLvData = new JournalsLvData();
            journalsLvData.setJounralBaseDataList(itemDatas);
            journalsLvDatas.add(journalsLvData);
        }
        lv_journal_member.setAdapter(journalMemberLvAdapter);
        if (rowXYNum!=0 && xYNum!=0){
            // Scrolls the list so the row holding the preselected journal is visible. rowXYNum is
            // converted back to a 0-based row index.
            lv_journal_member.setSelection(rowXYNum-1);
        }
        journalMemberLvAdapter.notifyDataSetChanged();

        memberJournalId = getMemberJournalListRspData.getMemberJournalId();

        // The hint with the allowed count appears only when the limit is positive.
        if (getMemberJournalListRspData.getOptionalSelectCount() > 0) {
            tv_journal_member_title.setText("（请从以下期刊中任选" +
                    getMemberJournalListRspData.getOptionalSelectCount() + "种）");
        }
    }

    /**
     * 获取已选中的期刊
     */
    private void getBuyJournalItemDatas() {
        // If the fixed list is missing, the method shows a toast and returns before resetting
        // anything. selectCount and buyJournalItemDatas keep their previous values.
        if (getMemberJournalListRspData.getSureJournalList() == null) {
            ToastUtil.showToastShort(mContext, "暂无数据，请稍后再试");
            return;
        }

        selectCount = 0;

        buyJournalItemDatas.clear();

        // The fixed journals always come first and are not added to selectCount.
        buyJournalItemDatas.addAll(getMemberJournalListRspData.getSureJournalList());

        for (JournalsLvData journalsLvData : journalsLvDatas) {
            for (JournalItemData journalItemData : journalsLvData.getJounralBaseDataList()) {
                if (journalItemData.isSelected()) {
                    // Only selected optional journals from the displayed rows are appended and
                    // counted. This includes an entry preselected by the response or by journalId.
                    buyJournalItemDatas.add(journalItemData);
                    selectCount++;
                }
            }
        }
    }

}
