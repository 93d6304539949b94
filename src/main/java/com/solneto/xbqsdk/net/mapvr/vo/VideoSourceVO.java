/*
 * Describes a video source (title, video URL, thumbnail URL, province and a vip flag) and moves it
 * through Android Parcels. The protected Parcel constructor, reached through CREATOR, reads the
 * five values in the order writeToParcel writes them. Chaining setters adjust fields afterward.
 */
package com.solneto.xbqsdk.net.mapvr.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoSourceVO implements Parcelable {
    private String title;

    private String videoUrl;

    private String thumbUrl;

    private String province;

    private boolean vip;

    /**
     * The only constructor. Title, both URLs and province are strings that may read back as null,
     * and vip is decoded from a byte where any nonzero value means true.
     */
    protected VideoSourceVO(Parcel in) {
        title = in.readString();
        videoUrl = in.readString();
        thumbUrl = in.readString();
        province = in.readString();
        vip = in.readByte() != 0;
    }

    public static final Creator<VideoSourceVO> CREATOR = new Creator<VideoSourceVO>() {
        @Override
        public VideoSourceVO createFromParcel(Parcel in) {
            return new VideoSourceVO(in);
        }

        @Override
        public VideoSourceVO[] newArray(int size) {
            return new VideoSourceVO[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public VideoSourceVO setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideoSourceVO setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public VideoSourceVO setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        return this;
    }

    public String getProvince() {
        return province;
    }

    public VideoSourceVO setProvince(String province) {
        this.province = province;
        return this;
    }

    public boolean isVip() {
        return vip;
    }

    public VideoSourceVO setVip(boolean vip) {
        this.vip = vip;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay title, videoUrl, thumbUrl, province, vip to match the constructor's
        // reads.
        dest.writeString(title);
        dest.writeString(videoUrl);
        dest.writeString(thumbUrl);
        dest.writeString(province);
        dest.writeByte((byte) (vip ? 1 : 0));
    }
}
