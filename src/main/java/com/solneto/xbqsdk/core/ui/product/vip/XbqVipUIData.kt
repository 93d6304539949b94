/*
 * Carries a feature key, a title and two layout resource ids for a VIP screen between Android
 * components as a Parcelable. writeToParcel stores the fields in a fixed order, and the parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.os.Parcel
import android.os.Parcelable

data class XbqVipUIData(
    val feature: String,
    val title: String = "",
    val beforeVipLayoutId: Int = 0,
    val afterVipLayoutId: Int = 0,
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them. The !! holds because both strings
     * are non-null properties, so a non-null value was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feature)
        parcel.writeString(title)
        parcel.writeInt(beforeVipLayoutId)
        parcel.writeInt(afterVipLayoutId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XbqVipUIData> {
        override fun createFromParcel(parcel: Parcel): XbqVipUIData {
            return XbqVipUIData(parcel)
        }

        override fun newArray(size: Int): Array<XbqVipUIData?> {
            return arrayOfNulls(size)
        }
    }
}
