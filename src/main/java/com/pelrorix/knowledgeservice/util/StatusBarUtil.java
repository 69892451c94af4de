/*
 * Adjusts the activity window's status bar. One call lets the layout extend under a transparent
 * bar. The other switches the bar's icons between dark and light by toggling one system UI flag.
 * Both read the decor view's current flags and OR or mask into them, so the two calls can be
 * combined in any order without undoing each other.
 */
package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with the translucent flag cleared and the
        // draws-system-bar-backgrounds flag set, so both are set before the colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons (for a light background).
     */
    public static void setStatusBarLightMode(Activity activity) {
        setStatusBarLightMode(activity, true);
    }

    /**
     * dark true: dark icons for a light background; false: light icons.
     */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        // The light-status-bar flag exists from API 23 (M); on older systems the call does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
