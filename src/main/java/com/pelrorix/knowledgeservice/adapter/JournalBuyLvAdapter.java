/*
 * Binds journal purchase entries to ListView rows showing a cover image, name, issue and
 * publication info. Rows are inflated once and cached through a ViewHolder tag. Each getView call
 * then reloads the cover through xUtils and resets the three text fields from the caller's list,
 * read by position.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.JournalInfo;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class JournalBuyLvAdapter extends BaseAdapter {
	private List<JournalInfo> datas;
	private LayoutInflater inflater;
	private Context context;
	private int width,height;

	/**
	 * Callers pass height before width, the reverse of the field declaration order.
	 */
	public JournalBuyLvAdapter(Context context, List<JournalInfo> datas, int height, int width) {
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			// With a null root and attachToRoot false, the inflated row is returned unattached for
			// the ListView to add, and the root's layout attributes from the XML are not applied.
			convertView = inflater.inflate(R.layout.item_lv_journal_buy, null,false);
			holder.iv_cover_img = (ImageView) convertView.findViewById(R.id.iv_cover_img);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_issue = (TextView) convertView.findViewById(R.id.tv_issue);
			holder.tv_publicInfo = (TextView) convertView.findViewById(R.id.tv_publicInfo);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// With no image URL the cover is cleared, so a recycled row shows no earlier image.
		if (!TextUtils.isEmpty(datas.get(position).getImgUrl())) {
			// FIT_XY stretches the cover to fill the view, and the loading drawable shows until
			// the image arrives.
			ImageOptions options = new ImageOptions.Builder()
					.setImageScaleType(ImageView.ScaleType.FIT_XY)
					.setLoadingDrawableId(R.mipmap.ic_qkk_null)
					.build();
			x.image().bind(holder.iv_cover_img, datas.get(position).getImgUrl(), options);
		} else {
			holder.iv_cover_img.setImageDrawable(null);
		}

		holder.tv_name.setText(datas.get(position).getName());
		holder.tv_issue.setText(datas.get(position).getIssue());
		// The publication info is appended to a fixed label; Java string concatenation prints a
		// null value as "null".
		holder.tv_publicInfo.setText("出版日期："+datas.get(position).getPublicInfo());
		return convertView;
	}

	static class ViewHolder {
		private ImageView iv_cover_img;
		private TextView tv_name, tv_issue, tv_publicInfo;

	}
}
