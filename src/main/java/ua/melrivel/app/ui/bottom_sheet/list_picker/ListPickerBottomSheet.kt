/*
 * Bottom sheet that shows the list held by a ListPickerViewModel and writes the tapped item back
 * into it. The view model is scoped to the host activity, so other code in that activity using
 * this view model class sees the same list and picked-item LiveData. In onViewCreated the view
 * model is fetched before observe(), because observe reads it. After a pick the sheet closes
 * itself.
 */
package ua.melrivel.app.ui.bottom_sheet.list_picker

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
import ua.melrivel.app.ui.bottom_sheet.list_picker.model.ListItemUIModel

class ListPickerBottomSheet : BottomSheetDialogFragment(), ListPickerAdapter.OnItemClickListener {

    var binding: FragmentBottomSheetListPickerBinding? = null
    private var viewModel: ListPickerViewModel? = null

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
        // If the fragment has no activity, viewModel stays null, and the safe calls below make
        // observe and onItemClick do nothing.
        viewModel = activity?.run {
            ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ListPickerViewModel::class.java)
        }
        initUi()
        observe()
    }

    private fun initUi() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
    }

    private fun observe() {
        // Each emission builds a new adapter and submits the whole list to it. The observer stops
        // with the view lifecycle.
        viewModel?.listLiveData?.observe(viewLifecycleOwner) {
            val adapter = ListPickerAdapter(this)
            binding?.recyclerView?.adapter = adapter
            adapter.submitList(it)
        }
    }

    override fun onItemClick(item: ListItemUIModel) {
        // The pick is stored before dismiss, so it is already in the view model when the sheet
        // closes.
        viewModel?.setPickedItem(item)
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            ListPickerBottomSheet().apply {
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
                show(fragmentManager, tag)
            }
        }
    }
}
