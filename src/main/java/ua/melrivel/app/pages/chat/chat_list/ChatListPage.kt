package ua.melrivel.app.pages.chat.chat_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.databinding.PageChatListBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.chat.datamodel.ConversationsModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ChatListPage : Base(), ChatListContract.View {
    init {
        layout_2 = R.layout.page_chat_list
    }

    private var chatListAdapter: ChatListAdapter? = null
    private var binding: PageChatListBinding? = null
    private var presenter: ChatListContract.ChatListPresenter? = null

    companion object {
        const val LINK = "/chat_list_page"
        private const val ID = "id"
        private const val PREVIOUS_SCREEN = "previousScreen"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_chat_list, container, false)
        binding?.progress?.apply {
            // The composition is disposed with the fragment's view lifecycle, so it is rebuilt on
            // each onCreateView and never outlives the inflated binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ChatListPageProgress() }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbacks.getTitler().setTitle(getString(R.string.chat_list_title))
        chatListAdapter = ChatListAdapter(requireContext())
        binding?.list?.layoutManager = LinearLayoutManager(context)
        binding?.list?.adapter = chatListAdapter
        presenter = ChatListPresenter(requireContext())
        presenter?.setRootView(this)
        // The cast expects each row's tag to hold its ConversationsModel; any other tag throws
        // here.
        chatListAdapter?.setOnClickListener(View.OnClickListener { v ->
            val entry = v.tag as ConversationsModel
            callbacks.getAnalytics()
                .firebaseBundle(
                    "chat_events",
                    "chat",
                    "chat",
                    "open",
                    entry.conversationId
                )
            val bundle = Bundle()
            bundle.putString("conversationId", entry.conversationId)
            bundle.putString("vacancyId", entry.vacancy?.vacancyId)
            bundle.putString("contextName", entry.conversationName)
            bundle.putString("conversationDisplayName", entry.contextName)
            bundle.putString("avatarUrl", entry.avatarUrl)
            // The ID entry is added only when the conversation has a vacancy.
            entry.vacancy?.let { bundle.putLong(ID, it.notebookId) }
            callbacks.getRouter().open(NoBarActivity::class.java, "/chat", bundle)
        })
    }

    override fun onResume() {
        super.onResume()

        callbacks.getAnalytics().screen("chat_list")
        presenter?.chatList()
        // Chat notifications are suppressed while this list is on screen and turned back on in
        // onPause.
        MelrivelApplication.getLiveMonitoring(context).needShowChatNotification = false
    }

    override fun onPause() {
        // Stops socket updates before the page leaves the foreground; onResume reloads the list
        // and subscribes again.
        presenter?.clearDisposable()
        super.onPause()
        MelrivelApplication.getLiveMonitoring(context).needShowChatNotification = true
    }

    override fun getTitle() = ""

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    override fun setConversationList(conversationsList: List<ConversationsModel>?) {
        // Reverses showPlaceHolder so a non-empty result replaces the empty-state view.
        binding?.emptyListContainer?.visibility = View.GONE
        binding?.list?.visibility = View.VISIBLE

        chatListAdapter?.setConversationsModelList(conversationsList)

        // Sums unread counts across conversations, e.g. 2, 0 and 3 give 5; a null list counts as
        // 0.
        val unreadMessages = conversationsList?.fold(0) { acc, entry -> acc + entry.unreadMessagesCount } ?: 0
        // A null list is reported with the size "null", since the nullable size is turned into a
        // string.
        activity?.let {
            Analytics(it)
                .firebaseBundle(
                    "chat",
                    "chat",
                    "tab",
                    conversationsList?.size.toString(),
                    unreadMessages.toString()
                )
        }
    }

    override fun showPlaceHolder() {
        binding?.list?.visibility = View.GONE
        binding?.emptyListContainer?.visibility = View.VISIBLE
    }

    override fun showPlaceHolderWithRegister() {
        binding?.loginCreateProfileContainer?.visibility = View.VISIBLE
        binding?.emptyListContainer?.visibility = View.GONE
        binding?.pageProfileSignIn?.setSingleOnClickListener {
            val bundle = Bundle().apply {
                // screen name without the leading slash
                putString(PREVIOUS_SCREEN, LINK.substring(1))
                putString("login", "login")
            }
            // Request code 101 marks the login flow; onActivityResult reloads the list when it
            // returns OK.
            modalActivity(
                NoBarActivity::class.java, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN
            )
        }
        binding?.pageProfileRegistration?.setSingleOnClickListener {
            val bundle = Bundle().apply {
                putString(PREVIOUS_SCREEN, LINK.substring(1))
                putString("register", "register")
            }
            // 117 marks registration and is handled the same way as 101.
            modalActivity(
                NoBarActivity::class.java, "/login_register_main_page", bundle, Const.REQUEST_REGISTER
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any other result, such as a cancelled login, leaves the sign-in prompt visible.
            Const.REQUEST_SIGN_IN, Const.REQUEST_REGISTER -> if (resultCode == Activity.RESULT_OK) {
                binding?.loginCreateProfileContainer?.visibility = View.GONE
                binding?.emptyListContainer?.visibility = View.GONE
                presenter?.chatList()
            }
        }
    }

    override fun deeplink() = LINK
}
