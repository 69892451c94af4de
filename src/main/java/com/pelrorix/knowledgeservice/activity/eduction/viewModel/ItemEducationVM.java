/*
 * Declares ten private course fields but no accessors or notifications, so nothing in this class
 * reads or changes them.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewModel;

import androidx.databinding.BaseObservable;

public class ItemEducationVM extends BaseObservable  {
    private String year;
    private String journalName;
    private int isHuiYuan;
    private int noExamCount;
    private int channelId;
    private int maxCount;
    private int browse;
    private String credit;
    private int examingCount;
    private int examCount;
}
