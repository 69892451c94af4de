/*
 * Screen for reader club members that binds a back arrow, title, a journal row with a divider and
 * several icons. Its only behaviour is setting the title text in initView; none of the bound views
 * get listeners or data here.
 */
package com.pelrorix.knowledgeservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

import butterknife.BindView;

public class UserMemberActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_journal)
    LinearLayout ll_journal;

    @BindView(R.id.view_split)
    View view_split;

    @BindView(R.id.iv_star)
    ImageView iv_star;
    @BindView(R.id.iv_gantan)
    ImageView iv_gantan;

    @BindView(R.id.iv_journal)
    ImageView iv_journal;
    @BindView(R.id.iv_jihuo)
    ImageView iv_jihuo;


    public void initView() {

        tv_title.setText("读者俱乐部会员");

    }


}
