/*
 * Shows a list of ImageInfo figures from the launching intent as a swipeable pager, with a
 * position counter and a caption for the current page. initView reads the list and the start
 * index, and installs an adapter that builds one Glide-loaded ImageView per page. A page listener
 * keeps the counter and caption in step through showInfo. The view fields are never assigned in
 * this class, so they must be set before initView runs.
 */
package com.pelrorix.knowledgeservice.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-size viewer of an article's figures ("medias"), opened at "selectedPosition"; swiping
 * pages through them.
 */
public class ShowBigPicActivity extends BaseActivity {
    ViewPager vp_big_pic;
    TextView tv_index;
    TextView tv_pic_title;

    /**
     * Starts empty, so the adapter and showInfo handle zero pages when no list is passed.
     */
    private List<ImageInfo> medias = new ArrayList<>();

    void toBack() {
        finish();
    }

    @SuppressWarnings("unchecked")
    void initView() {
        Object extra = getIntent().getSerializableExtra("medias");
        // An absent or non-list extra keeps the empty list. The element type is not checked, so a
        // list holding other objects fails only when an item is read as ImageInfo.
        if (extra instanceof List) {
            medias = (List<ImageInfo>) extra;
        }
        // A missing index defaults to 0, the first figure.
        int selectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        vp_big_pic.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key is the ImageView itself, because instantiateItem returns the view
                // it adds.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Glide.with(activity) ties the load to the activity's lifecycle, so loads still
                // running stop when the activity is destroyed.
                Glide.with(ShowBigPicActivity.this).load(medias.get(position).getImgurl()).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page's view when the pager drops it, so only the pages the pager
                // keeps stay in the container.
                container.removeView((View) object);
            }
        });
        vp_big_pic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showInfo(position);
            }
        });
        // An out-of-range start index, such as 5 with 3 figures, is ignored, and the pager stays
        // on page 0.
        if (selectedPosition >= 0 && selectedPosition < medias.size()) {
            vp_big_pic.setCurrentItem(selectedPosition, false);
        }
        // Called directly so the opening page gets its counter and caption even when the pager
        // stays at 0 and reports no page change.
        showInfo(vp_big_pic.getCurrentItem());
    }

    private void showInfo(int position) {
        // An empty list clears both texts, so the counter never shows something like 1/0.
        if (position < 0 || position >= medias.size()) {
            tv_index.setText("");
            tv_pic_title.setText("");
            return;
        }
        // Positions are zero-based, so the second of four figures reads 2/4.
        tv_index.setText((position + 1) + "/" + medias.size());
        ImageInfo info = medias.get(position);
        // The caption is the title, the notes, or both on two lines. A title "Fig 1" with notes
        // "Side view" gives "Fig 1\nSide view", and notes alone show without a leading newline.
        String text = TextUtils.isEmpty(info.getTitle()) ? "" : info.getTitle();
        if (!TextUtils.isEmpty(info.getNotes())) {
            text = TextUtils.isEmpty(text) ? info.getNotes() : text + "\n" + info.getNotes();
        }
        tv_pic_title.setText(text);
    }
}
