/*
 * Shows Category chapter entries in a RecyclerView using three data-bound layouts chosen by the
 * entry's level, with titles parsed from HTML and images loaded from a fixed external-storage
 * folder. getItemViewType picks a view type and onCreateViewHolder maps it to a layout.
 * onBindViewHolder recovers the row's binding to set its item data, then fills in the title, its
 * indent and the click handler. Entries of type "1" or "2" use the third layout and get a
 * one-character left indent.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.databinding.ItemOutlineLevel1Binding;
import com.pelrorix.knowledgeservice.databinding.ItemOutlineLevel2Binding;
import com.pelrorix.knowledgeservice.databinding.ItemOutlineLevel3Binding;
import com.pelrorix.knowledgeservice.model.Category;

import java.io.File;
import java.util.List;

/**
 * 章节
 */

public class OutlineRvAdapter extends RecyclerView.Adapter<OutlineRvAdapter.ViewHolder> {

    /**
     * Image sources in titles are appended directly to this path.
     */
    private String folderPath = Environment.getExternalStorageDirectory()+"/localUnzipDir/987528/";

    private OnItemClickListener onItemClickListener;
    private List<Category> datas;

    public OutlineRvAdapter(List<Category> datas) {
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Types "1" and "2" bypass the level and use view type 3. Otherwise the level string must
        // parse as an integer, and any value other than 1 or 2 ends up in the level-3 layout in
        // onCreateViewHolder.
        if (datas.get(position).getType().equals("1") || datas.get(position).getType().equals("2")){
            return 3;
        }

        return Integer.parseInt(datas.get(position).getLevel());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Defaults to the level-3 layout, so view type 3 and any unexpected number share it.
        int layoutId = R.layout.item_outline_level_3;
        if (viewType == 1){
            layoutId = R.layout.item_outline_level_1;
        }else if (viewType == 2){
            layoutId = R.layout.item_outline_level_2;
        }

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        // The holder keeps only the root view; the binding is recovered later through
        // DataBindingUtil.findBinding.
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The binding's class shows which layout this row uses, so the matching setItemData is
        // called.
        ViewDataBinding binding = DataBindingUtil.findBinding(holder.itemView);
        if (binding instanceof ItemOutlineLevel1Binding) {
            ItemOutlineLevel1Binding typedBinding = (ItemOutlineLevel1Binding)binding;
            typedBinding.setItemData(datas.get(position));
        }else if(binding instanceof ItemOutlineLevel2Binding) {
            ItemOutlineLevel2Binding typedBinding = (ItemOutlineLevel2Binding)binding;
            typedBinding.setItemData(datas.get(position));
        }else if(binding instanceof ItemOutlineLevel3Binding) {
            ItemOutlineLevel3Binding typedBinding = (ItemOutlineLevel3Binding)binding;
            typedBinding.setItemData(datas.get(position));
        }


        // Looked up without knowing which layout was inflated, so every one of the three layouts
        // is expected to contain tv_title.
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);

        // Types "1" and "2" are indented by the measured width of one CJK character at the title's
        // current text size. Other types reset the padding to 0 because holders are reused.
        if (datas.get(position).getType().equals("1") || datas.get(position).getType().equals("2")){
            tv_title.setPadding((int) getTextWidth("空", tv_title.getTextSize()),0,0,0);
        }else{
            tv_title.setPadding(0,0,0,0);
        }

        // Reads each img source from folderPath and sizes it to its intrinsic pixel size. A read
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

        if (!TextUtils.isEmpty(datas.get(position).getTitle())){
            tv_title.setText(Html.fromHtml(datas.get(position).getTitle(), imgGetter,null));
        }else{
            tv_title.setText("");
        }


        // The listener captures the bound position, which stays in use until the row is bound
        // again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(v,position);
                }
            }
        });
    }

    /**
     * 计算文字在指定字号下的宽度
     * @param s 需要计算的文字
     */
    public float getTextWidth(String s, float textSize) {
        // A fresh TextPaint with the default typeface is created on each call, so the width does
        // not reflect the TextView's own typeface.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSize);
        float width=textPaint.measureText(s);
        return width;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(datas!=null){
            return datas.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the tapped row view and the position it was bound to.
     */
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }

}
