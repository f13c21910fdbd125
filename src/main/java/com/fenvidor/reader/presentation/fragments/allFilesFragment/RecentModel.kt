/*
 * Holds one file entry for a list, with raw and formatted size and date plus selection flags.
 */
package com.fenvidor.reader.presentation.fragments.allFilesFragment

/**
 * Only path lacks a default; currenTime takes the clock value when the object is built.
 */
data class RecentModel(
    var name: String? = "",
    var type: String = "",
    var size: String? = "",
    var lastmodified: String? = "",
    var path: String,
    var currenTime: Long? = System.currentTimeMillis(),
    var isSelected: Boolean = false,
    var isCheckVisible: Boolean = false,
    var formattedSize: String? = "",
    var formattedDate: String? = ""
    )
