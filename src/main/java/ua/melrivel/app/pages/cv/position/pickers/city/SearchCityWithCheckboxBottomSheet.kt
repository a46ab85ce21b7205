/*
 * show builds the sheet, sets its target fragment and style, then adds it. When the dialog
 * appears, its show listener sizes it. onViewCreated binds the list to the view model's cities and
 * highlight LiveData, sends typed text to searchCity, and loads the dictionary cities through
 * setAllCities. Checkbox changes come back through onCityChange, and save publishes the choice.
 */
package ua.melrivel.app.pages.cv.position.pickers.city

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BottomSheetCityPickerWithCheckboxBinding
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Multi-choice city picker for the additional search cities. The choice lives in the
 * activity-scoped CitiesBottomSheetViewModel: save publishes the checked cities and closes the
 * sheet.
 */
class SearchCityWithCheckboxBottomSheet : BottomSheetDialogFragment(),
    CityAdapter.OnCityStateChangeListener {

    /**
     * binding stays null until onCreateView, and every access uses ?., so any use before inflation
     * does nothing.
     */
    private var binding: BottomSheetCityPickerWithCheckboxBinding? = null

    /**
     * The lazy value is cached on first access. If the fragment has no activity at that moment, it
     * stays null for good, and every viewModel?. call after that is skipped.
     */
    private val viewModel by lazy {
        activity?.let {
            ViewModelProvider(it, ViewModelProvider.NewInstanceFactory())
                .get(CitiesBottomSheetViewModel::class.java)
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so the first use of the adapter must
     * come after attachment, as it does in onViewCreated.
     */
    private val adapter by lazy { CityAdapter(requireContext(), this) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCityPickerWithCheckboxBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sizing runs in the show listener, so it takes effect once the dialog is on screen.
        dialog.setOnShowListener { setupRatio(it as BottomSheetDialog) }
        return dialog
    }

    /**
     * Fixes the sheet at 75% of the window height and opens it expanded.
     */
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        // If the design_bottom_sheet container is missing, the method returns and the sheet keeps
        // its default size.
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // The multiply comes before the integer division, so a 1999 px window gives 1999 * 75 /
        // 100 = 1499 px.
        layoutParams?.height = getWindowHeight() * 75 / 100
        bottomSheet.layoutParams = layoutParams
        // The sheet is forced expanded so it opens at the fixed height instead of its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // If context is null, the metrics stay unfilled, heightPixels is 0, and the sheet gets
        // height 0. A non-null context that is not an Activity makes the cast throw.
        val displayMetrics = DisplayMetrics()
        (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.list?.layoutManager = LinearLayoutManager(context)
        binding?.list?.adapter = adapter
        viewModel?.cities?.observe(viewLifecycleOwner) { adapter.setCities(it) }
        // searchCity posts the highlight after the list, so the list is bound again with it.
        viewModel?.highlightSymbols?.observe(viewLifecycleOwner) {
            adapter.setHighlightSymbols(it)
            viewModel?.cities?.value?.let { cities -> adapter.setCities(cities) }
        }
        // Every edit, clearing the field included, sends the whole current text to searchCity.
        binding?.cityInput?.doAfterTextChanged { viewModel?.searchCity(it.toString()) }
        // The checked cities are published before dismiss closes the sheet.
        binding?.save?.setSingleOnClickListener {
            viewModel?.applyCheckedCities()
            dismiss()
        }
        // Cities already chosen come back checked and first (see setAllCities).
        viewModel?.setAllCities(
            Gson().fromJson<List<City>>(
                DicDB(context).allCitiesDictionary().values(-1).toString(),
                object : TypeToken<List<City>>() {}.type
            )
        )
    }

    /**
     * A null city is ignored and does not change the view model.
     */
    override fun onCityChange(changedCity: City?) {
        changedCity?.let { viewModel?.changeCityState(it) }
    }

    companion object {
        fun show(fragmentManager: FragmentManager?, fragment: Fragment) {
            val sheet = SearchCityWithCheckboxBottomSheet()
            // Before the sheet is added, its tag is null, so show is given a null tag. If
            // fragmentManager is null, the sheet is never shown.
            sheet.setTargetFragment(fragment, 280)
            // The style is set before show so it applies when onCreateDialog builds the dialog.
            sheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragmentManager?.let { sheet.show(it, sheet.tag) }
        }
    }
}
