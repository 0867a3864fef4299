/*
 * Data model for one image the server lists, with a helper that turns a list of them into absolute
 * URLs.
 */
package com.jpardogo.android.listbuddies.models;

import com.bratanix.core.beans.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * One image of a category as the server lists it; path is relative to Constants.IMAGE_URL.
 */
public class Image {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Keeps the input order and ignores id. For example, path "10001/10001_1.png" becomes
     * Constants.IMAGE_URL + "/10001/10001_1.png". A null list throws a NullPointerException in the
     * loop.
     */
    public static List<String> convert(List<Image> images) {
        List<String> urls = new ArrayList<String>();
        for (Image image : images) {
            urls.add(Constants.IMAGE_URL + "/" + image.getPath());
        }
        return urls;
    }
}
