/*
 * Shows a bottom-sheet dialog for choosing districts of a city and returns the whole district
 * list, with each item's check state, to the fragment that opened it. The caller's Bundle may
 * carry a city id and a district list; a non-empty list is shown directly, otherwise a
 * DistrictPresenter built with this sheet as its DistrictContract.View is asked to load districts
 * for a positive city id. The sheet implements that view's showProgress, hideProgress and
 * setDistrictList to toggle the spinner and fill the adapter. Apply sends the adapter's current
 * list back through the target's onActivityResult, and cancel dismisses without a result.
 */
package ua.melrivel.app.pages.search.filter_page.district_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BottomSheetDistrictSelectionBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.search.filter_page.adapters.DistrictAdapter
import ua.melrivel.app.pages.search.filter_page.models.DistrictResponse
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class DistrictSelectionBottomSheet : OpenedBottomSheet(), DistrictContract.View {

    private var districtAdapter: DistrictAdapter? = null

    private var binding: BottomSheetDistrictSelectionBinding? = null
    /**
     * Districts passed in under DISTRICT_IDS; when non-empty they are shown as is instead of being
     * loaded again.
     */
    private var districtList: List<DistrictResponse>? = null
    private var cityId = 0

    companion object {
        /**
         * The value stored under this key is a list of DistrictResponse objects, both in the
         * arguments and in the result.
         */
        const val DISTRICT_IDS = "districtId"
        private const val CITY_ID = "cityId"

        /**
         * arg may hold CITY_ID as an Int and DISTRICT_IDS as a serialized List<DistrictResponse>;
         * with a null fragmentManager nothing is shown.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, arg: Bundle) {
            val fragmentFBS = DistrictSelectionBottomSheet()
            fragmentFBS.arguments = arg
            // The target fragment receives DISTRICT_REQUEST_CODE as targetRequestCode.
            fragmentFBS.setTargetFragment(fragment, Const.DISTRICT_REQUEST_CODE)
            fragmentFBS.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragmentManager?.run { fragmentFBS.show(this, fragmentFBS.tag) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_district_selection, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        if (arguments != null) {
            if (arguments?.containsKey(CITY_ID) == true)
                cityId = arguments?.getInt(CITY_ID) ?: 0
            if (arguments?.containsKey(DISTRICT_IDS) == true)
                // The cast is unchecked for the element type, so a list of other objects would
                // only fail once the adapter uses its items.
                districtList = arguments?.getSerializable(DISTRICT_IDS) as List<DistrictResponse>?
        }

        binding!!.cancel.setSingleOnClickListener { dismiss() }

        binding!!.apply.setSingleOnClickListener { apply() }

        binding!!.districtList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        districtAdapter = DistrictAdapter()
        binding!!.districtList.adapter = districtAdapter

        val presenter = DistrictPresenter(this)

        // Loading happens only for a positive city id with a missing or empty list, e.g. cityId 5
        // with no list calls the presenter, cityId 5 with three districts shows those three, and
        // cityId 0 shows whatever list was passed, possibly null.
        if (cityId > 0) {
            if (districtList == null) {
                presenter.getDistrictList(cityId)
            } else if (districtList?.size == 0) {
                presenter.getDistrictList(cityId)
            } else {
                districtAdapter!!.setDistrictList(districtList)
            }
        } else {
            districtAdapter!!.setDistrictList(districtList)
        }
    }

    /**
     * The result is the adapter's full list, checked and unchecked items alike, with the selection
     * carried by each item's isChecked; an empty list is still sent, while a null list sends
     * nothing but the sheet still closes.
     */
    private fun apply() {
        if (districtAdapter!!.getDistrictList() != null) {
            if (districtAdapter?.getDistrictList()?.size ?: 0 > 0) {
                val checkedIds = IntArray(districtAdapter?.getDistrictList()?.size ?: 0)
                for (x in 0 until (districtAdapter?.getDistrictList()?.size ?: 0)) {
                    if (districtAdapter?.getDistrictList()?.get(x)?.isChecked == true)
                        checkedIds[x] = districtAdapter?.getDistrictList()?.get(x)?.id ?: 0
                }
            }

            val intent = Intent()
            val bundle = Bundle()
            // Copying into an ArrayList gives a Serializable value whatever List type the adapter
            // holds.
            bundle.putSerializable(DISTRICT_IDS, ArrayList(districtAdapter?.getDistrictList()!!))

            intent.putExtras(bundle)
            if (targetFragment != null)
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        dismiss()
    }

    /**
     * binding is set in onCreateView and never cleared in this class, so these view callbacks
     * assume the view already exists.
     */
    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    /**
     * Replaces whatever the adapter was showing with the presenter's list.
     */
    override fun setDistrictList(districtList: List<DistrictResponse>) {
        districtAdapter!!.setDistrictList(districtList)
    }
}
