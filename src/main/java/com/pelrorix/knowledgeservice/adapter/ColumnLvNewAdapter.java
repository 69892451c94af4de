/*
 * List adapter for a flat list of articles in which consecutive articles with the same column name
 * form one section. It draws a column header above the first article of each run and hides the
 * divider at the end of each run. Each non-empty title is rendered as HTML with a trailing inline
 * badge image chosen from the price, VIP and bought flags. Rows are recycled through a ViewHolder
 * in the convertView tag. A favorite tap calls articalDoFavor on the context by position, but only
 * when the context is a JournalCurIssueAdActivity.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.JournalCurIssueAdActivity;
import com.pelrorix.knowledgeservice.model.ArticleInfoData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ColumnLvNewAdapter extends BaseAdapter {
    /**
     * This initial list is replaced by the constructor argument.
     */
    private List<ArticleInfoData> datas = new ArrayList<ArticleInfoData>();
    private LayoutInflater inflater;
    private Context context;
    private int subscriptionFlag = 0;

    public ColumnLvNewAdapter(Context context, List<ArticleInfoData> datas) {
        this.datas = datas;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSubscriptionFlag(int subscriptionFlag) {
        this.subscriptionFlag = subscriptionFlag;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_elv_content_new, null);
            viewHolder.ll_column = convertView.findViewById(R.id.ll_column);
            viewHolder.tv_column_name = convertView.findViewById(R.id.tv_column_name);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_writer = convertView.findViewById(R.id.tv_writer);
            viewHolder.tv_index = convertView.findViewById(R.id.tv_index);
            viewHolder.tv_read_count = convertView.findViewById(R.id.tv_read_count);
            viewHolder.tv_comment_count = convertView.findViewById(R.id.tv_comment_count);
            viewHolder.tv_favorite_count = convertView.findViewById(R.id.tv_favorite_count);
            viewHolder.tv_favorite_flag = convertView.findViewById(R.id.tv_favorite_flag);
            viewHolder.v_thin_divider = convertView.findViewById(R.id.v_thin_divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every item must have a non-null column name, because equals is called on it here and
        // when comparing with neighbouring items.
        final ArticleInfoData data = datas.get(position);
        // A header appears at position 0 and wherever the column name differs from the previous
        // item's. For columns A, A, B this gives headers at positions 0 and 2.
        if (position == 0 || !data.getColumnName().equals(datas.get(position - 1).getColumnName()))
        {
            viewHolder.ll_column.setVisibility(View.VISIBLE);
            // The header text is filled only when this article's title is non-empty. Otherwise the
            // header row is shown but blank.
            if (!TextUtils.isEmpty(datas.get(position).getTitle())) {
                viewHolder.tv_column_name.setText(Html.fromHtml(data.getColumnName(), new CustomerImageGetter(viewHolder.tv_title), null));
            } else {
                viewHolder.tv_column_name.setText("");
            }

        } else {
            viewHolder.ll_column.setVisibility(View.GONE);
        }
        // The divider is hidden when the next item starts a new column and shown when it continues
        // the same column. For columns A, A, B, B this gives position 0 visible, 1 hidden and 2
        // visible; the last position is handled below.
        if (position < datas.size() - 1) {
            if (!data.getColumnName().equals(datas.get(position + 1).getColumnName())) {
                viewHolder.v_thin_divider.setVisibility(View.GONE);
            } else {
                viewHolder.v_thin_divider.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.v_thin_divider.setVisibility(View.VISIBLE);
        }
        // Runs after the check above, so the final row never shows a divider.
        if (position == datas.size() - 1) {
            viewHolder.v_thin_divider.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(datas.get(position).getTitle())) {
            // The img source text must match the string checked in the image getters below
            // character for character, so the two have to be changed together.
            String temp = "<font>" + data.getTitle() + "</font><img src=‘strawberry'>";
            Spanned spanned = null;
            // A price of "0.00" or "0.0" shows the free badge even when the VIP or bought flags
            // are set. Otherwise VIP comes before bought.
            if (data.getPrice().equals("0.00") || data.getPrice().equals("0.0")) {
                spanned = Html.fromHtml(temp, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        if (source.equals("‘strawberry'")) {
                            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_mianfei);
                            // Html image getters must give drawables bounds, or the image has zero
                            // size. Here the bounds are the drawable's natural size.
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                            return drawable;
                        }
                        // Any other image source gets no drawable.
                        return null;
                    }
                }, null);
                viewHolder.tv_title.setText(spanned);
            } else {
                //是否能免费阅读
                if (data.getVipFlag() == 1) {
                    spanned = Html.fromHtml(temp, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            if (source.equals("‘strawberry'")) {
                                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_vip_1);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }
                            return null;
                        }
                    }, null);
                    viewHolder.tv_title.setText(spanned);
                } else if (data.getBuyFlag() == 1) {
                    spanned = Html.fromHtml(temp, new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            if (source.equals("‘strawberry'")) {
                                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_yigou);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                return drawable;
                            }
                            return null;
                        }
                    }, null);

                    viewHolder.tv_title.setText(spanned);
                } else {
                    // With no badge, the title is rendered as plain HTML without the img tag.
                    viewHolder.tv_title.setText(Html.fromHtml(data.getTitle()));
                }
            }
        } else {
            // Clears any title left over from the row this view was last used for.
            viewHolder.tv_title.setText("");
        }
        // The author line is hidden when there is no writer instead of showing an empty line.
        if (!TextUtils.isEmpty(data.getWriter())) {
            viewHolder.tv_writer.setVisibility(View.VISIBLE);
            viewHolder.tv_writer.setText(StringUtil.formateAuthor(data.getWriter()));
        } else {
            viewHolder.tv_writer.setVisibility(View.GONE);
        }
        viewHolder.tv_index.setText(data.getIndex());
        viewHolder.tv_read_count.setText(String.valueOf(data.getReaderCount()));
        viewHolder.tv_comment_count.setText(String.valueOf(data.getCommentCount()));
        viewHolder.tv_favorite_count.setText(String.valueOf(data.getFavoriteCount()));
        // Shows the filled or outline favorite icon depending on the favorite flag.
        if (data.getFavoritesFlag() == 1) {
            viewHolder.tv_favorite_flag.setBackground(context.getResources().getDrawable(R.mipmap.icon_xihuan_y));
        } else {
            viewHolder.tv_favorite_flag.setBackground(context.getResources().getDrawable(R.mipmap.icon_xihuan));
        }
        viewHolder.tv_favorite_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hosts other than JournalCurIssueAdActivity ignore the tap, and any exception
                // thrown by the callback is swallowed.
                if (context instanceof JournalCurIssueAdActivity) {
                    try {
                        ((JournalCurIssueAdActivity) context).articalDoFavor(position);
                    } catch (Exception e) {
                    }
                }
            }
        });
        // Read-state coloring is applied last, after the title text has been set.
        StringUtil.changeTextColor(viewHolder.tv_title, data.isReaded());
        return convertView;
    }

    public static class ViewHolder {
        public TextView tv_title;
        public LinearLayout ll_column;
        public TextView tv_writer;
        public TextView tv_index;
        public TextView tv_read_count;
        public TextView tv_comment_count;
        public TextView tv_favorite_count;
        /**
         * Declared as a LinearLayout, so the view with this id in the layout must be a
         * LinearLayout for the generic findViewById assignment to succeed.
         */
        public LinearLayout v_thin_divider;
        public TextView tv_favorite_flag;
        public TextView tv_column_name;
    }
}
