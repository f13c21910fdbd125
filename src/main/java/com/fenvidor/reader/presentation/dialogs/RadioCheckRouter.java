package com.fenvidor.reader.presentation.dialogs;

import android.widget.RadioGroup;

/**
 * One radio-group listener serves four dialogs. The owner is held by a shared base type and cast
 * per kind, so it must match the kind.
 */
public final class RadioCheckRouter implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final androidx.fragment.app.x_2 owner;

    public RadioCheckRouter(androidx.fragment.app.x_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

        @Override // android.widget.RadioGroup.OnCheckedChangeListener
        public final void onCheckedChanged(RadioGroup p0, int p1) {
            switch (kind) {
                case 0: {
                    FilterDialog.onRadioChecked((FilterDialog) owner, p0, p1);
                    break;
                }

                case 1: {
                    FilterBottomSheetDialog.onCheckedChangedBridge((FilterBottomSheetDialog) owner, p0, p1);
                    break;
                }

                case 2: {
                    OrientationDialog.onCheckChanged((OrientationDialog) owner, p0, p1);
                    break;
                }

                // Every kind from 3 up lands here and needs a PageSizeDialog owner.
                default:
                    PageSizeDialog.onSizeChanged((PageSizeDialog) owner, p0, p1);
                    break;
            }
        }
}
