/*
 * Binder-backed interface through which ad lifecycle notifications reach a listener.
 */
package ads.client;

import android.os.IInterface;

public interface AdEventListener extends IInterface {

	void onAdEvent(AdEventPayload payload);

	void onAdOpened();

	void onAdClosed();

	void onAdFailed();

	void onAdLoaded();

}
