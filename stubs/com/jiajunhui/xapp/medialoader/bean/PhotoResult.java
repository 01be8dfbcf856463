// Replacement for MediaLoader's PhotoResult (com.jiajunhui.xapp.medialoader): all images, and the folders.
package com.jiajunhui.xapp.medialoader.bean;

import java.util.ArrayList;
import java.util.List;

public class PhotoResult {
    private final List<PhotoFolder> folders = new ArrayList<>();
    private final List<PhotoItem> items = new ArrayList<>();

    public List<PhotoFolder> getFolders() {
        return folders;
    }

    public List<PhotoItem> getItems() {
        return items;
    }
}
