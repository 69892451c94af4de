/*
 * Shows editor-recommended entries as rows with a title, journal name and rounded cover image, and
 * opens the article screen when a row is tapped. convert fills each row from an
 * EditorRecommendItemData, hides the divider on one chosen row, and attaches a click listener that
 * derives an article id from the item's URL through getArticleId. Taps pass through
 * ClickEventDealor.isSingleClickEvent before any screen starts.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.firstPage.model.EditorRecommendItemData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class RecommondTitleAdapter extends MyBaseQuickAdapter<EditorRecommendItemData, BaseViewHolder> {

    public RecommondTitleAdapter() {
        super(R.layout.item_editor_recommended_title);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final EditorRecommendItemData model) {
            // With two or fewer items, the row at adapter position 2 hides its divider. With more
            // items, the row whose adapter position equals the item count hides it; for example,
            // with 5 items that is position 5.
            int dividerPosition=2;
        if(getData().size()>2){
            dividerPosition=getData().size();
        }
        View v=baseViewHolder.itemView.findViewById(R.id.ll_divider);
        // INVISIBLE keeps the divider's space in the layout, and every other row is set back to
        // VISIBLE because holders are reused.
        if(baseViewHolder.getAdapterPosition()==dividerPosition){
            v.setVisibility(View.INVISIBLE);
        }else{
            v.setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_title, model.getTitle());
        baseViewHolder.setText(R.id.tv_journal_cn, model.getJournal_cn());
        if (!TextUtils.isEmpty(model.getImageurl())) {
            // The corner radius comes from a dimension resource, and the int cast truncates it to
            // whole pixels.
            int radus = (int) baseViewHolder.itemView.getContext().getResources().getDimension(R.dimen.img_loading_corner);
            ImageOptions imageOptions = new ImageOptions.Builder().
                    setRadius(radus)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .setFailureDrawableId(R.mipmap.ic_bg_editor)
                    .build();
            ImageView imgv = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_icon);
            x.image().bind(imgv, model.getImageurl(), imageOptions);
        } else {
            ImageView imgv = (ImageView) baseViewHolder.itemView.findViewById(R.id.iv_icon);
            imgv.setImageResource(R.mipmap.ic_bg_editor);
        }
        baseViewHolder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is dropped when isSingleClickEvent returns false.
                if(ClickEventDealor.isSingleClickEvent()){
                    String articalId=getArticleId(model.getUrl());
                    if(!TextUtils.isEmpty(articalId)){
                        // The id travels under the extra key "articalId"; an empty id shows a
                        // short toast instead of starting the screen.
                        Intent intent=new Intent(mContext,ArticleActivity_.class);
                        intent.putExtra("articalId",articalId);
                        mContext.startActivity(intent);
                    }else{
                        ToastUtil.showToastShort(mContext,"文章id不能为空");
                    }

                }
            }
        });

    }
    /**
     * Takes the last '/'-separated segment of the URL and keeps the part before its first dot. For
     * example, "a/b/1234.html" gives "1234", and "a/b/" gives "b" because split drops trailing
     * empty strings. Null or empty input returns an empty string.
     */
    private String getArticleId(String url){
        String articalId="";
        if(!TextUtils.isEmpty(url)){
            String[] arr=url.split("/");
            articalId=arr[arr.length-1];
            if(articalId.contains(".")){
                articalId=articalId.split("\\.")[0];
            }
        }
        return articalId;

    }
}
