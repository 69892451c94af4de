/*
 * Holds one page of entries plus totalElements as separate values, so the total can exceed
 * content.size(). With 20 entries per page and totalElements 45, for example, a third page would
 * hold the last 5. Each entry is a flat bean whose kind is read only from operateType.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * A page of favourites or notes from the member gateway; operateType 10 marks a note.
 */
public class GetUserCollectioinListBean {
    private List<ContentDTO> content;
    /**
     * An int, so a reply without it gives 0, which a caller would read as no entries at all even
     * if content is not empty.
     */
    private int totalElements;

    public List<ContentDTO> getContent() {
        return content;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    /**
     * Ids and times are Strings, so createTime is never parsed here, and sorting by it as text
     * orders correctly only if every value shares one fixed format.
     */
    public static class ContentDTO {
        private String id;
        /**
         * An absent operateType reads as 0, so a test such as operateType == 10 treats such an
         * entry as not a note.
         */
        private int operateType;
        private String productId;
        private String productName;
        private String productTypeName;
        private String productSource;
        private String productCover;
        /**
         * content and note are separate texts that nothing here fills from one another, so a
         * reader of a note entry must choose which field to show.
         */
        private String content;
        private String note;
        private String createTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public void setProductTypeName(String productTypeName) {
            this.productTypeName = productTypeName;
        }

        public String getProductSource() {
            return productSource;
        }

        public void setProductSource(String productSource) {
            this.productSource = productSource;
        }

        public String getProductCover() {
            return productCover;
        }

        public void setProductCover(String productCover) {
            this.productCover = productCover;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
