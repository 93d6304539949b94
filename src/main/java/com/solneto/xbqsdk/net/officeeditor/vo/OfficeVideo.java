/*
 * Video reply object that is parcelable so it can travel in an Intent or Bundle. writeToParcel
 * writes id, collectionId, title, url, thumbnail and needVip, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that order. Only needVip has a setter,
 * and whatever value it holds when writeToParcel runs is what the receiving copy reads.
 */
package com.solneto.xbqsdk.net.officeeditor.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A course video of a collection; passed to the player screen as a Parcelable. needVip may be
 * lowered by the caller for users who need not pay.
 */
public class OfficeVideo implements Parcelable {
    private long id;

    private long collectionId;

    private String title;

    private String url;

    private String thumbnail;

    private boolean needVip;

    /**
     * Field order here must match writeToParcel.
     */
    protected OfficeVideo(Parcel in) {
        // Two longs come first, id then collectionId. Swapping them here or in writeToParcel would
        // silently exchange the values instead of failing.
        id = in.readLong();
        collectionId = in.readLong();
        title = in.readString();
        url = in.readString();
        thumbnail = in.readString();
        // Matches the single byte written for needVip; non-zero reads as true.
        needVip = in.readByte() != 0;
    }

    public static final Creator<OfficeVideo> CREATOR = new Creator<OfficeVideo>() {
        @Override
        public OfficeVideo createFromParcel(Parcel in) {
            return new OfficeVideo(in);
        }

        @Override
        public OfficeVideo[] newArray(int size) {
            return new OfficeVideo[size];
        }
    };

    public long getId() {
        return id;
    }

    public long getCollectionId() {
        return collectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isNeedVip() {
        return needVip;
    }

    /**
     * Changes only this instance; a copy already parceled keeps the old value.
     */
    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(collectionId);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (needVip ? 1 : 0));
    }
}
