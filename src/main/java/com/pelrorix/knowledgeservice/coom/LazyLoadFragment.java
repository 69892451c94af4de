/*
 * Uses the same lazy-loading scheme as the data-binding base, but here the subclass returns a
 * layout id, which is inflated without attaching it to the container. initView runs right after
 * inflation and before the first visibility check, so the views are built before lazyLoad can use
 * them.
 */
package com.pelrorix.knowledgeservice.coom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A page that inflates its layout (setContentView), builds it (initView), and loads its data
 * (lazyLoad) only once it is the page the user sees.
 */
public abstract class LazyLoadFragment extends Fragment {

    protected View view;
    private boolean isInit = false;
    private boolean isLoad = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(setContentView(), container, false);
        isInit = true;
        initView();
        isCanLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * Guards against the visibility hint arriving before the view exists. isLoad only records that
     * a load happened, so stopLoad is never sent to a page that has not loaded.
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

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected abstract int setContentView();

    public abstract void initView();

    protected abstract void lazyLoad();

    /**
     * Called when the page is no longer the one shown after it loaded.
     */
    protected void stopLoad() {
    }
}
