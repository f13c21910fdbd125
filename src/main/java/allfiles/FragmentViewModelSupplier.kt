/*
 * Returns, for each selector code, a piece needed to look up a view model: the fragment, the
 * activity's store, creation extras or factory, or the fragment's own extras or factory.
 */
package allfiles

import androidx.fragment.app.Fragment

internal class FragmentViewModelSupplier(
    private val fragment: Fragment,
    private val selector: Int
) : () -> Any {
    override fun invoke(): Any = when (selector) {
        1, 2, 6, 7, 16, 17, 18, 22, 23, 24, 25, 26 -> fragment
        3, 8, 11, 19, 27 -> fragment.requireActivity().viewModelStore
        4, 9, 20, 28 -> fragment.requireActivity().defaultViewModelCreationExtras
        13, 14 -> fragment.defaultViewModelCreationExtras
        15 -> fragment.defaultViewModelProviderFactory
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
