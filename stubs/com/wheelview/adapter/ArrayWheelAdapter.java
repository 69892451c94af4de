package com.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the wheel view library's ArrayWheelAdapter: one centred text row per item (String.valueOf).
// A null item is a blank row (the wheel pads its ends with them).
public class ArrayWheelAdapter<T> extends BaseAdapter {

    protected final Context mContext;
    private List<T> list = new ArrayList<>();
    private int rowHeight;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
        rowHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    public void setData(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public int getRowHeight() {
        return rowHeight;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        text.setGravity(Gravity.CENTER);
        T item = getItem(position);
        text.setText(item == null ? "" : String.valueOf(item));
        return text;
    }
}
