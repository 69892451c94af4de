/*
 * Two-level picker: the left list holds top-level subjects and the right list holds the chosen
 * subject's specialties, both drawn by MenuAdapter. initDatas turns each SujectTree into a
 * SubjectLeaf, flagged when it has children. show then binds adapters to those lists and wires the
 * clicks. Every outcome reaches the single OnSelectListener: a leaf when a childless parent or a
 * child is tapped, and null when one of the blank areas is tapped. The adapters keep references to
 * parentDatas and childDatas, so those lists are mutated in place rather than replaced.
 */
package com.pelrorix.knowledgeservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.MenuAdapter;
import com.pelrorix.knowledgeservice.model.SubjectLeaf;
import com.pelrorix.knowledgeservice.model.SujectTree;

import java.util.ArrayList;
import java.util.List;

public class MultiMenuView extends LinearLayout {
    private Context context;
    /**
     * Source trees, parallel by index to parentDatas; the parent click handler reads children from
     * here.
     */
    private List<SujectTree> datas = new ArrayList<>();
    private List<SubjectLeaf> parentDatas = new ArrayList<>();
    /**
     * Cleared and refilled on each parent tap; the right-hand adapter reads this same list.
     */
    private List<SubjectLeaf> childDatas = new ArrayList<>();

    private ListView lv_level1;
    private ListView lv_level2;
    private View v_inflate1;
    private View v_inflate2;
    private View ll_null;

    private MenuAdapter parentListViewAdapter;
    private MenuAdapter childListViewAdapter;

    //一级LisView自定义适配器

    //二级LisView自定义适配器

    private int parentSelectedPosition = 0;
    /**
     * Read only when show builds the child adapter and in setDefaultSelect; nothing here changes
     * it from 0.
     */
    private int childSelectedPosition = 0;

    private OnSelectListener mOnSelectListener;

    public MultiMenuView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public MultiMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    /**
     * The list is stored as given, not copied. A null or empty list leaves parentDatas empty. Call
     * this before show: this method does not notify an adapter that is already bound.
     */
    public void initDatas(List<SujectTree> list) {
        datas = list;
        parentDatas.clear();
        if (datas != null && datas.size() > 0) {
            for (SujectTree subject : datas) {
                SubjectLeaf subjectLeaf = new SubjectLeaf(subject);
                if (subject.getYsSpecialtyList() != null && subject.getYsSpecialtyList().size() > 0) {
                    subjectLeaf.setHasChild(true);
                }
                parentDatas.add(subjectLeaf);
            }
        }
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_multi_menu, this, true);
        lv_level1 = (ListView) findViewById(R.id.lv_level1);
        lv_level2 = (ListView) findViewById(R.id.lv_level2);
        v_inflate1 = findViewById(R.id.v_inflate1);
        v_inflate2 = findViewById(R.id.v_inflate2);
        ll_null = findViewById(R.id.ll_null);
    }


    public void show() {
        // Adapters are recreated on every show. The parent listener below uses
        // childListViewAdapter, which is assigned further down, before any tap can happen.
        parentListViewAdapter = new MenuAdapter(context, parentDatas, R.mipmap.ic_bg_green_ele, R.drawable.choose);
        parentListViewAdapter.setTextSize(14f);
        lv_level1.setAdapter(parentListViewAdapter);
        parentListViewAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: with three trees where only the second has two specialties, tapping
                // position 1 fills the right list with those two and reports nothing. Tapping
                // position 0 empties the right list and reports parentDatas.get(0) at once.
                if (position < datas.size()) {
                    childDatas.clear();
                    if (datas.get(position).getYsSpecialtyList() != null
                            && datas.get(position).getYsSpecialtyList().size() > 0) {
                        childDatas.addAll(datas.get(position).getYsSpecialtyList());
                        childListViewAdapter.notifyDataSetChanged();
                    } else {
                        childListViewAdapter.notifyDataSetChanged();
                        if (mOnSelectListener != null) {
                            mOnSelectListener.getValue(parentDatas.get(position));
                        }
                    }
                }
            }
        });

        childListViewAdapter = new MenuAdapter(context, childDatas, R.mipmap.ic_bg_green_ele, R.drawable.choose);
        childListViewAdapter.setTextSize(14f);
        childListViewAdapter.setSelectedPositionNoNotify(childSelectedPosition);
        lv_level2.setAdapter(childListViewAdapter);

        // 二级列表点击监听器
        childListViewAdapter.setOnItemClickListener(new MenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (mOnSelectListener != null) {
                    // Reports the tapped child item from the right-hand list.
                    mOnSelectListener.getValue(childDatas.get(position));
                }
            }
        });
        // The two filler views and the empty-area view report null instead of an item.
        v_inflate1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.getValue(null);
                }
            }
        });
        v_inflate2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.getValue(null);
                }
            }
        });
        ll_null.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.getValue(null);
                }
            }
        });
    }

    /**
     * Moves each list to its stored position, which is 0 for both unless changed elsewhere.
     */
    public void setDefaultSelect() {
        lv_level1.setSelection(parentSelectedPosition);
        lv_level2.setSelection(childSelectedPosition);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void getValue(SubjectLeaf subjectLeaf);
    }
}
