/*
 * Binds each ArticleVM to a row of the layout passed in, showing the journal name, a year and
 * credit pair, and an end marker. The later setText calls always run after the first-entry branch,
 * so tv_year and tv_credit end up showing the channel name and channel credit.
 */
package com.pelrorix.knowledgeservice.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.util.List;

public class EductionControlAdapter extends MyBaseQuickAdapter<ArticleVM, BaseViewHolder> {


    public EductionControlAdapter(int layoutResId, List<ArticleVM> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleVM item) {
        helper.setText(R.id.tv_title, item.getJournalName());
        if (item.getData() != null && item.getData().size() > 0) {
            helper.setText(R.id.tv_year, item.getData().get(0).getYear())
                    .setText(R.id.tv_credit, item.getData().get(0).getCredit())
                    .setVisible(R.id.tv_onend, item.getData().get(0).isOnEnd());
        }
        helper.setText(R.id.tv_year, item.getChannel_name())
                .setText(R.id.tv_credit, item.getChannel_credit());
        // Any exception from reading getOnEnd or applying it is swallowed. tv_onend then keeps
        // whatever visibility it already had, from the first-entry branch or from a recycled item.
        try {
            helper.setVisible(R.id.tv_onend, item.getOnEnd());
        } catch (Exception e) {

        }
    }
}
