package ua.melrivel.app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.pages.chat.datamodel.UnreadCount;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.ChatWebSocket;
import ua.melrivel.app.websockets.RxSocketNotification;
import ua.melrivel.app.websockets.model.MessageResp;
import ua.melrivel.app.websockets.model.NotificationResp;

/**
 * Live state for the home tabs: the unread chat count and whether new notifications arrived. While
 * a user is signed in it holds the chat WebSocket, whose events come through RxSocketNotification.
 * Its own changes go out on the same bus: an UnreadCount after each count, NotificationsSeen when
 * the notifications were seen.
 */
public class LiveMonitoring {

    @Inject
    SharedPreferencesPaperDB sharedStorage;

    @Inject
    LocalBroadcastManager localBroadcastManager;

    @Inject
    RxSocketNotification rxSocketNotification;

    /**
     * Cleared while a chat screen is open. That screen reads the new messages itself and asks for
     * the count afterwards, so a socket message then does not update the counter.
     */
    private boolean needShowChatNotification = true;
    private long countUnread = 0;
    private boolean hasNewNotifications = false;
    private boolean isGuest = true;
    private ChatWebSocket chatWebSocket;

    /**
     * Login turns the monitoring on; the logout actions turn it off.
     */
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setGuestUser(!Const.ACTION_LOGIN.equals(intent.getAction()));
        }
    };

    public LiveMonitoring(Context context) {
        MelrivelApplication.get(context).getAppComponent().inject(this);
        IntentFilter filter = new IntentFilter(Const.ACTION_LOGIN);
        filter.addAction(Const.ACTION_LOGOUT);
        filter.addAction(Const.ACTION_LOGOUT_SUCCESS);
        localBroadcastManager.registerReceiver(loginReceiver, filter);
        rxSocketNotification.toObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event instanceof NotificationResp) {
                        hasNewNotifications = true;
                    } else if (event instanceof MessageResp && needShowChatNotification) {
                        updateCountUnread();
                    }
                }, Api::parseErrorSilent);
        setGuestUser(!sharedStorage.isLogged());
    }

    public boolean getNeedShowChatNotification() {
        return needShowChatNotification;
    }

    public void setNeedShowChatNotification(boolean needShowChatNotification) {
        this.needShowChatNotification = needShowChatNotification;
    }

    public long getCountUnread() {
        return countUnread;
    }

    public boolean getHasNewNotifications() {
        return hasNewNotifications;
    }

    /**
     * A guest has no chats: the socket closes and both badges are cleared. A signed-in user gets
     * the socket (once) and a fresh count.
     */
    public void setGuestUser(boolean isGuest) {
        this.isGuest = isGuest;
        if (isGuest) {
            if (chatWebSocket != null) {
                chatWebSocket.disconnect();
                chatWebSocket = null;
            }
            countUnread = 0;
            rxSocketNotification.send(new UnreadCount(0));
            makeSeenNotifications();
        } else {
            if (chatWebSocket == null) {
                connectChat();
            }
            updateCountUnread();
        }
    }

    public void makeSeenNotifications() {
        hasNewNotifications = false;
        rxSocketNotification.send(NotificationsSeen.INSTANCE);
    }

    public void updateCountUnread() {
        if (isGuest) {
            return;
        }
        Api.chatApi().counters()
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(counters -> {
                    if (counters != null) {
                        Integer total = counters.getTotalUnreadMessagesCount();
                        countUnread = total != null ? total : 0;
                        rxSocketNotification.send(counters);
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * The socket URL comes from SocketApi. The socket is made on the main thread, because it
     * schedules its reconnects with a Handler of the thread that made it.
     */
    private void connectChat() {
        Api.getSocketApi().connect()
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && !isGuest && chatWebSocket == null) {
                        JsonElement url = response.body() != null ? response.body().get("url") : null;
                        ChatWebSocket socket = new ChatWebSocket(rxSocketNotification)
                                .setToken(url != null && url.isJsonPrimitive() ? url.getAsString() : null);
                        if (socket.initWS()) {
                            chatWebSocket = socket;
                        }
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Sent on the bus once the notifications have been seen.
     */
    public static final class NotificationsSeen {
        public static final NotificationsSeen INSTANCE = new NotificationsSeen();

        private NotificationsSeen() {
        }
    }
}
