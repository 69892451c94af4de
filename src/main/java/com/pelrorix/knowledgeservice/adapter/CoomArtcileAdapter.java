/*
 * Binds a list of ArticleData to list rows and reuses row views through a ViewHolder kept in each
 * row's tag. For each row, getView fills the title (coloured by the read state), the writers, the
 * source and the issue. It then shows either a highlighted paid label or a favourite button, and
 * with the button a free label when the price is zero. A favourite click casts the constructor's
 * Context to GuideLibActivity and calls articalDoFavor with the row position, so the adapter must
 * be built with that activity as its context.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.GuideLibActivity;
import com.pelrorix.knowledgeservice.model.ArticleData;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.List;

@Deprecated
public class CoomArtcileAdapter extends BaseAdapter{

    /**
     * The list is stored as given, so later changes to it are what getCount and getView see. A
     * null list fails on the first getCount.
     */
    private List<ArticleData> datas;
    private LayoutInflater inflater;
    private Context context;

   public CoomArtcileAdapter(Context context ,List<ArticleData> datas){
       this.context = context;
       this.datas = datas;
       // Created once from the constructor context and reused for every new row.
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
    public long getItemId(int position) {
        // The id is only the position, so the same article gets a different id once the list
        // shifts.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; recycled rows get the same
        // lookups back from the tag.
        if (convertView==null){
            holder =new ViewHolder();
            convertView = inflater.inflate(R.layout.item_lv_coom_article,null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_writer = (TextView) convertView.findViewById(R.id.tv_writer);
            holder.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
            holder.tv_issue = (TextView) convertView.findViewById(R.id.tv_issue);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_favorite = (TextView) convertView.findViewById(R.id.tv_favorite);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_title.setText(datas.get(position).getTitle());
        StringUtil.changeTextColor(holder.tv_title,datas.get(position).isReaded());

        holder.tv_writer.setText(getWriterStr(datas.get(position).getWriters()));

        holder.tv_source.setText(datas.get(position).getSource());
        // The issue text gets a leading space so it sits apart from the source.
        holder.tv_issue.setText(" "+datas.get(position).getIssue());

        //控制价格显示
        holder.tv_price.setVisibility(View.GONE);

        // buyFlag 1 shows the paid label and hides the favourite button. Any other value shows the
        // button, and shows the price label only for a free item. Both branches set both views,
        // because a recycled row may carry the other state.
        if (datas.get(position).getBuyFlag()==1){
            holder.tv_price.setText(context.getResources().getString(R.string.paid));
            setHighlightTheme(holder.tv_price);
            holder.tv_price.setVisibility(View.VISIBLE);
            holder.tv_favorite.setVisibility(View.GONE);

        }else{
            holder.tv_favorite.setVisibility(View.VISIBLE);

            // favoritesFlag 1 gives the filled style with the collected text; any other value
            // gives the outline style with the collect text.
            if (datas.get(position).getFavoritesFlag()==1){
                holder.tv_favorite.setText(context.getResources().getString(R.string.collected));
                holder.tv_favorite.setTextColor(Color.WHITE);
                holder.tv_favorite.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_ssolid_oragne));
            }else {
                holder.tv_favorite.setText(context.getResources().getString(R.string.collect));
                holder.tv_favorite.setTextColor(context.getResources().getColor(R.color.colorOrange));
                holder.tv_favorite.setBackground(context.getResources().getDrawable(R.drawable.shape_rrect_oragne));
            }

            // The listener is replaced on every bind and captures the current position, so a
            // recycled row acts on the item it now shows.
            holder.tv_favorite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((GuideLibActivity)context).articalDoFavor(position);

                }
            });

            // getPrice must not be null here. Only the exact text "0.00" counts as free, so "0" or
            // "0.0" leave the label hidden.
            if (datas.get(position).getPrice().equals("0.00")) {
                holder.tv_price.setText("免费");
                setNormalTheme(holder.tv_price);
                holder.tv_price.setVisibility(View.VISIBLE);
            }else{
                holder.tv_price.setVisibility(View.GONE);
            }


        }




        return convertView;
    }

    static class ViewHolder{
        private TextView tv_title;
        private TextView tv_writer;
        private TextView tv_source;
        private TextView tv_issue;
        private TextView tv_price;
        private TextView tv_favorite;
    }


    /**
     * Solid background with white text, used for the paid label.
     */
    private void setHighlightTheme(TextView tv){
        tv.setBackgroundResource(R.drawable.shape_rrect_solid_darkorange);
        tv.setTextColor(Color.WHITE);
    }


    /**
     * Outline background with dark orange text, used for the free label.
     */
    private void setNormalTheme(TextView tv){
        tv.setBackgroundResource(R.drawable.shape_rrect_darkorange);
        tv.setTextColor(context.getResources().getColor(R.color.colorDarkOrange));
    }


    /**
     * Joins the names, each followed by two spaces, and stops after three. For example,
     * ["A","B","C","D"] gives "A  B  C  等", while ["A","B"] gives "A  B  ". A null or empty list
     * gives "".
     */
    private String getWriterStr(List<String> writers){
        String str = "";
        if (writers!=null){
            if (writers.size()<=3){
                for (String s:writers){
                    str = str+s+"  ";
                }
            }else{
                for (int i=0;i<3;i++){
                    str = str+writers.get(i)+"  ";
                }
                str = str+"等";
            }
        }
        return str;
    }


}
