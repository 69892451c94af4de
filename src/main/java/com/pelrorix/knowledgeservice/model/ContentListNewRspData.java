/*
 * Wraps a list of ArticleInfoData, which starts as an empty ArrayList, so getArticleList returns
 * non-null until a setter replaces it.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.ArrayList;
import java.util.List;

public class ContentListNewRspData {
	private List<ArticleInfoData> articleList = new ArrayList<ArticleInfoData>();

	public List<ArticleInfoData> getArticleList() {
		return articleList;
	}

	public void setArticleList(List<ArticleInfoData> articleList) {
		this.articleList = articleList;
	}
}
