/*
 * Keeps the checked picker's rows in listLiveData and reports the chosen row through
 * pickedItemLiveData, a SingleLiveEvent. The class is open, so it can be subclassed. Both setters
 * assign value directly and belong on the main thread.
 */
package ua.melrivel.app.ui.bottom_sheet.list_picker_checked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ua.melrivel.app.ui.bottom_sheet.list_picker_checked.model.ListItemCheckedUIModel
import ua.melrivel.app.utils.extencion.SingleLiveEvent

open class ListPickerCheckedViewModel : ViewModel() {

    val pickedItemLiveData: SingleLiveEvent<ListItemCheckedUIModel> = SingleLiveEvent()
    val listLiveData: MutableLiveData<List<ListItemCheckedUIModel>> = MutableLiveData()

    fun setList(list: List<ListItemCheckedUIModel>) {
        listLiveData.value = list
    }

    fun setPickedItem(itemUIModel: ListItemCheckedUIModel) {
        pickedItemLiveData.value = itemUIModel
    }
}
