package com.easefun.polyvsdk.net;

/** Stand-in for the Polyv VOD SDK's request result (type: 1 ok, 3 exception, 4 refused or bad status). */
public class PolyvNetRequestResult {
    private int resultType;
    private String body;

    public int getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
