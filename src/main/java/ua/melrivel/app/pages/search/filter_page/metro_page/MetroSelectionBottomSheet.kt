/*
 * Shows a bottom sheet where the user picks metro stations and toggles three branch flags, then
 * returns the edited list and flags to the fragment that opened it. Starting state comes from the
 * fragment arguments. If those hold stations, they are shown at once; otherwise a MetroPresenter
 * built with this view loads them for the city. Typed text runs through an Rx stream that calls
 * searchStation to filter the adapter. apply packs metroList and the flags into an Intent, passes
 * it to the target fragment's onActivityResult with RESULT_OK, and then dismisses.
 */
package ua.melrivel.app.pages.search.filter_page.metro_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.MetroSelectionBottomSheetBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.search.filter_page.adapters.StationMetroAdapter
import ua.melrivel.app.pages.search.filter_page.models.MetroList
import ua.melrivel.app.pages.search.filter_page.models.StationsItem
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class MetroSelectionBottomSheet : OpenedBottomSheet(), MetroContract.View {
    /**
     * Set in onCreateView, and every later method dereferences it with !!, so they must run only
     * after the view exists.
     */
    var binding: MetroSelectionBottomSheetBinding? = null
    private var cityId: Int = 0
    /**
     * Whether to load is decided by stationsItemList, while display and search use metroSorted.
     */
    private var metroList: MetroList?=null
    /**
     * The branch flags are seeded from arguments, mirrored by the checkboxes and written into the
     * result by apply.
     */
    private var blueBranch: Boolean = false
    private var redBranch: Boolean = false
    private var greenBranch: Boolean = false
    private var stationMetroAdapter: StationMetroAdapter?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.metro_selection_bottom_sheet, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Each key is read only when present, so a missing key keeps its default of 0, null or
        // false.
        if (arguments!=null){
            if (arguments!!.containsKey(CITY_ID)){
                cityId = arguments!!.getInt(CITY_ID)
            }
            if (arguments!!.containsKey(METRO_LIST_ARG)){
                metroList = arguments!!.getSerializable(METRO_LIST_ARG) as MetroList?
            }
            if (arguments!!.containsKey(METRO_BLUE_BRANCH_ARG)){
                blueBranch = arguments!!.getBoolean(METRO_BLUE_BRANCH_ARG)
            }
            if (arguments!!.containsKey(METRO_RED_BRANCH_ARG)){
                redBranch = arguments!!.getBoolean(METRO_RED_BRANCH_ARG)
            }
            if (arguments!!.containsKey(METRO_GREEN_BRANCH_ARG)){
                greenBranch = arguments!!.getBoolean(METRO_GREEN_BRANCH_ARG)
            }
        }
        binding!!.metroList.layoutManager = LinearLayoutManager(
            activity, RecyclerView
                .VERTICAL, false
        )
        stationMetroAdapter = StationMetroAdapter()
        binding!!.metroList.adapter = stationMetroAdapter
        // Subscribing attaches a TextWatcher whose onTextChanged pushes every raw text change into
        // the stream.
        val subscribe = rx.Observable.OnSubscribe<String> {
            binding!!.inputStation.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    it.onNext(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    if (binding!!.inputStation.hasFocus()) {
                        val k = s.toString().trim { it <= ' ' }
                        // Cleared input restores the full list (the stream filters out empty terms)
                        if (k.isEmpty()) searchStation(s.toString().trim { it <= ' ' })
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            })
        }
        val observable = rx.Observable.create(subscribe)
        // If the user types "ab", pauses, adds a space and then types "c", the stream sees "ab",
        // "ab" again (dropped as a repeat), then "abc". Only a value followed by 300 ms of quiet
        // reaches searchStation, and the debounce runs on the main thread, so the adapter is
        // touched there.
        observable.map<String> { o: String -> o.trim { it <= ' ' } }
            .distinctUntilChanged()
            .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { s: String -> s.isNotEmpty() }
            .subscribe({ s: String -> searchStation(s) }, { e: Throwable -> Api.parseErrorSilent(e)})
        // The keyboard search action filters at once without waiting for the debounce and consumes
        // the event; any other action is left to the default handling.
        binding!!.inputStation.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchCity = UiUtils.getTextFromEditText(binding!!.inputStation as EditText)
                searchStation(searchCity)
                return@setOnEditorActionListener true
            }
            false
        }
        binding!!.branchBlue.isChecked = blueBranch
        binding!!.branchRed.isChecked = redBranch
        binding!!.branchGreen.isChecked = greenBranch
        // These listeners only update the fields, and nothing is sent back until apply runs.
        binding!!.branchBlue.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            blueBranch = isChecked
        }
        binding!!.branchRed.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            redBranch = isChecked
        }
        binding!!.branchGreen.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            greenBranch = isChecked
        }
        binding!!.cancel.setSingleOnClickListener { view1: View? -> dismiss() }
        binding!!.apply.setSingleOnClickListener { view1: View? -> apply() }
        val metroPresenter: MetroContract.MetroPresenter = MetroPresenter(this)
        // A null metroList or a null station list counts as size 0, so the presenter loads
        // instead. A cityId of 0, which is the default when the argument is missing, leaves the
        // list empty.
        if (metroList?.stationsItemList?.size?:0>0){
            setMetroList(metroList!!)
        } else {
            if (cityId > 0) metroPresenter.getMetroList(cityId)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.white_check, menu)
    }

    /**
     * The check item sends the result, while the home item closes the sheet without sending one.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_check -> {
                apply()
                return true
            }
            android.R.id.home -> {
                dismiss()
                return true
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
    }

    private fun apply() {
        val bundle = Bundle()
        // When the adapter has no list, the bundle stays empty, but RESULT_OK is still delivered
        // with it.
        if (stationMetroAdapter!!.stationsList != null) {
            metroList!!.stationsItemList = stationMetroAdapter!!.stationsList!!
            bundle.putSerializable(METRO_LIST_ARG, metroList)
            bundle.putBoolean(METRO_BLUE_BRANCH_ARG, blueBranch)
            bundle.putBoolean(METRO_RED_BRANCH_ARG, redBranch)
            bundle.putBoolean(METRO_GREEN_BRANCH_ARG, greenBranch)
        }
        val intent = Intent()
        intent.putExtras(bundle)
        // The result goes out only when both the target fragment and the activity are present,
        // while dismiss runs in every case.
        if (targetFragment != null && activity != null) {
            targetFragment!!.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                intent
            )
        }
        dismiss()
    }

    /**
     * Returns without touching the adapter when there is no sorted list or it is empty. The match
     * is a case-insensitive prefix test in the default locale on the trimmed term, so " ab"
     * matches "Abc" but not "Cab", and a station with a null name never matches.
     */
    fun searchStation(s: String) {
        if (metroList == null) return
        if (metroList!!.metroSorted == null) return
        if (metroList!!.metroSorted!!.size <= 0) return
        if (!TextUtils.isEmpty(s)) {
            val stationsItems: MutableList<StationsItem> =
                ArrayList()
            for (i in 0 until metroList!!.metroSorted!!.size) {
                val match = metroList!!.metroSorted!![i].stationName?.lowercase(Locale.getDefault())
                    ?.startsWith(s.trim { it <= ' ' }.lowercase(Locale.getDefault())) ?: false
                if (match) {
                    stationsItems.add(metroList!!.metroSorted!![i])
                }
            }
            stationMetroAdapter!!.setStationsItems(stationsItems)
        } else {
            // An empty term shows the whole sorted list again.
            stationMetroAdapter!!.setStationsItems(metroList!!.metroSorted)
        }
    }

    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    /**
     * Replaces the stored list, makes bottomView visible and shows metroSorted unfiltered,
     * whatever text is already in the search field.
     */
    override fun setMetroList(metroList: MetroList) {
        this.metroList=metroList
        binding!!.bottomView.visibility = View.VISIBLE
        stationMetroAdapter!!.setStationsItems(metroList.metroSorted)
    }


    companion object {
        const val LINK = "/metro_page"
        /**
         * These keys are used both to read the input arguments and to write the result extras, so
         * a returned bundle can be passed back to show unchanged.
         */
        private const val CITY_ID = "cityId"
        private const val METRO_LIST_ARG = "metro_list"
        private const val METRO_BLUE_BRANCH_ARG = "metro_blue"
        private const val METRO_RED_BRANCH_ARG = "metro_red"
        private const val METRO_GREEN_BRANCH_ARG = "metro_green"
        /**
         * The bundle becomes the arguments read in onViewCreated, and the fragment is set as
         * target with METRO_SELECTION_REQUEST_CODE so apply can reply to it. With a null
         * fragmentManager nothing is shown.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, bundle: Bundle) {
            val bottomSheetFragment = MetroSelectionBottomSheet()
            bottomSheetFragment.arguments = bundle
            bottomSheetFragment.setTargetFragment(fragment, Const.METRO_SELECTION_REQUEST_CODE)
            bottomSheetFragment.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragmentManager?.let { bottomSheetFragment.show(it, bottomSheetFragment.tag) }
        }
    }
}
