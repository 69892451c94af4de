/*
 * Runs a real-name certification form that loads the user's existing certification record, lets
 * the user attach an ID photo from a picker or the camera, and submits name, ID number,
 * credentials type and image to the server. initView starts an asynchronous fetch whose callback
 * fills the fields and locks or unlocks the form according to the record's check state. A picked
 * or captured image is saved to a local JPEG and kept as the only entry in idNameList. On submit
 * the form is validated, then either that file is uploaded first and its returned ID is used, or
 * the existing record's image ID is reused. getRealNameAutInfoRspData, idNameList and cardTypex
 * are shared between the callbacks and onClick, and the response callbacks write into the view
 * fields, so those must be set before initView runs.
 */
package com.pelrorix.knowledgeservice.activity.eduction.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ImageSelectActivity;
import com.pelrorix.knowledgeservice.activity.eduction.activity.InfosThreeStepActivity;
import com.pelrorix.knowledgeservice.adapter.SchoolLvAapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.http.SubmitSFBean;
import com.pelrorix.knowledgeservice.model.AddUserCardPostBean;
import com.pelrorix.knowledgeservice.model.AutRealNameReqData;
import com.pelrorix.knowledgeservice.model.GetRealNameAutInfoRspData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.UploadFileBackBean;
import com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean;
import com.pelrorix.knowledgeservice.model.UserInfoDetailData;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.ImageUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.ViewUtil;
import com.pelrorix.knowledgeservice.util.compressUtils.Luban;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class UserRealnameCerFragment extends Fragment {
    EditText et_id_card;
    RelativeLayout bt_submit;
    ImageView iv_cer_img;
    /**
     * Request code for the image picker; onActivityResult routes on it and on TAKE_PHOTO.
     */
    private final static int SELECT_PIC = 0;
    TextView tv_cer_satus;
    ImageView iv_back,iv_clear,iv_close;
    TextView tv_title,tv_error_hint,tv_id_card_type;
    EditText et_name;
    LinearLayout ll_tv_cer_satus;
    private ImageUtil imageUtil;
    /**
     * Request data whose idCardType is written by submit, the type popup and the record callback;
     * the credentials type actually posted comes from cardTypex, not from this object.
     */
    AutRealNameReqData autRealNameReqData = new AutRealNameReqData();
    private PopupWindow popupWindow, idCardTypePopupWindow;
    private Uri imageUri;
    private SchoolLvAapter schoolLvAapter;
    /**
     * Set in initView by casting the host activity, so any other host type throws
     * ClassCastException there.
     */
    private InfosThreeStepActivity mContext;
    private static final int TAKE_PHOTO = 1;
    /**
     * Appended to the external storage root; every processed photo is written into this folder as
     * "/ks<millis>.jpg".
     */
    private String basePath = "/KonwlageService"; // 文件夹名字
    private String imgName = "";
    /**
     * 调用摄像头拍照创建出来的截图文件路径
     */
    private String filePath = "";
    /**
     * 用保存照相机拍照图片
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");

    /**
     * Holds at most one entry, because each image handler clears it before adding; an entry has id
     * "file" and name set to the absolute path, and it is what uploadImage sends. An empty list
     * means no new image has been picked.
     */
    List<IdName> idNameList = new ArrayList<>();
    GetRealNameAutInfoRspData getRealNameAutInfoRspData;
    private String userName;
    private String infoId = "";
    private String cardState = "0";
    /**
     * Defaults to "1" and changes only when a type is picked in the popup; it is sent as
     * credentialsType.
     */
    private String cardTypex = "1";
    /**
     * Set only by getUser; while it is null, the credentials-type filling at the end of
     * getRealNameAutInfo is skipped.
     */
    private UserInfoDetailData userInfoDetailData;

    public UserRealnameCerFragment() {
    }

    /**
     * Binds the host activity and starts the record fetch; the fields are filled later, when the
     * response arrives.
     */
    public void initView() {
        mContext = (InfosThreeStepActivity) getActivity();
        imageUtil = new ImageUtil();
        // The camera branch replaces this with the URI of fileUri before launching, and
        // dealTakedPic decodes whatever imageUri holds at that point.
        imageUri = Uri.parse("file:///sdcard/temp.jpg");
        //获取认证资料信息
        getRealNameAutInfo();

        SpannableString spanString = new SpannableString("*请上传：居民身份证、港澳台胞身份证件、外籍人士身份证件的姓名页");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Colours the final three characters red, from length - 3 up to the end of the string.
        spanString.setSpan(span, spanString.length() - 3, spanString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Fetches the user's basic info and builds userInfoDetailData from the first content entry's
     * member info, also writing the ID number into et_id_card.
     */
    private void getUser() {
        // 未认证的情况下获取当前用户信息
        String url = ConstantValue.getUserInfo(ConstantValue.userId);
        HttpRequest request = new HttpRequest(url);
        request.httpPostUrl(mContext,new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject resultObject = new Gson().fromJson(result,
                        BaseContentDataObject.class);
                // Only status 0 is handled; any other status is dropped without a message.
                if (resultObject.getStatus() == 0) {
                    GetUserBasicInfoData data = new Gson().fromJson(new Gson().toJson(resultObject.getData()),
                            GetUserBasicInfoData.class);
                    // When content has several entries, only the first one is used.
                    if (data.getContent() != null && data.getContent().size() != 0) {
                        userInfoDetailData = new UserInfoDetailData();
                        if (data.getContent().get(0).getMemberInfo() == null) {
                            // A missing member info still produces an object, with empty strings,
                            // so later getters return "" and not null.
                            userInfoDetailData.setUserImageUrl("");
                            userInfoDetailData.setUserRealName("");
                            userInfoDetailData.setUserIdCardType("");
                            userInfoDetailData.setUserIdCard("");
                        } else {
                            userInfoDetailData.setUserImageUrl(data.getContent().get(0).getMemberInfo()
                                    .getMiddlePictureUrl());
                            userInfoDetailData.setUserRealName(data.getContent().get(0).getMemberInfo()
                                    .getRealName());
                            // Appending "" turns the numeric type into a string, for example 1
                            // becomes "1".
                            userInfoDetailData.setUserIdCardType(data.getContent().get(0).getMemberInfo()
                                    .getIdCardType() + "");
                            userInfoDetailData.setUserIdCard(data.getContent().get(0).getMemberInfo()
                                    .getIdentifyCard());
                            et_id_card.setText(data.getContent().get(0).getMemberInfo()
                                    .getIdentifyCard());
                        }
                    }
                }
            }
        });
    }

   /**
    * Dispatches on the clicked view's id; ids that are not listed do nothing.
    */
   public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close://关闭图片
                claserPic();
                break;
            case R.id.tv_id_card_type://选择证件类型
                // Changing the certificate type is blocked while the record is pending ("0") or
                // verified ("1", "2"). It is also blocked once cardState is "1". With no record
                // (getRealNameAutInfoRspData null) the type can be picked.
                if (getRealNameAutInfoRspData != null && (getRealNameAutInfoRspData.getState().equals("1") || getRealNameAutInfoRspData.getState().equals("2")
                        || getRealNameAutInfoRspData.getState().equals("0"))) {
                    return;
                }
                if (cardState.equals("1")) {// 已经选择了证件类型，不能再次修改
                    return;
                }
                showIdCardTypePopupWindow(v);
                break;
            case R.id.iv_cer_img://选择认证图片
                showPopupWindow();
                break;
            case R.id.iv_clear:
                et_name.setText("");
                break;
            // Checks run in this order: name present, name made only of letters, type present, ID
            // number present, ID number passes isIdCardNum. The first check that fails shows a
            // toast and stops the submit.
            case R.id.bt_submit://提交
                if (TextUtils.isEmpty(et_name.getText())) {
                    ToastUtil.showToastShort(mContext, "请填写姓名");
                    return;
                } else {
                    userName = et_name.getText().toString();
                    // The pattern accepts one or more CJK unified ideographs or ASCII letters, so
                    // "李明" passes while "Li Ming" fails because of the space.
                    if (!StringUtil.isFormat(et_name.getText().toString(), "^[\\u4e00-\\u9fa5a-zA-Z]+$")) {
                        new ToastUtil(mContext, R.string.notFormalHintChOrEn,
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The type is set to "1" right here; the value posted later comes from
                    // cardTypex instead.
                    autRealNameReqData.setIdCardType("1");
                    if (TextUtils.isEmpty(autRealNameReqData.getIdCardType())) {
                        ToastUtil.showToastShort(mContext, "请选择证件类型");
                        return;
                    }
                    if (TextUtils.isEmpty(et_id_card.getText())) {
                        ToastUtil.showToastShort(mContext, "请输入证件号码");
                        return;
                    }
                    if (!StringUtil.isIdCardNum(et_id_card.getText().toString())) {
                        ToastUtil.showToastShort(mContext, "请输入正确的证件号码");
                        return;
                    }
                }
                // With no new image, submitting needs an existing record whose image URL is
                // non-empty; claserPic empties that URL, so clearing the image forces a new pick.
                if (idNameList.size() == 0) {
                    if (getRealNameAutInfoRspData == null) {
                        ToastUtil.showToastShort(mContext, "请上传照片");
                        return;
                    } else {
                        if (TextUtils.isEmpty(getRealNameAutInfoRspData.getUserCardImgUrl())) {
                            ToastUtil.showToastShort(mContext, "请上传照片");
                            return;
                        }
                        autRealNameReqData.setImageUrl(getRealNameAutInfoRspData.getUserCardImgUrl());
                    }
                }

                // A newly picked file is uploaded first and its returned ID is passed on.
                // Otherwise the record's stored image ID is reused; getting here means the record
                // is non-null, since the block above returns when it is null.
                if (idNameList != null && idNameList.size() > 0) {
                    uploadImage(idNameList.get(0));
                } else {
                    UploadFileBackBean uploadFileBackBean = new UploadFileBackBean();
                    uploadFileBackBean.setID(getRealNameAutInfoRspData.getUserCardImgId());
                    submitautRealName(uploadFileBackBean);
                }

                break;

        }
    }

    /**
     * Clears the certificate image. Emptying the stored URL is what makes the submit check above
     * demand a new photo; a picked image in idNameList is dropped as well.
     */
    private void claserPic() {
        if (getRealNameAutInfoRspData != null) {
            getRealNameAutInfoRspData.setUserCardImgUrl("");
        }
        idNameList.clear();

        // Restores the empty ID-card background and hides the close icon until a new image is
        // shown.
        iv_cer_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_idcard_background));
        iv_close.setVisibility(View.INVISIBLE);
    }

    /**
     * Assigned each time the type popup opens; before the first opening it is null, and
     * getRealNameAutInfo reads it to choose a default type.
     */
    private List<IdName> idCardTypes;

    /**
     * The list shows ConstantValue.basicInfoData's certificate types, and item clicks index into
     * idCardTypes, which is pointed at that same list.
     */
    private void showIdCardTypePopupWindow(View v) {
        // The popup is as wide as the type label and is not focusable; outside touches close it,
        // and the background drawable set below is what lets that dismissal work.
        View view = getLayoutInflater().inflate(R.layout.popup_school_list, null);
        idCardTypePopupWindow = new PopupWindow(view, tv_id_card_type.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        idCardTypePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        idCardTypePopupWindow.setOutsideTouchable(true);
        idCardTypePopupWindow.setFocusable(false);
        ListView listView = (ListView) view.findViewById(R.id.lv_school);
        idCardTypes = ConstantValue.basicInfoData.getCertificateTypeList();
        schoolLvAapter = new SchoolLvAapter(mContext, ConstantValue.basicInfoData.getCertificateTypeList());
        schoolLvAapter.setWhite(tv_id_card_type.getWidth());
        listView.setAdapter(schoolLvAapter);
        // Hands the label currently shown to the adapter together with the same list that clicks
        // index into.
        schoolLvAapter.setItem(tv_id_card_type.getText().toString());
        schoolLvAapter.notifyDataSetChanged();
        // A pick updates the label, the request data and cardTypex, then closes the popup.
        listView.setOnItemClickListener((parent, itemVIew, position, id) -> {
            tv_id_card_type.setText(idCardTypes.get(position).getName());
            autRealNameReqData.setIdCardType(idCardTypes.get(position).getId());
            cardTypex = idCardTypes.get(position).getId();
            idCardTypePopupWindow.dismiss();
        });

        idCardTypePopupWindow.showAsDropDown(v, 0, 0);
    }

    /**
     * Builds the image-source sheet with cancel, gallery and camera actions, storing it in
     * popupWindow, which onActivityResult dismisses again later.
     */
    private PopupWindow initPopupWindow(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popup_img_selector, null);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // showPopupWindow dims the window to alpha 0.6; every dismiss path, including cancel, an
        // outside tap and either action, brings it back to 1 here.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mContext.getWindow().setAttributes(layoutParams);
            }
        });
        TextView back = (TextView) view.findViewById(R.id.tv_cancel);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView tv_select = (TextView) view.findViewById(R.id.tv_select);
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(mContext, ImageSelectActivity.class);
                // The result comes back through onActivityResult with SELECT_PIC, and the picked
                // path is read there from the "imagePath" extra.
                startActivityForResult(intent, SELECT_PIC);
            }
        });
        TextView tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The camera starts only from the granted callback; only onSucess is overridden
                // here.
                mContext.requestWriteStorageAndCameraPermission(new BaseActivity.OnPermissionListener() {
                    @Override
                    public void onSucess() {
                        if (FileUtil.isSdcardExist()) {
                            imageUri = Uri.fromFile(fileUri);
                            //通过FileProvider创建一个content类型的Uri
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(mContext, "com.pelrorix.knowledgeservice.fileProvider",
                                        fileUri);

                            }
                            Intent intent = new Intent();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // 指定开启系统相机的Action
                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The camera writes the full image to this URI, so the result intent's
                            // data is not read; dealTakedPic decodes imageUri.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, TAKE_PHOTO);
                        } else {
                            ToastUtil.showToastShort(mContext, "设备没有SD卡！");
                        }
                    }
                });
            }
        });

        return popupWindow;
    }

    /**
     * Dims the window, then builds a new sheet on each call, overwriting popupWindow, and anchors
     * it to the bottom of the decor view.
     */
    private void showPopupWindow() {
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(layoutParams);
        PopupWindow picPopupWindow = initPopupWindow(getLayoutInflater());
        picPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Decodes imageUri with 500 passed to decodeFile, writes it as a quality-80 JPEG to a new
     * timestamped file under basePath, then shows the bitmap and records that path as the only
     * pending image. If the write fails it returns first, so the previous idNameList entry stays.
     */
    private void dealTakedPic() { // 得到照片对象
        Bitmap bitmap = imageUtil.decodeFile(mContext.getApplicationContext(), imageUri, 500);
        String path = "";
        try {
            path = Environment.getExternalStorageDirectory() + basePath;

            File dir_t = new File(path);
            if (!dir_t.exists()) {
                // mkdir creates only the last folder; its parent is the external storage root.
                dir_t.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A clock of 12345 ms gives "/ks12345.jpg", so files saved in the same millisecond share a
        // name.
        imgName = "/ks" + System.currentTimeMillis() + ".jpg";
        filePath = path + imgName;
        File photoFile = new File(filePath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                    photoFile));
            // 将所选取图片的Bitmap对象压缩成jpg图片并转成流输出
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        showImage(bitmap);
        idNameList.clear();
        IdName content = new IdName();
        content.setId("file");
        content.setName(filePath);
        idNameList.add(content);
    }

    /**
     * Same steps as dealTakedPic, but the source is the intent's data URI. Here a failed write
     * does not return, so the bitmap is still shown and the path recorded.
     */
    private void dealSelectedPic(Intent data) {
        Uri mImageCaptureUri = data.getData();

        Bitmap mBitmap = imageUtil.decodeFile(mContext.getApplicationContext(), mImageCaptureUri, 500);
        String path = "";
        try {
            path = Environment.getExternalStorageDirectory() + basePath;

            File dir_t = new File(path);
            if (!dir_t.exists()) {
                dir_t.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imgName = "/ks" + System.currentTimeMillis()
                + ".jpg";
        filePath = path + imgName;
        File photoFile = new File(filePath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
                    photoFile));
            // 将所选取图片的Bitmap对象压缩成jpg图片并转成流输出
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        showImage(mBitmap);
        idNameList.clear();
        IdName content = new IdName();
        content.setId("file");
        content.setName(filePath);
        idNameList.add(content);

    }

    /**
     * Shows an in-memory bitmap and reveals the close icon, which clears the image.
     */
    private void showImage(Bitmap bitmap) {
        iv_cer_img.setImageBitmap(bitmap);
        iv_close.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a file path through Glide and, like the Bitmap overload, reveals the close icon.
     */
    private void showImage(String path) {
        Glide.with(this).load(path).into(iv_cer_img);
        iv_close.setVisibility(View.VISIBLE);
    }

    /**
     * Uploads the single picked file. Submission follows only when the status is 0 and the
     * returned bean reports success. The progress dialog is dismissed once a response arrives.
     */
    private void uploadImage(IdName idNameList) {
        // The dialog opens before the request and is dismissed on both status branches of the
        // response.
        mContext.showDialog("图片上传中……");
        String url = "https://gateway.example/member/spc/v1/files/fileUpload";
        final HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.httpPostFile(mContext, idNameList, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                // When the status is 0 but the bean is null or not successful, the dialog closes
                // and nothing else happens, with no toast.
                if (object.getStatus() == 0) {
                    mContext.dismissDialog();
                    UploadFileBackBean backBean = new Gson().fromJson(new Gson().toJson(object.getData()),
                            UploadFileBackBean.class);
                    if (backBean != null) {
                        if (backBean.isSuccess()) {
                            submitautRealName(backBean);
                        }
                    }
                } else {
                    mContext.dismissDialog();
                    ToastUtil.showToastShort(mContext, object.getMessage());

                }
            }
        });

    }

    /**
     * Builds the certification payload from the image ID and the current form. userName comes from
     * the field set in onClick, while realName and credentialsCode are read from the edit texts at
     * this moment.
     */
    private void submitautRealName(UploadFileBackBean received) {
        AddUserCardPostBean addUserCardPostBean = new AddUserCardPostBean();
        // Appending "" turns the numeric ID into a string, for example 57 becomes "57".
        addUserCardPostBean.fileIds = received.getID() + "";
        addUserCardPostBean.userName = userName;
        addUserCardPostBean.orgCode = "REAL_NAME";
        // Integer.valueOf throws NumberFormatException when the stored user id is not numeric.
        addUserCardPostBean.userId = Integer.valueOf(ConstantValue.userId);
        addUserCardPostBean.type = 2;
        addUserCardPostBean.realName = et_name.getText().toString();
        addUserCardPostBean.credentialsCode = et_id_card.getText().toString();
        // The credentials type is the one picked in the popup ("1" until a pick).
        addUserCardPostBean.credentialsType = cardTypex;
        String url = "https://gateway.example/member/spc/v1/authentication/save";
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.httpPostJson(mContext, new Gson().toJson(addUserCardPostBean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                SubmitSFBean bean = new Gson().fromJson(result, SubmitSFBean.class);
                // Check state 1 or 2 counts as approved and asks the host to continue; 0 means
                // pending and triggers a re-fetch. Any other state shows no message.
                if (bean.getStatus() == 0) {
                    if (bean.getData().getCheckState() == 1 || bean.getData().getCheckState() == 2) {
                        ToastUtil.showToastShort(mContext, "审核成功");
                        mContext.getBindPhoneAndEmail();
                    } else if (bean.getData().getCheckState() == 0) {
                        ToastUtil.showToastShort(mContext, "提交成功,等待审核");
                        // The re-fetch rebuilds the record, and its state "0" branch locks the
                        // form.
                        getRealNameAutInfo();
                        setPageEnable(bean.getData().getCheckState() + "");
                    }

                } else {
                    ToastUtil.showToastShort(mContext, bean.getMessage());

                }
            }
        });
    }

    private void setPageEnable(final String state) {

    }

    /**
     * Fetches REAL_NAME certification records, maps the first one into getRealNameAutInfoRspData,
     * then fills the form and sets each control's state from the check state.
     */
    private void getRealNameAutInfo() {
        String url = ConstantValue.getAuthenticationStatus(ConstantValue.userId, "REAL_NAME");
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataList resultObject = new Gson().fromJson(result,
                        BaseContentDataList.class);
                if (resultObject.getStatus() == 0) {
                    Type listType = new TypeToken<List<UserAuthenticationInfoBean>>() {
                    }.getType();

                    List<UserAuthenticationInfoBean> data = new Gson()
                            .fromJson(new Gson().toJson(resultObject.getData()), listType);
                    // With no records the callback returns, leaving the form and
                    // getRealNameAutInfoRspData as they were, which is null on the first call.
                    if (data == null || data.isEmpty()) {// 没有认证记录
                        return;
                    }
                    // A fresh object replaces the previous one on every successful response, so
                    // onClick always sees the most recent server state. Until the first response
                    // arrives, and while there is no record, this field stays null.
                    getRealNameAutInfoRspData = new GetRealNameAutInfoRspData();
                    getRealNameAutInfoRspData.setUserName(data.get(0).getRealName());
                    getRealNameAutInfoRspData.setUserCardImgUrl(data.get(0).getPictureUrl());
                    try {
                        // A picture value that is not numeric, or is null, throws; the error is
                        // swallowed and the image ID keeps the new object's default.
                        getRealNameAutInfoRspData.setUserCardImgId(Integer.parseInt(data.get(0).getPicture()));
                    } catch (Exception e) {
                    }

                    // The numeric check state is turned into a string for the string comparisons
                    // below, for example 3 becomes "3".
                    getRealNameAutInfoRspData.setState(data.get(0).getCheckState() + "");
                    getRealNameAutInfoRspData.setDescribe(data.get(0).getCheckStateDesc());
                    getRealNameAutInfoRspData.setNoPassCause(data.get(0).getFailReason());
                    getRealNameAutInfoRspData.setIdCardCode(data.get(0).getCredentialsCode());
                    getRealNameAutInfoRspData.setIdCardType(data.get(0).getCredentialsType() + "");
                    getRealNameAutInfoRspData.setIdCardTypeStr(data.get(0).getCredentialsTypeDesc());
                    et_name.setText(getRealNameAutInfoRspData.getUserName());

                    ImageOptions options = new ImageOptions.Builder()
                            .setImageScaleType(ImageView.ScaleType.FIT_XY)
                            .build();
                    //请求图片通过xutils3
                    x.image().bind(iv_cer_img, getRealNameAutInfoRspData.getUserCardImgUrl(), options);
                    if (data.get(0).getCredentialsCode() != null) {
                        et_id_card.setText(data.get(0).getCredentialsCode());
                    }
                    // The pending state locks the form: the fields are disabled, the image click
                    // listener is removed, submit is hidden and the status row is shown.
                    if (getRealNameAutInfoRspData.getState() != null) {
                        if (getRealNameAutInfoRspData.getState().equals("0")) {
                            et_name.setEnabled(false);
                            iv_cer_img.setOnClickListener(null);
                            bt_submit.setVisibility(View.GONE);
                            et_id_card.setEnabled(false);
                            ll_tv_cer_satus.setVisibility(View.VISIBLE);
                            tv_cer_satus.setText("待审核");
                        }
                    }
                    // States "0", "1" and "2" remove the edit texts' compound drawables. States
                    // "3", "30" and any other value add clear crosses through ViewUtil, and only
                    // "3" shows submit again.
                    if (getRealNameAutInfoRspData.getState().equals("0")) {//待审核
                        tv_cer_satus.setText("待审核");
                        iv_close.setVisibility(View.INVISIBLE);
                        iv_close.setClickable(false);
                        tv_id_card_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        et_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        et_id_card.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else if (getRealNameAutInfoRspData.getState().equals("1") ||
                            getRealNameAutInfoRspData.getState().equals("2")) {//认证通过
                        tv_cer_satus.setText("已认证");
                        iv_close.setVisibility(View.INVISIBLE);
                        iv_close.setClickable(false);
                        tv_id_card_type.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        et_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        et_id_card.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        et_name.setEnabled(false);
                        et_id_card.setEnabled(false);
                    } else if (getRealNameAutInfoRspData.getState().equals("3")) {//审核未通过
                        ll_tv_cer_satus.setVisibility(View.VISIBLE);
                        tv_cer_satus.setText("认证未通过");
                        iv_close.setVisibility(View.VISIBLE);
                        iv_close.setClickable(true);
                        new ViewUtil().editTextHaveCross(et_name, mContext);
                        new ViewUtil().editTextHaveCross(et_id_card, mContext);
                        bt_submit.setVisibility(View.VISIBLE);
                    } else if (getRealNameAutInfoRspData.getState().equals("30")) {//表示认证过期
                        tv_cer_satus.setText("认证过期");
                        iv_close.setVisibility(View.VISIBLE);
                        iv_close.setClickable(true);
                        tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                        new ViewUtil().editTextHaveCross(et_name, mContext);
                        new ViewUtil().editTextHaveCross(et_id_card, mContext);
                    } else {
                        tv_cer_satus.setText("未认证");
                        tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                        new ViewUtil().editTextHaveCross(et_name, mContext);
                        new ViewUtil().editTextHaveCross(et_id_card, mContext);
                    }
                    // These two checks decide the close icon last: it is visible for every state
                    // except "0", "1" and "2".
                    if (!getRealNameAutInfoRspData.getState().equals("0")) {
                        iv_close.setVisibility(View.VISIBLE);
                    }
                    if (getRealNameAutInfoRspData.getState().equals("1") || getRealNameAutInfoRspData.getState().equals("2")) {
                        iv_close.setVisibility(View.INVISIBLE);
                    }
                    // Runs only when getUser has set userInfoDetailData and its status is not
                    // "40". A record with a type description fills the label, type and ID number;
                    // otherwise the first entry of idCardTypes becomes the type.
                    if (userInfoDetailData != null) {
                        if (!userInfoDetailData.getRealnameStatusId().equals("40")) {
                            //判断证件类型
                            if (!TextUtils.isEmpty(getRealNameAutInfoRspData.getIdCardTypeStr())) {
                                tv_id_card_type.setText(getRealNameAutInfoRspData.getIdCardTypeStr());
                                autRealNameReqData.setIdCardType(getRealNameAutInfoRspData.getIdCardType());
                                et_id_card.setText(getRealNameAutInfoRspData.getIdCardCode());
                            } else {
                                if (idCardTypes != null) {
                                    if (idCardTypes.size() > 0) {
                                        tv_id_card_type.setText(idCardTypes.get(0).getName());
                                    }
                                }
                                autRealNameReqData.setIdCardType(idCardTypes.get(0).getId());
                            }
                        }
                    }
                    if (TextUtils.isEmpty(getRealNameAutInfoRspData.getDescribe())
                            && !TextUtils.isEmpty(getRealNameAutInfoRspData.getNoPassCause())) {

                    }

                } else {
                    ToastUtil.showToastShort(mContext, resultObject.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PIC) {
                // Reads the picked path on an io thread and compresses it with Luban, passing 200
                // to ignoreBy. The resulting file is shown and recorded as the only pending image
                // on the main thread; errors are only printed.
                popupWindow.dismiss();
                Observable.fromCallable(() -> data.getStringExtra("imagePath"))
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, File>() {
                            @Override
                            public File apply(String s) throws Exception {
                                return Luban.with(mContext)
                                        .ignoreBy(200)
                                        .load(s)
                                        .get(s);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<File>() {
                            @Override
                            public void accept(File file) throws Exception {
                                showImage(file.getAbsolutePath());
                                idNameList.clear();
                                IdName content = new IdName();
                                content.setId("file");
                                content.setName(file.getAbsolutePath());
                                idNameList.add(content);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        });
            } else if (requestCode == TAKE_PHOTO) {
                popupWindow.dismiss();
                dealTakedPic();
            }
        }
    }
}
