/*
 * A Runnable whose kind 0 shows an AppOpenManager ad; other kinds call resetClickEnabled on a
 * BooleanRef.
 */
package app.ads

import app.fileops.resetClickEnabled
import kotlin.jvm.internal.Ref

class DelayedAdTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as AppOpenManager).showAdIfAvailable()
            else -> (target as Ref.BooleanRef).resetClickEnabled()
        }
    }
}
