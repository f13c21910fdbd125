/*
 * Routes one RadioGroup checked-change event to one of four dialogs by kind, passing the group and
 * the newly checked id on unchanged. FilterDialog, FilterBottomSheetDialog and PageSizeDialog
 * forward the event to the listener their getCheckListener returns. OrientationDialog handles it
 * in its own onCheckChanged. Any kind above 2 is treated as PageSizeDialog.
 */
package com.fenvidor.reader.presentation.dialogs;

import android.widget.RadioGroup;

public final class RadioCheckRouter implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Cast per kind, so it must be the dialog class that its kind names.
     */
    public final androidx.fragment.app.DialogFragment owner;

    public RadioCheckRouter(androidx.fragment.app.DialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // android.widget.RadioGroup.OnCheckedChangeListener
        public final void onCheckedChanged(RadioGroup p0, int p1) {
            switch (kind) {
                case 0: {
                    ((FilterDialog) owner).getCheckListener().onCheckedChanged(p0, p1);
                    break;
                }

                case 1: {
                    ((FilterBottomSheetDialog) owner).getCheckListener().onCheckedChanged(p0, p1);
                    break;
                }

                case 2: {
                    ((OrientationDialog) owner).onCheckChanged(p0, p1);
                    break;
                }

                default:
                    ((PageSizeDialog) owner).getCheckListener().onCheckedChanged(p0, p1);
                    break;
            }
        }
}
