// Replacement for MediaLoader (com.jiajunhui.xapp.medialoader): reads the images MediaStore holds
// and hands them to the callback as one list and as folders, one per bucket.
package com.jiajunhui.xapp.medialoader;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import com.jiajunhui.xapp.medialoader.bean.PhotoFolder;
import com.jiajunhui.xapp.medialoader.bean.PhotoItem;
import com.jiajunhui.xapp.medialoader.bean.PhotoResult;
import com.jiajunhui.xapp.medialoader.callback.OnPhotoLoaderCallBack;

import java.util.LinkedHashMap;
import java.util.Map;

public class MediaLoader {
    private static final MediaLoader loader = new MediaLoader();

    public static MediaLoader getLoader() {
        return loader;
    }

    public void loadPhotos(Activity activity, OnPhotoLoaderCallBack callBack) {
        PhotoResult result = new PhotoResult();
        Map<String, PhotoFolder> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Queries on the calling thread and reports before loadPhotos returns, whereas the library
        // loads through LoaderManager and reports later.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                PhotoItem item = new PhotoItem(
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                String bucket = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                folders.computeIfAbsent(bucket, PhotoFolder::new).getItems().add(item);
                result.getItems().add(item);
            }
        }
        result.getFolders().addAll(folders.values());
        callBack.onResult(result);
    }
}
