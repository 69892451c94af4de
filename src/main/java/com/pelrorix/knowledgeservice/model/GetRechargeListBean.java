/*
 * Wraps a list of ResultDTO entries, each holding a charge time, price, name and type, behind
 * plain accessors.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

public class GetRechargeListBean {

    /**
     * Null until setResult runs; the setter keeps the given list without copying it.
     */
    private List<ResultDTO> result;

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    public static class ResultDTO {
        /**
         * chargeTime is kept as text; nothing here parses it.
         */
        private String chargeTime;
        /**
         * price and rechargeType are primitives, so an unset value reads as 0.0 or 0 and cannot be
         * told apart from a real zero.
         */
        private double price;
        private String rechargeName;
        private int rechargeType;

        public String getChargeTime() {
            return chargeTime;
        }

        public void setChargeTime(String chargeTime) {
            this.chargeTime = chargeTime;
        }

        public String getRechargeName() {
            return rechargeName;
        }

        public void setRechargeName(String rechargeName) {
            this.rechargeName = rechargeName;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(int rechargeType) {
            this.rechargeType = rechargeType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
