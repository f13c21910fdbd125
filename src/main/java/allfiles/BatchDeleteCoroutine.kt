/*
 * Deletes the file at a path on the fragment's I/O dispatcher, then refreshes the fragment's list
 * once the deletion has finished.
 */
package allfiles

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

internal class BatchDeleteCoroutine(
    private val fragment: AllFilesFragment,
    private val path: String,
    private val changedFlag: Ref.BooleanRef
) {
    suspend fun run(scope: CoroutineScope) {
        scope.async(fragment.ioDispatcher) {
            DeleteFilesCoroutine(
                fragment = fragment,
                operation = path,
                cancelFlag = changedFlag
            ).run()
        }.await()
        // This runs only after await returns, so the adapter sees the list as the deletion left
        // it.
        fragment.updateAdapterAfterDelettion()
    }
}
