/*
 * Shows the user's notes page by page from the server, with pull-to-refresh, load-more, deletion
 * and opening the noted article. The page field holds the index of the last page shown, and each
 * request asks for page + 1. A value of -1 means the next response replaces the adapter data
 * instead of appending to it. onResume and the refresh listener reset page and reload through
 * loadDatas, while the adapter's load-more callback calls getUserNoteList directly to append.
 * Child clicks in a row go to toDelete or toContent by view id.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.NoteLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.DeleteNoteReqData;
import com.pelrorix.knowledgeservice.model.GetUserCollectioinListBean;
import com.pelrorix.knowledgeservice.model.GetUserNoteListReqData;
import com.pelrorix.knowledgeservice.model.GetUserNoteListRspData;
import com.pelrorix.knowledgeservice.model.NoteItemData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_user_note_list)
public class UserNoteListActivity extends BaseActivity {

    @ViewById
    ImageView iv_back;
    @ViewById
    TextView tv_title;

    @ViewById
    RecyclerView rv_content;
    @ViewById
    SwipeRefreshLayout sf_container;

    @ViewById
    LinearLayout ll_empty_list;

    @ViewById
    ImageView iv_empty_list;
    @ViewById
    TextView tv_empty_list;

    GetUserNoteListReqData getUserNoteListReqData;
    /**
     * Rebuilt on every successful response and holds only the notes from the most recent page.
     */
    GetUserNoteListRspData getUserNoteListRspData;

    NoteLvNewAdapter mAdapter;
    /**
     * Index of the last page shown; onResume sets it to -1 before the first fetch.
     */
    private int page = 0;
    /**
     * Page size sent with every list request.
     */
    private int rowsPerPage = 10;

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    /**
     * Runs each time the screen comes back to the foreground, including after returning from an
     * article, so the list is always reloaded from the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        // page -1 makes the next response replace the list instead of appending
        page = -1;
        loadDatas();
    }

    /**
     * AndroidAnnotations runs this when the content view is set during onCreate, so mAdapter
     * exists before onResume triggers the first load.
     */
    @AfterViews
    void initView() {
        tv_title.setText("我的笔记");
        iv_empty_list.setImageDrawable(getResources().getDrawable(R.mipmap.ic_null_last));
        tv_empty_list.setText("您还没有记过笔记");
        ll_empty_list.setVisibility(View.GONE);
        sf_container.setColorSchemeResources(R.color.loading_1,
                R.color.loading_2,
                R.color.loading_3,
                R.color.loading_4);
        // Ends any pending load-more, clears the shown rows so a stale list is not kept, then
        // reloads starting from page -1.
        sf_container.setOnRefreshListener(() -> {
            mAdapter.loadMoreComplete();
            page = -1;
            mAdapter.setNewData(null);
            loadDatas();
        });

        getUserNoteListReqData = new GetUserNoteListReqData();
        getUserNoteListReqData.setUserId(ConstantValue.userId);

        mAdapter = new NoteLvNewAdapter();

        // The position comes from the adapter, and the clicked child's id decides the action: the
        // delete button removes the note, and the more area opens its article.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_del) {
                toDelete(position);
            } else if (view.getId() == R.id.v_more) {
                toContent(position);
            }
        });

        // Fires when the user scrolls to the end of rv_content, and fetches page + 1 without
        // resetting page, so the response is appended.
        mAdapter.setOnLoadMoreListener(this::getUserNoteList, rv_content);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(mAdapter);
    }

    private void loadDatas() {
        // The refresh spinner is stopped as soon as the request is sent, not when the response
        // arrives.
        if (sf_container.isRefreshing()) {
            sf_container.setRefreshing(false);
        }

        getUserNoteList();
    }

    private void getUserNoteList() {
        // Asks for page + 1, newest first. After a reset from -1 it asks for page 0; once page 0
        // is shown and page is 0, the next load-more asks for page 1.
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getNoteList(ConstantValue.userId,"", page + 1, rowsPerPage, "desc"));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                Gson gson = new Gson();
                BaseContentDataObject baseContentDataObject = gson.fromJson(result, BaseContentDataObject.class);
                // Status 0 means success. Any other status only shows the server message, and the
                // list and page stay unchanged.
                if (baseContentDataObject.getStatus() == 0) {
                    getUserNoteListRspData = new GetUserNoteListRspData();
                    // The generic data field is written back to JSON and parsed again to turn it
                    // into a typed GetUserCollectioinListBean.
                    GetUserCollectioinListBean getUserCollectioinListBean = gson.fromJson(gson.toJson(baseContentDataObject.getData()), GetUserCollectioinListBean.class);
                    if (getUserCollectioinListBean != null) {
                        if (getUserCollectioinListBean.getContent() != null && getUserCollectioinListBean.getContent().size() > 0) {
                            List<NoteItemData> noteItemData = new ArrayList<>();
                            for (int i = 0; i < getUserCollectioinListBean.getContent().size(); i++) {
                                // Only records with operateType 10 become note rows. A page of 10
                                // records with 7 of that type yields 7 rows.
                                if (getUserCollectioinListBean.getContent().get(i).getOperateType() == 10) {
                                    GetUserCollectioinListBean.ContentDTO contentDTO = getUserCollectioinListBean.getContent().get(i);
                                    NoteItemData itemData = new NoteItemData();
                                    // Numeric ids are turned into strings by concatenating with an
                                    // empty string.
                                    itemData.setNoteId(contentDTO.getId() + "");
                                    itemData.setNoteStr(contentDTO.getNote());
                                    itemData.setCite(contentDTO.getContent());
                                    itemData.setArticalId(contentDTO.getProductId() + "");
                                    itemData.setArticalSource(contentDTO.getProductName());
                                    itemData.setNoteTime(contentDTO.getCreateTime());
                                    noteItemData.add(itemData);
                                }
                            }
                            getUserNoteListRspData.setNoteList(noteItemData);
                            ll_empty_list.setVisibility(View.GONE);
                            // -1 means this is the first page after a reset, so it replaces the
                            // rows; any later page is appended.
                            if (page == -1) {
                                mAdapter.setNewData(getUserNoteListRspData.getNoteList());
                            } else {
                                mAdapter.addData(getUserNoteListRspData.getNoteList());
                            }
                            // page advances on every non-empty response, even when no record had
                            // type 10, so the next load-more asks for the following page.
                            page++;
                            mAdapter.loadMoreComplete();
                        } else {
                            // An empty first page shows the empty view. An empty later page calls
                            // loadMoreEnd, which marks the end of data so no further load-more is
                            // triggered.
                            if (page == -1) {
                                ll_empty_list.setVisibility(View.VISIBLE);
                                mAdapter.loadMoreComplete();
                            } else {
                                ll_empty_list.setVisibility(View.GONE);
                                mAdapter.loadMoreEnd();
                            }
                        }
                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }
        });
    }

    /**
     * Reads the note id from the row at the clicked adapter position.
     */
    public void toDelete(int positon) {
        DeleteNoteReqData deleteNoteReqData = new DeleteNoteReqData();
        deleteNoteReqData.setUserId(ConstantValue.userId);
        deleteNoteReqData.setNoteId(mAdapter.getData().get(positon).getNoteId());
        deleteNote(deleteNoteReqData,positon);
    }

    /**
     * The article screen receives the row's article id under the key articalId.
     */
    public void toContent(int positon) {
        Bundle bundle = new Bundle();
        bundle.putString("articalId", mAdapter.getData().get(positon).getArticalId());
        intentTo(ArticleActivity_.class, bundle, false);
    }

    /**
     * The request body is a JSON array with only the note id, such as ["42"]. On success the row
     * is removed, and the empty view appears once no rows remain.
     */
    private void deleteNote(DeleteNoteReqData deleteNoteReqData, final int position) {
        // The row object is captured before the request so the response can find the same row by
        // identity.
        final NoteItemData deletedItem = mAdapter.getData().get(position);
        HttpRequest httpRequest = new HttpRequest("http://gateway.journal.example/member/spc/v1/memberBehavior/delete");
        List<String> iDs = new ArrayList<>();
        iDs.add(deleteNoteReqData.getNoteId());
        httpRequest.httpPostJson(mContext, new Gson().toJson(iDs), new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result, BaseContentDataObject.class);
                if (baseContentDataObject.getStatus() == 0) {
                    ToastUtil.showToastShort(mContext, "删除笔记成功");
                    // The row is looked up again by the item captured at click time, since the
                    // list may have changed while the request ran.
                    int index = mAdapter.getData().indexOf(deletedItem);
                    if (index >= 0) {
                        mAdapter.remove(index);
                    }
                    // Deleting the last row shows the empty view with its text set again.
                    if (mAdapter.getData().size() == 0) {
                        tv_empty_list.setText("您还没有记过笔记");
                        ll_empty_list.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToastShort(mContext, baseContentDataObject.getMessage());
                }
            }
        });
    }
}
