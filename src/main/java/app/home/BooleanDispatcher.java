package app.home;

import app.fileops.FileOpsListener;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;

/**
 * Routes a boolean file-operation result to one of two screens picked by dispatchId: 0 casts the
 * target to HomeFragment, and any other id casts it to PdfFilesActivity, so a target of the wrong
 * type throws ClassCastException when the result arrives.
 */
public final class BooleanDispatcher implements  FileOpsListener {
    public final int dispatchId;
    public final Object target;

    public BooleanDispatcher(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onResult(boolean value) {
        switch (this.dispatchId) {
            case 0:
                HomeFragment.onFileOpsResult((HomeFragment) this.target, value);
                return;
            default:
                PdfFilesActivity.onFileOpsResult((PdfFilesActivity) this.target, value);
                return;
        }
    }
}
