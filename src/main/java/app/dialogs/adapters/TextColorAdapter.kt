/*
 * Shows highlight colours as tinted circles in a RecyclerView, with row 0 as a reset entry tinted
 * by the NIGHT_MODE preference. presenter, items and selectedColor are lateinit and must be set
 * before the list binds. Every other row is tinted with its colour code and framed as selected
 * when it matches selectedColor, and a tap goes through TaggedClickListener to
 * TextColorViewHolder, which calls presenter.
 */
package app.dialogs.adapters


import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenvidor.reader.R
import com.fenvidor.reader.data.local.AppPreferences
import com.fenvidor.reader.presentation.dialogs.models.TextColoModel

import java.util.ArrayList

import kotlin.text.Regex

import app.databinding.ImageFrameBinding

class TextColorAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var presenter: (String?, String?) -> Unit
    lateinit var items: ArrayList<TextColoModel>
    lateinit var selectedColor: String

    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TextColorViewHolder
        val model = items[viewHolder.adapterPosition]
        // Color.parseColor throws IllegalArgumentException for a malformed code; the catch logs it
        // and the row is left without a click listener, since that is set at the end of the try.
        try{
            val i =  viewHolder.bindingAdapterPosition
            val binding = viewHolder.binding
            val adapter = viewHolder.adapter
            if (i == 0) {
                binding.image.setImageResource(R.drawable.ic_baseline_format_color_reset_25)
                Log.e("selectedColor","=>" + adapter.selectedColor + "::data.colorCode::" + model.colorCode)
                    binding.frame.setBackground(null)
                adapter.run {
                    // The preference is read on every bind of row 0, so a mode change shows once
                    // the row is bound again.
                    val sharedPref=AppPreferences.getInstance(viewHolder.parent.context)
                    if (sharedPref.getBoolean("NIGHT_MODE")){
                        binding.image.setColorFilter(Color.parseColor("#909090"),
                            PorterDuff.Mode.SRC_IN
                        )
                    }else {
                        binding.image.setColorFilter(Color.parseColor("#8896ac"),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }

            } else {
                binding.image.setImageResource(R.drawable.ic_baseline_lens_45)
                // A code containing ffffff or FFFFFF is drawn as #F3F3F3 instead; the search is
                // case-sensitive, so mixed case such as #FfFfFf is drawn as given.
                val hasLowerWhite = model.colorCode.contains(
                    "ffffff",
                    false
                )
                if (!hasLowerWhite) {
                    val hasUpperWhite =
                        model.colorCode.contains("FFFFFF", false)
                    if (!hasUpperWhite) {
                        binding.image.setColorFilter(
                            Color.parseColor(model.colorCode),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        binding.image.setColorFilter(
                            Color.parseColor("#F3F3F3"),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                } else {
                    binding.image.setColorFilter(
                        Color.parseColor("#F3F3F3"),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                binding.frame.setBackgroundResource(R.drawable.agd_background_bg_selected_textcolor)
                val s: String = adapter.selectedColor
                // Only letters are upper-cased, so #ff00aa becomes #FF00AA; a match then needs
                // model codes in upper case, and #000000 is never shown as selected.
                val regex = Regex("[a-zA-Z]+")
                val selectedColor = regex.replace(s) { it.value.uppercase() }
                if (selectedColor == model.colorCode && selectedColor!="#000000") {
                    binding.frame.setBackgroundResource(R.drawable.agd_background_selected_textcolor)
                }else{
                    binding.frame.setBackgroundResource(R.drawable.agd_background_bg_selected_textcolor)

                }
            }
            // Tag 1 routes the tap to TextColorViewHolder.onItemClick.
            binding.frame.setOnClickListener(TaggedClickListener(adapter,model,1))
        } catch (e: Exception) {
            Log.e("NumberFormatException", "=>" + e.message)
        }
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ImageFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextColorViewHolder(this, binding, parent)
    }
}
