/*
 * Runtime-retained annotation that tags code with the EventType of a state change, so reflection
 * can read it.
 */
package com.pelrorix.knowledgeservice.event.annotation;

import com.pelrorix.knowledgeservice.event.EventType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ChangedOfPosition {
    /**
     * 状态变化的类型
     */
    EventType type();
}
