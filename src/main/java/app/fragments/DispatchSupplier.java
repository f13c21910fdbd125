/*
 * Packs several lazily evaluated callbacks into one LazyProducer type. invoke() switches on the
 * fixed caseId, casts the stored target to the type that case expects and returns the value of the
 * matching helper. A mismatched target type fails with ClassCastException only when invoke() runs.
 */
package app.fragments;

import androidx.activity.ComponentActivity;

import com.fenvidor.reader.presentation.dialogs.BulletsDialog;
import com.fenvidor.reader.presentation.dialogs.FileActionDialog;
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet2;
import com.fenvidor.reader.presentation.dialogs.NativeAdBottomSheet;
import com.fenvidor.reader.presentation.dialogs.RateUsDialog;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity;

import app.fileops.WordFileUtilsKt;

import functions.BooleanCallback;
import functions.LazyProducer;

public final class DispatchSupplier implements LazyProducer {
    public final int caseId;
    public final Object target;

    /**
     * Both fields are final, so repeated invoke() calls always run the same case.
     */
    public DispatchSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return BaseViewBindingActivity.inflateBinding$lambda$1((BaseViewBindingActivity) this.target);
            case 1:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return null;
            case 2:
                return BulletsDialog.createAdapter$lambda$3((BulletsDialog) this.target);
            case 3:
                return FileOptionsBottomSheet2.onOpenClicked$lambda$0((FileOptionsBottomSheet2) this.target);
            case 4:
                return FileActionDialog.onOpenFileConfirmed$lambda$0((FileActionDialog) this.target);
            case 5:
                return NativeAdBottomSheet.dismissFromCallback$lambda$0((NativeAdBottomSheet) this.target);
            case 6:
                return RateUsDialog.scheduleRateUsAutoDismiss$lambda$17((RateUsDialog) this.target);
            case 7:
                return PdfFilesActivity.provideLazyValue((PdfFilesActivity) this.target);
            case 8:
                return TrashedFilesActivity.provideLazyValue((TrashedFilesActivity) this.target);
            // Any caseId other than 0 to 8 lands here, so out-of-range numbers are handled by this
            // branch too.
            default:
                return WordFileUtilsKt.notifyDeleteCompleted$lambda$12((BooleanCallback) this.target);
        }
    }
}
