/*
 * Fallback settings manager that answers MobileAdsSettingManagerStub's transactions with fixed
 * values: volume 1.0, not muted, an empty version string and an empty status list. Every setter
 * ignores its input except setInitializationListener, whose listener is kept. initialize logs a
 * warning and posts a task that calls zze on that listener, so setInitializationListener has to be
 * called first.
 */
package ads.client;

import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Qe;

import java.util.Collections;
import java.util.List;

import remote.RemoteObject;

public final class StubMobileAdsSettingManager extends MobileAdsSettingManagerStub {

	/**
	 * Stored by setInitializationListener and read only by the task that initialize posts.
	 */
	public Pd eventCallback;

	@Override
	public final void setAppId(String appId) {
		
	}

	@Override
	public final void setAdapterCreator(Qe adapterCreator) {
		
	}

	@Override
	public final void registerPackage(String packageName) {
		
	}

	@Override
	public final float getVolume() {
		// Full volume is reported regardless of any earlier setVolume call, since setVolume
		// discards its value.
		return 1f;
	}

	@Override
	public final void openAdInspector(AdInspectorClosedListener listener) {
		
	}

	@Override
	public final boolean isMuted() {
		return false;
	}

	@Override
	public final void setRequestConfiguration(RequestConfigurationParcel configuration) {
		
	}

	@Override
	public final String getVersionString() {
		return "";
	}

	@Override
	public final void setTrackingEnabled(boolean enabled) {
		
	}

	@Override
	public final void attachObject(String key, RemoteObject object) {
		
	}

	@Override
	public final void setMuted(boolean muted) {
		
	}

	@Override
	public final void setVolume(float volume) {
		
	}

	@Override
	public final void runWithObject(String value, RemoteObject object) {
		
	}

	@Override
	public final void setPluginName(String pluginName) {
		
	}

	@Override
	public final void initialize() {
		com.google.android.gms.ads.internal.util.client.h_2.zzg("The initialization is not processed because MobileAdsSettingsManager is not created successfully.");
		com.google.android.gms.ads.internal.util.client.e_2.zza.post(new Runnable(){
			@Override
			public void run()
			{
				// Runs after initialize has returned. If no listener was set, this dereferences
				// null and throws NullPointerException.
				StubMobileAdsSettingManager.this.eventCallback.zze();
			}
		});
	}

	@Override
	public final void clearSettings() {
		
	}

	@Override
	public final List getStatusList() {
		// Collections.emptyList is immutable, so the stub's writeTypedList sends zero entries and
		// the proxy rebuilds an empty list.
		return Collections.emptyList();
	}

	@Override
	public final void setInitializationListener(Pd listener) {
		eventCallback = listener;
	}

}
