/*
 * Binds expert viewpoint items to the item_viewpoint_search row layout: a round avatar loaded
 * through xUtils and six text fields copied from the bean.
 */
package com.pelrorix.knowledgeservice.activity.thought.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.thought.viewModel.ExpertViewpointListBean;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ExpertViewpointQAdapter extends MyBaseQuickAdapter<ExpertViewpointListBean, BaseViewHolder> {
    Activity activity;

    public ExpertViewpointQAdapter(Activity activity) {
        super(R.layout.item_viewpoint_search);
        this.activity = activity;
    }

    /**
     * Runs for each row shown; the image options are rebuilt on every call.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExpertViewpointListBean bean) {
        // The avatar is cropped to a 40dp circle, shows the default icon while loading and on
        // failure, and does not use the memory cache.
        ImageOptions options = new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(40), DensityUtil.dip2px(40))
                .setImageScaleType(ImageView.ScaleType.FIT_XY)
                .setCircular(true)  // 加载圆图
                .setIgnoreGif(false)
                .setUseMemCache(false)
                .setLoadingDrawableId(R.mipmap.defultico)   //加载默认图片
                .setFailureDrawableId(R.mipmap.defultico)   //加载出错
                .setCrop(true)
                .build();
        ImageView icon = baseViewHolder.getView(R.id.iv_icon);
        x.image().bind(icon, bean.getIcon(), options);
        TextView tv_poster = baseViewHolder.getView(R.id.tv_poster);
        TextView tv_content = baseViewHolder.getView(R.id.tv_content);
        TextView tv_title = baseViewHolder.getView(R.id.tv_title);
        TextView tv_briefIntro = baseViewHolder.getView(R.id.tv_briefIntro);
        TextView tv_index = baseViewHolder.getView(R.id.tv_index);
        TextView tv_publishDate = baseViewHolder.getView(R.id.tv_publishDate);
        // The poster line shows the expert's name and the content line shows the company, not the
        // viewpoint text.
        tv_poster.setText(bean.getName());
        tv_content.setText(bean.getCompany());
        tv_title.setText(bean.getTitle());
        tv_briefIntro.setText(bean.getBriefIntro());
        tv_index.setText(bean.getIndex());
        tv_publishDate.setText(bean.getPublishDate());

    }

}
