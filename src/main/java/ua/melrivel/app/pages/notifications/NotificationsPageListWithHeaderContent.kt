/*
 * Fills a LazyColumn for the notifications page: a title row first, then one row per entry of
 * newItems, drawn as a notification card or a section header depending on the entry's runtime
 * type. Composing the last row asks the page's view model to load the next page, so reaching the
 * end of the list pulls in more data. NotificationItem receives six click callbacks and one delete
 * callback. Every click callback reports the notification as seen to the view model, sets
 * isViewed, logs an analytics click and opens a route. The delete callback removes the entry from
 * the shared items state list.
 */
package ua.melrivel.app.pages.notifications

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.pages.notifications.model.NotificationHeaderUiModel
import ua.melrivel.app.pages.notifications.model.NotificationUiModel
import ua.melrivel.app.pages.notifications.ui.NotificationItem
import ua.melrivel.app.pages.notifications.ui.NotificationItemHeader
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.ui.recycler.ListItem

/**
 * newItems supplies every row that is drawn, while items is changed only by the delete callback,
 * which looks the entry up there. page supplies the view model, router, analytics and activity
 * helpers used by all callbacks.
 */
internal class NotificationsPageListWithHeaderContent(
    private val newItems: List<ListItem>,
    private val items: SnapshotStateList<NotificationUiModel>,
    private val page: NotificationsPage,
    private val context: Context,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The title row is added before any of newItems, so it always sits at index 0. It gets
        // neither a key nor a content type.
        scope.item(
            null,
            null,
            notificationsTitleItem
        )
        // No key is passed and the content-type lambda returns null for every index, so Compose
        // tracks these rows by position and treats them as a single content type.
        scope.items(newItems.size, null, { index: Int ->
            newItems[index]
            null
        }) { index: Int ->
            val item = newItems[index]
            // Request the next page once the last loaded item is composed
            if (index == newItems.size - 1) {
                // Runs when the row enters composition for this list size, not on each
                // recomposition of that row.
                LaunchedEffect(newItems.size) {
                    // The effect is keyed on the list size, so each page that grows newItems
                    // triggers one more load. For example, with 20 entries the load starts from
                    // index 19; once the list grows to 40, it starts again from index 39.
                    val viewModel = page.viewModel
                    viewModel.loadNextPage(context)
                }
            }
            // An entry that is neither a NotificationUiModel nor a NotificationHeaderUiModel
            // composes nothing, but it still takes up a slot in the list.
            if (item is NotificationUiModel) {
                // This is the only click callback that receives a notification id. The id goes
                // into the bundle as a nullable string, and the /cv_apply screen opens through
                // modalActivity before isViewed is set.
                NotificationItem(item, { notificationId: String?, eventId: String ->
                    page.viewModel.makeSeeNotification(item.id)
                    val bundle = Bundle().apply {
                        putString("id", notificationId)
                    }
                    page.modalActivity(NoBarActivity::class.java, "/cv_apply", bundle, 238)
                    item.isViewed = true
                    page.callbacks.getAnalytics().firebaseBundle(
                        "notification",
                        "notification",
                        "click",
                        eventId,
                        null
                    )
                }, { eventId: String ->
                    page.viewModel.makeSeeNotification(item.id)
                    item.isViewed = true
                    val bundle = Bundle().apply {
                        // A null resumeId is stored as 0.
                        putInt("resumeId", item.resumeId?.toInt() ?: 0)
                        putString("speciality", item.resumeName)
                        putString("name", item.resumeName)
                        putString("photo", item.resumePhoto)
                        // The city dictionary is read from DicDB on every click. The name is
                        // looked up by resumeCityId and the current DictionaryUtils language, and
                        // it stays an empty string when the resume has no city id.
                        val dictionary = DicDB(page.getContext()).allCitiesDictionary()
                        val cityName = item.resumeCityId?.let {
                            dictionary
                                .value(it)
                                .get(DictionaryUtils.getLanguage())
                                .asString
                        } ?: ""
                        putString("cityName", cityName)
                    }
                    page.callbacks.getRouter().open(
                        BarActivity::class.java,
                        "/cv_views",
                        bundle
                    )
                    page.callbacks.getAnalytics().firebaseBundle(
                        "notification",
                        "notification",
                        "click",
                        eventId,
                        null
                    )
                    // A null resumeId falls back to an empty string, so the analytics pair always
                    // carries a value.
                    val id = item.resumeId ?: ""
                    page.callbacks.getAnalytics().firebaseBundle(
                        "cv_view",
                        "cv_view",
                        "notification_centre",
                        arrayOf("resumeId" to id)
                    )
                }, { eventId: String ->
                    page.viewModel.makeSeeNotification(item.id)
                    item.isViewed = true
                    val bundle = Bundle().apply {
                        putString(
                            "parentScreen",
                            "instant_push_notification"
                        )
                        // toIntOrNull makes parsing lenient: a null value and a non-numeric one
                        // such as "12a" both become 0, while "345" becomes 345.
                        putInt("id", item.vacancyId
                            ?.toIntOrNull() ?: 0)
                    }
                    page.callbacks.getRouter().open(
                        BarActivity::class.java,
                        "/vacancy",
                        bundle
                    )
                    page.callbacks.getAnalytics().firebaseBundle(
                        "notification",
                        "notification",
                        "click",
                        eventId,
                        null
                    )
                    val id = item.vacancyId ?: ""
                    page.callbacks.getAnalytics().firebaseBundle(
                        "cv_view",
                        "cv_view",
                        "notification_centre",
                        arrayOf("vacancyId" to id)
                    )
                }, { eventId: String ->
                    page.viewModel.makeSeeNotification(item.id)
                    item.isViewed = true
                    val bundle = Bundle().apply {
                        putString(
                            "parentScreen",
                            "instant_push_notification"
                        )
                        putInt("id", item.vacancyId
                            ?.toIntOrNull() ?: 0)
                    }
                    // This callback builds the same bundle as the vacancy callback but sends it to
                    // /saved. It logs two events before navigating.
                    page.callbacks.getAnalytics().firebaseBundle(
                        "notification",
                        "notification",
                        "click",
                        eventId,
                        null
                    )
                    // The second event passes eventId as both of its first two arguments.
                    page.callbacks.getAnalytics()
                        .firebaseBundle(eventId, eventId, "notification", null, null)
                    page.callbacks.getRouter().open(
                        BarActivity::class.java,
                        "/saved",
                        bundle
                    )
                }, { eventId: String ->
                    page.viewModel.makeSeeNotification(item.id)
                    item.isViewed = true
                    page.callbacks.getAnalytics().firebaseBundle(
                        "notification",
                        "notification",
                        "click",
                        eventId,
                        null
                    )
                    // Unlike the other callbacks, this one opens HomeTabsActivity instead of
                    // BarActivity and sends no bundle.
                    page.callbacks.getRouter()
                        .open(HomeTabsActivity::class.java, "/recommended", null)
                }, {
                    page.viewModel.makeSeeNotification(item.id)
                    item.isViewed = true
                    // This callback receives no eventId, so its click event is logged with a fixed
                    // literal.
                    page.callbacks.getAnalytics().firebaseBundle(
                        "notification",
                        "notification",
                        "click",
                        "fdfdf",
                        null
                    )
                    page.callbacks.getRouter().open(
                        BarActivity::class.java,
                        "/account_settings",
                        Bundle().apply {
                            putBoolean("isShowSetMail", true)
                        }
                    )
                }, { eventId: String ->
                    page.viewModel.deleteNotification(item.id)
                    // The deletion is requested from the view model before the local removal.
                    // indexOf matches by equals, so the first equal entry in items is the one
                    // removed.
                    items.removeAt(items.indexOf(item))
                    page.callbacks.getAnalytics().firebaseBundle(
                        "notification",
                        "notification",
                        "cancel",
                        eventId,
                        null
                    )
                })
            } else if (item is NotificationHeaderUiModel) {
                // Section headers show only their title and take no callbacks.
                NotificationItemHeader(
                    text = item.title,
                )
            }
        }
    }
}

/** Adds the notifications page's rows to a LazyColumn, as NotificationsPageListWithHeaderContent lays them out. */
internal fun LazyListScope.listWithHeaderContent(
    newItems: List<ListItem>,
    items: SnapshotStateList<NotificationUiModel>,
    page: NotificationsPage,
    context: Context,
) = NotificationsPageListWithHeaderContent(newItems, items, page, context).invoke(this)
