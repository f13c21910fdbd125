/*
 * Feeds each rename event from the view model into the fragment through a kind-0 collector.
 */
package allfiles

internal class CollectFilesFlow(
    private val fragment: AllFilesFragment
) {
    suspend fun run() {
        fragment.allFilesViewModel.events.collect(
            EventCollector(fragment, 0)
        )
    }
}
