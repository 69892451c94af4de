/*
 * A CircleImageView whose ring width is set to 0 in the constructor, so onDraw skips the ring and
 * only the round clip remains.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round image without the ring.
 */
public class CircleImageViewNoBorder extends CircleImageView {

    public CircleImageViewNoBorder(Context context) {
        this(context, null);
    }

    public CircleImageViewNoBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBorderWidth(0);
    }
}
