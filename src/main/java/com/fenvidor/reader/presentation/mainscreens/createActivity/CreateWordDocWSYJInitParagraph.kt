/*
 * Creates a new paragraph in the editor's document and makes it the current one.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

internal suspend fun initParagraph(wsyj: CreateWordDocWSYJ) {
    wsyj.paragraph = wsyj.document.createParagraph()
}
