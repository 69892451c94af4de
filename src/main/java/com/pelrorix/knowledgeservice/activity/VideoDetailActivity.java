/*
 * Shows one video. initView reads the video id from the intent, builds two tabs (the introduction
 * fragment at index 0, comments at index 1), then fetches the video info and the comment count.
 * When the info arrives it is kept in videoData; the header and preview hint are filled from it,
 * and each tab implementing OnDataChanged is handed it. Favouring, commenting and the buy hint do
 * nothing until videoData is set. The comment badge is refreshed when the comment screen returns
 * or the comment tab reports a change.
 */
package com.pelrorix.knowledgeservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.google.android.material.tabs.TabLayout;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.VpAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.coominterface.OnDataChanged;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.fragment.CommentFragment;
import com.pelrorix.knowledgeservice.fragment.CommentFragment_;
import com.pelrorix.knowledgeservice.fragment.VideoSpFragment;
import com.pelrorix.knowledgeservice.fragment.VideoSpFragment_;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.CommentCountReqData;
import com.pelrorix.knowledgeservice.model.CommentCountRsp;
import com.pelrorix.knowledgeservice.model.FavorData;
import com.pelrorix.knowledgeservice.model.VideoDetailData;
import com.pelrorix.knowledgeservice.model.VideoInfoRsp;
import com.pelrorix.knowledgeservice.model.VideoRelatedReqData;
import com.pelrorix.knowledgeservice.player.PolyvPalyerPreviewVideoController;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.SimpleHintDialogue;
import com.pelrorix.knowledgeservice.R;

/**
 * 视频详情: the player, the video's title and maker, its introduction with the related videos
 * (VideoSpFragment_, type 6) and its comments (CommentFragment_); the video can be favoured and
 * commented. A paid or club video plays as a preview whose hint leads to buying or joining.
 */
public class VideoDetailActivity extends BaseFragmentActivity implements CommentFragment.OnCommentCountChanged {
    /**
     * A single video in favourites and comments.
     */
    private static final int BIZ_TYPE = 6;
    /**
     * Request code for the comment screen; onActivityResult reloads the comment count only for
     * this code.
     */
    private static final int COMMENT = 20;

    /**
     * These view fields are not assigned in this class; initView expects them all to be set, or it
     * fails with NullPointerException.
     */
    LinearLayout ll_root;
    ImageView iv_back;
    TextView tv_title;
    PolyvVideoView video_view;
    PolyvPalyerPreviewVideoController preview_controller;
    TextView tv_name;
    TextView tv_type;
    TabLayout tl_type;
    ViewPager vp_content;
    TextView tv_write_comment;
    TextView tv_msg_count;

    private String id;
    private VpAdapter adapter;
    private VideoDetailData videoData;

    /**
     * Only sets the layout; initView is not called from here, so the screen is filled only once
     * initView is invoked after the view fields are assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
    }

    public void initView() {
        // With no extras id stays null; with extras lacking an id key it becomes the empty string.
        // Either value is passed on to both fragments and to the requests.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            id = b.getString("id", "");
        }
        tv_title.setText("视频详情");
        iv_back.setOnClickListener(v -> finish());
        tv_write_comment.setOnClickListener(v -> onclickMsg());
        preview_controller.setMediaPlayer(video_view);
        preview_controller.setOnHintControllerClickListener(v -> onclickBuy());

        // Tab order matters: initHeaderView and doFavor cast index 0 to VideoSpFragment, so the
        // introduction tab must stay first.
        adapter = new VpAdapter(getSupportFragmentManager());
        Fragment videoSpFragment = new VideoSpFragment_();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The literal 6 matches BIZ_TYPE, the value given to the comments fragment and used for
        // favourites.
        bundle.putInt("type", 6);
        videoSpFragment.setArguments(bundle);
        adapter.addFragment(videoSpFragment, "简介");
        CommentFragment commentFragment = new CommentFragment_();
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        bundle1.putInt("bizType", BIZ_TYPE);
        commentFragment.setArguments(bundle1);
        adapter.addFragment(commentFragment, "精选评论");
        vp_content.setAdapter(adapter);
        // A limit of 2 covers both pages, so the page not on screen is not torn down when the user
        // switches tabs.
        vp_content.setOffscreenPageLimit(2);
        tl_type.setupWithViewPager(vp_content);

        // Both requests start together and may finish in either order; the count badge does not
        // depend on videoData.
        loadVideoInfo();
        getCountOfComment();
    }

    /**
     * 获取视频信息
     */
    private void loadVideoInfo() {
        HttpRequest httpRequest = new HttpRequest("http://video-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(new VideoRelatedReqData(ConstantValue.userId, id, 1, 1));
        request.setQueryType("getVideoInfo");
        httpRequest.httpPostMethod(mContext, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                // A BaseContentData result is treated as an error and only toasted; a VideoInfoRsp
                // with non-null info fills the screen; any other result, null info included, is
                // dropped without feedback.
                Object rspData = new ResultParser().parseResult(result, VideoInfoRsp.class);
                if (rspData instanceof BaseContentData) {
                    ToastUtil.showToastShort(getApplicationContext(), ((BaseContentData) rspData).getMsg());
                } else if (rspData instanceof VideoInfoRsp && ((VideoInfoRsp) rspData).getVideoInfo() != null) {
                    videoData = ((VideoInfoRsp) rspData).getVideoInfo();
                    // An empty id in the reply is replaced by the requested id, so favouring and
                    // commenting send a non-empty bizId.
                    if (TextUtils.isEmpty(videoData.getId())) {
                        videoData.setId(id);
                    }
                    initHeaderView();
                    // Tabs that implement OnDataChanged are handed the videoData reference itself.
                    for (int i = 0; i < adapter.getCount(); i++) {
                        if (adapter.getItem(i) instanceof OnDataChanged) {
                            ((OnDataChanged) adapter.getItem(i)).updateView(videoData);
                        }
                    }
                }
            }
        });
    }

    private void initHeaderView() {
        tv_title.setText(videoData.getTitle());
        tv_name.setText(videoData.getTitle());
        // Joins the non-empty writer, company and post time with four spaces, then appends the
        // play count; writer A, empty company, time T and 12 plays give A    T    12次播放, and all
        // three empty give just 12次播放.
        StringBuilder type = new StringBuilder();
        for (String s : new String[]{videoData.getWriter(), videoData.getCompany(), videoData.getPostTime()}) {
            if (!TextUtils.isEmpty(s)) {
                type.append(type.length() > 0 ? "    " : "").append(s);
            }
        }
        type.append(type.length() > 0 ? "    " : "").append(videoData.getPlayCount()).append("次播放");
        tv_type.setText(type);
        ((VideoSpFragment) adapter.getItem(0)).setFavorites(videoData.getFavoritesFlag() == 1);
        video_view.setVid(videoData.getVid());
        // clubFlag 1: for club members; feeFlag 1: paid and not bought (0 free, 2 bought)
        if (videoData.getClubFlag() == 1) {
            // Reached for every club video whatever its feeFlag, because clubFlag is tested first.
            preview_controller.setHint("可试看%d分钟", "开通会员观看完整视频", "试看结束", "开通会员观看完整视频");
            preview_controller.show();
        } else if (videoData.getFeeFlag() == 1) {
            preview_controller.setHint("可试看%d分钟", "购买观看完整视频", "试看结束", "购买观看完整视频");
            preview_controller.show();
        } else {
            preview_controller.hiden();
        }
    }

    /**
     * 试看提示：会员视频去读者俱乐部，付费视频去所在专题购买
     */
    private void onclickBuy() {
        // Nothing happens while videoData is null, that is, before the video info has loaded or
        // when loading failed.
        if (videoData == null) {
            return;
        }
        if (videoData.getClubFlag() == 1) {
            // Membership takes precedence as in initHeaderView; a video with neither clubFlag 1
            // nor a special topic id leaves the tap without effect.
            startActivity(new Intent(mContext, UserNotMemberActivity_.class));
        } else if (!TextUtils.isEmpty(videoData.getSpecialTopicId())) {
            intentTo(new Intent(mContext, VideoSpecialTopicActivity_.class).putExtra("id", videoData.getSpecialTopicId()));
        }
    }

    /**
     * 点击收藏按钮
     */
    public void doFavor(boolean isFavor) {
        if (videoData == null) {
            return;
        }
        // isFavor is the new state the user asked for; the not-logged-in path reverts the button
        // to !isFavor, and the server reply later resyncs it from favoritesFlag.
        if (!ConstantValue.isLogin()) {
            LoginHintDialogue dialogue = new LoginHintDialogue(mContext);
            dialogue.setOnCustomerClickListener(() -> intentTo(new Intent(mContext, NewLoginActivity.class)));
            dialogue.show(this, ll_root);
            ((VideoSpFragment) adapter.getItem(0)).setFavorites(!isFavor);
            return;
        }
        FavorData favorData = new FavorData(ConstantValue.userId);
        favorData.setBizId(videoData.getId());
        favorData.setBizType(BIZ_TYPE);
        // Only adding sends the title, link, author, source, time and thumbnail; removal
        // identifies the item by bizId and BIZ_TYPE alone.
        if (isFavor) {
            favorData.setBizTitle(videoData.getTitle());
            favorData.setBizUrl(videoData.getWebUrl());
            favorData.setAuthor(videoData.getWriter());
            favorData.setSource(videoData.getCompany());
            favorData.setReleaseTime(videoData.getPostTime());
            favorData.setThumbImg(videoData.getImageUrl());
        }
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(favorData);
        request.setQueryType(isFavor ? "saveJournalFavorites" : "delFavorite");
        httpRequest.httpPostMethod(mContext, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, BaseContentData.class);
                if (rspData instanceof BaseContentData) {
                    BaseContentData baseContentData = (BaseContentData) rspData;
                    // favoritesFlag changes only on success; on failure the server message is
                    // shown and the button below snaps back to the old flag, e.g. a failed favour
                    // leaves flag 0 and the button unfavoured.
                    if (baseContentData.getSuccess()) {
                        videoData.setFavoritesFlag(isFavor ? 1 : 0);
                        showCoomHint(isFavor ? "收藏成功" : "取消收藏成功");
                        if (!isFavor) {
                            // Only a removal posts a refresh to the previous activity; adding does
                            // not.
                            PostRefreshTool.postRefreshPreviousActivity(VideoDetailActivity.this);
                        }
                    } else {
                        showCoomHint(baseContentData.getMsg());
                    }
                    ((VideoSpFragment) adapter.getItem(0)).setFavorites(videoData.getFavoritesFlag() == 1);
                }
            }
        });
    }

    private void showCoomHint(String httpResHint) {
        SimpleHintDialogue dialogue = new SimpleHintDialogue(mContext);
        dialogue.setHintText(httpResHint);
        dialogue.show(this, ll_root);
    }

    /**
     * 获取评论数量信息
     */
    private void getCountOfComment() {
        HttpRequest httpRequest = new HttpRequest("http://user-api.example/app/appApi.do");
        DetailReqData request = new DetailReqData();
        request.setReqData(new CommentCountReqData(ConstantValue.userId, id, BIZ_TYPE));
        request.setQueryType("getResourceNum");
        httpRequest.httpPostMethod(null, request, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object rspData = new ResultParser().parseResult(result, CommentCountRsp.class);
                if (rspData instanceof CommentCountRsp) {
                    String num = ((CommentCountRsp) rspData).getCommentNum();
                    // An empty count and a non-numeric one both end as 0, the caught
                    // NumberFormatException leaving count at its initial value; e.g. 12 shows 12,
                    // while abc, 0 or -3 hide the badge.
                    int count = 0;
                    try {
                        count = TextUtils.isEmpty(num) ? 0 : Integer.parseInt(num);
                    } catch (NumberFormatException e) {
                    }
                    tv_msg_count.setText(count > 0 ? String.valueOf(count) : "");
                    tv_msg_count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * 点击评论按钮
     */
    public void onclickMsg() {
        if (videoData != null) {
            // Possible only after the info has loaded; the request code COMMENT brings the result
            // back through onActivityResult.
            startActivityForResult(new Intent(this, CommentActivity_.class)
                    .putExtra("bizId", videoData.getId())
                    .putExtra("bizType", BIZ_TYPE)
                    .putExtra("bizTitle", videoData.getTitle())
                    .putExtra("bizUrl", videoData.getWebUrl())
                    .putExtra("type", 1), COMMENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment in the pager receives every result, whatever the request code, so each
        // has to check the code itself.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) != null) {
                adapter.getItem(i).onActivityResult(requestCode, resultCode, data);
            }
        }
        // The count is reloaded on any return from the comment screen, regardless of resultCode.
        if (requestCode == COMMENT) {
            getCountOfComment();
        }
    }

    @Override
    public void updateCommentCount() {
        // Called by CommentFragment through OnCommentCountChanged; it reloads the count from the
        // server rather than taking a number.
        getCountOfComment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused whenever the activity leaves the foreground.
        video_view.pause();
    }

    @Override
    protected void onDestroy() {
        // The controller is hidden and the video view destroyed before super.onDestroy, while the
        // activity is still intact.
        preview_controller.hiden();
        video_view.destroy();
        super.onDestroy();
    }
}
