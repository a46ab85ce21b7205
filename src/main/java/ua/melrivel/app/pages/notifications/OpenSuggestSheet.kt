/*
 * Opens the suggestion bottom sheet when invoked, through the notifications page's parent fragment
 * manager, passing the page, a request number and a one-entry argument bundle.
 */
package ua.melrivel.app.pages.notifications

import android.os.Bundle
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet

class OpenSuggestSheet(private val page: NotificationsPage) : Function0<Unit> {
    override fun invoke() {
        NewSuggestBottomSheet.show(
            page.parentFragmentManager,
            page,
            301,
            Bundle().apply {
                putString("eventContent", "feedback_search")
            },
        )
    }
}
