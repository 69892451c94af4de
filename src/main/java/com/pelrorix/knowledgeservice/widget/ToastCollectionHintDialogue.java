/*
 * Sets the supplied hint text on a SimpleHintDialogue once at construction and adds no other
 * behaviour.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;

/**
 * Short self-closing hint (collect, follow, redeem results) with the given text.
 */
public class ToastCollectionHintDialogue extends SimpleHintDialogue {

    public ToastCollectionHintDialogue(Context context, String hint) {
        super(context);
        setHintText(hint);
    }
}
