package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

// Stand-in for hongyang's TagAdapter: the tags a TagFlowLayout shows.
public abstract class TagAdapter<T> {

    private final List<T> tagDatas;
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (layout != null) layout.changeAdapter();
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    /**
     * The library's adapter also has selection hooks (setSelectedList, onSelected, unSelected);
     * this one has none.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
