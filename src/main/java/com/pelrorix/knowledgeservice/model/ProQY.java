/*
 * Holds a status, a message and the user's membership entries as a list of lists of DataDTO.
 * Entries are reached in two steps, data.get(i).get(j), and both the outer list and each inner
 * list may be null. All values in DataDTO are strings.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Membership rights of the user.
 */
public class ProQY {
    /**
     * Reads 0 when absent, so 0 may mean either unset or an explicit 0.
     */
    private int status;
    private String message;
    /**
     * Two levels of grouping: a caller must null-check the outer list and each inner list before
     * reading an entry.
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

    public static class DataDTO {
        private String memberProductNote;
        /**
         * startDate and endDate are raw text with no parsing or ordering checks.
         */
        private String startDate;
        private String endDate;
        /**
         * downSum and downLimit are strings, so compare them only after parsing. As text, "10"
         * sorts before "9", so a string compare would wrongly treat a use count of 10 as below a
         * limit of 9.
         */
        private String downSum;
        private String downLimit;

        public String getMemberProductNote() {
            return memberProductNote;
        }

        public void setMemberProductNote(String memberProductNote) {
            this.memberProductNote = memberProductNote;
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
    }
}
