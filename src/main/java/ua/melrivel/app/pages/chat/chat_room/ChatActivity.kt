/*
 * Runs the chat screen. It builds the message list, wires the plain input and the auto-response
 * panel input, the quick-answer buttons and the toolbar, and passes every outgoing text to the
 * presenter. The presenter is created only when the launching intent carries "conversationId", and
 * only after the adapter exists. The overridden ChatContract.View methods are how results reach
 * the list, toolbar and containers. onResume and onPause switch the app-wide chat notification
 * flag off and back on while the screen is visible, and each send locks both send buttons for
 * three seconds.
 */
package ua.melrivel.app.pages.chat.chat_room

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import java.math.BigInteger

import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BaseApplicationActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.ActivityChatBinding
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.chat.chat_room.adapter.ChatAdapter
import ua.melrivel.app.pages.chat.datamodel.ChatMessage
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * логика и представление экрана чата
 */
class ChatActivity: BaseApplicationActivity(), ChatContract.View {
    companion object {
        /**
         * Screen name reported to Analytics.screen when the screen opens.
         */
        private const val LINK = "/chat"
        private const val CAMPAIGN_CHAT_ROOM = "chat_room"
    }

    /**
     * Null until setContentView in onCreate, so every access goes through safe calls.
     */
    private var binding: ActivityChatBinding? = null
    /**
     * Created in initBundleArguments only when the intent has "conversationId"; the safe calls in
     * this class do nothing while it is null.
     */
    private var presenter: ChatContract.ChatPresenter? = null
    private var conversationId: String? = null
    /**
     * Comes from the "id" extra and stays 0 when that extra is absent; the toolbar click prefers
     * it over the presenter's notebook id.
     */
    private var noteBookId: Long = 0
    private var chatAdapter: ChatAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat)
        // Copying the mutable property into a local val lets the compiler smart-cast it to
        // non-null for the whole block.
        val b = binding
        if(b != null) {
            b.back?.setSingleOnClickListener {
                Utils.finishEdit(binding?.input)
                finish()
            }
            // Recomputes the send button's enabled state and icon after every edit, so an empty
            // field never leaves the button active.
            b.input?.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable) {
                    initButtonSend()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

            })
            b.motionInput?.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable) {
                    initMotionButtonSend()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

            })
            // Manual send: the text goes to the presenter, the send is logged as a manual answer,
            // and both send buttons are locked.
            b.sendMessage?.setSingleOnClickListener {
                presenter?.setMessageText(UiUtils.getTextFromEditText(binding?.input))
                analyticSendMessage()
                timeOutSendMsg()
            }
            // Sending from the auto-response panel also closes that panel and restores the normal
            // input row.
            b.motionSendMessage?.setSingleOnClickListener {
                presenter?.setMessageText(UiUtils.getTextFromEditText(binding?.motionInput))
                analyticSendMessage()
                timeOutSendMsg()
                hideAutoResponseContainer()
                showInputContainer()
            }
            b.toolbar?.setSingleOnClickListener {
                // Opens the company page only when some positive id exists. For example, if the
                // extra id is 0 and the presenter returns 57, the page opens with id 57; if both
                // are 0 the click does nothing.
                if(noteBookId <= 0 && presenter!!.getNotebookId() <= 0){
                    return@setSingleOnClickListener
                }
                val args = Bundle()
                if(noteBookId > 0){
                    args.putInt("id", noteBookId.toInt())
                }else{
                    args.putInt("id", presenter!!.getNotebookId().toInt())
                }
                var i = Intent(this@ChatActivity, NoBarActivity::class.java)
                i.putExtra("params", args)
                i.putExtra("url", "/company")
                startActivity(i)
            }
            // The quick buttons send the fixed Russian words for yes and no as message text and
            // log an auto screen reply.
            binding?.answerYes?.setSingleOnClickListener {
                presenter!!.setMessageText("Да")
                analyticSendMessageAutoScreen()
            }
            binding?.answerNo?.setSingleOnClickListener {
                presenter!!.setMessageText("Нет")
                analyticSendMessageAutoScreen()
            }
            // Each auto-response button sends its string resource, logs that same text as the
            // chosen answer, and swaps the panel back to the normal input.
            binding?.autoResponseAnswerFirst?.setSingleOnClickListener {
                val text =  getString(R.string.chat_response_first_answer)
                presenter!!.setMessageText(text)
                analyticSendMessageAutoResponse(getString(R.string.chat_response_first_answer))
                hideAutoResponseContainer()
                showInputContainer()
            }
            binding?.autoResponseAnswerSecond?.setSingleOnClickListener {
                val text =  getString(R.string.chat_response_second_answer)
                presenter!!.setMessageText(text)
                analyticSendMessageAutoResponse(getString(R.string.chat_response_second_answer))
                hideAutoResponseContainer()
                showInputContainer()
            }
            binding?.autoResponseAnswerThird?.setSingleOnClickListener {
                val text =  getString(R.string.chat_response_third_answer)
                presenter!!.setMessageText(text)
                analyticSendMessageAutoResponse(getString(R.string.chat_response_third_answer))
                hideAutoResponseContainer()
                showInputContainer()
            }
        }
        // Order matters: the adapter must exist before initBundleArguments creates the presenter
        // and starts loading messages into it.
        initAdapter()
        initBundleArguments()
    }

    /**
     * Makes both send buttons unclickable for 3000 ms so repeated taps cannot send the same text
     * twice; the delayed runnable re-enables both.
     */
    private fun timeOutSendMsg() {
        binding?.sendMessage?.isClickable = false
        binding?.motionSendMessage?.isClickable = false

        Handler().postDelayed({
            binding?.sendMessage?.isClickable = true
            binding?.motionSendMessage?.isClickable = true
        }, 3000)
    }

    /**
     * Chat notifications stay off while this screen is in front. The button states are recomputed
     * because the inputs may hold restored text.
     */
    override fun onResume() {
        super.onResume()
        MelrivelApplication.getLiveMonitoring(this@ChatActivity).setNeedShowChatNotification(false)
        initButtonSend()
        initMotionButtonSend()
    }

    /**
     * Ends editing on both inputs and turns chat notifications back on once the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        Utils.finishEdit(binding?.input)
        Utils.finishEdit(binding?.motionInput)
        MelrivelApplication.getLiveMonitoring(this@ChatActivity).setNeedShowChatNotification(true)
    }

    override fun onDestroy() {
        // Drops the presenter's subscriptions when the screen is destroyed, so no callbacks reach
        // the view afterwards.
        presenter?.clearDisposable()
        super.onDestroy()
    }

    private fun initAdapter() {
        // With reverseLayout true, position 0 sits at the bottom of the list, which is where
        // scrollToPosition(0) moves the view.
        binding?.list?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        chatAdapter = ChatAdapter(this, this)
        binding?.list?.adapter = chatAdapter
        // Paging: the adapter reports the last seen message id and the presenter loads the next
        // page from it; this is ignored while there is no presenter.
        chatAdapter!!.setOnLastListener(object : ChatAdapter.OnLastListener {
            override fun loadMore(lastSeen: BigInteger?) {
                if (presenter != null) {
                    presenter!!.onLoadMore(lastSeen)
                }
            }
        })
    }

    override fun showProgress() {
        binding?.progress?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding?.progress?.visibility = View.GONE
    }

    /**
     * When date is positive, shows the online label followed by the formatted date; otherwise the
     * date is hidden. The live status indicator is hidden in both cases, the reverse of
     * showStatusOnline.
     */
    override fun setToolbarOnlineStatus(date: Long) {
        binding?.status?.visibility = View.GONE
        if (date > 0) {
            binding?.date?.visibility = View.VISIBLE
            binding?.date?.text = getString(R.string.chat_online_label) + Utils.getDateChatList(date)
        } else binding?.date?.visibility = View.GONE
    }

    override fun showStatusOnline() {
        binding?.status?.visibility = View.VISIBLE
        binding?.date?.visibility = View.GONE
    }

    /**
     * Appending keeps the current scroll position for extra pages, while a full replace resets the
     * list and jumps to position 0.
     */
    override fun setMessageList(chatMessages: List<ChatMessage>?, append: Boolean) {
        if (append) {
            chatAdapter?.appendItems(chatMessages)
        } else {
            chatAdapter?.setChatMessages(chatMessages)
            binding?.list?.scrollToPosition(0)
        }
    }

    /**
     * Copies the vacancy into the bundle, marks "chat" as the parent screen, and opens it in
     * BarActivity under "/vacancy".
     */
    override fun openVacancy(jo: Vacancy?) {
        val params = Bundle()
        jo?.saveTo(params)
        params.putString("parentScreen", "chat")
        var i = Intent(this, BarActivity::class.java)
        i.putExtra("url", "/vacancy")
        i.putExtra("params", params)
        startActivity(i)
    }

    /**
     * Forwards the id to the presenter to fetch the vacancy; this does nothing without a
     * presenter.
     */
    override fun setVacancyId(vacancyId: String?) {
        presenter?.getVacancyById(vacancyId)
    }

    /**
     * Only messages this user sent clear both inputs; messages arriving over the socket leave a
     * half-typed draft untouched.
     */
    override fun addNewMsg(chatMessage: ChatMessage?, isFromSocket: Boolean) {
        if (!isFromSocket) {
            binding?.input?.setText(null)
            binding?.motionInput?.setText(null)
        }
        chatAdapter?.appendItem(chatMessage)
        binding?.list?.scrollToPosition(0)
    }

    /**
     * The Russian toast tells the user there is a connection problem or the 1000-character limit
     * was exceeded.
     */
    override fun errorNewMsg() {
        Toast.makeText(
                this@ChatActivity,
                "Проблемы с соединение или превышен лимит в 1000 символов",
                Toast.LENGTH_SHORT
        ).show()    }

    /**
     * The screen view is logged before the extras are read, so it is recorded even when no extras
     * are present.
     */
    private fun initBundleArguments() {
        val analytics = Analytics(this)
        analytics.screen(LINK)

        val args = intent.extras
        if (args != null) {
            if (args.containsKey("conversationId")) {
                conversationId = args.getString("conversationId")
                // A missing conversation id becomes an empty string passed to the presenter.
                presenter = ChatPresenter(this, conversationId ?: "")
                presenter!!.setRootView(this)
                presenter!!.getToolbarOnlineStatus()
                presenter!!.getMessagesList()

            }
            // When no "contextName" is given, the conversation is requested from the presenter
            // instead, which does nothing if no presenter was created. The setToolbarInfo calls
            // below pass an empty logo, which resets the avatar to the placeholder, so the
            // "avatarUrl" call must stay last or its image would be overwritten.
            if (args.containsKey("contextName")) setToolbarInfo("", args.getString("contextName")!!, "") else presenter?.getConversation(conversationId)
            if (args.containsKey("conversationDisplayName")) setToolbarInfo(args.getString("conversationDisplayName"), "", "")
            if (args.containsKey("avatarUrl")) setToolbarInfo("", "", args.getString("avatarUrl"))
            if(args.containsKey("id")){
                noteBookId = args.getLong("id")
            }
            // Counts chat opens that came from a push notification.
            if(args.containsKey("push")){
                analytics.event("push","chat", "open")
            }
        }
    }

    /**
     * Empty or null fields are skipped, so callers can update one field at a time. Trimming
     * removes leading and trailing characters at or below a space.
     */
    override fun setToolbarInfo(employerName: String?, companyName: String?, logo: String?) {
        if (!TextUtils.isEmpty(companyName)) {
            binding?.companyName?.text = companyName?.trim { it <= ' ' }
        }
        if (!TextUtils.isEmpty(employerName)) {
            binding?.name?.text = employerName?.trim { it <= ' ' }
        }
        // A non-empty logo is turned into an image address by URL.logoImage and loaded with the
        // placeholder shown; an empty logo shows the placeholder directly.
        if (!TextUtils.isEmpty(logo)) {
            binding?.avatarUrl?.let {
                Glide.with(this)
                    .load(URL.logoImage(logo))
                    .apply(RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .placeholder(R.drawable.ic_company_medium_placeholder)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(it)
            }
        } else {
            binding?.avatarUrl?.setImageResource(R.drawable.ic_company_medium_placeholder)
        }
    }

    /**
     * Logs a read event each time this view method is invoked.
     */
    override fun sendAnalyticReadMsg() {
        Analytics(this).firebaseBundle("chat_events", "chat", "message", "read", "")
    }

    override fun showInputContainer(){
        binding?.inputTextContainer?.visibility = View.VISIBLE
    }

    override fun hideInputContainer(){
        binding?.inputTextContainer?.visibility = View.GONE
    }

    override fun showAnswersContainer(){
        binding?.answersContainer?.visibility = View.VISIBLE
    }

    override fun hideAnswersContainer(){
        binding?.answersContainer?.visibility = View.GONE
    }

    /**
     * Logs that the auto-answer tooltip was shown each time the panel is made visible.
     */
    override fun showAutoResponseContainer() {
        val analytics = Analytics(this)
        analytics.firebaseBundle("chat_events", "chat", "message", "auto-answer tooltip shown", "")
        binding?.motionRoot?.visibility = View.VISIBLE

    }

    override fun hideAutoResponseContainer() {
        binding?.motionRoot?.visibility = View.GONE
    }

    /**
     * The three reply analytics helpers differ only in their tag (manual answer, auto-answer, auto
     * screen), and only the auto-answer variant records the answer text.
     */
    private fun analyticSendMessage(){
        val analytics = Analytics(this)
        analytics.firebaseBundle("chat_events", "chat", "message", "replied", "manual answer", "")
    }

    private fun analyticSendMessageAutoResponse(answer: String?){
        val analytics = Analytics(this)
        analytics.firebaseBundle("chat_events", "chat", "message", "replied", "auto-answer", answer)
    }

    private fun analyticSendMessageAutoScreen(){
        val analytics = Analytics(this)
        analytics.firebaseBundle("chat_events", "chat", "message", "replied", "auto screen", "")
    }

    /**
     * The button is enabled with the focused icon only when the input holds text;
     * initMotionButtonSend applies the same rule to the motion panel input.
     */
    private fun initButtonSend(){
        val text = UiUtils.getTextFromEditText(binding?.input)
        if(text.isNotEmpty()){
            binding?.sendMessage?.isEnabled = true
            binding?.sendMessage?.setImageResource(R.drawable.ic_chat_send_focused)
        } else {
            binding?.sendMessage?.isEnabled = false
            binding?.sendMessage?.setImageResource(R.drawable.ic_chat_send_not_focused)
        }
    }

    private fun initMotionButtonSend(){
        val text = UiUtils.getTextFromEditText(binding?.motionInput)
        if(text.isNotEmpty()){
            binding?.motionSendMessage?.isEnabled = true
            binding?.motionSendMessage?.setImageResource(R.drawable.ic_chat_send_focused)
        } else {
            binding?.motionSendMessage?.isEnabled = false
            binding?.motionSendMessage?.setImageResource(R.drawable.ic_chat_send_not_focused)
        }
    }
}
