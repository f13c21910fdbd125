package app.fileops

/**
 * Receives the Boolean outcome of a file operation (true when it succeeded).
 */
fun interface FileOpsListener {
    fun onResult(value: Boolean)
}
