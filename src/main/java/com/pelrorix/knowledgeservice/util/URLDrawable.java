package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import com.pelrorix.knowledgeservice.R;

/**
 * Placeholder drawable for HTML images: draws the inner drawable, which starts as the launcher
 * icon, until it is replaced.
 */
public class URLDrawable extends BitmapDrawable {
    // the drawable that you need to set, you could set the initial drawing
    // with the loading image if you need to
    protected Drawable drawable;

    public URLDrawable(Context context) {
        setBounds(getDefaultImageBounds(context));
        drawable=context.getResources().getDrawable(R.mipmap.ic_launcher);
        drawable.setBounds(getDefaultImageBounds(context));
    }

    @Override
    public void draw(Canvas canvas) {
        // override the draw to facilitate refresh function later
        if( drawable != null ) {
           drawable.draw(canvas);
        }
    }
    public Rect getDefaultImageBounds(Context context){
            // Context must be an Activity, or the cast throws. Bounds use the full screen width
            // with a 4:3 ratio, e.g. 1080 wide gives 1080x810.
            WindowManager wm = ((Activity)context).getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            int height = width * 3 / 4;
            return new Rect(0,0, width, height);
    }
}
