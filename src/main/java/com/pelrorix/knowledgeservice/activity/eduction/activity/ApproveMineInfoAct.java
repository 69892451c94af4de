/*
 * Collects a user's real name, ID-card number and ID-card photo for real-name verification. Data
 * comes from one of two sources: the static EductionControl.mineInfo when the launch intent
 * carries an extra, or otherwise a getRealName POST. Both paths end in initView, which builds the
 * ApproveMineControl whose observable fields the layout binds. The click handlers read that
 * control, so it must exist before the user taps anything. Photos come from the camera or
 * ImageSelectActivity through a bottom popup. onActivityResult compresses them off the main thread
 * and writes the local path into userCardImgUrl, and nextClick validates every field before
 * calling autRealName.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.eduction.bean.MineInfo;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.ApproveMineControl;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActApproveMineInfoBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.util.FileUtil;
import com.pelrorix.knowledgeservice.util.FileUtils;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.PhotoUtils;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.compressUtils.Luban;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 真实姓名认证页面
 */
public class ApproveMineInfoAct extends ImmersionBaseActivity {

    private ActApproveMineInfoBinding binding;
    private ApproveMineControl approveMineControl;
    /**
     * Request codes sent with startActivityForResult and matched in onActivityResult, where any OK
     * result whose code is not CODE_CAMERA is handled as a gallery pick.
     */
    public static final int CODE_CAMERA = 1001;
    public static final int CODE_PHOTO = 1002;
    /**
     * Path of the file created just before the camera is launched; the camera branch of
     * onActivityResult reads the photo from here rather than from the result intent.
     */
    private String imagePath;
    /**
     * A new window is assigned on every showPopupWindow call; the camera branch of
     * onActivityResult dismisses it, so it must already have been created by then.
     */
    private PopupWindow popupWindow;
    private MineInfo mineInfo;
    /**
     * The MineInfo is stored as a serializable "data" extra, but initCreate only tests whether the
     * extra exists and reads EductionControl.mineInfo instead.
     */
    public static void openApproveMineInfoAct(Activity context, MineInfo mineInfo){
        Intent intent = new Intent(context,ApproveMineInfoAct.class);
        intent.putExtra("data",mineInfo);
        context.startActivity(intent);
    }
    @Override
    protected void initCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this,R.layout.act_approve_mine_info);
        // A non-null extra means the data is already at hand; without it the screen stays unbound
        // until the getRealName response arrives.
        if (getIntent().getSerializableExtra("data")!=null){
            mineInfo = EductionControl.mineInfo;
            initView();
        }else {
            getMine();
        }
    }

    //获取真实姓名
    public void getMine(){
        BaseReqData baseReqData = new BaseReqData();
        baseReqData.setUserId(ConstantValue.userId);
        HttpRequest httpRequest = new HttpRequest("http://api.example/cmaapp/app/appApi.do");
        DetailReqData data = new DetailReqData();
        data.setQueryType("getRealName");
        data.setReqData(baseReqData);
        // approveMineControl stays null until this callback runs initView, so getImage and
        // nextClick depend on the response having arrived.
        httpRequest.httpPost(data, null, new HttpCallback() {
            @Override
            public void callback(String data) {
                Log.e("TAG", "getRealName: "+data );
                mineInfo = GsonUtil.GsonToBean(data,MineInfo.class);
                initView();
            }
        });
    }
    public void initView(){
        // The control receives the binding, the data and this activity, and binding it lets the
        // layout read and write its observable fields.
        approveMineControl = new ApproveMineControl(binding,mineInfo,this);
        binding.setViewCtrl(approveMineControl);
        binding.titleBarTv.setText("真实姓名认证");
    }

    //上传图片
    public void getImage(View view){
        // The picker popup opens only while the control's has flag is true; otherwise the tap does
        // nothing.
        if (approveMineControl.has.get()){
            showPopupWindow();
        }
    }


    //下一步
    public void nextClick(View view){
        // The checks run in order and the first failure shows its toast and returns, so the user
        // sees one message at a time.
        if (TextUtils.isEmpty(approveMineControl.userName.get())) {
            ToastUtil.showToastLong(this,"请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(approveMineControl.idCard.get())) {
            ToastUtil.showToastLong(this,"请填写身份证号码");
            return;
        }

        // The number goes through isIDNumber, so a 15-digit or badly formed number stops here with
        // the "check the ID number" message.
        if (!isIDNumber(approveMineControl.idCard.get())){
            ToastUtil.showToastLong(this,"请确认身份证号码正确");
            return;
        }
        if (TextUtils.isEmpty(approveMineControl.userCardImgUrl.get())) {
            ToastUtil.showToastLong(this,"身份证照片不可为空");
            return;
        }
        // A value beginning with http is rejected, so only a local path written by
        // onActivityResult gets through to autRealName.
        if (approveMineControl.userCardImgUrl.get().startsWith("http")){
            ToastUtil.showToastLong(this,"请重新选择身份证照片");
            return;
        }
        approveMineControl.autRealName();

    }

    /**
     * 验证身份证号码是否合法
     * @param IDNumber
     * @return
     */
    public static boolean isIDNumber(String IDNumber) {
        // Null and empty input return false before the regex is tried.
        if (IDNumber == null || "".equals(IDNumber)) {
            return false;
        }
        // 定义判别用户身份证号的正则表达式（15位或者18位，最后一位可以为字母）
        String regularExpression = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|"
                +"(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)";
        //假设18位身份证号码:41000119910101123X  410001 19910101 123X
        //^开头
        //[1-9] 第一位1-9中的一个      4
        //\\d{5} 五位数字           10001（前六位省市县地区）
        //(18|19|20)                19（现阶段可能取值范围18xx-20xx年）
        //\\d{2}                    91（年份）
        //((0[1-9])|(10|11|12))     01（月份）
        //(([0-2][1-9])|10|20|30|31)01（日期）
        //\\d{3} 三位数字            123（第十七位奇数代表男，偶数代表女）
        //[0-9Xx] 0123456789Xx其中的一个 X（第十八位为校验值）
        //$结尾

        // 判断用户身份证号是否匹配制定的正则表达式
        boolean matches = IDNumber.matches(regularExpression);
        // 只有通过校验的18位号码才算合法
        boolean subnumber=false;
        //判断第18位校验值
        if (matches) {
            // Only 18-character numbers get the checksum. A 15-digit number can match the second
            // regex branch, but subnumber stays false, so every 15-digit input returns false.
            if (IDNumber.length()==18){  //检测18位身份证
                try {
                    // The regex has already guaranteed the first 17 characters are digits; the
                    // catch turns any parse failure into false.
                    char[] charArray = IDNumber.toCharArray();
                    //前十七位加权因子
                    int idCardWi[] = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
                    //这是除以11后，可能产生的11位余数对应的验证码
                    String idCardY[] = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};
                    // Each of the first 17 digits is multiplied by the weight at the same index
                    // and the products are added together.
                    int idCardWiSum = 0; //用来保存前17位各自乖以加权因子后的总和
                    for (int i = 0; i < idCardWi.length; i++) {
                        idCardWiSum+= Integer.parseInt(String.valueOf(charArray[i]))*idCardWi[i];
                    }
                    // The remainder, 0 to 10, selects the expected check character; for example, a
                    // weighted sum of 123 gives 123 % 11 = 2, and idCardY[2] is "X".
                    int idCardMod=idCardWiSum%11;//计算出校验码所在数组的位置
                    char c = charArray[17];
                    // Both sides are upper-cased, so a trailing lowercase x is accepted the same
                    // as X.
                    if(idCardY[idCardMod].toUpperCase().equals(String.valueOf(c).toUpperCase())){
                        subnumber=true;//匹配
                    }else{
                        System.out.println("身份证最后一位:"+
                                String.valueOf(c).toUpperCase()+
                                "错误,正确的应该是:"+idCardY[idCardMod].toUpperCase());//输出正确的校验码
                        subnumber=false;//不匹配
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    subnumber=false;
                }
            }
        }
        return subnumber;
    }

    private void showPopupWindow() {

        // The window behind the popup is dimmed to alpha 0.6 while it shows; onDismiss restores
        // alpha to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);

        LayoutInflater inflater = getLayoutInflater();
        initPopupWindow(inflater);
        // The popup is anchored to the decor view at the bottom of the screen with no offset.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        Observable<File> observable ;
        // Cancelled or failed results do nothing, and the photo field keeps its previous value.
        if(resultCode== RESULT_OK){
            if(requestCode==CODE_CAMERA){
                // The popup is dismissed here as well as in the take-photo click handler.
                popupWindow.dismiss();
                observable = Observable.just(imagePath)
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, File>() {
                            @Override
                            public File apply(String path) throws Exception {
                                File file = new File(path);
                                int a = 0;
                                // Polls for the photo file up to three times, one second apart, so
                                // it waits at most about three seconds and then compresses even if
                                // the file never appeared.
                                while (a < 3 && !file.exists()) {
                                    //防止非正常拍照,导致拍照后的图片不存在
                                    Thread.sleep(1000);
                                    a++;
                                }
                                // Compression runs on the io scheduler; its output goes to the
                                // same path as the source, with 200 as the ignoreBy threshold.
                                return Luban.with(ApproveMineInfoAct.this)
                                        .ignoreBy(200)
                                        .load(path)
                                        .get(path);
                            }
                        });
            }else{
                // The gallery screen returns the chosen file's path in the "imagePath" extra of
                // its result intent.
                String imgPath= data.getStringExtra("imagePath");
                //获取压缩后图片并设置
                observable = Observable.just(imgPath)
                        .subscribeOn(Schedulers.io())
                        .map(new Function<String, File>() {
                            @Override
                            public File apply(String path) throws Exception {
                                return Luban.with(ApproveMineInfoAct.this)
                                        .ignoreBy(200)
                                        .load(path)
                                        .get(path);
                            }
                        });
            }
            // Results are observed on the main thread because the consumer touches views; the
            // subscription is not kept, so nothing cancels it.
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File compressedFile) throws Exception {
                            // Storing the local absolute path both shows the image and satisfies
                            // the http check in nextClick; ivClose becomes visible once a photo is
                            // set.
                            approveMineControl.userCardImgUrl.set(compressedFile.getAbsolutePath());
                            binding.ivClose.setVisibility(View.VISIBLE);
                        }
                    });

        }

    }

    private void initPopupWindow(LayoutInflater inflater) {

        View layout_popup = inflater.inflate(R.layout.popup_img_selector, null);

        // The popup is built non-focusable and made focusable two lines later, which together with
        // the background and outside-touch settings lets a tap outside close it.
        popupWindow = new PopupWindow(layout_popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Resets the window alpha to fully opaque whenever the popup closes, whether by
                // cancel, by a choice, or by an outside tap.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(params);
            }
        });

        TextView tv_cancel = (TextView) layout_popup.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        TextView tv_select = (TextView) layout_popup.findViewById(R.id.tv_select);

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(ApproveMineInfoAct.this, ImageSelectActivity.class);
                // The gallery result comes back with CODE_PHOTO and is handled by the else branch
                // of onActivityResult.
                startActivityForResult(intent, CODE_PHOTO);
            }
        });

        TextView tv_take_photo = (TextView) layout_popup.findViewById(R.id.tv_take_photo);

        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();

                // The camera is started only after the storage and camera permissions are granted
                // through the BaseActivity listener.
                requestWriteStorageAndCameraPermission(new BaseActivity.OnPermissionListener() {
                    @Override
                    public void onSucess() {
                        if(FileUtil.isSdcardExist()){
                            // The file is named after the current time in milliseconds, such as
                            // 1700000000000.jpg, so each capture gets its own file.
                            File imgFile = getFilePath( System.currentTimeMillis() + ".jpg");
                            if (imgFile == null) {
                                ToastUtil.showToastShort(mContext, "无法创建图片文件！");
                                return;
                            }
                            imagePath=imgFile.getAbsolutePath();
                            Uri photoUri;
                            // On API 24 and above the file is shared through FileProvider with a
                            // content URI; older versions receive a plain file URI.
                            if (Build.VERSION.SDK_INT >= 24) {
                                photoUri = FileProvider.getUriForFile(ApproveMineInfoAct.this, "com.pelrorix.knowledgeservice.fileProvider", imgFile);
                            } else {
                                photoUri = Uri.fromFile(imgFile);
                            }
                            PhotoUtils.takePicture(ApproveMineInfoAct.this, photoUri, CODE_CAMERA);
                        }else {
                            ToastUtil.showToastShort(mContext, "设备没有SD卡！");
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the path under external storage in DCIM/Camera; it returns null when FileUtils can
     * neither create nor find the file, and the caller then shows a toast.
     */
    public static File getFilePath(String filePackage) {
        String srcPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "DCIM/Camera" + File.separator + filePackage;
        if (FileUtils.createOrExistsFile(srcPath)) {
            return new File(srcPath);
        }
        return null;
    }


    @Override
    public void onBack(View view) {
        finish();
    }

}
