/*
 * Shows a registration screen titled on load, whose back and register buttons both just close it.
 */
package com.pelrorix.knowledgeservice.activity;

import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.coom.BaseActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_register_bind_t)
public class RegisterBindTActivity extends BaseActivity {

    @ViewById
    TextView tv_title;

    @Click
    void toBack(){
        finish();
    }


    @AfterViews
    void initView(){
        tv_title.setText("用户注册");
    }

    @Click
    void toRegister(){
        finish();
    }
}
