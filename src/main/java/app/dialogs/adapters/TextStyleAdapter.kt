/*
 * Shows text colours in a RecyclerView in the same layout as the highlight list, with row 0 as a
 * reset entry and the other rows as tinted circles. presenter, items and selectedColor are
 * lateinit and must be set before the first bind. The tap target is clickArea instead of frame,
 * and it routes through TaggedClickListener to TextStyleViewHolder.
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

import app.databinding.ImageFrameBinding

class TextStyleAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var presenter: (String?, String?) -> Unit
    lateinit var items: ArrayList<TextColoModel>
    lateinit var selectedColor: String

    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TextStyleViewHolder
        val model = items[viewHolder.adapterPosition]

        val adapter = viewHolder.adapter
        try{
            // This log reads selectedColor, so an unset selectedColor throws here and is caught,
            // leaving the row unbound.
            Log.e("adapetrcoolot","=>" + adapter.selectedColor + "::data.colorCode::" + model.colorCode)

            val i =  viewHolder.bindingAdapterPosition
        val binding = viewHolder.binding
            if (i == 0) {
                binding.image.setImageResource(R.drawable.ic_baseline_format_color_reset_25)
                adapter.run {
                    binding.frame.setBackground(null)
                    // The preference is read on each bind of row 0: grey #909090 in night mode,
                    // #8896ac otherwise.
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
                // White codes are swapped for #F3F3F3 by a case-sensitive search for ffffff or
                // FFFFFF; any other code goes through Color.parseColor, whose
                // IllegalArgumentException for a bad code is caught below.
                val hasLowerWhite = model.colorCode.toString().contains(
                    "ffffff",
                    false
                )
                if (!hasLowerWhite) {
                    val hasUpperWhite =
                        model.colorCode.toString().contains("FFFFFF", false)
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
                // Unlike the highlight list this comparison is exact, so #ff00aa does not match
                // #FF00AA, and #000000 can show as selected.
                if (adapter.selectedColor.equals(model.colorCode)) {
                    binding.frame.setBackgroundResource(R.drawable.agd_background_selected_textcolor)
                } else {
                    binding.frame.setBackgroundResource(R.drawable.agd_background_bg_selected_textcolor)
                }
            }

                // Set last inside the try, so a row whose bind threw gets no click listener; tag 2
                // routes to TextStyleViewHolder.onItemClick.
                binding.clickArea.setOnClickListener(TaggedClickListener(adapter, model,2))

        } catch (e: Exception) {
            Log.e("NumberFormatException", "=>" + e.message)
        }

    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding= ImageFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TextStyleViewHolder(this, binding, parent)
    }
}
