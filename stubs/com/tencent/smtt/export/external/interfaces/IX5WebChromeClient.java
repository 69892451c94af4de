package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5/TBS chrome client interface: only its custom-view callback. */
public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
