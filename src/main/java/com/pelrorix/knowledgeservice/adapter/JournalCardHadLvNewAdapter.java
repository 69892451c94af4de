/*
 * Lists journal cards in one of two display modes, chosen by type, which applies to every row.
 * Mode 1 uses the coloured cover, highlighted counters and a renew label derived from the card's
 * preview, renewal and product-type fields. Mode 2 uses the grey cover and hides the renew button.
 * Every row then shows the name, end date and remaining article count, and passes renew and rights
 * taps to IToBuyHad with its position.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalCardData;

import java.util.List;

public class JournalCardHadLvNewAdapter extends BaseAdapter {
	private List<JournalCardData> datas;
	private LayoutInflater inflater;
	private Context context;
	private IToBuyHad iToBuyHad;
	/**
	 * 1 selects the active style and 2 the grey style. Any other value leaves the cover, colours
	 * and renew button as inflated or as last set on a recycled view. A change affects only rows
	 * bound afterwards.
	 */
	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public IToBuyHad getiToBuyHad() {
		return iToBuyHad;
	}

	public void setiToBuyHad(IToBuyHad iToBuyHad) {
		this.iToBuyHad = iToBuyHad;
	}

	public JournalCardHadLvNewAdapter(Context context, List<JournalCardData> datas) {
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
			convertView = inflater.inflate(R.layout.item_lv_journal_card_over, null,false);
			holder.iv_cover_img = (ImageView) convertView.findViewById(R.id.iv_cover_img);
			holder.ll_top = (LinearLayout) convertView.findViewById(R.id.ll_top);
			holder.tv_journalCardName = (TextView) convertView.findViewById(R.id.tv_journalCardName);
			holder.tv_valid_time = (TextView) convertView.findViewById(R.id.tv_valid_time);
			holder.tv_articalSurplus = (TextView) convertView.findViewById(R.id.tv_articalSurplus);
			holder.tv_journalCardRights = (TextView) convertView.findViewById(R.id.tv_journalCardRights);
			holder.tv_renew = (TextView) convertView.findViewById(R.id.tv_renew);
			holder.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		JournalCardData data = datas.get(position);
		if(type==1){
			holder.iv_cover_img.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_jc_pic));
			holder.tv_articalSurplus.setTextColor(context.getResources().getColor(R.color.or_style_color));
			holder.tv_count.setTextColor(context.getResources().getColor(R.color.or_style_color));
			// The label is picked in steps. previewStatus false gives the last of the three
			// labels; true gives the first label when isRenewed is true, otherwise the second.
			if(data.isPreviewStatus()){
				if(data.isRenewed()){
					holder.tv_renew.setText("续期");
				}else {
					holder.tv_renew.setText("已达最大续期");
				}
			}else {
				holder.tv_renew.setText("不可续期");
			}
			// A product type that is null or not "QKNK" replaces whatever label was picked above.
			// For example, previewStatus true, renewed true and a null type end with this label,
			// not the first one.
			if(data.getMemberProductAdminType()==null||!data.getMemberProductAdminType().equals("QKNK")){
				holder.tv_renew.setText("不可续费");
			}
		}else if(type==2){
			holder.iv_cover_img.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_journal_card_picture_gray));
			// Mode 2 hides the button; mode 1 sets only its text, not its visibility.
			holder.tv_renew.setVisibility(View.GONE);
		}
		holder.tv_journalCardName.setText(data.getJournalCardName());
		// Hyphens in the end time become slashes, so "a-b-c" shows as "a/b/c"; an empty or null
		// end time shows only the label.
		holder.tv_valid_time.setText("截止日期："+(TextUtils.isEmpty(data.getEndTime())?"":data.getEndTime().replace("-","/")));
		holder.tv_articalSurplus.setText(String.valueOf(data.getArticalSurplus()));
		// Listeners are replaced on each bind so a recycled view reports its current position, not
		// the one it was first bound to.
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
		private LinearLayout ll_top;
		private TextView tv_journalCardName, tv_valid_time,tv_articalSurplus,tv_count,tv_journalCardRights,tv_renew;

	}

	public interface IToBuyHad {
		void toBuyHad(int position);

		void toRightsHad(int position);
	}
}
