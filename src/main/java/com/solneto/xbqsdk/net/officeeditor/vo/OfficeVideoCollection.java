/*
 * Collection reply object that crosses screens as a Parcelable. writeToParcel writes id and then
 * title, and CREATOR rebuilds an instance through the protected constructor, which reads in the
 * same order. Gson fills only these two fields from a reply and drops any other keys the server
 * sends.
 */
package com.solneto.xbqsdk.net.officeeditor.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course: a collection of videos, passed to the player screen as a Parcelable.
 */
public class OfficeVideoCollection implements Parcelable {
    private long id;

    private String title;

    /**
     * Field order here must match writeToParcel.
     */
    protected OfficeVideoCollection(Parcel in) {
        // Reads the long before the string, mirroring writeToParcel; any other order misreads the
        // Parcel.
        id = in.readLong();
        title = in.readString();
    }

    public static final Creator<OfficeVideoCollection> CREATOR = new Creator<OfficeVideoCollection>() {
        @Override
        public OfficeVideoCollection createFromParcel(Parcel in) {
            return new OfficeVideoCollection(in);
        }

        @Override
        public OfficeVideoCollection[] newArray(int size) {
            return new OfficeVideoCollection[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
    }
}
