/*
 * Shows one digest article and the first page of its comments, loaded by two independent requests
 * that both start from the intent's articalId. The detail answer is parsed twice: into
 * JournalInfo, which the layout binds, and into ArticalInfoData, which alone drives the source
 * link and the comment button. Both callbacks end in showCommentCount, so whichever answer arrives
 * last writes the comment count, and the count appears only once the details exist. Coming back
 * from the comment screen with RESULT_OK reloads the comment page, and that reload counts the
 * comments again.
 */
package com.pelrorix.knowledgeservice.activity.journal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorix.knowledgeservice.BR;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.CommentActivity_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity_;
import com.pelrorix.knowledgeservice.activity.journal.bean.JournalInfo;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityJournalWatchInfoBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.ArticalInfoData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.GetJwArticalInfoReqData;
import com.pelrorix.knowledgeservice.model.GetJwArticalInfoRspData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.URLImageGetter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * One Journal Watch digest: title, writer, text, commentary, the source journal (opened as an
 * article or a web page) and the first comments; comments are read and written on CommentActivity.
 */
public class JournalWatchInfoActivity extends BaseActivity {
    /**
     * Request code for the comment screen; onActivityResult reloads the comments only for this
     * code together with RESULT_OK.
     */
    private static final int COMMENT = 1;
    /**
     * Passed to the comment screen as bizType together with the article id.
     */
    private static final int BIZ_TYPE = 17;

    private ActivityJournalWatchInfoBinding binding;
    /**
     * Bound to the layout; it is null until the detail request succeeds, and showCommentCount does
     * nothing while it is.
     */
    private JournalInfo journalInfo;
    /**
     * Holds the source link, and the id and title sent to the comment screen; if the second parse
     * fails it stays null, so openSource does nothing and toComment shows its toast.
     */
    private ArticalInfoData articalInfoData;
    /**
     * Read once from the extras; if the extras lack it, it is null and both requests are sent with
     * a null id.
     */
    private String articalId;
    private DataBingRecyclerAdapter<CommentItemData> adapter;
    /**
     * Final list that is cleared and refilled in place, never replaced; its size is the comment
     * count shown on the page.
     */
    private final List<CommentItemData> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_journal_watch_info);
        initView();
    }

    private void initView() {
        binding.titleBarTv.setText("文章详情");
        binding.ivBack.setOnClickListener(v -> finish());
        binding.moreText.setText("查看更多评论");
        binding.textNoData.setText("暂无评论");
        // The override adds nothing, so rows depend only on the item layout and the
        // BR.commentItemData variable id given to the adapter.
        adapter = new DataBingRecyclerAdapter<CommentItemData>(comments, R.layout.item_comment, BR.commentItemData) {
            @Override
            protected void onBindViewHolder(DataBingViewHolder holder, CommentItemData commentItemData, int position) {
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list takes no part in nested scrolling, so a scrolling parent moves it along with
        // the rest of the page.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.linearLayout4.setOnClickListener(v -> openSource());
        binding.moreText.setOnClickListener(v -> toComment());
        binding.ivMsg1.setOnClickListener(v -> toComment());
        // Without extras nothing is requested, and the screen keeps only the fixed texts set
        // above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            articalId = bundle.getString("articalId");
            getJwArticalInfo();
            listOfComment();
        }
    }

    /**
     * 查询资讯详情
     */
    private void getJwArticalInfo() {
        GetJwArticalInfoReqData reqData = new GetJwArticalInfoReqData();
        reqData.setUserId(ConstantValue.userId);
        reqData.setArticalId(articalId);
        HttpRequest httpRequest = new HttpRequest("https://app.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getJwArticalInfo");
        detailReqData.setReqData(reqData);
        httpRequest.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser();
                // The result is tested against two types: a BaseContentData is shown as its
                // message, a JournalInfo is kept, and anything else is ignored.
                Object object = resultParser.parseResult(result, JournalInfo.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(mContext, ((BaseContentData) object).getMsg());
                } else if (object instanceof JournalInfo) {
                    journalInfo = (JournalInfo) object;
                    // the same answer read the older way keeps the source's article id and url
                    Object old = resultParser.parseResult(result, GetJwArticalInfoRspData.class);
                    if (old instanceof GetJwArticalInfoRspData) {
                        articalInfoData = ((GetJwArticalInfoRspData) old).getArticalInfo();
                    }
                    // This covers the case where comments arrived first. For example, a list of 5
                    // loaded earlier could not be shown then, and is written as "5" only now.
                    showCommentCount();
                }
            }
        });
    }

    /**
     * One page of this article's comments: operation type 3 (comment), product type 1010104,
     * status 1 (normal), 20 at most.
     */
    private void listOfComment() {
        HttpRequest httpRequest = new HttpRequest("https://gatewaymp.example/member/spc/v1/memberBehavior/search");
        ParaForList paraForList = new ParaForList();
        // Page 0 with size 20 fetches only the first page, so the count shown is the size of that
        // page and not a server total.
        paraForList.setPage(0);
        paraForList.setOperType("3");
        paraForList.setProductId(articalId);
        paraForList.setProductType("1010104");
        paraForList.setSize(20);
        paraForList.setStatus("1");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        httpRequest.httpGetMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // TypeToken keeps the nested generic type, which a plain Class object cannot
                // express for Gson.
                Type jsonType = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> res = new Gson().fromJson(result, jsonType);
                // Any other status, or a missing data or content, leaves the previous list and
                // views unchanged.
                if (res.getStatus() == 0 && res.getData() != null && res.getData().getContent() != null) {
                    comments.clear();
                    comments.addAll(res.getData().getContent());
                    adapter.refresh(comments);
                    // An empty page hides the list and shows the no-comments text. For example, 0
                    // comments gives GONE for the list and VISIBLE for textNoData.
                    boolean none = comments.isEmpty();
                    binding.recyclerView.setVisibility(none ? View.GONE : View.VISIBLE);
                    binding.textNoData.setVisibility(none ? View.VISIBLE : View.GONE);
                    showCommentCount();
                }
            }
        });
    }

    /**
     * Writes comments.size() into the article's comments field. setComments raises no property
     * change, so the layout re-reads it only because the binding is handed journalInfo again.
     */
    private void showCommentCount() {
        if (journalInfo != null && journalInfo.getArticalInfo() != null) {
            journalInfo.getArticalInfo().setComments(String.valueOf(comments.size()));
            binding.setJournalInfo(journalInfo);
        }
    }

    private void openSource() {
        // Before the details load, or when the answer has no source, a tap does nothing.
        if (articalInfoData == null || articalInfoData.getSource() == null) {
            return;
        }
        // an article inside the app first; a web page only when there is no article id
        if (!TextUtils.isEmpty(articalInfoData.getSource().getArticalId())) {
            Bundle bundle = new Bundle();
            bundle.putString("articalId", articalInfoData.getSource().getArticalId());
            intentTo(ArticleActivity_.class, bundle, false);
        } else if (!TextUtils.isEmpty(articalInfoData.getSource().getUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", articalInfoData.getSource().getUrl());
            bundle.putString("title", articalInfoData.getSource().getRelatedInfo());
            intentTo(CoomWebviewActivity_.class, bundle, false);
        }
    }

    private void toComment() {
        // Needs the detail answer with a non-empty title. bizId is ArticalInfoData's id, not the
        // articalId from the intent.
        if (articalInfoData != null && !TextUtils.isEmpty(articalInfoData.getTitle())) {
            Bundle bundle = new Bundle();
            bundle.putString("bizId", articalInfoData.getId());
            bundle.putInt("bizType", BIZ_TYPE);
            bundle.putString("bizTitle", articalInfoData.getTitle());
            intentToForResult(CommentActivity_.class, bundle, COMMENT);
        } else {
            ToastUtil.showToastShort(mContext, "不能对内容为空的资讯进行评论");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled comment screen changes nothing; RESULT_OK reloads the first page, and that
        // reload also recounts.
        if (resultCode == Activity.RESULT_OK && requestCode == COMMENT) {
            listOfComment();
        }
    }

    /**
     * Title, text, commentary and source line are HTML; their pictures load into the TextView.
     */
    @BindingAdapter("htmlText")
    public static void setHtmlText(TextView textView, String html) {
        // Null or empty html clears the view, so no earlier text stays behind.
        if (TextUtils.isEmpty(html)) {
            textView.setText("");
            return;
        }
        // URLImageGetter supplies the pictures for img tags; no custom tag handler is given.
        textView.setText(Html.fromHtml(html, new URLImageGetter(textView.getContext(), textView), null));
    }
}
