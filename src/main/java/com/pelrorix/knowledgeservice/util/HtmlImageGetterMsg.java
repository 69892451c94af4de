package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.widget.TextView;

/**
 * Loads the images of an HTML text into its TextView, as CustomerImageGetter does.
 */
public class HtmlImageGetterMsg extends CustomerImageGetter {

    public HtmlImageGetterMsg(TextView view, Activity context) {
        super(view);
    }
}
