/*
 * Adds swipe-to-close from the left edge by reading touches in dispatchTouchEvent before any child
 * view sees them. It also re-resolves ll_root after every setContentView overload.
 */
package com.pelrorix.knowledgeservice.coom;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrorix.knowledgeservice.R;

/**
 * A screen that closes when swiped to the right from its left edge (while swiping back is on).
 * ll_root is its layout's root (id ll_root), where hints are shown.
 */
public class MySwipeBackActivity extends BaseActivity {

    protected LinearLayout ll_root;

    private static final float EDGE_DP = 24f;

    private boolean canSwipeBack = true;
    private boolean tracking = false;
    private float downX;
    private float downY;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        findRoot();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        findRoot();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        findRoot();
    }

    /**
     * ll_root keeps its previous value, null at first, when the layout has no ll_root view or that
     * view is not a LinearLayout.
     */
    private void findRoot() {
        View root = findViewById(R.id.ll_root);
        if (root instanceof LinearLayout) {
            ll_root = (LinearLayout) root;
        }
    }

    public void setCanSwipBack(boolean canSwipBack) {
        this.canSwipeBack = canSwipBack;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canSwipeBack) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // A gesture is tracked only if it starts within 24 dp of the left edge; at
                    // density 3.0 that means x below 72 px.
                    tracking = downX < EDGE_DP * getResources().getDisplayMetrics().density;
                    break;
                case MotionEvent.ACTION_UP:
                    if (tracking) {
                        tracking = false;
                        float dx = ev.getX() - downX;
                        float dy = Math.abs(ev.getY() - downY);
                        // Closes only on a mostly horizontal rightward drag longer than a third of
                        // the screen width. On a 1080 px screen dx must exceed 360, and with dx
                        // 400 the vertical drift must stay under 200. Returning true keeps the UP
                        // event from reaching the views.
                        if (dx > getResources().getDisplayMetrics().widthPixels / 3f && dy < dx / 2) {
                            finish();
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    tracking = false;
                    break;
                default:
                    break;
            }
        }
        // All other events, and every event while swiping back is off, pass through unchanged.
        return super.dispatchTouchEvent(ev);
    }
}
