package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenvidor.reader.databinding.FragmentHomeBinding

/**
 * Shaped like FragmentHomeBinding.inflate so it can be passed as a binding factory.
 */
object HomeFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
    override fun invoke(
        inflate: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentHomeBinding.inflate(inflate, container, attachToRoot)

}
