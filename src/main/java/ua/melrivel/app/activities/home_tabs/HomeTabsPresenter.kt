package ua.melrivel.app.activities.home_tabs

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.chat.datamodel.UnreadCount
import ua.melrivel.app.service.LiveMonitoring
import ua.melrivel.app.websockets.model.NotificationResp

/**
 * Keeps the tab badges in step with LiveMonitoring while the tabs screen lives. The chat dot shows
 * while any chat message is unread.
 */
class HomeTabsPresenter(context: Context, private val view: HomeTabsContract.View) :
    HomeTabsContract.Presenter {

    private val appComponent = MelrivelApplication.get(context).appComponent
    private val liveMonitoring = MelrivelApplication.getLiveMonitoring(context)
    private val compositeDisposable = CompositeDisposable()

    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                compositeDisposable.clear()
            }
        })
    }

    /**
     * Shows the current state, then follows its changes. The stored account decides whether the
     * chats are monitored at all, which also asks for a fresh unread count.
     */
    override fun subscribe() {
        showChatCount(liveMonitoring.countUnread)
        if (liveMonitoring.hasNewNotifications) view.showNotifyDot() else view.hideNotifyDot()
        compositeDisposable.add(
            appComponent.rxSocketNotification().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    when (event) {
                        is UnreadCount -> showChatCount((event.totalUnreadMessagesCount ?: 0).toLong())
                        is NotificationResp -> view.showNotifyDot()
                        is LiveMonitoring.NotificationsSeen -> view.hideNotifyDot()
                    }
                }, { Api.parseErrorSilent(it) })
        )
        liveMonitoring.setGuestUser(!appComponent.paperDb().isLogged())
    }

    private fun showChatCount(count: Long) {
        view.showChatCounter(count)
        if (count > 0) view.showDot() else view.hideDot()
    }
}
