/*
 * Every field, price, reducedPrice and accountBalance included, is a String, so nothing here
 * computes a reduction or checks that the balance covers the price. A caller must parse first:
 * comparing new BigDecimal("12.50") with new BigDecimal("10.00"), for example, shows a balance of
 * 10.00 is short of a price of 12.50. All values stay null until set.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * What a buy panel shows of an issue or article: price, reduced price and the balance.
 */
public class JouranlBaseRspData {
    private String id;
    private String name;
    /**
     * issue and issueId are set independently, so nothing here keeps them in step; the same holds
     * for id and productId.
     */
    private String issue;
    private String issueId;
    private String url;
    private String productId;
    private String price;
    private String reducedPrice;
    private String accountBalance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReducedPrice() {
        return reducedPrice;
    }

    public void setReducedPrice(String reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }
}
