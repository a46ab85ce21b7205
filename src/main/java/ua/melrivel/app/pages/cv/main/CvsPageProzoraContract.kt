/*
 * Splits the salary statistics widget between a view and a presenter. The presenter starts a
 * statistics request as a coroutine Job. The view receives bar entries, the previous-month median
 * and the statistics, and can hide the chart or the whole widget.
 */
package ua.melrivel.app.pages.cv.main

import com.github.mikephil.charting.data.BarEntry

import kotlinx.coroutines.Job

import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

interface CvsPageProzoraContract {
    interface View{
        fun setVacancyBarChartData(previousMonthMedian : Int?, vacancyFirstChartSalaryAndOffers: List<BarEntry>)
        fun hideVacancyBarChart()
        fun hideCvProzoraWidget()
        fun setVacancySalaryStatistics(vacancySalaryStatistics: VacancySalaryStatistics)
    }

    interface CvsPageProzoraPresenter{
        fun getVacancySalaryStatistics(requestModel: StatisticsRequestModel): Job
    }
}
