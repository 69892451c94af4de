/*
 * Base fragment that has subclasses supply their view through getMyView and their setup through
 * initView during onCreateView. It then calls loadData only once, on the first onResume after the
 * view exists.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    private boolean isOk = false;
    View view;

    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = getMyView(inflater, container, savedInstanceState);
        initView();
        isOk = true;
        return view;

    }

    abstract View getMyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onResume() {
        super.onResume();
        initLoadData();
    }

    private void initLoadData() {
        // isOk blocks loading before onCreateView has run. isFirst is cleared after the first
        // load, so later resumes on the same instance never reload, even if the view is rebuilt.
        if (isOk && isFirst) {
            loadData();
            isFirst = false;
        }
    }

    abstract void initView();

    abstract void loadData();
}
