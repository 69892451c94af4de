/*
 * Supplies drawables for Html.fromHtml. Each image source gets an empty URLDrawable at once, and a
 * background task downloads the real image, scales it to the placeholder's width and puts it
 * inside. The placeholder returned right away is the same object the task later fills, which is
 * how the loaded image reaches text that is already laid out.
 */
package com.pelrorix.knowledgeservice.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.http.ServerSetting;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads the images of an HTML text into a URLDrawable placeholder, sized to the screen width, and
 * redraws the TextView once each arrives. The context must be an Activity (URLDrawable's bounds).
 */
public class URLImageGetter implements Html.ImageGetter {

    private final Context context;
    private final TextView view;

    public URLImageGetter(Context context, TextView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public Drawable getDrawable(String source) {
        URLDrawable urlDrawable = new URLDrawable(context);
        new ImageGetterAsyncTask(urlDrawable).execute(source);
        return urlDrawable;
    }

    private class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {

        private final URLDrawable urlDrawable;

        ImageGetterAsyncTask(URLDrawable drawable) {
            this.urlDrawable = drawable;
        }

        @Override
        protected Drawable doInBackground(String... params) {
            try {
                // The source is passed through ServerSetting.apply before opening. Any failure,
                // such as a bad URL or undecodable data, gives null, and the placeholder then
                // stays empty.
                InputStream is = new URL(ServerSetting.apply(params[0])).openStream();
                try {
                    return Drawable.createFromStream(is, "src");
                } finally {
                    is.close();
                }
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Drawable result) {
            if (result == null) {
                return;
            }
            int width = urlDrawable.getBounds().width();
            // Keeps the aspect ratio at the placeholder's width. For example, a 400x300 image in a
            // 1080-wide placeholder gets height 1080*300/400 = 810. When there is no intrinsic
            // width, the placeholder's current height is kept.
            int height = result.getIntrinsicWidth() > 0
                    ? width * result.getIntrinsicHeight() / result.getIntrinsicWidth() : urlDrawable.getBounds().height();
            result.setBounds(0, 0, width, height);
            // Both bounds are set so the placeholder reserves the scaled size and the inner
            // drawable fills it.
            urlDrawable.setBounds(0, 0, width, height);
            urlDrawable.drawable = result;
            // setText again so the layout takes the new image height.
            view.setText(view.getText());
        }
    }
}
