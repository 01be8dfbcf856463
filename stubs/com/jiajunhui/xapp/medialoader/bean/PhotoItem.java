// Replacement for MediaLoader's PhotoItem (com.jiajunhui.xapp.medialoader): one image's name and path.
package com.jiajunhui.xapp.medialoader.bean;

public class PhotoItem {
    private final String displayName;
    private final String path;

    public PhotoItem(String displayName, String path) {
        this.displayName = displayName;
        this.path = path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getPath() {
        return path;
    }
}
