/*
 * Shows a rename input card. The name field starts with the companion's oldname, and the result
 * goes to the companion's onClick callback. getInstance has to run before the dialog binds,
 * because bindViews, bindListeners and checkValidations read those static properties.
 * bindListeners installs three input filters, a clear icon, a 50-character warning, and the cancel
 * and confirm clicks. Confirm reports the trimmed name with true, but only after checkValidations
 * accepts it. Cancel reports an empty string with false. The companion's static handlers do the
 * same work as these listeners for callers that hold the dialog instance.
 */
package com.fenvidor.reader.presentation.dialogs

import android.widget.TextView
import android.view.KeyEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.WindowCompat
import app.fileops.hideKeyboard
import com.fenvidor.reader.R
import app.databinding.InputCardBinding
import kotlin.jvm.internal.Ref

class RenameDriveFileDialog :
    RenameDriveFileComponentBase<InputCardBinding>(InputCardBinding::inflate) {

    /**
     * Captures the companion callback that is current when this instance is constructed. onDestroy
     * clears the shared callback only if it is still this same function object, so a callback set
     * by a later getInstance survives.
     */
    private val boundOnClick = onClick


    @SuppressLint("SuspiciousIndentation")
    override fun InputCardBinding.bindListeners() {
        val viewBinding = this


        // The filters run in order on each edit: first the forbidden-character drop, then the
        // old-name replacement, then a cap of 50 characters. The text watcher shows its limit
        // message when the text reaches exactly that cap.
        viewBinding.input.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterForbiddenChars(source, start, end, dest, dstart, dend)
            },
            InputFilter { source, start, end, dest, dstart, dend ->
                restoreOldNameOnBadChar(source, start, end, dest, dstart, dend)
            },
            InputFilter.LengthFilter(50)
        )

        // Clearing the text fires the watcher below with empty text, which hides this icon again.
        viewBinding.icon.setOnClickListener {
            viewBinding.input.text.clear()
        }

        // Focus is restored in a posted runnable, after this click has been handled. This undoes
        // the unfocusable state set by the IME next action below.
        viewBinding.input.setOnClickListener {
            binding?.input?.post {
                enableEditorFocus(viewBinding)
            }
        }
        viewBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field holds text. INVISIBLE keeps its
                // layout space.
                if (s.toString().isEmpty()) {
                    viewBinding.icon.visibility = View.INVISIBLE
                    Log.e("rename", "isEmpty=>$s")


                } else {
                    viewBinding.icon.visibility = View.VISIBLE
                    Log.e("rename", "=>$s")
                }
                // Only a length of exactly 50, the LengthFilter cap, shows the limit caption. Any
                // other length hides the container, including a message that checkValidations
                // placed there.
                if (viewBinding.input.text.length == 50) {
                    viewBinding.container.visibility = View.VISIBLE
                    viewBinding.caption.text=resources.getString(R.string.maximum_character_limit_reached)
                }
                else{
                    viewBinding.container.visibility =View.GONE
                }


            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // After IME next, the field hides the keyboard and cursor and becomes unfocusable; tapping
        // it runs the click listener above, which reverses this. Returning false lets the default
        // action handling still run.
        viewBinding.input.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                binding?.input?.hideKeyboard()
                binding?.input?.isCursorVisible = false
                binding?.input?.isFocusable = false
                binding?.input?.isFocusableInTouchMode = true
            }

            return@setOnEditorActionListener false
        }

        // Cancel path: it reports "" with false and dismisses without any validation.
        viewBinding.subtitle.setOnClickListener {

            it.hideKeyboard()
            onClick?.invoke("", false)
            dialog?.dismiss()
        }


        // Confirm path: when checkValidations rejects the name, the dialog stays open and shows a
        // toast or caption.
        viewBinding.title.setOnClickListener {

            val text = this@RenameDriveFileDialog.binding?.input?.text

            val nvar = text.toString().trim()
            if (checkValidations(nvar.trim())) {

                it.hideKeyboard()
                onClick?.invoke(nvar, true)
                dialog?.dismiss()
            }

        }

    }

    @SuppressLint("SetTextI18n")
    override fun InputCardBinding.bindViews() {
        val viewBinding = this

        Log.e("DialogRenameBinding", "=>$oldname")
        this@RenameDriveFileDialog.binding?.input?.setText(oldname)
        this@RenameDriveFileDialog.binding?.input?.setSelection(viewBinding.input.text.length)
        this@RenameDriveFileDialog.binding?.input?.selectAll()

        this@RenameDriveFileDialog.binding?.input?.requestFocus()


    }


    override fun onDestroy() {
        super.onDestroy()
        if (onClick === boundOnClick) {
            onClick = null
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogAnimation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog fills the window edge to edge, has no title, and ignores outside touches and
        // back, so only the cancel and confirm views close it. requestFeature has to come before
        // the dialog's content view is set, which DialogFragment does after onCreateView returns.
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false);
        dialog?.setCancelable(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * The cancel view's click handler, for listeners that hold the dialog.
         */
        @JvmStatic
        fun onCancelClicked(dialog: RenameDriveFileDialog, view: View) {
            // Clicks the subtitle, so it follows exactly the cancel path set in bindListeners.
            dialog.binding?.subtitle?.performClick()
        }

        /**
         * The name field's editor-action handler, for listeners that hold the dialog; like it,
         * never consumes the action.
         */
        @JvmStatic
        fun onEditorDone(dialog: RenameDriveFileDialog, textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Forwards the action to the input, which runs the editor-action listener installed in
            // bindListeners.
            dialog.binding?.input?.onEditorAction(actionId)
            return false
        }



        /**
         * Static, so these outlive any single dialog instance and are overwritten by each
         * getInstance call; onClick is cleared when its dialog is destroyed for good.
         */
        var oldname: String? = null
        var onClick: ((String, Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(oldname: String, onClick: (String, Boolean) -> Unit): RenameDriveFileDialog {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            Companion.oldname = oldname
            Companion.onClick = onClick

            return RenameDriveFileDialog()
        }

        /**
         * The name field's click handler of bindListeners, for TaggedClickListener tag 9.
         */
        @JvmStatic
        fun onFocusRequested(dialog: RenameDriveFileDialog, binding: InputCardBinding, view: View) {
            // The runnable is posted through the dialog's current input, so nothing happens when
            // that binding is null. Focus is applied to the binding that was passed in.
            dialog.binding?.input?.post {
                enableEditorFocus(binding)
            }
        }

        /**
         * The rename click handler of bindListeners, for TaggedClickListener tag 10; newName
         * receives the trimmed name.
         */
        @JvmStatic
        fun onConfirmClicked(newName: Ref.ObjectRef<*>, dialog: RenameDriveFileDialog, view: View) {
            // newName receives the trimmed text even when validation then rejects it.
            val nvar = dialog.binding?.input?.text.toString().trim()
            @Suppress("UNCHECKED_CAST")
            (newName as Ref.ObjectRef<String>).element = nvar
            if (dialog.checkValidations(nvar.trim())) {
                view.hideKeyboard()
                onClick?.invoke(nvar, true)
                dialog.dialog?.dismiss()
            }
        }

        /** Drops input that is one of the forbidden file name characters. */
        @JvmStatic
        fun filterForbiddenChars(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {

            // This string is used only as a set of characters through contains and is never
            // compiled as a pattern, so repeated characters have no effect.
            val regex: String = "/*!@#$%^&*\"{}[]|\\?/<>,~`•√π÷¶×∆}{=^¢¥€[]+-:;-'';§£¥"
            // Input holding any of the listed characters is dropped, a typed character or a
            // paste alike. Returning "" drops the input; null keeps it.
            if (source != null && source.subSequence(start, end).any { regex.contains(it) }) return ""
            return null
        }

        /** Replaces input holding marks, surrogates or other symbols with the old name. */
        @JvmStatic
        fun restoreOldNameOnBadChar(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Most emoji arrive as surrogate pairs and match SURROGATE. The returned old name then
            // replaces only the inserted text at the cursor, not the whole field.
            for (index in start until end) {
                val type: Int = Character.getType(source[index])
                if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return oldname.toString()
                }
            }

            return null
        }

        @JvmStatic
        fun enableEditorFocus(viewBinding: InputCardBinding) {
            // Reverses the state set by the editor action: the field becomes focusable, takes
            // focus, and shows its cursor again.
            viewBinding.input.isFocusable = true //make editText focusable
            viewBinding.input.requestFocus()
            viewBinding.input.isFocusableInTouchMode = true //Allows editText to receive touch event.
            viewBinding.input.isCursorVisible = true //make cursor visible
        }

    }

    /**
     * Callers pass trimmed text, so a whitespace-only name arrives empty and gets the toast.
     * Checks run in order and the first failure wins. For example, ".docx" is rejected as a bare
     * extension before the comparison with oldname.
     */
    private fun checkValidations(
        input: String
    ): Boolean {
        if (input.isEmpty() ||input.isBlank()) {
            Toast.makeText(
                context,
                resources.getString(R.string.warning_im),
                Toast.LENGTH_LONG
            ).show()

            return false
        } else if (input == ".doc" || input == ".docx" || input == ".DOCX" || input == ".DOC") {
            binding?.container?.visibility = View.VISIBLE
            return false
        } else if (input == oldname) {
            binding?.container?.visibility = View.VISIBLE
            binding?.caption?.text=resources.getString(R.string.text_are_same)
            return false
        }
        return true
    }

}
