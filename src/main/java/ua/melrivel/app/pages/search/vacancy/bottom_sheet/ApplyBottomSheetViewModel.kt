/*
 * Holds the list of resume items that the apply bottom sheet observes and shows.
 */
package ua.melrivel.app.pages.search.vacancy.bottom_sheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ApplyBottomSheetViewModel : ViewModel() {

    val resumes = MutableLiveData<List<Any>>()


}
