/*
 * Single-step area picker: it fetches the children of root code "0", lists them, and on a tap
 * writes the entry's name and code into ConstantValue.areaSchoolDsData as the province fields,
 * then returns the AreaData under "endAreaData". The adapter and the click listener are attached
 * only once a successful response arrives, so the list shows nothing until then, and a failed
 * response only shows the server message.
 */
package com.pelrorix.knowledgeservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.AreaLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseStringContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.GetAreaForSchoolRspData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_area_select)
public class AreaSelectSchoolActivity extends BaseActivity {
    @ViewById
    TextView tv_title;
    @ViewById
    ImageView iv_back;
    @ViewById
    ListView lv_area;
    AreaLvAdapter areaLvAdapter;

    GetAreaForSchoolRspData getAreaForSchoolRspData;
    String thisAreaNum;
    List<AreaData> areaDataList = new ArrayList<AreaData>();

    @Click(R.id.iv_back)
    void toBack(){
        this.finish();
    }

    @AfterViews
    void initView() {
        tv_title.setText("地区");
        getAreaForSchool();
    }

    private void getAreaForSchool() {
        // Always the root code "0"; this screen never goes deeper.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getAreaListUrl("0"));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseStringContentDataObject baseStringContentDataObject = new Gson().fromJson(result, BaseStringContentDataObject.class);
                // Success here is the string "success" in the status field; any other status shows
                // the server message.
                if ("success".equals(baseStringContentDataObject.getStatus())) {
                    // The untyped data field is turned back into JSON and parsed again as the
                    // typed response.
                    GetAreaForSchoolRspData getAreaForSchoolRspData2 = new Gson().fromJson(new Gson().toJson(baseStringContentDataObject.getData()), GetAreaForSchoolRspData.class);
                    getAreaForSchoolRspData = getAreaForSchoolRspData2;
                    updateView();
                } else {
                    ToastUtil.showToastShort(mContext, baseStringContentDataObject.getMessage());
                }
            }
        });
    }

    /**
     * Runs on the main thread because the adapter and list view are touched here.
     */
    @UiThread
    void updateView() {
        if(getAreaForSchoolRspData != null){
            // The field now points at the response's own list, so a new adapter is built around
            // it; the listener below reads the field and so indexes that same list.
            areaDataList = getAreaForSchoolRspData.getChildren();
            areaLvAdapter = new AreaLvAdapter(mContext,areaDataList,0);
            lv_area.setAdapter(areaLvAdapter);
            areaLvAdapter.notifyDataSetChanged();
            lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent i = new Intent();
                    // Every tapped entry is stored as the province, whatever its level.
                    ConstantValue.areaSchoolDsData.setProvinceName(areaDataList.get(position).getName());
                    ConstantValue.areaSchoolDsData.setProvinceNum(areaDataList.get(position).getCode());
                    i.putExtra("endAreaData",areaDataList.get(position));
                    AreaSelectSchoolActivity.this.setResult(Activity.RESULT_OK, i);
                    AreaSelectSchoolActivity.this.finish();
                }
            });
        }
    }
}
