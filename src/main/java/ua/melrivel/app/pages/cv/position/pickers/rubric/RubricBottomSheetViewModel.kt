/*
 * Holds the state shared by the rubric picker screens: the full subrubric list, the last applied
 * selection and one-shot events for going back and closing the sheet. setAllRubric loads a list
 * and re-marks the items whose ids match the last applied selection. changeRubricState copies
 * checkbox changes into that list. applyCheckedRubrics publishes the checked items together with
 * the rubric name only when one or two are checked, and otherwise raises isError.
 */
package ua.melrivel.app.pages.cv.position.pickers.rubric

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ua.melrivel.app.pages.cv.position.pickers.rubric.model.Subrubric
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class RubricBottomSheetViewModel : ViewModel() {

    companion object {
        const val MIN_RUBRIC = 1
        const val MAX_RUBRIC = 2
    }

    val isBackPressed = SingleLiveEvent<Boolean>()
    val dismiss = SingleLiveEvent<Boolean>()
    /**
     * Last applied selection as the rubric name plus its checked subrubrics; setAllRubric reads it
     * on every load to restore the checks.
     */
    val checkedRubric = SingleLiveEvent<Pair<String, ArrayList<Subrubric>?>?>()
    val rubric = SingleLiveEvent<List<Subrubric>?>()
    val isError = MutableLiveData<Boolean>()
    val highlightSymbols = MutableLiveData<String>()
    private var allRubrics = ArrayList<Subrubric>()
    private var rubricName: String = ""
    var parentId = ""

    fun setRubric(text: String) {
        rubricName = text
    }

    fun setAllRubric(list: List<Subrubric>?) {
        list?.let {
            allRubrics = ArrayList(list)
            // Restore the checked state of rubrics that were already selected
            allRubrics.forEach { item ->
                checkedRubric.value?.second?.forEach { second ->
                    if (item.id == second.id) {
                        item.isChecked = true
                    }
                }
            }
            rubric.value = allRubrics
        }
    }

    fun deleteRubric(rubric: Subrubric) {
        // Removes the item from the applied list only; the isChecked flag of the matching item in
        // allRubrics is not touched by this call.
        checkedRubric.value?.second?.remove(rubric)
    }

    fun applyCheckedRubrics() {
        val arrayList: ArrayList<Subrubric> = ArrayList()
        allRubrics.forEach {
            if (it.isChecked == true) {
                arrayList.add(it)
            }
        }
        if (isValid(arrayList)) {
            checkedRubric.value = Pair(rubricName, arrayList)
            setIsError(false)
            dismiss()
        } else {
            setIsError(true)
        }
    }

    private fun isValid(arrayList: ArrayList<Subrubric>): Boolean {
        // Accepts sizes 1 through 2 inclusive: 0 or 3 checked items fail, and 1 or 2 pass.
        return arrayList.size in MIN_RUBRIC until MAX_RUBRIC + 1
    }

    fun changeRubricState(rubric: Subrubric) {
        allRubrics.forEach {
            if(it.id == rubric.id) {
                // Matches by id because the passed item may be a different instance from the one
                // stored in allRubrics.
                it.isChecked = rubric.isChecked
            }
        }
        setIsError(false)
    }

    fun setIsError(state: Boolean) {
        isError.value = state
    }

    fun backPress() {
        isBackPressed.value = true
    }

    fun dismiss() {
        dismiss.value = true
    }
}
