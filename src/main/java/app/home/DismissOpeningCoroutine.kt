/*
 * Finds the dialog tagged "OPENING" among the home fragment's child fragments and dismisses it, if
 * one exists.
 */
package app.home

import android.app.Activity
import androidx.fragment.app.DialogFragment

object DismissOpeningCoroutine {
    fun dismissOpeningFragment(fragment: HomeFragment, ctx: Activity) {
        val openingFragment: DialogFragment? =
            fragment.childFragmentManager.findFragmentByTag("OPENING") as DialogFragment?
        openingFragment?.dismiss()
    }

}
