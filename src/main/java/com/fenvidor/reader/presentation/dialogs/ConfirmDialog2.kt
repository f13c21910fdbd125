/*
 * A confirmation dialog that reports the user's yes or no through a callback kept in the companion
 * object. getInstance stores the callback in the companion, and then each new instance copies it
 * into boundOperation as it is constructed. Two text views act as the cancel and confirm buttons.
 * Each one invokes the callback with false or true and then dismisses the dialog. On destroy, the
 * shared callback is cleared only if it is still the one this instance captured.
 */
package com.fenvidor.reader.presentation.dialogs

import com.fenvidor.reader.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowCompat
import app.fragments.BindingDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CardTextBinding

@AndroidEntryPoint
class ConfirmDialog2: BindingDialogFragment<CardTextBinding>(
    CardTextBinding::inflate
) {

    companion object {
        var operation: ((Boolean) -> Unit)?=null
        var path :String ?=null

        @JvmStatic
        fun getInstance(path:String,operation: (Boolean) -> Unit):ConfirmDialog2{
            // Both statics must be set before the constructor runs, because boundOperation reads
            // operation during construction.
            this.path = path
            this.operation = operation
            return ConfirmDialog2()

        }

        @JvmStatic
        fun create(path: String, operation: (Boolean) -> Unit): ConfirmDialog2 = FileMenuDialogFactory.create(path, operation)
    }

    /**
     * This captures whichever callback was in the companion when this instance was constructed.
     */
    private val boundOperation = operation

    override fun onDestroy() {
        // The identity check keeps a callback that a newer getInstance call has already stored. If
        // dialog A is destroyed after dialog B was created, B's callback survives.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    override fun getTheme(): Int = R.style.DialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        // The title feature is requested before the base class inflates and attaches the content,
        // since a window feature can only be requested before content is set.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun CardTextBinding.bindListeners() {
       // detailText works as the cancel button and subtitleText as the confirm button.
       detailText.setOnClickListener {  onCancelClicked(it) }
        subtitleText.setOnClickListener { onConfirmClicked(it) }
    }

    private fun onCancelClicked(it:View){
        // The safe call makes a cleared callback do nothing, and the dialog still closes.
        operation?.invoke(false)
        dialog?.dismiss()

    }

    private fun onConfirmClicked(it:View){
        operation?.invoke(true)
        dismiss()

    }
}
