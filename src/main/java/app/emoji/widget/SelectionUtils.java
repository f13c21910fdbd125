package app.emoji.widget;

import android.text.Selection;
import android.text.Spannable;

/**
 * Puts back a selection saved before the text was processed.
 */
public final class SelectionUtils {
    private SelectionUtils() {
    }

    public static void updateSelection(Spannable spannable, int start, int end) {
        // A negative index means there was no selection to put back.
        if (start >= 0 && end >= 0) {
            Selection.setSelection(spannable, start, end);
        } else if (start >= 0) {
            Selection.setSelection(spannable, start);
        } else if (end >= 0) {
            Selection.setSelection(spannable, end);
        }
    }
}
