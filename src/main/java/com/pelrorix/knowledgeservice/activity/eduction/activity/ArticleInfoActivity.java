/*
 * Shows the current user's article answer list for one channel, under a header bound to the
 * ArticleVM passed in the intent. initCreate reads the intent extras, binds the layout and picks
 * which purchase buttons to show. onResume and pull-to-refresh reset to page 1 and call
 * getContentListByPage; its callback refreshes the header through getTopInfo and passes the page
 * to initAdapter, which builds the list once and later replaces or appends rows. The index page
 * counter and the isRereshing flag are shared by all these paths so that only one page request is
 * started at a time. A scan button opens a QR capture screen, and its result is checked against
 * the API host before a GET request decides whether to open the scanned article.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ImmersionBaseActivity;
import com.pelrorix.knowledgeservice.activity.UserNotMemberActivity_;
import com.pelrorix.knowledgeservice.activity.eduction.adapter.ArticleInfoAdapter;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ContentByPage;
import com.pelrorix.knowledgeservice.activity.eduction.bean.GetContentBean;
import com.pelrorix.knowledgeservice.activity.eduction.bean.QrTz;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleListItem;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.EductionVM;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActArticleInfoBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.model.ReadMessageReqData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.activity.CaptureActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ArticleInfoActivity extends ImmersionBaseActivity implements OnRefreshListener {

    private ActArticleInfoBinding binding;
    private ArticleVM articleVM;
    private ArticleInfoAdapter mAdapter;
    /**
     * Rows requested per page; initAdapter also treats a page with fewer rows than this as the
     * last one.
     */
    private final int pageSize = 5;
    /**
     * 1-based page number sent to the server; onResume and onRefresh reset it to 1 and the
     * load-more listener increments it.
     */
    private int index = 1;

    /**
     * Data binding adapter for the articleState attribute: state 0 to 3 sets the label text, white
     * text and a background drawable, and any other value leaves the view unchanged. State 0 reads
     * the static huiyuan, so initCreate must set that field before rows are bound.
     */
    @BindingAdapter("articleState")
    public static void setArticleState(TextView view, int state) {
        switch (state) {
            case 0:
                //0 未答题：会员显示答题，非会员显示阅读
                if (huiyuan == 1) {//该用户为会员
                    view.setText("答题");
                    // Context.getColor exists from API 23 and Context.getDrawable from API 21;
                    // older devices use the Resources versions. The same two checks repeat in
                    // every case below.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        view.setTextColor(view.getContext().getColor(R.color.colorWhite));
                    } else {
                        view.setTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
                    }
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        view.setBackground(view.getContext().getDrawable(R.drawable.tv_type_background));//drawable文件
                    } else {
                        view.setBackground(view.getContext().getResources().getDrawable(R.drawable.tv_type_background));
                    }

                } else {
                    view.setText("阅读");
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setTextColor(view.getContext().getColor(R.color.colorWhite));
                    } else {
                        view.setTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
                    }
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setBackground(view.getContext().getDrawable(R.drawable.tv_type_background));//drawable文件
                    } else {
                        view.setBackground(view.getContext().getResources().getDrawable(R.drawable.tv_type_background));
                    }
                }
                break;
            case 1:
                //1 已答完
                view.setText("已完成");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    view.setTextColor(view.getContext().getColor(R.color.colorWhite));
                } else {
                    view.setTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    view.setBackground(view.getContext().getDrawable(R.drawable.tv_type_gray));
                } else {
                    view.setBackground(view.getContext().getResources().getDrawable(R.drawable.tv_type_gray));
                }
                break;
            case 2:
                //2 未答完
                view.setText("答题中");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    view.setTextColor(view.getContext().getColor(R.color.colorWhite));
                } else {
                    view.setTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    view.setBackground(view.getContext().getDrawable(R.drawable.tv_type_green));
                } else {
                    view.setBackground(view.getContext().getResources().getDrawable(R.drawable.tv_type_green));
                }
                break;
            case 3:
                //3 试卷提交完成
                view.setText("答题完成");
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    view.setTextColor(view.getContext().getColor(R.color.colorWhite));
                } else {
                    view.setTextColor(view.getContext().getResources().getColor(R.color.colorWhite));
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    view.setBackground(view.getContext().getDrawable(R.drawable.tv_type_background));
                } else {
                    view.setBackground(view.getContext().getResources().getDrawable(R.drawable.tv_type_background));
                }
                break;
        }
    }

    boolean UserState;
    boolean rz;
    /**
     * True from the moment a page request is sent until its response has been put into the
     * adapter; refresh, resume and load-more all check it first.
     */
    boolean isRereshing = false;
    /**
     * Static so the static binding adapter setArticleState can read it; it is written in
     * initCreate and shared by every instance of this screen.
     */
    public static int huiyuan;
    boolean isShowYears;
    boolean isMe = true;

    /**
     * Puts no isShowYears extra, so initCreate reads false for it, and marks isMe false.
     */
    public static void openArticleInfoActivity(Activity activity, ArticleVM articleVM, boolean rz, boolean isUserState) {
        Intent intent = new Intent(activity, ArticleInfoActivity.class);
        intent.putExtra("data", articleVM);
        intent.putExtra("rz", rz);
        intent.putExtra("UserState", isUserState);
        intent.putExtra("isMe", false);
        activity.startActivity(intent);
    }

    /**
     * Same as the other opener, but also passes isShowYears and marks isMe true.
     */
    public static void openArticleInfoActivity(Activity activity, ArticleVM articleVM, boolean rz, boolean isUserState, boolean isShowYears) {
        Intent intent = new Intent(activity, ArticleInfoActivity.class);
        intent.putExtra("data", articleVM);
        intent.putExtra("rz", rz);
        intent.putExtra("UserState", isUserState);
        intent.putExtra("isShowYears", isShowYears);
        intent.putExtra("isMe", true);
        activity.startActivity(intent);
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // The VM must be non-null and its data list non-empty, because getData().get(0) is read
        // here and in every request builder; an empty list throws IndexOutOfBoundsException.
        articleVM = (ArticleVM) getIntent().getSerializableExtra("data");
        rz = getIntent().getBooleanExtra("rz", false);
        UserState = getIntent().getBooleanExtra("UserState", false);
        isShowYears = getIntent().getBooleanExtra("isShowYears", false);
        isMe = getIntent().getBooleanExtra("isMe", true);
        binding = DataBindingUtil.setContentView(this, R.layout.act_article_info);
        binding.setItemArticleVM(articleVM);
        binding.eductionRefreshLayout.setOnRefreshListener(this);
        binding.eductionRefreshLayout.setEnableLoadmore(false);
        articleVM.setMe(isMe);
        // Copied before any list row is bound, because setArticleState reads the static field.
        huiyuan = articleVM.getIsHuiYuan();
        // A non-member whose first article is not ended is marked not-mine. tvTwo is always shown,
        // and tvOne only when the club member state is not "1". TextUtils.equals returns false for
        // a null state, so null takes the second branch.
        if (articleVM.getIsHuiYuan() == 0 && !articleVM.getData().get(0).isOnEnd()) {
            articleVM.setMine(false);
            //如果不是会员且文章未提交，根据期刊会员是否属于这个用户显示按钮
            if (TextUtils.equals(articleVM.getClubMemberState(),"1")) {
                //查询的期刊会员信息是这个用户的
                binding.tvTwo.setVisibility(View.VISIBLE);
                binding.tvOne.setVisibility(View.GONE);
            } else {
                //不是这个用户的
                binding.tvTwo.setVisibility(View.VISIBLE);
                binding.tvOne.setVisibility(View.VISIBLE);
            }
        } else {
            articleVM.setMine(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared once consumed, so it forces a single reload. That call sets
        // isRereshing to true synchronously, so the check below then skips a second request.
        if (ConstantValue.qkBuyFlag){
            ConstantValue.qkBuyFlag = false;
            index = 1;
            getContentListByPage();
        }
        if (!isRereshing) {
            index = 1;
            getContentListByPage();
        }
        // Runs after initCreate on every resume, so tvOne ends up hidden whatever initCreate
        // chose.
        binding.tvOne.setVisibility(View.GONE);
    }

    private void getBuyJournalCardList(){

    }

    /**
     * 获取此文章的回填信息
     */
    private void getTopInfo() {
        ReadMessageReqData readMessageReqData = new ReadMessageReqData();
        readMessageReqData.setUserId(ConstantValue.userId);
        // Strips the ".0" suffix from IDs that arrive in float form, for example "12.0" becomes
        // "12".
        readMessageReqData.setChannelId(articleVM.getData().get(0).getChannelId().replace(".0",""));
        HttpRequest httpRequest = new HttpRequest("http://app.journal.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getContent");
        detailReqData.setReqData(readMessageReqData);
        httpRequest.httpPost(detailReqData, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                // Copies year, credit and the three exam counts onto the first data item and the
                // journal name onto the VM; notifyChange then rebinds every header field at once.
                GetContentBean getContentBean = new Gson().fromJson(result, GetContentBean.class);
                articleVM.getData().get(0).setYear(getContentBean.getYear());
                articleVM.setJournalName(getContentBean.getJournalName());
                articleVM.getData().get(0).setCredit(getContentBean.getCredit());
                articleVM.getData().get(0).setExamCount(getContentBean.getExamCount());
                articleVM.getData().get(0).setExamingCount(getContentBean.getExamingCount());
                articleVM.getData().get(0).setNoExamCount(getContentBean.getNoExamCount());
                articleVM.notifyChange();
            }
        });
    }
    /**
     * 判断是不是这个用户的期刊会员状态
     */
    private void getIsUserMemberJournalState() {
        ContentByPage contentByPage = new ContentByPage();
        contentByPage.setUserId(ConstantValue.userId);
        contentByPage.setChannelId(articleVM.getData().get(0).getChannelId().replace(".0",""));
        HttpRequest httpRequest = new HttpRequest("http://app.journal.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getIsUserMemberJournalState");
        detailReqData.setReqData(contentByPage);
        httpRequest.httpPost(detailReqData, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                EductionVM eductionVM = GsonUtil.getInstance().fromJson(
                        result, EductionVM.class);
            }
        });
    }

    /**
     * Opens the non-member screen; what intentTo does with the false flag is not shown here.
     */
    public void tvOneClick(View view) {
        intentTo(UserNotMemberActivity_.class, false);
    }
    public void tvTwoClick(View view) {
        // Clears the purchase-page flag and opens the journal card screen filtered by this
        // journal's name. finish() follows immediately, so this screen is closed while the card
        // screen runs.
        ConstantValue.qknkBuyPage=false;
        startActivityForResult(new Intent(mContext, JournalCardMainNewActivity.class).putExtra("keyword",articleVM.getJournalName()).putExtra("shuaXin",true), 5);//页面刷新
        finish();
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    public void sweepClick(View view) {
        // Request code 100 is the one onActivityResult matches to handle the scanned text.
        CaptureActivity.openCaptureActivity(ArticleInfoActivity.this, 100, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with request code 100 is handled, and the scanned text is read
        // from the "data" extra.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                getqrTz(data.getStringExtra("data"));
            }
        }
    }

    static boolean isJournalQrUrl(String url) {
        Uri uri = Uri.parse(url);
        String apiHost = Uri.parse("http://app.journal.example/cmaapp/app/appApi.do").getHost();
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && apiHost != null && apiHost.equalsIgnoreCase(uri.getHost());
    }

    private void getqrTz(String requsturl) {
        String scannedUrl = requsturl;
        // The extra parameters are added to a copy, and scannedUrl keeps the exact scanned text
        // for the host check. Appending with "&" works because the next line requires "qrTz.do?p="
        // to be present, so the query already exists. A null scan becomes the string
        // "null&flag=1…" with no exception and then fails the null check.
        requsturl = requsturl + "&flag=1" + "&userId=" + ConstantValue.userId;
        if (requsturl.contains("qrTz.do?p=") && scannedUrl != null && isJournalQrUrl(scannedUrl)) {
            RequestParams params = new RequestParams(requsturl);
            x.http().get(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    // Nothing is shown when isSuccess() is false. State 1 means the code is
                    // invalid and state 4 means another user has bound it; any other state opens
                    // the article with the zxing marker and that state.
                    QrTz qrTz = GsonUtil.getInstance().fromJson(data, QrTz.class);
                    if (qrTz.isSuccess()) {
                        if (qrTz.getData().getState() == 1) {//二维码无效
                            ToastUtil.showToastLong(ArticleInfoActivity.this, "二维码无效");
                        } else if (qrTz.getData().getState() == 4) {

                            ToastUtil.showToastLong(ArticleInfoActivity.this, "该二维码已被其他用户绑定");
                        } else {
                            intentTo(new Intent(ArticleInfoActivity.this, OtherArticleAct.class)
                                    .putExtra("articalId", qrTz.getData().getArticalId().replace(".0", ""))
                                    .putExtra("article", 1)//扫描百科，传参
                                    .putExtra("channelId", qrTz.getData().getChannelId().replace(".0", ""))
                                    .putExtra("zxing", true)
                                    .putExtra("state", qrTz.getData().getState()));
                        }
                    }
                }

                // Errors, cancellation and completion all have empty handlers, so a failed request
                // shows no message.
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {

                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            ToastUtil.showToastLong(ArticleInfoActivity.this, "此二维码不能识别");
        }
    }

    /**
     * 用户文章答题列表接口
     */
    private void getContentListByPage() {
        // Set before the request is sent so that onResume, onRefresh and load-more cannot start
        // another one; only the success callback clears it.
        isRereshing = true;
        ContentByPage contentByPage = new ContentByPage();
        contentByPage.setUserId(ConstantValue.userId);

        contentByPage.setPageNo(String.valueOf(index));
        contentByPage.setPageSize(String.valueOf(pageSize));
        contentByPage.setChannelId(String.valueOf(articleVM.getData().get(0).getChannelId()));
        HttpRequest httpRequest = new HttpRequest("http://app.journal.example/cmaapp/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getUserContent");
        detailReqData.setReqData(contentByPage);
        httpRequest.httpPost(detailReqData, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                // Every page response also re-fetches the header details, including load-more
                // pages.
                getTopInfo();
                List<ArticleListItem> articleListItemList =
                        GsonUtil.getInstance().fromJson(result,
                                new TypeToken<List<ArticleListItem>>() {
                                }.getType());
                // Stamps the member flag on each row so the row layout can choose its label
                // without reaching back into this activity.
                for (int i = 0; i < articleListItemList.size(); i++) {
                    articleListItemList.get(i).setHuiyuan(articleVM.getIsHuiYuan());
                }
                initAdapter(articleListItemList);
                isRereshing = false;
            }
        });
    }

    /**
     * The first call creates the adapter with that page and wires the click handler, load-more and
     * the RecyclerView. Later calls replace the rows when index is 1 and append them otherwise.
     * With pageSize 5, a page of 3 rows calls loadMoreEnd and stops paging, while a page of 5
     * calls loadMoreComplete and lets the next scroll ask for page 2.
     */
    private void initAdapter(List<ArticleListItem> listItems) {
        if (null == mAdapter) {
            mAdapter = new ArticleInfoAdapter(R.layout.item_aritcle_info, listItems);
            mAdapter.setHuiyuan(huiyuan);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                //非会员固定传状态 3，会员传条目自身状态
                int listState = (articleVM.getIsHuiYuan() == 0) ? 3 : mAdapter.getData().get(position).getState();
                intentTo(new Intent(this, OtherArticleAct.class)
                        .putExtra("articalId", mAdapter.getData().get(position).getJournalId().replace(".0", ""))
                        .putExtra("article", 1)//百科 1，点击列表，传参
                        .putExtra("channelId", mAdapter.getData().get(position).getChannelId().replace(".0", ""))
                        .putExtra("state", listState));
            });
            mAdapter.setOnLoadMoreListener(() -> {
                // Skips the scroll while a request is pending, so index only advances when a new
                // request actually starts.
                if (!isRereshing) {
                    index++;
                    getContentListByPage();
                }
            }, binding.actArticleRecycleView);
            binding.actArticleRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            binding.actArticleRecycleView.setItemAnimator(new DefaultItemAnimator());
            binding.actArticleRecycleView.setNestedScrollingEnabled(true);
            binding.actArticleRecycleView.setAdapter(mAdapter);
        } else {
            // Index 1 means a refresh or resume, so the list is replaced and the pull-to-refresh
            // spinner is stopped here.
            if (index == 1) {
                mAdapter.setNewData(listItems);
                binding.eductionRefreshLayout.finishRefresh();	//结束刷新
            } else {
                mAdapter.addData(listItems);
            }
        }
        // Runs for both the first build and later updates, so the load-more footer always reflects
        // the size of the newest page.
        if (listItems.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset even when a request is pending. initAdapter reads index when the response arrives,
        // so a response still in flight is then handled as page 1, and that call also stops the
        // spinner.
        index = 1;
        if (!isRereshing) {
            getContentListByPage();
        }

    }
}
