/*
 * Mirrors YearCardBean but keeps its list under content, keeps each entry's SKUs under
 * ebProductSkus and has no original price field; every list is null until set.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Membership products on sale, each with its SKUs.
 */
public class YearCardBeanx {
    private List<ResultDTO> content;

    public List<ResultDTO> getContent() {
        return content;
    }

    public void setContent(List<ResultDTO> content) {
        this.content = content;
    }

    /**
     * Static nested and named ResultDTO like YearCardBean's, yet its SKU list sits under
     * ebProductSkus, so the two classes cannot be swapped for each other.
     */
    public static class ResultDTO {
        private String name;
        private String description;
        private List<CommonApiItemBean> ebProductSkus;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<CommonApiItemBean> getEbProductSkus() {
            return ebProductSkus;
        }

        public void setEbProductSkus(List<CommonApiItemBean> ebProductSkus) {
            this.ebProductSkus = ebProductSkus;
        }
    }
}
