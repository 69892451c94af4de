/*
 * Binds ArticleListItem rows into a list. Each row shows the item's title, a cl_sp view that is
 * hidden on the first row, and a tv_state label whose text and background come from the item's
 * integer state. The adapter-wide huiyuan value, set through setHuiyuan, changes only the label
 * for state 0. It must therefore be set before rows are bound, and rows already on screen keep
 * their old label until they are bound again.
 */
package com.pelrorix.knowledgeservice.activity.eduction.adapter;

import android.os.Build;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.viewModel.ArticleListItem;
import com.pelrorix.knowledgeservice.widget.MyBaseQuickAdapter;

import java.util.List;

public class ArticleInfoAdapter extends MyBaseQuickAdapter<ArticleListItem, BaseViewHolder> {

    /**
     * Read only when a row's state is 0. The value 1 picks "答题", and any other value, including
     * the default 0, picks "阅读".
     */
    private int huiyuan;

    public void setHuiyuan(int huiyuan) {
        this.huiyuan = huiyuan;
    }

    public ArticleInfoAdapter(int layoutResId, List<ArticleListItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListItem item) {
        // cl_sp is shown at every position except 0. With items A, B, C, only B and C show it.
        helper.setVisible(R.id.cl_sp, helper.getPosition() != 0)
                .setText(R.id.tv_title, item.getTitle());

        // The label is reapplied on every bind because the view holder is reused across rows.
        TextView view = helper.getView(R.id.tv_state);
        setArticleState(view, item.getState());

    }


    /**
     * Maps state 0 to "答题" or "阅读" depending on huiyuan, 1 to "已完成", 2 to "答题中" and 3 to "答题完成".
     * Every case sets white text. The background is tv_type_gray for 1, tv_type_green for 2 and
     * tv_type_background for 0 and 3. A value outside 0 to 3 matches no case and leaves the view
     * as it was.
     */
    public void setArticleState(TextView tv, int state) {
        switch (state) {
            case 0:
                // The two branches differ only in text; the color and background are the same.
                if (huiyuan == 1) {
                    //文章为会员文章
                    tv.setText("答题");
                    // Context.getColor exists only from API 23, so older devices use
                    // Resources.getColor. The API 21 checks guard Context.getDrawable the same
                    // way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tv.setTextColor(tv.getContext().getColor(R.color.colorWhite));
                    } else {
                        tv.setTextColor(tv.getContext().getResources().getColor(R.color.colorWhite));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        tv.setBackground(tv.getContext().getDrawable(R.drawable.tv_type_background));
                    } else {
                        tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.tv_type_background));
                    }
                } else {
                    //文章为免费文章
                    tv.setText("阅读");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tv.setTextColor(tv.getContext().getColor(R.color.colorWhite));
                    } else {
                        tv.setTextColor(tv.getContext().getResources().getColor(R.color.colorWhite));
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        tv.setBackground(tv.getContext().getDrawable(R.drawable.tv_type_background));
                    } else {
                        tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.tv_type_background));
                    }

                }
                break;
            case 1:
                //已完成
                tv.setText("已完成");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextColor(tv.getContext().getColor(R.color.colorWhite));
                } else {
                    tv.setTextColor(tv.getContext().getResources().getColor(R.color.colorWhite));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tv.setBackground(tv.getContext().getDrawable(R.drawable.tv_type_gray));
                } else {
                    tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.tv_type_gray));
                }
                break;
            case 2:
                //答题中
                tv.setText("答题中");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextColor(tv.getContext().getColor(R.color.colorWhite));
                } else {
                    tv.setTextColor(tv.getContext().getResources().getColor(R.color.colorWhite));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tv.setBackground(tv.getContext().getDrawable(R.drawable.tv_type_green));
                } else {
                    tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.tv_type_green));
                }
                break;
            case 3:
                //答题完成
                tv.setText("答题完成");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextColor(tv.getContext().getColor(R.color.colorWhite));
                } else {
                    tv.setTextColor(tv.getContext().getResources().getColor(R.color.colorWhite));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    tv.setBackground(tv.getContext().getDrawable(R.drawable.tv_type_background));
                } else {
                    tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.tv_type_background));
                }
                break;
        }
    }



}
