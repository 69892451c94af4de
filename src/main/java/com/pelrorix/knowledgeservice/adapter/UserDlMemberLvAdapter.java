/*
 * Lists the memberships with their downloads left and keeps the choice in two places. One is the
 * adapter's selected index, which drives the check marks and getSelectedItem. The other is each
 * item's selected flag, which setSelected rewrites for the whole list before redrawing.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.UserDownloadMemberInfo;

import java.util.List;

/**
 * Memberships the download can be charged to: name, downloads left and a mark on the one chosen.
 * One row at most is chosen.
 */
public class UserDlMemberLvAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<UserDownloadMemberInfo> datas;
    /**
     * -1 means nothing is chosen; getSelectedItem then returns null.
     */
    private int selected = -1;

    public UserDlMemberLvAdapter(Context context, List<UserDownloadMemberInfo> datas) {
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }

    /**
     * setSelected(2) on three items marks only the third; a position outside the list clears every
     * flag, and getSelectedItem then returns null.
     */
    public void setSelected(int position) {
        selected = position;
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * The chosen membership, or null when none is chosen.
     */
    public UserDownloadMemberInfo getSelectedItem() {
        // The bounds test also covers a list that shrank after the choice was made.
        if (selected >= 0 && selected < datas.size()) {
            return datas.get(selected);
        }
        return null;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with no parent, so the XML root's layout params are not applied.
            convertView = inflater.inflate(R.layout.item_lv_user_dl_member, null);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_count = convertView.findViewById(R.id.tv_count);
            holder.cb_select = convertView.findViewById(R.id.cb_select);
            // The mark only shows the choice; the row's click makes it.
            holder.cb_select.setClickable(false);
            // Not focusable either, so the list row still receives the click.
            holder.cb_select.setFocusable(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        UserDownloadMemberInfo data = datas.get(position);
        holder.tv_name.setText(data.getMemberName());
        // For example, a count of 3 reads 剩余3次.
        holder.tv_count.setText("剩余" + data.getDownloadNum() + "次");
        // Set on every bind from the index, not from the item flag, so a recycled row drops a
        // stale check.
        holder.cb_select.setChecked(position == selected);
        return convertView;
    }

    static class ViewHolder {
        private TextView tv_name;
        private TextView tv_count;
        private CheckBox cb_select;
    }
}
