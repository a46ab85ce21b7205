/*
 * Holds the section model whose tips the bottom sheet should display.
 */
package ua.melrivel.app.pages.cv.main.bottom_sheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SuccessInputInfoViewModel: ViewModel() {
    val resumeData = MutableLiveData<Any>()
}
