/*
 * Builds the message tab from two fixed box entries, one per name in NAMES, shown in a
 * swipe-to-refresh list. On each resume and each pull, both boxes reset to a placeholder marked
 * read. When the user is signed in, the fragment then asks the server for each box's first unread
 * page. A reply with records writes the newest record's text and time into the matching box and
 * marks it unread. The adapter always receives a fresh copy of boxes, while replies edit the
 * entries in boxes directly.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.MsgListActivity;
import com.pelrorix.knowledgeservice.adapter.MsgNewAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragment;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.MessageBaseData;
import com.pelrorix.knowledgeservice.model.MessageListBean;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 tab: the two message boxes, 系统消息 (type 0) and 系统反馈 (type 1), each with its latest
 * unread message and an unread mark; a box opens MsgListActivity with its type. Signed out, a tap
 * asks the user to log in.
 */
public class MsgFragment extends BaseFragment {
    /**
     * Each name's index is both the box's message type and its row position.
     */
    private static final String[] NAMES = {"系统消息", "系统反馈"};

    /**
     * Built in onCreateView. The HTTP replies index it by type, so its order must follow NAMES.
     */
    private final List<MessageBaseData> boxes = new ArrayList<>();
    private MsgNewAdapter adapter;
    private SwipeRefreshLayout srlContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        int statusHeight = ScreenUtils.getStatusHeight(getActivity());
        if (statusHeight > 0) {
            // The spacer takes the status bar height so the content starts below it; a height of
            // zero or less leaves the layout's value in place.
            view.findViewById(R.id.v_status_bar).getLayoutParams().height = statusHeight;
        }
        // Cleared first because onCreateView runs again whenever the view is recreated, and would
        // otherwise add duplicate boxes.
        boxes.clear();
        for (int i = 0; i < NAMES.length; i++) {
            MessageBaseData box = new MessageBaseData();
            box.setMessageType(i);
            box.setMessageTitle(NAMES[i]);
            boxes.add(box);
        }
        srlContent = view.findViewById(R.id.srl_content);
        srlContent.setColorSchemeResources(R.color.loading_1, R.color.loading_2, R.color.loading_3, R.color.loading_4);
        srlContent.setOnRefreshListener(this::loadBoxes);
        RecyclerView rvContent = view.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MsgNewAdapter();
        rvContent.setAdapter(adapter);
        // The position equals the box type because boxes are added in NAMES order; for example,
        // the second row opens type 1.
        adapter.setOnItemClickListener((a, v, position) -> {
            if (!ConstantValue.isLogin()) {
                new LoginHintDialogue(getActivity()).show(getActivity());
                return;
            }
            startActivity(new Intent(getActivity(), MsgListActivity.class).putExtra("type", position));
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter is null until onCreateView runs, so a resume with no view skips the load.
        if (adapter != null) {
            loadBoxes();
        }
    }

    private void loadBoxes() {
        // The spinner stops at once; the replies update the rows when they arrive.
        srlContent.setRefreshing(false);
        // Every load starts from the placeholder, so a box whose unread messages are gone returns
        // to the read state.
        for (MessageBaseData box : boxes) {
            box.setMessageContent(ConstantValue.isLogin() ? "暂无未读消息" : "登录后查看消息");
            box.setMessageTime("");
            box.setReadFlag(1);
        }
        // A new list is passed each time, but its entries are the same objects held in boxes.
        adapter.setNewData(new ArrayList<>(boxes));
        // When signed out, only the placeholders with the login hint are shown.
        if (!ConstantValue.isLogin()) {
            return;
        }
        // Two independent requests are sent, and each reply updates only the box at its own type
        // index.
        loadLatestUnread(0, ConstantValue.getMessageList(ConstantValue.userId, "1", 1, "0"));
        loadLatestUnread(1, ConstantValue.getMessageListFK(ConstantValue.userId, "2", 1, "0"));
    }

    /**
     * The first page of a box's unread messages (as MsgListActivity reads it); the newest one is
     * shown on the box.
     */
    private void loadLatestUnread(final int type, String url) {
        new HttpRequest(url).httpGet(new HttpCallback() {
            @Override
            public void callback(String result) {
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                // A non-zero status, or a fragment whose adapter is gone, leaves the placeholder
                // as it is.
                if (object.getStatus() != 0 || adapter == null) {
                    return;
                }
                // data arrives as a generic object, so it is written back to JSON and read again
                // as a MessageListBean.
                MessageListBean list = new Gson().fromJson(new Gson().toJson(object.getData()), MessageListBean.class);
                if (list.getRecords() == null || list.getRecords().isEmpty()) {
                    return;
                }
                // The first record is taken as the newest one.
                MessageListBean.RecordsDTO latest = list.getRecords().get(0);
                MessageBaseData box = boxes.get(type);
                MessageListBean.LastMessageInfoDTO last = latest.getLastMessageInfo();
                if (last != null) {
                    // For a record of type 1 the box shows the message title, and otherwise its
                    // content, with null becoming empty. For example, a type 1 record titled X
                    // shows X.
                    String content = latest.getType() == 1 ? last.getTitle() : last.getContent();
                    box.setMessageContent(content == null ? "" : content);
                    box.setMessageTime(last.getUpdateTime() == null ? "" : last.getUpdateTime());
                }
                // The box is marked unread even when last is null, because a record exists.
                box.setReadFlag(0);
                adapter.setNewData(new ArrayList<>(boxes));
            }
        });
    }
}
