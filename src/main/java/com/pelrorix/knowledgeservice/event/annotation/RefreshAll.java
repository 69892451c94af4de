package com.pelrorix.knowledgeservice.event.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 修改后需要更新自身的方法这略
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RefreshAll {
}
