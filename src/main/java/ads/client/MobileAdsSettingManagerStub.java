/*
 * Receiving side of MobileAdsSettingManager. For each incoming transaction code, w4 reads the
 * arguments from the data parcel in the order the proxy wrote them, calls the matching abstract
 * method, and writes a no-exception header followed by any result. Codes 1 to 18 are handled and
 * any other code returns false. Codes 3, 7 and 8 have no caller in MobileAdsSettingManagerProxy
 * but are still served.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.E7;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Od;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Pe;
import com.google.android.gms.internal.ads.Qe;

import java.util.List;

import remote.RemoteObject;
import remote.RemoteObjectStub;

public abstract class MobileAdsSettingManagerStub extends E7 implements MobileAdsSettingManager {

	public MobileAdsSettingManagerStub() {
		super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
	}

	@Override
	public final boolean w4(int code, Parcel data, Parcel reply) {
		switch (code) {
		// Unknown codes return false, which leaves the transaction unhandled by this switch.
		default:
			return false;

		case 1:
			initialize();
			reply.writeNoException();
			return true;

		case 2:
			float volume = data.readFloat();
			// Each case that reads arguments calls F7.zzc(data) after the last read and before
			// invoking the handler; cases without arguments skip this call.
			F7.zzc(data);
			setVolume(volume);
			reply.writeNoException();
			return true;

		case 3:
			String appId = data.readString();
			F7.zzc(data);
			setAppId(appId);
			reply.writeNoException();
			return true;

		case 4:
			// Read with F7.zzg, which pairs with the proxy writing 1 or 0 as an int.
			boolean muted = F7.zzg(data);
			F7.zzc(data);
			setMuted(muted);
			reply.writeNoException();
			return true;

		case 5:
			// The object binder is read first and the key second, the reverse of code 6, mirroring
			// the proxy's write order.
			RemoteObject attachedObject = RemoteObjectStub.asInterface(data.readStrongBinder());
			String key = data.readString();
			F7.zzc(data);
			attachObject(key, attachedObject);
			reply.writeNoException();
			return true;

		case 6:
			String value = data.readString();
			RemoteObject runObject = RemoteObjectStub.asInterface(data.readStrongBinder());
			F7.zzc(data);
			runWithObject(value, runObject);
			reply.writeNoException();
			return true;

		case 7:
			float currentVolume = getVolume();
			reply.writeNoException();
			reply.writeFloat(currentVolume);
			return true;

		case 8:
			// The mute state is returned as an int, 1 when muted and 0 otherwise, written after
			// the no-exception header.
			int isMuted = isMuted() ? 1 : 0;
			reply.writeNoException();
			int ignored = F7.zza;
			reply.writeInt(isMuted);
			return true;

		case 9:
			String version = getVersionString();
			reply.writeNoException();
			reply.writeString(version);
			return true;

		case 10:
			String packageName = data.readString();
			F7.zzc(data);
			registerPackage(packageName);
			reply.writeNoException();
			return true;

		case 11:
			Qe qe = Pe.zzf(data.readStrongBinder());
			F7.zzc(data);
			setAdapterCreator(qe);
			reply.writeNoException();
			return true;

		case 12:
			Pd pd = Od.zzc(data.readStrongBinder());
			F7.zzc(data);
			setInitializationListener(pd);
			reply.writeNoException();
			return true;

		case 13:
			List statuses = getStatusList();
			reply.writeNoException();
			// writeTypedList lets the proxy rebuild the list with createTypedArrayList and
			// Jd.CREATOR; an empty list is sent as zero entries.
			reply.writeTypedList(statuses);
			return true;

		case 14:
			// Read through F7.zza with the parcel class's CREATOR; the proxy wrote it with F7.zzd.
			RequestConfigurationParcel configuration = (RequestConfigurationParcel) F7.zza(data, RequestConfigurationParcel.CREATOR);
			F7.zzc(data);
			setRequestConfiguration(configuration);
			reply.writeNoException();
			return true;

		case 15:
			clearSettings();
			reply.writeNoException();
			return true;

		case 16:
			AdInspectorClosedListener listener;
			IBinder binder = data.readStrongBinder();
			// A null binder gives a null listener. A local binder that already implements
			// AdInspectorClosedListener is used directly; any other binder is wrapped in a proxy,
			// the same pattern as LiteSdkInfoStub.asInterface.
			if (binder == null) {
				listener = null;
			} else {
				IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
				listener = iInterface instanceof AdInspectorClosedListener ? (AdInspectorClosedListener) iInterface
						: new AdInspectorClosedListenerProxy(binder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener", 2);
			}

			F7.zzc(data);
			openAdInspector(listener);
			reply.writeNoException();
			return true;
		case 17:
			boolean enabled = F7.zzg(data);
			F7.zzc(data);
			setTrackingEnabled(enabled);
			reply.writeNoException();
			return true;
		case 18:
			String pluginName = data.readString();
			F7.zzc(data);
			setPluginName(pluginName);
			reply.writeNoException();
			return true;
		}
	}

}
