/*
 * Base for data-binding pages that put off loading data until the page is visible. onCreateView
 * gets the bound root view from the subclass, marks the view ready and checks visibility, and
 * every later visibility change repeats that check. lazyLoad runs each time the page is ready and
 * visible. stopLoad runs when the page becomes hidden after it has loaded, and onDestroyView
 * resets both flags so a recreated view starts over.
 */
package com.pelrorix.knowledgeservice.coom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * LazyLoadFragment for data-binding pages: setContentView inflates the binding (and builds it with
 * initView); lazyLoad runs once the page is the one the user sees.
 */
public abstract class LazyLoadDbFragment extends Fragment {

    protected View view;
    private boolean isInit = false;
    private boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = setContentView(container);
        isInit = true;
        isCanLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * setUserVisibleHint can arrive before onCreateView; isInit keeps lazyLoad from running while
     * there is no view.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else if (isLoad) {
            stopLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    protected abstract View setContentView(ViewGroup container);

    protected abstract void initView();

    protected abstract void lazyLoad();

    /**
     * Called when the page is no longer the one shown after it loaded.
     */
    protected void stopLoad() {
    }
}
