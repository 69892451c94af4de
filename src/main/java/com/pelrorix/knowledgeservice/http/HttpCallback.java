/*
 * Concrete callback whose three hooks all do nothing, usable when a response needs no handling.
 */
package com.pelrorix.knowledgeservice.http;

public class HttpCallback extends BaseHttpCallBack {

    @Override
    public void callback(String result) {
    }

}
