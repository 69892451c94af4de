/*
 * Shows one message conversation in a RecyclerView and lets the user send feedback on it. initView
 * reads the MessageBaseData from the intent extras and sets up the adapter, its empty view and a
 * swipe refresh. onResume and each swipe call acquireMessageInfo, which replaces the adapter's
 * rows with the records fetched for that message id and uses their messageStatus to choose between
 * showing bt_ok and adding a closing footer. toReport opens an FKDialogue whose non-empty text
 * goes to saveUserCorrection, which posts it as feedback tied to the same message id and closes
 * the screen on success.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.AnswerLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AcquireMessageInfoRspData;
import com.pelrorix.knowledgeservice.model.AnswerBaseData;
import com.pelrorix.knowledgeservice.model.MessageBaseData;
import com.pelrorix.knowledgeservice.model.MessageListBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.UpdateManager;
import com.pelrorix.knowledgeservice.widget.FKDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@EActivity(R.layout.activity_message_detail_new)
public class MessageDetailsNewActivity extends BaseActivity {
    @ViewById
    ImageView iv_back;

    @ViewById
    RecyclerView rv_content;

    @ViewById
    TextView tv_title;

    @ViewById
    LinearLayout bt_ok;

    @ViewById
    SwipeRefreshLayout srl_content;

    MessageBaseData messageBaseData;

    AcquireMessageInfoRspData acquireMessageInfoRspData;

    AnswerLvNewAdapter mAdapter;

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    /**
     * Reloads on every resume, including the first one after initView, so the conversation is
     * current when the user returns from another screen. It depends on messageBaseData having been
     * read in initView.
     */
    @Override
    protected void onResume() {
        super.onResume();
        acquireMessageInfo();
    }

    @AfterViews
    void initView() {
        tv_title.setText("系统管理员");


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            messageBaseData = (MessageBaseData) bundle.getSerializable("messageBaseData");
        }

        mAdapter=new AnswerLvNewAdapter();
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(mAdapter);
        // The adapter shows this view while it has no rows; its text, icon and container
        // visibility are set once here.
        mAdapter.setEmptyView(R.layout.layout_empty_list_null, rv_content);
        TextView tv_empty_list = mAdapter.getEmptyView().findViewById(R.id.tv_empty_list);
        tv_empty_list.setText("没有新消息");
        ImageView iv_empty_list = mAdapter.getEmptyView().findViewById(R.id.iv_empty_list);
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_list_nodata));
        LinearLayout ll_empty_list = mAdapter.getEmptyView().findViewById(R.id.ll_empty_list);
        ll_empty_list.setVisibility(View.VISIBLE);
        srl_content.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        // A swipe calls the same loader as onResume; the spinner is stopped in the response
        // callback.
        srl_content.setOnRefreshListener(() -> { acquireMessageInfo(); });
    }


    private void acquireMessageInfo() {
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getMessageDetail(messageBaseData.getMessageId(),ConstantValue.userId));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(json, BaseContentDataObject.class);
                // The spinner stops as soon as any response arrives, before the status is checked,
                // so a failed reload does not leave it spinning.
                if (srl_content.isRefreshing()) {
                    srl_content.setRefreshing(false);
                }
                if (baseContentDataObject.getStatus() == 0) {
                    Type type=new TypeToken<MessageListBean>(){}.getType();
                    // Round-trips data through JSON to turn the untyped payload into a
                    // MessageListBean.
                    MessageListBean bean= new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), type);
                    List<MessageListBean.RecordsDTO>beanList=bean.getRecords();

                    List<AnswerBaseData> answerBaseDataList=new ArrayList<>();
                    for(int i=0;i<beanList.size();i++){
                        AnswerBaseData answerBaseData=new AnswerBaseData();
                        answerBaseData.setMessageTitle(beanList.get(i).getTitle());
                        answerBaseData.setAnswerUserName(beanList.get(i).getSenderUserName());
                        // The row time here is the record's send time, not its update time.
                        answerBaseData.setAnswerTime(beanList.get(i).getSendTime());
                        answerBaseData.setAnswerDetails(beanList.get(i).getContent());
                        answerBaseData.setIsRichText(beanList.get(i).getReplyStatus());
                        // Only the first user entry whose system is "B_ADMIN_SYSTEM" is checked:
                        // the loop breaks there, and the row is marked admin only if that entry's
                        // role is 1. For example, entries [C_USER_SYSTEM role 1, B_ADMIN_SYSTEM
                        // role 2] leave isAdmin unset.
                        if(beanList.get(i).getUserList()!=null&&beanList.get(i).getUserList().size()>0){
                            for(int j=0;j<beanList.get(i).getUserList().size();j++){
                                MessageListBean.Userzz bean1=beanList.get(i).getUserList().get(j);
                                if(bean1.getUserSystem().equals("B_ADMIN_SYSTEM")) {
                                    if (bean1.getUserRole() == 1)
                                        answerBaseData.setIsAdmin(1);
                                    break;
                                }
                            }
                        }
                        answerBaseDataList.add(answerBaseData);
                    }
                    // setNewData replaces the rows rather than appending, so repeated loads from
                    // onResume and swipe do not duplicate messages.
                    mAdapter.setNewData(answerBaseDataList);
                    // Footers are cleared before the status check, so a refresh never stacks a
                    // second footer.
                    mAdapter.removeAllFooterView();
                    if(beanList.size()>0) {
                        // The first record's messageStatus drives the bottom controls. Any value
                        // other than 10 shows bt_ok. A value of 10 hides bt_ok, and also adds the
                        // item_msg_foot footer when the last record's status is 10 too. An empty
                        // record list leaves bt_ok as it was.
                        if (beanList.get(0).getMessageStatus() != 10) {
                            bt_ok.setVisibility(View.VISIBLE);
                        } else {
                            bt_ok.setVisibility(View.GONE);
                            if (beanList.get(beanList.size()-1).getMessageStatus() == 10) {
                                    View zVIew = getLayoutInflater().inflate(R.layout.item_msg_foot, null);
                                    mAdapter.addFooterView(zVIew);
                            }
                        }
                    }
                    // Scrolls to the last item so the end of the conversation is in view after
                    // each load.
                    if(mAdapter.getItemCount()>0) {
                        rv_content.scrollToPosition(mAdapter.getItemCount() - 1);
                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }
        });
    }



    /**
     * Shows a loading dialog, which the callback dismisses first whatever the result. The URL
     * carries userId, content and the message id. The JSON body repeats them as senderUserId,
     * content and dialogUuid, addressed from C_USER_SYSTEM to receiver "1" of type B_ADMIN_SYSTEM.
     */
    private void saveUserCorrection(String content) {
        showDialog("加载中……");
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpRequest httpRequest = new HttpRequest(ConstantValue.saveFeedback(ConstantValue.userId,content,messageBaseData.getMessageId()));
        hashMap.put("senderUserType","C_USER_SYSTEM");
        hashMap.put("receverUserId","1");
        hashMap.put("receverUserType","B_ADMIN_SYSTEM");
        hashMap.put("content",content);
        hashMap.put("source","1");
        hashMap.put("type","2");
        hashMap.put("senderUserId",ConstantValue.userId);
        hashMap.put("dialogUuid",messageBaseData.getMessageId());
        // Nested object describing the client: the app label with its version from UpdateManager,
        // the Android release, and the user id as operator.
        HashMap<String, Object> opinionContent = new HashMap<>();
        opinionContent.put("browserVersions","中华医学期刊APP " + UpdateManager.getVersion(getApplicationContext()));
        opinionContent.put("operateSystem", "Android" + Build.VERSION.RELEASE);
        opinionContent.put("browser", "Android");
        opinionContent.put("operatorId", ConstantValue.userId);
        hashMap.put("opinionContent",opinionContent);
        httpRequest.httpPostJson(MessageDetailsNewActivity.this, new Gson().toJson(hashMap), new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                dismissDialog();
                BaseContentDataObject base = new Gson().fromJson(json, BaseContentDataObject.class);
                // Success closes this screen; any non-zero status only shows a failure toast and
                // keeps the screen open.
                if (base.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "意见反馈成功");
                    finish();
                } else {
                    ToastUtil.showToastShort(mContext, "意见反馈失败");

                }
            }
        });
    }


    /**
     * With no id given, AndroidAnnotations binds this handler to the view whose id matches the
     * method name, R.id.toReport.
     */
    @Click
    void toReport() {
        FKDialogue privacyDialogue = new FKDialogue(this, "", "");
        privacyDialogue.setOnCustomerClickListener(content -> {
            // Blank input is answered with a toast and nothing is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToastLong(MessageDetailsNewActivity.this, "请输入反馈信息");
            }else {
                saveUserCorrection(content);
            }
        });
        privacyDialogue.show(this);
    }


}
