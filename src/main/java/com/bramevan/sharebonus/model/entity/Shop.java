/*
 * Represents one shop record that Gson fills from JSON and Android can pass as a Parcelable.
 * Identity rests on groupId alone, since equals, hashCode and compareTo all use it. Sets and maps
 * therefore treat two shops with the same groupId as one, and sorted collections order them by
 * groupId string order. The isChecked flag travels through JSON and the parcel like the other
 * fields.
 */
package com.bramevan.sharebonus.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.zt.baseapp.data.BaseInfo;

public class Shop extends BaseInfo implements Parcelable, Comparable<Shop> {
    @SerializedName(value = "groupId")
    private String groupId;
    @SerializedName(value = "groupName")
    private String groupName;
    @SerializedName(value = "isHeadShop")
    private int isHeadShop;
    @SerializedName(value = "isDelete")
    private int isDelete;
    @SerializedName(value = "isChecked")
    private boolean isChecked;
    /**
     * Filled from the JSON key isGuDong, and 0 when that key is absent.
     */
    @SerializedName(value = "isGuDong")
    private int isShareHolder;
    @SerializedName(value = "createTime")
    private String createTime;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getIsHeadShop() {
        return isHeadShop;
    }

    public void setIsHeadShop(int isHeadShop) {
        this.isHeadShop = isHeadShop;
    }

    public int getIsShareHolder() {
        return isShareHolder;
    }

    public void setIsShareHolder(int isShareHolder) {
        this.isShareHolder = isShareHolder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match createFromParcel exactly. isChecked is written as an int, 1 for
     * true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeInt(isHeadShop);
        dest.writeInt(isShareHolder);
        dest.writeString(createTime);
        dest.writeInt(isDelete);
        dest.writeInt(isChecked ? 1 : 0);
    }

    /**
     * Builds through the no-argument constructor and setters, reading values in the same order
     * they were written.
     */
    public static final Creator<Shop> CREATOR = new Creator<Shop>() {
        @Override
        public Shop createFromParcel(Parcel source) {
            Shop shop = new Shop();
            shop.setGroupId(source.readString());
            shop.setGroupName(source.readString());
            shop.setIsHeadShop(source.readInt());
            shop.setIsShareHolder(source.readInt());
            shop.setCreateTime(source.readString());
            shop.setIsDelete(source.readInt());
            // Any nonzero int restores true, which matches the 1 or 0 written by writeToParcel.
            shop.setChecked(source.readInt() != 0);
            return shop;
        }

        @Override
        public Shop[] newArray(int size) {
            return new Shop[size];
        }
    };


    /**
     * groupId must be non-null before a Shop goes into a hash set or map, or this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        return groupId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two shops with equal groupId are equal even if their names or flags differ. For example,
        // groupId "7" with isChecked true equals groupId "7" with isChecked false. Arguments that
        // are not a Shop go to the superclass equals.
        if (obj instanceof Shop) {
            Shop anotherShop = (Shop) obj;
            return groupId.equals(anotherShop.getGroupId());
        }
        return super.equals(obj);
    }

    @Override
    public int compareTo(@NonNull Shop another) {
        // Uses lexicographic String order, so "10" sorts before "9". Like equals, it looks only at
        // groupId, so the ordering agrees with equality.
        return this.getGroupId().compareTo(another.getGroupId());
    }
}
