/*
 * Turns any child of a FrameLayout into a draggable floating button by moving it with translation,
 * so its layout position never changes. onInterceptTouchEvent records the child under the finger
 * on down and takes over the gesture only once the finger passes the system touch slop; until then
 * the child gets the events and can still register a click. onTouchEvent then follows the finger
 * within the layout's bounds and, on release, animates the child horizontally to the nearer side.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Layer for a floating button: the child under the finger can be dragged anywhere inside the
 * layout and settles against the nearer side edge when let go. A touch that does not move stays a
 * click on the child.
 */
public class FloatButtonLayout extends FrameLayout {
    private final int touchSlop;
    private View dragView;
    /**
     * Finger position and the child's translation at ACTION_DOWN; each move is measured from
     * these, not from the last move, so no error builds up.
     */
    private float downX, downY, startTx, startTy;
    private boolean dragging;

    public FloatButtonLayout(Context context) {
        this(context, null);
    }

    public FloatButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View findChildUnder(float x, float y) {
        // Walks from the last child down, so the topmost drawn child wins where children overlap;
        // getX and getY include translation, so an already moved child is hit where it is shown.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE
                    && x >= child.getX() && x < child.getX() + child.getWidth()
                    && y >= child.getY() && y < child.getY() + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragView = findChildUnder(ev.getX(), ev.getY());
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                if (dragView != null) {
                    startTx = dragView.getTranslationX();
                    startTy = dragView.getTranslationY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // With a touch slop of 24px, a 10px wiggle stays a click and a 30px move starts
                // the drag; the parent is then told not to intercept, so an enclosing scroll view
                // cannot take the drag.
                if (dragView != null && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Once this returns true the child's touch is cancelled, so no click fires, and later
        // events go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no child under the down point, the touch is declined and passes on.
        if (dragView == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Start translation plus the finger's distance from its down point: start 0, down
                // at x 100, now at x 160 gives 60 before clamping.
                float tx = startTx + ev.getX() - downX;
                float ty = startTy + ev.getY() - downY;
                // Kept inside the layout.
                float minX = -dragView.getLeft(), maxX = getWidth() - dragView.getRight();
                float minY = -dragView.getTop(), maxY = getHeight() - dragView.getBottom();
                dragView.setTranslationX(Math.max(minX, Math.min(maxX, tx)));
                dragView.setTranslationY(Math.max(minY, Math.min(maxY, ty)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float centerX = dragView.getX() + dragView.getWidth() / 2f;
                // Chosen by the child's visual centre: with width 1080, a centre at 400 is left of
                // 540, so the child snaps to x 0; otherwise its right edge goes to the layout's
                // edge. Only X animates, so the vertical position stays.
                float edgeTx = centerX < getWidth() / 2f ? -dragView.getLeft() : getWidth() - dragView.getRight();
                dragView.animate().translationX(edgeTx).setDuration(200).start();
                dragging = false;
                // Cleared so the next gesture starts only from a new hit test on ACTION_DOWN.
                dragView = null;
                return true;
            default:
                return true;
        }
    }
}
