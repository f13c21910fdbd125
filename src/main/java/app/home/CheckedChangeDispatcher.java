package app.home;

import android.widget.CompoundButton;

import androidx.webkit.internal.M_2;

import com.google.android.material.chip.Chip;
import com.fenvidor.reader.presentation.mainscreens.pdfActivity.PdfFilesActivity;
import com.fenvidor.reader.presentation.mainscreens.tarshedFilesActivity.TrashedFilesActivity;

/**
 * Routes a CompoundButton checked-state change to a handler picked by dispatchId, casting the
 * stored target to the type that id expects. Ids 0 and 2, and any id above 2, forward to the
 * select-all handlers of HomeFragment, PdfFilesActivity and TrashedFilesActivity. Id 1 treats the
 * target as a Material Chip and runs its logic inline.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int dispatchId;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.dispatchId) {
            case 0:
                HomeFragment.onSelectAllCheckedChanged((HomeFragment) this.target, compoundButton, isChecked);
                return;
            case 1:
                // When the chip's field j is set, its field b is used: a(chip) is called when
                // checked, or e(chip, group.e) when unchecked, and a true result from either
                // triggers d(). After that, chip.i, if set, receives the same button and state.
                Chip chip = (Chip) this.target;
                com.google.android.material.internal.j_2 checkedListener = chip.j;
                if (checkedListener != null) {
                    com.google.android.material.internal.a_2 group = (com.google.android.material.internal.a_2) ((M_2) checkedListener).b;
                    if (isChecked ? group.a(chip) : group.e(chip, group.e)) {
                        group.d();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                }
                return;
            case 2:
                PdfFilesActivity.onSelectAllCheckedChanged((PdfFilesActivity) this.target, compoundButton, isChecked);
                return;
            default:
                TrashedFilesActivity.onSelectAllCheckedChanged((TrashedFilesActivity) this.target, compoundButton, isChecked);
                return;
        }
    }
}
