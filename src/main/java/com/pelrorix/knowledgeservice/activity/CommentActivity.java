/*
 * Shows the paginated comments for one item, named by the extras bizId and bizType, and lets a
 * logged-in user post a new one. initView reads the extras and looks up the outward IP in the
 * background. It also wires pull-to-refresh and load-more to loadData, then requests the first
 * page and the total count. loadData shares the page counter and the datas list with the adapter,
 * so pages append in order. saveComment posts the text, then restarts paging from 0 and sets
 * isCommentChanged, which both back paths turn into RESULT_OK.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.CommentLvNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.event.EventType;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.event.RefreshEvent;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.model.BehaviorNum;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.GetUserBasicInfoData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.util.NetUtils;
import com.pelrorix.knowledgeservice.util.SPUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CommentDialog;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener, View.OnClickListener {
    private CommentDialog commentDialog;
    /**
     * Item identity taken from the intent extras; bizTitle and bizUrl default to "" so the save
     * request always carries strings for them.
     */
    private String bizId;
    private String bizTitle = "";
    private String bizUrl = "";
    private int bizType;
    private int type = 0;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sf_container)
    SwipeRefreshLayout sf_container;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.tv_msg_count_1)
    TextView tv_msg_count_1;

    @BindView(R.id.ll_no_comment)
    LinearLayout ll_no_comment;
    private CommentLvNewAdapter mAdapter;

    /**
     * Zero-based index of the next page to request. It advances only after a non-empty page
     * arrives, and is reset to 0 by pull-to-refresh and after a successful save.
     */
    private int page = 0;

    private int rowsPerPage = 10;
    /**
     * The same list instance is handed to the adapter, so it must be mutated in place and followed
     * by notifyDataSetChanged, never reassigned.
     */
    private List<CommentItemData> datas = new ArrayList<>();
    /**
     * Set only after a successful save; onClick and onBackPressed read it to decide whether to
     * return RESULT_OK.
     */
    private boolean isCommentChanged = false;
    /**
     * Filled asynchronously, so a comment sent before the lookup finishes carries "".
     */
    private String ipString = "";
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
    }

    /**
     * Dereferences the bound views, so it must run after the view bindings are populated. It reads
     * the extras, starts the IP lookup, configures the list and loads page 0 and the count at the
     * same time.
     */
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bizId = bundle.getString("bizId", "");
            bizType = bundle.getInt("bizType", 0);
            bizTitle = bundle.getString("bizTitle", "");
            bizUrl = bundle.getString("bizUrl", "");
            type = bundle.getInt("type", 0);
        }
        //后台获取外网IP，提交评论时使用
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        // Runs on the io scheduler, so the network lookup stays off the main
                        // thread.
                        return NetUtils.getOutNetIP();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Delivered on the main thread, the same thread whose listeners later read
                        // ipString in saveComment.
                        ipString = s;
                    }
                });
        sf_container.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        // Ends any pending load-more and empties the list before resetting page. Clearing here
        // also means a refresh that returns nothing leaves no stale rows behind.
        sf_container.setOnRefreshListener(() -> {
            mAdapter.loadMoreComplete();
            datas.clear();
            mAdapter.notifyDataSetChanged();
            page = 0;
            loadData();
        });
        tv_title.setText("全部评论");
        iv_back.setOnClickListener(this);

        rv_content.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new CommentLvNewAdapter(datas);
        rv_content.setAdapter(mAdapter);
        // Load-more reuses loadData; page has already been advanced by the previous response, so
        // this fetches the following page.
        mAdapter.setOnLoadMoreListener(() -> loadData(), rv_content);
        loadData();
        getCountOfComment();
    }


    /**
     * Posting needs a login, so a guest gets the login hint instead. The dialog is built once and
     * reused, and its listener passes the typed text to saveComment.
     */
    public void onclickMsg2() {
        if (!ConstantValue.isLogin()) {
            showLoginHint();
            return;
        }
        if (commentDialog == null) {
            commentDialog = new CommentDialog(CommentActivity.this, "请输入评论内容");
            commentDialog.setListener(content -> saveComment(content));
        }
        commentDialog.show();
    }

    /**
     * Searches comments for the item at the current page. A non-empty page 0 replaces the list and
     * shows the recycler. An empty page 0 shows the no-comment placeholder, and an empty later
     * page marks the end of loading. A non-zero status or missing content only stops the spinner.
     */
    private void loadData() {

        HttpRequest httpRequest = new HttpRequest("http://gateway.example/member/spc/v1/memberBehavior/search");
        ParaForList paraForList = new ParaForList();
        paraForList.setPage(page);
        paraForList.setOperType("3");
        paraForList.setProductId(bizId);
        // bizType 6 and 1 get their own product type and every other value gets the default.
        // getCountOfComment and saveComment repeat the same mapping, so change all three together.
        if (bizType == 6) {
            paraForList.setProductType("1011302");
        } else if (bizType == 1) {
            paraForList.setProductType("1010702");
        } else {
            paraForList.setProductType("1010104");
        }
        paraForList.setSize(20);
        paraForList.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(mContext, detailReqData, "", new HttpCallback() {

            // Stops the refresh spinner when the request finishes; callback does the same before
            // parsing, so either path leaves it stopped.
            @Override
            public void onFinished() {
                super.onFinished();
                if (sf_container.isRefreshing())
                    sf_container.setRefreshing(false);
            }

            @Override
            public void callback(String value) {
                if (sf_container.isRefreshing())
                    sf_container.setRefreshing(false);
                Type mType = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> res = new Gson().fromJson(value, mType);
                if (res.getStatus() == 0 && res.getData() != null && res.getData().getContent() != null) {
                    List<CommentItemData> list = res.getData().getContent();
                    if (list.size() > 0) {
                        if (page == 0) {
                            rv_content.setVisibility(View.VISIBLE);
                            ll_no_comment.setVisibility(View.GONE);
                            datas.clear();
                        }
                        for (int i = 0; i < list.size(); i++) {
                            CommentItemData commentItemData = list.get(i);
                            // Rows written by the current user get their icon from the cached
                            // profile picture. Every level of ConstantValue.userInfos is
                            // null-checked first, so a missing profile leaves the row's own icon.
                            if (commentItemData.getUserId().equals(ConstantValue.userId)) {
                                if (ConstantValue.userInfos != null && ConstantValue.userInfos.getContent() != null && ConstantValue.userInfos.getContent().size() > 0 && ConstantValue.userInfos.getContent().get(0).getMemberInfo() != null) {
                                    commentItemData.setIcon(ConstantValue.userInfos.getContent().get(0).getMemberInfo().getSmallPictureUrl());
                                }
                            }
                        }
                        // Advances before appending. For example, after page 0 returns rows, page
                        // becomes 1 and the next load-more asks for page 1.
                        page = page + 1;
                        datas.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Lets the adapter fire the next load-more when the user reaches the
                        // bottom again.
                        mAdapter.loadMoreComplete();
                    } else {
                        if (page == 0) {
                            rv_content.setVisibility(View.GONE);
                            ll_no_comment.setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }
                }
            }
        });

    }

    /**
     * Fetches per-product behaviour totals and shows the count of the entry whose operate type is
     * 3. Only the first BehaviorNum is read; without a type-3 entry num stays 0 and the badge is
     * hidden. A non-zero status shows the server message.
     */
    private void getCountOfComment() {
        HttpRequest httpRequest = new HttpRequest("http://gateway.example/member/spc/v1/memberBehavior/sumByProduct");
        ParaForList paraForList = new ParaForList();
        paraForList.setOperType("3");
        paraForList.setProductId(bizId);
        if (bizType == 6) {
            paraForList.setProductType("1011302");
        } else if (bizType == 1) {
            paraForList.setProductType("1010702");
        } else {
            paraForList.setProductType("1010104");
        }
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(null, detailReqData, "", new HttpCallback() {

            @Override
            public void callback(String value) {
                Type mType = new TypeToken<Res<List<BehaviorNum>>>() {
                }.getType();
                Res<List<BehaviorNum>> res = new Gson().fromJson(value, mType);
                if (res.getStatus() == 0) {
                    if (res.getData() != null && !res.getData().isEmpty()) {
                        List<BehaviorNum> list = res.getData();
                        int num = 0;
                        BehaviorNum behaviorNum = list.get(0);
                        for (BehaviorNum.OperateTypesDTO operateTypeData : behaviorNum.getOperateTypes()) {
                            if (operateTypeData.getOperateType() == 3) {
                                num = operateTypeData.getCount();
                                break;
                            }
                        }
                        setPinglunCount(num);
                    }

                } else {
                    ToastUtil.showToastShort(getApplication(), res.getMessage());
                }
            }
        });

    }

    /**
     * Hides the badge for any count below 1, so 0 hides it and 5 shows "5". The null check covers
     * calls that arrive when the view is not bound.
     */
    public void setPinglunCount(int commFlag) {
        if (tv_msg_count_1 != null) {
            if (commFlag < 1) {
                tv_msg_count_1.setVisibility(View.GONE);
            } else {
                tv_msg_count_1.setVisibility(View.VISIBLE);
                tv_msg_count_1.setText(String.valueOf(commFlag));
            }
        }
    }

    /**
     * Sends the comment as JSON with item details, the note, ipString, the platform and the stored
     * device token. On success it reloads from page 0, toasts and sets isCommentChanged. It then
     * posts a COMMENT RefreshEvent so the previous activity can update.
     */
    private void saveComment(String content) {
        HttpRequest httpRequest = new HttpRequest("http://gateway.example/member/spc/v1/memberBehavior/save");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("operateType", "3");
        hashMap.put("userId", ConstantValue.userId);
        hashMap.put("productId", bizId);
        hashMap.put("productName", bizTitle);
        hashMap.put("productUrl", bizUrl);

        if (bizType == 6) {
            hashMap.put("productType", "1011302");
        } else if (bizType == 1) {
            hashMap.put("productType", "1010702");
        } else {
            hashMap.put("productType", "1010104");
        }

        hashMap.put("note", content);
        hashMap.put("ip", ipString);
        // Produces, for example, "Android11" with no separator.
        hashMap.put("platform", "Android" + Build.VERSION.RELEASE);
        hashMap.put("device", SPUtil.get(this, "deviceToken", "").toString());
        httpRequest.httpPostJson(mContext, new Gson().toJson(hashMap), new HttpCallback() {

            @Override
            public void callback(String value) {
                BaseContentDataObject res = new Gson().fromJson(value, BaseContentDataObject.class);
                if (res.getStatus() == 0) {
                    // No explicit clear is needed, because the page-0 branch of loadData clears
                    // datas before appending the fresh first page.
                    page = 0;
                    loadData();
                    ToastUtil.showToastLong(mContext, "评论提交成功");
                    isCommentChanged = true;
                    RefreshEvent refreshResult = new RefreshEvent();
                    refreshResult.setEventType(EventType.COMMENT);
                    refreshResult.setEventState(true);
                    PostRefreshTool.postRefreshPreviousActivity(CommentActivity.this, refreshResult);
                } else {
                    ToastUtil.showToastShort(getApplication(), res.getMessage());
                }
            }
        });

    }

    /**
     * CanRefreshLayout's load-more hook follows the same path as the adapter's.
     */
    @Override
    public void onLoadMore() {
        loadData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Returns RESULT_OK only if a comment was posted during this visit.
                if (isCommentChanged) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
        }
    }

    public void getArticalRelatedCount() {

    }

    @Override
    public void onBackPressed() {
        // Mirrors the back icon and finishes directly instead of calling super.
        if (isCommentChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 登录提示
     */
    private void showLoginHint() {
        // Confirming the dialog opens NewLoginActivity via intentTo.
        LoginHintDialogue loginHintDialogue = new LoginHintDialogue(mContext);
        loginHintDialogue.setOnCustomerClickListener(() -> intentTo(new Intent(mContext, NewLoginActivity.class)));
        loginHintDialogue.show(this);
    }
}
