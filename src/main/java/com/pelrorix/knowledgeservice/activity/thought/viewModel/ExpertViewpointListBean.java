package com.pelrorix.knowledgeservice.activity.thought.viewModel;

import com.pelrorix.knowledgeservice.model.ExpertArticleItemData;

/**
 * Expert viewpoint article: the same item as the old expert list's.
 */
public class ExpertViewpointListBean extends ExpertArticleItemData {
}
