/*
 * Binds purchased video topics to a ListView using the holder pattern. A new row is inflated and
 * its four child views are cached in a ViewHolder stored as the view's tag, and recycled rows
 * fetch that holder back. Each call then fills the cover through xUtils, the HTML title, a label
 * chosen from specialTopicType and the company name.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.VideoTopicData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class VideoTopicBuyLvAdapter extends BaseAdapter {


    private Context context;
    private List<VideoTopicData> datas;
    private LayoutInflater inflater;
    /**
     * Decode size for covers; the constructor order is (height, width), not (width, height).
     */
    private int width, height;

    public VideoTopicBuyLvAdapter(Context context, List<VideoTopicData> datas, int height, int width) {
        this.context = context;
        this.datas = datas;
        inflater=LayoutInflater.from(context);
        this.width = width;
        this.height = height;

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
        // convertView is null only for a fresh row; otherwise its tag is the ViewHolder set when
        // that row was first inflated.
        ViewHolder viewHolder = null;
        View view = convertView;
        if(convertView==null){
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_lv_video_topic_buy,null,false);
            viewHolder.iv_cover_img = (ImageView)view.findViewById(R.id.iv_cover_img);
            viewHolder.tv_name = (TextView)view.findViewById(R.id.tv_name);
            viewHolder.tv_issue = (TextView)view.findViewById(R.id.tv_issue);
            viewHolder.tv_publicInfo = (TextView)view.findViewById(R.id.tv_publicInfo);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // An empty URL clears the cover, so a recycled cover image does not remain visible.
        if(!TextUtils.isEmpty(datas.get(position).getImagUrl())){
            ImageOptions options = new ImageOptions.Builder()
                    .setSize(width,height)
                    //设置加载过程中的图片
                    .setLoadingDrawableId(R.mipmap.ic_video_ds_lv)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    //设置加载失败后的图片
                    .setFailureDrawableId(R.mipmap.ic_video_ds_lv)
                    .build();
            x.image().bind(viewHolder.iv_cover_img,datas.get(position).getImagUrl(),options);
        }else{
            viewHolder.iv_cover_img.setImageDrawable(null);
        }
        // The name is parsed as HTML, with CustomerImageGetter resolving any embedded images into
        // this TextView.
        viewHolder.tv_name.setText(Html.fromHtml(datas.get(position).getName(),new CustomerImageGetter(viewHolder.tv_name),null));
        // Type 0 shows 学术策划 and 1 shows 会议主办方; any other value blanks the label so a recycled row
        // does not keep an old one.
        if(datas.get(position).getSpecialTopicType()==0){
            viewHolder.tv_issue.setText("学术策划");
        }else if(datas.get(position).getSpecialTopicType()==1){
            viewHolder.tv_issue.setText("会议主办方");
        }else{
            viewHolder.tv_issue.setText("");
        }
        viewHolder.tv_publicInfo.setText(datas.get(position).getCompany());
        return view;
    }

    /**
     * Caches one row's findViewById results so the lookups run once per inflated view instead of
     * on every getView.
     */
    static class ViewHolder{
        private ImageView iv_cover_img;
        private TextView tv_name,tv_issue,tv_publicInfo;
    }
}
