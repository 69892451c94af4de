/*
 * Callback interface reporting drag start or end and delete state changes as booleans.
 */
package com.pelrorix.knowledgeservice.thought.listener;

public interface DragListener{
    void dragState(boolean isStart);

    void deleteState(boolean isDelete);
}
