/*
 * Builds a two-level rubric picker from two cached JSON dictionaries and pre-checks the
 * sub-rubrics passed in through the "rubricids" argument. onViewCreated sets up the adapter first
 * and then fills it, because initData hands its result to the adapter through a null-safe call. On
 * apply, the adapter's checked items go back to the target fragment under the same "rubricids"
 * key, so they can be passed in again the next time the sheet is shown.
 */
package ua.melrivel.app.pages.search.filter_page.bottom_sheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

import ua.melrivel.app.R
import ua.melrivel.app.databinding.RubricBottomSheetFragmentBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.search.filter_page.adapters.RubricAdapter
import ua.melrivel.app.pages.search.filter_page.models.Subrubric
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Lists rubrics with their sub-rubrics and reports the checked ones to the target fragment under
 * request code REQUEST_RUBRIC.
 */
class RubricBottomSheet : OpenedBottomSheet() {

    /**
     * Set in onCreateView; every later access goes through ?., so calls made before that do
     * nothing.
     */
    private var binding: RubricBottomSheetFragmentBinding? = null

    var adapter: RubricAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.rubric_bottom_sheet_fragment, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    private fun initUI() {
        // Order matters: initData assigns adapter.rubricList, and that assignment would be
        // silently skipped if the adapter did not exist yet.
        initAdapter()
        initData()
        binding?.apply?.setSingleOnClickListener { apply() }
        binding?.cancel?.setSingleOnClickListener() { dismiss() }
    }

    private fun initData() {

        val gson: Gson = Gson()

        // A TypeToken carries the generic List<Subrubric> type to Gson, since a plain class
        // literal loses the element type.
        val rubricSearch = object : TypeToken<List<Subrubric>?>() {}.type
        val rubricFullJson = gson.fromJson<List<Subrubric>>(
            DictionaryUtils.getInstance(context, "rubric.json").values(-1).toString(),
            rubricSearch
        )
        val subRubricSearch = object : TypeToken<List<Subrubric>?>() {}.type
        val subRubricFullJson = gson.fromJson<List<Subrubric>>(
            DictionaryUtils.getInstance(context, "subrubric.json").values(-1).toString(),
            subRubricSearch
        )

        // Each pair is a rubric with its sub-rubrics, meaning those whose parentId equals the
        // rubric's id, in dictionary order.
        val result = mutableListOf<Pair<Subrubric, List<Subrubric>>>()

        val oldRubric = arguments?.getSerializable("rubricids") as ArrayList<Subrubric>?

        rubricFullJson.forEach { rubric ->

            val subList = mutableListOf<Subrubric>()


            var countRubric: Int = 0
            subRubricFullJson.forEach { subRubric ->
                if (subRubric.parentId == rubric.id) {

                    // mark sub-rubrics that were selected before
                    if (oldRubric != null) {
                        for (oldSub in oldRubric) {
                            // A previous choice counts only if both id and parentId match; an
                            // entry repeated in the arguments is counted again.
                            if (oldSub.id == subRubric.id &&
                                oldSub.parentId == subRubric.parentId
                                ) {
                                subRubric.isChecked = true
                                countRubric++
                            }
                        }
                    }

                    subList.add(subRubric)



                }
            }

            // a fully selected rubric is checked, a partially selected one is marked
            if (countRubric == subList.size) rubric.isChecked = true
            else if (countRubric > 0) rubric.setisCheckedSubRubric(true)
            // For a rubric with 3 sub-rubrics, 3 matches check the rubric and 2 mark it partially.
            // A rubric with no sub-rubrics gives 0 == 0 and is checked.
            result.add(Pair(rubric, subList))
        }

        adapter?.rubricList = result

    }

    private fun initAdapter() {

        // context!! requires the sheet to be attached, which holds by the time onViewCreated runs.
        adapter = RubricAdapter(context!!)
        binding?.rubricList?.setAdapter(adapter)

    }

    private fun apply() {

        val intentRubric = Intent()
        intentRubric.putExtra("rubricids", adapter?.allChecked)
        // The result is delivered by calling the target fragment's onActivityResult directly,
        // before the sheet is dismissed.
        targetFragment?.onActivityResult(Const.REQUEST_RUBRIC, Activity.RESULT_OK, intentRubric)
        dismiss()
    }


    companion object {

        fun show(fragmentManager: FragmentManager?, fragment: Fragment, arg: Bundle?) {

            val sheet = RubricBottomSheet().apply {
                arguments = arg
                // The target set here is the one apply reports to; with a null fragmentManager the
                // sheet is never shown.
                setTargetFragment(fragment, Const.REQUEST_RUBRIC)
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            }
            fragmentManager?.let {
                sheet.show(it, sheet.tag)
            }

        }

    }

}
