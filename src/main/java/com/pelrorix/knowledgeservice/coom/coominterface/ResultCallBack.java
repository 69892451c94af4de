/*
 * Parameterless callback with a single success notification method.
 */
package com.pelrorix.knowledgeservice.coom.coominterface;

//请求成功后的回调。
public interface ResultCallBack {

    void onSuccessful();
}
