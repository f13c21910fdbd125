/*
 * Offers a fractional-part test for Double and toast helpers: one skips a null context, and the
 * others place the toast by gravity and offsets.
 */
package app.di

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import app.ui.ToastFactory

/**
 * True when a fractional part remains: 2.5 % 1 is 0.5, so true, while 3.0 % 1 is 0.0, so false.
 */
val Double.isDouble get() = this % 1 != 0.0

fun showToast(
    context: Context?,
    msg: String,
) {
    // A null context shows nothing.
    context?.let {
        ToastFactory
            .getToastInstance(
                context,
                msg,
                Toast.LENGTH_LONG,
            ).show()
    }
}

fun Context.showToastAtPosition(
    message: String,
    gravity: Int,
    xOffset: Int,
    yOffset: Int,
    duration: Int = Toast.LENGTH_SHORT,
) {
    val toast = Toast.makeText(this, message, duration)
    toast.setGravity(gravity, xOffset, yOffset)
    toast.show()
}

fun Context.showToastAtTopLeft(
    message: String,
    xOffset: Int,
    yOffset: Int,
    duration: Int = Toast.LENGTH_SHORT,
) {
    // The gravity flags are OR-ed together, so the offsets are measured from the top-left corner.
    showToastAtPosition(
        message,
        Gravity.TOP or Gravity.LEFT,
        xOffset,
        yOffset,
        duration,
    )
}
