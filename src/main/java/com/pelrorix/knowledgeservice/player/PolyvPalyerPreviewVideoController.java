/*
 * Overlay that enforces a time-limited preview on a PolyvVideoView. After setMediaPlayer and
 * setHint, show() starts a check that re-posts itself through the Handler. Each check reads
 * position and duration and shows the progress hints while playback is under the preview limit.
 * Past the limit it shows the end hints and pauses the video. hiden() ends the loop, because
 * checkProgress then returns without posting again. Clicks on the hint button go to an optional
 * listener.
 */
package com.pelrorix.knowledgeservice.player;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.easefun.polyvsdk.video.IPolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPalyerPreviewVideoController extends FrameLayout {
    private PolyvVideoView videoView;
    private View view;
    private TextView tv_hint;
    private TextView tv_hint_controller;
    private static final int SHOW_PROGRESS = 1;
    private boolean isShowing = true;
    private String progressHint = "";
    private String progressControlHint = "";
    private String endHint = "";
    private String endControlHint = "";
    private static final int PREVIEW_THREDHOLD = 15;
    /**
     * Stays at Integer.MAX_VALUE unless progressHint contains %d, so a hint without that
     * placeholder never cuts playback off.
     */
    private int previewDuration = Integer.MAX_VALUE;
    private OnHintControllerClickListener onHintControllerClickListener;
    private OnStopListener listener;

    /**
     * Created on the thread that builds the view, so checkProgress runs on that thread and can
     * update the TextViews.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    checkProgress();
                    break;
            }
        }
    };

    public PolyvPalyerPreviewVideoController(Context context) {
        this(context, null);
    }

    public PolyvPalyerPreviewVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolyvPalyerPreviewVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LayoutInflater.from(getContext()).inflate(R.layout.polyv_controller_preview, this);
        initView();
    }

    private void initView() {
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        tv_hint_controller = (TextView) view.findViewById(R.id.tv_hint_controller);
        tv_hint_controller.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHintControllerClickListener != null) {
                    onHintControllerClickListener.onClick(v);
                }
            }
        });
    }

    /**
     * 设置视频播放器
     */
    public void setMediaPlayer(IPolyvVideoView player) {
        // Passing an IPolyvVideoView that is not a PolyvVideoView throws ClassCastException.
        videoView = (PolyvVideoView) player;
    }

    /**
     * 设置控制条的提示
     *
     * @param progressHint        播放过程的提示
     * @param progressControlHint 播放过程的控制提示
     * @param endHint             播放结束的提示
     * @param endControlHint      播放结束的控制
     */
    public void setHint(String progressHint, String progressControlHint, String endHint, String endControlHint) {
        this.progressHint = progressHint;
        this.progressControlHint = progressControlHint;
        this.endHint = endHint;
        this.endControlHint = endControlHint;
    }
    /**
     * Same as the four-argument form, but also stores the listener that checkProgress notifies on
     * every tick.
     */
    public void setHint(String progressHint, String progressControlHint, String endHint, String endControlHint,OnStopListener onStopListener) {
        this.progressHint = progressHint;
        this.progressControlHint = progressControlHint;
        this.endHint = endHint;
        this.endControlHint = endControlHint;
        this.listener = onStopListener;
    }

    /**
     * Call setMediaPlayer first, otherwise checkProgress returns before posting and no polling
     * starts.
     */
    public void show() {
        isShowing = true;
        checkProgress();
    }

    /**
     * The message already queued still runs, but it returns at the isShowing guard and posts
     * nothing, so the loop stops and the hints keep their last text.
     */
    public void hiden() {
        isShowing = false;
        checkProgress();
    }

    /**
     * 监测当前播放进度，并控制是否进行截断
     */
    private void checkProgress() {
        if (!isShowing) {
            return;
        }
        if (videoView == null) {
            return;
        }
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        // This runs on every tick that passes both guards, so it fires roughly once a second, not
        // once per playback.
        if(listener != null){
            listener.onStart();
        }
        // A zero position or duration means playback has not begun, so the hints are hidden and
        // checked again a second later.
        if (duration > 0 && position > 0) {
            tv_hint.setVisibility(VISIBLE);
            tv_hint_controller.setVisibility(VISIBLE);
            // progressHint is overwritten with the formatted text, so the limit is computed only
            // on the first playing tick; for example, a 600000 ms video gives 2 minutes and a
            // previewDuration of 120000.
            if (progressHint.contains("%d")) {
                int previewTime = getPreviewTime(duration);
                progressHint = String.format(progressHint, previewTime);
                previewDuration = previewTime * 60 * 1000;
            }
            if (position < previewDuration) {
                tv_hint.setText(progressHint);
                tv_hint_controller.setText(progressControlHint);
                handler.sendMessageDelayed(handler.obtainMessage(SHOW_PROGRESS), 1000);
            } else {
                if(listener != null){
                    listener.onStop();
                }
                tv_hint.setText(endHint);
                tv_hint_controller.setText(endControlHint);
                videoView.pause();
                handler.sendMessageDelayed(handler.obtainMessage(SHOW_PROGRESS), 300);
            }
        } else {
            tv_hint.setVisibility(GONE);
            tv_hint_controller.setVisibility(GONE);
            handler.sendMessageDelayed(handler.obtainMessage(SHOW_PROGRESS), 1000);
        }
    }

    /**
     * 计算预览时长
     *
     * @param duration 视频时长，以毫秒为单位
     * @return 以分钟为单位
     */
    private int getPreviewTime(int duration) {
        if (duration > 0) {
            // This gives 15% of the duration in tenths of a minute, and the branch below rounds it
            // up to whole minutes; for example, 3600000 ms gives time 90 and a result of 9
            // minutes.
            int time = duration * PREVIEW_THREDHOLD / (60 * 1000 * 10);
            if (time % 10 > 0) {
                return time / 10 + 1;
            } else {
                return time / 10;
            }
        }
        return 6;
    }

    public void setOnHintControllerClickListener(OnHintControllerClickListener onHintControllerClickListener){
        this.onHintControllerClickListener = onHintControllerClickListener;
    }

    public interface OnHintControllerClickListener{
        void onClick(View v);
    }

    public interface OnStopListener{
        void onStart();
        void onStop();
    }
}
