/*
 * Expandable-list adapter that shows journal columns as groups and each column's articles as
 * children. A group row shows the column name. A child row shows title, author, index, read,
 * comment and favorite counts, a price badge and a favorite toggle. Rows are recycled by caching
 * their views in the convertView tag. Tapping the favorite toggle calls articalDoFavor on the
 * hosting context with the group and child positions, so the context must be a
 * JournalCurIssueActivity.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalCurIssueActivity;
import com.pelrorix.knowledgeservice.model.ArticleInfoData;
import com.pelrorix.knowledgeservice.model.ColumnInfoData;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.List;

public class ColumnLvAdapter extends BaseExpandableListAdapter {
    /**
     * Each ColumnInfoData is one group, and its article list, which may be null, supplies that
     * group's children.
     */
    private List<ColumnInfoData> datas;
    private LayoutInflater inflater;
    /**
     * Used to load colors and drawables, and cast to JournalCurIssueActivity when the favorite
     * toggle is clicked.
     */
    private Context context;

    public ColumnLvAdapter(Context context, List<ColumnInfoData> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getGroupCount() {
        // The list must not be null here; the constructor does not replace a null list.
        return datas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A column whose article list is null is counted as having zero children.
        if (datas.get(groupPosition).getArticleList() != null) {
            return datas.get(groupPosition).getArticleList().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null check here. Positions are expected to come from getChildrenCount, which
        // is zero for a null list.
        return datas.get(groupPosition).getArticleList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are just their positions within the list and within the group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView tvColumnName;
        // On the first use a row is inflated and its TextView is cached in the tag. A recycled row
        // reads the TextView back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_elv_header, null);
            tvColumnName = (TextView) convertView.findViewById(R.id.tv_column_name);
            convertView.setTag(tvColumnName);
        } else {
            tvColumnName = (TextView) convertView.getTag();
        }
        tvColumnName.setText(datas.get(groupPosition).getColumnName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Same recycling pattern as the group row: the first use inflates and caches every view in
        // a ViewHolder, and reuse reads the holder from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_elv_content, null);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_writer = (TextView) convertView.findViewById(R.id.tv_writer);
            viewHolder.tv_index = (TextView) convertView.findViewById(R.id.tv_index);
            viewHolder.tv_read_count = (TextView) convertView.findViewById(R.id.tv_read_count);
            viewHolder.tv_comment_count = (TextView) convertView.findViewById(R.id.tv_comment_count);
            viewHolder.tv_favorite_count = (TextView) convertView.findViewById(R.id.tv_favorite_count);
            viewHolder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.tv_favorite_flag = (TextView) convertView.findViewById(R.id.tv_favorite_flag);
            viewHolder.v_fat_divider = convertView.findViewById(R.id.v_fat_divider);
            viewHolder.v_thin_divider = convertView.findViewById(R.id.v_thin_divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ColumnInfoData data = datas.get(groupPosition);
        // The last child of a group gets the thick divider, which separates it from the next
        // group. Other children get the thin divider. For a group of 3 articles, only child 2
        // shows the thick divider.
        if (childPosition == data.getArticleList().size() - 1) {
            viewHolder.v_fat_divider.setVisibility(View.VISIBLE);
            viewHolder.v_thin_divider.setVisibility(View.GONE);
        } else {
            viewHolder.v_fat_divider.setVisibility(View.GONE);
            viewHolder.v_thin_divider.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_title.setText(data.getArticleList().get(childPosition).getTitle());
        // The title color depends on whether the article has been read, as applied by
        // StringUtil.changeTextColor.
        StringUtil.changeTextColor(viewHolder.tv_title, data.getArticleList().get(childPosition).isReaded());
        viewHolder.tv_writer.setText(StringUtil.formateAuthor(data.getArticleList().get(childPosition).getWriter()));
        viewHolder.tv_index.setText(data.getArticleList().get(childPosition).getIndex());
        // Each count gets a label prefix followed by a full-width space.
        viewHolder.tv_read_count.setText("阅读　" + String.valueOf(data.getArticleList().get(childPosition).getReaderCount()));
        viewHolder.tv_comment_count.setText("评论　" + String.valueOf(data.getArticleList().get(childPosition).getCommentCount()));
        viewHolder.tv_favorite_count.setText("收藏　" + String.valueOf(data.getArticleList().get(childPosition).getFavoriteCount()));
        // The badge is reset to visible, outlined orange on every bind, because a recycled row may
        // still carry a previous row's solid style or GONE visibility. The branches below override
        // this reset with this precedence: bought first, then VIP, then free.
        viewHolder.tv_price.setVisibility(View.VISIBLE);
        viewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.colorDarkOrange));
        viewHolder.tv_price.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_darkorange));
        //是否能免费阅读
        if (data.getArticleList().get(childPosition).getBuyFlag() == 1) {
            viewHolder.tv_price.setTextColor(Color.WHITE);
            viewHolder.tv_price.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_solid_darkorange));
            viewHolder.tv_price.setText("已购");
        } else if (data.getArticleList().get(childPosition).getVipFlag() == 1) {
            viewHolder.tv_price.setTextColor(Color.WHITE);
            viewHolder.tv_price.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_solid_darkorange));
            viewHolder.tv_price.setText("VIP");
        } else {
            // The price is compared as the exact string "0.00". Any other text, such as "0.0" or
            // "1.50", falls to the branch that hides the badge.
            if (data.getArticleList().get(childPosition).getPrice().equals("0.00")) {
                viewHolder.tv_price.setText("免费");
            } else {
                // A paid article that is neither bought nor VIP shows no badge at all.
                viewHolder.tv_price.setVisibility(View.GONE);
            }
        }
        // A favorited article gets a solid orange badge with the in-favor text. Otherwise it gets
        // an outlined badge with the favor text.
        if (data.getArticleList().get(childPosition).getFavoritesFlag() == 1) {
            viewHolder.tv_favorite_flag.setTextColor(Color.WHITE);
            viewHolder.tv_favorite_flag.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_ssolid_oragne));
            viewHolder.tv_favorite_flag.setText(R.string.in_favor);
        } else {
            viewHolder.tv_favorite_flag.setTextColor(context.getResources().getColor(R.color.colorOrange));
            viewHolder.tv_favorite_flag.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_oragne));
            viewHolder.tv_favorite_flag.setText(R.string.favor);
        }
        // A new listener is set on each bind so it captures the current group and child positions
        // instead of those of the row this view was last used for.
        viewHolder.tv_favorite_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JournalCurIssueActivity) context).articalDoFavor(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver clicks on child rows.
        return true;
    }

    /**
     * Caches the child row's views so recycled rows skip findViewById.
     */
    public static class ViewHolder {
        public TextView tv_title;
        public TextView tv_writer;
        public TextView tv_index;
        public TextView tv_read_count;
        public TextView tv_comment_count;
        public TextView tv_favorite_count;
        public TextView tv_price;
        public TextView tv_favorite_flag;
        public View v_fat_divider;
        public View v_thin_divider;
    }
}
