/*
 * Wraps another producer and checks or adapts its result according to index. Most indexes cast the
 * result to a ViewModelStoreOwner, index 6 validates a File's extension, and any other index
 * expects a List.
 */
package app.fragments

import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

// Merged producers; most just unwrap the wrapped producer's owner.
class StoreProviderLambda(val producer: functions.LazyProducer, val index: Int) : Lambda<Any?>(0), functions.LazyProducer {
    override fun invoke(): Any? {
        when (index) {
            // Indexes 0 to 5 and 7 to 16 return the result unchanged after the cast. A null or a
            // non-owner value makes the cast throw.
            0 -> return producer.invoke() as ViewModelStoreOwner
            1 -> return producer.invoke() as ViewModelStoreOwner
            2 -> return producer.invoke() as ViewModelStoreOwner
            3 -> return producer.invoke() as ViewModelStoreOwner
            4 -> return producer.invoke() as ViewModelStoreOwner
            5 -> return producer.invoke() as ViewModelStoreOwner
            6 -> {
                val file = producer.invoke() as File
                // The extension taken from files.FileNames is compared by string equality with the
                // format's extension. A mismatch makes check throw IllegalStateException with the
                // file in its message, so a file with the wrong extension is never returned.
                val validExtension = files.FileNames.getExtension(file) ==
                    preferences.PreferencesFileFormat.fileExtension()
                check(validExtension) {
                    "File extension for file: $file does not match required extension for Preferences file: " +
                        preferences.PreferencesFileFormat.fileExtension()
                }
                return file
            }
            7 -> return producer.invoke() as ViewModelStoreOwner
            8 -> return producer.invoke() as ViewModelStoreOwner
            9 -> return producer.invoke() as ViewModelStoreOwner
            10 -> return producer.invoke() as ViewModelStoreOwner
            11 -> return producer.invoke() as ViewModelStoreOwner
            12 -> return producer.invoke() as ViewModelStoreOwner
            13 -> return producer.invoke() as ViewModelStoreOwner
            14 -> return producer.invoke() as ViewModelStoreOwner
            15 -> return producer.invoke() as ViewModelStoreOwner
            16 -> return producer.invoke() as ViewModelStoreOwner
            // An unverified peer yields an empty list instead of failing.
            else -> return try {
                // Only SSLPeerUnverifiedException is caught: a non-List result still fails the
                // cast. Negative indexes also land in this branch.
                producer.invoke() as List<*>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
    }
}
