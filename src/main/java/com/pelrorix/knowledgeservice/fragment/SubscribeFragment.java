/*
 * Empty Fragment subclass with no layout or behaviour of its own.
 */
package com.pelrorix.knowledgeservice.fragment;

import androidx.fragment.app.Fragment;

public class SubscribeFragment extends Fragment {
}
