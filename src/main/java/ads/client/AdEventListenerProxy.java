/*
 * Client-side proxy that turns each AdEventListener call into a binder transaction. Each method
 * takes a data parcel from obtainData, writes any argument and passes the parcel to execute with a
 * fixed code: 1 event, 2 closed, 3 failed, 4 opened, 5 loaded. The receiving side must use this
 * same numbering.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F7;

import binder.BaseProxy;

public final class AdEventListenerProxy extends BaseProxy implements AdEventListener {

	public AdEventListenerProxy(IBinder binder, String descriptor, int code) {
		super(binder, descriptor, code);
	}

	@Override
	public final void onAdEvent(AdEventPayload payload) {
		Parcel data = obtainData();
		F7.zzd(data, payload);
		execute(data, 1);
	}

	@Override
	public final void onAdOpened() {
		Parcel data = obtainData();
		// Opened uses code 4, not 2, even though it is declared second in the interface.
		execute(data, 4);
	}

	@Override
	public final void onAdClosed() {
		Parcel data = obtainData();
		execute(data, 2);
	}

	@Override
	public final void onAdFailed() {
		Parcel data = obtainData();
		execute(data, 3);
	}

	@Override
	public final void onAdLoaded() {
		Parcel data = obtainData();
		execute(data, 5);
	}

}
