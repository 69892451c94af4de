/*
 * Wraps a list of cards under result, each a ResultDTO with a name, a description, an original
 * price and a list of CommonApiItemBean SKUs; the lists are held by reference and are null until
 * set.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Journal cards on sale, each with its SKUs.
 */
public class YearCardBean {
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer YearCardBean; it shares its simple name
     * with YearCardBeanx.ResultDTO, so an import must name the outer class to pick one.
     */
    public static class ResultDTO {
        private String name;
        private String description;
        private String originalPrice;
        private List<CommonApiItemBean> skus;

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

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public List<CommonApiItemBean> getSkus() {
            return skus;
        }

        public void setSkus(List<CommonApiItemBean> skus) {
            this.skus = skus;
        }
    }
}
