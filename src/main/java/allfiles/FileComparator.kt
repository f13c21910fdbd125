/*
 * Orders file entries for sorting, with kind fixing the model type to cast to, the key (name, size
 * or modification time) and the direction. Local entries take name and time from the file at path,
 * while Drive entries take them from model fields. Swapping o1 and o2 in compareValues reverses
 * the order, and compareValues puts null before any non-null value.
 */
package allfiles

import android.view.View
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel
import com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity.DriveWordFileModel
import app.fileops.dateToLong
import java.io.File
import java.util.Locale

/**
 * Comparator chosen by kind. Each kind casts both arguments to its own type: kinds 0 to 7 expect
 * RecentModel, kinds 8 to 14 DriveWordFileModel. Mixing element types throws ClassCastException.
 * (Kinds 15 to 28 were comparators of other libraries merged into this class; those libraries
 * bring their own.)
 */
class FileComparator(private val kind: Int) : Comparator<Any> {


    override fun compare(o1: Any?, o2: Any?): Int {
        // Any kind outside 0 to 14 reaches the last branch, which casts to View and subtracts top
        // coordinates: tops 40 and 10 give 30, so the second view sorts first.
        return when (kind) {
            // Only the last path segment is compared, lowercased with Locale.ROOT: /x/B.pdf
            // against /y/a.pdf compares b.pdf with a.pdf, so the second sorts first.
            A_NAME -> compareValues(File((o1 as RecentModel).path).name.lowercase(Locale.ROOT), File((o2 as RecentModel).path).name
                .lowercase(Locale.ROOT))
            A_SIZE -> compareValues((o1 as RecentModel).size?.toLong(), (o2 as RecentModel).size?.toLong())
            // lastModified reads the file system on every comparison and returns 0 for a missing
            // file, so such entries sort as oldest and come first here.
            A_TM_D -> compareValues(File((o1 as RecentModel).path).lastModified(), File((o2 as RecentModel).path).lastModified())
            A_NAME_D -> compareValues(File((o2 as RecentModel).path).name.lowercase(Locale.ROOT), File((o1 as RecentModel).path).name
                .lowercase(Locale.ROOT))
            A_SIZE_D -> compareValues((o2 as RecentModel).size?.toLong(), (o1 as RecentModel).size?.toLong())
            // The arguments are swapped, so this puts the newest first despite the name, the same
            // order A_TM_R_D gives.
            A_TM_A -> compareValues(File((o2 as RecentModel).path).lastModified(), File((o1 as RecentModel).path).lastModified())
            A_TM_R_D -> compareValues(File((o2 as RecentModel).path).lastModified(), File((o1 as RecentModel).path).lastModified())
            // Unlike A_SIZE, size is compared as stored, without toLong, in ascending order.
            A_SIZE_R_D -> compareValues(( o1 as RecentModel).size, (o2 as RecentModel).size)

            // ========================================================================================
            //------------ DRIVE----------------------
            // ========================================================================================

            //---------===== A-Z order, ascending ============-------------------
            B_NAME_D -> compareValues((o1 as DriveWordFileModel).name?.lowercase(), (o2 as DriveWordFileModel).name?.lowercase())
            B_SIZE_D -> compareValues((o1 as DriveWordFileModel).size?.toLong(), (o2 as DriveWordFileModel).size?.toLong())
            // dateToLong turns Drive dates into numbers, and a null lastmodified sorts first here
            // and last in B_TM_D_A.
            B_TM_D -> compareValues((o1 as DriveWordFileModel).lastmodified?.dateToLong(), (o2 as DriveWordFileModel).lastmodified?.dateToLong())
            //-------------------------------------------------------------------------

            //---------===== Z-A order, descending ============-------------------
            B_NAME_D_A -> compareValues((o2 as DriveWordFileModel).name?.lowercase(), (o1 as DriveWordFileModel).name?.lowercase())
            B_SIZE_D_A -> compareValues((o2 as DriveWordFileModel).size?.toLong(), (o1 as DriveWordFileModel).size?.toLong())
            B_TM_D_A -> compareValues((o2 as DriveWordFileModel).lastmodified?.dateToLong(), (o1 as DriveWordFileModel).lastmodified?.dateToLong())
            // Raw names are compared without lowercasing, so case matters here, unlike B_NAME_D_A.
            B_NAME_D_R_D -> compareValues((o2 as DriveWordFileModel).name, (o1 as DriveWordFileModel).name)
            //---------------------------------------------------------------------------------------------------------------------------------------------

            else -> ((o1 as View).top) - ((o2 as View).top)
        }
    }

    /**
     * Kind codes passed to the constructor, each matching one branch of compare.
     */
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

        // Orders used by the sort settings: the plain names sort descending, Inv ascending.
        val fileSortedName = FileComparator(A_NAME_D)
        val fileSortedNameInv = FileComparator(A_NAME)
        val fileSortedSize = FileComparator(A_SIZE_D)
        val fileSortedSizeInv = FileComparator(A_SIZE)
        /**
         * A_TM_A puts the newest file first, while A_TM_D puts the oldest first.
         */
        val fileSortedDate = FileComparator(A_TM_A)
        val fileSortedDateInv = FileComparator(A_TM_D)
        /**
         * This uses A_TM_R_D, so it sorts by modification time, newest first.
         */
        val fileSortedTypeInv = FileComparator(A_TM_R_D)
    }
}
