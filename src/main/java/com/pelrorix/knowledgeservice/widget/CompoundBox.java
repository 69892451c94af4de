/*
 * A CompoundButton whose toggle() is empty, so a click never flips its checked state and the state
 * changes only through setChecked. The constructors chain to the four-argument super constructor,
 * passing null attributes and zero style defaults.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class CompoundBox extends CompoundButton {
    public CompoundBox(Context context) {
        this(context, null);
    }

    public CompoundBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundBox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CompoundBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // 点击不切换选中状态
    @Override
    public void toggle() {
    }
}
