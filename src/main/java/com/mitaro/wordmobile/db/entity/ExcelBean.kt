/*
 * Room entity for a saved spreadsheet document, holding its title, two file paths, creation time
 * and generated id. It can also be passed between Android components as a Parcelable, with field
 * order kept by hand.
 */
package com.mitaro.wordmobile.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solneto.xbqsdk.util.format.FormatUtils

@Entity
class ExcelBean :Parcelable{
    var title = ""
    var path = ""
    var xlsxPath = ""
    /**
     * Defaults to the moment the object is built, in epoch milliseconds.
     */
    var createTime = System.currentTimeMillis()
    /**
     * With autoGenerate, an id of 0 lets Room assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    constructor()
    /**
     * Reads must follow the order writeToParcel uses: id, title, path, createTime, xlsxPath. A
     * null string read here throws.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()!!
        path = parcel.readString()!!
        createTime = parcel.readLong()
        xlsxPath = parcel.readString()!!
    }


    fun createTimeStr() = FormatUtils.formatYMDHM(createTime)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeLong(createTime)
        parcel.writeString(xlsxPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExcelBean> {
        override fun createFromParcel(parcel: Parcel): ExcelBean {
            return ExcelBean(parcel)
        }

        override fun newArray(size: Int): Array<ExcelBean?> {
            return arrayOfNulls(size)
        }
    }

}
