/*
 * Adds nothing to CostRecordActivity except an initView call, which has to wait for the inherited
 * onCreate to finish.
 */
package com.pelrorix.knowledgeservice.activity;

import android.os.Bundle;

/**
 * Calls initView once CostRecordActivity has set its layout and ButterKnife has bound it.
 */
public final class CostRecordActivity_ extends CostRecordActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CostRecordActivity has set its layout (and so its ButterKnife fields) in onCreate.
        initView();
    }

}
