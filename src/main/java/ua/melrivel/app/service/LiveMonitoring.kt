package ua.melrivel.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import rx.schedulers.Schedulers
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.chat.datamodel.UnreadCount
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.websockets.ChatWebSocket
import ua.melrivel.app.websockets.RxSocketNotification
import ua.melrivel.app.websockets.model.MessageResp
import ua.melrivel.app.websockets.model.NotificationResp

/**
 * Live state for the home tabs: the unread chat count and whether new notifications arrived. While
 * a user is signed in it holds the chat WebSocket, whose events come through RxSocketNotification.
 * Its own changes go out on the same bus: an UnreadCount after each count, NotificationsSeen when
 * the notifications were seen.
 */
class LiveMonitoring(context: Context) {

    @Inject
    lateinit var sharedStorage: SharedPreferencesPaperDB

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var rxSocketNotification: RxSocketNotification

    /**
     * Cleared while a chat screen is open. That screen reads the new messages itself and asks for
     * the count afterwards, so a socket message then does not update the counter.
     */
    var needShowChatNotification = true

    var countUnread: Long = 0
        private set

    var hasNewNotifications = false
        private set

    private var isGuest = true
    private var chatWebSocket: ChatWebSocket? = null

    /**
     * Login turns the monitoring on; the logout actions turn it off.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            setGuestUser(intent.action != Const.ACTION_LOGIN)
        }
    }

    init {
        MelrivelApplication.get(context).appComponent.inject(this)
        val filter = IntentFilter(Const.ACTION_LOGIN)
        filter.addAction(Const.ACTION_LOGOUT)
        filter.addAction(Const.ACTION_LOGOUT_SUCCESS)
        localBroadcastManager.registerReceiver(loginReceiver, filter)
        rxSocketNotification.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                if (event is NotificationResp) {
                    hasNewNotifications = true
                } else if (event is MessageResp && needShowChatNotification) {
                    updateCountUnread()
                }
            }, { Api.parseErrorSilent(it) })
        setGuestUser(!sharedStorage.isLogged())
    }

    /**
     * A guest has no chats: the socket closes and both badges are cleared. A signed-in user gets
     * the socket (once) and a fresh count.
     */
    fun setGuestUser(isGuest: Boolean) {
        this.isGuest = isGuest
        if (isGuest) {
            chatWebSocket?.disconnect()
            chatWebSocket = null
            countUnread = 0
            rxSocketNotification.send(UnreadCount(0))
            makeSeenNotifications()
        } else {
            if (chatWebSocket == null) {
                connectChat()
            }
            updateCountUnread()
        }
    }

    fun makeSeenNotifications() {
        hasNewNotifications = false
        rxSocketNotification.send(NotificationsSeen)
    }

    fun updateCountUnread() {
        if (isGuest) {
            return
        }
        Api.chatApi().counters()
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ counters ->
                if (counters != null) {
                    countUnread = (counters.totalUnreadMessagesCount ?: 0).toLong()
                    rxSocketNotification.send(counters)
                }
            }, { Api.parseErrorSilent(it) })
    }

    /**
     * The socket URL comes from SocketApi. The socket is made on the main thread, because it
     * schedules its reconnects with a Handler of the thread that made it.
     */
    private fun connectChat() {
        Api.getSocketApi().connect()
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val url = response.body()?.get("url")?.asString
                if (response.isSuccessful && !isGuest && chatWebSocket == null) {
                    val socket = ChatWebSocket(rxSocketNotification).setToken(url)
                    if (socket.initWS()) {
                        chatWebSocket = socket
                    }
                }
            }, { Api.parseErrorSilent(it) })
    }

    /**
     * Sent on the bus once the notifications have been seen.
     */
    object NotificationsSeen
}
