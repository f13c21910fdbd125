/*
 * Builds the go-to-page dialog for the reader. It reads the document's page count and shows the
 * valid range as a hint. As the user types, it toggles the clear icon. On confirm it either jumps
 * to the chosen page and closes, or shows a range error inside the dialog. It also provides a
 * timestamped name helper.
 */
@file:JvmName("FindPageDialog")

package app.fileops

import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import app.databinding.FindPageBinding
import com.fenvidor.reader.R
import com.fenvidor.reader.presentation.mainscreens.readerActivity.ReaderActivity
import com.wxiwei.office.wp.control.WPControl
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Produces "DOC_" followed by the day, the abbreviated English month, a two-digit year and the
 * 24-hour time. Locale.US keeps the month letters the same on every device.
 */
fun getFDate(): String {
    val date = Date()
    return "DOC_" + SimpleDateFormat("ddMMMyy_HHmmss", Locale.US).format(date)
}

fun ReaderActivity.showFindPageDialog() {

    val binding = FindPageBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    setTheme(R.style.MyDialogThemeRoundedCornersWhiteBG)
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    // The page count comes from the word-processing view, so this dialog expects the reader's
    // control to hold a word-processing document.
    val actualpagecount: Int = (control?.appControl as WPControl).wpView.pageCount
    val placeholderText: String = resources.getString(R.string.range_1) + "1/" + actualpagecount + ")"
    binding.pageInput.hint = placeholderText

    binding.clearButton.setOnClickListener {
        onClearClicked(binding, it)
    }

    binding.pageInput.addTextChangedListener {
        val listener = this

        if (it.isNullOrEmpty()) {
            UiUtils.removeBlockedClickListeners(listener,  binding.confirmButton)
            binding.clearButton.visibility = View.INVISIBLE
        } else{
            UiUtils.setSmartClickListener(listener,  binding.confirmButton) {}
            binding.clearButton.visibility = View.VISIBLE
        }
    }

    binding.cancelButton.setOnClickListener {
        onDialogCloseClicked(dialog, it)


    }

    binding.confirmButton.setOnClickListener {

        if (binding.pageInput.text.toString().isNotEmpty()) {
            // Text that is not an integer, or that overflows Int, becomes Int.MAX_VALUE and so
            // lands in the above-range error. With 12 pages, "15" and "abc" both show that error
            // followed by 12, while "0" or "-3" show the valid-number error.
            val pageselected = binding.pageInput.text.toString().toIntOrNull() ?: Int.MAX_VALUE
            if (pageselected > 0 && actualpagecount >= pageselected) {
                binding.errorLayout.visibility = View.GONE;
                findPage(pageselected)
                dialog.dismiss()

            } else {
                if(pageselected<=0){
                    binding.errorLayout.visibility = View.VISIBLE;
                    binding.errorText.text = resources.getString(R.string.text_valid_err_msg)
                }else {

                    binding.errorLayout.visibility = View.VISIBLE;
                    binding.errorText.text =
                        resources.getString(R.string.text_invalid_err_msg) + actualpagecount
                }

            }
        } else {
            Toast.makeText(this, resources.getString(R.string.text_empty_err_msg), Toast.LENGTH_LONG).show()

        }
    }


    dialog.show()

}

/** The clear icon empties the page input. */
fun onClearClicked(binding: FindPageBinding, view: View) {
    binding.pageInput.text.clear()
}

/** Cancel closes the dialog without going to a page. */
fun onDialogCloseClicked(dialog: Dialog, view: View) {
    dialog.dismiss()
}
