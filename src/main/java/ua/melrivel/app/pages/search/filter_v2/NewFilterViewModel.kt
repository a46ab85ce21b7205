/*
 * Holds every criterion as Compose state, so the screens read and write these fields directly, and
 * snapshotFlow collectors started in init react to some of them. Dictionaries, districts, metro
 * and clusters load asynchronously into state lists, and each loader reads filterModel to decide
 * which entries start checked. initData has to run before initFilterData for rubrics to get
 * checked, and appyFilter calls getVacancyCount before sendAnalytics so lastRequest is current. Rx
 * subscriptions are tracked so that reloads replace earlier requests, and onCleared releases them.
 */
package ua.melrivel.app.pages.search.filter_v2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import ua.melrivel.app.GetVacanciesTotalQuery
import ua.melrivel.app.R
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse
import ua.melrivel.app.pages.search.filter_page.models.MetroLineColor
import ua.melrivel.app.pages.search.filter_page.models.MetroList
import ua.melrivel.app.pages.search.filter_page.models.StationsItem
import ua.melrivel.app.pages.search.filter_page.models.Subrubric
import ua.melrivel.app.pages.search.filter_v2.data.ClusterTagUi
import ua.melrivel.app.pages.search.filter_v2.data.ClusterUi
import ua.melrivel.app.pages.search.filter_v2.data.RadiusUi
import ua.melrivel.app.pages.search.filter_v2.data.SalaryUi
import ua.melrivel.app.pages.search.filter_v2.data.ScheduleTypeUi
import ua.melrivel.app.pages.search.filter_v2.view.screen.Item
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.UserDB
import ua.melrivel.app.type.PublishedVacanciesFilterInput
import ua.melrivel.app.type.PublishedVacanciesFilterPeriod
import ua.melrivel.app.type.PublishedVacanciesLocationInput
import ua.melrivel.app.type.UserLocationRadiusFilterInput
import ua.melrivel.app.utils.extencion.SingleLiveEvent
import java.util.Locale

/**
 * State of the filter screens of NewSuggestBottomSheet, shared by the sheet and the fragments it
 * hosts (activity scope). filterModel carries the search the sheet was opened with (and the keyword
 * the suggest screen returns); initFilterData spreads it over the screens' states, appyFilter
 * gathers them back into a SearchFilters and hands it to openSearch. Every return to the main
 * screen recounts the vacancies (GetVacanciesTotalQuery) and the badge counters.
 */
class NewFilterViewModel : ViewModel() {

    /**
     * The screen the sheet shows, held in state; clearFilter returns it to MAIN_VIEW.
     */
    enum class FilterStates {
        MAIN_VIEW, LAST_REQUESTS, RADIUS_VIEW, POSITION_VIEW, CITY_VIEW, SPECIAL_SETTINGS_VIEW,
        SALARY_VIEW, EMPLOYMENT_VIEW, PROFESSIONAL_SPARE_VIEW, REGION_VIEW, PUBLISH_TIME_VIEW,
        SPECIONAL_VIEW
    }

    /**
     * The kind of location failure held in locationError; null means none, and clearFilter resets
     * it to null.
     */
    enum class GPS_ERROR_TYPE { PERMISSION, GPS_DISABLE, ERROR }

    val state: MutableState<FilterStates> = mutableStateOf(FilterStates.MAIN_VIEW)
    val reversAnimation = mutableStateOf(false)

    /**
     * Read as the source of checked ids by initFilterData and the district, metro and cluster
     * loaders, and for the phone location by buildRequest; appyFilter writes the finished filter
     * back here.
     */
    val filterModel = MutableLiveData<SearchFilters>()
    val openSearch = SingleLiveEvent<SearchFilters>()
    val checkGeolocation = SingleLiveEvent<Boolean>()
    /**
     * These four are private and handed out through the getters below, the three events as
     * read-only LiveData.
     */
    private val locationError = mutableStateOf<GPS_ERROR_TYPE?>(null)
    private val loadSpecialSettings = SingleLiveEvent<Boolean>()
    private val loadMetro = SingleLiveEvent<Boolean>()
    private val loadDistrict = SingleLiveEvent<Boolean>()

    val position = mutableStateOf("")
    val city = mutableStateOf<City?>(null)
    val lastCity = mutableStateOf<City?>(null)

    /**
     * 0 means no radius; buildRequest uses a radius only when it is above 0 and filterModel
     * carries a location.
     */
    val radius = mutableStateOf(0)
    /**
     * Exactly one entry is checked after changeRadius or clearFilter; initFilterData checks the
     * entry equal to the filter's radius, so a radius missing from this list (such as 15) leaves
     * none checked while radius still holds 15.
     */
    val radiusList = listOf(
        RadiusUi(0, R.string.filters_radius_off),
        RadiusUi(2, R.string.filters_radius_2),
        RadiusUi(5, R.string.filters_radius_5),
        RadiusUi(10, R.string.filters_radius_10),
        RadiusUi(20, R.string.filters_radius_20),
        RadiusUi(30, R.string.filters_radius_30),
        RadiusUi(40, R.string.filters_radius_40),
        RadiusUi(50, R.string.filters_radius_50)
    )

    /**
     * The minimum salary as typed (or as picked from salaryList); "" is no salary filter.
     */
    val salary = mutableStateOf("")
    /**
     * Entry 0 means any salary and CUSTOM_SALARY means typed input; both leave salary empty in
     * changeSalary, so only the positive presets act as a filter.
     */
    val salaryList = listOf(
        SalaryUi(0, R.string.filters_salary_any),
        SalaryUi(5000, R.string.filters_salary_5000),
        SalaryUi(10000, R.string.filters_salary_10000),
        SalaryUi(15000, R.string.filters_salary_15000),
        SalaryUi(20000, R.string.filters_salary_20000),
        SalaryUi(25000, R.string.filters_salary_25000),
        SalaryUi(30000, R.string.filters_salary_30000),
        SalaryUi(CUSTOM_SALARY, R.string.filters_salary_custom)
    )
    val isShowCustomSalary = mutableStateOf(false)
    /**
     * Checked means showWithoutSalary false in buildRequest and isNoSalary false in appyFilter.
     */
    val withoutSalary = mutableStateOf(false)

    val withoutExperience = mutableStateOf(false)
    val applyWithoutCv = mutableStateOf(false)
    val justNoSeen = mutableStateOf(false)
    val forDisabledPeople = mutableStateOf(false)
    /**
     * hideAgency and hideMilitary are inverted into showAgencies and showMilitary when building
     * the request and the filter.
     */
    val hideAgency = mutableStateOf(false)
    val hideMilitary = mutableStateOf(false)

    /**
     * Schedule ids: full time 1, part time 2, project work 5 (busyType); remote 3, internship 4,
     * seasonal 6 (jobCharacter).
     */
    val busyType = listOf(
        ScheduleTypeUi(R.string.filter_schedule_full, 1),
        ScheduleTypeUi(R.string.filter_schedule_nonFull, 2),
        ScheduleTypeUi(R.string.filter_schedule_project, 5)
    )
    /**
     * Always used together with busyType as one list; the ids are distinct across both, so
     * matching by id checks a single entry.
     */
    val jobCharacter = listOf(
        ScheduleTypeUi(R.string.filter_schedule_remote, 3),
        ScheduleTypeUi(R.string.filter_schedule_practic, 4),
        ScheduleTypeUi(R.string.filter_schedule_season, 6)
    )

    /**
     * Ids of pub_time.json: 2 the last day, 3 the last week, 0 the last month; null all time.
     */
    val publishTime = mutableStateOf<Int?>(null)

    /**
     * Replaced by getClusters for each keyword; when a cluster has no tags, the cluster's own
     * check counts.
     */
    val specialSettings = mutableStateListOf<ClusterUi>()
    /**
     * Filled once by initData; clearFilter only unchecks it, never empties it.
     */
    val specialProfessionSpare = mutableStateListOf<Item>()
    /**
     * Districts and metro are cleared and reloaded for each city, with checks taken from
     * filterModel.
     */
    val partOfCity = mutableStateListOf<DistrictResponse?>()
    val metroList = mutableStateListOf<StationsItem?>()
    val metroLineList = mutableStateListOf<MetroLineColor?>()
    val lastFilters = mutableStateListOf<SearchFilters?>()

    val vacancyCount = mutableStateOf("")
    val isShowLoading = mutableStateOf(false)

    /**
     * Null until the first calculateCount, then each holds how many criteria its group has set.
     */
    val countOfClusterFilters = mutableStateOf<Int?>(null)
    val countOfSalaryFilters = mutableStateOf<Int?>(null)
    val countOfEmploementFilters = mutableStateOf<Int?>(null)
    val countOfRubricFilters = mutableStateOf<Int?>(null)
    val countOfRegionFilters = mutableStateOf<Int?>(null)
    val countOfPublishTimeFilters = mutableStateOf<Int?>(null)
    val countOfOtherFilters = mutableStateOf<Int?>(null)

    /**
     * The request of the search the sheet was opened with, and the one last counted; sendAnalytics
     * reports the groups that differ.
     */
    var firstRequest: PublishedVacanciesFilterInput? = null
    /**
     * Set by every getVacancyCount just before its query, so it holds the last request sent
     * whether or not the query succeeds.
     */
    var lastRequest: PublishedVacanciesFilterInput? = null

    /**
     * Holds the RxJava 2 requests (vacancy counts and clusters); disposed as a whole in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept so that a new keyword can drop the running cluster request; CompositeDisposable.remove
     * also disposes it, so a late answer for an old keyword never fills specialSettings.
     */
    private var clustersDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * RxJava 1 subscriptions cannot join the composite, so each is unsubscribed on reload and in
     * onCleared.
     */
    private var districtSubscription: rx.Subscription? = null
    private var metroSubscription: rx.Subscription? = null

    /**
     * snapshotFlow runs each provider, and emits again only when state it read changes to a
     * distinct value; collecting in viewModelScope ends with the ViewModel.
     */
    init {
        viewModelScope.launch {
            snapshotFlow(FilterStateProvider(this@NewFilterViewModel)).collect { onFilterStateChanged(it) }
        }
        viewModelScope.launch {
            snapshotFlow(WithoutExperienceProvider(this@NewFilterViewModel)).collect { refreshCount(it) }
        }
        viewModelScope.launch {
            snapshotFlow(JobCharacterCheckedProvider(this@NewFilterViewModel)).collect { refreshCount(it) }
        }
    }

    fun isShowLocationError(): MutableState<GPS_ERROR_TYPE?> = locationError

    fun isLoadSpecialSettings(): LiveData<Boolean> = loadSpecialSettings

    fun isLoadMetro(): LiveData<Boolean> = loadMetro

    fun isLoadDistrict(): LiveData<Boolean> = loadDistrict

    /**
     * Replaces the list instead of appending, so repeated calls do not duplicate entries.
     */
    fun getLastRequests(context: Context) {
        lastFilters.clear()
        lastFilters.addAll(UserDB(context).lastSearches(context))
    }

    /**
     * Back to an empty filter: no keyword, the default city ("all Ukraine"), nothing checked.
     */
    fun clearFilter() {
        position.value = ""
        // Clusters are dropped, not unchecked; an empty specialSettings makes the next
        // initFilterData fetch them again.
        specialSettings.clear()
        city.value = Gson().fromJson(SharedPreferencesPaperDB.defaultCity(), ClearFilterDefaultCityType().type)
        lastCity.value = null
        radius.value = 0
        // Re-checks the 0 entries so the off radius and the any salary show as chosen.
        radiusList.forEach { it.isChecked.value = it.radius == 0 }
        salary.value = ""
        salaryList.forEach { it.isChecked.value = it.salary == 0 }
        isShowCustomSalary.value = false
        withoutSalary.value = false
        withoutExperience.value = false
        applyWithoutCv.value = false
        justNoSeen.value = false
        forDisabledPeople.value = false
        hideAgency.value = false
        hideMilitary.value = false
        busyType.forEach { it.isChecked.value = false }
        jobCharacter.forEach { it.isChecked.value = false }
        publishTime.value = null
        specialProfessionSpare.forEach { item -> item.subrubric.forEach { it.isCheckedSubRubricState.value = false } }
        // Districts and metro are emptied rather than unchecked; they return only when
        // getDistrictList and getMetroList run again.
        partOfCity.clear()
        metroList.clear()
        metroLineList.clear()
        locationError.value = null
        state.value = FilterStates.MAIN_VIEW
        // Runs after every reset so the badges and the count match the empty filter.
        calculateCount()
        getVacancyCount()
    }

    /**
     * Loads the rubrics and their subrubrics (rubric.json, subrubric.json) for the sphere screen.
     */
    fun initData(context: Context) {
        // Loads at most once per ViewModel; if a dictionary is missing it returns with the list
        // still empty, so a later call tries again.
        if (specialProfessionSpare.isNotEmpty()) return
        val rubrics = DictionaryUtils.getInstance(context, DictionaryUtils.RUBRIC)?.values(-1) ?: return
        val subrubrics = DictionaryUtils.getInstance(context, DictionaryUtils.SUBRUBRIC)?.values(-1) ?: return
        // Both dictionaries are parsed as Subrubric lists; a rubric is told apart only by being
        // the parent of others.
        val rubricList: List<Subrubric> = Gson().fromJson(rubrics, RubricsType().type)
        val subrubricList: List<Subrubric> = Gson().fromJson(subrubrics, SubRubricsType().type)
        rubricList.forEach { rubric ->
            val children = mutableStateListOf<Subrubric>()
            // Children are matched by parentId, so rubric 7 collects every subrubric whose
            // parentId is 7, and a subrubric with no matching rubric is left out.
            children.addAll(subrubricList.filter { it.parentId == rubric.id })
            specialProfessionSpare.add(Item(rubric, children))
        }
    }

    /**
     * Spreads filterModel over the screens: each criterion the filter sets is checked; what it
     * leaves unset keeps its state. Districts, metro and clusters are (re)loaded for the city and
     * keyword.
     */
    fun initFilterData() {
        val filters = filterModel.value ?: return
        // Compared before position is overwritten, to decide later whether clusters need
        // refetching.
        val keywordChanged = position.value != filters.keywords
        position.value = filters.keywords
        // Only a city present in the filter replaces the current one; the default city is used
        // only when none is set at all.
        filters.city?.let { city.value = Gson().fromJson(it, CityValType().type) }
        if (city.value == null) {
            city.value = Gson().fromJson(SharedPreferencesPaperDB.defaultCity(), DefaultCityType().type)
        }
        // A radius of 0 in the filter leaves the current radius as it is.
        if (filters.radius > 0) {
            radius.value = filters.radius
            radiusList.forEach { it.isChecked.value = it.radius == filters.radius }
        }
        // For 10000 the 10000 preset is checked; for 12000 no preset matches, so the custom entry
        // is checked, the input is shown and salary holds "12000".
        if (filters.salary > 0) {
            salary.value = filters.salary.toString()
            val preset = salaryList.firstOrNull { it.salary.toLong() == filters.salary }
                ?: salaryList.first { it.salary == CUSTOM_SALARY }
            salaryList.forEach { it.isChecked.value = it === preset }
            isShowCustomSalary.value = preset.salary == CUSTOM_SALARY
        }
        // Flags are only ever set to true here; isNoSalary false, isShowAgency false and
        // isShowMilitary false turn into the inverted checkboxes.
        if (!filters.isNoSalary) withoutSalary.value = true
        if (filters.isShowWithoutExperience) withoutExperience.value = true
        if (filters.isShowWithoutCv) applyWithoutCv.value = true
        if (filters.isShowNonSeen) justNoSeen.value = true
        if (filters.isForDisabledPeople) forDisabledPeople.value = true
        if (!filters.isShowAgency) hideAgency.value = true
        if (!filters.isShowMilitary) hideMilitary.value = true
        // pubTime is a dictionary object whose "id" becomes publishTime.
        filters.pubTime?.get("id")?.let { publishTime.value = it.asInt }
        // Schedules arrive either as an id list compared as strings or as a single object compared
        // as an int; appyFilter writes only the list.
        idsOf(filters.scheduleIds).forEach { id ->
            (busyType + jobCharacter).filter { it.type.toString() == id }.forEach { it.isChecked.value = true }
        }
        filters.schedule?.get("id")?.let { id ->
            (busyType + jobCharacter).filter { it.type == id.asInt }.forEach { it.isChecked.value = true }
        }
        // An entry with parentId 0 stands for a whole rubric and checks all of its subrubrics; any
        // other entry checks the subrubric with its id. Nothing is checked if initData has not
        // filled specialProfessionSpare yet.
        val rubricIds = filters.rubricIds?.let { Gson().fromJson<List<Subrubric>>(it, ListOfSubRubricsType().type) }
        rubricIds?.forEach { checked ->
            specialProfessionSpare.forEach { item ->
                item.subrubric.filter { it.id == checked.id || (checked.parentId == 0 && it.parentId == checked.id) }
                    .forEach { it.isCheckedSubRubricState.value = true }
            }
        }
        // Built before districts, metro and clusters reload, so those criteria come from the lists
        // as they stand at this moment.
        firstRequest = buildRequest()

        // Only a positive city id loads districts and metro; otherwise the lists are left as they
        // are.
        city.value?.id?.let { cityId ->
            if (cityId > 0) {
                getDistrictList(cityId)
                getMetroList(cityId)
            }
        }
        if (keywordChanged || specialSettings.isEmpty()) getClusters(position.value)
        // Both run now with the lists loaded so far; answers still in flight are not included.
        calculateCount()
        getVacancyCount()
    }

    /**
     * Clearing first and unsubscribing the previous request keep districts of another city from
     * mixing in.
     */
    fun getDistrictList(cityId: Int) {
        partOfCity.clear()
        districtSubscription?.unsubscribe()
        districtSubscription = Api.get().getDistrictList(cityId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val checked = idsOf(filterModel.value?.districtIds)
                // A failed response or an empty body adds nothing but still raises loadDistrict; a
                // thrown error only goes to parseErrorSilent and raises nothing.
                response.body()?.takeIf { response.isSuccessful }?.forEach { district ->
                    district.isCheckedState.value = district.id.toString() in checked
                    partOfCity.add(district)
                }
                loadDistrict.value = true
            }, { Api.parseErrorSilent(it) })
    }

    /**
     * Stations in line order (red, blue, green), each knowing its line; the lines go to
     * metroLineList.
     */
    fun getMetroList(cityId: Int) {
        metroList.clear()
        metroLineList.clear()
        metroSubscription?.unsubscribe()
        // Same replace-and-cancel pattern as districts; each station gets the MetroLineColor
        // object of its own line.
        metroSubscription = Api.get().getMetroList(cityId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val checked = idsOf(filterModel.value?.metroIds)
                val stations = MetroList()
                response.body()?.takeIf { response.isSuccessful }?.forEach { line ->
                    val color = MetroLineColor(line.id, line.ru, line.en, line.ua)
                    metroLineList.add(color)
                    line.stations?.forEach { station ->
                        station.metroLineColor = color
                        station.isCheckedState.value = station.id.toString() in checked
                        stations.addStation(station)
                    }
                }
                metroList.addAll(stations.metroSorted)
                loadMetro.value = true
            }, { Api.parseErrorSilent(it) })
    }

    /**
     * The clusters (job features) the tag suggester offers for the keyword; tags the filter names
     * (clusterIds, by their "ua" name) start checked.
     */
    private fun getClusters(keyword: String) {
        // Removing the old request disposes it before the list is cleared, so only the newest
        // keyword's clusters are added.
        clustersDisposable?.let { disposables.remove(it) }
        clustersDisposable = null
        specialSettings.clear()
        // An empty keyword sends no request and leaves no clusters.
        if (keyword.isEmpty()) return
        // Lowercased with the default locale before being sent.
        disposables.add(Api.get().getClusters(keyword.lowercase(Locale.getDefault()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val checked = filterModel.value?.clusterIds
                    ?.filter { it.isJsonObject && it.asJsonObject.has("ua") }
                    ?.map { it.asJsonObject.get("ua").asString } ?: emptyList()
                response.body()?.takeIf { response.isSuccessful }?.clusters?.forEach { cluster ->
                    val tags = mutableStateListOf<ClusterTagUi>()
                    cluster.tags?.forEach { tag ->
                        tags.add(ClusterTagUi(tag.id, tag.tagName, tag, mutableStateOf(tag.tagName in checked)))
                    }
                    specialSettings.add(ClusterUi(cluster.id, cluster.clusterName, tags))
                }
                loadSpecialSettings.value = true
            }, ClustersErrorHandler).also { clustersDisposable = it })
    }

    /**
     * Checks by identity, so exactly one entry is checked; picking 10000 sets "10000", while
     * picking the custom entry sets "" and shows the input.
     */
    fun changeSalary(ui: SalaryUi) {
        salaryList.forEach { it.isChecked.value = it === ui }
        isShowCustomSalary.value = ui.salary == CUSTOM_SALARY
        salary.value = if (ui.salary > 0) ui.salary.toString() else ""
    }

    /**
     * A radius searches around the phone's location instead of the city.
     */
    fun changeRadius(ui: RadiusUi) {
        // Checks by identity, so exactly one entry stays checked, and radius takes that entry's
        // value.
        radiusList.forEach { it.isChecked.value = it === ui }
        radius.value = ui.radius
    }

    /**
     * The badge numbers of the main screen: how many criteria each group has set.
     */
    fun calculateCount() {
        // A cluster with tags adds its checked tags (3 checked of 5 adds 3); a cluster with null
        // or empty tags adds 1 if the cluster itself is checked.
        countOfClusterFilters.value = specialSettings.sumOf { cluster ->
            cluster.tags?.takeIf { it.isNotEmpty() }?.count { it.isChecked.value }
                ?: if (cluster.isChecked.value) 1 else 0
        }
        // 0 to 2: one for a positive salary, one for withoutSalary; unparseable text counts as no
        // salary.
        countOfSalaryFilters.value = (if (salaryValue() > 0) 1 else 0) + (if (withoutSalary.value) 1 else 0)
        countOfEmploementFilters.value = (busyType + jobCharacter).count { it.isChecked.value }
        countOfRubricFilters.value = specialProfessionSpare.sumOf { item -> item.subrubric.count { it.isCheckedSubRubricState.value } }
        countOfRegionFilters.value = partOfCity.count { it?.isCheckedState?.value == true } +
                metroList.count { it?.isCheckedState?.value == true }
        countOfPublishTimeFilters.value = if (publishTime.value != null) 1 else 0
        // Only these five flags count here.
        countOfOtherFilters.value = listOf(applyWithoutCv, justNoSeen, forDisabledPeople, hideAgency, hideMilitary)
            .count { it.value }
    }

    /**
     * Counts the vacancies the current criteria find; the answer goes to vacancyCount.
     */
    fun getVacancyCount() {
        // lastRequest is set before the query runs; sendAnalytics depends on that.
        val request = buildRequest()
        lastRequest = request
        isShowLoading.value = true
        disposables.add(Rx2Apollo.from(AplClient.getProzoraApolloClient().query(GetVacanciesTotalQuery(request)))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(VacancyCountUpdater(this), VacancyCountErrorHandler(this)))
    }

    /**
     * Gathers the screens into the filter the search opens with.
     */
    fun appyFilter(context: Context) {
        // Called first so lastRequest matches the criteria that sendAnalytics compares with
        // firstRequest.
        getVacancyCount()
        sendAnalytics(context)
        // Without a filterModel a new SearchFilters is made from a null Bundle; otherwise the
        // existing object is changed in place.
        val filters = filterModel.value ?: SearchFilters(null as android.os.Bundle?)
        filters.keywords = position.value
        filters.setCity(city.value?.let { Gson().toJsonTree(it) })
        filters.radius = radius.value
        filters.salary = salaryValue().toLong()
        filters.setNoSalary(!withoutSalary.value)
        filters.setShowWithoutExperience(withoutExperience.value)
        filters.setShowWithoutCv(applyWithoutCv.value)
        filters.setShowNonSeen(justNoSeen.value)
        filters.setIsForDisabledPeople(forDisabledPeople.value)
        filters.setShowAgency(!hideAgency.value)
        filters.setShowMilitary(!hideMilitary.value)
        // The single schedule is cleared so that only scheduleIds carries schedules from now on.
        filters.setSchedule(null)
        filters.scheduleIds = idArray((busyType + jobCharacter).filter { it.isChecked.value }.map { it.type })
        // The publish time is stored as the PUB_TIME dictionary value for its id, which
        // initFilterData reads back through "id".
        filters.setPubTime(publishTime.value?.let { DictionaryUtils.getInstance(context, DictionaryUtils.PUB_TIME)?.value(it) })
        // Checked subrubrics go in whole, so the next initFilterData can match them by id; none
        // checked gives null, not an empty array.
        filters.rubricIds = JsonArray().apply {
            specialProfessionSpare.forEach { item ->
                item.subrubric.filter { it.isCheckedSubRubricState.value }.forEach { add(Gson().toJsonTree(it)) }
            }
        }.takeIf { it.size() > 0 }
        // Ids [3, 5] become [{"id":3},{"id":5}], the form idsOf reads back when the lists next
        // load.
        filters.districtIds = idArray(partOfCity.filter { it?.isCheckedState?.value == true }.mapNotNull { it?.id })
        filters.metroIds = idArray(metroList.filter { it?.isCheckedState?.value == true }.mapNotNull { it?.id })
        filters.clusterIds = JsonArray().apply {
            specialSettings.forEach { cluster ->
                cluster.tags?.filter { it.isChecked.value }?.forEach { tag -> tag.clusterTag?.let { add(it.json) } }
            }
        }.takeIf { it.size() > 0 }
        // The same object goes to filterModel and to openSearch.
        filterModel.value = filters
        openSearch.value = filters
    }

    /**
     * Latitude and longitude both 0.0 count as no location.
     */
    private fun SearchFilters.location(): Pair<Double, Double>? =
        if (latitude != 0.0 || longitude != 0.0) latitude to longitude else null

    /**
     * "" or text that is not a number gives 0, which every caller treats as no salary.
     */
    private fun salaryValue(): Int = salary.value.toIntOrNull() ?: 0

    /**
     * Skips non-objects and objects without "id"; ids become strings, so 5 and "5" both give "5".
     */
    private fun idsOf(array: JsonArray?): Set<String> =
        array?.filter { it.isJsonObject && it.asJsonObject.has("id") }
            ?.map { it.asJsonObject.get("id").asString }?.toSet() ?: emptySet()

    /**
     * Null for no ids, so unset criteria are stored as null rather than as an empty array.
     */
    private fun idArray(ids: List<Int>): JsonArray? =
        if (ids.isEmpty()) null else JsonArray().apply {
            ids.forEach { id -> add(JsonObject().apply { addProperty("id", id) }) }
        }

    /**
     * The current criteria as the GraphQL filter: a radius around the phone's location when one is
     * set, else the city.
     */
    private fun buildRequest(): PublishedVacanciesFilterInput {
        val builder = PublishedVacanciesFilterInput.builder()
            .keywords(position.value)
            .showWithoutSalary(!withoutSalary.value)
            .showOnlyWithoutExperience(withoutExperience.value)
            .showOnlyNoCvApplyVacancies(applyWithoutCv.value)
            .showOnlyNotViewed(justNoSeen.value)
            .showAgencies(!hideAgency.value)
            .showMilitary(!hideMilitary.value)
            .showOnlySpecialNeeds(forDisabledPeople.value)
        val location = filterModel.value?.location()
        // With a radius but no location the request falls back to the city.
        if (radius.value > 0 && location != null) {
            builder.radiusFilter(
                UserLocationRadiusFilterInput.builder()
                    .radius(radius.value)
                    .userLocation(
                        PublishedVacanciesLocationInput.builder()
                            .latitude(location.first)
                            .longitude(location.second)
                            .build()
                    )
                    .build()
            )
        } else {
            // A city id of 0 or below adds no city criterion.
            city.value?.id?.takeIf { it > 0 }?.let { builder.cityId(it.toString()) }
        }
        salaryValue().takeIf { it > 0 }?.let { builder.salary(it) }
        (busyType + jobCharacter).filter { it.isChecked.value }.map { it.type.toString() }
            .takeIf { it.isNotEmpty() }?.let { builder.scheduleIds(it) }
        specialProfessionSpare.flatMap { item -> item.subrubric.filter { it.isCheckedSubRubricState.value } }
            .map { it.id.toString() }.takeIf { it.isNotEmpty() }?.let { builder.subrubricIds(it) }
        // Any other publishTime value, null included, adds no period.
        when (publishTime.value) {
            0 -> builder.period(PublishedVacanciesFilterPeriod.MONTH)
            2 -> builder.period(PublishedVacanciesFilterPeriod.DAY)
            3 -> builder.period(PublishedVacanciesFilterPeriod.WEEK)
        }
        partOfCity.filter { it?.isCheckedState?.value == true }.mapNotNull { it?.id?.toString() }
            .takeIf { it.isNotEmpty() }?.let { builder.districtIds(it) }
        metroList.filter { it?.isCheckedState?.value == true }.mapNotNull { it?.id?.toString() }
            .takeIf { it.isNotEmpty() }?.let { builder.metroIds(it) }
        // A cluster with tags gives the names of its checked tags; a cluster with null or empty
        // tags gives its own name when checked.
        specialSettings.flatMap { cluster ->
            cluster.tags?.takeIf { it.isNotEmpty() }?.filter { it.isChecked.value }?.mapNotNull { it.tagName }
                ?: listOfNotNull(cluster.clusterName.takeIf { cluster.isChecked.value })
        }.takeIf { it.isNotEmpty() }?.let { builder.clusterKeywords(it) }
        return builder.build()
    }

    /**
     * Releases both Rx generations; viewModelScope ends the snapshotFlow collectors on its own.
     */
    override fun onCleared() {
        disposables.dispose()
        districtSubscription?.unsubscribe()
        metroSubscription?.unsubscribe()
        super.onCleared()
    }

    /**
     * Negative, so every salary > 0 check leaves the custom entry out.
     */
    companion object {
        /**
         * The salaryList entry whose amount the user types.
         */
        const val CUSTOM_SALARY = -1
    }
}
