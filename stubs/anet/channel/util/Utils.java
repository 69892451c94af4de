package anet.channel.util;

import android.content.Context;

// Stand-in for the Alibaba network SDK's Utils: only its static application Context.
public class Utils {

    public static Context context = application();

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
