package com.fenvidor.reader.presentation.mainscreens.readerActivity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.PlayerControlsBinding

class SearchTextWatcher(private val searchBinding: PlayerControlsBinding, private val activity: ReaderActivity) : TextWatcher {
    /**
     * Required by TextWatcher; only onTextChanged reacts to input.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Every change to the query is checked; a non-empty query shows imageViewNavIcon and tints
        // imageViewFwd, iconThree and imageViewNavIcon.
        if (s.toString().isNotEmpty()) {
            searchBinding.imageViewNavIcon.visibility = View.VISIBLE
            (activity.binding as PlayerControlsBinding).imageViewFwd.setColorFilter(Color.parseColor("#efefef"), android.graphics.PorterDuff.Mode.SRC_IN)
            (activity.binding as PlayerControlsBinding).iconThree.setColorFilter(Color.parseColor("#efefef"), android.graphics.PorterDuff.Mode.SRC_IN)
            (activity.binding as PlayerControlsBinding).imageViewNavIcon.setColorFilter(Color.parseColor("#efefef"), android.graphics.PorterDuff.Mode.SRC_IN)
        } else {
            searchBinding.imageViewNavIcon.visibility = View.GONE
            // An empty query calls findWord with an empty string and true, then hides imageViewFwd and
            // iconThree.
            activity.findWord("", true)
            (activity.binding as PlayerControlsBinding).imageViewFwd.visibility = View.GONE
            (activity.binding as PlayerControlsBinding).iconThree.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
