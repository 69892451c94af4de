/*
 * RecyclerView adapter for a flat list of author rows, where each row's layout comes from a
 * numeric type code on its AuthorItemData. getItemViewType passes that code to onCreateViewHolder,
 * which maps it to one of five data-binding layouts. onBindViewHolder recovers the binding from
 * the row view and chooses by the binding's generated class, not by the code. Title, contribution
 * and funding rows take the whole item through setItemData. Notes rows render the title as HTML
 * through TextViewHtml, and keyword rows fill a flow layout with one tag view per string in
 * getTitleList.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorContribBinding;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorFundingBinding;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorGroupTitleBinding;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorKwdBinding;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorNotesBinding;
import com.pelrorix.knowledgeservice.model.AuthorItemData;
import com.pelrorix.knowledgeservice.util.TextViewHtml;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * [ 作者信息适配器 ]
 **/
public class AuthorItemAdapter extends RecyclerView.Adapter<AuthorItemAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is. getItemCount accepts null, but getItemViewType and
     * onBindViewHolder index into it directly.
     */
    private List<AuthorItemData> datas;

    public AuthorItemAdapter(List<AuthorItemData> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // These codes feed the switch in onCreateViewHolder, so each code used in the data needs a
        // case there.
        return datas.get(position).getType();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Several codes share a layout: 1 and 2 both use the contribution layout, and 4, 6 and 7
        // all use the funding layout.
        int layoutId = 0;
        ViewDataBinding binding = null;
        switch (viewType) {
            case 0:
                layoutId = R.layout.item_author_group_title;
                break;
            case 1:
            case 2:
                layoutId = R.layout.item_author_contrib;
                break;
            case 4:
            case 6:
            case 7:
                layoutId = R.layout.item_author_funding;
                break;
            case 5:
                layoutId = R.layout.item_author_notes;
                break;
            case 3:
                layoutId = R.layout.item_author_kwd;
                break;
        }
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        // The holder keeps only the root view. The binding is found again from that view in
        // onBindViewHolder.
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // findBinding returns the binding attached to the root at inflate time, so the holder
        // needs no binding field.
        ViewDataBinding binding = DataBindingUtil.findBinding(holder.itemView);
        // The dispatch is by binding class, so rows with type 1 or 2 bind the same way, as do rows
        // with type 4, 6 or 7.
        if (binding instanceof ItemAuthorGroupTitleBinding) {
            ((ItemAuthorGroupTitleBinding) binding).setItemData(datas.get(position));
        } else if (binding instanceof ItemAuthorContribBinding) {
            ((ItemAuthorContribBinding) binding).setItemData(datas.get(position));
        } else if (binding instanceof ItemAuthorFundingBinding) {
            ((ItemAuthorFundingBinding) binding).setItemData(datas.get(position));
        } else if (binding instanceof ItemAuthorNotesBinding) {
            // The notes layout never receives the item. Only its title text is passed to the HTML
            // helper, with null as the second argument.
            TextViewHtml.htmlToText(((ItemAuthorNotesBinding) binding).tvTitle, null, datas.get(position).getTitle());
        } else if (binding instanceof ItemAuthorKwdBinding) {
            ((ItemAuthorKwdBinding) binding).flKwd.setAdapter(new TagAdapter<String>(datas.get(position).getTitleList()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflating with a null root means layout_* attributes on item_kwd's root are
                    // not resolved against the flow layout.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kwd, null, false);
                    ((TextView) view.findViewById(R.id.tv_kwd)).setText(s);
                    // The tag adapter calls this once per keyword string, so a list of three
                    // keywords produces three tag views.
                    return view;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of throwing.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Holds nothing beyond itemView, because all binding state lives in the data binding attached
     * to the view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
