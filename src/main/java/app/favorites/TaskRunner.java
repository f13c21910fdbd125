/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores a target and a
 * variant number, and run switches on the number, casts the target to the type that case expects
 * and calls into it. Variant and target must match: a mismatched pair fails with
 * ClassCastException when run executes, not when the runner is built. Two of the larger cases sit
 * in private helpers. One resets flags and closes a held Closeable, and the other delivers a
 * stored value or error to listener lists.
 */
package app.favorites;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import androidx.core.view.K0_2;
import androidx.emoji2.text.F_2;
import androidx.emoji2.text.G_2;
import androidx.lifecycle.e0_2;
import androidx.room.N_2;
import androidx.room.S_2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.airbnb.lottie.A_2;
import com.airbnb.lottie.D;
import com.airbnb.lottie.E_2;
import com.google.android.datatransport.runtime.scheduling.persistence.v_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.fenvidor.reader.presentation.dialogs.DownloadProgressBottomSheet;
import com.fenvidor.reader.presentation.dialogs.UploadCompleteDismissCoroutine;
import com.fenvidor.reader.presentation.dialogs.UploadProgressBottomSheet;
import com.fenvidor.reader.presentation.fragments.recentFilesFragment.RecentFilesFragment;
import com.wxiwei.office.wp.scroll.WordScrollHandle;

import app.fragments.DispatchingCallback;
import app.home.BackPressCallback;
import app.home.HomeFragment;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.coroutines.I0_2;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

/** Runs one of several deferred actions on {@link #target}, chosen by {@link #variant}. */
public final class TaskRunner implements Runnable {

    /**
     * Selects the branch of run and is fixed at construction.
     */
    public final int variant;

    /**
     * Untyped, so each branch casts it to its own type.
     */
    public final Object target;

    public TaskRunner(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    /**
     * Holds the lock on o, then clears h and resets the tracker under the tracker's own lock:
     * every entry of b becomes false and d becomes true. It then closes i if present. The locks
     * are taken in the order o then tracker, and o is still held while close runs, so other code
     * taking o waits until close finishes.
     */
    private final void autoCloseDatabase() {
        Object obj = this.target;
        try {
            S_2 database = (S_2) obj;
            synchronized (database.o) {
                database.h = false;
                N_2 tracker = database.j;
                synchronized (tracker) {
                    Arrays.fill(tracker.b, false);
                    tracker.d = true;
                }
                Closeable closeable = database.i;
                if (closeable != null) {
                    // close may throw IOException, a checked exception this method cannot declare,
                    // hence the catch below.
                    closeable.close();
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, so callers see the IOException itself
            // rather than a wrapper.
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing while d is null. If d holds a value a, every listener in list a receives it.
     * Otherwise the throwable b goes to every listener in list b, or to a warning log when that
     * list is empty.
     */
    private final void notifyListeners() {
        Object obj = this.target;
        E_2 task = (E_2) obj;
        D result = task.d;
        if (result != null) {
            Object value = result.a;
            if (value != null) {
                synchronized (task) {
                    // Iterates over a copy, so a listener that adds or removes listeners during
                    // its callback does not cause ConcurrentModificationException.
                    Iterator it = new ArrayList<>(task.a).iterator();
                    while (it.hasNext()) {
                        ((A_2) it.next()).onResult(value);
                    }
                }
                return;
            }
            // A result whose value is null is treated as a failure even when b is also null, in
            // which case failure listeners receive null.
            Throwable th = result.b;
            synchronized (task) {
                ArrayList arrayList = new ArrayList<>(task.b);
                if (arrayList.isEmpty()) {
                    // Logs instead of throwing, so a failure nobody listens for does not propagate
                    // to the caller of run.
                    t0.c_2.warning("Lottie encountered an error but no failure listener was added:", th);
                } else {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ((A_2) it2.next()).onResult(th);
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        // Cases 0, 1, 19, 20 and 21 forward to static helpers of the app's screens and dialogs,
        // and the other cases call into library types.
        switch (this.variant) {
            case 0:
                FavouritesFragment.dismissOpeningDialog((FavouritesFragment) this.target);
                return;
            case 1:
                BackPressCallback.launchDismissOpeningDialog((HomeFragment) this.target);
                return;
            case 2:
                ((CarouselLayoutManager) this.target).a();
                return;
            case 3:
                ((W1.i_2) this.target).a(true);
                return;
            case 4:
                ((androidx.activity.p_2) this.target).invalidateMenu();
                return;
            case 5:
                androidx.activity.o_2 delegate = (androidx.activity.o_2) this.target;
                // Runs the pending runnable b and then clears it, so a second run does nothing. If
                // the runnable throws, b stays set.
                Runnable pending = delegate.b;
                if (pending != null) {
                    pending.run();
                    delegate.b = null;
                }
                return;
            case 6:
                androidx.activity.q_2.a((androidx.activity.q_2) this.target);
                return;
            case 7:
                androidx.core.app.j_2.a((Activity) this.target);
                return;
            case 8:
                K0_2.a((P4.a_2) this.target);
                return;
            case 9:
                G_2 loader = (G_2) this.target;
                // Returns at once when listener h is already null, so no font work happens when
                // nothing waits for the result.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    androidx.core.provider.n_2 fontInfo = loader.d();
                    int resultCode = fontInfo.e;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any code other than 0 is a failure, and the message carries the code; code
                    // 1, for example, gives "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.N_2 metadataRepo;
                    try {
                        // The begin and end calls bracket the typeface and mapping work, and the
                        // finally block ends the section even when building throws.
                        u.s_2.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        F_2 fontProviderHelper = loader.c;
                        Context context = loader.a;
                        fontProviderHelper.getClass();
                        Typeface typeface = androidx.core.provider.p_2.buildTypeface(context, null, new androidx.core.provider.n_2[]{fontInfo});
                        ByteBuffer buffer = androidx.core.graphics.A_2.mmap(loader.a, null, fontInfo.a);
                        // A missing buffer or typeface aborts the load, and the catch below passes
                        // this exception to the listener's b.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        metadataRepo = androidx.emoji2.text.N_2.create(typeface, buffer);
                    } finally {
                        u.s_2.endSection();
                    }
                    // Reads h again under the lock, because the font work above ran without the
                    // lock and h may have changed in the meantime.
                    synchronized (loader.d) {
                        org.apache.http.impl.conn.h_2 listener = loader.h;
                        if (listener != null) {
                            listener.c(metadataRepo);
                        }
                    }
                    // a is called on both the success path and the failure path.
                    loader.a();
                } catch (Throwable th) {
                    synchronized (loader.d) {
                        org.apache.http.impl.conn.h_2 listener2 = loader.h;
                        if (listener2 != null) {
                            listener2.b(th);
                        }
                    }
                    loader.a();
                }
                return;
            case 10:
                e0_2.a((e0_2) this.target);
                return;
            case 11:
                autoCloseDatabase();
                return;
            case 12:
                notifyListeners();
                return;
            case 13:
                com.google.android.datatransport.runtime.scheduling.jobscheduling.r_2 uploader = (com.google.android.datatransport.runtime.scheduling.jobscheduling.r_2) this.target;
                uploader.getClass();
                // The callback wraps the uploader itself, and variant 14 selects its branch in
                // DispatchingCallback.
                DispatchingCallback dispatchingCallback = new DispatchingCallback(uploader, 14);
                v_2 store = (v_2) uploader.d;
                store.W(dispatchingCallback);
                return;
            case 14:
                com.google.android.material.sidesheet.h_2 settleRunnable = (com.google.android.material.sidesheet.h_2) this.target;
                // b is cleared first, so the flag is down whichever branch follows.
                settleRunnable.b = false;
                SideSheetBehavior sideSheetBehavior = settleRunnable.d;
                // If i is absent or its g() returns false, settling stops here, and w(a) is called
                // only when h equals 2. Otherwise the runnable's own a method is called with the
                // same a.
                if (sideSheetBehavior.i == null || !sideSheetBehavior.i.g()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(settleRunnable.a);
                        return;
                    }
                    return;
                }
                settleRunnable.a(settleRunnable.a);
                return;
            case 15:
                ((com.google.android.material.textfield.c_2) this.target).t(true);
                return;
            case 16:
                com.google.android.material.textfield.j_2 endIconDelegate = (com.google.android.material.textfield.j_2) this.target;
                // The popup state is read once and used for both t and m_2, so both see the same
                // value.
                boolean popupShowing = endIconDelegate.h.isPopupShowing();
                endIconDelegate.t(popupShowing);
                endIconDelegate.m_2 = popupShowing;
                return;
            case 17:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
            case 18:
                ((com.google.firebase.installations.f_2) this.target).c(false);
                return;
            case 19:
                DownloadProgressBottomSheet.onCompletionDelayed((DownloadProgressBottomSheet) this.target);
                return;
            case 20:
                UploadCompleteDismissCoroutine.onUploadCompleted((UploadProgressBottomSheet) this.target);
                return;
            case 21:
                RecentFilesFragment.dismissOpeningDialog((RecentFilesFragment) this.target);
                return;
            case 22:
                ((WordScrollHandle) this.target).hide();
                return;
            case 23:
                CoroutineWorker.b((CoroutineWorker) this.target);
                return;
            case 24:
                ConstraintTrackingWorker.b((I0_2) this.target);
                return;
            case 25:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.target);
                return;
            case 26:
                Functions.l((Functions.FailableRunnable) this.target);
                return;
            case 27:
                ((TimedSemaphore) this.target).endOfPeriod();
                return;
            case 28:
                Failable.e((FailableRunnable) this.target);
                return;
            // Every variant above 28, and any negative one, lands here and treats the target as a
            // ThreadLocal to clear.
            default:
                ((ThreadLocal) this.target).remove();
                return;
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
