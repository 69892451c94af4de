/*
 * Runs the app's five-tab home screen, where the tag of the checked RadioGroup button picks a
 * fragment by index and changeFragment shows it. onCreate builds the fragment list and checks the
 * first tab. It also starts a Handler loop that ticks once a second and calls getToken every 1800
 * ticks. Finally it sends requests for version updates, the index pop-up and the subject channel
 * list. onResume refreshes the user info, the draft badge and the message dot each time the screen
 * returns. initMainDialog wires the pop-up overlay and getPopUpOfIndex fills it later; both share
 * the popList field, which the overlay's click handlers read.
 */
package com.pelrorix.knowledgeservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.bean.NewMessage;
import com.pelrorix.knowledgeservice.coom.BackStackManager;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.BasicInfoManager;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.event.HomeTabEvent;
import com.pelrorix.knowledgeservice.firstPage.fragment.FirstPageFragment;
import com.pelrorix.knowledgeservice.fragment.DiscoveryFragment;
import com.pelrorix.knowledgeservice.fragment.HomeNewFragment_;
import com.pelrorix.knowledgeservice.fragment.MeFragment;
import com.pelrorix.knowledgeservice.fragment.MsgFragment;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.BaseStringContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoRspData;
import com.pelrorix.knowledgeservice.model.GetUserMailNumRspData;
import com.pelrorix.knowledgeservice.model.MainDialogData;
import com.pelrorix.knowledgeservice.model.MessageListBean;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.model.VersionReqData;
import com.pelrorix.knowledgeservice.model.VersionRspData;
import com.pelrorix.knowledgeservice.thought.fragment.HomePageFragment;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.UpdateManager;
import com.pelrorix.knowledgeservice.util.umPush.PushHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.view.PermissionsTipPopup;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.tools.SPUtils;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Also the RadioGroup's listener, so every change of checked tab goes through onCheckedChanged
 * into changeFragment.
 */
public class MainActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Dot whose visibility loadMessageCount sets: shown for any nonzero count, hidden for zero.
     */
    private View v_point;
    public RadioButton rbMsg;
 public    LinearLayout llRoot;
    private View fbl_float;
    /**
     * Index of the fragment now shown; changeFragment calls onPause on the fragment at this index
     * before it shows the next one.
     */
    private Integer currentTab = 0;
    private RadioGroup rg_main;

    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList;
    /**
     * Index of the radio child checked in onCreate; onCheckedChanged overwrites it with the parsed
     * tag of the chosen button.
     */
    private int tabId = 0;
    public WebView tv_dialog_content;
    public TextView tv_dialog_title;
    public ConstraintLayout ll_dialog;
    public  ImageView iv_main_close;
    public CheckBox cb_bzts;
    private  View ll_main_dialog_content;
    private ImageView iv_main_dialog;
    public TextView tv_wzdl;
    public TextView tv_ckxq ;
    /**
     * Badge for new draft messages; getNetData writes the count into it as text or hides it.
     */
    private TextView redRemindDot;
    GetUserMailNumRspData getUserMailNumRspData = new GetUserMailNumRspData();
    /**
     * Permission explanation popup, created by checkUpdate only when storage permission is
     * missing; it is dismissed when permission is granted or on the next onResume.
     */
    PermissionsTipPopup tipPopup = null;
    private UpdateManager updateManager;
    float hour =0.5f;
    /**
     * 0.5 * 3600 = 1800 ticks; at one tick per second time() calls getToken every 30 minutes.
     */
    float toKenUpdataTime =hour*3600;
    /**
     * Bound to the looper of the thread that builds the activity; each message calls time(), which
     * posts the next message, so the loop reschedules itself for as long as the activity lives.
     */
    Handler    handler= new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            time();
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent( this);
        // Fetches a token at once, then starts the countdown; the first time() call lowers 1800 to
        // 1799 and queues the next tick.
        getToken();
        time();
        setContentView(R.layout.activity_main);

        // 注册微博 SDK，用于微博分享
        WbSdk.install(this,new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://app.knowledge.example/",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
        rbMsg = findViewById(R.id.rb_msg);
        llRoot = findViewById(R.id.ll_root);
        v_point = findViewById(R.id.v_point);
        fbl_float = findViewById(R.id.fbl_float);
        // Must run before getPopUpOfIndex's callback, which shows and fills the overlay views
        // found here.
        initMainDialog();
        PushHelper.preInit(this);
        rg_main = findViewById(R.id.rg_main);
        redRemindDot = findViewById(R.id.red_remind_dot);
        fragmentManager = getSupportFragmentManager();
        // The order must match the radio buttons' tags 0 to 4, because onCheckedChanged uses the
        // parsed tag as an index into this list.
        fragmentList = new ArrayList<>();
        fragmentList.add(new FirstPageFragment());
        fragmentList.add(new HomePageFragment());
        fragmentList.add(new DiscoveryFragment());
        fragmentList.add(new MsgFragment());
        fragmentList.add(new MeFragment());
        // Set before the setChecked below so that checking the first button fires
        // onCheckedChanged, which shows fragment 0.
        rg_main.setOnCheckedChangeListener(this);

        if (tabId < rg_main.getChildCount()) {
            ((RadioButton) rg_main.getChildAt(tabId)).setChecked(true);
        }
        // Calls setNetState(true) 5000 ms after creation, on the UI thread through the
        // RadioGroup's post queue.
        rg_main.postDelayed(new Runnable() {
            @Override
            public void run() {
                setNetState(true);
            }
        }, 5000);
        BasicInfoManager.checkBasicInfo();
        // Casts the first fragment, so FirstPageFragment must implement EventSetNetState or this
        // throws ClassCastException.
        setEventSetNetState((EventSetNetState) fragmentList.get(0));
        //版本升级检测
        checkUpdate();

        // Defaults to true, so the index pop-up is not requested until a stored false value exists
        // for "isNewUser".
        Boolean isnewuser = (Boolean) SPUtil.get(this, "isNewUser", true);
        if (!isnewuser) {
            getPopUpOfIndex();
        }
        // Fetches the top-level subjects only when the channel manager holds none.
        if (SubjectChannelManager.getInstance().getMySujectChannel().size()==0) {
            getSubjectsList();
        }
    }
    @Subscribe
    public void selectTab(HomeTabEvent event){
        changeFragment(event.getSelectTab());
        ((RadioButton)(rg_main.getChildAt(event.getSelectTab()))).setChecked(true);

    }
    /**
     * Subjects whose code appears in omittedSubjectIds get isSelected 1 and all others get 0; for
     * example, the ids "A" and "C" mark those two codes and leave the rest at 0. onCreate passes
     * no ids, so every subject is stored as 0.
     */
    private void getSubjectsList(String ... omittedSubjectIds) {
        new HttpRequest(ConstantValue.getSubjectListUrl("father")).httpGet(new HttpCallback(){

            @Override
            public void callback(String result) {
                super.callback(result);

                BaseStringContentDataObject data = new Gson().fromJson(result, BaseStringContentDataObject.class);
                // A status of "success" means the data can be used; any other status shows the
                // server message and leaves the manager unchanged.
                if ("success".equals(data.getStatus())) {
                    Type type = new TypeToken<List<AreaData>>() {
                    }.getType();
                    // data is first written back to JSON and then read through the TypeToken, so
                    // the untyped payload becomes a typed List of AreaData.
                    List<AreaData> subjects = new Gson().fromJson(new Gson().toJson(data.getData()), type);
                    List<MySubjectChannelData> returnSubjects = new ArrayList<>();
                    for (int i = 0; i < subjects.size(); i++) {
                        MySubjectChannelData mSubject = new MySubjectChannelData();
                        LogUtils.e("加载数据");
                        mSubject.setId(subjects.get(i).getCode());
                        mSubject.setName(subjects.get(i).getName());
                        mSubject.setIsSelected(0);
                        for (String id : omittedSubjectIds) {
                            if (id.equals(subjects.get(i).getCode())) mSubject.setIsSelected(1);
                        }

                        returnSubjects.add(mSubject);
                    }
                    // Replaces the manager's channel list with the mapped subjects.
                    SubjectChannelManager.getInstance().update(returnSubjects);
                } else {
                    ToastUtil.showToastShort(mContext, data.getMessage());
                }
            }


            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }
    /**
     * Counts down one tick per call. A float holds whole numbers exactly at this size, so the == 0
     * test is reached after 1800 calls; the counter then resets to 1800 and calls getToken. Each
     * call queues the next message 1000 ms later.
     */
    private void time() {
        toKenUpdataTime--;
        if (toKenUpdataTime==0){
            toKenUpdataTime =hour*3600;
            getToken();
        }
        handler.sendMessageDelayed(new Message(), 1000);
    }
    @Override
    protected void onDestroy() {
        // Drops the queued tick so the time() loop stops and the handler holds no pending work
        // against this activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    private void initMainDialog() {
        ll_dialog = findViewById(R.id.ll_dialog);
        tv_wzdl = findViewById(R.id.tv_wzdl);
        tv_wzdl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMainDialog();
            }
        });
        tv_ckxq = findViewById(R.id.tv_ckxq);
        // Detail button: opens the pop-up URL in a web page activity if one is set, otherwise
        // passes the pop-up's HTML text to a content activity. Either way the overlay is closed.
        // popList is assigned before the overlay is made visible.
        tv_ckxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popList.getUrl() != null) {
                    Intent intent = new Intent(MainActivity.this, CoomWebviewActivity_.class);
                    intent.putExtra("url", popList.getUrl());
                    startActivity(intent);
                    hideMainDialog();
                } else {
                    Intent intent = new Intent(MainActivity.this, CoomWebviewContentActivity_.class);
                    intent.putExtra("contentData", popList.getTxt());
                    startActivity(intent);
                    hideMainDialog();
                }

            }
        });
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        // JavaScript is enabled for the HTML pop-up text; setting a bare WebViewClient makes links
        // load inside this WebView and not in an outside browser.
        tv_dialog_content.getSettings().setJavaScriptEnabled(true);
        tv_dialog_content.setWebViewClient(new WebViewClient() {
        });
        tv_dialog_title = findViewById(R.id.tv_dialog_title);
        ll_main_dialog_content=findViewById(R.id.ll_main_dialog_content);
        cb_bzts = findViewById(R.id.cb_bzts);
        // Checking the box stores the current pop-up id, so getPopUpOfIndex skips that same id
        // later (store id 12, and a returned id 12 is not shown). Unchecking stores 0, the same
        // value as the read default.
        cb_bzts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("cb_bztsTAG", "onCheckedChanged: "+isChecked);
                if (isChecked) {
                    SPUtils.getInstance().put("mainDialogId", popList.getId().intValue());
                } else {
                    SPUtils.getInstance().put("mainDialogId", 0);
                }
            }
        });
        iv_main_dialog = findViewById(R.id.iv_main_dialog);
        // An image pop-up reacts to taps only when it has a URL.
        iv_main_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View victureView) {
                if (popList.getUrl() != null) {
                    Intent intent = new Intent(MainActivity.this, CoomWebviewActivity_.class);
                    intent.putExtra("url", popList.getUrl());
                    startActivity(intent);
                    hideMainDialog();
                }
            }
        });
        iv_main_close = findViewById(R.id.iv_main_close);
        iv_main_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMainDialog();
            }
        });
        ll_dialog = findViewById(R.id.ll_dialog);
        // The empty listener makes the overlay consume taps, so touches do not reach the tab
        // content beneath it.
        ll_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Only hides the overlay; popList keeps the last pop-up data.
     */
    public void hideMainDialog() {
        ll_dialog.setVisibility(View.GONE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The layout must give each button a tag holding a whole number as a String, or the cast
        // or parseInt throws.
        RadioButton radioButton = findViewById(checkedId);
        String tag = (String) radioButton.getTag();
        tabId = Integer.parseInt(tag);
        changeFragment(Integer.parseInt(tag));

    }


    /**
     * Adds each fragment to fl_content the first time it is shown and calls onResume on it
     * directly on later visits, after calling onPause on the previous fragment. All others are
     * hidden in the same transaction. For example, with currentTab 0 and tabID 3, fragment 0 is
     * paused, MsgFragment is added or resumed and shown, and 0, 1, 2 and 4 are hidden. An index
     * outside 0 to 4 hides everything and leaves currentTab unchanged.
     */
    public void changeFragment(int tabID) {


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏其他的fragment
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment cFragment = fragmentList.get(i);
            if (i == tabID) {
                Fragment pfragment = fragmentList.get(currentTab);
                pfragment.onPause();
                if (cFragment.isAdded()) {
                    cFragment.onResume();
                } else {
                    transaction.add(R.id.fl_content, cFragment);
                }
                transaction.show(cFragment);
                currentTab = i;
            } else {
                transaction.hide(cFragment);
            }
        }
        // commit() is carried out later on the main thread, not during this call.
        transaction.commit();

    }

    /**
     * Time of the last back press that showed the exit hint.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A second press within 2000 ms of the hint exits everything: a press at t shows the
        // toast, and a press at t+1500 calls exitAll. Returning true consumes the key, so the
        // default back handling never finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.showToastShort(getApplicationContext(), "再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                //应用退出处理
                BackStackManager.getInstance().exitAll();
            }

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Closes any permission popup left showing when the user comes back, for example from the
        // system permission dialog.
        if (tipPopup != null) {
            tipPopup.dismiss();
        }

        // A logged-in user gets fresh profile data; a logged-out user gets the message dot
        // cleared.
        if (!TextUtils.isEmpty(ConstantValue.userId)) {
            getUserMailNum();
            getUserBasicInfo(ConstantValue.userId);

        } else {
            loadMessageCount(0);

        }
        if (isLoginStateChange) {
            if (fragmentList != null && fragmentList.size() > 0
                    ) {
                // The login change is passed on only when the first fragment is a
                // HomeNewFragment_.
                if (fragmentList.get(0) instanceof HomeNewFragment_) {
                    ((HomeNewFragment_) fragmentList.get(0)).setLoginStateChange(true);
                }

            }
        }
        getNetData();
        // Logged-in users get a message count from getMsgksk; otherwise the dot is cleared again.
        if (ConstantValue.userId!=null&&!ConstantValue.userId.isEmpty()){

            getMsgksk();
        }else {
            loadMessageCount(0);
        }
    }
    /**
     * The pop-up being shown, shared between getPopUpOfIndex and the overlay's click handlers.
     */
    private MainDialogData.DataDTO.PopListDTO popList;
    /**
     * Asks for the index pop-up with the app version and popStyle "0". The overlay appears only if
     * the request succeeds, a pop-up is returned, its id differs from the suppressed id stored by
     * the checkbox, and ConstantValue.firstPage is false.
     */
    public void getPopUpOfIndex(){
        HttpRequest httpRequest = new HttpRequest("http://app.knowledge.example/cmaapp/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        reqData.setReqData(null);
        reqData.setQueryType("getPopUpOfIndex");
        HashMap<String, Object> map = new HashMap<>();
        map.put("currentVersion",UpdateManager.getVersion(MainActivity.this));
        map.put("popStyle","0");
        httpRequest.httpPostMethodAD(null, reqData, "", map, new HttpCallback() {
            @Override
            public void callback(String result) {
                MainDialogData mainDialogData = GsonUtil.parseJsonString(result, MainDialogData.class);
                if (mainDialogData.getSuccess()){
                   MainDialogData.DataDTO data = mainDialogData.getData();
                    int mainDialogId = SPUtils.getInstance().getInt("mainDialogId", 0);
                    // getId() is unboxed to compare with the stored int, so a stored 0 suppresses
                    // nothing unless a pop-up id is 0.
                    if (data!=null&&data.getPopList()!=null&&data.getPopList().getId()!=mainDialogId&&!ConstantValue.firstPage){
                        popList = data.getPopList();
                       String contentTypeFlag= popList.getContentTypeFlag();
                       // 内容类型 1 文本 2图片
                        if (contentTypeFlag.equals("1")){
                            ll_dialog.setVisibility(View.VISIBLE);
                            ll_main_dialog_content.setVisibility(View.VISIBLE);
                            iv_main_dialog.setVisibility(View.GONE);
                            tv_dialog_content.loadDataWithBaseURL(null, popList.getTxt(), "text/html", "UTF-8", null);
                            tv_dialog_title.setText(popList.getTitle());
                        }else if (contentTypeFlag.equals("2")){
                            ll_dialog.setVisibility(View.VISIBLE);
                            ll_main_dialog_content.setVisibility(View.GONE);
                            iv_main_dialog.setVisibility(View.VISIBLE);
                            ImageOptions options = new ImageOptions.Builder().setRadius((int) iv_main_dialog.getContext().getResources().getDimension(R.dimen.img_loading_corner)).setImageScaleType(ImageView.ScaleType.FIT_CENTER).setFailureDrawableId(R.mipmap.ic_default_special_topic).build();
                            // Only the first picture is loaded, with its path appended to the
                            // server base address; the FIT_CENTER scaling and the failure drawable
                            // are set in the options above.
                            x.image().bind(iv_main_dialog, "http://app.knowledge.example/"+popList.getPictures().get(0).getImgPath(), options);
                        }

                    }



                }
            }
        });
    }
    /**
     * Status 0 means success. Only the first content entry is read, and each missing section
     * becomes empty strings. The result replaces ConstantValue.getUserBasicInfoRspData. An empty
     * content list returns early and keeps the previous data.
     */
    private void getUserBasicInfo(String userid) {
        new HttpRequest(ConstantValue.getUserInfo(userid)).httpPostUrl(this, new HttpCallback(){

            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject data = new Gson().fromJson(result, BaseContentDataObject.class);
                if (data.getStatus() == 0) {
                    GetUserBasicInfoData dataContent = new Gson().fromJson(new Gson().toJson(data.getData()), GetUserBasicInfoData.class);
                    if (dataContent.getContent() == null || dataContent.getContent().size() == 0) {
                        return;
                    }
                    GetUserBasicInfoRspData getUserBasicInfoRspData = new GetUserBasicInfoRspData();
                    if (dataContent.getContent().get(0).getMemberInfo() == null) {

                        getUserBasicInfoRspData.setUserImageUrl("");
                    } else {
                        getUserBasicInfoRspData.setUserImageUrl(dataContent.getContent().get(0).getMemberInfo().getMiddlePictureUrl());

                    }
                    if (dataContent.getContent().get(0).getBassMember() == null) {
                        getUserBasicInfoRspData.setUserName("");
                        getUserBasicInfoRspData.setRealnameStatusId("");
                        getUserBasicInfoRspData.setRealnameInfoId("");
                        getUserBasicInfoRspData.setUserNickname("");

                    } else {
                        // When the member record exists, the real-name status and info fields are
                        // left unset and the nickname is also copied into ConstantValue.userName.
                        getUserBasicInfoRspData.setUserName( dataContent.getContent().get(0).getBassMember().getLoginName());
                        ConstantValue.userName = dataContent.getContent().get(0).getBassMember().getNickName();
                        getUserBasicInfoRspData.setUserNickname(dataContent.getContent().get(0).getBassMember().getNickName());
                    }
                    if (dataContent.getContent().get(0).getMemberVocationInfos() == null || dataContent.getContent().get(0).getMemberVocationInfos().size() == 0) {
                        getUserBasicInfoRspData.setUserCompany("");
                        getUserBasicInfoRspData.setUserDepartment("");
                    } else {
                        // Only the first vocation entry supplies the company and department.
                        getUserBasicInfoRspData.setUserCompany(dataContent.getContent().get(0).getMemberVocationInfos().get(0).getCompanyName());
                        getUserBasicInfoRspData.setUserDepartment(dataContent.getContent().get(0).getMemberVocationInfos().get(0).getDepartment());
                    }
                    ConstantValue.getUserBasicInfoRspData = getUserBasicInfoRspData;

                } else {
                    ToastUtil.showToastShort(mContext, data.getMessage());
                }
            }


        });
    }
    /**
     * For a logged-in user, posts a draftNewMessage query and shows the number of new messages on
     * the badge; an empty list, a null body or the literal "null" hides the badge.
     */
    public void getNetData() {
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            redRemindDot.setVisibility(View.GONE);
        } else {
            BaseReqData baseReqData = new BaseReqData();
            baseReqData.setUserId(ConstantValue.userId);
            HttpRequest httpRequest = new HttpRequest("http://app.knowledge.example/cmaapp/app/touShenGaoApi.do");
            DetailReqData detailReqData=new DetailReqData();
            detailReqData.setQueryType("draftNewMessage");
            detailReqData.setReqData(baseReqData);
            httpRequest.httpPost(detailReqData,null, new HttpCallback() {
                @Override
                public void callback(String result) {
                    if (result != null && !TextUtils.equals("null", result)) {
                        NewMessage login = GsonUtil.GsonToBean(result, NewMessage.class);
                        if (login.getNewMessageList().size() != 0) {
                            redRemindDot.setVisibility(View.VISIBLE);
                            redRemindDot.setText("" + login.getNewMessageList().size());
                        } else {
                            redRemindDot.setVisibility(View.GONE);
                        }
                    } else {
                        redRemindDot.setVisibility(View.GONE);
                    }
                }
            });


        }
    }

    /**
     * The argument is treated as a count: 0 hides the dot and any other value shows it; the number
     * itself is never displayed.
     */
    void loadMessageCount(int millis) {
        if (millis == 0) {
            v_point.setVisibility(View.GONE);
        } else {
            v_point.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Requests page 1 of the user's message list and shows the dot if it has any records. A parse
     * failure is caught and clears the dot, while null records leave the dot as it was.
     */
    void getMsgksk() {

        new HttpRequest(ConstantValue.getMessageListFK(ConstantValue.userId,"", 1,"0")).httpGet(new HttpCallback(){

            @Override
            public void callback(String result) {
                super.callback(result);
                try {
                    BaseContentDataObject data = new Gson().fromJson(result, BaseContentDataObject.class);
                    if (data.getStatus() == 0) {
                        MessageListBean dataData = new Gson().fromJson(new Gson().toJson(data.getData()), MessageListBean.class);
                        if (dataData.getRecords() != null)
                            loadMessageCount(dataData.getRecords().size());

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadMessageCount(0);
                }
            }


        });

    }
    private void getUserMailNum() {
    }
    /**
     * Sends the installed version code. The parser returns either a BaseContentData, which is
     * ignored, or a VersionRspData, which drives UpdateManager. On API 23 and above the storage
     * permission is requested first, with the explanation popup shown only if it is not granted
     * yet. The update check starts once permission succeeds, or at once on older versions.
     */
    private void checkUpdate() {
        VersionReqData body = new VersionReqData();

        body.setVerCode(UpdateManager.getVersionCode(getApplicationContext()));
        HttpRequest httpReq = new HttpRequest("http://app.knowledge.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(body);
        detailReqData.setQueryType("checkNewVersion");
        httpReq.httpPostMethod(null, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object parseObj = parser.parseResult(result, VersionRspData.class);
                if (parseObj instanceof BaseContentData) {


                } else if (parseObj instanceof VersionRspData) {
                    VersionRspData data = (VersionRspData) parseObj;
                    updateManager = new UpdateManager(mContext, data);
                    if (updateManager.isUpdate()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (!XXPermissions.isGranted(MainActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                                tipPopup = new PermissionsTipPopup(MainActivity.this, "方便您在下载或者缓存文献资源包、PDF、图片、音视频、安装包时，将上述文件保存至手机存储当中。");
                                tipPopup.showPopupWindow();
                            }
                            requestWriteStoragePermission(new OnPermissionListener() {
                                @Override
                                public void onSucess() {
                                    if (tipPopup!=null)
                                    tipPopup.dismiss();
                                    updateManager.checkUpdate(false);

                                }
                            });

                        } else {
                            updateManager.checkUpdate(false);
                        }

                    }
                }
            }
        });
    }
    /**
     * Runs before setContentView in onCreate. API 21 and above use BarUtils for a transparent bar,
     * API 19 and 20 use the translucent status flag, and older versions are left unchanged.
     */
    protected void setStatusBarFullTransparent( Activity mActivity) {
        if (Build.VERSION.SDK_INT >= 21) {//21表示5.0
            BarUtils.transparentStatusBar(mActivity);
        } else if (Build.VERSION.SDK_INT >= 19) {//19表示4.4
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }
}
