/*
 * Receiving side of LiteSdkInfo. asInterface turns a binder into a LiteSdkInfo for callers, and w4
 * sends incoming transaction codes to the subclass's getters, writing each result into the reply.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Qe;

public abstract class LiteSdkInfoStub extends E7 implements LiteSdkInfo {

	public static LiteSdkInfo asInterface(IBinder binder) {
		// A null binder yields null rather than a proxy.
		if (binder == null) {
			return null;
		} else {
			// A binder in this process that already implements LiteSdkInfo is used directly with
			// no parceling; any other binder is wrapped in a LiteSdkInfoProxy.
			IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
			return iInterface instanceof LiteSdkInfo ? (LiteSdkInfo) iInterface
					: new LiteSdkInfoProxy(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 2);
		}
	}

	public LiteSdkInfoStub(String descriptor) {
		super(descriptor);
	}

	@Override
	public final boolean w4(int code, Parcel data, Parcel reply) {
		switch (code) {
		case 1:
			LiteSdkVersion version = getLiteSdkVersion();
			// The no-exception marker must precede the result, following the standard binder reply
			// layout that the proxy reads back.
			reply.writeNoException();
			F7.zze(reply, version);
			return true;

		case 2:
			Qe qe = getAdapterCreator();
			reply.writeNoException();
			F7.zzf(reply, qe);
			return true;

		// Unknown codes return false, which leaves the transaction unhandled by this switch.
		default:
			return false;
		}
	}

}
