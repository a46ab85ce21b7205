/*
 * Feeds the profile view an unread chat count from two sources: the value LiveMonitoring already
 * holds, and UnreadCount events on the app's socket notification stream. subscribe first shows the
 * held count, then starts listening, then asks LiveMonitoring to refresh. Every count goes through
 * showChatCount, which sets the counter and the dot together. The subscription is kept in a
 * CompositeDisposable that is cleared when a context that is a LifecycleOwner is destroyed.
 */
package ua.melrivel.app.pages.home.profile

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.chat.datamodel.UnreadCount

/**
 * Keeps the profile's chat badge in step with LiveMonitoring until the host activity ends. The
 * badge shows while any chat message is unread.
 */
class MyProfilePresenter(context: Context, private val view: MyProfileContract.View) :
    MyProfileContract.Presenter {

    private val appComponent = MelrivelApplication.get(context).appComponent
    private val liveMonitoring = MelrivelApplication.getLiveMonitoring(context)
    private val compositeDisposable = CompositeDisposable()

    /**
     * Only a context that is a LifecycleOwner gets this hook. clear disposes the current
     * subscriptions but leaves the container usable.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                compositeDisposable.clear()
            }
        })
    }

    override fun subscribe() {
        // Shows the held value at once, before the stream delivers anything.
        showChatCount(liveMonitoring.countUnread)
        // A null totalUnreadMessagesCount becomes 0, which hides the dot. An error goes to
        // parseErrorSilent and ends this stream.
        compositeDisposable.add(
            appComponent.rxSocketNotification().toObservable()
                .filter { it is UnreadCount }
                .map { ((it as UnreadCount).totalUnreadMessagesCount ?: 0).toLong() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showChatCount(it) }, { Api.parseErrorSilent(it) })
        )
        // This runs after the listener is added, so an UnreadCount that the refresh puts on the
        // stream is caught.
        liveMonitoring.updateCountUnread()
    }

    private fun showChatCount(count: Long) {
        view.showChatCounter(count)
        // For example, a count of 3 sets the counter to 3 and shows the dot, while 0 or less hides
        // the dot.
        if (count > 0) view.showDot() else view.hideDot()
    }
}
