/*
 * Supplies images for Html.fromHtml text in a TextView by returning an empty placeholder at once
 * and filling it asynchronously. getDrawable hands the placeholder to an AsyncTask that downloads
 * and scales the image; on the UI thread the result is stored inside the placeholder and the view
 * is asked to lay out again, so the next draw paints the real image.
 */
package com.pelrorix.knowledgeservice.util;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class CustomerImageGetter implements Html.ImageGetter {

	private TextView view;

	public CustomerImageGetter(TextView view) {

		this.view = view;
	}

	@Override
	public Drawable getDrawable(String source) {
		URIDrawable urlDrawable = new URIDrawable();

		// The placeholder reserves a square one text size wide until the download finishes.
		urlDrawable.setBounds(0, 0, (int) view.getTextSize(), (int) view.getTextSize());

		ImageGetterAsyncTask getterTask = new ImageGetterAsyncTask(urlDrawable);
		getterTask.execute(source);

		return urlDrawable;
	}

	public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {

		URIDrawable urlDrawable;

		public ImageGetterAsyncTask(URIDrawable drawable) {
			this.urlDrawable = drawable;
		}

		@Override
		protected Drawable doInBackground(String... params) {
			String source = params[0];
			return fetchDrawable(source);
		}

		@Override
		protected void onPostExecute(Drawable result) {
			if (result != null) {
				urlDrawable.drawable = result;
				CustomerImageGetter.this.view.requestLayout();
			}
		}

		public Drawable fetchDrawable(String urlString) {
			InputStream is = null;
			try {
				is = new URL(urlString).openStream();
				Drawable drawable = Drawable.createFromStream(is, "");
				if (drawable == null) {
					return null;
				}
				// scale the image so its height matches the text size
				float proportion = view.getTextSize();
				// Scale factor that makes the height equal the text size; e.g. text size 40 and a
				// 200x100 image give x = 2.5 and bounds 80x40.
				double x = (drawable.getIntrinsicHeight()) / proportion;
				drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() / x), (int) (drawable.getIntrinsicHeight() / x));
				return drawable;
			} catch (Exception e) {
				// Any failure, including a bad URL, yields null, so onPostExecute leaves the
				// placeholder empty.
				return null;
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (Exception ignored) {
					}
				}
			}
		}
	}

	public class URIDrawable extends BitmapDrawable {

		protected Drawable drawable;

		@Override
		public void draw(Canvas canvas) {
			if (drawable != null) {
				drawable.draw(canvas);
			}
		}
	}
}
