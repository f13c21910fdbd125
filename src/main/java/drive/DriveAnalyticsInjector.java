package drive;

import app.drive.download.DownloadDriveFilesFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The field setter for DownloadDriveFilesFragment that allfiles.InjectableFragment calls when it
 * injects one.
 */
public final class DriveAnalyticsInjector {
    private DriveAnalyticsInjector() {
    }

    public static void injectFirebaseAnalytics(DownloadDriveFilesFragment instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
