/*
 * Shows one important-journal item passed in by ImportantJournalsActivity, together with a list of
 * its detail rows fetched by the item's id. onCreate reads the item and binds it to the header,
 * then initVIew sets up the list and calls loadData once. The callback appends the returned rows
 * and marks the last one as the end.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityImportentJournalsDetailBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.thought.model.BaseIdReqData;
import com.pelrorix.knowledgeservice.thought.model.ImportantJournalsDetailRspData;
import com.pelrorix.knowledgeservice.thought.model.ImportantJournalsItemData;
import com.pelrorix.knowledgeservice.thought.model.ImportentJournalDetailItemData;
import com.pelrorix.knowledgeservice.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 重点号征稿详情
 */
public class ImportantJournalsDetailActivity extends BaseActivity {

    private DataBingRecyclerAdapter adapter;
    private List<ImportentJournalDetailItemData> datas = new ArrayList<>();
    private ActivityImportentJournalsDetailBinding binding;
    private ImportantJournalsItemData itemData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item is read before the layout is bound, because the header is filled from it right
        // after setContentView.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            itemData = (ImportantJournalsItemData) extras.getSerializable("itemData");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_importent_journals_detail);
        // Without the extra the header stays unbound, but loadData still reads itemData's id, so
        // this screen expects the "itemData" extra to be present.
        if (itemData != null)
            binding.setItemData(itemData);
        initVIew();
    }

    /**
     * init
     */
    private void initVIew() {
        binding.inTitle.tvTitleBar.setText("重点号征稿");
        binding.inTitle.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The header reuses the journal info layout; its more icon is hidden on this screen.
        binding.inJournalInfo.ivMore.setVisibility(View.GONE);

        // Unlike the list screen, the rows here get no click handling or extra binding in
        // onBindViewHolder.
        adapter = new DataBingRecyclerAdapter<ImportentJournalDetailItemData>(datas, R.layout.item_rv_important_journals_detail, 49) {
            @Override
            protected void onBindViewHolder(DataBingViewHolder holder, final ImportentJournalDetailItemData model, int position) {

            }
        };
        binding.canContentView.setLayoutManager(new LinearLayoutManager(this));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        binding.canContentView.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        HttpRequest httpRequest = new HttpRequest("http://service.example/app/appApi.do");
        DetailReqData reqData = new DetailReqData();
        // The request is keyed by the item's id, and all detail rows come from this single call.
        reqData.setReqData(new BaseIdReqData(ConstantValue.userId, itemData.getId()));
        reqData.setQueryType("getImportentJournalDetail");
        httpRequest.httpPostMethod(mContext, reqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void callback(String result) {
                ResultParser parser = new ResultParser();
                Object object = parser.parseResult(result, ImportantJournalsDetailRspData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) object).getMsg());
                } else if (object instanceof ImportantJournalsDetailRspData) {
                    ImportantJournalsDetailRspData rspData = (ImportantJournalsDetailRspData) object;
                    // Only loadData fills datas, and it runs once from initVIew, so the list holds
                    // exactly one response.
                    if (rspData.getResultList() != null && rspData.getResultList().size() > 0) {
                        datas.addAll(rspData.getResultList());
                        // Flags the final row as the end. With 3 rows, only index 2 gets
                        // setEnd(true), and no other row's flag is touched.
                        datas.get(datas.size() - 1).setEnd(true);
                        adapter.refresh(datas);
                    } else {
                        // An empty or missing list leaves the rows empty and only shows a
                        // not-found message.
                        ToastUtil.showToastShort(getApplicationContext(), "没有找到您要的数据");
                    }
                }
            }
        });
    }
}
