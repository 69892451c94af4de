package com.pelrorix.knowledgeservice.firstPage.model;

/**
 * Request for the user's articles in the guide library; LiteratureFragment only declares it.
 */
public class GetMyArticalsInGuideReqData {
}
