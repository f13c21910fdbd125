/*
 * A dialog that cannot be cancelled from outside, where the user picks landscape or portrait,
 * stored as "SELECTED_ORIENTATION" in AppPreferences. bindViews pre-checks the radio button that
 * matches the saved value: d for landscape, and e for anything else. The group listener recolours
 * both buttons and records the choice in selectedOrientation. Confirm saves that choice and passes
 * it to the companion's onClick, while cancel writes the stored value back. getInstance must set
 * onClick before the dialog is shown, and onDestroy clears it.
 */
package com.fenvidor.reader.presentation.dialogs

import android.content.Context
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.fragments.BindingDialogFragment
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogOrientationBinding
import javax.inject.Inject

@AndroidEntryPoint
class OrientationDialog : BindingDialogFragment<DialogOrientationBinding>(
    DialogOrientationBinding::inflate
) {

    // ---------------- Fields ----------------

    @Inject
    lateinit var tinyDB: AppPreferences

    /**
     * The Hilt base's part: preferences come from the singleton graph once the dialog is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The preferences are injected by hand from the singleton component during onAttach. This
        // runs before bindViews reads tinyDB, so the lateinit field is set before its first use.
        val singletonC = (FragmentComponentManager(this).generatedComponent() as DialogFragmentComponentImpl).singletonC
        OrientationDialog_MembersInjector.injectTinyDB(this, singletonC.tinyDBProvider.get() as AppPreferences)
    }

    /**
     * This stays empty until bindViews loads the saved value into it.
     */
    private var selectedOrientation: String = ""

    // ---------------- Lifecycle ----------------

    override fun getTheme(): Int = R.style.DialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Touching outside the dialog and pressing back are both disabled, so only the two buttons
        // can close it.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared callback is cleared unconditionally, including one stored by a later
        // getInstance call before this destroy runs.
        onClick = null
    }

    override fun DialogOrientationBinding.bindListeners() {
        // Only the rbLandscape and rbPotrait IDs change state, and any other checked ID is
        // ignored.
        c.setOnCheckedChangeListener { group, checkedId ->
            Log.e("checkListener", "=>$checkedId")
            onCheckChanged(group, checkedId)
        }

        b.setOnClickListener {
            onCancel(it)
        }

        f.setOnClickListener {
            onConfirm(it)
        }
    }

    override fun DialogOrientationBinding.bindViews() {
        // Because this starts as the saved value, confirming without touching the radio group
        // rewrites the same value.
        selectedOrientation = tinyDB.getString("SELECTED_ORIENTATION")

        val savedOrientation = tinyDB.getString("SELECTED_ORIENTATION")

        // The comparison is exact. Any other value, for example "Potrait" written by onCancel or
        // an empty string, falls into the else branch and checks e.
        if (savedOrientation == "LANDSCAPE") {
            d.isChecked = true
            d.setTextColor(resources.getColor(R.color.darkTextPrimary))
            d.setButtonTint(R.color.darkTextPrimary)
        } else if (savedOrientation == "POTRAIT") {
            e.isChecked = true
            e.setTextColor(resources.getColor(R.color.darkTextPrimary))
            e.setButtonTint(R.color.darkTextPrimary)
        } else {
            e.isChecked = true
            e.setTextColor(resources.getColor(R.color.darkTextPrimary))
            e.setButtonTint(R.color.darkTextPrimary)
        }
    }

    // ---------------- UI Logic ----------------

    fun onCheckChanged(group: RadioGroup?, checkId: Int) {

        // The chosen button gets the primary text colour and tint. The other button gets the
        // secondary text colour and the R.color.radio tint.
        when (checkId) {
            R.id.rbLandscape -> {
                binding?.d?.setTextColor(resources.getColor(R.color.darkTextPrimary))
                binding?.e?.setTextColor(resources.getColor(R.color.darkTextSecondary))
                binding?.e?.setButtonTint(R.color.radio)
                binding?.d?.setButtonTint(R.color.darkTextPrimary)
                selectedOrientation = "LANDSCAPE"
            }

            R.id.rbPotrait -> {
                binding?.e?.setTextColor(resources.getColor(R.color.darkTextPrimary))
                binding?.d?.setTextColor(resources.getColor(R.color.darkTextSecondary))
                binding?.d?.setButtonTint(R.color.radio)
                binding?.e?.setButtonTint(R.color.darkTextPrimary)
                selectedOrientation = "POTRAIT"
            }
        }
    }

    private fun onConfirm(view: View) {
        // The choice is persisted before the callback runs, so the callback can read the new value
        // from preferences.
        tinyDB.putString("SELECTED_ORIENTATION", selectedOrientation)
        onClick?.invoke(selectedOrientation)
        dismiss()
    }

    private fun onCancel(view: View) {
        val savedOrientation = tinyDB.getString("SELECTED_ORIENTATION")

        // The selection is discarded. A non-empty saved value is written back unchanged, and an
        // empty one is replaced with "Potrait".
        if (!savedOrientation.isNullOrEmpty()) {
            tinyDB.putString("SELECTED_ORIENTATION", savedOrientation)
        } else {
            tinyDB.putString("SELECTED_ORIENTATION", "Potrait")
        }

        dismiss()
    }

    // ---------------- RadioButton Helper ----------------

    // Uses the fragment's context; the tint is cleared while the fragment is detached
    private fun RadioButton.setButtonTint(@ColorRes color: Int) {
        // If the fragment has no context, the tint list becomes null.
        this.buttonTintList = this@OrientationDialog.context?.let {
            ColorStateList.valueOf(ContextCompat.getColor(it, color))
        }
    }

    // ---------------- Companion ----------------

    companion object {
        var onClick: ((String) -> Unit)? = null

        @JvmStatic
        fun getInstance(onClick: (String) -> Unit): OrientationDialog {
            this.onClick = onClick
            return OrientationDialog()
        }
    }
}
