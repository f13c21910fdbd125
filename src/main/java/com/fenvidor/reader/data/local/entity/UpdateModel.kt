/*
 * Carries an optional RecentWordFile together with a new path, a name and an operation string, and
 * can be parcelled. Default values let it be built empty.
 */
package com.fenvidor.reader.data.local.entity

import android.os.Parcel
import android.os.Parcelable

data class UpdateModel(
    var recentWordFile: RecentWordFile? = null,
    var newpath: String = "",
    var name: String = "",
    var operation: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1 or 0 marks whether the nested file follows; createFromParcel reads this flag
        // first to decide whether to unparcel it.
        if (recentWordFile != null) {
            parcel.writeInt(1)
            recentWordFile?.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(newpath)
        parcel.writeString(name)
        parcel.writeString(operation)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UpdateModel> {
        override fun createFromParcel(parcel: Parcel): UpdateModel {
            // Kotlin evaluates these arguments left to right, so the flag and nested file are read
            // before the three strings.
            return UpdateModel(
                if (parcel.readInt() == 0) null else RecentWordFile.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpdateModel?> {
            return arrayOfNulls(size)
        }
    }
}
