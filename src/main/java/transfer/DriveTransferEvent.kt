package transfer

import com.google.api.services.drive.model.File

/**
 * A Drive file that finished transferring, with the extra value shown beside it in the Drive list
 * (its size).
 */
class DriveTransferEvent(
    val file: File,
    val extra: Any?,
)
