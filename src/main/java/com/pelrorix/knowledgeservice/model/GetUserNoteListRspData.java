/*
 * Holds one list of NoteItemData; the setter keeps the caller's list itself, so later changes to
 * it show through getNoteList.
 */
package com.pelrorix.knowledgeservice.model;

import java.util.List;

/**
 * 获取用户笔记列表响应数据对象类
 */
public class GetUserNoteListRspData {
    private List<NoteItemData> noteList;

    public List<NoteItemData>getNoteList(){
        return noteList;
    }

    public void setNoteList(List<NoteItemData>list){
        this.noteList=list;
    }
}
