package app.home;

import android.view.KeyEvent;
import android.widget.TextView;

import com.fenvidor.reader.presentation.dialogs.RenameDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;

/**
 * Routes IME editor actions from a TextView to one of four handlers picked by dispatchId: 0 the
 * HomeFragment search field, 1 RenameDialog, 2 RenameDriveFileDialog, and any other id the
 * PdfFilesActivity search. The handler's boolean is returned as is, so it decides whether the
 * action counts as consumed.
 */
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int dispatchId;
    public final Object target;

    public EditorActionDispatcher(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.dispatchId) {
            case 0:
                return HomeFragment.onSearchEditorAction((HomeFragment) this.target, textView, actionId, keyEvent);
            case 1:
                return RenameDialog.onEditorAction((RenameDialog) this.target, textView, actionId, keyEvent);
            case 2:
                return RenameDriveFileDialog.onEditorDone((RenameDriveFileDialog) this.target, textView, actionId, keyEvent);
            default:
                return PdfFilesActivity.onSearchEditorAction((PdfFilesActivity) this.target, textView, actionId, keyEvent);
        }
    }
}
