/*
 * Shows a grid of discovery entries taken from DiscoveryItemManager, and a tap opens the screen
 * that the entry names by class, passing the entry's URL and name as extras. Two of those screens
 * need a user id; without one, the tap opens the login screen instead and passes the wanted class
 * along. Whenever the view is built, or the fragment resumes with a user id set, it posts a
 * new-message query. It then shows the size of the returned list as a badge on the sixth grid
 * cell.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.draft.activity.TouSGActivity;
import com.pelrorix.knowledgeservice.activity.draft.bean.NewMessage;
import com.pelrorix.knowledgeservice.activity.eduction.activity.EductionActivity;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.adapter.DiscoveryGvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragment;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.coom.DiscoveryItemManager;
import com.pelrorix.knowledgeservice.databinding.FragmentDiscoveryBinding;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.model.BaseReqData;
import com.pelrorix.knowledgeservice.model.DiscoveryItemData;
import com.pelrorix.knowledgeservice.util.GsonUtil;
import com.pelrorix.knowledgeservice.util.ScreenUtils;

import java.util.List;

public class DiscoveryFragment extends BaseFragment {
    /**
     * Entries read from DiscoveryItemManager and handed to the grid adapter; onResume also logs
     * them as JSON.
     */
    private List<DiscoveryItemData> datas;
    private DiscoveryGvAdapter adapter;
    FragmentDiscoveryBinding binding;
    /**
     * Status bar height used to size the top spacer; after it is applied the field is set to -1.
     */
    private int statusHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_discovery, container, false);
        // initView reads the binding, so it can only run after inflation.
        initView();
        return binding.getRoot();
    }

    public void initView() {
        // The spacer above the title bar takes the status bar height so the content starts below
        // it; a height of 0 or less leaves the inflated layout value in place.
        if ((statusHeight = ScreenUtils.getStatusHeight(getActivity())) > 0) {
            binding.vTop.getLayoutParams().height = statusHeight;
            statusHeight = -1;
        }

        binding.top.tvTitle.setText(getResources().getString(R.string.discovery));
        binding.top.ivBack.setVisibility(View.GONE);
        datas = DiscoveryItemManager.getInstance().getDatas();
        adapter = new DiscoveryGvAdapter(getContext(), datas, binding.gvDiscovery.getNumColumns());
        binding.gvDiscovery.setAdapter(adapter);
        binding.gvDiscovery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Class c = null;
                // The entry comes from the adapter, so the position maps to the tapped cell's
                // data.
                DiscoveryItemData item = (DiscoveryItemData) parent.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(item.getActivity())) {
                    try {
                        // The entry stores a fully qualified class name; a name that cannot be
                        // loaded is printed and leaves c null, so the tap does nothing.
                        c = Class.forName(item.getActivity());
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (!TextUtils.isEmpty(item.getUrl())) {
                }
                // A screen opens only when a class was loaded; an entry that has just a URL and no
                // class name starts nothing here.
                if (c != null) {
                    if (c.equals(EductionActivity.class) || c.equals(TouSGActivity.class)) {
                        // An empty user id means no one is signed in, and these two screens then
                        // go through the login screen.
                        if (TextUtils.isEmpty(ConstantValue.userId)) {//未登录
                            showLoginHint(c);
                            return;
                        }
                    }

                    Intent intent = new Intent(getActivity(), c);
                    intent.putExtra("url", item.getUrl());
                    intent.putExtra("title", item.getName());
                    ((BaseFragmentActivity) getActivity()).intentTo(intent);
                }

            }
        });
        // Requests the badge count as soon as the grid exists; onResume requests it again.
        getNetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.json(datas);
        getNetData();
    }

    /**
     * Shows the count on the sixth grid cell. Counts of 100 or more show "99" (for example 150
     * shows "99"), and 0 or less hides the badge. Nothing changes while the sixth item has no
     * laid-out cell.
     */
    public void updateMagazineItem(int coumt) {
        // Badge on the sixth grid item
        View child = binding.gvDiscovery.getChildAt(5 - binding.gvDiscovery.getFirstVisiblePosition());
        // getChildAt counts only laid-out cells, starting from the first visible one, so the index
        // of item 5 is shifted. With first visible position 2, the sixth item is child 3. When
        // that item is scrolled off, or the first visible position is above 5, the lookup gives
        // null.
        if (child == null) {
            return;
        }
        // The cell's tag is taken as the adapter's ViewHolder, which holds the red badge view.
        DiscoveryGvAdapter.ViewHolder vh = (DiscoveryGvAdapter.ViewHolder) child.getTag();

        if (coumt < 100) {
            if (coumt > 0) {
                vh.getRed_remind_dot().setVisibility(View.VISIBLE);
                vh.getRed_remind_dot().setText(String.valueOf(coumt));
            } else {
                vh.getRed_remind_dot().setVisibility(View.GONE);
            }
        } else {
            vh.getRed_remind_dot().setVisibility(View.VISIBLE);
            vh.getRed_remind_dot().setText("99");
        }
    }

    public void getNetData() {
        // Without a user id no request is sent, and the badge keeps whatever state it had.
        if (TextUtils.isEmpty(ConstantValue.userId)) {
            return;
        }
        BaseReqData req = new BaseReqData();
        req.setUserId(ConstantValue.userId);

        HttpRequest request = new HttpRequest("https://app.service.example/api/app/touShenGaoApi.do");
        DetailReqData data = new DetailReqData();
        // The queryType selects the new-message query at the endpoint, and the user id travels
        // inside the request data.
        data.setQueryType("draftNewMessage");
        LogUtils.json(req);
        data.setReqData(req);
        request.httpPost(data, null, new HttpCallback() {
            @Override
            public void callback(String result) {
                // A null result or the literal text "null" counts as zero messages, which hides
                // the badge.
                if (result != null && !TextUtils.equals(
                        "null", result)) {
                    NewMessage newMessage = GsonUtil.GsonToBean(result, NewMessage.class);
                    // The badge number is the count of entries in the returned new-message list.
                    updateMagazineItem(newMessage.getNewMessageList().size());
                } else {
                    updateMagazineItem(0);
                }
            }
        });
    }

    /**
     * The target class rides in the "data" extra of the login intent.
     */
    private void showLoginHint(Class clazz) {
        Intent intent = new Intent(getActivity(), NewLoginActivity.class);
        intent.putExtra("data", clazz);
        ((BaseFragmentActivity) getActivity()).intentTo(intent);
    }
}
