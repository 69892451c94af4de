/*
 * Builds an AuthorInfo from article XML as SAX events arrive. startElement opens a holder object
 * for contrib, corresp, kwd, funding, editor, date or fn. characters fills a field of the current
 * holder chosen by the innermost open tag. endElement adds the holder to authorInfo only if its
 * key field is non-empty, then clears it. The text buffer, tag stack and holders are shared across
 * callbacks, and getAuthorInfo is read after parsing ends.
 */
package com.pelrorix.knowledgeservice.util;

import android.text.TextUtils;

import com.pelrorix.knowledgeservice.model.AuthorInfo;
import com.pelrorix.knowledgeservice.model.Contrib;
import com.pelrorix.knowledgeservice.model.Corresp;
import com.pelrorix.knowledgeservice.model.EditorInfo;
import com.pelrorix.knowledgeservice.model.FundingInfo;
import com.pelrorix.knowledgeservice.model.HistoryInfo;
import com.pelrorix.knowledgeservice.model.KeywordInfo;
import com.pelrorix.knowledgeservice.model.NoteInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayDeque;

public class AuthorHelper extends DefaultHandler {

    private String tagName = null; // current tag
    /**
     * Lets endElement restore tagName to the parent element, so text that follows a closed child
     * is still routed by the parent's tag.
     */
    private final ArrayDeque<String> openTags = new ArrayDeque<>(); // enclosing tags
    AuthorInfo authorInfo = null;
    Contrib contrib = null;
    Corresp corresp = null;
    EditorInfo editorInfo = null;
    FundingInfo fundingInfo = null;
    HistoryInfo historyInfo = null;
    KeywordInfo keywordInfo = null;
    NoteInfo noteInfo = null;
    NoteTagFlag noteTagFlag;
    /**
     * Accumulates the current element's text; it is reset when an element starts or ends, except
     * around img, whose markup is kept in it.
     */
    String text = "";


    @Override
    public void startDocument() throws SAXException {
        // Created only once, so a handler reused for a second parse keeps adding to the same
        // AuthorInfo.
        if (authorInfo == null) {
            authorInfo = new AuthorInfo();
        }
    }

    @Override
    public void startElement(String uri, String localName, String name,
                             Attributes attributes) throws SAXException {

        tagName = localName;
        openTags.push(localName);

        if (localName.equals("img")) {
            String imgPath = attributes.getValue("src");
            // An img does not reset the buffer: its markup is appended to the text gathered so
            // far, so an inline image stays embedded in the surrounding note text.
            text += "<img src=\"" + "https://images.example/" + imgPath + "\"/>";
        }else{
            text = "";
        }

        if (localName.equals("contrib")) {
            // Holders are created only when none is open, so nested tags of the same name share
            // one object; endElement sets each back to null.
            if (contrib == null) {
                contrib = new Contrib();
            }
        } else if (localName.equals("corresp")) {
            if (corresp == null) {
                corresp = new Corresp();
            }
        } else if (localName.equals("kwd")) {
            if (keywordInfo == null) {
                keywordInfo = new KeywordInfo();
            }
        } else if (localName.equals("funding")) {
            if (fundingInfo == null) {
                fundingInfo = new FundingInfo();
            }
        } else if (localName.equals("editor")) {
            if (editorInfo == null) {
                editorInfo = new EditorInfo();
            }
        } else if (localName.equals("date")) {
            if (historyInfo == null) {
                historyInfo = new HistoryInfo();
                // The date type is taken from the opening tag's attribute, because only the date
                // text arrives later through characters.
                historyInfo.setDateType(attributes.getValue("date-type"));
            }
        } else if (localName.equals("fn")) {
            if (noteInfo == null) {
                noteInfo = new NoteInfo();
            }
        } else if (localName.equals("b")) {
            // A b tag with any attribute is treated as a note title and one without as note body;
            // this flag decides which field characters fills.
            if (attributes.getLength() > 0){
                noteTagFlag = NoteTagFlag.NOTE_TAG_FLAG_TITLE;
            }else{
                noteTagFlag = NoteTagFlag.NOTE_TAG_FLAG_DETAIL;
            }
        }
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        if (tagName != null) {
            String data = new String(ch, start, length);
            // SAX may deliver one element's text in several chunks, so each chunk is added to the
            // buffer and the setter below runs again with the longer text. The last call leaves
            // the full value.
            text += data;
            text = text.trim();
            // Text that is only whitespace, such as indentation between tags, sets nothing.
            if (text.equals("")) {
                return;
            }
            // The matching holder must already be open: name, type and aff only inside contrib,
            // and bold, b and p only inside fn. Otherwise the setter is called on null.
            if (tagName.equals("name")) {
                contrib.setName(text);
            } else if (tagName.equals("type")) {
                contrib.setType(text);
            } else if (tagName.equals("aff")) {
                contrib.setAff(text);
            } else if (tagName.equals("corresp")) {
                corresp.setCorresp(text);
            } else if (tagName.equals("email")) {
                corresp.setEmail(text);
            } else if (tagName.equals("kwd")) {
                keywordInfo.setKwd(text);
            } else if (tagName.equals("funding")) {
                fundingInfo.setFunding(text);
            } else if (tagName.equals("editor")) {
                editorInfo.setEditor(text);
            } else if (tagName.equals("date")) {
                historyInfo.setDate(text);
            } else if (tagName.equals("bold")) {
                noteInfo.setNoteType(text);
            } else if (tagName.equals("proofreader")) {
                authorInfo.setProofreader(text);
            } else if (tagName.equals("typesetter")) {
                authorInfo.setTypesetter(text);
            } else if (tagName.equals("b")) {
                if (noteTagFlag == NoteTagFlag.NOTE_TAG_FLAG_TITLE){
                    noteInfo.setNoteTitle(text);
                }else{
                    noteInfo.setNote(text);
                }
            } else if (tagName.equals("p")) {
                noteInfo.setNote(text);
            }

        }
    }

    @Override
    public void endElement(String uri, String localName, String name)
            throws SAXException {

        // Stores the paragraph's full text, including any img markup added in the middle; like the
        // p branch in characters, it needs an open fn.
        if (localName.equals("p")){
            noteInfo.setNote(text);
        }

        // tagName is still the element being closed here; keeping the buffer after an img lets the
        // following text append after the image markup.
        if(!tagName.equals("img")) {
            text = "";
        }
        openTags.pop();
        // peek returns null once the outermost element closes, and characters then ignores any
        // text.
        tagName = openTags.peek();

        if (localName.equals("contrib")) {
            // An entry with an empty key field is dropped, but the holder is always cleared so the
            // next element of that kind starts fresh.
            if (!TextUtils.isEmpty(contrib.getName())) {
                authorInfo.addContrib(contrib);
            }
            contrib = null;
        } else if (localName.equals("corresp")) {
            if (!TextUtils.isEmpty(corresp.getCorresp())) {
                authorInfo.addCorrest(corresp);
            }
            corresp = null;
        } else if (localName.equals("kwd")) {
            if (!TextUtils.isEmpty(keywordInfo.getKwd())) {
                authorInfo.addKwd(keywordInfo);
            }
            keywordInfo = null;
        } else if (localName.equals("funding")) {
            if (!TextUtils.isEmpty(fundingInfo.getFunding())) {
                authorInfo.addFunding(fundingInfo);
            }
            fundingInfo = null;
        } else if (localName.equals("editor")) {
            if (!TextUtils.isEmpty(editorInfo.getEditor())) {
                authorInfo.addEditor(editorInfo);
            }
            editorInfo = null;
        } else if (localName.equals("date")) {
            if (!TextUtils.isEmpty(historyInfo.getDate())) {
                authorInfo.addHistory(historyInfo);
            }
            historyInfo = null;
        } else if (localName.equals("fn")) {
            if (!TextUtils.isEmpty(noteInfo.getNote())) {
                authorInfo.addAuthorNote(noteInfo);
            }
            noteInfo = null;
        }else if (localName.equals("b")){
            // Once a b element closes, the flag goes back to body by default.
            noteTagFlag = NoteTagFlag.NOTE_TAG_FLAG_DETAIL;
        }
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    /**
     * Returns the instance filled during parsing; it is null until startDocument has run.
     */
    public AuthorInfo getAuthorInfo() {
        return this.authorInfo;
    }

}
