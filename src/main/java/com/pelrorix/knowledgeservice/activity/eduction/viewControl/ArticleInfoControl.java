/*
 * Declares only a private ArticleVM field, with no methods that read or set it.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewControl;

import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;

public class ArticleInfoControl {
    private ArticleVM articleVM;
}
