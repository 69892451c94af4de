/*
 * Shows a vertical list of ArticleVM items in a RecyclerView, with a text view shown in its place
 * when there is nothing to show. onCreateView inflates the layout and calls initView, which builds
 * the adapter over an empty list and creates the Observer that callers get through getConsumer and
 * subscribe to a source of article lists. Each list passed to onNext either replaces the adapter
 * contents or, if empty, swaps the list for the no-data view. Tapping a row opens the article
 * detail screen, but only for items whose isComplete is true.
 */
package com.pelrorix.knowledgeservice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ArticleInfoActivity;
import com.pelrorix.knowledgeservice.activity.eduction.viewControl.EductionControl;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleVM;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.ConstantValue;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ArticleListFragment extends Fragment {

    private int type = 1;
    private Observer<List<ArticleVM>> consumer;
    private View view;
    private List<ArticleVM> articleVMS;
    private RecyclerView recyclerView;
    private TextView imageView;


    /**
     * Stores type in the arguments bundle under the key "data", so it is kept when the system
     * recreates the fragment, which constructor parameters would not be.
     */
    public static ArticleListFragment newInstance(int type) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("data", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_article_list, container, false);
        initView();
        return view;
    }

    /**
     * Returns null until onCreateView has run initView, so callers must subscribe only after the
     * view exists; each new view creates a new Observer.
     */
    public Observer<List<ArticleVM>> getConsumer() {
        return consumer;
    }



    private void initView() {
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_article_recyclerView);
        imageView = (TextView) view.findViewById(R.id.fragment_nodata_iv);
        articleVMS = new ArrayList<>();
        // 48 is the data binding variable id of the item layout
        baseRecyclerAdapter = new DataBingRecyclerAdapter<ArticleVM>((ArrayList<ArticleVM>) articleVMS, R.layout.item_mine_eduction, 48) {
            @Override
            protected void onBindViewHolder(DataBingViewHolder holder, final ArticleVM model, int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (model.isComplete()) {
                            ConstantValue.jjModel = model;
                            ArticleInfoActivity.openArticleInfoActivity(getActivity(), model, EductionControl.mine.get(), EductionControl.UserState, true);
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(baseRecyclerAdapter);
        consumer = new Observer<List<ArticleVM>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ArticleVM> articleVMs) {
                // An empty list only hides the RecyclerView and leaves the adapter's old items in
                // place; for example, a list of 3 followed by an empty list keeps 3 items in the
                // adapter but shows the no-data view. onError and onComplete do nothing, so a
                // failing source leaves the last state on screen.
                if (articleVMs.size() > 0) {
                    imageView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    baseRecyclerAdapter.refresh(articleVMs);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Assigned in initView and read by the observer's onNext, so it is null before the view is
     * created.
     */
    private DataBingRecyclerAdapter baseRecyclerAdapter;
}
