package app.home;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.databinding.FindPageBinding;
import app.databinding.TabPagerBinding;
import app.fileops.FindPageDialog;
import com.google.android.material.datepicker.A_2;
import com.fenvidor.reader.presentation.dialogs.BulletsDialog;
import com.fenvidor.reader.presentation.dialogs.FileOptionsBottomSheet2;
import com.fenvidor.reader.presentation.dialogs.FileOptionsSheet;
import com.fenvidor.reader.presentation.dialogs.LanguageSelectionDialog;
import com.fenvidor.reader.presentation.dialogs.RateUsDialog;
import com.fenvidor.reader.presentation.dialogs.RecentFileMenuDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDialog;
import com.fenvidor.reader.presentation.dialogs.RenameDriveFileDialog;
import com.fenvidor.reader.presentation.dialogs.SaveAsDialog;
import com.fenvidor.reader.presentation.mainscreens.newLanguageActivity.LanguageActivity;
import com.fenvidor.reader.presentation.mainscreens.printerActivity.SetPrinterActivity;

/**
 * Serves many unrelated click targets from one class. dispatchId selects a branch, and the stored
 * target is cast to the type that branch expects, so a mismatched id and target throw
 * ClassCastException at click time. Most branches forward the target and clicked view to a static
 * handler on a dialog, activity or binding, while ids 1 to 4 run their logic inline against fields
 * of the target. Any id above 17, or below 0, falls to the default branch, which treats the target
 * as a Dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int dispatchId;
    public final Object target;

    public DialogClickListener(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.dispatchId) {
            case 0:
                // Ids 0 and 17 take a binding object as target rather than the screen that owns
                // it.
                HomeFragment.onTabPagerClicked((TabPagerBinding) this.target, view);
                return;
            case 1:
                {
                    // Enables z according to whether j() reports a complete selection, toggles x,
                    // and flips m so that 1 becomes 0 and any other value becomes 1. Only after
                    // that are x passed to l and k called.
                    A_2 picker = (A_2) this.target;
                    picker.z.setEnabled(picker.j().isSelectionComplete());
                    picker.x.toggle();
                    picker.m = picker.m == 1 ? 0 : 1;
                    picker.l(picker.x);
                    picker.k();
                    return;
                }
            case 2:
                {
                    // Clears the text of the EditText in field i. A null EditText skips both the
                    // clear and q(), while a null Editable skips only the clear.
                    com.google.android.material.textfield.c_2 clearDelegate = (com.google.android.material.textfield.c_2) this.target;
                    EditText editText = clearDelegate.i;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        clearDelegate.q();
                    }
                    return;
                }
            case 3:
                ((com.google.android.material.textfield.j_2) this.target).u();
                return;
            case 4:
                {
                    // toggles the password visibility and keeps the cursor position
                    com.google.android.material.textfield.w_2 toggleDelegate = (com.google.android.material.textfield.w_2) this.target;
                    EditText editText = toggleDelegate.f;
                    if (editText != null) {
                        // The cursor end is read before the transformation method is swapped so it
                        // can be put back afterwards; a negative value skips the restore.
                        int selectionEnd = editText.getSelectionEnd();
                        EditText current = toggleDelegate.f;
                        // A PasswordTransformationMethod is removed to show the text; any other
                        // method, including none, is replaced by the shared password instance.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            toggleDelegate.f.setTransformationMethod(null);
                        } else {
                            toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            toggleDelegate.f.setSelection(selectionEnd);
                        }
                        toggleDelegate.q();
                    }
                    return;
                }
            case 5:
                BulletsDialog.onCloseClick((BulletsDialog) this.target, view);
                return;
            case 6:
                FileOptionsSheet.onShareClicked((FileOptionsSheet) this.target, view);
                return;
            case 7:
                FileOptionsBottomSheet2.onShareClicked((FileOptionsBottomSheet2) this.target, view);
                return;
            case 8:
                RecentFileMenuDialog.onCloseIconClicked((RecentFileMenuDialog) this.target, view);
                return;
            case 9:
                LanguageSelectionDialog.onCloseClick((LanguageSelectionDialog) this.target, view);
                return;
            case 10:
                RateUsDialog.onDismissClick((RateUsDialog) this.target, view);
                return;
            case 11:
                RenameDialog.onCancelClick((RenameDialog) this.target, view);
                return;
            case 12:
                RenameDriveFileDialog.onCancelClicked((RenameDriveFileDialog) this.target, view);
                return;
            case 13:
                SaveAsDialog.onCancelClicked((SaveAsDialog) this.target, view);
                return;
            case 14:
                LanguageActivity.onTickClicked((LanguageActivity) this.target, view);
                return;
            case 15:
                SetPrinterActivity.onCloseClicked((SetPrinterActivity) this.target, view);
                return;
            case 16:
                com.skydoves.powerspinner.a_2.r((com.skydoves.powerspinner.a_2) this.target, view);
                return;
            case 17:
                FindPageDialog.onClearClicked((FindPageBinding) this.target, view);
                return;
            default:
                // Default branch: ids 18 and above, and negative ids, all arrive here and must
                // carry a Dialog.
                FindPageDialog.onDialogCloseClicked((Dialog) this.target, view);
                return;
        }
    }
}
