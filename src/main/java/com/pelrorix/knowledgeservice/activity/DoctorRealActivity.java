/*
 * Runs the physician-qualification screen. It loads the current user's existing record, lets the
 * user pick or take two certificate photos, and submits the certificate number together with the
 * uploaded file ids. initView reads the shared ConstantValue.getUserBasicInfoRspData, may start
 * getDoctorAutInfo, and locks the form when the cached status is 0, 1 or 2. A chosen photo comes
 * back through onActivityResult into dealSelectedPic or dealTakedPic. Each of these writes a
 * compressed JPEG under basePath and records its path in idNameList as "file1" or "file2". On
 * confirm, either the stored file ids are resubmitted, or every listed file is uploaded and
 * submitDoctorAuthenticate runs once all uploads have returned ids.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataList;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.model.AddUserCardPostBean;
import com.pelrorix.knowledgeservice.model.DoctorAuthenticateReqData;
import com.pelrorix.knowledgeservice.model.GetDoctorAutInfoReqData;
import com.pelrorix.knowledgeservice.model.GetDoctorAutInfoRspData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.UploadFileBackBean;
import com.pelrorix.knowledgeservice.model.UserAuthenticationInfoBean;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.ImageUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.ViewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
* 文件描述 ：医师认证页
*/
public class DoctorRealActivity extends BaseActivity {
    /**
     * initView and onClick use these views without checking for null, so they must be bound before
     * initView runs.
     */
    ImageView iv_back;
    RelativeLayout rl_cer_img, rl_cer_img_negative;
    TextView tv_title, tv_error_hint, tv_cue;
    Button btn_confirm;
    //证书照片（img1背面，img2正面）
    ImageView iv_cer_img, iv_cer_img_negative;
    EditText et_doctorId;//医师证书编号，用户输入
    ImageView iv_del_img, iv_del_img_negative;

    /**
     * Assigned on confirm before the format and length checks, so a rejected entry still replaces
     * it; it is sent as credentialsCode.
     */
    private String doctorAuthenticateId;//证件编号（用户输入）

    /**
     * Tracks which slot shows a server image: Url1 is the back slot (selectPicIndex 0) and Url2 is
     * the front slot (selectPicIndex 1). A slot's value is cleared when that slot is deleted or
     * replaced by a local picture.
     */
    DoctorAuthenticateReqData doctorAuthenticateReqData = new DoctorAuthenticateReqData();
    GetDoctorAutInfoReqData getDoctorAutInfoReqData = new GetDoctorAutInfoReqData();
    /**
     * Stays null until getDoctorAutInfo receives at least one record; confirm treats null as "no
     * stored photos".
     */
    GetDoctorAutInfoRspData getDoctorAutInfoRspData;
    /**
     * The picture field of the first fetched record, resubmitted unchanged when no new photo was
     * chosen.
     */
    private String storedFileIds;//已提交图片的文件id

    /**
     * Directory under the external storage root that receives each compressed copy, named "/ks"
     * plus the current millis plus ".jpg".
     */
    private String basePath = "/KonwlageService";
    private String imgName = "";
    private String status;//审核状态

    /*  文件模块： */
    List<IdName> idNameList = new ArrayList<>();//图片集合
    private ImageUtil imageUtil;
    /**
     * Request codes 0 and 1 given to startActivityForResult and matched in onActivityResult.
     */
    private static final int SELECT_PIC = 0x000000;
    private static final int TAKE_PHOTO = 0x000001;

    /**
     * Reassigned before each capture. dealTakedPic decodes the picture from it rather than from
     * the result intent.
     */
    private Uri imageUri;
    /**
     * Replaced by a new window on every showPopupWindow call; onActivityResult dismisses it, and
     * it already exists by then because both pickers start from it.
     */
    private PopupWindow popupWindow;

    /**
     * 0 means the back slot (file1, Url1) and 1 means the front slot (file2, Url2). It is set
     * before the picker opens and read when the result returns.
     */
    private int selectPicIndex;//选择图片按钮对应的图片的序号
    private String infoId = "";//医师认证信息ID
    /**
     * Path of the most recently written compressed copy.
     */
    private String filePath = "";
    /**
     * Fixed capture target at the storage root; each photo taken overwrites it before it is
     * recompressed into basePath.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private final int selectPositive = SELECT_PIC;//正面照
    private final int selectNegative = TAKE_PHOTO;//反面照

    /**
     * Ids are added in the order the upload responses arrive, which need not match the order of
     * idNameList.
     */
    private List<Integer> uploadSuccessImages = new ArrayList<>();//按次序成功上传的图片id

    /**
     * Reads the intent extras and the shared user info, starts a fetch when a record id is already
     * known, and locks the form for states 0 to 2.
     */
    public void initView() {
        status = getIntent().getStringExtra("status");
        tv_title.setText("医师资格认证");

        imageUtil = new ImageUtil();
        imageUri = Uri.parse("file:///sdcard/temp.jpg");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            infoId = bundle.getString("doctorInfoId", "");
        }

        // Creates the shared object if it is missing, because the checks below and
        // getDoctorAutInfo's callback both write into it.
        if (ConstantValue.getUserBasicInfoRspData == null){
            ConstantValue.getUserBasicInfoRspData = new GetUserBasicInfoRspData();
        }

        // The fetch is asynchronous, so the lock below uses the cached status; the callback later
        // applies the server's state to the same views.
        if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getDoctorInfoId())) {//查看已提交的医师资格认证信息
            getDoctorAutInfo();
        }
        // States 0, 1 and 2 (pending, auto-approved, manually approved) make the form read-only.
        // Detaching the image listeners means onClick never changes selectPicIndex for them.
        if (("0").equals(ConstantValue.getUserBasicInfoRspData.getDoctorAutStatusId()) ||
                ("1").equals(ConstantValue.getUserBasicInfoRspData.getDoctorAutStatusId()) ||
                ("2").equals(ConstantValue.getUserBasicInfoRspData.getDoctorAutStatusId())) {
            et_doctorId.setEnabled(false);
            rl_cer_img_negative.setOnClickListener(null);
            iv_cer_img_negative.setOnClickListener(null);
            rl_cer_img.setOnClickListener(null);
            iv_cer_img.setOnClickListener(null);

            btn_confirm.setVisibility(View.GONE);

            iv_del_img_negative.setVisibility(View.GONE);
            iv_del_img.setVisibility(View.GONE);
        }

        // Starts with no new photos, so confirm falls back to the stored pictures until the user
        // picks one.
        idNameList.clear();
    }

    /**
     * Dispatches on view id: the image areas set the slot and open the picker, confirm validates
     * and submits, and the delete icons empty a slot.
     */
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_cer_img://上传证书
            case R.id.iv_cer_img:
                // Front slot, which maps to "file2" and Url2.
                selectPicIndex = 1;
                showPopupWindow();
                break;
            case R.id.rl_cer_img_negative://医师证反面
            case R.id.iv_cer_img_negative:
                // Back slot, which maps to "file1" and Url1.
                selectPicIndex = 0;
                showPopupWindow();
                break;
            case R.id.btn_confirm://提交
                if (!TextUtils.isEmpty(et_doctorId.getText())) {
                    doctorAuthenticateId = et_doctorId.getText().toString();

                    // The pattern needs one or more digits followed by one digit or X/x, so only
                    // the last character may be X: "12X" passes and "1X2" fails.
                    if (!StringUtil.isFormat(et_doctorId.getText().toString(), "^([0-9]+([0-9]|X|x)){1}$")) {
                        ToastUtil.showToast(mContext, R.string.notFormalHintNum);
                        return;
                    }

                    int length = et_doctorId.getText().toString().length();
                    // Only lengths 24 or 27 pass; for example, 26 digits plus a final X gives 27.
                    // "1234X" passes the pattern but fails here with length 5.
                    if (length != 24 && length != 27){
                        ToastUtil.showToastLong(mContext,"请输入24或27位证书编号");
                        return;
                    }
                    // With no new photo, the stored file ids are resubmitted. This needs a fetched
                    // record with at least one URL, and either URL is enough. The break then
                    // leaves the switch without uploading anything.
                    if (idNameList.size() == 0) {//未重新选择图片时使用已提交的图片
                        if (getDoctorAutInfoRspData == null) {
                            ToastUtil.showToastShort(mContext, "请至少上传一张照片");
                            return;
                        }
                        if (TextUtils.isEmpty(getDoctorAutInfoRspData.getDoctorImgUrl1())
                                && TextUtils.isEmpty(getDoctorAutInfoRspData.getDoctorImgUrl2())) {
                            ToastUtil.showToastShort(mContext, "请至少将第一张照片上传");
                            return;
                        }
                        if (!TextUtils.isEmpty(getDoctorAutInfoRspData.getDoctorImgUrl1())) {
                            doctorAuthenticateReqData.setDoctorImgUrl1(getDoctorAutInfoRspData.getDoctorImgUrl1());
                        }
                        if (!TextUtils.isEmpty(getDoctorAutInfoRspData.getDoctorImgUrl2())) {
                            doctorAuthenticateReqData.setDoctorImgUrl2(getDoctorAutInfoRspData.getDoctorImgUrl2());
                        }
                        submitDoctorAuthenticate(storedFileIds);
                        break;
                    }

                    // At least one new photo exists; submission happens inside the upload callback
                    // once every file has returned an id.
                    uploadImgs(idNameList);

                } else {
                    ToastUtil.showToastShort(mContext, "请填写证书编号");
                }
                break;
            case R.id.iv_del_img://删除证书照片
                // Empties the front slot: it hides the icon, clears the image, resets Url2 and
                // drops the "file2" entry if there is one.
                iv_del_img.setVisibility(View.GONE);
                iv_cer_img.setImageDrawable(null);
                doctorAuthenticateReqData.setDoctorImgUrl2(null);
                // A linear search finds at most one match, because the pick handlers update an
                // existing entry instead of adding a second one.
                int index2 = -1;
                if (idNameList.size() >= 0) {
                    for (int i = 0; i < idNameList.size(); i++) {
                        if (idNameList.get(i).getId().equals("file2")) {
                            index2 = i;
                            break;
                        }
                    }
                }
                if (index2 != -1) {
                    idNameList.remove(index2);
                }
                break;
            case R.id.iv_del_img_negative:
                // Back-slot counterpart, which uses "file1" and Url1.
                iv_del_img_negative.setVisibility(View.GONE);
                iv_cer_img_negative.setImageDrawable(null);
                doctorAuthenticateReqData.setDoctorImgUrl1(null);
                int index1 = -1;
                if (idNameList.size() >= 0) {
                    for (int i = 0; i < idNameList.size(); i++) {
                        if (idNameList.get(i).getId().equals("file1")) {
                            index1 = i;
                            break;
                        }
                    }
                }
                if (index1 != -1) {
                    idNameList.remove(index1);
                }
                break;
        }
    }

    /**
     * 显示PopupWindow
     */
    private void showPopupWindow() {
        //隐藏软键盘
        hideSoftKeyboard();
        //背景变暗
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the window to 0.6 alpha; the dismiss listener set in initPopupWindow restores it to
        // 1.
        params.alpha = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        //弹窗
        initPopupWindow(getLayoutInflater());
        //底部显示
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow(LayoutInflater inflater) {
        // Inflated with no parent and wrapped in a new PopupWindow each time, which replaces the
        // field before showAtLocation uses it.
        View view = inflater.inflate(R.layout.popup_img_selector, null);
        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 透明背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 触摸外部关闭
        popupWindow.setOutsideTouchable(true);
        // 设置可以获取到焦点
        popupWindow.setFocusable(true);
        //设置背景色恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismiss path: cancel, an outside touch, or after either picker
                // button.
                final WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });

        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_select = (TextView) view.findViewById(R.id.tv_select);
        TextView tv_take_photo = (TextView) view.findViewById(R.id.tv_take_photo);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tv_select.setOnClickListener(new View.OnClickListener() {//打开相册
            @Override
            public void onClick(View v) {
                // The picker opens only from the permission callback; the window is dismissed
                // first either way.
                popupWindow.dismiss();
                requestWriteStorageAndCameraPermission(new OnPermissionListener() {
                    @Override
                    public void onSucess() {
                        // The result comes back under SELECT_PIC, and dealSelectedPic reads its
                        // content Uri from data.getData().
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        startActivityForResult(intent, SELECT_PIC);
                    }
                });
            }
        });

        tv_take_photo.setOnClickListener(new View.OnClickListener() {//打开相机
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                requestWriteStorageAndCameraPermission(new OnPermissionListener() {
                    @Override
                    public void onSucess() {
                        // When the storage check fails, only a toast is shown and no camera
                        // starts.
                        if (FileUtil.isSdcardExist()) {
                            imageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //通过FileProvider创建一个content类型的Uri(Android 7.0需要这样的方法跨应用访问)
                                imageUri = FileProvider.getUriForFile(mContext, "com.pelrorix.knowledgeservice.fileProvider", fileUri);
                            }
                            //    创建Intent，用于启动手机的照相机
                            Intent intent = new Intent();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //设置Uri的读权限
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setAction("android.media.action.IMAGE_CAPTURE");
                            // With EXTRA_OUTPUT set, the camera writes the full image to imageUri,
                            // which dealTakedPic then reads under TAKE_PHOTO.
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
     * 处理拍照的图片
     */
    private void dealTakedPic() {
        final Bitmap bitmap = ImageUtil.decodeFile(getApplicationContext(), imageUri,
                500);//进行压缩
        try {
            String path = Environment.getExternalStorageDirectory()
                    + basePath;
            File dir = new File(path);
            // mkdir creates only the last directory level; any failure here is only printed.
            if (!dir.exists()) {
                dir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new name is made on every call; for example, millis 123 gives "/ks123.jpg", so earlier
        // copies are kept.
        imgName = "/ks" + System.currentTimeMillis() + ".jpg";
        String path = Environment.getExternalStorageDirectory()
                + basePath;
        filePath = path + imgName;
        File file = new File(filePath);
        BufferedOutputStream bos;
        // If opening or writing fails, the error is only printed and the path is still recorded
        // below.
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //把图片显示到对应位置
        if (selectPicIndex == 0) {//上传医师证反面
            iv_del_img_negative.setVisibility(View.VISIBLE);
            iv_cer_img_negative.setImageBitmap(bitmap);

            // Clearing Url1 marks the back slot as holding a local picture instead of a server
            // one.
            doctorAuthenticateReqData.setDoctorImgUrl1(null);
            // Updates an existing "file1" entry or adds one. For example, [file2] becomes [file2,
            // file1], while [file1] keeps one entry with its new path.
            if (idNameList.size() != 0) {
                Boolean aBoolean = false;
                for (int i = 0; i < idNameList.size(); i++) {
                    if (idNameList.get(i).getId().equals("file1")) {
                        idNameList.get(i).setName(filePath);
                        aBoolean = true;
                        break;
                    }
                }
                if (!aBoolean) {
                    IdName idName = new IdName();
                    idName.setId("file1");
                    idName.setName(filePath);
                    idNameList.add(idName);
                }
            } else {
                IdName idName = new IdName();
                idName.setId("file1");
                idName.setName(filePath);
                idNameList.add(idName);
            }
        } else if (selectPicIndex == 1) {//上传医师证照片
            iv_del_img.setVisibility(View.VISIBLE);

            doctorAuthenticateReqData.setDoctorImgUrl2(null);
            iv_cer_img.setImageBitmap(bitmap);
            if (idNameList.size() != 0) {
                Boolean aBoolean = false;
                for (int i = 0; i < idNameList.size(); i++) {
                    if (idNameList.get(i).getId().equals("file2")) {
                        idNameList.get(i).setName(filePath);
                        aBoolean = true;
                        break;
                    }
                }
                if (!aBoolean) {
                    IdName idName = new IdName();
                    idName.setId("file2");
                    idName.setName(filePath);
                    idNameList.add(idName);
                }
            } else {
                IdName idName = new IdName();
                idName.setId("file2");
                idName.setName(filePath);
                idNameList.add(idName);
            }
        }
    }

    /**
     * 处理从相册中选中的图片
     */
    private void dealSelectedPic(Intent data) {
        Uri uri = data.getData();
        final Bitmap bitmap = ImageUtil.decodeFile(getApplicationContext(), uri,
                500);

        try {
            String path = Environment.getExternalStorageDirectory()
                    + basePath;
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgName = "/ks" + System.currentTimeMillis() + ".jpg";
        String path = Environment.getExternalStorageDirectory()
                + basePath;
        filePath = path + imgName;
        File file = new File(filePath);
        BufferedOutputStream bos;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //把图片显示到对应位置
        if (selectPicIndex == 0) {//上传医师证反面
            iv_del_img_negative.setVisibility(View.VISIBLE);
            iv_cer_img_negative.setImageBitmap(bitmap);

            // The same slot rules as for a photo taken with the camera: reset the server URL, then
            // update or add the entry.
            doctorAuthenticateReqData.setDoctorImgUrl1(null);
            if (idNameList.size() != 0) {
                Boolean aBoolean = false;
                for (int i = 0; i < idNameList.size(); i++) {
                    if (idNameList.get(i).getId().equals("file1")) {
                        idNameList.get(i).setName(filePath);
                        aBoolean = true;
                        break;
                    }
                }
                if (!aBoolean) {
                    IdName idName = new IdName();
                    idName.setId("file1");
                    idName.setName(filePath);
                    idNameList.add(idName);
                }
            } else {
                IdName idName = new IdName();
                idName.setId("file1");
                idName.setName(filePath);
                idNameList.add(idName);
            }
        } else if (selectPicIndex == 1) {//上传医师证照片
            iv_del_img.setVisibility(View.VISIBLE);

            doctorAuthenticateReqData.setDoctorImgUrl2(null);
            iv_cer_img.setImageBitmap(bitmap);
            if (idNameList.size() != 0) {
                Boolean aBoolean = false;
                for (int i = 0; i < idNameList.size(); i++) {
                    if (idNameList.get(i).getId().equals("file2")) {
                        idNameList.get(i).setName(filePath);
                        aBoolean = true;
                        break;
                    }
                }
                if (!aBoolean) {
                    IdName idName = new IdName();
                    idName.setId("file2");
                    idName.setName(filePath);
                    idNameList.add(idName);
                }
            } else {
                IdName idName = new IdName();
                idName.setId("file2");
                idName.setName(filePath);
                idNameList.add(idName);
            }
        }
    }

    private void showImage(Bitmap bitmap) {
        iv_cer_img.setImageBitmap(bitmap);
    }

    /**
     * 文件上传提交
     */
    private void uploadImgs(List<IdName> list) {
        showDialog("图片上传中……");
        uploadSuccessImages.clear();

        for (int i = 0; i < list.size(); i++) {
            IdName uploadItem = new IdName();
            // Every upload is sent under the field name "file"; the slot id is not sent, so ids
            // are matched to uploads only by arrival order.
            uploadItem.setId("file");
            uploadItem.setName(list.get(i).getName());
            uploadImgFile(uploadItem, list.size());
        }
    }

    /**
     * 文件上传
     */
    private void uploadImgFile(IdName FiledIdName, final int total) {
        // Posts one file. A status-0 reply is round-tripped through Gson into UploadFileBackBean,
        // and its ID is collected when isSuccess is true; any other status shows the server
        // message.
        HttpRequest httpRequest = new HttpRequest("http://gateway.example/member/spc/v1/files/fileUpload");
        httpRequest.httpPostFile(this, FiledIdName, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject objectData = new Gson().fromJson(result, BaseContentDataObject.class);
                if (objectData.getStatus() == 0) {
                    // The progress dialog closes on the first status-0 reply, even while other
                    // uploads are still pending.
                    dismissDialog();
                    Gson gson = new Gson();
                    String json = gson.toJson(objectData.getData());
                    UploadFileBackBean uploadFileBackBean = new Gson().fromJson(json, UploadFileBackBean.class);
                    if (uploadFileBackBean != null) {
                        if (uploadFileBackBean.isSuccess()) {
                            uploadSuccessImages.add(Integer.valueOf(uploadFileBackBean.getID()));//将成功返回的图片id加入集合

                            // Submission fires only when the count equals total, so every upload
                            // must succeed.
                            if (uploadSuccessImages.size() == total) {
                                dismissDialog();

                                // Joins the ids with commas: ids 15 then 16 give "15,16".
                                String fileIds = "";
                                for (int i = 0; i < uploadSuccessImages.size(); i++) {
                                    fileIds += uploadSuccessImages.get(i);
                                    if (i < uploadSuccessImages.size() - 1){
                                        fileIds += ",";
                                    }
                                }
                                submitDoctorAuthenticate(fileIds);
                            }
                        }
                    }
                } else {
                    dismissDialog();
                    ToastUtil.showToastShort(mContext, objectData.getMessage());
                }
            }
        });
    }

    /**
     * 提交
     */
    private void submitDoctorAuthenticate(String fileIds) {
        // Builds the request from the file ids, the fixed orgCode "PHYSICIAN", type 2, the user id
        // and the entered number, then posts it as JSON. On status 0 the screen returns RESULT_OK
        // and closes.
        showDialog("提交中……");

        AddUserCardPostBean reqData = new AddUserCardPostBean();
        reqData.fileIds = fileIds;
        reqData.orgCode = "PHYSICIAN";
        reqData.userId = Integer.valueOf(ConstantValue.userId);
        reqData.type = 2;
        reqData.credentialsCode = doctorAuthenticateId;

        HttpRequest httpRequest = new HttpRequest("http://gateway.example/member/spc/v1/authentication/save");

        String json = new Gson().toJson(reqData);

        httpRequest.httpPostJson(this, json, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // The dialog is closed before the reply is parsed, so it disappears on both
                // success and failure.
                dismissDialog();
                BaseContentDataObject contentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (contentDataObject.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "提交成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, contentDataObject.getMessage());
                }
            }
        });
    }

    /**
     * 查询
     */
    private void getDoctorAutInfo() {
        // Fetches the user's "PHYSICIAN" records and uses only the first one. The callback updates
        // the shared status and id, fills getDoctorAutInfoRspData, shows the number and images,
        // and sets which controls are editable.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getAuthenticationStatus(ConstantValue.userId, "PHYSICIAN"));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataList dataList = new Gson().fromJson(result, BaseContentDataList.class);
                if (dataList.getStatus() == 0) {
                    Gson gson = new Gson();
                    // The TypeToken keeps the generic list type for Gson, and the toJson/fromJson
                    // round trip turns the untyped data into beans.
                    Type type = new TypeToken<List<UserAuthenticationInfoBean>>() {
                    }.getType();
                    List<UserAuthenticationInfoBean> lists = gson.fromJson(gson.toJson(dataList.getData()), type);
                    if (lists != null) {
                        if (lists.size() > 0) {
                            //将审核状态id和doctorInfoId保存到全局变量中
                            ConstantValue.getUserBasicInfoRspData.setDoctorAutStatusId(lists.get(0).getCheckState() + "");
                            ConstantValue.getUserBasicInfoRspData.setDoctorInfoId(lists.get(0).getId() + "");

                            getDoctorAutInfoRspData = new GetDoctorAutInfoRspData();
                            getDoctorAutInfoRspData.setDoctorAuthenticateId(lists.get(0).getCredentialsCode());
                            getDoctorAutInfoRspData.setState(lists.get(0).getCheckState() + "");
                            getDoctorAutInfoRspData.setDescribe(lists.get(0).getCheckStateDesc());
                            getDoctorAutInfoRspData.setNoPassCause(lists.get(0).getFailReason());
                            // Kept so that a confirm without new photos can resubmit the same
                            // pictures.
                            storedFileIds = lists.get(0).getPicture();
                            // "u1,u2" gives Url1 "u1" and Url2 "u2", while "u1" fills only Url1.
                            // An empty string gives one empty part, which the isEmpty checks below
                            // skip.
                            String[] split = lists.get(0).getPictureUrl().split(",");
                            if (split != null && split.length > 0) {
                                getDoctorAutInfoRspData.setDoctorImgUrl1(split[0]);
                            }
                            if (split.length > 1) {
                                getDoctorAutInfoRspData.setDoctorImgUrl2(split[1]);
                            }

                            et_doctorId.setText(getDoctorAutInfoRspData.getDoctorAuthenticateId());

                            //设置图片，并且可删除
                            ImageOptions imageOptions = new ImageOptions.Builder()
                                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                                    .build();

                            if (!TextUtils.isEmpty(getDoctorAutInfoRspData.getDoctorImgUrl1())) {
                                // The server image loads asynchronously into the back slot.
                                x.image().bind(iv_cer_img_negative, getDoctorAutInfoRspData.getDoctorImgUrl1(), imageOptions);
                                // Locked states 0 to 2 hide the delete icon; state 3 or any other
                                // value leaves it usable.
                                if (getDoctorAutInfoRspData.getState().equals("0")
                                        || getDoctorAutInfoRspData.getState().equals("1")
                                        || getDoctorAutInfoRspData.getState().equals("2")) {
                                    iv_del_img_negative.setVisibility(View.GONE);
                                } else {
                                    iv_del_img_negative.setVisibility(View.VISIBLE);
                                }
                                // The slot keeps the server URL until a new pick or a delete
                                // clears it.
                                doctorAuthenticateReqData.setDoctorImgUrl1(getDoctorAutInfoRspData.getDoctorImgUrl1());
                            }
                            if (!TextUtils.isEmpty(getDoctorAutInfoRspData.getDoctorImgUrl2())) {
                                x.image().bind(iv_cer_img, getDoctorAutInfoRspData.getDoctorImgUrl2(), imageOptions);
                                if (getDoctorAutInfoRspData.getState().equals("0")
                                        || getDoctorAutInfoRspData.getState().equals("1")
                                        || getDoctorAutInfoRspData.getState().equals("2")) {
                                    iv_del_img.setVisibility(View.GONE);
                                } else {
                                    iv_del_img.setVisibility(View.VISIBLE);
                                }
                                doctorAuthenticateReqData.setDoctorImgUrl2(getDoctorAutInfoRspData.getDoctorImgUrl2());
                            }
                            // Applies the server state to the confirm button, which initView set
                            // from the cached status that may be out of date.
                            if (getDoctorAutInfoRspData.getState().equals("0")
                                    || getDoctorAutInfoRspData.getState().equals("1")
                                    || getDoctorAutInfoRspData.getState().equals("2")) {
                                btn_confirm.setVisibility(View.GONE);
                            } else {
                                btn_confirm.setVisibility(View.VISIBLE);
                            }

                            //审核状态（0 待审核  1 自动审核通过  2 人工审核通过  3 审核未通过）
                            if (TextUtils.equals(getDoctorAutInfoRspData.getState(), "0")) {
                                tv_error_hint.setText("当前状态：待审核");
                                new ViewUtil().editTextHaveCrossRemove(et_doctorId, mContext);

                            } else if (TextUtils.equals(getDoctorAutInfoRspData.getState(), "1")) {
                                tv_error_hint.setText("当前状态：自动审核通过");
                                new ViewUtil().editTextHaveCrossRemove(et_doctorId, mContext);

                            } else if (TextUtils.equals(getDoctorAutInfoRspData.getState(), "2")) {
                                tv_error_hint.setText("当前状态：人工审核通过");
                                new ViewUtil().editTextHaveCrossRemove(et_doctorId, mContext);

                            } else if (TextUtils.equals(getDoctorAutInfoRspData.getState(), "3")) {
                                // Html.fromHtml shows the reason in red inside parentheses after
                                // the state text.
                                tv_error_hint.setText(Html.fromHtml("当前状态：审核未通过" + " " + "<font color=\"#CE0A0A\">(" + getDoctorAutInfoRspData.getNoPassCause() + ")</font>"));
                                new ViewUtil().editTextHaveCross(et_doctorId, mContext);

                            } else {
                                tv_error_hint.setText("当前状态：未认证");
                                new ViewUtil().editTextHaveCross(et_doctorId, mContext);

                            }
                        }
                    }
                } else {
                    // A non-zero status shows the server message and leaves the form as initView
                    // set it.
                    ToastUtil.showToastShort(mContext, dataList.getMessage());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_PIC:
                    popupWindow.dismiss();
                    dealSelectedPic(data);
                    break;
                case TAKE_PHOTO:
                    popupWindow.dismiss();
                    dealTakedPic();
                    break;
            }
        }
    }

}
