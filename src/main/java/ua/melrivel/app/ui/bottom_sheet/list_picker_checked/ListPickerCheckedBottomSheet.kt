/*
 * Bottom sheet for the checked list. It shows the rows from a ListPickerCheckedViewModel scoped to
 * the host activity. On a tap it stores the item as the picked one and dismisses itself. Because
 * of the activity scope, the list set through that view model elsewhere in the activity is what
 * appears here, and the pick can be read there after the sheet closes. onViewCreated fetches the
 * view model first, then sets the layout manager and starts observing.
 */
package ua.melrivel.app.ui.bottom_sheet.list_picker_checked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.FragmentBottomSheetListPickerBinding
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.model.ListItemCheckedUIModel

class ListPickerCheckedBottomSheet : BottomSheetDialogFragment(), ListPickerAdapter.OnItemClickListener {

    private var binding: FragmentBottomSheetListPickerBinding? = null
    private var viewModel: ListPickerCheckedViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetListPickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = activity?.run {
            // Returns the activity's existing instance of this class if one was already created,
            // so the state outlives the sheet being dismissed and reopened.
            ViewModelProvider(this).get(ListPickerCheckedViewModel::class.java)
        }
        initUi()
        observe()
    }

    private fun initUi() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun observe() {
        viewModel?.listLiveData?.observe(viewLifecycleOwner) {
            val adapter = ListPickerAdapter(this)
            binding?.recyclerView?.adapter = adapter
            adapter.submitList(it)
        }
    }

    override fun onItemClick(item: ListItemCheckedUIModel) {
        viewModel?.setPickedItem(item)
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            ListPickerCheckedBottomSheet().apply {
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                show(fragmentManager, tag)
            }
        }
    }
}
