/*
 * Shows a member card screen with the signed-in user's name, avatar, real-name tag, company line,
 * membership state and a QR code. initView starts a GET for a fixed product identifier. A success
 * with a product chains into a second GET for the user's memberships of that product, whose
 * callback fills getMemberInfoRspData and switches the membership views. Each callback path that
 * finds the user logged in then draws the profile and the QR image from the basic info held in
 * ConstantValue. A success without a product draws nothing further.
 */
package com.pelrorix.knowledgeservice.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.GetMemberInfoRspData;
import com.pelrorix.knowledgeservice.model.GetMembersListBean;
import com.pelrorix.knowledgeservice.model.JournalItemData;
import com.pelrorix.knowledgeservice.model.MemberPriceData;
import com.pelrorix.knowledgeservice.model.ProductEntityBean;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * The view fields are read but never assigned in this class, so each must be non-null before
 * initView runs; the HTTP callbacks write to them directly.
 */
public class UserCodeActivity extends BaseActivity {

    //---顶部领域
    ImageView iv_back;
    TextView tv_title;

    //展示数据区域
    TextView tv_user_name;
    ImageView iv_user_image;
    TextView tv_user_subject;
    TextView tv_userId;

    //底部二维码
    ImageView iv_code;
    /**
     * Holds the last text encoded into the QR image; each rendering path overwrites it just before
     * calling createQRCode.
     */
    private String codeStr="";
    //------------ 会员信息
    private String productId;
    /**
     * Created lazily by the first membership response and then reused, so a field set by one
     * response keeps its value until a later response overwrites it; the non-member branch, for
     * example, sets only the card flag.
     */
    private GetMemberInfoRspData getMemberInfoRspData;
    TextView tv_vip_yes;                    //会员剩余日期
    TextView tv_vip_yes_2;
    TextView tv_vip_no;                     //非会员成为会员按钮 可以开通

    /**
     * Real-name tag pair; every logged-in rendering path makes exactly one of the two visible.
     */
    TextView tv_vip_rz_yes;
    TextView tv_vip_rz_no;

    /**
     * Made visible only in the expired (flag 3) and no-membership (flag 0) branches; no shown path
     * hides it again.
     */
    Group count_group;

    /**
     * Closes the screen without setting a result.
     */
    void toBack(){
        finish();
    }

    /**
     * Only the title is set synchronously; the rest of the screen is filled later from the HTTP
     * callbacks started by getProduceEntity.
     */
    public void initView() {
        tv_title.setText("会员名片");
        getProduceEntity();
    }

    /**
     * Encodes the contents as a square QR code of the requested side, trims the quiet zone and
     * paints the set modules black. Unset pixels stay 0, which in ARGB_8888 is fully transparent,
     * so the background shows through rather than white. Encoding errors surface as
     * WriterException; every caller catches it and passes the resulting null bitmap to the
     * ImageView.
     */
    public Bitmap createQRCode(String contents, int bmpWidthAndHeight) throws WriterException {
        // 配置参数
        Map<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
        //设置字符集编码类型
        hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix bitMatrix = new MultiFormatWriter().encode(contents,
                BarcodeFormat.QR_CODE, bmpWidthAndHeight, bmpWidthAndHeight, hst);
        // After trimming, the matrix is smaller than bmpWidthAndHeight, so the bitmap's size comes
        // from the trimmed matrix, not from the argument.
        bitMatrix = deleteWhite(bitMatrix);// 删除白边
        int width = bitMatrix.getWidth();// 位图宽度
        int height = bitMatrix.getHeight();// 位图高度
        // Java zero-fills this array, so only set modules need an explicit write.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (bitMatrix.get(x, y)) {
                    // Row-major index: with width 200, module (x=5, y=2) lands at 2*200+5 = 405.
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Stride equals width, matching the row-major layout of the pixels array.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * getEnclosingRectangle returns {left, top, width, height} of the set bits. The result is
     * sized width+1 by height+1, and each cell (i, j) copies source cell (i+left, j+top). For
     * example, a rectangle {16, 16, 168, 168} gives a 169x169 matrix whose (0,0) is source
     * (16,16).
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        // Starts with every bit unset, so only the copied set bits become black modules.
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j);
            }
        }
        return resMatrix;
    }

    /**
     * Requests the product entity for identifier READER_CLUB. A code of 0 with a product leads on
     * to getUserMembers. Any other code toasts the server message and draws the user card straight
     * away with no membership data. A code of 0 without a product shows nothing more.
     */
    private void getProduceEntity() {
        new HttpRequest(ConstantValue.getProductEntity("identifier", "READER_CLUB")).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getCode() == 0) {
                    // getData is a generic object after the first parse, so it is turned back into
                    // JSON and parsed again into ProductEntityBean.
                    ProductEntityBean productEntityBean = new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), ProductEntityBean.class);
                    if (productEntityBean.getProduct() != null) {
                        productId =""+productEntityBean.getProduct().getId();
                        // detailDesc is passed on as the privilege URL and copied into every
                        // membership record built later.
                        getUserMembers(productEntityBean.getProduct().getId(),productEntityBean.getProduct().getDetailDesc());
                    }
                } else {
                    // The error branch repeats the same profile and QR drawing as getUserMembers,
                    // but leaves every membership view as it was.
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMsg());
                    if (LoginUtil.isLogin()) {
                        //显示
                        tv_userId.setText(ConstantValue.userId);
                        // The real name is shown only when it is non-empty and the real-name
                        // status is "1" or "2"; otherwise the nickname is shown. A trailing space
                        // is appended either way.
                        if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserName()) == false && ("1".equals(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()) || "2".equals(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()))) {
                            //显示真实姓名
                            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserName()+" ");
                        } else {
                            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserNickname()+" ");
                        }
                        //显示图片
                        if (ConstantValue.getUserBasicInfoRspData != null) {
                            // The avatar loads only when the base image URL is non-empty; the
                            // options make xUtils crop it square, draw it circular and skip the
                            // memory cache.
                            if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserBaseImageUrl())) {
                                ImageOptions imageOptions = new ImageOptions.Builder()
                                        .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE) // 图像缩放模式
                                        .setCircular(true)              // 设置使用圆形图片
                                        .setIgnoreGif(false)            // 是否忽略GIF格式的图片
                                        .setUseMemCache(false)  // 不启用内存缓存
                                        .setCrop(true)       // 是否裁剪正方形
                                        .build();

                                iv_user_image.refreshDrawableState();
                                // xUtils loads the image asynchronously and sets it on the view
                                // when it arrives.
                                x.image().bind(iv_user_image, ConstantValue.getUserBasicInfoRspData.getUserImageUrl(), imageOptions);
                            }
                            //实名认证标签
                            if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId() != null && (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2"))) {
                                tv_vip_rz_yes.setVisibility(View.VISIBLE);
                                tv_vip_rz_no.setVisibility(View.GONE);
                            } else {
                                tv_vip_rz_yes.setVisibility(View.GONE);
                                tv_vip_rz_no.setVisibility(View.VISIBLE);
                            }
                            // The company line is hidden only when both company and department are
                            // empty; otherwise they are joined with no separator, so "A" and "B"
                            // show as "AB".
                            if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserCompany()) && TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserDepartment())) {
                                tv_user_subject.setVisibility(View.GONE);
                            } else {
                                tv_user_subject.setText(ConstantValue.getUserBasicInfoRspData.getUserCompany() + ConstantValue.getUserBasicInfoRspData.getUserDepartment());
                                tv_user_subject.setVisibility(View.VISIBLE);
                            }
                        }
                        //二维码
                        //公司
                        String company = "";
                        String vipId = "";
                        // A missing company becomes an empty string, so the payload then reads
                        // "company:," with nothing between.
                        if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserCompany())) {
                            company = "";
                        } else {
                            company = ConstantValue.getUserBasicInfoRspData.getUserCompany();
                        }
                        if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getVipId())) {
                            vipId = ConstantValue.getUserBasicInfoRspData.getVipId();
                        }
                        // Example payload for user id 1001, name N, company X and no VIP id:
                        // "{ID:1001,name:N,company:X,VIP:,Code:001}".
                        codeStr = "{ID:" + ConstantValue.userId + ",name:" + ConstantValue.getUserBasicInfoRspData.getUserName() + ",company:" + company + ",VIP:" + vipId + ",Code:001}";
                        Bitmap qrCode = null;
                        try {
                            // The side is two thirds of the screen width with integer division
                            // first: 1080/3*2 = 720, 1000/3*2 = 666.
                            qrCode = createQRCode(codeStr, getResources().getDisplayMetrics().widthPixels / 3 * 2);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        // On an encoding failure qrCode is still null, which clears the image.
                        iv_code.setImageBitmap(qrCode);
                    } else {
                        //未登录
                        tv_user_name.setText("未登录");

                    }

                }
            }
        });
    }


    /**
     * Fetches the current user's memberships for the product. Status 0 is success. The data is a
     * list of groups, and only the first group is read. Success builds membership data and
     * switches the membership views, any other status only toasts the message, and both then draw
     * the profile and QR code when the user is logged in.
     */
    private void getUserMembers(int productId,String privilegeUrl){
        new HttpRequest(ConstantValue.getUserMembers(ConstantValue.userId,productId)).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // Logs the raw response body at error level.
                LogUtil.e("getUserMembers  -->  "+result);
                GetMembersListBean object = new Gson().fromJson(result,GetMembersListBean.class);
                if (object.getStatus()==0){
                    // A non-empty outer list whose first group is non-empty is taken to mean the
                    // user is a member, since the code reads data[0][0] below.
                    if (null!=object.getData()&&object.getData().size()>0&&object.getData().get(0).size()>0)//表示是会员
                    {
                        // Reuses an existing object, so values from an earlier response stay
                        // unless overwritten below.
                        if (getMemberInfoRspData==null){
                            getMemberInfoRspData = new GetMemberInfoRspData();
                        }
                        //vip优惠套餐
                        List<MemberPriceData> memberList = new ArrayList<>();
                        // Builds one price entry per membership in the first group, copying
                        // product id, name, dates and download counts (total and limit turned into
                        // strings), plus the privilege URL.
                        for (int i = 0; i < object.getData().get(0).size(); i++) {
                            MemberPriceData memberItem = new MemberPriceData();
                            memberItem.setMemberNum(object.getData().get(0).get(i).getMemberProductId());
                            memberItem.setMemberName(object.getData().get(0).get(i).getMemberProductName());
                            memberItem.setStartTime(object.getData().get(0).get(i).getStartDate());
                            memberItem.setEndTime(object.getData().get(0).get(i).getEndDate());
                            memberItem.setTotalDownloadCount(object.getData().get(0).get(i).getDownTotal()+"");
                            memberItem.setConsumedDownloadCount(object.getData().get(0).get(i).getDownSum());
                            memberItem.setRemainingDownloadCount(object.getData().get(0).get(i).getDownLimit()+"");
                            memberItem.setPrivilegeUrl(privilegeUrl);

                            //过期时间 相隔天数
                            DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), object.getData().get(0).get(i).getEndDate());
                            // Every resource id becomes a journal item with its CME flag set to 0.
                            List<JournalItemData> journalList = new ArrayList<>();
                            for (int j = 0; j < object.getData().get(0).get(i).getResources().size(); j++) {
                                JournalItemData journalItem = new JournalItemData();
                                journalItem.setId(object.getData().get(0).get(i).getResources().get(j).getResId());
                                journalItem.setJournalIsCme(0);
                                journalList.add(journalItem);
                            }
                            memberItem.setJournalList(journalList);
                            memberList.add(memberItem);
                        }
                        // The whole price list is replaced on each successful member response.
                        getMemberInfoRspData.setMemberPriceList(memberList);
                        //=======================================会员信息===============================================
                        getMemberInfoRspData.setMemberNum(object.getData().get(0).get(0).getMemberProductId());
                        getMemberInfoRspData.setMemberName(object.getData().get(0).get(0).getMemberProductName());
                        //比例
                        double percent = (double)DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), object.getData().get(0).get(0).getStartDate())
                                /(double)DateUtil.daysBetween( object.getData().get(0).get(0).getEndDate(),object.getData().get(0).get(0).getStartDate());
                        // percent divides daysBetween(today, start) by daysBetween(end, start). If
                        // the helper returned 30 and 365, percent would be about 0.0822. Only
                        // values above 1 are clamped; smaller values pass through as they are.
                        if (percent>1){
                            percent =1;
                        }
                        // Stored as Java's double-to-string text, for example "0.5" or "1.0".
                        getMemberInfoRspData.setMemberProgress(percent+"");
                        getMemberInfoRspData.setStartTime(object.getData().get(0).get(0).getStartDate());
                        getMemberInfoRspData.setEndTime(object.getData().get(0).get(0).getEndDate());
                        // Remaining days is stored as the decimal string of the day count from
                        // today to the end date.
                        getMemberInfoRspData.setRemainDays(DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), object.getData().get(0).get(0).getEndDate())+"" );
                        getMemberInfoRspData.setTotalDownloadCount(object.getData().get(0).get(0).getDownTotal() + "");
                        getMemberInfoRspData.setConsumedDownloadCount(object.getData().get(0).get(0).getDownSum());
                        getMemberInfoRspData.setRemainingDownloadCount(object.getData().get(0).get(0).getDownLimit()+"");
                        getMemberInfoRspData.setPrivilegeUrl(privilegeUrl);

                        //过期时间 相隔天数
                        int days = DateUtil.daysBetween(DateUtil.getCurrentDate("yyyy-MM-dd"), object.getData().get(0).get(0).getEndDate());
                        // isRenewed true maps to 1, meaning renewable; anything else maps to 2.
                        getMemberInfoRspData.setCanRenew(object.getData().get(0).get(0).getIsRenewed() == true ? 1 : 2); //1可续 2不可续
                        // A non-negative count counts as an active card (flag 1) and shows the
                        // validity range. A negative count counts as expired (flag 3) and shows
                        // the join button. Flag 0 is set in the no-membership branch.
                        if (days >= 0) {
                            //在有效期中
                            getMemberInfoRspData.setCardStatuFlag(1);
                            tv_vip_no.setVisibility(View.GONE);
                            tv_vip_yes.setVisibility(View.VISIBLE);
                            tv_vip_yes_2.setVisibility(View.VISIBLE);
                            // Fills both %s with the first membership's start and end dates, for
                            // example "有效时间：2020-01-01 ~ 2020-12-31".
                            tv_vip_yes_2.setText(String.format("有效时间：%s ~ %s",object.getData().get(0).get(0).getStartDate(),object.getData().get(0).get(0).getEndDate()));
                        } else {
                            getMemberInfoRspData.setCardStatuFlag(3);
                            count_group.setVisibility(View.VISIBLE);
                            // Asks for a new layout so the constraint layout accounts for the
                            // group's changed visibility.
                            count_group.requestLayout();
                            tv_vip_no.setVisibility(View.VISIBLE);
                            tv_vip_yes.setVisibility(View.GONE);
                            tv_vip_yes_2.setVisibility(View.GONE);
                        }
                        //=========================================期刊信息================================================
                        List<JournalItemData> journalList = new ArrayList<>();
                        for (int i = 0; i < object.getData().get(0).get(0).getResources().size(); i++) {
                            JournalItemData journalItem = new JournalItemData();
                            journalItem.setId(object.getData().get(0).get(0).getResources().get(i).getResId());
                            journalItem.setJournalIsCme(0);
                            journalList.add(journalItem);
                        }
                        if (getMemberInfoRspData==null){
                            getMemberInfoRspData = new GetMemberInfoRspData();
                        }
                        getMemberInfoRspData.setJournalList(journalList);
                    }else {
                        if (getMemberInfoRspData==null){
                            getMemberInfoRspData = new GetMemberInfoRspData();
                        }
                        // An empty or missing first group means no membership: flag 0, join button
                        // shown, validity texts hidden.
                        getMemberInfoRspData.setCardStatuFlag(0);
                        count_group.setVisibility(View.VISIBLE);
                        count_group.requestLayout();
                        tv_vip_no.setVisibility(View.VISIBLE);
                        tv_vip_yes.setVisibility(View.GONE);
                        tv_vip_yes_2.setVisibility(View.GONE);
                    }

                    // Runs after the membership state is set. It draws the same name, avatar,
                    // real-name tag, company line and QR payload as the error branch of
                    // getProduceEntity.
                    if (LoginUtil.isLogin()) {
                        //显示
                        tv_userId.setText(ConstantValue.userId);
                        if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserName()) == false && ("1".equals(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()) || "2".equals(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()))) {
                            //显示真实姓名
                            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserName()+" ");
                        } else {
                            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserNickname()+" ");
                        }
                        //显示图片
                        if (ConstantValue.getUserBasicInfoRspData != null) {
                            if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserBaseImageUrl())) {
                                ImageOptions imageOptions = new ImageOptions.Builder()
                                        .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE) // 图像缩放模式
                                        .setCircular(true)              // 设置使用圆形图片
                                        .setIgnoreGif(false)            // 是否忽略GIF格式的图片
                                        .setUseMemCache(false)  // 不启用内存缓存
                                        .setCrop(true)       // 是否裁剪正方形
                                        .build();

                                iv_user_image.refreshDrawableState();
                                x.image().bind(iv_user_image, ConstantValue.getUserBasicInfoRspData.getUserImageUrl(), imageOptions);
                            }
                            //实名认证标签
                            if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId() != null && (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2"))) {
                                tv_vip_rz_yes.setVisibility(View.VISIBLE);
                                tv_vip_rz_no.setVisibility(View.GONE);
                            } else {
                                tv_vip_rz_yes.setVisibility(View.GONE);
                                tv_vip_rz_no.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserCompany()) && TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserDepartment())) {
                                tv_user_subject.setVisibility(View.GONE);
                            } else {
                                tv_user_subject.setText(ConstantValue.getUserBasicInfoRspData.getUserCompany() + ConstantValue.getUserBasicInfoRspData.getUserDepartment());
                                tv_user_subject.setVisibility(View.VISIBLE);
                            }
                        }
                        //二维码
                        //公司
                        String company = "";
                        String vipId = "";
                        if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserCompany())) {
                            company = "";
                        } else {
                            company = ConstantValue.getUserBasicInfoRspData.getUserCompany();
                        }
                        if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getVipId())) {
                            vipId = ConstantValue.getUserBasicInfoRspData.getVipId();
                        }
                        // The payload has the same layout as in getProduceEntity, so one scan
                        // format serves every path.
                        codeStr = "{ID:" + ConstantValue.userId + ",name:" + ConstantValue.getUserBasicInfoRspData.getUserName() + ",company:" + company + ",VIP:" + vipId + ",Code:001}";
                        Bitmap qrCode = null;
                        try {
                            // The QR side is again two thirds of the screen width, with integer
                            // division first.
                            qrCode = createQRCode(codeStr, getResources().getDisplayMetrics().widthPixels / 3 * 2);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        iv_code.setImageBitmap(qrCode);
                    } else {
                        //未登录
                        tv_user_name.setText("未登录");
                    }
                }else {
                    // A non-zero status shows the server message and leaves the membership views
                    // and getMemberInfoRspData unchanged before drawing the user card.
                    ToastUtil.showToastShort(mContext,object.getMessage());

                    if (LoginUtil.isLogin()) {
                        //显示
                        tv_userId.setText(ConstantValue.userId);
                        if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserName()) == false && ("1".equals(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()) || "2".equals(ConstantValue.getUserBasicInfoRspData.getRealnameStatusId()))) {
                            //显示真实姓名
                            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserName()+" ");
                        } else {
                            tv_user_name.setText(ConstantValue.getUserBasicInfoRspData.getUserNickname()+" ");
                        }
                        //显示图片
                        if (ConstantValue.getUserBasicInfoRspData != null) {
                            if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserBaseImageUrl())) {
                                ImageOptions imageOptions = new ImageOptions.Builder()
                                        .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE) // 图像缩放模式
                                        .setCircular(true)              // 设置使用圆形图片
                                        .setIgnoreGif(false)            // 是否忽略GIF格式的图片
                                        .setUseMemCache(false)  // 不启用内存缓存
                                        .setCrop(true)       // 是否裁剪正方形
                                        .build();

                                iv_user_image.refreshDrawableState();
                                x.image().bind(iv_user_image, ConstantValue.getUserBasicInfoRspData.getUserImageUrl(), imageOptions);
                            }
                            //实名认证标签
                            if (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId() != null && (ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("1") || ConstantValue.getUserBasicInfoRspData.getRealnameStatusId().equals("2"))) {
                                tv_vip_rz_yes.setVisibility(View.VISIBLE);
                                tv_vip_rz_no.setVisibility(View.GONE);
                            } else {
                                tv_vip_rz_yes.setVisibility(View.GONE);
                                tv_vip_rz_no.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserCompany()) && TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserDepartment())) {
                                tv_user_subject.setVisibility(View.GONE);
                            } else {
                                tv_user_subject.setText(ConstantValue.getUserBasicInfoRspData.getUserCompany() + ConstantValue.getUserBasicInfoRspData.getUserDepartment());
                                tv_user_subject.setVisibility(View.VISIBLE);
                            }
                        }
                        //二维码
                        //公司
                        String company = "";
                        String vipId = "";
                        if (TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getUserCompany())) {
                            company = "";
                        } else {
                            company = ConstantValue.getUserBasicInfoRspData.getUserCompany();
                        }
                        if (!TextUtils.isEmpty(ConstantValue.getUserBasicInfoRspData.getVipId())) {
                            vipId = ConstantValue.getUserBasicInfoRspData.getVipId();
                        }
                        codeStr = "{ID:" + ConstantValue.userId + ",name:" + ConstantValue.getUserBasicInfoRspData.getUserName() + ",company:" + company + ",VIP:" + vipId + ",Code:001}";
                        Bitmap qrCode = null;
                        try {
                            qrCode = createQRCode(codeStr, getResources().getDisplayMetrics().widthPixels / 3 * 2);
                        } catch (WriterException e) {
                            e.printStackTrace();
                        }
                        iv_code.setImageBitmap(qrCode);
                    } else {
                        //未登录
                        tv_user_name.setText("未登录");

                    }
                }
            }
        });
    }

}
