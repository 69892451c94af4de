/*
 * Maps a JSON envelope of code, message and a data object holding a list of hot words, using Gson
 * field-name bindings. Each @SerializedName pins a field to its JSON key, so a Java field can be
 * renamed without changing the wire format as long as the annotation stays. Keys missing from the
 * JSON leave a field at its Java default: 0 for ints and null for objects. That includes data and
 * hotWordsList, so callers check for null before walking the list.
 */
package com.pelrorix.knowledgeservice.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHotReqData {

    /**
     * code : 0
     * data : {"hotWordsList":[{"wordState":1,"createTime":null,"wordType":2,"wordIsTop":0,"wordDescription":"c","wordNameChian":"c","wordNameEnglish":null,"updateTime":null,"id":3,"wordSubpoolId":1,"wordFrequency":0,"wordSource":5},{"wordState":1,"createTime":null,"wordType":1,"wordIsTop":1,"wordDescription":"b","wordNameChian":"b","wordNameEnglish":null,"updateTime":null,"id":1,"wordSubpoolId":0,"wordFrequency":0,"wordSource":5},{"wordState":1,"createTime":null,"wordType":1,"wordIsTop":1,"wordDescription":"o","wordNameChian":"o","wordNameEnglish":null,"updateTime":null,"id":2,"wordSubpoolId":0,"wordFrequency":0,"wordSource":5},{"wordState":1,"createTime":null,"wordType":2,"wordIsTop":0,"wordDescription":"a","wordNameChian":"a","wordNameEnglish":null,"updateTime":null,"id":4,"wordSubpoolId":1,"wordFrequency":0,"wordSource":5}]}
     * message : 成功
     */

    @SerializedName("code")
    private int code;
    /**
     * Null when the JSON has no data key or a JSON null, so getData() needs a null check before
     * getHotWordsList().
     */
    @SerializedName("data")
    private DataDTO data;
    /**
     * message is kept as received; nothing here derives it from code.
     */
    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Static nested class, so Gson can build it without an enclosing SearchHotReqData instance.
     */
    public static class DataDTO {
        /**
         * Gson fills this as an ArrayList of HotWordsListDTO in JSON order. An empty JSON array
         * gives an empty list and a missing key gives null.
         */
        @SerializedName("hotWordsList")
        private List<HotWordsListDTO> hotWordsList;

        public List<HotWordsListDTO> getHotWordsList() {
            return hotWordsList;
        }

        public void setHotWordsList(List<HotWordsListDTO> hotWordsList) {
            this.hotWordsList = hotWordsList;
        }

        /**
         * One hot word entry; every accessor below only reads or assigns its field, with no
         * conversion.
         */
        public static class HotWordsListDTO {
            /**
             * wordState : 1
             * createTime : null
             * wordType : 2
             * wordIsTop : 0
             * wordDescription : c
             * wordNameChian : c
             * wordNameEnglish : null
             * updateTime : null
             * id : 3
             * wordSubpoolId : 1
             * wordFrequency : 0
             * wordSource : 5
             */

            @SerializedName("wordState")
            private int wordState;
            /**
             * A JSON null leaves createTime and updateTime null, as in the sample entries.
             */
            @SerializedName("createTime")
            private String createTime;
            /**
             * wordType, wordIsTop, wordState, wordSubpoolId, wordFrequency and wordSource are
             * plain ints whose codes are not interpreted here.
             */
            @SerializedName("wordType")
            private int wordType;
            @SerializedName("wordIsTop")
            private int wordIsTop;
            @SerializedName("wordDescription")
            private String wordDescription;
            /**
             * The field keeps its JSON key spelling wordNameChian; changing the annotation breaks
             * the binding to that key.
             */
            @SerializedName("wordNameChian")
            private String wordNameChian;
            /**
             * Typed Object, so Gson picks the runtime type from the JSON value, such as String for
             * a JSON string or Double for a JSON number. Callers must check the type before
             * casting.
             */
            @SerializedName("wordNameEnglish")
            private Object wordNameEnglish;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * Primitive int, so an entry without an id reads 0.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("wordSubpoolId")
            private int wordSubpoolId;
            @SerializedName("wordFrequency")
            private int wordFrequency;
            @SerializedName("wordSource")
            private int wordSource;

            public int getWordState() {
                return wordState;
            }

            public void setWordState(int wordState) {
                this.wordState = wordState;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getWordType() {
                return wordType;
            }

            public void setWordType(int wordType) {
                this.wordType = wordType;
            }

            public int getWordIsTop() {
                return wordIsTop;
            }

            public void setWordIsTop(int wordIsTop) {
                this.wordIsTop = wordIsTop;
            }

            public String getWordDescription() {
                return wordDescription;
            }

            public void setWordDescription(String wordDescription) {
                this.wordDescription = wordDescription;
            }

            public String getWordNameChian() {
                return wordNameChian;
            }

            public void setWordNameChian(String wordNameChian) {
                this.wordNameChian = wordNameChian;
            }

            public Object getWordNameEnglish() {
                return wordNameEnglish;
            }

            public void setWordNameEnglish(Object wordNameEnglish) {
                this.wordNameEnglish = wordNameEnglish;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getWordSubpoolId() {
                return wordSubpoolId;
            }

            public void setWordSubpoolId(int wordSubpoolId) {
                this.wordSubpoolId = wordSubpoolId;
            }

            public int getWordFrequency() {
                return wordFrequency;
            }

            public void setWordFrequency(int wordFrequency) {
                this.wordFrequency = wordFrequency;
            }

            public int getWordSource() {
                return wordSource;
            }

            public void setWordSource(int wordSource) {
                this.wordSource = wordSource;
            }
        }
    }
}
