/*
 * Binder stub registered under the metadata-changed listener descriptor that forwards each
 * onAdMetadataChanged call to a wrapped AdMetadataListener.
 */
package ads.client;

import metadata.AdMetadataListener;

public final class AdMetadataChangedListenerStub extends MetadataListenerStubBase {
	
	public final AdMetadataListener listener;
	
	public AdMetadataChangedListenerStub(AdMetadataListener listener) {
		super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
		this.listener = listener;
	}
	
	@Override
	public final void onAdMetadataChanged()
	{
		// With a null listener the callback does nothing.
		if (listener != null) {
			listener.onAdMetadataChanged();
		}
	}

}
