/*
 * Parcelable carrying two request-configuration tags, built either from raw ints or from a
 * RequestConfiguration. It is written as a header-wrapped object with numbered fields, and reading
 * it back goes through the shared IndexedCreator.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.RequestConfiguration;

import creators.IndexedCreator;
import parcel.ParcelWriter;
import parcel.ParcelableBase;

public final class RequestConfigurationParcel extends ParcelableBase
{

    /**
     * This is the creator that MobileAdsSettingManagerStub passes to F7.zza when it handles code
     * 14.
     */
    public static final Parcelable.Creator<RequestConfigurationParcel> CREATOR = new IndexedCreator(28);

    public final int childDirectedTag;

    public final int underAgeTag;
    
    public RequestConfigurationParcel(int childDirectedTag, int underAgeTag) {
        this.childDirectedTag = childDirectedTag;
        this.underAgeTag = underAgeTag;
    }
    
    public RequestConfigurationParcel(RequestConfiguration requestConfiguration) {
        this.childDirectedTag = requestConfiguration.getTagForChildDirectedTreatment();
        this.underAgeTag = requestConfiguration.getTagForUnderAgeOfConsent();
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position returned here must be handed to finishObjectHeader after every field
        // is written. Field 1 holds the child-directed tag and field 2 the under-age tag.
        int header = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, childDirectedTag);
        ParcelWriter.writeInt(out, 2, underAgeTag);
        ParcelWriter.finishObjectHeader(out, header);
    }
    
}
