/*
 * Declares an empty ViewModel with no state or methods of its own.
 */
package ua.melrivel.app.pages.cv

import androidx.lifecycle.ViewModel

class BaseCVMainViewModel: ViewModel() {
}
