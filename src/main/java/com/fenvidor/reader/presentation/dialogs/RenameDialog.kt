/*
 * Shows a rename sheet that cannot be cancelled and that edits a file name, then reports the
 * outcome through a callback. getInstance stores the old name, the file path and the callback in
 * companion fields that every instance reads. The binding fills the input with the old name and
 * wires its controls. Input filters and a text watcher limit characters and length while typing.
 * Saving runs checkValidations, which ends in checkFileName looking on disk for a clash. The
 * callback gets the trimmed name with true on a valid save, or an empty name with false on cancel.
 */
package com.fenvidor.reader.presentation.dialogs

import android.widget.TextView
import android.view.KeyEvent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.WindowCompat
import app.fileops.haveCommonChars
import app.fileops.hideKeyboard
import app.fileops.withFileNameReplaced
import com.fenvidor.reader.R
import app.databinding.InputCardBinding
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Passes the base class a lambda that inflates InputCardBinding with the given inflater, container
 * and attach flag.
 */
class RenameDialog : RenameDialogComponentBase<InputCardBinding>({ layoutInflater, container, attachToParent ->
    InputCardBinding.inflate(layoutInflater, container, attachToParent)
}) {


    // These values live in the companion object, so they are shared by every instance and last
    // until the next getInstance call. A dialog the system recreates closes rather than read
    // them.
    companion object {
        /**
         * The cancel view's click handler, for listeners that hold the dialog.
         */
        @JvmStatic
        fun onCancelClick(dialog: RenameDialog, view: View) {
            // Clicking title runs the cancel listener from bindListeners, so the callback gets an
            // empty name with false and the sheet closes.
            dialog.binding?.title?.performClick()
        }

        /**
         * The name field's editor-action handler, for listeners that hold the dialog; like it,
         * never consumes the action.
         */
        @JvmStatic
        fun onEditorAction(dialog: RenameDialog, textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // TextView.onEditorAction hands the action to the listener set in bindListeners, so
            // IME_ACTION_NEXT hides the keyboard and cursor here as well.
            dialog.binding?.input?.onEditorAction(actionId)
            return false
        }

        var oldname: String? = null
        var path: String? = null
        var onClick: ((String, Boolean) -> Unit)? = null

        @JvmStatic
        fun getInstance(oldname: String, path: String, onClick: (String, Boolean) -> Unit): RenameDialog {
            Log.e("menu dialog", "BottomSheetDialog:getInstance=>called")
            // These fields must be set before the constructor runs, because each instance copies
            // onClick into boundOnClick while it is being built.
            Companion.oldname = oldname
            Companion.path = path
            Companion.onClick = onClick
            val dialog = RenameDialog()
            return dialog
        }

        /**
         * The name field's click handler of bindListeners, for TaggedClickListener tag 7.
         */
        @JvmStatic
        fun focusEditTextOnClick(dialog: RenameDialog, binding: InputCardBinding, view: View) {
            // Does the same as the input's own click listener in bindListeners, posted so it runs
            // after pending layout.
            dialog.binding?.input?.post {
                binding.input.isFocusable = true
                binding.input.requestFocus()
                binding.input.isFocusableInTouchMode = true
                binding.input.isCursorVisible = true
            }
        }

        /**
         * The save click handler of bindListeners, for TaggedClickListener tag 8; newName receives
         * the trimmed name.
         */
        @JvmStatic
        fun onSaveClick(newName: Ref.ObjectRef<*>, dialog: RenameDialog, view: View) {
            val name = dialog.binding?.input?.text.toString().trim()
            @Suppress("UNCHECKED_CAST")
            (newName as Ref.ObjectRef<String>).element = name
            if (dialog.checkValidations(name.trim())) {
                view.hideKeyboard()
                onClick?.invoke(name, true)
                dialog.dialog?.dismiss()
            }
        }
    }




    // Records the callback this instance was created with, so onDestroy can tell whether a later
    // getInstance has replaced it.
    private val boundOnClick = onClick

    override fun onDestroy() {
        // Clears the shared callback only if it still belongs to this dialog, so a newer dialog's
        // callback survives this one's destruction.
        if (onClick === boundOnClick) {
            onClick = null
        }
        super.onDestroy()
    }

    override fun getTheme(): Int {
        return R.style.RoundBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With both outside taps and back disabled, the sheet closes only through the save or
        // cancel handlers.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun InputCardBinding.bindViews() {
        Log.e("DialogRenameBinding", "=>${oldname.toString()}")

        binding?.apply {
            this.input.setText(oldname)
            // selectAll straight after replaces the end-of-text cursor, so the whole old name is
            // selected and the first keystroke overwrites it.
            this.input.setSelection(this@bindViews.input.text.length)
            this.input.selectAll()
            this.input.requestFocus()
        }

    }


    override fun InputCardBinding.bindListeners() {
        var newName: String = ""


        // Each filter returns an empty string to drop the entire inserted chunk, or null to accept
        // it. Pasting a/b therefore inserts nothing, not ab.
        input.filters = arrayOf(
            // Rejects characters that are not allowed in a file name
            InputFilter { source, _, _, _, _, _ ->
                if (source != null && source.toString().any { "/*!@#\$%^&*\"{}[]|\\?/<>,~`\u2022\u221a\u03c0\u00f7\u00b6\u00d7\u2206}{=^\u00a2\u00a5\u20ac[]+-:;-'';\u00a7\u00a3\u00a5".contains(it) }) "" else null
            },
            // Rejects emoji and other symbols, surrogates and combining marks
            InputFilter { source, start, end, _, _, _ ->
                for (index in start until end) {
                    // Emoji are stored as UTF-16 surrogate pairs, so the SURROGATE test catches
                    // them one char at a time. Only chars from start to end are checked.
                    val type = Character.getType(source[index])
                    if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                        return@InputFilter ""
                    }
                }
                null
            },
            InputFilter.LengthFilter(50)
        )

        icon.setOnClickListener {
            // Clearing the text fires the watcher below, which hides this icon again.
            input.text.clear()
        }

        input.setOnClickListener {
            binding?.input?.post {
                input.isFocusable = true
                input.requestFocus()
                input.isFocusableInTouchMode = true
                input.isCursorVisible = true
            }
        }

        input.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty()) {
                    icon.visibility = View.INVISIBLE
                    Log.e("rename", "isEmpty=>${s.toString()}")
                } else{
                    icon.visibility = View.VISIBLE
                    Log.e("rename", "=>${s}")
                }
                // LengthFilter stops the text at 50 chars, so this warns once the limit is
                // reached. Any other length hides container, which also clears a message left by
                // checkValidations.
                if (input.text.length == 50) {
                   container.visibility = View.VISIBLE
                    caption.text = resources.getString(R.string.fileNameLength)

                } else {
                    container.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        input.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val editText = binding?.input
                editText?.hideKeyboard()
                editText?.isCursorVisible = false
                // Taking focusability away drops focus from the input; its click listener restores
                // it.
                editText?.isFocusable = false
                editText?.isFocusableInTouchMode = true
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
        subtitle.setOnClickListener {

            // The name is trimmed before validation, so " notes " is checked and reported as
            // notes.
            newName = binding?.input?.text.toString().trim()

            if (checkValidations(newName.trim())) {
                it.hideKeyboard()

                onClick?.invoke(newName, true)
                dialog?.dismiss()

            }

        }
        title.setOnClickListener {
            it.hideKeyboard()
            // Cancel reports an empty name with false, whatever the input holds.
            onClick?.invoke("", false)
            dialog?.dismiss()
        }
    }


    // Returns true when a file already exists at the path the new name would produce, which makes
    // checkValidations refuse it.
    private fun checkFileName(newName: String): Boolean {
        var status = false
        var newPath: String? = null
        if (path?.endsWith(".docx") == true) {
            // Both branches build the target by replacing oldname with newName inside path via
            // withFileNameReplaced.
            oldname?.let { old -> newPath = path?.withFileNameReplaced(old, newName) }

        } else
            oldname?.let { old -> newPath = path?.withFileNameReplaced(old, newName) }

        Log.e("checkValidations", "newName=>$newPath")
        // newPath!! throws if path or oldname is null, since the replacement never runs in that
        // case.
        val fileNew =
            File(
                newPath!!)
        if (fileNew.exists()) {
            binding?.container?.visibility = View.VISIBLE
            binding?.caption?.text = getString(R.string.fileexists)
            return true
        } else return status


    }

    // Returns true only for an acceptable name. Checks run in order and stop at the first failure,
    // each showing its own toast or caption.
    private fun checkValidations(newName: String): Boolean {
        val viewBinding = binding
        if (newName.isEmpty() || newName.isBlank()) {
            Toast.makeText(
                context,
                resources.getString(R.string.fileNameNotEmpty),
                Toast.LENGTH_LONG
            )
                .show()
            return false

        } else if (newName == ".doc" || newName == ".docx" || newName == ".DOCX" || newName == ".DOC") {
            // A name made only of a Word extension is refused. The caption is not set here, so
            // container shows whatever text it last held.
            viewBinding?.container?.visibility = View.VISIBLE
            return false

        } else if (newName == oldname) {
            // An unchanged name, such as notes renamed to notes, is refused with the exists
            // message before any disk lookup.
            viewBinding?.container?.visibility = View.VISIBLE
            binding?.caption?.text = resources.getString(R.string.fileexists)
            return false
        } else if (haveCommonChars(
                newName,
                "/*!@#\$%^&*\"{}[]|\\?/<>,~`\u2022\u221a\u03c0\u00f7\u00b6\u00d7\u2206}{=^\u00a2\u00a5\u20ac[]+-:;-'';\u00a7\u00a3\u00a5"
            )
        ) {
            // Uses the same character list as the first input filter.
            viewBinding?.container?.visibility = View.VISIBLE
            binding?.caption?.text = resources.getString(R.string.file_name_characters_limitation)
            return false

        } else if (newName.length >= 50) {
            // The input holds at most 50 chars, so this refuses a trimmed name of exactly 50,
            // making 49 the longest accepted. A name that passes every check is accepted only if
            // checkFileName finds no file at the new path.
            viewBinding?.container?.visibility = View.VISIBLE
            binding?.caption?.text = resources.getString(R.string.fileNameLength)
            return false
        } else return checkFileName(newName.trim()) == false

    }
    }
