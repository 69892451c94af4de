/*
 * Checks for the image-read permission, or asks for it, then lists the images in a three-column
 * grid where one tap returns that image's path and closes the screen. showImages runs either at
 * once when the permission is held, or from the permission callback whatever the answer was. A
 * SecurityException from AlbumController leaves the grid empty instead of crashing. The static
 * setSelectImage binding adapter loads each cell's path with Glide.
 */
package com.pelrorix.knowledgeservice.activity.eduction.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.pelrorix.knowledgeservice.BR;
import com.pelrorix.knowledgeservice.R;
import com.pelrorix.knowledgeservice.activity.eduction.imagepicker.AlbumController;
import com.pelrorix.knowledgeservice.activity.eduction.imagepicker.PhotoModel;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingRecyclerAdapter;
import com.pelrorix.knowledgeservice.baseAdapter.DataBingViewHolder;
import com.pelrorix.knowledgeservice.coom.BaseActivity;
import com.pelrorix.knowledgeservice.databinding.SelectActivityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one image of the device (newest first, from MediaStore) and returns its file path as the
 * "imagePath" extra with RESULT_OK.
 */
public class ImageSelectActivity extends BaseActivity {
    /**
     * Request code that ties onRequestPermissionsResult to this request; results for any other
     * code are ignored.
     */
    private static final int REQUEST_READ_IMAGES = 7;

    private SelectActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.select_activity);
        // From Android 13 (TIRAMISU) image reads need READ_MEDIA_IMAGES, so both the check and the
        // request use whichever permission the running version expects.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            showImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ_IMAGES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_IMAGES) {
            // without the right only the app's own images are listed
            showImages();
        }
    }

    private void showImages() {
        // Starts empty so the adapter always receives a non-null list, even when the query throws.
        List<PhotoModel> photos = new ArrayList<>();
        try {
            photos = new AlbumController(this).getCurrent();
        } catch (SecurityException e) {
            // no read right on the images: the list stays empty
        }
        DataBingRecyclerAdapter<PhotoModel> adapter = new DataBingRecyclerAdapter<PhotoModel>(photos, R.layout.item_select_image, BR.photoModel) {
            @Override
            protected void onBindViewHolder(DataBingViewHolder holder, final PhotoModel model, int position) {
                holder.itemView.setOnClickListener(v -> {
                    // A tap returns that one path and closes the picker; no multi-selection state
                    // is kept.
                    setResult(RESULT_OK, new Intent().putExtra("imagePath", model.getOriginalPath()));
                    finish();
                });
            }
        };
        binding.imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imageRecyclerView.setAdapter(adapter);
    }

    @BindingAdapter("selectImage")
    public static void setSelectImage(ImageView imageView, String path) {
        // An empty or null path clears the view, so a recycled cell does not keep the image of an
        // earlier one.
        if (TextUtils.isEmpty(path)) {
            imageView.setImageDrawable(null);
        } else {
            Glide.with(imageView.getContext()).load(path).into(imageView);
        }
    }
}
