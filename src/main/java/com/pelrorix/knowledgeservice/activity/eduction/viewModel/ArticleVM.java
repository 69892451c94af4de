/*
 * Serializable, observable record of one course channel together with its per-year entries, held
 * as a list of the nested DataBean. The outer object carries channel, journal, count and
 * membership data plus display flags. Only the display flags, clubme, the completion flag and the
 * journal name notify bindings when set. Each DataBean carries one year's counts and flags and is
 * observable on its own, so its bindings refresh without touching the outer object; its displayed
 * credit progress is recomputed from examCount on every read.
 */
package com.pelrorix.knowledgeservice.activity.eduction.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleVM extends BaseObservable implements Serializable {
    private String channel_name;
    private Integer journal_id;
    /**
     * The three exam counts are boxed Doubles, so they stay null until set, unlike the int counts
     * in DataBean.
     */
    private Double examCount;
    private Double examingCount;
    private Double noExamCount;
    public Double getNoExamCount() {
        return noExamCount;
    }

    public void setNoExamCount(Double noExamCount) {
        this.noExamCount = noExamCount;
    }

    public Double getExamingCount() {
        return examingCount;
    }

    public void setExamingCount(Double examingCount) {
        this.examingCount = examingCount;
    }
    /**
     * Plain int defaulting to 0, with no bindable getter, so changes do not reach bound views.
     */
    private int isHuiYuan;                      //是否为协会会员
    private String channel_credit;
    private Integer parent_id;
    private String name;
    private Integer channel_id;
    private Integer on_end;
    private Integer status;
    private Integer browse;
    private Integer dtz;

    private Integer jCount;                     //课程文章总数
    private Integer userContentCount;           //用户已学习课程数
    private Integer release_state;               //课程文章发布状态


    /**
     * Boxed Booleans that stay null until set, and their getters return that null unchanged.
     */
    private Boolean onNew;
    private Boolean onEnd;
    private String journalName;                    //名称
    /**
     * complete and mine start false while me starts true.
     */
    private boolean complete=false;                //文档完成情况
    private boolean mine=false;
    private boolean me=true;
    private String clubme;
    private String clubMemberState;              //用户状态
    /**
     * Read through getIsShowYears() and written through setShowYears(), so the getter and setter
     * names do not share one property name.
     */
    private boolean isShowYears=true;            //是否展开
    /**
     * Starts as an empty ArrayList, so getData() is non-null until setData replaces it; the list
     * is handed out and stored by reference, not copied.
     */
    private List<DataBean> data=new ArrayList<>();

    @Bindable
    public boolean isMine() {
        return mine;
    }

    /**
     * Each bindable setter here stores the value before calling notifyPropertyChanged with a
     * literal id, so observers always read the new value; mine uses 62.
     */
    public void setMine(boolean mine) {
        this.mine = mine;
        notifyPropertyChanged(62);
    }

    @Bindable
    public boolean isMe() {
        return me;
    }

    public void setMe(boolean me) {
        this.me = me;
        notifyPropertyChanged(59);
    }
    @Bindable
    public boolean getIsShowYears() {
        return isShowYears;
    }
    public void setShowYears(boolean showYears) {
        isShowYears = showYears;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getClubme() {
        return clubme;
    }

    public void setClubme(String clubme) {
        this.clubme = clubme;
        notifyPropertyChanged(14);
    }
    public String getClubMemberState() {
        return clubMemberState;
    }

    public void setClubMemberState(String clubMemberState) {
        this.clubMemberState = clubMemberState;
    }
    @Bindable
    public boolean isComplete() {
        return complete;
    }
    public void setComplete(boolean complete) {
        this.complete = complete;
        notifyPropertyChanged(21);
    }
    @Bindable
    public String getJournalName() {
        return journalName;
    }
    public void setJournalName(String journalName) {
        this.journalName = journalName;
        notifyPropertyChanged(54);
    }
    public int getIsHuiYuan() {
        return isHuiYuan;
    }
    public void setIsHuiYuan(int isHuiYuan) {
        this.isHuiYuan = isHuiYuan;
    }
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
    public String getChannel_name() {
        return channel_name;
    }
    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }
    public Integer getJournal_id() {
        return journal_id;
    }
    public void setJournal_id(Integer journal_id) {
        this.journal_id = journal_id;
    }

    public String getChannel_credit() {
        return channel_credit;
    }
    public void setChannel_credit(String channel_credit) {
        this.channel_credit = channel_credit;
    }
    /**
     * jCount is read and written through getJCount/setJCount, with the J capitalised in both
     * accessors.
     */
    public Integer getJCount() {
        return jCount;
    }
    public void setJCount(Integer jCount) {
        this.jCount = jCount;
    }
    public Integer getUserContentCount() {
        return userContentCount;
    }
    public void setUserContentCount(Integer userContentCount) {
        this.userContentCount = userContentCount;
    }
    public Integer getDtz() {
        return dtz;
    }
    public void setDtz(Integer dtz) {
        this.dtz = dtz;
    }
    public Integer getRelease_state() {
        return release_state;
    }
    public void setRelease_state(Integer release_state) {
        this.release_state = release_state;
    }

    public Boolean getOnNew() {
        return onNew;
    }
    public void setOnNew(Boolean onNew) {
        this.onNew = onNew;
    }
    public Boolean getOnEnd() {
        return onEnd;
    }
    public void setOnEnd(Boolean onEnd) {
        this.onEnd = onEnd;
    }
    public Integer getParent_id() {
        return parent_id;
    }
    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Integer getChannel_id() {
        return channel_id;
    }
    public void setChannel_id(Integer channel_id) {
        this.channel_id = channel_id;
    }
    public Double getExamCount() {
        return examCount;
    }
    public void setExamCount(Double examCount) {
        this.examCount = examCount;
    }

    public Integer getOn_end() {
        return on_end;
    }
    public void setOn_end(Integer on_end) {
        this.on_end = on_end;
    }
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getBrowse() {
        return browse;
    }
    public void setBrowse(Integer browse) {
        this.browse = browse;
    }



    /**
     * One year's entry of a channel, with counts, flags and credit text that notify observers from
     * their setters.
     */
    public static class DataBean extends BaseObservable implements Serializable {

        private String year;
        private int maxCount;
         /**
          * Primitive flags defaulting to false, unlike the nullable onNew/onEnd of the outer
          * class.
          */
         private boolean OnEnd=false;
         private boolean OnNew=false;
         private String hasCount;
         private int noExamCount;
         private int examingCount;
         private int examCount;
         private int browse;
         private String credit;    //学分
         private String channelId;

        @Bindable
        public boolean isOnEnd() {
            return OnEnd;
        }

        public void setOnEnd(boolean onEnd) {
            OnEnd = onEnd;
            notifyPropertyChanged(70);
        }
        @Bindable
        public boolean isOnNew() {
            return OnNew;
        }
        public void setOnNew(boolean onNew) {
            OnNew = onNew;
            notifyPropertyChanged(71);
        }
        // 每完成一次考试计0.5，最多为5
        @Bindable
        public String getHasCount() {
            // The value comes from examCount on each call, not from the hasCount field set by
            // setHasCount; e.g. examCount 3 gives 1.5 and examCount 4 gives 2.0.
            double hasCount1=examCount*0.5;
            // The cap applies from examCount 11 on, where 5.5 or more becomes 5.0; examCount 10
            // gives exactly 5.0 and needs no cap.
            if (hasCount1>5){
                hasCount1=5.00;
            }
            // For multiples of 0.5 from 0 to 5 this only drops the ".0" of whole numbers, so 2.0
            // shows as "2", 0.0 as "0" and 1.5 stays "1.5".
            return String.valueOf(hasCount1).replace(".0","");
        }
        public void setHasCount(String hasCount) {
            this.hasCount = hasCount;
            notifyPropertyChanged(40);
        }

        public String getYear() {
            // Removes every 年 character, so a year string ending in 年 comes back without that
            // suffix; throws NullPointerException if year was never set.
            return year.replace("年","");
        }

        public void setYear(String year) {
            this.year = year;
        }
        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        @Bindable
        public int getExamCount() {
            return examCount;
        }

        public void setExamCount(int examCount) {
            // Fires only id 36, although getHasCount() is computed from this field; id 40 is fired
            // only by setHasCount.
            this.examCount = examCount;
            notifyPropertyChanged(36);
        }
        @Bindable
        public int getNoExamCount() {
            return noExamCount;
        }

        public void setNoExamCount(int noExamCount) {
            this.noExamCount = noExamCount;
            notifyPropertyChanged(68);
        }
        public String getChannelId() {
            return channelId;
        }
        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        @Bindable
        public String getCredit() {
            return credit;
        }
        public void setCredit(String credit) {
            this.credit = credit;
            notifyPropertyChanged(23);
        }
        @Bindable
        public int getExamingCount() {
            return examingCount;
        }
        public void setExamingCount(int examingCount) {
            this.examingCount = examingCount;
            notifyPropertyChanged(37);
        }
        @Bindable
        public int getBrowse() {
            return browse;
        }
        public void setBrowse(int browse) {
            this.browse = browse;
            notifyPropertyChanged(11);
        }
    }
}
