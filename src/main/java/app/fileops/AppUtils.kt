/*
 * Small standalone helpers for strings, colours, popup dimming and image sizes; none of them share
 * state. Each works only on its arguments or receiver.
 */
package app.fileops

import android.content.Context
import android.graphics.BitmapFactory
import android.view.WindowManager
import android.widget.PopupWindow
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Returns the text between the first '<' and the first '>', so "a<b>c" gives "b". If there is no
 * '>', the end index is -1 and substring throws.
 */
fun String.getSubStringInString(): String{
    return this.substring(this.indexOf("<")+1, this.indexOf(">"))
}

fun PopupWindow.dimBehind() {
    val container = contentView.rootView
    val context = contentView.context
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val p = container.layoutParams as WindowManager.LayoutParams
    p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
    p.dimAmount = 0.6f
    wm.updateViewLayout(container, p)
}

/**
 * Converts a String "rgb(163, 46, 45)" -> Triple(163, 46, 45)
 */
fun String.getRgbFromString(): Triple<Int?, Int?, Int?>? {
    // The whole string must match, with exactly one space after each comma, so "rgb(163,46,45)"
    // returns null. Values are not range-checked.
    val pattern: Pattern = Pattern
        .compile("rgb\\((\\d+), (\\d+), (\\d+)\\)")
    val matcher: Matcher = pattern.matcher(this)

    if (matcher.matches())
        return Triple(
            matcher.group(1)?.toInt(),
            matcher.group(2)?.toInt(),
            matcher.group(3)?.toInt()
        )
    return null
}

fun rgbToHex(r: Int, g: Int, b: Int): String {
    // Each channel becomes two uppercase hex digits, so (163, 46, 45) gives "#A32E2D".
    return String.format("#%02X%02X%02X", r, g, b)
}

fun String.replaceLast(find: String, replace: String): String {
    val lastIndex = this.lastIndexOf(find)
    return if (lastIndex != -1) {
        val begin = this.substring(0, lastIndex)
        val end = this.substring(lastIndex + find.length)
        begin + replace + end
    } else {
        this
    }
}

fun getSizeofImage(pathContent: String, sizeRatio: (Double, Double) -> Unit)
{
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    // With inJustDecodeBounds set, only the image header is read. Both sizes are halved by integer
    // division before conversion, so a 1081 x 1921 image reports 540.0 and 960.0.
    BitmapFactory.decodeFile(pathContent, options)
    val screenshotwidth = options.outWidth
    val height = options.outHeight

    sizeRatio((screenshotwidth/2).toDouble(), (height/2).toDouble())

}
