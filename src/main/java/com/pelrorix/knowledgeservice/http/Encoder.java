/*
 * Base type for request encoders; encode maps serialised request text to the text that is sent.
 */
package com.pelrorix.knowledgeservice.http;

public abstract class Encoder {
    public abstract String encode(String soure);
}
