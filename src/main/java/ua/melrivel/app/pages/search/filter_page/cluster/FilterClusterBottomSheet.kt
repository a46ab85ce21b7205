/*
 * Shows a bottom-sheet dialog that lists cluster tags with checkboxes and hands the chosen tags
 * back to the fragment that opened it. The companion show() builds the sheet from the caller's
 * Bundle and registers the caller as target fragment. onViewCreated reads the full tag list, the
 * already-checked tags and an id from those arguments, marks matching tags checked, and gives the
 * list to ClusterAdapter. Apply sends the adapter's checked tags and the same id through the
 * target's onActivityResult before dismissing, while cancel only dismisses.
 */
package ua.melrivel.app.pages.search.filter_page.cluster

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
import java.io.Serializable
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ClusterBottomSheetFragmentBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.ClusterTag
import ua.melrivel.app.pages.search.filter_page.adapters.ClusterAdapter
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class FilterClusterBottomSheet : OpenedBottomSheet() {

    companion object {
        const val CLUSTER_TAGS = "cluster_tags"
        const val CHECKED_CLUSTER_TAGS = "checked_cluster_tags"
        const val CLUSTER_ID = "id"

        /**
         * arg may carry CLUSTER_TAGS and CHECKED_CLUSTER_TAGS as serialized ArrayLists of
         * ClusterTag and an Int under CLUSTER_ID, and any of them may be absent; with a null
         * fragmentManager nothing is shown.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, arg: Bundle) {
            val fragmentFBS = FilterClusterBottomSheet()
            fragmentFBS.arguments = arg
            // The target fragment receives REQUEST_CLUSTERS_CODE as targetRequestCode, so it has to
            // check for this value to tell this result apart.
            fragmentFBS.setTargetFragment(fragment, Const.REQUEST_CLUSTERS_CODE)
            fragmentFBS.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragmentManager?.run { fragmentFBS.show(this, fragmentFBS.tag) }
        }
    }

    private var binding: ClusterBottomSheetFragmentBinding? = null
    private var clusterAdapter: ClusterAdapter? = null
    /**
     * Copied from the arguments into the result unchanged; stays 0 when CLUSTER_ID is absent.
     */
    private var clusterId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.cluster_bottom_sheet_fragment, container, false)
        return binding?.root
    }

    /**
     * Hook for the base sheet; yields null until onCreateView has set binding.
     */
    override fun getMainContainerHeight() = binding?.mainContainer?.height

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        var clusterList: List<ClusterTag>? = null
        var checkedClusterList: List<ClusterTag>? = null

        if (arguments?.containsKey(CLUSTER_TAGS) == true) {
            clusterList = arguments?.getSerializable(CLUSTER_TAGS) as ArrayList<ClusterTag>?
        }

        if (arguments?.containsKey(CHECKED_CLUSTER_TAGS) == true) {
            checkedClusterList = arguments?.getSerializable(CHECKED_CLUSTER_TAGS) as ArrayList<ClusterTag>?
        }

        if (arguments?.containsKey(CLUSTER_ID) == true) {
            clusterId = arguments?.getInt(CLUSTER_ID, 0) ?: 0
        }

        binding!!.list.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        clusterAdapter = ClusterAdapter()
        binding!!.list.adapter = clusterAdapter

        // Each tag is reset to unchecked first, so a flag already set on the passed objects
        // survives only if its id is in the checked list; matching is by id, not identity, e.g.
        // tags with ids 1, 2, 3 and checked tags with id 3 leave only tag 3 checked.
        clusterList?.run {
            for (item in this) {
                item.isChecked = false
                checkedClusterList?.forEach { if (item.id == it.id) item.isChecked = true }
            }
        }
        // A null list, when CLUSTER_TAGS was missing, is handed to the adapter as is.
        clusterAdapter!!.setClusterTagList(clusterList)

        binding!!.cancel.setSingleOnClickListener { dismiss() }

        binding!!.apply.setSingleOnClickListener { apply() }
    }

    private fun apply() {
        val bundle = Bundle()
        // The checked tags are stored under CLUSTER_TAGS even when empty, so the receiver gets an
        // empty collection rather than a missing key.
        val selectedClusters = clusterAdapter!!.getCheckedClusterTags()
        if (selectedClusters.isNotEmpty()) {
            bundle.putSerializable(CLUSTER_TAGS, selectedClusters as Serializable)
        }
        bundle.putSerializable(CLUSTER_TAGS, selectedClusters as Serializable)
        bundle.putInt(CLUSTER_ID, clusterId)
        val intent = Intent()
        intent.putExtras(bundle)
        // Without a target fragment the selection is dropped and the sheet simply closes.
        if (targetFragment != null)
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }
}
