/*
 * Loads vacancy salary statistics for the search page and hands the results to a view. A network
 * source, repository and use case are built once and chained at construction. Each call to
 * getVacancySalaryStatistics runs the use case on an IO coroutine, then switches to the main
 * thread to update the view. With data, the view gets the statistics and either bar chart entries
 * or a hidden chart. When data is missing or the call fails, the whole widget is hidden.
 */
package ua.melrivel.app.pages.search.search_page

import com.github.mikephil.charting.data.BarEntry
import com.github.result.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import ua.melrivel.app.pages.prozora.framework.network.VacancySalaryStatisticsService
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.usecases.GetVacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.PreviousMonthHistogramItem
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsRepository

/**
 * Every view call uses a safe call, so a null view makes result delivery a no-op rather than a
 * crash.
 */
class SearchPageProzoraPresenter(private var view: SearchPageProzoraContract.View?) :
        SearchPageProzoraContract.SearchPageProzoraPresenter, CoroutineScope {


    //parametres of salary statistics START
    private val vacancySalaryStatisticsSource =
            VacancySalaryStatisticsNetworkSourceImpl(VacancySalaryStatisticsService())
    /**
     * The repository wraps the network source, and the use case below wraps the repository, so
     * each request passes through all three.
     */
    private val vacancySalaryStatisticsRepository =
            VacancySalaryStatisticsRepository(vacancySalaryStatisticsSource)
    private val vacancySalaryStatistics = GetVacancySalaryStatistics(vacancySalaryStatisticsRepository)
    //parametres of salary statistics FINISH

    private val job = SupervisorJob()

    /**
     * Work runs on the IO dispatcher under a SupervisorJob, so one failed launch does not cancel
     * this scope's other children.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job


    /**
     * The returned Job lets the caller cancel or join a single request.
     */
    override fun getVacancySalaryStatistics(requestModel: StatisticsRequestModel): Job = launch {
        when (val result = vacancySalaryStatistics.invoke(requestModel.request)) {
            is Result.Success -> {
                val salaryStatistics: VacancySalaryStatistics = result.value
                // View updates are switched to the main thread because the request runs on IO.
                withContext(Dispatchers.Main) {
                    // Missing data or missing statistics hide the whole widget, not just the
                    // chart.
                    if (salaryStatistics.data?.vacancySalaryStatistics != null) {
                        if (salaryStatistics.data.vacancySalaryStatistics != null) {
                            view?.setVacancySalaryStatistics(salaryStatistics.data.vacancySalaryStatistics)
                        }
                        // A missing histogram hides only the bar chart, while the statistics set
                        // above stay shown.
                        if (salaryStatistics.data.vacancySalaryStatistics.previousMonthHistogram != null) {
                            view?.setVacancyBarChartData(
                                    salaryStatistics.data.vacancySalaryStatistics.previousMonthMedian,
                                    parseVacancyFirstChartSalaryAndOffers(
                                            salaryStatistics.data.vacancySalaryStatistics.previousMonthHistogram))
                        } else {
                            view?.hideVacancyBarChart()
                        }
                    } else {
                        view?.hideSearchProzoraWidget()
                    }
                }
            }
            is Result.Failure -> {
                val error = result.exception
                // The widget is hidden on the main thread before the error message is logged.
                withContext(Dispatchers.Main) {
                    view?.hideSearchProzoraWidget()
                }
                Timber.e("getVacancySalaryStatistics error %s", error.message)
            }
        }
    }

    /**
     * Items that are null, or that lack a document count or either salary bound, are skipped. The
     * value named yValue is passed as the entry's x, and docCount is passed as its y. The label is
     * both bounds divided by 1000, joined by a hyphen. For example, salaryTo 20000 with docCount
     * 42 gives x 20 and y 42.
     */
    private fun parseVacancyFirstChartSalaryAndOffers(previousMonthHistogram: List<PreviousMonthHistogramItem?>?): MutableList<BarEntry> {
        val itemsList = mutableListOf<BarEntry>()
        previousMonthHistogram?.forEach {
            if (it?.docCount != null && it.salaryFrom != null && it.salaryTo != null) {
                val height = it.docCount.toFloat()
                val yValue = (it.salaryTo / 1000).toFloat()
                val salaryRange = "${it.salaryFrom / 1000}-${it.salaryTo / 1000}"
                itemsList.add(BarEntry(yValue, height, salaryRange))
            }
        }
        return itemsList
    }
}
