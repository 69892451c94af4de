/*
 * Maps a three-level reply: success at the top, data holding popList, and popList holding the text
 * or picture content with its list of picture paths. A reader must walk success, data, popList and
 * pictures in that order, checking each for null, since nothing here fills in defaults. Despite
 * its name, popList is a single PopListDTO, not a list.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * Home pop-up: {success, data:{popList}}; contentTypeFlag 1 is text, 2 a picture.
 */
public class MainDialogData {
    /**
     * A primitive boolean, so a reply without this key reads as false, and a check on getSuccess()
     * treats it as failed.
     */
    private boolean success;
    private DataDTO data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        private PopListDTO popList;

        public PopListDTO getPopList() {
            return popList;
        }

        public void setPopList(PopListDTO popList) {
            this.popList = popList;
        }

        public static class PopListDTO {
            /**
             * id is an Integer and can be null when absent, unlike the primitive success flag.
             */
            private Integer id;
            /**
             * contentTypeFlag is a String, so compare it with "1" or "2" using equals; == on
             * Strings compares references and can fail even for equal text.
             */
            private String contentTypeFlag;
            private String title;
            private String txt;
            private String url;
            private List<PicturesDTO> pictures;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getContentTypeFlag() {
                return contentTypeFlag;
            }

            public void setContentTypeFlag(String contentTypeFlag) {
                this.contentTypeFlag = contentTypeFlag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public List<PicturesDTO> getPictures() {
                return pictures;
            }

            public void setPictures(List<PicturesDTO> pictures) {
                this.pictures = pictures;
            }

            public static class PicturesDTO {
                private String imgPath;

                public String getImgPath() {
                    return imgPath;
                }

                public void setImgPath(String imgPath) {
                    this.imgPath = imgPath;
                }
            }
        }
    }
}
