/*
 * Shows the videos of a special topic (type 18) or the videos related to one video (type 6), with
 * an expandable description, a favourite checkbox and a list/grid switch. initView reads id and
 * type, attaches a list adapter and a grid adapter to the same datas list, and keeps two radio
 * groups in step. Loading starts when the host passes video data to updateView, which goes through
 * setVideoInfo to loadVideoesInSp or loadVideoesRelated; the CanRefreshLayout footer calls
 * onLoadMore for further pages. page, currentId, isGetIng and isNeedMore are shared between these
 * paths and the asynchronous callbacks. Favourite clicks go to the host activity, and
 * syncFavorData flips an item's flag when told from outside.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity_;
import com.pelrorix.knowledgeservice.activity.VideoSpecialTopicActivity;
import com.pelrorix.knowledgeservice.adapter.CoomVideoAdapter;
import com.pelrorix.knowledgeservice.adapter.VideoGvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.IFavorAction;
import com.pelrorix.knowledgeservice.coom.coominterface.OnDataChanged;
import com.pelrorix.knowledgeservice.coom.coominterface.SyncData;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData2;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BaseVideoData;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.VideoBaseData;
import com.pelrorix.knowledgeservice.model.VideoInSpReqData;
import com.pelrorix.knowledgeservice.model.VideoRelatedReqData;
import com.pelrorix.knowledgeservice.model.VideoSPData;
import com.pelrorix.knowledgeservice.model.VideosInVideoDbRsp;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EFragment(R.layout.fragment_video_sp)
public class VideoSpFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener, OnDataChanged, IFavorAction, SyncData {
    private static final int ACTION_SHOW_BUY=12;
    @ViewById(R.id.v_sp)
    View v_sp;
    @ViewById(R.id.cl_top)
    ConstraintLayout cl_top;
    @ViewById(R.id.ll_top)
    LinearLayout ll_top;
    @ViewById(R.id.can_content_view)
    NestedScrollView can_content_view;
    @ViewById(R.id.tv_more)
    TextView tv_more;
    @ViewById(R.id.tv_desc)
    TextView tv_desc;
    @ViewById(R.id.cb_xihuan)
    CheckBox cb_xihuan;

    @ViewById(R.id.tv_list_title)
    TextView tv_list_title;
    @ViewById(R.id.tv_list_title1)
    TextView tv_list_title1;

    @ViewById(R.id.rg_content_type)
    RadioGroup rg_content_type;
    @ViewById(R.id.rg_content_type1)
    RadioGroup rg_content_type1;
    @ViewById(R.id.rb_listview)
    RadioButton rb_listview;
    @ViewById(R.id.rb_listview1)
    RadioButton rb_listview1;
    @ViewById(R.id.rb_gridview)
    RadioButton rb_gridview;
    @ViewById(R.id.rb_gridview1)
    RadioButton rb_gridview1;

    @ViewById(R.id.gv_content)
    GridView gv_content;
    @ViewById(R.id.lv_content)
    ListView lv_content;
    @ViewById(R.id.cf_container)
    CanRefreshLayout cf_container;
    @ViewById(R.id.can_refresh_footer)
    RotateRefreshView can_refresh_footer;
    @ViewById(R.id.ll_no_content_hint)
    LinearLayout ll_no_content_hint;

    private List<VideoBaseData> datas = new ArrayList<>();
    private CoomVideoAdapter adapter;
    private VideoGvAdapter gvAdapter;

    /**
     * Both titles hold the same text, so the title check in syncFavorData passes in either mode.
     */
    public static final String SELECTED_VIDEO = "视频列表";
    public static final String RELATED_VIDEO = "视频列表";

    private String id;
    private int type;//18专题 6推荐
    /**
     * Set by updateView; if it is already set when initView runs, initView starts loading itself
     * through setVideoInfo.
     */
    private BaseVideoData videoData;
    private int contentType = 0;

    /**
     * 1-based page of the next request for both loaders; updateView and setVideoInfo reset it to
     * 1, and it advances only after a page is accepted.
     */
    private int page = 1;
    /**
     * With 6 rows per page, loadVideoesRelated treats a response of more than 5 items as a full
     * page.
     */
    private int rowsPerPage = 6;
    /**
     * Topic id used by loadVideoesInSp; while empty, onLoadMore finishes at once without a
     * request.
     */
    private String currentId = "";
    private VideoSPData videoSPData = null;
    /**
     * Cached so that a setFavorites call made before the views exist is applied when initView
     * checks the box.
     */
    private boolean isFavorites = false;
    /**
     * Allows only one topic request at a time; set before sending and cleared in onFinished.
     */
    private boolean isGetIng = false;
    /**
     * Starts true; set false once a related page returns 5 or fewer items, after which responses
     * are no longer added to datas.
     */
    private boolean isNeedMore=true;


    @AfterViews
    public void initView() {
        // Without arguments, id stays null and type stays 0, which onLoadMore later treats as the
        // related-videos case.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString("id", "");
            type = arguments.getInt("type", 18);
        }

        // Pull-to-refresh is off; the layout only loads more at the bottom.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);
        adapter = new CoomVideoAdapter(datas);
        // The marker is turned on only when the host is VideoSpecialTopicActivity; the grid
        // adapter gets the same check below.
        if (getActivity() instanceof VideoSpecialTopicActivity) {
            adapter.setShowShikan(true);
        }

        adapter.setiFavorAction(this);
        adapter.setShowPlayNum(false);
        lv_content.setAdapter(adapter);
        // Both views index into datas, the list both adapters share, so a click position maps
        // straight to a video id.
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), VideoDetailActivity_.class).putExtra("id", datas.get(position).getId()));
            }
        });

        gvAdapter = new VideoGvAdapter(datas);
        if (getActivity() instanceof VideoSpecialTopicActivity) {
            gvAdapter.setShowShikan(true);
        }
        gvAdapter.setiFavorAction(this);
        gv_content.setAdapter(gvAdapter);
        gv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((BaseFragmentActivity) getActivity()).intentTo(new Intent(getActivity(), VideoDetailActivity_.class).putExtra("id", datas.get(position).getId()));
            }
        });

        rg_content_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The loaders notify only the adapter of the checked view, so the view being shown
                // is notified here to catch up, and the choice is copied to the second group.
                if (checkedId == R.id.rb_listview) {
                    gv_content.setVisibility(View.GONE);
                    lv_content.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    rb_listview1.setChecked(true);
                } else {
                    lv_content.setVisibility(View.GONE);
                    gv_content.setVisibility(View.VISIBLE);
                    if (gvAdapter != null) {
                        gvAdapter.notifyDataSetChanged();
                    }
                    rb_gridview1.setChecked(true);
                }
            }
        });
        // The second group only forwards the choice to the first; all view switching happens in
        // the first group's listener.
        rg_content_type1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_listview1) {
                    rb_listview.setChecked(true);
                } else {
                    rb_gridview.setChecked(true);
                }
            }
        });
        cb_xihuan.setChecked(isFavorites);
        // Below API 23 no listener is set, so ll_top keeps whatever visibility the layout gives
        // it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {//设置回调需要android 23以上支持
            can_content_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Example: with v_sp 200 px and cl_top 300 px tall, ll_top is shown once
                    // scrollY exceeds 500 and hidden again at 500 or less.
                    if (scrollY > v_sp.getHeight() + cl_top.getHeight()) {
                        ll_top.setVisibility(View.VISIBLE);
                    } else {
                        ll_top.setVisibility(View.GONE);
                    }
                }
            });
        }
        // If updateView arrived before the views were injected, loading starts here; otherwise,
        // for every type but 6, the id is recorded so that onLoadMore can fetch topic videos.
        if (videoData != null) {
            setVideoInfo();
        } else {
            if (type != 6) {
                currentId = id;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Click(R.id.cb_xihuan)
    public void onclickXihuan() {
        // The checkbox state after the click is sent to the host activity; with any other host the
        // click changes only the checkbox.
        if (getActivity() instanceof VideoSpecialTopicActivity) {
            ((VideoSpecialTopicActivity) getActivity()).doFavor(cb_xihuan.isChecked());
        } else if (getActivity() instanceof VideoDetailActivity) {
            ((VideoDetailActivity) getActivity()).doFavor(cb_xihuan.isChecked());
        }
    }

    /**
     * May be called before view injection, when cb_xihuan is still null; initView then applies
     * isFavorites.
     */
    public void setFavorites(boolean b) {
        isFavorites = b;
        if (cb_xihuan != null) {
            cb_xihuan.setChecked(b);
        }

    }

    /**
     * Needs videoData and the views to be ready. Type 6 loads related videos from the current
     * page; type 18 clears old items, notifies the visible adapter and restarts at page 1. Any
     * other type only sets the description.
     */
    private void setVideoInfo() {
        tv_desc.setText(videoData.getDesc());
        if (type == 6) {
            tv_list_title.setText(RELATED_VIDEO);
            tv_list_title1.setText(RELATED_VIDEO);
            currentId = id;
            loadVideoesRelated();
        } else if (type == 18) {
            currentId = id;
            if (datas != null && datas.size() > 0) {
                datas.clear();
                if (rg_content_type != null) {
                    if (rg_content_type.getCheckedRadioButtonId() == R.id.rb_listview) {
                        adapter.notifyDataSetChanged();
                    } else {
                        gvAdapter.notifyDataSetChanged();
                    }
                }
            }
            page = 1;
            loadVideoesInSp();
        }

    }

    @Click({R.id.tv_more})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            // The tag switches between "0" (collapsed to 3 lines) and "1" (fully expanded); it
            // must be non-null when clicked, or equals throws.
            if (v.getTag().equals("0")) {
                tv_more.setText(R.string.putaway);
                tv_desc.setMaxLines(Integer.MAX_VALUE);
                v.setTag("1");
            } else {
                tv_more.setText(R.string.look_more);
                tv_desc.setMaxLines(3);
                v.setTag("0");
            }
        }
    }

    @Override
    public void onLoadMore() {
        // With no topic id there is nothing to request, and completing here stops the footer's
        // loading state.
        if(TextUtils.isEmpty(currentId)){
            if(cf_container!=null){
                cf_container.loadMoreComplete();
            }
            return;
        }
        // Every type other than 18, including 0 when no arguments were given, pages through
        // related videos.
        if (type != 18) {
            loadVideoesRelated();
        } else {
            loadVideoesInSp();
        }
    }

    private void loadVideoesInSp() {
        // A load-more that arrives while a topic request is still pending is dropped rather than
        // queued.
        if (!isGetIng) {
            isGetIng = true;
            HttpRequest req = new HttpRequest("http://video-api.example/app/appApi.do");
            DetailReqData2 requetData = new DetailReqData2();
            requetData.setReqData(new VideoInSpReqData(ConstantValue.userId, currentId, page, rowsPerPage));
            requetData.setQueryType("getVideosInSpecialTopic");
            req.httpPostMethod(requetData, "", new HttpCallback() {
                @Override
                public void onFinished() {
                    // Clears the in-flight guard and ends the footer's loading state after the
                    // request completes, so the next load-more can proceed.
                    super.onFinished();
                    isGetIng = false;
                    if (cf_container != null) {
                        cf_container.loadMoreComplete();
                    }
                }

                @Override
                public void callback(String rspStr) {
                    Object rsp = new ResultParser().parseResult(rspStr, VideosInVideoDbRsp.class);
                    if (rsp instanceof BaseContentData) {
                        ToastUtil.showToastShort(getContext(), ((BaseContentData) rsp).getMsg());
                    } else if (rsp instanceof VideosInVideoDbRsp) {
                        VideosInVideoDbRsp data = (VideosInVideoDbRsp) rsp;
                        if (data.getVideoList().size() > 0) {
                            // every item carries the overall total; stop once all are loaded
                            if (data.getVideoList().get(0).getTotal() <= datas.size()) {
                                // Example: with a total of 14, pages 1 to 3 bring datas to 6, 12
                                // and 14 items; a later response whose total 14 is not above 14
                                // ends the footer without adding items or advancing page.
                                can_refresh_footer.onEnd();
                                return;
                            }
                            // Page 1 replaces whatever is left in datas instead of appending to
                            // it.
                            if(page==1){
                                datas.clear();
                            }
                            datas.addAll(data.getVideoList());
                            if (rg_content_type != null) {
                                if (rg_content_type.getCheckedRadioButtonId() == R.id.rb_listview) {
                                    adapter.notifyDataSetChanged();
                                } else {
                                    gvAdapter.notifyDataSetChanged();
                                }
                            }
                            // page advances only after items were added, so a failed or message
                            // response retries the same page.
                            page++;
                            can_refresh_footer.onSuccess();
                        } else {
                            can_refresh_footer.onEnd();
                        }
                    }
                }
            });
        }
    }

    private void loadVideoesRelated() {
        HttpRequest req = new HttpRequest("http://video-api.example/app/appApi.do");
        DetailReqData2 requetData = new DetailReqData2();
        // Uses id directly, not currentId, so related paging does not depend on the empty-id check
        // in onLoadMore.
        requetData.setReqData(new VideoRelatedReqData(ConstantValue.userId, id, page, rowsPerPage));
        requetData.setQueryType("getRelatedVideos");
        // No isGetIng guard here, so overlapping load-more calls can each send a related request.
        req.httpPostMethod(requetData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                if (cf_container != null) {
                    cf_container.loadMoreComplete();
                }
            }

            @Override
            public void callback(String rspStr) {
                Object rsp = new ResultParser().parseResult(rspStr, VideosInVideoDbRsp.class);
                if (rsp instanceof BaseContentData) {
                    ToastUtil.showToastShort(getContext(), ((BaseContentData) rsp).getMsg());
                } else if (rsp instanceof VideosInVideoDbRsp) {
                    // Items are added only while isNeedMore is true and the radio group exists;
                    // page and the flag are still updated below either way.
                    if (isNeedMore){
                        if (rg_content_type != null) {
                            datas.addAll(((VideosInVideoDbRsp) rsp).getVideoList());
                            if (rg_content_type.getCheckedRadioButtonId() == R.id.rb_listview) {
                                adapter.notifyDataSetChanged();
                            } else {
                                gvAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Example: 6 items count as a full page, so page advances and more may follow;
                    // 4 items set isNeedMore false and show the end toast.
                    if (((VideosInVideoDbRsp) rsp).getVideoList().size()>5){
                        isNeedMore=true;
                        page++;
                    }else {
                        isNeedMore=false;
                        ToastUtil.showToastShort(getContext(),"没有更多的了");
                    }
                }

            }
        });
    }

    @Override
    public void updateView(BaseVideoData data) {
        // Stored before the view check so initView can use it when this call comes before view
        // injection; a non-null tv_desc means the views are ready.
        videoData = data;
        if (tv_desc != null) {
            page = 1;
            setVideoInfo();
        }
    }

    private void showCoomHint(String hint) {
        SimpleHintDialogue dialogue = new SimpleHintDialogue(getContext());
        dialogue.setHintText(hint);
        dialogue.show(getActivity(), getView());
    }




    @Override
    public void doFavor(final FavorData favorData, final int position) {
    }

    @Override
    public void unDoFavor(final FavorData favorData, final int position) {
    }

    /**
     * Linear search of datas by video id; returns -1 for an empty list or when no item matches.
     */
    private int findPostion(String videoId) {
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                if (((VideoBaseData) datas.get(i)).getId().equals(videoId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void syncFavorData(String videoId, int action) {
        // Acts only while the list title equals one of the list constants, and only for the video
        // whose id equals videoData's id.
        if (tv_list_title.getText().toString().equals(SELECTED_VIDEO) || tv_list_title.getText().toString().equals(RELATED_VIDEO)) {
            if (videoData != null) {
               if( videoId.equals(videoData.getId())){
                int position = findPostion(videoId);
                if (position != -1) {
                    // Action 0 sets the flag to 1 and action 1 sets it to 0; any other action
                    // changes nothing. Both adapters are notified because they share datas.
                    if (action == 0) {
                        ((VideoBaseData) datas.get(position)).setFavoritesFlag(1);
                        adapter.notifyDataSetChanged();
                        gvAdapter.notifyDataSetChanged();
                    } else if (action == 1) {
                        ((VideoBaseData) datas.get(position)).setFavoritesFlag(0);
                        adapter.notifyDataSetChanged();
                        gvAdapter.notifyDataSetChanged();
                    }
                    }
                }
            }
        }
    }

}
