/*
 * Holds a success flag, message and file path; equality compares all three.
 */
package com.network

data class ResponseData(
    val success: Boolean,
    val message: String,
    val filepath: String,
)
