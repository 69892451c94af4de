/*
 * Response wrapper around a list of lists of membership records, in which status and message
 * report the call and data groups DataDTO entries into inner lists. Every level, the nested
 * DataDTO and ResourcesDTO included, implements Serializable, so the whole tree can be serialized,
 * but only if the List implementations put into it are serializable too. To reach one membership a
 * reader walks data, then an inner list, then a DataDTO, and any of these levels may be null.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's memberships: {status, message, data:[[…]]}.
 */
public class GetMembersListBean implements Serializable {
    /**
     * status is an int code that is 0 when absent, so a missing status cannot be told apart from a
     * real 0.
     */
    private int status;
    private String message;
    /**
     * Two levels of lists; e.g. data.get(0).get(1) is the second record of the first group.
     */
    private List<List<DataDTO>> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<List<DataDTO>> getData() {
        return data;
    }

    public void setData(List<List<DataDTO>> data) {
        this.data = data;
    }

    /**
     * One membership: product identity and texts, validity dates, download quota figures, two
     * flags and the resources it covers; every date and count in it is kept as text.
     */
    public static class DataDTO implements Serializable {
        private String memberProductId;
        private String memberProductName;
        private String memberProductSpec;
        private String memberProductNote;
        private String memberProductAdminType;
        /**
         * startDate, endDate and totalEndTime are strings, so comparing them with the current time
         * requires parsing them in whatever format the values use.
         */
        private String startDate;
        private String endDate;
        private String totalEndTime;
        /**
         * downTotal, downSum and downLimit are strings as well, so arithmetic on them needs
         * parsing; e.g. Integer.parseInt("10") - Integer.parseInt("3") gives 7, while null or
         * non-numeric text throws NumberFormatException.
         */
        private String downTotal;
        private String downSum;
        private String downLimit;
        private boolean isRenewed;
        private boolean previewStatus;
        private List<ResourcesDTO> resources;

        public String getMemberProductId() {
            return memberProductId;
        }

        public void setMemberProductId(String memberProductId) {
            this.memberProductId = memberProductId;
        }

        public String getMemberProductName() {
            return memberProductName;
        }

        public void setMemberProductName(String memberProductName) {
            this.memberProductName = memberProductName;
        }

        public String getMemberProductSpec() {
            return memberProductSpec;
        }

        public void setMemberProductSpec(String memberProductSpec) {
            this.memberProductSpec = memberProductSpec;
        }

        public String getMemberProductNote() {
            return memberProductNote;
        }

        public void setMemberProductNote(String memberProductNote) {
            this.memberProductNote = memberProductNote;
        }

        public String getMemberProductAdminType() {
            return memberProductAdminType;
        }

        public void setMemberProductAdminType(String memberProductAdminType) {
            this.memberProductAdminType = memberProductAdminType;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getTotalEndTime() {
            return totalEndTime;
        }

        public void setTotalEndTime(String totalEndTime) {
            this.totalEndTime = totalEndTime;
        }

        public String getDownTotal() {
            return downTotal;
        }

        public void setDownTotal(String downTotal) {
            this.downTotal = downTotal;
        }

        public String getDownSum() {
            return downSum;
        }

        public void setDownSum(String downSum) {
            this.downSum = downSum;
        }

        public String getDownLimit() {
            return downLimit;
        }

        public void setDownLimit(String downLimit) {
            this.downLimit = downLimit;
        }

        /**
         * The accessor keeps the field's prefix as getIsRenewed rather than isRenewed; the flag is
         * false until set.
         */
        public boolean getIsRenewed() {
            return isRenewed;
        }

        public void setIsRenewed(boolean isRenewed) {
            this.isRenewed = isRenewed;
        }

        public boolean getPreviewStatus() {
            return previewStatus;
        }

        public void setPreviewStatus(boolean previewStatus) {
            this.previewStatus = previewStatus;
        }

        public List<ResourcesDTO> getResources() {
            return resources;
        }

        public void setResources(List<ResourcesDTO> resources) {
            this.resources = resources;
        }

        /**
         * Each resource carries only resId, the id of one resource the membership covers.
         */
        public static class ResourcesDTO implements Serializable {
            private String resId;

            public String getResId() {
                return resId;
            }

            public void setResId(String resId) {
                this.resId = resId;
            }
        }
    }
}
