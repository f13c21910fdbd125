/*
 * Immutable Parcelable holding one boolean, shaped like FlagStateParcel but with its own CREATOR
 * built from IndexedCreator(13); equality and hash follow the value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import creators.IndexedCreator;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class ToggleStateParcel extends ParcelableBase {
    public static final Parcelable.Creator<ToggleStateParcel> CREATOR = new IndexedCreator(13);
    public final boolean value;

    public ToggleStateParcel(boolean value) {
        this.value = Preconditions.checkNotNull(Boolean.valueOf(value)).booleanValue();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Instances compare equal only to other ToggleStateParcel objects with the same value; a
        // FlagStateParcel never matches.
        if (!(obj instanceof ToggleStateParcel)) {
            return false;
        }
        return this.value == ((ToggleStateParcel) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing the boxed value keeps equal instances on equal hashes: every true instance
        // shares one hash and every false instance another.
        return Objects.hashCode(Boolean.valueOf(this.value));
    }

    @Override // parcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the value under field id 1 between beginObjectHeader and finishObjectHeader,
        // which needs the offset returned by the first call.
        int objectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeBoolean(parcel, 1, this.value);
        ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
