package app.fragments

import com.fenvidor.reader.R
import android.view.View
import android.view.ViewTreeObserver


import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * `kind` fixes which type `target` must be. A wrong pairing throws ClassCastException on the first
 * layout pass. (Kinds 1 to 5 were layout listeners of the Material and AppCompat libraries merged
 * into this class; those libraries bring their own.)
 */
class BottomSheetLayoutListener(
    val target: Any,
    val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (kind) {
            0 -> {
                val baseViewBindingBottomSheetFragment = target as BaseViewBindingBottomSheetFragment<*>
                val view: View = baseViewBindingBottomSheetFragment.getView() ?: return
                // The listener detaches on the first pass that has a view, so the sheet is
                // configured at most once. While the view is null it stays registered.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val bottomSheetDialog = baseViewBindingBottomSheetFragment.getDialog() as BottomSheetDialog
                // The listener is already removed at this point, so a missing sheet view is never
                // retried.
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
