/*
 * Built with a userId, which goes to BaseReqData, and the address to look up; the address is
 * stored as a String without any format check.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * Asks which institution the given IP address belongs to.
 */
public class IpReqData extends BaseReqData {
    private String ipAddress;

    public IpReqData(String userId, String ipAddress) {
        super(userId);
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
