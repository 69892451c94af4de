/*
 * Holds the article fields a detail screen reads: free, type, favorite, bought, member and
 * yearly-card flags as ints, prices as strings, plus URL, title, writer, source, parent journal
 * id, post time, a like count and like flag, and a sample chapter URL. Each accessor reads or
 * writes one field, with no logic in between. ArticleDetailData in the same package repeats every
 * one of these fields and adds more.
 */
package com.pelrorix.knowledgeservice.model;

/**
 * 文章信息 兼容文章详情界面
 */

public class ArticalFullData {

    /**
     * Flags are ints rather than booleans and default to 0 when never set, so an unset flag reads
     * the same as a stored 0.
     */
    private int articalFreeFlag; //文章免费标识
    private int articalType; //文章类型
    private String articalUrl; //文章地址
    private int commentCount; //评论数
    private int favoritesFlag; //是否已经收藏
    private int buyFlag; //是否已经购买
    private int clubInFlag; //是否是会员
    private int yearlyCardInFlag;//是否是年卡
    /**
     * Prices are Strings, so no numeric parsing or rounding happens here; a caller that needs
     * arithmetic has to parse them first.
     */
    private String articalPrice; //单价
    private String issuePrice; //期刊价格
    private String title;//标题
    private String writer;//作者
    private String source;//来源
    /**
     * A String id, so it carries over to ArticleDetailData's journalId without conversion.
     */
    private String journalId;//父期刊Id
    /**
     * Kept as a String; no date format is enforced.
     */
    private String postTime;//发表时间
    private String memberNum;
    private String reducedPrice;//会员价格
    /**
     * The like count and the like flag are independent; setting one never changes the other.
     */
    private int toPraiseCount;
    private int toPraiseFlag;
    private String sampleChapterUrl;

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

    /**
     * Returns the like flag, not the count; both are plain int reads.
     */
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
}
