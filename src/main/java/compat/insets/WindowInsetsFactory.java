/*
 * Static pass-throughs to the Android window-insets and SdkExtensions APIs. Each method hands its
 * arguments unchanged to one platform constructor or call and returns that result, and the class
 * keeps no state.
 */
package compat.insets;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsFactory {

    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    /**
     * Queries SdkExtensions for a fixed extension id. WindowInsetsSupport reaches this through
     * ExtensionVersionProvider only after checking that the SDK level is at least R.
     */
    public static int extensionVersion() { return SdkExtensions.getExtensionVersion(1000000); }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static WindowInsetsAnimation newAnimation(int typeMask,
                                              Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    // Intentionally empty.
    public static void noOp() {
    }

}
