/*
 * Drives the expert viewpoint screen by wiring a search bar and a paged RecyclerView to one POST
 * query, getExpertViewpoint, and showing each page through ExpertViewpointQAdapter. The
 * constructor sets up the listeners and sends the first request. Searches and load-more scrolls
 * call the same request method, which reads the shared index, keyword and requestGeneration
 * fields. A callback is dropped if a newer search began after it was sent; otherwise it replaces
 * or appends rows, advances the page and toggles the no-content hint.
 */
package com.pelrorix.knowledgeservice.activity.thought.viewControl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.thought.adapter.ExpertViewpointQAdapter;
import com.pelrorix.knowledgeservice.activity.thought.bean.ExpertViewpointList;
import com.pelrorix.knowledgeservice.activity.thought.viewModel.ExpertViewpointListBean;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActExpertViewpointBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BaseSelectPageReqData;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CustomSearchBar;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpertViewpointControl {
    /**
     * Next page to request, counting from 1; a search resets it to 1, and it moves on only after a
     * non-empty page is shown.
     */
    private int index = 1;
    private int pageSize = 10;

    /**
     * Trimmed search text sent with every request; it stays empty until the user searches.
     */
    private String keyword = "";

    /**
     * Bumped on every search; each request captures it, so replies sent before the latest search
     * are ignored.
     */
    private int requestGeneration = 0;

    private ActExpertViewpointBinding binding;
    private Activity activity;

    ExpertViewpointQAdapter expertViewpointQAdapter;

    ExpertViewpointList expertViewpointList;

    public ExpertViewpointControl(ActExpertViewpointBinding binding, Activity activity) {
        // 初始化
        this.binding = binding;
        this.activity = activity;
        binding.csSearch.setOnSearchClickListener(new CustomSearchBar.OnSearchClickListener() {
            @Override
            public void onSearchClick(String searchContent) {
                // Clearing the rows and resetting the page before bumping the generation makes the
                // next reply count as page 1 and discards any reply still pending for the old
                // keyword.
                keyword = searchContent.trim();
                expertViewpointQAdapter.setNewData(null);
                index = 1;
                requestGeneration++;
                getExpertViewpointByKey();
            }
        });
        binding.canContentView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        expertViewpointQAdapter = new ExpertViewpointQAdapter(activity);

        expertViewpointQAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ArticleActivity_.class);
                // The tapped row's bean id goes to the article screen under the key "articalId".
                intent.putExtra("articalId", ((ExpertViewpointListBean)adapter.getData().get(position)).getId());
                activity.startActivity(intent);
            }
        });
        // Load-more requests the current index, which the callback has already moved past the last
        // page shown.
        expertViewpointQAdapter.setOnLoadMoreListener(() -> getExpertViewpointByKey(), binding.canContentView);
        // This manager replaces the one set above; both are vertical, so the orientation does not
        // change.
        binding.canContentView.setLayoutManager(new LinearLayoutManager(activity));
        binding.canContentView.setAdapter(expertViewpointQAdapter);

        getExpertViewpointByKey();
    }

    private void getExpertViewpointByKey() {
        BaseSelectPageReqData data = new BaseSelectPageReqData();
        data.setUserId(ConstantValue.userId);
        data.setPage(index);
        data.setRowsPerPage(pageSize);
        data.setKeyword(keyword);
        HttpRequest request = new HttpRequest("http://app.example/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setQueryType("getExpertViewpoint");
        detailReqData.setReqData(data);
        final int generation = requestGeneration;
        request.httpPostMethod(activity, detailReqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                if (generation != requestGeneration) {
                    return;
                }
                Object o = new ResultParser().parseResult(result,ExpertViewpointList.class);
                // A BaseContentData result carries a server message instead of a list; the message
                // is toasted and the load-more state is released.
                if(o instanceof BaseContentData){
                    ToastUtil.showToastShort(activity, ((BaseContentData) o).getMsg());
                    expertViewpointQAdapter.loadMoreComplete();
                }else if(o instanceof ExpertViewpointList){
                    expertViewpointList = (ExpertViewpointList)o;
                    // An empty page 1 means no results, so the list is hidden behind the hint; an
                    // empty later page only ends load-more. For example, with 25 hits and pageSize
                    // 10, pages 1 to 3 show 25 rows and index becomes 4, then page 4 comes back
                    // empty and loadMoreEnd is called.
                    if(expertViewpointList.getArticalList().size() == 0){
                        if(index == 1){
                            binding.llNoContentHint.llNoContentHint.setVisibility(View.VISIBLE);
                            binding.canContentView.setVisibility(View.GONE);
                            expertViewpointQAdapter.loadMoreComplete();
                        }else{
                            binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
                            binding.canContentView.setVisibility(View.VISIBLE);
                            expertViewpointQAdapter.loadMoreEnd();
                        }
                    }else {
                        binding.llNoContentHint.llNoContentHint.setVisibility(View.GONE);
                        binding.canContentView.setVisibility(View.VISIBLE);
                        if(index == 1){
                            expertViewpointQAdapter.setNewData(expertViewpointList.getArticalList());
                        }else {
                            expertViewpointQAdapter.addData(expertViewpointList.getArticalList());
                        }
                        // It advances only on a non-empty page, so an error reply leaves the same
                        // page to be requested next.
                        index++;
                        expertViewpointQAdapter.loadMoreComplete();
                    }
                }
            }
        });
    }

    /**
     * 获取第N次出现的index
     * @param url
     * @param pettern
     * @param position
     * @return
     */
    public static int getCharacterPosition(String url, String pettern, int position) {
        Pattern p = Pattern.compile(pettern);
        Matcher m = p.matcher(url);
        int num = 0;
        while (m.find()) {
            num++;
            if(num == position) {
                break;
            }
        }
        // pettern is a regex and position counts from 1, so "/" with position 3 in "a/b/c/d" gives
        // 5. With fewer matches than position, the last find() has failed and start() throws
        // IllegalStateException.
        return m.start();
    }


}
