/*
 * Adds nothing to VpAdapter; it only passes the fragment manager on to the parent constructor.
 */
package com.pelrorix.knowledgeservice.adapter;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment pager of the guide and case libraries; same as VpAdapter.
 */
public class VpAdapterX extends VpAdapter {

    public VpAdapterX(FragmentManager fm) {
        super(fm);
    }
}
