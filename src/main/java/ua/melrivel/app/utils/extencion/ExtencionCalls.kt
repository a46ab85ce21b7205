package ua.melrivel.app.utils.extencion

import android.content.Context
import okhttp3.RequestBody

/**
 * The other call form of helpers declared beside this file: some callers write getYears(n, context)
 * for n.getYears(context), others "text".createPartFromString() for createPartFromString("text").
 */
fun getYears(years: Int, context: Context): String = years.getYears(context)

fun getMoths(months: Int, context: Context): String = months.getMoths(context)

fun String.createPartFromString(): RequestBody = createPartFromString(this)
