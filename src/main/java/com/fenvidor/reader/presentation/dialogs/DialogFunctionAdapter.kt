/*
 * Turns a two-argument function reference into a method call on a dialog, picked by kind. Kind 0
 * calls BulletsDialog.onItemClick, and any other value calls TextStyleDialog.onColorClick with two
 * Strings. The result is always Unit. If the receiver or an argument does not match its cast, a
 * ClassCastException is thrown.
 */
package com.fenvidor.reader.presentation.dialogs

import kotlin.jvm.internal.FunctionReferenceImpl

// Function2 adapters
class DialogFunctionAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?>  {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {


            // p2 is cast to Number and then widened, so either an Int or a Long works; for
            // example, 3 becomes 3L.
            0 -> {
                (receiver as BulletsDialog).onItemClick(
                    p1 as String,
                    (p2 as Number).toLong()
                )
            }

            1 -> {
                (receiver as TextStyleDialog).onColorClick(
                    p1 as String,
                    p2 as String
                )
            }

            else -> {
                (receiver as TextStyleDialog).onColorClick(
                    p1 as String,
                    p2 as String
                )
            }
        }
        return Unit
    }
}
