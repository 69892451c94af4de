/*
 * Shows search results as ListView rows with an HTML-rendered title, an optional formatted author,
 * the source and a favourite icon. The adapter reads the caller's list by position in every
 * method. Taps on the icon are passed out through the IToCollection callback, which is read at
 * click time, so it can be set or replaced after rows are shown.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.model.ArticleBriefData;
import com.pelrorix.knowledgeservice.util.CustomerImageGetter;
import com.pelrorix.knowledgeservice.util.StringUtil;

import java.util.List;

public class GlobalSearchLvAdapter extends BaseAdapter {
	private List<ArticleBriefData> datas;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * Null until setiToCollection is called; taps on the icon do nothing until then.
	 */
	private IToCollection iToCollection;

	public IToCollection getiToCollection() {
		return iToCollection;
	}

	public void setiToCollection(IToCollection iToCollection) {
		this.iToCollection = iToCollection;
	}

	public GlobalSearchLvAdapter(Context context, List<ArticleBriefData> datas) {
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
			convertView = inflater.inflate(R.layout.item_lv_global_search, null);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_writer = (TextView) convertView.findViewById(R.id.tv_writer);
			holder.tv_source = (TextView) convertView.findViewById(R.id.tv_source);
			holder.iv_collection = (ImageView) convertView.findViewById(R.id.iv_collection);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The title is parsed as HTML with a CustomerImageGetter tied to this TextView for
		// embedded images. An empty or null title clears the text, so a recycled row does not show
		// an old title.
		if (!TextUtils.isEmpty(datas.get(position).getTitle())) {
			holder.tv_title.setText(Html.fromHtml(datas.get(position).getTitle(), new CustomerImageGetter(holder.tv_title), null));
		} else {
			holder.tv_title.setText("");
		}

		StringUtil.changeTextColor(holder.tv_title, datas.get(position).isReaded());
		// The author line is hidden when empty and made visible again when it has text, since a
		// recycled view may arrive with it hidden.
		if (!TextUtils.isEmpty(datas.get(position).getWriter())) {
			holder.tv_writer.setVisibility(View.VISIBLE);
			holder.tv_writer.setText(StringUtil.formateAuthor(datas.get(position).getWriter()));
		} else holder.tv_writer.setVisibility(View.GONE);
		holder.tv_source.setText(datas.get(position).getSource());
		holder.iv_collection.setVisibility(View.VISIBLE);
		// Flag 0 selects the not-collected icon and flag 1 the collected icon.
		if (datas.get(position).getFavoritesFlag() == 0) {
			holder.iv_collection.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_paper_collection_no));
		} else if (datas.get(position).getFavoritesFlag() == 1) {
			holder.iv_collection.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_paper_collection));
		} else {
			// Any flag other than 0 or 1 hides the icon; it is made visible again above on every
			// bind, so a recycled view shows it for 0 or 1.
			holder.iv_collection.setVisibility(View.GONE);
		}
		// A new listener is set on each bind so it captures this call's position. Otherwise a
		// recycled view would report the row it was first bound to.
		holder.iv_collection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (iToCollection != null) {
					iToCollection.toCollection(position);
				}
			}
		});
		return convertView;
	}

	public static class ViewHolder {
		private TextView tv_title, tv_writer, tv_source;
		private ImageView iv_collection;
	}

	/**
	 * Implemented by the host to handle a tap on a row's favourite icon; the argument is the index
	 * into the adapter's list.
	 */
	public interface IToCollection {
		void toCollection(int position);
	}
}
