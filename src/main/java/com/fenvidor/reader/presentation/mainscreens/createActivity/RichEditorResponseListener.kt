package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.annotation.SuppressLint
import jp.wasabeef.richeditor.EditorCallback
import jp.wasabeef.richeditor.RichEditor
import jp.wasabeef.richeditor.RichEditorJsBridge

/**
 * Name under which the editor page reaches RichEditorJsBridge.
 */
internal const val EDITOR_JS_BRIDGE = "RichEditorJsBridge"

/**
 * Routes the editor page's node, tag and processing reports to listener through
 * RichEditorJsBridge; null detaches the bridge.
 */
@SuppressLint("JavascriptInterface")
internal fun RichEditor.setResponseListener(listener: EditorCallback?) {
    if (listener == null) {
        removeJavascriptInterface(EDITOR_JS_BRIDGE)
    } else {
        settings.javaScriptEnabled = true
        addJavascriptInterface(RichEditorJsBridge(context).setListener(listener), EDITOR_JS_BRIDGE)
    }
}
