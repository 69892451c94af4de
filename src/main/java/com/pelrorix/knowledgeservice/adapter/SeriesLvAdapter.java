/*
 * Adds nothing to SchoolLvAapter; it only gives series lists their own type, so rows, counts and
 * items all come from the parent.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;

import com.pelrorix.knowledgeservice.http.IdName;

import java.util.List;

/**
 * Drop-down list of journal series (or free/all) names; the rows are SchoolLvAapter's, and
 * getItem gives the IdName.
 */
public class SeriesLvAdapter extends SchoolLvAapter {

    public SeriesLvAdapter(Context context, List<IdName> datas) {
        super(context, datas);
    }
}
