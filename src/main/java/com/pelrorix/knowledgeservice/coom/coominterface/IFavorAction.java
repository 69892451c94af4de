/*
 * Callback for favoring or unfavoring one item at its adapter position.
 */
package com.pelrorix.knowledgeservice.coom.coominterface;

import com.pelrorix.knowledgeservice.model.FavorData;

//点击点赞按钮，并且点赞成功后的回调

public interface IFavorAction {

    void doFavor(FavorData dataItem, final int adapterPosition);

    void unDoFavor(FavorData dataItem, final int adapterPosition);
}
