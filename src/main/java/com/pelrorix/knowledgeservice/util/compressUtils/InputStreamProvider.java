package com.pelrorix.knowledgeservice.util.compressUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * Desc:  {@link InputStream} provider
 */
public interface InputStreamProvider {
    /**
     * provider {@link InputStream}
     *
     * @return {@link InputStream}
     */
    InputStream open() throws IOException;

    /**
     * fetch a path string
     *
     * @return path string
     */
    String getPath();

    /**
     * close stream
     */
    void close();
}
