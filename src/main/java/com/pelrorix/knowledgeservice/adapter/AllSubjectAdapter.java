/*
 * Uses SubjectGvAdapter unchanged, passing 1 as its third argument; what that value selects is
 * decided in SubjectGvAdapter.
 */
package com.pelrorix.knowledgeservice.adapter;

import android.content.Context;

import com.pelrorix.knowledgeservice.model.MySubjectChannelData;

import java.util.List;

/**
 * Grid of all subject channels; the cells are SubjectGvAdapter's.
 */
public class AllSubjectAdapter extends SubjectGvAdapter {

    public AllSubjectAdapter(Context context, List<MySubjectChannelData> datas) {
        super(context, datas, 1);
    }
}
