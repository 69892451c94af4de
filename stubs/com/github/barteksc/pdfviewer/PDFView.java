package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.listener.OnDoubleTapListener;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;

// Stand-in for the customised android-pdf-viewer fork's PDFView: pages rendered with Android's
// PdfRenderer, stacked top to bottom at the view's width, scrolled by swipe, a double tap zooms 2x.
public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final int GAP = 8;

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private float[] pageRatios = new float[0];
    private final LruCache<Integer, Bitmap> pages = new LruCache<Integer, Bitmap>(6) {
        @Override
        protected void entryRemoved(boolean evicted, Integer key, Bitmap oldValue, Bitmap newValue) {
            if (evicted) oldValue.recycle();
        }
    };
    private float zoom = 1f;
    private boolean swipeEnabled = true;
    private boolean doubletapEnabled = true;
    private int defaultPage;
    private OnDrawListener onDrawListener;
    private OnDoubleTapListener onDoubleTapListener;
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private final Rect dst = new Rect();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loadFailed;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        // Only drag, fling and double tap are handled, with no pinch-to-zoom, which
        // android-pdf-viewer supports.
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!swipeEnabled) return false;
                scrollTo(clampX(getScrollX() + (int) dx), clampY(getScrollY() + (int) dy));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (!swipeEnabled) return false;
                scroller.fling(getScrollX(), getScrollY(), (int) -vx, (int) -vy, 0, maxX(), 0, maxY());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubletapEnabled) return false;
                if (onDoubleTapListener != null && onDoubleTapListener.onDoubleTap(e)) return true;
                float old = zoom;
                zoom = zoom > 1f ? 1f : 2f;
                pages.evictAll();
                scrollTo(clampX((int) ((getScrollX() + e.getX()) * zoom / old - e.getX())),
                        clampY((int) ((getScrollY() + e.getY()) * zoom / old - e.getY())));
                invalidate();
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageRatios.length;
    }

    public int getCurrentPage() {
        int y = getScrollY() + getHeight() / 2;
        for (int i = 0; i < pageRatios.length; i++) {
            if (y < pageTop(i + 1)) return i;
        }
        return Math.max(0, pageRatios.length - 1);
    }

    public void jumpTo(int page) {
        if (pageRatios.length == 0) return;
        page = Math.max(0, Math.min(page, pageRatios.length - 1));
        scrollTo(getScrollX(), clampY(pageTop(page)));
    }

    public void recycle() {
        pages.evictAll();
        if (renderer != null) renderer.close();
        renderer = null;
        try {
            if (descriptor != null) descriptor.close();
        } catch (IOException ignored) {
            // already closed
        }
        descriptor = null;
        pageRatios = new float[0];
    }

    /**
     * Every page is opened and measured synchronously on the calling thread, usually the UI
     * thread, so a large file stalls it. android-pdf-viewer decodes the document on a background
     * thread and calls the load listener afterwards.
     */
    private void load(File file, OnLoadCompleteListener onLoad) {
        recycle();
        loadFailed = false;
        zoom = 1f;
        scrollTo(0, 0);
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageRatios = new float[renderer.getPageCount()];
            for (int i = 0; i < pageRatios.length; i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    pageRatios[i] = page.getWidth() > 0 ? (float) page.getHeight() / page.getWidth() : 1.4142f;
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot open " + file, e);
            recycle();
            loadFailed = true;
        }
        if (getWidth() > 0) jumpTo(defaultPage);
        else post(() -> jumpTo(defaultPage));
        invalidate();
        // A file that cannot be opened or has no pages never reaches the load listener; it is only
        // logged and drawn as a message. The library instead reports load failures to its error
        // listener.
        if (onLoad != null && pageRatios.length > 0) onLoad.loadComplete(pageRatios.length);
    }

    private int pageWidth() {
        return (int) (getWidth() * zoom);
    }

    private int pageHeight(int page) {
        return (int) (pageWidth() * pageRatios[page]);
    }

    private int pageTop(int page) {
        int top = 0;
        for (int i = 0; i < page && i < pageRatios.length; i++) top += pageHeight(i) + GAP;
        return top;
    }

    private int maxX() {
        return Math.max(0, pageWidth() - getWidth());
    }

    private int maxY() {
        return Math.max(0, pageTop(pageRatios.length) - GAP - getHeight());
    }

    private int clampX(int x) {
        return Math.max(0, Math.min(x, maxX()));
    }

    private int clampY(int y) {
        return Math.max(0, Math.min(y, maxY()));
    }

    private Bitmap page(int index) {
        Bitmap bitmap = pages.get(index);
        if (bitmap != null || renderer == null) return bitmap;
        int w = Math.max(1, Math.min(pageWidth(), 2048));
        int h = Math.max(1, (int) (w * pageRatios[index]));
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pages.put(index, bitmap);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot render page " + index, e);
        }
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pages.evictAll();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.LTGRAY);
        if (loadFailed) {
            textPaint.setTextSize(16 * getResources().getDisplayMetrics().density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("无法打开此PDF", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        int top = 0;
        for (int i = 0; i < pageRatios.length; i++) {
            int h = pageHeight(i);
            if (top + h >= getScrollY() && top <= getScrollY() + getHeight()) {
                Bitmap bitmap = page(i);
                dst.set(0, top, pageWidth(), top + h);
                if (bitmap != null) canvas.drawBitmap(bitmap, null, dst, null);
                if (onDrawListener != null) {
                    int save = canvas.save();
                    canvas.translate(0, top);
                    onDrawListener.onLayerDrawn(canvas, pageWidth(), h, i);
                    canvas.restoreToCount(save);
                }
            }
            top += h + GAP;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    public class Configurator {

        private final File file;
        private OnLoadCompleteListener onLoad;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onDraw(OnDrawListener listener) {
            onDrawListener = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipeEnabled = enable;
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            doubletapEnabled = enable;
            return this;
        }

        public Configurator onDoubleTap(OnDoubleTapListener listener) {
            onDoubleTapListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(file, onLoad);
        }
    }
}
