package com.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the wheel view library's WheelView: a ListView that shows wheelSize rows, snaps a row
// to the middle when scrolling stops, and styles the middle (selected) row apart.
public class WheelView<T> extends ListView {

    private ArrayWheelAdapter<T> wheelAdapter;
    private WheelViewStyle style = new WheelViewStyle();
    private int wheelSize = 3;
    private List<T> data = new ArrayList<>();
    private int currentPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) snap();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                refreshCurrent();
            }
        });
        setOnItemClickListener((parent, view, position, id) -> setSelection(position - wheelSize / 2));
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
        fill();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        refreshCurrent();
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize % 2 == 0 ? wheelSize + 1 : wheelSize;
        fill();
        requestLayout();
    }

    public void setWheelData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        fill();
    }

    /** Puts item {@code selection} in the middle row. */
    @Override
    public void setSelection(int selection) {
        if (data.isEmpty()) return;
        currentPosition = Math.max(0, Math.min(selection, data.size() - 1));
        super.setSelection(currentPosition);
        post(this::refreshCurrent);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A selection made before the view was attached is dropped by ListView; apply it again.
        if (!data.isEmpty()) super.setSelection(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public T getSelectionItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    private void fill() {
        if (wheelAdapter == null) return;
        List<T> rows = new ArrayList<>();
        for (int i = 0; i < wheelSize / 2; i++) rows.add(null);
        rows.addAll(data);
        for (int i = 0; i < wheelSize / 2; i++) rows.add(null);
        wheelAdapter.setData(rows);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int row = wheelAdapter != null ? wheelAdapter.getRowHeight() : 0;
        if (row > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(row * wheelSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The middle row is the one whose centre is nearest the view's centre. */
    private void refreshCurrent() {
        if (getChildCount() == 0 || data.isEmpty()) return;
        int middle = getHeight() / 2;
        int best = 0, bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int d = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        int row = getFirstVisiblePosition() + best;
        currentPosition = Math.max(0, Math.min(row - wheelSize / 2, data.size() - 1));
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof TextView)) continue;
            TextView text = (TextView) getChildAt(i);
            boolean selected = i == best;
            text.setTextColor(selected ? style.selectedTextColor : style.textColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? style.selectedTextSize : style.textSize);
        }
    }

    private void snap() {
        refreshCurrent();
        if (getChildCount() > 0 && (getFirstVisiblePosition() != currentPosition || getChildAt(0).getTop() != 0)) {
            smoothScrollToPositionFromTop(currentPosition, 0, 150);
        }
    }

    public static class WheelViewStyle {
        public int selectedTextColor = Color.BLACK;
        public int textColor = Color.GRAY;
        public float selectedTextSize = 16;
        public float textSize = 16;
    }
}
