/*
 * Maps Android layout resource ids and view tags to the binding class for each data-bound layout,
 * and maps binding variable ids to their names. A static SparseIntArray turns each R.layout id
 * into a local number from 1 to 107. getDataBinder switches on that number, checks that the root
 * view's tag is the exact "layout/<name>_0" string for that layout, and constructs the matching
 * binding from the component and view. getLayoutId runs the other way, from such a tag back to the
 * R.layout id, through a HashMap in a nested class, while convertBrIdToString reads names for ids
 * 0 to 115 from a SparseArray in a second nested class. The lookup table, the switch and the tag
 * map must list the same layouts under the same names: a layout absent from the lookup table gives
 * null, and a tag that differs from its case's literal throws.
 */
package com.pelrorix.knowledgeservice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrorix.knowledgeservice.databinding.ActAnswerBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActAnswerSuccessBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActApproveMineInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActArticleContextBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActArticleInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActBuyArticleBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActCompleteInfomationBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActEductionBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActExpertViewpointBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActLoginBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActMessageInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActMessageMtInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActMineManuscriptBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActOrganBingBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActOrganBingNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActOrganizaInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActOrgnResultBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActOtherArticleBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActPendingMtBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActReaderBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActThreeStepInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActTouSgBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityAccountNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityArticleClaimBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityContendingDetailBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityContendingMainBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityGlobalSearchNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityGuideLibNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityGuideLibSearchNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityGuideLibTwoNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityImportentJournalsBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityImportentJournalsDetailBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityJouranlWatchBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityJournalCardMainBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityJournalCardMainXxBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityJournalWatchInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityMessageInteractBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityMessagePrivateBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityMessageSystemBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityMoreCommentBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivitySolicitingWebviewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityThoughtPubBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityTranslationListBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ActivityTransmissionBindingImpl;
import com.pelrorix.knowledgeservice.databinding.CoomTitlebarNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragDraftMineMsgBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragDraftMsgBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentCompleteInfomationBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentContendingBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentDiscoveryBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentFirstPageBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentFpDiscoveryBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentFpJournalBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentFpRecomBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentFpRecommendBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentGuideLibNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentHomePageBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngX1BindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngX2BindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardIngX3BindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardOverBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentLiteratureBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentLoginBindingImpl;
import com.pelrorix.knowledgeservice.databinding.FragmentRegisterBindingImpl;
import com.pelrorix.knowledgeservice.databinding.IncludeTitleBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemAnswerInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemAritcleInfoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorContribBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorFundingBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorGroupTitleBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorKwdBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemAuthorNotesBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemBuyArticleBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemCommentBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemDraftNewMsgBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemEditorRecommendedBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemEducationListBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemFpJournalBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemGvTopSubModelBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemJournalWatchBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemLiteratureBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemLvGuideNewBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemMineEductionBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemMineMtBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemOrSearchBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemOutlineLevel1BindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemOutlineLevel2BindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemOutlineLevel3BindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemPendingMtBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRecommendArticalBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRecommendNewsBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRecommendVideoBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRvArticleClaimBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRvContendingBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRvDynamicBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRvImportantJournalsBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRvImportantJournalsDetailBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRvRecommandBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemRvThoghtBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemSelectImageBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemSolicitingListBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemTranslationListBindingImpl;
import com.pelrorix.knowledgeservice.databinding.ItemViewpointSearchBindingImpl;
import com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBeigeBindingImpl;
import com.pelrorix.knowledgeservice.databinding.LayoutNoContentHintDbBindingImpl;
import com.pelrorix.knowledgeservice.databinding.SelectActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods. All state is static and is filled once by static
 * initializers, so every instance answers the same way. No method in the class changes any table
 * after initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 107, ordered by layout file name. 0 is never
   * assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as
   * "not one of these layouts". Adding a layout takes four matching edits: a new number, an entry
   * in the static block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTANSWER = 1;
  private static final int LAYOUT_ACTANSWERSUCCESS = 2;
  private static final int LAYOUT_ACTAPPROVEMINEINFO = 3;
  private static final int LAYOUT_ACTARTICLECONTEXT = 4;
  private static final int LAYOUT_ACTARTICLEINFO = 5;
  private static final int LAYOUT_ACTBUYARTICLE = 6;
  private static final int LAYOUT_ACTCOMPLETEINFOMATION = 7;
  private static final int LAYOUT_ACTEDUCTION = 8;
  private static final int LAYOUT_ACTEXPERTVIEWPOINT = 9;
  private static final int LAYOUT_ACTLOGIN = 10;
  private static final int LAYOUT_ACTMESSAGEINFO = 11;
  private static final int LAYOUT_ACTMESSAGEMTINFO = 12;
  private static final int LAYOUT_ACTMINEMANUSCRIPT = 13;
  private static final int LAYOUT_ACTORGANBING = 14;
  private static final int LAYOUT_ACTORGANBINGNEW = 15;
  private static final int LAYOUT_ACTORGANIZAINFO = 16;
  private static final int LAYOUT_ACTORGNRESULT = 17;
  private static final int LAYOUT_ACTOTHERARTICLE = 18;
  private static final int LAYOUT_ACTPENDINGMT = 19;
  private static final int LAYOUT_ACTREADER = 20;
  private static final int LAYOUT_ACTTHREESTEPINFO = 21;
  private static final int LAYOUT_ACTTOUSG = 22;
  /**
   * Layouts whose names start with activity_ take 23 to 44, directly after the 22 act_ layouts.
   * The prefixes sort apart because '_' comes before 'i', so act_tou_sg (22) precedes
   * activity_account_new (23).
   */
  private static final int LAYOUT_ACTIVITYACCOUNTNEW = 23;
  private static final int LAYOUT_ACTIVITYARTICLECLAIM = 24;
  private static final int LAYOUT_ACTIVITYCONTENDINGDETAIL = 25;
  private static final int LAYOUT_ACTIVITYCONTENDINGMAIN = 26;
  private static final int LAYOUT_ACTIVITYGLOBALSEARCHNEW = 27;
  private static final int LAYOUT_ACTIVITYGUIDELIBNEW = 28;
  private static final int LAYOUT_ACTIVITYGUIDELIBSEARCHNEW = 29;
  private static final int LAYOUT_ACTIVITYGUIDELIBTWONEW = 30;
  private static final int LAYOUT_ACTIVITYIMPORTENTJOURNALS = 31;
  private static final int LAYOUT_ACTIVITYIMPORTENTJOURNALSDETAIL = 32;
  private static final int LAYOUT_ACTIVITYJOURANLWATCH = 33;
  private static final int LAYOUT_ACTIVITYJOURNALCARDMAIN = 34;
  private static final int LAYOUT_ACTIVITYJOURNALCARDMAINXX = 35;
  private static final int LAYOUT_ACTIVITYJOURNALWATCHINFO = 36;
  private static final int LAYOUT_ACTIVITYMESSAGEINTERACT = 37;
  private static final int LAYOUT_ACTIVITYMESSAGEPRIVATE = 38;
  private static final int LAYOUT_ACTIVITYMESSAGESYSTEM = 39;
  private static final int LAYOUT_ACTIVITYMORECOMMENT = 40;
  private static final int LAYOUT_ACTIVITYSOLICITINGWEBVIEW = 41;
  private static final int LAYOUT_ACTIVITYTHOUGHTPUB = 42;
  private static final int LAYOUT_ACTIVITYTRANSLATIONLIST = 43;
  private static final int LAYOUT_ACTIVITYTRANSMISSION = 44;
  /**
   * coom_titlebar_new takes 45 and is the only layout between the activity_ group and the
   * frag_/fragment_ group, which runs from 46 to 65.
   */
  private static final int LAYOUT_COOMTITLEBARNEW = 45;
  private static final int LAYOUT_FRAGDRAFTMINEMSG = 46;
  private static final int LAYOUT_FRAGDRAFTMSG = 47;
  /**
   * fragment_complete_infomation (48) and act_complete_infomation (7) are separate layouts with
   * separate binding classes and tags. A view built from one never passes the other's case.
   */
  private static final int LAYOUT_FRAGMENTCOMPLETEINFOMATION = 48;
  private static final int LAYOUT_FRAGMENTCONTENDING = 49;
  private static final int LAYOUT_FRAGMENTDISCOVERY = 50;
  private static final int LAYOUT_FRAGMENTFIRSTPAGE = 51;
  private static final int LAYOUT_FRAGMENTFPDISCOVERY = 52;
  private static final int LAYOUT_FRAGMENTFPJOURNAL = 53;
  private static final int LAYOUT_FRAGMENTFPRECOM = 54;
  private static final int LAYOUT_FRAGMENTFPRECOMMEND = 55;
  private static final int LAYOUT_FRAGMENTGUIDELIBNEW = 56;
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 57;
  private static final int LAYOUT_FRAGMENTJOURNALCARDING = 58;
  private static final int LAYOUT_FRAGMENTJOURNALCARDINGX1 = 59;
  private static final int LAYOUT_FRAGMENTJOURNALCARDINGX2 = 60;
  private static final int LAYOUT_FRAGMENTJOURNALCARDINGX3 = 61;
  private static final int LAYOUT_FRAGMENTJOURNALCARDOVER = 62;
  private static final int LAYOUT_FRAGMENTLITERATURE = 63;
  private static final int LAYOUT_FRAGMENTLOGIN = 64;
  private static final int LAYOUT_FRAGMENTREGISTER = 65;
  /**
   * include_title sits at 66, between the fragment group and the item_ group. The item_ group then
   * fills 67 through 104.
   */
  private static final int LAYOUT_INCLUDETITLE = 66;
  private static final int LAYOUT_ITEMANSWERINFO = 67;
  private static final int LAYOUT_ITEMARITCLEINFO = 68;
  private static final int LAYOUT_ITEMAUTHORCONTRIB = 69;
  private static final int LAYOUT_ITEMAUTHORFUNDING = 70;
  private static final int LAYOUT_ITEMAUTHORGROUPTITLE = 71;
  private static final int LAYOUT_ITEMAUTHORKWD = 72;
  private static final int LAYOUT_ITEMAUTHORNOTES = 73;
  private static final int LAYOUT_ITEMBUYARTICLE = 74;
  private static final int LAYOUT_ITEMCOMMENT = 75;
  private static final int LAYOUT_ITEMDRAFTNEWMSG = 76;
  private static final int LAYOUT_ITEMEDITORRECOMMENDED = 77;
  private static final int LAYOUT_ITEMEDUCATIONLIST = 78;
  private static final int LAYOUT_ITEMFPJOURNAL = 79;
  private static final int LAYOUT_ITEMGVTOPSUBMODEL = 80;
  private static final int LAYOUT_ITEMJOURNALWATCH = 81;
  private static final int LAYOUT_ITEMLITERATURE = 82;
  private static final int LAYOUT_ITEMLVGUIDENEW = 83;
  private static final int LAYOUT_ITEMMINEEDUCTION = 84;
  private static final int LAYOUT_ITEMMINEMT = 85;
  private static final int LAYOUT_ITEMORSEARCH = 86;
  private static final int LAYOUT_ITEMOUTLINELEVEL1 = 87;
  private static final int LAYOUT_ITEMOUTLINELEVEL2 = 88;
  private static final int LAYOUT_ITEMOUTLINELEVEL3 = 89;
  private static final int LAYOUT_ITEMPENDINGMT = 90;
  private static final int LAYOUT_ITEMRECOMMENDARTICAL = 91;
  private static final int LAYOUT_ITEMRECOMMENDNEWS = 92;
  private static final int LAYOUT_ITEMRECOMMENDVIDEO = 93;
  private static final int LAYOUT_ITEMRVARTICLECLAIM = 94;
  private static final int LAYOUT_ITEMRVCONTENDING = 95;
  private static final int LAYOUT_ITEMRVDYNAMIC = 96;
  private static final int LAYOUT_ITEMRVIMPORTANTJOURNALS = 97;
  private static final int LAYOUT_ITEMRVIMPORTANTJOURNALSDETAIL = 98;
  private static final int LAYOUT_ITEMRVRECOMMAND = 99;
  private static final int LAYOUT_ITEMRVTHOGHT = 100;
  private static final int LAYOUT_ITEMSELECTIMAGE = 101;
  private static final int LAYOUT_ITEMSOLICITINGLIST = 102;
  private static final int LAYOUT_ITEMTRANSLATIONLIST = 103;
  private static final int LAYOUT_ITEMVIEWPOINTSEARCH = 104;
  /**
   * The two no-content hint layouts are 105 and 106. The _beige variant takes the higher number
   * because its file name sorts after the shorter one, even though its binding class is imported
   * first.
   */
  private static final int LAYOUT_LAYOUTNOCONTENTHINTDB = 105;
  private static final int LAYOUT_LAYOUTNOCONTENTHINTDBBEIGE = 106;
  /**
   * select_activity has the highest number, 107. That is also the count passed as initial capacity
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_SELECTACTIVITY = 107;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The keys are arbitrary
   * ints, not a small dense range. A SparseIntArray stores them sorted and finds them by binary
   * search, about seven comparisons for 107 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(107);

  static {
    // Each put pairs a layout's R.layout id with its local number. The static block runs once, at
    // class initialization, before any method can read the table. If a layout is left out here,
    // getDataBinder returns null for it even when its case and tag entry exist, because the lookup
    // yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_answer, LAYOUT_ACTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_answer_success, LAYOUT_ACTANSWERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_approve_mine_info, LAYOUT_ACTAPPROVEMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_article_context, LAYOUT_ACTARTICLECONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_article_info, LAYOUT_ACTARTICLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_buy_article, LAYOUT_ACTBUYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_complete_infomation, LAYOUT_ACTCOMPLETEINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_eduction, LAYOUT_ACTEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_expert_viewpoint, LAYOUT_ACTEXPERTVIEWPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_message_info, LAYOUT_ACTMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_message_mt_info, LAYOUT_ACTMESSAGEMTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_mine_manuscript, LAYOUT_ACTMINEMANUSCRIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_organ_bing, LAYOUT_ACTORGANBING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_organ_bing_new, LAYOUT_ACTORGANBINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_organiza_info, LAYOUT_ACTORGANIZAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_orgn_result, LAYOUT_ACTORGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_other_article, LAYOUT_ACTOTHERARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_pending_mt, LAYOUT_ACTPENDINGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_reader, LAYOUT_ACTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_three_step_info, LAYOUT_ACTTHREESTEPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.act_tou_sg, LAYOUT_ACTTOUSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_account_new, LAYOUT_ACTIVITYACCOUNTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_article_claim, LAYOUT_ACTIVITYARTICLECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_contending_detail, LAYOUT_ACTIVITYCONTENDINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_contending_main, LAYOUT_ACTIVITYCONTENDINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_global_search_new, LAYOUT_ACTIVITYGLOBALSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_guide_lib_new, LAYOUT_ACTIVITYGUIDELIBNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_guide_lib_search_new, LAYOUT_ACTIVITYGUIDELIBSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_guide_lib_two_new, LAYOUT_ACTIVITYGUIDELIBTWONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_importent_journals, LAYOUT_ACTIVITYIMPORTENTJOURNALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_importent_journals_detail, LAYOUT_ACTIVITYIMPORTENTJOURNALSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_jouranl_watch, LAYOUT_ACTIVITYJOURANLWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_journal_card_main, LAYOUT_ACTIVITYJOURNALCARDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_journal_card_main_xx, LAYOUT_ACTIVITYJOURNALCARDMAINXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_journal_watch_info, LAYOUT_ACTIVITYJOURNALWATCHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_message_interact, LAYOUT_ACTIVITYMESSAGEINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_message_private, LAYOUT_ACTIVITYMESSAGEPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_message_system, LAYOUT_ACTIVITYMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_more_comment, LAYOUT_ACTIVITYMORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_soliciting_webview, LAYOUT_ACTIVITYSOLICITINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_thought_pub, LAYOUT_ACTIVITYTHOUGHTPUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_translation_list, LAYOUT_ACTIVITYTRANSLATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.activity_transmission, LAYOUT_ACTIVITYTRANSMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.coom_titlebar_new, LAYOUT_COOMTITLEBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.frag_draft_mine_msg, LAYOUT_FRAGDRAFTMINEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.frag_draft_msg, LAYOUT_FRAGDRAFTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_complete_infomation, LAYOUT_FRAGMENTCOMPLETEINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_contending, LAYOUT_FRAGMENTCONTENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_first_page, LAYOUT_FRAGMENTFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_fp_discovery, LAYOUT_FRAGMENTFPDISCOVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_fp_journal, LAYOUT_FRAGMENTFPJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_fp_recom, LAYOUT_FRAGMENTFPRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_fp_recommend, LAYOUT_FRAGMENTFPRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_guide_lib_new, LAYOUT_FRAGMENTGUIDELIBNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing, LAYOUT_FRAGMENTJOURNALCARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing_x1, LAYOUT_FRAGMENTJOURNALCARDINGX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing_x2, LAYOUT_FRAGMENTJOURNALCARDINGX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing_x3, LAYOUT_FRAGMENTJOURNALCARDINGX3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_over, LAYOUT_FRAGMENTJOURNALCARDOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_literature, LAYOUT_FRAGMENTLITERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.include_title, LAYOUT_INCLUDETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_answer_info, LAYOUT_ITEMANSWERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_aritcle_info, LAYOUT_ITEMARITCLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_author_contrib, LAYOUT_ITEMAUTHORCONTRIB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_author_funding, LAYOUT_ITEMAUTHORFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_author_group_title, LAYOUT_ITEMAUTHORGROUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_author_kwd, LAYOUT_ITEMAUTHORKWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_author_notes, LAYOUT_ITEMAUTHORNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_buy_article, LAYOUT_ITEMBUYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_draft_new_msg, LAYOUT_ITEMDRAFTNEWMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_editor_recommended, LAYOUT_ITEMEDITORRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_education_list, LAYOUT_ITEMEDUCATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_fp_journal, LAYOUT_ITEMFPJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_gv_top_sub_model, LAYOUT_ITEMGVTOPSUBMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_journal_watch, LAYOUT_ITEMJOURNALWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_literature, LAYOUT_ITEMLITERATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_lv_guide_new, LAYOUT_ITEMLVGUIDENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_mine_eduction, LAYOUT_ITEMMINEEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_mine_mt, LAYOUT_ITEMMINEMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_or_search, LAYOUT_ITEMORSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_outline_level_1, LAYOUT_ITEMOUTLINELEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_outline_level_2, LAYOUT_ITEMOUTLINELEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_outline_level_3, LAYOUT_ITEMOUTLINELEVEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_pending_mt, LAYOUT_ITEMPENDINGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_recommend_artical, LAYOUT_ITEMRECOMMENDARTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_recommend_news, LAYOUT_ITEMRECOMMENDNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_recommend_video, LAYOUT_ITEMRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_rv_article_claim, LAYOUT_ITEMRVARTICLECLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_rv_contending, LAYOUT_ITEMRVCONTENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_rv_dynamic, LAYOUT_ITEMRVDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_rv_important_journals, LAYOUT_ITEMRVIMPORTANTJOURNALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_rv_important_journals_detail, LAYOUT_ITEMRVIMPORTANTJOURNALSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_rv_recommand, LAYOUT_ITEMRVRECOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_rv_thoght, LAYOUT_ITEMRVTHOGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_select_image, LAYOUT_ITEMSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_soliciting_list, LAYOUT_ITEMSOLICITINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_translation_list, LAYOUT_ITEMTRANSLATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.item_viewpoint_search, LAYOUT_ITEMVIEWPOINTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db, LAYOUT_LAYOUTNOCONTENTHINTDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db_beige, LAYOUT_LAYOUTNOCONTENTHINTDBBEIGE);
    // Last entry: R.layout.select_activity maps to 107. After this block the table holds one key
    // per local number, 107 in all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelrorix.knowledgeservice.R.layout.select_activity, LAYOUT_SELECTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so localizedLayoutId is
    // either 1 to 107 or 0. For example, R.layout.item_comment yields 75, which selects the
    // LAYOUT_ITEMCOMMENT case. Any id not listed in the static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout goes further. For 0 the method skips the tag check and the switch and
    // returns null at the end without touching view, so an unknown id gives null even when view is
    // null.
    if(localizedLayoutId > 0) {
      // The tag must be the String "layout/<name>_0" for the requested layout. It is read once
      // here and compared as an Object. For a known layout, a null view throws
      // NullPointerException at this call.
      final Object tag = view.getTag();
      // A known layout whose view has no tag fails here with a RuntimeException before the switch,
      // so no case ever sees a null tag. The View[] overload makes the same check on its first
      // view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 107 cases handles one local number. It returns a new binding of the matching
      // class on an exact tag match and throws otherwise, so no case falls through. Because every
      // number from 1 to 107 has a case, the closing return null is reached only when the lookup
      // gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTANSWER: {
          // equals is called on the literal, so a tag that is not a String just fails the
          // comparison and reaches the throw below, with no ClassCastException. Example: a view
          // tagged "layout/act_answer_0" passed with R.layout.act_answer yields a new
          // ActAnswerBindingImpl. The same view passed with any other known id lands in that
          // layout's case and throws there.
          if ("layout/act_answer_0".equals(tag)) {
            // A fresh binding object is built on every call and nothing is cached. Two calls for
            // the same view create two distinct binding objects from the same component and view.
            return new ActAnswerBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag by string
          // concatenation, so a non-String tag appears through its toString. This exception means
          // the layout id and the view's tag disagree, for example when a view built from one
          // layout is bound with another layout's id.
          throw new IllegalArgumentException("The tag for act_answer is invalid. Received: " + tag);
        }
        // act_answer and act_answer_success are separate cases, 1 and 2. equals compares whole
        // strings, so "layout/act_answer_0" fails here and "layout/act_answer_success_0" fails in
        // case 1. Neither tag matches through a shared prefix.
        case  LAYOUT_ACTANSWERSUCCESS: {
          if ("layout/act_answer_success_0".equals(tag)) {
            return new ActAnswerSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_answer_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPROVEMINEINFO: {
          if ("layout/act_approve_mine_info_0".equals(tag)) {
            return new ActApproveMineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_approve_mine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTARTICLECONTEXT: {
          if ("layout/act_article_context_0".equals(tag)) {
            return new ActArticleContextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_article_context is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTARTICLEINFO: {
          if ("layout/act_article_info_0".equals(tag)) {
            return new ActArticleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_article_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUYARTICLE: {
          if ("layout/act_buy_article_0".equals(tag)) {
            return new ActBuyArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_article is invalid. Received: " + tag);
        }
        // Here only "layout/act_complete_infomation_0" is accepted. A view tagged for
        // fragment_complete_infomation but passed with R.layout.act_complete_infomation throws in
        // this case instead of producing a FragmentCompleteInfomationBindingImpl.
        case  LAYOUT_ACTCOMPLETEINFOMATION: {
          if ("layout/act_complete_infomation_0".equals(tag)) {
            return new ActCompleteInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_complete_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDUCTION: {
          if ("layout/act_eduction_0".equals(tag)) {
            return new ActEductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_eduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEXPERTVIEWPOINT: {
          if ("layout/act_expert_viewpoint_0".equals(tag)) {
            return new ActExpertViewpointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_expert_viewpoint is invalid. Received: " + tag);
        }
        // act_login (10) and fragment_login (64) are different layouts. A view tagged
        // "layout/fragment_login_0" passed with R.layout.act_login reaches this case and throws,
        // because only the exact act_login tag is accepted here.
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMESSAGEINFO: {
          if ("layout/act_message_info_0".equals(tag)) {
            return new ActMessageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMESSAGEMTINFO: {
          if ("layout/act_message_mt_info_0".equals(tag)) {
            return new ActMessageMtInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message_mt_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINEMANUSCRIPT: {
          if ("layout/act_mine_manuscript_0".equals(tag)) {
            return new ActMineManuscriptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine_manuscript is invalid. Received: " + tag);
        }
        // act_organ_bing (14) and act_organ_bing_new (15) have separate cases.
        // "layout/act_organ_bing_new_0" is longer than the literal here, fails equals and throws,
        // so each variant must be passed with its own R.layout id.
        case  LAYOUT_ACTORGANBING: {
          if ("layout/act_organ_bing_0".equals(tag)) {
            return new ActOrganBingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organ_bing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANBINGNEW: {
          if ("layout/act_organ_bing_new_0".equals(tag)) {
            return new ActOrganBingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organ_bing_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGANIZAINFO: {
          if ("layout/act_organiza_info_0".equals(tag)) {
            return new ActOrganizaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_organiza_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORGNRESULT: {
          if ("layout/act_orgn_result_0".equals(tag)) {
            return new ActOrgnResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_orgn_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTHERARTICLE: {
          if ("layout/act_other_article_0".equals(tag)) {
            return new ActOtherArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_other_article is invalid. Received: " + tag);
        }
        // act_pending_mt (19) has a twin list-row layout, item_pending_mt (90), with its own
        // binding class and case. The two tags differ in their prefix, so neither view passes the
        // other's check.
        case  LAYOUT_ACTPENDINGMT: {
          if ("layout/act_pending_mt_0".equals(tag)) {
            return new ActPendingMtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pending_mt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREADER: {
          if ("layout/act_reader_0".equals(tag)) {
            return new ActReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTHREESTEPINFO: {
          if ("layout/act_three_step_info_0".equals(tag)) {
            return new ActThreeStepInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_three_step_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTOUSG: {
          if ("layout/act_tou_sg_0".equals(tag)) {
            return new ActTouSgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_tou_sg is invalid. Received: " + tag);
        }
        // First of the activity_ cases, number 23. The structure is the same as for the act_
        // cases: an exact tag match returns the new binding and anything else throws.
        case  LAYOUT_ACTIVITYACCOUNTNEW: {
          if ("layout/activity_account_new_0".equals(tag)) {
            return new ActivityAccountNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLECLAIM: {
          if ("layout/activity_article_claim_0".equals(tag)) {
            return new ActivityArticleClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENDINGDETAIL: {
          if ("layout/activity_contending_detail_0".equals(tag)) {
            return new ActivityContendingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contending_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTENDINGMAIN: {
          if ("layout/activity_contending_main_0".equals(tag)) {
            return new ActivityContendingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contending_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALSEARCHNEW: {
          if ("layout/activity_global_search_new_0".equals(tag)) {
            return new ActivityGlobalSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_global_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDELIBNEW: {
          if ("layout/activity_guide_lib_new_0".equals(tag)) {
            return new ActivityGuideLibNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_lib_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDELIBSEARCHNEW: {
          if ("layout/activity_guide_lib_search_new_0".equals(tag)) {
            return new ActivityGuideLibSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_lib_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDELIBTWONEW: {
          if ("layout/activity_guide_lib_two_new_0".equals(tag)) {
            return new ActivityGuideLibTwoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_lib_two_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTENTJOURNALS: {
          if ("layout/activity_importent_journals_0".equals(tag)) {
            return new ActivityImportentJournalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_importent_journals is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTENTJOURNALSDETAIL: {
          if ("layout/activity_importent_journals_detail_0".equals(tag)) {
            return new ActivityImportentJournalsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_importent_journals_detail is invalid. Received: " + tag);
        }
        // The name activity_jouranl_watch is used in its current spelling in three places: the
        // constant, this literal and the tag map key. A tag spelled any other way matches none of
        // them, so all three must change together if the layout file is renamed.
        case  LAYOUT_ACTIVITYJOURANLWATCH: {
          if ("layout/activity_jouranl_watch_0".equals(tag)) {
            return new ActivityJouranlWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jouranl_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNALCARDMAIN: {
          if ("layout/activity_journal_card_main_0".equals(tag)) {
            return new ActivityJournalCardMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_card_main is invalid. Received: " + tag);
        }
        // activity_journal_card_main_xx (35) and activity_journal_card_main (34) share a prefix.
        // Only the exact "_xx_0" tag passes here, and the shorter tag throws.
        case  LAYOUT_ACTIVITYJOURNALCARDMAINXX: {
          if ("layout/activity_journal_card_main_xx_0".equals(tag)) {
            return new ActivityJournalCardMainXxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_card_main_xx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNALWATCHINFO: {
          if ("layout/activity_journal_watch_info_0".equals(tag)) {
            return new ActivityJournalWatchInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_watch_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEINTERACT: {
          if ("layout/activity_message_interact_0".equals(tag)) {
            return new ActivityMessageInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_interact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEPRIVATE: {
          if ("layout/activity_message_private_0".equals(tag)) {
            return new ActivityMessagePrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESYSTEM: {
          if ("layout/activity_message_system_0".equals(tag)) {
            return new ActivityMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORECOMMENT: {
          if ("layout/activity_more_comment_0".equals(tag)) {
            return new ActivityMoreCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOLICITINGWEBVIEW: {
          if ("layout/activity_soliciting_webview_0".equals(tag)) {
            return new ActivitySolicitingWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_soliciting_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHOUGHTPUB: {
          if ("layout/activity_thought_pub_0".equals(tag)) {
            return new ActivityThoughtPubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thought_pub is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATIONLIST: {
          if ("layout/activity_translation_list_0".equals(tag)) {
            return new ActivityTranslationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSMISSION: {
          if ("layout/activity_transmission_0".equals(tag)) {
            return new ActivityTransmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transmission is invalid. Received: " + tag);
        }
        // coom_titlebar_new (45) is matched the same way as the screen layouts. Only its own tag
        // yields a CoomTitlebarNewBindingImpl, whatever screen the view sits inside.
        case  LAYOUT_COOMTITLEBARNEW: {
          if ("layout/coom_titlebar_new_0".equals(tag)) {
            return new CoomTitlebarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coom_titlebar_new is invalid. Received: " + tag);
        }
        // frag_draft_mine_msg (46) and frag_draft_msg (47) differ only by the "mine_" segment, and
        // each requires its own full tag string.
        case  LAYOUT_FRAGDRAFTMINEMSG: {
          if ("layout/frag_draft_mine_msg_0".equals(tag)) {
            return new FragDraftMineMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_draft_mine_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDRAFTMSG: {
          if ("layout/frag_draft_msg_0".equals(tag)) {
            return new FragDraftMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_draft_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETEINFOMATION: {
          if ("layout/fragment_complete_infomation_0".equals(tag)) {
            return new FragmentCompleteInfomationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_infomation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENDING: {
          if ("layout/fragment_contending_0".equals(tag)) {
            return new FragmentContendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERY: {
          if ("layout/fragment_discovery_0".equals(tag)) {
            return new FragmentDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIRSTPAGE: {
          if ("layout/fragment_first_page_0".equals(tag)) {
            return new FragmentFirstPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFPDISCOVERY: {
          if ("layout/fragment_fp_discovery_0".equals(tag)) {
            return new FragmentFpDiscoveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fp_discovery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFPJOURNAL: {
          if ("layout/fragment_fp_journal_0".equals(tag)) {
            return new FragmentFpJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fp_journal is invalid. Received: " + tag);
        }
        // fragment_fp_recom (54) and fragment_fp_recommend (55) differ only by the ending. Because
        // equals needs the full string, "layout/fragment_fp_recommend_0" fails here, so a view for
        // 55 must be passed with R.layout.fragment_fp_recommend.
        case  LAYOUT_FRAGMENTFPRECOM: {
          if ("layout/fragment_fp_recom_0".equals(tag)) {
            return new FragmentFpRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fp_recom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFPRECOMMEND: {
          if ("layout/fragment_fp_recommend_0".equals(tag)) {
            return new FragmentFpRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fp_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDELIBNEW: {
          if ("layout/fragment_guide_lib_new_0".equals(tag)) {
            return new FragmentGuideLibNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_lib_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        // fragment_journal_card_ing and its x1, x2 and x3 variants take 58 to 61, and each accepts
        // only its own tag. "layout/fragment_journal_card_ing_x1_0" sent with the plain id throws
        // here.
        case  LAYOUT_FRAGMENTJOURNALCARDING: {
          if ("layout/fragment_journal_card_ing_0".equals(tag)) {
            return new FragmentJournalCardIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journal_card_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNALCARDINGX1: {
          if ("layout/fragment_journal_card_ing_x1_0".equals(tag)) {
            return new FragmentJournalCardIngX1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journal_card_ing_x1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNALCARDINGX2: {
          if ("layout/fragment_journal_card_ing_x2_0".equals(tag)) {
            return new FragmentJournalCardIngX2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journal_card_ing_x2 is invalid. Received: " + tag);
        }
        // Last of the journal card variants, 61. Its tag ends in "_x3_0". A view tagged for x1 or
        // x2 but sent with this id is rejected.
        case  LAYOUT_FRAGMENTJOURNALCARDINGX3: {
          if ("layout/fragment_journal_card_ing_x3_0".equals(tag)) {
            return new FragmentJournalCardIngX3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journal_card_ing_x3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOURNALCARDOVER: {
          if ("layout/fragment_journal_card_over_0".equals(tag)) {
            return new FragmentJournalCardOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_journal_card_over is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLITERATURE: {
          if ("layout/fragment_literature_0".equals(tag)) {
            return new FragmentLiteratureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_literature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // include_title (66) is bound through its own case. The tag of the view passed in must be
        // "layout/include_title_0", not the tag of any layout that contains it.
        case  LAYOUT_INCLUDETITLE: {
          if ("layout/include_title_0".equals(tag)) {
            return new IncludeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
        }
        // First item_ case, 67. From here to 104 each list-row layout follows the same rule: one
        // exact tag, one binding class.
        case  LAYOUT_ITEMANSWERINFO: {
          if ("layout/item_answer_info_0".equals(tag)) {
            return new ItemAnswerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARITCLEINFO: {
          if ("layout/item_aritcle_info_0".equals(tag)) {
            return new ItemAritcleInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aritcle_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORCONTRIB: {
          if ("layout/item_author_contrib_0".equals(tag)) {
            return new ItemAuthorContribBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_contrib is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORFUNDING: {
          if ("layout/item_author_funding_0".equals(tag)) {
            return new ItemAuthorFundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_funding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORGROUPTITLE: {
          if ("layout/item_author_group_title_0".equals(tag)) {
            return new ItemAuthorGroupTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_group_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORKWD: {
          if ("layout/item_author_kwd_0".equals(tag)) {
            return new ItemAuthorKwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_kwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUTHORNOTES: {
          if ("layout/item_author_notes_0".equals(tag)) {
            return new ItemAuthorNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_author_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYARTICLE: {
          if ("layout/item_buy_article_0".equals(tag)) {
            return new ItemBuyArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_article is invalid. Received: " + tag);
        }
        // Trace: getLayoutId("layout/item_comment_0") gives R.layout.item_comment. The lookup
        // turns that into 75, and this case compares the same string and returns an
        // ItemCommentBindingImpl.
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAFTNEWMSG: {
          if ("layout/item_draft_new_msg_0".equals(tag)) {
            return new ItemDraftNewMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draft_new_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITORRECOMMENDED: {
          if ("layout/item_editor_recommended_0".equals(tag)) {
            return new ItemEditorRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_editor_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDUCATIONLIST: {
          if ("layout/item_education_list_0".equals(tag)) {
            return new ItemEducationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_education_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFPJOURNAL: {
          if ("layout/item_fp_journal_0".equals(tag)) {
            return new ItemFpJournalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fp_journal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGVTOPSUBMODEL: {
          if ("layout/item_gv_top_sub_model_0".equals(tag)) {
            return new ItemGvTopSubModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gv_top_sub_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOURNALWATCH: {
          if ("layout/item_journal_watch_0".equals(tag)) {
            return new ItemJournalWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_journal_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLITERATURE: {
          if ("layout/item_literature_0".equals(tag)) {
            return new ItemLiteratureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_literature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLVGUIDENEW: {
          if ("layout/item_lv_guide_new_0".equals(tag)) {
            return new ItemLvGuideNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lv_guide_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEEDUCTION: {
          if ("layout/item_mine_eduction_0".equals(tag)) {
            return new ItemMineEductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_eduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMT: {
          if ("layout/item_mine_mt_0".equals(tag)) {
            return new ItemMineMtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_mt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORSEARCH: {
          if ("layout/item_or_search_0".equals(tag)) {
            return new ItemOrSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_or_search is invalid. Received: " + tag);
        }
        // The three outline-level layouts, 87, 88 and 89, each put the level digit before the "_0"
        // suffix, for example "layout/item_outline_level_1_0". A level-2 view sent with the
        // level-1 id throws here.
        case  LAYOUT_ITEMOUTLINELEVEL1: {
          if ("layout/item_outline_level_1_0".equals(tag)) {
            return new ItemOutlineLevel1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_level_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINELEVEL2: {
          if ("layout/item_outline_level_2_0".equals(tag)) {
            return new ItemOutlineLevel2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_level_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTLINELEVEL3: {
          if ("layout/item_outline_level_3_0".equals(tag)) {
            return new ItemOutlineLevel3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_outline_level_3 is invalid. Received: " + tag);
        }
        // item_pending_mt (90) is the row counterpart of act_pending_mt (19). Its tag starts with
        // "layout/item_", so an act_pending_mt view never matches here.
        case  LAYOUT_ITEMPENDINGMT: {
          if ("layout/item_pending_mt_0".equals(tag)) {
            return new ItemPendingMtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pending_mt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDARTICAL: {
          if ("layout/item_recommend_artical_0".equals(tag)) {
            return new ItemRecommendArticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_artical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDNEWS: {
          if ("layout/item_recommend_news_0".equals(tag)) {
            return new ItemRecommendNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDVIDEO: {
          if ("layout/item_recommend_video_0".equals(tag)) {
            return new ItemRecommendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVARTICLECLAIM: {
          if ("layout/item_rv_article_claim_0".equals(tag)) {
            return new ItemRvArticleClaimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_article_claim is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCONTENDING: {
          if ("layout/item_rv_contending_0".equals(tag)) {
            return new ItemRvContendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_contending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVDYNAMIC: {
          if ("layout/item_rv_dynamic_0".equals(tag)) {
            return new ItemRvDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVIMPORTANTJOURNALS: {
          if ("layout/item_rv_important_journals_0".equals(tag)) {
            return new ItemRvImportantJournalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_important_journals is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVIMPORTANTJOURNALSDETAIL: {
          if ("layout/item_rv_important_journals_detail_0".equals(tag)) {
            return new ItemRvImportantJournalsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_important_journals_detail is invalid. Received: " + tag);
        }
        // item_rv_recommand (99) is a separate layout from item_recommend_artical, _news and
        // _video (91 to 93). Its tag is spelled as in the layout name and must match exactly.
        case  LAYOUT_ITEMRVRECOMMAND: {
          if ("layout/item_rv_recommand_0".equals(tag)) {
            return new ItemRvRecommandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_recommand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVTHOGHT: {
          if ("layout/item_rv_thoght_0".equals(tag)) {
            return new ItemRvThoghtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_thoght is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTIMAGE: {
          if ("layout/item_select_image_0".equals(tag)) {
            return new ItemSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSOLICITINGLIST: {
          if ("layout/item_soliciting_list_0".equals(tag)) {
            return new ItemSolicitingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_soliciting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSLATIONLIST: {
          if ("layout/item_translation_list_0".equals(tag)) {
            return new ItemTranslationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_translation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPOINTSEARCH: {
          if ("layout/item_viewpoint_search_0".equals(tag)) {
            return new ItemViewpointSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpoint_search is invalid. Received: " + tag);
        }
        // layout_no_content_hint_db (105) accepts only its own tag. A view tagged for the _beige
        // variant and sent with this id throws instead of getting the other binding class.
        case  LAYOUT_LAYOUTNOCONTENTHINTDB: {
          if ("layout/layout_no_content_hint_db_0".equals(tag)) {
            return new LayoutNoContentHintDbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_content_hint_db is invalid. Received: " + tag);
        }
        // The _beige variant (106) is checked against its full tag. The shorter
        // "layout/layout_no_content_hint_db_0" fails here for the same whole-string reason.
        case  LAYOUT_LAYOUTNOCONTENTHINTDBBEIGE: {
          if ("layout/layout_no_content_hint_db_beige_0".equals(tag)) {
            return new LayoutNoContentHintDbBeigeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_content_hint_db_beige is invalid. Received: " + tag);
        }
        // Last case, 107. With it, every number the lookup can return has a case, so the switch
        // never completes normally for a known layout.
        case  LAYOUT_SELECTACTIVITY: {
          if ("layout/select_activity_0".equals(tag)) {
            return new SelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was absent from the lookup table, since every case returns
    // or throws. null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Takes several root views for one layout and inspects only the first view's tag. The array is
   * read but never stored or modified.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout table is read. This also keeps views[0]
    // below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id yields 0 and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. A null first element throws NullPointerException here, and only
      // for known layouts.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws here, just as the single-view form does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. For a known layout with a tagged first view, control passes
      // straight through to the final return, so no binding is built from a view array for any of
      // the 107 layouts.
      switch(localizedLayoutId) {
      }
    }
    // Returned for null or empty arrays, for unknown layouts and, because the switch above is
    // empty, for known layouts as well.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id through InnerLayoutIdLookup, the reverse of the
   * tag check in getDataBinder. Feeding the result to getDataBinder, with a view carrying that
   * tag, selects the case whose literal equals the tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map. In that case the nested holder class is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the map
    // is built on the first non-null call. Lookup is an exact, case-sensitive string match.
    // "layout/item_comment_0" yields R.layout.item_comment, while "layout/item_comment" (no
    // suffix) yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is unboxed only after the null check, so a missing tag returns 0 instead of throwing
    // NullPointerException. The method therefore always returns either a listed R.layout id or 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding variable id, read from InnerBrLookup. That class's
   * static block runs on the first call.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so negative ids and ids above 115
    // give null. For example, 43 gives "id", 0 gives "_all" and 116 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The stored name is returned unchanged, with no default for misses. Callers receive null for
    // any id outside 0 to 115.
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one new instance of the androidx base adapters mapper,
   * so no list or mapper is shared between calls. The capacity of 1 matches the single element
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one.
    // Unqualified, DataBinderMapperImpl would resolve to this class, and the list would hold
    // another copy of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a separate nested class, it is initialized under Java's class initialization rules when
   * sKeys is first read, by convertBrIdToString, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 116 equals the number of entries: ids 0 through 115, each used once, with no
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(116);

    static {
      // Key 1 is put before key 0. SparseArray keeps its keys sorted on insert, so put order has
      // no effect on lookups. From id 1 upward the names run in sorted string order: uppercase
      // "MmanuscriptVM" first, since uppercase letters sort before lowercase ones.
      sKeys.put(1, "MmanuscriptVM");
      // "_all" is fixed at 0 and stands apart from the sorted run of the other 115 names, which
      // hold 1 to 115.
      sKeys.put(0, "_all");
      sKeys.put(2, "activity");
      sKeys.put(3, "adapter");
      sKeys.put(4, "answer");
      sKeys.put(5, "answers");
      sKeys.put(6, "areaCode");
      sKeys.put(7, "art");
      sKeys.put(8, "articleListItem");
      sKeys.put(9, "articleVM");
      sKeys.put(10, "briefIntro");
      sKeys.put(11, "browse");
      sKeys.put(12, "cardData");
      sKeys.put(13, "checked");
      sKeys.put(14, "clubme");
      sKeys.put(15, "comment");
      sKeys.put(16, "commentItemData");
      sKeys.put(17, "company");
      sKeys.put(18, "companyCity");
      sKeys.put(19, "companyCountrytown");
      sKeys.put(20, "companyProvince");
      sKeys.put(21, "complete");
      sKeys.put(22, "content");
      sKeys.put(23, "credit");
      sKeys.put(24, "data");
      sKeys.put(25, "dataDealor");
      sKeys.put(26, "deadLine");
      sKeys.put(27, "department");
      sKeys.put(28, "departments");
      sKeys.put(29, "draftCode");
      sKeys.put(30, "draftId");
      sKeys.put(31, "draftTitle");
      sKeys.put(32, "editorRecommendItem");
      sKeys.put(33, "email");
      sKeys.put(34, "emailCode");
      sKeys.put(35, "englishTitle");
      sKeys.put(36, "examCount");
      sKeys.put(37, "examingCount");
      sKeys.put(38, "expectReviewDate");
      sKeys.put(39, "handler");
      sKeys.put(40, "hasCount");
      sKeys.put(41, "huiyuan");
      sKeys.put(42, "icon");
      // Worked lookup: convertBrIdToString(43) returns "id". An id between two used values never
      // occurs, because the run has no gaps.
      sKeys.put(43, "id");
      sKeys.put(44, "imgUrl");
      sKeys.put(45, "index");
      sKeys.put(46, "inputHospitalName");
      sKeys.put(47, "isShowYears");
      sKeys.put(48, "itemArticleVM");
      sKeys.put(49, "itemData");
      sKeys.put(50, "itemGroupData");
      sKeys.put(51, "itemSearch");
      sKeys.put(52, "journalCardName");
      sKeys.put(53, "journalInfo");
      sKeys.put(54, "journalName");
      sKeys.put(55, "journalWatch");
      // "loginFragment" (56) and "registerFragment" (88) are recorded only as names here. Nothing
      // in this class checks which layouts declare them.
      sKeys.put(56, "loginFragment");
      sKeys.put(57, "manuscriptInfoVM");
      sKeys.put(58, "manuscriptVM");
      sKeys.put(59, "me");
      sKeys.put(60, "messageTime");
      sKeys.put(61, "messageTitle");
      sKeys.put(62, "mine");
      sKeys.put(63, "name");
      sKeys.put(64, "needLine");
      sKeys.put(65, "needMore");
      sKeys.put(66, "newMessage");
      sKeys.put(67, "newMessageListBean");
      sKeys.put(68, "noExamCount");
      sKeys.put(69, "note");
      sKeys.put(70, "onEnd");
      sKeys.put(71, "onNew");
      sKeys.put(72, "organizationBingIn");
      sKeys.put(73, "organizationEmail");
      sKeys.put(74, "organizationListBean");
      sKeys.put(75, "organizationName");
      sKeys.put(76, "organizationPerson");
      sKeys.put(77, "organizationTelephone");
      sKeys.put(78, "originalMoney");
      sKeys.put(79, "overtime");
      sKeys.put(80, "payMoney");
      sKeys.put(81, "phone");
      sKeys.put(82, "phoneCode");
      sKeys.put(83, "photoModel");
      sKeys.put(84, "post");
      sKeys.put(85, "presenter");
      sKeys.put(86, "publishDate");
      sKeys.put(87, "publishTime");
      sKeys.put(88, "registerFragment");
      sKeys.put(89, "rejectInfo");
      sKeys.put(90, "rejectTime");
      sKeys.put(91, "soliciting");
      sKeys.put(92, "source");
      sKeys.put(93, "state");
      sKeys.put(94, "stateCode");
      sKeys.put(95, "stateName");
      sKeys.put(96, "submitDate");
      sKeys.put(97, "tel");
      sKeys.put(98, "title");
      sKeys.put(99, "titleName");
      sKeys.put(100, "titleNameStr");
      sKeys.put(101, "titlelId");
      sKeys.put(102, "toEditInfo");
      sKeys.put(103, "toEditTime");
      sKeys.put(104, "toReviewDate");
      sKeys.put(105, "topSubModelItemData");
      sKeys.put(106, "translation");
      sKeys.put(107, "translator");
      sKeys.put(108, "userName");
      sKeys.put(109, "userState");
      sKeys.put(110, "viewCtrl");
      sKeys.put(111, "vocHospital");
      sKeys.put(112, "vocPost");
      sKeys.put(113, "vocTitleName");
      sKeys.put(114, "writer");
      // Last entry, 115. Any id beyond it makes convertBrIdToString return null.
      sKeys.put(115, "zipCode");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. Each key is the exact tag string a case
   * compares against, and each value is the R.layout id whose local number selects that case. Like
   * InnerBrLookup, it is initialized on first read of sKeys, and only getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 107 up to 128. At the default load factor of 0.75
     * that gives a resize threshold of 96, so the 97th put in the static block doubles the table
     * to 256. Lookups are not affected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(107);

    static {
      sKeys.put("layout/act_answer_0", com.pelrorix.knowledgeservice.R.layout.act_answer);
      sKeys.put("layout/act_answer_success_0", com.pelrorix.knowledgeservice.R.layout.act_answer_success);
      sKeys.put("layout/act_approve_mine_info_0", com.pelrorix.knowledgeservice.R.layout.act_approve_mine_info);
      sKeys.put("layout/act_article_context_0", com.pelrorix.knowledgeservice.R.layout.act_article_context);
      sKeys.put("layout/act_article_info_0", com.pelrorix.knowledgeservice.R.layout.act_article_info);
      sKeys.put("layout/act_buy_article_0", com.pelrorix.knowledgeservice.R.layout.act_buy_article);
      sKeys.put("layout/act_complete_infomation_0", com.pelrorix.knowledgeservice.R.layout.act_complete_infomation);
      sKeys.put("layout/act_eduction_0", com.pelrorix.knowledgeservice.R.layout.act_eduction);
      sKeys.put("layout/act_expert_viewpoint_0", com.pelrorix.knowledgeservice.R.layout.act_expert_viewpoint);
      sKeys.put("layout/act_login_0", com.pelrorix.knowledgeservice.R.layout.act_login);
      sKeys.put("layout/act_message_info_0", com.pelrorix.knowledgeservice.R.layout.act_message_info);
      sKeys.put("layout/act_message_mt_info_0", com.pelrorix.knowledgeservice.R.layout.act_message_mt_info);
      sKeys.put("layout/act_mine_manuscript_0", com.pelrorix.knowledgeservice.R.layout.act_mine_manuscript);
      sKeys.put("layout/act_organ_bing_0", com.pelrorix.knowledgeservice.R.layout.act_organ_bing);
      sKeys.put("layout/act_organ_bing_new_0", com.pelrorix.knowledgeservice.R.layout.act_organ_bing_new);
      sKeys.put("layout/act_organiza_info_0", com.pelrorix.knowledgeservice.R.layout.act_organiza_info);
      sKeys.put("layout/act_orgn_result_0", com.pelrorix.knowledgeservice.R.layout.act_orgn_result);
      sKeys.put("layout/act_other_article_0", com.pelrorix.knowledgeservice.R.layout.act_other_article);
      sKeys.put("layout/act_pending_mt_0", com.pelrorix.knowledgeservice.R.layout.act_pending_mt);
      sKeys.put("layout/act_reader_0", com.pelrorix.knowledgeservice.R.layout.act_reader);
      sKeys.put("layout/act_three_step_info_0", com.pelrorix.knowledgeservice.R.layout.act_three_step_info);
      sKeys.put("layout/act_tou_sg_0", com.pelrorix.knowledgeservice.R.layout.act_tou_sg);
      sKeys.put("layout/activity_account_new_0", com.pelrorix.knowledgeservice.R.layout.activity_account_new);
      sKeys.put("layout/activity_article_claim_0", com.pelrorix.knowledgeservice.R.layout.activity_article_claim);
      sKeys.put("layout/activity_contending_detail_0", com.pelrorix.knowledgeservice.R.layout.activity_contending_detail);
      sKeys.put("layout/activity_contending_main_0", com.pelrorix.knowledgeservice.R.layout.activity_contending_main);
      sKeys.put("layout/activity_global_search_new_0", com.pelrorix.knowledgeservice.R.layout.activity_global_search_new);
      sKeys.put("layout/activity_guide_lib_new_0", com.pelrorix.knowledgeservice.R.layout.activity_guide_lib_new);
      sKeys.put("layout/activity_guide_lib_search_new_0", com.pelrorix.knowledgeservice.R.layout.activity_guide_lib_search_new);
      sKeys.put("layout/activity_guide_lib_two_new_0", com.pelrorix.knowledgeservice.R.layout.activity_guide_lib_two_new);
      sKeys.put("layout/activity_importent_journals_0", com.pelrorix.knowledgeservice.R.layout.activity_importent_journals);
      sKeys.put("layout/activity_importent_journals_detail_0", com.pelrorix.knowledgeservice.R.layout.activity_importent_journals_detail);
      sKeys.put("layout/activity_jouranl_watch_0", com.pelrorix.knowledgeservice.R.layout.activity_jouranl_watch);
      sKeys.put("layout/activity_journal_card_main_0", com.pelrorix.knowledgeservice.R.layout.activity_journal_card_main);
      sKeys.put("layout/activity_journal_card_main_xx_0", com.pelrorix.knowledgeservice.R.layout.activity_journal_card_main_xx);
      sKeys.put("layout/activity_journal_watch_info_0", com.pelrorix.knowledgeservice.R.layout.activity_journal_watch_info);
      sKeys.put("layout/activity_message_interact_0", com.pelrorix.knowledgeservice.R.layout.activity_message_interact);
      sKeys.put("layout/activity_message_private_0", com.pelrorix.knowledgeservice.R.layout.activity_message_private);
      sKeys.put("layout/activity_message_system_0", com.pelrorix.knowledgeservice.R.layout.activity_message_system);
      sKeys.put("layout/activity_more_comment_0", com.pelrorix.knowledgeservice.R.layout.activity_more_comment);
      sKeys.put("layout/activity_soliciting_webview_0", com.pelrorix.knowledgeservice.R.layout.activity_soliciting_webview);
      sKeys.put("layout/activity_thought_pub_0", com.pelrorix.knowledgeservice.R.layout.activity_thought_pub);
      sKeys.put("layout/activity_translation_list_0", com.pelrorix.knowledgeservice.R.layout.activity_translation_list);
      sKeys.put("layout/activity_transmission_0", com.pelrorix.knowledgeservice.R.layout.activity_transmission);
      sKeys.put("layout/coom_titlebar_new_0", com.pelrorix.knowledgeservice.R.layout.coom_titlebar_new);
      sKeys.put("layout/frag_draft_mine_msg_0", com.pelrorix.knowledgeservice.R.layout.frag_draft_mine_msg);
      sKeys.put("layout/frag_draft_msg_0", com.pelrorix.knowledgeservice.R.layout.frag_draft_msg);
      sKeys.put("layout/fragment_complete_infomation_0", com.pelrorix.knowledgeservice.R.layout.fragment_complete_infomation);
      sKeys.put("layout/fragment_contending_0", com.pelrorix.knowledgeservice.R.layout.fragment_contending);
      sKeys.put("layout/fragment_discovery_0", com.pelrorix.knowledgeservice.R.layout.fragment_discovery);
      sKeys.put("layout/fragment_first_page_0", com.pelrorix.knowledgeservice.R.layout.fragment_first_page);
      sKeys.put("layout/fragment_fp_discovery_0", com.pelrorix.knowledgeservice.R.layout.fragment_fp_discovery);
      sKeys.put("layout/fragment_fp_journal_0", com.pelrorix.knowledgeservice.R.layout.fragment_fp_journal);
      sKeys.put("layout/fragment_fp_recom_0", com.pelrorix.knowledgeservice.R.layout.fragment_fp_recom);
      sKeys.put("layout/fragment_fp_recommend_0", com.pelrorix.knowledgeservice.R.layout.fragment_fp_recommend);
      sKeys.put("layout/fragment_guide_lib_new_0", com.pelrorix.knowledgeservice.R.layout.fragment_guide_lib_new);
      sKeys.put("layout/fragment_home_page_0", com.pelrorix.knowledgeservice.R.layout.fragment_home_page);
      sKeys.put("layout/fragment_journal_card_ing_0", com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing);
      sKeys.put("layout/fragment_journal_card_ing_x1_0", com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing_x1);
      sKeys.put("layout/fragment_journal_card_ing_x2_0", com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing_x2);
      sKeys.put("layout/fragment_journal_card_ing_x3_0", com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_ing_x3);
      sKeys.put("layout/fragment_journal_card_over_0", com.pelrorix.knowledgeservice.R.layout.fragment_journal_card_over);
      sKeys.put("layout/fragment_literature_0", com.pelrorix.knowledgeservice.R.layout.fragment_literature);
      sKeys.put("layout/fragment_login_0", com.pelrorix.knowledgeservice.R.layout.fragment_login);
      sKeys.put("layout/fragment_register_0", com.pelrorix.knowledgeservice.R.layout.fragment_register);
      sKeys.put("layout/include_title_0", com.pelrorix.knowledgeservice.R.layout.include_title);
      sKeys.put("layout/item_answer_info_0", com.pelrorix.knowledgeservice.R.layout.item_answer_info);
      sKeys.put("layout/item_aritcle_info_0", com.pelrorix.knowledgeservice.R.layout.item_aritcle_info);
      sKeys.put("layout/item_author_contrib_0", com.pelrorix.knowledgeservice.R.layout.item_author_contrib);
      sKeys.put("layout/item_author_funding_0", com.pelrorix.knowledgeservice.R.layout.item_author_funding);
      sKeys.put("layout/item_author_group_title_0", com.pelrorix.knowledgeservice.R.layout.item_author_group_title);
      sKeys.put("layout/item_author_kwd_0", com.pelrorix.knowledgeservice.R.layout.item_author_kwd);
      sKeys.put("layout/item_author_notes_0", com.pelrorix.knowledgeservice.R.layout.item_author_notes);
      sKeys.put("layout/item_buy_article_0", com.pelrorix.knowledgeservice.R.layout.item_buy_article);
      sKeys.put("layout/item_comment_0", com.pelrorix.knowledgeservice.R.layout.item_comment);
      sKeys.put("layout/item_draft_new_msg_0", com.pelrorix.knowledgeservice.R.layout.item_draft_new_msg);
      sKeys.put("layout/item_editor_recommended_0", com.pelrorix.knowledgeservice.R.layout.item_editor_recommended);
      sKeys.put("layout/item_education_list_0", com.pelrorix.knowledgeservice.R.layout.item_education_list);
      sKeys.put("layout/item_fp_journal_0", com.pelrorix.knowledgeservice.R.layout.item_fp_journal);
      sKeys.put("layout/item_gv_top_sub_model_0", com.pelrorix.knowledgeservice.R.layout.item_gv_top_sub_model);
      sKeys.put("layout/item_journal_watch_0", com.pelrorix.knowledgeservice.R.layout.item_journal_watch);
      sKeys.put("layout/item_literature_0", com.pelrorix.knowledgeservice.R.layout.item_literature);
      sKeys.put("layout/item_lv_guide_new_0", com.pelrorix.knowledgeservice.R.layout.item_lv_guide_new);
      sKeys.put("layout/item_mine_eduction_0", com.pelrorix.knowledgeservice.R.layout.item_mine_eduction);
      sKeys.put("layout/item_mine_mt_0", com.pelrorix.knowledgeservice.R.layout.item_mine_mt);
      sKeys.put("layout/item_or_search_0", com.pelrorix.knowledgeservice.R.layout.item_or_search);
      sKeys.put("layout/item_outline_level_1_0", com.pelrorix.knowledgeservice.R.layout.item_outline_level_1);
      sKeys.put("layout/item_outline_level_2_0", com.pelrorix.knowledgeservice.R.layout.item_outline_level_2);
      sKeys.put("layout/item_outline_level_3_0", com.pelrorix.knowledgeservice.R.layout.item_outline_level_3);
      sKeys.put("layout/item_pending_mt_0", com.pelrorix.knowledgeservice.R.layout.item_pending_mt);
      sKeys.put("layout/item_recommend_artical_0", com.pelrorix.knowledgeservice.R.layout.item_recommend_artical);
      sKeys.put("layout/item_recommend_news_0", com.pelrorix.knowledgeservice.R.layout.item_recommend_news);
      sKeys.put("layout/item_recommend_video_0", com.pelrorix.knowledgeservice.R.layout.item_recommend_video);
      sKeys.put("layout/item_rv_article_claim_0", com.pelrorix.knowledgeservice.R.layout.item_rv_article_claim);
      sKeys.put("layout/item_rv_contending_0", com.pelrorix.knowledgeservice.R.layout.item_rv_contending);
      sKeys.put("layout/item_rv_dynamic_0", com.pelrorix.knowledgeservice.R.layout.item_rv_dynamic);
      sKeys.put("layout/item_rv_important_journals_0", com.pelrorix.knowledgeservice.R.layout.item_rv_important_journals);
      sKeys.put("layout/item_rv_important_journals_detail_0", com.pelrorix.knowledgeservice.R.layout.item_rv_important_journals_detail);
      sKeys.put("layout/item_rv_recommand_0", com.pelrorix.knowledgeservice.R.layout.item_rv_recommand);
      sKeys.put("layout/item_rv_thoght_0", com.pelrorix.knowledgeservice.R.layout.item_rv_thoght);
      sKeys.put("layout/item_select_image_0", com.pelrorix.knowledgeservice.R.layout.item_select_image);
      sKeys.put("layout/item_soliciting_list_0", com.pelrorix.knowledgeservice.R.layout.item_soliciting_list);
      sKeys.put("layout/item_translation_list_0", com.pelrorix.knowledgeservice.R.layout.item_translation_list);
      sKeys.put("layout/item_viewpoint_search_0", com.pelrorix.knowledgeservice.R.layout.item_viewpoint_search);
      sKeys.put("layout/layout_no_content_hint_db_0", com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db);
      sKeys.put("layout/layout_no_content_hint_db_beige_0", com.pelrorix.knowledgeservice.R.layout.layout_no_content_hint_db_beige);
      // Last of 107 entries. It matches select_activity's local number 107 and its case in
      // getDataBinder, so the tag map, the lookup table and the switch all cover the same layouts.
      sKeys.put("layout/select_activity_0", com.pelrorix.knowledgeservice.R.layout.select_activity);
    }
  }
}
