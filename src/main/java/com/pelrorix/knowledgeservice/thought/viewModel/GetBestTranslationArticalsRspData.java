/*
 * Holds the parsed best-translation-articles reply: a single list of TranslationBean rows, which
 * is read by initAdapter.
 */
package com.pelrorix.knowledgeservice.thought.viewModel;

import java.util.List;

public class GetBestTranslationArticalsRspData {
    private List<TranslationBean> articalList;

    public List<TranslationBean> getArticalList() {
        return articalList;
    }

    public void setArticalList(List<TranslationBean> articalList) {
        this.articalList = articalList;
    }
}
