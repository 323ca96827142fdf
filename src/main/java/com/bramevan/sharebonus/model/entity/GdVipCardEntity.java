/*
 * Read-only Gson pair of a numeric id and a name; a missing id parses to 0, indistinguishable from
 * a real id 0.
 */
package com.bramevan.sharebonus.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A member card type that a give-card activity can hand out.
 */
public class GdVipCardEntity {
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
