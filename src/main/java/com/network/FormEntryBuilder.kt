/*
 * Appends entry.<key>=<value>& per call into query, which is null until the first call; only
 * values are URL-encoded, and they are left raw if UTF-8 encoding fails.
 */
package com.network

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class FormEntryBuilder {
    @JvmField
    var query: String? = null

    fun addEntry(key: String, value: String) {
        var encoded = value
        try {
            encoded = URLEncoder.encode(value, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
        }

        query = (query ?: "") + "entry.$key=$encoded&"
    }
}
