/*
 * Backs the thought home page in two parts. It builds a fixed list of four top entries, each with
 * an id, title, two-line subtitle, icon and the target activity's class name. It also loads the
 * user's article counts and thinking list from the API into observable fields that data-bound
 * views watch. loadData resets the page to 1 and issues both requests. Their replies arrive
 * independently and update myArticalNumData and thoughtList.
 */
package com.pelrorix.knowledgeservice.thought.viewModel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.thought.activity.ExpertViewpointActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentHomePageBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.thought.action.ViewModelAction;
import com.pelrorix.knowledgeservice.thought.activity.ContendingMainActivity;
import com.pelrorix.knowledgeservice.thought.activity.ImportantJournalsActivity;
import com.pelrorix.knowledgeservice.thought.activity.TranslationListActivity;
import com.pelrorix.knowledgeservice.thought.model.MyArticalNumData;
import com.pelrorix.knowledgeservice.thought.model.ThoughtItemData;
import com.pelrorix.knowledgeservice.thought.model.ThoughtReqData;
import com.pelrorix.knowledgeservice.thought.model.ThoughtRspData;
import com.pelrorix.knowledgeservice.thought.model.TopSubModelItemData;
import com.pelrorix.knowledgeservice.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomePageControl {

    /**
     * Filled once by the constructor with ids "0" to "3". Targets are stored as class-name strings
     * for whoever launches them.
     */
    public List<TopSubModelItemData> topSubModelList = new ArrayList<>();
    private FragmentHomePageBinding binding;
    private Context context;
    private ViewModelAction action;

    /**
     * Sent as the page of the article-count request. It is raised after every non-empty thinkings
     * reply, and while it equals 1 that reply replaces thoughtList instead of appending to it.
     */
    private int page = 1;
    private int rowsPerPage = 10;

    public final ObservableField<MyArticalNumData> myArticalNumData = new ObservableField<>();
    /**
     * An ObservableArrayList, so clear and addAll notify bound list observers.
     */
    public final ObservableArrayList<ThoughtItemData> thoughtList = new ObservableArrayList<>();

    public HomePageControl(FragmentHomePageBinding binding, Context context) {
        this.binding = binding;
        this.context = context;
        initTopSubModel();
    }

    public void setAction(ViewModelAction action) {
        this.action = action;
    }

    private void initTopSubModel() {
        // Each subtitle contains a newline so it shows on two lines.
        topSubModelList.add(new TopSubModelItemData("0", "专家视点", "知名专家在此\n传道授业解惑", R.mipmap.ic_thought_expert, ExpertViewpointActivity.class.getName()));
        topSubModelList.add(new TopSubModelItemData("1", "学术争鸣", "观点针锋相对\n真理越辩越明", R.mipmap.ic_thought_contend, ContendingMainActivity.class.getName()));
        topSubModelList.add(new TopSubModelItemData("2", "重点号", "了解重点号让\n投稿有的放矢", R.mipmap.ic_thought_improtant, ImportantJournalsActivity.class.getName()));
        topSubModelList.add(new TopSubModelItemData("3", "译文征稿", "翻译BMJ美文\n择优予以发表", R.mipmap.ic_thought_translation, TranslationListActivity.class.getName()));
    }

    public void loadData() {
        // Reset first, so getMyArticals sends page 1 and the next non-empty thinkings reply clears
        // the old list.
        page = 1;
        getMyArticals();
        getMyThinkings();
    }

    private void getMyThinkings() {
        HttpRequest request = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        // Carries only the user id. The page counter is not sent here; it only chooses between
        // clearing and appending locally.
        BaseReqData baseReqData = new BaseReqData(ConstantValue.userId);
        detailReqData.setReqData(baseReqData);
        detailReqData.setQueryType("getMyThinkings");
        request.httpPostMethod(context, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser();
                Object object = resultParser.parseResult(result, ThoughtRspData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(context,((BaseContentData)object).getMsg());
                } else if (object instanceof ThoughtRspData) {
                    ThoughtRspData thoughtRspData = (ThoughtRspData) object;
                    // A null or empty reply leaves both the list and page unchanged. Otherwise, at
                    // page 1 the list is cleared and refilled and page becomes 2, so a later reply
                    // without loadData would append.
                    if (thoughtRspData.getThoughtList() != null && thoughtRspData.getThoughtList().size() > 0) {
                        if (page == 1) {
                            thoughtList.clear();
                        }
                        thoughtList.addAll(thoughtRspData.getThoughtList());
                        page++;
                    }
                }
            }
        });
    }

    private void getMyArticals() {
        HttpRequest request = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        // Sends the user id, the current page and 10 rows per page. Inside loadData the page is
        // always 1 at this point.
        detailReqData.setReqData(new ThoughtReqData(ConstantValue.userId, page, rowsPerPage));
        detailReqData.setQueryType("getMyArticals");
        request.httpPostMethod(context, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void callback(String result) {
                ResultParser resultParser = new ResultParser();
                Object object = resultParser.parseResult(result, MyArticalNumData.class);
                if (object instanceof BaseContentData) {
                    ToastUtil.showToastShort(context,((BaseContentData)object).getMsg());
                } else if (object instanceof MyArticalNumData) {
                    // Setting the ObservableField notifies bound views of the new counts.
                    myArticalNumData.set((MyArticalNumData) object);
                }
            }
        });
    }
}
