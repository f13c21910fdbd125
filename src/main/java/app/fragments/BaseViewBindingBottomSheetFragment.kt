/*
 * Base bottom sheet that inflates the subclass's binding in onCreateView and expands the sheet on
 * the first layout pass through BottomSheetLayoutListener. One posted message later it calls
 * bindViews and then bindListeners. An exception from either call is printed and not rethrown. The
 * sheet is a main-thread coroutine scope; in onDestroyView that scope is cancelled and the layout
 * listener is removed.
 */
package app.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewBindingBottomSheetFragment<VB : ViewBinding>(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BottomSheetDialogFragment(), CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * Kind 0 makes the listener cast its target to this class. The listener expands the sheet once
     * and then removes itself.
     */
    val layoutListener = BottomSheetLayoutListener(this, 0)

    var binding: VB? = null

    abstract fun VB.bindViews()

    fun runOnViewCreated(savedInstanceState: Bundle?) {
        try {
            // binding stays null until onCreateView runs, and in that case both subclass calls are
            // skipped.
            binding?.let { viewBinding ->
                viewBinding.bindViews()
                viewBinding.bindListeners()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingInflater(inflater, container, false)
        return binding?.getRoot()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Posting lets the current layout pass finish before the subclass binds its views.
        view.post { runOnViewCreated(savedInstanceState) }
    }

    abstract fun VB.bindListeners()

    /**
     * A sheet's callback lives in its class's companion and belongs to the screen that opened it,
     * which a recreated screen (or a new process) no longer is, so a sheet restored with its screen
     * closes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    final override fun onDestroyView() {
        coroutineContext[Job]?.cancel()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

}
