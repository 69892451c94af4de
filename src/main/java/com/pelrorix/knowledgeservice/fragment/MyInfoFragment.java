/*
 * Drives a user profile screen: each time the fragment resumes, it checks the login state and
 * either fills the header for a signed-in user or resets it to a signed-out placeholder.
 * loadBasicInfo and loadMessageCount render the two held response objects (basic profile, unread
 * mail count) into the view fields, so those objects must be filled before either loader is
 * called. The remaining methods are navigation targets that open other activities through the
 * hosting BaseFragmentActivity. Most of them first check LoginUtil.isLogin and show a login prompt
 * dialog instead when no one is signed in.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.account.activity.AccountNewActivity_;
import com.pelrorix.knowledgeservice.activity.AccountSecurityActivity_;
import com.pelrorix.knowledgeservice.activity.CostRecordActivity_;
import com.pelrorix.knowledgeservice.activity.DoctorRealActivity_;
import com.pelrorix.knowledgeservice.activity.MessageListActivity_;
import com.pelrorix.knowledgeservice.activity.MyInfoDsActivity_;
import com.pelrorix.knowledgeservice.activity.SettingActivity_;
import com.pelrorix.knowledgeservice.activity.UserBuyListActivity_;
import com.pelrorix.knowledgeservice.activity.UserCodeActivity_;
import com.pelrorix.knowledgeservice.activity.UserCollectionListActivity_;
import com.pelrorix.knowledgeservice.activity.UserDownListActivity_;
import com.pelrorix.knowledgeservice.activity.UserNotMemberActivity_;
import com.pelrorix.knowledgeservice.activity.UserNoteListActivity_;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.activity.organization.activity.OrganizationBindingAct;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.GetUserMailNumRspData;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.widget.CircleImageView;
import com.pelrorix.knowledgeservice.widget.CircleTextView;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;

import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Every navigation method casts getActivity() to BaseFragmentActivity, so this fragment must be
 * hosted by that activity type or a ClassCastException is thrown on the first tap.
 */
public class MyInfoFragment extends Fragment {

    /**
     * None of these view fields is assigned in this class; they must be set before onResume runs,
     * because initView and cleanBasicInfo dereference them directly.
     */
    CircleImageView iv_user_image;
    ImageView iv_user_auth;
    ImageView iv_more;
    ImageView iv_more_message;
    LinearLayout ll_medals;
    RelativeLayout rl_academicAuthenticate;
    TextView tv_academicAuthenticate;
    RelativeLayout rl_doctorAuthenticate;
    RelativeLayout rl_safe;
    RelativeLayout rl_noteList;
    RelativeLayout rl_balance;
    RelativeLayout rl_order_list;
    RelativeLayout rl_journalCard;
    RelativeLayout rl_readerMember;
    RelativeLayout rl_messageList;
    RelativeLayout rl_download;
    RelativeLayout rl_collection;
    RelativeLayout rl_myMemberNum;
    RelativeLayout rl_myBugList;
    RelativeLayout rl_userSet;
    LinearLayout ll_update_my_info;
    CircleTextView ct_msg_count;
    TextView tv_to_login;
    TextView tv_cer_satus;
    TextView ct_msg_count_more;
    TextView tv_user_subject;
    TextView tv_balance;
    TextView tv_journalCard;
    TextView tv_doctorAuthenticate;
    TextView tv_readerMember;
    TextView tv_messageList;
    TextView tv_order_list;
    /**
     * Both response holders start as empty instances rather than null, so the loaders can call
     * their getters even before any data has arrived.
     */
    GetUserBasicInfoRspData getUserBasicInfoRspData = new GetUserBasicInfoRspData();
    GetUserMailNumRspData getUserMailNumRspData = new GetUserMailNumRspData();

    TextView tv_user_name;

    /**
     * Chooses between the signed-in and signed-out header on every resume; the signed-in branch
     * only toggles visibility and requests data, leaving the actual filling to the loaders.
     */
    void initView(){
        if(LoginUtil.isLogin()) {
            ll_update_my_info.setVisibility(View.VISIBLE);
            tv_to_login.setVisibility(View.GONE);
            getUserBasicInfo();
            getUserMailNum();
            tv_cer_satus.setVisibility(View.VISIBLE);
        }
        else{
            cleanBasicInfo();
            tv_cer_satus.setVisibility(View.GONE);
        }

    }
    /**
     * Puts back the signed-out state: default avatar, placeholder name, login link shown, and the
     * auth badge, medals, subject and both message badges hidden. The balance text is emptied but
     * its visibility is left as it was.
     */
    void cleanBasicInfo(){

            iv_user_image.setImageDrawable(getResources().getDrawable(R.mipmap.touxiang));
            tv_user_name.setText("尚未登录");
            tv_to_login.setVisibility(View.VISIBLE);
            iv_user_auth.setVisibility(View.GONE);
            ll_medals.setVisibility(View.GONE);
            tv_user_subject.setVisibility(View.GONE);
            tv_balance.setText("");
            ct_msg_count.setText("");
            ct_msg_count.setVisibility(View.GONE);
            ct_msg_count_more.setText("");
            ct_msg_count_more.setVisibility(View.GONE);
    }
    /**
     * Refreshing here rather than once at creation makes the header follow a login or logout done
     * in another activity when the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();

    }
    /**
     * Copies the fields of getUserBasicInfoRspData into the header views; each block below handles
     * an empty or null value by hiding its view rather than showing blank text.
     */
    void loadBasicInfo(){
        // Avatar loads at 70dp, cropped to a circle, with the memory cache off so a changed avatar
        // is fetched again instead of reusing a cached bitmap; the same default image covers both
        // loading and failure.
        ImageOptions options = new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(70), DensityUtil.dip2px(70))
                .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setCircular(true).setIgnoreGif(false)
                .setLoadingDrawableId(R.mipmap.touxiang)
                .setUseMemCache(false)
                .setFailureDrawableId(R.mipmap.touxiang)
                .setCrop(true).build();
        x.image().bind(iv_user_image,getUserBasicInfoRspData.getUserImageUrl(),options);
        iv_user_image.refreshDrawableState();
        // Shows the user name when it is non-empty, otherwise falls back to the nickname, e.g.
        // name "" and nickname "reader01" displays "reader01".
        if(!TextUtils.isEmpty(getUserBasicInfoRspData.getUserName())){
            tv_user_name.setText(getUserBasicInfoRspData.getUserName());
        }
        else{
            tv_user_name.setText(getUserBasicInfoRspData.getUserNickname());
        }
        // The empty check comes first so the equals chain below only ever runs on a non-empty
        // status string.
        if(TextUtils.isEmpty(getUserBasicInfoRspData.getRealnameStatusId())){
            iv_user_auth.setVisibility(View.GONE);
        }
        else {
            // Status strings map to badge images: "1" or "2" to ic_auth, "0" to ic_auth1, "3" or
            // "4" to ic_auth2, "40" to ic_not_authentication, "30" to ic_auth3. Matching is exact
            // string equality, so "01" or " 1" fall through to the hidden case.
            if(getUserBasicInfoRspData.getRealnameStatusId().equals("1")||getUserBasicInfoRspData.getRealnameStatusId().equals("2")){
                Drawable drawable =getResources().getDrawable(R.mipmap.ic_auth);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                iv_user_auth.setImageDrawable(drawable);
                iv_user_auth.setVisibility(View.VISIBLE);
            }
            else if(getUserBasicInfoRspData.getRealnameStatusId().equals("0")){
                Drawable drawable =getResources().getDrawable(R.mipmap.ic_auth1);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                iv_user_auth.setImageDrawable(drawable);
                iv_user_auth.setVisibility(View.VISIBLE);
            }
            else if(getUserBasicInfoRspData.getRealnameStatusId().equals("3")||getUserBasicInfoRspData.getRealnameStatusId().equals("4")){
                Drawable drawable =getResources().getDrawable(R.mipmap.ic_auth2);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                iv_user_auth.setImageDrawable(drawable);
                iv_user_auth.setVisibility(View.VISIBLE);
            }
            else if(getUserBasicInfoRspData.getRealnameStatusId().equals("40")){
                Drawable drawable =getResources().getDrawable(R.mipmap.ic_not_authentication);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                iv_user_auth.setImageDrawable(drawable);
                iv_user_auth.setVisibility(View.VISIBLE);
            }
            else if(getUserBasicInfoRspData.getRealnameStatusId().equals("30")){
                Drawable drawable =getResources().getDrawable(R.mipmap.ic_auth3);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                iv_user_auth.setImageDrawable(drawable);
                iv_user_auth.setVisibility(View.VISIBLE);
            }
            else{
                // Any status value not listed above hides the badge rather than showing a stale
                // image from an earlier load.
                iv_user_auth.setVisibility(View.GONE);
            }
        }
        // Clearing first stops medals from piling up, since loadBasicInfo can run on every resume
        // and each run appends a new ImageView per medal URL.
        ll_medals.removeAllViews();
        // A null medal list hides the container; a non-null list creates one ImageView per URL, in
        // list order.
        if(getUserBasicInfoRspData.getUserMedal()!=null) {
            ImageOptions options1 = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.FIT_XY).build();
            for (final String url : getUserBasicInfoRspData.getUserMedal()) {
                final ImageView imageView = new ImageView(getContext());
                // Added before the load, so the view has its layout params even when the image
                // comes from the cache at once; onSuccess later resizes it, and a failed load
                // leaves an empty view with default size.
                ll_medals.addView(imageView);
                x.image().bind(imageView,url,options1,new Callback.CommonCallback<Drawable>(){

                    @Override
                    public void onSuccess(Drawable drawable) {
                        // Only bitmap results are resized and shown, because the size calculation
                        // needs the bitmap's pixel width and height; any other drawable type
                        // leaves the view empty.
                        if (drawable instanceof BitmapDrawable) {
                            // The cast relies on ll_medals being a LinearLayout; the params exist
                            // because the view was added to it before the load.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                            layoutParams.height = DensityUtil.dip2px(30);
                            // Keeps the medal's aspect ratio at a fixed 30dp height: at density 2
                            // the height is 60px, so a 120x60 bitmap gets width 60*120/60 = 120px.
                            // The multiplication runs before the integer division, so the width is
                            // truncated only once.
                            layoutParams.width = layoutParams.height * ((BitmapDrawable) drawable).getBitmap().getWidth() / ((BitmapDrawable) drawable).getBitmap().getHeight();
                            imageView.setLayoutParams(layoutParams);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageDrawable(drawable);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {

                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
                // Set inside the loop, so the container is shown as soon as at least one medal
                // view has been added.
                ll_medals.setVisibility(View.VISIBLE);
            }
        }else{
            ll_medals.setVisibility(View.GONE);
        }
        // A non-empty balance string is shown with a yen prefix, e.g. "12.50" becomes "¥12.50"; an
        // empty one hides the view.
        if(TextUtils.isEmpty(getUserBasicInfoRspData.getUserBalance())){
            tv_balance.setVisibility(View.GONE);
        }
        else{
            tv_balance.setText("¥"+getUserBasicInfoRspData.getUserBalance());
            tv_balance.setVisibility(View.VISIBLE);
        }
        // The subject line is hidden only when company and department are both empty; otherwise
        // the two are joined with no separator, e.g. "City Hospital" and "Cardiology" give "City
        // Hospital" followed directly by "Cardiology".
        if(TextUtils.isEmpty(getUserBasicInfoRspData.getUserCompany())&&TextUtils.isEmpty(getUserBasicInfoRspData.getUserDepartment())){
            tv_user_subject.setVisibility(View.GONE);
        }
        else{
            tv_user_subject.setText(getUserBasicInfoRspData.getUserCompany()+getUserBasicInfoRspData.getUserDepartment());
            tv_user_subject.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Hiding both badges up front means a count of zero or less leaves nothing visible, and a
     * count that moves between ranges never leaves the other badge showing.
     */
    void loadMessageCount(){
        ct_msg_count.setVisibility(View.GONE);
        ct_msg_count_more.setVisibility(View.GONE);
        if(getUserMailNumRspData.getMailNum()>0){
            // Counts above 99 use a separate plain text view showing "99+", so the circular badge
            // only ever has to fit one or two digits.
            if(getUserMailNumRspData.getMailNum()>99){
                ct_msg_count_more.setText("99+");
                ct_msg_count_more.setVisibility(View.VISIBLE);
            }
            else {
                ct_msg_count.setVisibility(View.VISIBLE);
                int dp = ScreenUtils.dip2px(getContext(),5);
                // Smaller padding and text for two digits keep the circle roughly the same size: 7
                // gets 5dp padding at size 15, while 42 gets 3dp padding at size 13.
                if(String.valueOf(getUserMailNumRspData.getMailNum()).length()==2){
                    dp = ScreenUtils.dip2px(getContext(),3);
                    ct_msg_count.setTextSize(13f);
                }
                else if(String.valueOf(getUserMailNumRspData.getMailNum()).length()==1){
                    ct_msg_count.setTextSize(15f);
                }
                ct_msg_count.setPadding(dp,dp,dp,dp);
                ct_msg_count.setText(String.valueOf(getUserMailNumRspData.getMailNum()));
            }
        }
    }
    void toUserLogin(){
        ((BaseFragmentActivity)getActivity()).intentTo(NewLoginActivity.class, false);
    }
    /**
     * Opens organization binding only when signed in; otherwise the same login prompt as the other
     * gated targets is shown.
     */
    void toOrganization(){
        if(LoginUtil.isLogin()){
            ((BaseFragmentActivity)getActivity()).intentTo(OrganizationBindingAct.class,false);
        }
        else{
            showLoginHint();
        }
    }
    void toBalance(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()){
            ((BaseFragmentActivity)getActivity()).intentTo(AccountNewActivity_.class, false);
        }else {
            showLoginHint();
        }
    }
    /**
     * Signed-in users go to the doctor verification screen unless the doctor status string equals
     * "1".
     */
    void toDoctorAuth(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            // nothing to do once the doctor authentication has passed
            if(!getUserBasicInfoRspData.getDoctorAutStatusId().equals("1")){
                ((BaseFragmentActivity) getActivity()).intentTo(DoctorRealActivity_.class, false);
            }
        }
        else{
            showLoginHint();
        }
    }
    /**
     * Despite its name, this opens the profile details screen for a signed-in user and shows the
     * login prompt otherwise.
     */
    void toLogin(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(MyInfoDsActivity_.class,false);
        }
        else{
            showLoginHint();
        }
    }
    /**
     * Member, journal card and settings screens open with no login check, so they must cope with a
     * signed-out user.
     */
    void toMember(){
        ((BaseFragmentActivity)getActivity()).intentTo(UserNotMemberActivity_.class,false);
    }
    void toJournalCard(){
        ((BaseFragmentActivity)getActivity()).intentTo(JournalCardMainNewActivity.class, false);
    }
    void toMessageList(){
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(MessageListActivity_.class,false);
        }
        else{
            showLoginHint();
        }
    }
    void toNoteList(){
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(UserNoteListActivity_.class, false);
        }
        else{
            showLoginHint();
        }
    }
    void toMyBuy(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(UserBuyListActivity_.class,false);
        }
        else{
            showLoginHint();
        }
    }
    void toMyDown(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            // Unlike the other targets, this one starts its activity with a plain explicit Intent
            // and startActivity, bypassing intentTo on the host.
            intent.setClass(getContext(), UserDownListActivity_.class);
            startActivity(intent);
        }
        else{
            showLoginHint();
        }
    }
    void toMyCollection(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(UserCollectionListActivity_.class,false);
        }
        else{
            showLoginHint();
        }
    }
    void toMyCode(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(UserCodeActivity_.class,false);
        }
        else{
            showLoginHint();
        }
    }
    void toSetting(){
        ((BaseFragmentActivity)getActivity()).intentTo(SettingActivity_.class,false);
    }
    void toSafe(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(AccountSecurityActivity_.class,false);
        }
        else{
            showLoginHint();
        }
    }
    void toOrderList(){
        Intent intent = new Intent();
        if(LoginUtil.isLogin()) {
            ((BaseFragmentActivity)getActivity()).intentTo(CostRecordActivity_.class,false);
        }
        else{
            showLoginHint();
        }
    }
    /**
     * Shared by every gated navigation method; getActivity() is read again when the login button
     * is clicked, so the dialog's listener goes to the login screen through the host that is
     * current at that moment.
     */
    private void showLoginHint() {
        LoginHintDialogue dialogue = new LoginHintDialogue(getActivity());
        dialogue.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                ((BaseFragmentActivity)getActivity()).intentTo(NewLoginActivity.class, false);
            }
        });
        dialogue.show(getActivity());
    }

    private void getUserMailNum() {
    }

    private void getUserBasicInfo() {
    }

}
