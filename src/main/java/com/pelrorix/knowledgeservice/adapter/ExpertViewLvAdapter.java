/*
 * Fills a ListView with expert article rows from the caller's list, held by reference and read by
 * index in getCount, getItem and getView. getView inflates a row view once and caches its child
 * views in a ViewHolder stored as the view's tag. On every call it then rebinds the texts, the
 * read styling of the title, the avatar and the bottom icon for the current position.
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
import com.pelrorix.knowledgeservice.model.ExpertArticleItemData;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public class ExpertViewLvAdapter extends BaseAdapter {
	/**
	 * The list is assigned, not copied, so the caller's later changes show after a refresh; a null
	 * list makes getCount throw.
	 */
	private List<ExpertArticleItemData> datas;
	private LayoutInflater inflater;
	private Context context;
	public ExpertViewLvAdapter(Context context,List<ExpertArticleItemData> datas) {
		this.context=context;
		this.datas=datas;
		inflater=LayoutInflater.from(context);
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
		// Row ids are plain positions, so an item's id changes when items before it are inserted
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder=null;
		// convertView is null only when the ListView has no recycled row to hand back. Otherwise
		// the holder kept in the tag is reused, so findViewById runs once per row view.
		if(convertView==null){
			holder=new ViewHolder();
			convertView=inflater.inflate(R.layout.item_lv_expert_view, null);
			holder.tv_publish_date=(TextView) convertView.findViewById(R.id.tv_publish_date);
			holder.iv_icon=(ImageView) convertView.findViewById(R.id.iv_icon);
			holder.tv_name=(TextView) convertView.findViewById(R.id.tv_name);
			holder.tv_company=(TextView) convertView.findViewById(R.id.tv_company);
			holder.tv_article_title=(TextView) convertView.findViewById(R.id.tv_article_title);
			holder.tv_article_desc=(TextView) convertView.findViewById(R.id.tv_article_desc);
			holder.tv_index=(TextView) convertView.findViewById(R.id.tv_index);
			holder.tv_article_detail=(TextView) convertView.findViewById(R.id.tv_article_detail);
			holder.iv_botton_icon=(ImageView) convertView.findViewById(R.id.iv_botton_icon);
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}

		holder.tv_publish_date.setText(datas.get(position).getPublishDate());
		holder.tv_name.setText(datas.get(position).getName());
		holder.tv_company.setText(datas.get(position).getCompany());
		holder.tv_article_title.setText(datas.get(position).getTitle());
		// The read flag is passed on every bind, so the title styling follows the current item
		// rather than the item a recycled view last showed.
		StringUtil.changeTextColor(holder.tv_article_title,datas.get(position).isReaded());
		holder.tv_article_desc.setText(datas.get(position).getBriefIntro());
		holder.tv_index.setText(datas.get(position).getIndex());
		// With no icon URL the default avatar is shown, so a recycled row never keeps the previous
		// row's avatar.
		if(!TextUtils.isEmpty(datas.get(position).getIcon())) {
			// The options load the URL as a circular image and fall back to the default avatar
			// when loading fails.
			ImageOptions options = new ImageOptions.Builder()
					.setCircular(true)
					.setFailureDrawable(context.getResources().getDrawable(R.mipmap.touxiang))
					.build();
			x.image().bind(holder.iv_icon, datas.get(position).getIcon(), options);
		} else {
			holder.iv_icon.setImageResource(R.mipmap.touxiang);
		}
		// Only the last row shows the bottom icon. With 5 items, position 4 shows it and positions
		// 0 to 3 set it GONE, so a recycled last-row view does not keep it.
		if(position==datas.size()-1)
			holder.iv_botton_icon.setVisibility(View.VISIBLE);
		else
			holder.iv_botton_icon.setVisibility(View.GONE);
		return convertView;
	}
	/**
	 * Holds one row's child views so rebinding skips the lookups.
	 */
	static class ViewHolder{
		private TextView tv_publish_date,tv_name,tv_company,tv_article_title,tv_article_desc,tv_article_detail,tv_index;
		private ImageView iv_icon,iv_botton_icon;

	}
}
