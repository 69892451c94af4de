package com.pelrorix.knowledgeservice.thought.model;

import java.io.Serializable;

/**
 * Author of a thought post.
 */
public class ThoughtUserSimpleData implements Serializable {
}
