package allfiles

import android.view.View
import androidx.core.view.ViewCompat
import androidx.datastore.preferences.protobuf.ByteString
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.common.api.Scope
import com.google.android.gms.measurement.internal.K0_2
import common.Errors
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import utils.dateToLong
import java.io.File
import java.util.Locale
import java.util.NoSuchElementException

/**
 * Comparator chosen by kind. Each kind casts both arguments to its own type: kinds 0 to 7 expect
 * RecentModel, kinds 8 to 14 DriveWordFileModel. Mixing element types throws ClassCastException.
 */
class FileComparator(private val kind: Int) : Comparator<Any> {


    /**
     * Any kind without its own branch casts both to View and orders them by top, smaller first.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            // Locale.ROOT lowercasing makes name order case-insensitive without depending on the
            // device language.
            A_NAME -> compareValues(File((o1 as RecentModel).path).name.lowercase(Locale.ROOT), File((o2 as RecentModel).path).name
                .lowercase(Locale.ROOT))
            // compareValues puts null before any value, so items with no size come first in this
            // ascending order.
            A_SIZE -> compareValues((o1 as RecentModel).size?.toLong(), (o2 as RecentModel).size?.toLong())
            // File.lastModified returns 0 for a missing file, so such entries sort as the oldest.
            A_TM_D -> compareValues(File((o1 as RecentModel).path).lastModified(), File((o2 as RecentModel).path).lastModified())
            // Swapping o1 and o2 reverses the order; the descending kinds below use the same
            // pattern.
            A_NAME_D -> compareValues(File((o2 as RecentModel).path).name.lowercase(Locale.ROOT), File((o1 as RecentModel).path).name
                .lowercase(Locale.ROOT))
            A_SIZE_D -> compareValues((o2 as RecentModel).size?.toLong(), (o1 as RecentModel).size?.toLong())
            A_TM_A -> compareValues(File((o2 as RecentModel).path).lastModified(), File((o1 as RecentModel).path).lastModified())
            A_TM_R_D -> compareValues(File((o2 as RecentModel).path).lastModified(), File((o1 as RecentModel).path).lastModified())
            A_SIZE_R_D -> compareValues(( o1 as RecentModel).size, (o2 as RecentModel).size)

            // ========================================================================================
            //------------ DRIVE----------------------
            // ========================================================================================

            //---------===== A-Z order, ascending ============-------------------
            B_NAME_D -> compareValues((o1 as DriveWordFileModel).name?.lowercase(), (o2 as DriveWordFileModel).name?.lowercase())
            B_SIZE_D -> compareValues((o1 as DriveWordFileModel).size?.toLong(), (o2 as DriveWordFileModel).size?.toLong())
            // lastmodified text is turned into a number by dateToLong before comparing; a null
            // date sorts before any date.
            B_TM_D -> compareValues((o1 as DriveWordFileModel).lastmodified?.let { dateToLong(it) }, (o2 as DriveWordFileModel).lastmodified?.let { dateToLong(it) })
            //-------------------------------------------------------------------------

            //---------===== Z-A order, descending ============-------------------
            B_NAME_D_A -> compareValues((o2 as DriveWordFileModel).name?.lowercase(), (o1 as DriveWordFileModel).name?.lowercase())
            B_SIZE_D_A -> compareValues((o2 as DriveWordFileModel).size?.toLong(), (o1 as DriveWordFileModel).size?.toLong())
            B_TM_D_A -> compareValues((o2 as DriveWordFileModel).lastmodified?.let { dateToLong(it) }, (o1 as DriveWordFileModel).lastmodified?.let { dateToLong(it) })
            // Names are not lowercased here, so ordering follows character codes and case affects
            // position.
            B_NAME_D_R_D -> compareValues((o2 as DriveWordFileModel).name, (o1 as DriveWordFileModel).name)
            //---------------------------------------------------------------------------------------------------------------------------------------------

            15 -> {
                // Order by position in RequestConfiguration.zza
                RequestConfiguration.zza.indexOf(o1 as String) - RequestConfiguration.zza.indexOf(o2 as String)
            }

            16 -> (o1 as androidx.constraintlayout.core.k_2).b - (o2 as androidx.constraintlayout.core.k_2).b

            17 -> {
                // Always throws
                Errors.check(o1)
                Errors.check(o2)
                throw NullPointerException()
            }

            18 -> {
                // Higher z first
                val z = ViewCompat.getZ(o1 as View)
                val z1 = ViewCompat.getZ(o2 as View)
                if (z > z1) -1 else if (z < z1) 1 else 0
            }

            19 -> {
                // Compare bytes as unsigned values, then by size
                val first = o1 as ByteString
                val second = o2 as ByteString
                val iterator = first.iterator()
                val iterator1 = second.iterator()
                while (iterator.hasNext() && iterator1.hasNext()) {
                    // Masking with 0xFF reads each byte as 0 to 255, so 0x80 sorts after 0x7F
                    // rather than before it as a signed byte would.
                    val result = (iterator.nextByte().toInt() and 0xFF).compareTo(iterator1.nextByte().toInt() and 0xFF)
                    if (result != 0) return result
                }
                // When one sequence is a prefix of the other, the shorter sorts first, for example
                // [1, 2] before [1, 2, 3].
                first.size().compareTo(second.size())
            }

            20 -> {
                val first = o1 as androidx.recyclerview.widget.v_2
                val second = o2 as androidx.recyclerview.widget.v_2
                val view = first.d
                // When exactly one d is null, that entry sorts last. Otherwise entries whose a is
                // true come first, then higher b, then lower c.
                if ((view == null) != (second.d == null)) {
                    if (view == null) 1 else -1
                } else if (first.a == second.a) {
                    val difference = second.b - first.b
                    if (difference != 0) difference else first.c - second.c
                } else if (!first.a) {
                    1
                } else {
                    -1
                }
            }

            21 -> {
                // Always throws
                Errors.check(o1)
                Errors.check(o2)
                throw NullPointerException()
            }

            // Only the first element of each array is compared, and an empty array throws
            // ArrayIndexOutOfBoundsException.
            22 -> (o1 as IntArray)[0] - (o2 as IntArray)[0]

            23 -> (o1 as Scope).b.compareTo((o2 as Scope).b)

            24 -> {
                // Compare bytes as unsigned values, then by length
                val first = o1 as com.google.android.gms.internal.auth.X_2
                val second = o2 as com.google.android.gms.internal.auth.X_2
                // Same order as kind 19: unsigned bytes first, then the shorter length first.
                val size = first.h()
                val size1 = second.h()
                var i = 0
                var j = 0
                while (i < size && j < size1) {
                    if (i >= size) throw NoSuchElementException()
                    val value = first.f(i++).toInt() and 0xff
                    if (j >= size1) throw NoSuchElementException()
                    val result = value.compareTo(second.f(j++).toInt() and 0xff)
                    if (result != 0) return result
                }
                first.h().compareTo(second.h())
            }

            25 -> {
                val first = o1 as com.google.android.gms.internal.drive.k_2
                val second = o2 as com.google.android.gms.internal.drive.k_2
                // Elements are compared by their zzb results in order; if all shared positions
                // tie, the smaller size sorts first.
                val size = first.size()
                val size1 = second.size()
                var i = 0
                var j = 0
                while (i < size && j < size1) {
                    if (i >= size) throw NoSuchElementException()
                    val value = com.google.android.gms.internal.drive.k_2.zzb(first.f(i++))
                    if (j >= size1) throw NoSuchElementException()
                    val result = value.compareTo(com.google.android.gms.internal.drive.k_2.zzb(second.f(j++)))
                    if (result != 0) return result
                }
                first.size().compareTo(second.size())
            }

            26 -> {
                // Compare bytes as unsigned values, then by length
                val first = o1 as com.google.android.gms.internal.play_billing.F_2
                val second = o2 as com.google.android.gms.internal.play_billing.F_2
                val size = first.h()
                val size1 = second.h()
                var i = 0
                var j = 0
                while (i < size && j < size1) {
                    if (i >= size) throw NoSuchElementException()
                    val value = first.f(i++).toInt() and 0xff
                    if (j >= size1) throw NoSuchElementException()
                    val result = value.compareTo(second.f(j++).toInt() and 0xff)
                    if (result != 0) return result
                }
                first.h().compareTo(second.h())
            }

            27 -> K0_2.zza(o1 as Long, o2 as Long)

            28 -> (o1 as com.google.android.material.color.c_2).c - (o2 as com.google.android.material.color.c_2).c

            else -> ((o1 as View).top) - ((o2 as View).top)
        }
    }

    companion object {
        const val A_NAME = 0
        const val A_SIZE = 1
        const val A_TM_D = 2
        const val A_NAME_D = 3
        const val A_SIZE_D = 4
        const val A_TM_A = 5
        const val A_TM_R_D = 6
        const val A_SIZE_R_D = 7
        const val B_NAME_D = 8
        const val B_SIZE_D = 9
        const val B_TM_D = 10
        const val B_NAME_D_A = 11
        const val B_SIZE_D_A = 12
        const val B_TM_D_A = 13
        const val B_NAME_D_R_D = 14
    }
}
