/*
 * Builds one ImageView per holder in createView and fills it in UpdateUI by loading the item's
 * image address with Glide. createView must therefore run before UpdateUI.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.model.BannerDetailData;

/**
 * One banner page: the banner's picture, loaded from its address.
 */
public class NetworkImageHolderView implements Holder<BannerDetailData> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the picture to fill the page without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerDetailData data) {
        Glide.with(context).load(data.getImgUrl()).into(imageView);
    }
}
