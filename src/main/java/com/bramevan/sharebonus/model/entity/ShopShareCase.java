/*
 * Model for one shop's share case, filled by Gson from the JSON keys named on each field and
 * passed between components as a Parcelable. The Parcel constructor and writeToParcel must keep
 * the same field order. Equality and hashing are overridden so instances can be compared and used
 * as keys.
 */
package com.bramevan.sharebonus.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopShareCase implements Parcelable {
    @SerializedName(value = "id")
    private int shopId;

    @SerializedName(value = "projectType")
    private int projectType = -1;

    @SerializedName(value = "projectName")
    private String projectName;

    @SerializedName(value = "groupId")
    private String groupId;

    @SerializedName(value = "groupName")
    private String groupName;

    public ShopShareCase() {

    }
    /**
     * Reads fields in exactly the order writeToParcel writes them: projectType, projectName,
     * groupId, groupName, shopId. Reordering either method alone would shift every later value
     * into the wrong field.
     */
    protected ShopShareCase(Parcel in) {
        projectType = in.readInt();
        projectName = in.readString();
        groupId = in.readString();
        groupName = in.readString();
        shopId = in.readInt();
    }

    /**
     * Factory the Android Parcelable mechanism uses to rebuild instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<ShopShareCase> CREATOR = new Creator<ShopShareCase>() {
        @Override
        public ShopShareCase createFromParcel(Parcel in) {
            return new ShopShareCase(in);
        }

        @Override
        public ShopShareCase[] newArray(int size) {
            return new ShopShareCase[size];
        }
    };

    public int getShopId() {
        return shopId;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    @Override
    public int hashCode() {
        // Builds a string from project type, name, group id and group name, then hashes it. For
        // example, type 2, name "A", group "g1", group name "B" hashes "2Ag1B". A null string
        // field contributes the text "null".
        return (projectType + projectName + groupId + groupName).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Two cases match when project type, groupId and shopId are equal. For any other type, the
        // Object identity check is used.
        if (obj instanceof ShopShareCase) {
            ShopShareCase authenticationCase = (ShopShareCase) obj;
            return this.projectType == authenticationCase.getProjectType() &&
                    this.groupId.equals(authenticationCase.getGroupId()) &&
                    this.shopId == authenticationCase.getShopId();
        }
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(projectType);
        dest.writeString(projectName);
        dest.writeString(groupId);
        dest.writeString(groupName);
        dest.writeInt(shopId);
    }
}
