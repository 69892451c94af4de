/*
 * Groups a column name with the ArticleInfoData entries under it; articleList is kept by
 * reference, so changes to the list passed to setArticleList show through getArticleList.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * One column of an issue with its articles.
 */
public class ColumnInfoData {
    private String columnName;
    private List<ArticleInfoData> articleList;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public List<ArticleInfoData> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<ArticleInfoData> articleList) {
        this.articleList = articleList;
    }
}
