/*
 * Lets the user redeem an exchange code. Sliding the unlock control hides the keyboard, checks
 * that the user is logged in and sends the typed code to the server. An accepted code is turned
 * into a JournalCardData and opened on JournalCardRightActivity_. A rejected code raises a failure
 * counter and shows an error hint. It also refreshes a generated image code when that image is
 * tapped, opens the exchange rule page, and handles the two adapter callbacks for cards at a list
 * position.
 */
package com.pelrorix.knowledgeservice.journalcard.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ExchangeRuleActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvNewAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalCardLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngX3Binding;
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
import com.pelrorix.knowledgeservice.model.YearCardCheckExchangeCodeBean;
import com.pelrorix.knowledgeservice.util.CodeUtils;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.ToastCollectionHintDialogue;
import com.pelrorix.knowledgeservice.widget.customSlideToUnlockView.CustomSlideToUnlockView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JournalCardIngFragmentx3 extends Fragment implements JournalCardHadLvNewAdapter.IToBuyHad {
    private FragmentJournalCardIngX3Binding binding;
    /**
     * Counts exchange codes the server rejected in a row; it is raised by one per rejection and
     * set back to 0 when a code is accepted.
     */
    private int codeWrongNum = 0;
    private int page = 0, rowsPerPage = 10;
    private JournalCardLvNewAdapter journalCardLvNewAdapter;
    private JournalCardHadLvNewAdapter journalCardHadLvNewAdapter;
    private boolean isLoading;
    private List<JournalCardData> journalCardDatas = new ArrayList<>();
    private String keyword = "";
    private boolean isFromBuy = false;
    /**
     * Holds the code read from etCode when toPay runs; both the check request and the bundle for
     * the next screen use this saved value, not the field's live text.
     */
    String activationNum;

    GetUserJournalCardListRspData getUserJournalCardListRspData;
    GetJournalListInCardRspData getJournalListInCardRspData;
    GetBuyJournalCardListReqData getBuyJournalCardListReqData;
    GetBuyJournalCardListRspData getBuyJournalCardListRspData;
    Boolean firstLoad = true;

    Boolean toPay = false;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding must exist before initView, because every listener set up there reaches its
        // views through this field.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_journal_card_ing_x3, container, false);

        initView();


        return binding.getRoot();
    }

    private void initView() {

        initClickEvent();
    }


    public void hideSoftKeyboard() {
        // Hides only when the window's soft input mode is not already SOFT_INPUT_STATE_HIDDEN and
        // some view has focus, since that view's window token is needed for the call.
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initClickEvent() {

        CustomSlideToUnlockView.CallBack callBack = new CustomSlideToUnlockView.CallBack() {
            @Override
            public void onSlide(int process) {

            }

            // Runs when the slider reaches its end and is the only path that starts a code check.
            @Override
            public void onUnlocked() {
                hideSoftKeyboard();

                toPay();

                // Puts the slider back at its start after each unlock, so the user can slide
                // again, for example after a rejected code.
                binding.slideToUnlock.resetView();
            }
        };
        binding.slideToUnlock.setmCallBack(callBack);
        // Gives the slider the scroll view that holds the form.
        binding.slideToUnlock.setNestedScrollView(binding.svContext);

        // Each tap draws a new bitmap from CodeUtils into the image view.
        binding.ivImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Adapter callback: when logged in, opens the card rights screen with payModeType 2 and the
     * toBuyHad flag for the card at postion in journalCardDatas; otherwise shows the login prompt.
     */
    @Override
    public void toBuyHad(int postion) {


        if (LoginUtil.isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putInt("payModeType", 2);
            bundle.putBoolean("toBuyHad", true);
            // The cast requires the stored JournalCardData to be Serializable, or putSerializable
            // cannot take it.
            bundle.putSerializable("journalCardData", (Serializable) journalCardDatas.get(postion));
            ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
        } else {
            showLoginHint();
        }


    }

    /**
     * Adapter callback that opens the rights detail screen for the card at postion, with the isXXX
     * flag set to true. Unlike toBuyHad, it does not check login first.
     */
    @Override
    public void toRightsHad(int postion) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("journalCardData", (Serializable) journalCardDatas.get(postion));
        bundle.putBoolean("isXXX", true);
        ((BaseFragmentActivity) getActivity()).intentTo(RightsDetailActivity_.class, bundle, false);

    }

    /**
     * Reads the code only after the login check, so a logged-out user gets the login prompt even
     * when a code was typed.
     */
    void toPay() {
        if (LoginUtil.isLogin()) {
            activationNum = binding.etCode.getText().toString();
            // TextUtils.isEmpty is true for null and for ""; a code of only spaces is not empty
            // and is still sent.
            if (!TextUtils.isEmpty(activationNum)) {
                getJournalListInActivationNum();
            } else {
                showErrorHint("\u8bf7\u8f93\u5165\u6fc0\u6d3b\u7801");
            }
        } else {
            showLoginHint();
        }

    }


    /**
     * 校验兑换码，通过后跳转到购买页
     */
    private void getJournalListInActivationNum() {

        // The checked code is part of the URL built by ConstantValue.checkExchangeCode, and the
        // request is a GET.
        HttpRequest request = new HttpRequest(ConstantValue.checkExchangeCode(activationNum));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);

                BaseContentDataObject dataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                // A code of 0 means the server accepted the exchange code; any other code goes to
                // the rejection branch.
                if (dataObject.getCode() == 0) {
                    // getData() is written back to JSON and parsed again, so that it becomes a
                    // typed YearCardCheckExchangeCodeBean.
                    YearCardCheckExchangeCodeBean checkExchangeCodeBean = new Gson().fromJson(new Gson().toJson(dataObject.getData()), YearCardCheckExchangeCodeBean.class);

                    // Only product id, spec ids, name and max load are copied, which is all the
                    // next screen receives about the card.
                    JournalCardData journalCardData = new JournalCardData();
                    journalCardData.setProductId(checkExchangeCodeBean.getProductId());
                    journalCardData.setSpecIds(checkExchangeCodeBean.getProductSpecId());
                    journalCardData.setJournalCardName(checkExchangeCodeBean.getExchangeName());
                    journalCardData.setMaxLoad(checkExchangeCodeBean.getMaxload());


                    codeWrongNum = 0;

                    Bundle bundle = new Bundle();

                    // The code is passed on so the next screen can use the same code that was
                    // checked.
                    bundle.putString("activationNum", activationNum);

                    bundle.putSerializable("journalCardData", (Serializable) journalCardData);
                    ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
                    // Clears the field after the navigation is started, so the code is not left in
                    // the form.
                    binding.etCode.setText("");
                } else {
                    codeWrongNum += 1;
                    showErrorHint("\u5151\u6362\u7801\u6709\u8bef");
                }
            }
        });
    }


    private void getImageCode() {
        // CodeUtils creates a new bitmap on each call, so every refresh shows a new image.
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        binding.ivImageCode.setImageBitmap(bitmap);
    }

    void refreshImageCode() {
        getImageCode();
    }

    private void showLoginHint() {
        // When the dialog's login button is clicked, NewLoginActivity is opened.
        LoginHintDialogue dialogue = new LoginHintDialogue(getActivity());
        dialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                ((BaseFragmentActivity) getActivity()).intentTo(NewLoginActivity.class, false);
            }
        });
        dialogue.show(getActivity());

    }

    void toRule() {
        Bundle bundle = new Bundle();
        // Type 3 selects which rules ExchangeRuleActivity_ shows.
        bundle.putInt("type", 3);
        ((BaseFragmentActivity) getActivity()).intentTo(ExchangeRuleActivity_.class, bundle, false);

    }

    private void showErrorHint(String message) {
        // Shows the message in a ToastCollectionHintDialogue; both the empty-code hint and the
        // rejection hint use it.
        ToastCollectionHintDialogue dialogue = new ToastCollectionHintDialogue(getActivity(), message);
        dialogue.show(getActivity());
    }

}
