/*
 * Shows a list of Category chapter entries as rows whose titles are parsed from HTML, with inline
 * images loaded from files under a fixed folder in external storage. Each row is indented
 * according to the entry's level, and the last row hides its divider. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.Category;

import java.io.File;
import java.util.List;

/**
 * 章节
 */

public class OutlineLvAdapter extends BaseAdapter {
    private Context context;
    private List<Category> datas;

    /**
     * Image sources in titles are resolved by appending them directly to this path.
     */
    private String folderPath = Environment.getExternalStorageDirectory()+"/localUnzipDir/987528/";
    /**
     * Equals 15dp in pixels, computed once in the constructor; it is the width of one indent step.
     */
    private int spanUnit = 0;

    public OutlineLvAdapter(Context context, List<Category> datas) {
        this.context = context;
        this.datas = datas;
        spanUnit = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                15,context.getResources().getDisplayMetrics());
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // On first use a row is inflated and its child views are cached in the tag; later calls
        // reuse them.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_outline, null, false);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.ll_container = (LinearLayout) convertView.findViewById(R.id.ll_container);
            viewHolder.ll_divider = convertView.findViewById(R.id.ll_divider);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Loads each img source from folderPath and sizes it to its intrinsic dimensions. A read
        // error or a file that cannot be decoded yields null.
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable = null;
                try {
                    drawable = Drawable.createFromPath(new File(folderPath+source).getAbsolutePath());
                }catch (Exception e){
                    return null;
                }
                if (drawable == null) {
                    return null;
                }

                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };

        if (!TextUtils.isEmpty(datas.get(position).getTitle())) {
            viewHolder.tv_title.setText(Html.fromHtml(datas.get(position).getTitle(), imgGetter, null));
        }else{
            viewHolder.tv_title.setText("");
        }

        // The level is clamped to 1..3 and turned into 0..2 indent steps. For example, "2" gives
        // 1*spanUnit, "5" gives 2*spanUnit, and "0" or a negative value gives 0. A non-numeric
        // level throws in the first step and leaves the padding at 0.
        int padding_left = 0;
        if (!TextUtils.isEmpty(datas.get(position).getLevel())){
            try {
                padding_left = Integer.valueOf(datas.get(position).getLevel()) > 3 ? 3 : Integer.valueOf(datas.get(position).getLevel());
                padding_left = (padding_left <= 0 ? 1 : padding_left) -1;
                padding_left = padding_left * spanUnit;
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        viewHolder.ll_container.setPadding(padding_left, 0, 0, 0);

        // Only the last row drops its divider; visibility is set in both branches because rows are
        // reused.
        if (position == (datas.size() - 1)){
            viewHolder.ll_divider.setVisibility(View.GONE);
        }else{
            viewHolder.ll_divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Cache of a row's child views, stored as that row's tag.
     */
    static class ViewHolder {
        public TextView tv_title;

        public LinearLayout ll_container;

        public View ll_divider;
    }

}
