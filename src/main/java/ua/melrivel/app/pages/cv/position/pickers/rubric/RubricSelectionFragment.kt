/*
 * Shows the top-level rubric list in a vertical RecyclerView and passes each choice on to a
 * listener as a JsonElement. The fragment is itself the OnChooseListener given to RubricAdapter,
 * so taps in the adapter reach onChoose and are forwarded to whatever listener the host bottom
 * sheet has set.
 */
package ua.melrivel.app.pages.cv.position.pickers.rubric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import ua.melrivel.app.R
import ua.melrivel.app.adapters.RubricAdapter
import ua.melrivel.app.databinding.FragmentRubricSelectionBinding
import ua.melrivel.app.storage.cache.OnChooseListener

class RubricSelectionFragment :
    Fragment(),
    OnChooseListener {

    private var binding: FragmentRubricSelectionBinding? = null
    var listener: OnChooseListener? = null

    companion object {
        const val LINK = "/rubric_selection_fragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rubric_selection,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.list?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.list?.adapter = RubricAdapter(context, null, this)

    }

    override fun onChoose(item: JsonElement) {
        // Does nothing when no listener is set, for example before the host sheet attaches one.
        listener?.onChoose(item)
    }
}
