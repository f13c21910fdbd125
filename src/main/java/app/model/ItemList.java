/*
 * Parcelable wrapper around a non-null list whose equality and hash treat the list as a set,
 * written to a parcel as one typed list under field id 1.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import creators.IndexedCreator;

import parcel.ParcelWriter;
import parcel.ParcelableBase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ItemList extends ParcelableBase {
    public static final Parcelable.Creator<ItemList> CREATOR = new IndexedCreator(12);
    public final List items;

    public ItemList(ArrayList arrayList) {
        // Preconditions.checkNotNull rejects a null list, so items is never null afterwards.
        this.items = Preconditions.checkNotNull(arrayList);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList other = (ItemList) obj;
        // Mutual containsAll ignores order and duplicates. For example, [a, a, b] equals [b, a],
        // while [a] does not equal [a, b] because the first list lacks b.
        return this.items.containsAll(other.items) && other.items.containsAll(this.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing a HashSet of the items keeps the hash consistent with that set-style equality,
        // so [a, a, b] and [b, a] hash alike.
        return Objects.hashCode(new HashSet(this.items));
    }

    @Override // parcel.ParcelableBase
    public final void writeToParcel(Parcel parcel, int flags) {
        int objectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, this.items, false);
        ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
