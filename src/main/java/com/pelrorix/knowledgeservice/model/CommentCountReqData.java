/*
 * All three values arrive in the constructor and the user id is passed up to BaseReqData;
 * resourceType is a plain int code that says which kind of resource resourceId names.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Request for the comment count of one resource of the given type.
 */
public class CommentCountReqData extends BaseReqData {
    private String resourceId;
    private int resourceType;

    public CommentCountReqData(String userId, String resourceId, int resourceType) {
        super(userId);
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }
}
