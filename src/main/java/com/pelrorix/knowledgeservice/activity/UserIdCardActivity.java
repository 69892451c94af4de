/*
 * Lets the user view and submit one identity document: a type picked from a dropdown list and a
 * typed number. initView fills the type label and number field from the optional
 * UserInfoDetailData extra. Without it, or when the stored type has no name, it defaults to the
 * first certificate type from ConstantValue.basicInfoData. It also locks the form when the card
 * state is "1". The chosen type id lives in idCardInfo, set by initView and the popup list.
 * btn_confirm validates against that id before addUserCard posts a JSON body and closes the screen
 * on status 0.
 */
package com.pelrorix.knowledgeservice.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.SchoolLvAapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.model.AddUserCardPostBean;
import com.pelrorix.knowledgeservice.model.IdCardInfo;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class UserIdCardActivity extends BaseActivity {



    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_id_card_type)
    TextView tv_id_card_type;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @BindView(R.id.tv_tips)
    TextView tv_tips;


    private PopupWindow popupWindow;

    private SchoolLvAapter schoolLvAapter;

    /**
     * Holds the chosen type id and the typed number. The confirm checks read its card type, but
     * the request body is built from the views instead.
     */
    private IdCardInfo idCardInfo = new IdCardInfo();


    private UserInfoDetailData userInfoDetailData;

    /**
     * Certificate types from the shared basic-info data. This stays null if that lookup throws,
     * which disables both the dropdown and the ID-number format check.
     */
    private List<IdName> idCardTypes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_id_card);
    }

    public void initView() {


        // The extra is optional; without it the screen acts as a fresh entry with a default type.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            userInfoDetailData = (UserInfoDetailData) extras.getSerializable("userInfoDetailData");
        }
        try {
            idCardTypes = ConstantValue.basicInfoData.getCertificateTypeList();

        } catch (Exception e) {

        }
        idCardInfo.setUserId(ConstantValue.userId);

        tv_title.setText("证件信息");
        if (userInfoDetailData != null) {

            // Any exception while resolving the type name is swallowed, leaving the label empty so
            // the fallback below picks the first type.
            try {
                tv_id_card_type.setText(ConstantValue.basicInfoData.getUserIdCardTypeById(userInfoDetailData.getUserIdCardType()));
            } catch (Exception e) {
            }

            et_id_card.setText(userInfoDetailData.getUserIdCard());
            idCardInfo.setCardType(userInfoDetailData.getUserIdCardType());

            // Card state "1" makes the record read-only: the number cannot be edited, the tip
            // shows and the confirm button is removed. The type tap handler checks the same state.
            if (userInfoDetailData.getCardState().equals("1")) {
                et_id_card.setEnabled(false);
                tv_tips.setVisibility(View.VISIBLE);
                btn_confirm.setVisibility(View.GONE);
            }


            // If the stored type id resolved to no name, the first list entry replaces both label
            // and id, so an unknown id becomes idCardTypes[0].
            if (TextUtils.isEmpty(tv_id_card_type.getText().toString())) {

                if (idCardTypes != null && idCardTypes.size() > 0) {
                    tv_id_card_type.setText(idCardTypes.get(0).getName());
                    idCardInfo.setCardType(idCardTypes.get(0).getId());
                }
            }


        } else {
            if (idCardTypes != null && idCardTypes.size() > 0) {
                tv_id_card_type.setText(idCardTypes.get(0).getName());
                idCardInfo.setCardType(idCardTypes.get(0).getId());

            }

        }

        if (userInfoDetailData != null) {
            // Realname status "1" or "2" means verification is done, and "0" means it is under
            // review. The tip is only visible when the card-state branch above unhid it.
            if (userInfoDetailData.getRealnameStatusId().equals("1") || userInfoDetailData.getRealnameStatusId().equals("2")) {
                tv_tips.setText("身份认证已经完成，如需修订证件号码，请联系客服。");
            } else if (userInfoDetailData.getRealnameStatusId().equals("0")) {
                tv_tips.setText("身份认证正在审核中，无需再次填写。");
            }
        }


    }

    @OnClick({R.id.iv_back, R.id.tv_id_card_type, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                finish();

                break;
            case R.id.tv_id_card_type:


                // Locked records ignore taps on the type label; the popup also needs a non-empty
                // type list.
                if (userInfoDetailData != null && userInfoDetailData.getCardState().equals("1")) {

                } else {
                    if (idCardTypes != null && idCardTypes.size() > 0) {

                        showPopupWindow(view);
                    }
                }

                break;
            case R.id.btn_confirm:

                if (TextUtils.isEmpty(idCardInfo.getCardType())) {
                    ToastUtil.showToastShort(mContext, "请选择证件类型");
                    return;
                }

                if (TextUtils.isEmpty(et_id_card.getText())) {
                    ToastUtil.showToastShort(mContext, "请输入证件号码");
                    return;
                }

                // Only the first type in the list gets the StringUtil ID-number check. If the user
                // picked, say, the second type, any non-empty number passes.
                if (idCardTypes != null && idCardTypes.size() > 0 && idCardInfo.getCardType().equals(idCardTypes.get(0).getId())) {
                    if (!StringUtil.isIdCardNum(et_id_card.getText().toString())) {
                        ToastUtil.showToastShort(mContext, "请输入正确的证件号码");
                        return;
                    }
                }


                // addUserCard reads the number from the field again rather than from idCardInfo.
                idCardInfo.setCardCode(et_id_card.getText().toString());

                addUserCard();

                break;
        }
    }


    /**
     * 显示PopupWindow悬浮菜单
     */
    private void showPopupWindow(View v) {
        //初始化一个PopupWindow
        initPopupWindow();

        //显示PopupWindow,位于某个控件下方
        popupWindow.showAsDropDown(v, 0, 0);
    }


    /**
     * Builds a fresh popup on every tap, replacing the previous popupWindow and adapter.
     */
    private void initPopupWindow() {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.popup_school_list, null);

        //第一步:new一个PopupWindow
        //1.1设置popupWindow的宽高

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Width is three sevenths of the screen in integer pixels, e.g. 1080 * 3 / 7 = 462.
        popupWindow = new PopupWindow(view, screenWidth * 3 / 7, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        //第二步:点击popupWindow外,window消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The background drawable plus outside-touchable lets a tap outside dismiss the popup.
        // Being unfocusable, it takes no input focus from the screen.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);

        ListView lvSchool = view.findViewById(R.id.lv_school);

        // The adapter shows the result of the same getter that filled idCardTypes, so a row
        // position is used to index idCardTypes below.
        schoolLvAapter = new SchoolLvAapter(mContext, ConstantValue.basicInfoData.getCertificateTypeList());

        lvSchool.setAdapter(schoolLvAapter);

        schoolLvAapter.notifyDataSetChanged();


        lvSchool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                tv_id_card_type.setText(idCardTypes.get(position).getName());
                idCardInfo.setCardType(idCardTypes.get(position).getId());

                popupWindow.dismiss();
            }
        });
    }



    private void addUserCard() {

        String credentials_type = "0";//默认类型


        // The server code is derived from the shown label text by substring match. Resident ID
        // gives "1", Hong Kong/Macao/Taiwan ID gives "2", foreign ID gives "3", and anything else
        // keeps "0".
        if (tv_id_card_type.getText().toString().contains("居民身份证")) {
            credentials_type = "1";
        } else if (tv_id_card_type.getText().toString().contains("港澳台胞身份证件")) {
            credentials_type = "2";
        } else if (tv_id_card_type.getText().toString().contains("外籍人士身份证件")) {
            credentials_type = "3";
        }

        AddUserCardPostBean addUserCardPostBean = new AddUserCardPostBean();
        // Integer.valueOf throws NumberFormatException if the stored user id is not numeric.
        addUserCardPostBean.userId = Integer.valueOf(ConstantValue.userId);
        addUserCardPostBean.type = 2;
        addUserCardPostBean.credentialsCode = et_id_card.getText().toString();
        addUserCardPostBean.credentialsType = credentials_type;


        HttpRequest httpRequest = new HttpRequest("https://gateway.knowledge.example/member/spc/v1/authentication/save");
        httpRequest.httpPostJson(this, new Gson().toJson(addUserCardPostBean), new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);


                BaseContentDataObject objectBean = new Gson().fromJson(json, BaseContentDataObject.class);


                // Status 0 is success: toast and close. Otherwise the server message is shown and
                // the screen stays open for another try.
                if (objectBean.getStatus() == 0) {

                    ToastUtil.showToastShort(mContext, "修改成功");

                    finish();

                } else {
                    ToastUtil.showToastShort(mContext, objectBean.getMessage());
                }

            }
        });

    }
}
