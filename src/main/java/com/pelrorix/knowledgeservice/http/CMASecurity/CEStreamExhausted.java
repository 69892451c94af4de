/*
 * IOException subtype with no message, fields or behaviour of its own.
 */
package com.pelrorix.knowledgeservice.http.CMASecurity;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
