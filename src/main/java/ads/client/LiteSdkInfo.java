/*
 * Binder interface that returns a LiteSdkVersion and a Qe object to callers.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Qe;

public interface LiteSdkInfo extends IInterface {

	LiteSdkVersion getLiteSdkVersion();
	Qe getAdapterCreator();

}
