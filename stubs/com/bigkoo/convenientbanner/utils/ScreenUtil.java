package com.bigkoo.convenientbanner.utils;

import android.content.Context;

// Stand-in for ConvenientBanner 2.0.x's ScreenUtil.
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
