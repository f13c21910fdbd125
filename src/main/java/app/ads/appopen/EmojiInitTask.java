/*
 * Runs one of a few startup steps picked by the kind given to the constructor.
 */
package app.ads.appopen;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.internal.measurement.z2_2;

import tracing.LifecycleState;

public final class EmojiInitTask implements Runnable {

    public final int kind;

    public EmojiInitTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                throw null;
            case 1:
                try {
                    LifecycleState.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // EmojiCompat.get is reached only once configured; the finally closes the
                    // trace section even if b() throws.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().b();
                    }
                    return;
                } finally {
                    LifecycleState.endSection();
                }
            case 2:
                z2_2.zzc();
                break;
            // Any kind other than 0 and 1 runs the same z2_2.zzc call as kind 2.
            default:
                z2_2.zzc();
        }
    }
}
