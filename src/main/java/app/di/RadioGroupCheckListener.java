/*
 * When a button becomes checked, checks the same id in a multi-row radio group; unchecking does
 * nothing.
 */
package app.di;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.fenvidor.reader.core.MultiRowsRadioGroup;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final MultiRowsRadioGroup radioGroupHolder;
    public final RadioButton radioButton;

    public RadioGroupCheckListener(MultiRowsRadioGroup radioGroupHolder, RadioButton radioButton) {
        this.radioGroupHolder = radioGroupHolder;
        this.radioButton = radioButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            RadioButton radioButton = this.radioButton;
            // The listener is detached while the group updates, so the check call cannot re-enter
            // this method through the same button, and it is attached again afterwards.
            radioButton.setOnCheckedChangeListener(null);
            this.radioGroupHolder.check(button.getId());
            radioButton.setOnCheckedChangeListener(this);
        }
    }
}
