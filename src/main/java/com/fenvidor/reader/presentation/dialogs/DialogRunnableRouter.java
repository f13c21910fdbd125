/*
 * Packs one of thirteen deferred two-argument calls into a Runnable, so a target and an argument
 * can be captured now and the call made later by whatever runs it. The constructor only stores
 * kind, target and argument. run() switches on kind, casts both Objects to the types that case
 * expects and passes them to a static method. A kind above 11 falls to the default call. A target
 * or argument of the wrong type is not caught at construction; it throws ClassCastException only
 * when run() executes.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.databinding.SettingsPanelBinding;

import com.google.common.util.concurrent.ListenableFuture;
import com.fenvidor.reader.data.local.entity.FavWordFile;
import com.fenvidor.reader.data.local.entity.UploadProgressModel;
import com.fenvidor.reader.presentation.mainscreens.mainActivity.MainActivity;
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity;
import com.wxiwei.office.ss.control.SSControl;

import java.io.BufferedReader;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.xmlbeans.impl.tool.CodeGenUtil;

import tasks.ListTask;

public final class DialogRunnableRouter implements Runnable {
    /**
     * Selects the case in run(). Values 0 to 11 each have their own case, and any other value,
     * negatives included, takes the default.
     */
    public final int kind;

    /**
     * First argument of the selected call; its expected type depends on kind, for example
     * FavWordFile for kind 0 or a List for kind 9.
     */
    public final Object target;

    /**
     * Second argument of that call. Kind 7 passes it on uncast; every other kind casts it, for
     * example to byte[] for kind 11.
     */
    public final Object argument;

    public DialogRunnableRouter(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

        @Override // java.lang.Runnable
        public final void run() {
            switch (kind) {
                case 0: {
                    FavIconUpdater.applyFavIcon(
                            (FavWordFile) target,
                            (SettingsPanelBinding) argument
                    );
                    break;
                }
                case 1: {
                    // The sheet arrives as an explicit target because the helper is static, so the
                    // Runnable holds a reference to the sheet until it is run.
                    UploadProgressBottomSheet.onProgressUpdated(
                            (UploadProgressBottomSheet) target,
                            (UploadProgressModel) argument
                    );
                    break;
                }
                case 2: {
                    MainActivity.updateMarqueeState(
                            (MainActivity) target,
                            (SwitchCompat) argument
                    );
                    break;
                }
                case 3: {
                    ReaderActivity.openFileFinishLayout(
                            (ReaderActivity) target,
                            (RelativeLayout) argument
                    );
                    break;
                }
                case 4: {
                    ReaderActivity.showInterStitialOnBackPress(
                            (ReaderActivity) target,
                            (callbacks.PathCallback) argument
                    );
                    break;
                }
                case 5: {
                    ReaderActivity.onNewIntentLambda13(
                            (ReaderActivity) target,
                            (Intent) argument
                    );
                    break;
                }
                case 6: {
                    ReaderActivity.openNewIntentLambda18(
                            (ReaderActivity) target,
                            (String) argument
                    );
                    break;
                }
                case 7: {
                    // Only case where argument is passed without a cast, so any object, null
                    // included, reaches this call unchanged.
                    SSControl.f(
                            (SSControl) target,
                            argument
                    );
                    break;
                }
                case 8: {
                    RichEditor.a(
                            (RichEditor) target,
                            (String) argument
                    );
                    break;
                }
                case 9: {
                    // Here the List is the target and the ListTask is the argument, the reverse of
                    // cases 0 to 6, where the owning object comes first.
                    ListTask.runOnList(
                            (List) target,
                            (ListTask) argument
                    );
                    break;
                }
                case 10: {
                    ConstraintTrackingWorker.d(
                            (ConstraintTrackingWorker) target,
                            (ListenableFuture) argument
                    );
                    break;
                }
                case 11: {
                    ReadAheadInputStream.a(
                            (ReadAheadInputStream) target,
                            (byte[]) argument
                    );
                    break;
                }
                default:
                    // A mistaken kind lands here and throws ClassCastException unless the target
                    // really is a BufferedReader and the argument a StringBuilder.
                    CodeGenUtil.b(
                        (BufferedReader) target,
                        (StringBuilder) argument
                    );
                    break;
            }
        }
}
