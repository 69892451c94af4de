/*
 * Draws a solid divider after each row or item of a RecyclerView. getItemOffsets reserves a strip
 * dividerHeight pixels wide on the bottom or the right of every child, and onDraw paints a
 * rectangle into that strip beneath the children. Both use the same orientation test, so any value
 * other than VERTICAL is treated as horizontal.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain line between RecyclerView rows: orientation is RecyclerView.VERTICAL (lines under rows) or
 * HORIZONTAL (lines right of items), the height is in dp and the colour a colour value.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int dividerHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DividerItemDecoration(Context context, int orientation, float dividerHeightDp, int color) {
        this.orientation = orientation;
        // Converts dp to pixels and never goes below one pixel: 0.5dp at density 3 gives
        // round(1.5) = 2, while 0.2dp at density 1 gives round(0.2) = 0, raised to 1.
        this.dividerHeight = Math.max(1, Math.round(dividerHeightDp * context.getResources().getDisplayMetrics().density));
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            // Every child gets the gap, the last one included.
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The line starts below the child's bottom margin, where the reserved offset lies,
                // and spans the parent's width inside its padding.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + dividerHeight, paint);
            } else {
                // Mirrors the vertical case: the line starts after the right margin and spans the
                // height inside the padding.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + dividerHeight, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
