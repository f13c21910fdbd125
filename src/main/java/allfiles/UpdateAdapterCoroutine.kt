/*
 * Removes one recent entry in a child coroutine of the given scope, waits for it, and only then
 * refreshes the fragment's adapter.
 */
package allfiles

import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class UpdateAdapterCoroutine(
    private val fragment: AllFilesFragment,
    private val model: RecentModel
) {
    suspend fun run(scope: CoroutineScope) {
        // With no dispatcher passed to async, the removal runs in the scope's own context.
        scope.async() {
            RemoveRecentCoroutine(
                fragment = fragment,
                model = model
            ).run()
        }.await()
        fragment.updateAdapterAfterDelettion()

    }
}
