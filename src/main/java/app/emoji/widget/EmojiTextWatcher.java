package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * TextWatcher implementation that processes emojis in the text of an EditText on text change.
 * While EmojiCompat is not loaded yet, it registers a reusable init callback for the EditText.
 */
public final class EmojiTextWatcher implements TextWatcher {

    public EmojiInitCallback spanWatcher;
    public final EditText editText;
    /**
     * Set to false by the only constructor, so processing also needs EmojiCompat.isConfigured() to
     * be true.
     */
    public final boolean forceEnabled;
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.enabled = true;
        this.editText = editText;
        this.forceEnabled = false;
    }


    /**
     * Processes the whole text of an attached EditText and restores its selection.
     *
     * @param editText        EditText instance whose text is processed.
     * @param processingEvent event that triggered the processing.
     */
    public static void processTextOnEnablingEvent(final EditText editText,
                                                  final int processingEvent) {
        // Only event 1 on an EditText attached to a window triggers processing; any other event
        // value does nothing.
        if (processingEvent == 1 && editText != null
                && editText.isAttachedToWindow()) {
            final Editable text = editText.getEditableText();
            // Read before processing so the same selection can be restored once the text has been
            // processed.
            final int selectionStart = Selection.getSelectionStart(text);
            final int selectionEnd = Selection.getSelectionEnd(text);
            final EmojiCompat emojiCompat;

            emojiCompat = EmojiCompat.get();
            //let the EmojiCompat handle all the processing
            emojiCompat.process(text, 0, text == null ? 0 : text.length());
            SelectionUtils.updateSelection(text, selectionStart, selectionEnd);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        // Layout editor previews skip emoji processing entirely.
        if (editText.isInEditMode()) {
            return;
        }

        // Only changes that do not shrink the text (before <= after) on a Spannable are processed,
        // so deletions are never scanned for emojis.
        if (enabled && (forceEnabled || EmojiCompat.isConfigured())
                && before <= after
                && text instanceof Spannable) {
            final int loadState = EmojiCompat.get().getLoadState();
            // states 0 and 3 wait for initialization, state 1 processes the changed range
            if (loadState == 0 || loadState == 3) {
                final EmojiCompat emojiCompat = EmojiCompat.get();
                // Created on the first change seen while loading and kept, so every later
                // registration passes the same callback for this EditText.
                if (this.spanWatcher == null) {
                    this.spanWatcher = new EmojiInitCallback(editText);
                }
                // Runs on every qualifying change while loading, each time with that one callback
                // instance.
                emojiCompat.registerInitCallback(spanWatcher);
            } else if (loadState == 1) {
                final Spannable spannable = (Spannable) text;
                final EmojiCompat emojiCompat = EmojiCompat.get();
                // Only the inserted range is processed; typing 2 characters at offset 5 processes
                // offsets 5 to 7, not the whole text.
                emojiCompat.process(spannable, start, start + after);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }
}
