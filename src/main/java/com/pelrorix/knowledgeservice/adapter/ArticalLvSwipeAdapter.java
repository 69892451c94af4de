/*
 * Shows collected articles in a swipeable list where each row has a title, author and source, plus
 * a delete action that a swipe reveals. BaseSwipeAdapter calls generateView to inflate a row and
 * fillValues to bind it. fillValues looks up the views again on each call and resets both click
 * listeners for the current position. Clicks go to the ItoDoArtical callback, and nothing happens
 * until one is set.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.util.ClickEventDealor;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class ArticalLvSwipeAdapter extends BaseSwipeAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<CollectionItemData> datas;
    private ItoDoArtical itoDoArtical;

    public ItoDoArtical getItoDoArtical() {
        return itoDoArtical;
    }

    public void setItoDoArtical(ItoDoArtical itoDoArtical) {
        this.itoDoArtical = itoDoArtical;
    }

    public ArticalLvSwipeAdapter(Context context, List<CollectionItemData> datas) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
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
    public int getSwipeLayoutResourceId(int position) {
        // Every row returns the same id; the swipe library uses it to find each row's SwipeLayout.
        return R.id.sl_artical;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_lv_artical_swipe, null);
        return view;
    }

    @Override
    public void fillValues(final int position, View convertView) {

        final TextView tv_title = convertView.findViewById(R.id.tv_title);
        TextView tv_writer = convertView.findViewById(R.id.tv_writer);
        TextView tv_source = convertView.findViewById(R.id.tv_source);
        LinearLayout ll_content = convertView.findViewById(R.id.ll_content);

        // The title is HTML; CustomerImageGetter, given this TextView, supplies the drawables for
        // any img tags.
        tv_title.setText(Html.fromHtml(datas.get(position).getTitle(), new CustomerImageGetter(tv_title), null));
        tv_writer.setText(StringUtil.formateAuthor(datas.get(position).getAuthor()));
        tv_source.setText(datas.get(position).getSource());

        final SwipeLayout swipeLayout = convertView.findViewById(getSwipeLayoutResourceId(position));
        LinearLayout ll_delete = convertView.findViewById(R.id.bottom);
        // The listeners capture the bound position, so they are replaced on every bind to follow
        // recycled rows.
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itoDoArtical != null) {
                    // The callback runs only when a listener is set and
                    // ClickEventDealor.isSingleClickEvent() passes; the row closes in every case.
                    if (ClickEventDealor.isSingleClickEvent()) {
                        itoDoArtical.toDeleteArtical(position);
                    }
                }
                swipeLayout.close();
            }
        });

        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itoDoArtical != null) {
                    if (ClickEventDealor.isSingleClickEvent()) {
                        itoDoArtical.toContent(position);
                    }
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Row-action callback that receives the adapter position of the tapped row.
     */
    public interface ItoDoArtical {
        public void toContent(int position);

        public void toDeleteArtical(int position);

    }
}
