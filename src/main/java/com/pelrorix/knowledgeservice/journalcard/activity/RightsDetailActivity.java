/*
 * Shows the details of a journal membership card passed in the launching Intent: its rights usage
 * list, the journals it covers, its validity dates, download counts and an HTML description.
 * initView wires two RecyclerViews and reads the card; when the card has an id,
 * getJournalListInCard starts a product request and, right away, getqy starts a member request.
 * The product callback builds the list of covered journals and hands their ids to getiscme, which
 * flags the CME journals. The member callback fills in dates and counts and calls loadJournalInfo
 * to render them. Both callbacks write into the one shared getJournalListInfoRspData, creating it
 * if it is still null, so they may arrive in either order.
 */
package com.pelrorix.knowledgeservice.journalcard.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.activity.draft.adapter.RightxxkdAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalItemLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.CmeBean;
import com.pelrorix.knowledgeservice.model.CommonApiItemBean;
import com.pelrorix.knowledgeservice.model.GetJournalListInfoReqData;
import com.pelrorix.knowledgeservice.model.GetJournalListInfoRspData;
import com.pelrorix.knowledgeservice.model.GetMemberJournalItemBean;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.ProQY;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 期刊会员权益详情
 * */
public class RightsDetailActivity extends BaseActivity {

	ImageView iv_back;// 返回

	TextView tv_title;// 标题

	TextView tv_begin_time;// 开始时间

	TextView tv_date_differ;// 时间差

	TextView tv_end_time;// 结束时间

	TextView tv_effective_time;// 下载余量

	TextView tv_downLoadCount;// 已下载 文献数量

	TextView tv_title_left;

	TextView tv_title_right;

	WebView wv_ds;// 描述

	RecyclerView rv_right;// 权益使用量

	RecyclerView rv_recommond;// 推荐期刊

	LinearLayout ll_droit;// 权益布局

	Button bt_ok;

	TextView tv_title_ds;// 权益说明

	/**
	 * Card read from the Intent extras in initView; the request methods read its product id and
	 * spec ids, so they need it set first.
	 */
	JournalCardData journalCardData;
	JournalItemLvAdapter journalItemLvAdapter;

	private RightxxkdAdapter rightxxkdAdapter;
	String userMemberId;
	String journalCardId;// 期刊卡Id
	/**
	 * Backing list handed to journalItemLvAdapter by reference: callers clear and refill this same
	 * instance, then notify the adapter, rather than replacing it.
	 */
	List<JournalItemData> journalItemDatas = new ArrayList<>();
	GetJournalListInfoReqData getJournalListInfoReqData;
	/**
	 * Shared result holder, filled by the product and member callbacks; whichever callback runs
	 * first creates it.
	 */
	GetJournalListInfoRspData getJournalListInfoRspData;

	/*
	 * 是否是xxx年的权益
	 * */
	private boolean isXXX = false;
	void toBack() {
		this.finish();
	}


	/**
	 * Sets up both lists, then reads the card and the isXXX flag from the extras and starts
	 * loading when the card has a non-empty id.
	 */
	void initView() {
		tv_title.setText("期刊会员权益详情");
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//创建一个LayoutManager对象
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设定布局排列方式
		rv_recommond.setLayoutManager(linearLayoutManager);//设置布局

		rightxxkdAdapter = new RightxxkdAdapter();
		LinearLayoutManager linearLayoutManagerRight = new LinearLayoutManager(mContext);//创建一个LayoutManager对象
		linearLayoutManagerRight.setOrientation(LinearLayoutManager.VERTICAL);//设定布局排列方式
		rv_right.setLayoutManager(linearLayoutManagerRight);//设置布局
		rv_right.setAdapter(rightxxkdAdapter);
		// The cast assumes rv_recommond's parent is a RelativeLayout; any other parent makes this
		// throw ClassCastException.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rv_recommond.getLayoutParams();
		int margin = layoutParams.leftMargin + layoutParams.rightMargin;
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int width = displayMetrics.widthPixels;
		// Item width for the horizontal journal list is the screen width minus the list's side
		// margins, e.g. 1080 px wide with 30 px margins on each side gives 1020.
		int jWidth = width - margin;

		journalItemLvAdapter = new JournalItemLvAdapter(journalItemDatas, 0, jWidth);//适配器
		journalItemLvAdapter.setOpenSuperposition(false);
		journalItemLvAdapter.setIsSelected(0);
		journalItemLvAdapter.setShowCmeFalg(true);
		rv_recommond.setAdapter(journalItemLvAdapter);


		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("journalCardData")) {
				journalCardData=(JournalCardData) bundle.getSerializable("journalCardData");
				journalCardId=journalCardData.getJournalCardId();
				userMemberId=journalCardData.getUserMemberId();

				// The rights usage list comes straight from the card, so it shows before any
				// network call returns.
				rightxxkdAdapter.setNewData(journalCardData.getCxCxList());
				rightxxkdAdapter.notifyDataSetChanged();

				if(!TextUtils.isEmpty(journalCardId))
					getJournalListInCard();//获取期刊信息
			}
			// When isXXX is true, the description comes from the card's otherRights rather than
			// the server note, which relies on journalCardData having been set from this same
			// bundle.
			isXXX=bundle.getBoolean("isXXX",false);
			if(isXXX){
				wv_ds.loadDataWithBaseURL("", journalCardData.getOtherRights(), "text/html", "UTF-8", "");
			}else if(getJournalListInfoRspData != null){
				wv_ds.loadDataWithBaseURL("", getJournalListInfoRspData.getInfoDesc(), "text/html", "UTF-8", "");
			}

		}


	}

	/**
	 * 通过期刊卡id 获取 期刊列表
	 */
	private void getJournalListInCard() {

		// Product URL is built from the fixed value "3" plus the card's product id and spec ids.
		String url = ConstantValue.getProduct("3", journalCardData.getProductId(), journalCardData.getSpecIds());
		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.httpGet(new HttpCallback() {
			@Override
			public void callback(String result) {
				super.callback(result);
				LogUtil.e("getMemberJournalList()  -->  " + result);
				BaseContentDataList itemBean = new com.google.gson.Gson().fromJson(result, BaseContentDataList.class);
				// Code 0 means success; any other code only shows the server message as a toast.
				if (itemBean.getCode()== 0) {
					Type type = new TypeToken<List<GetMemberJournalItemBean>>() {}.getType();
					// Round-trips the untyped data through JSON so Gson can rebuild it as a typed
					// list of GetMemberJournalItemBean.
					List<GetMemberJournalItemBean> list = new com.google.gson.Gson().fromJson(new Gson().toJson(itemBean.getData()), type);
					if (list!= null && list.size() > 0) {
						if (getJournalListInfoRspData == null)
							getJournalListInfoRspData = new GetJournalListInfoRspData();
						List<JournalItemData> sureJournals = new ArrayList<>();
						List<JournalItemData> zrdf = new ArrayList<>();
						List<String > mlist=new ArrayList<>();
						for (int i = 0; i < list.size(); i++) {
							// Clearing per item means each addAll below copies only the current
							// item's journals; zrdf keeps the earlier ones because addAll copies
							// references.
							if (sureJournals!=null && sureJournals.size() > 0) {
								sureJournals.clear();
							}
							// Only items whose rule info has isPersonal equal to "1" contribute
							// journals.
							if ("1".equals(list.get(i).getRuleInfo().getIsPersonal())) {
								for (int j = 0; j < list.get(i).getRule().size(); j++) {
									// Rules with no product are skipped. The ids of the ones kept
									// go into mlist for the CME lookup.
									if (list.get(i).getRule().get(j).getProduct()!= null){
										JournalItemData journalData = new JournalItemData();
										journalData.setId(list.get(i).getRule().get(j).getProduct().getThridIden());
										mlist.add(list.get(i).getRule().get(j).getProduct().getThridIden()+"");
										journalData.setName(list.get(i).getRule().get(j).getProduct().getName());
										journalData.setImageUrl(list.get(i).getRule().get(j).getProduct().getPiclinks());
										journalData.setqID(list.get(i).getRule().get(j).getProduct().getId()+"");
										journalData.setJournalIsCme(0);
										// The first rule of each item is marked selected, e.g. two
										// personal items with 3 and 2 products give 5 entries with
										// the 1st and 4th selected; if an item's first rule has no
										// product, none of its entries is selected.
										if (j == 0)
											journalData.setSelected(true);
										else
											journalData.setSelected(false);
										sureJournals.add(journalData);
									}
								}
								zrdf.addAll(sureJournals);
							}
						}
						getJournalListInfoRspData.setSureJournalList(zrdf);

						journalItemDatas.clear();
						if (getJournalListInfoRspData.getSureJournalList()!= null && getJournalListInfoRspData.getSureJournalList().size() > 0) {
							journalItemDatas.addAll(getJournalListInfoRspData.getSureJournalList());
							journalItemLvAdapter.notifyDataSetChanged();
						}
						// Sends the collected ids for the CME check only after the journal list
						// has been built, since getiscme updates those same objects.
						getiscme(mlist);
					}
				} else {
					ToastUtil.showToastShort(mContext, itemBean.getMsg());
				}
			}
		});
		// Runs outside the callback, so this member request is in flight alongside the product
		// request.
		getqy();//加载数量的地方
	}
	/**
	 * Posts the journal ids and sets each matching journal's CME flag to 1 or 0; journals missing
	 * from the reply keep the 0 set when they were built.
	 */
	private void getiscme(List<String> mlist) {
		HttpRequest httpRequest=new HttpRequest("https://app.example/cmaapp/app/appApi.do");
		DetailReqData detailReqData=new DetailReqData();
		IdListRequestBean idbena=new IdListRequestBean();
		idbena.idList=mlist;
		detailReqData.setReqData(idbena);
		detailReqData.setQueryType("getMagazineByCME");
		httpRequest.httpPostMethod(detailReqData, "", false, new HttpCallback() {
			@Override
			public void callback(String result) {
				super.callback(result);
				CmeBean cmeBean = new Gson().fromJson(result, CmeBean.class);
				// These are the same objects held in journalItemDatas, so updating their flags and
				// notifying the adapter refreshes the visible list.
				List<JournalItemData> sureJournalList = getJournalListInfoRspData.getSureJournalList();
				if (cmeBean.getSuccess()) {
					for (int i = 0; i < cmeBean.getData().size(); i++) {
						for (int j = 0; j < sureJournalList.size(); j++) {
							if (cmeBean.getData().get(i).getId().equals(sureJournalList.get(j).getId())) {
								sureJournalList.get(j).setJournalIsCme(cmeBean.getData().get(i).getIsCME() ? 1 : 0);
							}
						}

					}
				}
				// Notifies the adapter whether or not the reply reported success.
				journalItemLvAdapter.notifyDataSetChanged();
			}
		});
	}
	/**
	 * Request body that carries the journal id list in its idList field.
	 */
	class IdListRequestBean {
		public List<String> idList;

	}
	/**
	 * Loads the member's rights for this product and uses only the first record of the first inner
	 * list for dates, counts and the description note.
	 */
	private void getqy() {
		
		HttpRequest httpRequest=new HttpRequest(ConstantValue.getUserMembers(ConstantValue.userId,journalCardData.getProductId()));
		httpRequest.httpGet(new HttpCallback() {
			@Override
			public void callback(String result) {
				ProQY proQY=new Gson().fromJson(result,ProQY.class);
				// Status 0 is success. loadJournalInfo still runs when data is empty, and then
				// renders whatever the holder already contains.
				if(proQY.getStatus()==0){
					if (getJournalListInfoRspData == null)
						getJournalListInfoRspData = new GetJournalListInfoRspData();
					List<List<ProQY.DataDTO>> data = proQY.getData();
					if (data!=null&&data.size()>0){
						List<ProQY.DataDTO> dataDTOS = data.get(0);
						if (dataDTOS!=null&&dataDTOS.size()>0){
							ProQY.DataDTO dto = dataDTOS.get(0);
							getJournalListInfoRspData.setRemainingDownloadCount(dto.getDownLimit());//文献量
							getJournalListInfoRspData.setConsumedDownloadCount(dto.getDownSum());//已使用
							getJournalListInfoRspData.setInfoDesc(dto.getMemberProductNote());//描述
							getJournalListInfoRspData.setStartTime(dto.getStartDate()==null?"":dto.getStartDate());//开始时间
							getJournalListInfoRspData.setEndTime(dto.getEndDate()==null?"":dto.getEndDate());//结束时间
							// Days from today, formatted as yyyy-MM-dd, to the end date, computed
							// by DateUtil.daysBetween.
							getJournalListInfoRspData.setEffectiveTime(DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"),dto.getEndDate())+"");//有效时长
						}
					}
					loadJournalInfo();
				}else{
					ToastUtil.showToastShort(mContext, proQY.getMessage());
				}
			}
		});
	}

	/**
	 * 获取普通政策权益
	 * */
	private void getCommonApi() {
		HashMap productMap = new HashMap();
		productMap.put("productId", journalCardData.getProductId());
		productMap.put("userId", ConstantValue.userId);

		String url = "https://gateway.example/neweb-product/v1/CommonApi";
		HttpRequest httpRequest = new HttpRequest(url);
		httpRequest.httpPostJson(mContext, "queryType", "query_vip_sku_info", new Gson().toJson(productMap), new HttpCallback() {
			@Override
			public void callback(String result) {
				super.callback(result);
				BaseContentDataList itemBean = new com.google.gson.Gson().fromJson(result, BaseContentDataList.class);
				if (itemBean.getCode() == 0) {
					if (getJournalListInfoRspData == null)
						getJournalListInfoRspData = new GetJournalListInfoRspData();
					Type type = new TypeToken<List<CommonApiItemBean>>() {}.getType();
					List<CommonApiItemBean> list = new com.google.gson.Gson().fromJson(new Gson().toJson(itemBean.getData()), type);
					if (list != null && list.size() > 0) {
						getJournalListInfoRspData.setStartTime(TextUtils.isEmpty(list.get(0).getUsermemberisrenew().getRenewStartDate()) ? "" : list.get(0).getUsermemberisrenew().getRenewStartDate());
						getJournalListInfoRspData.setEndTime(TextUtils.isEmpty(list.get(0).getUsermemberisrenew().getRenewEndDate()) ? "" : list.get(0).getUsermemberisrenew().getRenewEndDate());
						getJournalListInfoRspData.setEffectiveTime(DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), list.get(0).getUsermemberisrenew().getRenewEndDate()) + "");
						getJournalListInfoRspData.setTotalDownloadCount("0");
						getJournalListInfoRspData.setInfoDesc(list.get(0).getDetailLink());
						for (int i = 0; i < list.get(0).getLimits().size(); i++) {
							if (list.get(0).getLimits().get(i).getType() == 2) {
								getJournalListInfoRspData.setTotalDownloadCount(list.get(0).getLimits().get(i).getNumber() + "");
							}
						}
					}
					loadJournalInfo();
				} else {
					ToastUtil.showToastShort(mContext, itemBean.getMsg());
				}
			}
		});
	}

	/**
	 * Re-renders from the shared holder: the journal list is refilled only when a sure list
	 * exists, so if this runs before the product callback the list stays empty until that callback
	 * refills it.
	 */
	void loadJournalInfo() {//刷新下面权益数量
		journalItemDatas.clear();
		journalItemLvAdapter.notifyDataSetChanged();
		if (getJournalListInfoRspData.getSureJournalList() != null && getJournalListInfoRspData.getSureJournalList().size() > 0) {
			journalItemDatas.addAll(getJournalListInfoRspData.getSureJournalList());
			journalItemLvAdapter.notifyDataSetChanged();
		}

		tv_begin_time.setText(getJournalListInfoRspData.getStartTime());
		tv_end_time.setText(getJournalListInfoRspData.getEndTime());
		tv_date_differ.setVisibility(View.GONE);
		// The date difference is computed only when a start time is present.
		if (!TextUtils.isEmpty(getJournalListInfoRspData.getStartTime())) {
			tv_date_differ.setText(StringUtil.getDateDiffer(getJournalListInfoRspData.getStartTime()));
		}

		tv_title_left.setText("文献下载余量：");
		tv_title_right.setText("已下载文献量：");
		tv_effective_time.setText(getJournalListInfoRspData.getRemainingDownloadCount());//下载余量
		tv_downLoadCount.setText(getJournalListInfoRspData.getConsumedDownloadCount());//消费了多少

		// Under isXXX, the WebView keeps the card's otherRights that initView loaded.
		if(!isXXX){
			wv_ds.loadDataWithBaseURL("", getJournalListInfoRspData.getInfoDesc(), "text/html", "UTF-8", "");
		}
	}

	private void getJournalListInfo() {

	}


}
