/*
 * Holds the detail answer's articalInfo object for the Journal Watch page's data binding.
 * JournalInfo itself is a plain holder. The nested ArticalInfoBean extends BaseObservable, and
 * each setter whose getter is @Bindable reports its BR id, so bound views update. SourceBean
 * reports nothing, so a change inside it shows only after setSource or a rebind.
 */
package com.pelrorix.knowledgeservice.activity.journal.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.pelrorix.knowledgeservice.BR;

/**
 * Journal-watch article page: the article with its expert comment and the source it comments on.
 */
public class JournalInfo {
    /**
     * Null when the answer lacks articalInfo; the activity checks for this before writing the
     * comment count.
     */
    private ArticalInfoBean articalInfo;

    public ArticalInfoBean getArticalInfo() {
        return articalInfo;
    }

    public void setArticalInfo(ArticalInfoBean articalInfo) {
        this.articalInfo = articalInfo;
    }

    public static class ArticalInfoBean extends BaseObservable {
        private String title;
        private String icon;
        private String writer;
        private String company;
        private String content;
        private String comment;
        private String comments;
        private SourceBean source;

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        @Bindable
        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
            notifyPropertyChanged(BR.icon);
        }

        @Bindable
        public String getWriter() {
            return writer;
        }

        public void setWriter(String writer) {
            this.writer = writer;
            notifyPropertyChanged(BR.writer);
        }

        @Bindable
        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
            notifyPropertyChanged(BR.company);
        }

        @Bindable
        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            notifyPropertyChanged(BR.content);
        }

        @Bindable
        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
            notifyPropertyChanged(BR.comment);
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        @Bindable
        public SourceBean getSource() {
            return source;
        }

        public void setSource(SourceBean source) {
            this.source = source;
            notifyPropertyChanged(BR.source);
        }

        /**
         * Holds only the journal, writer, image and related-info line; the activity reads the
         * source's article id and url from ArticalInfoData instead.
         */
        public static class SourceBean {
            private String imageUrl;
            private String relatedInfo;
            private String writer;
            private String journal;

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
        }
    }
}
