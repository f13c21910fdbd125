package app.home;

import android.app.Activity;
import android.view.View;

import app.functions.BooleanCallback;
import app.update.AppUpdateInfo;

/**
 * Implements the single-argument BooleanCallback for many HomeFragment callbacks, so one class can
 * stand in for each of them. The dispatchId fixed at construction selects the handler, and the
 * argument is cast to the type that handler expects, such as Activity, Boolean, Integer, View or
 * AppUpdateInfo. Each handler's return value is passed back unchanged. Id 25 installs a back-press
 * callback through BackPressSetup, and every id above 25, or below 0, ends at OpeningDismisser.
 */
public final class DispatchFunction implements BooleanCallback {
    public final int dispatchId;
    public final HomeFragment fragment;

    public DispatchFunction(HomeFragment fragment, int dispatchId) {
        this.dispatchId = dispatchId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A wrongly typed argument throws ClassCastException here, so each instance's id must
        // match what its caller passes.
        switch (this.dispatchId) {
            case 0:
                // Ids 0, 4, 7 and 11 each receive the Activity that the callback is invoked with.
                return HomeFragment.loadBannerAd(this.fragment, (Activity) obj);
            case 1:
                return HomeFragment.onCountReceived(this.fragment, (Integer) obj);
            case 2:
                return HomeFragment.onShareStateChanged(this.fragment, (Boolean) obj);
            case 3:
                return HomeFragment.onInternetStateChanged(this.fragment, (Boolean) obj);
            case 4:
                return HomeFragment.loadAds(this.fragment, (Activity) obj);
            case 5:
                return HomeFragment.showAppExitSheet(this.fragment, (Activity) obj);
            case 6:
                {
                    // Unboxing to boolean here throws NullPointerException if obj is null.
                    boolean exit = (Boolean) obj;
                    return HomeFragment.onExitSheetResult(this.fragment, exit);
                }
            case 7:
                return HomeFragment.showNativeAd(this.fragment, (Activity) obj);
            case 8:
                // Ids 8, 9, 12 and 13 pass obj on without a cast.
                return HomeFragment.onDialogAdLoaded(this.fragment, obj);
            case 9:
                return HomeFragment.onDialogAdFailed(this.fragment, obj);
            case 10:
                return HomeFragment.onPermissionResult(this.fragment, (Boolean) obj);
            case 11:
                return HomeFragment.requestDialogNativeAd(this.fragment, (Activity) obj);
            case 12:
                return HomeFragment.onDialogNativeAdState(this.fragment, obj);
            case 13:
                return HomeFragment.resetDialogNativeAdState(this.fragment, obj);
            case 14:
                return HomeFragment.onAppUpdateInfoLoaded(this.fragment, (AppUpdateInfo) obj);
            case 15:
                return HomeFragment.onPermissionViewClicked(this.fragment, (View) obj);
            case 16:
                return HomeFragment.onAppUpdateInfoChecked(this.fragment, (AppUpdateInfo) obj);
            case 17:
                return HomeFragment.updateKeyboardState(this.fragment, (Activity) obj);
            case 18:
                return HomeFragment.onConvertViewClicked(this.fragment, (View) obj);
            case 19:
                return HomeFragment.onConvertedCountChanged(this.fragment, (Integer) obj);
            case 20:
                return HomeFragment.onSelectAllModeChanged(this.fragment, (Boolean) obj);
            case 21:
                return HomeFragment.onSelectionModeChanged(this.fragment, (Boolean) obj);
            case 22:
                return HomeFragment.onSearchClosed(this.fragment, (Boolean) obj);
            case 23:
                return HomeFragment.onSearchModeChanged(this.fragment, (Boolean) obj);
            case 24:
                return HomeFragment.onToolbarTintChanged(this.fragment, (Boolean) obj);
            case 25:
                return BackPressSetup.addBackPressCallback(this.fragment, (Activity) obj);
            default:
                return OpeningDismisser.dismissOpening(this.fragment, (Activity) obj);
        }
    }
}
