/*
 * Lists comments for one product in a paged list that grows as the user loads more. initView reads
 * id and bizType from the arguments, sets up load-more on the refresh layout and starts the first
 * load; refreshData goes back to page 1, and loadData fetches one page of rowsPerPage items,
 * adding them to the list and advancing page only when a non-empty page arrives. The isNeedRefres
 * flag, set at setup and on a RESULT_OK activity result, makes a visibility change reload from the
 * first page. CommentFragment_ fills the view fields and then calls initView.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.adapter.CommentLvAdapter;
import com.pelrorix.knowledgeservice.coom.coominterface.OnDataChanged;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.model.BaseVideoData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener, OnDataChanged {

    TextView tv_submit;
    CanRefreshLayout cf_container;
    LinearLayout ll_comment;
    ListViewInScrollView lv_comments;
    LinearLayout ll_no_comment;
    RotateRefreshView can_refresh_footer;
    private List<CommentItemData> datas = new ArrayList<>();
    private CommentLvAdapter adapter;
    private boolean isCommentChanged = false;
    private static final int WRITE_COMMENT = 20;
    private int page = 1;
    private int rowsPerPage = 10;
    private BaseVideoData videoData;
    public boolean isNeedRefres = false;
    private String id;
    private int bizType;


    public void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            // Missing keys give an empty id and a bizType of 18; with no bundle at all, id stays
            // null and bizType stays 0.
            id = bundle.getString("id", "");
            bizType = bundle.getInt("bizType", 18);
        }
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        adapter = new CommentLvAdapter(getContext(),datas);
        lv_comments.setAdapter(adapter);
        isNeedRefres = true;
        refreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is hidden and when it is shown; the flag decides, not the hidden
        // value.
        if(isNeedRefres){
            refreshData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isNeedRefres){
            refreshData();
        }
    }

    @Override
    public void onLoadMore() {
        loadData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so RESULT_OK for any request code reloads from page 1.
        switch (resultCode){
            case Activity.RESULT_OK:
                isNeedRefres = true;
                refreshData();
                break;
        }
    }

    public void refreshData(){
        page = 1;
        loadData();
        // The flag is cleared right after the request is sent, so later visibility changes do not
        // reload until something sets it again.
        isNeedRefres = false;
    }

    private void loadData() {
        HttpRequest httpRequest = new HttpRequest("http://gateway.example/member/spc/v1/memberBehavior/search");
        ParaForList paraForList = new ParaForList();
        paraForList.setPage(page - 1);// the server's pages start at 0
        paraForList.setOperType("3");
        paraForList.setProductId(id);
        // bizType 6 and 1 each pick their own product type; any other value, including the default
        // 18, falls to the last branch.
        if (bizType == 6) {
            paraForList.setProductType("1011302");
        } else if (bizType == 1) {
            paraForList.setProductType("1010702");
        } else {
            paraForList.setProductType("1010104");
        }
        paraForList.setSize(rowsPerPage);
        paraForList.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(getContext(), detailReqData, "", new HttpCallback() {

            @Override
            public void onFinished() {
                super.onFinished();
                // The view may be destroyed before the reply arrives, and CommentFragment_ nulls
                // cf_container at that point, hence the check.
                if (cf_container != null) {
                    cf_container.loadMoreComplete();
                }
            }

            @Override
            public void callback(String value) {
                Type mType = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> res = new Gson().fromJson(value, mType);
                // A non-zero status or missing content leaves the list and page unchanged.
                if (res.getStatus() == 0 && res.getData() != null && res.getData().getContent() != null) {
                    List<CommentItemData> list = res.getData().getContent();
                    if (list.size() > 0) {
                        // Page 1 replaces the list. For example, after refreshData a reply of 10
                        // items clears datas, adds the 10, and moves page to 2, so the next
                        // onLoadMore asks the server for page index 1.
                        if (page == 1) {
                            lv_comments.setVisibility(View.VISIBLE);
                            ll_no_comment.setVisibility(View.GONE);
                            datas.clear();
                        }
                        page = page + 1;
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                        can_refresh_footer.onSuccess();
                    } else {
                        // An empty first page shows the no-comment view; an empty later page marks
                        // the footer as ended and keeps the items already loaded.
                        if (page == 1) {
                            lv_comments.setVisibility(View.GONE);
                            ll_no_comment.setVisibility(View.VISIBLE);
                        } else {
                            can_refresh_footer.onEnd();
                        }
                    }
                }
            }
        });
    }


    @Override
    public void updateView(BaseVideoData videoData) {
        this.videoData = videoData;
    }


    public interface OnCommentCountChanged {
        void updateCommentCount();
    }

}
