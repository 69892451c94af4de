/*
 * Keeps one fragment visible in a container as the checked radio button changes. The constructor
 * adds the starting fragment and registers itself as the group's listener, onCheckedChanged turns
 * the checked id into a child index, and showTab hides the current fragment and then shows the
 * target or adds it the first time. currentTab is the only state and always names the fragment
 * last shown. Fragments are added on first use and afterwards only hidden, so each keeps its view
 * and state.
 */
package com.pelrorix.knowledgeservice.baseAdapter;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Switches fragments in one container from a RadioGroup: the i-th radio button shows the i-th
 * fragment and hides the one shown before. The fragment at currentTab is shown at once.
 */
public class TabRGFragmentAdapter implements RadioGroup.OnCheckedChangeListener {
    private final FragmentActivity activity;
    private final List<Fragment> fragments;
    private final int containerId;
    private final RadioGroup radioGroup;
    private int currentTab;

    public TabRGFragmentAdapter(FragmentActivity activity, List<Fragment> fragments, int containerId,
                                RadioGroup radioGroup, int currentTab) {
        this.activity = activity;
        this.fragments = fragments;
        this.containerId = containerId;
        this.radioGroup = radioGroup;
        this.currentTab = currentTab;
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(containerId, fragments.get(currentTab));
        ft.commit();
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // The child index is used as the tab index, so the radio buttons must be the group's
            // direct children in fragment order; a button past the end of the fragment list is
            // ignored.
            if (radioGroup.getChildAt(i).getId() == checkedId && i < fragments.size()) {
                showTab(i);
                return;
            }
        }
    }

    private void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        Fragment target = fragments.get(index);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.hide(fragments.get(currentTab));
        if (target.isAdded()) {
            ft.show(target);
        } else {
            ft.add(containerId, target);
        }
        ft.commit();
        currentTab = index;
    }
}
