/*
 * Plain mutable holder pairing a new path with an old id and an old name.
 */
package com.fenvidor.reader.data.local.entity

data class RenameModel(
    var newpath: String,
    var oldId: String,
    var oldname: String
)
