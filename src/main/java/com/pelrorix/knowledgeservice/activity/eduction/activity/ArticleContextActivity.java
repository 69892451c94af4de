/*
 * Shows one article from a channel and offers a quiz on it. onCreate reads the channel id from the
 * intent, posts a contentByQrcodeOrchannelId request, and the callback copies the article's title,
 * author, source line and body text into the bound views. answerClick passes the same channel id
 * on to AnswerActivity.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ArticleContext;
import com.pelrorix.knowledgeservice.activity.eduction.bean.ContentByPage;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActArticleContextBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.util.GsonUtil;

public class ArticleContextActivity extends BaseActivity {
    private ActArticleContextBinding binding;
    private String channelId;


    /**
     * Static launcher that shares the class's name; the channel id travels in the "data" extra.
     */
    public static void ArticleContextActivity(Activity context,String channelId){
        Intent intent = new Intent(context,ArticleContextActivity.class);
        intent.putExtra("data",channelId);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.act_article_context);
        // Removes every ".0" from the id, so "12.0" becomes "12". The extra must be present,
        // because replace is called on it directly.
        channelId = getIntent().getStringExtra("data").replace(".0","");
        getArticleContex();
    }

    @Override
    public void onBack(View view) {
        finish();
    }

    /**
     * 答题
     * @param view
     */
    public void answerClick(View view){
        // The cleaned channel id is passed on, so the quiz uses the same channel as the article.
        AnswerActivity.openAnswerActivity(this,channelId);
    }


    //获取知识
    private void getArticleContex(){
        ContentByPage contentByPage = new ContentByPage();
        contentByPage.setUserId(ConstantValue.userId);
        contentByPage.setChannelId(channelId);
        HttpRequest httpRequest=new HttpRequest("http://api.example/cmaapp/app/appApi.do");
        DetailReqData data=new DetailReqData();
        data.setQueryType("contentByQrcodeOrchannelId");
        data.setReqData(contentByPage);
        httpRequest.httpPost(data, this, new HttpCallback() {
            @Override
            public void callback(String data) {
                super.callback(data);
                ArticleContext articleContext = GsonUtil.GsonToBean(data,ArticleContext.class);
                binding.titleTv.setText(articleContext.getArtDropTitle());
                binding.nameTv.setText(articleContext.getAuthor());
                // Builds the source line from site, channel and page range, for example "site
                // channel 3-5页".
                binding.dateTv.setText(articleContext.getSiteName()+" "+articleContext.getChannelName()+" "+articleContext.getArtStartPage()+"-"+articleContext.getArtEndPage()+"页");
                binding.descriptionTv.setText(articleContext.getDescription());
                // The PDF path string from the response is displayed as text in the content view.
                binding.contentTxtTv.setText(articleContext.getArtPdfPath());
            }
        });
    }
}
