/*
 * Shows one news article: initView reads the article id and business type from the launching
 * intent, renders the article's HTML body in a WebView under a fixed stylesheet, and lists its
 * comments in a RecyclerView that loads further pages on demand. Three requests start
 * independently from initView. loadNewsInfo fills the header views and newsInfo, loadCommentData
 * fills the adapter using the page counter, and getResourceNum sets the comment-count badge.
 * Posting a comment, through CommentActivity_ or the in-page dialog, resets page to 0 and reruns
 * the comment and count requests. Links tapped in the article open inside the same WebView and set
 * isRedirect, so the next onResume puts the stored article HTML back.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.CommentLvSimpleQAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.Res;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BehaviorNum;
import com.pelrorix.knowledgeservice.model.CommentItemData;
import com.pelrorix.knowledgeservice.model.DataContent;
import com.pelrorix.knowledgeservice.model.NewsInfoData;
import com.pelrorix.knowledgeservice.model.NewsReqData;
import com.pelrorix.knowledgeservice.model.ParaForList;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CommentDialog;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class NewsDetailNewActivity extends BaseActivity {

    WebView wv_content;
    LinearLayout ll_write_comment, ll_no_comment, ll_comment;
    NestedScrollView can_content_view;
    RecyclerView lv_comments;
    TextView tv_write_comment, tv_browse_comment, tv_news_title, tv_source, tv_writer, tv_create_date, tv_msg_count_1,
            tv_editor, tv_read_count, tv_title;
    ImageView iv_back, iv_avatar;
    /**
     * Empty until initView reads the "newsId" extra; sent as the product id in all three requests.
     */
    private String newsId = "";
    /**
     * Stays 1 when the extra is absent; it is only forwarded to CommentActivity_.
     */
    private int bizType = 1;
    /**
     * Null until loadNewsInfo succeeds; onResume and onClick both check it before use.
     */
    private NewsInfoData newsInfo;
    private CommentLvSimpleQAdapter adapter;
    /**
     * Zero-based page index for loadCommentData. It advances only after a non-empty page is
     * applied and is reset to 0 before reloading after a new comment.
     */
    private int page = 0;
    private int rowsPerPage = 10;
    /**
     * Set when the WebView follows a link, so onResume knows the article HTML was replaced.
     */
    private boolean isRedirect = false;
    private boolean haveNext = true;
    private CommentDialog commentDialog;
    /**
     * Request code for CommentActivity_; onActivityResult looks only at resultCode, not at this
     * value.
     */
    private static final int WRITE_COMMENT = 20;

    /**
     * Prepended to the article HTML on every load so all text is 16px with a 1.4em line height and
     * paragraphs are dark grey.
     */
    public static final String CSS_STYLE = "<style>* {font-size:16px;line-height:1.4em;}p {color:#333333;}</style>";

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is set here; view setup and the requests happen in initView.
        setContentView(R.layout.activity_news_detail_new);

    }

    public void initView() {


        // Without extras, newsId stays empty and bizType stays 1.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            newsId = extras.getString("newsId", "");
            bizType = extras.getInt("bizType", 1);
        }
        tv_title.setText(getResources().getString(R.string.news));
        // These two views are hidden here, and nothing in this class makes them visible again.
        findViewById(R.id.ll_msg2).setVisibility(View.GONE);
        findViewById(R.id.ll_comment).setVisibility(View.GONE);

        wv_content.getSettings().setBlockNetworkImage(false);
        wv_content.getSettings().setSupportMultipleWindows(false);
        // Alpha 00 makes the WebView transparent, so the layout background shows through.
        wv_content.setBackgroundColor(Color.parseColor("#00000000"));    // 设置背景色
        // JavaScript must stay on, because imgReset works by running a script in the page.
        wv_content.getSettings().setJavaScriptEnabled(true);    //设置运行JS

        // Lets the page load resources whatever their scheme, since the base URL is null; the
        // setter exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv_content.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(android.webkit.WebView view, java.lang.String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, including pages reached by following a link, so
                // images always fit the width.
                imgReset(view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL ourselves keeps navigation inside this
                // WebView instead of handing it to a browser.
                isRedirect = true;//重定向后
                view.loadUrl(url);
                return true;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The newer overload delegates to the string version so both API levels set
                // isRedirect the same way.
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }
        });

        // Download links are not fetched here; they are handed to another app through ACTION_VIEW.
        wv_content.setDownloadListener(new NewsDetailNewActivity.MyDownloadStart());

        adapter = new CommentLvSimpleQAdapter(mContext);
        lv_comments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lv_comments.setItemAnimator(new DefaultItemAnimator());
        adapter = new CommentLvSimpleQAdapter(this);


        can_content_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    LinearLayoutManager lm = (LinearLayoutManager) lv_comments.getLayoutManager();
                    int lastCompletelyVisibleItemPosition = lm.findLastCompletelyVisibleItemPosition();
                    int itemCount = lm.getItemCount();
                }
            }
        });

        // The adapter calls back when the list reaches its end, and the next request uses the
        // current value of page.
        adapter.setOnLoadMoreListener(() -> {
            loadCommentData();
        }, lv_comments);
        lv_comments.setAdapter(adapter);
        // The three requests are not chained, so the article, the comment list and the badge can
        // arrive in any order.
        loadNewsInfo();
        loadCommentData();
        getResourceNum();

    }

    /**
     * Asks for this article's behaviour totals and shows, in tv_msg_count_1, the count for
     * operateType 3, the same type saveComment posts.
     */
    private void getResourceNum() {
        HttpRequest httpRequest = new HttpRequest("http://behavior.service.example/member/spc/v1/memberBehavior/sumByProduct");
        ParaForList para = new ParaForList();
        para.setOperType("3");
        para.setProductId(newsId);
        para.setProductType("1010702");

        DetailReqData reqData = new DetailReqData();
        reqData.setReqData(para);

        httpRequest.httpGetMethod(null, reqData, "", new HttpCallback() {

            @Override
            public void callback(String result) {
                // The TypeToken keeps the full generic type, which erasure would otherwise lose,
                // so Gson can build the BehaviorNum list.
                Type type = new TypeToken<Res<List<BehaviorNum>>>() {
                }.getType();
                Res res = new Gson().fromJson(result, type);
                // A non-zero status counts as a failure; the server's message is shown and the
                // badge is left unchanged.
                if (res.getStatus() != 0) {
                    ToastUtil.showToastShort(getApplication(), res.getMessage());
                    return;
                }
                if (res.getData() == null || ((List<BehaviorNum>)res.getData()).isEmpty()) {

                    return;
                }
                // Only the first BehaviorNum in the list is read.
                BehaviorNum behaviorNum = ((List<BehaviorNum>) res.getData()).get(0);
                int commentCount = 0;

                // Takes the first entry with type 3; for example operateTypes [{1,5},{3,12}] gives
                // 12. With no such entry the count stays 0.
                for (BehaviorNum.OperateTypesDTO operateTypesDTO : behaviorNum.getOperateTypes()) {
                    if (operateTypesDTO.getOperateType() == 3) {
                        commentCount = operateTypesDTO.getCount();
                        break;
                    }

                }

                // A zero count hides the badge instead of showing "0".
                if (commentCount != 0) {
                    tv_msg_count_1.setVisibility(View.VISIBLE);
                    tv_msg_count_1.setText("" + commentCount);
                } else {
                    tv_msg_count_1.setVisibility(View.GONE);
                }

            }
        });
    }
    /**
     * Injects a script that sets every img to max-width 100% and auto height, so wide images don't
     * overflow the view.
     */
    private void imgReset(WebView webView) {
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  " + "{"
                + "var img = objs[i];       "
                + "img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                + "}" + "})()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when a link replaced the article and the article data is already loaded;
        // otherwise a normal resume leaves the WebView as it is.
        if (newsInfo == null || !isRedirect) return;
        wv_content.loadDataWithBaseURL(null, CSS_STYLE + newsInfo.getYnContent(), "text/html", "utf-8", null);
        // Cleared so that later resumes don't reload again until another link is followed.
        isRedirect = false;//重定向后
    }

    /**
     * Posts the user id and newsId with query type "acquireNewInfo", then fills the header views
     * and the WebView.
     */
    private void loadNewsInfo() {
        HttpRequest httpRequest = new HttpRequest("https://portal.service.example/app/appApi.do");

        DetailReqData reqData = new DetailReqData();
        reqData.setReqData(new NewsReqData(ConstantValue.userId, newsId));
        reqData.setQueryType("acquireNewInfo");

        httpRequest.httpPostMethod(mContext, reqData, "", new HttpCallback() {

            @Override
            public void callback(String result) {

                Object o = new ResultParser().parseResult(result, NewsInfoData.class);
                // A BaseContentData result is handled as a failure and its message is shown; any
                // type other than NewsInfoData is ignored.
                if (o instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplication(), ((BaseContentData) o).getMsg());
                    return;
                }
                if (o instanceof NewsInfoData) {
                    newsInfo = (NewsInfoData) o;
                    if (newsInfo != null) {
                        tv_news_title.setText(newsInfo.getYnTitle());
                        tv_writer.setText(newsInfo.getYnAuthor());
                        tv_create_date.setText("发表于" + newsInfo.getYnCreateTime());
                        wv_content.loadDataWithBaseURL(null, CSS_STYLE + newsInfo.getYnContent(), "text/html", "utf-8", null);
                        tv_source.setText("来自：" + newsInfo.getYnSource());
                        tv_editor.setText(newsInfo.getYnPublishUserName());
                        tv_read_count.setText(newsInfo.getReadCount());
                        // The avatar loads only for a non-empty icon URL and is drawn circular;
                        // otherwise the layout's image stays.
                        if (!TextUtils.isEmpty(newsInfo.getYnAuthorIcon())) {

                            ImageOptions imageOptions = new ImageOptions.Builder()
                                    //设置显示圆形图片
                                    .setCircular(true)
                                    .build();

                            x.image().bind(iv_avatar, newsInfo.getYnAuthorIcon(), imageOptions);

                        }
                    }
                }

            }
        });

    }

    /**
     * Requests page number `page`, 30 comments at a time, with status "1", for this article's
     * operateType 3 entries.
     */
    private void loadCommentData() {
        HttpRequest httpRequest = new HttpRequest("http://behavior.service.example/member/spc/v1/memberBehavior/search");

        ParaForList para = new ParaForList();
        para.setPage(page);
        para.setOperType("3");
        para.setProductId(newsId);
        para.setProductType("1010702");
        para.setSize(30);
        para.setStatus("1");

        DetailReqData reqData = new DetailReqData();
        reqData.setReqData(para);

        httpRequest.httpGetMethod(mContext, reqData, "", new HttpCallback() {

            @Override
            public void callback(String result) {
                Type type = new TypeToken<Res<DataContent< List<CommentItemData>>>>() {}.getType();
                Res res = new Gson().fromJson(result, type);
                // A failed status is ignored silently and page is not advanced, so the next
                // load-more asks for the same page again.
                if (res.getStatus() !=0) return;

                if(res.getData() == null || ((DataContent)res.getData()).getContent() ==null) return;

                List<CommentItemData> list =  (List<CommentItemData>)((DataContent)res.getData()).getContent();
                // An empty first page returns early and leaves the list and no-comment views as
                // the layout set them.
                if (list == null || (list.size() <= 0 && page == 0)) {
                    return;
                }

                // The first page replaces the adapter data, so a reset to 0 rebuilds the list
                // instead of appending. For example, 12 comments are set, loading ends because 12
                // < 30, and page becomes 1.
                if (page == 0) {
                    lv_comments.setVisibility(View.VISIBLE);
                    ll_no_comment.setVisibility(View.GONE);
                    tv_write_comment.setVisibility(View.VISIBLE);
                    adapter.setNewData(list);
                    // a page shorter than the 30 asked for is the last one
                    if (list.size() < 30) adapter.loadMoreEnd(); else adapter.loadMoreComplete();
                    page++;

                } else {
                    if (page == 0) {
                        lv_comments.setVisibility(View.GONE);
                        ll_no_comment.setVisibility(View.VISIBLE);
                        tv_write_comment.setVisibility(View.GONE);
                        adapter.loadMoreComplete();
                    } else if (list.size() > 0) {
                        adapter.addData(list);
                        if (list.size() < 30) adapter.loadMoreEnd(); else adapter.loadMoreComplete();
                        page++;
                    } else {
                        ToastUtil.showToastLong(mContext, "没有更多了");
                        adapter.loadMoreEnd();
                        haveNext = false;
                    }

                }
            }

        });
    }

    /**
     * Both comment buttons open CommentActivity_. They refuse when the article hasn't loaded or
     * when it has neither a title nor a source.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_write_comment:
            case R.id.tv_browse_comment:
                if (newsInfo == null || (TextUtils.isEmpty(newsInfo.getYnTitle()) && TextUtils.isEmpty(newsInfo.getYnSource()))) {
                    ToastUtil.showToastShort(mContext, "不能对内容为空的资讯进行评论");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("bizId", newsId);
                    bundle.putInt("bizType", bizType);
                    bundle.putString("bizTitle", newsInfo.getYnTitle());
                    // bizUrl carries the article's source field.
                    bundle.putString("bizUrl", newsInfo.getYnSource());
                    bundle.putInt("type", 1);
                    intentToForResult(CommentActivity_.class, bundle, WRITE_COMMENT);

                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK triggers a reload from page 0 and a badge refresh.
        if (resultCode == RESULT_OK) {
            page = 0;
            haveNext = true;
            loadCommentData();
            getResourceNum();
        }
    }

    /**
     * Requires login first. The dialog is built once and reused on later taps, keeping the same
     * listener.
     */
    public void onclickMsg2() {
        if (!ConstantValue.isLogin()) {
            showLoginHint();
            return;
        }
        if (commentDialog == null) {
            commentDialog = new CommentDialog(this);
            commentDialog.setListener(new CommentDialog.Listener() {
                @Override
                public void commentContent(String content) {
                    saveComment(content);
                }
            });
        }
        commentDialog.show();
    }

    /**
     * Posts a JSON body with operateType "3" for this article. On status 0 it reloads the list
     * from page 0 and refreshes the badge; otherwise it shows the server's message.
     */
    private void saveComment(String content) {
        HttpRequest httpRequest = new HttpRequest("http://behavior.service.example/member/spc/v1/memberBehavior/save");
        Map<String,Object> requestBody = new HashMap<>();

        requestBody.put("operateType", "3");
        requestBody.put("userId", ConstantValue.userId);
        requestBody.put("productId", newsId);
        requestBody.put("productType", "1010702");
        requestBody.put("note", content);



        httpRequest.httpPostJson(mContext, new Gson().toJson(requestBody), new HttpCallback() {
            @Override
            public void callback(String result) {
                BaseContentDataObject baseContentDataObject = new Gson().fromJson(result,BaseContentDataObject.class);
                if(baseContentDataObject.getStatus() == 0){
                    page = 0;
                    haveNext = true;
                    loadCommentData();
                    ToastUtil.showToastLong(mContext, "评论提交成功");
                    getResourceNum();
                }else {
                    ToastUtil.showToastShort(getApplication(), baseContentDataObject.getMessage());
                }

            }
        });

    }

    /**
     * Shows a login prompt whose login button opens NewLoginActivity; no further action is taken
     * here.
     */
    private void showLoginHint() {
        LoginHintDialogue dialog = new LoginHintDialogue(mContext);
        dialog.setOnCustomerClickListener(new LoginHintDialogue.OnCustomerClickListener() {
            @Override
            public void onLoginClick() {
                //在这里跳转到登录界面
                Intent intent = new Intent(mContext, NewLoginActivity.class);
                intentTo(intent);
            }
        });
        dialog.show(this);
    }

    /**
     * Ignores the user agent, MIME type and length, and passes only the URL to ACTION_VIEW so
     * another app handles the download.
     */
    class MyDownloadStart implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
}
