/*
 * Hands off to ArticleActivity_ with every extra of the incoming intent and finishes at once, so
 * only the forwarded screen stays on the back stack.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.content.Intent;
import android.os.Bundle;

import com.pelrorix.knowledgeservice.activity.ArticleActivity;
import com.pelrorix.knowledgeservice.activity.ArticleActivity_;

/**
 * The article reader of continuing education (opened from the course list or a scanned code with
 * articalId, article = 1, channelId, state and zxing). It is the article screen itself:
 * ArticleActivity already reads these extras (full text for "article" 1, the exam of channelId),
 * so the reader with its views bound, ArticleActivity_, is opened with the same extras.
 */
public class OtherArticleAct extends ArticleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate still runs in full on this instance before the hand-off.
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ArticleActivity_.class);
        // Without extras, the target opens from a bare intent.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
