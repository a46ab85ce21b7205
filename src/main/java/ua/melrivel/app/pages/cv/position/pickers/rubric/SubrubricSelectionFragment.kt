/*
 * Shows the sub-rubrics of one parent rubric as a checkable list and routes the user's choices
 * through a view model shared across the hosting activity. The parent arrives as a JSON string
 * argument. Its id selects sub-rubrics from the dictionary database, and those are handed to the
 * view model, whose rubric LiveData in turn fills the adapter. Checkbox changes flow back through
 * onItemChange to the view model, and the apply and back buttons also delegate to it. The adapter
 * is created before initSubRubrics and observe run, so any list the view model emits has somewhere
 * to go.
 */
package ua.melrivel.app.pages.cv.position.pickers.rubric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import ua.melrivel.app.R
import ua.melrivel.app.databinding.FragmentSubRubricSelectionBinding
import ua.melrivel.app.pages.cv.position.pickers.rubric.adapter.SubrubricAdapter
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class SubrubricSelectionFragment : Fragment(), SubrubricAdapter.OnItemStateChangeListener {

    private var binding: FragmentSubRubricSelectionBinding? = null
    private var profSubrubricAdapter: SubrubricAdapter? = null
    private var listOfSubRubrics: List<Subrubric>? = null
    private var rubric: JsonObject? = null
    /**
     * Scoped to the hosting activity so this fragment and other screens of that activity share one
     * instance; it is null while the fragment is not attached.
     */
    private val viewModel: RubricBottomSheetViewModel? by lazy {
        activity?.let {
            ViewModelProvider(
                it,
                ViewModelProvider.NewInstanceFactory()
            ).get(RubricBottomSheetViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sub_rubric_selection,
            container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The parent rubric comes as a JSON string under PARENT_ID; without that argument rubric
        // stays null and initSubRubrics does no id lookup.
        if (arguments?.containsKey(PARENT_ID) == true) {
            val jsonParser = JsonParser()
            //convert String to JsonObject
            rubric = (jsonParser.parse(arguments?.getString(PARENT_ID)).asJsonObject)
            checkRubruc()
        }

        binding?.list?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter must exist before initSubRubrics and observe, because the observer writes
        // the view model's list straight into it.
        profSubrubricAdapter = SubrubricAdapter(this)
        binding?.list?.adapter = profSubrubricAdapter

        binding?.apply?.setSingleOnClickListener {
            viewModel?.applyCheckedRubrics()
        }

        binding?.backButton?.setSingleOnClickListener {
            viewModel?.backPress()
        }
        initSubRubrics()
        observe()
    }

    private fun checkRubruc() {
        if (arguments?.containsKey(PARENT_ID) == true) {

            if (arguments?.containsKey(RUBRIC_IDS) == true) {
                // An optional list of sub-rubrics passed in the arguments, read only when a parent
                // is also present.
                listOfSubRubrics = arguments?.getSerializable(RUBRIC_IDS) as List<Subrubric>?
            }
        }
    }

    private fun observe() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // rather than when the fragment is.
        viewModel?.rubric?.observe(
            viewLifecycleOwner,
            Observer {
                profSubrubricAdapter?.setSubrubRics(it)
            })
        viewModel?.isError?.observe(viewLifecycleOwner, Observer {
            // The error state only recolours errorTextView: red while isError is true, and the
            // normal control colour otherwise.
            context?.let { ctx ->
                binding?.errorTextView?.setTextColor(
                    if (it) {
                        ContextCompat.getColor(
                            ctx,
                            R.color.color_reds_9_d_2627
                        )
                    } else {
                        ContextCompat.getColor(
                            ctx,
                            R.color.colorControlNormal
                        )
                    }
                )
            }
        })
    }

    private fun initSubRubrics() {
        val db = DicDB(context)
        // The parent's integer "id" field selects its children from the dictionary database, and
        // the string form of that result is parsed by Gson into a Subrubric list.
        val pd = rubric?.get(ID)?.asInt?.let { db.allSubrubrics(it) }
        //convert String to list
        val list: List<Subrubric>? =
            Gson().fromJson(pd.toString(), object : TypeToken<List<Subrubric>>() {

            }.type)
        viewModel?.setAllRubric(list)
        // The parent's display name is the field keyed by the current language code. It goes to
        // the view model as the heading and to the adapter.
        rubric?.get(DictionaryUtils.getLanguage())?.asString?.let {
            viewModel?.setRubric(it)
        }
        profSubrubricAdapter?.setRubricName(rubric?.get(DictionaryUtils.getLanguage())?.asString)
    }

    companion object {
        const val LINK = "/sub_rubric_selection_fragment"
        private const val ID = "id"
        private const val RUBRIC_IDS = "rubricids"
        private const val PARENT_ID = "parentId"

    }

    /**
     * Null items from the adapter are dropped; the others are forwarded so the view model updates
     * that sub-rubric's state.
     */
    override fun onItemChange(rubric: Subrubric?) {
        rubric?.let {
            viewModel?.changeRubricState(it)
        }
    }
}
