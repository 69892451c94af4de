/*
 * Backs a ListView of meetings laid out as a timeline, with a month header shown only on the first
 * row of each run of equal months. Each row shows the date, address and name, and a meeting image
 * sized from the screen width. Its buttons are a detail link, a registration link and a live or
 * video link, depending on the meeting type. Each button keeps its URL in its view tag, and one
 * shared listener opens CoomWebviewActivity_ with the tapped button's text as title and its tag as
 * URL.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity_;
import com.pelrorix.knowledgeservice.model.MeetingItemData;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class MeetingLvAdapter extends BaseAdapter {
	private Context context;
	private List<MeetingItemData> datas;
	private LayoutInflater inflater;

	public MeetingLvAdapter(Context context, List<MeetingItemData> datas) {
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_lv_meeting, null);
			holder.tv_month = (TextView) convertView.findViewById(R.id.tv_month);
			holder.v_month_circle = convertView.findViewById(R.id.v_month_circle);
			holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
			holder.tv_addr = (TextView) convertView.findViewById(R.id.tv_addr);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.iv_meeting_img = (ImageView) convertView.findViewById(R.id.iv_meeting_img);
			holder.tv_detail = (TextView) convertView.findViewById(R.id.tv_detail);
			holder.tv_regist = (TextView) convertView.findViewById(R.id.tv_regist);
			holder.tv_url = (TextView) convertView.findViewById(R.id.tv_url);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Compares the month with the previous row, so the data must be grouped by month. For
		// example, months A, A, B show headers on rows 0 and 2 only.
		if (position > 0 && datas.get(position).getMonth().equals(datas.get(position-1).getMonth())) {
			holder.tv_month.setVisibility(View.GONE);
			holder.v_month_circle.setVisibility(View.GONE);
		} else {
			holder.tv_month.setText(datas.get(position).getMonth());
			holder.tv_month.setVisibility(View.VISIBLE);
			holder.v_month_circle.setVisibility(View.VISIBLE);
		}

		holder.tv_date.setText(datas.get(position).getDate());
		holder.tv_addr.setText(datas.get(position).getAddr());
		holder.tv_name.setText(datas.get(position).getName());

		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		ViewGroup.LayoutParams meetingimgLayoutParams = holder.iv_meeting_img.getLayoutParams();
		// Example: a 1080 px screen gives 1080 * 41 / 100 = 442 px wide and 442 * 64 / 100 = 282
		// px high, with integer division truncating both.
		meetingimgLayoutParams.width = displayMetrics.widthPixels * 41 / 100;
		meetingimgLayoutParams.height =meetingimgLayoutParams.width*64/100;
		holder.iv_meeting_img.setLayoutParams(meetingimgLayoutParams);


		// Without a URL the image is cleared so a recycled row shows no earlier image.
		if (!TextUtils.isEmpty(datas.get(position).getImgUrl())) {
			// The 3 dp corner radius is converted to pixels for the current density, for example 9
			// px at density 3. The image is decoded at the computed size and stretched with
			// FIT_XY.
			ImageOptions imageOptions = new ImageOptions.Builder()
					.setRadius((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()))
					.setSize(meetingimgLayoutParams.width, meetingimgLayoutParams.height)
					.setImageScaleType(ImageView.ScaleType.FIT_XY)
					.build();
			x.image().bind(holder.iv_meeting_img, datas.get(position).getImgUrl(), imageOptions);
		} else {
			holder.iv_meeting_img.setImageDrawable(null);
		}

		if (TextUtils.isEmpty(datas.get(position).getMeetingDetailUrl())) {
			holder.tv_detail.setVisibility(View.GONE);
		}else {
			holder.tv_detail.setVisibility(View.VISIBLE);
		}
		// Reset to visible on each bind, because a recycled row may have hidden it in one of the
		// branches below.
		holder.tv_url.setVisibility(View.VISIBLE);
		// Type 0 may show registration and a live link; any other type hides registration and may
		// show a video link. Each link is hidden when its URL is empty.
		if (datas.get(position).getType() == 0) {
			if (TextUtils.isEmpty(datas.get(position).getRegistrationUrl())) {
				holder.tv_regist.setVisibility(View.GONE);
			} else {
				holder.tv_regist.setVisibility(View.VISIBLE);
				// The tag carries the URL that the shared listener reads on click.
				holder.tv_regist.setTag(datas.get(position).getRegistrationUrl());
			}

			if (TextUtils.isEmpty(datas.get(position).getLivingUrl())) {
				holder.tv_url.setVisibility(View.GONE);
			} else {
				holder.tv_url.setText("直播地址");
				holder.tv_url.setTag(datas.get(position).getLivingUrl());
			}
		} else {
			holder.tv_regist.setVisibility(View.GONE);

			if (TextUtils.isEmpty(datas.get(position).getVideoUrl())) {
				holder.tv_url.setVisibility(View.GONE);
			} else {
				holder.tv_url.setText("录像地址");
				holder.tv_url.setTag(datas.get(position).getVideoUrl());
			}
		}

		// Set even when empty, because in that case the detail button has already been hidden
		// above.
		holder.tv_detail.setTag(datas.get(position).getMeetingDetailUrl());

		// The listener casts the view to TextView and its tag to String, so each button it is
		// attached to must be a TextView tagged with a URL string.
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, CoomWebviewActivity_.class);
				intent.putExtra("title", ((TextView)view).getText().toString());
				intent.putExtra("url", (String) view.getTag());
				context.startActivity(intent);
			}
		};
		holder.tv_detail.setOnClickListener(listener);
		holder.tv_regist.setOnClickListener(listener);
		holder.tv_url.setOnClickListener(listener);

		return convertView;
	}

	static class ViewHolder {
		private TextView tv_month;
		private View v_month_circle;
		private TextView tv_date;
		private TextView tv_addr;

		private TextView tv_name;

		private ImageView iv_meeting_img;
		private TextView tv_detail;
		private TextView tv_regist;
		private TextView tv_url;
	}
}
