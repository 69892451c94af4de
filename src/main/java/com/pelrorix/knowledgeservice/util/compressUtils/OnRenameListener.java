package com.pelrorix.knowledgeservice.util.compressUtils;

/**
 * Desc: Modify the compressed image file name
 */
public interface OnRenameListener {

    /**
     * Set name of compressed image file name
     *
     * @param filePath path
     * @return name
     */
    String rename(String filePath);
}
