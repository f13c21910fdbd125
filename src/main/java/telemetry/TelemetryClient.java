/*
 * Supplies its superclass j_2 with what it needs for a binder-backed telemetry service. The
 * constructor passes the context, looper, the fixed value 270, settings and callbacks upward and
 * keeps clientSettings. The overrides return the service interface descriptor, a start action
 * string, the feature list from TelemetryFeatures and a way to wrap the returned binder in a
 * TelemetryProxy.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.n_2;
import com.google.android.gms.common.api.o_2;
import com.google.android.gms.common.f_2;
import com.google.android.gms.common.internal.g_2;
import com.google.android.gms.common.internal.j_2;
import com.google.android.gms.common.internal.z_2;

import features.TelemetryFeatures;

public final class TelemetryClient extends j_2 {
    /**
     * Kept so that r can require it to be non-null; its contents are not read in this class.
     */
    public final z_2 clientSettings;

    public TelemetryClient(Context context, Looper looper, g_2 settings, z_2 clientSettings, n_2 callbacks, o_2 failureListener) {
        super(context, looper, 270, settings, callbacks, failureListener);
        this.clientSettings = clientSettings;
    }

    @Override
    public final int l() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder binder) {
        TelemetryProxy telemetryProxy;
        if (binder == null) {
            telemetryProxy = null;
        } else {
            // A same-process binder can return its local interface; only a TelemetryProxy is
            // reused, and anything else gets a new proxy with mode 1.
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            if (queryLocalInterface instanceof TelemetryProxy) {
                telemetryProxy = (TelemetryProxy) queryLocalInterface;
            } else {
                telemetryProxy = new TelemetryProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
            }
        }
        return telemetryProxy;
    }

    @Override
    public final f_2[] q() {
        return TelemetryFeatures.API_FEATURES;
    }

    @Override
    public final Bundle r() {
        // getClass throws NullPointerException when clientSettings is null, so a null setting
        // fails here before the empty Bundle is returned.
        this.clientSettings.getClass();
        return new Bundle();
    }

    @Override
    public final String u() {
        // Must match the descriptor passed to queryLocalInterface and TelemetryProxy in o.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
