package app.emoji.widget;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Waits for EmojiCompat to finish loading, then processes the text already in the field.
 */
public final class EmojiInitCallback extends EmojiCompat.InitCallback {
    private final EditText editText;

    public EmojiInitCallback(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onInitialized() {
        EmojiTextWatcher.processTextOnEnablingEvent(editText, EmojiCompat.LOAD_STATE_SUCCEEDED);
    }
}
