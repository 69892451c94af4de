/*
 * Shows the replies of one message in a list. initView reads the MessageBaseData passed in the
 * intent extras under "messageBaseData", binds an AnswerLvAdapter over the shared answerBaseDatas
 * list, and then calls acquireMessageInfo once. That request fetches the detail for the message id
 * and ConstantValue.userId. On status 0 each returned record becomes an AnswerBaseData, is
 * appended to the list, and the adapter is notified; otherwise the server's message is toasted.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.AnswerLvAdapter;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_message_details)
public class MessageDetailsActivity extends BaseActivity {
    @ViewById
    ImageView iv_back;


    @ViewById
    ListView lv_answerList;


    @ViewById
    TextView tv_title;
    @ViewById
    TextView tv_content;



    MessageBaseData messageBaseData;

    AcquireMessageInfoRspData acquireMessageInfoRspData;

    AnswerLvAdapter adapter;

    /**
     * Backing list for the adapter; rows are only appended to it, so it must stay the same
     * instance that was passed to AnswerLvAdapter for notifyDataSetChanged to show them.
     */
    List<AnswerBaseData> answerBaseDatas = new ArrayList<>();

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    @AfterViews
    void initView() {
        tv_title.setText("消息中心");


        // messageBaseData stays null when the intent has no extras, and acquireMessageInfo
        // dereferences it, so the caller must put it under the "messageBaseData" key, as
        // MessageListActivity does.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            messageBaseData = (MessageBaseData) bundle.getSerializable("messageBaseData");
        }

        adapter = new AnswerLvAdapter(mContext, answerBaseDatas);
        lv_answerList.setAdapter(adapter);

        // Runs after the adapter is set, so the rows the callback adds land in the list the
        // ListView already shows.
        acquireMessageInfo();
    }


    private void acquireMessageInfo() {
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getMessageDetail(messageBaseData.getMessageId(),ConstantValue.userId));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String json) {
                super.callback(json);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(json, BaseContentDataObject.class);
                if (baseContentDataObject.getStatus() == 0) {
                    Type type=new TypeToken<MessageListBean>(){}.getType();
                    // The data field is serialized back to JSON and parsed again, so the loosely
                    // typed payload becomes a MessageListBean.
                    MessageListBean bean= new Gson().fromJson(new Gson().toJson(baseContentDataObject.getData()), type);
                    List<MessageListBean.RecordsDTO>beanList=bean.getRecords();

                    List<AnswerBaseData> answerBaseDataList=new ArrayList<>();
                    // Each record maps field by field to one row. The time shown is the record's
                    // update time, and the rich-text and admin flags are both taken from its reply
                    // status.
                    for(int i=0;i<beanList.size();i++){
                        AnswerBaseData answerBaseData=new AnswerBaseData();
                        answerBaseData.setMessageTitle(beanList.get(i).getTitle());
                        answerBaseData.setAnswerUserName(beanList.get(i).getSenderUserName());
                        answerBaseData.setAnswerTime(beanList.get(i).getUpdateTime());
                        answerBaseData.setAnswerDetails(beanList.get(i).getContent());
                        answerBaseData.setIsRichText(beanList.get(i).getReplyStatus());
                        answerBaseData.setIsAdmin(beanList.get(i).getReplyStatus());
                        answerBaseDataList.add(answerBaseData);
                    }
                    // Rows keep the server's order. The list is not cleared first, because this
                    // request runs only once, from initView.
                    answerBaseDatas.addAll(answerBaseDataList);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }
        });
    }

}
