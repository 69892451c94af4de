/*
 * Shrinks an image file before upload through a builder chain: with sets the context, ignoreBy
 * sets the size threshold in KB, load sets the source path, and get does the work. get returns the
 * source itself when it is small enough. Otherwise it decodes the image downsampled by a power of
 * two until its longer side fits 1280 pixels, writes it as a JPEG at quality 60 into a cache
 * subfolder and returns that new file. load has to come before get, because get decodes through
 * the stream provider that load creates.
 */
package com.pelrorix.knowledgeservice.util.compressUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image compression before upload: Luban.with(context).ignoreBy(kb).load(path).get(path) returns
 * a smaller JPEG in the cache folder, or the original file when it is already at most ignoreBy KB.
 */
public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    /**
     * Threshold in KB, 100 unless ignoreBy changes it; files at or below it are returned
     * untouched.
     */
    private int leastCompressSize = 100;
    private InputStreamProvider provider;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban ignoreBy(int size) {
        this.leastCompressSize = size;
        return this;
    }

    public Luban load(final String path) {
        this.provider = new InputStreamProvider() {
            private InputStream is;

            @Override
            public InputStream open() throws IOException {
                // Each open closes the previous stream first, so get can read the file twice
                // (bounds, then pixels) without leaving the first stream open.
                close();
                is = new FileInputStream(path);
                return is;
            }

            @Override
            public String getPath() {
                return path;
            }

            @Override
            public void close() {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                    is = null;
                }
            }
        };
        return this;
    }

    /**
     * Compresses the loaded image (path names it) and returns the file to upload.
     */
    public File get(String path) throws IOException {
        File source = new File(provider != null ? provider.getPath() : path);
        // The threshold is multiplied in long so a large value can't overflow; ignoreBy(100) means
        // 102400 bytes.
        if (source.length() <= leastCompressSize * 1024L) {
            return source;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass reads only the dimensions, no pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(provider.open(), null, bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            // The sample size doubles until the longer side fits. A 4000-pixel side goes 4000,
            // 2000, then 1000, giving a sample of 4 and a decoded side of 1000 pixels.
            while (longer / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeStream(provider.open(), null, options);
            if (bitmap == null) {
                // A file the decoder can't read is returned as it is rather than failing.
                return source;
            }
            File dir = new File(context.getCacheDir(), CACHE_DIR);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // The timestamp prefix keeps repeated compressions of the same file apart, and the old
            // extension is dropped, so photo.png becomes <millis>_photo.jpg.
            File out = new File(dir, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            } finally {
                fos.close();
                bitmap.recycle();
            }
            return out;
        } finally {
            // Runs on every path, including the early return and any exception, so the last opened
            // stream is always closed.
            provider.close();
        }
    }
}
