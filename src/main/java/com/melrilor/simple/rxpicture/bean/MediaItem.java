/*
 * Carries one media entry's paths and type between the loader, the grid and the result intent;
 * Serializable lets a list of them ride in an intent extra.
 */
package com.melrilor.simple.rxpicture.bean;

import java.io.Serializable;

/**
 * One image or video on the device. The natural order is newest first (by addTime).
 */
public class MediaItem implements Serializable, Comparable<MediaItem> {

    public enum Type {IMAGE, VIDEO}

    private int id;
    private String path;
    private String name;
    private String thumbnail;
    private long addTime;
    private Type type;

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @Override
    public int compareTo(MediaItem o) {
        // Arguments are swapped to sort descending: for a.addTime 200 and b.addTime 100,
        // a.compareTo(b) is compare(100, 200) = -1, so a sorts first. equals is not overridden, so
        // list lookups such as contains and remove match only the same instance.
        return Long.compare(o.addTime, addTime);
    }
}
