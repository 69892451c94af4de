package com.pelrorix.knowledgeservice.activity;

/**
 * A second web page screen over CoomWebviewActivity ("url", "title"), opened from it so that the
 * page it shows can be left without going back to the first one.
 */
public class CoomWebviewActivityx extends CoomWebviewActivity {
}
