/*
 * Lets the user choose up to three favourite subjects from a server-supplied list and save the
 * choice. Each time the screen resumes, it fetches the user's saved subject codes, then the full
 * subject list, and marks which subjects are selected. It hands that list to SubjectChannelManager
 * and rebuilds two grids: "my" subjects, padded to three slots with empty placeholder entries, and
 * the remaining recommended subjects. Tapping an item in either grid adds it to the other grid's
 * adapter and flies a bitmap snapshot between the grids; the source item is removed when the
 * animation ends. The "my" grid can also be reordered by dragging, and submitting posts the chosen
 * ids and closes with RESULT_OK on success.
 */
package com.pelrorix.knowledgeservice.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.SubjectGvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.SubjectChannelManager;
import com.pelrorix.knowledgeservice.event.PostRefreshTool;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.BaseStringContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.AreaData;
import com.pelrorix.knowledgeservice.model.MySubjectChannelData;
import com.pelrorix.knowledgeservice.model.UserFavouriteKeywordbean;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.GridViewInScrollView;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;
import com.pelrorix.knowledgeservice.widget.TipsDialogue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

import butterknife.BindView;

/**
 * Item taps from both grids arrive in onItemClick, which tells them apart by the parent grid's
 * view id.
 */
public class SubjectChannelActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gv_my_subject)
    GridViewInScrollView gv_my_subject;
    @BindView(R.id.gv_recommend_subject)
    GridViewInScrollView gv_recommend_subject;

    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    private SubjectGvAdapter mySubjectAdapter;
    private SubjectGvAdapter recommendSubjectAdapter;
    /**
     * Backing list for mySubjectAdapter; besides real subjects it holds placeholder entries with
     * no id or name that pad the grid to three slots, and those placeholders are always kept at
     * the end.
     */
    private List<MySubjectChannelData> mySubjects = new ArrayList<MySubjectChannelData>();
    private List<MySubjectChannelData> recommendSubjects = new ArrayList<MySubjectChannelData>();
    /**
     * True while a fly animation is running; onItemClick ignores taps then, so two moves never
     * overlap.
     */
    boolean isMove = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_channel);
    }

    /**
     * Creates both adapters and all listeners; initSubject notifies these adapters, so they must
     * exist before any loaded data arrives.
     */
    public void initView() {

        iv_back.setOnClickListener(view -> finish());
        tv_title.setText(getResources().getString(R.string.subject));

        mySubjectAdapter = new SubjectGvAdapter(this, mySubjects, 1);
        gv_my_subject.setAdapter(mySubjectAdapter);
        gv_my_subject.setOnChangeListener(new GridViewInScrollView.OnChanageListener() {

            @Override
            public void onChange(int from, int to) {
                // Placeholder slots have an empty id and cannot be dragged, so the list is left
                // unchanged for them.
                MySubjectChannelData temp = mySubjects.get(from);
                if (TextUtils.isEmpty(temp.getId())) {
                    return;
                }
                // Moves the item with adjacent swaps, shifting everything between from and to by
                // one place; for example, from 0 to 2 on [A,B,C] gives [B,A,C] and then [B,C,A],
                // leaving A at index 2.
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(mySubjects, i, i + 1);
                    }
                } else if (from > to) {
                    for (int i = from; i > to; i--) {
                        Collections.swap(mySubjects, i, i - 1);
                    }
                }
                // After the swaps temp already sits at index to, so this write keeps the order the
                // swaps produced.
                mySubjects.set(to, temp);

                mySubjectAdapter.notifyDataSetChanged();
            }

            @Override
            public void getDrag(boolean isDrag) {
                mySubjectAdapter.setVisible(isDrag);
                // While dragging, only real subjects are shown; placeholders are dropped here and
                // added back when the drag ends.
                if (isDrag) {
                    //移除空数据
                    for (int i = 0; i < mySubjects.size(); i++) {
                        if (TextUtils.isEmpty(mySubjects.get(i).getName())) {
                            mySubjects.remove(mySubjects.get(i));
                            // Steps back one place so the element that shifted into index i after
                            // the removal is checked too.
                            i--;
                        }
                    }
                    mySubjectAdapter.setListDate(mySubjects);
                    mySubjectAdapter.notifyDataSetChanged();
                } else {
                    //添加空数据
                    int a = 3 - mySubjects.size();
                    for (int i = 0; i < a; i++) {
                        mySubjects.add(new MySubjectChannelData());
                    }
                    mySubjectAdapter.setListDate(mySubjects);
                    mySubjectAdapter.notifyDataSetChanged();
                }
            }
        });
        recommendSubjectAdapter = new SubjectGvAdapter(this, recommendSubjects);
        gv_recommend_subject.setAdapter(recommendSubjectAdapter);
        gv_my_subject.setOnItemClickListener(this);
        gv_recommend_subject.setOnItemClickListener(this);
        gv_recommend_subject.setOnChangeListener(null);
        btn_submit.setOnClickListener(view -> {
            if (ConstantValue.isLogin()) {
                // The size includes placeholders, but padding only fills up to three, so a size
                // above three means more than three entries.
                if (mySubjects != null && mySubjects.size()>3) {
                    TipsDialogue tipsDialogue = new TipsDialogue(mContext, "个人学科设置不可以超过3个！", "我知道了", false);
                    // The listener is empty; the dialogue only informs the user and changes
                    // nothing.
                    tipsDialogue.setOnCustomerClickListener(() -> {

                    });
                    tipsDialogue.show(SubjectChannelActivity.this,ll_root);
                } else {
                    updateUserSubjectList();
                }
            } else {
                // Submitting needs a login, so a guest is offered a jump to the login screen
                // instead.
                LoginHintDialogue hintDialogue = new LoginHintDialogue(mContext);
                hintDialogue.setOnCustomerClickListener(() -> intentTo(NewLoginActivity.class, false));
                hintDialogue.show(this);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the server on every resume, so both grids are rebuilt from server data and
        // any unsaved rearrangement is replaced.
        getSubjects();
    }

    private void updateUserSubjectList() {
        // The chosen ids are sent twice, URL-encoded inside the request URL and as the
        // userFavourite field of the JSON body with type 1.
        String mySubjectChannelsString = SubjectChannelManager.getInstance().getMySujectChannelIds(mySubjects);
        HttpRequest request = null;
        try {
            request = new HttpRequest(ConstantValue.saveUserGavouriteKeyword(ConstantValue.userId, 1, URLEncoder.encode(mySubjectChannelsString, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("userFavourite", mySubjectChannelsString);
        request.httpPostJson(this, new Gson().toJson(params), new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                BaseContentDataObject result = new Gson().fromJson(s, BaseContentDataObject.class);
                // For this endpoint, status 0 means success.
                if (result.getStatus() == 0) {
                    Log.e("NewTwo", GsonUtil.createJsonString(mySubjects));
                    // Strips placeholders (entries with an empty id) so only real subjects are
                    // stored by the manager.
                    for (int i = 0; i < mySubjects.size(); i++) {
                        if (TextUtils.isEmpty(mySubjects.get(i).getId())) {
                            mySubjects.remove(mySubjects.get(i));
                            i--;
                        }

                    }
                    SubjectChannelManager.getInstance().saveChannels(mySubjects);
                    PostRefreshTool.postRefreshPreviousActivity(SubjectChannelActivity.this);
                    // The previous screen is told to refresh first; RESULT_OK is set and the
                    // screen closes 2000 ms later.
                    new Handler().postDelayed(() -> {
                        setResult(RESULT_OK);
                        finish();
                    }, 2000);
                } else {
                    ToastUtil.showToastShort(mContext, result.getMessage());
                }
            }
        });
    }

    /**
     * Rebuilds both lists in place from the manager's current channels, then pads "my" subjects to
     * three slots and redraws both grids.
     */
    private void initSubject() {
        mySubjects.clear();
        recommendSubjects.clear();
        mySubjects.addAll(SubjectChannelManager.getInstance().getMySujectChannel());
        recommendSubjects.addAll(SubjectChannelManager.getInstance().getRestSujectChannel());
        LogUtils.e("加载数据");
        int a=3-mySubjects.size();
        for (int i = 0; i < a; i++) {
            mySubjects.add(new MySubjectChannelData());
        }
        mySubjectAdapter.notifyDataSetChanged();
        recommendSubjectAdapter.notifyDataSetChanged();
    }

    //获取用户关注学科
    private void getSubjects() {
        // The response's userFavourite field is a comma-separated list of subject codes; null data
        // or an empty string becomes an empty array, so no subject ends up selected.
        HttpRequest request = new HttpRequest(ConstantValue.getUserFavouriteKeywordList(ConstantValue.userId, 1));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                BaseContentDataObject result = new Gson().fromJson(s, BaseContentDataObject.class);
                if (result.getStatus() == 0) {
                    LogUtil.e("学科data  -->  " + new Gson().toJson(result.getData()));
                    if (result.getData() != null) {
                        // The generic data object is converted to JSON and back to turn it into a
                        // UserFavouriteKeywordbean.
                        UserFavouriteKeywordbean keywordbean = new Gson().fromJson(new Gson().toJson(result.getData()), UserFavouriteKeywordbean.class);
                        if (!TextUtils.isEmpty(keywordbean.getUserFavourite())) {
                            String keywords = keywordbean.getUserFavourite();
                            String[] keywordsArr = keywords.split(",");
                            getSubjectsList(keywordsArr);
                        } else {
                            getSubjectsList(new String[]{});
                        }
                    }else{
                        getSubjectsList(new String[]{});
                    }
                } else {
                    ToastUtil.showToastShort(mContext, result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                LogUtils.e("错误错误");
                super.onFinished();
            }
        });
    }

    /**
     * Turns each subject from the "father" list into a channel whose id is the subject's code, and
     * marks it selected when that code appears in mKeyWordList.
     */
    private void getSubjectsList(String[] mKeyWordList) {
        LogUtils.e("getSubjectsList");
        HttpRequest request = new HttpRequest(ConstantValue.getSubjectListUrl("father"));
        request.httpGet(new HttpCallback() {
            @Override
            public void callback(String s) {
                super.callback(s);
                BaseStringContentDataObject result = new Gson().fromJson(s, BaseStringContentDataObject.class);
                // Unlike the favourites request, this endpoint reports success with the string
                // "success", so it is parsed as BaseStringContentDataObject.
                if ("success".equals(result.getStatus())) {

                    Type type = new TypeToken<List<AreaData>>() {
                    }.getType();
                    List<AreaData> data = new Gson().fromJson(new Gson().toJson(result.getData()), type);
                    List<MySubjectChannelData> list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        MySubjectChannelData channel = new MySubjectChannelData();
                        channel.setId(data.get(i).getCode());
                        channel.setName(data.get(i).getName());
                        channel.setIsSelected(0);
                        for (String keyword : mKeyWordList) {
                            // A code repeated in the keyword list only sets the selected flag to 1
                            // again, so duplicates are harmless.
                            if (keyword.equals(data.get(i).getCode())) {
                                channel.setIsSelected(1);
                            }
                        }
                        // 判断是否为默认选择（是否必选）
                        if (i == 0 || i == 2 || i == 7) {
                            channel.setIsDefault(1);
                        } else {
                            channel.setIsDefault(0);
                        }
                        list.add(channel);
                    }
                    // The manager receives the whole list before initSubject reads back the "my"
                    // and remaining channels from it.
                    SubjectChannelManager.getInstance().update(list);
                    initSubject();
                } else {
                    ToastUtil.showToastShort(mContext, result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }

    //点击item 动画处理
    @Override
    public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
        // Taps are ignored while a fly animation is running.
        if (isMove) {
            return;
        }
        switch (parent.getId()) {
            case R.id.gv_my_subject:
                final MySubjectChannelData mySubjectData = ((SubjectGvAdapter) parent.getAdapter()).getItem(position);
                // Placeholder slots have no id, so tapping them does nothing.
                if (TextUtils.isEmpty(mySubjectData.getId())) {
                    return;
                }
                // Snapshots the tapped cell into an ImageView, which is the copy that flies across
                // the screen.
                final ImageView moveImageView = getView(view);
                if (moveImageView != null) {
                    TextView newTextView = view.findViewById(R.id.tv_subject_name);
                    final int[] startLocation = new int[2];
                    newTextView.getLocationInWindow(startLocation);
                    recommendSubjectAdapter.setVisible(false);
                    // The subject is added to the recommended adapter before the 50 ms delay, so
                    // the grid has laid out the new cell when the end point is measured from its
                    // last visible child.
                    recommendSubjectAdapter.addItem(-1, mySubjectData);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                // 获取终点的坐标
                                gv_recommend_subject.getChildAt(gv_recommend_subject.getLastVisiblePosition()).getLocationInWindow(endLocation);
                                // Tag 0 tells onAnimationEnd that the move started in the "my"
                                // grid.
                                gv_my_subject.setTag(0);
                                MoveAnim(moveImageView, startLocation, endLocation, mySubjectData, gv_my_subject);
                                // Only marks the source position; the item is actually removed
                                // from mySubjects in onAnimationEnd through
                                // mySubjectAdapter.remove().
                                mySubjectAdapter.setRemove(position);
                            } catch (Exception localException) {
                            }
                        }
                    }, 50L);
                }
                break;
            case R.id.gv_recommend_subject:
                final ImageView moveImageView2 = getView(view);
                if (moveImageView2 != null) {
                    int count=0;
                    // Counts only real subjects; placeholders have an empty id and are skipped.
                    for (MySubjectChannelData data : mySubjects) {
                        if (!TextUtils.isEmpty(data.getId())) {
                            count++;
                        }
                    }
                    if (count>=3) {
                        TipsDialogue tipsDialogue = new TipsDialogue(mContext, "个人学科设置不可以超过3个！", "我知道了", false);
                        tipsDialogue.setOnCustomerClickListener(() -> {

                        });
                        tipsDialogue.show(SubjectChannelActivity.this,ll_root);
                        return;
                    }
                    TextView newTextView2 = view.findViewById(R.id.tv_subject_name);
                    final int[] startLocation2 = new int[2];
                    newTextView2.getLocationInWindow(startLocation2);
                    final MySubjectChannelData moveChannel = ((SubjectGvAdapter) parent.getAdapter()).getItem(position);//获取点击的频道内容
                    mySubjectAdapter.setVisible(false);
                    //添加到最后一个
                    mySubjects.remove(mySubjects.size()-1);
                    mySubjectAdapter.addItem(count, moveChannel);
                    final int finalCount = count;
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            try {
                                int[] endLocation = new int[2];
                                // 获取终点的坐标
                                gv_my_subject.getChildAt(finalCount).getLocationInWindow(endLocation);
                                // Tag 1 sends onAnimationEnd down the branch for a move that
                                // started in the recommended grid.
                                gv_recommend_subject.setTag(1);
                                MoveAnim(moveImageView2, startLocation2, endLocation, moveChannel, gv_recommend_subject);
                                recommendSubjectAdapter.setRemove(position);
                            } catch (Exception localException) {
                            }
                        }
                    }, 50L);
                }
                break;
        }
    }

    /**
     * Adds a full-screen overlay layout to the window's decor view and puts the snapshot in it,
     * then translates the snapshot from startLocation to endLocation over 300 ms. The snapshot
     * from getView is not yet attached to a window, so initLocation is (0,0) and the snapshot sits
     * at the overlay's top-left. That is why the window coordinates can be used directly as
     * translation deltas.
     */
    private void MoveAnim(View moveView, int[] startLocation, int[] endLocation, final MySubjectChannelData moveChannel, final GridView clickGridView) {
        int[] initLocation = new int[2];
        //获取传递过来的VIEW的坐标
        moveView.getLocationInWindow(initLocation);
        //得到要移动的VIEW,并放入对应的容器中
        final ViewGroup moveViewGroup = getMoveViewGroup();
        final View mMoveView = getMoveView(moveViewGroup, moveView, initLocation);
        //创建移动动画
        TranslateAnimation moveAnimation = new TranslateAnimation(startLocation[0], endLocation[0], startLocation[1], endLocation[1]);
        moveAnimation.setDuration(300L);//动画时间
        //动画配置
        AnimationSet moveAnimationSet = new AnimationSet(true);
        // The snapshot does not stay at the end point; onAnimationEnd also removes it from the
        // overlay.
        moveAnimationSet.setFillAfter(false);//动画效果执行完毕后，View对象不保留在终止的位置
        moveAnimationSet.addAnimation(moveAnimation);
        mMoveView.startAnimation(moveAnimationSet);
        moveAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isMove = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                moveViewGroup.removeView(mMoveView);
                // 根据tag判断点击的是哪个GridView
                if ((Integer) clickGridView.getTag() == 0) {
                    recommendSubjectAdapter.setVisible(true);
                    recommendSubjectAdapter.notifyDataSetChanged();
                    mySubjectAdapter.remove();
                } else {
                    mySubjectAdapter.setVisible(true);
                    mySubjectAdapter.notifyDataSetChanged();
                    recommendSubjectAdapter.remove();
                }
                // Taps are accepted again only after both adapters have been updated.
                isMove = false;
                // Pads "my" subjects back to three slots; for example, moving B out of [A,B,C]
                // leaves two entries, so a is 1 and one placeholder is appended.
                int a=3-mySubjects.size();
                for (int i = 0; i < a; i++) {
                    mySubjectAdapter.addItem(-1, new MySubjectChannelData());
                }
            }
        });
    }

    private ImageView getView(View view) {
        // Any old cache is cleared first so the snapshot shows the cell as it is now, and caching
        // is turned off again after the bitmap is made.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        final Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return iv;
    }

    private View getMoveView(ViewGroup viewGroup, View view, int[] initLocation) {
        int x = initLocation[0];
        int y = initLocation[1];
        // The view is placed in the overlay with wrap-content size, and its left and top margins
        // set to the given window position.
        viewGroup.addView(view);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.leftMargin = x;
        mLayoutParams.topMargin = y;
        view.setLayoutParams(mLayoutParams);
        return view;
    }

    private ViewGroup getMoveViewGroup() {
        //window中最顶层的view
        ViewGroup moveViewGroup = (ViewGroup) getWindow().getDecorView();
        LinearLayout moveLinearLayout = new LinearLayout(this);
        moveLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        moveViewGroup.addView(moveLinearLayout);
        return moveLinearLayout;
    }
}
