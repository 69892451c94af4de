package org.xutils.common.util;

import org.xutils.x;

// Stand-in for xUtils3's DensityUtil.
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Only dip2px is here; the library's class also has px2dip and screen-size getters.
     */
    public static int dip2px(float dpValue) {
        return (int) (dpValue * x.app().getResources().getDisplayMetrics().density + 0.5f);
    }
}
