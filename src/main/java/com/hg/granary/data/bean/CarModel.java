/*
 * Expandable model node that Gson fills from JSON and that Android can pass through a Parcel. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them, after the
 * ExpandableGroup state handled by super. children is rebuilt recursively through CREATOR, so
 * nested nodes survive the round trip.
 */
package com.hg.granary.data.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆品牌型号类
 */
public class CarModel extends ExpandableGroup<CarModel> {
    @SerializedName("id")
    public Long id;
    @SerializedName("delFlag")
    public String delFlag;
    @SerializedName("pid")
    public String pid;
    @SerializedName("type")
    public String type;
    @SerializedName("typeId")
    public Long typeId;
    @SerializedName("name")
    public String name;
    @SerializedName("priceRange")
    public String priceRange;
    @SerializedName("firstLetter")
    public String firstLetter;
    @SerializedName("origin")
    public String origin;
    @SerializedName("csid")
    public String csid;

    /**
     * Filled from JSON, and kept in a field of its own, apart from the items handed to the
     * ExpandableGroup constructor.
     */
    @SerializedName("children")
    public ArrayList<CarModel> children;//子节点

    public CarModel(String title, List<CarModel> items) {
        super(title, items);
    }

    protected CarModel(Parcel in) {
        super(in);
        // readValue is used for the Long fields so that a null id or typeId survives; each read
        // must sit at the same position as its writeValue in writeToParcel.
        id = (Long) in.readValue(Long.class.getClassLoader());
        delFlag = in.readString();
        pid = in.readString();
        type = in.readString();
        typeId = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        priceRange = in.readString();
        firstLetter = in.readString();
        origin = in.readString();
        csid = in.readString();
        // Rebuilds the child list with CREATOR, pairing with writeTypedList at the end of
        // writeToParcel; any field added must go in the same slot on both sides.
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(id);
        dest.writeString(delFlag);
        dest.writeString(pid);
        dest.writeString(type);
        dest.writeValue(typeId);
        dest.writeString(name);
        dest.writeString(priceRange);
        dest.writeString(firstLetter);
        dest.writeString(origin);
        dest.writeString(csid);
        dest.writeTypedList(children);
    }

    public static final Creator<CarModel> CREATOR = new Creator<CarModel>() {
        @Override
        public CarModel createFromParcel(Parcel in) {
            return new CarModel(in);
        }

        @Override
        public CarModel[] newArray(int size) {
            return new CarModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Prints only id, type and name.
        return "CarModel{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
