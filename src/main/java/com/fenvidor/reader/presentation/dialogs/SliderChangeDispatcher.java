package com.fenvidor.reader.presentation.dialogs;

import com.google.android.material.slider.Slider;

import app.fragments.BaseViewBindingBottomSheetFragment;

public final class SliderChangeDispatcher implements com.google.android.material.slider.a_2 {
    public final int index;
    public final BaseViewBindingBottomSheetFragment owner;

    public SliderChangeDispatcher(BaseViewBindingBottomSheetFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onValueChange(Object obj, float f, boolean z) {
        int i = this.index;
        Slider slider = (Slider) obj;
        // Indexes 0 and 1 cast the owner to ReaderMenuDialog, all others to ReaderOptionsDialog.
        // An owner of the wrong type throws on its first value change.
        switch (i) {
            case 0:
                ReaderMenuDialog.onBrightnessChanged((ReaderMenuDialog) this.owner, slider, f, z);
                return;
            case 1:
                ReaderMenuDialog.onBrightnessSlid((ReaderMenuDialog) this.owner, slider, f, z);
                return;
            default:
                ReaderOptionsDialog.onBrightnessChanged((ReaderOptionsDialog) this.owner, slider, f, z);
                return;
        }
    }
}
