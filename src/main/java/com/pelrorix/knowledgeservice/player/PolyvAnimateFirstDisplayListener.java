/*
 * Fades a loaded image in over 500 ms only the first time its URI completes loading, and shows it
 * without animation on any later load.
 */
package com.pelrorix.knowledgeservice.player;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * @ClassName: PolyvAnimateFirstDisplayListener
 * @Description: 加载图片的回调,实现渐变显示效果
 */
public class PolyvAnimateFirstDisplayListener extends SimpleImageLoadingListener {

    /**
     * Static and synchronized, so every listener instance shares one record of the URIs already
     * faded in.
     */
    public static List<String> displayedImages = Collections.synchronizedList(new LinkedList<String>());
    boolean cacheFound;

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            // The cast assumes the target view is an ImageView and throws ClassCastException for
            // any other view type.
            ImageView imageView = (ImageView)view;
            if (!displayedImages.contains(imageUri)) {
                FadeInBitmapDisplayer.animate(imageView, 500);
                displayedImages.add(imageUri);
            }
        }
    }
}
