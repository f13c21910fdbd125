/*
 * Reacts to edits in one of two text inputs, chosen by kind. For the home search box it hides
 * frameContainer and cardView while there is text. When the box is cleared it shows them again for
 * a signed-in Google account, and it publishes every value to the shared view model. For the
 * save-as name box it shows the icon while there is text and a too-long warning at 50 characters.
 * Only onTextChanged does any work.
 */
package app.home

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.fenvidor.reader.R
import app.databinding.TabPagerBinding
import app.databinding.SearchCardBinding
import com.fenvidor.reader.presentation.dialogs.SaveAsDialog

class InputTextWatcher(val viewBinding: ViewBinding, val fragment: Fragment, val kind: Int) :
    TextWatcher {
    /**
     * kind decides the casts below. 0 needs a TabPagerBinding and a HomeFragment. Any other
     * value needs a SearchCardBinding, and a SaveAsDialog at 50 characters. A mismatch throws
     * ClassCastException.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
        when (kind) {
            // 0: search input on the home screen; otherwise the name input of the save-as dialog
            0 -> handleSearchTextWatcher(s, fragment, viewBinding)
            else -> handleSearchCardWatcher(s, fragment, viewBinding)
        }

    private fun handleSearchCardWatcher(
        s: CharSequence?,
        fragment: Fragment,
        viewBinding: ViewBinding
    ) {
        val binding = viewBinding as SearchCardBinding
        if (s.toString().isEmpty()) {
            binding.icon.visibility = View.INVISIBLE
            Log.e("rename", "isEmpty=>$s")
        } else {
            binding!!.icon.visibility = View.VISIBLE
            Log.e("rename", "=>$s")
        }
        // This reads the input's current length rather than s, so the warning shows at exactly 50
        // characters and is hidden at any other length.
        if (binding.input.text?.length == 50) {
            binding.container.visibility = View.VISIBLE
            binding.subtitle.text =
                (fragment as SaveAsDialog).resources.getString(R.string.string_too_long)
        } else
            binding.container.visibility = View.GONE

    }

    private fun handleSearchTextWatcher(
        s: CharSequence?,
        fragment: Fragment,
        viewBinding: ViewBinding
    ) {
        val len: Int = s.toString().length
        val homeFragment = fragment as HomeFragment
        val binding = viewBinding as TabPagerBinding
        // Length comes from the untrimmed text, so a single space counts as a search and hides the
        // frame and card.
        if (len > 0) {
            binding.frameContainer.visibility = View.GONE
            binding.cardView.visibility = View.GONE
            binding!!.iconOne!!.visibility = View.VISIBLE
            binding.checkBox?.visibility = View.GONE
        } else {
            // Frame and card come back only when GoogleSignIn has a last signed-in account; with
            // no context the check gives null and they stay hidden.
            if (homeFragment.context?.let { GoogleSignIn.getLastSignedInAccount(it) } != null) {
                binding!!.frameContainer.visibility = View.VISIBLE
                binding.cardView.visibility = View.VISIBLE
            }
            binding!!.iconOne?.visibility = View.GONE
            // Clearing the text while checkBox is unchecked sets shouldShow to true.
            if (!binding.checkBox.isChecked) homeFragment.showViewmOdel.shouldShow.value = true
            if (binding.linearTxtOpt.visibility == View.VISIBLE) binding.checkBox.visibility =
                View.VISIBLE
            else Log.e("recreation_check", "Fragment ====> inearTxtOpt.isVisible")
        }
        // The empty string is published too, so observers see the search being cleared.
        homeFragment.sharedViewModel.searchText.value = s.toString()
        // While the selection bar is visible, any edit sends the pager back to page 0.
        if (binding!!.linearTxtOpt.visibility == View.VISIBLE) binding.viewPager.currentItem = 0
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable) {

    }
}
