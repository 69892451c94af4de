/*
 * Lets the user record either a workplace or a school, picking a region on separate selection
 * screens and a name from server suggestions shown in a dropdown under the text field. Launch
 * extras fill the fields and decide which of the two sections is visible. Shared region holders in
 * ConstantValue carry province, city and county codes between this screen, the selection screens
 * and the save step. Once a region is set, typing triggers a GET whose results refill the backing
 * list and show or refresh the popup, and tapping a row copies its name and id back. Confirming
 * checks the visible section, then either returns name and id to the caller or posts the updated
 * profile and closes on success.
 */
package com.pelrorix.knowledgeservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.CompanyLvAapter;
import com.pelrorix.knowledgeservice.adapter.SchoolLvAapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.BaseStringContentDataList;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.model.GetAreaListRspData;
import com.pelrorix.knowledgeservice.model.GetCompaniesRspData;
import com.pelrorix.knowledgeservice.model.GetSchoolListRspData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UserCompanyActivity extends BaseActivity {
    /**
     * Latest company suggestions; getCompanies stores it and then calls loadList, which reads it.
     */
    GetCompaniesRspData getCompaniesRspData;
    //--------------------单位
    private PopupWindow popupWindow;
    private CompanyLvAapter companyLvAapter;
    /**
     * Backing list for the company adapter; loadList clears and refills this same instance so the
     * adapter built in initView sees the new rows.
     */
    private List<IdName> companyList = new ArrayList<IdName>();


//--------------------学校
    private PopupWindow popupWindowSchool;
    private SchoolLvAapter schoolLvAapter;
    GetSchoolListRspData getSchoolListRspData;

    TextView tv_title,tv_area,tv_area_school;
    TextView tv_toChange;
    ImageView iv_back;
    EditText et_company,et_school;
    /**
     * Request code for the company region picker; onActivityResult matches it to update the
     * company region.
     */
    private final int toNextAreaSelectActivity = 1;
    private List<IdName> schoolList = new ArrayList<>();
    /**
     * Request code for the school region picker, distinct from 1 so each result goes to the right
     * branch.
     */
    private final int toNextAreaSchoolSelectActivity = 2;
    LinearLayout ll_company_all,ll_school_all;
    LinearLayout ll_area,ll_area_school;

    private GetUserBasicInfoData basicInfoData;
    UserInfoDetailData userInfoDetailData;
    /**
     * Province code for school searches; the school watcher does nothing until it is non-empty.
     */
    private String areaSchoolNum = "";
    /**
     * userSchool is the name that goes with schoolId; addUserSchool sends the id only while this
     * name still equals keywordSchool.
     */
    private String userSchool = "", schoolId = "";
    private String keywordSchool = "";
    /**
     * County code for company searches; confirming the company section requires it.
     */
    private String areaNum = "";
    /**
     * userCompany is the name that goes with companyId, set from the launch data or from a
     * dropdown pick.
     */
    private String userCompany = "", companyId = "";
    /**
     * keyword is the current company text, used both as the search term and as the saved free-text
     * name; onClickName is the last picked name, which stops the pick's own setText from starting
     * another search.
     */
    private String keyword = "", onClickName = "";
   private String onClickNameSchool = "";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
    }
    /**
     * Reads the launch extras, chooses the visible section, fills fields and ids, then attaches
     * the text watchers; the view fields must already be bound because every branch dereferences
     * them.
     */
    public void initView(){
        tv_title.setText(getResources().getString(R.string.company));
        companyLvAapter = new CompanyLvAapter(this,companyList);
        schoolLvAapter = new SchoolLvAapter(this, schoolList);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            basicInfoData = (GetUserBasicInfoData) bundle.getSerializable("basicInfoData");
            userInfoDetailData = (UserInfoDetailData) bundle.getSerializable("userInfoDetailData");
            // When the profile has a school, the school province of the first vocation info is
            // copied into the shared school region, so a save without a new pick keeps it; this
            // and the later lookups assume content and vocation infos each hold an element.
            if (!TextUtils.isEmpty(userInfoDetailData.getVocSchool())){
                ConstantValue.areaSchoolDsData.setProvinceNum("" + basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolProvince());
                ConstantValue.areaSchoolDsData.setProvinceName(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolProvinceName());
            }
            // School mode is chosen only when a school exists and no workplace does; if both are
            // set, the workplace wins.
            if (!TextUtils.isEmpty(userInfoDetailData.getVocSchool()) && TextUtils.isEmpty(userInfoDetailData.getVocHospital())) {
                tv_title.setText("学校");
                tv_toChange.setText("填写单位");
                ll_company_all.setVisibility(View.GONE);
                ll_school_all.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(userInfoDetailData.getVocHospital())) {
                // Fills the shared company region from the saved record, so addUserCompany writes
                // back the same city, county and province unless the picker replaces them.
                ConstantValue.areaDsData.setCityNum("" + basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCity());
                ConstantValue.areaDsData.setCityName(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCityName());
                ConstantValue.areaDsData.setCountyNum("" + basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCountryTown());
                ConstantValue.areaDsData.setCountyName(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCountryTownName());
                ConstantValue.areaDsData.setProvinceNum("" + basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getProvince());
                ConstantValue.areaDsData.setProvinceName(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getProvinceName());

                tv_title.setText("单位");
                tv_toChange.setText("填写学校");
                ll_company_all.setVisibility(View.VISIBLE);
                ll_school_all.setVisibility(View.GONE);
            } else {
                tv_title.setText("单位");
                tv_toChange.setText("填写学校");
                ll_company_all.setVisibility(View.VISIBLE);
                ll_school_all.setVisibility(View.GONE);
            }
            // A "work" extra marks a caller that only wants the values back: the region row and
            // the section toggle are hidden, and addUserCompany returns a result instead of
            // saving.
            if (bundle.getString("work") != null) {
                ll_area.setVisibility(View.GONE);
                findViewById(R.id.ll_toChange).setVisibility(View.GONE);
            }

            tv_area.setText(userInfoDetailData.getVocHospitalAreaName());
            et_company.setText(userInfoDetailData.getVocHospital());
            areaNum = userInfoDetailData.getVocHospitalAreaNum();
            // With a stored id, userCompany equals keyword, so an unchanged confirm saves by id;
            // without one, userCompany stays empty and the text is saved as typed input. Both
            // branches give keyword the same value.
            if (!TextUtils.isEmpty(userInfoDetailData.getVocHospitalId())) {
                userCompany = userInfoDetailData.getVocHospital();
                companyId = userInfoDetailData.getVocHospitalId();
                keyword = userInfoDetailData.getVocHospital();
            } else {
                keyword = userInfoDetailData.getVocHospital();
            }

            tv_area_school.setText(userInfoDetailData.getVocSchoolAreaName());
            et_school.setText(userInfoDetailData.getVocSchool());
            areaSchoolNum = userInfoDetailData.getVocSchoolAreaNum();
            if (!TextUtils.isEmpty(userInfoDetailData.getVocSchoolId())) {
                userSchool = userInfoDetailData.getVocSchool();
                schoolId = userInfoDetailData.getVocSchoolId();
                keywordSchool = userInfoDetailData.getVocSchool();
            } else {
                keywordSchool = userInfoDetailData.getVocSchool();
            }
        }
        // Attached after the fields are filled, so the setText calls above neither clear the ids
        // nor start a search.
        et_company.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit drops the chosen id, so text that no longer matches a pick is never
                // saved with a stale id; a dropdown pick assigns the id again after its own
                // setText.
                companyId = "";
                // With no region yet, only the id reset happens and no search is made.
                if (TextUtils.isEmpty(areaNum)){
                }else {
                    if (!TextUtils.isEmpty(editable)){
                        keyword = editable.toString();
                        // Skips the search when the text was just filled from a dropdown pick;
                        // otherwise the list would reopen for the same name.
                        if (!editable.toString().equals(onClickName)){
                            getCompanies();
                        }

                    }else {
                        // Clearing the field closes and drops the popup, so the next result builds
                        // a fresh one.
                        if (popupWindow != null){
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                }
            }
        });
        et_school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same rules as the company watcher, keyed on the school province and
                // onClickNameSchool.
                schoolId = "";
                if (TextUtils.isEmpty(areaSchoolNum)){
                }else {
                    if (!TextUtils.isEmpty(editable)){
                        keywordSchool = editable.toString();
                        if (!editable.toString().equals(onClickNameSchool)) {
                            getSchoolList();
                        }
                    }else {
                        if (popupWindowSchool != null) {
                            popupWindowSchool.dismiss();
                            popupWindowSchool = null;
                        }
                    }
                }

            }
        });
    }

    /**
     * Refreshes rows in place while the popup is showing; otherwise, including after a pick has
     * dismissed it, a new popup is built and shown under the company field.
     */
    private void loadList(){
        companyList.clear();
        companyList.addAll(getCompaniesRspData.getCompanyList());
        if (popupWindow != null && popupWindow.isShowing()){
            companyLvAapter.notifyDataSetChanged();
        }else {
            showPopupWindow(et_company);
        }
    }

    /**
     * School counterpart of loadList, anchored under the school field.
     */
    private void loadSchoolList(){

        schoolList.clear();
        schoolList.addAll(getSchoolListRspData.getSchoolList());
        if (popupWindowSchool != null && popupWindowSchool.isShowing()){
            schoolLvAapter.notifyDataSetChanged();
        }else {
            showPopupWindowSchool(et_school);
        }
    }

    private void getCompanies(){
        // The URL is built from the current county code and keyword, so each edit that passes the
        // watcher's checks issues a GET for that text.
        HttpRequest mHttpRequest = new HttpRequest(ConstantValue.getMechanismListUrl(areaNum,keyword));
        mHttpRequest.httpGet(new HttpCallback(){
            @Override
            public void callback(String str){
                super.callback(str);
                BaseStringContentDataList dataList = new Gson().fromJson(str, BaseStringContentDataList.class);

                // Only a "success" status is handled; any other status shows the server message
                // and leaves the current list and popup as they are.
                if ("success".equals(dataList.getStatus())){
                    Type type = new TypeToken<List<GetAreaListRspData>>(){}.getType();
                    // Serializing data again and parsing it with the TypeToken rebinds the loosely
                    // typed payload into GetAreaListRspData items; each item's code becomes the
                    // IdName id and its name the label.
                    List<GetAreaListRspData> list = new Gson().fromJson(new Gson().toJson(dataList.getData()), type);

                    List<IdName> list1 = new ArrayList<IdName>();
                    for (int i = 0; i < list.size(); i++) {
                        IdName idName = new IdName();
                        idName.setId(list.get(i).getCode());
                        idName.setName(list.get(i).getName());
                        list1.add(idName);
                    }
                    GetCompaniesRspData companyData = new GetCompaniesRspData();
                    companyData.setCompanyList(list1);
                    getCompaniesRspData = companyData;
                    loadList();
                }else {
                    ToastUtil.showToastShort(mContext,dataList.getMessage());
                }
            }
        });
    }

    /**
     * Saves the company choice. With a "work" extra it hands name and id back through the
     * launching intent; otherwise it writes the first vocation info of the loaded profile and
     * posts the whole content object.
     */
    private void addUserCompany(){
        Bundle bundle = getIntent().getExtras();
        if (bundle.getString("work") != null) {
            // Returns the field's current text with whatever companyId remains, which is empty
            // unless the text came from a pick that was not edited afterwards.
            userCompany = et_company.getText().toString();
            getIntent().putExtra("companyName",userCompany);
            getIntent().putExtra("companyId",companyId);
            setResult(Activity.RESULT_OK,getIntent());
            finish();
        }else {
            ConstantValue.areaSchoolDsData.setCountyNum(companyId);
            if (basicInfoData != null) {
                GetUserBasicInfoData.ContentDTO contentTmp = basicInfoData.getContent().get(0);
                List<GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO> infosTmp = basicInfoData.getContent().get(0).getMemberVocationInfos();
                // A profile with no vocation info gets a new one; the block after this sets the
                // same fields on element 0 again, so both paths end with the same values.
                if (infosTmp == null || infosTmp.size() == 0) {
                    infosTmp = new ArrayList<GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO>();
                    GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO memberVocationInfosDTO = new GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO();

                    memberVocationInfosDTO.setCity(TextUtils.isEmpty(ConstantValue.areaDsData.getCityNum()) ? 0 : Integer.valueOf(ConstantValue.areaDsData.getCityNum()));
                    memberVocationInfosDTO.setCityName(ConstantValue.areaDsData.getCityName());
                    // If the picked name is still in the field, its id (0 when the id is empty)
                    // and name are sent; otherwise the text goes into inputCompany. Picking a name
                    // and confirming sends the id, but adding a letter afterwards sends the edited
                    // text instead.
                    if (userCompany.equals(keyword)) {
                        memberVocationInfosDTO.setCompany(TextUtils.isEmpty(companyId) ? 0 : Integer.valueOf(companyId));
                        memberVocationInfosDTO.setCompanyName(userCompany);
                    } else {
                        memberVocationInfosDTO.setInputCompany(keyword);
                    }

                    memberVocationInfosDTO.setInputType("1");
                    memberVocationInfosDTO.setCompanyAddress(tv_area.getText() + keyword);
                    memberVocationInfosDTO.setCountryTown(TextUtils.isEmpty(ConstantValue.areaDsData.getCountyNum()) ? 0 : Integer.valueOf(ConstantValue.areaDsData.getCountyNum()));
                    memberVocationInfosDTO.setCountryTownName(ConstantValue.areaDsData.getCountyName());
                    memberVocationInfosDTO.setProvince(TextUtils.isEmpty(ConstantValue.areaDsData.getProvinceNum()) ? 0 : Integer.valueOf(ConstantValue.areaDsData.getProvinceNum()));
                    memberVocationInfosDTO.setProvinceName(ConstantValue.areaDsData.getProvinceName());

                    infosTmp.add(memberVocationInfosDTO);
                }
                // Region codes come from the shared holder; empty codes become 0 and the rest go
                // through Integer.valueOf, so they must be numeric strings.
                infosTmp.get(0).setCity(TextUtils.isEmpty(ConstantValue.areaDsData.getCityNum()) ? 0 : Integer.valueOf(ConstantValue.areaDsData.getCityNum()));
                infosTmp.get(0).setCityName(ConstantValue.areaDsData.getCityName());
                // Clearing inputCompany keeps an earlier free-text name from being sent beside the
                // chosen id.
                if (userCompany != null && userCompany.equals(keyword)) {
                    infosTmp.get(0).setCompany(TextUtils.isEmpty(companyId) ? 0 : Integer.valueOf(companyId));
                    infosTmp.get(0).setCompanyName(userCompany);
                    infosTmp.get(0).setInputCompany("");
                } else {
                    infosTmp.get(0).setInputCompany(keyword);
                }

                infosTmp.get(0).setInputType("1");
                // The address joins the region label and the name with no separator; "P C D" and
                // "Name" give "P C DName".
                infosTmp.get(0).setCompanyAddress(tv_area.getText() + keyword);
                infosTmp.get(0).setCountryTown(TextUtils.isEmpty(ConstantValue.areaDsData.getCountyNum()) ? 0 : Integer.valueOf(ConstantValue.areaDsData.getCountyNum()));
                infosTmp.get(0).setCountryTownName(ConstantValue.areaDsData.getCountyName());
                infosTmp.get(0).setProvince(TextUtils.isEmpty(ConstantValue.areaDsData.getProvinceNum()) ? 0 : Integer.valueOf(ConstantValue.areaDsData.getProvinceNum()));
                infosTmp.get(0).setProvinceName(ConstantValue.areaDsData.getProvinceName());
                // userId is parsed from the shared string, which must be numeric.
                infosTmp.get(0).setUserId(Integer.valueOf(ConstantValue.userId));

                // This writes into basicInfoData's own content object, so the loaded profile holds
                // the edit even if the save fails.
                contentTmp.setMemberVocationInfos(infosTmp);
                // The loading dialog stays up until the callback, which dismisses it before
                // parsing.
                showDialog("加载中...");
                HttpRequest mHttpRequest = new HttpRequest("https://api.service.example/member/spc/v1/allMemberInfo/save");
                mHttpRequest.httpPostJson(this, GsonUtil.createJsonString(contentTmp), new HttpCallback() {
                    @Override
                    public void callback(String str) {
                        super.callback(str);
                        dismissDialog();
                        BaseContentDataObject dataObject = new Gson().fromJson(str, BaseContentDataObject.class);
                        // Status 0 means saved and the screen closes; any other status shows the
                        // server message and keeps the screen open for another try.
                        if (dataObject.getStatus() == 0) {
                            ToastUtil.showToastShort(mContext, "修改成功");
                            finish();
                        } else {
                            ToastUtil.showToastShort(mContext, dataObject.getMessage());
                        }
                    }
                });
            }
        }

    }

    /**
     * Same flow as getCompanies, using the school province and keywordSchool and filling
     * getSchoolListRspData before loadSchoolList.
     */
    private void getSchoolList() {
        HttpRequest mHttpRequest = new HttpRequest(ConstantValue.getSchoolListUrl(areaSchoolNum,keywordSchool));
        mHttpRequest.httpGet(new HttpCallback(){
            @Override
            public void callback(String str){
                super.callback(str);
                BaseStringContentDataList dataList = new Gson().fromJson(str, BaseStringContentDataList.class);

                if ("success".equals(dataList.getStatus())){
                    Type type = new TypeToken<List<GetAreaListRspData>>(){}.getType();
                    List<GetAreaListRspData> list =
                            new Gson().fromJson(new Gson().toJson(dataList.getData()), type);

                    List<IdName> list1 = new ArrayList<IdName>();
                    for (int i = 0; i < list.size(); i++) {
                        IdName idName = new IdName();
                        idName.setId(list.get(i).getCode());
                        idName.setName(list.get(i).getName());
                        list1.add(idName);
                    }
                    GetSchoolListRspData schoolListData = new GetSchoolListRspData();
                    schoolListData.setSchoolList(list1);
                    getSchoolListRspData = schoolListData;
                    loadSchoolList();
                }else {
                    ToastUtil.showToastShort(mContext,dataList.getMessage());
                }
            }
        });
    }

    /**
     * Saves the school choice the same way the company save does, with input type "2", the school
     * id or the typed name, and the shared school province; it has no return-to-caller branch and
     * does nothing when no profile was passed.
     */
    private void addUserSchool(){
        if (basicInfoData != null) {
            GetUserBasicInfoData.ContentDTO contentDTO = basicInfoData.getContent().get(0);
            List<GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO> infosDTOList = basicInfoData.getContent().get(0).getMemberVocationInfos();
            if (infosDTOList == null || infosDTOList.size() == 0) {
                infosDTOList = new ArrayList<>();
                GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO infosDTO = new GetUserBasicInfoData.ContentDTO.MemberVocationInfosDTO();
                // A picked school whose name is unchanged is saved by id and name; edited text is
                // saved as inputSchool.
                if (userSchool.equals(keywordSchool)) {
                    infosDTO.setSchoolName(TextUtils.isEmpty(schoolId) ? 0 : Integer.valueOf(schoolId));
                    infosDTO.setSchoolNameStr(userSchool);
                } else {
                    infosDTO.setInputSchool(keywordSchool);
                }

                infosDTO.setInputType("2");
                infosDTO.setSchoolProvince(TextUtils.isEmpty(ConstantValue.areaSchoolDsData.getProvinceNum()) ? 0 : Integer.valueOf(ConstantValue.areaSchoolDsData.getProvinceNum()));
                infosDTO.setSchoolProvinceName(ConstantValue.areaSchoolDsData.getProvinceName());

                infosDTOList.add(infosDTO);
            }
            // Runs for both new and existing entries, so element 0 always ends with the current
            // choice, and inputSchool is cleared when an id is used.
            if (userSchool.equals(keywordSchool)) {
                infosDTOList.get(0).setSchoolName(TextUtils.isEmpty(schoolId) ? 0 : Integer.valueOf(schoolId));
                infosDTOList.get(0).setSchoolNameStr(userSchool);
                infosDTOList.get(0).setInputSchool("");
            } else {
                infosDTOList.get(0).setInputSchool(keywordSchool);
            }
            infosDTOList.get(0).setInputType("2");
            infosDTOList.get(0).setSchoolProvince(TextUtils.isEmpty(ConstantValue.areaSchoolDsData.getProvinceNum()) ? 0 : Integer.valueOf(ConstantValue.areaSchoolDsData.getProvinceNum()));
            infosDTOList.get(0).setSchoolProvinceName(ConstantValue.areaSchoolDsData.getProvinceName());
            // userId must be a numeric string, as in the company save.
            infosDTOList.get(0).setUserId(Integer.valueOf(ConstantValue.userId));

            contentDTO.setMemberVocationInfos(infosDTOList);
            showDialog("加载中...");
            HttpRequest mHttpRequest = new HttpRequest("https://api.service.example/member/spc/v1/allMemberInfo/save");
            mHttpRequest.httpPostJson(this, GsonUtil.createJsonString(contentDTO), new HttpCallback() {
                @Override
                public void callback(String str) {
                    super.callback(str);
                    dismissDialog();
                    BaseContentDataObject dataObject = new Gson().fromJson(str, BaseContentDataObject.class);
                    if (dataObject.getStatus() == 0) {
                        ToastUtil.showToastShort(mContext, "修改成功");
                        finish();
                    } else {
                        ToastUtil.showToastShort(mContext, dataObject.getMessage());
                    }

                }
            });
        }
    }

    /**
     * Handles taps on confirm, back, the two region rows and the section toggle; which section is
     * saved depends on which one is visible.
     */
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.btn_confirm:
                    if (ll_company_all.getVisibility() == View.VISIBLE) {
                        // Checks run in the order region, empty text, format, and each failure
                        // stops with a toast, so a save never runs without a region code.
                        if (TextUtils.isEmpty(areaNum)){
                            ToastUtil.showToastShort(mContext,"请选择地区");
                            return;
                        }
                        if (TextUtils.isEmpty(et_company.getText())) {
                            ToastUtil.showToastShort(mContext, "请输入单位");
                            return;
                        }
                        // The anchored pattern allows only Chinese ideographs and ASCII letters:
                        // "Ab" passes, while "A1" or "A B" show the format hint.
                        if (StringUtil.isFormat(et_company.getText().toString(),"^[\\u4e00-\\u9fa5a-zA-Z]+$")){
                            // Taking keyword from the field here makes the id-or-text choice in
                            // addUserCompany compare against the exact text being confirmed.
                            keyword = et_company.getText().toString();
                            addUserCompany();
                        }else {
                            ToastUtil.showToast(mContext,R.string.notFormalHintChOrEn);
                        }
                    } else if (ll_school_all.getVisibility() == View.VISIBLE) {
                        if (TextUtils.isEmpty(areaSchoolNum)){
                            ToastUtil.showToastShort(mContext,"请选择地区");
                            return;
                        }
                        if (TextUtils.isEmpty(et_school.getText())){
                            ToastUtil.showToastShort(mContext,"请输入学校");
                            return;
                        }
                        if (StringUtil.isFormat(et_school.getText().toString(),"^[\\u4e00-\\u9fa5a-zA-Z]+$")){
                            keywordSchool = et_school.getText().toString();
                            addUserSchool();
                        }else {
                            ToastUtil.showToast(mContext,R.string.notFormalHintChOrEn);
                        }
                    }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_area:
                // The choice comes back through onActivityResult with request code 1 and is read
                // from ConstantValue.areaDsData.
                intentToForResult(AreaSelectActivity_.class, toNextAreaSelectActivity);
                break;
            case R.id.ll_area_school:
                intentToForResult(AreaSelectSchoolActivity_.class, toNextAreaSchoolSelectActivity);
                break;
            case R.id.tv_toChange:
                // Switches sections and swaps the title and toggle label; field contents and ids
                // are kept, so switching back loses nothing.
                if (ll_company_all.getVisibility() == View.VISIBLE) {
                    tv_title.setText("学校");
                    tv_toChange.setText("填写单位");
                    ll_company_all.setVisibility(View.GONE);
                    ll_school_all.setVisibility(View.VISIBLE);
                }else if (ll_school_all.getVisibility() == View.VISIBLE){
                    tv_title.setText("单位");
                    tv_toChange.setText("填写学校");
                    ll_company_all.setVisibility(View.VISIBLE);
                    ll_school_all.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 显示PopupWindow
     *
     * @param anchor
     */
    private void showPopupWindow(View anchor) {
            // A new popup is built on each call, and loadList calls this only when none is
            // showing.
            initPopupWindow();
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    /**
     * 设置PopupWindow
     */
    private void initPopupWindow() {
                View contentView = getLayoutInflater().inflate(R.layout.popup_company_list, null);
                // The width matches the company field so the dropdown lines up under it.
                popupWindow = new PopupWindow(contentView,
                        et_company.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // The background drawable lets outside touches dismiss the popup, and staying
        // non-focusable leaves focus and the keyboard with the text field.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);

        ListView textView = (ListView) contentView
                .findViewById(R.id.lv_company);

        textView.setAdapter(companyLvAapter);
        // The adapter gets the same field width for its rows.
        companyLvAapter.setWidth(et_company.getWidth());
        companyLvAapter.notifyDataSetChanged();

                textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // onClickName is set before setText so the watcher sees the picked name
                        // and skips a new search; setText also clears companyId through the
                        // watcher, so the id has to be assigned afterwards, as here.
                        onClickName = companyList.get(position).getName();
                        et_company.setText(companyList.get(position).getName());
                        companyId = companyList.get(position).getId();
                        userCompany = companyList.get(position).getName();
                        popupWindow.dismiss();
                    }
                });

                // Runs once, after the first layout when the content height is known; the listener
                // removes itself first so setHeight and update do not run it again.
                contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        v.removeOnLayoutChangeListener(this);
                        // 弹窗高度不超过输入框下方剩余的屏幕高度
                        if (v.getHeight() < getResources().getDisplayMetrics().heightPixels - et_company.getBottom()) {
                            popupWindow.update();
                        } else if (v.getHeight() > getResources().getDisplayMetrics().heightPixels - et_company.getBottom()) {
                            // Caps the height at the screen height minus the field's bottom: with
                            // a 1920-pixel screen and a bottom of 400, an 1800-pixel list is cut
                            // to 1520. When the two heights are exactly equal, neither branch
                            // runs.
                            popupWindow.setHeight(getResources().getDisplayMetrics().heightPixels - et_company.getBottom());
                            popupWindow.update();
                        }
                    }
                });
    }

    private void showPopupWindowSchool(View anchor) {
        initPopupWindowSchool();
        popupWindowSchool.showAsDropDown(anchor, 0, 0);
    }

    /**
     * 设置PopupWindow
     */
    private void initPopupWindowSchool() {
                View contentView = getLayoutInflater().inflate(R.layout.popup_school_list, null);
                // Multiplying before dividing keeps integer math from truncating 3/7 to 0; a
                // 1080-pixel screen gives 3240 / 7 = 462.
                int wigth = getResources().getDisplayMetrics().widthPixels * 3 / 7;
                popupWindowSchool = new PopupWindow(contentView,
                        wigth, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popupWindowSchool.setBackgroundDrawable(new BitmapDrawable());
        popupWindowSchool.setOutsideTouchable(true);
        popupWindowSchool.setFocusable(false);

        ListView textView = (ListView) contentView
                .findViewById(R.id.lv_school);

        textView.setAdapter(schoolLvAapter);
        schoolLvAapter.notifyDataSetChanged();

                textView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        // Same order as the company pick: the name is recorded before setText and
                        // the id is set after it, so the watcher neither searches again nor leaves
                        // the id cleared.
                        onClickNameSchool = schoolList.get(position).getName();
                        et_school.setText(schoolList.get(position).getName());
                        schoolId = schoolList.get(position).getId();

                        userSchool = schoolList.get(position).getName();

                        popupWindowSchool.dismiss();
                    }
                });

                // The same one-time height cap as the company popup, measured against the school
                // field.
                contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        v.removeOnLayoutChangeListener(this);
                        // 弹窗高度不超过输入框下方剩余的屏幕高度
                        if (v.getHeight() < getResources().getDisplayMetrics().heightPixels - et_school.getBottom()) {
                            popupWindowSchool.update();
                        } else if (v.getHeight() > getResources().getDisplayMetrics().heightPixels - et_school.getBottom()) {
                            popupWindowSchool.setHeight(getResources().getDisplayMetrics().heightPixels - et_school.getBottom());
                            popupWindowSchool.update();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent results) {
        super.onActivityResult(requestCode, resultCode, results);
        // Reset on every return from a started screen, before the result code is checked.
        ConstantValue.codex = null;
        // A result other than RESULT_OK leaves region labels and codes unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case toNextAreaSelectActivity :
                    // Only a county-level choice (level 3) is accepted, shown as "Province City
                    // County" with the county code as areaNum; a choice at any other level leaves
                    // both as they were.
                    if (ConstantValue.areaDsData.getAreaLevel() == 3){
                        String stringBuffer = ConstantValue.areaDsData.getProvinceName()
                                + " " + ConstantValue.areaDsData.getCityName() + " "
                                + ConstantValue.areaDsData.getCountyName();
                        tv_area.setText(stringBuffer);
                        areaNum = ConstantValue.areaDsData.getCountyNum();
                    }
                    break;
                case toNextAreaSchoolSelectActivity :
                    // The school region is province only, so its name is the whole label and its
                    // code becomes the search key.
                    String provinceName = ConstantValue.areaSchoolDsData.getProvinceName();
                    tv_area_school.setText(provinceName);
                    areaSchoolNum = ConstantValue.areaSchoolDsData.getProvinceNum();
                    break;
            }
        }
    }
}
