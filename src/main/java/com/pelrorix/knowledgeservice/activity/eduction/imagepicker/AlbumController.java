/*
 * Lists images from the device's external media store and groups them into albums. Each method
 * runs its own content query, walks the rows backwards from the last one, and skips images at or
 * below a size threshold. The pick list is built from paths and the album list from bucket names.
 * Every method returns an empty list when the query gives no rows.
 */
package com.pelrorix.knowledgeservice.activity.eduction.imagepicker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumController {
    /**
     * Obtained once from the constructor's Context and reused by all three queries.
     */
    private ContentResolver resolver;

    public AlbumController(Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Rows are sorted by date added ascending and read from last to first, so the returned photos
     * run from newest to oldest.
     */
    public List<PhotoModel> getCurrent() {

        Cursor mCursor = resolver.query(
                //要外部存储上的文件
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                //要file的路径、添加时间和大小
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE},
                null,
                null,
                //以添加时间的递增顺序排序
                MediaStore.Images.Media.DATE_ADDED);

        // Consuming the first row here only checks that a row exists; moveToLast below repositions
        // the cursor, so no row is lost.
        if (mCursor == null || !mCursor.moveToNext()) {
            return new ArrayList<>();
        }

        List<PhotoModel> tmpList = new ArrayList<>();

        //从最后一行向前遍历，最新的在前
        mCursor.moveToLast();
        do {
            // The threshold is 10 * 1024 = 10240 bytes, so a 10240-byte image is skipped and a
            // 10241-byte one is kept. The continue inside do-while still runs moveToPrevious, so
            // the walk keeps moving.
            if (mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE)) <= 10 * 1024) {
                continue;
            }
            PhotoModel pm = new PhotoModel();
            pm.setOriginalPath(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
            tmpList.add(pm);
        } while (mCursor.moveToPrevious());

        mCursor.close();

        return tmpList;
    }

    /**
     * Builds a "recent" pseudo-album that counts every kept image, followed by one album per
     * bucket name in the order buckets are first met while walking back from the last row. No sort
     * order is requested, so "last" means the provider's own row order.
     */
    public List<AlbumModel> getAlbums() {
        List<AlbumModel> albums = new ArrayList<>();
        Map<String, AlbumModel> keyMap = new HashMap<>();

        Cursor mCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                        MediaStore.Images.Media.SIZE},
                null,//Selection：指定查询条件
                null,
                null);

        if (mCursor == null || !mCursor.moveToNext()) {
            return new ArrayList<>();
        }

        mCursor.moveToLast();
        // The recent album's cover is the last row's path, taken before the size check, and its
        // count starts at 0.
        AlbumModel recentModel = new AlbumModel("最近照片", 0, mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA)), true);
        albums.add(recentModel);
        do {
            // Here images under 1024 bytes are skipped, so a 1024-byte image is counted.
            if (mCursor.getInt(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE)) < 1024) {
                continue;
            }
            recentModel.increaseCount();
            String tmpKey = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

            // keyMap makes each bucket name produce a single album. The first row met for a bucket
            // supplies its cover, and later rows only raise its count.
            if (keyMap.keySet().contains(tmpKey)) {
                keyMap.get(tmpKey).increaseCount();
                continue;
            }

            AlbumModel am = new AlbumModel(tmpKey, 1, mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
            keyMap.put(tmpKey, am);
            albums.add(am);
        } while (mCursor.moveToPrevious());

        mCursor.close();
        return albums;
    }

    /**
     * Returns one bucket's images, newest first, by matching the bucket display name to key
     * through a bound selection argument.
     */
    public List<PhotoModel> getAlbum(String key) {

        Cursor mCursor = resolver.query(
                //要外部存储上的文件
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                //要相册名、file的路径、添加时间和大小
                new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.SIZE},
                // 条件
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
                // 参数
                new String[]{key},
                //以添加时间的递增顺序排序
                MediaStore.Images.Media.DATE_ADDED);

        if (mCursor == null || !mCursor.moveToNext()) {
            return new ArrayList<>();
        }

        List<PhotoModel> tmpList = new ArrayList<>();

        //从最后一行向前遍历，最新的在前
        mCursor.moveToLast();
        do {
            // Here the cutoff is inclusive at 1024 bytes, so a 1024-byte image is dropped.
            if (mCursor.getLong(mCursor.getColumnIndex(MediaStore.Images.Media.SIZE)) <= 1024) {
                continue;
            }
            PhotoModel pm = new PhotoModel();
            pm.setOriginalPath(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA)));
            tmpList.add(pm);
        } while (mCursor.moveToPrevious());

        mCursor.close();

        return tmpList;
    }

}
