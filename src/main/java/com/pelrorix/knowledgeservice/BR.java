/*
 * Gives each data-binding property name a fixed int id: 0 for _all, then 1 to 115 for the named
 * properties in character-code order, which puts upper-case MmanuscriptVM ahead of every
 * lower-case name. Code that reports a change or sets a binding variable passes one of these ids,
 * so each id must stay paired with its name and no two names may share one.
 */
package com.pelrorix.knowledgeservice;

public class BR {
  /**
   * Id 0 is kept for _all, the data-binding value that reports every property of an object as
   * changed at once rather than a single one.
   */
  public static final int _all = 0;

  /**
   * Ranks first by character code alone, since M comes before every lower-case letter; it is a
   * different name from manuscriptVM, so it gets its own id rather than sharing 58.
   */
  public static final int MmanuscriptVM = 1;

  public static final int activity = 2;

  public static final int adapter = 3;

  public static final int answer = 4;

  public static final int answers = 5;

  public static final int areaCode = 6;

  public static final int art = 7;

  public static final int articleListItem = 8;

  /**
   * articleVM (9) and itemArticleVM (48) are separate ids: the id follows the exact spelling, and
   * a prefix moves a name far down the order.
   */
  public static final int articleVM = 9;

  public static final int briefIntro = 10;

  public static final int browse = 11;

  public static final int cardData = 12;

  public static final int checked = 13;

  public static final int clubme = 14;

  public static final int comment = 15;

  public static final int commentItemData = 16;

  public static final int company = 17;

  public static final int companyCity = 18;

  public static final int companyCountrytown = 19;

  public static final int companyProvince = 20;

  public static final int complete = 21;

  public static final int content = 22;

  public static final int credit = 23;

  public static final int data = 24;

  public static final int dataDealor = 25;

  public static final int deadLine = 26;

  public static final int department = 27;

  public static final int departments = 28;

  public static final int draftCode = 29;

  public static final int draftId = 30;

  public static final int draftTitle = 31;

  public static final int editorRecommendItem = 32;

  public static final int email = 33;

  public static final int emailCode = 34;

  public static final int englishTitle = 35;

  public static final int examCount = 36;

  public static final int examingCount = 37;

  public static final int expectReviewDate = 38;

  public static final int handler = 39;

  public static final int hasCount = 40;

  public static final int huiyuan = 41;

  public static final int icon = 42;

  /**
   * id is a property name like any other here, numbered 43 by its place between icon and imgUrl.
   */
  public static final int id = 43;

  public static final int imgUrl = 44;

  public static final int index = 45;

  public static final int inputHospitalName = 46;

  public static final int isShowYears = 47;

  public static final int itemArticleVM = 48;

  public static final int itemData = 49;

  public static final int itemGroupData = 50;

  public static final int itemSearch = 51;

  public static final int journalCardName = 52;

  public static final int journalInfo = 53;

  public static final int journalName = 54;

  public static final int journalWatch = 55;

  public static final int loginFragment = 56;

  public static final int manuscriptInfoVM = 57;

  public static final int manuscriptVM = 58;

  /**
   * me takes 59 ahead of messageTime (60) and mine (62), because a name that is a prefix of
   * another sorts before it.
   */
  public static final int me = 59;

  public static final int messageTime = 60;

  public static final int messageTitle = 61;

  public static final int mine = 62;

  public static final int name = 63;

  public static final int needLine = 64;

  public static final int needMore = 65;

  public static final int newMessage = 66;

  public static final int newMessageListBean = 67;

  public static final int noExamCount = 68;

  public static final int note = 69;

  public static final int onEnd = 70;

  public static final int onNew = 71;

  public static final int organizationBingIn = 72;

  public static final int organizationEmail = 73;

  public static final int organizationListBean = 74;

  public static final int organizationName = 75;

  public static final int organizationPerson = 76;

  public static final int organizationTelephone = 77;

  public static final int originalMoney = 78;

  public static final int overtime = 79;

  public static final int payMoney = 80;

  public static final int phone = 81;

  public static final int phoneCode = 82;

  public static final int photoModel = 83;

  public static final int post = 84;

  public static final int presenter = 85;

  public static final int publishDate = 86;

  public static final int publishTime = 87;

  public static final int registerFragment = 88;

  public static final int rejectInfo = 89;

  public static final int rejectTime = 90;

  public static final int soliciting = 91;

  public static final int source = 92;

  public static final int state = 93;

  public static final int stateCode = 94;

  public static final int stateName = 95;

  public static final int submitDate = 96;

  public static final int tel = 97;

  public static final int title = 98;

  public static final int titleName = 99;

  public static final int titleNameStr = 100;

  /**
   * titlelId takes 101 because its sixth character, l, has a higher code than the N of titleName
   * and titleNameStr (99, 100); the id tracks this exact spelling.
   */
  public static final int titlelId = 101;

  public static final int toEditInfo = 102;

  public static final int toEditTime = 103;

  public static final int toReviewDate = 104;

  public static final int topSubModelItemData = 105;

  public static final int translation = 106;

  public static final int translator = 107;

  public static final int userName = 108;

  public static final int userState = 109;

  public static final int viewCtrl = 110;

  public static final int vocHospital = 111;

  public static final int vocPost = 112;

  public static final int vocTitleName = 113;

  public static final int writer = 114;

  /**
   * zipCode ends the list at 115: ids run from 0 to 115 without a gap, 116 values in all, one per
   * name.
   */
  public static final int zipCode = 115;
}
