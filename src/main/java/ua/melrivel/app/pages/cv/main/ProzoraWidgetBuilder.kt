/*
 * Draws the salary bar chart inside CVMainFragment's widget. setVacancyBarChartData prepares the
 * entries and finds the tallest bar. It styles the chart with edge labels built from the entries'
 * x values, then either updates the chart's existing first data set or builds a new one.
 * filledBars gives the tallest bar a strong fill and every other bar a light one, while
 * setBarChartStyle sets up the axes and font and turns off touch, scaling and zoom. Both helpers
 * need the fragment's context and produce no fills or styling without it.
 */
package ua.melrivel.app.pages.cv.main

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
import ua.melrivel.app.pages.prozora.utils.barWidth
import ua.melrivel.app.pages.prozora.utils.makeZeroToHalfOfOne

internal fun CVMainFragment.setVacancyBarChartData(previousMonthMedian : Int?, vacancyFirstChartSalaryAndOffers: List<BarEntry>) {

    tooltipProzoraBarChart?.visibility = View.VISIBLE


    val vacancyData = vacancyFirstChartSalaryAndOffers.makeZeroToHalfOfOne()

    // This is the index of the tallest bar, not its value; filledBars compares it with each
    // entry's index.
    val maxDocCountValue = vacancyData.searchMaxDocCountValue()
    // The first entry's x gives the lower edge and the second-to-last entry's x the upper one, so
    // the list needs at least two entries. For example, x values 10, 15 … 50, 55 give "<10к" and
    // "50к+".
    val min =  "<" + vacancyData[0].x.toInt().toString() + "к"
    val max = vacancyData[vacancyData.size - 2].x.toInt().toString() + "к+"
    setBarChartStyle(tooltipProzoraBarChart, min, max)
    // When the chart already holds a data set, it is updated in place, so repeated calls reuse the
    // first set instead of adding new ones.
    if (tooltipProzoraBarChart?.data != null && tooltipProzoraBarChart?.data?.dataSetCount ?: 0 > 0) {
        val set1 = tooltipProzoraBarChart?.data?.getDataSetByIndex(0) as BarDataSet
        val emptyColors = filledBars(vacancyData, maxDocCountValue)

        set1.entries = vacancyData
        set1.fills = emptyColors

        // The width is recomputed from the set because the entry count can change between calls.
        // Both the data and the chart are notified so their bounds follow the new entries.
        tooltipProzoraBarChart?.barData?.barWidth = set1.barWidth()
        tooltipProzoraBarChart?.data?.notifyDataChanged()
        tooltipProzoraBarChart?.notifyDataSetChanged()

    } else {
        var set1: BarDataSet?
        set1 = BarDataSet(vacancyData, "")

        // Values are enabled on the set but switched off on the BarData that holds it, so no
        // numbers are drawn on the bars.
        set1.setDrawValues(true)
        set1.fills = filledBars(vacancyData, maxDocCountValue)

        val data: BarData = BarData(set1)
        data.barWidth = set1.barWidth()
        data.setDrawValues(false)

        tooltipProzoraBarChart?.setData(data)
    }
    // Both paths need this redraw to show the new data.
    tooltipProzoraBarChart?.invalidate()
}


// The bar with the highest value gets the strong fill, all others the light one
private fun CVMainFragment.filledBars(vacancySalaryData: List<BarEntry>, maxIndexValueDocCount : Int): List<Fill> {
    // The list stays empty when the fragment has no context, because entries are only added inside
    // the let block.
    val fills = mutableListOf<Fill>()
    context?.let {
        val prozoraBarChartVacancy =
            ContextCompat.getDrawable(it, R.drawable.prozora_bar_chart_vacancy)
        val prozoraBarChartLightVacancy =
            ContextCompat.getDrawable(it, R.drawable.prozora_bar_chart_light_vacancy)
        val prozoraVacancyChartBarColor = ContextCompat.getColor(it, R.color.colorPrimary)
        val prozoraCvBarChartBarColor =
            ContextCompat.getColor(it, R.color.color_reds_ff_9_d_9_d)

        // Each entry gets one fill, in order, so fills line up with bars. Drawables are used
        // first, and the plain colours are used only when a drawable cannot be loaded.
        vacancySalaryData.indices.forEach {
            if (it == maxIndexValueDocCount) {
                if (prozoraBarChartVacancy != null) {
                    fills.add(Fill(prozoraBarChartVacancy))
                } else {
                    fills.add(Fill(prozoraVacancyChartBarColor))
                }
            } else {
                if (prozoraBarChartLightVacancy != null) {
                    fills.add(Fill(prozoraBarChartLightVacancy))
                } else {
                    fills.add(Fill(prozoraCvBarChartBarColor))
                }
            }
        }
    }
    return fills
}

/**
 * The style is applied only when both the chart and the fragment's context exist.
 */
private fun CVMainFragment.setBarChartStyle(barChart: BarChart?, min: String, max: String) {
    barChart?.apply {
        this@setBarChartStyle.context?.let {
            val typeface = ResourcesCompat.getFont(it, R.font.graphik_regular_desktop)
            val valueFormatter = CvPageProzoraXAxisValueFormatter(min, max)

            setDrawBarShadow(false)
            setTouchEnabled(false)
            setBackgroundColor(ContextCompat.getColor(it, R.color.color_grays_212527))
            setDrawValueAboveBar(false)
            legend.isEnabled = false
            description.isEnabled = false
            setDrawBorders(false)
            setScaleEnabled(false)
            setPinchZoom(false)
            setFitBars(true)
            setMaxVisibleValueCount(9)
            setMinOffset(10f)
            axisLeft.isEnabled = false
            axisRight.setDrawAxisLine(false)
            axisRight.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setDrawGridLines(false)
            xAxis.setDrawLabels(true)
            xAxis.setTypeface(typeface)
            xAxis.setTextSize(10f)
            xAxis.setTextColor(ContextCompat.getColor(it, R.color.color_grays_a_3_b_2_ba))
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            // This forces exactly nine evenly spaced labels, which are rendered by the formatter
            // built from the min and max strings.
            xAxis.setLabelCount(9, true)

            xAxis.valueFormatter = valueFormatter
            axisLeft.setDrawLabels(false)
            axisRight.isEnabled = false
        }
    }
}

/**
 * Returns the index of the first entry with the greatest y, and it needs a non-empty list. On a
 * tie the earlier index is kept, so y values 3, 7, 7, 2 give 1.
 */
private fun List<BarEntry>.searchMaxDocCountValue(): Int {
    var max = this[0].y
    var locationOfMax = 0
    for (index in this.indices) {
        if (this[index].y > max) {
            max = this[index].y
            locationOfMax = index
        }
    }
    return locationOfMax
}
