/*
 * Runs one chat room screen. It loads message history in pages over the REST chat API and marks
 * incoming unread messages as read. It follows live socket messages for the current conversation,
 * sends text and apply messages, and fetches toolbar status and vacancy data for the view. Shared
 * state includes the conversation id (set by initChat, either directly or after
 * createConversation), the lastSeen paging cursor, the list of unread ids and a running message
 * counter. The view must be attached with setRootView before most calls, because many callbacks
 * dereference it with !!. clearDisposable ends only the socket subscription and the GraphQL
 * queries, since those are the only ones added to the composite.
 */
package ua.melrivel.app.pages.chat.chat_room

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.GsonBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.math.BigInteger

import javax.inject.Inject

import timber.log.Timber

import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.pages.chat.datamodel.ChatMessage
import ua.melrivel.app.pages.chat.datamodel.CreateConversationBody
import ua.melrivel.app.pages.chat.datamodel.LastUserConversationMessage
import ua.melrivel.app.pages.chat.datamodel.MessageStatus
import ua.melrivel.app.pages.chat.datamodel.Statuses
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.service.LiveMonitoring
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.websockets.RxSocketNotification
import ua.melrivel.app.websockets.model.MessageResp

class ChatPresenter constructor(private val context: Context) : ChatContract.ChatPresenter {
    companion object {
        const val ATTACH = 1
        const val PROF = 2
    }
    /**
     * Stays null until the init block's inject call fills it; every use dereferences it with !!.
     */
    @JvmField @Inject protected var preferencesPaperDB: SharedPreferencesPaperDB? = null
    @JvmField @Inject protected var rxSocketNotification: RxSocketNotification? = null
    @JvmField @Inject protected var localBroadcastManager: LocalBroadcastManager? = null

    private val liveMonitoring: LiveMonitoring
    private var view: ChatContract.View? = null
    /**
     * Created lazily by getCompositeDisposable and set back to null by clearDisposable.
     */
    private var disposables: CompositeDisposable? = null
    private var conversationId: String? = null
    /**
     * Paging cursor passed to getMessages. It is null for the first page and set by onLoadMore for
     * older pages, so showMessages and the error path use it to tell a first load from a later
     * one.
     */
    private var lastSeen: String? = null
    private var user: User? = null
    /**
     * Set while a page request is in flight, so that onLoadMore does not start a second request at
     * the same time.
     */
    private var isLoading: Boolean = false
    /**
     * Chooses the analytics label that setMessageText sends.
     */
    private var isFromVacancy: Boolean = false

    /**
     * Injection runs during construction, so the injected fields are ready before any contract
     * method is called.
     */
    init {
        MelrivelApplication.get(context).appComponent.inject(this)
        liveMonitoring = MelrivelApplication.getLiveMonitoring(context)
    }

    /**
     * Holds the ids of unread messages from the other side. parseMessages replaces it on each
     * page, and changeStatusMessage appends to it for each live message.
     */
    private var idsList: MutableList<String>? = mutableListOf()
    /**
     * Holds the size of the last loaded page. onLoadMore only continues while it is above 0, so an
     * empty page ends paging.
     */
    private var lastCount: Long = 0

    /**
     * Notebook id of the conversation's vacancy, filled by getConversation or createConversation;
     * it is 0 when there is no vacancy.
     */
    private var notebookId: Long = 0

    override fun setIsFromVacancy(isShowVacancy: Boolean) {
        isFromVacancy = isShowVacancy
    }

    override fun getNotebookId(): Long {
        return notebookId
    }

    override fun getConversationId(): String? {
        return conversationId
    }

    /**
     * Each call adds one more socket subscription to the composite, next to any existing one.
     */
    override fun initChat(conversationId: String) {
        this.conversationId = conversationId
        subscribeSocketData()
    }

    override fun setRootView(view: ChatContract.View?) {
        this.view = view
    }

    /**
     * Counts both received and sent messages and is passed to addNewMsg with each one; nothing
     * shown here resets it.
     */
    private var newMessageCount: Int = 0

    /**
     * Filters socket events down to MessageResp items for this conversation on the io scheduler,
     * then handles them on the main thread. Each message is first queued for read marking, then
     * added to the view with the incoming flag true, and finally used to update the input
     * container.
     */
    private fun subscribeSocketData() {
        getCompositeDisposable().add(rxSocketNotification!!
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter { o -> o is MessageResp }
                .map { o -> o as MessageResp }
                .filter { m -> m.checkConversation(conversationId) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer<MessageResp> { o ->
                            changeStatusMessage(o.message!!)
                            newMessageCount++
                            view?.addNewMsg(o.message, true, newMessageCount)
                            isNeedShowInputContainer(o.message)
                        }
                ) { e ->
                    Api.parseErrorSilent(e)
                }
        )
    }

    /**
     * Without a conversation id, the toolbar receives 0 as its last-seen value and no request is
     * made.
     */
    override fun toolbarOnlineStatus() {
        if (!TextUtils.isEmpty(conversationId)) {
            Api.chatApi().getStatuses(conversationId)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccessful && response.body() != null) {
                            // The response body is parsed here with Gson into Statuses, not by the
                            // API layer.
                            val statuses = GsonBuilder().create().fromJson<Statuses>(response.body(), Statuses::class.java)
                            // Only an explicit false shows the last-seen time; any other value
                            // shows the user as online.
                            if(statuses.isIsOnline == false){
                                view!!.setToolbarOnlineStatus(statuses.lastSeen)
                            } else {
                                view!!.showStatusOnline()
                            }
                        }
                    }, { e ->
                        Api.parseErrorSilent(e)
                    })
        } else {
            view!!.setToolbarOnlineStatus(0)
        }
    }

    /**
     * Does nothing when there is no conversation. The analytics label is vacancy_chat when the
     * screen was opened from a vacancy, and chat_list otherwise.
     */
    override fun setMessageText(text: String?, analytics: Analytics) {
        if (!TextUtils.isEmpty(conversationId)) {
            if (isFromVacancy){
                analytics.firebaseBundle("chat_events", "chat", "vacancy_chat", "replied", conversationId)
            } else {
                analytics.firebaseBundle("chat_events", "chat", "chat_list", "replied", conversationId)
            }
            val conversationMessage = LastUserConversationMessage()
            conversationMessage.messageType = "Text"
            conversationMessage.text = text
            Api.chatApi().sendMessage(conversationId, conversationMessage)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ message ->
                        newMessageCount++
                        view?.addNewMsg(message, false, newMessageCount)
                    }, { e ->
                        Api.parseErrorSilent(e)
                        // An HTTP failure passes its status code to the view, and any other
                        // failure passes 0. hideProgress runs only on completion, not on error.
                        if (e is retrofit2.adapter.rxjava.HttpException) {
                            view!!.errorNewMsg(e.code())
                        } else {
                            view!!.errorNewMsg(0)
                        }
                    }, { view!!.hideProgress() })
        }
    }

    /**
     * Sends an Apply message with empty text; a null applyType is sent as 1. Success and error
     * handling match setMessageText.
     */
    override fun setMessageApply(applyId: Int, applyType: Int?) {
        if (!TextUtils.isEmpty(conversationId)) {
            val conversationMessage = LastUserConversationMessage()
                    conversationMessage.messageType = "Apply"
                    conversationMessage.applyType = applyType ?: 1
                    conversationMessage.applyId = applyId
                    conversationMessage.text = ""

            Api.chatApi().sendMessage(conversationId, conversationMessage)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ message ->
                        newMessageCount++
                        view?.addNewMsg(message, false, newMessageCount)
                    }, { e ->
                        Api.parseErrorSilent(e)
                        if (e is retrofit2.adapter.rxjava.HttpException) {
                            view!!.errorNewMsg(e.code())
                        } else {
                            view!!.errorNewMsg(0)
                        }
                    }, { view!!.hideProgress() })
        }
    }

    /**
     * Example: if the last page had 20 messages and no load is running, the cursor is stored as a
     * string and the next page is requested. A null argument becomes the text "null" through
     * toString, so lastSeen is then non-null.
     */
    override fun onLoadMore(lastSeen: BigInteger?) {
        if (lastCount > 0 && !isLoading) {
            this.lastSeen = lastSeen.toString()
            messagesList()
        }
    }

    /**
     * The language flag is true only when the dictionary language is "ua". A null id throws at the
     * !! before any request is made.
     */
    override fun getVacancyById(id: String?) {
        val lang = DictionaryUtils.getLanguage() == "ua"
        val gaClientId = Analytics(context).getGACid()
        Api.get().getVacancy(id!!, lang, gaClientId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful && response.body() != null) {
                        val vacancy = Vacancy(context, response.body())
                        view!!.openVacancy(vacancy)
                    }
                }, { e ->
                    Api.parseErrorSilent(e)
                })
    }

    /**
     * Requests the conversation with type "Regular". It fills notebookId, starts the GraphQL
     * vacancy query when a vacancy is attached, and sets the toolbar, using an empty logo when
     * none is given.
     */
    override fun getConversation(conversationId: String?) {
        if (!TextUtils.isEmpty(conversationId)) {
            Api.chatApi().getConversation(conversationId, "Regular")
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        notebookId = response.vacancy?.notebookId?.toInt()?.toLong()?: 0L
                        response.vacancy?.let { getVacancyGraph(it.vacancyId) }
                        view!!.setToolbarInfo(response.contextName, response.conversationName, response.vacancy?.logo?:"")
                    }, { e ->
                        Api.parseErrorSilent(e)
                    })
        }
    }

    /**
     * initChat must run first so that conversationId is set. Without it, toolbarOnlineStatus and
     * messagesList would skip their work because they check that id. Unlike getConversation, this
     * path does not start getVacancyGraph.
     */
    override fun createConversation(vacancyId: String) {
        val despair = CreateConversationBody(vacancyId)
        Api.chatApi().createConversation(despair)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    initChat(response.conversationId)
                    notebookId = response.vacancy?.notebookId?.toInt()?.toLong()?: 0L
                    toolbarOnlineStatus()
                    messagesList()
                    view?.setToolbarInfo(response.contextName, response.conversationName, response.vacancy?.logo?:"")
                }, { e ->
                    Api.parseErrorSilent(e)
                })
    }

    /**
     * Shows progress and sets isLoading before the request. Parsing runs on the io scheduler,
     * which also starts the read-status request, and the result is delivered on the main thread.
     */
    override fun messagesList() {
        if (!TextUtils.isEmpty(conversationId)) {
            view!!.showProgress()
            isLoading = true
            Api.chatApi().getMessages(conversationId, lastSeen, null)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .map { list -> parseMessages(list) }
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ messages ->
                        isLoading = false
                        showMessages(messages)
                    }, { t ->
                        // On 401 with a stored token, refresh it and reload the messages
                        try {
                            // The cast throws for non-HTTP errors; the catch only logs that, and
                            // the finally block still hides progress and, for the first page, shows
                            // the empty state.
                            if ((t as retrofit2.adapter.rxjava.HttpException).code() == 401
                                    && !TextUtils.isEmpty(preferencesPaperDB!!.authToken)) refresh()
                        } catch (e: Exception) { Timber.e("getChatList ex %s", e.message) }
                        finally {
                            isLoading = false
                            Api.parseErrorSilent(t)
                            view!!.hideProgress()
                            if (lastSeen == null) view?.showEmptyState()
                        }
                    })
        }
    }

    /**
     * Sends one request marking all given ids as Read, and only when the list is non-empty. A null
     * list throws at the !!. On a successful, non-empty response it refreshes the global unread
     * count and reports a read event through the view.
     */
    private fun changeStatusOfMessages(conversationId: String, idsList: List<String>?) {
        val status = MessageStatus(conversationId, idsList, "context", "Read")
        if (!TextUtils.isEmpty(conversationId)) {
            if (idsList!!.isNotEmpty())
            Api.chatApi().changeStatusOfMessages(conversationId, status)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccessful && response.body() != null) {
                            liveMonitoring.updateCountUnread()
                            view!!.sendAnalyticReadMsg()
                        }
                    }, { e ->
                        Api.parseErrorSilent(e)
                    }, {
                        view!!.hideProgress()
                    })
        }
    }

    /**
     * Runs on the io scheduler inside messagesList's map. Example: a page of 3 with one own
     * message, one already Read and one unread from the other side puts 1 id in idsList, sets
     * lastCount to 3 and returns all 3 messages in their original order.
     */
    private fun parseMessages(list: List<ChatMessage>): List<ChatMessage> {
        val newList = mutableListOf<ChatMessage>()
        idsList = mutableListOf()
        for (chatMessage in list) {
            if (!chatMessage.isOwned && chatMessage.status != "Read") {
                idsList!!.add(chatMessage.id.toString())
            }
            newList.add(chatMessage)
        }
        conversationId?.let { changeStatusOfMessages(it, idsList) }
        lastCount = newList.size.toLong()
        return newList
    }

    /**
     * Appends without clearing, so ids from the last page are sent again. Example: 2 ids left from
     * the page plus a new unread message gives a request with 3 ids.
     */
    private fun changeStatusMessage(chatMessage: ChatMessage) {
        if (!chatMessage.isOwned && chatMessage.status != "Read") {
            idsList!!.add(chatMessage.id.toString())
        }
        conversationId?.let { changeStatusOfMessages(it, idsList) }
    }

    /**
     * The second argument to setMessageList is true for older pages, that is, whenever a cursor
     * was used.
     */
    private fun showMessages(messages: List<ChatMessage>) {
        isNeedShowInputContainer(messages)
        view!!.hideProgress()
        // Only an empty first page means an empty chat; an empty older page just ends the paging.
        if (messages.isEmpty() && lastSeen == null) {
            view?.showEmptyState()
        } else {
            view!!.setMessageList(messages, lastSeen != null)
        }
    }

    /**
     * Looks only at the first control of the first message's answer template. "Text" shows the
     * input, "Button" and "Finish" hide it, and any other type leaves the input unchanged.
     */
    private fun isNeedShowInputContainer(messages: List<ChatMessage>) {
        if (messages.isNotEmpty() && messages[0].answerTemplate != null) {
            val type = messages[0].answerTemplate!!.controls[0].type
            when (type) {
                "Text" -> view!!.showInputContainer()
                "Button" -> view!!.hideInputContainer()
                "Finish" -> view!!.hideInputContainer()
            }
        }
    }

    /**
     * A null message shows the input. A message with no template or controls gives a null type and
     * leaves the input as it is.
     */
    private fun isNeedShowInputContainer(message: ChatMessage?) {
        if (message != null) {
            val type = message.answerTemplate?.controls?.get(0)?.type
            when (type) {
                "Text" -> view?.showInputContainer()
                "Button" -> view?.hideInputContainer()
                "Finish" -> view?.hideInputContainer()
            }
        } else {
            view?.showInputContainer()
        }
    }

    /**
     * Replaces a disposed composite so that subscriptions can still be added after clearDisposable
     * has run.
     */
    private fun getCompositeDisposable(): CompositeDisposable {
        if (disposables == null || disposables!!.isDisposed) {
            disposables = CompositeDisposable()
        }
        return disposables!!
    }

    /**
     * Disposing here ends the socket and GraphQL subscriptions; the next add creates a fresh
     * composite.
     */
    override fun clearDisposable() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
            disposables = null
        }
    }

    /**
     * Pairs the published vacancy with the questionnaire found along the nested fragment path.
     * Either one is null when any step of its path is missing, and errors are ignored by the empty
     * consumer.
     */
    override fun getVacancyGraph(vacancyId: String){
        val vacancyAndVacancyQuestionnaireQuery = GetVacancyAndVacancyQuestionnaireQuery(vacancyId)
        getCompositeDisposable().add(Rx2Apollo.from(AplClient.getProzoraApolloClient()
            .query(vacancyAndVacancyQuestionnaireQuery))
            .subscribeOn(Schedulers.io())
            .map { response ->
                val vacancy = response.data?.publishedVacancy()
                var questionnaire: ApplyVacancyQuestionnaire? = null
                response.data?.vacancy()?.candidatesScreening()?.fragments()?.applyVacancyQuestionnaireInfo()?.questionnaire()?.fragments()?.applyVacancyQuestionnaire()?.let {
                    questionnaire = it
                }
                Pair(vacancy, questionnaire)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { pair ->
                    view?.setIsShowAttach(pair.first?.isActive() == true || pair.first?.formApplyCustomUrl()?.isEmpty() == false)
                    view?.setVacancy(pair.first, pair.second)
                },
                Consumer {})
        )
    }

    /**
     * Reached only from the 401 path in messagesList. A non-empty new token is stored, a login
     * broadcast is sent and the same page is requested again.
     */
    private fun refresh() {
        Api.getApiDevMelrivelWithToken().refresh()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful && !TextUtils.isEmpty(response.body())) {
                        preferencesPaperDB!!.setAuthToken(response.body())
                        localBroadcastManager!!.sendBroadcast(Intent("this.rua.service.ACTION_LOGIN"))
                        messagesList()
                    }
                }, { e ->
                    Api.parseErrorSilent(e)
                })
    }
}
