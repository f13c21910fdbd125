/*
 * Mutable holder for one upload's name, id, size, status and progress counts; only path has no
 * default.
 */
package com.fenvidor.reader.data.local.entity

data class UploadProgressModel(
    var name: String? = "",
    var id: String? = "",
    var type: String = "",
    var size: String? = "",
    var status: String? = "",
    var progress: Int? = -1,
    var currentFileCount: Int = -1,
    var total: Int = -1,
    var path: String
)
