/*
 * Builds the thought home page: a title bar, a grid of shortcut entries and a vertical thought
 * list. Both lists belong to HomePageControl, which the layout binds to and which reloads the data
 * on each resume. A grid tap starts the activity whose class name the entry holds, found by
 * reflection. The publish button and the being-claimed row open their own screens.
 */
package com.pelrorix.knowledgeservice.thought.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.databinding.FragmentHomePageBinding;
import com.pelrorix.knowledgeservice.thought.activity.ArticleClaimActivity;
import com.pelrorix.knowledgeservice.thought.activity.ThoughtPubActivity;
import com.pelrorix.knowledgeservice.thought.adapter.BaseDbAdapter;
import com.pelrorix.knowledgeservice.thought.adapter.ThoughtAdapter;
import com.pelrorix.knowledgeservice.thought.model.TopSubModelItemData;
import com.pelrorix.knowledgeservice.thought.viewModel.HomePageControl;
import com.pelrorix.knowledgeservice.util.ScreenUtils;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;

public class HomePageFragment extends Fragment implements CanRefreshLayout.OnLoadMoreListener {
    private FragmentHomePageBinding binding;
    /**
     * Owns topSubModelList and thoughtList, which the two adapters display by reference.
     */
    private HomePageControl control;
    private ImageView ivBack;
    private TextView tvTitle;
    /**
     * Status bar height. After it sizes the top spacer it is set to -1, so the spacer is resized
     * only right after a positive height is measured.
     */
    private int statusHeight = 0;
    private BaseDbAdapter<TopSubModelItemData> topAdapter;
    private boolean hidden;

    public HomePageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page,  null, false);
        // The control must exist before initView, because the adapters are built from its lists.
        control = new HomePageControl(binding,getActivity());
        binding.setViewCtrl(control);
        statusHeight = ScreenUtils.getStatusHeight(getActivity());
        initView();
        return binding.getRoot();
    }

    private void initView() {
        ivBack = binding.getRoot().findViewById(R.id.ivBack);
        tvTitle = binding.getRoot().findViewById(R.id.tvTitle);
        // A height of 0 leaves the spacer at its layout size.
        if (statusHeight > 0) {
            binding.vTop.getLayoutParams().height = statusHeight;
            statusHeight = -1;
        }
        ivBack.setVisibility(View.GONE);
        tvTitle.setText("思想");
        binding.ivPubThought.setOnClickListener(this::goToPub);
        binding.rlClaim.setOnClickListener(this::clickClaim);
        // 105: data binding variable id of the top item
        topAdapter = new BaseDbAdapter<>(getContext(),control.topSubModelList,R.layout.item_gv_top_sub_model,105);
        binding.gvContent.setAdapter(topAdapter);
        // position indexes control.topSubModelList directly. An entry with an empty activity name
        // does nothing, and a name that matches no class only prints the stack trace.
        binding.gvContent.setOnItemClickListener((parent, view, position, id) -> {
            TopSubModelItemData itemData = control.topSubModelList.get(position);
            if (!TextUtils.isEmpty(itemData.getActivity())) {
                try {
                    Class<?> aClass = Class.forName(itemData.getActivity());
                    getActivity().startActivity(new Intent(getActivity(),aClass));
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        binding.rlBeing.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ArticleClaimActivity.class));
        });
        // The thought adapter shares control.thoughtList, so loads made through the control show
        // up once the adapter is notified.
        adapter = new ThoughtAdapter(control.thoughtList);
        binding.rvThought.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        binding.rvThought.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    private ThoughtAdapter adapter;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume while hidden is false reloads through the control, so coming back to the
        // page refreshes its data.
        if (!hidden) {
            control.loadData();
        }
    }

    public void goToPub(View view) {
        getActivity().startActivity(new Intent(getActivity(),ThoughtPubActivity.class));
    }

    /**
     * The dialog's button opens login through the host's intentTo, so the host activity must be a
     * BaseFragmentActivity or the cast fails.
     */
    private void showLoginHint() {
        LoginHintDialogue dialogue = new LoginHintDialogue(getActivity());
        dialogue.setOnCustomerClickListener(() -> {
            Intent intent = new Intent(getActivity(), NewLoginActivity.class);
            ((BaseFragmentActivity)getActivity()).intentTo(intent);
        });
        dialogue.show(getActivity());
    }

    @Override
    public void onLoadMore() {

    }

    public void clickClaim(View view) {

    }
}
