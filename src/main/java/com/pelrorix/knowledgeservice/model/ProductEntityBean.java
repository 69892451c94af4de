/*
 * Wraps one product record and a detail object in a single holder, with the record's fields
 * modelled in the nested ProductDTO. Every member is a plain getter or setter, so the holder adds
 * no logic and whoever fills it decides which fields are present. Most numeric fields are boxed
 * Double, so they can be null and must be checked before unboxing. id is a primitive int and reads
 * 0 when never set.
 */
package com.pelrorix.knowledgeservice.model;

public class ProductEntityBean {


    /**
     * Null until setProduct is called; nothing here creates a default instance.
     */
    private ProductDTO product;

    public ProductDTO getProduct() {
        return product;
    }

    public void setProduct(ProductDTO product) {
        this.product = product;
    }
    /**
     * Declared after the product accessors; field order has no effect in Java.
     */
    private DetailDTO detail;

    public DetailDTO getDetail() {
        return detail;
    }

    public void setDetail(DetailDTO detail) {
        this.detail = detail;
    }
    /**
     * Has no fields, so an instance carries no data beyond its presence or absence.
     */
    public static class DetailDTO {
    }

    /**
     * Flat record of one product's attributes; each field has a matching getter and setter that
     * only read or assign it.
     */
    public static class ProductDTO {
        private String detailDesc;
        /**
         * Primitive, so a missing id cannot be told apart from 0.
         */
        private int id;
        /**
         * thridIden and productThirdId are stored independently; nothing here keeps them in step.
         */
        private String thridIden;
        private String name;
        /**
         * isComposeProduct and the other Double fields below may be null, and reading one into a
         * primitive double throws NullPointerException when it is unset.
         */
        private Double isComposeProduct;
        private Double deleteStatus;
        private Double newStatus;
        private String resourceLink;
        private String iosShopId;
        /**
         * sort, price, originalPrice and stock are Double too. A price such as 9.9 is therefore
         * held as binary floating point and may not be exact.
         */
        private Double sort;
        private Double price;
        private Double originalPrice;
        private Double stock;
        private Double previewStatus;
        private String productCategoryName;
        /**
         * identification and identifier are separate fields with separate accessors; setting one
         * does not change the other.
         */
        private String identification;
        private String identifier;
        /**
         * Timestamps are kept as raw strings; no parsing or format check happens here.
         */
        private String createTime;
        private String updateTime;
        private String piclinks;
        private String productThirdId;
        private Double resourceIfy;
        private Double isOpenStock;

        /**
         * resourceType is a String while resourceIfy above is a Double; the two are independent
         * fields.
         */
        private String resourceType;

        private String cateTee;

        public String getDetailDesc() {
            return detailDesc;
        }

        public void setDetailDesc(String detailDesc) {
            this.detailDesc = detailDesc;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getThridIden() {
            return thridIden;
        }

        public void setThridIden(String thridIden) {
            this.thridIden = thridIden;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getIsComposeProduct() {
            return isComposeProduct;
        }

        public void setIsComposeProduct(Double isComposeProduct) {
            this.isComposeProduct = isComposeProduct;
        }

        public Double getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(Double deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public Double getNewStatus() {
            return newStatus;
        }

        public void setNewStatus(Double newStatus) {
            this.newStatus = newStatus;
        }

        public String getResourceLink() {
            return resourceLink;
        }

        public void setResourceLink(String resourceLink) {
            this.resourceLink = resourceLink;
        }

        public String getIosShopId() {
            return iosShopId;
        }

        public void setIosShopId(String iosShopId) {
            this.iosShopId = iosShopId;
        }

        public Double getSort() {
            return sort;
        }

        public void setSort(Double sort) {
            this.sort = sort;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public Double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(Double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public Double getStock() {
            return stock;
        }

        public void setStock(Double stock) {
            this.stock = stock;
        }

        public Double getPreviewStatus() {
            return previewStatus;
        }

        public void setPreviewStatus(Double previewStatus) {
            this.previewStatus = previewStatus;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }

        public String getIdentification() {
            return identification;
        }

        public void setIdentification(String identification) {
            this.identification = identification;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPiclinks() {
            return piclinks;
        }

        public void setPiclinks(String piclinks) {
            this.piclinks = piclinks;
        }

        public String getProductThirdId() {
            return productThirdId;
        }

        public void setProductThirdId(String productThirdId) {
            this.productThirdId = productThirdId;
        }

        public Double getResourceIfy() {
            return resourceIfy;
        }

        public void setResourceIfy(Double resourceIfy) {
            this.resourceIfy = resourceIfy;
        }

        public Double getIsOpenStock() {
            return isOpenStock;
        }

        public void setIsOpenStock(Double isOpenStock) {
            this.isOpenStock = isOpenStock;
        }

        public Double getIsRepay() {
            return isRepay;
        }

        public void setIsRepay(Double isRepay) {
            this.isRepay = isRepay;
        }

        /**
         * Declared after its accessors; it behaves like the other Double fields and is null until
         * set.
         */
        private Double isRepay;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getCateTee() {
            return cateTee;
        }

        public void setCateTee(String cateTee) {
            this.cateTee = cateTee;
        }
    }
}
