/*
 * Article reply object that can also travel in an Intent or Bundle. Gson fills the fields,
 * writeToParcel flattens them, and CREATOR rebuilds a copy through the protected Parcel
 * constructor. A Parcel carries no field names, so that constructor and writeToParcel must handle
 * the same six fields in the same order with matching types. Changing one without the other
 * misreads every later field.
 */
package com.solneto.xbqsdk.net.officeeditor.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An article; content is its HTML body, shown by the article screen, to which it is passed as a
 * Parcelable.
 */
public class OfficeArticle implements Parcelable {
    private long id;

    private String title;

    private String tagName;

    private String thumbnail;

    private boolean needVip;

    private String content;

    /**
     * Field order here must match writeToParcel.
     */
    protected OfficeArticle(Parcel in) {
        id = in.readLong();
        title = in.readString();
        tagName = in.readString();
        thumbnail = in.readString();
        // A boolean travels as one byte written as 1 or 0; any non-zero byte reads back as true.
        needVip = in.readByte() != 0;
        content = in.readString();
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparceling; renaming or removing
     * it makes reading fail.
     */
    public static final Creator<OfficeArticle> CREATOR = new Creator<OfficeArticle>() {
        @Override
        public OfficeArticle createFromParcel(Parcel in) {
            return new OfficeArticle(in);
        }

        @Override
        public OfficeArticle[] newArray(int size) {
            return new OfficeArticle[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTagName() {
        return tagName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isNeedVip() {
        return needVip;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        // 0 says the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(tagName);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (needVip ? 1 : 0));
        dest.writeString(content);
    }
}
