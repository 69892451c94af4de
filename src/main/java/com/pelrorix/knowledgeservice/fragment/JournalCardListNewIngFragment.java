/*
 * Declares the view fields and screen state for a journal card fragment whose
 * JournalCardListNewIngFragment_ subclass inflates the layout, binds every view field and then
 * calls initView. The fields cover two card lists (lv_journal_card_ing and lv_journal_card_list),
 * a code entry area, a search bar, and the request and response models. Paging uses page and
 * rowsPerPage, in the same way as JournalCardListNewEdFragment.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvNewAdapter;
import com.pelrorix.knowledgeservice.adapter.JournalCardLvNewAdapter;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetBuyJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.GetJournalListInCardRspData;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.CoomSearchJournalBar;
import com.pelrorix.knowledgeservice.widget.ListViewInScrollView;
import com.pelrorix.knowledgeservice.widget.RotateRefreshView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class JournalCardListNewIngFragment extends Fragment {
    /**
     * View fields are package-private so the subclass in the same package can assign them; they
     * are null before binding and after onDestroyView.
     */
    CanRefreshLayout cf_container;
    ScrollView can_content_view;
    LinearLayout ll_not_have_list; //未开通或未购买
    LinearLayout ll_have_list;
    ListViewInScrollView lv_journal_card_ing; //进行中的卡包
    LinearLayout ll_jn_not_member; //未开通
    EditText et_code;
    Button bt_open;
    LinearLayout ll_image_code;
    EditText et_image_code;
    ImageView iv_image_code;
    TextView tv_rule;
    LinearLayout ll_jn_member; //已开通
    ListViewInScrollView lv_journal_card_list;
    CoomSearchJournalBar csb_journalSearch; //可购买搜索框
    TextView tv_no_can_buy_list;

    RotateRefreshView can_refresh_footer;

    private JournalCardHadLvNewAdapter journalCardHadLvNewAdapter;
    private JournalCardLvNewAdapter journalCardLvNewAdapter;

    GetBuyJournalCardListReqData getBuyJournalCardListReqData;
    GetBuyJournalCardListRspData getBuyJournalCardListRspData;
    GetUserJournalCardListRspData getUserJournalCardListRspData;
    GetJournalListInCardRspData getJournalListInCardRspData;
    String activationNum;

    private int codeWrongNum = 0;

    /**
     * page starts at 0, and each page holds rowsPerPage, or 10, rows.
     */
    private int page = 0;
    private int rowsPerPage = 10;
    /**
     * Two separate lists, so one can be cleared or refilled without touching the other.
     */
    private List<JournalCardData> journalCardDatas = new ArrayList<>();
    private List<JournalCardData> datas = new ArrayList<>();
    private String keyword = "";
    private boolean isFromBuy = false;

    Boolean firstLoad = true;
    Boolean toPay = false;


    /**
     * Invoked by the subclass's onViewChanged after all seventeen view fields are bound, so any
     * setup of those views belongs here.
     */
    void initView() {

    }

}
