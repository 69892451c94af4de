/*
 * Shows the signed-in user's profile: avatar, real-name certification state, school or employer,
 * department, title, post, keywords and subjects. Each onResume posts to the user-info endpoint,
 * copies the first content record into a flat UserInfoDetailData, starts the real-name
 * authentication lookup and redraws through updateView; the lookup's callback writes the status
 * fields and redraws again. Row taps open editor screens, and an OK result from those started with
 * REQ_CODE_COOM reloads the profile. Changing the avatar is a chain: popup, permission request,
 * gallery or camera, system crop, JPEG written to external storage, file upload, then a save of
 * the whole member record carrying the new file id, then a reload.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.BaseStringContentDataObject;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.model.UploadFileBackBean;
import com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean;
import com.pelrorix.knowledgeservice.model.UserFavouriteKeywordbean;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.ImageUtil;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.view.PermissionsTipPopup;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.xutils.common.util.DensityUtil;
import org.xutils.common.util.LogUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

@EActivity(R.layout.activity_my_info2)
public class MyInfoDsActivity extends BaseActivity {

    /**
     * Spacer at the top whose height initView sets to the status bar height, so content starts
     * below the transparent status bar.
     */
    @ViewById
    Space sp_top;
    @ViewById
    RelativeLayout net_view_rl;
    @ViewById
    ImageView iv_avatar,iv_back;
    @ViewById
    ImageView imageView3;
    /**
     * Rows that onClick routes to editor screens; only ll_school and ll_company have their
     * visibility switched here, the rest stay as the layout declares them.
     */
    @ViewById
    LinearLayout ll_realname,ll_id_card,ll_school,ll_department,ll_personal_title,ll_job,ll_company,ll_keyword,ll_subject;
    @ViewById
    TextView tv_name,tv_cer_satus,tv_id_card,tv_school,tv_department,tv_personal_title,tv_job,tv_company,tv_keyword,tv_subject,tv_title;


    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so the values
     * used there must stay distinct.
     */
    private static final int REQUEST_SMALL_IMAGE_CUTTING = 2;
    private static final int REQUEST_BIG_IMAGE_CUTTING = 3;
    private static final int SELECT_PIC = 0;
    private static final int TAKE_PHOTO = 1;//拍照修改头像标记
    /**
     * Shared by every editor screen started for result; any OK result with this code simply
     * reloads the whole profile.
     */
    private static final int REQ_CODE_COOM = 9;

    /**
     * Rebuilt on each showPopupWindow call; onActivityResult also dismisses it when a gallery or
     * camera result comes back.
     */
    private PopupWindow popupWindow;
    /**
     * Kept as a field because the camera result intent is not read; onActivityResult hands this
     * stored URI to the crop step instead.
     */
    private Uri imageUri;
    /**
     * Set on API 24+ and put into the crop intent as EXTRA_OUTPUT, but the later put of
     * cropImageUri under the same key replaces it in the extras.
     */
    private Uri imageUriZoom;
    /**
     * File the system crop writes to on API 24+; onActivityResult decodes it once the crop
     * returns.
     */
    private Uri cropImageUri;
    private ImageUtil imageUtil;
    /**
     * Holds the status bar height only long enough for initView to size the spacer.
     */
    private int statusHeight;
    /**
     * Folder under external storage where uploadImage writes the compressed JPEG before sending
     * it.
     */
    private String basePath = "/KonwlageService";
    private String imgName = "";
    private String infoId = "";
    /**
     * Full path of the last JPEG written by uploadImage, passed to the upload as the file to send.
     */
    private String filePath = "";
    /**
     * Name from the real-name authentication record; when not null, updateView shows it instead of
     * any name from the profile, in every status branch.
     */
    private String realName;//姓名暂时另存一个
    /**
     * Fixed camera output file in the external storage root, so each new photo overwrites the
     * previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileUriZoom = new File(Environment.getExternalStorageDirectory().getPath() + "/photoZoom.jpg");
    /**
     * Replaced by a fresh object on each successful profile load, then filled with auth status by
     * getUserAuthenticationStatus; editors receive it as a Serializable bundle extra.
     */
    private UserInfoDetailData userInfoDetailData = new UserInfoDetailData();
    GetUserBasicInfoRspData getUserBasicInfoRspData = new GetUserBasicInfoRspData();

    /**
     * Runs once AndroidAnnotations has bound the views, before any data arrives; data loading
     * starts from onResume instead.
     */
    @AfterViews
    public void initView() {
        // The height is assigned inside the test: with a positive height the status bar is made
        // transparent and the spacer takes that height, so the header image reaches the top edge.
        if((statusHeight = ScreenUtils.getStatusHeight(this))>0){
            setStatusBarFullTransparent();//设置沉浸式状态栏
            sp_top.getLayoutParams().height = statusHeight;
            statusHeight = -1;
        }

        // The header background is a bundled resource; only the avatar comes from the network.
        Glide.with(this)
                .load(R.mipmap.icon_me_top_bg)
                .into(imageView3);

    }

    // 刷新数据
    private void loadData() {
        getUser_2();

    }

    /**
     * onActivityResult runs before onResume, so an OK result from an editor leads to two profile
     * requests in a row: one from loadData and one from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The permission tip popup is left open while the system permission dialog shows;
        // returning here closes it.
        if (tipPopup != null)
        {
            tipPopup.dismiss();
        }
        getUser_2();
    }

    /**
     * Draws only from userInfoDetailData and realName and sends no requests, so it can be called
     * after each partial update; a load calls it once after the basic info and once after the auth
     * status.
     */
    private void updateView() {

        if (userInfoDetailData != null) {
            if (!TextUtils.isEmpty(userInfoDetailData.getUserBaseImageUrl()))
            {
                // Circular 80dp avatar with the default head icon while loading and on failure;
                // the memory cache is off, so a new avatar is fetched again rather than served
                // from memory.
                ImageOptions imageOptions = new ImageOptions.
                        Builder().setSize(DensityUtil.dip2px(80), DensityUtil.dip2px(80))
                        .setImageScaleType(ImageView.ScaleType.FIT_XY)
                        .setCircular(true)
                        .setIgnoreGif(false)
                        .setLoadingDrawableId(R.mipmap.icon_me_head)
                        .setUseMemCache(false)
                        .setFailureDrawableId(R.mipmap.icon_me_head)
                        .setCrop(true).build();

                x.image().bind(iv_avatar, userInfoDetailData.getUserImageUrl(), imageOptions);
                iv_avatar.refreshDrawableState();
            }


            //单独解析实名认证的状态
            if (TextUtils.isEmpty(userInfoDetailData.getRealnameStatusId())) {
                //            未认证
                if (realName != null) {
                    // Status id mapping: empty or unknown gives 未认证, "0" 待审核, "1" or "2" 已认证, "3"
                    // or "4" 未通过, "30" 认证过期. Only the "0", "1" and "2" branches write tv_id_card,
                    // so in other states it keeps what it showed before.
                    tv_name.setText(realName);
                } else {
                    tv_name.setText(userInfoDetailData.getUserName());
                }
                tv_cer_satus.setText("未认证");
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
            } else if (userInfoDetailData.getRealnameStatusId().equals("0")) {
                //            待审核
                if (realName != null) {
                    tv_name.setText(realName);
                } else {
                    tv_name.setText(userInfoDetailData.getUserName());
                }
                tv_cer_satus.setText("待审核");
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                tv_id_card.setText(userInfoDetailData.getUserIdCard());
            } else if (userInfoDetailData.getRealnameStatusId().equals("1") || userInfoDetailData.getRealnameStatusId().equals("2")) {
                //            已认证
                if (realName != null) {
                    tv_name.setText(realName);
                } else {
                    // Only the certified branch falls back to the real name from member info;
                    // every other branch falls back to the login name.
                    tv_name.setText(userInfoDetailData.getUserRealName());
                }
                tv_cer_satus.setText("已认证");
                tv_cer_satus.setBackgroundResource(R.mipmap.icon_rz_yes);
                tv_id_card.setText(userInfoDetailData.getUserIdCard());
            } else if (userInfoDetailData.getRealnameStatusId().equals("3") || userInfoDetailData.getRealnameStatusId().equals("4")) {
                //            未通过
                tv_cer_satus.setText("未通过");
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);

                if (realName != null) {
                    tv_name.setText(realName);
                } else {
                    tv_name.setText(userInfoDetailData.getUserName());
                }
            } else if(userInfoDetailData.getRealnameStatusId().equals("30")){
                if (realName != null) {
                    tv_name.setText(realName);
                } else {
                    tv_name.setText(userInfoDetailData.getUserName());
                }
                tv_cer_satus.setText("认证过期");
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
            }
            else {
                //            未认证
                if (realName != null) {
                    tv_name.setText(realName);
                } else {
                    tv_name.setText(userInfoDetailData.getUserName());
                }
                tv_cer_satus.setText("未认证");
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
            }

            // The school row shows only when a school is set and no hospital is set. For example
            // school "A" with hospital "" shows the school, while school "A" with hospital "B"
            // shows the company row with "B".
            if(TextUtils.isEmpty(userInfoDetailData.getVocSchool()) || !TextUtils.isEmpty(userInfoDetailData.getVocHospital())){
                //            显示单位
                ll_school.setVisibility(View.GONE);
                ll_company.setVisibility(View.VISIBLE);
                tv_school.setText("");
                if(!TextUtils.isEmpty(userInfoDetailData.getVocHospital()))
                {
                    tv_company.setText(userInfoDetailData.getVocHospital());
                }else{
                    tv_company.setText("");
                }

            } else {
                //            显示学校
                ll_school.setVisibility(View.VISIBLE);
                ll_company.setVisibility(View.GONE);
                tv_school.setText(userInfoDetailData.getVocSchool());
                tv_company.setText("");
            }

            tv_department.setText(userInfoDetailData.getVocDepartment());
            tv_personal_title.setText(userInfoDetailData.getVocTitleName());
            tv_job.setText(userInfoDetailData.getVocPost());

            // Joins the keywords with "/", skipping empty entries, then drops the trailing slash.
            // Example: ["a", "", "b"] builds "a/b/" and is trimmed to "a/b"; with no keys the text
            // becomes empty.
            String keys = "";
            if (userInfoDetailData.getUserKeys() != null && userInfoDetailData.getUserKeys().length > 0) {
                for (String item : userInfoDetailData.getUserKeys()) {
                    if(!item.isEmpty())
                    {
                        keys += item + "/";
                    }

                }
                // A non-empty result always ends with "/", so it is at least two characters long;
                // this test only skips the trim for the empty string.
                if (keys.length() > 1) {
                    keys = keys.substring(0,keys.length() - 1);
                }
            }

            tv_keyword.setText(keys);

        }

    }

    /**
     * Fetches the user's favourites of type 1, splits the comma-separated codes and passes them to
     * getSubjectsList; with no data it passes an empty array, which makes getSubjectsList apply
     * its default picks.
     */
    private void getSubjects() {
        new HttpRequest(ConstantValue.getUserFavouriteKeywordList(ConstantValue.userId,1)).httpGet(new HttpCallback() {

            @Override
            public void callback(String s) {
                super.callback(s);

                BaseContentDataObject rspData = new Gson().fromJson(s, BaseContentDataObject.class);
                if (rspData.getStatus() == 0) {

                    LogUtil.e("学科data  -->  "+new Gson().toJson(rspData.getData()));

                    if(rspData.getData() != null)
                    {
                        UserFavouriteKeywordbean userFavouriteKeywordbean = new Gson().fromJson(new Gson().toJson(rspData.getData()), UserFavouriteKeywordbean.class);

                        // split on "" yields one empty element, so an empty favourite string
                        // reaches getSubjectsList as a non-empty array and no default picks are
                        // applied.
                        String array[] = userFavouriteKeywordbean.getUserFavourite().split(",");

                        getSubjectsList(array);

                    }
                    else
                    {
                        getSubjectsList(new String[]{});
                    }

                } else {
                    ToastUtil.showToastShort(mContext, rspData.getMessage());
                }
            }
        });
    }
    /**
     * Loads the top-level subject list and marks each entry selected when its code is in the
     * array. A null or empty array instead selects items 0, 2 and 7 and flags them as defaults.
     * The result replaces the subject channels held by SubjectChannelManager.
     */
    private void getSubjectsList(String[] array) {
        new HttpRequest(ConstantValue.getSubjectListUrl("father")).httpGet(new HttpCallback() {
            @Override
            public void callback(String response) {
                super.callback(response);

                BaseStringContentDataObject rspData = new Gson().fromJson(response, BaseStringContentDataObject.class);

                // This endpoint reports success as the string "success", unlike the numeric status
                // 0 that the other responses in this class check.
                if ("success".equals(rspData.getStatus())) {
                    Type listType = new TypeToken<List<AreaData>>(){}.getType();
                    // Data arrives as a generic object, so it is turned back into JSON and parsed
                    // again with a list type to get typed AreaData entries.
                    List<AreaData> list = new Gson().fromJson(new Gson().toJson(rspData.getData()),listType);

                    List<MySubjectChannelData> subChannelList = new ArrayList<>();

                    for(int i = 0; i<list.size(); i++)
                    {
                        MySubjectChannelData newsChannelBean = new MySubjectChannelData();
                        newsChannelBean.setId(list.get(i).getCode());
                        newsChannelBean.setName(list.get(i).getName());
                        newsChannelBean.setIsSelected(0);
                        // Example: codes ["3", "9"] against a list whose codes are "1", "3", "5"
                        // marks only the "3" entry selected, and all entries get isDefault 0.
                        if(array != null && array.length != 0)
                        {
                            for (String str:array) {
                                if(str.equals(list.get(i).getCode()))
                                {
                                    newsChannelBean.setIsSelected(1);
                                }
                            }
                            newsChannelBean.setIsDefault(0);
                        }
                        else
                        {
                            //如果没有学科，默认选中第0、2、7项
                            if(i == 0 || i == 2 || i ==7)
                            {
                                newsChannelBean.setIsSelected(1);
                                newsChannelBean.setIsDefault(1);
                            }
                            else
                            {
                                newsChannelBean.setIsSelected(0);
                                newsChannelBean.setIsDefault(0);
                            }

                        }
                        subChannelList.add(newsChannelBean);
                    }

                    SubjectChannelManager.getInstance().update(subChannelList);

                    // The subject text comes from the manager after the update, not from the local
                    // list, so it shows whatever names the manager builds from its new contents.
                    tv_subject.setText(SubjectChannelManager.getInstance().getMySujectChannelNames());

                } else {
                    ToastUtil.showToastShort(mContext, rspData.getMessage());
                }
            }
        });
    }

    /**
     * code is "REAL_NAME" or "PHYSICIAN" and only the first returned record is used. Results go
     * both into the shared ConstantValue.getUserBasicInfoRspData and, for real-name, into
     * userInfoDetailData; the view is redrawn afterwards.
     */
    private void getUserAuthenticationStatus(String code) {
        new HttpRequest(ConstantValue.getAuthenticationStatus(ConstantValue.userId,code)).httpGet(new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                // Closes the loading dialog that getUser_2 opened, since that callback never
                // dismisses it itself.
                dismissDialog();
                BaseContentDataList rspData = new Gson().fromJson(s, BaseContentDataList.class);

                if(rspData.getStatus() == 0)
                {
                    Type listType = new TypeToken<List<UserAuthenticationInfoBean>>(){}.getType();
                    // Same JSON round trip as elsewhere, turning the generic data list into typed
                    // UserAuthenticationInfoBean entries.
                    List<UserAuthenticationInfoBean> userAuthenticationInfoBeanList = new Gson().fromJson(new Gson().toJson(rspData.getData()),listType);
                    if (rspData.getData() != null && rspData.getData().size() > 0)
                    {
                        if("REAL_NAME".equals(code))
                        {
                            if(userAuthenticationInfoBeanList.get(0).getCheckState() != null)
                            {
                                // The check state is turned into a string, for example 1 becomes
                                // "1", which updateView maps to 已认证.
                                ConstantValue.getUserBasicInfoRspData.setRealnameStatusId(userAuthenticationInfoBeanList.get(0).getCheckState()+"");
                                userInfoDetailData.setRealnameStatusId(userAuthenticationInfoBeanList.get(0).getCheckState()+"");
                            }
                            else
                            {
                                ConstantValue.getUserBasicInfoRspData.setRealnameStatusId("");
                                userInfoDetailData.setRealnameStatusId("");
                            }

                            if(userAuthenticationInfoBeanList.get(0).getId() != null)
                            {
                                ConstantValue.getUserBasicInfoRspData.setRealnameInfoId(userAuthenticationInfoBeanList.get(0).getId() + "");
                                userInfoDetailData.setRealnameInfoId(userAuthenticationInfoBeanList.get(0).getId() + "");
                            }
                            else
                            {
                                ConstantValue.getUserBasicInfoRspData.setRealnameInfoId("");
                                userInfoDetailData.setRealnameInfoId("");
                            }

                            if(userAuthenticationInfoBeanList.get(0).getRealName() != null)
                            {
                                // realName only changes when the record has a name, so an earlier
                                // value stays if a later record has none.
                                realName = userAuthenticationInfoBeanList.get(0).getRealName();
                            }
                            // cardState is read in onClick and passed to the real-name editor;
                            // here it is always "0".
                            userInfoDetailData.setCardState("0");

                        }
                        else if("PHYSICIAN".equals(code))
                        {
                            if(userAuthenticationInfoBeanList.get(0).getCheckState() != null)
                            {
                                ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId(userAuthenticationInfoBeanList.get(0).getCheckState()+"");
                            }
                            else
                            {
                                ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId("");
                            }

                            if(userAuthenticationInfoBeanList.get(0).getId() != null)
                            {
                                ConstantValue.getUserBasicInfoRspData.setDoctorInfoId(userAuthenticationInfoBeanList.get(0).getId() + "");
                            }
                            else
                            {
                                ConstantValue.getUserBasicInfoRspData.setDoctorInfoId("");
                            }
                        }
                    }
                    else
                    {
                        // No record means never submitted: an empty status draws as 未认证 and the
                        // info id is set to "0" rather than empty.
                        if("REAL_NAME".equals(code))
                        {
                            ConstantValue.getUserBasicInfoRspData.setRealnameStatusId("");
                            ConstantValue.getUserBasicInfoRspData.setRealnameInfoId("0");
                            userInfoDetailData.setRealnameStatusId("");
                            userInfoDetailData.setRealnameInfoId("0");
                            userInfoDetailData.setCardState("0");
                        }
                        else if("PHYSICIAN".equals(code))
                        {
                            // With no physician record the doctor status becomes "4" and the info
                            // id "0".
                            ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId("4");
                            ConstantValue.getUserBasicInfoRspData.setDoctorInfoId("0");
                        }
                    }
                    // Redraw after the status fields are set, so the certification label and name
                    // reflect the authentication record.
                    updateView();
                }
                else
                {
                    ToastUtil.showToastShort(mContext,rspData.getMessage());
                }
            }
        });
    }

    /**
     * Raw profile response, kept so editors receive it and updateUserImage can edit and save it
     * back in place.
     */
    private GetUserBasicInfoData basicInfoData;

    /**
     * Loads the profile, flattens the first content record into a new UserInfoDetailData, starts
     * the subject load for type-1 favourites, stores type-2 favourites as keywords, then starts
     * the real-name status request and draws once right away.
     */
    private void getUser_2() {
        showDialog("加载中……");
        new HttpRequest(ConstantValue.getUserInfo(ConstantValue.userId)).httpPostUrl(this, new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);

                BaseContentDataObject rspData = new Gson().fromJson(s, BaseContentDataObject.class);

                if (rspData.getStatus() == 0) {
                    // Data is a generic object, so it is serialized back to JSON and parsed as
                    // GetUserBasicInfoData.
                    basicInfoData = new Gson().fromJson(new Gson().toJson(rspData.getData()), GetUserBasicInfoData.class);
                    // Empty content leaves the previous data and view untouched and ends the chain
                    // here, so no auth request follows.
                    if (basicInfoData.getContent() == null || basicInfoData.getContent().size() == 0) {
                        return;
                    }

                    // Starting from a new object stops fields from a previous load carrying over;
                    // realName is a separate field and is not reset here.
                    userInfoDetailData = new UserInfoDetailData();
                    // Without member info, avatar, real name and id-card fields become empty
                    // strings.
                    if(basicInfoData.getContent().get(0).getMemberInfo() == null)
                    {
                        userInfoDetailData.setUserImageUrl("");
                        userInfoDetailData.setUserRealName("");
                        userInfoDetailData.setUserIdCardType("");
                        userInfoDetailData.setUserIdCard("");

                    }
                    else
                    {
                        userInfoDetailData.setUserImageUrl(basicInfoData.getContent().get(0).getMemberInfo().getMiddlePictureUrl());
                        userInfoDetailData.setUserRealName(basicInfoData.getContent().get(0).getMemberInfo().getRealName());
                        // The id card type is a non-string value made into a string by
                        // concatenation.
                        userInfoDetailData.setUserIdCardType(basicInfoData.getContent().get(0).getMemberInfo().getIdCardType() + "");
                        userInfoDetailData.setUserIdCard(basicInfoData.getContent().get(0).getMemberInfo().getIdentifyCard());
                    }


                    if(basicInfoData.getContent().get(0).getBassMember() != null)
                    {
                        userInfoDetailData.setUserName(basicInfoData.getContent().get(0).getBassMember().getLoginName());
                    }
                    else
                    {
                        userInfoDetailData.setUserName("");
                    }

                    // A null vocation list clears every vocation field to "". A non-empty list
                    // copies its first entry. An empty list sets none of them, leaving the
                    // defaults of a fresh UserInfoDetailData.
                    if(basicInfoData.getContent().get(0).getMemberVocationInfos() == null)
                    {
                        userInfoDetailData.setVocHospital("");
                        userInfoDetailData.setVocDepartment("");
                        userInfoDetailData.setVocTitleName("");
                        userInfoDetailData.setVocPost("");
                        userInfoDetailData.setVocHospitalAreaNum("");
                        userInfoDetailData.setVocHospitalAreaName("");
                        userInfoDetailData.setVocHospitalId("");
                        userInfoDetailData.setVocTitleHLevelNum("");
                        userInfoDetailData.setVocTitleHLevelName("");
                        userInfoDetailData.setVocTitleNum("");
                        userInfoDetailData.setVocSchoolAreaNum("");
                        userInfoDetailData.setVocSchoolAreaName("");
                        userInfoDetailData.setVocSchoolId("");
                        userInfoDetailData.setVocSchool("");
                    }
                    else if(basicInfoData.getContent().get(0).getMemberVocationInfos() != null && basicInfoData.getContent().get(0).getMemberVocationInfos().size() > 0)
                    {
                        // A typed-in company name wins; the company name from the selected id is
                        // used only when the typed one is null or empty.
                        if(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getInputCompany() == null || basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getInputCompany().isEmpty())
                        {
                            userInfoDetailData.setVocHospital(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCompanyName());
                        }
                        else
                        {
                            userInfoDetailData.setVocHospital(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getInputCompany());
                        }

                        userInfoDetailData.setVocDepartment(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getDepartment());
                        userInfoDetailData.setVocTitleName(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getTitleNameStr());
                        userInfoDetailData.setVocPost(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getTitle());
                        // An area code of 0 means unset and is stored as "" instead of "0".
                        userInfoDetailData.setVocHospitalAreaNum(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCountryTown() == 0?"":basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCountryTown() + "");

                        // Province, city and town names are joined with no separator, each null or
                        // empty part dropped. Example: "P", "" and "T" give "PT".
                        userInfoDetailData.setVocHospitalAreaName((TextUtils.isEmpty(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getProvinceName()) ? ""
                                : basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getProvinceName()) +
                                (TextUtils.isEmpty(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCityName()) ? ""
                                        : basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCityName() )+ (TextUtils.isEmpty(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCountryTownName()) ? ""
                                : basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCountryTownName())
                                .toString());

                        userInfoDetailData.setVocHospitalId(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getCompany() + "");
                        userInfoDetailData.setVocTitleHLevelNum(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getTitleLevel() + "");
                        userInfoDetailData.setVocTitleHLevelName(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getTitleLevelName());
                        userInfoDetailData.setVocTitleNum(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getTitleName() + "");

                        // A school province of 0 is likewise stored as "".
                        userInfoDetailData.setVocSchoolAreaNum(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolProvince() == 0?"":basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolProvince() + "");


                        userInfoDetailData.setVocSchoolAreaName((TextUtils.isEmpty(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolProvinceName()) ? ""
                                : basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolProvinceName()));

                        userInfoDetailData.setVocSchoolId(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolName() + "");

                        // A typed-in school name wins over the name looked up from the school id.
                        if(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getInputSchool() == null || basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getInputSchool().isEmpty())
                        {
                            userInfoDetailData.setVocSchool(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getSchoolNameStr());
                        }
                        else
                        {
                            userInfoDetailData.setVocSchool(basicInfoData.getContent().get(0).getMemberVocationInfos().get(0).getInputSchool());
                        }

                    }

                    // Type 1 favourites are subject codes, sent to getSubjectsList; type 2 are
                    // keywords, stored as the user keys. A subject request starts for each type 1
                    // entry whose string is not null.
                    if(basicInfoData.getContent().get(0).getMemberFavourite() != null && basicInfoData.getContent().get(0).getMemberFavourite().size() > 0){
                        for(int i = 0; i < basicInfoData.getContent().get(0).getMemberFavourite().size(); i++)
                        {
                            if(basicInfoData.getContent().get(0).getMemberFavourite().get(i).getType() == 1)
                            {
                                String userFavourite = basicInfoData.getContent().get(0).getMemberFavourite().get(i).getUserFavourite();
                                if(userFavourite != null)
                                {
                                    String array[] = userFavourite.split(",");
                                    getSubjectsList(array);
                                }

                            }
                            else if(basicInfoData.getContent().get(0).getMemberFavourite().get(i).getType() == 2)
                            {
                                String userFavourite = basicInfoData.getContent().get(0).getMemberFavourite().get(i).getUserFavourite();
                                if(userFavourite != null)
                                {
                                    String array[] = userFavourite.split(",");
                                    userInfoDetailData.setUserKeys(array);
                                }

                            }

                        }

                    }
                    else
                    {
                        userInfoDetailData.setUserKeys(null);
                    }

                    // The status request is started before the first draw; its callback writes the
                    // status fields and redraws.
                    getUserAuthenticationStatus("REAL_NAME");

                    // The new object's status fields are not set in this method, so this first
                    // draw shows whatever a fresh UserInfoDetailData holds until the auth callback
                    // redraws.
                    updateView();

                } else {
                    ToastUtil.showToastShort(mContext, rspData.getMessage());
                }
            }
        });
    }

    /**
     * 处理点击
     *
     * @param view
     */
    @Click({R.id.iv_avatar, R.id.tv_edit_head, R.id.iv_back, R.id.ll_realname, R.id.ll_id_card, R.id.ll_personal_title,
            R.id.ll_department, R.id.ll_job, R.id.ll_school, R.id.ll_keyword, R.id.ll_company, R.id.ll_subject})
    public void onClick(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_edit_head:
                showPopupWindow();
                break;
            case R.id.iv_back:
                finish();
                break;

            // The real-name editor also gets cardState, which defaults to "0" when none has been
            // set.
            case R.id.ll_realname:
                bundle.putSerializable("userInfoDetailData",userInfoDetailData);
                bundle.putSerializable("cardState",userInfoDetailData.getCardState()==null?"0":userInfoDetailData.getCardState());
                intentToForResult(UserRealnameCerActivity_.class,bundle,REQ_CODE_COOM);
                break;
            case R.id.ll_id_card:
                bundle.putSerializable("userInfoDetailData",userInfoDetailData);
                intentToForResult(UserIdCardActivity_.class,bundle,REQ_CODE_COOM);
                break;
            // School and company rows open the same editor with both the flat data and the raw
            // response.
            case R.id.ll_school:
            case R.id.ll_company:

                bundle.putSerializable("userInfoDetailData",userInfoDetailData);
                bundle.putSerializable("basicInfoData",basicInfoData);
                intentToForResult(UserCompanyActivity_.class,bundle,REQ_CODE_COOM);

                break;
            // Department and post share one editor, told apart by type 0 or 1; it is not started
            // for result, so the page refreshes only through onResume.
            case R.id.ll_department:

                bundle.putInt("type",0);
                bundle.putSerializable("userInfoDetailData",userInfoDetailData);
                bundle.putSerializable("basicInfoData",basicInfoData);
                intentTo(UserDeptOrPostActivity_.class, bundle, false);
                break;
            case R.id.ll_job:

                bundle.putInt("type",1);
                bundle.putSerializable("userInfoDetailData",userInfoDetailData);
                bundle.putSerializable("basicInfoData",basicInfoData);
                intentTo(UserDeptOrPostActivity_.class, bundle, false);
                break;
            case R.id.ll_personal_title:

                bundle.putSerializable("basicInfoData",basicInfoData);
                bundle.putSerializable("userInfoDetailData",userInfoDetailData);
                intentToForResult(UserTitleActivity_.class,bundle,REQ_CODE_COOM);
                break;
            // Keyword and subject screens get no data; their changes show here through the reload
            // in onResume.
            case R.id.ll_keyword:
                //我的关键词
                intentTo(UserKeyWordActivity_.class, false);
                break;
            case R.id.ll_subject:
                //我的关科
                intentTo(SubjectChannelActivity_.class, false);
                break;
        }
    }

    /**
     * Dims the activity window to 0.6 alpha, then builds a fresh popup and shows it along the
     * bottom edge.
     */
    private void showPopupWindow() {
        WindowManager.LayoutParams lp = MyInfoDsActivity.this.getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        initPopupWindow(getLayoutInflater());
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化PopupWindow
     */
    PermissionsTipPopup tipPopup = null;
    /**
     * Builds the avatar source popup with three actions: cancel, pick from gallery, take a photo.
     * The window alpha is restored when it is dismissed.
     */
    private void initPopupWindow(LayoutInflater inflater) {

        View popupView = inflater.inflate(R.layout.popup_img_selector,
                null);
        popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        // PopupWindow needs a background for outside touches to close it, so an empty
        // BitmapDrawable is set.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        // Undoes the 0.6 alpha set by showPopupWindow; the dim flag stays added,
                        // but with alpha 1 the window is drawn fully opaque.
                        WindowManager.LayoutParams lp = MyInfoDsActivity.this.getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        getWindow().setAttributes(lp);
                    }
                });
        TextView tvCancel = (TextView) popupView
                .findViewById(R.id.tv_cancel);
        TextView tvSelect = (TextView) popupView
                .findViewById(R.id.tv_select);
        TextView tvTakePhoto = (TextView) popupView
                .findViewById(R.id.tv_take_photo);
        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popupWindow.dismiss();
            }
        });
        tvSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The purpose text is shown before the system permission dialog only when camera
                // or storage is not yet granted; onResume closes it.
                if (!XXPermissions.isGranted(MyInfoDsActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)) {
                    tipPopup = new PermissionsTipPopup(MyInfoDsActivity.this,"方便您在扫一扫、头像上传、实名认证图片上传、分会会员证书上传等功能中拍照并上传图片。");
                    tipPopup.showPopupWindow();
                }
                popupWindow.dismiss();
                requestWriteStorageAndCameraPermission(new OnPermissionListener() {

                    @Override
                    public void onSucess() {

                        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
                        openAlbumIntent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // ACTION_PICK on the external images collection returns the picked image
                        // URI in the result data, which onActivityResult sends on to the crop.
                        startActivityForResult(openAlbumIntent, SELECT_PIC);
                    }

                });
            }
        });
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                //未授权时先显示权限用途说明
                if (!XXPermissions.isGranted(MyInfoDsActivity.this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)) {
                    tipPopup = new PermissionsTipPopup(MyInfoDsActivity.this,"方便您在扫一扫、头像上传、实名认证图片上传、分会会员证书上传等功能中拍照并上传图片。");
                    tipPopup.showPopupWindow();
                }
                popupWindow.dismiss();
                requestWriteStorageAndCameraPermission(new OnPermissionListener() {

                    @Override
                    public void onSucess() {

                        // The photo is written to external storage, so without an SD card no
                        // camera intent is sent.
                        if (FileUtil.isSdcardExist())// 如果SD卡存在
                        {
                            imageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= 24) {
                                imageUri = FileProvider.getUriForFile(mContext, "com.pelrorix.knowledgeservice.fileProvider", fileUri);
                            }
                            Intent openCameraIntent = new Intent();
                            if (Build.VERSION.SDK_INT >= 24) {
                                // Lets the camera app access the FileProvider URI to write the
                                // photo.
                                openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);       // 设置系统相机拍摄照片完成后图片文件的存放地址
                            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(openCameraIntent, TAKE_PHOTO);
                        } else {
                            ToastUtil.showToastShort(mContext, "设备没有SD卡！");
                        }
                    }

                });
            }
        });

    }

    /**
     * 从返回数据取剪裁后的图片
     *
     * @param data
     */
    private void dealSelectedPic(Intent data) {

        // Used below API N, where the crop is asked to return the image itself in the "data"
        // extra.
        Bitmap bitmap = data.getExtras().getParcelable("data");

        uploadImage(bitmap);
    }

    /**
     * 从Uri取图片
     *
     * @param uri
     */
    private void dealSelectedPic(Uri uri) {

        // Used on API N and above, where the crop writes to cropImageUri and the image is decoded
        // from that file.
        Bitmap bitmap = ImageUtil.decodeFile(getApplicationContext(), uri);

        uploadImage(bitmap);

    }

    /**
     * 上传图片
     *
     * @param bitmap
     */
    private void uploadImage(Bitmap bitmap) {
        // Writes the bitmap as a JPEG under basePath on external storage, then uploads it. If
        // making the folder fails, saveDir stays empty and the file path is just the image name.
        String saveDir = "";
        try {
            // 保存的地址
            saveDir = Environment.getExternalStorageDirectory()
                    + basePath;
            File dir = new File(saveDir);
            if (!dir.exists()) {
                // mkdir creates only the last folder, which is enough here because the parent is
                // the external storage root.
                dir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 保存图片名
        imgName = "/ks" + System.currentTimeMillis() + ".jpg";
        filePath = saveDir + imgName;
        // 压缩图片
        File file = new File(filePath);
        try {

            BufferedOutputStream out = new BufferedOutputStream(
                    new FileOutputStream(file));

            // Quality 80 of 100 keeps the file small; the stream is flushed and closed before the
            // path is handed to the upload.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each IdName pairs the id "file" with a file path; the loop sends one upload request per
        // entry, and here there is one.
        List<IdName> idNameList = new ArrayList<>();
        IdName idName = new IdName();
        idName.setId("file");
        idName.setName(filePath);
        idNameList.add(idName);
        //下面代码实现多上传
        for (IdName idName1 : idNameList) {
            uploadImage(idName1);
        }
    }

    /**
     * Posts the file. When the response has status 0 and a success flag, updateUserImage saves the
     * returned file id into the profile. The dialog is closed in both branches.
     */
    private void uploadImage(IdName idName) {

        showDialog("图片上传中……");
        new HttpRequest("https://gatewaymp.publisher.example/member/spc/v1/files/fileUpload").httpPostFile(this, idName, new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);

                BaseContentDataObject rspData = new Gson().fromJson(s, BaseContentDataObject.class);
                //这个data直接就是UploadFileBackBean这类型的数据
                if (rspData.getStatus() == 0) {
                    dismissDialog();

                    // Data is a generic object, round-tripped through JSON into
                    // UploadFileBackBean.
                    UploadFileBackBean uploadFileBackBean = new Gson().fromJson(new Gson().toJson(rspData.getData()), UploadFileBackBean.class);

                    if (uploadFileBackBean != null && uploadFileBackBean.isSuccess()) {

                        updateUserImage(uploadFileBackBean);
                    }
                } else {
                    dismissDialog();
                    ToastUtil.showToastShort(mContext, rspData.getMessage());
                }
            }
        });
    }

    /**
     * Writes the uploaded file id into the large, medium and small photo fields of the first
     * loaded content record, posts that whole record as JSON to the save endpoint and reloads on
     * success. Nothing happens if no profile has been loaded.
     */
    private void updateUserImage(UploadFileBackBean uploadFileBackBean) {
        if (basicInfoData != null) {
            GetUserBasicInfoData.ContentDTO contentDTO = basicInfoData.getContent().get(0);
            GetUserBasicInfoData.ContentDTO.MemberInfoDTO memberInfoDTO = contentDTO.getMemberInfo();
            if (memberInfoDTO == null)
            {
                // With no member info yet, a new object is made and attached to the record, so the
                // save still carries the photo ids.
                memberInfoDTO = new GetUserBasicInfoData.ContentDTO.MemberInfoDTO();
            }
            memberInfoDTO.setPhotoLarge(uploadFileBackBean.getID() +"");
            memberInfoDTO.setPhotoMedium(uploadFileBackBean.getID() +"");
            memberInfoDTO.setPhotoSmall(uploadFileBackBean.getID() +"");
            contentDTO.setMemberInfo(memberInfoDTO);

            showDialog("加载中...");

            // The edited record itself is sent, so any fields loaded earlier go back to the server
            // unchanged along with the new photo ids.
            new HttpRequest("https://gatewaymp.publisher.example/member/spc/v1/allMemberInfo/save").httpPostJson(this,GsonUtil.createJsonString(contentDTO),new HttpCallback(){
                @Override
                public void callback(String response) {
                    super.callback(response);
                    dismissDialog();
                    BaseContentDataObject rspData = new Gson().fromJson(response, BaseContentDataObject.class);
                    if (rspData.getStatus() == 0) {
                        ToastUtil.showToastShort(mContext,"修改成功");
                        loadData();
                    } else {
                        ToastUtil.showToastShort(mContext,rspData.getMessage());
                    }
                }
            });

        }

    }

    /**
     * Only RESULT_OK is handled, so cancelling the gallery, camera or crop does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果码为成功时
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC:// 选择相册返回结果
                    popupWindow.dismiss();
                    // The gallery URI comes from the result data and needs no grant flags on the
                    // crop intent.
                    startSmallPhotoZoom(data.getData(), false);
                    break;
                case TAKE_PHOTO:// 拍照返回结果
                    popupWindow.dismiss();
                    // The camera result is not read; the URI stored before starting the camera is
                    // cropped instead, with grant flags for the FileProvider URI.
                    startSmallPhotoZoom(imageUri, true);
                    break;
                case REQ_CODE_COOM:// 更新信息
                    loadData();
                    break;
                case REQUEST_SMALL_IMAGE_CUTTING:// 剪裁后返回结果

                    // API N and above read the cropped file from cropImageUri; older versions
                    // expect the bitmap in the result extras and stop when no data comes back.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dealSelectedPic(cropImageUri);

                    } else {
                        if (data == null) {
                            return;
                        } else {
                            dealSelectedPic(data);
                        }
                    }
                    break;
            }
        }

    }


    /**
     * 剪裁头像图片
     *
     * @param
     */
    public void startSmallPhotoZoom(Uri uri, boolean iscamra) {
        // Sends the image to the system crop action. On API N and above it crops 1:1 to 200 by
        // 200, writes to a file and returns no data. Below N it asks for 300 by 300 with the
        // bitmap returned in the result. Both come back as REQUEST_SMALL_IMAGE_CUTTING.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUriZoom = Uri.fromFile(fileUriZoom);
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");

            // Camera images arrive as FileProvider URIs, so the crop app must be granted read and
            // write access to them.
            if (iscamra) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1); // 裁剪框比例
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 200); // 输出图片大小
            intent.putExtra("outputY", 200);
            intent.putExtra("return-data", false);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriZoom);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", true); // no face detection

            // The output folder and file are created beforehand so the crop app can write into an
            // existing file at cropImageUri.
            File outDir = new File(Environment.getExternalStorageDirectory().getPath(), "avatar_image");
            if (!outDir.exists()) {
                outDir.mkdirs();
            }
            File outFile = new File(outDir, "aaaa");
            if (!outFile.exists()) {
                try {
                    outFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            cropImageUri = Uri.fromFile(outFile);
            // Same key as the earlier EXTRA_OUTPUT put, so this URI replaces imageUriZoom in the
            // extras and is the file decoded after the crop.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);

            startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);
        } else {
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
            intent.putExtra("outputX", 300);
            intent.putExtra("outputY", 300);
            intent.putExtra("scale", true);
            // return-data true makes the crop put the bitmap in the "data" extra that
            // dealSelectedPic(Intent) reads.
            intent.putExtra("return-data", true);
            startActivityForResult(intent, REQUEST_SMALL_IMAGE_CUTTING);
        }

    }

}
