/*
 * Fills the salary histogram bar chart on the CV position screen from vacancy salary statistics,
 * then shows the previous-month median next to it. handleStatistics is the entry point. It turns
 * histogram items into bar entries, passes them through makeZeroToHalfOfOne and finds the tallest
 * bar. It then styles the chart and either refreshes the chart's existing data set or builds a new
 * one. filledBars and searchMaxDocCountValue both get the same normalized list, so the highlighted
 * fill lines up with the tallest bar.
 */
package ua.melrivel.app.pages.cv.position.prozora

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.Fill
import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.position.CVPositionFragment
import ua.melrivel.app.pages.home.my_cvs.MyCvPageProzoraXAxisValueFormatter
import ua.melrivel.app.pages.prozora.utils.barWidth2
import ua.melrivel.app.pages.prozora.utils.makeSpaceOnNumber
import ua.melrivel.app.pages.prozora.utils.makeZeroToHalfOfOne
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.PreviousMonthHistogramItem
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

fun CVPositionFragment.handleStatistics(vacancySalaryStatistics: VacancySalaryStatistics?) {
    val vacancySalaryData =
        parseVacancyFirstChartSalaryAndOffers(vacancySalaryStatistics?.previousMonthHistogram)
    // Both views are made visible before the empty check. An empty or null histogram therefore
    // leaves them visible with the old chart data, and the median is not updated.
    binding?.include?.cvProzoraChartContainer?.visibility = View.VISIBLE
    binding?.include?.cvWidgetProzoraBarChart?.visibility = View.VISIBLE
    val vacancySalaryDataNormalized = vacancySalaryData.makeZeroToHalfOfOne()
    val maxValueFillIndex = searchMaxDocCountValue(vacancySalaryDataNormalized)
    // An empty list returns here, so setVacancySalaryStatistics is only reached when there is at
    // least one entry.
    if (vacancySalaryDataNormalized.isEmpty()) return
    // With a first entry at x 15, this gives "<15" plus the suffix character; the Int conversion
    // drops the decimal part.
    val minXAxisValue = "<" + vacancySalaryDataNormalized[0].x.toInt() + "\u043a"
    // This uses the second-to-last entry, or index 0 when there is a single entry; with five
    // entries, index 3 is used. The x value stays a Float here, so 40 prints as "40.0" before the
    // suffix.
    val maxXAxisValue: String =
        "" + vacancySalaryDataNormalized[(vacancySalaryDataNormalized.size - 2).coerceAtLeast(0)].x + "\u043a+"
    binding?.include?.cvWidgetProzoraBarChart?.let { setBarChartStyle(it, minXAxisValue, maxXAxisValue) }
    when {
        // Reuse the existing data set when the chart already has data
        binding?.include?.cvWidgetProzoraBarChart?.data != null && (binding?.include?.cvWidgetProzoraBarChart?.data
            ?.dataSetCount ?: 0) > 0 -> {
            // The chart's first data set is expected to be a BarDataSet; the cast throws
            // otherwise.
            val set1: BarDataSet = binding?.include?.cvWidgetProzoraBarChart?.data
                ?.getDataSetByIndex(0) as BarDataSet
            set1.entries = vacancySalaryDataNormalized
            set1.fills = filledBars(vacancySalaryDataNormalized, maxValueFillIndex)
            binding?.include?.cvWidgetProzoraBarChart?.barData?.barWidth = set1.barWidth2()
            // The data has to recompute its bounds for the new entries before the chart itself is
            // told to recalculate.
            binding?.include?.cvWidgetProzoraBarChart?.data?.notifyDataChanged()
            binding?.include?.cvWidgetProzoraBarChart?.notifyDataSetChanged()
        }
        else -> {
            val set1 = BarDataSet(vacancySalaryDataNormalized, "")
            set1.setDrawValues(true)
            set1.fills = filledBars(vacancySalaryDataNormalized, maxValueFillIndex)
            val data = BarData(set1)
            data.barWidth = set1.barWidth2()
            // Setting this on BarData applies to every set it holds, so it overrides the true set
            // on set1 above.
            data.setDrawValues(false)
            binding?.include?.cvWidgetProzoraBarChart?.data = data
        }
    }
    // Both branches end here, so the chart is redrawn whether it was updated or rebuilt.
    binding?.include?.cvWidgetProzoraBarChart?.invalidate()
    setVacancySalaryStatistics(vacancySalaryStatistics)
}

private fun CVPositionFragment.setVacancySalaryStatistics(vacancySalaryStatistics: VacancySalaryStatistics?) {
    when {
        // The null check smart-casts the statistics, which allows the plain property access below.
        vacancySalaryStatistics?.previousMonthMedian != null -> {
            binding?.include?.cvProzoraChartContainer?.visibility = View.VISIBLE
            binding?.include?.prozoraVacancySalaryMedium?.visibility = View.VISIBLE
            binding?.include?.prozoraVacancySalaryMedium?.text =
                vacancySalaryStatistics.previousMonthMedian.toString().makeSpaceOnNumber()
        }
        else -> {
            binding?.include?.prozoraVacancySalaryMedium?.visibility = View.GONE
        }
    }
}

// The bar with the highest doc count gets the strong fill, all others the light one
private fun CVPositionFragment.filledBars(
    vacancySalaryData: List<BarEntry>,
    maxIndexValueDocCount: Int
): MutableList<Fill> {
    val fillList = arrayListOf<Fill>()
    // Without an attached context, an empty list is returned and the bars get no fills.
    context?.let {  context ->
        val prozoraBarChartDrawableLightVacancy =
            ContextCompat.getDrawable(context, R.drawable.prozora_bar_chart_light_vacancy)
        val prozoraBarChartDrawableVacancy =
            ContextCompat.getDrawable(context, R.drawable.prozora_bar_chart_vacancy)
        val firstColor = ContextCompat.getColor(context, R.color.colorPrimary)
        val secondColor = ContextCompat.getColor(context, R.color.color_reds_ff_9_d_9_d)
        // This produces one fill per entry, in entry order. With four entries and a max index of
        // 2, the result is light, light, strong, light. A drawable is preferred, and the color is
        // only used when the drawable fails to load.
        vacancySalaryData.forEachIndexed { index, _ ->
            when (index) {
                maxIndexValueDocCount -> when {
                    prozoraBarChartDrawableVacancy != null -> {
                        fillList += Fill(prozoraBarChartDrawableVacancy)
                    }
                    else -> {
                        fillList += Fill(firstColor)
                    }
                }
                else -> when {
                    prozoraBarChartDrawableLightVacancy != null -> {
                        fillList += Fill(prozoraBarChartDrawableLightVacancy)
                    }
                    else -> {
                        fillList += Fill(secondColor)
                    }
                }
            }
        }
    }
    return fillList
}

private fun CVPositionFragment.setBarChartStyle(mChart: BarChart, minValue: String, maxValue: String) {
    // Without a context, the chart is left unstyled.
    context?.let {  context ->
        val typeface = ResourcesCompat.getFont(context, R.font.graphik_regular_desktop)
        mChart.setDrawBarShadow(false)
        mChart.setTouchEnabled(false)
        mChart.setDrawValueAboveBar(false)
        mChart.legend.isEnabled = false
        mChart.description.isEnabled = false
        mChart.setDrawBorders(false)
        mChart.isScaleYEnabled = false
        mChart.isScaleXEnabled = false
        mChart.setPinchZoom(false)
        mChart.setFitBars(true)
        mChart.setMaxVisibleValueCount(9)
        mChart.setMinOffset(10f)
        mChart.axisLeft.isEnabled = false
        mChart.axisRight.setDrawAxisLine(false)
        mChart.axisRight.setDrawGridLines(false)
        mChart.xAxis.setDrawAxisLine(false)
        mChart.xAxis.setDrawGridLines(false)
        mChart.xAxis.apply {
            this.setDrawLabels(true)
            this.typeface = typeface
            this.textSize = 10f
            this.textColor = ContextCompat.getColor(context, R.color.color_grays_a_3_b_2_ba)
            this.position = XAxis.XAxisPosition.BOTTOM
            // With force set, nine labels are spread evenly across the axis whatever the entry
            // count.
            this.setLabelCount(9, true)
            // The formatter gets the edge labels built in handleStatistics.
            this.valueFormatter = MyCvPageProzoraXAxisValueFormatter(minValue, maxValue)
        }
        mChart.axisLeft.setDrawLabels(false)
        mChart.axisRight.isEnabled = false
    }
}

// Salaries are shown in thousands; items missing any value are skipped
private fun parseVacancyFirstChartSalaryAndOffers(vacancyFirstChartData: List<PreviousMonthHistogramItem?>?): List<BarEntry> {
    val statisticSalaryList = arrayListOf<BarEntry>()
    vacancyFirstChartData?.forEach {
        val docCount: Number? = it?.docCount
        val salaryFrom: Number? = it?.salaryFrom
        val salaryTo: Number? = it?.salaryTo

        when {
            docCount != null && salaryFrom != null && salaryTo != null -> {
                // Integer division truncates toward zero. For example, salaryFrom 20000 and
                // salaryTo 25500 give 20 and 25, so the label is "20-25" and the bar sits at x 25.
                val intTo = salaryTo.toInt() / 1000
                val intFrom = salaryFrom.toInt() / 1000
                val topLabel: String = "$intFrom-$intTo"
                // The doc count is truncated to an Int before becoming the bar height.
                statisticSalaryList += BarEntry(intTo.toFloat(), docCount.toInt().toFloat(), topLabel)
            }
        }
    }
    return statisticSalaryList
}

// Index of the first entry with the highest y value, 0 for an empty list
private fun searchMaxDocCountValue(vacancySalaryData: List<BarEntry>): Int {
    if (vacancySalaryData.isEmpty()) return 0
    var maximumValue = vacancySalaryData[0].y
    var maxIndexOfValue = 0
    for (i in vacancySalaryData.indices) {
        // The strict comparison keeps the earliest index on ties; for y values 3, 7, 7 the result
        // is 1.
        if (vacancySalaryData[i].y > maximumValue) {
            maximumValue = vacancySalaryData[i].y
            maxIndexOfValue = i
        }
    }
    return maxIndexOfValue
}
