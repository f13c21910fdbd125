/*
 * Mutable holder for one download entry's details; progress and currentFileCount default to -1.
 */
package com.fenvidor.reader.data.local.entity

data class DownloadProgressModel(
    var name: String? = "",
    var type: String = "",
    var size: String? = "",
    var status: String? = "",
    var progress: Int? = -1,
    var currentFileCount: Int? = -1,
    var path: String = "",
    var from: String = "",
)
