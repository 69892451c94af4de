/*
 * Sizes every cell from the available width. onMeasure measures up to nine children as exact
 * squares and sums their rows into its height. onLayout places them row by row with the same cell
 * size and spacing. Children past the ninth are neither measured nor shown.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out up to nine children (pictures) in a grid of three columns with square cells; a single
 * child takes two thirds of the width. With no children it takes no room.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_COUNT = 9;
    private static final int COLUMNS = 3;
    private int spacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four density-independent pixels between cells, converted to pixels once here.
        spacing = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * With width 300 and spacing 4, three columns give (300 - 8) / 3 = 97, and a lone child gets
     * (300 - 4) * 2 / 3 = 197.
     */
    private int cellSize(int width) {
        if (getChildCount() == 1) {
            return (width - spacing) * 2 / 3;
        }
        return (width - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = Math.min(getChildCount(), MAX_COUNT);
        if (count == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
            return;
        }
        int cell = cellSize(width);
        // Rounds up: five children give (5 + 2) / 3 = 2 rows, so the height is 2 * 97 + 4 plus
        // padding.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        int height = rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int cell = cellSize(width);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children past the ninth get an empty frame, so they take no room.
            if (i >= MAX_COUNT) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // With a 97 cell, child 4 lands in column 1, row 1, at left and top of padding + 101.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + spacing);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
