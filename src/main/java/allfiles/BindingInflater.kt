package allfiles

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.FragmentAllFilesBinding

/**
 * Passed where a binding factory function is expected, as one shared instance that forwards to
 * FragmentAllFilesBinding.inflate.
 */
object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllFilesBinding {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): FragmentAllFilesBinding {
        return FragmentAllFilesBinding.inflate(inflater, parent, attachToParent)
    }
}
