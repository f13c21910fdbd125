/*
 * Runs deferred work chosen by kind, which each constructor fixes: 0 loads an app open ad with a
 * caller-given orientation, 1 assigns transition names to paired view lists, and 2, the
 * no-argument form, hands an HTTP result to the listener of a kind 9 MultiTask. For kind 2 the
 * caller fills the public fields after construction and before run, as MultiTask.reportResult
 * does.
 */
package app.ads.appopen;

import ads.AdViewRequest;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.measurement.internal.r0_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Runs one of several tasks, chosen by {@code kind}, on the values stored in its fields.
 */
public final class DeferredTask implements Runnable {

    public final int kind;
    /**
     * code holds the orientation for kind 0, the pair count for kind 1 and the HTTP status for
     * kind 2.
     */
    public int code;
    public Object fourth;
    public Object first;
    public Serializable second;
    public Object third;

    public DeferredTask() {
        kind = 2;
    }

    public DeferredTask(Context context, String adUnitId, AdViewRequest request, int orientation, AppOpenLoadCallback callback) {
        kind = 0;
        first = context;
        second = adUnitId;
        third = request;
        code = orientation;
        fourth = callback;
    }

    public DeferredTask(int count, ArrayList firstViews, ArrayList firstNames, ArrayList secondViews, ArrayList secondNames) {
        kind = 1;
        code = count;
        first = firstViews;
        second = firstNames;
        third = secondViews;
        fourth = secondNames;
    }

    @Override
    public final void run() {
        int i;
        switch (kind) {
            case 0: {
                Context context = (Context) first;
                i = code;
                String adUnitId = (String) second;
                AdViewRequest adRequest = (AdViewRequest) third;
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) fourth;
                try {
                    new r8(context, adUnitId, adRequest.data, i, appOpenLoadCallback).a();
                } catch (IllegalStateException e) {
                    // An IllegalStateException from the load is passed to wg.zza(context).f under
                    // the "AppOpenAd.load" label and not rethrown.
                    wg.zza(context).f("AppOpenAd.load", e);
                }
                break;
            }
            case 1: {
                // Every list must hold at least code elements or ArrayList.get throws
                // IndexOutOfBoundsException; with code 0 nothing is renamed.
                for (i = 0; i < code; i++) {
                    ViewCompat.setTransitionName(
                            (View) ((ArrayList) first).get(i),
                            (String) ((ArrayList) second).get(i));
                    ViewCompat.setTransitionName(
                            (View) ((ArrayList) third).get(i),
                            (String) ((ArrayList) fourth).get(i));
                }
                break;
            }
            default:{
                // first is the kind 9 MultiTask, whose third slot holds the r0_2 listener and
                // second the name its constructor checked.
                MultiTask multiTask = (MultiTask) first;
                ((r0_2) multiTask.third).a.c((String) multiTask.second, code, (Exception) second, (byte[]) third, (java.util.Map) fourth);
            }
        }
    }
}
