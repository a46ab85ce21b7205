/*
 * Reassigns the current value so observers rerun after in-place changes.
 */
package ua.melrivel.app.utils.extencion

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.notifyObserver() {
    val value = this.value
    this.value = value
}
