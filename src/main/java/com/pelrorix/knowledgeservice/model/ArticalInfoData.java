/*
 * Holds one article as read from a reply: writer details, title and publish time at the top level,
 * the article text in content and the expert comment in comment, and a nested SourceData for the
 * source article. Every field is a String, so times arrive as text and are not parsed here.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Journal-watch article: the writer, the text and the expert comment (HTML), and the source
 * article it comments on.
 */
public class ArticalInfoData {
    private String id;
    private String icon;
    private String writer;
    private String company;
    private String title;
    private String publishTime;
    private String content;
    /**
     * Separate from content, and both may hold HTML.
     */
    private String comment;
    /**
     * Null when the reply has no source object; getSource().getUrl() then throws.
     */
    private SourceData source;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public SourceData getSource() {
        return source;
    }

    public void setSource(SourceData source) {
        this.source = source;
    }

    /**
     * Points back at the commented article: articalId and url identify it, journal and writer say
     * where it appeared, and imageUrl and relatedInfo describe it.
     */
    public static class SourceData {
        private String imageUrl;
        private String relatedInfo;
        /**
         * Same name as the outer writer, but it belongs to the source article.
         */
        private String writer;
        private String journal;
        private String url;
        /**
         * Gson matches reply keys by this field name, so renaming it without a SerializedName
         * breaks the mapping.
         */
        private String articalId;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getRelatedInfo() {
            return relatedInfo;
        }

        public void setRelatedInfo(String relatedInfo) {
            this.relatedInfo = relatedInfo;
        }

        public String getWriter() {
            return writer;
        }

        public void setWriter(String writer) {
            this.writer = writer;
        }

        public String getJournal() {
            return journal;
        }

        public void setJournal(String journal) {
            this.journal = journal;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getArticalId() {
            return articalId;
        }

        public void setArticalId(String articalId) {
            this.articalId = articalId;
        }
    }
}
