/*
 * Bundles many unrelated jobs into one Runnable whose run switches on kind and reads four Object
 * slots whose meaning differs per kind. The first two constructors take kind from the caller; the
 * others fix it at 5, 7, 9 or 13 and place their arguments where that case reads them. Some cases
 * chain work: kind 7 schedules a kind 11 task through the six-argument constructor, and kind 9
 * reports its HTTP outcome through reportResult, which posts a kind 2 DeferredTask that reads this
 * task's name and listener back. Values no case matches, including negatives, fall to the rewarded
 * interstitial load.
 */
package app.ads.appopen;

import ads.AdViewRequest;

import ads.client.AdSettingsManager;

import interstitial.InterstitialLoadCallback;

import menu.MenuHoverCallback;

import ui.UiRunnable;

import util.BulletsOperation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.view.menu.n_2;
import androidx.core.view.V0_2;
import androidx.core.view.Z0_2;
import androidx.core.view.d1_2;
import androidx.work.impl.utils.A_2;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.A8;
import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.E8;
import com.google.android.gms.internal.ads.F7;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.LB;
import com.google.android.gms.internal.ads.Lz;
import com.google.android.gms.internal.ads.Ql;
import com.google.android.gms.internal.ads.TB;
import com.google.android.gms.internal.ads.Zd;
import com.google.android.gms.internal.ads.aE;
import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.v8;
import com.google.android.gms.internal.ads.w8;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.x8;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.y8;
import com.google.android.gms.internal.ads.zi;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.E1_2;
import com.google.android.gms.measurement.internal.F1_2;
import com.google.android.gms.measurement.internal.K0_2;
import com.google.android.gms.measurement.internal.K1_2;
import com.google.android.gms.measurement.internal.K_2;
import com.google.android.gms.measurement.internal.N1_2;
import com.google.android.gms.measurement.internal.X0_2;
import com.google.android.gms.measurement.internal.e1_2;
import com.google.android.gms.measurement.internal.k0_2;
import com.google.android.gms.measurement.internal.q0_2;
import com.google.android.gms.measurement.internal.r0_2;
import com.google.android.gms.measurement.internal.y0;
import com.google.android.gms.measurement.internal.y_2;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several tasks, chosen by {@code kind}, on the values given to the constructor.
 */
public final class MultiTask implements Runnable {
    /**
     * Every field is final, so a queued task's slots cannot be refilled.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiTask(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same slots as the five-argument constructor but with fourth passed first; marker is not
     * stored. Case 7 builds its kind 11 follow-up with this form.
     */
    public MultiTask(Object fourth, Object first, Object second, Object third, int kind, boolean marker) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 5 layout: holder in first, url in second, error in third, callback in fourth.
     */
    public MultiTask(org.apache.http.impl.conn.d_2 holder, Throwable error, aE callback, String url) {
        this.kind = 5;
        this.first = holder;
        this.third = error;
        this.fourth = callback;
        this.second = url;
    }

    /**
     * Kind 7 layout: receiver in first, name in second, event in third, service in fourth.
     */
    public MultiTask(AppMeasurementDynamiteService service, m0_2 receiver, y_2 event, String name) {
        this.kind = 7;
        this.first = receiver;
        this.third = event;
        this.second = name;
        this.fourth = service;
    }

    public MultiTask(X0_2 owner, String name, URL url, r0_2 listener) {
        this.kind = 9;
        this.fourth = owner;
        // name must be non-empty and url and listener non-null, so bad input throws here rather
        // than later inside run.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(listener);
        this.first = url;
        this.third = listener;
        this.second = name;
    }

    /**
     * The event name goes to first and the other name to second; run passes first to parser.p and
     * second to listener.o.
     */
    public MultiTask(F1_2 owner, String name, String eventName, Bundle params) {
        this.kind = 13;
        this.second = name;
        this.first = eventName;
        this.third = params;
        this.fourth = owner;
    }

    /**
     * Builds a no-argument DeferredTask (kind 2) pointing back at this task and hands it to the
     * scheduler, so the listener is called when that task runs, not inside this method.
     */
    public void reportResult(int code, IOException error, byte[] body, Map headers) {
        k0_2 scheduler = ((X0_2) this.fourth).a.m();
        DeferredTask task = new DeferredTask();
        task.first = this;
        task.code = code;
        task.second = error;
        task.third = body;
        task.fourth = headers;
        // The scheduler comes from fourth cast to X0_2, so only kind 9 tasks can call this method
        // without a ClassCastException.
        scheduler.q(task);
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Same load as DeferredTask kind 0 but with orientation fixed at 3, as used by the
            // non-deprecated AppOpenAdLoader.load; an IllegalStateException is filed under
            // "AppOpenAd.load" and not rethrown.
            case 0: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdViewRequest request = (AdViewRequest) this.third;
                AppOpenLoadCallback callback = (AppOpenLoadCallback) this.fourth;
                try {
                    new r8(context, adUnitId, request.data, 3, callback).a();
                } catch (IllegalStateException e) {
                    wg.zza(context).f("AppOpenAd.load", e);
                }
                return;
            }
            case 1: {
                androidx.appcompat.view.menu.g_2 info = (androidx.appcompat.view.menu.g_2) this.first;
                // A null info skips the flag toggling, but the submenu step below still runs.
                if (info != null) {
                    MenuHoverCallback listener = (MenuHoverCallback) this.fourth;
                    ((h_2) listener.owner).A = true;
                    info.b.c(false);
                    ((h_2) listener.owner).A = false;
                }
                MenuItem item = (MenuItem) this.second;
                // q is called only for an item that is both enabled and has a submenu.
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((n_2) this.third).q(item, null, 4);
                }
                return;
            }
            case 2: {
                d1_2 animation = (d1_2) this.second;
                V0_2 bounds = (V0_2) this.third;
                // The start callback is dispatched with the given bounds before the animator is
                // started.
                Z0_2.dispatchOnStart((View) this.first, animation, bounds);
                ((ValueAnimator) this.fourth).start();
                return;
            }
            case 3: {
                com.google.android.gms.ads.nonagon.signalgeneration.y_2 generator =
                        (com.google.android.gms.ads.nonagon.signalgeneration.y_2) this.first;
                at signal = (at) this.second;
                // The same signal is passed twice, once with the "to" deque and once with the "of"
                // deque.
                generator.b(signal, (ArrayDeque) this.third, "to");
                generator.b(signal, (ArrayDeque) this.fourth, "of");
                return;
            }
            case 4: {
                B8 owner = (B8) this.first;
                w8 client = (w8) this.second;
                x8 request = (x8) this.third;
                zi future = (zi) this.fourth;
                try {
                    y8 service = (y8) client.t();
                    // z() picks the transaction code sent through k4, 2 when true and 1 when
                    // false; the request parcel is built the same way in both.
                    boolean useSecondCall = client.z();
                    v8 entry;
                    if (useSecondCall) {
                        Parcel parcel = service.m3();
                        F7.zzd(parcel, request);
                        Parcel reply = service.k4(parcel, 2);
                        entry = (v8) F7.zza(reply, v8.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel parcel = service.m3();
                        F7.zzd(parcel, request);
                        Parcel reply = service.k4(parcel, 1);
                        entry = (v8) F7.zza(reply, v8.CREATOR);
                        reply.recycle();
                    }
                    // An entry without contents fails the future with a RuntimeException and calls
                    // C8.zze(owner.c), the same cleanup the catch below performs.
                    if (!entry.r()) {
                        future.b(new RuntimeException("No entry contents."));
                        C8.zze(owner.c);
                        return;
                    }
                    ParcelFileDescriptor.AutoCloseInputStream stream = entry.h();
                    PushbackInputStream input = new A8(owner, stream);
                    // One byte is read to detect an empty stream and then pushed back, so E8.zzb
                    // still gets the stream from its first byte; an empty stream throws an
                    // IOException that the catch turns into a failed future.
                    int read = input.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    input.unread(read);
                    boolean flagB;
                    // Each of the four entry fields is read under the entry's monitor before all
                    // four go to E8.zzb.
                    synchronized (entry) {
                        flagB = entry.b;
                    }
                    boolean flagE;
                    synchronized (entry) {
                        flagE = entry.e;
                    }
                    long valueD;
                    synchronized (entry) {
                        valueD = entry.d;
                    }
                    boolean flagC;
                    synchronized (entry) {
                        flagC = entry.c;
                    }
                    future.a(E8.zzb(input, flagB, flagE, valueD, flagC));
                } catch (IOException | RemoteException e) {
                    com.google.android.gms.ads.internal.util.client.h_2.zzh("Unable to obtain a cache service instance.", e);
                    future.b(e);
                    C8.zze(owner.c);
                }
                return;
            }
            case 5: {
                // The Fa.zzko setting decides whether reporter.i is set from wg.zzc and the error
                // filed under the plain label, or reporter.h from wg.zza under the sampled label;
                // either way the callback then gets the url with a null second argument.
                boolean enabled = (Boolean) AdSettingsManager.zzc().a(Fa.zzko);
                org.apache.http.impl.conn.d_2 holder = (org.apache.http.impl.conn.d_2) this.first;
                Throwable error = (Throwable) this.third;
                if (enabled) {
                    Ql reporter = (Ql) holder.d;
                    reporter.i = wg.zzc(Ql.zza(reporter));
                    ((Ql) holder.d).i.f("AttributionReporting.registerSourceAndPingClickUrl", error);
                } else {
                    Ql reporter = (Ql) holder.d;
                    reporter.h = wg.zza(Ql.zza(reporter));
                    ((Ql) holder.d).h.f("AttributionReportingSampled.registerSourceAndPingClickUrl", error);
                }
                ((aE) this.fourth).a((String) this.second, null);
                return;
            }
            case 6: {
                // The px instance is taken from the UiRunnable's target field, not passed
                // directly.
                px target = (px) ((UiRunnable) this.first).target;
                LB listener = (LB) this.third;
                dw result = (dw) this.fourth;
                px.zzd(target, (TB) this.second, listener, result);
                return;
            }
            case 7: {
                e1_2 service = ((AppMeasurementDynamiteService) this.fourth).a.v();
                service.d();
                service.e();
                q0_2 measurement = service.a;
                y0 y = measurement.x();
                y.getClass();
                // A non-zero status skips bundling: the receiver is answered at once with an empty
                // byte array.
                int status = com.google.android.gms.common.h_2.getInstance().e(y.a.a, 12451000);
                m0_2 receiver = (m0_2) this.first;
                if (status != 0) {
                    measurement.i().i.f("Not bundling data. Service unavailable or out of date");
                    measurement.x().w(receiver, new byte[0]);
                } else {
                    y_2 event = (y_2) this.third;
                    String name = (String) this.second;
                    // This puts service in fourth, event in first, name in second and receiver in
                    // third, the layout case 11 reads.
                    service.n(new MultiTask(service, event, name, receiver, 11, false));
                }
                return;
            }
            case 8: {
                e1_2 service = ((K0_2) this.fourth).a.v();
                service.d();
                service.e();
                N1_2 info = service.x(false);
                String name = (String) this.second;
                String value = (String) this.third;
                AtomicReference result = (AtomicReference) this.first;
                // The result reference is handed on to Lz with name, value and info; this case
                // sets nothing in it itself.
                service.n(new Lz(service, result, name, value, info));
                return;
            }
            case 9: {
                X0_2 owner = (X0_2) this.fourth;
                owner.a.m().t();
                int code = 0;
                // code and headers start at 0 and null so a failure before the response is still
                // reported with these values.
                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                byte[] body;
                try {
                    URL url = (URL) this.first;
                    ((b0_2) c0_2.zza()).getClass();
                    URLConnection urlConnection = url.openConnection();
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
                    httpConnection.setDefaultUseCaches(false);
                    // Connect timeout is 60000 ms and read timeout 61000 ms; redirects are not
                    // followed, so a 3xx status is reported as is.
                    httpConnection.setConnectTimeout(60000);
                    httpConnection.setReadTimeout(61000);
                    httpConnection.setInstanceFollowRedirects(false);
                    httpConnection.setDoInput(true);
                    // connection is assigned only after setup, so a failure while opening or
                    // configuring skips disconnect.
                    connection = httpConnection;
                    code = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    body = X0_2.zza(owner, connection);
                } catch (IOException e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    // IOExceptions are reported, not rethrown; for example a read timeout inside
                    // getResponseCode reports code 0, the exception, a null body and null headers.
                    reportResult(code, e, null, headers);
                    return;
                } catch (Throwable t) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    reportResult(code, null, null, headers);
                    // Any other throwable is still reported, with null error and body, before it
                    // is rethrown from run.
                    throw t;
                }
                // On success the connection is closed only after X0_2.zza has read the body, then
                // status, body and headers are reported.
                connection.disconnect();
                reportResult(code, null, body, headers);
                return;
            }
            case 10: {
                AtomicReference result = (AtomicReference) this.first;
                // All work holds result's monitor, and the finally notifies one waiting thread in
                // every outcome: value stored, no client, or RemoteException.
                synchronized (result) {
                    try {
                        K_2 client = e1_2.zza((e1_2) this.fourth);
                        // A null client leaves result unchanged and only logs; with a client, the
                        // N1_2 slot is checked non-null before the call.
                        if (client != null) {
                            Preconditions.checkNotNull((N1_2) this.second);
                            AtomicReference target = (AtomicReference) this.first;
                            N1_2 info = (N1_2) this.second;
                            target.set(client.q0((Bundle) this.third, info));
                            // e1_2.zze runs only after q0 returned without throwing.
                            e1_2.zze((e1_2) this.fourth);
                        } else {
                            ((e1_2) this.fourth).a.i().f
                                    .f("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((e1_2) this.fourth).a.i().f.e(e, "Failed to get trigger URIs; remote exception");
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            }
            case 11: {
                m0_2 receiver = (m0_2) this.third;
                e1_2 service = (e1_2) this.fourth;
                byte[] data = null;
                try {
                    // With no client the case returns early, yet the finally still answers the
                    // receiver with null data.
                    K_2 client = e1_2.zza(service);
                    if (client == null) {
                        service.a.i().f.f("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    data = client.E0((y_2) this.first, (String) this.second);
                    // e1_2.zze runs only when E0 returned without throwing.
                    e1_2.zze(service);
                } catch (RemoteException e) {
                    service.a.i().f.e(e, "Failed to send event to the service to bundle");
                } finally {
                    // The receiver always gets an answer, null when nothing was bundled
                    service.a.x().w(receiver, data);
                }
                return;
            }
            case 12: {
                e1_2 service = ((AppMeasurementDynamiteService) this.fourth).a.v();
                service.d();
                service.e();
                N1_2 info = service.x(false);
                String name = (String) this.second;
                String value = (String) this.third;
                m0_2 receiver = (m0_2) this.first;
                // Same setup as case 8 (d, e, then x(false)), but name, value, info and the
                // receiver go to an A_2 of kind 5.
                service.n(new A_2(5, service, name, value, info, receiver));
                return;
            }
            case 13: {
                F1_2 owner = (F1_2) this.fourth;
                K1_2 parser = owner.b.U();
                E1_2 listener = owner.b;
                ((BulletsOperation) listener.h()).getClass();
                // The current wall-clock time and the "auto" origin go to parser.p; checkNotNull
                // throws NullPointerException if p returns null, before listener.o is called.
                long currentTimeMillis = System.currentTimeMillis();
                Bundle params = (Bundle) this.third;
                listener.o(Preconditions.checkNotNull(parser.p((String) this.first, params, "auto", currentTimeMillis, false)),
                        (String) this.second);
                return;
            }
            case 14: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdViewRequest request = (AdViewRequest) this.third;
                InterstitialLoadCallback callback = (InterstitialLoadCallback) this.fourth;
                try {
                    // Interstitial counterpart of case 0: Zd is built with the context and ad
                    // unit, and an IllegalStateException is filed under "InterstitialAd.load".
                    new Zd(context, adUnitId).b(request.data, callback);
                } catch (IllegalStateException e) {
                    wg.zza(context).f("InterstitialAd.load", e);
                }
                return;
            }
            case 15: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdViewRequest request = (AdViewRequest) this.third;
                RewardedAdLoadCallback callback = (RewardedAdLoadCallback) this.fourth;
                try {
                    // Same pattern for the rewarded load through xh, filed under
                    // "RewardedAd.load".
                    new xh(context, adUnitId).a(request.data, callback);
                } catch (IllegalStateException e) {
                    wg.zza(context).f("RewardedAd.load", e);
                }
                return;
            }
            // Every kind no case above matches, 16 or any other value, runs the rewarded
            // interstitial load through Dh, filed under "RewardedInterstitialAd.load".
            default: {
                Context context = (Context) this.first;
                String adUnitId = (String) this.second;
                AdViewRequest request = (AdViewRequest) this.third;
                RewardedInterstitialAdLoadCallback callback = (RewardedInterstitialAdLoadCallback) this.fourth;
                try {
                    new Dh(context, adUnitId).a(request.data, callback);
                } catch (IllegalStateException e) {
                    wg.zza(context).f("RewardedInterstitialAd.load", e);
                }
                return;
            }
        }
    }
}
