/*
 * Stores, for each document path, the page last noted for it, and can be passed as a Parcelable.
 */
package com.fenvidor.reader.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RemeberDocPageModel")
data class RemeberDocPageModel(
    var name: String? = "",
    var pageNum: String = "",
    @PrimaryKey var path: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RemeberDocPageModel> {
        /**
         * Reads name, pageNum, then path, matching the write order below; the last two are
         * non-null and are asserted.
         */
        override fun createFromParcel(parcel: Parcel): RemeberDocPageModel = RemeberDocPageModel(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<RemeberDocPageModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pageNum)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }
}
