package allfiles

import java.io.File

class UpdateRenamedPathJob(
    private val fragment: AllFilesFragment,
    private val file: File?
) {
    suspend operator fun invoke() {
        // Always passes an empty old name, and an empty path when the file is null.
        fragment.updateItemAfterRename("", file?.absolutePath ?: "")
    }
}
