/*
 * Stores an ActivityGuideLibNewBinding and the Activity that owns it; both are supplied once
 * through the constructor and kept in private fields.
 */
package com.pelrorix.knowledgeservice.guideLib.viewControl;

import android.app.Activity;

import com.pelrorix.knowledgeservice.databinding.ActivityGuideLibNewBinding;

public class GuideLibControl {

	private Activity activity;

	private ActivityGuideLibNewBinding binding;


	public GuideLibControl(ActivityGuideLibNewBinding binding, Activity activity) {
		this.binding = binding;
		this.activity = activity;
	}

}
