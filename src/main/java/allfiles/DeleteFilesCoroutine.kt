/*
 * Deletes the fragment's selected items one by one when the operation is "delete". Each item is
 * removed from allFiles, and filteredFiles is then rebuilt as a fresh copy. The shared cancel flag
 * is read before every item, so setting it skips all items not yet deleted.
 */
package allfiles

import android.util.Log
import com.fenvidor.reader.data.mapper.toRecWordFile
import kotlin.jvm.internal.Ref

class DeleteFilesCoroutine(
    private  val fragment: AllFilesFragment,
    private val operation: String,
    private val cancelFlag: Ref.BooleanRef
) {

    suspend fun run() {
        Log.e("deletionprocess", "listToDelte=>" + fragment.selectedItems.size)
        for (item in fragment.selectedItems) {
            if (operation == "delete" && !cancelFlag.element) {
                fragment.deleteSingle(item.toRecWordFile())
                fragment.allFiles.remove(item)
                fragment.filteredFiles = fragment.allFiles.toMutableList()
                Log.e(
                    "lifecycleScope",
                    ("after: " + item.name) + " & isCanceled: " + fragment.allFiles.size
                )
            }
        }
    }
}
