/*
 * Holds one folder's name, a checked flag and its media list; the picker grid shows the items of
 * the checked folder.
 */
package com.melrilor.simple.rxpicture.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of media items shown as one entry of the picker's folder list.
 */
public class MediaFolder {

    private int id;
    private String name;
    /**
     * The picker screen keeps at most one folder checked by clearing all others when one is
     * tapped.
     */
    private boolean checked;
    /**
     * getMediaItems returns this live list, so changes by callers show up in the folder directly.
     */
    private final List<MediaItem> mediaItems = new ArrayList<>();

    public MediaFolder() {
    }

    public MediaFolder(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public void addMedia(MediaItem item) {
        mediaItems.add(item);
    }

    public void addMediaAll(List<MediaItem> items) {
        mediaItems.addAll(items);
    }
}
