package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

/** Stand-in for the X5/TBS resource request. */
public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
