/*
 * Pairs a view interface for progress, a nullable conversation list and two placeholder variants
 * with a presenter that gets its view through `setRootView`.
 */
package ua.melrivel.app.pages.chat.chat_list

import ua.melrivel.app.pages.chat.datamodel.ConversationsModel

interface ChatListContract {

    interface View {
        fun showProgress()
        fun hideProgress()
        fun setConversationList(conversationsList: List<ConversationsModel>?)
        fun showPlaceHolder()
        fun showPlaceHolderWithRegister()
    }

    interface ChatListPresenter {
        fun chatList()
        fun clearDisposable()
        fun setRootView(view: View)
    }
}
