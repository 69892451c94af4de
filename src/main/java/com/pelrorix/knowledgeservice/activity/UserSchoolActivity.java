/*
 * Lets the user pick a region and type a school name, then confirm the pair. The region comes back
 * from AreaSelectSchoolActivity_ through the static ConstantValue.areaSchoolDsData. Once a region
 * is set, each edit of the school field records a keyword and calls getSchoolList. loadSchoolList
 * pushes the fetched names into schoolList, the list that backs a dropdown popup under the field.
 * Picking a row fills the field and records schoolId. Confirm requires a region and non-empty text
 * before calling addUserSchool.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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
import com.pelrorix.knowledgeservice.adapter.SchoolLvAapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.model.GetSchoolListRspData;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.ToastUtil;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity
public class UserSchoolActivity extends BaseActivity{

    @ViewById(R.id.ll_area_school)
    LinearLayout ll_area_school;
    @ViewById(R.id.tv_area_school)
    TextView tv_area_school;
    @ViewById(R.id.et_school)
    EditText et_school;
    @ViewById(R.id.tv_title)
    TextView tv_title;
    @ViewById(R.id.iv_back)
    ImageView iv_back;

    //学校
    private PopupWindow popupWindowSchool;//选择学校的popupwindow
    /**
     * This same list instance is handed to the adapter, so it is only changed in place
     * (clear/addAll) and never reassigned; a new list would leave the popup showing stale rows.
     */
    private List<IdName> schoolList = new ArrayList<>();//获取学校的list
    private SchoolLvAapter schoolLvAapter;
    GetSchoolListRspData getSchoolListRspData;
    UserInfoDetailData userInfoDetailData;

    /**
     * Request code for the region picker, matched in onActivityResult.
     */
    private final int toNextAreaSchoolSelectActivity = 1;
    private String areaSchoolNum = "";//地区学校编号
    private String userSchool = "";//用户选择的学校
    private String schoolId = "";//学校id
    private String keywordSchool = "";//学校关键字
    /**
     * Name of the last row picked in the popup. afterTextChanged compares the field against it, so
     * the setText done by a row click does not start another lookup.
     */
    private String onClickNameSchool = "";//item的名字

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_school);
    }

    @AfterViews
    public void initView(){
        tv_title.setText("学校");
        schoolLvAapter = new SchoolLvAapter(this, schoolList);//学校

        Bundle extras = getIntent().getExtras(); //获取跳转传递过来的信息
        if (extras != null){
            // The saved school is written into the field before the TextWatcher is attached below,
            // so this prefill does not clear schoolId or trigger a lookup.
            userInfoDetailData = (UserInfoDetailData) extras.getSerializable("userInfoDetailData");
            tv_area_school.setText(userInfoDetailData.getVocSchoolAreaName());
            et_school.setText(userInfoDetailData.getVocSchool());
            areaSchoolNum = userInfoDetailData.getVocSchoolAreaNum();
            // A saved school with an id counts as already picked (name, id and keyword restored).
            // Without an id only the typed text is kept as the keyword.
            if (!TextUtils.isEmpty(userInfoDetailData.getVocSchoolId())){
                userSchool = userInfoDetailData.getVocSchool();
                schoolId = userInfoDetailData.getVocSchoolId();
                keywordSchool = userInfoDetailData.getVocSchool();
            } else {
                keywordSchool = userInfoDetailData.getVocSchool();
            }
        }

        //监听文本框的改变
        et_school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit, including one made by setText, drops the picked id. An id survives
                // only if it is assigned after the field text is set.
                schoolId = "";//选择的学校id清空
                // Lookups wait until a region code is known; before that, typing only clears the
                // id.
                if (!TextUtils.isEmpty(areaSchoolNum)){//地区学校的信息记住后
                    if (!TextUtils.isEmpty(editable)){
                        keywordSchool = editable.toString();
                        // Example: picking "A" sets onClickNameSchool to "A", and the resulting
                        // setText("A") matches, so no lookup runs. Typing on to "Ab" no longer
                        // matches and does trigger one.
                        if (!editable.toString().equals(onClickNameSchool)){
                            getSchoolList();
                        }
                    } else {
                        if (popupWindowSchool != null) {
                            popupWindowSchool.dismiss();
                        }
                        // Nulling the reference makes the next loadSchoolList build a fresh popup
                        // instead of reusing the dismissed one.
                        popupWindowSchool = null;
                    }
                }
            }
        });
    }


    //对获取到的学校数据进行赋值
    private void loadSchoolList(){
        schoolList.clear();
        schoolList.addAll(getSchoolListRspData.getSchoolList());
        // An open popup only needs its adapter refreshed. A closed or never-built one is created
        // and shown under the school field.
        if (popupWindowSchool != null && popupWindowSchool.isShowing()){
            schoolLvAapter.notifyDataSetChanged();
        } else {
            showPopupWindowSchool(et_school);
        }
    }

    //点击事件实现类
    @Click({R.id.iv_back, R.id.ll_area_school, R.id.btn_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_area_school:
                intentToForResult(AreaSelectSchoolActivity_.class, toNextAreaSchoolSelectActivity);
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(areaSchoolNum)){
                    ToastUtil.showToastShort(mContext, "请选择地区");
                    return;
                }
                if (TextUtils.isEmpty(et_school.getText())){
                    ToastUtil.showToastShort(mContext, "请输入学校");
                    return;
                }
                addUserSchool();
                break;
        }
    }





    /** 点击 "学校" 后的PopupWindow. */
    private void showPopupWindowSchool(View anchorView) {

        // A new PopupWindow and list view are built on every show; the adapter and schoolList are
        // shared across them.
        initPopupWindowSchool();
        popupWindowSchool.showAsDropDown(anchorView, 0, 0);
    }

    /** 初始化 点击 "学校" 后的PopupWindow. */
    private void initPopupWindowSchool() {

        View mContainer = getLayoutInflater().inflate(R.layout.popup_school_list, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int windowWidth = dm.widthPixels;
        // The width is three sevenths of the screen, using integer division. For example, 1080 px
        // gives 1080*3/7 = 462 px. The height wraps the list.
        popupWindowSchool = new PopupWindow(mContainer, windowWidth * 3 / 7,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions.
        popupWindowSchool.setBackgroundDrawable(new BitmapDrawable());
        popupWindowSchool.setOutsideTouchable(true);
        // Not focusable, so the EditText keeps focus and the keyboard stays usable while the list
        // is open.
        popupWindowSchool.setFocusable(false);
        //选择学校的popupwindow
        ListView lvSchool = (ListView) mContainer.findViewById(R.id.lv_school);
        lvSchool.setAdapter(schoolLvAapter);
        schoolLvAapter.notifyDataSetChanged();
        lvSchool.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The name must be stored before setText, so the watcher sees a match and skips
                // the lookup.
                onClickNameSchool = schoolList.get(i).getName();
                et_school.setText(schoolList.get(i).getName());
                // The id is set after setText because setText runs afterTextChanged, which clears
                // schoolId. Swapping these two lines would lose the id.
                schoolId = schoolList.get(i).getId();
                userSchool = schoolList.get(i).getName();
                popupWindowSchool.dismiss();

            }
        });
    }

    //跳转到选择地区回调方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The region is read from the shared static ConstantValue.areaSchoolDsData rather than
        // from the returned Intent. The picker must have filled it before finishing with
        // RESULT_OK.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case toNextAreaSchoolSelectActivity:
                    String provinceString = ConstantValue.areaSchoolDsData.getProvinceName();
                    tv_area_school.setText(provinceString);
                    areaSchoolNum = ConstantValue.areaSchoolDsData.getProvinceNum();//地区的代码
                    break;
            }
        }
    }

    /**
     * 添加用户学校
     */
    private void addUserSchool(){

    }

    /**
     * 获取学校列表
     */
    private void getSchoolList(){

    }
}
