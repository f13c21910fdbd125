/*
 * Placeholder ad service that accepts every call but never loads, shows or tracks an ad. Its only
 * state is the callback stored by setAdCallback. loadAd logs a warning, posts a Runnable that
 * reports error 3 to that callback, and returns false at once. Getters return null, false or an
 * empty Bundle, so callers see no ad, no ids and no metadata.
 */
package ads.client;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Va;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.n8;

import remote.RemoteObject;

public final class StubLiteAdService extends AdServiceBase {
	
	/**
	 * Set only by setAdCallback and read only by the Runnable that loadAd posts; getAdCallback
	 * does not return it.
	 */
	public AdServiceCallback adServiceCallback;

	/**
	 * Static accessor the anonymous Runnable in loadAd uses to reach the stored callback.
	 */
	public static AdServiceCallback getAdServiceCallback(StubLiteAdService service) {
		return service.adServiceCallback;
	}

	@Override
	public final void loadAdWithConfig(AdRequest request, AdConfig config) {
		
	}

	@Override
	public final boolean loadAd(AdRequest request) {
		// The warning is logged synchronously, before the error is delivered.
		com.google.android.gms.ads.internal.util.client.h_2.zzg("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
		com.google.android.gms.ads.internal.util.client.e_2.zza.post(new Runnable(){
			@Override
			public void run()
			{
				// Runs later, after loadAd has already returned false. If no callback was ever
				// set, this dereferences null and throws NullPointerException on the thread that
				// runs the posted task.
				StubLiteAdService.getAdServiceCallback(StubLiteAdService.this).onError(3);
			}
		});
		// Returns false immediately; the error arrives afterwards through the callback.
		return false;
	}

	@Override
	public final boolean isReady() {
		// Always false, since this service never loads an ad.
		return false;
	}

	@Override
	public final void setAdRenderer(AdRenderer renderer) {
		
	}

	@Override
	public final void attachRemoteObject(RemoteObject object) {
		
	}

	@Override
	public final RemoteObject getRemoteObject() {
		return null;
	}

	@Override
	public final void setAdPolicy(AdPolicy policy) {
		
	}

	@Override
	public final void recordClick() {
		
	}

	@Override
	public final void setAppEventHandler(n8 handler) {
		
	}

	@Override
	public final void setAdVersionInfo(AdVersionInfo versionInfo) {
		
	}

	@Override
	public final AdVersionInfo getAdVersionInfo() {
		return null;
	}

	@Override
	public final void setRewardHandler(eh handler) {
		
	}

	@Override
	public final void setAdOptions(AdOptions options) {
		
	}

	@Override
	public final void refresh() {
		
	}

	@Override
	public final String getAdapterClassName() {
		return null;
	}

	@Override
	public final void setPurchaseHandler(Va handler) {
		
	}

	@Override
	public final boolean isPaused() {
		return false;
	}

	@Override
	public final void reset() {
		
	}

	@Override
	public final String getResponseId() {
		return null;
	}

	@Override
	public final AdLoaderInfo getAdLoaderInfo() {
		return null;
	}

	@Override
	public final void setAdContainer(AdContainer2 container) {
		
	}

	@Override
	public final void destroy() {
		
	}

	@Override
	public final boolean isLoading() {
		return false;
	}

	@Override
	public final void stopLoading() {
		
	}

	@Override
	public final void close() {
		
	}

	@Override
	public final AdInspector getAdInspector() {
		return null;
	}

	@Override
	public final void pause() {
		
	}

	@Override
	public final void setImmersiveMode(boolean enabled) {
		
	}

	@Override
	public final void recordImpression() {
		
	}

	@Override
	public final void setAdPlayback(AdPlayback playback) {
		
	}

	@Override
	public final void cancel() {
		
	}

	@Override
	public final AdServiceCallback getAdCallback() {
		// Returns null even after setAdCallback has stored a callback.
		return null;
	}

	@Override
	public final void setAdCallback(AdServiceCallback callback) {
		// This is the only setter that keeps its argument, and it must run before the task posted
		// by loadAd executes.
		adServiceCallback = callback;
	}

	@Override
	public final void setManualImpressionsEnabled(boolean enabled) {
		
	}

	@Override
	public final void setAdUnitSettings(AdUnitSettings settings) {
		
	}

	@Override
	public final Bundle getAdMetadata() {
		// A new Bundle on each call, so a caller that modifies it does not affect later calls.
		return new Bundle(); // Empty Bundle.
	}

	@Override
	public final void showAd() {
		
	}

	@Override
	public final void setAdEventListener(AdEventListener listener) {
		
	}

	@Override
	public final String getAdUnitId() {
		return null;
	}

	@Override
	public final void resume() {
		
	}

	@Override
	public final AdContainer2 getAdContainer() {
		return null;
	}

}
