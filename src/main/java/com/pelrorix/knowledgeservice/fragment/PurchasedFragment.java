/*
 * Empty AndroidX fragment with no layout, state or behavior of its own.
 */
package com.pelrorix.knowledgeservice.fragment;

import androidx.fragment.app.Fragment;

public class PurchasedFragment extends Fragment {
}
