/*
 * Lists the logged-in user's member cards and lets the user open the rights screen for one of
 * them. The list is loaded when the view is created and loaded again on every later resume, but
 * only while the user is logged in. getUserJournalCardList hands off to getUsermembers. That
 * method fetches the user's members, drops items whose product id is "99", maps each remaining
 * item to a JournalCardData and puts the result in the adapter. It then shows either the list
 * layout or the empty layout. The page field only decides whether the new rows replace the adapter
 * data or are appended to it.
 */
package com.pelrorix.knowledgeservice.journalcard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.JournalCardHadLvNewQAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.FragmentJournalCardOverBinding;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.journalcard.activity.JournalCardRightActivity_;
import com.pelrorix.knowledgeservice.journalcard.activity.RightsDetailActivity_;
import com.pelrorix.knowledgeservice.model.GetMembersListBean;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListReqData;
import com.pelrorix.knowledgeservice.model.GetUserJournalCardListRspData;
import com.pelrorix.knowledgeservice.model.JournalCardData;
import com.pelrorix.knowledgeservice.util.LoginUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JournalCardOverFragment extends Fragment {
    private FragmentJournalCardOverBinding binding;
    GetUserJournalCardListReqData getUserJournalCardListReqData = new GetUserJournalCardListReqData();

    /**
     * The page number is never sent to the server; getUsermembers only compares it with 1 and then
     * adds one to it.
     */
    private int page = 0, rowsPerPage = 10;


    private JournalCardHadLvNewQAdapter journalCardHadLvNewQAdapter;

    GetUserJournalCardListRspData getUserJournalCardListRspData;
    /**
     * Starts true, so the first onResume skips loading; initView has already started that load.
     */
    Boolean firstLoad = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_journal_card_over, container, false);

        initView();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!firstLoad && LoginUtil.isLogin()) {
            binding.llHaveList.setVisibility(View.VISIBLE);
            // Setting page to 1 makes the next result replace the adapter data instead of being
            // added after the old rows.
            page = 1;
            getUserJournalCardList();
        }
        firstLoad = false;
    }

    void initView() {

        journalCardHadLvNewQAdapter = new JournalCardHadLvNewQAdapter(getContext());
        // Type 2 is passed to the adapter before it is attached.
        journalCardHadLvNewQAdapter.setType(2);
        binding.canContentView.setAdapter(journalCardHadLvNewQAdapter);
        binding.canContentView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.canContentView.setItemAnimator(new DefaultItemAnimator());
        journalCardHadLvNewQAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_journalCardRights) {
                Bundle bundle = new Bundle();
                bundle.putInt("payModeType", 1);

                // The card comes from the adapter's own data at the clicked position; it is sent
                // with payModeType 1.
                bundle.putSerializable("journalCardData", (Serializable) ((List<JournalCardData>) adapter.getData()).get(position));
                ((BaseFragmentActivity) getActivity()).intentTo(JournalCardRightActivity_.class, bundle, false);
            }

        });
        // Loading more calls the same request as the first load.
        journalCardHadLvNewQAdapter.setOnLoadMoreListener(() -> getUserJournalCardList(), binding.canContentView);

        if (LoginUtil.isLogin()) {

            binding.llHaveList.setVisibility(View.VISIBLE);
            getUserJournalCardList();
        } else {

            // A logged-out user sees neither layout; no request is made.
            binding.llNotHaveList.setVisibility(View.GONE);
            binding.llHaveList.setVisibility(View.GONE);
        }


    }

    private void getUsermembers() {


        // The request uses the global ConstantValue.userId with the fixed arguments 2 and "".
        HttpRequest httpRequest = new HttpRequest(ConstantValue.getUserMembers(ConstantValue.userId, 2, ""));
        httpRequest.httpGet(new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after the response is handled as well as after it fails, so the load-more
                // state ends either way.
                journalCardHadLvNewQAdapter.loadMoreEnd(true);

            }

            @Override
            public void callback(String result) {


                super.callback(result);
                GetMembersListBean getMembersListBean = new Gson().fromJson(result, GetMembersListBean.class);
                if (getMembersListBean.getStatus() == 0) {
                    // Only the first inner list of getData() is read; any further inner lists are
                    // ignored.
                    if (getMembersListBean.getData() != null && getMembersListBean.getData().size() > 0) {

                        // The 1 is only the starting capacity; the list grows as items are added.
                        List<GetMembersListBean.DataDTO> temp = new ArrayList<>(1);

                        // 过滤掉会员产品 id 为 "99" 的项
                        for (int i = 0; i < getMembersListBean.getData().get(0).size(); i++) {

                            if (!"99".equals(getMembersListBean.getData().get(0).get(i).getMemberProductId())) {
                                temp.add(getMembersListBean.getData().get(0).get(i));
                            }

                        }


                        // If every member was filtered out, the empty layout is shown just as for
                        // an empty response.
                        if (temp.size() > 0) {

                            getUserJournalCardListRspData = new GetUserJournalCardListRspData();

                            List<JournalCardData> journalCardDatasTemp = new ArrayList<>();
                            for (int i = 0; i < temp.size(); i++) {
                                JournalCardData journalCardData = new JournalCardData();

                                journalCardData.setJournalCardId(temp.get(i).getMemberProductId());
                                journalCardData.setJournalCardName(temp.get(i).getMemberProductName());
                                journalCardData.setStartTime(temp.get(i).getStartDate());
                                journalCardData.setEndTime(temp.get(i).getEndDate());
                                journalCardData.setMaxLoad(temp.get(i).getDownLimit());
                                // Both max load and articles left are set from getDownLimit.
                                journalCardData.setArticalSurplus(temp.get(i).getDownLimit());
                                journalCardData.setSpecIds(temp.get(i).getMemberProductSpec());
                                journalCardData.setOtherRights(temp.get(i).getMemberProductNote());

                                journalCardDatasTemp.add(journalCardData);
                            }

                            getUserJournalCardListRspData.setJournalCardList(journalCardDatasTemp);

                            binding.llHaveList.setVisibility(View.VISIBLE);
                            binding.llNotHaveList.setVisibility(View.GONE);


                            // Example: the first load runs with page 0, so the rows are appended
                            // and page becomes 1. A resume sets page to 1, so the rows replace the
                            // list and page becomes 2.
                            if (page == 1) {
                                journalCardHadLvNewQAdapter.setNewData(getUserJournalCardListRspData.getJournalCardList());
                            } else {
                                journalCardHadLvNewQAdapter.addData(getUserJournalCardListRspData.getJournalCardList());
                            }
                            journalCardHadLvNewQAdapter.loadMoreEnd(true);
                            page++;
                        } else {
                            binding.llHaveList.setVisibility(View.GONE);
                            binding.llNotHaveList.setVisibility(View.VISIBLE);
                        }


                    } else {
                        binding.llHaveList.setVisibility(View.GONE);
                        binding.llNotHaveList.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A nonzero status shows the server's message as a toast and switches to the
                    // empty layout.
                    ToastUtil.showToastShort(getContext(), getMembersListBean.getMessage());
                    binding.llHaveList.setVisibility(View.GONE);
                    binding.llNotHaveList.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * 获取用户的会员卡列表
     */
    private void getUserJournalCardList() {

        // Same as getUsermembers; both the first load and load-more come through here.
        getUsermembers();

    }

    /**
     * Opens the rights detail screen for the given card.
     */
    public void toRightsHad(JournalCardData journalCardData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("journalCardData", (Serializable) journalCardData);
        ((BaseFragmentActivity) getActivity()).intentTo(RightsDetailActivity_.class, bundle, false);

    }

}
