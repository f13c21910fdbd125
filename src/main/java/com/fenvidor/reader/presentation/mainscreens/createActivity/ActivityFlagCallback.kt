/*
 * Binds an owner, a shared mutable edge flag and an x anchor into an (Activity) -> Any function
 * that returns whatever CreateWordDocWSYJ.confirmHighlightEdit returns.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import android.app.Activity
import kotlin.jvm.internal.Ref

class ActivityFlagCallback(private val owner: CreateWordDocWSYJ,
                           private val wasAtEdgeRef: Ref.BooleanRef,
                           private val anchorX: Int) :
    (Activity) -> Any {

    override fun invoke(activity: Activity): Any {
        return CreateWordDocWSYJ.confirmHighlightEdit(
            owner, anchorX, wasAtEdgeRef, activity
        )
    }
}
