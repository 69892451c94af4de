/*
 * Observable list entry for an article, exposing channel and journal ids, a title, a membership
 * number, a state and two layout flags to data binding. Bindable setters fire change notifications
 * with literal ids, and the title getter strips span tags on every read.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ArticleListItem extends BaseObservable {

    private String channelId;
    private String title;
    private int huiyuan;
    /**
     * Starts at 3 when no state is set, while needLine starts true and needMore false.
     */
    private int state=3;
    private String journalId;
    private boolean needLine=true;
    private boolean needMore=false;

    @Bindable
    public boolean isNeedLine() {
        return needLine;
    }

    public void setNeedLine(boolean needLine) {
        this.needLine = needLine;
        notifyPropertyChanged(64);
    }

    @Bindable
    public boolean isNeedMore() {
        return needMore;
    }

    public void setNeedMore(boolean needMore) {
        this.needMore = needMore;
        notifyPropertyChanged(65);
    }

    @Bindable
    public int getHuiyuan() {
        return huiyuan;
    }

    public void setHuiyuan(int huiyuan) {
        this.huiyuan = huiyuan;
        notifyPropertyChanged(41);
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    @Bindable
    public String getTitle() {
        // Removes every literal <span> and </span>, e.g. "<span>Intro</span> text" becomes "Intro
        // text"; throws NullPointerException if no title was set.
        return title.replace("<span>","").replace("</span>","");
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(98);
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Bindable
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        notifyPropertyChanged(93);
    }




}
