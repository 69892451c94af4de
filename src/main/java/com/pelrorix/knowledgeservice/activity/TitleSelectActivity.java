/*
 * Shows a list of job titles fetched from the server and returns the one the user taps to the
 * caller. initView first reads the current title id from the "titleId" extra, defaulting to "0".
 * It then binds an adapter to the shared datas list and only then starts the request. The request
 * callback appends the parsed children to datas and notifies the adapter. Tapping a row puts that
 * AreaData under the "title" extra, sets RESULT_OK and finishes.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.TitleLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseStringContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.TitleRspData;
import com.pelrorix.knowledgeservice.test.JsonTestData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择用户职位
 */

public class TitleSelectActivity extends BaseActivity {
    ImageView iv_back;
    TextView tv_title;
    ListView lv_content;
    /**
     * The same list instance is handed to the adapter, so rows appear by appending here and
     * calling notifyDataSetChanged; nothing shown clears it, so each load adds to what is already
     * present.
     */
    private List<AreaData> datas = new ArrayList<>();
    private TitleLvAdapter adapter;
    TitleRspData titleRspData;
    /**
     * Stays "0" when the intent has no extras or no "titleId" key; it is the value passed to
     * getTitleListUrl.
     */
    String userTitleId="0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_select);
    }

    public void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_title.setText(getResources().getString(R.string.title));

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if(null!=extras){
            userTitleId=extras.getString("titleId","0");
        }

        // The adapter must exist before getUserTitleList runs, because the callback calls
        // notifyDataSetChanged on it.
        adapter = new TitleLvAdapter(mContext, datas);
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, UserTitleActivity.class);
                // No header views are added to the list, so position i is a direct index into
                // datas.
                AreaData areaData = datas.get(i);
                intent.putExtra("title", (Serializable) areaData);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Started last, after the adapter and click listener are in place.
        getUserTitleList();
    }

    /**
     * 请求用户职位列表
     */
    private void getUserTitleList() {
        HttpRequest request = new HttpRequest(ConstantValue.getTitleListUrl(userTitleId));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                Gson gson = new Gson();
                BaseStringContentDataObject baseContentDataObject = gson.fromJson(result, BaseStringContentDataObject.class);
                // Success is the literal string "success"; any other status, including null, takes
                // the toast branch.
                if ("success".equals(baseContentDataObject.getStatus())) {
                    gson = new Gson();
                    // Round-trips getData() through JSON so that whatever generic value it holds
                    // is re-read as a typed TitleRspData.
                    titleRspData = gson.fromJson(gson.toJson(baseContentDataObject.getData()), TitleRspData.class);
                    datas.addAll(titleRspData.getChildren());
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure the server message is shown and the list keeps its current
                    // contents.
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }
        });
    }

    private void loadData() {
        // Fills the list from bundled test JSON instead of the network, using the same
        // append-then-notify steps as the request callback.
        TitleRspData titleData = GsonUtil.parseJsonString(JsonTestData.titleList, TitleRspData.class);
        datas.addAll(titleData.getChildren());
        adapter.notifyDataSetChanged();
    }
}
