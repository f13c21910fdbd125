package app.fileops

import kotlin.jvm.internal.Ref

/**
 * Lets the throttled click that set this flag false be handled again.
 */
fun Ref.BooleanRef.resetClickEnabled() {
    element = true
}
