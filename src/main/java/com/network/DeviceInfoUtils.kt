/*
 * Turns device facts into strings: a byte count with a unit label, display density, pixel size and
 * a country code. The functions share no state; the country lookup tries SIM, then network, then
 * the configured locale.
 */
@file:JvmName("DeviceInfoUtils")

package com.network

import android.content.Context
import android.telephony.TelephonyManager
import android.util.DisplayMetrics

import androidx.appcompat.app.AppCompatActivity

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlin.math.ceil

/**
 * Divides size by 1000 into bNum, then by 1024, 1024² and 1024³; the largest of those three
 * quotients above 1 is printed with MB, GB or TB, else bNum with KB. E.g. 5,000,000 gives bNum
 * 5000 and kbNum 4.88, so "4.88 MB"; round ceils the three quotients but not bNum, giving "5 MB".
 */
fun getMemoryWithUnit(size: Long, round: Boolean = false): String {
    val newFormat: NumberFormat = DecimalFormat("#.##")
    var gbNum: Double
    var mbNum: Double
    var kbNum: Double
    var bNum: Double = (size / 1000.0)
    kbNum = (bNum / 1024.0)
    mbNum = (bNum / (1024.0 * 1024.0))
    gbNum = (bNum / (1024.0 * 1024.0 * 1024.0))
    if (round) {
        kbNum = ceil(kbNum)
        mbNum = ceil(mbNum)
        gbNum = ceil(gbNum)
    }
    if (gbNum > 1) {
        return "${newFormat.format(gbNum)} TB"
    } else if (mbNum > 1) {
        return "${newFormat.format(mbNum)} GB"
    } else if (kbNum > 1) {
        return "${newFormat.format(kbNum)} MB"
    } else {
        return "${newFormat.format(bNum)} KB"
    }
}

/**
 * Each known bucket multiplies densityDpi: LOW (120) gives "90.0" and HIGH (240) gives "360.0" as
 * Doubles, while MEDIUM and the integer factors print with no decimal, e.g. an unlisted 420
 * doubles to "840".
 */
fun AppCompatActivity.getScreenDPI(): String {
    val metrics = resources.displayMetrics
    windowManager.defaultDisplay.getMetrics(metrics)
    val density = metrics.densityDpi

    return when (density) {
        DisplayMetrics.DENSITY_LOW -> {
            density.times(0.75)
        }

        DisplayMetrics.DENSITY_MEDIUM -> {
            density
        }

        DisplayMetrics.DENSITY_HIGH -> {
            density.times(1.5)
        }

        DisplayMetrics.DENSITY_XHIGH -> {
            density.times(2)
        }

        DisplayMetrics.DENSITY_XXHIGH -> {
            density.times(3)
        }

        DisplayMetrics.DENSITY_XXXHIGH -> {
            density.times(4)
        }

        else -> {
            density.times(2)
        }
    }.toString()
}

fun Context.getScreenDetails(): String {
    val displayMetrics = resources.displayMetrics
    val width = displayMetrics.widthPixels.toString()
    val height = displayMetrics.heightPixels.toString()
    return "${width}x${height}"
}

/**
 * Uses the SIM ISO code, else the network code unless the phone is CDMA, lowercased; on any
 * exception or no two-letter code it returns the locale's country as given, which may be empty.
 */
fun getUserCountry(context: Context): String {
    try {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simCountry = tm.simCountryIso
        if (simCountry != null && simCountry.length == 2) { // SIM country code is available
            return simCountry.lowercase(Locale.ROOT)
        } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA phone
            val networkCountry = tm.networkCountryIso
            if (networkCountry != null && networkCountry.length == 2) { // network country code is available
                return networkCountry.lowercase(Locale.ROOT)
            }
        }
    } catch (e: Exception) {
    }
    var locale = context.resources.configuration.locale.country
    if (locale.isBlank() && context.resources.configuration.locales.size() > 0) {
        locale = context.resources.configuration.locales[0].country
    }
    return locale
}
