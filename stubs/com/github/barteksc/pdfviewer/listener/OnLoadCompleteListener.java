package com.github.barteksc.pdfviewer.listener;

// Stand-in for android-pdf-viewer's OnLoadCompleteListener.
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
