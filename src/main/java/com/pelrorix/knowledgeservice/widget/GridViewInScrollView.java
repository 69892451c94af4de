/*
 * A GridView whose measure always allows an unbounded height, so it lays out every row and leaves
 * scrolling to an outer container. Reordering is layered on top: a long press turns on drag mode
 * only when a change listener is set, and onTouchEvent then consumes moves and releases itself
 * instead of passing them to GridView. The grid moves no data; it only reports position pairs and
 * tracks where the held cell now is.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView that measures to the full height of its cells (for use inside a scroll view). With a
 * change listener set, a long press picks a cell up: dragging it over another cell reports the
 * move through onChange(from, to), and getDrag tells when dragging starts and ends.
 */
public class GridViewInScrollView extends GridView {
    private OnChanageListener onChanageListener;
    private boolean isDrag = false;
    /**
     * Index of the held cell, updated after each reported move so calls chain: from 2 to 5, then
     * from 5 to 6.
     */
    private int dragPosition = INVALID_POSITION;

    public GridViewInScrollView(Context context) {
        super(context);
        init();
    }

    public GridViewInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridViewInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (onChanageListener == null) {
                    // With no listener, returning false lets the long press act as a normal long
                    // click.
                    return false;
                }
                isDrag = true;
                dragPosition = position;
                // Stops an enclosing scroll view from taking the moves while a cell is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                onChanageListener.getDrag(true);
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size makes GridView measure every row; the shift keeps the size
        // within the bits a MeasureSpec reserves for it.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isDrag && onChanageListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                    // Skips gaps between cells, the cell already held and positions past the
                    // adapter's item count.
                    if (position != INVALID_POSITION && position != dragPosition
                            && position < getAdapter().getCount()) {
                        onChanageListener.onChange(dragPosition, position);
                        dragPosition = position;
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isDrag = false;
                    dragPosition = INVALID_POSITION;
                    // For both a lift and a cancelled gesture, gives touches back to the parent
                    // and tells the listener dragging is over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    onChanageListener.getDrag(false);
                    return true;
                default:
                    break;
            }
        }
        // Outside drag mode, and for ACTION_DOWN in it, GridView handles the touch as usual.
        return super.onTouchEvent(ev);
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    public interface OnChanageListener {
        /**
         * The cell picked up at from is now over the cell at to.
         */
        void onChange(int from, int to);

        void getDrag(boolean isDrag);
    }
}
