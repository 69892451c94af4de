/*
 * Feeds a ListView with search history keywords taken from the caller's list, reusing recycled
 * rows. Each row shows the keyword, hides its separator on the first row and wires a remove icon
 * that passes the row position to the hosting search activity's control. With any other host, the
 * icon does nothing. The list is held, not copied, so the caller must call notifyDataSetChanged
 * after changing it.
 */
package com.pelrorix.knowledgeservice.firstPage.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.db.KeyWordHistory;
import com.pelrorix.knowledgeservice.firstPage.activity.GlobalSearchNewActivity;

import java.util.List;

/**
 * Search history rows: the keyword and a remove icon, which deletes the entry through the search
 * screen's control.
 */
public class KwHistoryLvNewAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<KeyWordHistory> datas;

    /**
     * The activity is kept both as the inflater's context and for the remove callback's instanceof
     * check.
     */
    public KwHistoryLvNewAdapter(Activity activity, List<KeyWordHistory> datas) {
        this.activity = activity;
        this.datas = datas;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when an entry is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old views, so every field below is set again, including the
        // click listener, whose captured position must match the row now shown.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_history, null);
        }
        TextView tv_content = convertView.findViewById(R.id.tv_content);
        tv_content.setText(datas.get(position).getKeyWord());
        // The separator is hidden only above the first row.
        convertView.findViewById(R.id.v_sp).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        View iv_romve = convertView.findViewById(R.id.iv_romve);
        // The icon is not focusable, so the row itself can still receive the list's item clicks.
        iv_romve.setFocusable(false);
        iv_romve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the global search screen exposes control. The position is the index into
                // datas; for example, tapping the third row removes index 2.
                if (activity instanceof GlobalSearchNewActivity) {
                    ((GlobalSearchNewActivity) activity).control.removeHistoryItem(position);
                }
            }
        });
        return convertView;
    }
}
