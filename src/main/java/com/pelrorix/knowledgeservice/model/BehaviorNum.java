/*
 * Pairs a product id with a list of per-type counters; to read one figure, scan operateTypes for
 * the entry whose operateType matches and take its count.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Behaviour counts of one product from sumByProduct; operateType 3 counts comments.
 */
public class BehaviorNum {
    private String productId;
    /**
     * Callers must handle a null list and a list that has no entry for the type they want.
     */
    private List<OperateTypesDTO> operateTypes;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<OperateTypesDTO> getOperateTypes() {
        return operateTypes;
    }

    public void setOperateTypes(List<OperateTypesDTO> operateTypes) {
        this.operateTypes = operateTypes;
    }

    /**
     * One counter: operateType selects the behaviour and count says how many times it occurred;
     * both are 0 until set.
     */
    public static class OperateTypesDTO {
        private int operateType;
        private int count;

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
