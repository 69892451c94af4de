/*
 * Lists the journal cards the user holds; each row shows the card name, a validity range and an
 * in-use marker. Both button listeners are rebuilt on every getView call, so they report the row's
 * current position. They pass taps on the renew and rights buttons to the host's IToBuyHad
 * callback, and do nothing while no callback is set.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalCardData;

import java.util.List;

public class JournalCardHadLvAdapter extends BaseAdapter {
	private List<JournalCardData> datas;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Read at click time, so setting it after rows are displayed still takes effect.
	 */
	private IToBuyHad iToBuyHad;

	public IToBuyHad getiToBuyHad() {
		return iToBuyHad;
	}

	public void setiToBuyHad(IToBuyHad iToBuyHad) {
		this.iToBuyHad = iToBuyHad;
	}

	public JournalCardHadLvAdapter(Context context, List<JournalCardData> datas) {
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
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_lv_journal_card_had, null,false);
			holder.iv_cover_img = (ImageView) convertView.findViewById(R.id.iv_cover_img);
			holder.tv_journalCardName = (TextView) convertView.findViewById(R.id.tv_journalCardName);
			holder.tv_valid_time = (TextView) convertView.findViewById(R.id.tv_valid_time);
			holder.tv_using = (TextView) convertView.findViewById(R.id.tv_using);
			holder.tv_journalCardRights = (TextView) convertView.findViewById(R.id.tv_journalCardRights);
			holder.tv_renew = (TextView) convertView.findViewById(R.id.tv_renew);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		JournalCardData data = datas.get(position);
		holder.tv_journalCardName.setText(data.getJournalCardName());
		// Start and end times are joined by a fixed prefix and separator; a null time prints as
		// "null".
		holder.tv_valid_time.setText("有效期："+data.getStartTime() +"至"+ data.getEndTime());
		// tv_using is set for state 1 and cleared otherwise, so a recycled row does not keep that
		// text.
		if (data.getJournalCardState() ==1) {
			holder.tv_using.setText("      正在进行");
		} else {
			holder.tv_using.setText("");
		}
		// The renew button reports through toBuyHad and the rights button through toRightsHad,
		// each with the position bound in this call.
		holder.tv_renew.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (iToBuyHad != null) {
					iToBuyHad.toBuyHad(position);
				}
			}
		});
		holder.tv_journalCardRights.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (iToBuyHad != null) {
					iToBuyHad.toRightsHad(position);
				}
			}
		});
		return convertView;
	}

	static class ViewHolder {
		private ImageView iv_cover_img;
		private TextView tv_journalCardName, tv_valid_time, tv_using,tv_journalCardRights,tv_renew;

	}

	/**
	 * Host callback for the two row buttons; the position is the index into the adapter's list.
	 */
	public interface IToBuyHad {
		void toBuyHad(int position);

		void toRightsHad(int position);
	}
}
