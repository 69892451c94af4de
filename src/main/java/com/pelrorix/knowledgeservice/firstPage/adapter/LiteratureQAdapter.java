/*
 * Binds saved literature items to rows of a quick adapter built on item_literature. Each row
 * registers ll_content as a child click, so the adapter's child click listener handles opening it.
 * The row also wires tv_delete directly to the ItoDoArtical set through setItoDoArtical. Deletion
 * reports the holder's current adapter position rather than one captured at bind time.
 */
package com.pelrorix.knowledgeservice.firstPage.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

/**
 * Saved literature on the home tab: title and source. Taps on the content go to the
 * child click listener (ll_content); the delete button goes to ItoDoArtical.
 */
public class LiteratureQAdapter extends MyBaseQuickAdapter<CollectionItemData, BaseViewHolder> {
    private ItoDoArtical itoDoArtical;

    /**
     * The context is not stored; the layout id alone sets up the adapter.
     */
    public LiteratureQAdapter(Context context) {
        super(R.layout.item_literature);
    }

    public void setItoDoArtical(ItoDoArtical itoDoArtical) {
        this.itoDoArtical = itoDoArtical;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CollectionItemData item) {
        helper.addOnClickListener(R.id.ll_content);
        TextView tv_title = helper.getView(R.id.tv_title);
        // A null title becomes an empty string so Html.fromHtml always gets text. Images in the
        // HTML load through CustomerImageGetter into the same TextView.
        String title = item.getTitle() == null ? "" : item.getTitle();
        tv_title.setText(Html.fromHtml(title, new CustomerImageGetter(tv_title), null));
        helper.setText(R.id.tv_source, item.getSource());
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored, and ClickEventDealor must also accept
                // it as a single click.
                if (itoDoArtical != null && ClickEventDealor.isSingleClickEvent()) {
                    // getAdapterPosition is read at tap time, so it stays correct after earlier
                    // rows have been removed.
                    itoDoArtical.toDeleteArtical(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface ItoDoArtical {
        void toContent(int position);

        void toDeleteArtical(int position);
    }
}
