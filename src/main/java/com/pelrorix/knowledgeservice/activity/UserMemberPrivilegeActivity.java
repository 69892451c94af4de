/*
 * Shows a fixed screen of membership privileges and fetches nothing. Once the views are bound, it
 * combines four parallel arrays (icon, title, tag line and description) into PrivilegeData rows
 * and hands them to the list through PrivilegeLvAdapter. The back arrow closes the screen.
 */
package com.pelrorix.knowledgeservice.activity;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.PrivilegeLvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.model.PrivilegeData;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

@EActivity(R.layout.activity_user_menber_privilege)
public class UserMemberPrivilegeActivity extends BaseActivity {

    @ViewById    ImageView iv_back;
    @ViewById    TextView tv_title;

    @ViewById
    ListView lv_content;

    /**
     * Icons, titles, tag lines and descriptions are parallel arrays that share one index. initView
     * loops over iconIds.length, so every other array must hold at least as many entries, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] iconIds = {R.mipmap.ic_right_journal,R.mipmap.ic_right_education,R.mipmap.ic_right_people,
            R.mipmap.ic_right_video,R.mipmap.ic_menber_commodity,R.mipmap.ic_right_salon};

    private String[] titles = {"电子期刊","继续教育","会议/培训","直播/录像","会员商品","学术沙龙"};

    private String[] titlesTag = {"电子文献阅读权限","获得国家级II类继教学分","杂志社主办会议和培训费用减免","预约收看直播，观看高清视频","杂志社主办会议和培训费用减免","参与学术沙龙，与名家面对面"};

    private String[] descs = {"在会员资格存续期内会员可免费阅读《中华医学杂志》、《英国医学杂志中文版》、《中华医学杂志英文版》及专科类期刊（可选）的电子文献。电子文献范围包括会员资格存续期内刊出的期刊论文和订阅期刊的以往发布的论文。在存续期内可免费下载阅读篇次的文献。",
            "为了发挥杂志的继续教育功能，2019年起读者可在阅读杂志提高知识技能水平的同时免费获得Ⅱ类继续教育学分。中华医学会杂志社读者俱乐部会员享有参加继续教育答题免费获取Ⅱ类学分的资格，每期0.5分，每刊最多可获5分。",
            "会员参加中华医学会杂志社主办单位的会议和培训时，可享受不同程度的费用减免政策。减免幅度和方式请详见会议和培训通知。",
            "会员可以在中华医学会杂志社的直播平台第一时间了解到中华医学会杂志社主办会议和培训的议程及直播的相关安排；会议开始后，在线观看学术会议的直播。会员可以在中华医学会杂志社的视频平台随时随地免费观看录制的会议视频；还有高清精品课程、系列指南解读、手术录像、查房点评、病例讨论和教学视频。",
            "会员可以以会员价购买中华医学会杂志社在会员系统中销售的商品。商品包括但不限于：中华医学会系列杂志专科类期刊电子版； 中华医学会系列杂志（纸版期刊）；在会员商城销售的其他杂志、图书、音像制品、电子文献；中华医学会杂志社主办的部分会议的网上注册；其他商品等。 会员享受会员价时，除特殊说明外，不可同时享受其他优惠策略。",
            "中华医学会杂志社将定期或不定期的举办各类学术沙龙活动，读者俱乐部会员可第一时间获得沙龙活动的通知。受邀参加沙龙活动，与医学大家面对面，获悉医学前沿知识，学习科研设计和论文写作方法。\n"};

    /**
     * Created in initView, so it is null until the views are bound.
     */
    PrivilegeLvAdapter privilegeLvAdapter;

    @Click(R.id.iv_back)
    void toBack() {
        finish();
    }

    @AfterViews
    void initView() {
        tv_title.setText("权益详情");

        List<PrivilegeData> privilegeDataList = new ArrayList<>();
        // Row i takes element i from every array: index 0 pairs the first icon, title, tag line
        // and description into one PrivilegeData.
        for (int i = 0; i < iconIds.length; i++) {
            PrivilegeData privilegeData = new PrivilegeData();
            privilegeData.setDrawable(getResources().getDrawable(iconIds[i]));
            privilegeData.setTitle(titles[i]);
            privilegeData.setContext(descs[i]);
            privilegeData.setTitleTag(titlesTag[i]);
            privilegeDataList.add(privilegeData);
        }

        // mContext comes from BaseActivity; the adapter receives the finished list, so rows are
        // fixed from here on.
        privilegeLvAdapter = new PrivilegeLvAdapter(mContext,privilegeDataList);
        lv_content.setAdapter(privilegeLvAdapter);
        privilegeLvAdapter.notifyDataSetChanged();
    }
}
