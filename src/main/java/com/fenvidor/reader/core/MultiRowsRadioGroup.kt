package com.fenvidor.reader.core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup whose RadioButtons may sit inside nested rows (LinearLayouts and the like). Buttons
 * that are not direct children are hooked up when their row is added, so checking one of them
 * checks it through the group: the previous button is unchecked and the group's
 * OnCheckedChangeListener is told, as for direct children.
 */
class MultiRowsRadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is ViewGroup) {
            hookNestedButtons(child)
        }
    }

    private fun hookNestedButtons(row: ViewGroup) {
        for (i in 0 until row.childCount) {
            val view = row.getChildAt(i)
            if (view is RadioButton) {
                if (view.id == View.NO_ID) {
                    view.id = View.generateViewId()
                }
                view.setOnCheckedChangeListener(NestedButtonListener(this, view))
            } else if (view is ViewGroup) {
                hookNestedButtons(view)
            }
        }
    }

    /**
     * Only a newly checked button updates the group. The listener is detached while the group
     * checks the button, so that change cannot re-enter it, and then reattached.
     */
    private class NestedButtonListener(
        private val group: MultiRowsRadioGroup,
        private val radioButton: RadioButton,
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                radioButton.setOnCheckedChangeListener(null)
                group.check(button.id)
                radioButton.setOnCheckedChangeListener(this)
            }
        }
    }
}
