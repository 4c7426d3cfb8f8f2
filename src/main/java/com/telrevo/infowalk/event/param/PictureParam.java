/*
 * Parcelable carrier for the photos of one question: an id and three string lists. writeToParcel
 * and the Parcel constructor must handle the fields in the same order (id, images, remarks,
 * times), because a parcel is read back by position. CREATOR is what Android uses to rebuild the
 * object on the receiving side.
 */
package com.telrevo.infowalk.event.param;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * The photos of one question (paths, remarks, times) handed between the picture screens.
 */
public class PictureParam implements Parcelable {
    private int id;
    /**
     * This class does not check that the three lists have matching sizes.
     */
    private ArrayList<String> imageList;
    private ArrayList<String> remarkList;
    private ArrayList<String> timeList;

    public PictureParam() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ArrayList<String> getImageList() {
        return imageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        this.imageList = imageList;
    }

    public ArrayList<String> getRemarkList() {
        return remarkList;
    }

    public void setRemarkList(ArrayList<String> remarkList) {
        this.remarkList = remarkList;
    }

    public ArrayList<String> getTimeList() {
        return timeList;
    }

    public void setTimeList(ArrayList<String> timeList) {
        this.timeList = timeList;
    }

    protected PictureParam(Parcel in) {
        id = in.readInt();
        // createStringArrayList returns null when a null list was written, so null lists come back
        // as null.
        imageList = in.createStringArrayList();
        remarkList = in.createStringArrayList();
        timeList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the read order in the Parcel constructor. Swapping two writes
        // would swap the lists on the receiving side.
        dest.writeInt(id);
        dest.writeStringList(imageList);
        dest.writeStringList(remarkList);
        dest.writeStringList(timeList);
    }

    @Override
    public int describeContents() {
        // 0, because no file descriptors are written.
        return 0;
    }

    public static final Creator<PictureParam> CREATOR = new Creator<PictureParam>() {
        @Override
        public PictureParam createFromParcel(Parcel in) {
            return new PictureParam(in);
        }
        @Override
        public PictureParam[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new PictureParam[size];
        }
    };
}
