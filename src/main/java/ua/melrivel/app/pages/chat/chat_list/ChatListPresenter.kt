/*
 * Loads the user's regular conversations into the chat list view and keeps them current. chatList
 * requests up to 100 conversations. A non-empty result is shown, and only then does socket
 * listening start, with each incoming socket message reloading the whole list. A 401 with a stored
 * token leads to a token refresh, which saves the new token, broadcasts a login action and calls
 * chatList again. Socket work lives in a recreatable CompositeDisposable, the list request in a
 * separate RxJava 1 subscription, and clearDisposable releases both; setRootView must come before
 * chatList because view is dereferenced with !!.
 */
package ua.melrivel.app.pages.chat.chat_list

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava.HttpException
import timber.log.Timber
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.chat.datamodel.ChatMessage
import ua.melrivel.app.pages.chat.datamodel.ConversationsModel
import ua.melrivel.app.service.LiveMonitoring
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.websockets.RxSocketNotification
import ua.melrivel.app.websockets.model.MessageResp
import javax.inject.Inject

class ChatListPresenter(context: Context) : ChatListContract.ChatListPresenter {
    @JvmField
    @Inject
    var localBroadcastManager: LocalBroadcastManager? = null

    @JvmField
    @Inject
    var rxSocketNotification: RxSocketNotification? = null

    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null
    private var view: ChatListContract.View? = null
    private var disposables: CompositeDisposable? = null
    private var chatListSubscription: rx.Subscription? = null
    private val liveMonitoring: LiveMonitoring

    init {
        // Injection has to run here, before any method touches the injected fields, which stay
        // null until then and are dereferenced with !!.
        MelrivelApplication.get(context).appComponent.inject(this)
        liveMonitoring = MelrivelApplication.getLiveMonitoring(context)
    }

    override fun setRootView(view: ChatListContract.View) {
        this.view = view
    }

    private fun subscribeSocketData() {
        // Only MessageResp items pass the filter, and they reach reloadUpdateConversation on the
        // main thread.
        getCompositeDisposable().add(
            rxSocketNotification!!.toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { o: Any? -> o is MessageResp }
                .map { o: Any? -> o as MessageResp? }
                .map { m: MessageResp? -> m!!.message!! }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { message: ChatMessage -> reloadUpdateConversation(message) }
                ) { e: Throwable -> Api.parseErrorSilent(e) }
        )
    }

    override fun chatList() {
        // Clearing drops the previous socket subscription, so parseChatList adds exactly one new
        // one; each socket message calls chatList again, and without this each reload would stack
        // another listener.
        getCompositeDisposable().clear()
        view!!.showProgress()
        // Cancels a request still in flight, so only the newest response reaches the view.
        chatListSubscription?.unsubscribe()
        chatListSubscription = Api.chatApi().getAll(null, "Regular", 100)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    run {
                        if (list?.list != null && list.list.isNotEmpty())
                            parseChatList(list.list)
                        else
                            view!!.showPlaceHolder()
                    }
                },
                { throwable ->
                    try {
                        // A non-HTTP error makes this cast throw; the catch only logs it, and
                        // finally still reports the error and hides progress.
                        val code = (throwable as HttpException).code()
                        // Example: a 401 with a stored token goes to refresh, a 401 with an empty
                        // token shows the register placeholder, and a 500 shows the plain
                        // placeholder.
                        if (code == 401) {
                            if (!TextUtils.isEmpty(preferencesPaperDB!!.authToken)) {
                                refresh()
                            } else {
                                view!!.showPlaceHolderWithRegister()
                            }
                        } else {
                            view!!.showPlaceHolder()
                        }
                    } catch (e: Exception) {
                        Timber.e("getChatList ex %s", e.message)
                    } finally {
                        Api.parseErrorSilent(throwable)
                        view!!.hideProgress()
                    }
                },
                { view!!.hideProgress() }
            )
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later, so a new one is built
     * when the old one is missing or disposed.
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables!!
    }

    /**
     * The message content is not used; any socket message reloads the full list from the server.
     */
    private fun reloadUpdateConversation(msg: ChatMessage) {
        chatList()
    }

    private fun parseChatList(conversationViewModels: List<ConversationsModel>): List<ConversationsModel> {
        view!!.setConversationList(conversationViewModels)
        // Socket updates begin only after a non-empty list has been shown.
        subscribeSocketData()
        liveMonitoring.updateCountUnread()
        return conversationViewModels
    }

    override fun clearDisposable() {
        chatListSubscription?.unsubscribe()
        chatListSubscription = null
        // The container is disposed and then set to null, so the next call to
        // getCompositeDisposable builds a fresh one.
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
    }

    private fun refresh() {
        Api.getApiDevMelrivelWithToken().refresh()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful) {
                        // An empty body is ignored: no token is stored and the list is not
                        // reloaded.
                        if (!TextUtils.isEmpty(response.body())) {
                            preferencesPaperDB!!.setAuthToken(response.body())
                            // The login broadcast goes out before chatList retries with the new
                            // token.
                            localBroadcastManager!!.sendBroadcast(Intent("this.rua.service.ACTION_LOGIN"))
                            chatList()
                        }
                    } else {
                        // Other failing codes change nothing in the view, and network errors go
                        // only to parseErrorSilent.
                        if (response.code() == 401) {
                            view!!.showPlaceHolderWithRegister()
                        }
                    }
                },
                { e -> Api.parseErrorSilent(e) }
            )
    }

}
