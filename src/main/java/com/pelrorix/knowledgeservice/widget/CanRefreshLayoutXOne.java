/*
 * Adds nothing to CanRefreshLayout; it gives the same behaviour a separate class for layouts that
 * refer to it by this name.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Same refresh layout under the name the saved-articles list uses; its OnLoadMoreListener is
 * CanRefreshLayout's.
 */
public class CanRefreshLayoutXOne extends CanRefreshLayout {
    public CanRefreshLayoutXOne(Context context) {
        super(context);
    }

    public CanRefreshLayoutXOne(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
