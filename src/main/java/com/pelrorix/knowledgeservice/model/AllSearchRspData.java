/*
 * Nests the search reply as data, which holds a page of ResultListBean hits and the total in
 * counts. Each hit extends ReadBean and carries its counters and a favourite flag. getTitleNoKey
 * strips HTML tags from a hit's title.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Full-text search reply: the hits of one page and the total count.
 */
public class AllSearchRspData {
    /**
     * Null when the reply has no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Integer, not int, so a reply without counts leaves it null, and unboxing it then throws
         * NullPointerException.
         */
        private Integer counts;
        /**
         * Null when the reply carries no resultList.
         */
        private List<ResultListBean> resultList;

        public Integer getCounts() {
            return counts;
        }

        public void setCounts(Integer counts) {
            this.counts = counts;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean extends ReadBean {
            private String title;
            private String author;
            private String source;
            private String contentUrl;
            private String postTime;
            private int readNum;
            private int collectNum;
            private int commentNum;
            /**
             * Stays 0 when the reply omits it.
             */
            private int favoritesFlag;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public void setContentUrl(String contentUrl) {
                this.contentUrl = contentUrl;
            }

            public String getPostTime() {
                return postTime;
            }

            public void setPostTime(String postTime) {
                this.postTime = postTime;
            }

            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public int getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(int collectNum) {
                this.collectNum = collectNum;
            }

            public int getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(int commentNum) {
                this.commentNum = commentNum;
            }

            public int getFavoritesFlag() {
                return favoritesFlag;
            }

            public void setFavoritesFlag(int favoritesFlag) {
                this.favoritesFlag = favoritesFlag;
            }

            /**
             * Removes every run from '<' to the next '>', so the title 'a <em>b</em> c' becomes 'a
             * b c'. A lone '<' with no later '>' stays, text between a plain '<' and a later '>'
             * is removed too, and a null title gives null.
             */
            public String getTitleNoKey() {
                if (title == null) {
                    return null;
                }
                return title.replaceAll("<[^>]*>", "");
            }
        }
    }
}
