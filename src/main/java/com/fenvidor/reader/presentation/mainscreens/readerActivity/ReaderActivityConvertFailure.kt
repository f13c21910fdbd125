/*
 * Reports a failed conversion by toasting the resource's message and closing the progress dialog.
 */
package com.fenvidor.reader.presentation.mainscreens.readerActivity

import androidx.fragment.app.DialogFragment
import com.network.Resource
import com.network.ResponseData
import app.di.showToast

/**
 * Dismisses the CONVERTING dialog if it is still showing.
 */
internal suspend fun ReaderActivity.showConvertFailure(resource: Resource<ResponseData>) {
    showToast(this, resource.message.toString())

    val menuDialog =
        supportFragmentManager.findFragmentByTag("CONVERTING")
            // The safe cast gives null instead of throwing when the tag finds no fragment or a
            // non-dialog one.
            as? DialogFragment

    menuDialog?.dismiss()
}
