/*
 * Writes a string as UTF-8 to a named file under filesDir/css, creating the folder when needed and
 * overwriting any file of that name. A write failure is logged, not thrown.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

/**
 * Writes the editor's css files into filesDir/css, the folder RichEditorJsBridge.getFileSystem
 * reports to the page.
 */
final class FileUtils2 {
    private FileUtils2() {
    }

    static void writeToFile(String data, Context context, String fileName) {
        File folder = new File(context.getFilesDir(), "css");
        if (!folder.exists()) {
            // If this fails, opening the file below throws, and the failure is only logged.
            folder.mkdirs();
        }
        try (OutputStreamWriter writer = new OutputStreamWriter(
                new FileOutputStream(new File(folder, fileName)), StandardCharsets.UTF_8)) {
            writer.write(data);
        } catch (IOException e) {
            Log.e("FileUtils2", "File write failed: " + e);
        }
    }
}
