/*
 * Holds whether a resource is bought; buyed is false until set, so a reply without the field reads
 * as not bought.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Whether a resource is bought.
 */
public class ResourceBuyedBean {
    private boolean buyed;

    public boolean isBuyed() {
        return buyed;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }
}
