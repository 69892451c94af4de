package com.pelrorix.knowledgeservice.thought.action;

/**
 * What a view control may ask of its screen; HomePageControl only holds one.
 */
public interface ViewModelAction {
}
