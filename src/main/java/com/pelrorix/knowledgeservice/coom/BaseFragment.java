package com.pelrorix.knowledgeservice.coom;

import androidx.fragment.app.Fragment;

/**
 * Base of the main tab fragments (they build their views themselves).
 */
public class BaseFragment extends Fragment {
}
