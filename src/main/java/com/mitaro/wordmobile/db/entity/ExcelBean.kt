package com.mitaro.wordmobile.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.solneto.xbqsdk.util.format.FormatUtils

class ExcelBean :Parcelable{
    var title = ""
    var path = ""
    var xlsxPath = ""
    var createTime = System.currentTimeMillis()
    var id = 0

    constructor()
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        title = parcel.readString()!!
        path = parcel.readString()!!
        createTime = parcel.readLong()
    }


    fun createTimeStr() = FormatUtils.formatYMDHM(createTime)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeLong(createTime)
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
