/*
 * Collects a user's real-name verification, made up of a name, an ID document type and number, and
 * a photo of the document, and posts it to the server. The form starts from intent extras and the
 * shared user info in ConstantValue. When a realname record id exists, getRealNameAutInfo fetches
 * the record, writes its status back into ConstantValue and refills the form. The status id in
 * ConstantValue.getUserBasicInfoRspData decides which fields stay editable and what the submit
 * button does. A photo that is taken or picked is saved as a local file and recorded in
 * idNameList. On submit, that file is uploaded first and the returned file id is sent with the
 * form; with no new photo, the id of the photo already on record is sent instead.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ImageSelectActivity;
import com.pelrorix.knowledgeservice.adapter.SchoolLvAapter;
import com.pelrorix.knowledgeservice.coom.BackStackManager;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.model.AddUserCardPostBean;
import com.pelrorix.knowledgeservice.model.AutRealNameReqData;
import com.pelrorix.knowledgeservice.model.GetRealNameAutInfoRspData;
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

import butterknife.BindView;
import butterknife.OnClick;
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

/**
 * Form state is kept in fields because it is read later from click handlers, activity results and
 * HTTP callbacks that run after initView has returned.
 */
public class UserRealnameCerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.iv_cer_img)
    ImageView iv_cer_img;
    @BindView(R.id.tv_cer_status)
    TextView tv_cer_satus;
    @BindView(R.id.bt_submit)
    Button bt_submit;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_id_card_type)
    TextView tv_id_card_type;
    @BindView(R.id.tv_error_hint)
    TextView tv_error_hint;
    @BindView(R.id.et_id_card)
    EditText et_id_card;
    /**
     * Its idCardType is the document type that submitautRealName sends. Defaults, intent data, the
     * server record and the drop-down all write to it, and the last writer wins.
     */
    AutRealNameReqData autRealNameReqData=new AutRealNameReqData();
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them to tell the
     * in-app image picker (SELECT_PIC) from the camera (TAKE_PHOTO).
     */
    private static final int SELECT_PIC = 0;//选择图片
    private static final int TAKE_PHOTO = 1;

    /**
     * The photo-source sheet. initPopupWindow builds a new one each time it is shown, and
     * onActivityResult dismisses it again for both request codes.
     */
    private PopupWindow popupWindow;
    /**
     * Camera output target. onCreate seeds it with a file URI; the take-photo action replaces it
     * with a URI for fileUri, and dealTakedPic decodes the captured image from it.
     */
    private Uri imageUri;
    private ImageUtil imageUtil;
    /**
     * Folder under the external storage root where dealTakedPic and dealSelectedPic write the
     * re-encoded JPEGs.
     */
    private String basePath = "/KonwlageService";
    /**
     * Built as "/ks" + current millis + ".jpg"; for millis 12345 this gives "/ks12345.jpg", which
     * is appended to the folder path to form filePath.
     */
    private String imgName = "";
    /**
     * Holds at most one entry, because every writer clears it before adding. The entry has id
     * "file" and name set to the local image path. When it is non-empty on submit, that file is
     * uploaded before the form is sent.
     */
    List<IdName> idNameList = new ArrayList<IdName>();
    /**
     * Captured from the name field when submit passes the empty-name check, then sent as userName
     * in submitautRealName.
     */
    private String userName;
    private String infoId = "";

    private String filePath="";
    GetRealNameAutInfoRspData getRealNameAutInfoRspData;

    /**
     * Fixed camera output file at the external storage root, so each new capture overwrites the
     * previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Optional user detail passed in the extras. When it has an ID type, that type and its number
     * pre-fill the form in initView.
     */
    private UserInfoDetailData userInfoDetailData;
    /**
     * Comes from the extras, default "0". A value of "1" locks the ID number and the type picker;
     * "2" locks the name and the photo but keeps submit visible.
     */
    private String cardState="0";

    /**
     * Only sets the layout and seeds imageUri. The views and form values are filled by initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realname_cer);
        imageUtil=new ImageUtil();
        imageUri=Uri.parse("file:///sdcard/temp.jpg");
    }

    /**
     * Steps run in this order: read extras, load the type list, then either start the server fetch
     * or default to the first type. The userInfoDetailData preset is applied next, then
     * status-based locking, and cardState last so that its locks win over the status rules.
     */
    public void initView() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            infoId =bundle.getString("infoId", "");
            userInfoDetailData=(UserInfoDetailData) bundle.getSerializable("userInfoDetailData");
            cardState=bundle.getString("cardState", "0");
        }
        // If basicInfoData is null or the call throws, idCardTypes stays null and the type
        // defaults below are skipped.
        try {
            idCardTypes = ConstantValue.basicInfoData.getCertificateTypeList();
        }catch (Exception e){
        }
        tv_title.setText("真实姓名认证");
        // A non-empty realname info id means a record exists. The fetch is asynchronous, so its
        // callback later re-applies the status UI and the record's values on top of what the rest
        // of this method sets.
        if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getRealnameInfoId())) {
            getRealNameAutInfo();
        } else {
            tv_error_hint.setVisibility(View.GONE);
            //获取证件类型
            if (idCardTypes != null && idCardTypes.size() > 0) {
                tv_id_card_type.setText(idCardTypes.get(0).getName());
                autRealNameReqData.setIdCardType(idCardTypes.get(0).getId());
            }
        }

        // The preset document type and number from userInfoDetailData replace the first-entry
        // default chosen above. The display name is looked up through getUserIdCardTypeById.
        if(userInfoDetailData!=null && idCardTypes!=null){
            if(!TextUtils.isEmpty(userInfoDetailData.getUserIdCardType())){
                tv_id_card_type.setText(ConstantValue.basicInfoData.getUserIdCardTypeById(userInfoDetailData.getUserIdCardType()));
                autRealNameReqData.setIdCardType(userInfoDetailData.getUserIdCardType());
                et_id_card.setText(userInfoDetailData.getUserIdCard());
            }else{
                if (idCardTypes != null && idCardTypes.size() > 0) {
                    tv_id_card_type.setText(idCardTypes.get(0).getName());
                }
                autRealNameReqData.setIdCardType(idCardTypes.get(0).getId());
            }
        }




        // Status "0" (shown as pending review) freezes the form: name and number disabled, photo
        // tap removed, submit hidden.
        if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()!=null && ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("0")) {
            et_name.setEnabled(false);
            iv_cer_img.setOnClickListener(null);
            bt_submit.setVisibility(View.GONE);
            et_id_card.setEnabled(false);
        }
        // Maps the status id to a label and a badge. "1" and "2" share the verified look: field
        // icons removed, R.id.textView hidden, fields disabled, and the button relabelled, because
        // onClick then only closes the screen. "3" and "30" show the close icon so the old photo
        // can be cleared, and add clear crosses to the text fields. Any other value is treated as
        // not yet verified.
        if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("0")) {
            tv_cer_satus.setText("待审核");
            tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
            iv_close.setVisibility(View.INVISIBLE);
            iv_close.setClickable(false);
            tv_id_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            et_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            et_id_card.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        } else {
            if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2")) {
                tv_cer_satus.setText("已认证");
                tv_cer_satus.setBackgroundResource(R.mipmap.icon_rz_yes);
                iv_close.setVisibility(View.INVISIBLE);
                iv_close.setClickable(false);
                tv_id_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                et_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                et_id_card.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                findViewById(R.id.textView).setVisibility(View.INVISIBLE);
                et_name.setEnabled(false);
                et_id_card.setEnabled(false);
                bt_submit.setText("我了解了");
            } else if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("3")) {
                tv_cer_satus.setText("未通过");
                iv_close.setVisibility(View.VISIBLE);
                iv_close.setClickable(true);
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                new ViewUtil().editTextHaveCross(et_name,mContext);
                new ViewUtil().editTextHaveCross(et_id_card,mContext);
            } else if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("30")) {
                tv_cer_satus.setText("认证过期");
                iv_close.setVisibility(View.VISIBLE);
                iv_close.setClickable(true);
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                new ViewUtil().editTextHaveCross(et_name,mContext);
                new ViewUtil().editTextHaveCross(et_id_card,mContext);
            }  else {
                tv_cer_satus.setText("未认证");
                tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                new ViewUtil().editTextHaveCross(et_name,mContext);
                new ViewUtil().editTextHaveCross(et_id_card,mContext);
            }

        }
        // Applied after the status rules so it overrides them. For example, "2" makes submit
        // visible again even when status "0" hid it.
        if(cardState.equals("1")){
            et_id_card.setEnabled(false);
        }else if(cardState.equals("2")){
            et_name.setEnabled(false);
            iv_cer_img.setOnClickListener(null);
            bt_submit.setVisibility(View.VISIBLE);
        }

        // The span runs from length()-3 to length(), so only the last three characters of the
        // notice are coloured red.
        SpannableString spannableString=new SpannableString("*请上传：居民身份证、港澳台胞身份证件、外籍人士身份证件的姓名页");
        spannableString.setSpan(new ForegroundColorSpan(Color.RED) , spannableString.length()-3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Single ButterKnife handler for the six bound clickable views, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear, R.id.iv_cer_img, R.id.bt_submit,R.id.iv_close,R.id.tv_id_card_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // In the verified statuses the button just leaves. It finishes this screen and
                // passes the activity returned by getPreviousActivity(1) to
                // BackStackManager.dropPreviousActivity.
                if(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2")){
                    finish();
                    BackStackManager.getInstance().dropPreviousActivity(BackStackManager.getInstance().getPreviousActivity(1));

                }else {
                    // Checks run in order and stop at the first failure with a toast: name
                    // present, name format, type chosen, number present, number format for the
                    // first type, then photo.
                    if (!TextUtils.isEmpty(et_name.getText())) {
                        userName = et_name.getText().toString();
                        if (!StringUtil.isFormat(et_name.getText().toString(), "^[\\u4e00-\\u9fa5a-zA-Z]+$")) {
                            new ToastUtil(mContext, R.string.notFormalHintChOrEn, 1).show();
                            return;
                        }
                        if (TextUtils.isEmpty(autRealNameReqData.getIdCardType())) {
                            ToastUtil.showToastShort(mContext, "请选择证件类型");
                            return;
                        }
                        if (TextUtils.isEmpty(et_id_card.getText())) {
                            ToastUtil.showToastShort(mContext, "请输入证件号码");
                            return;
                        }
                        // Only the first type in the list gets the isIdCardNum check. Any other
                        // type accepts any non-empty number.
                        if (idCardTypes != null && idCardTypes.size() > 0 && autRealNameReqData.getIdCardType().equals(idCardTypes.get(0).getId())
                                && !StringUtil.isIdCardNum(et_id_card.getText().toString())) {
                            ToastUtil.showToastShort(mContext, "请输入正确的证件号码");
                            return;
                        }
                        // With no new photo, the server record must still carry an image URL.
                        // claserPic blanks that URL, so clearing the shown photo forces the user
                        // to pick a new one.
                        if(idNameList.size()==0){
                            if(getRealNameAutInfoRspData==null) {
                                ToastUtil.showToastShort(mContext, "请上传照片");
                                return;
                            }else {
                                if(TextUtils.isEmpty(getRealNameAutInfoRspData.getUserCardImgUrl())) {
                                    ToastUtil.showToastShort(mContext, "请上传照片");
                                    return;
                                }else {
                                    autRealNameReqData.setImageUrl(getRealNameAutInfoRspData.getUserCardImgUrl());
                                }
                            }
                        }
                        // A new photo is uploaded first, and uploadImage's callback calls
                        // submitautRealName with the returned file id. Otherwise the stored image
                        // id from the server record is sent. getRealNameAutInfoRspData is non-null
                        // here, because the null case returned above. If reading the id throws,
                        // the bean is sent without an id.
                        if(idNameList!=null && idNameList.size()>0){
                            uploadImage(idNameList.get(0));
                        }else{
                            UploadFileBackBean uploadFileBackBean=new UploadFileBackBean();
                            try {
                                uploadFileBackBean.setID(getRealNameAutInfoRspData.getUserCardImgId());
                            }catch (Exception e){

                            }

                            submitautRealName(uploadFileBackBean);
                        }
                    } else {
                        ToastUtil.showToastShort(mContext, "请填写姓名");
                        return;
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            // Photo taps are ignored in the verified statuses. The keyboard is hidden so it does
            // not cover the bottom sheet.
            case R.id.iv_cer_img:
                if(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2")){
                    return;
                }
                hideSoftKeyboard();
                showPopupWindow();
                break;
            case R.id.iv_clear:
                et_name.setText("");
                break;
            case R.id.iv_close:
                claserPic();
                break;
            // The type picker is blocked for statuses "0", "1" and "2", and when cardState is "1".
            case R.id.tv_id_card_type:
                if(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("0")){
                    return;
                }
                if(cardState.equals("1")){
                    return;
                }
                showIdCardTypePopupWindow(view);
                break;
        }
    }

    /**
     * Resets the image to the placeholder and blanks the stored URL, so the photo check in onClick
     * asks for a new upload. idNameList is left as is, so a photo chosen earlier on this screen
     * still counts on submit.
     */
    private void claserPic(){
        if(getRealNameAutInfoRspData!=null){
            getRealNameAutInfoRspData.setUserCardImgUrl("");
        }
        iv_cer_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_idcard_background));
        iv_close.setVisibility(View.INVISIBLE);
    }

    private PopupWindow idCardTypePopupWindow;
    private SchoolLvAapter schoolLvAapter;
    private List<IdName> idCardTypes;
    /**
     * The last type picked from the drop-down. It changes only when the user picks from the
     * type drop-down. Types set from defaults, intent data or the server record update
     * autRealNameReqData but not this field.
     */
    private String cardTypex="1";
    /**
     * The drop-down matches the width of the type field. It is not focusable but can be touched
     * outside; the background drawable lets outside taps dismiss it. Clicks look the position up
     * in idCardTypes, which initView took from the same getCertificateTypeList call used for the
     * adapter here. The current label is passed to setItem.
     */
    private void showIdCardTypePopupWindow(View v){
        View inflate = getLayoutInflater().inflate(R.layout.popup_school_list, null);
        idCardTypePopupWindow = new PopupWindow(inflate, tv_id_card_type.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        idCardTypePopupWindow.setBackgroundDrawable(new BitmapDrawable());

        idCardTypePopupWindow.setOutsideTouchable(true);
        idCardTypePopupWindow.setFocusable(false);

        ListView lv_shool = (ListView) inflate.findViewById(R.id.lv_school);
        schoolLvAapter = new SchoolLvAapter(mContext, ConstantValue.basicInfoData.getCertificateTypeList());
        schoolLvAapter.setWhite(tv_id_card_type.getWidth());
        lv_shool.setAdapter(schoolLvAapter);
        schoolLvAapter.setItem(tv_id_card_type.getText().toString());
        schoolLvAapter.notifyDataSetChanged();
        lv_shool.setOnItemClickListener((parent, view, position, id) -> {
            tv_id_card_type.setText(idCardTypes.get(position).getName());
            autRealNameReqData.setIdCardType(idCardTypes.get(position).getId());
            cardTypex=idCardTypes.get(position).getId();
            idCardTypePopupWindow.dismiss();
        });
        idCardTypePopupWindow.showAsDropDown(v,0,0);
    }
    /**
     * Dims the activity window to alpha 0.6 while the sheet is open. The sheet's dismiss listener
     * sets alpha back to 1.
     */
    private void showPopupWindow() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        initPopupWindow(getLayoutInflater());
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a focusable full-width sheet with three actions: cancel, pick from the gallery
     * through ImageSelectActivity (SELECT_PIC), and take a photo after storage and camera
     * permissions are granted (TAKE_PHOTO).
     */
    private void initPopupWindow(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.popup_img_selector, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        TextView tv_close = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_pic = (TextView) view.findViewById(R.id.tv_select);
        TextView tv_phote = (TextView) view.findViewById(R.id.tv_take_photo);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(UserRealnameCerActivity.this, ImageSelectActivity.class);
                startActivityForResult(intent, SELECT_PIC);
            }
        });
        tv_phote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                requestWriteStorageAndCameraPermission(new OnPermissionListener() {
                    @Override
                    public void onSucess() {
                        if (FileUtil.isSdcardExist()) {
                            imageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                                imageUri = FileProvider.getUriForFile(mContext, "com.pelrorix.knowledgeservice.fileProvider", fileUri);
                            }
                            Intent intent = new Intent();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setAction("android.media.action.IMAGE_CAPTURE");
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                            startActivityForResult(intent, TAKE_PHOTO);
                        } else {
                            ToastUtil.showToastShort(mContext, "设备没有SD卡！");
                        }
                    }
                });


            }
        });
    }

    /**
     * Decodes the capture from imageUri with 500 passed to decodeFile, then re-encodes it as JPEG
     * at quality 80 into basePath with a fresh ks<millis>.jpg name. It then shows the bitmap and
     * replaces the idNameList entry with that path. mkdir creates only the last folder level. A
     * failed write is only logged, and the path is still recorded.
     */
    private void dealTakedPic() {
        // 进行图片解码
        Bitmap bm = ImageUtil.decodeFile(getApplicationContext(), imageUri, 500);

        String saveRootPath = "";
        try {
            saveRootPath = Environment.getExternalStorageDirectory()
                    + basePath;
            File directory = new File(saveRootPath);

            if(!directory.exists()){
                directory.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imgName = "/ks" + System.currentTimeMillis() + ".jpg";
        filePath = saveRootPath + imgName;
        // 拼成完整的文件保存路径加文件
        File file = new File(filePath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));

            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // 显示图片
        showImage(bm);
        idNameList.clear();
        IdName idName = new IdName();
        idName.setId("file");
        idName.setName(filePath);
        idNameList.add(idName);
    }

    /**
     * Same decode, re-encode and record pipeline as dealTakedPic, but the source is the URI
     * carried in the result Intent.
     */
    private void dealSelectedPic(Intent data) {
        Uri originalUri = data.getData(); // 获得图片的uri
        // 进行图片解码
        Bitmap bm = ImageUtil.decodeFile(getApplicationContext(), originalUri, 500);

        String saveRootPath = "";
        try {
            saveRootPath = Environment.getExternalStorageDirectory()
                    + basePath;
            File directory = new File(saveRootPath);

            if(!directory.exists()){
                directory.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imgName = "/ks" + System.currentTimeMillis() + ".jpg";
        filePath = saveRootPath + imgName;
        // 拼成完整的文件保存路径加文件
        File file = new File(filePath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));

            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 显示图片
        showImage(bm);
        idNameList.clear();
        IdName idName = new IdName();
        idName.setId("file");
        idName.setName(filePath);
        idNameList.add(idName);
    }

    /**
     * Both showImage overloads reveal the close icon, so any photo shown can then be cleared
     * through claserPic.
     */
    private void showImage(Bitmap bm) {
        iv_cer_img.setImageBitmap(bm);
        iv_close.setVisibility(View.VISIBLE);
    }

    /**
     * Loads a local file path through Glide, used for the compressed file from the picker.
     */
    private void showImage(String  filePath) {
        Glide.with(this)
                .load(filePath)
                .into(iv_cer_img);
        iv_close.setVisibility(View.VISIBLE);
    }

    /**
     * 上传图片
     *
     * @param idName  idName.name=图片文件路径
     */
    private void uploadImage(IdName idName) {
        // The dialog stays up until the upload response arrives. The upload goes to the file
        // endpoint as a file post of the idName entry.
        showDialog("图片上传中……");
        HttpRequest request = new HttpRequest("https://gateway.example/member/spc/v1/files/fileUpload");

        request.httpPostFile(this,idName, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                // The progress dialog is dismissed once the response arrives. The chained submit
                // runs only when the upload body also reports success.
                dismissDialog();
                if (baseDataObject.getStatus() == 0) {
                    // getData comes back from Gson as a generic structure, so it is turned back
                    // into JSON and parsed into UploadFileBackBean. Its ID becomes fileIds in the
                    // submit.
                    UploadFileBackBean uploadFileBackBean = new Gson().fromJson(new Gson().toJson(baseDataObject.getData()), UploadFileBackBean.class);
                    if (uploadFileBackBean != null && uploadFileBackBean.isSuccess()) {
                        submitautRealName(uploadFileBackBean);
                    } else {
                        ToastUtil.showToastShort(mContext, "图片上传失败");
                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseDataObject.getMessage());
                }
            }
        });
    }

    /**
     * 提交实名认证
     */
    private void submitautRealName(UploadFileBackBean uploadFileBackBean) {
        // credentialsType comes from autRealNameReqData, so it matches the type shown and
        // validated on the form.
        String cardType = autRealNameReqData.getIdCardType();
        AddUserCardPostBean postBean = new AddUserCardPostBean();
        // String concatenation turns the id into text; for example, ID 42 gives fileIds "42".
        postBean.fileIds = "" + uploadFileBackBean.getID();
        postBean.userName = userName;
        postBean.orgCode = "REAL_NAME";
        // ConstantValue.userId must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException before any request is sent.
        postBean.userId = Integer.valueOf(ConstantValue.userId);
        postBean.type = 2;
        postBean.realName = et_name.getText().toString();
        postBean.credentialsCode = et_id_card.getText().toString();
        postBean.credentialsType = cardType;
        HttpRequest request = new HttpRequest("https://gateway.example/member/spc/v1/authentication/save");
        request.httpPostJson(this, new Gson().toJson(postBean), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                // On status 0 the caller receives RESULT_OK and the screen closes. Any other
                // status keeps the form open and shows the server message.
                if (baseDataObject.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "提交成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, baseDataObject.getMessage());
                }
            }
        });
    }

    /**
     * 获取当前用户实名认证信息
     */
    private void getRealNameAutInfo() {
        // The URL is built by ConstantValue from the user id and the "REAL_NAME" category, the
        // same orgCode that submitautRealName sends.
        String url=ConstantValue.getAuthenticationStatus(ConstantValue.userId,"REAL_NAME");
        HttpRequest request = new HttpRequest(url);
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // The list wrapper's data is re-serialised and parsed with a TypeToken, because
                // Gson cannot infer the generic element type of List<UserAuthenticationInfoBean>
                // at runtime.
                BaseContentDataList baseDataObject = new Gson().fromJson(result, BaseContentDataList.class);
                if(baseDataObject.getStatus()==0) {
                    //认证信息列表 使用JSON反序列化
                    Type entityType = new TypeToken<List<UserAuthenticationInfoBean>>() {
                    }.getType();
                    List<UserAuthenticationInfoBean> datas = new Gson().fromJson(new Gson().toJson(baseDataObject.getData()), entityType);
                    // Only the first record is used. Its status and id are written into the shared
                    // ConstantValue, so onClick and later screens read the server's status rather
                    // than the one present at initView.
                    ConstantValue.getUserBasicInfoRspData.setRealnameStatusId(datas.get(0).getCheckState()+"");
                    ConstantValue.getUserBasicInfoRspData.setRealnameInfoId(datas.get(0).getId()+"");
                    getRealNameAutInfoRspData=new GetRealNameAutInfoRspData();
                    getRealNameAutInfoRspData.setUserName(datas.get(0).getRealName());
                    getRealNameAutInfoRspData.setUserCardImgUrl(datas.get(0).getPictureUrl());
                    // picture is parsed as an int. A non-numeric value leaves the image id unset,
                    // and submit then sends no stored id.
                    try {
                        getRealNameAutInfoRspData.setUserCardImgId(Integer.parseInt(datas.get(0).getPicture()));
                    }catch (Exception e){

                    }
                    getRealNameAutInfoRspData.setState(datas.get(0).getCheckState()+"");
                    getRealNameAutInfoRspData.setDescribe(datas.get(0).getCheckStateDesc());
                    getRealNameAutInfoRspData.setNoPassCause(datas.get(0).getFailReason());
                    getRealNameAutInfoRspData.setIdCardCode(datas.get(0).getCredentialsCode());
                    getRealNameAutInfoRspData.setIdCardType(datas.get(0).getCredentialsType()+"");
                    getRealNameAutInfoRspData.setIdCardTypeStr(datas.get(0).getCredentialsTypeDesc());
                    et_name.setText(getRealNameAutInfoRspData.getUserName());
                    // xUtils loads the stored photo URL into the image view, stretched with
                    // FIT_XY.
                    ImageOptions imageOptions = new ImageOptions.Builder().setImageScaleType(ImageView.ScaleType.FIT_XY).build();
                    x.image().bind(iv_cer_img, getRealNameAutInfoRspData.getUserCardImgUrl(), imageOptions);
                    // Re-applies the same status rules as initView, now using the server's status.
                    // The rejected case ("3") also makes submit visible again.
                    if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()!=null && ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("0")) {
                        et_name.setEnabled(false);
                        iv_cer_img.setOnClickListener(null);
                        bt_submit.setVisibility(View.GONE);
                        et_id_card.setEnabled(false);
                    }
                    if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("0")) {
                        tv_cer_satus.setText("待审核");
                        tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                        iv_close.setVisibility(View.INVISIBLE);
                        iv_close.setClickable(false);
                        tv_id_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        et_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        et_id_card.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                    } else {
                        if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2")) {
                            tv_cer_satus.setText("已认证");
                            tv_cer_satus.setBackgroundResource(R.mipmap.icon_rz_yes);
                            iv_close.setVisibility(View.INVISIBLE);
                            iv_close.setClickable(false);
                            tv_id_card_type.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                            et_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                            et_id_card.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                            findViewById(R.id.textView).setVisibility(View.INVISIBLE);
                            et_name.setEnabled(false);
                            et_id_card.setEnabled(false);
                            bt_submit.setText("我了解了");
                        } else if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("3")) {
                            tv_cer_satus.setText("未通过");
                            iv_close.setVisibility(View.VISIBLE);
                            iv_close.setClickable(true);
                            tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                            new ViewUtil().editTextHaveCross(et_name,UserRealnameCerActivity.this.mContext);
                            new ViewUtil().editTextHaveCross(et_id_card,UserRealnameCerActivity.this.mContext);
                            bt_submit.setVisibility(View.VISIBLE);
                        } else if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("30")) {
                            tv_cer_satus.setText("认证过期");
                            iv_close.setVisibility(View.VISIBLE);
                            iv_close.setClickable(true);
                            tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                            new ViewUtil().editTextHaveCross(et_name,UserRealnameCerActivity.this.mContext);
                            new ViewUtil().editTextHaveCross(et_id_card,UserRealnameCerActivity.this.mContext);
                        }  else {
                            tv_cer_satus.setText("未认证");
                            tv_cer_satus.setBackgroundResource(R.drawable.icon_rz_no);
                            new ViewUtil().editTextHaveCross(et_name,UserRealnameCerActivity.this.mContext);
                            new ViewUtil().editTextHaveCross(et_id_card,UserRealnameCerActivity.this.mContext);
                        }

                    }
                    // After these two checks the close icon is visible for every status except
                    // "0", "1" and "2".
                    if(!ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("0")){
                        iv_close.setVisibility(View.VISIBLE);
                    }
                    if(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2")){
                        iv_close.setVisibility(View.INVISIBLE);
                    }

                    // The record's type and number are applied only when userInfoDetailData was
                    // passed in and its status is not "40". Without an ID type string in the
                    // record, the first list entry is used.
                    if(userInfoDetailData!=null && !userInfoDetailData.getRealnameStatusId().equals("40")){
                        if(!TextUtils.isEmpty(getRealNameAutInfoRspData.getIdCardTypeStr())){
                            tv_id_card_type.setText(getRealNameAutInfoRspData.getIdCardTypeStr());
                            autRealNameReqData.setIdCardType(getRealNameAutInfoRspData.getIdCardType());
                            et_id_card.setText(getRealNameAutInfoRspData.getIdCardCode());
                        }else{
                            if (idCardTypes != null && idCardTypes.size() > 0) {
                                tv_id_card_type.setText(idCardTypes.get(0).getName());
                            }
                            autRealNameReqData.setIdCardType(idCardTypes.get(0).getId());
                        }
                    }


                    // The hint stays hidden only when both texts are empty. The fail reason is
                    // shown in preference to the state description.
                    if(TextUtils.isEmpty(getRealNameAutInfoRspData.getDescribe()) && TextUtils.isEmpty(getRealNameAutInfoRspData.getNoPassCause())){
                        tv_error_hint.setVisibility(View.GONE);
                    }else{
                        tv_error_hint.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(getRealNameAutInfoRspData.getNoPassCause())) {
                            tv_error_hint.setText(getRealNameAutInfoRspData.getNoPassCause());
                        } else if (!TextUtils.isEmpty(getRealNameAutInfoRspData.getDescribe())) {
                            tv_error_hint.setText(getRealNameAutInfoRspData.getDescribe());
                        } else {
                            tv_error_hint.setText("认证异常");
                        }
                    }
                }else {
                    ToastUtil.showToastShort(mContext,baseDataObject.getMessage());
                }
            }
        });
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or camera leaves the current photo
     * and idNameList unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC:
                    popupWindow.dismiss();
                    // ImageSelectActivity returns the chosen path as the "imagePath" extra. Luban
                    // compression runs on the io scheduler with ignoreBy(200). The result is shown
                    // and recorded on the main thread, and any error in the chain ends in a toast.
                    Observable.fromCallable(() -> data.getStringExtra("imagePath")).subscribeOn(Schedulers.io()).map(
                            new Function<String, File>() {
                                @Override
                                public File apply(String s) throws Exception {
                                    return  Luban
                                            .with(UserRealnameCerActivity.this)
                                            .ignoreBy(200)
                                            .load(s)
                                            .get(s);

                                }
                            }).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<File>() {
                                @Override
                                public void accept(File file) throws Exception {
                                    showImage(file.getAbsolutePath());
                                    idNameList.clear();
                                    IdName idName = new IdName();
                                    idName.setId("file");
                                    idName.setName(file.getAbsolutePath());
                                    idNameList.add(idName);
                                }
                            }, throwable -> ToastUtil.showToastShort(mContext, "图片处理失败"));

                    break;

                case TAKE_PHOTO:
                    popupWindow.dismiss();
                    // The camera wrote its output to imageUri's file, which dealTakedPic decodes
                    // and re-saves.
                    dealTakedPic();
                    break;
            }
        }
    }

}
