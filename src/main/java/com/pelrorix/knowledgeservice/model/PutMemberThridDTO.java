/*
 * Exposes a third-party member profile as public fields with no accessors; sex reads 0 when unset.
 */
package com.pelrorix.knowledgeservice.model;

public class PutMemberThridDTO {

    public String providerId;
    public String openid;
    public String unionid;
    public String nickName;
    public String img;
    public int sex;
    public String userLocation;
    public String userCity;
    public String userCounty;
    public String accessToken;
}
