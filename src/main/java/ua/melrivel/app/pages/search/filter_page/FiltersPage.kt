/*
 * Lets the user edit a SearchFilters object and hands it back to the caller as a Bundle under
 * "params" when the filters are applied. The filter is built from the fragment arguments and drawn
 * by updateUI. It changes in two ways: through inline controls (agency and salary switches, the
 * salary field, metro branch chips) and through bottom sheets and modal pages, whose answers
 * arrive in onActivityResult keyed by request code. Next to the filter, the page keeps local
 * copies of each selection (rubrics, districts, schedules, levels, metro, cluster tags); these are
 * passed back into the pickers and edited by the adapters' delete callbacks. Cluster tags come
 * from an activity-scoped FilterViewModel observed as DataState, and every change is queued in an
 * analytics map that is sent only on apply.
 */
package ua.melrivel.app.pages.search.filter_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import javax.inject.Inject
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.databinding.PageFiltersV2Binding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.Cluster
import ua.melrivel.app.datamodel.ClusterList
import ua.melrivel.app.datamodel.ClusterTag
import ua.melrivel.app.datamodel.DataState
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.interfaces.OnBackPressedListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.filter_page.adapters.FilterClusterAdapter
import ua.melrivel.app.pages.search.filter_page.adapters.FilterDistrictAdapter
import ua.melrivel.app.pages.search.filter_page.adapters.FilterMetroAdapter
import ua.melrivel.app.pages.search.filter_page.adapters.FilterProfLevelAdapter
import ua.melrivel.app.pages.search.filter_page.adapters.FilterRubricAdapter
import ua.melrivel.app.pages.search.filter_page.adapters.FilterScheduleTypeAdapter
import ua.melrivel.app.pages.search.filter_page.bottom_sheet.RubricBottomSheet
import ua.melrivel.app.pages.search.filter_page.cluster.FilterClusterBottomSheet
import ua.melrivel.app.pages.search.filter_page.district_page.DistrictSelectionBottomSheet
import ua.melrivel.app.pages.search.filter_page.metro_page.MetroSelectionBottomSheet
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse
import ua.melrivel.app.pages.search.filter_page.models.MetroList
import ua.melrivel.app.pages.search.filter_page.models.ProfLevel
import ua.melrivel.app.pages.search.filter_page.models.Rubric
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.pages.search.filter_page.models.StationsItem
import ua.melrivel.app.pages.search.filter_page.models.Subrubric
import ua.melrivel.app.pages.search.filter_page.prof_level_page.ProfLevelSelectionBottomSheet
import ua.melrivel.app.pages.search.filter_page.pub_time.PubTimeSelectionBottomSheet
import ua.melrivel.app.pages.search.filter_page.schedule_page.ScheduleSelectionBottomSheet
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.cache.DictionaryUtils.getLanguage
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.ui.bottom_sheet.SearchCityBottomSheet
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show
import ua.melrivel.app.utils.extencion.toStringWithoutHooks

class FiltersPage : Base(), OnBackPressedListener {

    /**
     * Obtained in onCreate from the activity's ViewModelProvider, so it is shared with anything
     * else in the same activity that asks for FilterViewModel, and it outlives this fragment's
     * view.
     */
    private var viewModel: FilterViewModel? = null
    private var binding: PageFiltersV2Binding? = null
    /**
     * Metro picker state: the station list with isChecked flags. It is passed back to
     * MetroSelectionBottomSheet under metro_list so the sheet reopens with the previous choice.
     */
    private var metroList: MetroList? = null
    /**
     * Either the full level dictionary with the stored entries overlaid by updateUI, or the list
     * the picker returned. It is sent back to the picker under prof_level.
     */
    private var profLevelList: MutableList<ProfLevel>? = null
    /**
     * Selected schedules only. It comes either from the picker result or from the
     * filters.scheduleIds entries whose id also exists in schedule.json.
     */
    private var scheduleList: MutableList<Schedule>? = null
    /**
     * Dictionary JSON of the parent rubric. search() puts its text into the result bundle as
     * parentId when it is non-null.
     */
    private var parentRubric: JsonObject? = null
    /**
     * JSON array of the rubric choice. After a picker result it holds parent rubric objects
     * interleaved with their subrubrics. search() sends it as rubricids.
     */
    private var subsRubrics: JsonArray? = null
    /**
     * Typed form of the rubric choice. It is handed to RubricBottomSheet and updated in place by
     * deleteSubrubricItem and deleteRubricItem.
     */
    private var listOfSubRubrics: MutableList<Subrubric>? = null
    /**
     * Clusters as received from the view model, with all their tags. openClusterPicker offers
     * these tags as the selectable set.
     */
    private var clusterList: List<Cluster>? = null
    /**
     * The same clusters, but each holding only its selected tags. search() merges these tags into
     * the filter's cluster ids, and isDynamicOn checks them.
     */
    private var checkedClusterList: ArrayList<Cluster>? = null
    /**
     * District list with isChecked flags, as returned by the picker or rebuilt from the
     * dictionary. It is passed back to the picker under districtId.
     */
    private var districtList: MutableList<DistrictResponse>? = null
    /**
     * The filter being edited. It is created from the arguments in onCreate, or in onViewCreated
     * if still null, and written into the result in search().
     */
    private var filters: SearchFilters? = null
    private var filterRubricAdapter: FilterRubricAdapter? = null
    private var filterClusterAdapter: FilterClusterAdapter? = null
    private var filterDistrictAdapter: FilterDistrictAdapter? = null
    private var filterScheduleTypeAdapter: FilterScheduleTypeAdapter? = null
    private var filterProfLevelAdapter: FilterProfLevelAdapter? = null
    private var filterMetroAdapter: FilterMetroAdapter? = null

    /**
     * Pending analytics keyed by event label, so a later change with the same label replaces the
     * earlier one. The map is sent by sendEvents only when the user applies the filters.
     */
    private val analytics = HashMap<String, AnalyticsEvent>()

    /**
     * Injected in onViewCreated, so it must not be read before that call.
     */
    @Inject lateinit var preferencesPaperDB: SharedPreferencesPaperDB

    /**
     * Coordinates delivered by the request code 258 result. A value of 0.0 in either one means no
     * place was picked, and search() then falls back to the stored address.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Selection of each metro branch. After updateUI they mirror the filter's branch choices, and
     * after a metro result they hold the picker's answer. They are passed to the metro picker on
     * open.
     */
    private var branchRed = false
    private var branchBlue = false
    private var branchGreen = false

    override fun getTitle(): String = getString(R.string.filters)

    init {
        layout_2 = R.layout.page_filters_v2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity rather than the fragment, so the cluster state survives view
        // recreation.
        viewModel = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(
                FilterViewModel::class.java
            )
        // The null check keeps an existing filter from being rebuilt from the arguments;
        // onViewCreated repeats the same check.
        if (filters == null) {
            filters = SearchFilters(arguments)
        }

        // Logs the opening with keywords and city id joined by a dash, falling back to empty text
        // and 0. For example, keywords "cook" and city 5 give "cook-5".
        callbacks.getAnalytics().firebaseBundle(
            "filter",
            "search",
            "${filters?.getKeywords() ?: ""}-${filters?.getCityId() ?: 0}"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field and used with !! by most later code, so those paths need
        // onCreateView to have run first.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.page_filters_v2, container, false)
        return binding?.root
    }

    /**
     * Drives the cluster block from the view model's state. It must be registered with
     * viewLifecycleOwner after the view exists, which is why onViewCreated calls it last.
     */
    private fun observe() {
        viewModel?.state?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Data<*> -> {
                    // Only a ClusterList payload changes the cluster block. Data of any other type
                    // just hides the progress bar.
                    if (state.data is ClusterList) {
                        state.data.clusters.isNotNullOrEmpty().let { clusters ->
                            if (clusters) {
                                // A mutable copy of the full tag set, kept for openClusterPicker,
                                // while buildClustersList builds the view that holds only the
                                // checked tags.
                                this.clusterList = state.data.clusters?.toMutableList()
                                buildClustersList(state.data.clusters!!)
                                binding?.clusersConainer.show()
                            } else {
                                binding?.clusersConainer.gone()
                                // An empty answer also drops cluster ids tied to the previous
                                // keyword, so search() sends no stale tags.
                                setNullClusters()
                            }
                        }
                    }
                    binding?.progress.gone()
                }
                is DataState.Error -> {
                    // On failure the block is hidden and the selections are cleared, the same as
                    // for an empty list.
                    binding?.clusersConainer.gone()
                    binding?.progress.gone()
                    setNullClusters()
                }
                is DataState.Loading -> {
                    binding?.clusersConainer.gone()
                    binding?.progress.show()
                }
                else -> {}
            }
        }
    }

    /**
     * Builds the checked view of the clusters. For each cluster a copy without tags is made, and
     * every tag whose id matches a tag_id in the filter's cluster ids is marked checked and added
     * to that copy. For example, a cluster with tags 10, 11 and 12 and cluster ids [{tag_id: 11}]
     * yields a copy holding only tag 11; a cluster with no match keeps tags null. The added tags
     * are the same objects as in the source, so their isChecked flag also changes inside
     * clusterList.
     */
    private fun buildClustersList(list: List<Cluster>) {
        val iterator: List<Cluster> = list
        val iteratorChecked: MutableList<Cluster> = ArrayList<Cluster>()
        iterator.forEach { cluster ->
            val newCluster = cluster.copy(tags = null)
            cluster.tags?.forEach { tag ->
                filters?.getClusterIds()?.forEach {
                    if (tag.id == it.asJsonObject["tag_id"].asInt) {
                        tag.isChecked = true
                        if (newCluster.tags != null) {
                            newCluster.tags?.add(tag)
                        } else {
                            newCluster.tags = arrayListOf(tag)
                        }
                    }
                }
            }
            iteratorChecked.add(newCluster)
        }
        // The cast holds because iteratorChecked was created as an ArrayList.
        checkedClusterList = iteratorChecked as ArrayList<Cluster>
        // A new adapter is installed on every cluster answer, replacing the previous one and its
        // click listener.
        filterClusterAdapter = FilterClusterAdapter(this)
        filterClusterAdapter?.clusterList = iteratorChecked
        binding?.clustersList?.adapter = filterClusterAdapter
        // Each row's add button carries its Cluster in the view tag, which openClusterPicker
        // reads.
        filterClusterAdapter?.onAddClickListener = View.OnClickListener { view ->
            openClusterPicker(view)
        }
    }

    /**
     * Opens the tag picker for one cluster. All its tags go under cluster_tags and, if any are
     * selected, the chosen ones under checked_cluster_tags; the answer returns as
     * REQUEST_CLUSTERS_CODE. Both clusterList and checkedClusterList must contain a cluster with
     * the view's id, because first throws when nothing matches. An id that cannot be read from the
     * tag is sent as 0.
     */
    private fun openClusterPicker(view: View) {
        val id = (view.tag as? Cluster)?.id
        val cl: Cluster? = clusterList?.first { it.id == id }
        val clChecked: Cluster? = checkedClusterList?.first { it.id == id }

        val args = Bundle().apply {
            putSerializable("cluster_tags", cl?.tags)
            if (clChecked?.tags.isNotNullOrEmpty())
                putSerializable("checked_cluster_tags", clChecked?.tags)
            putInt("id", id ?: 0)
        }
        FilterClusterBottomSheet.show(parentFragmentManager, this, args)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the city fallback below, which reads preferencesPaperDB.
        MelrivelApplication.get(context).appComponent.inject(this)
        setHasOptionsMenu(true)
        callbacks.getTitler().setIcon(R.drawable.clear_white)

        callbacks.getTitler().setTitle(getString(R.string.filters))
        binding!!.inputPosition.clearFocus()
        // Adjust-resize lets the window shrink when the keyboard opens, so the salary field stays
        // reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        if (filters == null)
            filters = SearchFilters(arguments)

        filters!!.readFrom(savedInstanceState)

        binding!!.filterCityContainer.setSingleOnClickListener { callAutocompleteCity() }
        // If the filter has no city, or no name for the current language, the lookup throws and
        // the default city from preferences is shown instead.
        try {
            binding!!.filterCity.text = filters!!.city[getLanguage()].asString
        } catch (e: Exception) {
            binding!!.filterCity.text = preferencesPaperDB.defaultCity()[getLanguage()].asString
        }

        // The switch is the inverse of isShowAgency: checked means agencies are hidden, and this
        // is recorded as without_agency on.
        binding!!.showAgency.setOnCheckedChangeListener { _, checked ->
            filters!!.isShowAgency = !checked
            addAnalyticsChanges("without_agency", if (!filters!!.isShowAgency) "on" else "off")
            filtersChanged()
        }

        // Same inversion: checked means isNoSalary is false, recorded as with_salary on.
        binding!!.noSalary.setOnCheckedChangeListener { _, checked ->
            filters!!.isNoSalary = !checked
            addAnalyticsChanges("with_salary", if (!filters!!.isNoSalary) "on" else "off")
            filtersChanged()
        }
        // The salary is committed only when the field loses focus. Text that is empty or not a
        // whole number leaves 0: "15 000" fails to parse because trim removes only outer spaces.
        // updateUI then shows 0 as an empty field.
        binding!!.salary.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                var salary: Long = 0
                try {
                    salary = binding!!.salary.text.toString().trim { it <= ' ' }.toLong()
                } catch (e: Exception) {
                }

                filters!!.salary = salary
                filtersChanged()
                addAnalyticsChanges("salary", salary.toString())
            }
        }

        // The position field is display-only. Focus is cleared now and again after layout, and the
        // field is made non-focusable, so any tap or focus opens the suggestion page where the
        // typing happens.
        binding!!.inputPosition.post {
            binding!!.inputPosition.clearFocus()
        }
        binding!!.inputPosition.setText(filters!!.keywords)
        // Requests clusters for the current keywords. The answer is delivered through observe(),
        // registered at the end of this method.
        viewModel?.getClusters(filters!!.keywords)
        activity?.window?.decorView?.clearFocus()
        binding!!.inputPosition.isFocusable = false

        binding!!.inputPosition.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) openAutocompletePosition()
        }
        binding!!.inputPosition.setSingleOnClickListener { openAutocompletePosition() }

        // Sends the city id and, if any rubrics are chosen, a copy of the current subrubrics; the
        // answer returns as REQUEST_RUBRIC.
        binding!!.filterAddRubric.setSingleOnClickListener {
            val args = Bundle()
            args.putInt("cityId", filters!!.cityId)
            listOfSubRubrics.isNotNullOrEmpty().let {
                if (it)
                    args.putSerializable("rubricids", ArrayList(listOfSubRubrics!!))
            }
            RubricBottomSheet.show(parentFragmentManager, this, args)
        }


        // The full district list, with its flags, is passed so the sheet shows the earlier choice;
        // the answer returns as DISTRICT_REQUEST_CODE.
        binding!!.filterAddDistrict.setSingleOnClickListener {
            val args = Bundle()
            args.putInt("cityId", filters!!.cityId)
            districtList?.let {
                args.putSerializable("districtId", ArrayList(it))
            }
            DistrictSelectionBottomSheet.show(parentFragmentManager, this, args)
        }
        // Opens without arguments; the chosen period returns as PUBLICATION_TIME_REQUEST_CODE.
        binding!!.filterPubTimeContainer.setSingleOnClickListener {
            PubTimeSelectionBottomSheet.show(parentFragmentManager, this)
        }

        // The selected schedules are passed back; the answer returns as
        // SCHEDULE_TIME_REQUEST_CODE.
        binding!!.filterAddEmployment.setSingleOnClickListener {
            val args = Bundle()
            scheduleList?.let {
                args.putSerializable("schedules", ArrayList(it))
            }
            ScheduleSelectionBottomSheet.show(parentFragmentManager, this, args)
        }
        // The level list is passed back; the answer returns as PROF_LEVEL_REQUEST_CODE.
        binding!!.filterProfLevelContainer.setSingleOnClickListener {
            val args = Bundle()
            profLevelList?.let {
                args.putSerializable("prof_level", ArrayList(it))
            }
            ProfLevelSelectionBottomSheet.show(parentFragmentManager, this, args)
        }
        // The metro picker gets the fixed city id 1, the current station list and the three branch
        // flags. Its answer returns as METRO_SELECTION_REQUEST_CODE.
        binding!!.filterAddMetroStation.setSingleOnClickListener {
            val args = Bundle()
            args.putInt("cityId", 1)
            args.putSerializable("metro_list", metroList)
            args.putBoolean("metro_red", branchRed)
            args.putBoolean("metro_blue", branchBlue)
            args.putBoolean("metro_green", branchGreen)
            MetroSelectionBottomSheet.show(parentFragmentManager, this, args)
        }

        binding!!.apply.setSingleOnClickListener {
            search()
        }
        // Reset restores the filter defaults and drops every local selection, so the pickers
        // reopen empty. The field and period label are then cleared, the page redraws, and "reset"
        // is queued for analytics.
        binding!!.cancel.setSingleOnClickListener {
            filters!!.setDefaultSearchParams()
            listOfSubRubrics = null
            districtList = null
            profLevelList = null
            metroList = null
            parentRubric = null
            subsRubrics = null
            scheduleList = null
            // Clusters stay listed but lose their selected tags. The tag pickers still open, while
            // search() collects no tags.
            checkedClusterList?.forEach {
                it.tags = ArrayList()
            }
            binding!!.inputPosition.setText("")
            binding!!.filterPubTime.setText(R.string.pub_time_all_time)
            updateUI()
            addAnalyticsChanges("reset")
        }
        // Adapters must exist before onResume, where updateUI dereferences them with !!.
        initAdapters()
        // Closing without applying sends "close" immediately, but the queued changes are never
        // sent.
        binding?.back?.setSingleOnClickListener {
            sendAnalytics("close")
            callbacks.getRouter().popOrClose()
        }

        // Tapping a branch chip removes that branch from both the local flag and the filter, then
        // hides the chip; the station list is left as it is.
        binding?.branchRed?.setSingleOnClickListener {
            branchRed = false
            filters?.setBranchRed(null)
            binding?.branchRed?.gone()
        }
        binding?.branchGreen?.setSingleOnClickListener {
            branchGreen = false
            filters?.setBranchGreen(null)
            binding?.branchGreen?.gone()
        }
        binding?.branchBlue?.setSingleOnClickListener {
            branchBlue = false
            filters?.setBranchBlue(null)
            binding?.branchBlue?.gone()
        }

        observe()
    }

    /**
     * Each list gets a vertical layout manager and an adapter that calls back into this page for
     * deletions.
     */
    private fun initAdapters() {
        binding!!.rubricList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        filterRubricAdapter = FilterRubricAdapter(this)
        binding!!.rubricList.adapter = filterRubricAdapter

        binding!!.filterDistrictList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        filterDistrictAdapter = FilterDistrictAdapter(this)
        binding?.filterDistrictList?.adapter = filterDistrictAdapter

        filterScheduleTypeAdapter = FilterScheduleTypeAdapter(this)
        binding!!.filterScheduleList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.filterScheduleList.adapter = filterScheduleTypeAdapter

        binding!!.filterProfLevelList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        filterProfLevelAdapter = FilterProfLevelAdapter(this)
        binding!!.filterProfLevelList.adapter = filterProfLevelAdapter

        binding!!.filterMetroList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        filterMetroAdapter = FilterMetroAdapter(this)
        binding!!.filterMetroList.adapter = filterMetroAdapter
    }

    /**
     * Each resume redraws everything from the filter first and applies the city rule after that.
     */
    override fun onResume() {
        super.onResume()
        callbacks?.getAnalytics()?.screen("filter")
        filtersChanged()
        checkCityId()
    }

    /**
     * Only city id 1 shows the district and metro sections. For any other city the metro and
     * district selections are cleared and the sort is set to date, so search() does not send them.
     */
    private fun checkCityId() {
        if (filters!!.cityId == 1) {
            binding!!.filterDistrictContainer.visibility = View.VISIBLE
            binding!!.filterMetroContainer.visibility = View.VISIBLE
        } else {
            binding!!.filterDistrictContainer.visibility = View.GONE
            binding!!.filterMetroContainer.visibility = View.GONE
            filters!!.metroIds = null
            filters!!.districtIds = null
            filters!!.sortBy = "date"
        }
    }

    private fun filtersChanged() {
        updateUI()
    }

    /**
     * Redraws every section from the filter. For a list section whose stored entries are JSON
     * objects, the matching dictionary file is loaded, entries with the same id are replaced by
     * the stored ones (which carry their selection state), and the adapter receives only the
     * stored entries. For example, dictionary levels 1, 2 and 3 with stored [{id: 2}] give
     * profLevelList [1, stored 2, 3] and an adapter list of [2].
     */
    private fun updateUI() {
        // salary
        val salary = filters!!.salary
        // A value of 0 or below shows an empty field rather than 0.
        binding!!.salary.setText(if (salary > 0) "" + salary else "")

        // no salary
        binding!!.noSalary.isChecked = !filters!!.isNoSalary

        // show agencies
        binding!!.showAgency.isChecked = !filters!!.isShowAgency

        // pub time
        filters!!.pubTime?.let {
            binding!!.filterPubTime.text = filters!!.pubTime[getLanguage()].asString
        }

        // prof level
        if (filters!!.profLevels?.size() ?: 0 > 0) {
            // The dictionary is re-read on every redraw, which replaces any list the picker
            // returned earlier.
            profLevelList = Gson().fromJson<MutableList<ProfLevel>>(
                DictionaryUtils.getInstance(context, "prof_level.json").values(-1).toString(),
                object : TypeToken<List<ProfLevel>?>() {}.type
            )
            val profLevels = Gson().fromJson<List<ProfLevel>>(filters!!.profLevels,
                object : TypeToken<List<ProfLevel?>?>() {}.type)

            for (profLevel in profLevels) {
                for (i in profLevelList!!.indices) {
                    if (profLevelList!![i].id == profLevel.id) {
                        profLevelList!![i] = profLevel
                    }
                }
            }
            filterProfLevelAdapter!!.setProfLevelList(profLevels)
            binding?.profLevelTitle.gone()
            binding?.profLevelTitleLite.show()
        } else {
            filterProfLevelAdapter?.setProfLevelList(null)
            binding?.profLevelTitle.show()
            binding?.profLevelTitleLite.gone()
        }
        // district
        if (filters!!.districtIds?.size() ?: 0 > 0) {
            // Only object entries are parsed. If the first entry is anything else, the titles
            // switch to their empty state and the adapter keeps what it had.
            if (filters!!.districtIds[0] is JsonObject) {
                districtList = Gson().fromJson(
                    DictionaryUtils.getInstance(context, "district_kyiv.json").values(-1).toString(),
                    object :
                        TypeToken<List<DistrictResponse?>?>() {}.type
                )
                val districts = Gson().fromJson<List<DistrictResponse>>(filters!!.districtIds,
                    object : TypeToken<List<DistrictResponse?>?>() {}.type)
                for (district in districts) {
                    for (i in districtList!!.indices) {
                        if (districtList!![i].id == district.id) {
                            districtList!![i] = district
                        }
                    }
                }
                filterDistrictAdapter!!.setDistrictList(districts)
                binding?.districtTitle.gone()
                binding?.districtTitleLite.show()
            } else {
                binding?.districtTitle.show()
                binding?.districtTitleLite.gone()
            }
        } else {
            // With no districts, the visibility of the district and metro sections follows the
            // same city rule as checkCityId.
            if (filters!!.cityId == 1) {
                binding!!.filterDistrictContainer.visibility = View.VISIBLE
                binding!!.filterMetroContainer.visibility = View.VISIBLE
            } else {
                binding!!.filterDistrictContainer.visibility = View.GONE
                binding!!.filterMetroContainer.visibility = View.GONE
            }
            filterDistrictAdapter!!.setDistrictList(null)
        }
        // schedule
        if (filters!!.scheduleIds?.size() ?: 0 > 0) {
            // scheduleList is rebuilt with only the stored schedules whose id exists in
            // schedule.json, while the adapter shows every stored schedule. If the first entry is
            // not an object, this section changes nothing.
            if (filters!!.scheduleIds[0] is JsonObject) {
                val allSchedule = Gson().fromJson<List<Schedule>>(
                    DictionaryUtils.getInstance(context, "schedule.json").values(-1).toString(),
                    object : TypeToken<List<Schedule?>?>() {}.type
                )
                val newSchedule = Gson().fromJson<List<Schedule>>(
                    filters!!.scheduleIds,
                    object : TypeToken<List<Schedule?>?>() {}.type
                )
                scheduleList = ArrayList()
                for (schedule in newSchedule) {
                    for (i in allSchedule!!.indices) {
                        if (allSchedule!![i].id == schedule.id) {
                            (scheduleList as ArrayList<Schedule>).add(schedule)
                        }
                    }
                }
                filterScheduleTypeAdapter!!.setScheduleList(newSchedule)
                binding?.scheduleTitle.gone()
                binding?.scheduleTitleLite.show()
            }
        } else {
            // With no schedules, the district and metro sections again follow the city rule before
            // the schedule titles reset.
            if (filters!!.cityId == 1) {
                binding!!.filterDistrictContainer.visibility = View.VISIBLE
                binding!!.filterMetroContainer.visibility = View.VISIBLE
            } else {
                binding!!.filterMetroContainer.visibility = View.GONE
                binding!!.filterDistrictContainer.visibility = View.GONE
            }
            binding?.scheduleTitle.show()
            binding?.scheduleTitleLite.gone()
            filterScheduleTypeAdapter!!.setScheduleList(null)
        }
        // metro stations
        if (filters!!.metroIds?.size() ?: 0 > 0) {
            // metroList is created when missing, its stations are replaced from metro_kyiv.json,
            // and the stored stations are overlaid by id. For non-object entries, the titles
            // depend only on whether a branch is chosen.
            if (filters!!.metroIds[0] is JsonObject) {
                if (metroList == null) metroList = MetroList()
                metroList!!.stationsItemList = Gson().fromJson(
                    DictionaryUtils.getInstance(context, "metro_kyiv.json").values(-1).toString(),
                    object : TypeToken<List<StationsItem?>?>() {}.type
                )
                val stationsItems = Gson().fromJson<List<StationsItem>>(filters!!.metroIds,
                    object : TypeToken<List<StationsItem?>?>() {}.type)
                for (stationsItem in stationsItems) {
                    for (i in metroList!!.stationsItemList!!.indices) {
                        if (metroList?.stationsItemList?.get(i)?.id == stationsItem.id) {
                            metroList!!.stationsItemList!![i] = stationsItem
                        }
                    }
                }

                binding!!.branchTitle.show()
                binding!!.branchTitleLite.gone()
                filterMetroAdapter!!.setStationsList(stationsItems)
            } else {
                if (filters!!.isGreenBranchChoose || filters!!.isRedBranchChoose || filters!!.isBlueBranchChoose) {
                    binding!!.branchTitle.show()
                    binding!!.branchTitleLite.gone()
                } else {
                    binding!!.branchTitle.gone()
                    binding!!.branchTitleLite.show()
                }
            }
        } else {
            // With no stations, only the metro section follows the city rule, and the adapter is
            // emptied.
            if (filters!!.cityId == 1) {
                binding!!.filterMetroContainer.visibility = View.VISIBLE
            } else {
                binding!!.filterMetroContainer.visibility = View.GONE
            }
            filterMetroAdapter!!.setStationsList(null)
        }
        // metro branches
        binding?.branchGreen.setVisible(filters!!.isGreenBranchChoose)
        binding?.branchRed.setVisible(filters!!.isRedBranchChoose)
        binding?.branchBlue.setVisible(filters!!.isBlueBranchChoose)
        branchBlue = filters!!.isBlueBranchChoose
        branchRed = filters!!.isRedBranchChoose
        branchGreen = filters!!.isGreenBranchChoose

        // rubrics
        if (filters!!.rubricIds?.size() ?: 0 > 0) {
            // parentRubric and subsRubrics are filled from the filter only while still null, so a
            // choice made earlier in the picker is not overwritten. In the adapter list, an entry
            // with parentId 0 is replaced by its full rubric from rubric.json and every other
            // entry stays a subrubric. For example, [{id: 4, parentId: 0}, {id: 41, parentId: 4}]
            // becomes [Rubric 4, Subrubric 41].
            if (filters!!.rubricIds[0] is JsonObject) {
                if (parentRubric == null)
                    parentRubric = DictionaryUtils.getInstance(context, "rubric.json")
                        .value(filters!!.rubricIds[0].asJsonObject["id"].asInt)
                if (subsRubrics == null)
                    subsRubrics = filters!!.rubricIds

                val subRb = ArrayList<Any?>()
                listOfSubRubrics = Gson().fromJson<MutableList<Subrubric>>(filters!!.rubricIds,
                    object : TypeToken<List<Subrubric?>?>() {}.type)
                listOfSubRubrics?.forEach { sub ->
                    if (sub.parentId == 0) {
                        Gson().fromJson<Rubric>(
                            DictionaryUtils.getInstance(context, "rubric.json").value(sub.id),
                            object : TypeToken<Rubric?>() {}.type
                        ).let { rubric ->
                            subRb.add(rubric)
                        }
                    } else {
                        subRb.add(sub)
                    }
                }
                filterRubricAdapter!!.subRubricList = subRb
                binding?.rubricTitle.gone()
                binding?.rubricTitleLite.show()
            }
        } else {
            // The filter's rubric ids are nulled after each picker answer, so this branch is
            // reached after a pick; a non-empty local list then leaves the adapter as it is.
            if (listOfSubRubrics.isNotNullOrEmpty()) {
                binding?.rubricTitle.show()
                binding?.rubricTitleLite.gone()
            } else {
                filterRubricAdapter!!.subRubricList = null
                binding?.rubricTitle.gone()
                binding?.rubricTitleLite.show()
            }
        }
        // Falls back to an empty label when the filter has no city or no name for the current
        // language.
        binding!!.filterCity.text = filters?.city?.get(getLanguage())?.asString ?: ""
        if (filters!!.cityId == 1 && preferencesPaperDB.latLonAddress != null &&
            preferencesPaperDB.latLonAddress!!.has("address")) {
            val address = preferencesPaperDB.latLonAddress!!["address"].asString
            address.length
        }
    }

    /**
     * Dispatches the answers of pickers and pages by request code. Each branch updates the filter
     * and/or the matching local list, the adapter and the section titles, and queues an analytics
     * change. Any code not listed here goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            // city picker
            Const.REQUEST_SEARCH_CITY_BOTTOM_SHEET -> if (resultCode == Activity.RESULT_OK) {

                // The picked city is resolved through the autocomplete dictionary and saved as the
                // search city. The filter then takes its city from that stored value, and
                // filtersChanged redraws every section for the new city.
                val city = data?.getSerializableExtra("city") as City
                val dicAllSearchCityDB= DicDB(context)
                    .allCitiesAutocompleteDictionary()
                    .value(city.id)
                preferencesPaperDB.setSearchCityId(dicAllSearchCityDB)

                filters!!.setCity(preferencesPaperDB.searchCityFromJson)

                binding!!.filterCity.text = filters!!.city[getLanguage()].asString;
                addAnalyticsChanges("city", city.id.toString())
                filtersChanged();
            }

            // rubric picker
            Const.REQUEST_RUBRIC -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Subrubrics are regrouped under their parents: a parent Rubric from
                    // rubric.json is inserted whenever the parentId differs from the previous
                    // entry's. Parent ids [3, 3, 7] give [Rubric 3, s, s, Rubric 7, s], and a
                    // parent that reappears after another parent gets a second header. The last
                    // element is always the subrubric just added, so the cast to Subrubric holds.
                    if (data != null && data.hasExtra("rubricids")) {
                        listOfSubRubrics = Objects.requireNonNull(data.extras)?.getSerializable("rubricids") as MutableList<Subrubric>?
                        when (listOfSubRubrics?.isNotNullOrEmpty()) {
                            true -> {
                                val newSubRubricList: MutableList<Any> = ArrayList()
                                val rubrics: ArrayList<Int> = ArrayList()
                                val subRubrics: ArrayList<Int> = ArrayList()
                                listOfSubRubrics?.forEach { sub: Subrubric ->
                                    if (newSubRubricList.isEmpty() ||
                                        (newSubRubricList[newSubRubricList.size - 1] as Subrubric).parentId != sub.parentId
                                    ) {
                                        val rubric = Gson().fromJson<Rubric>(
                                            DictionaryUtils.getInstance(context, "rubric.json")
                                                .value(sub.parentId), object : TypeToken<Rubric?>() {}.type
                                        )
                                        newSubRubricList.add(rubric)
                                        rubrics.add(rubric.id)
                                    }
                                    newSubRubricList.add(sub)
                                    subRubrics.add(sub.id)
                                }
                                // The mixed list becomes subsRubrics, and the first subrubric's
                                // parent becomes parentRubric; search() sends both.
                                val jsonObject = Gson().toJson(newSubRubricList)
                                subsRubrics =
                                    JsonParser().parse(jsonObject).asJsonArray
                                listOfSubRubrics?.get(0)?.parentId?.let {
                                    parentRubric = DictionaryUtils.getInstance(context, "rubric.json")
                                        .value(it)
                                }
                                filterRubricAdapter!!.subRubricList = newSubRubricList
                                binding?.rubricTitle.gone()
                                binding?.rubricTitleLite.show()
                                // Parent and subrubric ids are queued as two separate labels, so
                                // both survive in the analytics map.
                                addAnalyticsChanges("rubric", toStringWithoutHooks(rubrics))
                                addAnalyticsChanges("subrubric", toStringWithoutHooks(subRubrics))
                            }

                            else -> setNullRubric()
                        }
                    }

                    // The filter's own rubric fields are cleared after any OK answer, so the
                    // rubric choice leaves this page only through subsRubrics and parentRubric in
                    // the result bundle.
                    filters!!.parentId = null
                    filters!!.rubricIds = null
                }
            }


            // position picker
            Const.REQUEST_POSITION_AUTOCOMPLETE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.hasExtra("position")) {
                        val textForSearch = data.getStringExtra("position")
                        binding!!.inputPosition.setText(textForSearch)
                        filters!!.keywords = textForSearch
                        // A new keyword triggers a new cluster request.
                        textForSearch?.let { viewModel?.getClusters(it) }
                        // Tags chosen for the old keyword no longer apply, so the cluster ids and
                        // the local lists are dropped; the new clusters arrive through observe().
                        setNullClusters()
                        addAnalyticsChanges("keyword", textForSearch)
                    }
                }
                binding!!.inputPosition.clearFocus()
            }

            // cluster tags picker
            Const.REQUEST_CLUSTERS_CODE -> {
                // Replaces the selected tags of the matching cluster only when the answer holds at
                // least one tag; an empty answer keeps the previous tags. The id must exist in
                // checkedClusterList, because first throws otherwise.
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.hasExtra("id")) {
                        val clusterId = data.extras!!.getInt("id")
                        (data.extras!!.getSerializable("cluster_tags") as ArrayList<ClusterTag>?)?.let { tags ->
                            if (tags.size > 0) {
                                checkedClusterList?.first { it.id == clusterId }?.tags = tags
                                // The list is reassigned so the adapter shows the new tags.
                                filterClusterAdapter?.clusterList = checkedClusterList!!
                            }
                        }
                    }
                }
            }
            // search suggestions
            Const.REQUEST_SUGGEST_PAGE -> {
                if (resultCode == Activity.RESULT_OK) {

                    // Quotes are stripped from the returned keyword. An empty keyword clears the
                    // field and sets the state to Initial, which observe() passes over, so the
                    // cluster block keeps its current visibility.
                    if (data!!.hasExtra(ARG_KEYWORD)) {
                        if (!TextUtils.isEmpty(data.getStringExtra(ARG_KEYWORD))) {
                            val textForSearch = data.getStringExtra(ARG_KEYWORD)!!
                                .replace("\"", "")
                            binding!!.inputPosition.setText(textForSearch)
                            filters!!.keywords = textForSearch
                            viewModel?.getClusters(textForSearch)
                            addAnalyticsChanges("keyword", textForSearch)
                        } else {
                            binding!!.inputPosition.setText("")
                            viewModel?.state?.value = DataState.Initial()
                            filters!!.keywords = ""
                            addAnalyticsChanges("keyword", "")
                        }
                        // Runs for both empty and non-empty keywords, so old cluster tags never
                        // carry over to a new query.
                        setNullClusters()
                    }
                }
                binding!!.inputPosition.clearFocus()
            }
            // place autocomplete
            258 -> {
                // Coordinates are stored only when both extras are present; search() prefers them
                // over the stored address.
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.extras != null &&
                        data.hasExtra(LATITUDE_ARG) &&
                        data.hasExtra(LONGITUDE_ARG)
                    ) {
                        latitude = data.extras!!.getDouble(LATITUDE_ARG)
                        longitude = data.extras!!.getDouble(LONGITUDE_ARG)
                    }
                }
                binding!!.inputPosition.clearFocus()
            }
            // district picker
            Const.DISTRICT_REQUEST_CODE -> {
                // Only checked districts are kept. For example, districts 2, 5 and 9 with 5 and 9
                // checked give ids [5, 9] for analytics, the adapter and filters.districtIds. An
                // empty answer, or one with nothing checked, clears the district filter via
                // setEmptyDistrictList. districtList itself keeps every entry, flags included, for
                // the next opening of the picker.
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.extras != null &&
                        data.extras!!.containsKey("districtId")
                    ) {
                        districtList =
                            Objects.requireNonNull(data.extras)!!.getSerializable("districtId")
                                    as MutableList<DistrictResponse>?
                        when (districtList?.isNotNullOrEmpty()) {
                            true -> {
                                val newDistrictList: MutableList<DistrictResponse> = ArrayList()
                                val ids: ArrayList<Int> = ArrayList()
                                districtList!!.forEach { district ->
                                    if (district.isChecked) {
                                        newDistrictList.add(district)
                                        ids.add(district.id)
                                    }
                                }
                                // Queued before the empty check, so an empty choice is recorded as
                                // an empty id list.
                                addAnalyticsChanges("district", toStringWithoutHooks(ids))

                                if (newDistrictList.size != 0) {
                                    filterDistrictAdapter!!.setDistrictList(newDistrictList)
                                    binding!!.filterDistrictContainer.visibility = View.VISIBLE

                                    val jsonObject = Gson().toJson(newDistrictList)
                                    val jsonArray = JsonParser().parse(jsonObject).asJsonArray
                                    filters!!.districtIds = jsonArray
                                    binding?.districtTitleLite.show()
                                    binding?.districtTitle.gone()
                                } else {
                                    setEmptyDistrictList()
                                }
                            }

                            else -> setEmptyDistrictList()
                        }
                    }
                }
            }
            // publication time picker
            Const.PUBLICATION_TIME_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.extras != null && data.extras!!.containsKey("pubTime")) {
                        // The answer is a JSON object string holding a name per language and an
                        // id. When the pubTime extra is missing, the period resets to all time.
                        val filter =
                            JsonParser().parse(data.getStringExtra("pubTime")).asJsonObject
                        binding!!.filterPubTime.text = filter[getLanguage()].asString
                        filters!!.setPubTime(filter)
                        addAnalyticsChanges("period", filter["id"].asInt.toString())
                    } else {
                        filters!!.setPubTime(null)
                        binding?.filterPubTime?.setText(R.string.pub_time_all_time)
                    }
                }
            }
            // schedule picker
            Const.SCHEDULE_TIME_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.extras != null && data.extras!!.containsKey("schedules")) {
                        // The returned list is stored as it is, without filtering by isChecked,
                        // into scheduleList, the adapter and filters.scheduleIds. A missing extra
                        // clears the schedule filter.
                        scheduleList =
                            Objects.requireNonNull(data.extras)!!.getSerializable("schedules") as ArrayList<Schedule>
                        filterScheduleTypeAdapter?.setScheduleList(scheduleList)
                        val jsonObject = Gson().toJson(scheduleList)
                        val jsonArray = JsonParser().parse(jsonObject).asJsonArray
                        filters!!.scheduleIds = jsonArray
                        val ids: ArrayList<Int> = ArrayList()
                        scheduleList?.forEach {
                            ids.add(it.id)
                        }
                        addAnalyticsChanges("schedule", toStringWithoutHooks(ids))

                        binding?.scheduleTitleLite.show()
                        binding?.scheduleTitle.gone()
                    } else {
                        filters!!.setSchedule(null)
                        scheduleList = null
                        filterScheduleTypeAdapter?.setScheduleList(null)
                        binding?.scheduleTitleLite.gone()
                        binding?.scheduleTitle.show()
                    }
                }
            }
            // professional level picker
            Const.PROF_LEVEL_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.extras != null && data.extras!!.containsKey("prof_level")) {
                        // As with districts, only checked levels reach the adapter,
                        // filters.profLevels and analytics, while profLevelList keeps the full
                        // returned list for the picker.
                        profLevelList =
                            Objects.requireNonNull(data.extras)!!.getSerializable("prof_level") as MutableList<ProfLevel>?
                        when (profLevelList?.isNotNullOrEmpty()) {
                            true -> {
                                val newProfLevelList: MutableList<ProfLevel> =
                                    ArrayList<ProfLevel>()
                                for (profLevel in profLevelList!!) {
                                    if (profLevel.isChecked) {
                                        newProfLevelList.add(profLevel)
                                    }
                                }
                                if (newProfLevelList.isNotNullOrEmpty()) {
                                    filterProfLevelAdapter!!.setProfLevelList(newProfLevelList)
                                    val jsonObject = Gson().toJson(newProfLevelList)
                                    val jsonArray = JsonParser().parse(jsonObject).asJsonArray
                                    filters!!.profLevels = jsonArray
                                    val ids = newProfLevelList.map { profLevel -> profLevel.id }
                                    addAnalyticsChanges("prof_level", toStringWithoutHooks(ArrayList(ids)))
                                    binding?.profLevelTitleLite.show()
                                    binding?.profLevelTitle.gone()
                                } else {
                                    setEmptyProfLevelList()
                                }
                            }

                            else -> setEmptyProfLevelList()
                        }
                    }
                }
            }
            // metro picker
            Const.METRO_SELECTION_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data!!.extras != null && data.extras!!.containsKey("metro_list")) {
                        // The branch flags and chips come straight from the answer, before any
                        // station is looked at.
                        metroList = data.extras!!.getSerializable("metro_list") as MetroList?
                        branchBlue = data.extras!!.getBoolean("metro_blue")
                        branchRed = data.extras!!.getBoolean("metro_red")
                        branchGreen = data.extras!!.getBoolean("metro_green")

                        binding?.run {
                            branchBlue?.setVisible(this@FiltersPage.branchBlue)
                        }

                        binding?.branchGreen.setVisible(branchGreen)
                        binding?.branchRed.setVisible(branchRed)

                        when (metroList?.stationsItemList?.isNotNullOrEmpty()) {
                            true -> {
                                // Sized to the full station count, which is the upper bound for
                                // the checked stations.
                                val newMetroList =
                                    metroList?.stationsItemList?.size.let { size ->
                                        ArrayList<StationsItem>(
                                            size ?: 0
                                        )
                                    }
                                val lines = ArrayList<Int>()
                                val ids = ArrayList<Int>()
                                metroList?.stationsItemList?.forEach { station ->
                                    if (station.isChecked) {
                                        newMetroList.add(station)
                                        ids.add(station.id)
                                    }
                                }
                                // For each chosen branch, every station of that branch, checked or
                                // not, is serialized into the filter's branch field, and a number
                                // is added to lines for analytics: 1 for red, 3 for green, 2 for
                                // blue. An unchosen branch is cleared in the filter.
                                if (branchRed) {
                                    val redStations = ArrayList<StationsItem>()
                                    metroList?.stationsItemList?.forEach { station ->
                                        if (station.isRed()) {
                                            redStations.add(station)
                                        }
                                    }
                                    val jsonObject = Gson().toJson(redStations)
                                    val jsonArray = JsonParser().parse(jsonObject).asJsonArray
                                    filters?.setBranchRed(jsonArray)
                                    lines.add(1)
                                } else {
                                    filters?.setBranchRed(null)
                                }
                                if (branchGreen) {
                                    val greenStations = ArrayList<StationsItem>()
                                    metroList?.stationsItemList?.forEach { station ->
                                        if (station.isGreen())
                                            greenStations.add(station)
                                    }
                                    val jsonObject = Gson().toJson(greenStations)
                                    val jsonArray = JsonParser().parse(jsonObject).asJsonArray
                                    filters?.setBranchGreen(jsonArray)
                                    lines.add(3)
                                } else {
                                    filters?.setBranchGreen(null)
                                }
                                if (branchBlue) {
                                    val blueStations = ArrayList<StationsItem>()
                                    metroList?.stationsItemList?.forEach { station ->
                                        if (station.isBlue())
                                            blueStations.add(station)
                                    }
                                    val jsonObject = Gson().toJson(blueStations)
                                    val jsonArray = JsonParser().parse(jsonObject).asJsonArray
                                    filters?.setBranchBlue(jsonArray)
                                    lines.add(2)
                                } else {
                                    filters?.setBranchBlue(null)
                                }
                                // Checked stations become filters.metroIds. With none checked the
                                // station filter is cleared, and the empty-section handling runs
                                // only when no branch is chosen either.
                                if (newMetroList.size > 0) {
                                    filterMetroAdapter!!.setStationsList(newMetroList)
                                    binding!!.filterMetroContainer.visibility = View.VISIBLE
                                    val jsonObject = Gson().toJson(newMetroList)
                                    val jsonArray = JsonParser().parse(jsonObject).asJsonArray
                                    filters!!.metroIds = jsonArray
                                    binding?.branchTitle.gone()
                                    binding?.branchTitleLite.show()
                                } else {
                                    filterMetroAdapter!!.setStationsList(null)
                                    filters!!.metroIds = null
                                    if (branchRed || branchBlue || branchGreen) {
                                        binding?.branchTitle.gone()
                                        binding?.branchTitleLite.show()
                                    } else {
                                        setEmptyMetroStationList()
                                    }
                                }
                                // Stations and lines are queued only when non-empty.
                                if (ids.isNotEmpty()) {
                                    addAnalyticsChanges("metro", "stations", toStringWithoutHooks(ids))
                                }
                                if (lines.isNotEmpty()) {
                                    addAnalyticsChanges("metro", "lines", toStringWithoutHooks(lines))
                                }
                            }
                            else -> setEmptyMetroStationList()
                        }
                    }
                }
            }

            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Applies the page and closes it with the result. Analytics go first: "save" (tagged
     * dynamic_on when any cluster tag is chosen), then every queued change, then one event per
     * cluster. The bundle then gets parentId and rubricids as JSON text, the cluster tags and
     * coordinates set on the filter, and whatever the filter writes. The router closes with the
     * bundle under params.
     */
    private fun search() {
        sendAnalytics("save", if (isDynamicOn()) "dynamic_on" else "")
        sendEvents()
        sendDinamicFilterAnalytics()
        val filter = Bundle()
        if (parentRubric != null && !parentRubric!!.isJsonNull) {
            filter.putString("parentId", parentRubric.toString())
        }
        // Tags of all clusters are merged in list order into one array. If clusters exist but none
        // has tags, an empty array is set on the filter.
        if (checkedClusterList.isNotNullOrEmpty()) {
            JsonArray().let {
                checkedClusterList?.forEach { cluster ->
                    cluster.tags?.forEach { clusterTag ->
                        it.add(clusterTag.json)
                    }
                }
                filters?.setClusterIds(it)
            }
        }
        if (subsRubrics != null && !subsRubrics!!.isJsonNull) {
            filter.putString("rubricids", subsRubrics.toString())
        }

        // Coordinates from the place answer win. Otherwise the stored address is used when it has
        // both keys, and neither source leaves the filter's coordinates unchanged.
        if (latitude != 0.0 && longitude != 0.0) {
            filters!!.latitude = latitude
            filters!!.longitude = longitude
        } else if (preferencesPaperDB.latLonAddress != null &&
            preferencesPaperDB.latLonAddress!!.has("latitude") &&
            preferencesPaperDB.latLonAddress!!.has("longitude")
        ) {
            latitude =
                preferencesPaperDB.latLonAddress!!["latitude"].asDouble
            longitude =
                preferencesPaperDB.latLonAddress!!["longitude"].asDouble
            filters!!.latitude = latitude
            filters!!.longitude = longitude
        }
        // Called after the cluster ids and coordinates are set on the filter, so those values are
        // present when it writes itself into the bundle.
        filters!!.writeTo(filter)
        val intent = Intent()
        intent.putExtra("params", filter)
        callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent)
    }

    /**
     * True as soon as any cluster holds at least one selected tag, and false when there are no
     * clusters.
     */
    private fun isDynamicOn(): Boolean {
        checkedClusterList?.forEach {
            if (it.tags.isNotNullOrEmpty()) return true
        }
        return false
    }

    /**
     * Sends one job_features event per cluster in checkedClusterList. The content is the cluster
     * name and the context is the id followed by its tag ids: cluster 5 with tags 10 and 12 gives
     * "5-10,12". A cluster without tags sends both as empty strings.
     */
    private fun sendDinamicFilterAnalytics() {
        checkedClusterList?.forEach { cluster ->
            val sb = StringBuilder()
            val tags = StringBuilder()
            if (cluster.tags.isNotNullOrEmpty()) {
                if (sb.isNotEmpty())
                    sb.append(",")
                sb.append("${cluster.clusterName}")
                tags.append("${cluster.id}-")
                cluster.tags?.forEachIndexed { index, t ->
                    if (index != 0)
                        tags.append(",")
                    tags.append(t.id)
                }
            }
            sendAnalytics("job_features", sb.toString(), tags.toString())
        }
    }

    private fun callAutocompleteCity() {
        SearchCityBottomSheet.show(parentFragmentManager, this,true)
    }

    /**
     * The suggestion page opens modally with eventContent "filters", and its answer returns as
     * REQUEST_SUGGEST_PAGE.
     */
    private fun openAutocompletePosition() {
        modalActivity(
            NoBarActivity::class.java,
            "/search_suggest",
            Bundle().apply {
                putString(ARG_EVENT_CONTENT, "filters")
            }, Const.REQUEST_SUGGEST_PAGE
        )
    }

    /**
     * Clears the rubric choice both in the filter and in the local copies, so search() sends
     * neither parentId nor rubricids.
     */
    fun setNullRubric() {
        binding?.rubricTitle.gone()
        binding?.rubricTitleLite.show()
        filters!!.parentId = null
        filters!!.rubricIds = null
        listOfSubRubrics = null
        subsRubrics = null
        parentRubric = null
    }

    /**
     * Runs when the keyword changes and when the cluster request fails or returns nothing. The
     * adapter is left untouched.
     */
    fun setNullClusters() {
        filters?.setClusterIds(null)
        checkedClusterList = null
        clusterList = null
    }

    /**
     * Clears the district choice in both the local list and the filter, then switches the titles
     * to their empty state.
     */
    fun setEmptyDistrictList() {
        if (districtList != null) districtList = null
        filters!!.districtIds = null
        binding?.districtTitleLite.gone()
        binding?.districtTitle.show()
    }

    /**
     * Called by the rubric adapter when a subrubric is removed. It unchecks the item, writes it
     * back over the entry with the same id in listOfSubRubrics, and removes the first object with
     * that id from subsRubrics. listOfSubRubrics must be non-null.
     */
    fun deleteSubrubricItem(subrubric: Subrubric) {
        subrubric.isChecked = false
        for (temp in listOfSubRubrics!!.indices) {
            if (listOfSubRubrics!![temp].id == subrubric.id) {
                listOfSubRubrics!![temp] = subrubric
                break
            }
        }
        subsRubrics?.let {
            for (index in 0 until it.size()) {
                if (it[index].isJsonObject && it[index].asJsonObject["id"].asInt == subrubric.id) {
                    subsRubrics?.remove(index)
                    break
                }
            }
        }
    }

    /**
     * Removes a whole rubric. Subrubrics with that parent are removed from the back, so earlier
     * indices stay valid while removing. In subsRubrics, the iterator removes both the parent
     * object (matching id) and its children (matching parentId). Every object in subsRubrics must
     * have both fields.
     */
    fun deleteRubricItem(rubric: Rubric) {
        rubric.isChecked = false
        for (iterator in listOfSubRubrics!!.size - 1 downTo 0) {
            if (listOfSubRubrics!![iterator].parentId == rubric.id) {
                listOfSubRubrics?.removeAt(iterator)
            }
        }
        if (subsRubrics != null) {
            subsRubrics?.let {
                subsRubrics?.iterator()?.run {
                    while (hasNext()) {
                        val item = next()
                        if (item.isJsonObject
                            && (item.asJsonObject["parentId"].asInt == rubric.id || item.asJsonObject["id"].asInt == rubric.id)
                        ) {
                            remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the schedule from the local list by equality and hands the filter a JSON copy tagged
     * with param scheduleIds.
     */
    fun deleteScheduleItem(position: Int, schedule: Schedule) {
        scheduleList?.remove(schedule)
        val jsonObject = Gson().toJson(schedule)
        val json = JsonParser().parse(jsonObject).asJsonObject
        json.addProperty("param", "scheduleIds")
        filters?.removeTag(json)
    }

    /**
     * Unchecks the district, writes it back over the entry with the same id, and hands the filter
     * a JSON copy tagged with param districtIds. districtList must be non-null.
     */
    fun deleteDistrictItem(position: Int, district: DistrictResponse) {
        district.isChecked = false
        val index = districtList!!.indexOfFirst { it.id == district.id }
        if (index >= 0) districtList!![index] = district
        val jsonObject = Gson().toJson(district)
        val json = JsonParser().parse(jsonObject).asJsonObject
        json.addProperty("param", "districtIds")
        filters?.removeTag(json)
    }

    /**
     * Unchecks the level and writes it back over the entry with the same id in profLevelList,
     * which must be non-null; the filter itself is left as it is.
     */
    fun deleteProfLevelItem(position: Int, profLevel: ProfLevel) {
        profLevel.isChecked = false
        val index = profLevelList!!.indexOfFirst { it.id == profLevel.id }
        if (index >= 0) profLevelList!![index] = profLevel
    }

    /**
     * Removes the first tag with the given id from each cluster. The break stops iterating a list
     * right after it has been modified, which would otherwise throw
     * ConcurrentModificationException.
     */
    fun deleteClusterTag(position: Int, clusterTag: ClusterTag) {
        checkedClusterList?.forEach { cluster ->
            cluster.tags?.let { tags ->
                for (tag in tags) {
                    if (tag.id == clusterTag.id) {
                        cluster.tags?.remove(tag)
                        break
                    }
                }
            }
        }
        filterClusterAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears the level choice in both the local list and the filter, then switches the titles to
     * their empty state.
     */
    fun setEmptyProfLevelList() {
        profLevelList = null
        filters!!.profLevels = null
        binding?.profLevelTitleLite.gone()
        binding?.profLevelTitle.show()
    }

    /**
     * Unchecks the station, writes it back over the entry with the same id, and hands the filter a
     * JSON copy tagged with param metroIds. metroList and its stations must be non-null.
     */
    fun deleteMetroStationItem(position: Int, stationsItem: StationsItem) {
        stationsItem.isChecked = false
        val index = metroList!!.stationsItemList!!.indexOfFirst { it.id == stationsItem.id }
        if (index >= 0) metroList!!.stationsItemList!![index] = stationsItem
        val jsonObject = Gson().toJson(stationsItem)
        val json = JsonParser().parse(jsonObject).asJsonObject
        json.addProperty("param", "metroIds")
        filters?.removeTag(json)
    }

    /**
     * Empties the station list but keeps the MetroList object; metroList must be non-null here.
     */
    fun setEmptyMetroStationList() {
        binding?.branchTitle.show()
        binding?.branchTitleLite.gone()
        metroList!!.stationsItemList = ArrayList()
        filters!!.metroIds = null
    }

    /**
     * Same as the back button: "close" is sent, and the queued changes are dropped along with the
     * page.
     */
    override fun onBackPressed() {
        sendAnalytics("close")
        callbacks.getRouter().popOrClose()
    }

    /**
     * One queued analytics entry, with the same fields that firebaseBundle receives.
     */
    data class AnalyticsEvent(
        val eventLabel: String?,
        val eventContent: String? = null,
        val eventContext: String? = null
    )

    /**
     * Sends immediately, unlike addAnalyticsChanges. Keywords and city id are joined by " - ", for
     * example "cook - 5".
     */
    private fun sendAnalytics(
        eventLabel: String,
        eventContent: String? = null,
        eventContext: String? = null
    ) {
        callbacks.getAnalytics()
            .firebaseBundle(
                "search_filter",
                "search",
                "${filters?.keywords ?: ""} - ${filters?.cityId ?: 0}",
                eventLabel,
                eventContent,
                eventContext
            )
    }
    /**
     * Sends every queued change once, in HashMap order, which follows no set sequence.
     */
    private fun sendEvents() {
        analytics.keys.forEach {
            val event = analytics[it]!!
            callbacks.getAnalytics()
                .firebaseBundle(
                    "search_filter",
                    "search",
                    "${filters?.keywords ?: ""} - ${filters?.cityId ?: 0}",
                    event.eventLabel,
                    event.eventContent,
                    event.eventContext
                )
        }
    }
    /**
     * Queues a change under its label, replacing any earlier one: picking a city twice leaves only
     * the last city id.
     */
    private fun addAnalyticsChanges(
        eventLabel: String,
        eventContent: String? = null,
        eventContext: String? = null
    ) {
        analytics[eventLabel] = AnalyticsEvent(eventLabel, eventContent, eventContext)
    }

    override fun deeplink(): String = LINK

    companion object {
        private const val METRO_GREEN_BRANCH_ARG: String = "metro_green"

        private const val METRO_LIST_ARG: String = "metro_list"
        private const val METRO_BLUE_BRANCH_ARG: String = "metro_blue"
        private const val METRO_RED_BRANCH_ARG: String = "metro_red"
        private const val PROF_LEVEL: String = "prof_level"
        private const val POSITION: String = "position"
        const val RUBRIC_IDS: String = "rubricids"
        private const val PARENT_ID = "parentId"
        private const val PUB_TIME = "pubTime"
        /**
         * Extra key read from the suggestion page's answer.
         */
        const val ARG_KEYWORD = "keyWords"
        private const val CITY_ID = "cityId"

        const val ARG_EVENT_CONTENT = "eventContent"
        const val LINK = "/filters"

        private const val ID_ARG = "id"
        /**
         * Extra keys read from the request code 258 answer.
         */
        private const val LATITUDE_ARG = "latitude"
        private const val LONGITUDE_ARG = "longitude"
        private const val ADDRESS_ARG = "address"
    }
}
