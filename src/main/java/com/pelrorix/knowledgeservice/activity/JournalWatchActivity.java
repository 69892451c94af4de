package com.pelrorix.knowledgeservice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.CommentLvSimpleNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.GsonUtil;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.ArticalInfoData;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.CommentRspData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.GetJwArticalInfoReqData;
import com.pelrorix.knowledgeservice.model.GetJwArticalInfoRspData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.test.JsonTestData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.util.URLImageGetter;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Shows one article with its author, HTML body, commentary, source journal and a paged comment
 * list. initView disables pull-to-refresh and enables load-more, then, when extras carry an
 * articalId, starts the detail request and the first comment page. getJwArticalInfo stores the
 * parsed response and calls loadView to fill the views and wire the source link. listOfComment
 * appends each non-empty page and advances page. onLoadMore and a successful return from
 * CommentActivity_ re-enter listOfComment, the latter after clearing the list and resetting page
 * to 0.
 */
@Deprecated
public class JournalWatchActivity extends BaseActivity implements CanRefreshLayout.OnLoadMoreListener {
    ImageView iv_back, iv_user_image, iv_cover_img;
    TextView tv_title, tv_writer, tv_company, tv_watch_title, tv_publishTime,
            tv_content, tv_name, tv_issue, tv_publicInfo, tv_browse_comment, tv_write_comment;
    LinearLayout ll_journal_url, ll_no_comment, ll_root, ll_write_comment;
    GetJwArticalInfoReqData getJwArticalInfoReqData = new GetJwArticalInfoReqData();
    GetJwArticalInfoRspData getJwArticalInfoRspData = new GetJwArticalInfoRspData();
    ArticalInfoData articalInfoData;
    private String articalId;
    /**
     * Sent unchanged as "bizType" to CommentActivity_ when opening comments.
     */
    int bizType = 17;
    private String id;
    CanRefreshLayout cf_container;
    ListViewInScrollView lv_comments;
    ScrollView can_content_view;
    TextView tv_comment;
    CommentRspData commentRspData;
    private CommentLvSimpleNewAdapter adapter;
    private List<CommentItemData> datas = new ArrayList<>();
    /**
     * Zero-based index of the next comment page to request; it advances only after a non-empty
     * page arrives.
     */
    private int page = 0;
    @SuppressWarnings("unused")
    private int rowsPerPage = 10;


    void initView() {
        tv_title.setText("文章详情");
        Bundle bundle = getIntent().getExtras();
        // Comments only grow by load-more at the bottom, and pull-to-refresh stays off.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        adapter = new CommentLvSimpleNewAdapter(mContext, datas);
        lv_comments.setAdapter(adapter);
        // Without extras, no article id exists, so neither request is sent and the screen stays
        // empty.
        if (bundle != null) {
            articalId = bundle.getString("articalId");
            getJwArticalInfo();// 文章详情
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
        // The detail request is a POST whose DetailReqData names the "getJwArticalInfo" query and
        // carries the user id and article id.
        HttpRequest httpRequest = new HttpRequest("https://app.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getJwArticalInfo");
        detailReqData.setReqData(reqData);
        httpRequest.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser();
                // ResultParser returns either a BaseContentData error, whose message is toasted,
                // or the typed response; a null result is ignored silently.
                Object object = resultParser.parseResult(result, GetJwArticalInfoRspData.class);
                if (object != null) {
                    if (object instanceof BaseContentData) {
                        ToastUtil.showToastShort(mContext, ((BaseContentData) object).getMsg());

                    } else if (object instanceof GetJwArticalInfoRspData) {
                        getJwArticalInfoRspData = (GetJwArticalInfoRspData) object;
                        loadView();
                    }
                }

            }
        });


    }

    /**
     * Parses the JsonTestData.jnWatch string with GsonUtil and renders it through loadView,
     * without a network call.
     */
    private void getData() {
        getJwArticalInfoRspData = GsonUtil.parseJsonString(JsonTestData.jnWatch, GetJwArticalInfoRspData.class);
        loadView();
    }

    private void loadView() {
        // articalInfo and its source are dereferenced without checks, so this relies on the
        // response containing both.
        if (getJwArticalInfoRspData != null) {
            articalInfoData = getJwArticalInfoRspData.getArticalInfo();
            // Keeps the article's own id for the comment screen; it can differ from articalId,
            // which came from the intent.
            id = articalInfoData.getId();
            // The avatar is a 60 dp circular crop that skips the memory cache and shows the
            // default portrait while loading or after a failure.
            ImageOptions options = new ImageOptions.Builder().setSize(DensityUtil.dip2px(60), DensityUtil.dip2px(60))
                    .setImageScaleType(ImageView.ScaleType.FIT_XY).setCircular(true).setIgnoreGif(false)
                    .setLoadingDrawableId(R.mipmap.touxiang_false).setUseMemCache(false)// 不使用内存缓存
                    .setFailureDrawableId(R.mipmap.touxiang_false).setCrop(true)
                    .build();
            x.image().bind(iv_user_image, getJwArticalInfoRspData.getArticalInfo().getIcon(), options);
            tv_writer.setText(articalInfoData.getWriter());
            tv_company.setText(articalInfoData.getCompany());

            // Each HTML field gets its own URLImageGetter bound to the TextView that displays it,
            // so inline images load into the right view.
            URLImageGetter imageGetter = new URLImageGetter(mContext, tv_watch_title);
            tv_watch_title.setText(Html.fromHtml(articalInfoData.getTitle(), imageGetter, null));
            tv_publishTime.setText("发表时间：" + articalInfoData.getPublishTime());
            URLImageGetter contentGetter = new URLImageGetter(mContext, tv_content);
            tv_content.setText(Html.fromHtml(articalInfoData.getContent(), contentGetter, null));
            URLImageGetter commentGetter = new URLImageGetter(mContext, tv_comment);
            tv_comment.setText(Html.fromHtml(articalInfoData.getComment(), commentGetter, null));


            // Uses the same quarter-width derivation as the journal lists: on a 1080 px screen
            // imgw = 324 and imgh = 244.
            int w = getResources().getDisplayMetrics().widthPixels / 4;
            int h = w * 9 / 10;
            int imgw = h * 4 / 3;
            int imgh = imgw * 61 / 81;
            iv_cover_img.setPadding(0, 0, 0, 0);
            // setSize is given imgh first and imgw second.
            ImageOptions journalImageOptions = new ImageOptions.Builder()
                    .setSize(imgh, imgw)
                    .setLoadingDrawableId(R.mipmap.ic_qkk_null).build();
            x.image().bind(iv_cover_img, articalInfoData.getSource().getImageUrl(), journalImageOptions);
            tv_name.setText(articalInfoData.getSource().getRelatedInfo());
            tv_issue.setText(articalInfoData.getSource().getWriter());
            tv_publicInfo.setText(articalInfoData.getSource().getJournal());
            ll_journal_url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An in-app article id wins over a plain URL, and if the source has neither,
                    // the tap does nothing.
                    if (!TextUtils.isEmpty(articalInfoData.getSource().getArticalId())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("articalId", articalInfoData.getSource().getArticalId());
                        intentTo(ArticleActivity_.class, bundle, false);
                    } else if (!TextUtils.isEmpty(articalInfoData.getSource().getUrl())) {
                        // The URL is opened in CoomWebviewActivity_, titled with the source's
                        // related-info text.
                        Bundle bundle = new Bundle();
                        bundle.putString("url", articalInfoData.getSource().getUrl());
                        bundle.putString("title",articalInfoData.getSource().getRelatedInfo());
                        intentTo(CoomWebviewActivity_.class, bundle, false);
                    }
                }
            });
            // Returns the scroll view to the top once the new content is in place.
            can_content_view.scrollTo(0,0);
        }

    }

    /**
     * Requests one page of comments for articalId and shows either the list or the empty-state
     * view based on the result and the current page.
     */
    private void listOfComment() {
        HttpRequest httpRequest = new HttpRequest("https://gatewaymp.example/member/spc/v1/memberBehavior/search");
        ParaForList paraForList = new ParaForList();
        // Sends the current page index, and size is fixed at 20 per request.
        paraForList.setPage(page);
        paraForList.setOperType("3");//0：点赞 1：转发或分享 2：下载 3：评论 4：加入阅读记录 5:加入收藏
        paraForList.setProductId(articalId);
        paraForList.setProductType("1010104");//1010101	中医知识 1010102	科普知识 1010103	考试知识 1010104	文章详情 1010105	病历详情
        paraForList.setSize(20);
        paraForList.setStatus("1");//[0:已删除1:正常]
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(paraForList);
        // Request parameters travel in DetailReqData through a GET to the member-behaviour search
        // endpoint.
        httpRequest.httpGetMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // The TypeToken keeps the nested generic type
                // Res<DataContent<List<CommentItemData>>> so Gson builds CommentItemData objects
                // rather than maps.
                Type jsonType = new TypeToken<Res<DataContent<List<CommentItemData>>>>() {
                }.getType();
                Res<DataContent<List<CommentItemData>>> commonArticalItemDataRes = new Gson().fromJson(result, jsonType);
                // A non-zero status, null data or null content leaves the list and page unchanged.
                if (commonArticalItemDataRes.getStatus() == 0) {
                    if (commonArticalItemDataRes.getData() != null) {
                        if (commonArticalItemDataRes.getData().getContent() != null) {
                            List<CommentItemData> list = commonArticalItemDataRes.getData().getContent();
                            // An empty page means "no comments at all" only on page 0; on a later
                            // page it just ends the list with a toast.
                            if (list.size() == 0) {
                                if (page == 0) {
                                    lv_comments.setVisibility(View.GONE);
                                    ll_no_comment.setVisibility(View.VISIBLE);
                                } else {
                                    lv_comments.setVisibility(View.VISIBLE);
                                    ll_no_comment.setVisibility(View.GONE);
                                    ToastUtil.showToastShort(mContext, "没有更多了");
                                }
                            } else if (list.size() > 0) {
                                lv_comments.setVisibility(View.VISIBLE);
                                ll_no_comment.setVisibility(View.GONE);
                                // Example: page 0 returns 20 items, so datas holds 20 and page
                                // becomes 1; if page 1 then returns nothing, the toast appears and
                                // page stays 1.
                                datas.addAll(list);
                                adapter.notifyDataSetChanged();
                                page++;
                            }

                        }
                    }
                }

            }


        });


    }

    /**
     * Both the browse and the write taps open CommentActivity_ with request code 1, which
     * onActivityResult uses to reload the comments.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_browse_comment://浏览评论详情
            case R.id.tv_write_comment://撰写评论
                // The comment screen needs a loaded article with a title; before getJwArticalInfo
                // succeeds, only the toast appears.
                if (articalInfoData != null && !TextUtils.isEmpty(articalInfoData.getTitle())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bizId", id);
                    bundle.putInt("bizType", bizType);
                    bundle.putString("bizTitle", articalInfoData.getTitle());
                    intentToForResult(CommentActivity_.class, bundle, 1);
                } else {
                    ToastUtil.showToastShort(mContext, "不能对内容为空的资讯进行评论");
                }
                break;

        }

    }

    @Override
    public void onLoadMore() {
        // Asks for the next page.
        listOfComment();
        // The spinner is dismissed right after the request is started, not after the response is
        // handled.
        cf_container.loadMoreComplete();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 1 triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {//从评论界面返回
                // Clearing the list and resetting page to 0 makes listOfComment fetch from the
                // first page again, so comments are not appended twice.
                datas.clear();
                adapter.notifyDataSetChanged();
                page = 0;
                listOfComment();

            }
        }
    }
}
