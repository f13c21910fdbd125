/*
 * Hands node details to the editor's setEditListener unchanged, except check, which becomes true
 * only for the text "true" in any letter case.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

internal suspend fun applyNodeInfo(wsyj: CreateWordDocWSYJ,name:String,check:String,nodes:String,text:String,totalChilds:String,currentCount:String,stylesArray:String,bulletsStyles:String) {
    wsyj.setEditListener(
        name,
        check.toBoolean(),
        nodes,
        text,
        totalChilds,
        currentCount,
        stylesArray,
        bulletsStyles
    )
}
