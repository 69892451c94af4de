/*
 * Empty event class with no state; only its type tells subscribers anything.
 */
package com.pelrorix.knowledgeservice.event;

/**
 * 退出完成 event
 */

public class LoginOutEvent {

    public LoginOutEvent(){

    }

}
