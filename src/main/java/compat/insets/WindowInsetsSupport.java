/*
 * Reports the SdkExtensions version on Android R or newer, obtained through
 * ExtensionVersionProvider, and reports 0 on older releases.
 */
package compat.insets;

import android.os.Build;

public final class WindowInsetsSupport {
    public static final WindowInsetsSupport INSTANCE = new WindowInsetsSupport();

    // SdkExtensions exists from Android 11 on; older versions report 0.
    public static int sdkExtensionVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return ExtensionVersionProvider.INSTANCE.version();
        } else {
            return 0;
        }
    }
}
