/*
 * Pairs a salary value and int title with a Compose-observable checked flag.
 */
package ua.melrivel.app.pages.search.filter_v2.data

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SalaryUi(
    var salary: Int,
    val title: Int,
    var isChecked: MutableState<Boolean> = mutableStateOf(false)
)
