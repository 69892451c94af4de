/*
 * Receives a theme mode value so the implementer can restyle itself.
 */
package com.pelrorix.knowledgeservice.coom.coominterface;

public interface INightModeChange {

    //改变标题栏的背景
    void changeTitleBarColor(int themeMode);

}
