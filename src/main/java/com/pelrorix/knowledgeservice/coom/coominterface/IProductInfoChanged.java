/*
 * Parameterless callback invoked to signal that product information changed.
 */
package com.pelrorix.knowledgeservice.coom.coominterface;

//某些产品属性发生了变化
public interface IProductInfoChanged {

    void onProductInfoChanged();
}
