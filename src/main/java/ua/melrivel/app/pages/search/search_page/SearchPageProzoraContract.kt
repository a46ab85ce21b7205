/*
 * Defines a view that shows bar chart entries and vacancy salary statistics, and a presenter that
 * requests those statistics; the view can hide the whole widget or only the chart.
 */
package ua.melrivel.app.pages.search.search_page

import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.Job
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

interface SearchPageProzoraContract {

    interface View {

        fun setVacancyBarChartData(
            previousMonthMedian: Int?,
            parseVacancyFirstChartSalaryAndOffers: List<BarEntry>
        )

        fun setVacancySalaryStatistics(vacancySalaryStatistics: VacancySalaryStatistics?)

        fun hideSearchProzoraWidget()

        fun hideVacancyBarChart()
    }

    interface SearchPageProzoraPresenter {

        /**
         * Returns the coroutine Job, so the caller can cancel or join the request.
         */
        fun getVacancySalaryStatistics(requestModel: StatisticsRequestModel) : Job
    }
}
