/*
 * Loads job-market statistics for a search request and turns them into chart data for the view. At
 * construction, each of seven endpoints gets its own chain of service, network source, repository
 * and use case. Public request methods launch coroutines on the IO dispatcher and run the use case
 * there. On success they switch to the main dispatcher and hand the view chart-ready lists or a
 * hide/placeholder call; on failure they only log. The parse helpers turn response items into
 * chart entries whose x value is Utils.getDate(year, month) as a Float. A successful salary
 * response also starts the vacancy/CV count request, so both charts fill from one call. onDestroy
 * drops the view and cancels running work.
 */
package ua.melrivel.app.pages.prozora.ui.prozora_main_page

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.result.Result

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

import ua.melrivel.app.pages.prozora.cv_counts.response.CvCountsData
import ua.melrivel.app.pages.prozora.cv_counts.source.CvCountsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.cv_counts.source.CvCountsRepository
import ua.melrivel.app.pages.prozora.framework.network.CvCountsService
import ua.melrivel.app.pages.prozora.framework.network.ProfessionSuggestionsService
import ua.melrivel.app.pages.prozora.framework.network.SeekerSalaryStatisticsService
import ua.melrivel.app.pages.prozora.framework.network.VacancyCountsService
import ua.melrivel.app.pages.prozora.framework.network.VacancyCvCountsService
import ua.melrivel.app.pages.prozora.framework.network.VacancySalaryStatisticsService
import ua.melrivel.app.pages.prozora.framework.network.VacancySeekerSalaryStatisticsService
import ua.melrivel.app.pages.prozora.profession_suggestions.response.ProfessionSuggestionsData
import ua.melrivel.app.pages.prozora.profession_suggestions.source.ProfessionSuggestionRepository
import ua.melrivel.app.pages.prozora.profession_suggestions.source.ProfessionSuggestionsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.SeekerSalartStatisticsData
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.source.SeekerSalaryStatisticsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.source.SeekerSalaryStatisticsRepository
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.usecases.GetCvCounts
import ua.melrivel.app.pages.prozora.usecases.GetProfessionSuggestions
import ua.melrivel.app.pages.prozora.usecases.GetSeekerSalaryStatistics
import ua.melrivel.app.pages.prozora.usecases.GetVacancyCounts
import ua.melrivel.app.pages.prozora.usecases.GetVacancyCvCounts
import ua.melrivel.app.pages.prozora.usecases.GetVacancySalaryStatistics
import ua.melrivel.app.pages.prozora.usecases.GetVacancySeekerSalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_counts.response.VacancyCountsData
import ua.melrivel.app.pages.prozora.vacancy_counts.source.VacancyCountsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.vacancy_counts.source.VacancyCountsRepository
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.FuturePeriodsCountsItem
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.LastYearCountsItem
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.source.VacancyCvCountsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.source.VacancyCvCountsRepository
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.PreviousPeriodsMediansItem
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsRepository
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.FuturePeriodsMediansItem
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.PreviousMonthHistogramItem
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.ResponseData
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.source.VacancySeekerSalaryStatisticsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.source.VacancySeekerSalaryStatisticsRepository
import ua.melrivel.app.utils.Utils

/**
 * Implementing CoroutineScope lets every launch in this class use the coroutineContext below
 * without naming a scope. The constructor argument only seeds the mutable view property.
 */
class ProzoraPresenter(
        view: ProzoraContract.View?
) : ProzoraContract.ProzoraPresenter,
        CoroutineScope {

    /**
     * In each block of three fields, the service goes into the network source, the source into the
     * repository and the repository into the use case. Only the use case at the end of each chain
     * is invoked by the methods here.
     */
    private val professionSuggestionsSource: ProfessionSuggestionsNetworkSourceImpl =
            ProfessionSuggestionsNetworkSourceImpl(ProfessionSuggestionsService())
    private val professionSuggestionRepository: ProfessionSuggestionRepository =
            ProfessionSuggestionRepository(professionSuggestionsSource)
    private val getSuggestion: GetProfessionSuggestions =
            GetProfessionSuggestions(professionSuggestionRepository)

    private val vacancySalaryStatisticsSource: VacancySalaryStatisticsNetworkSourceImpl =
            VacancySalaryStatisticsNetworkSourceImpl(VacancySalaryStatisticsService())
    private val vacancySalaryStatisticsRepository: VacancySalaryStatisticsRepository =
            VacancySalaryStatisticsRepository(vacancySalaryStatisticsSource)
    private val vacancySalaryStatistics: GetVacancySalaryStatistics =
            GetVacancySalaryStatistics(vacancySalaryStatisticsRepository)

    private val seekerSalaryStatisticsSource: SeekerSalaryStatisticsNetworkSourceImpl =
            SeekerSalaryStatisticsNetworkSourceImpl(SeekerSalaryStatisticsService())
    private val seekerSalaryStatisticsRepository: SeekerSalaryStatisticsRepository =
            SeekerSalaryStatisticsRepository(seekerSalaryStatisticsSource)
    private val seekerSalaryStatistics: GetSeekerSalaryStatistics =
            GetSeekerSalaryStatistics(seekerSalaryStatisticsRepository)

    private val vacancyCountsSource: VacancyCountsNetworkSourceImpl =
            VacancyCountsNetworkSourceImpl(VacancyCountsService())
    private val vacancyCountsRepository: VacancyCountsRepository =
            VacancyCountsRepository(vacancyCountsSource)
    private val vacancyCount: GetVacancyCounts =
            GetVacancyCounts(vacancyCountsRepository)

    private val cvCountsSource: CvCountsNetworkSourceImpl =
            CvCountsNetworkSourceImpl(CvCountsService())
    private val cvCountsRepository: CvCountsRepository =
            CvCountsRepository(cvCountsSource)
    private val cvCount: GetCvCounts =
            GetCvCounts(cvCountsRepository)

    private val vacancySeekerSalarySource: VacancySeekerSalaryStatisticsNetworkSourceImpl =
            VacancySeekerSalaryStatisticsNetworkSourceImpl(VacancySeekerSalaryStatisticsService())
    private val vacancySeekerSalaryRepository: VacancySeekerSalaryStatisticsRepository =
            VacancySeekerSalaryStatisticsRepository(vacancySeekerSalarySource)
    private val vacancySeekerSalaryStatistics: GetVacancySeekerSalaryStatistics =
            GetVacancySeekerSalaryStatistics(vacancySeekerSalaryRepository)

    private val vacancyCvCountSource: VacancyCvCountsNetworkSourceImpl =
            VacancyCvCountsNetworkSourceImpl(VacancyCvCountsService())
    private val vacancyCvCountsRepository: VacancyCvCountsRepository =
            VacancyCvCountsRepository(vacancyCvCountSource)
    private val vacancyCvCount: GetVacancyCvCounts =
            GetVacancyCvCounts(vacancyCvCountsRepository)

    /**
     * A SupervisorJob keeps one failed child from cancelling the job or its siblings. A crash in
     * one request therefore does not stop later launches from this presenter.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * The getter builds the context on each read but always combines the same job with
     * Dispatchers.IO. Every launch therefore starts off the main thread and is a child of that one
     * job, which is what onDestroy cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Nullable so onDestroy can release the view. Every UI call goes through ?., so once it is
     * null those calls do nothing.
     */
    var view: ProzoraContract.View? = view

    /**
     * Call when the page is destroyed. The order here clears the view first, so anything still
     * running cannot reach it, and then cancels the coroutines.
     */
    override fun onDestroy() {
        view = null
        // cancelChildren cancels every launched coroutine but leaves the job itself active, so
        // later calls on this presenter can still launch new requests.
        coroutineContext.cancelChildren()
    }

    /**
     * Returns the Job from launch, so the caller is not blocked. Both previous-month medians must
     * be present, or the whole salary area is replaced by the empty placeholder. When they are
     * present, the method fills the median, histogram and changing-salary views and also requests
     * the count chart.
     */
    override fun getVacancyAndSeekerSalaryStatistics(requestModel: StatisticsRequestModel) =
            launch {
                // The use case runs on the IO dispatcher inherited from the scope. The when covers
                // the two Result cases, and a failure only reaches the log.
                when (val result: Result<ResponseData> =
                        vacancySeekerSalaryStatistics.invoke(requestModel.request)) {
                    is Result.Success -> {
                        val responseData = result.value
                        // The view calls below update UI, so they are moved to the Android main
                        // thread; the parsing inside this block also runs there.
                        withContext(Dispatchers.Main) {
                            // Both sides are needed because every chart below compares vacancies
                            // with seekers; one median without the other shows the placeholder.
                            if (responseData.data?.vacancySalaryStatistics?.previousMonthMedian != null &&
                                    responseData.data?.seekerSalaryStatistics?.previousMonthMedian != null
                            ) {
                                // This launches its own coroutine in the same scope and returns at
                                // once, so the count chart loads in parallel and independently of
                                // what follows. The count chart is requested only when the salary
                                // medians exist.
                                getVacancyCvCounts(requestModel)
                                view?.setVacancySalaryStatistics(responseData.data?.vacancySalaryStatistics)
                                view?.setSeekerSalaryStatistics(responseData.data?.seekerSalaryStatistics)
                                // The histogram chart is set only when both histograms exist.
                                // Otherwise it is left untouched; nothing hides it.
                                if (responseData.data?.vacancySalaryStatistics?.previousMonthHistogram != null &&
                                        responseData.data?.seekerSalaryStatistics?.previousMonthHistogram != null)
                                    view?.setDataSalaryAndOffersData(
                                            parseVacancyFirstChartSalaryAndOffers(responseData.data?.vacancySalaryStatistics?.previousMonthHistogram),
                                            parseCvFirstChartSalaryAndOffers(responseData.data?.seekerSalaryStatistics?.previousMonthHistogram)
                                    )

                                // The element type is fully qualified because the imported
                                // PreviousPeriodsMediansItem belongs to the
                                // vacancy_salary_statistics package, while this response uses the
                                // vacancy_seeker_salary_statistics one.
                                val vacancySecondChatChangingSalary: List<ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.PreviousPeriodsMediansItem?>? =
                                        responseData.data?.vacancySalaryStatistics?.previousPeriodsMedians
                                val seekerSecondChatChangingSalary: List<ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.PreviousPeriodsMediansItem?>? =
                                        responseData.data?.seekerSalaryStatistics?.previousPeriodsMedians

                                // Non-empty lists are not required. With two empty lists the
                                // history lines are empty, lastOrNull gives null, takeIf passes
                                // null to the forecast parsers, and those return empty lists.
                                if (vacancySecondChatChangingSalary != null && seekerSecondChatChangingSalary != null) {
                                    // Each forecast line is given the last element of its history
                                    // list as a starting point, so it continues from where the
                                    // history line ends. Without a complete last element, no
                                    // forecast line is drawn.
                                    val vacancyLastMedian = vacancySecondChatChangingSalary.lastOrNull()
                                    val seekerLastMedian = seekerSecondChatChangingSalary.lastOrNull()
                                    // The takeIf checks exactly the fields the forecast parsers
                                    // force with !! on their anchor item. When the check fails,
                                    // the parser receives a null list and returns early without
                                    // touching the anchor.
                                    view?.setVacancySalaryChangingData(
                                            parseVacancyChangingSalarySecondChart(vacancySecondChatChangingSalary),
                                            parseSeekerChangingSalarySecondChart(seekerSecondChatChangingSalary),
                                            parseVacancyFuturePeriodsMedians(
                                                    responseData.data?.vacancySalaryStatistics?.futurePeriodsMedians
                                                            .takeIf { vacancyLastMedian?.period?.year != null && vacancyLastMedian?.period?.month != null && vacancyLastMedian?.amount != null },
                                                    vacancyLastMedian
                                            ),
                                            parseSeekerFuturePeriodsMedians(
                                                    responseData.data?.seekerSalaryStatistics?.futurePeriodsMedians
                                                            .takeIf { seekerLastMedian?.period?.year != null && seekerLastMedian?.period?.month != null && seekerLastMedian?.amount != null },
                                                    seekerLastMedian
                                            )
                                    )
                                } else view?.hideSalaryChangingChart()
                            } else view?.showEmptyScreenPlaceHolder()
                        }
                    }
                    is Result.Failure -> Timber.e("getVacancyAndSeekerSalaryStatistics error %s", result.exception.message)
                }
            }

    /**
     * Builds the vacancy forecast line. The precondition is that a non-null futurePeriodsMedians
     * needs an anchor with non-null period.year, period.month and amount; the caller guarantees
     * this with takeIf. Example: anchor (y, 5, 15000) and future items [(y, 6, 15500), null, (y,
     * 7, amount null)] give two entries, the anchor at getDate(y, 5) and June at getDate(y, 6),
     * because items without period or amount are dropped.
     */
    internal fun parseVacancyFuturePeriodsMedians(
            futurePeriodsMedians: List<FuturePeriodsMediansItem?>?,
            previousPeriodsMediansItem: ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.PreviousPeriodsMediansItem?
    ): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        // A null future list yields an empty list, which the chart receives as a line with no
        // points.
        if (futurePeriodsMedians != null) {
            // Placed first so the forecast line starts exactly at the last history point.
            val lastDocCount = Entry(
                    Utils.getDate(
                            previousPeriodsMediansItem?.period?.year!!,
                            previousPeriodsMediansItem.period?.month!!
                    ).toFloat(),
                    previousPeriodsMediansItem.amount!!.toFloat()
            )
            entries.add(lastDocCount)
            for (item in futurePeriodsMedians) {
                // Items are filtered, not defaulted, so a gap in the forecast shortens the line
                // instead of adding a zero point.
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!, item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Builds the seeker forecast line with the same steps and the same anchor precondition as the
     * vacancy version. The caller passes the last element of the seeker history as the anchor.
     */
    internal fun parseSeekerFuturePeriodsMedians(
            futurePeriodsMedians: List<FuturePeriodsMediansItem?>?,
            previousPeriodsMediansItem: ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.PreviousPeriodsMediansItem?
    ): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (futurePeriodsMedians != null) {
            val lastDocCount = Entry(
                    Utils.getDate(
                            previousPeriodsMediansItem?.period?.year!!,
                            previousPeriodsMediansItem.period?.month!!
                    ).toFloat(),
                    previousPeriodsMediansItem.amount!!.toFloat()
            )
            entries.add(lastDocCount)
            for (item in futurePeriodsMedians) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!, item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Converts median items of the vacancy_salary_statistics type into line entries with the same
     * filter and x/y mapping as the history parsers below.
     */
    private fun parseChartData(vacancySalaryStatistics: List<PreviousPeriodsMediansItem?>?): List<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (vacancySalaryStatistics != null) {
            for (item in vacancySalaryStatistics) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!,
                                    item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Converts the vacancy salary history into one Entry per item that has both period and amount,
     * in response order. x is getDate(year, month) as a Float and y is the amount. A null list
     * gives an empty list.
     */
    internal fun parseVacancyChangingSalarySecondChart(vacancySalaryStatistics: List<ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.PreviousPeriodsMediansItem?>?): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (vacancySalaryStatistics != null) {
            for (item in vacancySalaryStatistics) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!,
                                    item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * The seeker counterpart of the vacancy history parser, with the same filtering and mapping.
     * Despite its name, the parameter holds the seeker history.
     */
    internal fun parseSeekerChangingSalarySecondChart(vacancySalaryStatistics: List<ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.PreviousPeriodsMediansItem?>?): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (vacancySalaryStatistics != null) {
            for (item in vacancySalaryStatistics) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!,
                                    item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Builds the vacancy salary histogram. Each bar sits at the bucket's upper bound in thousands,
     * has the document count as height, and carries a "from-to" label in thousands as its data.
     * Example: salaryFrom 10000, salaryTo 15000, docCount 42 give BarEntry(15f, 42f, "10-15").
     */
    internal fun parseVacancyFirstChartSalaryAndOffers(vacancySalaryStatistics: List<PreviousMonthHistogramItem?>?): MutableList<BarEntry> {
        val entries: MutableList<BarEntry> = ArrayList()
        if (vacancySalaryStatistics != null) {
            for (item in vacancySalaryStatistics) {
                // A bucket missing any of the three fields is skipped, so it adds no bar rather
                // than a zero-height bar.
                if (item?.docCount != null && item.salaryFrom != null && item.salaryTo != null) {
                    Timber.e("parseVacancyFirstChartSalaryAndOffers ${item.salaryFrom!!} ${item.salaryTo!!}")
                    // position and label are in thousands
                    val salary = item.salaryTo!! / 1000
                    val salaryFromTo = item.salaryFrom!! / 1000
                    val name = "${salaryFromTo}-$salary"
                    val barEntry = BarEntry(
                            salary.toFloat(),
                            (item.docCount!!.toFloat()), name
                    )
                    entries.add(barEntry)
                }
            }
        }
        return entries
    }

    /**
     * Builds the seeker histogram with the same bucket-to-bar mapping as the vacancy version. The
     * two lists are passed to the view together, so they share one position scale.
     */
    internal fun parseCvFirstChartSalaryAndOffers(vacancySalaryStatistics: List<PreviousMonthHistogramItem?>?): MutableList<BarEntry> {
        val entries: MutableList<BarEntry> = ArrayList()
        if (vacancySalaryStatistics != null) {
            for (item in vacancySalaryStatistics) {
                if (item?.docCount != null && item.salaryFrom != null && item.salaryTo != null) {
                    Timber.e("parseCvFirstChartSalaryAndOffers ${item.salaryFrom!!} ${item.salaryTo!!}")
                    val salary = item.salaryTo!! / 1000
                    val salaryFromTo = item.salaryFrom!! / 1000
                    val name = "${salaryFromTo}-$salary"
                    val barEntry = BarEntry(
                            salary.toFloat(),
                            (item.docCount!!.toFloat()), name
                    )
                    entries.add(barEntry)
                }
            }
        }
        return entries
    }

    /**
     * Returns the launched Job. Suggestions are shown only when the response has data and a
     * non-empty list; an empty or missing list hides the suggestion list instead. A failure is
     * only logged, so the list on screen stays as it was.
     */
    override fun getProfessionalSuggestions(keyWord: String) =
            launch {
                when (val result: Result<ProfessionSuggestionsData> =
                        getSuggestion.invoke(keyWord)) {
                    is Result.Success -> {
                        val responseData = result.value
                        withContext(Dispatchers.Main) {
                            // Because && short-circuits, the !! on isNotEmpty() is reached only
                            // after the list has been checked for null.
                            if (responseData.data != null &&
                                    responseData.data?.professionSuggestionList != null && responseData.data?.professionSuggestionList?.isNotEmpty()!!
                            ) {
                                view?.setProfSuggestions(
                                        responseData.data!!.professionSuggestionList!!
                                )
                            } else view?.hideSuggestList()
                        }
                    }
                    is Result.Failure -> Timber.e("getProfessionalSuggestions error %s", result.exception.message)
                }
            }

    private suspend fun getVacancySalaryStatistics(requestModel: StatisticsRequestModel): VacancySalaryStatistics {
        var statistics: VacancySalaryStatistics? = null
        when (val result: Result<VacancySalaryStatistics> =
                vacancySalaryStatistics.invoke(requestModel.request)) {
            is Result.Success -> statistics = result.value
            is Result.Failure -> Timber.e("getVacancySalaryStatistics error %s", result.exception.message)
        }
        return statistics!!
    }


    private suspend fun getSeekerSalaryStatistics(requestModel: StatisticsRequestModel): SeekerSalartStatisticsData {
        var statistics: SeekerSalartStatisticsData? = null
        when (val result: Result<SeekerSalartStatisticsData> =
                seekerSalaryStatistics.invoke(requestModel.request)) {
            is Result.Success -> statistics = result.value
            is Result.Failure -> Timber.e("getSeekerSalaryStatistics error %s", result.exception.message)
        }
        return statistics!!
    }

    private suspend fun getVacancyCounts(requestModel: StatisticsRequestModel): VacancyCountsData {
        var counts: VacancyCountsData? = null
        when (val result: Result<VacancyCountsData> =
                vacancyCount.invoke(requestModel.request)) {
            is Result.Success -> counts = result.value
            is Result.Failure -> Timber.e("getVacancyCounts error %s", result.exception.message)
        }
        return counts!!
    }

    private suspend fun getCvCounts(requestModel: StatisticsRequestModel): CvCountsData {
        var counts: CvCountsData? = null
        when (val result: Result<CvCountsData> =
                cvCount.invoke(requestModel.request)) {
            is Result.Success -> counts = result.value
            is Result.Failure -> Timber.e("getCvCounts error %s", result.exception.message)
        }
        return counts!!
    }


    /**
     * Also started from the salary success path, inside the main-thread block. Because launch uses
     * the scope's context, the request still runs on the IO dispatcher. Both the vacancy and the
     * CV count objects must be present; otherwise the count chart is hidden.
     */
    override fun getVacancyCvCounts(requestModel: StatisticsRequestModel) =
            launch {
                when (val result: Result<ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.ResponseData> =
                        vacancyCvCount.invoke(requestModel.request)) {
                    is Result.Success -> {
                        val responseData =
                                result.value
                        // The view calls need the main thread. Parsing the four lists happens
                        // there as well.
                        withContext(Dispatchers.Main) {
                            if (responseData.data?.vacancyCounts != null && responseData.data?.cvCounts != null) {
                                val lastYearVacancyCounts = responseData.data?.vacancyCounts?.lastYearCounts
                                val lastYearCvCounts = responseData.data?.cvCounts?.lastYearCounts
                                // As on the salary chart, the last history item anchors each
                                // forecast line. The takeIf below gives the forecast parser null,
                                // and so an empty line, when that item lacks year, month or
                                // amount.
                                val lastVacancyCount = lastYearVacancyCounts?.lastOrNull()
                                val lastCvCount = lastYearCvCounts?.lastOrNull()
                                view?.setVacancyCvCountData(
                                        parseVacancyCount(lastYearVacancyCounts),
                                        parseCvCount(lastYearCvCounts),
                                        parseVacancyCountFuturePeriod(responseData.data?.vacancyCounts?.futurePeriodsCounts
                                                .takeIf { lastVacancyCount?.period?.year != null && lastVacancyCount?.period?.month != null && lastVacancyCount?.amount != null },
                                                lastVacancyCount
                                        ),
                                        parseCvCountFuturePeriod(responseData.data?.cvCounts?.futurePeriodsCounts
                                                .takeIf { lastCvCount?.period?.year != null && lastCvCount?.period?.month != null && lastCvCount?.amount != null },
                                                lastCvCount
                                        )
                                )
                            } else view?.hideVacancyCvCountChart()
                        }
                    }
                    is Result.Failure -> Timber.e(
                            "getVacancyCvCounts error %s", result.exception.message
                    )
                }
            }

    /**
     * Converts last-year vacancy counts into one Entry per item with both period and amount. x is
     * getDate(year, month) as a Float, y is the count, and response order is kept. A null list
     * gives an empty list.
     */
    internal fun parseVacancyCount(items: List<LastYearCountsItem?>?): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (items != null) {
            for (item in items) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!,
                                    item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Builds the vacancy count forecast. A non-null future list requires lastYearCountsItem to
     * have period.year, period.month and amount. Example: anchor (y, 12, 300) and future items
     * [(y+1, 1, 320), (y+1, 2, amount null)] give two entries, the anchor and the January point.
     */
    internal fun parseVacancyCountFuturePeriod(
            futurePeriodVacancyCounts: List<FuturePeriodsCountsItem?>?,
            lastYearCountsItem: LastYearCountsItem?
    ): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (futurePeriodVacancyCounts != null) {
            // Added first so the forecast line continues from the last point of the last-year
            // line.
            val lastDocCount = Entry(
                    Utils.getDate(
                            lastYearCountsItem?.period?.year!!,
                            lastYearCountsItem.period?.month!!
                    ).toFloat(),
                    lastYearCountsItem.amount!!.toFloat()
            )
            entries.add(lastDocCount)
            // Future items without period or amount are skipped, not given a zero value.
            for (item in futurePeriodVacancyCounts) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!,
                                    item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Builds the CV count forecast with the same anchor precondition and the same filtering as the
     * vacancy count version. The caller passes the last element of the CV last-year counts as the
     * anchor.
     */
    internal fun parseCvCountFuturePeriod(
            futurePeriodCvCounts: List<FuturePeriodsCountsItem?>?,
            lastYearCountsItem: LastYearCountsItem?
    ): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (futurePeriodCvCounts != null) {
            val lastDocCount = Entry(
                    Utils.getDate(
                            lastYearCountsItem?.period?.year!!,
                            lastYearCountsItem.period?.month!!
                    ).toFloat(),
                    lastYearCountsItem.amount!!.toFloat()
            )
            entries.add(lastDocCount)
            for (item in futurePeriodCvCounts) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!,
                                    item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Converts last-year CV counts into entries with the same filter and x/y mapping as
     * parseVacancyCount. The result is the CV history line that its forecast line is anchored to.
     */
    internal fun parseCvCount(items: List<LastYearCountsItem?>?): MutableList<Entry> {
        val entries: MutableList<Entry> = ArrayList()
        if (items != null) {
            for (item in items) {
                if (item?.period != null && item.amount != null) {
                    val entry = Entry(
                            Utils.getDate(
                                    item.period?.year!!,
                                    item.period?.month!!
                            ).toFloat(),
                            (item.amount ?: 0!!).toFloat()
                    )
                    entries.add(entry)
                }
            }
        }
        return entries
    }


}
