/*
 * Shows a bottom sheet of professional levels for the search filter, lets the user change which
 * levels are checked, and sends the adapter's list back to the fragment that opened it. show()
 * stores the caller's bundle as arguments and registers the caller as target with a request code.
 * onViewCreated reads a list passed under the prof_level key; if that list is missing or empty, it
 * parses a dictionary file with Gson. The adapter holds the working selection between setup and
 * the two buttons, and apply() sends it back through the target's onActivityResult before
 * dismissing.
 */
package ua.melrivel.app.pages.search.filter_page.prof_level_page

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ua.melrivel.app.R
import ua.melrivel.app.databinding.PageProfLevelSelectionBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.search.filter_page.adapters.ProfLevelAdapter
import ua.melrivel.app.pages.search.filter_page.models.ProfLevel
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ProfLevelSelectionBottomSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; onViewCreated dereferences it with !!, so it relies on onCreateView
     * having run first.
     */
    private var binding: PageProfLevelSelectionBinding? = null
    private var profLevelAdapter: ProfLevelAdapter? = null
    /**
     * Only filled from arguments; a null or empty value sends onViewCreated to the dictionary
     * branch.
     */
    private var profLevelList: List<ProfLevel?>? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.page_prof_level_selection, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        val bundle = arguments
        if (bundle != null) {
            // apply() writes an ArrayList under this same key, so a bundle in that shape is what
            // is read back here.
            if (bundle.containsKey(PROF_LEVEL)) profLevelList = bundle.getSerializable(PROF_LEVEL) as List<ProfLevel>?
        }
        binding!!.profLevelList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        profLevelAdapter = ProfLevelAdapter()
        binding!!.profLevelList.adapter = profLevelAdapter
        if (profLevelList == null || profLevelList!!.size == 0) {
            // Fall back to the full dictionary when no selection was passed in
            val dictionaryOutput = DictionaryUtils.getInstance(context, "prof_level.json").values(-1)
            val gson = Gson()
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // ProfLevel objects rather than untyped maps.
            val dictionaryList: List<ProfLevel?>? = gson.fromJson(dictionaryOutput.toString(), object : TypeToken<List<ProfLevel?>?>() {}.type)
            profLevelAdapter!!.setScheduleList(dictionaryList)
        } else {
            profLevelAdapter!!.setScheduleList(profLevelList)
        }
        // Resets the checkboxes inside the adapter; the sheet stays open and nothing is returned.
        binding!!.cancel.setSingleOnClickListener { profLevelAdapter!!.setDefaultCheckbox() }
        binding!!.apply.setSingleOnClickListener { apply() }
    }

    private fun apply() {
        val bundle = Bundle()
        // The list is copied into an ArrayList because putSerializable needs a Serializable type.
        // If the adapter returns null, no key is written and the target gets empty extras.
        if (profLevelAdapter!!.getProfLevelList() != null) bundle.putSerializable(PROF_LEVEL, ArrayList(profLevelAdapter!!.getProfLevelList()))
        val intent = Intent()
        intent.putExtras(bundle)
        // The result is delivered only when both target and activity are present, but dismiss()
        // runs either way.
        if (targetFragment != null && activity != null) {
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
        dismiss()
    }

    companion object {
        const val LINK = "/prof_level_page"
        private const val PROF_LEVEL = "prof_level"
        /**
         * A null fragmentManager means nothing is shown and no result ever comes back; the request
         * code identifies this sheet's result in the target's onActivityResult.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, arg: Bundle) {
            val bottomSheetDialog = ProfLevelSelectionBottomSheet()
            bottomSheetDialog.arguments = arg
            bottomSheetDialog.setTargetFragment(fragment, Const.PROF_LEVEL_REQUEST_CODE)
            bottomSheetDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragmentManager?.let { bottomSheetDialog.show(it, bottomSheetDialog.tag) }
        }
    }
}
