package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts a screen from Kotlin code, which cannot name the classes AndroidAnnotations generates: the
 * generated subclass (name + "_") is started when there is one, else the class itself.
 */
public class KotlinStaractivityUtils {

    public KotlinStaractivityUtils(Context context, Class<?> cls) {
        this(context, cls, new Intent());
    }

    public KotlinStaractivityUtils(Context context, Class<?> cls, Intent intent) {
        Class<?> target = cls;
        try {
            target = Class.forName(cls.getName() + "_", false, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            // no generated subclass: the class sets its layout itself
        }
        intent.setClass(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
