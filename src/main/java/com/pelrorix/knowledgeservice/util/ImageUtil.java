package com.pelrorix.knowledgeservice.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picked or taken photo scaled down, so it can be re-encoded for upload.
 */
public class ImageUtil {

    private static final int DEFAULT_SIZE = 800;

    public static Bitmap decodeFile(Context context, Uri uri) {
        return decodeFile(context, uri, DEFAULT_SIZE);
    }

    /**
     * Decodes the image halving it while its longer side stays at least twice maxSize; null when
     * it cannot be read.
     */
    public static Bitmap decodeFile(Context context, Uri uri, int maxSize) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            InputStream is = context.getContentResolver().openInputStream(uri);
            if (is == null) {
                return null;
            }
            BitmapFactory.decodeStream(is, null, bounds);
            is.close();
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longer / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            is = context.getContentResolver().openInputStream(uri);
            if (is == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
            is.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
