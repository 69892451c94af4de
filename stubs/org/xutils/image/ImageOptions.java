/*
 * Holds image loading options that are set only through Builder; build returns the Builder's own
 * instance, so later setter calls also change options already built.
 */
package org.xutils.image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

// Stand-in for xUtils3's ImageOptions: the settings x.image() hands on to Glide.
public class ImageOptions {

    public static final ImageOptions DEFAULT = new ImageOptions();

    private int width;
    private int height;
    private boolean crop;
    private int radius;
    private boolean circular;
    private boolean ignoreGif;
    private boolean useMemCache = true;
    private int loadingDrawableId;
    private int failureDrawableId;
    private Drawable failureDrawable;
    private ImageView.ScaleType imageScaleType;

    protected ImageOptions() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isCrop() {
        return crop;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isCircular() {
        return circular;
    }

    public boolean isIgnoreGif() {
        return ignoreGif;
    }

    public boolean isUseMemCache() {
        return useMemCache;
    }

    public int getLoadingDrawableId() {
        return loadingDrawableId;
    }

    public int getFailureDrawableId() {
        return failureDrawableId;
    }

    public Drawable getFailureDrawable() {
        return failureDrawable;
    }

    public ImageView.ScaleType getImageScaleType() {
        return imageScaleType;
    }

    public static class Builder {

        protected ImageOptions options = new ImageOptions();

        public Builder setSize(int width, int height) {
            options.width = width;
            options.height = height;
            return this;
        }

        public Builder setCrop(boolean crop) {
            options.crop = crop;
            return this;
        }

        public Builder setRadius(int radius) {
            options.radius = radius;
            return this;
        }

        public Builder setCircular(boolean circular) {
            options.circular = circular;
            return this;
        }

        public Builder setIgnoreGif(boolean ignoreGif) {
            options.ignoreGif = ignoreGif;
            return this;
        }

        public Builder setUseMemCache(boolean useMemCache) {
            options.useMemCache = useMemCache;
            return this;
        }

        public Builder setLoadingDrawableId(int loadingDrawableId) {
            options.loadingDrawableId = loadingDrawableId;
            return this;
        }

        public Builder setFailureDrawableId(int failureDrawableId) {
            options.failureDrawableId = failureDrawableId;
            return this;
        }

        public Builder setFailureDrawable(Drawable failureDrawable) {
            options.failureDrawable = failureDrawable;
            return this;
        }

        public Builder setImageScaleType(ImageView.ScaleType imageScaleType) {
            options.imageScaleType = imageScaleType;
            return this;
        }

        public ImageOptions build() {
            return options;
        }
    }
}
