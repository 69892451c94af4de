/*
 * Contract for a read flag: getReadStatus reports it, and setReadStatus takes no argument, so each
 * implementation decides what state it records.
 */
package com.pelrorix.knowledgeservice.model;

public interface IReadedInterface {
    public boolean getReadStatus();
    public void setReadStatus();
}
