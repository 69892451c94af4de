/*
 * Backs a ListView in which each row holds a horizontal RecyclerView, filled from the row's
 * JournalsLvData.getJounralBaseDataList. A new JournalItemLvAdapter is built and attached on every
 * getView, with the inner list width set to the screen width minus the RecyclerView's side
 * margins. A tap on an inner item is reported through OnItemSelected as the outer row position
 * plus the inner position.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalsLvData;

import java.util.List;

public class JournalMemberLvAdapter extends BaseAdapter {
	private Context context;
	private List<JournalsLvData> datas;
	private LayoutInflater inflater;
	/**
	 * Holds only the inner adapter built by the latest getView call; every bind replaces it.
	 */
	JournalItemLvAdapter journalItemLvAdapter;
	private int height;
	private int width;

	/**
	 * Stays null until setOnItemSelected is called; getView attaches the inner click listener only
	 * when it is set, so rows bound earlier report nothing.
	 */
	private OnItemSelected onItemSelected = null;

	public JournalMemberLvAdapter(Context context, List<JournalsLvData> datas) {
		this.context = context;
		this.datas = datas;
		this.inflater = LayoutInflater.from(context);
	}

	public JournalMemberLvAdapter(Context context, List<JournalsLvData> datas, int height, int width) {
		this.context = context;
		this.datas = datas;
		this.inflater = LayoutInflater.from(context);
		this.height = height;
		this.width = width;
	}

	public void setOnItemSelected(OnItemSelected onItemSelected) {
		this.onItemSelected = onItemSelected;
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
		ViewHolder holder;
		// The horizontal LinearLayoutManager is created once per inflated row and reused when the
		// row is recycled.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_lv_journal_bookshelf, parent, false);
			holder.rv_recommond = (RecyclerView) convertView.findViewById(R.id.rv_recommond);
			LinearLayoutManager recommondLayoutManager = new LinearLayoutManager(context);
			recommondLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
			holder.rv_recommond.setLayoutManager(recommondLayoutManager);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The cast requires the RecyclerView's parent in item_lv_journal_bookshelf to be a
		// RelativeLayout.
		RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) holder.rv_recommond.getLayoutParams();

		DisplayMetrics windowMetrics = convertView.getResources().getDisplayMetrics();
		// Example: a 1080 px wide screen with 16 px left and right margins gives 1080 - 32 = 1048
		// px.
		int demainWidth=windowMetrics.widthPixels-(layoutParams.leftMargin+layoutParams.rightMargin);
		// The inner adapter receives this row's journal list, 0 and the computed width.
		journalItemLvAdapter = new JournalItemLvAdapter(datas.get(position).getJounralBaseDataList(), 0, demainWidth);
		journalItemLvAdapter.setIsSelected(1);
		journalItemLvAdapter.setCanSelect(true);
		journalItemLvAdapter.setShowCmeFalg(true);
		holder.rv_recommond.setAdapter(journalItemLvAdapter);
		journalItemLvAdapter.notifyDataSetChanged();

		// The anonymous listener captures this bind's final position, so each inner click reports
		// the outer row it was bound for.
		if (onItemSelected != null) {
			journalItemLvAdapter.setOnItemClickLitener(new JournalItemLvAdapter.OnItemClickLitener() {
				@Override
				public void onItemClick(int selectPosition) {
					onItemSelected.onSelected(position, selectPosition);
				}
			});
		}

		return convertView;
	}

	static class ViewHolder {
		RecyclerView rv_recommond;
	}

	/**
	 * position is the ListView row; selectPosition is the value the inner adapter passes to
	 * onItemClick.
	 */
	public interface OnItemSelected {
		void onSelected(int position, int selectPosition);
	}
}
