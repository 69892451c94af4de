/*
 * Checked IOException subtype that only passes its message to the superclass.
 */
package com.pelrorix.knowledgeservice.http.CMASecurity;

import java.io.IOException;

public class CEFormatException extends IOException {
    public CEFormatException(String s) {
        super(s);
    }
}
