/*
 * Wraps an owner and a shared edge flag into an (Int) -> Any function that routes each call to one
 * of two CreateWordDocWSYJ handlers.
 */
package com.fenvidor.reader.presentation.mainscreens.createActivity

import kotlin.jvm.internal.Ref

// input picks which handler receives the value
class IntSwitchCallback(
    private val owner: CreateWordDocWSYJ, private val wasAtEdgeRef: Ref.BooleanRef, private val input: Int
) : (Int) -> Any {

    override fun invoke(selectionWasActive: Int): Any {
        // Only 0 selects onEditHighlightResult49, and every other input, negatives included, goes
        // to txtColorSelected.
        return when (input) {
            0 -> CreateWordDocWSYJ.onEditHighlightResult49(
                owner, wasAtEdgeRef, selectionWasActive
            )

            else -> CreateWordDocWSYJ.txtColorSelected(
                owner, wasAtEdgeRef, selectionWasActive
            )
        }
    }
}
