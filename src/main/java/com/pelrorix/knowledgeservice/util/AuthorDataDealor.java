/*
 * Flattens an AuthorInfo into one ordered list of AuthorItemData rows for display. Each non-empty
 * section adds a header row of type 0 carrying the section title, followed by its own rows. Those
 * rows are typed 1 to 7 in this order: contributors, corresponding authors, keywords, funding,
 * notes, history and editors. A section whose list is null or empty is left out entirely.
 */
package com.pelrorix.knowledgeservice.util;

import android.text.TextUtils;

import com.pelrorix.knowledgeservice.model.AuthorInfo;
import com.pelrorix.knowledgeservice.model.AuthorItemData;
import com.pelrorix.knowledgeservice.model.Contrib;
import com.pelrorix.knowledgeservice.model.Corresp;
import com.pelrorix.knowledgeservice.model.EditorInfo;
import com.pelrorix.knowledgeservice.model.FundingInfo;
import com.pelrorix.knowledgeservice.model.HistoryInfo;
import com.pelrorix.knowledgeservice.model.KeywordInfo;
import com.pelrorix.knowledgeservice.model.NoteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者信息处理类，处理好以后，包装进AuthorItemData
 */
public class AuthorDataDealor {
    /**
     * May be null, in which case dealData returns an empty list.
     */
    private AuthorInfo authorInfo;

    public AuthorDataDealor(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    /**
     * The order of the blocks below fixes the row order, and each row's type code identifies its
     * section, with 0 kept for headers.
     */
    public List<AuthorItemData> dealData() {
        List<AuthorItemData> result = new ArrayList<>();
        if (authorInfo != null) {
            //贡献者信息
            if (authorInfo.getConribList() != null && authorInfo.getConribList().size() > 0) {
                result.add(new AuthorItemData("贡献者信息", 0));
                for (Contrib contrib : authorInfo.getConribList()) {
                    AuthorItemData authorData = new AuthorItemData();
                    // A contributor whose type is exactly "作者" shows only the name; any other type
                    // is appended in full-width brackets, so name "A" with type "译者" becomes
                    // "A（译者）". getType() must be non-null because equals is called on it.
                    String title = contrib.getType().equals("作者") ? contrib.getName() : String.format("%s（%s）", contrib.getName(), contrib.getType());
                    authorData.setTitle(title);
                    authorData.setSubTitle(contrib.getAff());
                    authorData.setType(1);
                    result.add(authorData);
                }
            }

            //通信作者
            if (authorInfo.getCorrrestList() != null && authorInfo.getCorrrestList().size() > 0) {
                result.add(new AuthorItemData("通信作者", 0));
                for (Corresp coress : authorInfo.getCorrrestList()) {
                    AuthorItemData adi = new AuthorItemData();
                    // Only the text before the first comma is kept, so "A,Dept,City" shows as "A";
                    // text with no comma is kept whole.
                    adi.setTitle(coress.getCorresp().split(",")[0]);
                    // An empty or null email leaves a blank subtitle instead of a bare label.
                    adi.setSubTitle(TextUtils.isEmpty(coress.getEmail()) ? "" : "Email：" + coress.getEmail());
                    adi.setType(2);
                    result.add(adi);
                }
            }

            //关键词
            if (authorInfo.getKeywordList() != null && authorInfo.getKeywordList().size() > 0) {
                result.add(new AuthorItemData("关键词", 0));
                // All keywords go into a single row as a list of titles, not one row each.
                AuthorItemData keylist = new AuthorItemData();
                keylist.setType(3);
                List<String> keywords = new ArrayList<>();
                for (KeywordInfo keyword : authorInfo.getKeywordList()) {
                    keywords.add(keyword.getKwd());
                }
                keylist.setTitleList(keywords);
                result.add(keylist);
            }

            //基金
            if (authorInfo.getFundingList() != null && authorInfo.getFundingList().size() > 0) {
                result.add(new AuthorItemData("基金", 0));
                for (FundingInfo fundingInfo : authorInfo.getFundingList()) {
                    AuthorItemData faData = new AuthorItemData();
                    faData.setTitle(fundingInfo.getFunding());
                    faData.setType(4);
                    result.add(faData);
                }
            }

            //作者声明
            if (authorInfo.getNoteList() != null && authorInfo.getNoteList().size() > 0) {
                result.add(new AuthorItemData("作者声明", 0));
                for (NoteInfo noteInfo : authorInfo.getNoteList()) {
                    AuthorItemData niData = new AuthorItemData();
                    String note;
                    // When the title is null, the note text is used on its own.
                    if (noteInfo.getNoteTitle() == null) {
                        note = noteInfo.getNote();
                    } else {
                        // When the type text equals the title, the note body is dropped: type "X"
                        // and title "X" give note "X", and after the prefix below the row reads "X
                        // X".
                        if (!TextUtils.isEmpty(noteInfo.getNoteType()) && noteInfo.getNoteType().equals(noteInfo.getNoteTitle())) {
                            note = noteInfo.getNoteTitle();
                        } else {
                            // Otherwise the title and body are joined, so type "A", title "B" and
                            // note "C" end up as "A B C".
                            note = noteInfo.getNoteTitle() + " " + noteInfo.getNote();
                        }
                    }
                    niData.setTitle(noteInfo.getNoteType() + " " + note);
                    niData.setType(5);
                    result.add(niData);
                }
            }

            //历史
            if (authorInfo.getHistoryList() != null && authorInfo.getHistoryList().size() > 0) {
                result.add(new AuthorItemData("历史", 0));
                for (HistoryInfo historyInfo : authorInfo.getHistoryList()) {
                    AuthorItemData historyData = new AuthorItemData();
                    // The label from transformType goes before the date; an unrecognised date type
                    // gives an empty label, which leaves just the date.
                    historyData.setTitle(transformType(historyInfo.getDateType()) + historyInfo.getDate());
                    historyData.setType(6);
                    result.add(historyData);
                }
            }

            //本文编辑
            if (authorInfo.getEditorList() != null && authorInfo.getEditorList().size() > 0) {
                result.add(new AuthorItemData("本文编辑", 0));
                AuthorItemData editData = new AuthorItemData();
                StringBuilder stringBuilder = new StringBuilder("");
                for (EditorInfo editor : authorInfo.getEditorList()) {
                    // Editors are joined with two spaces, which leaves two trailing spaces after
                    // the last one.
                    stringBuilder.append(editor.getEditor()).append("  ");
                }
                if (!TextUtils.isEmpty(authorInfo.getProofreader())) {
                    // The proofreader follows straight after those trailing spaces, so editors E1
                    // and E2 with proofreader P read "E1  E2  P（责任校对）".
                    stringBuilder.append(String.format("%s（%s）", authorInfo.getProofreader(), "责任校对"));
                }
                if (!TextUtils.isEmpty(authorInfo.getTypesetter())) {
                    // The typesetter gets its own two-space separator because the proofreader
                    // entry adds none after itself.
                    stringBuilder.append("  ").append(String.format("%s（%s）", authorInfo.getTypesetter(), "责任排版"));
                }
                editData.setTitle(stringBuilder.toString());
                editData.setType(7);
                result.add(editData);
            }

        }
        return result;
    }

    /**
     * Maps the four known date-type codes to their labels and returns an empty label for any other
     * code; switching on a String means dateType must be non-null.
     */
    private String transformType(String dateType) {
        String result = "";
        switch (dateType) {
            case "received":
                result = "收稿日期：";
                break;
            case "accepted":
                result = "录用日期：";
                break;
            case "revised":
                result = "修回日期：";
                break;
            case "published":
                result = "出版日期：";
                break;
        }
        return result;
    }
}
