/*
 * Drives a search screen bound to ActivityGlobalSearchNewBinding: the constructor resolves the
 * user id, wires the clear, cancel, search-action, clear-all and text-change listeners, then loads
 * the user's keyword history into a list. A search saves the trimmed keyword through KwHistoryDao,
 * reloads the history and opens AllSearchListActivity with the keyword. The datas list backs
 * KwHistoryLvNewAdapter, and each change to it is followed by notifyDataSetChanged. All history
 * reads, writes and deletes are keyed by userId, so getUserId must run before any of them.
 */
package com.pelrorix.knowledgeservice.firstPage.viewControl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.AllSearchListActivity;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.dao.KwHistoryDao;
import com.pelrorix.knowledgeservice.databinding.ActivityGlobalSearchNewBinding;
import com.pelrorix.knowledgeservice.db.KeyWordHistory;
import com.pelrorix.knowledgeservice.firstPage.adapter.KwHistoryLvNewAdapter;
import com.pelrorix.knowledgeservice.util.DateUtil;
import com.pelrorix.knowledgeservice.util.StringUtil;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.DelectHintDialogue;

import java.util.ArrayList;
import java.util.List;

public class GlobalSearchNewControl {
    private ActivityGlobalSearchNewBinding binding;
    private Activity activity;
    public ObservableField<String> key = new ObservableField<>("");

    private int index = 1;
    private int pageSize = 5;

    /**
     * Replaced by getUserId with ConstantValue.userId, or with a fixed visitor id when that is
     * empty, so all guests share one history.
     */
    private String userId = "";
    /**
     * Mutated in place rather than reassigned, and each change is followed by
     * adapter.notifyDataSetChanged so the list view redraws.
     */
    private List<KeyWordHistory> datas = new ArrayList<>();

    private KwHistoryLvNewAdapter adapter;

    private DataBingRecyclerAdapter baseRecyclerAdapter;

    public GlobalSearchNewControl(final ActivityGlobalSearchNewBinding binding, final Activity activity) {
        this.binding = binding;
        this.activity = activity;

        // Must come before getHistoryFromDb at the end of the constructor, since the history query
        // uses userId.
        getUserId();

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text triggers afterTextChanged below, which hides this clear button
                // again.
                binding.etSearchContent.setText("");
            }
        });

        // 取消
        binding.tvSearchOrCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel just finishes the activity; nothing is saved.
                activity.finish();
            }
        });


        //点击搜索
        binding.etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed by returning true; any
                // other action returns false so default handling still runs.
                if (actionCode == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(binding.etSearchContent);

                    // Input rejected by StringUtil.isNoContent shows a prompt, input failing
                    // StringUtil.isFormalPattern shows the notFormalHint message, and only input
                    // passing both is saved and searched.
                    if (StringUtil.isNoContent(binding.etSearchContent.getText().toString())) {
                        new ToastUtil(activity, "请先输入要搜索的内容", 1).show();
                    } else {
                        if (StringUtil.isFormalPattern(binding.etSearchContent.getText().toString())) {
                            // The saved entry holds the trimmed text with the current date, while
                            // goToResultActivity below gets the untrimmed text, so "  abc " is
                            // stored as "abc" but searched with its spaces.
                            KwHistoryDao.saveOrUpdateKwHistory(new KeyWordHistory(userId,
                                    binding.etSearchContent.getText().toString().trim(), DateUtil.getCurDate()));
                            // Reloads from the database so the list shows the saved or updated
                            // entry in the order the DAO returns.
                            getHistoryFromDb();
                            goToResultActivity(binding.etSearchContent.getText().toString());
                        } else {
                            new ToastUtil(activity, R.string.notFormalHint, 1).show();
                        }

                    }

                    return true;
                }
                return false;
            }
        });

        // Built once, so every clear-all tap reuses the same dialog.
        final DelectHintDialogue delectHintDialogue = new DelectHintDialogue(activity, "确定删除全部检索历史");
        delectHintDialogue.setOnCustomerClickListener(new DelectHintDialogue.OnCustomerClickListener() {
            @Override
            public void onOkClick() {
                // On confirm the section is hidden, all of this user's rows are deleted, and the
                // in-memory list is emptied so the adapter shows nothing.
                binding.llHistoryContainer.setVisibility(View.GONE);
                // 删除 某个用户 的 所有搜索记录
                KwHistoryDao.clearKwHistoryAll(userId);
                datas.clear();
                adapter.notifyDataSetChanged();
            }
        });

        binding.tvClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                delectHintDialogue.show(activity);
            }
        });

        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the clear button for one or more characters and hides it at zero.
                if (editable.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });

        // The adapter must exist before getHistoryFromDb, which calls adapter.notifyDataSetChanged
        // and would throw a NullPointerException on a null adapter.
        adapter = new KwHistoryLvNewAdapter(activity, datas);
        binding.lvKwHistory.setAdapter(adapter);
        getHistoryFromDb();
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token with flags 0, so the keyboard is hidden for the
        // window that view belongs to.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }


    private void getUserId() {
        userId = ConstantValue.userId;
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the visitor
        // id.
        if (TextUtils.isEmpty(userId)){
            userId = "visitor123456";
        }
    }


    /**
     * 从数据库获取 历史记录
     */
    private void getHistoryFromDb() {
        // Empties the list before refilling it, so a reload never appends a second copy of the
        // same entries.
        if (datas != null && datas.size() > 0) {
            datas.clear();
        }
        final List<KeyWordHistory> localDatas = KwHistoryDao.getKwHistory(userId);
        if (localDatas != null && localDatas.size() > 0) {
            binding.llHistoryContainer.setVisibility(View.VISIBLE);
            datas.addAll(localDatas);

            // 进入结果页
            binding.lvKwHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    goToResultActivity(datas.get(i).getKeyWord());
                }
            });

        } else {
            // A null or empty result hides the whole history section.
            binding.llHistoryContainer.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 删除单条搜索历史记录
     */
    public void removeHistoryItem(int position) {
        // Deletes from the database first, then from the list at the same position; an
        // out-of-range position makes datas.get throw before anything is deleted. With two items,
        // removing position 1 leaves one and the section stays visible.
        KwHistoryDao.deleteSingleKwHistory(userId, datas.get(position));
        datas.remove(position);
        adapter.notifyDataSetChanged();
        // Hides the section once the last entry is gone, matching the empty case in
        // getHistoryFromDb.
        if (datas.size() <= 0) {
            binding.llHistoryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The results are the full-text search's (AllSearchListActivity), which reads the key "keyword".
     */
    private void goToResultActivity(String kw) {
        // The host activity is cast to BaseActivity to call intentTo, so any other Activity type
        // throws a ClassCastException here.
        Bundle bundle = new Bundle();
        bundle.putString("keyword", kw);
        ((BaseActivity) activity).intentTo(AllSearchListActivity.class, bundle, false);

    }
}
