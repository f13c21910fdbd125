/*
 * A base dialog that inflates its view binding with the inflater passed to the constructor, drops
 * the dialog title, clears the window background and applies the saved language before returning
 * the root. After the view is created, a posted runnable calls onViewBindingCreated, then
 * bindViews, bindListeners, loadData and loadAds on the binding, in that order. The class is also
 * a coroutine scope on the main dispatcher, and its Job is cancelled when the view is destroyed.
 */
package app.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.fenvidor.reader.core.LocaleHelper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Matches the shape of a generated binding's inflate(inflater, parent, attachToParent) method.
 */
typealias BindingInflater<VB> = (LayoutInflater, ViewGroup?, Boolean) -> VB

abstract class BindingDialogFragment<VB : ViewBinding>(
    private val bindingInflater: BindingInflater<VB>
) : DialogFragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    private var _binding: VB? = null

    val binding: VB? get() = _binding

    abstract fun VB.bindListeners()

    open fun VB.loadData() {}
    open fun VB.loadAds() {}
    open fun VB.bindViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the root unattached, because the dialog adds it itself; the
        // container only supplies layout parameters.
        _binding = bindingInflater.invoke(inflater, container, false)

        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets the binding's root draw its own background and shape.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Apply the saved app language to this dialog's resources
        context?.let {
            val language = LocaleHelper.getLanguage(it)
            val locale = Locale(language)
            // This changes the default locale for the whole process, not only for this dialog.
            Locale.setDefault(locale)
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            resources.updateConfiguration(
                config,
                resources.displayMetrics,
            )
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The hooks run from a posted runnable rather than directly, so they run after
        // onViewCreated returns. The binding is read at that point, and the block is skipped if it
        // is null.
        view.post {
            onViewBindingCreated(savedInstanceState)
            binding?.apply {
                bindViews()
                bindListeners()
                loadData()
                loadAds()
            }
        }
    }

    /**
     * A dialog's callback lives in its class's companion and belongs to the screen that opened it,
     * which a recreated screen (or a new process) no longer is, so a dialog restored with its screen
     * closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    open fun onViewBindingCreated(savedInstanceState: Bundle?) {}

    override fun onDestroyView() {
        // Cancels the scope's Job, which stops coroutines launched through this fragment before
        // its view goes away.
        coroutineContext[Job]?.cancel()
        super.onDestroyView()
    }
}
