/*
 * No-op implementation of bc. Every callback that takes a RemoteObject, an int or a Vb ignores its
 * input, and H returns null for any name, so callers never get an object back.
 */
package ads.client;

import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.bc;

import remote.RemoteObject;

public final class StubAdSettingsCallback extends bc {

	@Override
	public final void F2(RemoteObject object) {
		
	}

	@Override
	public final void d4(RemoteObject object, int value) {
		
	}

	@Override
	public final synchronized void T2(RemoteObject object) {
		
	}

	@Override
	public final void s() {
		
	}

	@Override
	public final void A0(Vb vb) {
		
	}

	@Override
	public final RemoteObject H(String name) {
		// Lookup by name always yields null, so callers must handle a missing object.
		return null;
	}

	@Override
	public final void l1(String name, RemoteObject object) {
		
	}

	@Override
	public final void S2(RemoteObject object) {
		
	}

	@Override
	public final void u3(RemoteObject object) {
		
	}

}
