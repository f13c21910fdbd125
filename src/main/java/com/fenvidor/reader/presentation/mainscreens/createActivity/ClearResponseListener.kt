/*
 * Detaches the editor's response listener by setting it to null.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

internal fun CreateWordDocWSYJ.clearResponseListener() {
    binding.editor.setResponseListener(null)
}
