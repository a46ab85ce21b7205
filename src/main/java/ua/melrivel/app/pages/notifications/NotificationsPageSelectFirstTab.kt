/*
 * Switches the hosting HomeTabsActivity to its first tab; does nothing under any other activity.
 */
package ua.melrivel.app.pages.notifications

import ua.melrivel.app.activities.home_tabs.HomeTabsActivity

internal class NotificationsPageSelectFirstTab(
    private val page: NotificationsPage,
) : Function0<Unit> {
    override fun invoke() {
        (page.getActivity() as? HomeTabsActivity)?.currentItem = 0
    }
}
