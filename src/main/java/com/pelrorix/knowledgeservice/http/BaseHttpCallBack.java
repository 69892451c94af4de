/*
 * Gives HttpCallbackInterface empty onError and onFinished bodies, so subclasses need only
 * implement callback.
 */
package com.pelrorix.knowledgeservice.http;

public abstract class BaseHttpCallBack implements HttpCallbackInterface {

    @Override
    public void onError() {
    	
    }

    @Override
    public void onFinished() {
    	
    }


}
