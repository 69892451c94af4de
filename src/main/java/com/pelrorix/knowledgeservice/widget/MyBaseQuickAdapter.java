/*
 * Base for the app's BaseQuickAdapter lists that replaces the load-more footer with
 * load_more_view. Each of the three constructors mirrors one superclass constructor and then
 * installs the same LoadMoreView, so subclasses get this footer whichever constructor they call.
 * The library shows the child view whose id matches the current load-more state: loading_tv while
 * loading, loading_err after a failure, and loading_end when no more data remains. Subclasses
 * still supply the item binding.
 */
package com.pelrorix.knowledgeservice.widget;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.pelrorix.knowledgeservice.R;

import java.util.List;

public abstract class MyBaseQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public MyBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // Footer row layout; it must contain all three ids returned below.
        setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.load_more_view;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.loading_tv;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.loading_err;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.loading_end;
            }
        });
    }

    /**
     * For the data-only superclass constructor; the footer setup repeats the one above.
     */
    public MyBaseQuickAdapter(@Nullable List<T> data) {
        super(data);
        setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.load_more_view;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.loading_tv;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.loading_err;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.loading_end;
            }
        });
    }

    /**
     * For the layout-only superclass constructor, with the data left to the superclass default.
     */
    public MyBaseQuickAdapter(int layoutResId) {
        super(layoutResId);
        setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return R.layout.load_more_view;
            }

            @Override
            protected int getLoadingViewId() {
                return R.id.loading_tv;
            }

            @Override
            protected int getLoadFailViewId() {
                return R.id.loading_err;
            }

            @Override
            protected int getLoadEndViewId() {
                return R.id.loading_end;
            }
        });
    }
}
