/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.pelrorix.knowledgeservice.model;

public class GetAreaForSchoolReqData {
}
