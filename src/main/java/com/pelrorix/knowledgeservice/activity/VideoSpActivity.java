/*
 * Displays one video special topic: a header with its image, name, type, author, description,
 * favourite state and fee badge, and its videos shown as either a list or a grid. The topic id
 * comes from the "id" extra. initView sets up both adapters over one datas list, then calls
 * loadSpInfo and loadVideoesInSp. initHeaderView fills the header from videoSPData, which must be
 * set before it runs. onClick handles back, the list/grid toggle and expanding or collapsing the
 * description, chosen by view id.
 */
package com.pelrorix.knowledgeservice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.adapter.CoomVideoAdapter;
import com.pelrorix.knowledgeservice.adapter.VideoGvAdapter;
import com.pelrorix.knowledgeservice.coom.BaseFragmentActivity;
import com.pelrorix.knowledgeservice.model.VideoBaseData;
import com.pelrorix.knowledgeservice.model.VideoSPData;
import com.pelrorix.knowledgeservice.widget.CanRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.xutils.image.ImageOptions;
import org.xutils.x;

@Deprecated
public class VideoSpActivity extends BaseFragmentActivity implements CanRefreshLayout.OnLoadMoreListener {

    ImageView iv_img;
    TextView tv_name;
    TextView tv_type;
    TextView tv_writer;
    TextView tv_desc;
    ImageView iv_detail;
    TextView tv_favorite_flag;
    Button btn_buy;
    ImageView iv_flag;
    ImageView iv_change_content_type;
    LinearLayout ll_more;
    LinearLayout ll_no_content_hint;
    CanRefreshLayout cf_container;
    ListView lv_content;
    GridView gv_content;
    ScrollView can_content_view;
    ImageView iv_back;
    TextView tv_title;
    private CoomVideoAdapter adapter;
    private VideoGvAdapter gvAdapter;
    /**
     * The same list is handed to both adapters, so switching between list and grid does not need a
     * second data set.
     */
    private List<VideoBaseData> datas = new ArrayList<>();
    /**
     * Source for initHeaderView; it must be non-null before that method is called.
     */
    private VideoSPData videoSPData;
    /**
     * Topic id from the "id" extra; it stays null when the activity has no extras at all.
     */
    private String id;
    private String keyword = "";
    /**
     * 0 shows the ListView and 1 shows the GridView; onClick flips the value and the visibilities
     * together.
     */
    private int contentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_sp);
    }

    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // A missing key yields an empty string rather than null.
            id = extras.getString("id","");
        }
        tv_title.setText("视频专题");
        // Only pull-up load-more is enabled; pull-to-refresh is switched off.
        cf_container.setRefreshEnabled(false);
        cf_container.setLoadMoreEnabled(true);
        cf_container.setOnLoadMoreListener(this);


        adapter = new CoomVideoAdapter(datas);
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        gvAdapter = new VideoGvAdapter(datas);
        gv_content.setAdapter(gvAdapter);
        gv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        loadSpInfo();
        loadVideoesInSp();

    }

    private void initHeaderView() {
        // Sizing and image loading are skipped when there is no URL, leaving the view's layout
        // values as they are.
        if (!TextUtils.isEmpty(videoSPData.getImgUrl())) {
            iv_img.setPadding(0, 0, 0, 0);
            // Width is half of the screen width minus 50dp. On a 1080 px screen at density 3, that
            // is (1080 - 150) / 2 = 465 px, and the height becomes 465 * 9 / 16 = 261 px after
            // integer division.
            int width = (int) ((getResources().getDisplayMetrics().widthPixels - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics())) / 2);
            ViewGroup.LayoutParams layoutParams = iv_img.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width * 9 / 16;
            iv_img.setLayoutParams(layoutParams);
            // The corner radius scales with the width, so a 465 px width gives 465 / 100 = 4 px.
            ImageOptions imageOptions = new ImageOptions.Builder()
                    .setSize(width, layoutParams.height)
                    .setRadius(width / 100)
                    .setImageScaleType(ImageView.ScaleType.FIT_XY)
                    .build();
            x.image().bind(iv_img, videoSPData.getImgUrl(), imageOptions);
        }
        tv_name.setText(videoSPData.getName());
        // Type 0 gets one label; every other value gets the second label.
        if (videoSPData.getSpecialTopicType() == 0) {
            tv_type.setText("学术策划");
        } else {
            tv_type.setText("会议主办方");
        }
        tv_writer.setText(videoSPData.getWriter());
        tv_desc.setText(videoSPData.getDesc());
        // Only flag 1 counts as favourited and is styled filled with white text; any other value
        // gets the orange outline style.
        if (videoSPData.getFavoritesFlag() == 1) {
            tv_favorite_flag.setTextColor(Color.WHITE);
            tv_favorite_flag.setBackground(getResources().getDrawable(R.drawable.shape_rrect_ssolid_oragne));
            tv_favorite_flag.setText(R.string.in_favor);
        } else {
            tv_favorite_flag.setTextColor(getResources().getColor(R.color.colorOrange));
            tv_favorite_flag.setBackground(getResources().getDrawable(R.drawable.shape_rrect_oragne));
            tv_favorite_flag.setText(R.string.favor);
        }

        // The buy button is hidden in every case; only the badge below varies.
        btn_buy.setVisibility(View.GONE);
        iv_flag.setVisibility(View.VISIBLE);
        iv_flag.setVisibility(View.VISIBLE);
        // Badge priority is feeFlag 2, then feeFlag 1, then clubFlag 1, and the badge is hidden if
        // none match. For example, feeFlag 0 with clubFlag 1 shows the club badge.
        if (videoSPData.getFeeFlag() == 2) {
            iv_flag.setImageResource(R.mipmap.ic_purchase);
        } else if (videoSPData.getFeeFlag() == 1) {
            iv_flag.setImageResource(R.mipmap.ic_flag_fee);
        } else if (videoSPData.getClubFlag() == 1) {
            iv_flag.setImageResource(R.mipmap.ic_flag_club_in);
        } else {
            iv_flag.setVisibility(View.GONE);
        }

    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_change_content_type:
                // The icon shows the layout the tap would switch to next, and the list and grid
                // are never visible at the same time.
                if (contentType == 0) {
                    iv_change_content_type.setImageResource(R.mipmap.ic_video_list);
                    contentType = 1;
                    lv_content.setVisibility(View.GONE);
                    gv_content.setVisibility(View.VISIBLE);
                } else {
                    iv_change_content_type.setImageResource(R.mipmap.ic_video_gridview);
                    contentType = 0;
                    lv_content.setVisibility(View.VISIBLE);
                    gv_content.setVisibility(View.GONE);
                }
                updateLayout();
                break;
            case R.id.ll_more:
                // tag "0" means the description is collapsed
                if(v.getTag().equals("0")){
                    iv_detail.setImageResource(R.mipmap.ic_detail_up_arrow);
                    tv_desc.setMaxLines(Integer.MAX_VALUE);
                    v.setTag("1");
                }else{
                    iv_detail.setImageResource(R.mipmap.ic_detail_down_arrow);
                    // Collapsing restores the 3-line limit and resets the tag to "0".
                    tv_desc.setMaxLines(3);
                    v.setTag("0");
                }
        }
    }

    private void updateLayout(){
    }
    @Override
    public void onLoadMore() {

    }

    private void loadSpInfo() {

    }


    private void loadVideoesInSp() {

    }
}
