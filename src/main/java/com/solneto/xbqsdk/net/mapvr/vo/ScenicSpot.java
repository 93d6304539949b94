/*
 * Carries one scenic spot record as a Parcelable so it can cross Android process or component
 * boundaries. The record holds identity, text, coordinates, country and province ids, an
 * OpenTypeEnum, tags, flags and posters. writeToParcel writes fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two must
 * be edited together. Getters and chaining setters give plain access, and two public constructors
 * build empty and partly filled records.
 */
package com.solneto.xbqsdk.net.mapvr.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScenicSpot implements Parcelable {
    private long id;

    private String title;

    private String description;

    private double longitude;

    private double latitude;

    private String panoId;

    private String url;

    private String poster;

    private boolean international;

    private long countryId;

    private long provinceId;

    private OpenTypeEnum openType;

    private String tags;

    private boolean userUpload;

    private List<ScenicSpotPoster> posters;

    private boolean vip;

    private String name;


    /**
     * Leaves every field at its Java default: 0 for numbers, false for flags, and null for
     * strings, openType and posters.
     */
    public ScenicSpot() {
    }

    /**
     * id, coordinates, panoId, countryId, provinceId, vip and name are not set here and keep their
     * defaults.
     */
    public ScenicSpot(String title, String description, String url, String poster, boolean international, OpenTypeEnum openType, String tags, boolean userUpload, List<ScenicSpotPoster> posters) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.poster = poster;
        this.international = international;
        this.openType = openType;
        this.tags = tags;
        this.userUpload = userUpload;
        this.posters = posters;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. A Parcel has no field names, so
     * any mismatch in order or type shifts every later read.
     */
    protected ScenicSpot(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        panoId = in.readString();
        url = in.readString();
        poster = in.readString();
        // Booleans travel as single bytes, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        international = in.readByte() != 0;
        countryId = in.readLong();
        provinceId = in.readLong();
        // openType is sent as its constant name, or as a null string when it is absent.
        String readString = in.readString();
        // The null check keeps a missing openType null instead of calling valueOf(null), which
        // would throw. A name that matches no OpenTypeEnum constant still makes valueOf throw
        // IllegalArgumentException.
        if (readString != null)
            openType = OpenTypeEnum.valueOf(readString);
        tags = in.readString();
        userUpload = in.readByte() != 0;
        vip = in.readByte() != 0;
        name = in.readString();
    }

    /**
     * Android uses this to rebuild ScenicSpot objects and arrays from a Parcel; createFromParcel
     * defers to the protected constructor above.
     */
    public static final Creator<ScenicSpot> CREATOR = new Creator<ScenicSpot>() {
        @Override
        public ScenicSpot createFromParcel(Parcel in) {
            return new ScenicSpot(in);
        }

        @Override
        public ScenicSpot[] newArray(int size) {
            // Array slots start as null.
            return new ScenicSpot[size];
        }
    };

    public long getId() {
        return id;
    }

    public ScenicSpot setId(long id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ScenicSpot setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public ScenicSpot setDescription(String description) {
        this.description = description;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public ScenicSpot setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public ScenicSpot setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getPanoId() {
        return panoId;
    }

    public ScenicSpot setPanoId(String panoId) {
        this.panoId = panoId;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ScenicSpot setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getPoster() {
        return poster;
    }

    public ScenicSpot setPoster(String poster) {
        this.poster = poster;
        return this;
    }

    public boolean isInternational() {
        return international;
    }

    public ScenicSpot setInternational(boolean international) {
        this.international = international;
        return this;
    }

    public long getCountryId() {
        return countryId;
    }

    public ScenicSpot setCountryId(long countryId) {
        this.countryId = countryId;
        return this;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public ScenicSpot setProvinceId(long provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public OpenTypeEnum getOpenType() {
        return openType;
    }

    public ScenicSpot setOpenType(OpenTypeEnum openType) {
        this.openType = openType;
        return this;
    }

    public String getTags() {
        return tags;
    }

    public ScenicSpot setTags(String tags) {
        this.tags = tags;
        return this;
    }

    public boolean isUserUpload() {
        return userUpload;
    }

    public ScenicSpot setUserUpload(boolean userUpload) {
        this.userUpload = userUpload;
        return this;
    }

    public boolean isVip() {
        return vip;
    }

    public ScenicSpot setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    public String getName() {
        return name;
    }

    public ScenicSpot setName(String name) {
        this.name = name;
        return this;
    }

    public List<ScenicSpotPoster> getPosters() {
        return posters;
    }

    public ScenicSpot setPosters(List<ScenicSpotPoster> posters) {
        this.posters = posters;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(panoId);
        dest.writeString(url);
        dest.writeString(poster);
        dest.writeByte((byte) (international ? 1 : 0));
        dest.writeLong(countryId);
        dest.writeLong(provinceId);
        // Writing null rather than skipping the value keeps the slot count fixed, so the reader
        // stays aligned and gets null back.
        if (openType == null) {
            dest.writeString(null);
        } else {
            dest.writeString(openType.name());
        }
        dest.writeString(tags);
        dest.writeByte((byte) (userUpload ? 1 : 0));
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeString(name);
    }
}
