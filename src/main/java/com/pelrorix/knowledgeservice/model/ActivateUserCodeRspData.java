package com.pelrorix.knowledgeservice.model;

/**
 * Reply of a journal-card code activation; the screens only declare it.
 */
public class ActivateUserCodeRspData {
}
