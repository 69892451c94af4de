/*
 * A HorizontalScrollView holding one LinearLayout of equal-width TextViews: offset blank cells,
 * one cell per item, then offset more blanks. Each cell is the view width divided by offset*2+1,
 * so scrolling to index*itemWidth puts that item in the middle slot. rebuild() remakes every cell
 * whenever the items, the offset or the size change. select() is the single path that recolours,
 * scrolls and notifies, reached from a tap, from settle() after a swipe and from setSeletion;
 * rebuild reads selectedIndex back to restore the scroll position.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal wheel: offset items show on each side of the selected one in the middle. Swiping
 * stops on the nearest item and tapping an item moves it to the middle; either way the listener
 * gets the item's index and text. setSeletion selects an index once the items are laid out.
 */
public class HWheelView extends HorizontalScrollView {
    private static final int COLOR_SELECTED = Color.parseColor("#5A7962");
    private static final int COLOR_NORMAL = Color.parseColor("#847B5D");
    private LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    /**
     * Zero until the view has a width; while it is zero, cells wrap their text and every scroll
     * target collapses to 0.
     */
    private int itemWidth;
    private int selectedIndex = 0;
    /**
     * Scroll offset at finger down, compared on release to tell a swipe from a tap.
     */
    private int downScrollX;
    private OnHWheelViewListener onHWheelViewListener;
    /**
     * Kept as one instance so removeCallbacks can cancel a pending settle before posting it again.
     */
    private final Runnable settleTask = new Runnable() {
        @Override
        public void run() {
            settle();
        }
    };

    public HWheelView(Context context) {
        super(context);
        init(context);
    }

    public HWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    /**
     * Number of items shown on each side of the selected one.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        rebuild();
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Falls back to the first item when the old selection lies past the end of the new list.
        if (selectedIndex >= items.size()) {
            selectedIndex = 0;
        }
        rebuild();
    }

    public void setSeletion(final int position) {
        selectedIndex = position;
        // Posted so it runs after pending layout, when itemWidth is known; the field is set at
        // once, so a rebuild in between already scrolls to it. select ignores an out-of-range
        // position.
        post(new Runnable() {
            @Override
            public void run() {
                select(position);
            }
        });
    }

    public void setOnHWheelViewListener(OnHWheelViewListener onHWheelViewListener) {
        this.onHWheelViewListener = onHWheelViewListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cell widths depend on the view width, so every size change remakes the cells.
        rebuild();
    }

    private void rebuild() {
        container.removeAllViews();
        int width = getWidth();
        // Width 300 with offset 1 gives three slots of 100; integer division can leave a few
        // pixels unused.
        itemWidth = width > 0 ? width / (offset * 2 + 1) : 0;
        for (int i = 0; i < offset; i++) {
            container.addView(createItem("", -1));
        }
        for (int i = 0; i < items.size(); i++) {
            container.addView(createItem(items.get(i), i));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createItem("", -1));
        }
        refreshColors();
        // Posted because the new cells are not laid out yet, and scrollTo is limited to the
        // laid-out content width.
        post(new Runnable() {
            @Override
            public void run() {
                // Item i sits after offset blanks at x (offset+i)*itemWidth, so scrolling by
                // i*itemWidth brings it to x offset*itemWidth, the middle slot.
                scrollTo(selectedIndex * itemWidth, 0);
            }
        });
    }

    private TextView createItem(String text, final int index) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 8dp of vertical padding, converted to pixels for the screen's density.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, padding, 0, padding);
        tv.setLayoutParams(new LinearLayout.LayoutParams(itemWidth > 0 ? itemWidth : LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Blank padding cells get index -1 and no click listener.
        if (index >= 0) {
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                }
            });
        }
        return tv;
    }

    private void refreshColors() {
        // Child i holds item i-offset, so with offset 1 child 3 is item 2; blank cells map outside
        // the item range and never match.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i - offset == selectedIndex ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /**
     * Moves the item at position to the middle and reports it.
     */
    private void select(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        refreshColors();
        smoothScrollTo(position * itemWidth, 0);
        if (onHWheelViewListener != null) {
            onHWheelViewListener.onSelected(position, items.get(position));
        }
    }

    private void settle() {
        if (itemWidth <= 0 || items.isEmpty()) {
            return;
        }
        // Rounds to the nearest item: scroll 250 with itemWidth 100 gives 2.5, rounded to 3, then
        // clamped into the item range.
        int position = Math.round(getScrollX() / (float) itemWidth);
        select(Math.max(0, Math.min(items.size() - 1, position)));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super runs first so the scroll position read below reflects this event.
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downScrollX = getScrollX();
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && getScrollX() != downScrollX) {
            // After a swipe, waits for the fling to run out before picking the item in the middle;
            // a tap is left to the item's click.
            removeCallbacks(settleTask);
            // Posted 300 ms later; a new swipe within that time cancels and reposts it, so only
            // the last swipe settles.
            postDelayed(settleTask, 300);
        }
        return handled;
    }

    public interface OnHWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
