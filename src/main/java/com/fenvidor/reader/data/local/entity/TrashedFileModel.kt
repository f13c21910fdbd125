/*
 * Describes one trashed file both as a Room row in the TrashedFiles table and as a Parcelable. Its
 * six strings and its timestamp key are stored and parcelled in a fixed order, while the two
 * selection flags exist only in memory.
 */
package com.fenvidor.reader.data.local.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TrashedFiles")
data class TrashedFileModel(
    var name: String,
    var type: String,
    var originalPath: String,
    var trashPath: String,
    var size: String,
    var formattedDate: String,
    @PrimaryKey(autoGenerate = true) var currenTime: Long = System.currentTimeMillis()
) : Parcelable {
    /**
     * Marked transient so Room leaves it out of the table; it is not parcelled either, so it is
     * false again after unparcelling.
     */
    @Transient
    var isCheckVisible: Boolean = false
    @Transient
    var isSelected: Boolean = false

    override fun describeContents(): Int = 0

    /**
     * Writes fields in exactly the order createFromParcel reads them, so reordering either side
     * would shift values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(originalPath)
        dest.writeString(trashPath)
        dest.writeString(size)
        dest.writeString(formattedDate)
        dest.writeLong(currenTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrashedFileModel> = object : Parcelable.Creator<TrashedFileModel> {
            override fun createFromParcel(source: Parcel): TrashedFileModel {
                return TrashedFileModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readLong()
                )
            }

            override fun newArray(size: Int): Array<TrashedFileModel?> = arrayOfNulls(size)
        }
    }
}
