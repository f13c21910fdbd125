/*
 * Binder proxy that hands the remote binder, descriptor and mode to BaseProxy.
 */
package telemetry;

import android.os.IBinder;

import binder.BaseProxy;

public final class TelemetryProxy extends BaseProxy {
    public TelemetryProxy(IBinder remote, String descriptor, int mode) {
        super(remote, descriptor, mode);
    }
}
