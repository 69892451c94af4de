/*
 * Binds each hot search word to item_search_hot through the quick-adapter base, setting only its
 * text view.
 */
package com.pelrorix.knowledgeservice.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.pelrorix.knowledgeservice.R
import com.pelrorix.knowledgeservice.model.SearchHotReqData
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter

/**
 * Hot search words shown as tags; each shows its Chinese word.
 */
class SearchHotAdapter :
    MyBaseQuickAdapter<SearchHotReqData.DataDTO.HotWordsListDTO, BaseViewHolder>(R.layout.item_search_hot) {

    /**
     * With a null item, item?. yields null, which goes to setText as is.
     */
    override fun convert(helper: BaseViewHolder, item: SearchHotReqData.DataDTO.HotWordsListDTO?) {
        helper.setText(R.id.tv_content, item?.wordNameChian)
    }
}
