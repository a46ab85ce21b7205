/*
 * Base item holding an observable checked flag that starts unchecked.
 */
package ua.melrivel.app.pages.account.apply_v2.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class ApplyCvItem(
    val isChecked: MutableState<Boolean> = mutableStateOf(false)
)
