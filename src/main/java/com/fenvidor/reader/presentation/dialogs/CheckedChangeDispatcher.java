package com.fenvidor.reader.presentation.dialogs;

import android.widget.CompoundButton;

/**
 * One listener class shared by several ReaderMenuDialog switches; index picks the handler and
 * never changes.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final ReaderMenuDialog owner;

    public CheckedChangeDispatcher(ReaderMenuDialog owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Indexes 0 to 6 map one to one. 7 and any other value, negatives included, reach
        // onScrollVolumeToggled.
        switch (this.index) {
            case 0:
                ReaderMenuDialog.onScrollModeChanged(this.owner, compoundButton, z);
                return;
            case 1:
                ReaderMenuDialog.onScrollVolumeChanged(this.owner, compoundButton, z);
                return;
            case 2:
                ReaderMenuDialog.onNightModeToggled(this.owner, compoundButton, z);
                return;
            case 3:
                ReaderMenuDialog.onHorizontalScrollChanged(this.owner, compoundButton, z);
                return;
            case 4:
                ReaderMenuDialog.onEyeProtectChanged(this.owner, compoundButton, z);
                return;
            case 5:
                ReaderMenuDialog.onEyeProtectToggled(this.owner, compoundButton, z);
                return;
            case 6:
                ReaderMenuDialog.onNightModeChanged(this.owner, compoundButton, z);
                return;
            default:
                ReaderMenuDialog.onScrollVolumeToggled(this.owner, compoundButton, z);
                return;
        }
    }
}
