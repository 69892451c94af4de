package com.pelrorix.knowledgeservice.model;

/**
 * Request for the user's physician authentication.
 */
public class GetDoctorAutInfoReqData extends BaseReqData {
}
