/*
 * Drives the home recommendation list with BaseQuickAdapter's multi-item support: each item
 * selects one of four registered layouts, and convert fills whichever views that layout holds. Row
 * clicks and the three "not interested" child views are handled by listeners set in the
 * constructor, which toggle the hint card locally and forward clicks and dismissals to the
 * InteractionHandler set later. datas points to the same list given to the base class, so the
 * position lookups and neighbour checks in convert read the list being shown.
 */
package com.pelrorix.knowledgeservice.firstPage.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.firstPage.model.RecommendItemData;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 首页 => 推荐
 */
public class FpRecomBqmAdapter extends BaseMultiItemQuickAdapter<RecommendItemData, BaseViewHolder> {

    /**
     * This reuses FpRecommendRvAdapter's handler type, so one handler implementation can serve
     * both adapters; while it is null, row clicks and dismissals reach no one.
     */
    private FpRecommendRvAdapter.InteractionHandler interactionHandler;
    /**
     * The constructor replaces this with the list it is given, the same object passed to super.
     */
    private List<RecommendItemData> datas = new ArrayList<>();

    /**
     * These values are the keys registered with addItemType below, each tied to one row layout.
     */
    public final static int TYPE_ARTICAL = 0;
    public final static int TYPE_NEWS = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_AD = 3;

    public FpRecomBqmAdapter(List<RecommendItemData> data) {
        super(data);
        datas = data;

        // Custom load-more footer; the three ids name the loading, failure and end views inside
        // load_more_view.
        setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.load_more_view;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.loading_tv;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.loading_err;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.loading_end;
            }
        });

        addItemType(TYPE_NEWS, R.layout.item_recommend_news);
        addItemType(TYPE_VIDEO, R.layout.item_recommend_video);
        addItemType(TYPE_ARTICAL, R.layout.item_recommend_artical);
        addItemType(TYPE_AD, R.layout.item_lv_recommend_ad);

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(null != interactionHandler){
                    interactionHandler.onItemClick(datas.get(position), position);
                }
            }
        });

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()){
                    case R.id.iv_uninterest:
                        // The first tap shows the arrow and hint card. Tapping again while they
                        // are visible does nothing, so only the close or dismiss buttons hide
                        // them.
                        if(adapter.getViewByPosition(position, R.id.iv_arrow).getVisibility() == View.GONE){
                            adapter.getViewByPosition(position, R.id.iv_arrow).setVisibility(View.VISIBLE);
                            adapter.getViewByPosition(position, R.id.cv_uninterest_hint).setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.iv_uninterest_close:
                        adapter.getViewByPosition(position, R.id.iv_arrow).setVisibility(View.GONE);
                        adapter.getViewByPosition(position, R.id.cv_uninterest_hint).setVisibility(View.GONE);
                        break;
                    // The hint is hidden before the handler is called, so the row is back in its
                    // normal state whatever the handler does next.
                    case R.id.tv_uninterest:
                        adapter.getViewByPosition(position, R.id.iv_arrow).setVisibility(View.GONE);
                        adapter.getViewByPosition(position, R.id.cv_uninterest_hint).setVisibility(View.GONE);
                        if(null != interactionHandler){
                            interactionHandler.onUninterest(datas.get(position), position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 设置交互处理器
     *
     * @param interactionHandler
     */
    public void setInteractionHandler(FpRecommendRvAdapter.InteractionHandler interactionHandler) {
        this.interactionHandler = interactionHandler;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendItemData item) {

        // Position comes from indexOf, which relies on RecommendItemData equality and returns the
        // first match, so duplicate items share the first one's position.
        int pos =  datas.indexOf(item);

        //内容标题
        if(helper.getView(R.id.tv_title) != null){
            helper.setText(R.id.tv_title, item.getTitle());
        }

        //内容图片
        if (helper.getView(R.id.iv_icon) != null) {
            // With no URL, the image is cleared so a recycled view keeps no earlier item's image.
            if (!TextUtils.isEmpty(item.getImgUrl())) {
                ImageOptions options = new ImageOptions.Builder()
                        .setRadius((int) helper.itemView.getContext().getResources()
                                .getDimension(R.dimen.img_loading_corner))
                        .setImageScaleType(ImageView.ScaleType.FIT_XY)
                        .setFailureDrawableId(R.mipmap.ic_default_special_topic)
                        .build();
                x.image().bind((ImageView) helper.getView(R.id.iv_icon), item.getImgUrl(), options);
            } else {
                ((ImageView) helper.getView(R.id.iv_icon)).setImageDrawable(null);
            }
        }

        //箭头
        if (helper.getView(R.id.iv_arrow) != null) {
            helper.getView(R.id.iv_arrow).setVisibility(View.GONE);
            helper.getView(R.id.cv_uninterest_hint).setVisibility(View.GONE);
        }

        //设置阅读状态颜色
        if (helper.getItemViewType() == FpRecomBqmAdapter.TYPE_ARTICAL || helper.getItemViewType() == FpRecomBqmAdapter.TYPE_NEWS) {
            // 设置内容标题颜色
            StringUtil.changeTextColorNew((TextView) helper.getView(R.id.tv_title), item.getReadStatus());
        } else {
            // 设置内容标题颜色
            StringUtil.changeTextColorNew((TextView) helper.getView(R.id.tv_title), false);
        }

        //不感兴趣三个按钮
        helper.addOnClickListener(R.id.iv_uninterest,
                R.id.tv_uninterest,
                R.id.iv_uninterest_close);


        // TYPE_AD has no case here, so ad rows get only the shared steps above.
        switch (helper.getItemViewType()){
            case FpRecomBqmAdapter.TYPE_ARTICAL:
                //样式的分段
                if (pos == 0) {
                    helper.getView(R.id.v_top_space).setVisibility(View.GONE);
                }else {
                    helper.getView(R.id.v_top_space).setVisibility(View.VISIBLE);
                }
                helper.getView(R.id.iv_uninterest).setVisibility(View.GONE);
                // Commas in the writers become double spaces, and " 等" is appended only when the
                // result is non-empty. Any exception, such as null writers, leaves the text empty;
                // for example "A,B" gives "A  B 等".
                String twriters = "";
                try {
                    twriters = datas.get(pos).getWriters().replaceAll(",","  ");
                    if(!twriters.isEmpty()) twriters +=" 等";
                } catch (Exception e) {


                }
                // The source is cut at its first space before HTML parsing, so "Journal X" shows
                // "Journal", then three spaces, then the writers.
                helper.setText(R.id.tv_source,Html.fromHtml(datas.get(pos).getSource().split(" ")[0])+"   "+twriters);
                break;

            case FpRecomBqmAdapter.TYPE_NEWS:
                //设置内容来源和时间
                if ((pos < datas.size() - 1) && datas.get(pos + 1).getType() == FpRecomBqmAdapter.TYPE_ARTICAL) {
                    helper.getView(R.id.ll_divider).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.ll_divider).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_source,Html.fromHtml(item.getSource()));
                break;
            case FpRecomBqmAdapter.TYPE_VIDEO:
                //设置内容来源和时间
                if ((pos < datas.size() - 1) && datas.get(pos + 1).getType() == FpRecomBqmAdapter.TYPE_ARTICAL) {
                    helper.getView(R.id.ll_divider).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.ll_divider).setVisibility(View.VISIBLE);
                }

                //直播标志
                if (datas.get(pos).getFlag() == 1) {
                    //直播标志
                    helper.getView(R.id.iv_flag).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_flag).setVisibility(View.VISIBLE);
                } else {
                    //直播标志
                    helper.getView(R.id.iv_flag).setVisibility(View.GONE);
                    helper.getView(R.id.tv_flag).setVisibility(View.GONE);
                }

                helper.setText(R.id.tv_source,Html.fromHtml(item.getSource()));
                break;
        }
    }

    /**
     * 推荐界面与Adapter交互的接口
     */
    public interface InteractionHandler {
        /**
         * 点击事件
         */
        void onItemClick(RecommendItemData item, int position);

        /**
         * 不感兴趣
         */
        void onUninterest(RecommendItemData item, int position);
    }
}
