/*
 * Feeds collected journal issues into a ListView whose rows can be swiped open to reveal a delete
 * area. It uses the swipe library's adapter split: generateView inflates a row, and fillValues
 * binds data to it each time it is shown. Cover images load through the xUtils image loader at the
 * size given to the constructor. Taps on the delete area and on the row content are forwarded as
 * positions to an ItoDoJournal listener set by the caller.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.CollectionItemData;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * JournalCollectionLvSwipeAdapter
 */

public class JournalCollectionLvSwipeAdapter extends BaseSwipeAdapter {
    private Context context;
    private List<CollectionItemData> datas;
    private LayoutInflater inflater;
    /**
     * Receiver for delete and open taps; while it is null, taps are ignored, though a delete tap
     * still closes the swipe layout.
     */
    private ItoDoJournal itoDoJournal;
    /**
     * Pixel size of the cover image request; the constructor takes height before width.
     */
    private int width;
    private int height;

    public ItoDoJournal getItoDoJournal() {
        return itoDoJournal;
    }

    public void setItoDoJournal(ItoDoJournal itoDoJournal) {
        this.itoDoJournal = itoDoJournal;
    }

    /**
     * The list is stored as given, so later changes to it appear once the adapter is notified.
     */
    public JournalCollectionLvSwipeAdapter(Context context, List<CollectionItemData> datas,int height,int width) {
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe library which child in every row is the SwipeLayout; fillValues looks up
        // the same id to close it.
        return R.id.sl_artical;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        // Inflation only; no values are set here because the library calls fillValues afterwards
        // for each position.
        return inflater.inflate(R.layout.item_lv_journal_collection,null);
    }

    @Override
    public void fillValues(final int position, View convertView) {
        ImageView iv_cover_img = (ImageView)convertView.findViewById(R.id.iv_cover_img);
        TextView tv_name = (TextView)convertView.findViewById(R.id.tv_name);
        TextView tv_issue = (TextView)convertView.findViewById(R.id.tv_issue);
        TextView tv_publicInfo = (TextView)convertView.findViewById(R.id.tv_publicInfo);
        // With an empty thumbnail URL the image is cleared, so a reused row does not keep the
        // previous cover.
        if (!TextUtils.isEmpty(datas.get(position).getThumbImgUrl())){
            // The loading drawable shows while the cover loads, and the request is sized to the
            // width and height from the constructor.
            ImageOptions opts = new ImageOptions.Builder()
                    .setSize(width,height)//图片大小
                    .setLoadingDrawableId(R.mipmap.ic_qkk_null)//加载中的图片
                    .build();//得到ImageOptions对象
            x.image().bind(iv_cover_img,datas.get(position).getThumbImgUrl(),opts);
        }else{
            iv_cover_img.setImageDrawable(null);
        }

        tv_name.setText(datas.get(position).getJournalName());
        tv_issue.setText(datas.get(position).getTitle());
        tv_publicInfo.setText("出版日期：" + datas.get(position).getReleaseTime());
        final SwipeLayout swipeLayout = (SwipeLayout)convertView.findViewById(getSwipeLayoutResourceId(position));
        // The view with id bottom is the panel revealed by the swipe and acts as the delete
        // button.
        LinearLayout ll_delete = (LinearLayout)convertView.findViewById(R.id.bottom);
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itoDoJournal != null){
                    itoDoJournal.toDeleteJournal(position);
                }
                // Closing after the callback returns the row to its unswiped state, so a reused
                // row does not appear open for another item.
                swipeLayout.close();

            }
        });
        // Listeners are set on every fill, so the captured position matches the item currently
        // bound.
        LinearLayout ll_content = (LinearLayout)convertView.findViewById(R.id.ll_content);
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itoDoJournal != null){
                    itoDoJournal.toContent(position);
                }
            }
        });
    }


    //监听
    public interface ItoDoJournal{
        //删除
        void toDeleteJournal(int position);
        //跳到详情
        void toContent(int position);
    }
}
