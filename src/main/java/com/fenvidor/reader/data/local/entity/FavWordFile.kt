/*
 * Room row for a file in the FavoriteWordFile table that can also travel between Android
 * components as a Parcelable. writeToParcel writes five strings and then a marked timestamp, and
 * CREATOR reads them back in the same order, so the two must change together.
 */
package com.fenvidor.reader.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "FavoriteWordFile")
data class FavWordFile(
    var name: String? = "",
    var type: String = "",
    var size: String? = "",
    var lastmodified: String? = "",
    var path: String,
    @PrimaryKey(autoGenerate = true) var currenTime: Long? = System.currentTimeMillis()
) : Parcelable {
    /**
     * Body properties are not parcelled, so both flags read false after unparcelling.
     */
    var isCheckVisible: Boolean = false
    var isSelected: Boolean = false

    companion object CREATOR : Parcelable.Creator<FavWordFile> {
        /**
         * type and path are non-null, so writeToParcel always writes a value for them and the !!
         * reads hold.
         */
        override fun createFromParcel(parcel: Parcel): FavWordFile = FavWordFile(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong(),
        )

        override fun newArray(size: Int): Array<FavWordFile?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(size)
        parcel.writeString(lastmodified)
        parcel.writeString(path)
        // Presence marker (0 = null, 1 = value follows) before the timestamp
        val time = currenTime
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
