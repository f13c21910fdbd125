/*
 * Marks every file in the fragment's full list as showing a checkbox.
 */
package allfiles

class ShowCheckboxesJob(
    private val fragment: AllFilesFragment
) {
    suspend operator fun invoke() {
        for (item in fragment.allFiles) {
            item.isCheckVisible = true
        }
    }
}
