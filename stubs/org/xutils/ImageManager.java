package org.xutils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.pelrorix.knowledgeservice.http.ServerSetting;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;

import java.util.ArrayList;
import java.util.List;

// Stand-in for xUtils3's ImageManager (x.image()): loads through Glide; every URL passes ServerSetting.apply.
public final class ImageManager {

    static final ImageManager INSTANCE = new ImageManager();

    private ImageManager() {
    }

    public void bind(ImageView view, String url) {
        bind(view, url, null, null);
    }

    public void bind(ImageView view, String url, ImageOptions options) {
        bind(view, url, options, null);
    }

    public void bind(ImageView view, String url, Callback.CommonCallback<Drawable> callback) {
        bind(view, url, null, callback);
    }

    public void bind(ImageView view, String url, ImageOptions options, Callback.CommonCallback<Drawable> callback) {
        if (view == null) return;
        if (options != null && options.getImageScaleType() != null) {
            view.setScaleType(options.getImageScaleType());
        }
        RequestBuilder<Drawable> request;
        try {
            request = Glide.with(view).load(ServerSetting.apply(url));
        } catch (IllegalArgumentException destroyed) {
            return;
        }
        request = request.apply(toGlide(options));
        if (callback != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    fail(callback, e);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    succeed(callback, resource);
                    return false;
                }
            });
        }
        request.into(view);
    }

    /**
     * Returns nothing, whereas the library's loadDrawable returns a Cancelable, so a load started
     * here can't be cancelled through this call.
     */
    public void loadDrawable(String url, ImageOptions options, Callback.CommonCallback<Drawable> callback) {
        Glide.with(x.app()).load(ServerSetting.apply(url)).apply(toGlide(options))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (callback != null) succeed(callback, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null) fail(callback, new IllegalStateException("image load failed: " + url));
                    }

                    // Left empty, so onCancelled is never called, unlike the library, which
                    // reports a cancelled load through onCancelled.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private static void succeed(Callback.CommonCallback<Drawable> callback, Drawable drawable) {
        try {
            callback.onSuccess(drawable);
        } catch (Throwable t) {
            callback.onError(t, true);
        } finally {
            callback.onFinished();
        }
    }

    private static void fail(Callback.CommonCallback<Drawable> callback, Throwable error) {
        try {
            callback.onError(error != null ? error : new IllegalStateException("image load failed"), false);
        } finally {
            callback.onFinished();
        }
    }

    private static RequestOptions toGlide(ImageOptions options) {
        RequestOptions ro = new RequestOptions();
        if (options == null) return ro;
        if (options.getWidth() > 0 && options.getHeight() > 0) {
            ro = ro.override(options.getWidth(), options.getHeight());
        }
        List<Transformation<android.graphics.Bitmap>> transforms = new ArrayList<>();
        if (options.isCrop()) transforms.add(new CenterCrop());
        if (options.isCircular()) {
            transforms.add(new CircleCrop());
        } else if (options.getRadius() > 0) {
            transforms.add(new RoundedCorners(options.getRadius()));
        }
        if (!transforms.isEmpty()) {
            @SuppressWarnings("unchecked")
            Transformation<android.graphics.Bitmap>[] array = transforms.toArray(new Transformation[0]);
            ro = ro.transform(array);
        }
        if (options.getLoadingDrawableId() != 0) ro = ro.placeholder(options.getLoadingDrawableId());
        if (options.getFailureDrawable() != null) {
            ro = ro.error(options.getFailureDrawable());
        } else if (options.getFailureDrawableId() != 0) {
            ro = ro.error(options.getFailureDrawableId());
        }
        if (!options.isUseMemCache()) ro = ro.skipMemoryCache(true);
        if (options.isIgnoreGif()) ro = ro.set(GifOptions.DISABLE_ANIMATION, true);
        return ro;
    }
}
