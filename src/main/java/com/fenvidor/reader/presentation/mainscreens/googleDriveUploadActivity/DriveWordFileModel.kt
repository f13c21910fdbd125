/*
 * Holds one Drive file's text fields, its UI selection state and a timestamp taken when each
 * instance is built.
 */
package com.fenvidor.reader.presentation.mainscreens.googleDriveUploadActivity

data class DriveWordFileModel(

    var name: String? = "", var type: String? = "", var size: String? = "", var lastmodified: String? = "", var path: String? = "", var id: String? = "", var isSelected: Boolean = false, var isCheckVisible:Boolean=false, var currenTime: Long? = System.currentTimeMillis()
)
