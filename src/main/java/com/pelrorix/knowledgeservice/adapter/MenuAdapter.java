/*
 * Backs a single-selection menu list of SubjectLeaf items. selectedPos marks the highlighted row,
 * with -1 meaning none, and selectedId keeps that row's ysId as a string. A tap on a row stores
 * the new selection and redraws the list through notifyDataSetChanged. It then passes the view and
 * position to the OnItemClickListener, if one is set. The selected background is a Drawable loaded
 * once from sId, while unselected rows load nId afresh on each bind.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.SubjectLeaf;

import java.util.List;

public class MenuAdapter extends BaseAdapter {
    private Context context;
    private List<SubjectLeaf> datas;
    private int selectedPos = -1;
    private String selectedId = "";
    private String selectedName = "";
    private Drawable selectedDrawble;
    private int normalDrawbleId;
    private float textSize;

    public MenuAdapter(Context context, List<SubjectLeaf> listData, int sId, int nId) {
        this.context = context;
        datas = listData;
        selectedDrawble = context.getResources().getDrawable(sId);
        normalDrawbleId = nId;
    }

    /**
     * A null list or a position at or past the end leaves the selection untouched. A valid
     * position updates selectedPos and selectedId and redraws every visible row.
     */
    public void setSelectedPosition(int pos) {
        if (datas == null || pos >= datas.size())
            return;
        selectedPos = pos;
        selectedId = datas.get(pos).getYsId() + "";

        notifyDataSetChanged();
    }

    /**
     * Unlike setSelectedPosition, this stores selectedPos before the range check. An out-of-range
     * value is therefore kept while selectedId stays as it was, and nothing is redrawn.
     */
    public void setSelectedPositionNoNotify(int pos) {
        selectedPos = pos;
        if (datas == null || pos >= datas.size())
            return;
        selectedId = datas.get(pos).getYsId() + "";
    }

    /**
     * Reports -1 when nothing is selected, and also when the stored position lies at or past the
     * end of the current list, for example after the list shrank.
     */
    public int getSelectedPosition() {
        if (datas == null || selectedPos >= datas.size())
            return -1;
        return selectedPos;
    }

    public void setTextSize(float tSize) {
        textSize = tSize;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
            holder.ll_menu_container = (LinearLayout) convertView.findViewById(R.id.ll_menu_container);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.iv_more = (ImageView) convertView.findViewById(R.id.iv_more);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Further down, the more-arrow is made INVISIBLE rather than GONE for items without
        // children, so it still takes its space and the names line up.
        holder.tv_name.setText(datas.get(position).getYsSpecialtyName());
        // 是否有子类
        if (datas.get(position).isHasChild())
            holder.iv_more.setVisibility(View.VISIBLE);
        else
            holder.iv_more.setVisibility(View.INVISIBLE);

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of the row it showed before.
        if (selectedPos != -1 && selectedPos == position) {
            holder.ll_menu_container.setBackgroundDrawable(selectedDrawble);
            holder.tv_name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.ll_menu_container.setBackgroundDrawable(context.getResources().getDrawable(normalDrawbleId));
            holder.tv_name.setTextColor(Color.parseColor("#f3E4BF"));
        }

        // The handler captures this bind's position. setSelectedPosition redraws before the
        // listener runs, and the value the listener receives as id is the row position.
        holder.ll_menu_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPos = position;
                setSelectedPosition(selectedPos);
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, selectedPos);

            }
        });

        return convertView;
    }

    private OnItemClickListener onItemClickListener;
    private View.OnClickListener onClickListener;

    static class ViewHolder {
        LinearLayout ll_menu_container;
        ImageView iv_more;
        TextView tv_name;
    }

    /**
     * Only one listener is kept: a later call replaces it, and null turns click reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int id);
    }
}
