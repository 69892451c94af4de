/*
 * Builds a thought from the text box and the picked pictures, then sends it in two stages.
 * picPaths is shared by the picture grid, which shows and edits it, and by the upload chain, which
 * reads it by index. submit checks login and text, and uploadNext then calls itself once per
 * picture, adding each returned id to fileIds. publish runs only after the last id arrives. The
 * submit button is disabled for the whole chain and enabled again when an upload fails or the
 * publish request finishes.
 */
package com.pelrorix.knowledgeservice.thought.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.activity.ImageSelectActivity;
import com.pelrorix.knowledgeservice.activity.login.NewLoginActivity;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.coom.ConstantValue;
import com.pelrorix.knowledgeservice.databinding.ActivityThoughtPubBinding;
import com.pelrorix.knowledgeservice.http.BaseContentData;
import com.pelrorix.knowledgeservice.http.BaseContentDataObject;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.IdName;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.UploadFileBackBean;
import com.pelrorix.knowledgeservice.util.ToastUtil;
import com.pelrorix.knowledgeservice.widget.LoginHintDialogue;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表想法: a text of the user's thought and up to nine pictures; the pictures are uploaded first,
 * then the thought is sent with their file ids.
 */
public class ThoughtPubActivity extends BaseActivity {
    /**
     * Request code passed to startActivityForResult for the picture picker and checked again in
     * onActivityResult.
     */
    private static final int SELECT_PIC = 0;
    /**
     * Upper bound on attached pictures, kept both when a picked path is accepted and by the add
     * cell disappearing from the grid.
     */
    private static final int MAX_PIC = 9;

    private ActivityThoughtPubBinding binding;
    /**
     * Local paths of the picked pictures, in display and upload order; the adapter reads this list
     * directly, so every change here needs a notify call.
     */
    private final List<String> picPaths = new ArrayList<>();
    /**
     * Server ids of the pictures uploaded so far in the current submit; its size doubles as the
     * index of the next path to upload, so it must be cleared before each chain starts.
     */
    private final List<String> fileIds = new ArrayList<>();
    private PicAdapter picAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before any listener below, since the lambdas read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_thought_pub);
        binding.tvTitleBar.setText("发表想法");
        binding.tvBack.setOnClickListener(v -> finish());
        binding.tvDeleteText.setText("清空");
        // Clearing only empties the text; the picked pictures stay.
        binding.tvDeleteText.setOnClickListener(v -> binding.etDesc.setText(""));
        binding.etDesc.setHint("分享你的想法…");
        binding.tvSubmit.setOnClickListener(v -> submit());
        picAdapter = new PicAdapter();
        // Three columns, matching the cell width of one third of the screen set in
        // onCreateViewHolder.
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPic.setAdapter(picAdapter);
    }

    /**
     * Checks login and non-blank text, then starts the upload chain; with no pictures, uploadNext
     * goes straight to publish.
     */
    private void submit() {
        // A guest gets the login prompt instead, whose confirm action opens NewLoginActivity, and
        // nothing is sent.
        if (!ConstantValue.isLogin()) {
            LoginHintDialogue dialogue = new LoginHintDialogue(this);
            dialogue.setOnCustomerClickListener(() -> intentTo(new Intent(mContext, NewLoginActivity.class)));
            dialogue.show(this);
            return;
        }
        // Text of only whitespace counts as empty: three spaces trim to an empty string, and only
        // the toast shows.
        if (TextUtils.isEmpty(binding.etDesc.getText().toString().trim())) {
            ToastUtil.showToastShort(mContext, "请输入内容");
            return;
        }
        // Disabled before the first request so repeated taps cannot start a second chain.
        binding.tvSubmit.setEnabled(false);
        // Ids from an earlier failed attempt are dropped, so every picture is uploaded again and
        // the index used below starts at zero.
        fileIds.clear();
        uploadNext();
    }

    /**
     * 依次上传图片，全部上传后发表
     */
    private void uploadNext() {
        // Done when every path has an id: with two pictures the chain uploads index 0, then index
        // 1, then sees 2 >= 2 and publishes.
        if (fileIds.size() >= picPaths.size()) {
            publish();
            return;
        }
        // The next path is the one at index fileIds.size(), sent as the form part named file.
        IdName idName = new IdName("file", picPaths.get(fileIds.size()));
        // The next step starts only inside this callback, so uploads run one after another and
        // never overlap.
        new HttpRequest("https://gateway.example/member/spc/v1/files/fileUpload").httpPostFile(mContext, idName, new HttpCallback() {
            @Override
            public void callback(String result) {
                super.callback(result);
                // A null parse or a non-zero status counts as failure; otherwise the data part is
                // turned back into JSON and read again as UploadFileBackBean.
                BaseContentDataObject object = new Gson().fromJson(result, BaseContentDataObject.class);
                UploadFileBackBean backBean = object != null && object.getStatus() == 0
                        ? new Gson().fromJson(new Gson().toJson(object.getData()), UploadFileBackBean.class) : null;
                if (backBean != null && backBean.isSuccess()) {
                    // Adding the id moves the index forward before the recursive call uploads the
                    // next picture.
                    fileIds.add(String.valueOf(backBean.getID()));
                    uploadNext();
                } else {
                    // On failure the chain stops and the button works again; the ids gathered so
                    // far stay until the next submit clears them.
                    binding.tvSubmit.setEnabled(true);
                    // Shows the server's message when the reply parsed, and a fixed upload-failure
                    // text otherwise.
                    ToastUtil.showToastShort(mContext, object == null ? "图片上传失败" : object.getMessage());
                }
            }
        });
    }

    private void publish() {
        // Ids go out as one comma-separated string in upload order: ids 12 and 15 become 12,15,
        // and with no pictures the string is empty.
        PubReqData reqData = new PubReqData(ConstantValue.userId, binding.etDesc.getText().toString().trim(),
                TextUtils.join(",", fileIds));
        HttpRequest request = new HttpRequest("http://app.service.example/api/app/appApi.do");
        DetailReqData detailReqData = new DetailReqData();
        detailReqData.setReqData(reqData);
        // The query type selects the server action on the shared API endpoint.
        detailReqData.setQueryType("addThinking");
        request.httpPostMethod(mContext, detailReqData, "", new HttpCallback() {
            @Override
            public void onFinished() {
                super.onFinished();
                // Runs on both success and error, so the button is usable again either way.
                binding.tvSubmit.setEnabled(true);
            }

            @Override
            public void callback(String result) {
                // Only a parsed BaseContentData is acted on; any other result leaves the screen
                // unchanged and shows no message.
                Object object = new ResultParser().parseResult(result, BaseContentData.class);
                if (object instanceof BaseContentData) {
                    BaseContentData data = (BaseContentData) object;
                    if (data.getSuccess()) {
                        ToastUtil.showToastShort(mContext, "发表成功");
                        // The caller receives RESULT_OK before this screen closes, marking that a
                        // thought was published.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showToastShort(mContext, data.getMsg());
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a successful pick for this request code that carries an intent.
        if (resultCode == RESULT_OK && requestCode == SELECT_PIC && data != null) {
            String path = data.getStringExtra("imagePath");
            // An empty path, or a tenth picture when nine are already chosen, is dropped without a
            // message, so the list never grows past MAX_PIC.
            if (!TextUtils.isEmpty(path) && picPaths.size() < MAX_PIC) {
                picPaths.add(path);
                picAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The thought to publish: its text and the ids of its uploaded pictures.
     */
    static class PubReqData {
        /**
         * Set only by the constructor; this class has no getters and reads none of them back.
         */
        private String userId;
        private String desc;
        private String fileIds;

        /**
         * fileIds is the comma-joined string built in publish, not a list.
         */
        PubReqData(String userId, String desc, String fileIds) {
            this.userId = userId;
            this.desc = desc;
            this.fileIds = fileIds;
        }
    }

    /**
     * The chosen pictures and, while fewer than nine, a last cell that adds one; a tap on a picture
     * removes it.
     */
    private class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is a square one third of the screen wide; a 1080 px wide screen gives 360
            // px cells.
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            // Padding is one twentieth of the cell (18 px in that example), which leaves gaps
            // between pictures.
            int pad = size / 20;
            cell.setPadding(pad, pad, pad, pad);
            // Child 0 is the picture and child 1 the plus sign; onBindViewHolder finds them by
            // these indexes, so the order in which they are added matters.
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView add = new TextView(parent.getContext());
            add.setText("+");
            add.setTextSize(32);
            add.setGravity(Gravity.CENTER);
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // An anonymous holder is enough, since binding reads the children from itemView.
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            View add = cell.getChildAt(1);
            // Positions below the path count show a picture; the one extra position shows the add
            // cell.
            if (position < picPaths.size()) {
                add.setVisibility(View.GONE);
                Glide.with(image.getContext()).load(picPaths.get(position)).into(image);
                // The listener is replaced on each bind, so a recycled cell acts on its current
                // role.
                cell.setOnClickListener(v -> {
                    // The position is read at tap time rather than captured at bind time, because
                    // removals shift later cells; an unbound position of -1 is ignored.
                    int at = holder.getAdapterPosition();
                    if (at >= 0 && at < picPaths.size()) {
                        picPaths.remove(at);
                        notifyDataSetChanged();
                    }
                });
            } else {
                add.setVisibility(View.VISIBLE);
                // Clears any picture left in a recycled cell.
                image.setImageDrawable(null);
                cell.setOnClickListener(v -> startActivityForResult(new Intent(mContext, ImageSelectActivity.class), SELECT_PIC));
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot holds the add cell until nine pictures are chosen: 3 pictures give 4
            // items, 9 give 9.
            return picPaths.size() < MAX_PIC ? picPaths.size() + 1 : picPaths.size();
        }
    }
}
