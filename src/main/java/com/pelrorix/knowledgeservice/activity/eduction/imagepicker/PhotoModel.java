/*
 * Single-field bean; ImageSelectActivity returns getOriginalPath as the imagePath extra, which is
 * null if the path was never set.
 */
package com.pelrorix.knowledgeservice.activity.eduction.imagepicker;

/**
 * One image on the device, by its file path.
 */
public class PhotoModel {
    private String originalPath;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
