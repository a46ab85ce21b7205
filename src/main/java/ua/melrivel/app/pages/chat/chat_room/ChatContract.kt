/*
 * Defines the two sides of the chat-room screen: a View the screen implements, with calls for
 * filling the toolbar, message list, vacancy card, progress and input area, and a ChatPresenter
 * that loads and sends chat data. Apart from getConversationId and getNotebookId, every presenter
 * method returns nothing. Its results can therefore reach the screen only through calls on the
 * View handed to setRootView, which may be null.
 */
package ua.melrivel.app.pages.chat.chat_room

import java.math.BigInteger
import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.pages.chat.datamodel.ChatMessage
import ua.melrivel.app.promote.Analytics

interface ChatContract {
    interface View {
        fun showStatusOnline()

        fun sendAnalyticReadMsg()

        fun setToolbarOnlineStatus(status: Long)

        fun setToolbarInfo(employerName: String?, empCompanyName: String?, empLogoUrl: String?)

        fun setMessageList(messages: List<ChatMessage>?, append: Boolean)

        fun hideProgress()

        fun hideInputContainer()

        fun showInputContainer()

        fun addNewMsg(message: ChatMessage?, isFromSocket: Boolean, newMessageCount: Int)

        fun errorNewMsg(error: Int)

        fun setVacancy(vacancy: GetVacancyAndVacancyQuestionnaireQuery.PublishedVacancy?, vacancyQuestionnaire: ApplyVacancyQuestionnaire?)

        fun openVacancy(vacancy: Vacancy?)

        fun setVacancyId(vacancyId: String?)

        fun showProgress()

        fun setIsShowAttach(isShow: Boolean?)

        fun showEmptyState()

    }

    interface ChatPresenter {
        fun setRootView(view: View?)

        fun getVacancyById(id: String?)

        fun getVacancyGraph(vacancyId: String)

        fun setMessageText(message: String?, analytics: Analytics)

        fun messagesList()

        fun toolbarOnlineStatus()

        fun getConversation(conversationId: String?)

        fun createConversation(vacancyId: String)

        fun initChat(conversationId: String)

        fun setMessageApply(vacancyQuestionnaireId: Int, cvId: Int?)

        fun getConversationId(): String?

        fun setIsFromVacancy(isFromVacancy: Boolean)

        fun clearDisposable()

        fun getNotebookId(): Long
        /**
         * Takes the same BigInteger? type that ChatAdapter.OnLastListener.loadMore receives, which
         * is the id of the oldest loaded message.
         */
        fun onLoadMore(lastSeen: BigInteger?)

    }
}
