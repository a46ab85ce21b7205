/*
 * Holds the full schedule list and each item's checked flag for the picker. Every change edits the
 * Schedule objects in place, republishes the same list through schedules and clears the error.
 * applyCheckedSchedules collects the checked items into checkedSchedules and requests dismissal,
 * or raises isError when none are checked.
 */
package ua.melrivel.app.pages.cv.position.pickers.schedule_type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ua.melrivel.app.pages.search.filter_page.models.Schedule
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class ScheduleTypeBottomSheetViewModel : ViewModel() {
    val checkedSchedules = SingleLiveEvent<ArrayList<Schedule>>()

    val isError = MutableLiveData<Boolean>()
    val dismiss = SingleLiveEvent<Boolean>()
    val schedules = SingleLiveEvent<List<Schedule>>()
    val highlightSymbols = MutableLiveData<String>()


    private var allSchedules = ArrayList<Schedule>()

    /**
     * Restores earlier choices: each item whose id matches one in checkedSchedules gets isChecked
     * true. On first use checkedSchedules has no value, so nothing is marked.
     */
    fun setAllSchedules(list: List<Schedule>) {
        allSchedules = ArrayList(list)
        for (x in allSchedules) {
            checkedSchedules.value?.forEach {
                if (x.id == it.id)
                    x.isChecked = true
            }
        }
        schedules.value = allSchedules

    }

    /**
     * Removes the item by equality from the applied selection only; its isChecked flag in
     * allSchedules stays as it is.
     */
    fun deleteSchedule(scheduleType: Schedule) {
        checkedSchedules.value?.remove(scheduleType)
    }


    fun applyCheckedSchedules() {
        val checkedSchedules = arrayListOf<Schedule>()
        allSchedules.forEach {
            if (it.isChecked)
                checkedSchedules.add(it)
        }
        // An empty selection keeps the sheet open with the error shown, and checkedSchedules keeps
        // its previous value.
        if (checkedSchedules.isEmpty()) {
            setIsError(true)
            return
        }
        this.checkedSchedules.value = checkedSchedules
        dismiss()
    }

    fun setIsError(state: Boolean) {
        isError.value = state
    }

    fun dismiss() {
        dismiss.value = true
    }

    /**
     * Copies the incoming item's flag onto the stored item with the same id, so the caller may
     * pass a different instance.
     */
    fun changeScheduleState(scheduleType: Schedule) {
        allSchedules.forEach {
            if (it.id == scheduleType.id)
                it.isChecked = scheduleType.isChecked
        }
        schedules.value = allSchedules
        setIsError(false)
    }

    fun checkedAll() {
        allSchedules.forEach {
            it.isChecked = true
        }
        schedules.value = allSchedules
        setIsError(false)
    }

    fun unCheckedAll() {
        allSchedules.forEach {
            it.isChecked = false
        }
        schedules.value = allSchedules
        setIsError(false)
    }
}
