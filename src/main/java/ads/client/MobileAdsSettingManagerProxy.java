/*
 * Client-side proxy for MobileAdsSettingManager that marshals each call into a parcel and sends it
 * over the binder under a fixed transaction code. Setters obtain a data parcel, write their
 * arguments in a set order and call execute. The two getters use executeForReply, read the result
 * and recycle the reply. The argument order for each code must match
 * MobileAdsSettingManagerStub.w4, which reads the fields back in the same sequence.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Jd;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Qe;

import java.util.ArrayList;
import java.util.List;

import binder.BaseProxy;
import remote.RemoteObject;

public final class MobileAdsSettingManagerProxy extends BaseProxy implements MobileAdsSettingManager {

	public MobileAdsSettingManagerProxy(IBinder binder) {
		// The descriptor is fixed here, so callers pass only the binder.
		super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 2);
	}

	@Override
	public final void setAdapterCreator(Qe adapterCreator) {
		Parcel data = obtainData();
		F7.zzf(data, adapterCreator);
		execute(data, 11);
	}

	@Override
	public final void registerPackage(String packageName) {
		Parcel data = obtainData();
		data.writeString(packageName);
		execute(data, 10);
	}

	@Override
	public final void openAdInspector(AdInspectorClosedListener listener) {
		Parcel data = obtainData();
		F7.zzf(data, listener);
		execute(data, 16);
	}

	@Override
	public final void setRequestConfiguration(RequestConfigurationParcel configuration) {
		Parcel data = obtainData();
		F7.zzd(data, configuration);
		execute(data, 14);
	}

	@Override
	public final String getVersionString() {
		Parcel reply = executeForReply(obtainData(), 9);
		String version = reply.readString();
		reply.recycle();
		return version;
	}

	@Override
	public final void setTrackingEnabled(boolean enabled) {
		Parcel data = obtainData();
		int ignored = F7.zza;
		// Booleans travel as an int, 1 for true and 0 for false; for example,
		// setTrackingEnabled(true) writes 1, and the stub decodes it with F7.zzg.
		data.writeInt(enabled ? 1 : 0);
		execute(data, 17);
	}

	@Override
	public final void attachObject(String key, RemoteObject object) {
		Parcel data = obtainData();
		// Code 5 writes the object binder before the key, while code 6 below writes the string
		// first. The stub reads each in the order written here, so swapping them would misread the
		// parcel.
		F7.zzf(data, object);
		data.writeString(key);
		execute(data, 5);
	}

	@Override
	public final void setMuted(boolean muted) {
		Parcel data = obtainData();
		int ignored = F7.zza;
		data.writeInt(muted ? 1 : 0);
		execute(data, 4);
	}

	@Override
	public final void setVolume(float volume) {
		Parcel data = obtainData();
		// The volume is sent as a raw float with no range check on this side.
		data.writeFloat(volume);
		execute(data, 2);
	}

	@Override
	public final void runWithObject(String value, RemoteObject object) {
		Parcel data = obtainData();
		data.writeString(value);
		F7.zzf(data, object);
		execute(data, 6);
	}

	@Override
	public final void setPluginName(String pluginName) {
		Parcel data = obtainData();
		data.writeString(pluginName);
		execute(data, 18);
	}

	@Override
	public final void initialize() {
		// initialize and clearSettings take no arguments, so the fresh data parcel is sent as it
		// is.
		execute(obtainData(), 1);
	}

	@Override
	public final void clearSettings() {
		execute(obtainData(), 15);
	}

	@Override
	public final List getStatusList() {
		Parcel reply = executeForReply(obtainData(), 13);
		// The reply holds a typed list that the stub wrote with writeTypedList; Jd.CREATOR
		// rebuilds each element.
		ArrayList statuses = reply.createTypedArrayList(Jd.CREATOR);
		reply.recycle();
		return statuses;
	}

	@Override
	public final void setInitializationListener(Pd listener) {
		Parcel data = obtainData();
		F7.zzf(data, listener);
		execute(data, 12);
	}

}
