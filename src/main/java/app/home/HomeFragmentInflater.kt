package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.TabPagerBinding

/**
 * Shaped like TabPagerBinding.inflate so it can be passed as a binding factory.
 */
object HomeFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> TabPagerBinding {
    override fun invoke(
        inflate: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = TabPagerBinding.inflate(inflate, container, attachToRoot)

}
