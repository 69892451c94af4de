/*
 * Carries one article record as 22 string properties, from channel and site names to file paths,
 * page bounds, dates and several state fields, each with a plain getter and setter. Every value is
 * held as text, including ones that look numeric such as year or the page fields, so callers parse
 * it themselves. Nothing validates or links the fields, and a field never set stays null. toString
 * lists all 22 in declaration order.
 */
package com.pelrorix.knowledgeservice.activity.eduction.bean;

public class ArticleContext {

    private String channelName;
    /**
     * dtan is a String here, while AnswerResult declares a field of the same name as int, so
     * values need converting between the two.
     */
    private String dtan;
    private String channelId;
    /**
     * state, contentState and examState are separate text fields with no check between them;
     * setting one leaves the others unchanged.
     */
    private String state;
    /**
     * artZipPath and artPdfPath are stored exactly as given; nothing here checks that they point
     * to a file.
     */
    private String artZipPath;
    private String artDropTitle;
    private String contentTxt;
    private String zzResult;
    private String contentState;
    private String author;
    private String title;
    private String artPdfPath;
    /**
     * releaseDate, artPubDate and year are plain strings with no date parsing, so their format is
     * whatever the setter received.
     */
    private String releaseDate;
    private String description;
    /**
     * artStartPage and artEndPage are text, so comparing them as strings orders "10" before "9".
     * Convert them to numbers before any range check.
     */
    private String artStartPage;
    private String qrcode;
    private String userId;
    private String artEndPage;
    private String artPubDate;
    private String year;
    private String examState;
    private String siteName;


    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDtan() {
        return dtan;
    }

    public void setDtan(String dtan) {
        this.dtan = dtan;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getArtZipPath() {
        return artZipPath;
    }

    public void setArtZipPath(String artZipPath) {
        this.artZipPath = artZipPath;
    }

    public String getArtDropTitle() {
        return artDropTitle;
    }

    public void setArtDropTitle(String artDropTitle) {
        this.artDropTitle = artDropTitle;
    }

    public String getContentTxt() {
        return contentTxt;
    }

    public void setContentTxt(String contentTxt) {
        this.contentTxt = contentTxt;
    }

    public String getZzResult() {
        return zzResult;
    }

    public void setZzResult(String zzResult) {
        this.zzResult = zzResult;
    }

    public String getContentState() {
        return contentState;
    }

    public void setContentState(String contentState) {
        this.contentState = contentState;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtPdfPath() {
        return artPdfPath;
    }

    public void setArtPdfPath(String artPdfPath) {
        this.artPdfPath = artPdfPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getArtStartPage() {
        return artStartPage;
    }

    public void setArtStartPage(String artStartPage) {
        this.artStartPage = artStartPage;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getArtEndPage() {
        return artEndPage;
    }

    public void setArtEndPage(String artEndPage) {
        this.artEndPage = artEndPage;
    }

    public String getArtPubDate() {
        return artPubDate;
    }

    public void setArtPubDate(String artPubDate) {
        this.artPubDate = artPubDate;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getExamState() {
        return examState;
    }

    public void setExamState(String examState) {
        this.examState = examState;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    /**
     * The output is labelled DataBean rather than ArticleContext. Each value is quoted, so an
     * unset field prints as 'null', e.g. DataBean{channelName='null', dtan='null', ...}. Add any
     * new field here as well.
     */
    @Override
    public String toString() {
        return "DataBean{" +
                "channelName='" + channelName + '\'' +
                ", dtan='" + dtan + '\'' +
                ", channelId='" + channelId + '\'' +
                ", state='" + state + '\'' +
                ", artZipPath='" + artZipPath + '\'' +
                ", artDropTitle='" + artDropTitle + '\'' +
                ", contentTxt='" + contentTxt + '\'' +
                ", zzResult='" + zzResult + '\'' +
                ", contentState='" + contentState + '\'' +
                ", author='" + author + '\'' +
                ", title='" + title + '\'' +
                ", artPdfPath='" + artPdfPath + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                ", description='" + description + '\'' +
                ", artStartPage='" + artStartPage + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", userId='" + userId + '\'' +
                ", artEndPage='" + artEndPage + '\'' +
                ", artPubDate='" + artPubDate + '\'' +
                ", year='" + year + '\'' +
                ", examState='" + examState + '\'' +
                ", siteName='" + siteName + '\'' +
                '}';
    }


}
