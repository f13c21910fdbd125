/*
 * Wraps an optional TransformationMethod so that displayed text first goes through that delegate
 * and then, once EmojiCompat reports load state 1, has emojis processed over its whole length.
 * Focus changes are only forwarded to the delegate.
 */
package app.emoji.widget;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * A transformation method that delegates all calls to an existing instance, if any, and
 * processes emojis in the transformed text once EmojiCompat is loaded.
 */
public final class EmojiTransformationMethod implements TransformationMethod{

    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence sourceText, View view) {
        // In edit mode the source text is returned untouched, skipping both the delegate and
        // EmojiCompat.
        if (view.isInEditMode()) {
           return sourceText;
        } else {
            if (delegate != null) {
                sourceText = delegate.getTransformation(sourceText, view);
            }

            // Null text or any load state other than 1 leaves the delegate's result as is;
            // otherwise the range is 0 to length, so a 5-character string is processed over [0,
            // 5).
            if (sourceText != null
                    && EmojiCompat.get().getLoadState() == 1) {
                final EmojiCompat emojiCompat = EmojiCompat.get();
                sourceText = emojiCompat.process(sourceText, 0, sourceText.length());
            }
            return sourceText;
        }
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused,
                               int direction, Rect previouslyFocusedRect) {
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction,
                    previouslyFocusedRect);
        }
    }
}
