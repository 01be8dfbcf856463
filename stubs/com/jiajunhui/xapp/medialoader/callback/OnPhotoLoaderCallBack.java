// Replacement for MediaLoader's OnPhotoLoaderCallBack (com.jiajunhui.xapp.medialoader): told the result.
package com.jiajunhui.xapp.medialoader.callback;

import com.jiajunhui.xapp.medialoader.bean.PhotoResult;

public abstract class OnPhotoLoaderCallBack {
    public abstract void onResult(PhotoResult result);
}
