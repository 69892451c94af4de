package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

// Stand-in for the customised android-pdf-viewer fork's OnDoubleTapListener: true means handled,
// false lets the viewer zoom as well.
public interface OnDoubleTapListener {
    boolean onDoubleTap(MotionEvent e);
}
