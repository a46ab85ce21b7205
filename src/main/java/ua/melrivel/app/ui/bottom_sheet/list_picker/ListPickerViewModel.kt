/*
 * Holds the picker's state as two LiveData: listLiveData, the rows a sheet displays, and
 * pickedItemLiveData, the last row chosen. Both setters assign value directly, so they must be
 * called on the main thread.
 */
package ua.melrivel.app.ui.bottom_sheet.list_picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ua.melrivel.app.ui.bottom_sheet.list_picker.model.ListItemUIModel

class ListPickerViewModel : ViewModel() {

    val pickedItemLiveData: MutableLiveData<ListItemUIModel> = MutableLiveData()
    val listLiveData: MutableLiveData<List<ListItemUIModel>> = MutableLiveData()

    fun setList(list: List<ListItemUIModel>) {
        listLiveData.value = list
    }

    fun setPickedItem(itemUIModel: ListItemUIModel) {
        pickedItemLiveData.value = itemUIModel
    }
}
