/*
 * Shows a dialog of four page-size radio buttons, preselects the size stored in preferences and
 * hands the confirmed choice to a callback. Callers go through getInstance, which stores the
 * callback in the shared companion field that the confirm button later reads. Preferences are
 * injected in onAttach. bindViews checks and highlights the saved option, and bindListeners wires
 * the group and buttons. The check listener keeps selectedSize and the highlight in step, and
 * confirming writes the value back under the same key the dialog reads on opening.
 */
package com.fenvidor.reader.presentation.dialogs

import android.content.Context
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.fragments.BindingDialogFragment
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.DialogPagesizeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PageSizeDialog : BindingDialogFragment<DialogPagesizeBinding>(DialogPagesizeBinding::inflate){

    companion object{
        /**
         * Static, so it is shared by every instance and replaced on each getInstance call; a
         * recreated dialog closes rather than reuse it.
         */
        var onClick: ((String?) -> Unit)? = null

        @JvmStatic
        fun getInstance(onClick: (String?) -> Unit): PageSizeDialog {
            // The callback is stored before the instance exists, so it is already in place when
            // the confirm button fires.
            this.onClick = onClick
            val pageSizeDialog = PageSizeDialog()
            return pageSizeDialog
        }
    }

    @Inject
    lateinit var tinyDB: AppPreferences

    /**
     * The Hilt base's part: preferences come from the singleton graph once the dialog is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment's component is cast to reach the singleton graph, and its provider supplies
        // the AppPreferences instance that bindViews and bindListeners read.
        val singletonC = (FragmentComponentManager(this).generatedComponent() as DialogFragmentComponentImpl).singletonC
        PageSizeDialog_MembersInjector.injectTinyDB(this, singletonC.tinyDBProvider.get() as AppPreferences)
    }

    /**
     * "A4" holds only until bindListeners replaces it with the stored value or a radio change sets
     * it.
     */
    private var selectedSize: String? = "A4"

    /**
     * Each branch records a size string and restyles all four buttons: the checked one gets
     * colorPrimary text and tint, and the others get text_color text and a grey tint. For example,
     * checking rbA3 sets "A3", makes rbA3 primary and turns rbLetter, rbA4 and rbA5 grey.
     */
    val checkListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        Log.e("checkListener", "=>$checkedId")
        when (checkedId) {
            R.id.rbLetter -> {
                selectedSize = "LETTER"
                    // Text colors need a Context, so they are skipped while detached. The tint
                    // calls below still run, and tintRadioButton then sets each tint list to null.
                    context?.let {
                        binding?.rbLetter?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                        binding?.rbA3?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA4?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA5?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                    }
                    binding?.rbLetter?.let { tintRadioButton(it, R.color.colorPrimary) }
                    binding?.rbA3?.let { tintRadioButton(it,  R.color.grey ) }
                    binding?.rbA4?.let { tintRadioButton(it,  R.color.grey ) }
                    binding?.rbA5?.let { tintRadioButton(it,  R.color.grey ) }
                }

            R.id.rbA3 -> {
                selectedSize = "A3"

                    context?.let {
                        binding?.rbLetter?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA3?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                        binding?.rbA4?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA5?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                    }
                    binding?.rbLetter?.let { tintRadioButton(it, R.color.grey) }
                    binding?.rbA3?.let { tintRadioButton(it, R.color.colorPrimary) }
                    binding?.rbA4?.let { tintRadioButton(it,  R.color.grey ) }
                    binding?.rbA5?.let { tintRadioButton(it,  R.color.grey) }
                }

            R.id.rbA4 -> {
                selectedSize = "A4"

                    context?.let {
                        binding?.rbLetter?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA3?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA4?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                        binding?.rbA5?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                    }
                    binding?.rbLetter?.let { tintRadioButton(it, R.color.grey) }
                    binding?.rbA3?.let { tintRadioButton(it,  R.color.grey ) }
                    binding?.rbA4?.let { tintRadioButton(it, R.color.colorPrimary) }
                    binding?.rbA5?.let { tintRadioButton(it,  R.color.grey ) }
                }

            R.id.rbA5 -> {
                selectedSize = "A5"

                    context?.let{
                        binding?.rbLetter?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA3?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA4?.setTextColor(ContextCompat.getColor(it, R.color.text_color))
                        binding?.rbA5?.setTextColor(ContextCompat.getColor(it, R.color.colorPrimary))
                    }
                    binding?.rbLetter?.let { tintRadioButton(it,  R.color.grey) }
                    binding?.rbA3?.let { tintRadioButton(it, R.color.grey ) }
                    binding?.rbA4?.let { tintRadioButton(it,  R.color.grey ) }
                    binding?.rbA5?.let { tintRadioButton(it,  R.color.colorPrimary) }
                }
        }
    }

    /**
     * The dialog window takes its styling from DialogTheme instead of the default dialog theme.
     */
    override fun getTheme(): Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The title feature is requested before super.onCreateView inflates the binding, because
        // window features must be set before content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // With both outside touches and back presses disabled, the dialog closes only through the
        // Cancel and Confirm buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun DialogPagesizeBinding.bindListeners() {
        rgPageSizes.setOnCheckedChangeListener(checkListener)

        // The stored value is loaded here, so confirming without touching the group writes the
        // same value back and passes it to the callback.
        selectedSize = tinyDB.getString("SELECTED_SIZE")

        btnCancel.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            // The value is saved under the key that bindViews reads, so the next opening
            // preselects this choice.
            tinyDB.putString("SELECTED_SIZE", selectedSize)
            onClick?.invoke(selectedSize)
            dismiss()
        }
    }

    override fun DialogPagesizeBinding.bindViews() {
        Log.e( "DialogPagesizeBinding","----${tinyDB.getString("SELECTED_SIZE").toString()}")
        // The matched strings are the same ones checkListener assigns. Any other stored value,
        // including a missing one, falls through to else.
        when (tinyDB.getString("SELECTED_SIZE")) {
            "A3" -> {
                // Only the matching button is styled here. The other buttons keep the colors they
                // were given in the layout.
                rbA3.isChecked = true
                rbA3.setTextColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                tintRadioButton(rbA3,  R.color.colorPrimary)
            }


            "A4" -> {
                rbA4.isChecked = true
                rbA4.setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                tintRadioButton(rbA4,  R.color.colorPrimary)
            }


            "A5" -> {
                rbA5.isChecked = true
                rbA5.setTextColor(
                    resources.getColor(
                        R.color.colorPrimary
                    )
                )
                tintRadioButton(rbA5,  R.color.colorPrimary)
            }


            "LETTER" -> {
                rbLetter.isChecked = true
                rbLetter.setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                tintRadioButton(rbLetter, R.color.colorPrimary )

            }


            else -> {
                // This is the same styling as the "A4" branch, so an unrecognised stored size is
                // shown as A4.
                rbA4.isChecked = true
                rbA4.setTextColor(
                    resources.getColor(R.color.colorPrimary)
                )
                tintRadioButton(rbA4,  R.color.colorPrimary)
            }


        }

    }

    /**
     * Builds a single-color ColorStateList from the resource. Without an attached context the let
     * yields null, which clears the button's tint.
     */
    private fun tintRadioButton(radioButton: RadioButton, colorResId: Int) {

        radioButton.buttonTintList = context?.let {
            ColorStateList.valueOf(ContextCompat.getColor(it, colorResId))
        }
    }
}
