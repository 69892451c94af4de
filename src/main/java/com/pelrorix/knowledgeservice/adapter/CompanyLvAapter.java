/*
 * Reuses SchoolLvAapter's rows and adds setWidth, a wrapper over its setWhite, so callers can size
 * the drop-down to the input field.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;

import com.pelrorix.knowledgeservice.http.IdName;

import java.util.List;

/**
 * Drop-down list of matching companies: SchoolLvAapter's rows, as wide as the input field.
 */
public class CompanyLvAapter extends SchoolLvAapter {

    public CompanyLvAapter(Context context, List<IdName> datas) {
        super(context, datas);
    }

    public void setWidth(int width) {
        setWhite(width);
    }
}
