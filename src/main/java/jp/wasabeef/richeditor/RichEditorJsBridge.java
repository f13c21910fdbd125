/*
 * Exposes methods to page JavaScript in a WebView; only those annotated @JavascriptInterface are
 * callable from the page. Node and cursor reports and dialog messages are forwarded to an optional
 * EditorCallback. CSS text goes to FileUtils2.writeToFile under a time-based name. The WebView
 * runs these methods on a background thread, so the listener receives callbacks off the main
 * thread.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import java.io.File;

public final class RichEditorJsBridge
{
    /**
     * Null until setListener is called; every forwarding method checks it, so events arriving
     * earlier are dropped.
     */
    public EditorCallback listener = null;
    public final Context context;

    @JavascriptInterface
    public void returnImages(final String[] images)
    {
    }

    public RichEditorJsBridge(final Context context)
    {
        this.context = context;
    }

    /**
     * Called from JavaScript with information about a node;
     * logs it and passes it on to the listener.
     */
    @JavascriptInterface
    public void returnNodeInfo(final String nodeType, final String link, final String alt, final String image, final String source, final String dir, final String rgb, final String innerHTML)
    {
        Log.e("returnNodeInfo",": "+nodeType+"::::styles"+source);
        if (listener != null)
        {
            // Arguments are passed by position: source fills the rgbTextColor slot and rgb fills
            // tableStyle.
            listener.onNodeInfo(nodeType, link, alt, image, source, dir, rgb, innerHTML);
        }
    }

    @JavascriptInterface
    public String getFileSystem()
    {
        // Returns the css subfolder of the app's internal files directory as an absolute path; the
        // folder is not created here.
        return new File(context.getFilesDir(), "css").getAbsolutePath();
    }

    @JavascriptInterface
    public void returnTagAroundCursor(final String[] tagsAroundCursor, final String currentTextDirection)
    {
        if (listener != null)
        {
            listener.getTagAroundCursor(tagsAroundCursor, currentTextDirection);
        }
    }

    @JavascriptInterface
    public void returnCss(final String previewContent, final long time)
    {
        // The file name is the caller's time value plus .css, so time 42 gives 42.css; equal times
        // map to the same name.
        final String cssName = time + ".css";
        FileUtils2.writeToFile(previewContent, context, cssName);
    }

    /**
     * @param listener {@link EditorCallback} listener
     * @return self RichEditorJsBridge object
     */
    public RichEditorJsBridge setListener(final EditorCallback listener)
    {
        this.listener = listener;
        // Returns this so calls can be chained after construction.
        return this;
    }

    /**
     * It will show or hide ProcessingBox at background using {@link EditorCallback}
     *
     * @param getMsg Text to Show on dialog
     */
    @JavascriptInterface
    public void showDialog(final String getMsg)
    {
        if (listener != null)
        {
            listener.showHideProcessingBox(getMsg);
        }
    }

    @JavascriptInterface
    public void showToast(final String msg, final String title) {
        // Joins the two parts with a spaced double dash, so msg Saved and title Note show as Saved
        // -- Note.
        String message = msg +
                " -- " +
                title;
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void showToast(final String msg) {
        Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void showLog(final String methodName, final String data)
    {
        System.out.println(methodName + " --> " + data);
    }

}
