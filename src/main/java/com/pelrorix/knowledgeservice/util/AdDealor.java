/*
 * Turns a banner's type code into a navigation Intent and passes it to the IIntentToAction given
 * at construction, so the caller decides how the Intent is launched. dealWithIntent switches on
 * the banner type and picks the target screen. It then copies the banner's id or url into an extra
 * under the key that screen expects. A type code with no matching case does nothing.
 */
package com.pelrorix.knowledgeservice.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.pelrorix.knowledgeservice.activity.ArticleActivity_;
import com.pelrorix.knowledgeservice.activity.CoomWebviewActivity_;
import com.pelrorix.knowledgeservice.activity.JournalCurIssueAdActivity_;
import com.pelrorix.knowledgeservice.activity.JournalIssuesActivity_;
import com.pelrorix.knowledgeservice.activity.NewsDetailNewActivity_;
import com.pelrorix.knowledgeservice.activity.UserNotMemberActivity_;
import com.pelrorix.knowledgeservice.activity.VideoDetailActivity_;
import com.pelrorix.knowledgeservice.activity.VideoSpecialTopicActivity_;
import com.pelrorix.knowledgeservice.coom.DiscoveryItemManager;
import com.pelrorix.knowledgeservice.coom.coominterface.IIntentToAction;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardMainNewActivity;
import com.pelrorix.knowledgeservice.model.BannerDetailData;
import com.pelrorix.knowledgeservice.model.DiscoveryItemData;

public class AdDealor {
    /**
     * Receives every Intent built here; act is only used as the Intent's context and is never
     * asked to start anything itself.
     */
    private IIntentToAction intentAction;

    public AdDealor(IIntentToAction intentAction) {
        this.intentAction = intentAction;
    }

    /**
     * 跳转到相应页面
     */
    public void dealWithIntent(Activity act, BannerDetailData data) {
        // Extra keys differ per target ("id", "issuseId", "articalId", "newsId", "url") and must
        // keep matching what each screen reads; a type outside 0 to 8 falls through the switch
        // with no navigation.
        switch (data.getType()) {
            case 0://期刊
                intentAction.intentTo(new Intent(act, JournalIssuesActivity_.class).putExtra("id", data.getId()));
                break;
            case 1://当期推荐
                intentAction.intentTo(new Intent(act, JournalCurIssueAdActivity_.class).putExtra("issuseId", data.getId()));
                break;
            case 2://文章
                intentAction.intentTo(new Intent(act, ArticleActivity_.class)
                        .putExtra("articalId", data.getId()));
                break;
            case 3://发现
                // Discovery banners carry only an id, and the real target comes from
                // DiscoveryItemManager; an unknown id ends the case without navigating.
                DiscoveryItemData itemData = DiscoveryItemManager.getInstance().findData(data.getId());
                if (itemData == null) {
                    break;
                }
                Class activityClass = null;
                if (!TextUtils.isEmpty(itemData.getActivity())) {
                    try {
                        // The activity is resolved from its fully qualified class name at runtime;
                        // if the class is not found, the error is only printed, activityClass
                        // stays null and nothing is launched.
                        activityClass = Class.forName(itemData.getActivity());
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(itemData.getUrl())) {
                }

                // activityClass is null both when no class name was given and when loading failed,
                // so only discovery items naming a loadable class navigate; the item's url and
                // name travel along as "url" and "title".
                if (activityClass != null) {
                    Intent intent = new Intent(act, activityClass);
                    intent.putExtra("url", itemData.getUrl());
                    intent.putExtra("title", itemData.getName());
                    intentAction.intentTo(intent);
                }
                break;
            case 4:
                // Id "0" selects the not-member screen and any other id selects the card screen;
                // getId() must be non-null here because equals is called on it.
                if (data.getId().equals("0")) {//未开通
                    intentAction.intentTo(new Intent(act, UserNotMemberActivity_.class));
                } else {
                    intentAction.intentTo(new Intent(act, JournalCardMainNewActivity.class));
                }
                break;
            case 5://新闻
                intentAction.intentTo(new Intent(act, NewsDetailNewActivity_.class).putExtra("newsId", data.getId()));
                break;
            case 6://专题
                intentAction.intentTo(new Intent(act, VideoSpecialTopicActivity_.class).putExtra("id", data.getId()));
                break;
            case 7://视频
                intentAction.intentTo(new Intent(act, VideoDetailActivity_.class).putExtra("id", data.getId()));
                break;
            case 8://网页
                // This is the only case that passes the banner's url instead of its id.
                intentAction.intentTo(new Intent(act, CoomWebviewActivity_.class).putExtra("url", data.getUrl()));
                break;
        }
    }
}
