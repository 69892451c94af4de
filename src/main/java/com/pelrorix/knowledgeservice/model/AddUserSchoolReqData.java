/*
 * Extends BaseReqData with three strings, an area number, a school id and a school name, each null
 * until its own setter runs.
 */
package com.pelrorix.knowledgeservice.model;

/**
* 所在学校信息
*/

public  class AddUserSchoolReqData extends BaseReqData{
    private String areaNum;
    /**
     * Nothing here ties the school id to the school name; each setter changes only its own field.
     */
    private String vocSchoolId;
    private String vocSchool;

        public String getAreaNum() {
            return areaNum;
        }

        public void setAreaNum(String areaNum) {
            this.areaNum = areaNum;
        }

        public String getVocSchoolId() {
            return vocSchoolId;
        }

        public void setVocSchoolId(String vocSchoolId) {
            this.vocSchoolId = vocSchoolId;
        }

        public String getVocSchool() {
            return vocSchool;
        }

        public void setVocSchool(String vocSchool) {
            this.vocSchool = vocSchool;
        }
    }
