/*
 * Field-less event whose type alone carries its meaning.
 */
package com.pelrorix.knowledgeservice.event;

/**
 * 登录完成 event
 */

public class LoginEvent {

    public LoginEvent(){

    }
}
