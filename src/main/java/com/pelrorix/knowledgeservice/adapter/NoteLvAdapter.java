/*
 * Binds a list of NoteItemData into swipeable rows, each showing the note time, cited text, an
 * optional note text and the article source, with a delete area that is revealed by swiping. Rows
 * are built once in generateView and refilled for each position in fillValues. The delete click
 * reads the row's current position from a tag that fillValues writes, while a content tap reports
 * the position captured at fill time. Both actions go to the ItoDoDelete callback when one is set,
 * so the host must remove the data and refresh the list itself.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.NoteItemData;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

/**
 * 侧滑button
 */

public class NoteLvAdapter extends BaseSwipeAdapter {
    private Context context;
    private List<NoteItemData> datas;
    private LayoutInflater inflater;

    /**
     * Optional receiver for delete and content taps; while it is null, taps only close the swipe
     * and do nothing else.
     */
    private NoteLvAdapter.ItoDoDelete itoDoDelete;

    public NoteLvAdapter.ItoDoDelete getItoDoDelete() {
        return itoDoDelete;
    }

    public void setItoDoDelete(NoteLvAdapter.ItoDoDelete itoDoDelete) {
        this.itoDoDelete = itoDoDelete;
    }

    public NoteLvAdapter(Context context, List<NoteItemData> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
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
        // The id is simply the position, so ids shift whenever items before it are removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe base class which view in the row layout is the SwipeLayout; generateView
        // looks it up with this same id.
        return R.id.sl_artical;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_lv_note, null);
        final SwipeLayout sl_artical = view.findViewById(getSwipeLayoutResourceId(position));

        LinearLayout ll_del = view.findViewById(R.id.bottom);
        // The listener is attached once per built row, so it cannot capture a position. It reads
        // the Integer tag that fillValues puts on this view instead, and it closes the swipe first
        // so the row is not left open after the delete request.
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sl_artical.close();
                if (itoDoDelete != null){
                    itoDoDelete.toDelete((Integer) v.getTag());
                }
            }
        });

        return view;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        TextView tv_noteTime = convertView.findViewById(R.id.tv_noteTime);
        TextView tv_cite = convertView.findViewById(R.id.tv_cite);
        TextView tv_noteStr = convertView.findViewById(R.id.tv_noteStr);
        TextView tv_articalSource = convertView.findViewById(R.id.tv_articalSource);
        View l_line_light = convertView.findViewById(R.id.l_line_light);
        LinearLayout ll_noteStr =  convertView.findViewById(R.id.ll_noteStr);

        LinearLayout ll_content = convertView.findViewById(R.id.ll_content);
        // This is refreshed on every fill, so a reused row reports its new position to the delete
        // listener.
        convertView.findViewById(R.id.bottom).setTag(position);

        tv_noteTime.setText(datas.get(position).getNoteTime());
        tv_cite.setText(datas.get(position).getCite());
        // An empty or null note hides both the divider line and the note block, and a non-empty
        // one shows them again. The show branch matters because a reused row may have had them
        // hidden.
        if (TextUtils.isEmpty(datas.get(position).getNoteStr())){
            l_line_light.setVisibility(View.GONE);
            ll_noteStr.setVisibility(View.GONE);
        }else{
            l_line_light.setVisibility(View.VISIBLE);
            ll_noteStr.setVisibility(View.VISIBLE);
            tv_noteStr.setText(datas.get(position).getNoteStr());
        }

        tv_articalSource.setText(datas.get(position).getArticalSource());

        // A new listener is set on every fill, capturing this row's position for toContent.
        ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itoDoDelete != null){
                    itoDoDelete.toContent(position);
                }
            }
        });
    }

    public interface ItoDoDelete{
        void toDelete(int position);

        void toContent(int position);
    }
}
