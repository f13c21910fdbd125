/*
 * Packs many unrelated deferred callbacks into one Runnable type. The constructor fixes a case
 * number plus a target and an argument. run() switches on that number, casts both objects to the
 * types that branch expects, and hands them to the matching helper or inline block. All three
 * fields are final, so a given instance always takes the same branch. The caller must pair caseId
 * with objects of the right types, or run() throws ClassCastException when it executes, not at
 * construction.
 */
package app.fragments;

import allfiles.AllFilesFragment;

import app.drive.download.DownloadDriveFilesFragment;
import app.drive.download.RemoveDriveFileCoroutine;
import app.favorites.FavouritesFragment;

import keyed.KeyedTask;
import keyed.KeyedTaskRunner;

import perf.PerfPrefsHolder;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.s_2;
import androidx.constraintlayout.motion.widget.E_2;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.U0_2;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.V_2;
import androidx.room.X_2;
import androidx.room.p0_2;
import androidx.work.impl.M_2;
import androidx.work.impl.utils.z_2;
import androidx.work.impl.v_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.N_2;
import com.google.firebase.perf.v1.Q_2;
import com.fenvidor.reader.data.local.entity.RecentWordFile;
import com.fenvidor.reader.presentation.dialogs.SavingDialog;
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel;
import com.wxiwei.office.pg.control.PGControl;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseId;
    /**
     * Stored untyped and cast inside run(), so its real type depends on caseId.
     */
    public final Object target;
    public final Object argument;

    /**
     * The target and argument come first and the case number last.
     */
    public DispatchRunnable(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Each case returns right after its work, so at most one branch runs per call, and calling
     * run() again repeats the same branch.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // Loop counter used only by the second pass of case 11.
        int index = 0;
        switch (this.caseId) {
            case 0:
                ((BaseViewBindingBottomSheetFragment<?>) this.target).runOnViewCreated((Bundle) this.argument);
                return;
            case 1:
                // Cases like this one forward target and argument unchanged to a single helper;
                // only the casts happen here.
                BindingDialogFragment.viewBindingCreation$lambda$0((BindingDialogFragment) this.target, (Bundle) this.argument);
                return;
            case 2:
                BaseBindingFragment.viewBindingCreation$lambda$0((BaseBindingFragment) this.target, (Bundle) this.argument);
                return;
            case 3:
                AllFilesFragment.scheduleRemoveDeletedEntity$lambda$10((AllFilesFragment) this.target, (RecentModel) this.argument);
                return;
            case 4:
                FavouritesFragment.scheduleDeleteOptionRemoval$lambda$7((FavouritesFragment) this.target, (RecentWordFile) this.argument);
                return;
            case 5:
                RemoveDriveFileCoroutine.removeDeletedItemCoroutine$lambda$3((DownloadDriveFilesFragment) this.target, (SavingDialog) this.argument);
                return;
            case 6:
                KeyedTaskRunner.runFor((String) this.target, (KeyedTask) this.argument);
                return;
            case 7:
                PerfPrefsHolder prefsHolder = (PerfPrefsHolder) this.target;
                Context context = (Context) this.argument;
                // Creates the preferences handle lazily, at most once. An existing handle is kept,
                // and a null context leaves the field null so a later run can still fill it.
                if (prefsHolder.sharedPreferences == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    prefsHolder.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            case 8:
                PGControl.e((PGControl) this.target, (PGControl) this.argument);
                return;
            case 9:
                PGControl.d((PGControl) this.target, this.argument);
                return;
            case 10:
                Runnable runnable = (Runnable) this.argument;
                s_2 executor = (s_2) this.target;
                executor.getClass();
                // The finally block calls executor.a() whether runnable.run() returns normally or
                // throws, so that step is never skipped; any exception still propagates out of
                // run().
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            case 11:
                E_2 viewTransition = (E_2) this.target;
                int timeTag = viewTransition.p;
                View[] viewArr = (View[]) this.argument;
                // Two independent passes over the same views. When p is not -1, each view is
                // tagged under key p with the current System.nanoTime() value. When q is not -1,
                // each view's tag under key q is set to null.
                if (timeTag != -1) {
                    for (View view : viewArr) {
                        view.setTag(viewTransition.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (viewTransition.q != -1) {
                    int length = viewArr.length;
                    while (index < length) {
                        viewArr[index].setTag(viewTransition.q, null);
                        index++;
                    }
                    return;
                }
                return;
            case 12:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 13:
                androidx.fragment.app.r_2.r((androidx.fragment.app.r_2) this.target, (U0_2) this.argument);
                return;
            case 14:
                androidx.fragment.app.n_2.a((androidx.fragment.app.p_2) this.target, (ViewGroup) this.argument);
                return;
            case 15:
                androidx.lifecycle.i_2.a((androidx.lifecycle.i_2) this.target, (Runnable) this.argument);
                return;
            case 16:
                ((ProfileInstallerInitializer) this.target).getClass();
                // From API 28 an asynchronous main-thread Handler is used, whose messages are not
                // held back by synchronization barriers; older releases use a plain main-looper
                // Handler.
                Handler handlerCreateAsync = android.os.Build.VERSION.SDK_INT >= 28 ? androidx.profileinstaller.n_2.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 ms plus nextInt(1000), so between 5000 and 5999 ms;
                // Math.max(1000, 1) always evaluates to 1000.
                handlerCreateAsync.postDelayed(new androidx.appcompat.app.p_2((Context) this.argument, 3), 5000 + new Random().nextInt(Math.max(1000, 1)));
                return;
            case 17:
                V_2.X((X_2) this.target, (String[]) this.argument);
                return;
            case 18:
                p0_2.a((Runnable) this.target, (p0_2) this.argument);
                return;
            case 19:
                M_2 wrapper = (M_2) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                // When q.a holds a b_2 instance, the given future is cancelled with interruption
                // allowed; otherwise nothing happens.
                if (wrapper.q.a instanceof androidx.work.impl.utils.futures.b_2) {
                    listenableFuture.cancel(true);
                    return;
                }
                return;
            case 20:
                androidx.work.impl.background.greedy.e_2.a((androidx.work.impl.background.greedy.e_2) this.target, (v_2) this.argument);
                return;
            case 21:
                z_2 foregroundRunnable = (z_2) this.target;
                androidx.work.impl.utils.futures.k_2 future = (androidx.work.impl.utils.futures.k_2) this.argument;
                // Either forwards the result of getForegroundInfoAsync() into future through g,
                // or, when a.a holds a b_2 instance, cancels future instead, so
                // getForegroundInfoAsync() is not called on that path.
                if (!(foregroundRunnable.a.a instanceof androidx.work.impl.utils.futures.b_2)) {
                    future.g(foregroundRunnable.d.getForegroundInfoAsync());
                    return;
                } else {
                    future.cancel(true);
                    return;
                }
            case 22:
                int jobServiceValue = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            case 23:
                com.google.android.material.datepicker.g_2.b((com.google.android.material.datepicker.g_2) this.target, (String) this.argument);
                return;
            case 24:
                RemovalListeners.a((RemovalListener) this.target, (RemovalNotification) this.argument);
                return;
            case 25:
                com.google.firebase.concurrent.a_2 threadTask = (com.google.firebase.concurrent.a_2) this.target;
                // Thread priority and the optional StrictMode policy are applied to the current
                // thread before the wrapped runnable starts, so the task runs under them. A null
                // policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadTask.c);
                StrictMode.ThreadPolicy threadPolicy = threadTask.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 26:
                com.google.firebase.concurrent.e_2.a((Callable) this.target, (com.google.firebase.concurrent.f_2) this.argument);
                return;
            case 27:
                Runnable runnable2 = (Runnable) this.argument;
                com.google.android.gms.internal.consent_sdk.M_2 limiter = (com.google.android.gms.internal.consent_sdk.M_2) this.target;
                // The cast means limiter.c must hold a Semaphore, or this branch throws before the
                // task runs.
                Semaphore semaphore = (Semaphore) limiter.c;
                // The finally block releases the semaphore permit and then calls limiter.a(), so a
                // throwing task still returns its permit.
                try {
                    runnable2.run();
                    return;
                } finally {
                    semaphore.release();
                    limiter.a();
                }
            case 28:
                int appStartValue = AppStartTrace.w;
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                appStartTrace.getClass();
                // The argument is built first, and the resulting message is passed on with
                // ApplicationProcessState.FOREGROUND_BACKGROUND.
                appStartTrace.b.c((Q_2) ((N_2) this.argument).build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            default:
                // Reached by every caseId other than 0 to 28; unpacks the two fields of the
                // pending event and passes them to transport.d.
                com.google.firebase.perf.transport.d_2 transport = (com.google.firebase.perf.transport.d_2) this.target;
                transport.getClass();
                com.google.firebase.perf.transport.b_2 pendingEvent = (com.google.firebase.perf.transport.b_2) this.argument;
                transport.d(pendingEvent.a, pendingEvent.b);
                return;
        }
    }
}
