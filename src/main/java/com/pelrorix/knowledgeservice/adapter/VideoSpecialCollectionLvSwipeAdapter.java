/*
 * Shows saved special collections as swipeable rows. The swipe library inflates each row through
 * generateView and fills it through fillValues, which loads the cover with xUtils, renders the
 * title as HTML and picks a label from the author or source. Row actions go to an optional
 * ItoDoSpecial callback by position: tapping the revealed bottom panel asks to delete and then
 * closes the swipe, and tapping the content asks to open it. The datas list is held by reference,
 * so callers change it and then notify the adapter.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class VideoSpecialCollectionLvSwipeAdapter extends BaseSwipeAdapter {

    private Context context;
    private List<CollectionItemData> datas;
    private LayoutInflater inflater;
    /**
     * Target size for decoding covers; the constructor takes height before width, so callers pass
     * (height, width).
     */
    private int width, height;

    public ItoDoSpecial getItoDoSpecial() {
        return itoDoSpecial;
    }

    public void setItoDoSpecial(ItoDoSpecial itoDoSpecial) {
        this.itoDoSpecial = itoDoSpecial;
    }

    /**
     * Optional receiver of row actions, checked for null on each click. When it is unset, delete
     * only closes the swipe and content taps do nothing.
     */
    private ItoDoSpecial itoDoSpecial;

    public VideoSpecialCollectionLvSwipeAdapter(Context context, List<CollectionItemData> datas, int height, int width) {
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
    public int getSwipeLayoutResourceId(int i) {
        return R.id.sl_artical;
    }

    @Override
    public View generateView(final int position, ViewGroup viewGroup) {
       final View v = inflater.inflate(R.layout.item_lv_special_collection, null);

        return v;

    }

    @Override
    public void fillValues(final int position, View convertView) {
        ImageView iv_cover_img = (ImageView) convertView.findViewById(R.id.iv_cover_img);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tv_issue = (TextView) convertView.findViewById(R.id.tv_issue);
        TextView tv_publicInfo = (TextView) convertView.findViewById(R.id.tv_publicInfo);
        // With no thumbnail URL the image is cleared, so a recycled row does not keep the
        // previous item's image.
        if(!TextUtils.isEmpty(datas.get(position).getThumbImgUrl())){
            ImageOptions options = new ImageOptions.Builder()
                    .setSize(width,height)
                    //设置加载过程中的图片
                    .setLoadingDrawableId(R.mipmap.ic_video_ds_lv)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    //设置加载失败后的图片
                    .setFailureDrawableId(R.mipmap.ic_video_ds_lv)
                    .build();
            x.image().bind(iv_cover_img,datas.get(position).getThumbImgUrl(),options);
        }else{
            iv_cover_img.setImageDrawable(null);
        }
        // The title is parsed as HTML, and CustomerImageGetter supplies drawables for any img
        // tags, bound to tv_name.
        tv_name.setText(Html.fromHtml(datas.get(position).getTitle(),new CustomerImageGetter(tv_name),null));
        // Author takes precedence over source: with both set, the row shows 学术策划 and the author;
        // with only a source, it shows 会议主办方 and the source.
        if(!TextUtils.isEmpty(datas.get(position).getAuthor())){
            tv_issue.setText("学术策划");
            tv_publicInfo.setText(datas.get(position).getAuthor());
        }else if(!TextUtils.isEmpty(datas.get(position).getSource())){
            tv_issue.setText("会议主办方");
            tv_publicInfo.setText(datas.get(position).getSource());
        }
        final SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
        //删除
        LinearLayout delete = (LinearLayout) convertView.findViewById(R.id.bottom);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itoDoSpecial!=null){
                    itoDoSpecial.toDeleteSpecial(position);
                }
                // The swipe is closed after the callback, so the row snaps back whether or not a
                // callback was set.
                swipeLayout.close();
            }
        });

        LinearLayout ll_sp = (LinearLayout) convertView.findViewById(R.id.ll_content);
        ll_sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itoDoSpecial!=null){
                    itoDoSpecial.toContent(position);
                }
            }
        });

    }


    /**
     * Implemented by the host screen; both methods receive the adapter position of the tapped row,
     * which indexes datas.
     */
    public interface ItoDoSpecial {
        public void toDeleteSpecial(int postion);

        public void toContent(int postion);

    }

}
