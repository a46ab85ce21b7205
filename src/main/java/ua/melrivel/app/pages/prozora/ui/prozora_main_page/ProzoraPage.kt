/*
 * Shows salary statistics for a job keyword and city as summary figures and three MPAndroidChart
 * charts. ProzoraPage reads the keyword and city from its arguments, saved preferences or recent
 * searches, and stores them in one shared StatisticsRequestModel. It then asks ProzoraPresenter
 * for statistics. The presenter answers through the ProzoraContract.View callbacks, which fill the
 * salary cards, the two tabbed bar charts, the salary-change line chart and the vacancy/CV count
 * line chart, or show an empty placeholder. Keyword and city changes come back through
 * onActivityResult or a tapped suggestion; each one rewrites the request model and fetches again.
 */
package ua.melrivel.app.pages.prozora.ui.prozora_main_page

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Fill
import com.skydoves.balloon.OnBalloonClickListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import com.skydoves.balloon.showAlignTop

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.PageProzoraBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.adapters.ProffSuggestionAdapter
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.utils.CustomXAxisRenderer
import ua.melrivel.app.pages.prozora.utils.MonthYearXAxisValueFormatter
import ua.melrivel.app.pages.prozora.utils.SalaryRangeXAxisValueFormatter
import ua.melrivel.app.pages.prozora.utils.SalaryYAxisRoundValueFormatter
import ua.melrivel.app.pages.prozora.utils.XYMarkerView
import ua.melrivel.app.pages.prozora.utils.barWidth
import ua.melrivel.app.pages.prozora.utils.convertBarEntryListToFormattedList
import ua.melrivel.app.pages.prozora.utils.makeSpaceOnNumber
import ua.melrivel.app.pages.prozora.utils.makeZeroToHalfOfOne
import ua.melrivel.app.pages.prozora.utils.setFixedBarEntryListSize
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.SeekerSalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.VacancySalaryStatistics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.storage.db.UserDB
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet
import ua.melrivel.app.ui.tabs.ProzoraVacancySeekerSalaryTabView
import ua.melrivel.app.ui.tooltips.BalloonUtils
import ua.melrivel.app.utils.DisplayUtil
import ua.melrivel.app.utils.FromHtml
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Fragment page that is the view side of the Prozora contract. It also receives tab clicks from
 * the vacancy/seeker tab view and handles touches on its own tooltip balloons.
 */
class ProzoraPage : Base(), ProzoraContract.View, ProzoraVacancySeekerSalaryTabView.TabListener,
    OnBalloonClickListener, OnBalloonOutsideTouchListener {
    /**
     * Data-binding handle set in onCreateView; every view access goes through it with safe calls,
     * so a null binding turns view updates into no-ops.
     */
    private var binding: PageProzoraBinding? = null
    /**
     * Created in onViewCreated before the first getStatistics call; until then every presenter?.
     * call does nothing.
     */
    private var presenter: ProzoraContract.ProzoraPresenter? = null
    /**
     * Fonts loaded in onViewCreated before initChartView, so the chart styling methods read them
     * already set.
     */
    private var tfLight: Typeface? = null
    private var tfBolt: Typeface? = null
    private var proffSuggestAdapter: ProffSuggestionAdapter? = null
    protected var paperDB = SharedPreferencesPaperDB
    /**
     * Single shared request state. The argument handling, setCityIdGetCityName, the last-search
     * fallback, activity results and setProffSuggest all write its keyword or cityId, and
     * getStatistics always sends its current contents.
     */
    private val requestStatisticsRequestModel = StatisticsRequestModel()
    /**
     * Cache filled on first use by getLastSearchesForProffSuggest; callers only get copies of it.
     */
    private var lastSearchesList = arrayListOf<String>()
    /**
     * Records the tab the user last clicked; showTab calls made from code do not update it.
     */
    private var selectedTab: Int = 1
    /**
     * Built on first access, which needs the fragment attached because of requireContext; this
     * page is passed into each of the three builder arguments after the context.
     */
    private val chartFirstTooltip by lazy {
        BalloonUtils.getProzoraPageFirstChartBalloon(
            requireContext(),
            this,
            this,
            this,
            R.string.prozora_tooltip_first_chat
        )
    }
    private val chartSecondTooltip by lazy {
        BalloonUtils.getProzoraPageSecondChartBalloon(
            requireContext(),
            this,
            this,
            this,
            R.string.prozora_tooltip_second_chat
        )
    }
    private val chartThirdTooltip by lazy {
        BalloonUtils.getProzoraPageThirdChartBalloon(
            requireContext(),
            this,
            this,
            this,
            R.string.prozora_tooltip_third_chat
        )
    }

    /**
     * Keyword passed in the fragment arguments, if any; later keyword changes go only to the
     * request model.
     */
    private var keyWord: String? = null
    /**
     * City id passed in the fragment arguments; when null, the city from saved search preferences
     * is used instead.
     */
    private var cityId: Int? = null

    companion object {
        /**
         * Deep-link path returned by deeplink().
         */
        const val LINK = "/prozora"
        /**
         * Argument keys read in onViewCreated for the initial keyword and city.
         */
        const val BUNDLE_PARAM_KEYWORD = "keyword"
        const val BUNDLE_PARAM_CITY_ID = "cityId"
        /**
         * Duration passed to animateX for the count chart, in milliseconds.
         */
        const val animationDuration = 500
        /**
         * Largest number of bars either salary bar chart gets; longer lists go through
         * setFixedBarEntryListSize with this cap. It matches the 9 forced x-axis labels set in
         * setVacancyCvBarChartStyle.
         */
        const val FIXED_LIST_SIZE = 9
        /**
         * Keys for the bundle sent to the search page when the user taps the "go to search"
         * action.
         */
        const val SEARCH_PARAMS_CITY = "city"
        const val SEARCH_PARAMS_KEYWORD = "keyWords"
        const val CITY_ID_PARAM = "id"
        const val IS_CITY_FROM_PREF_BUNDLE_PARAM = "isCityFromPref"
        const val CITY_BUNDLE_PARAM = "city"
        /**
         * Remaining bundle keys; AUTOCOMPLETE_KEYWORD is used both to send the current keyword to
         * the autocomplete screen and to read its result.
         */
        const val AUTOCOMPLETE_BUNDLE_PARAM = "autocomplete_city"
        const val NOT_SAVE_CITY_BUNDLE_PARAM = "notSaveCity"
        const val SHOW_ALL_UKRAINE_BUNDLE_PARAM = "showAllUkraineItem"
        const val AUTOCOMPLETE_KEYWORD = "keyWord"
    }

    init {
        // Sets the base class's layout field to the same layout that onCreateView inflates through
        // data binding.
        layout_2 = R.layout.page_prozora
    }

    override fun getTitle() = getString(R.string.prozora_page_title)

    /**
     * Inflates the page with DataBindingUtil without attaching it to the container and keeps the
     * binding for all later view access.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.page_prozora,
            container,
            false
        )

        return binding?.root
    }

    /**
     * The order of steps matters here. Arguments are read first so the keyword and city logic
     * below sees them. The suggestion adapter exists before checkEmptyKeywordForLastSearch fills
     * it. The city label is set before getStatistics because setCityIdGetCityName also writes the
     * request's cityId. The fonts are loaded before initChartView styles the axes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // get incoming params
        arguments?.let {
            // containsKey guards the read, so a missing city leaves both the request and the
            // cityId field untouched.
            if (it.containsKey(BUNDLE_PARAM_CITY_ID)) {
                requestStatisticsRequestModel.cityId = it.getInt(BUNDLE_PARAM_CITY_ID)
                cityId = requestStatisticsRequestModel.cityId
            }
            if (it.containsKey(BUNDLE_PARAM_KEYWORD)) {
                requestStatisticsRequestModel.keyword = it.getString(BUNDLE_PARAM_KEYWORD)
                keyWord = requestStatisticsRequestModel.keyword
            }
        }

        tfLight =
            ResourcesCompat.getFont(requireContext(), R.font.graphik_regular_desktop)
        tfBolt =
            ResourcesCompat.getFont(requireContext(), R.font.graphik_bold_desktop)

        callbacks.titler.setTitle(getString(R.string.prozora_page_title))

        binding?.prozoraKeyword?.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.color_grays_687_e_88
            )
        )

        createProffSuggestAdapter()
        checkEmptyKeywordForLastSearch()

        // With no city argument, the city id comes from the "id" member of the saved search city
        // JSON. The !! makes a missing entry throw. setCityIdGetCityName also stores the id in the
        // request, turning -1 or 0 into 0.
        if (cityId == null) {
            binding?.prozoraCityChange?.let {
                it.text = FromHtml.setText(
                    context?.getString(
                        R.string.tags_city_title,
                        setCityIdGetCityName(paperDB.getSearchCityFromJson()?.get("id")!!.asInt)
                    )
                )
            }
        } else {
            binding?.prozoraCityChange?.let {
                it.text = FromHtml.setText(
                    context?.getString(
                        R.string.tags_city_title,
                        setCityIdGetCityName(cityId!!)
                    )
                )
            }
        }
        // Opens the keyword autocomplete screen for a result. While the label still shows the
        // job_position placeholder, no bundle is sent; otherwise the current keyword is sent under
        // AUTOCOMPLETE_KEYWORD so the screen can start from it.
        binding?.prozoraKeyWordContainer?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val text = if (binding != null && binding?.prozoraKeyword != null) {
                    binding?.prozoraKeyword?.text
                } else null
                if (text == getString(R.string.job_position)) {
                    modalActivity(
                        NoBarActivity::class.java,
                        "/prozora_keyword_autocomplete",
                        null,
                        Const.REQUEST_OPEN_PROZORA_KEYWORD
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString(AUTOCOMPLETE_KEYWORD, binding?.prozoraKeyword?.text.toString())
                    modalActivity(
                        NoBarActivity::class.java,
                        "/prozora_keyword_autocomplete",
                        bundle,
                        Const.REQUEST_OPEN_PROZORA_KEYWORD
                    )
                }
            }
        })
        // Opens the city picker bottom sheet with this page passed to it.
        binding?.prozoraCityChange?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                SearchCityBottomSheet.show(
                    parentFragmentManager,
                    this@ProzoraPage,
                    true
                )
            }
        })
        // Only swaps the email form for the congratulation view; nothing is sent from here.
        binding?.prozoraEmailSubscriptionDone?.setSingleOnClickListener {
            binding?.prozoraEmailSubscriptionEnterEmailContainer?.visibility = View.GONE
            binding?.prozoraEmailSubscriptionCongratulation?.visibility = View.VISIBLE
        }

        initTabClickListeners()

        // The presenter must exist before getStatistics, or the first request would be dropped by
        // the safe call.
        presenter = ProzoraPresenter(this)
        getStatistics()
        generateTitleKeywordCity()
        initChartView()

        // Exactly one stored last search means checkEmptyKeywordForLastSearch may have put it into
        // the keyword label, so suggestions are fetched for the text now showing. With two or
        // more, the last-search list is shown instead.
        if (getLastSearchesForProffSuggest().size == 1) {
            presenter?.getProfessionalSuggestions(binding?.prozoraKeyword?.text.toString().trim())
        }
        // The first tooltip toggles on repeated taps; the other two only show, and any balloon
        // click or outside touch closes all three.
        binding?.prozoraFirstChartTooltip?.setSingleOnClickListener {
            if (chartFirstTooltip.isShowing) {
                chartFirstTooltip.dismiss()
            } else {
                it.showAlignTop(chartFirstTooltip)
            }
        }
        binding?.prozoraSecondChartTooltip?.setSingleOnClickListener {
            it.showAlignTop(chartSecondTooltip)
        }
        binding?.prozoraThirdChartTooltip?.setSingleOnClickListener {
            it.showAlignTop(chartThirdTooltip)
        }
    }

    /**
     * Picks what the keyword area shows when the page opens. An argument keyword is shown as is.
     * Without one, the grey placeholder is shown, and the stored searches decide the rest.
     * Example: ["java", "qa"] shows a "last searches" list. ["java"] puts "java" in the label and
     * in the request, so the first fetch uses it. An empty list hides the title.
     */
    private fun checkEmptyKeywordForLastSearch() {
        if (TextUtils.isEmpty(keyWord)) {
            binding?.prozoraKeyword?.text = getText(R.string.job_position)
            if (getLastSearchesForProffSuggest().isNotEmpty()) {
                if (getLastSearchesForProffSuggest().size > 1) {
                    binding?.prozoraProffSuggestTitle?.visibility = View.VISIBLE
                    binding?.prozoraProffSuggestTitle?.text =
                        getString(R.string.home_page_last_searches_title)
                    binding?.prozoraProffSuggestList?.visibility = View.VISIBLE
                    // The same horizontal list and adapter later show profession suggestions; only
                    // the title text tells the two uses apart.
                    proffSuggestAdapter?.setItems(getLastSearchesForProffSuggest())
                } else {
                    binding?.prozoraKeyword?.text = getLastSearchesForProffSuggest()[0]
                    binding?.prozoraKeyword?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text
                        )
                    )
                    requestStatisticsRequestModel.keyword = getLastSearchesForProffSuggest()[0]
                }
            } else {
                binding?.prozoraProffSuggestTitle?.visibility = View.GONE
            }
        } else {
            binding?.prozoraKeyword?.text = keyWord
        }
    }

    /**
     * Shows the spinner and starts the request. The spinner is hidden again by
     * setVacancySalaryStatistics, setSeekerSalaryStatistics or showEmptyScreenPlaceHolder.
     */
    private fun getStatistics() {
        showProgress()
        presenter?.getVacancyAndSeekerSalaryStatistics(requestStatisticsRequestModel)
    }

    override fun onDestroy() {
        // Lets the presenter release its work before the fragment itself is destroyed.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the two result types this page waits for: a keyword from the autocomplete screen
        // and a city delivered under request code 280. Both end by rebuilding the title and
        // fetching again.
        when (requestCode) {
            Const.REQUEST_OPEN_PROZORA_KEYWORD -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                    // This local value shadows the keyWord field, so the field keeps its argument
                    // value.
                    val keyWord = data.getStringExtra(AUTOCOMPLETE_KEYWORD)
                    // An empty result clears the keyword. The label goes back to the grey
                    // placeholder, and the stored last searches are offered again if there are
                    // any.
                    if (TextUtils.isEmpty(keyWord)) {
                        binding?.prozoraKeyword?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.color_grays_687_e_88
                            )
                        )
                        binding?.prozoraKeyword?.text = getText(R.string.job_position)
                        if (getLastSearchesForProffSuggest().isNotEmpty()) {
                            binding?.prozoraProffSuggestTitle?.visibility = View.VISIBLE
                            binding?.prozoraProffSuggestTitle?.text =
                                getString(R.string.home_page_last_searches_title)
                            binding?.prozoraProffSuggestList?.visibility = View.VISIBLE
                            proffSuggestAdapter?.setItems(getLastSearchesForProffSuggest())
                        } else {
                            binding?.prozoraProffSuggestTitle?.visibility = View.GONE
                        }
                    } else {
                        binding?.prozoraKeyword?.text = keyWord
                        binding?.prozoraKeyword?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text
                            )
                        )
                        if (keyWord != null) {
                            presenter?.getProfessionalSuggestions(keyWord)
                        }
                    }
                    // Written in both branches, so an empty result also clears the keyword in the
                    // request before the refetch.
                    requestStatisticsRequestModel.keyword = keyWord
                    generateTitleKeywordCity()
                    getStatistics()
                }
            }

            // The picked city is read from the serializable city extra. setCityIdGetCityName moves
            // city.id into the request model while it builds the label, which is what makes the
            // following getStatistics use the new city.
            280 -> if (resultCode == Activity.RESULT_OK
                && data != null && data.extras != null
            ) {
                val city: City = data.getSerializableExtra(CITY_BUNDLE_PARAM) as City
                binding?.prozoraCityChange?.text = FromHtml.setText(
                    context?.getString(
                        R.string.tags_city_title,
                        setCityIdGetCityName(city.id)
                    )
                )
                generateTitleKeywordCity()
                getStatistics()
            }
        }
    }

    /**
     * Loads the stored searches once, turning each comma, dot and hyphen into a space. For
     * example, "front-end dev." becomes "front end dev ". While the store is empty, the cache
     * stays empty and every call queries again. A copy is returned so callers cannot change the
     * cache.
     */
    private fun getLastSearchesForProffSuggest(): List<String> {
        if (lastSearchesList.isEmpty()) {
            for (i in UserDB(context).lastSearches(context)) {
                val withoutSpecialChar = i.keywords?.replace("(\\,|\\.|\\-)".toRegex(), " ")
                lastSearchesList.add(withoutSpecialChar ?: i.keywords!!)
            }
        }
        return lastSearchesList.toMutableList()
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    override fun hideSuggestList() {
        binding?.prozoraProffSuggestList?.visibility = View.GONE
        binding?.prozoraProffSuggestTitle?.visibility = View.GONE
    }

    /**
     * Hides every result block and shows the empty-search block with a title built from the
     * current keyword.
     */
    override fun showEmptyScreenPlaceHolder() {
        hideProgress()
        binding?.prozoraSeekerSalaryContainer?.visibility = View.GONE
        binding?.prozoraVacancySalaryContainer?.visibility = View.GONE
        binding?.prozoraFirstChartSalaryAndOffersContainer?.visibility = View.GONE
        binding?.prozoraSecondChartSalaryChangingContainer?.visibility = View.GONE
        binding?.prozoraThirdChartCvVacancyCountContainer?.visibility = View.GONE
        binding?.prozoraEmptySearchContainer?.visibility = View.VISIBLE
        generateEmptySearchTitle()
    }

    /**
     * Fills the third chart with four line sets in a fixed order: vacancy count, CV count, future
     * vacancy count and future CV count.
     */
    override fun setVacancyCvCountData(
        vacancyCountList: MutableList<out Entry>,
        cvCountList: MutableList<out Entry>,
        vacancyCountFutureList: MutableList<out Entry>,
        cvCountFutureList: MutableList<out Entry>
    ) {
        binding?.prozoraThirdChartCvVacancyCountContainer?.visibility = View.VISIBLE
        // When the chart already holds data, the four sets made by the else branch are reused by
        // index 0 to 3 and only their entries change. The else branch creates them on the first
        // call.
        if (binding?.prozoraThirdChartCvVacancyCount?.data != null &&
            binding?.prozoraThirdChartCvVacancyCount?.data?.dataSetCount!! > 0
        ) {
            val set1: LineDataSet =
                binding?.prozoraThirdChartCvVacancyCount?.data?.getDataSetByIndex(0) as LineDataSet
            val set2: LineDataSet =
                binding?.prozoraThirdChartCvVacancyCount?.data?.getDataSetByIndex(1) as LineDataSet
            val set3: LineDataSet =
                binding?.prozoraThirdChartCvVacancyCount?.data?.getDataSetByIndex(2) as LineDataSet
            val set4: LineDataSet =
                binding?.prozoraThirdChartCvVacancyCount?.data?.getDataSetByIndex(3) as LineDataSet

            set1.entries = vacancyCountList
            set1.notifyDataSetChanged()
            set2.entries = cvCountList
            set2.notifyDataSetChanged()
            set3.entries = vacancyCountFutureList
            set3.notifyDataSetChanged()
            set4.entries = cvCountFutureList
            set4.notifyDataSetChanged()
            binding?.prozoraThirdChartCvVacancyCount?.data?.notifyDataChanged()
            binding?.prozoraThirdChartCvVacancyCount?.notifyDataSetChanged()
        } else {
            val set1 = setupLineDataSet(
                vacancyCountList,
                R.color.colorPrimary,
                R.color.color_reds_ff_9_d_9_d
            )
            val set2 = setupLineDataSet(
                cvCountList,
                R.color.color_oranges_f_9_a_825,
                R.color.color_oranges_fff_59_d
            )
            // A fill colour of 0 makes setupLineDataSet draw a dashed line with a white fill,
            // which sets the two future lines apart from the solid current ones.
            val set3 = setupLineDataSet(vacancyCountFutureList, R.color.colorPrimary, 0)
            val set4 = setupLineDataSet(cvCountFutureList, R.color.color_oranges_f_9_a_825, 0)

            val data = LineData(set1, set2, set3, set4)
            binding?.prozoraThirdChartCvVacancyCount?.data = data
        }
        binding?.prozoraThirdChartCvVacancyCount?.animateX(animationDuration)
        binding?.prozoraThirdChartCvVacancyCount?.postInvalidate()
    }

    /**
     * Shows the salary-change chart and resets the bar charts to the vacancy tab each time new
     * data arrives.
     */
    override fun setVacancySalaryChangingData(
        vacancyChangingList: MutableList<out Entry>,
        salaryChangingList: MutableList<out Entry>,
        vacancyFuturePeriodsMedians: MutableList<out Entry>,
        seekerFuturePeriodsMedians: MutableList<out Entry>
    ) {
        binding?.prozoraSecondChartSalaryChangingContainer?.visibility = View.VISIBLE
        showTab(1)
        showDataSalaryChanging(
            vacancyChangingList,
            salaryChangingList,
            vacancyFuturePeriodsMedians,
            seekerFuturePeriodsMedians
        )
    }

    override fun hideSalaryChangingChart() {
        binding?.prozoraSecondChartSalaryChangingContainer?.visibility = View.GONE
    }

    override fun hideVacancyCvCountChart() {
        binding?.prozoraThirdChartCvVacancyCountContainer?.visibility = View.GONE
    }

    /**
     * A present previous-month median is what decides whether the vacancy card appears at all.
     * Min, max and count are each shown only when their own value is non-null, so the card can
     * show just the median.
     */
    override fun setVacancySalaryStatistics(vacancySalaryStatistics: VacancySalaryStatistics?) {
        hideProgress()
        if (vacancySalaryStatistics?.previousMonthMedian != null) {
            binding?.prozoraEmptySearchContainer?.visibility = View.GONE
            binding?.prozoraVacancySalaryContainer?.visibility = View.VISIBLE
            binding?.prozoraVacancySalaryMedium?.text = makeSpaceOnNumber(
                vacancySalaryStatistics.previousMonthMedian.toString()
            )

            if (vacancySalaryStatistics.previousMonthMin != null) {
                binding?.prozoraVacancySalaryMin?.visibility = View.VISIBLE
                binding?.prozoraVacancySalaryMin?.text = getString(
                    R.string.prozora_page_vacancy_salary_min,
                    makeSpaceOnNumber(vacancySalaryStatistics.previousMonthMin.toString())
                )
            } else {
                binding?.prozoraVacancySalaryMin?.visibility = View.GONE
            }

            if (vacancySalaryStatistics.previousMonthMax != null) {
                binding?.prozoraVacancySalaryMax?.visibility = View.VISIBLE
                binding?.prozoraVacancySalaryMax?.text =
                    getString(
                        R.string.prozora_page_vacancy_salary_max,
                        makeSpaceOnNumber(vacancySalaryStatistics.previousMonthMax.toString())
                    )
            } else {
                binding?.prozoraVacancySalaryMax?.visibility = View.GONE
            }

            // The listener is replaced on every result and reads the request model only when
            // tapped, so it sends the keyword and city current at tap time. City 0 sends the saved
            // search city JSON; otherwise the dictionary entry for the city id is sent as a
            // string.
            binding?.prozoraGotoSearchPage?.setSingleOnClickListener {
                val bundle = Bundle()
                bundle.putString(SEARCH_PARAMS_KEYWORD, requestStatisticsRequestModel.keyword)
                if (requestStatisticsRequestModel.cityId == 0) {
                    bundle.putString(
                        SEARCH_PARAMS_CITY, paperDB.getSearchCityFromJson().toString()
                    )
                } else {
                    bundle.putString(
                        SEARCH_PARAMS_CITY,
                        DicDB(context).allCitiesDictionary().value(
                            requestStatisticsRequestModel.cityId!!
                        ).toString()
                    )
                }
                callbacks.router.open(
                    NoBarActivity::class.java,
                    "/search_ab_test",
                    bundle
                )
            }

            if (vacancySalaryStatistics.previousMonthCount?.amount != null) {
                binding?.prozoraVacancySalaryCount?.visibility = View.VISIBLE
                binding?.prozoraVacancySalaryCount?.text = getString(
                    R.string.prozora_page_vacancy_salary_count,
                    makeSpaceOnNumber(vacancySalaryStatistics.previousMonthCount.amount.toString())
                )
            } else {
                binding?.prozoraVacancySalaryCount?.visibility = View.GONE
            }
        } else {
            binding?.prozoraVacancySalaryContainer?.visibility = View.GONE
        }
    }

    /**
     * Same rules as the vacancy card, using the seeker figures. Min and max reuse the vacancy
     * string resources; only the count has its own seeker string.
     */
    override fun setSeekerSalaryStatistics(seekerSalaryStatistics: SeekerSalaryStatistics?) {
        hideProgress()
        if (seekerSalaryStatistics?.previousMonthMedian != null) {
            binding?.prozoraSeekerSalaryContainer?.visibility = View.VISIBLE
            binding?.prozoraEmptySearchContainer?.visibility = View.GONE
            binding?.prozoraSeekerSalaryMedium?.text = makeSpaceOnNumber(
                seekerSalaryStatistics.previousMonthMedian.toString()
            )

            if (seekerSalaryStatistics.previousMonthMin != null) {
                binding?.prozoraSeekerSalaryMin?.visibility = View.VISIBLE
                binding?.prozoraSeekerSalaryMin?.text = getString(
                    R.string.prozora_page_vacancy_salary_min,
                    makeSpaceOnNumber(seekerSalaryStatistics.previousMonthMin.toString())
                )
            } else {
                binding?.prozoraSeekerSalaryMin?.visibility = View.GONE
            }

            if (seekerSalaryStatistics.previousMonthMax != null) {
                binding?.prozoraSeekerSalaryMax?.visibility = View.VISIBLE
                binding?.prozoraSeekerSalaryMax?.text =
                    getString(
                        R.string.prozora_page_vacancy_salary_max,
                        makeSpaceOnNumber(seekerSalaryStatistics.previousMonthMax.toString())
                    )
            } else {
                binding?.prozoraSeekerSalaryMax?.visibility = View.GONE
            }

            if (seekerSalaryStatistics.previousMonthCount?.amount != null) {
                binding?.prozoraSeekerSalaryCount?.visibility = View.VISIBLE
                binding?.prozoraSeekerSalaryCount?.text =
                    getString(
                        R.string.prozora_page_seeker_salary_count,
                        makeSpaceOnNumber(seekerSalaryStatistics.previousMonthCount.amount.toString())
                    )
            } else {
                binding?.prozoraSeekerSalaryCount?.visibility = View.GONE
            }
        } else {
            binding?.prozoraSeekerSalaryContainer?.visibility = View.GONE
        }
    }

    /**
     * Returns the city's display name in the current dictionary language. As a side effect, it
     * also writes the request's cityId. Both -1 and 0 mean "no specific city": the request gets 0
     * and the default city's name is returned. Example: -1 gives cityId 0 and the default city's
     * name; 5 gives cityId 5 and the name of dictionary entry 5.
     */
    private fun setCityIdGetCityName(cityId: Int): String {
        val dictionary = DicDB(context).allCitiesAutocompleteDictionary()
        return if (cityId == -1 || cityId == 0) {
            requestStatisticsRequestModel.cityId = 0
            paperDB.defaultCity()[DictionaryUtils.getLanguage()].asString
        } else {
            requestStatisticsRequestModel.cityId = cityId
            dictionary.value(cityId).asJsonObject[DictionaryUtils.getLanguage()].asString
        }
    }

    /**
     * Sets up the horizontal suggestion list and gives the adapter this page.
     */
    private fun createProffSuggestAdapter() {
        proffSuggestAdapter = ProffSuggestionAdapter(this)
        binding?.prozoraProffSuggestList?.layoutManager =
            LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        binding?.prozoraProffSuggestList?.adapter = proffSuggestAdapter
    }

    /**
     * Reuses the last-search list widget, switching its title to the suggestions title.
     */
    override fun setProfSuggestions(professionSuggestionList: List<String>) {
        binding?.prozoraProffSuggestTitle?.visibility = View.VISIBLE
        binding?.prozoraProffSuggestTitle?.text = getString(R.string.prozora_proff_suggest_title)
        binding?.prozoraProffSuggestList?.visibility = View.VISIBLE
        proffSuggestAdapter?.setItems(professionSuggestionList)
    }

    /**
     * Applies a chosen suggestion: it stores the keyword, refetches statistics, asks for
     * suggestions related to it and shows it in the label. A null argument throws at the !! on the
     * suggestions call, after the fetch has already started.
     */
    fun setProffSuggest(proffSuggest: String?) {
        requestStatisticsRequestModel.keyword = proffSuggest
        getStatistics()
        presenter?.getProfessionalSuggestions(proffSuggest!!)
        binding?.prozoraKeyword?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text
            )
        )
        binding?.prozoraKeyword?.text = proffSuggest
    }

    /**
     * The two bar charts share one style; the salary-change chart has one visible y axis and the
     * count chart has two.
     */
    private fun initChartView() {
        // first chart
        setVacancyCvBarChartStyle(binding?.prozoraFirstChartSalaryAndOffersVacancy)
        setVacancyCvBarChartStyle(binding?.prozoraFirstChartSalaryAndOffersCv)

        applyLineChartWithOneYAxisStyle(binding?.prozoraSecondChartSalaryChanging)

        // third chart
        applyLineChartWithTwoYAxisStyle(binding?.prozoraThirdChartCvVacancyCount)
    }

    /**
     * The bar charts are static: touch, scaling and pinch zoom are off. Values are drawn above the
     * bars while left-axis labels are hidden, so the numbers come from the bars themselves. Nine
     * labels are forced to line up with FIXED_LIST_SIZE. The !! on xAxis makes a null chart throw
     * here.
     */
    private fun setVacancyCvBarChartStyle(barChart: BarChart?) {
        barChart?.setDrawBarShadow(false)
        barChart?.setTouchEnabled(false)
        barChart?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        barChart?.setDrawValueAboveBar(true)

        val legend: Legend? = barChart?.legend
        legend?.isEnabled = false

        val descriptionText = barChart?.description
        descriptionText?.isEnabled = false

        barChart?.setDrawBorders(false)
        barChart?.setScaleEnabled(false)
        barChart?.setPinchZoom(false)
        barChart?.setMaxVisibleValueCount(10)
        barChart?.setFitBars(true)

        val xAxis: XAxis = barChart?.xAxis!!
        xAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.color_grays_c_8_d_1_d_6)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.typeface = tfLight
        xAxis.textSize = 12f
        xAxis.textColor = ContextCompat.getColor(requireContext(), R.color.color_grays_a_3_b_2_ba)
        xAxis.granularity = 1f
        xAxis.setLabelCount(9, true)
        xAxis.setDrawLabels(true)
        // The grid dashes are 2 dp drawn and 4 dp skipped, converted to pixels for this screen.
        xAxis.enableGridDashedLine(
            DisplayUtil.dpToPx(context, 2).toFloat(),
            DisplayUtil.dpToPx(context, 4).toFloat(),
            0f
        )
        xAxis.setDrawGridLinesBehindData(false)

        val leftAxis: YAxis = barChart.axisLeft
        leftAxis.axisLineColor = ContextCompat.getColor(requireContext(), R.color.color_grays_c_8_d_1_d_6)
        leftAxis.axisLineWidth = 1F
        leftAxis.setDrawLabels(false)
        leftAxis.granularity = 1f

        val rightAxis: YAxis = barChart.axisRight
        rightAxis.isEnabled = false
        leftAxis.enableGridDashedLine(
            DisplayUtil.dpToPx(context, 2).toFloat(),
            DisplayUtil.dpToPx(context, 4).toFloat(),
            0f
        )
        leftAxis.setDrawGridLinesBehindData(false)
    }

    /**
     * Fills both bar charts. Which one is visible is left to showTab.
     */
    override fun setDataSalaryAndOffersData(
        vacancySalaryStatisticsData: MutableList<out BarEntry>,
        seekerSalaryStatisticsData: MutableList<out BarEntry>
    ) {
        binding?.prozoraFirstChartSalaryAndOffersContainer?.visibility = View.VISIBLE
        setDataVacancyBarChart(vacancySalaryStatisticsData)
        setDataCvBarChart(seekerSalaryStatisticsData)
    }

    /**
     * Caps the entries at FIXED_LIST_SIZE, then applies makeZeroToHalfOfOne. The x-axis formatter
     * is built from the same adjusted list, so labels and bars come from one source. For example,
     * 12 entries go through setFixedBarEntryListSize(9, ...), while 7 entries are used as they
     * are. A null list throws at the !!.
     */
    private fun setDataVacancyBarChart(vacancySalaryStatisticsData: MutableList<out BarEntry>?) {
        val bars = if (vacancySalaryStatisticsData!!.size > FIXED_LIST_SIZE) {
            setFixedBarEntryListSize(FIXED_LIST_SIZE, vacancySalaryStatisticsData)
        } else {
            vacancySalaryStatisticsData
        }.makeZeroToHalfOfOne()

        val formatter = SalaryRangeXAxisValueFormatter()
        formatter.setBarEntryList(bars.convertBarEntryListToFormattedList())
        val x: XAxis? = binding?.prozoraFirstChartSalaryAndOffersVacancy?.xAxis
        x?.valueFormatter = formatter

        // Existing data is updated in place through the first set, with the bar width recomputed
        // for the new entries. Otherwise one set is created with the vacancy drawable fill and the
        // primary value colour.
        if (binding?.prozoraFirstChartSalaryAndOffersVacancy?.data != null &&
            binding?.prozoraFirstChartSalaryAndOffersVacancy?.data?.dataSetCount!! > 0
        ) {
            val set = binding?.prozoraFirstChartSalaryAndOffersVacancy?.data?.getDataSetByIndex(0) as BarDataSet
            set.entries = bars
            val data = binding?.prozoraFirstChartSalaryAndOffersVacancy?.barData
            data?.barWidth = set.barWidth()
            set.notifyDataSetChanged()
            binding?.prozoraFirstChartSalaryAndOffersVacancy?.data?.notifyDataChanged()
            binding?.prozoraFirstChartSalaryAndOffersVacancy?.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(bars, "")
            set1.setDrawValues(true)
            set1.setValueTextColor(ContextCompat.getColor(requireContext(),
                R.color.colorPrimary))
            val list = ArrayList<Fill>()
            list.add(
                Fill(ContextCompat.getDrawable(requireContext(),
                    R.drawable.prozora_bar_chart_vacancy)!!)
            )
            set1.fills = list

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setValueTypeface(tfLight)
            data.barWidth = set1.barWidth()
            data.setDrawValues(true)
            binding?.prozoraFirstChartSalaryAndOffersVacancy?.data = data
        }
        binding?.prozoraFirstChartSalaryAndOffersVacancy?.invalidate()
    }

    /**
     * Same steps as the vacancy bar chart, with the CV drawable fill and orange value text.
     */
    private fun setDataCvBarChart(cvSalaryStatisticsData: MutableList<out BarEntry>?) {
        val bars = if (cvSalaryStatisticsData!!.size > FIXED_LIST_SIZE)
            setFixedBarEntryListSize(FIXED_LIST_SIZE, cvSalaryStatisticsData)
        else cvSalaryStatisticsData

        val listAdj = bars.makeZeroToHalfOfOne()
        val formatter = SalaryRangeXAxisValueFormatter()
        formatter.setBarEntryList(listAdj.convertBarEntryListToFormattedList())

        val x: XAxis? = binding?.prozoraFirstChartSalaryAndOffersCv?.xAxis
        x?.valueFormatter = formatter

        if (binding?.prozoraFirstChartSalaryAndOffersCv?.data != null &&
            binding?.prozoraFirstChartSalaryAndOffersCv?.data?.dataSetCount!! > 0
        ) {
            val set = binding?.prozoraFirstChartSalaryAndOffersCv?.data?.getDataSetByIndex(0) as BarDataSet
            set.entries = listAdj

            val data = binding?.prozoraFirstChartSalaryAndOffersCv?.barData

            data?.barWidth = set.barWidth()

            binding?.prozoraFirstChartSalaryAndOffersCv?.data?.notifyDataChanged()
            binding?.prozoraFirstChartSalaryAndOffersCv?.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(listAdj, "")
            set1.setDrawValues(true)
            set1.setValueTextColor(ContextCompat.getColor(requireContext(),
                R.color.color_oranges_f_9_a_825))
            val list = ArrayList<Fill>()
            list.add(
                Fill(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.prozora_bar_chart_cv
                    )!!
                )
            )
            set1.fills = list

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setValueTypeface(tfLight)
            data.barWidth = set1.barWidth()
            data.setDrawValues(true)
            binding?.prozoraFirstChartSalaryAndOffersCv?.data = data
        }
        binding?.prozoraFirstChartSalaryAndOffersCv?.invalidate()
    }

    /**
     * Styles the salary-change chart. CustomXAxisRenderer is installed with the chart's own
     * viewport, x axis and left transformer, and the extra 20 bottom offset leaves room under the
     * x labels. Five month/year labels and three left labels inside the chart are forced. The
     * XYMarkerView attached at the end is the marker showDataSalaryChanging uses.
     */
    private fun applyLineChartWithOneYAxisStyle(lineChart: LineChart?) {
        lineChart!!.setBackgroundColor(Color.WHITE)
        lineChart?.description?.isEnabled = false
        lineChart?.setTouchEnabled(false)
        lineChart?.setDrawGridBackground(false)
        lineChart?.setDrawBorders(false)

        val legend: Legend? = lineChart?.legend
        legend?.isEnabled = false

        lineChart?.isDragXEnabled = true
        lineChart?.setScaleEnabled(false)
        lineChart?.setPinchZoom(false)

        lineChart?.extraBottomOffset = 20F
        lineChart?.apply {
            setXAxisRenderer(
                CustomXAxisRenderer(
                    lineChart.viewPortHandler,
                    lineChart.xAxis,
                    lineChart.getTransformer(YAxis.AxisDependency.LEFT)
                )
            )
        }
        val xAxis: XAxis? = lineChart?.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.axisLineWidth = 1f
        xAxis?.granularity = 1f
        xAxis?.typeface = tfLight
        xAxis?.textSize = 10f
        xAxis?.setLabelCount(5, true)
        xAxis?.textColor = ContextCompat.getColor(requireContext(), R.color.color_grays_a_3_b_2_ba)
        xAxis?.valueFormatter = MonthYearXAxisValueFormatter()
        xAxis?.setCenterAxisLabels(false)
        xAxis?.axisLineColor = ContextCompat.getColor(requireContext(), R.color.color_grays_c_8_d_1_d_6)
        xAxis?.enableGridDashedLine(
            DisplayUtil.dpToPx(context, 2).toFloat(),
            DisplayUtil.dpToPx(context, 4).toFloat(),
            0f
        )
        xAxis?.setDrawGridLinesBehindData(false)

        val leftAxis: YAxis? = lineChart?.axisLeft
        leftAxis?.typeface = tfBolt
        leftAxis?.textSize = 12f
        leftAxis?.textColor = ContextCompat.getColor(requireContext(), R.color.color_grays_a_3_b_2_ba)
        leftAxis?.axisLineColor = ContextCompat.getColor(requireContext(), R.color.color_grays_c_8_d_1_d_6)
        leftAxis?.setLabelCount(3, true)
        leftAxis?.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis?.axisLineWidth = 1f
        leftAxis?.valueFormatter = SalaryYAxisRoundValueFormatter()
        leftAxis?.setDrawLabels(true)
        leftAxis?.granularity = 1f

        val rightAxis: YAxis? = lineChart?.axisRight
        rightAxis?.isEnabled = false
        leftAxis?.enableGridDashedLine(
            DisplayUtil.dpToPx(context, 2).toFloat(),
            DisplayUtil.dpToPx(context, 4).toFloat(),
            0f
        )
        leftAxis?.setDrawGridLinesBehindData(false)

        val marker = XYMarkerView(requireContext())
        marker.chartView = lineChart
        lineChart?.marker = marker
    }

    /**
     * Same base style as the one-axis chart, plus an enabled right axis with orange text whose
     * labels are hidden. Only the left axis shows values.
     */
    private fun applyLineChartWithTwoYAxisStyle(lineChart: LineChart?) {
        lineChart!!.setBackgroundColor(Color.WHITE)
        lineChart?.description?.isEnabled = false
        lineChart?.setTouchEnabled(false)
        lineChart?.setDrawGridBackground(false)
        lineChart?.setDrawBorders(false)

        val legend: Legend? = lineChart?.legend
        legend?.isEnabled = false

        lineChart?.isDragXEnabled = true
        lineChart?.setScaleEnabled(false)
        lineChart?.setPinchZoom(false)

        lineChart?.extraBottomOffset = 20F
        lineChart?.apply {
            setXAxisRenderer(
                CustomXAxisRenderer(
                    lineChart.viewPortHandler,
                    lineChart.xAxis,
                    lineChart.getTransformer(YAxis.AxisDependency.LEFT)
                )
            )
        }
        val xAxis: XAxis? = lineChart?.xAxis
        xAxis?.position = XAxis.XAxisPosition.BOTTOM
        xAxis?.axisLineWidth = 1f
        xAxis?.granularity = 1f
        xAxis?.typeface = tfLight
        xAxis?.textSize = 10f
        xAxis?.setLabelCount(5, true)
        xAxis?.textColor = ContextCompat.getColor(requireContext(), R.color.color_grays_a_3_b_2_ba)
        xAxis?.valueFormatter = MonthYearXAxisValueFormatter()
        xAxis?.setCenterAxisLabels(false)
        xAxis?.axisLineColor = ContextCompat.getColor(requireContext(), R.color.color_grays_c_8_d_1_d_6)
        xAxis?.enableGridDashedLine(
            DisplayUtil.dpToPx(context, 2).toFloat(),
            DisplayUtil.dpToPx(context, 4).toFloat(),
            0f
        )
        xAxis?.setDrawGridLinesBehindData(false)

        val leftAxis: YAxis? = lineChart?.axisLeft
        leftAxis?.typeface = tfBolt
        leftAxis?.textSize = 12f
        leftAxis?.textColor = ContextCompat.getColor(requireContext(), R.color.color_grays_a_3_b_2_ba)
        leftAxis?.axisLineColor = ContextCompat.getColor(requireContext(), R.color.color_grays_c_8_d_1_d_6)
        leftAxis?.setLabelCount(3, true)
        leftAxis?.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis?.axisLineWidth = 1f
        leftAxis?.setDrawLabels(true)
        leftAxis?.granularity = 1f
        leftAxis?.valueFormatter = SalaryYAxisRoundValueFormatter()
        leftAxis?.enableGridDashedLine(
            DisplayUtil.dpToPx(context, 2).toFloat(),
            DisplayUtil.dpToPx(context, 4).toFloat(),
            0f
        )
        leftAxis?.setDrawGridLinesBehindData(false)

        val rightAxis: YAxis? = lineChart?.axisRight
        rightAxis?.typeface = tfBolt
        rightAxis?.textSize = 12f
        rightAxis?.textColor = ContextCompat.getColor(requireContext(), R.color.color_oranges_f_9_a_825)
        rightAxis?.axisLineColor = ContextCompat.getColor(requireContext(), R.color.color_grays_c_8_d_1_d_6)
        rightAxis?.setLabelCount(3, true)
        rightAxis?.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        rightAxis?.axisLineWidth = 1f
        rightAxis?.setDrawLabels(false)
        rightAxis?.granularity = 1f
        leftAxis?.valueFormatter = SalaryYAxisRoundValueFormatter()
        lineChart?.axisRight?.isEnabled = true
        rightAxis?.enableGridDashedLine(
            DisplayUtil.dpToPx(context, 2).toFloat(),
            DisplayUtil.dpToPx(context, 4).toFloat(),
            0f
        )
        rightAxis?.setDrawGridLinesBehindData(false)
    }

    /**
     * Fills the salary-change chart with four sets in a fixed order and reuses them by index once
     * created. On the first build, the last point of the first list is read for the marker, so
     * that list must be non-null and non-empty. The offset the marker returns is not stored;
     * markers are then switched on.
     */
    private fun showDataSalaryChanging(
        vacancyChangingData: MutableList<out Entry>?,
        salaryChangingData: MutableList<out Entry>?,
        vacancyPreviousPeriodsMediansData: MutableList<out Entry>?,
        seekerPreviousPeriodsMediansData: MutableList<out Entry>?
    ) {
        if (binding?.prozoraSecondChartSalaryChanging?.data != null &&
            binding?.prozoraSecondChartSalaryChanging?.data?.dataSetCount!! > 0
        ) {
            val set1: LineDataSet =
                binding?.prozoraSecondChartSalaryChanging?.data?.getDataSetByIndex(0) as LineDataSet
            val set2: LineDataSet =
                binding?.prozoraSecondChartSalaryChanging?.data?.getDataSetByIndex(1) as LineDataSet
            val set3: LineDataSet =
                binding?.prozoraSecondChartSalaryChanging?.data?.getDataSetByIndex(2) as LineDataSet
            val set4: LineDataSet =
                binding?.prozoraSecondChartSalaryChanging?.data?.getDataSetByIndex(3) as LineDataSet

            set1.entries = vacancyChangingData
            set1.notifyDataSetChanged()
            set2.entries = salaryChangingData
            set2.notifyDataSetChanged()
            set3.entries = vacancyPreviousPeriodsMediansData
            set3.notifyDataSetChanged()
            set4.entries =  seekerPreviousPeriodsMediansData
            set4.notifyDataSetChanged()
            binding?.prozoraSecondChartSalaryChanging?.data?.notifyDataChanged()
            binding?.prozoraSecondChartSalaryChanging?.notifyDataSetChanged()
        } else {
            val set1 = setupLineDataSet(
                vacancyChangingData,
                R.color.colorPrimary,
                R.color.color_reds_ff_9_d_9_d
            )
            val set2 = setupLineDataSet(
                salaryChangingData,
                R.color.color_oranges_f_9_a_825,
                R.color.color_oranges_fff_59_d
            )
            val set3 = setupLineDataSet(vacancyPreviousPeriodsMediansData, R.color.colorPrimary, 0)
            val set4 = setupLineDataSet(seekerPreviousPeriodsMediansData, R.color.color_oranges_f_9_a_825, 0)

            val data = LineData(set1, set2, set3, set4)
            binding?.prozoraSecondChartSalaryChanging?.data = data
            val lastPointX = vacancyChangingData!![vacancyChangingData.size - 1].x
            val lastPointY = vacancyChangingData[vacancyChangingData.size - 1].y
            binding?.prozoraSecondChartSalaryChanging?.marker?.getOffsetForDrawingAtPoint(
                lastPointX,
                lastPointY
            )
            binding?.prozoraSecondChartSalaryChanging?.setDrawMarkers(true)
        }

        binding?.prozoraSecondChartSalaryChanging?.postInvalidate()
    }

    /**
     * Builds one line set: a horizontal bezier of width 3 with no circles or value labels, and a
     * dashed black highlight line. fillAlpha 85 is 85/255, about one third opacity.
     */
    private fun setupLineDataSet(
        data: MutableList<out Entry>?,
        colorOfLine: Int,
        fillColor: Int
    ): LineDataSet {
        val set = LineDataSet(data, "")
        set.label = null
        set.setDrawIcons(false)
        set.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set.cubicIntensity = .2f
        set.color = ContextCompat.getColor(requireContext(), colorOfLine)
        set.setCircleColor(Color.BLACK)
        set.lineWidth = 3F
        set.circleRadius = 5F
        set.setDrawCircleHole(false)
        set.formSize = 15f
        set.valueTextSize = 9f
        set.setDrawValues(false)
        set.setDrawCircles(false)
        // draw the highlight line dashed
        set.enableDashedHighlightLine(DisplayUtil.dpToPx(context, 5).toFloat(),
            DisplayUtil.dpToPx(context, 2).toFloat(), 0f)
        set.setDrawHorizontalHighlightIndicator(false)
        set.highLightColor = Color.BLACK
        set.highlightLineWidth = 1F
        set.fillAlpha = 85
        set.setDrawFilled(true)

        // A fillColor of 0 is the marker for a projected series: the line is dashed 15 on and 7.5
        // off, and the fill is white.
        if (fillColor != 0) {
            set.fillColor = ContextCompat.getColor(requireContext(), fillColor)
        } else {
            set.enableDashedLine(15f, 7.5f,0f)
            set.fillColor = ContextCompat.getColor(requireContext(), R.color.white)
        }
        return set
    }

    /**
     * Chooses one of four title strings depending on whether a real city is set (not 0 or -1) and
     * whether the keyword is empty. Example: cityId 12 and keyword "qa" use the position-and-city
     * title; cityId 0 and an empty keyword use the default title. setCityIdGetCityName rewrites
     * the same cityId while building the name.
     */
    private fun generateTitleKeywordCity() {
        if (requestStatisticsRequestModel.cityId != 0 && requestStatisticsRequestModel.cityId != -1) {
            if (TextUtils.isEmpty(requestStatisticsRequestModel.keyword)) {
                binding?.prozoraVacancySalaryTitle?.visibility = View.VISIBLE
                binding?.prozoraVacancySalaryTitle?.text = getString(
                    R.string.prozora_page_vacancy_salary_without_position_title,
                    setCityIdGetCityName(requestStatisticsRequestModel.cityId!!)
                )
            } else {
                binding?.prozoraVacancySalaryTitle?.visibility = View.VISIBLE
                binding?.prozoraVacancySalaryTitle?.text = getString(
                    R.string.prozora_page_vacancy_salary_position_city_title,
                    requestStatisticsRequestModel.keyword,
                    setCityIdGetCityName(requestStatisticsRequestModel.cityId!!)
                )
            }
        } else {
            if (TextUtils.isEmpty(requestStatisticsRequestModel.keyword)) {
                binding?.prozoraVacancySalaryTitle?.visibility = View.VISIBLE
                binding?.prozoraVacancySalaryTitle?.text =
                    getString(R.string.prozora_page_vacancy_salary_default_title)
            } else {
                binding?.prozoraVacancySalaryTitle?.visibility = View.VISIBLE
                binding?.prozoraVacancySalaryTitle?.text = getString(
                    R.string.prozora_page_vacancy_salary_without_city_title,
                    requestStatisticsRequestModel.keyword
                )
            }
        }
    }

    /**
     * Hides the normal title and bar charts, then names the keyword in the empty message when
     * there is one.
     */
    private fun generateEmptySearchTitle() {
        binding?.prozoraVacancySalaryTitle?.visibility = View.GONE
        binding?.prozoraFirstChartSalaryAndOffersContainer?.visibility = View.GONE
        if (!TextUtils.isEmpty(requestStatisticsRequestModel.keyword)) {
            binding?.prozoraEmprySearchTitle?.text = getString(
                R.string.prozora_page_empty_search_with_keyword_title,
                requestStatisticsRequestModel.keyword
            )
        } else {
            binding?.prozoraEmprySearchTitle?.text =
                getString(R.string.prozora_page_empty_search_without_keyword_title)
        }
    }

    /**
     * Stores the clicked tab before switching the visible bar chart.
     */
    override fun onTabItemClicked(itemId: Int) {
        selectedTab = itemId
        showTab(itemId)
    }

    /**
     * Syncs the tab view's selection, then shows the vacancy chart for tab 1 or the CV chart for
     * tab 2. Any other id only changes the tab view's selection.
     */
    private fun showTab(itemId: Int) {
        binding?.prozoraVacancySeekerSalaryTabView?.restoreSelection(itemId)
        when (itemId) {
            1 -> {
                binding?.prozoraFirstChartSalaryAndOffersVacancy?.visibility = View.VISIBLE
                binding?.prozoraFirstChartSalaryAndOffersCv?.visibility = View.GONE
            }
            2 -> {
                binding?.prozoraFirstChartSalaryAndOffersCv?.visibility = View.VISIBLE
                binding?.prozoraFirstChartSalaryAndOffersVacancy?.visibility = View.GONE
            }
        }
    }

    private fun initTabClickListeners() {
        binding?.prozoraVacancySeekerSalaryTabView?.setTabListener(this)
    }

    /**
     * Closes all three balloons; reading a lazy balloon that was never shown creates it first.
     */
    override fun onBalloonClick(view: View) {
        chartFirstTooltip.dismiss()
        chartSecondTooltip.dismiss()
        chartThirdTooltip.dismiss()
    }

    override fun onBalloonOutsideTouch(view: View, motionEvent: MotionEvent) {
        chartFirstTooltip.dismiss()
        chartSecondTooltip.dismiss()
        chartThirdTooltip.dismiss()
    }

    /**
     * Gives the router this page's deep-link path.
     */
    override fun deeplink(): String = LINK
}
