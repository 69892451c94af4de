/*
 * Shows collected videos in a list whose rows can be swiped open to reveal a delete area.
 * generateView only inflates the row layout, and fillValues binds the cover, title, author and
 * source for a position and wires the row's two click areas. Delete and open actions go out
 * through the ItoDoVideo callback; without it a delete click only closes the row. The adapter
 * never changes its own list, so the callback owner removes the item and refreshes.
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

/**
 * 视频收藏
 */

public class VideoCollectionLvSwipeAdapter extends BaseSwipeAdapter {
    private Context context;
    private List<CollectionItemData> datas;
    private LayoutInflater inflater;
    private ItoDoVideo itoDoVideo;
    private int width;
    private int height;

    public ItoDoVideo getItoDoVideo() {
        return itoDoVideo;
    }

    public void setItoDoVideo(ItoDoVideo itoDoVideo) {
        this.itoDoVideo = itoDoVideo;
    }

    /**
     * Height comes before width here, while the image options below take width first.
     */
    public VideoCollectionLvSwipeAdapter(Context context, List<CollectionItemData> datas,int height,int width) {
        this.context = context;
        this.datas = datas;
        inflater = LayoutInflater.from(context);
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
    public View generateView(final int position, ViewGroup parent) {
        return inflater.inflate(R.layout.item_lv_video_collection, null);
    }

    @Override
    public void fillValues(final int position, final View convertView) {
        ImageView iv_cover_img = convertView.findViewById(R.id.iv_cover_img);
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        TextView tv_issue = convertView.findViewById(R.id.tv_issue);
        TextView tv_publicInfo = convertView.findViewById(R.id.tv_publicInfo);
        // With no thumbnail URL the image is cleared, so the image view keeps nothing it showed
        // before.
        if(!TextUtils.isEmpty(datas.get(position).getThumbImgUrl())){
            // The cover is loaded at the size given to the constructor and stretched to fill it;
            // the same fallback picture shows while loading and on failure.
            ImageOptions option = new ImageOptions.Builder().setSize(width,height).setImageScaleType(ImageView.ScaleType.FIT_XY).setFailureDrawableId(R.mipmap.ic_video_ds_lv).setLoadingDrawableId(R.mipmap.ic_video_ds_lv).build();
            x.image().bind(iv_cover_img, datas.get(position).getThumbImgUrl(), option);
        }else{
            iv_cover_img.setImageDrawable(null);
        }
        // The title is parsed as HTML, with embedded images resolved against the title view.
        tv_title.setText(Html.fromHtml(datas.get(position).getTitle(), new CustomerImageGetter(tv_title), null));
        tv_issue.setText(datas.get(position).getAuthor());
        tv_publicInfo.setText(datas.get(position).getSource());
        final SwipeLayout swipeLayout = convertView.findViewById(getSwipeLayoutResourceId(position));
        LinearLayout bottom = convertView.findViewById(R.id.bottom);
        // Listeners are set again on every fill because row views are reused, so each click
        // reports the position of the current binding.
        bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itoDoVideo!=null) {
                    itoDoVideo.toDeleteVideo(position);
                }
                // The row is closed after the callback so its delete area does not stay open.
                swipeLayout.close();
            }
        });
        LinearLayout ll_content = convertView.findViewById(R.id.ll_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itoDoVideo!=null) {
                    itoDoVideo.toContent(position);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id.
        return R.id.sl_artical;
    }

    public interface ItoDoVideo{
        void toDeleteVideo(int position);
        void toContent(int position);
    }

}
