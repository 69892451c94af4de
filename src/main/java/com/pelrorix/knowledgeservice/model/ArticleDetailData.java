/*
 * Serializable holder for the data an article detail view needs: content type and URL; purchase,
 * favorite, like, follow, member and VIP flags; prices; bibliographic data such as title, writer,
 * source, journal id and name, year, volume, issue and site id; and several resource URLs. It
 * defines three int constants for the article type, and articalType, a plain int, is 0 until set,
 * which equals ARTICLE_TYPE_HTML. No method does more than read or write one field.
 */
package com.pelrorix.knowledgeservice.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and forms serialized before the change no longer load.
 */
public class ArticleDetailData implements Serializable {

    /**
     * Values for articalType; setArticalType does not check against them, so any int is accepted.
     */
    public static final int ARTICLE_TYPE_HTML  = 0;
    public static final int ARTICLE_TYPE_PDF = 1;
    public static final int ARTICLE_TYPE_SIMPLE = 2;

    private String sampleChapterUrl;

    /**
     * Explicitly set to 0, the value Java assigns to an int field anyway; the same holds for
     * buyFlag below.
     */
    private int articalFreeFlag = 0; //文章免费标识
    private int articalType; //文章类型
    private String articalUrl; //文章地址
    private int commentCount; //评论数
    private int favoritesFlag; //是否已经收藏
    private int buyFlag = 0; //是否已经购买
    private int clubInFlag; //是否是会员
    private int yearlyCardInFlag;//是否是年卡
    private String articalPrice; //单价
    private String issuePrice; //期刊价格
    private String title;//标题
    private String writer;//作者
    private String source;//来源
    /**
     * journalId and journalName are set separately; changing the id does not refresh the name.
     */
    private String journalId;//父期刊Id
    private String journalName;//父期刊名
    private String postTime;//发表时间
    private String memberNum;
    private String reducedPrice;//会员价格
    private String issueId;//主题ID
    private int toPraiseCount;
    private int toPraiseFlag;
    /**
     * attentionFlag and vipFlag are ints that default to 0 like the other flags.
     */
    private int attentionFlag;
    private int vipFlag;
    /**
     * paperType is a String held apart from the int articalType; nothing here relates the two.
     */
    private String paperType;
    /**
     * This String flag, the int buyFlag and isBuyState each have their own setter, and no setter
     * updates the others, so the three hold their values independently.
     */
    private String goumaiFlag;//是否购买
    private String isBuyState;
    /**
     * Paper prices, like the article and issue prices, are Strings with no numeric checks.
     */
    private String paperBasicsPrice;
    private String paperTitle;
    private String paperPrice;
    private String readState;
    /**
     * year, vol and issue are Strings, so a missing or non-numeric value passes through unchanged.
     */
    private String year;
    private String vol;
    private String issue;
    /**
     * siteId is a String here, as it is in AllSearchReqData.
     */
    private String siteId;
    /**
     * The outline XML, reading-history, resource and sample chapter URLs are stored exactly as
     * given; nothing validates their form.
     */
    private String outlineXmlUrl;
    private String savePaperHistoryUrl;
    /**
     * A single String, not a collection, so any list structure inside it is left to callers to
     * parse.
     */
    private String chapterList;
    private String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getSavePaperHistoryUrl() {
        return savePaperHistoryUrl;
    }

    public void setSavePaperHistoryUrl(String savePaperHistoryUrl) {
        this.savePaperHistoryUrl = savePaperHistoryUrl;
    }

    public String getOutlineXmlUrl() {
        return outlineXmlUrl;
    }

    public void setOutlineXmlUrl(String outlineXmlUrl) {
        this.outlineXmlUrl = outlineXmlUrl;
    }

    public String getPaperPrice() {
        return paperPrice;
    }

    public void setPaperPrice(String paperPrice) {
        this.paperPrice = paperPrice;
    }

    public String getPaperTitle() {
        return paperTitle;
    }

    public void setPaperTitle(String paperTitle) {
        this.paperTitle = paperTitle;
    }

    public String getPaperBasicsPrice() {
        return paperBasicsPrice;
    }

    public void setPaperBasicsPrice(String paperBasicsPrice) {
        this.paperBasicsPrice = paperBasicsPrice;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public String getIsBuyState() {
        return isBuyState;
    }

    public void setIsBuyState(String isBuyState) {
        this.isBuyState = isBuyState;
    }

    public String isReadState() {
        return readState;
    }

    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getGoumaiFlag() {
        return goumaiFlag;
    }

    public void setGoumaiFlag(String goumaiFlag) {
        this.goumaiFlag = goumaiFlag;
    }

    /**
     * A boolean field that defaults to false, so an instance reports no PDF until setHavePdf(true)
     * is called; its setter drops the is prefix of the field name.
     */
    private boolean isHavePdf;

    public boolean isHavePdf() {
        return isHavePdf;
    }

    public void setHavePdf(boolean havePdf) {
        isHavePdf = havePdf;
    }

    public String getSampleChapterUrl() {
        return sampleChapterUrl;
    }

    public void setSampleChapterUrl(String sampleChapterUrl) {
        this.sampleChapterUrl = sampleChapterUrl;
    }

    public int getArticalFreeFlag() {
        return articalFreeFlag;
    }

    public void setArticalFreeFlag(int articalFreeFlag) {
        this.articalFreeFlag = articalFreeFlag;
    }

    public int getArticalType() {
        return articalType;
    }

    public void setArticalType(int articalType) {
        this.articalType = articalType;
    }

    public String getArticalUrl() {
        return articalUrl;
    }

    public void setArticalUrl(String articalUrl) {
        this.articalUrl = articalUrl;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getToPraiseCount() {
        return toPraiseCount;
    }

    public void setToPraiseCount(int toPraiseCount) {
        this.toPraiseCount = toPraiseCount;
    }

    public int getToPraiseFlag() {
        return toPraiseFlag;
    }

    public void setToPraiseFlag(int toPraiseFlag) {
        this.toPraiseFlag = toPraiseFlag;
    }

    public int getFavoritesFlag() {
        return favoritesFlag;
    }

    public void setFavoritesFlag(int favoritesFlag) {
        this.favoritesFlag = favoritesFlag;
    }

    public int getBuyFlag() {
        return buyFlag;
    }

    /**
     * Setters store values without checks, so a flag field can hold any int, not only 0 or 1.
     */
    public void setBuyFlag(int buyFlag) {
        this.buyFlag = buyFlag;
    }

    public int getClubInFlag() {
        return clubInFlag;
    }

    public void setClubInFlag(int clubInFlag) {
        this.clubInFlag = clubInFlag;
    }

    public int getYearlyCardInFlag() {
        return yearlyCardInFlag;
    }

    public void setYearlyCardInFlag(int yearlyCardInFlag) {
        this.yearlyCardInFlag = yearlyCardInFlag;
    }

    public String getArticalPrice() {
        return articalPrice;
    }

    public void setArticalPrice(String articalPrice) {
        this.articalPrice = articalPrice;
    }

    public String getIssuePrice() {
        return issuePrice;
    }

    public void setIssuePrice(String issuePrice) {
        this.issuePrice = issuePrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getJournalId() {
        return journalId;
    }

    public void setJournalId(String journalId) {
        this.journalId = journalId;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getReducedPrice() {
        return reducedPrice;
    }

    public void setReducedPrice(String reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public String getIssueId() {
        return issueId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public String getJournalName() {
        return journalName;
    }

    public void setJournalName(String journalName) {
        this.journalName = journalName;
    }

    public int getAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(int attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public int getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(int vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Returns the raw chapter string as stored, which is null when no chapter data was set.
     */
    public String getChapterList() {
        return chapterList;
    }

    public void setChapterList(String chapterList) {
        this.chapterList = chapterList;
    }
}
