/*
 * Lets the user pick an area by going down one level per screen: it fetches the children of the
 * current area code, lists them, and on a level-1 or level-2 tap records the choice in the shared
 * ConstantValue.areaDsData and opens another instance of itself for that code, while a level-3 tap
 * returns the chosen AreaData as the result. ConstantValue.codex carries the code for the next
 * screen: it is set before launching, read in initView, cleared when a choice succeeds, and
 * restored when a deeper screen is left without a choice.
 */
package com.pelrorix.knowledgeservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.pelrorix.knowledgeservice.model.GetAreaListRspData;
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
public class AreaSelectActivity extends BaseActivity {
    @ViewById
    TextView tv_title;
    @ViewById
    ImageView iv_back;
    @ViewById
    ListView lv_area;
    AreaLvAdapter areaLvAdapter;

    GetAreaListRspData getAreaListRspData;
    /**
     * Replaced in initView by ConstantValue.codex whenever that is non-null, which is how a nested
     * instance learns which parent's children to load.
     */
    String thisAreaNum = "0";//获取地区编码 不填默认为0
    private String codex;
    List<AreaData> areaDataList = new ArrayList<AreaData>();
    /**
     * Request code that marks results coming back from the nested instance of this screen.
     */
    private final int toNextAreaSelectActivity = 1;

    @Click(R.id.iv_back)
    void toBack(){
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs after the views are bound and again on every resume, so each return to
        // this screen re-reads ConstantValue.codex and fetches again; that is why onActivityResult
        // must put codex back before this runs.
        initView();
    }

    @AfterViews
    void initView() {
        tv_title.setText("地区");
        if(ConstantValue.codex != null) {
            thisAreaNum = ConstantValue.codex;
        }
        // updateView refills this same list object and then notifies the adapter.
        areaLvAdapter = new AreaLvAdapter(mContext, areaDataList);
        lv_area.setAdapter(areaLvAdapter);
        lv_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent();
                // Level 3 is the last level: the county is stored and this screen finishes with
                // the tapped entry under "endAreaData" instead of going deeper.
                if(areaDataList.get(position).getLevel() == 3){
                    ConstantValue.areaDsData.setAreaLevel(areaDataList.get(position).getLevel());
                    ConstantValue.areaDsData.setCountyName(areaDataList.get(position).getName());
                    ConstantValue.areaDsData.setCountyNum(areaDataList.get(position).getCode());
                    i.putExtra("endAreaData",areaDataList.get(position));
                    AreaSelectActivity.this.setResult(Activity.RESULT_OK, i);
                    AreaSelectActivity.this.finish();
                }else {
                    // The level is recorded for any non-final tap; a level other than 1 or 2 only
                    // updates the level and still goes one screen deeper.
                    ConstantValue.areaDsData.setAreaLevel(areaDataList.get(position).getLevel());
                    if(areaDataList.get(position).getLevel() == 1){
                        ConstantValue.areaDsData.setProvinceName(areaDataList.get(position).getName());
                        ConstantValue.areaDsData.setProvinceNum(areaDataList.get(position).getCode());
                    }else if(areaDataList.get(position).getLevel() == 2){
                        ConstantValue.areaDsData.setCityName(areaDataList.get(position).getName());
                        ConstantValue.areaDsData.setCityNum(areaDataList.get(position).getCode());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("thisAreaNum", areaDataList.get(position).getCode());
                    // The next screen's initView reads its code from here, so this must be set
                    // before the launch below.
                    ConstantValue.codex = areaDataList.get(position).getCode();
                    intentToForResult(AreaSelectActivity_.class, bundle,toNextAreaSelectActivity);
                }
            }
        });
        getAreaList();
    }

    private void getAreaList() {
        // The URL is built from thisAreaNum, so this fetch depends on initView having read codex
        // first.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getAreaListUrl(thisAreaNum));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseStringContentDataObject baseStringContentDataObject = new Gson().fromJson(result, BaseStringContentDataObject.class);
                if ("success".equals(baseStringContentDataObject.getStatus())) {
                    // The untyped data field is written back to JSON and parsed again to get the
                    // typed response.
                    GetAreaListRspData getAreaListRspData2 = new Gson().fromJson(new Gson().toJson(baseStringContentDataObject.getData()), GetAreaListRspData.class);
                    getAreaListRspData = getAreaListRspData2;
                    updateView();
                } else {
                    ToastUtil.showToastShort(mContext, baseStringContentDataObject.getMessage());
                }
            }
        });
    }
    /**
     * Runs on the main thread, since the HTTP callback that triggers it may not.
     */
    @UiThread
    void updateView() {
        if(getAreaListRspData!=null) {
            areaDataList.clear();
            areaDataList.addAll(getAreaListRspData.getChildren());
            areaLvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For province, city and county screens, a county tap finishes the third screen with
        // RESULT_OK; the second forwards that Intent and finishes, then the first does the same,
        // so the whole chain closes and the caller gets "endAreaData".
        if(resultCode == Activity.RESULT_OK){
            ConstantValue.codex = null;
            if(requestCode == toNextAreaSelectActivity) {
                this.setResult(Activity.RESULT_OK, data);
                this.finish();
            }
        } else if(requestCode == toNextAreaSelectActivity) {
            // The deeper screen was left without a choice, so this screen's own code is restored.
            ConstantValue.codex = "0".equals(thisAreaNum) ? null : thisAreaNum;
        }
    }
}
