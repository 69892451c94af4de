/*
 * Holds one page of the user's purchases: a total plus a list of DatasDTO rows. The accessors pass
 * values straight through, so total and the size of datas are never checked against each other.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * A page of the user's purchases.
 */
public class MyBuyedBean {
    /**
     * Stored as a String, so arithmetic or comparison needs parsing first, and parsing fails on
     * null or non-numeric text.
     */
    private String total;
    /**
     * May be null on an empty or missing page; the setter keeps the caller's list rather than a
     * copy.
     */
    private List<DatasDTO> datas;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DatasDTO> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasDTO> datas) {
        this.datas = datas;
    }

    public static class DatasDTO {
        private String resId;
        private String productName;
        private String journalNameCn;
        /**
         * Kept as raw text with no date parsing.
         */
        private String pubDate;

        public String getResId() {
            return resId;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getJournalNameCn() {
            return journalNameCn;
        }

        public void setJournalNameCn(String journalNameCn) {
            this.journalNameCn = journalNameCn;
        }

        public String getPubDate() {
            return pubDate;
        }

        public void setPubDate(String pubDate) {
            this.pubDate = pubDate;
        }
    }
}
