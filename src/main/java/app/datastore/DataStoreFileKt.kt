/*
 * Builds a File path for a named datastore file.
 */
package app.datastore

import android.content.Context
import java.io.File

/**
 * Resolves to filesDir/datastore/fileName of the application context; creates nothing on disk.
 */
fun Context.dataStoreFile(fileName: String): File =
    File(this.applicationContext.filesDir, "datastore/$fileName")
