/*
 * Shows a bottom sheet listing cities parsed from a local dictionary, filters the list as the user
 * types, and sends the tapped city back to a target fragment. The companion show stores an
 * optional flag and the target; onViewCreated then loads the cities once into a field that every
 * search reads. Keystrokes pass through an Rx chain (trim, drop repeats, 300 ms debounce, drop
 * empty) into searchCity. Clearing the field skips that chain and restores the full list directly.
 * The flag picks both the source dictionary and the matching strategy.
 */
package ua.melrivel.app.ui.bottom_sheet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import ua.melrivel.app.R
import ua.melrivel.app.databinding.SheetBottomCityPickerBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.cv.trainigs_page.CityAdapter
import ua.melrivel.app.storage.db.DicDB

class SearchCityBottomSheet: BottomSheetDialogFragment(), CityAdapter.CityAdapterListener {

    private var cityAdapter: CityAdapter? = null
    var binding: SheetBottomCityPickerBinding? = null
    /**
     * Stays null until onViewCreated; while it is null or empty, searchCity changes nothing.
     */
    private var cities: List<City>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing runs only when the dialog is shown, once the sheet's container view can be looked
        // up.
        dialog.setOnShowListener { dialogInterface -> setupRatio(dialogInterface as BottomSheetDialog) }
        return dialog
    }

    /**
     * Sets the container's height, then forces the expanded state so the sheet opens at that
     * height instead of peeking.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = bottomSheetDialogDefaultHeight
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Multiplies before dividing so integer math keeps precision, e.g. a 1999 px window gives
     * 149925 / 100 = 1499 px.
     */
    private val bottomSheetDialogDefaultHeight: Int
        get() = getWindowHeight() * 75 / 100

    /**
     * If context is null, the safe calls leave the metrics unset and this returns 0.
     */
    private fun getWindowHeight(): Int {
        // Display height of the hosting activity
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the dialog attaches the root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_city_picker, null, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A true flag selects the autocomplete dictionary; a false flag or no arguments selects
        // the plain one. Either way its values are parsed as a JSON array of City.
        cities = if (arguments != null && arguments?.getBoolean("showAllUkraineItem") == true) {
            Gson().fromJson(
                DicDB(context).allCitiesAutocompleteDictionary().values(-1).toString(),
                object : TypeToken<List<City>>() {}.type)

        } else {
            Gson().fromJson(
                DicDB(context).allCitiesDictionary().values(-1).toString(),
                object : TypeToken<List<City>>() {}.type)
        }

        val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.list?.setLayoutManager(mLayoutManager)

        cityAdapter = CityAdapter(requireContext(), this)
        binding?.list?.setAdapter(cityAdapter)

        if (!CollectionUtils.isEmpty(cities))
            cityAdapter?.setCities(cities!!)

        // The watcher is registered when the chain is subscribed, and every text change emits the
        // raw text.
        Observable.create(Observable.OnSubscribe<String> { subscriber ->
            binding?.cityInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    subscriber.onNext(s.toString())
                }

                override fun afterTextChanged(s: Editable) {
                    // The chain filters out empty queries, so this path alone restores the list.
                    // For example, erasing "Ki" calls searchCity with "", which shows all cities
                    // and clears the highlight.
                    if (binding?.cityInput?.hasFocus() != true)
                        return
                    if (s.toString().trim { it <= ' ' }.isEmpty()) {
                        // Restore the full list when the search is cleared
                        searchCity(s.toString().trim { it <= ' ' })
                    }
                }
            })
        }).map { text -> text.toString().trim { it <= ' ' } } // trim whitespace
            .distinctUntilChanged()
            .debounce(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .filter { query -> !TextUtils.isEmpty(query) } // skip empty text
            .subscribe { query -> searchCity(query) }
    }

    /**
     * With the flag set, matching is delegated to searchCitiesAndRegions. Otherwise only cities
     * whose name starts with the trimmed query, ignoring case, are kept: "ky" matches "Kyiv". A
     * null or empty query resets the list.
     */
    fun searchCity(str: String?) {
        if (!CollectionUtils.isEmpty(cities)) {
            if (!TextUtils.isEmpty(str)) {
                val filteredCities = ArrayList<City>()

                if (cities != null)
                    if (arguments != null && arguments?.getBoolean("showAllUkraineItem") == true) {
                        val searchResult = searchCitiesAndRegions(str!!, cities!!)
                        cityAdapter?.setCities(searchResult, true)
                    } else {
                        for (i in cities!!.indices) {
                            val isStartsWithSearch = cities!![i]?.city?.lowercase()
                                ?.startsWith(str!!.trim({ it <= ' ' }).lowercase())
                                ?: false
                            if (isStartsWithSearch) {
                                filteredCities.add(cities!![i])
                            }
                        }
                        cityAdapter?.setCities(filteredCities)
                   }

                // The highlight gets the query as passed in, untrimmed.
                cityAdapter?.highlightSymbols = str
            } else {
                cityAdapter?.setCities(cities!!)

                cityAdapter?.highlightSymbols = null
            }
        }
    }

    /**
     * The result is an insertion-ordered set, so duplicates under City equality are dropped and
     * the first position wins. Each prefix match that has children (items whose centerId equals
     * its id) is emitted as a group: parent, then prefix children, then substring children sorted
     * by name. Remaining substring matches without a comma are appended afterwards.
     */
    fun searchCitiesAndRegions(query: String, cities: List<City>): List<City> {
        val result = mutableSetOf<City>()
        // City objects are reused across searches, so divider flags from an earlier query are
        // cleared first.
        cities.forEach { it.showDivider = false }
        val startValues = cities.filter {
            it.city?.startsWith(query, ignoreCase = true) == true
        }
        val containsValues = cities.filter {
            it.city?.contains(query, ignoreCase = true) == true
        }

        startValues.forEach { start ->
            val startChildValues = startValues.filter { value -> value.id != start.id && value.centerId == start.id }
            val containsValuesChild = containsValues.filter { value ->
                value.id != start.id && value.centerId == start.id
            }
            if (startChildValues.isNotEmpty() || containsValuesChild.isNotEmpty()) {
                start.showDivider = true
                result.add(start)
                // Prefix children also appear among the substring matches, and the set keeps only
                // their first copy.
                result.addAll(startChildValues + containsValuesChild.sortedBy { it.city })
                // Marks the end of the group so the adapter can draw a divider after it.
                result.last().showDivider = true
            }
        }
        // The non-null assertion holds because containsValues keeps only names that matched.
        containsValues.filter { city ->
            !city.city!!.contains(",")
        }.forEach { containsValue ->
            if (!result.contains(containsValue)) {
                result.add(containsValue)
            }
        }
        return result.toList()
    }

    /**
     * Sends the city as a Serializable under "city" to the target's onActivityResult with the
     * stored request code. The sheet is dismissed even when no target is set.
     */
    override fun onChoose(city: City) {
        // Share selected value
        val intent = Intent()
        val b = Bundle()
        b.putSerializable("city", city)
        intent.putExtras(b)
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        dismiss()
    }

    companion object {

        /**
         * The flag is stored only when true; missing arguments are read as false. Nothing is shown
         * when fragmentManager is null.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, isShowAllUkraine: Boolean = false, requestCode: Int = Const.REQUEST_SEARCH_CITY_BOTTOM_SHEET) {
            var sheet = SearchCityBottomSheet()
            if (isShowAllUkraine) {
                val bundle = Bundle().apply {
                    putBoolean("showAllUkraineItem", isShowAllUkraine)
                }

                sheet.arguments = bundle
            }
            sheet.arguments
            sheet.setTargetFragment(fragment, requestCode)
            sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            if (fragmentManager != null)
                sheet.show(fragmentManager, sheet.tag)
        }
    }
}
