/*
 * Client-side proxy for LiteSdkInfo. Each getter sends an empty request through executeForReply,
 * reads the result from the reply parcel and recycles that parcel before returning. Code 1 fetches
 * the version and code 2 the Qe object, matching the cases in LiteSdkInfoStub.w4.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.Qe;

import binder.BaseProxy;

public final class LiteSdkInfoProxy extends BaseProxy implements LiteSdkInfo {

	public LiteSdkInfoProxy(IBinder binder, String descriptor, int code) {
		super(binder, descriptor, code);
	}

	@Override
	public final Qe getAdapterCreator() {
		Parcel reply = executeForReply(obtainData(), 2);
		Qe qe = Pe.zzf(reply.readStrongBinder());
		reply.recycle();
		return qe;
	}

	@Override
	public final LiteSdkVersion getLiteSdkVersion() {
		Parcel reply = executeForReply(obtainData(), 1);
		LiteSdkVersion version = (LiteSdkVersion) F7.zza(reply, LiteSdkVersion.CREATOR);
		reply.recycle();
		return version;
	}

}
