/*
 * Stateless helpers that reshape bar-chart entries and build display strings; several of them
 * index into lists directly, so callers must pass lists long enough for the positions used.
 */
package ua.melrivel.app.pages.prozora.utils

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

/**
 * Adds spaces as thousands separators for strings of 4 to 8 characters, e.g. "12345" → "12 345";
 * other lengths come back unchanged, and characters are not checked to be digits.
 */
fun makeSpaceOnNumber(fieldStr: String): String {
    val field = StringBuilder(fieldStr)

    return when (field.length) {
        4 -> field.insert(1, " ").toString()
        5 -> field.insert(2, " ").toString()
        6 -> field.insert(3, " ").toString()
        // Both inserts change the same builder, so the second index counts the first space:
        // "1234567" → "1 234567" → "1 234 567"; the first toString result is discarded.
        7 -> {
            field.insert(1, " ").toString()
            field.insert(5, " ").toString()
        }
        8 -> {
            field.insert(2, " ").toString()
            field.insert(6, " ").toString()
        }
        else -> field.toString()
    }
}



/**
 * Builds a new list and leaves the input as is; any entry whose y truncates to 0, meaning y in
 * (-1, 1) such as 0.7, gets y = 0.5, and other entries are copied with the same x, y and data.
 */
fun makeZeroToHalfOfOne(listBarEntry: List<BarEntry>): List<BarEntry> {
    val list = mutableListOf<BarEntry>()
    listBarEntry.forEach {
        if (it.y.toInt() == 0) {
            list.add(BarEntry(it.x, 0.5F, it.data))
        } else {
            list.add(BarEntry(it.x, it.y, it.data))
        }
    }
    return list
}

fun setFixedBarEntryListSize(listSize: Int, data: List<BarEntry>): List<BarEntry> {
    // Returns a view backed by data, not a copy; listSize must lie in 0..data.size or subList
    // throws.
    return data.subList(0, listSize)
}

fun barWidth(barDataSet: BarDataSet?): Float {
    // Width comes from the last entry's x truncated to Int, e.g. 27.9 → 27 → 1.8; a null set or
    // null entries give 6.5, and an empty entries list makes last() throw.
    return when ((barDataSet?.entries?.last()?.x)?.toInt() ?: return 6.5F) {
        in 0..9 -> 0.1F
        in 10..15 -> 0.75F
        in 16..24 -> 0.85F
        in 25..29 -> 1.8F
        in 30..31 -> 2.1F
        in 32..39 -> 2.6F
        in 40..45 -> 3.2F
        in 46..49 -> 3.6F
        in 50..59 -> 3.9F
        in 60..69 -> 4.2F
        in 70..79 -> 5.5F
        in 80..100 -> 6F
        else -> 6.5F
    }
}

fun barWidth2(barDataSet: BarDataSet?): Float {
    // Uses the same buckets as barWidth with each width 1.4 times larger (0.1 → 0.14, 6 → 8.4),
    // but the fallback stays 6.5.
    return when ((barDataSet?.entries?.last()?.x)?.toInt() ?: return 6.5F) {
        in 0..9 -> 0.14F
        in 10..15 -> 1.05F
        in 16..24 -> 1.19F
        in 25..29 -> 2.52F
        in 30..31 -> 2.9399998F
        in 32..39 -> 3.6399999F
        in 40..45 -> 4.48F
        in 46..49 -> 5.04F
        in 50..59 -> 5.46F
        in 60..69 -> 5.8799996F
        in 70..79 -> 7.7F
        in 80..100 -> 8.4F
        else -> 6.5F
    }
}

/**
 * Always returns ten labels and reads indices 0 through 8, so the list needs at least nine
 * entries; indices 1, 3, 5, 7 and 9 stay blank.
 */
fun convertBarEntryListToFormattedList(vacancySalaryStatisticsList: List<BarEntry>): List<String> {
    val barChartLabels = mutableListOf<String>()
    for (index in 0..9) {
        when (index) {
            0 -> {
                // An x of 5.0 yields "<5к", because the fraction is truncated by toInt.
                barChartLabels.add("<${vacancySalaryStatisticsList[index].x.toInt()}к")
            }
            2, 4, 6 -> {
                // The entry's data must print as "low-high" for printRangeWithKSymbol to split it.
                barChartLabels.add(
                    printRangeWithKSymbol(vacancySalaryStatisticsList[index].data.toString())
                )
            }
            8 -> {
                barChartLabels.add("${vacancySalaryStatisticsList[index].x.toInt()}к+")
            }
            else -> {
                barChartLabels.add("")
            }
        }
    }
    return barChartLabels
}

/**
 * "10-20" → "10к-20к"; parts after the second are ignored, and fewer than two parts left after
 * dropping trailing empty ones make list[1] throw.
 */
fun printRangeWithKSymbol(string: String): String {
    val list = string.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
    return "${list[0]}к-${list[1]}к"
}
