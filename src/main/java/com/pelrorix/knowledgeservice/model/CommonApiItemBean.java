/*
 * Holds one item's data as a plain Serializable bean with a getter and a setter per field, plus
 * two nested Serializable types: one renewal record and a list of limit entries. Nothing is
 * validated or derived here; every accessor only reads or writes its own field, so the values are
 * whatever a caller or a data binder put in. The nested types must also be Serializable for an
 * instance that holds them to be written by Java serialization.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情数据实体类
 */
public class CommonApiItemBean implements Serializable {

    /**
     * The start, end, create and update times are kept as raw strings; no parsing or format check
     * happens here, so comparing them means parsing them first.
     */
    private String productEndTime;
    private String images;
    private String iosShopId;
    private String productStartTime;
    /**
     * Holds a single renewal record; it stays null until setUsermemberisrenew is called, so
     * readers must check for null.
     */
    private UserMemberIsRenewDTO usermemberisrenew;
    private String summary;
    /**
     * productId and id are separate fields with separate accessors; neither is derived from the
     * other.
     */
    private Integer productId;
    private String specDetails;
    private String updateTime;
    private String title;
    /**
     * fixedPrice and price are boxed Doubles, so an unset price reads as null rather than 0.0, and
     * unboxing it straight into a double throws NullPointerException.
     */
    private Double fixedPrice;
    private String createTime;
    private String iden;
    private String specIds;
    /**
     * enable, stock and isOpenStock are boxed Integers: null means not set, which is distinct from
     * 0. The code gives no meaning to their values.
     */
    private Integer enable;
    private Double price;
    private Integer id;
    private String detailLink;
    private Integer stock;
    private Integer isOpenStock;
    /**
     * No initial list is created, so getLimits returns null until setLimits is called.
     */
    private List<LimitsDTO> limits;
    private String productRightIds;

    public String getProductEndTime() {
        return productEndTime;
    }

    public void setProductEndTime(String productEndTime) {
        this.productEndTime = productEndTime;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getProductRightIds() {
        return productRightIds;
    }

    public void setProductRightIds(String productRightIds) {
        this.productRightIds = productRightIds;
    }

    public String getIosShopId() {
        return iosShopId;
    }

    public void setIosShopId(String iosShopId) {
        this.iosShopId = iosShopId;
    }

    public String getProductStartTime() {
        return productStartTime;
    }

    public void setProductStartTime(String productStartTime) {
        this.productStartTime = productStartTime;
    }

    public UserMemberIsRenewDTO getUsermemberisrenew() {
        return usermemberisrenew;
    }

    public void setUsermemberisrenew(UserMemberIsRenewDTO usermemberisrenew) {
        this.usermemberisrenew = usermemberisrenew;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getSpecDetails() {
        return specDetails;
    }

    public void setSpecDetails(String specDetails) {
        this.specDetails = specDetails;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Double getFixedPrice() {
        return fixedPrice;
    }

    public void setFixedPrice(Double fixedPrice) {
        this.fixedPrice = fixedPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIden() {
        return iden;
    }

    public void setIden(String iden) {
        this.iden = iden;
    }

    public String getSpecIds() {
        return specIds;
    }

    public void setSpecIds(String specIds) {
        this.specIds = specIds;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDetailLink() {
        return detailLink;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public Integer getIsOpenStock() {
        return isOpenStock;
    }

    public void setIsOpenStock(Integer isOpenStock) {
        this.isOpenStock = isOpenStock;
    }

    public List<LimitsDTO> getLimits() {
        return limits;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up through
     * getLimits.
     */
    public void setLimits(List<LimitsDTO> limits) {
        this.limits = limits;
    }

    /**
     * Static nested class, so it can be created without an enclosing CommonApiItemBean instance.
     */
    public static class UserMemberIsRenewDTO implements Serializable{

        private Integer renewTime;
        private String renewTimeUnit;
        private String renewEndDate;
        private String renewStartDate;
        /**
         * A primitive boolean, so it reads false until setRenewed(true) is called and can never be
         * null.
         */
        private boolean isRenewed;

        public Integer getRenewTime() {
            return renewTime;
        }

        public void setRenewTime(Integer renewTime) {
            this.renewTime = renewTime;
        }

        public String getRenewTimeUnit() {
            return renewTimeUnit;
        }

        public void setRenewTimeUnit(String renewTimeUnit) {
            this.renewTimeUnit = renewTimeUnit;
        }

        public String getRenewEndDate() {
            return renewEndDate;
        }

        public void setRenewEndDate(String renewEndDate) {
            this.renewEndDate = renewEndDate;
        }

        public String getRenewStartDate() {
            return renewStartDate;
        }

        public void setRenewStartDate(String renewStartDate) {
            this.renewStartDate = renewStartDate;
        }

        /**
         * Under JavaBeans naming, this getter and setRenewed form a property called renewed, while
         * the field itself is named isRenewed. Tools that bind by field name and tools that bind
         * by accessor name therefore see different keys.
         */
        public boolean isRenewed() {
            return isRenewed;
        }

        public void setRenewed(boolean renewed) {
            isRenewed = renewed;
        }
    }

    /**
     * One limit entry in the list from getLimits; each entry carries its own id, separate from the
     * outer item's id.
     */
    public static class LimitsDTO implements Serializable{

        private Integer id;
        private String appId;
        private String objId;
        /**
         * isLimit, number and type are boxed Integers, null until set; the code attaches no
         * meaning to their values.
         */
        private Integer isLimit;
        private Integer number;
        private Integer type;
        private String ruleId;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getObjId() {
            return objId;
        }

        public void setObjId(String objId) {
            this.objId = objId;
        }

        public Integer getIsLimit() {
            return isLimit;
        }

        public void setIsLimit(Integer isLimit) {
            this.isLimit = isLimit;
        }

        public Integer getNumber() {
            return number;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }
    }
}
