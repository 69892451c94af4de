/*
 * Shows the user's balance, a grid of top-up amounts and a field for a top-up card code. onCreate
 * binds the layout and initView wires the controls and starts the amount request, while onResume
 * fetches the balance every time the screen returns. The grid adapter shares the priceCards list
 * with this class: getPriceCards refills it and clears the selection, a grid tap records a
 * position, and toCharge reads that position back to pass the chosen card on. A slide gesture
 * sends the card code, and a successful activation fetches the balance again.
 */
package com.pelrorix.knowledgeservice.account.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AccountChargeConfActivity_;
import com.pelrorix.knowledgeservice.activity.CostRecordActivity_;
import com.pelrorix.knowledgeservice.activity.ExchangeRuleActivity_;
import com.pelrorix.knowledgeservice.adapter.AccountGvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityAccountNewBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.CommonApiItemBean;
import com.pelrorix.knowledgeservice.model.GetUserBalanceRspData;
import com.pelrorix.knowledgeservice.model.PriceCard;
import com.pelrorix.knowledgeservice.model.YearCardBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 账户余额: the balance ("balance" extra, then the server's), the top-up amounts leading to
 * AccountChargeConfActivity, the top-up record, and a top-up card to activate.
 */
public class AccountNewActivity extends BaseActivity {

    private ActivityAccountNewBinding binding;
    private AccountGvAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is changed in place with clear and add
     * and never replaced; a new list would leave the grid showing the old one.
     */
    private List<PriceCard> priceCards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_new);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // also after a top-up
        getUserBalance();
    }

    private void initView() {
        binding.titleBarTv.setText("账户余额");
        binding.tvBack.setOnClickListener(v -> finish());
        findViewById(R.id.tv_cost_record).setOnClickListener(v -> intentTo(CostRecordActivity_.class, false));
        // A balance passed in by the caller shows at once; an empty or missing extra leaves the
        // layout's default until getUserBalance answers.
        String balance = getIntent().getStringExtra("balance");
        if (!TextUtils.isEmpty(balance)) {
            binding.tvBalance.setText(balance);
        }

        adapter = new AccountGvAdapter(this, priceCards);
        binding.gvDetailService.setAdapter(adapter);
        binding.gvDetailService.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter holds the selection; notifying redraws the grid so the highlight
                // moves, and the pay line shows that card's price, e.g. 支付金额：¥98.00.
                adapter.setSelectPosition(position);
                adapter.notifyDataSetChanged();
                binding.tvMoney.setText("支付金额：¥" + priceCards.get(position).getPayMoney());
            }
        });
        binding.btSelectPay.setOnClickListener(v -> toCharge());

        binding.tvRule.setText("兑换规则");
        binding.tvRule.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            intentTo(ExchangeRuleActivity_.class, bundle, false);
        });
        binding.etChargeCard.setHint("请输入充值卡卡号");
        binding.slideToUnlock.setmCallBack(new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onSlide(int distance) {
            }

            @Override
            public void onUnlocked() {
                // Runs once the slide completes; resetView returns the slider to its start so
                // another code can be sent, whatever the outcome, since the answer arrives later
                // in the callback.
                activateChargeCard();
                hideSoftKeyboard();
                binding.slideToUnlock.resetView();
            }
        });
        binding.slideToUnlock.setScrollView(binding.svAccount);

        getPriceCards();
    }

    private void toCharge() {
        int position = adapter.getSelectPosition();
        // Covers the -1 that getPriceCards sets after each load as well as a position left over
        // from a longer list, so paying always needs a fresh pick.
        if (position < 0 || position >= priceCards.size()) {
            ToastUtil.showToastShort(mContext, "请选择充值金额");
            return;
        }
        Bundle bundle = new Bundle();
        // The whole PriceCard goes as a Serializable extra, so the confirmation screen gets its
        // amounts, id and spec ids without another request.
        bundle.putSerializable("priceCard", priceCards.get(position));
        intentTo(AccountChargeConfActivity_.class, bundle, false);
    }

    private void getUserBalance() {
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(new BaseReqData(ConstantValue.userId));
        request.setQueryType("getUserBalance");
        httpRequest.httpPostMethod(null, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // The parser yields either the typed balance or a BaseContentData carrying the
                // server's message; any other result, null included, changes nothing and shows no
                // toast.
                Object rspData = new ResultParser().parseResult(result, GetUserBalanceRspData.class);
                if (rspData instanceof GetUserBalanceRspData) {
                    binding.tvBalance.setText(((GetUserBalanceRspData) rspData).getBalance());
                } else if (rspData instanceof BaseContentData) {
                    ToastUtil.showToastShort(mContext, ((BaseContentData) rspData).getMsg());
                }
            }
        });
    }

    /**
     * The top-up amounts on sale: one card per product, priced by its first sku.
     */
    private void getPriceCards() {
        HashMap<String, Object> params = new HashMap<>();
        // Only the first page of up to 20 products is asked for, so a product past the twentieth
        // is never offered.
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        params.put("isExclude", false);
        params.put("resourceType", "RECHARGE");
        HttpRequest request = new HttpRequest("http://gateway.journals.example/neweb-product/v1/CommonApi");
        request.httpPostJson(mContext, "queryType", "query_product_list", new Gson().toJson(params), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                Gson gson = new Gson();
                BaseContentDataObject baseContent = gson.fromJson(result, BaseContentDataObject.class);
                // An empty body gives null; that or a non-zero code shows a toast and returns
                // before the list is touched, so the previous cards stay.
                if (baseContent == null || baseContent.getCode() != 0) {
                    ToastUtil.showToastShort(mContext, baseContent == null ? "获取充值金额失败" : baseContent.getMsg());
                    return;
                }
                // The data value is written back to JSON and read again, which turns it into
                // YearCardBean whatever object form it was first parsed into.
                YearCardBean bean = gson.fromJson(gson.toJson(baseContent.getData()), YearCardBean.class);
                priceCards.clear();
                if (bean != null && bean.getResult() != null) {
                    for (YearCardBean.ResultDTO product : bean.getResult()) {
                        // Products without a sku are dropped, so a card's position in priceCards
                        // need not match the product's position in the response.
                        if (product.getSkus() == null || product.getSkus().isEmpty()) {
                            continue;
                        }
                        CommonApiItemBean sku = product.getSkus().get(0);
                        String payMoney = money(String.valueOf(sku.getPrice()));
                        // The card face comes from originalPrice when present, else from the pay
                        // price: originalPrice "100" with a sku price of 98 gives a 100.00 card
                        // that costs 98.00.
                        String rechargeMoney = TextUtils.isEmpty(product.getOriginalPrice()) ? payMoney : money(product.getOriginalPrice());
                        PriceCard card = new PriceCard(rechargeMoney, payMoney);
                        card.setCardId(sku.getProductId());
                        card.setSpecIds(sku.getSpecIds());
                        priceCards.add(card);
                    }
                }
                // Clearing the selection along with the list keeps an old position from pointing
                // at a different card; the pay line is emptied to match.
                adapter.setSelectPosition(-1);
                adapter.notifyDataSetChanged();
                binding.tvMoney.setText("");
            }
        });
    }

    /**
     * Renders an amount with two decimals, using Locale.ROOT so the separator is always a dot:
     * "98" gives "98.00" and "12.5" gives "12.50". Text that is not a number comes back unchanged
     * instead of throwing.
     */
    private static String money(String amount) {
        try {
            return String.format(Locale.ROOT, "%.2f", Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * A top-up card is activated by the product gateway like an exchange code; only its answer
     * decides.
     */
    private void activateChargeCard() {
        // Leading and trailing spaces are trimmed, so a code made only of blanks counts as empty
        // and sends no request.
        String code = binding.etChargeCard.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToastShort(mContext, "请输入充值卡卡号");
            return;
        }
        HashMap<Object, Object> hashMap = new HashMap<>();
        hashMap.put("exchangeCode", code);
        hashMap.put("activationUserId", ConstantValue.userId);
        HttpRequest request = new HttpRequest("http://gateway.journals.example/neweb-product/neweb/exchangeCode/v1/activateExchangeCode");
        request.httpPostJson(mContext, new Gson().toJson(hashMap), new HttpCallback() {
            @Override
            public void callback(String response) {
                super.callback(response);
                BaseContentDataObject baseContent = new Gson().fromJson(response, BaseContentDataObject.class);
                // Success needs a parsed body with code 0; the field is then cleared so the same
                // code is not sent again, and the balance is fetched again to show the credit.
                if (baseContent != null && baseContent.getCode() == 0) {
                    ToastUtil.showToastShort(mContext, "充值成功");
                    binding.etChargeCard.setText("");
                    getUserBalance();
                } else {
                    // The server's message is shown when the body parsed; an empty body falls back
                    // to the generic failure text.
                    ToastUtil.showToastShort(mContext, baseContent == null ? "充值失败" : baseContent.getMsg());
                }
            }
        });
    }
}
