package allfiles

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ListScreenBinding

/**
 * Passed where a binding factory function is expected, as one shared instance that forwards to
 * ListScreenBinding.inflate.
 */
object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListScreenBinding {
    override fun invoke(
        inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): ListScreenBinding {
        return ListScreenBinding.inflate(inflater, parent, attachToParent)
    }
}
