package app.ads.appopen;

import ads.AdViewRequest;

import admanager.AdManagerRequest;

import ads.client.AdSettingsManager;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.c_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Fa;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.r8;

/**
 * Entry points for loading app open ads.
 */
public abstract class AppOpenAdLoader {

    /**
     * All argument and thread checks run before any work starts, so a null argument or a call off
     * the main thread fails before anything is loaded or scheduled. This overload always passes
     * orientation 3.
     */
    public static void load(Context context, String adUnitId, AdViewRequest request, AppOpenLoadCallback callback) {
        // Ensure the context parameter is not null
        Preconditions.checkNotNull(context, "Context cannot be null.");

        // Ensure the adUnitId parameter is not null
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");

        // Ensure the request parameter is not null
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");

        // Ensure the method is called on the main thread
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        // This runs on the calling thread before the flags are read, on both the executor path and
        // the direct path.
        Fa.zza(context);

        // Load on the background executor when both flags are enabled
        if (((Boolean) ob.zzd.a()).booleanValue() && ((Boolean) AdSettingsManager.zzc().a(Fa.zzlg)).booleanValue()) {
            // On this path, an IllegalStateException from the load is logged by the task instead
            // of reaching the caller. The direct path below lets it propagate.
            c_2.zzb.execute(new MultiTask(0, context, adUnitId, request, callback));
            return;
        }

        // Otherwise load directly on the calling thread
        new r8(context, adUnitId, request.data, 3, callback).a();
    }

    /**
     * The orientation is passed through unchanged.
     */
    @Deprecated
    public static void load(Context context, String adUnitId, AdViewRequest request, int orientation, AppOpenLoadCallback callback) {
        // Ensure the context parameter is not null
        Preconditions.checkNotNull(context, "Context cannot be null.");

        // Ensure the adUnitId parameter is not null
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");

        // Ensure the request parameter is not null
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");

        // Ensure the method is called on the main thread
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        Fa.zza(context);

        // Load on the background executor when both flags are enabled
        if (((Boolean) ob.zzd.a()).booleanValue() && ((Boolean) AdSettingsManager.zzc().a(Fa.zzlg)).booleanValue()) {
            // The task carries the orientation in its code field.
            c_2.zzb.execute(new DeferredTask(context, adUnitId, request, orientation, callback));
            return;
        }

        // Otherwise load directly on the calling thread
        new r8(context, adUnitId, request.data, orientation, callback).a();
    }

    @Deprecated
    public static void load(Context context, String adUnitId, AdManagerRequest request, int orientation, AppOpenLoadCallback callback) {
        // Ensure the context parameter is not null
        Preconditions.checkNotNull(context, "Context cannot be null.");

        // Ensure the adUnitId parameter is not null
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");

        // Ensure the request parameter is not null
        Preconditions.checkNotNull(request, "AdManagerAdRequest cannot be null.");

        // Ensure the method is called on the main thread
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");

        Fa.zza(context);

        // Hand off to the background executor when both flags are enabled
        if (((Boolean) ob.zzd.a()).booleanValue() && ((Boolean) AdSettingsManager.zzc().a(Fa.zzlg)).booleanValue()) {
            c_2.zzb.execute(new DeferredTask(context, adUnitId, request, orientation, callback));
            return;
        }

        // Otherwise load directly on the calling thread
        new r8(context, adUnitId, request.data, orientation, callback).a();
    }

    /**
     * Orientation values for the deprecated overloads. The non-deprecated overload passes 3
     * instead.
     */
    public static final int APP_OPEN_AD_ORIENTATION_LANDSCAPE = 2;
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
}
