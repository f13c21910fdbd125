/*
 * Extension functions copy the same five fields (name, type, size, lastmodified, path) between
 * FavWordFile, RecentWordFile and RecentModel, so one file record can move between these types
 * without loss of those values.
 */
package com.fenvidor.reader.data.mapper

import com.fenvidor.reader.data.local.entity.FavWordFile
import com.fenvidor.reader.data.local.entity.RecentWordFile
import com.fenvidor.reader.presentation.fragments.allFilesFragment.RecentModel

/**
 * Only these five fields are read from FavWordFile, so any other field it has is not carried into
 * the new record.
 */
fun FavWordFile.toRecWordFile():RecentWordFile {
    return RecentWordFile(
        name = this.name,
        type = this.type,
        size = this.size,
        lastmodified = this.lastmodified,
        path = this.path
    )
}


/**
 * Turns a RecentModel back into the RecentWordFile type that the recent repository's add, insert
 * and update methods take.
 */
fun RecentModel.toRecWordFile():RecentWordFile {
    return RecentWordFile(
        name = this.name,
        type =this.type,
        size = this.size,
        lastmodified = this.lastmodified,
        path = this.path
    )
}



/**
 * Reverses FavWordFile.toRecWordFile over the same five fields, so a round trip keeps all five
 * values.
 */
fun RecentWordFile.toFavWordFile():FavWordFile {
    return FavWordFile(
        name = this.name,
        type = this.type,
        size = this.size,
        lastmodified = this.lastmodified,
        path =  this.path
    )
}

fun RecentWordFile.toRecentModel():RecentModel{
    return RecentModel(
        name = this.name,
        type =this.type,
        size = this.size,
        lastmodified = this.lastmodified,
        path = this.path
    )
}
