/*
 * Holds the name, path, Uri, size, time and extension of one file; instances are built through
 * chained setters and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor move the six fields in the same fixed order. The static CREATOR lets the
 * platform rebuild single instances and arrays from a Parcel.
 */
package com.mitaro.wordmobile.ui.filechooser.mediastore;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Media Store文件
 */
public class MediaStoreFile implements Parcelable {

    // 文件名称
    private String fileName;
    // 文件路径
    private String filePath;
    // Uri
    private Uri uri;
    // 文件大小
    private long fileSize;
    // 文件时间
    private long fileTime;
    // 文件后缀
    private String fileExtension;

    /**
     * Leaves the strings and the Uri null and the two longs at zero until the setters run.
     */
    public MediaStoreFile() { }

    public String getFileName() {
        return fileName;
    }

    /**
     * Each setter returns this so calls can be chained, e.g. new
     * MediaStoreFile().setFileName(n).setUri(u).
     */
    public MediaStoreFile setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public MediaStoreFile setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public Uri getUri() {
        return uri;
    }

    public MediaStoreFile setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    public MediaStoreFile setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public long getFileTime() {
        return fileTime;
    }

    public MediaStoreFile setFileTime(long fileTime) {
        this.fileTime = fileTime;
        return this;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public MediaStoreFile setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
        return this;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering only one side
     * would put values into the wrong fields.
     */
    public MediaStoreFile(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
        // The Uri class loader is passed so the parcelled Uri can be recreated.
        uri = in.readParcelable(Uri.class.getClassLoader());
        fileSize = in.readLong();
        fileTime = in.readLong();
        fileExtension = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeParcelable(uri, flags);
        dest.writeLong(fileSize);
        dest.writeLong(fileTime);
        dest.writeString(fileExtension);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Required static field through which the platform rebuilds a MediaStoreFile using the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<MediaStoreFile> CREATOR = new Parcelable.Creator<MediaStoreFile>() {
        @Override
        public MediaStoreFile createFromParcel(Parcel in) {
            return new MediaStoreFile(in);
        }

        @Override
        public MediaStoreFile[] newArray(int size) {
            return new MediaStoreFile[size];
        }
    };
}
