/*
 * Loads a paged notification list from a GraphQL API through Apollo's RxJava 2 bridge, keeping raw
 * nodes in result and mapped UI models in a Compose snapshot list for the screen to observe.
 * getNotifications resets paging and replaces both lists with the first 40 nodes; loadNextPage
 * then appends later pages while the server reports another page, resuming from the endCursor
 * saved from the previous response. The delete and view mutations act on one notification id and
 * ignore their success result, while markSeenNew sends a mutation without input and then notifies
 * live monitoring. Every request runs on the io scheduler, delivers on the main thread and is held
 * in one CompositeDisposable that onCleared disposes.
 */
package ua.melrivel.app.pages.notifications

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import ua.melrivel.app.AcquaintWithNotificationsMutation
import ua.melrivel.app.DeleteNotificationsMutation
import ua.melrivel.app.NotificationsPagingQuery
import ua.melrivel.app.ViewNotificationsMutation
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.pages.notifications.model.NotificationUiModel
import ua.melrivel.app.type.DeleteNotificationsInput
import ua.melrivel.app.type.ViewNotificationsInput

class NotificationsViewModel : ViewModel() {
    /**
     * True only while a first-page load runs; success, null nodes and errors all clear it, and
     * next-page loads never set it.
     */
    val progressState = mutableStateOf(false)
    val isLogged = mutableStateOf(false)

    /**
     * result and resultUiList are cleared and appended together from the same nodes, so the same
     * index in both refers to the same notification.
     */
    val result: MutableList<NotificationsPagingQuery.Node> = arrayListOf()
    val resultUiList: SnapshotStateList<NotificationUiModel> = mutableStateListOf()

    /**
     * Cursor from the last successful page; when it is null or empty the next query is sent
     * without an after argument and starts from the beginning.
     */
    var endCursor: String? = ""
    /**
     * Null until a page arrives; loadNextPage treats null like false and does nothing.
     */
    var isHasNext: Boolean? = null

    private lateinit var compositeDisposable: CompositeDisposable

    init {
        compositeDisposable = CompositeDisposable()
    }

    fun getNotifications(context: Context) {
        // Resetting before the request means a loadNextPage call during this load does nothing,
        // since isHasNext stays null until the response arrives.
        endCursor = null
        isHasNext = null
        progressState.value = true
        val query: NotificationsPagingQuery = NotificationsPagingQuery
            .builder()
            .first(40)
            .build()

        val observable = Rx2Apollo.from(
            AplClient.getProzoraApolloClient().query(
                query
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            observable.subscribe({
                // When data, notifications or nodes is null, the current lists and cursor stay as
                // they were and only the progress flag is cleared.
                if (it.data?.notifications()?.nodes() != null) {
                    endCursor = it.data?.notifications()?.pageInfo()?.endCursor()
                    isHasNext = it.data?.notifications()?.pageInfo()?.hasNextPage()
                    // The old list stays visible during loading and is replaced only once the new
                    // page has arrived.
                    result.clear()
                    resultUiList.clear()
                    it.data?.notifications()?.nodes()?.let { it1 -> result.addAll(it1)
                        // At this point result holds only the new first page, so mapping all of
                        // result maps just those nodes.
                        resultUiList.addAll(mapList(context, result))}
                    progressState.value = false
                } else {
                    progressState.value = false
                }
            }, {
                progressState.value = false
                // Lists and cursor are left unchanged on error; only the throwable is passed on.
                Api.parseErrorSilent(it)
            })
        )
    }

    fun getNextPageNotifications(context: Context) {
        val query: NotificationsPagingQuery = NotificationsPagingQuery
            .builder()
            .let {
                // For example, with endCursor "c1" this builds after("c1").first(40), asking for
                // the 40 nodes that follow c1.
                if (endCursor.isNullOrEmpty().not()) it.after(endCursor)
                else it
            }
            .first(40)
            .build()
        val observable = Rx2Apollo.from(
            AplClient.getProzoraApolloClient().query(
                query
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            observable.subscribe({
                // If nodes are null the response is ignored, so endCursor and isHasNext keep their
                // old values and a later loadNextPage asks for the same page again.
                if (it.data?.notifications()?.nodes() != null) {
                    endCursor = it.data?.notifications()?.pageInfo()?.endCursor()
                    isHasNext = it.data?.notifications()?.pageInfo()?.hasNextPage()
                    // Each page is appended to result, and only its nodes are mapped and appended
                    // to the UI list.
                    it.data?.notifications()?.nodes()?.let { it1 -> result.addAll(it1)
                        resultUiList.addAll(mapList(context, it1))}
                }
            }, {
                Api.parseErrorSilent(it)
            })
        )
    }


    /**
     * Only the server is asked to delete the one id; neither list is changed here, so the shown
     * list stays as it was until getNotifications runs again.
     */
    fun deleteNotification(id: String) {


        val observable = Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                DeleteNotificationsMutation.builder().input(
                    DeleteNotificationsInput.builder()
                        .notificationIds(listOf(id)).build()
                ).build()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            observable.subscribe({

            }, {

                Api.parseErrorSilent(it)
            })
        )
    }


    /**
     * Marks one notification as viewed on the server by sending a single-id list.
     */
    fun makeSeeNotification(id: String) {

        val observable = Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                ViewNotificationsMutation.builder().input(
                    ViewNotificationsInput.builder()
                        .notificationIds(listOf(id)).build()
                ).build()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            observable.subscribe({
            }, {
                Api.parseErrorSilent(it)
            })
        )
    }

    /**
     * The mutation carries no ids; only after it succeeds is makeSeenNotifications called on the
     * live monitoring object returned for this context.
     */
    fun markSeenNew(context: Context) {
        val observable = Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                AcquaintWithNotificationsMutation.builder().build()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


        compositeDisposable.add(
            observable.subscribe({
                MelrivelApplication.getLiveMonitoring(context).makeSeenNotifications()

            }, {
                Api.parseErrorSilent(it)

            })
        )
    }

    private fun mapList(
        context: Context,
        items: List<NotificationsPagingQuery.Node>
    ): List<NotificationUiModel> {

        val localDateTime = Calendar.getInstance()
        return ArrayList<NotificationUiModel>().apply {
            items.forEach {
                // Each node is wrapped with the context, and the output keeps the input order;
                // toList returns a read-only list.
                val model = NotificationUiModel(
                    context,
                    it
                )
                localDateTime.time = model.dateTime
                add(model)
            }
        }.toList()
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing the subscriptions stops pending callbacks from writing to state after the view
        // model is cleared.
        compositeDisposable.dispose()
    }

    fun loadNextPage(context: Context) {
        // With isHasNext true this fetches the next 40 nodes after endCursor.
        if (isHasNext == true) {
            getNextPageNotifications(context)
        }
    }


}
