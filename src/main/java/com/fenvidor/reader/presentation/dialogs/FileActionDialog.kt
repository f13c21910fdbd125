/*
 * Shows a bottom sheet that asks what to do with a file and reports the answer as true or false to
 * a callback. getInstance stores the file name, header text, visibility flag and callback in
 * companion fields, so every instance reads whatever the last call set. onViewCreated shapes the
 * layout from those fields, hiding the open button and subtitle for the open-file and converted
 * headers. Each button passes its answer to the callback, then dismisses the sheet.
 */
package com.fenvidor.reader.presentation.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import app.databinding.SectionedHeaderBinding
import dagger.hilt.android.AndroidEntryPoint
import app.fileops.onClickThrottled
import javax.inject.Inject
import android.content.Context
import app.di.DialogFragmentComponentImpl
import dagger.hilt.android.internal.managers.FragmentComponentManager

@AndroidEntryPoint
class FileActionDialog : BottomSheetDialogFragment() {

    companion object {
        /**
         * Shared by all instances; onDestroy clears it only when it is still the callback this
         * instance captured.
         */
        var operation: ((Boolean) -> Unit)? = null

        var filename = ""
        var from = ""
        var isShow: Boolean = true

        @JvmStatic
        fun getInstance(
            filename: String,
            from: String,
            isShow: Boolean,
            operation: (Boolean) -> Unit,
        ): FileActionDialog {
            // The fields are assigned before the constructor runs, so boundOperation, which is
            // initialised during construction, captures this callback.
            Companion.operation = operation
            Companion.from = from
            Companion.isShow = isShow
            Companion.filename = filename
            return FileActionDialog()
        }

        /**
         * Header (from) first, then the file name, as ReaderDialogFactory takes them.
         */
        @JvmStatic
        fun createDialog(from: String, filename: String, isShow: Boolean, operation: (Boolean) -> Unit): FileActionDialog =
            ReaderDialogFactory.createDialog(from, filename, isShow, operation)

        @JvmStatic
        fun newInstance(from: String, filename: String, isShow: Boolean, operation: (Boolean) -> Unit): FileActionDialog =
            ReaderDialogFactory.createDialog(from, filename, isShow, operation)
    }

    /**
     * Captured at construction so that onDestroy can tell whether a newer dialog has since
     * replaced the shared callback.
     */
    private val boundOperation = operation

    /** Restored with a recreated screen, the sheet closes: its callback belongs to the old one. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Identity check: if a later getInstance call stored a different callback, that callback
        // is left in place for its own dialog.
        if (operation === boundOperation) {
            operation = null
        }
        super.onDestroy()
    }

    @Inject
    lateinit var tinyDB: AppPreferences

    private var binding: SectionedHeaderBinding? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * The Hilt base's part: preferences come from the singleton graph once the dialog is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val singletonC = (FragmentComponentManager(this).generatedComponent() as DialogFragmentComponentImpl).singletonC
        TinyDbMembersInjector.injectTinyDB(this, singletonC.tinyDBProvider.get() as AppPreferences)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SectionedHeaderBinding.inflate(LayoutInflater.from(context))
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            // With an empty name, the subtitle keeps the text it has in the layout.
            if (filename.isNotEmpty()) {
                subtitleText.text =
                    resources.getString(R.string.the_file_name_is) +
                            " " +
                            filename +
                            resources.getString(R.string.already_exist)
            }
            // For either open-file header, the sheet becomes a single Open button: the cancel view
            // is relabelled and its end margin is dropped.
            if (
                from == resources.getString(R.string.open_file) ||
                from == resources.getString(R.string.open_file_from)
            ) {
                tvOpenFile.visibility = View.GONE
                subtitleText.visibility = View.GONE

                tvCancel.text = resources.getString(R.string.open)

                (tvCancel.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
            }
            // A header may carry the "readerbs" suffix as a marker; this case hides the open
            // button and subtitle, and the label below strips the suffix.
            if (from == resources.getString(R.string.converted) + "readerbs") {
                tvOpenFile.visibility = View.GONE

                subtitleText.visibility = View.GONE
            }
            val isNight = tinyDB.getBoolean("NIGHT_MODE")
            if (isNight) {
                sectionHeader.iconView.setImageResource(R.drawable.ic_tool)
            }
            // For example, the converted string plus "readerbs" is shown as just the converted
            // string.
            sectionHeader.labelText.text = from.replace("readerbs", "")
            if (!isShow) {
                tvOpenFile.visibility = View.GONE
            }
            tvCancel.onClickThrottled {
                // The button relabelled in the open-file case answers true; with any other text it
                // answers false.
                if (tvCancel.text.toString() == resources.getString(R.string.open)) {
                    operation?.invoke(true)
                } else {
                    operation?.invoke(false)
                }
                dismiss()
            }

            tvOpenFile.onClickThrottled {
                operation?.invoke(true)
                dismiss()
            }
        }
    }
}
