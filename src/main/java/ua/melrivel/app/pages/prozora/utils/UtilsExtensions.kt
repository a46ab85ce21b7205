package ua.melrivel.app.pages.prozora.utils

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * The receiver call forms of the helpers in Utils.kt, as the CV and prozora screens write them;
 * Java and the other Kotlin callers use the plain forms there.
 */
fun String.makeSpaceOnNumber(): String = makeSpaceOnNumber(this)

fun List<BarEntry>.makeZeroToHalfOfOne(): List<BarEntry> = makeZeroToHalfOfOne(this)

fun List<BarEntry>.convertBarEntryListToFormattedList(): List<String> = convertBarEntryListToFormattedList(this)

fun BarDataSet?.barWidth(): Float = barWidth(this)

fun BarDataSet?.barWidth2(): Float = barWidth2(this)
