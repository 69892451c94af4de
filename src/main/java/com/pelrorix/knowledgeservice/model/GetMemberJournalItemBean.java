/*
 * A product description plus two views of its rules: a list of RuleDTO entries, each wrapping one
 * ProductEntityBean.ProductDTO, and a single RuleInfoDTO summary.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Membership product with its journal rules.
 */
public class GetMemberJournalItemBean {
    private String description;
    /**
     * Each list item only wraps a product, so reading the products means unwrapping
     * rule.get(i).getProduct(), which is null wherever a product was not set.
     */
    private List<RuleDTO> rule;
    private RuleInfoDTO ruleInfo;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<RuleDTO> getRule() {
        return rule;
    }

    public void setRule(List<RuleDTO> rule) {
        this.rule = rule;
    }

    public RuleInfoDTO getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(RuleInfoDTO ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public static class RuleDTO {
        private ProductEntityBean.ProductDTO product;

        public ProductEntityBean.ProductDTO getProduct() {
            return product;
        }

        public void setProduct(ProductEntityBean.ProductDTO product) {
            this.product = product;
        }
    }

    public static class RuleInfoDTO {
        /**
         * isPersonal and number are both kept as text, so comparing or counting with them needs
         * string comparison or parsing, e.g. Integer.parseInt of number.
         */
        private String isPersonal;
        private String number;

        public String getIsPersonal() {
            return isPersonal;
        }

        public void setIsPersonal(String isPersonal) {
            this.isPersonal = isPersonal;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
