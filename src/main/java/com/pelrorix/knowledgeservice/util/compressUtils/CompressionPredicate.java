package com.pelrorix.knowledgeservice.util.compressUtils;

/**
 * Desc: whether compression is required.
 */
public interface CompressionPredicate {
    /**
     * Determine whether compression operations need to be performed based on the input path.
     *
     * @param path path.
     * @return Whether compression are required.
     */
    boolean apply(String path);
}
