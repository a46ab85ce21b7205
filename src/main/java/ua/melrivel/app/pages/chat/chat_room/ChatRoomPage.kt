/*
 * Runs a chat with an employer and lets the user apply to the linked vacancy from inside the chat.
 * The launch arguments choose the route: starting from a vacancy creates a conversation and
 * overlays an apply page, while an existing conversation id loads its history, online status and
 * toolbar data. Message sending, paging and errors go through the presenter, which calls back into
 * the view methods here. Apply state lives in two activity-scoped view models, and their LiveData
 * observers drive analytics, overlay cleanup and apply-button visibility.
 */
package ua.melrivel.app.pages.chat.chat_room

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.math.BigInteger
import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.ActivityChatBinding
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.fragment.ApplyVacancyQuestionnaire
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_v2.mapper.toUI
import ua.melrivel.app.pages.chat.chat_room.adapter.ChatAdapter
import ua.melrivel.app.pages.chat.chat_room.apply.ChatApplyPage
import ua.melrivel.app.pages.chat.chat_room.apply.ChatApplyViewModel
import ua.melrivel.app.pages.chat.chat_room.apply.ChatQuestionsPage
import ua.melrivel.app.pages.chat.datamodel.ChatMessage
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheet
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheetViewModel
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class ChatRoomPage : Base(), ChatContract.View {

    /**
     * Created in onViewCreated and given this page as its root view in initBundleArguments; its
     * subscriptions are disposed in onDestroyView.
     */
    private var presenter: ChatContract.ChatPresenter? = null
    private var chatAdapter: ChatAdapter? = null
    /**
     * Set only from the "conversationId" argument; it stays null when the chat is opened from a
     * vacancy.
     */
    private var conversationId: String? = null
    /**
     * Company id from the "id" argument; 0 means none was passed, and the toolbar click then falls
     * back to the presenter's notebook id.
     */
    private var noteBookId: Long = 0

    /**
     * Activity-scoped, so any fragment of the same activity that requests ChatApplyViewModel
     * shares this instance and its apply state.
     */
    internal val viewModel: ChatApplyViewModel by activityViewModels()

    var binding: ActivityChatBinding? = null

    val bottomSheetViewModel: ApplyBottomSheetViewModel by activityViewModels()

    override fun getTitle(): String {
        return ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ActivityChatBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = ChatPresenter(context!!)

        // With no stored resumes the user goes straight to the CV wizard; otherwise a bottom sheet
        // lists the resumes and offers to attach a file or create a new CV.
        binding?.applyButton?.setSingleOnClickListener {
            callbacks.analytics.firebaseBundle("chat_events", "chat", "chat", "more", presenter?.getConversationId().toString())
            if (viewModel.applyCvsModel?.allResumes.isNullOrEmpty()) {
                viewModel.user?.let { openChatWizard(it) }
            } else {
                bottomSheetViewModel.resumes.value = viewModel.applyCvsModel?.allResumes
                ApplyBottomSheet.show(childFragmentManager, object : ApplyBottomSheet.ApplyBottomSheetListener {

                    override fun onAttachResume() {
                        openFolder()
                    }

                    override fun onCreateResume() {
                        openChatWizard(viewModel.user)
                    }

                    override fun applyWithoutResume() {
                    }

                    // A picked resume is stored first. When the vacancy has questionnaire
                    // questions, posting showQuestions makes the observer in observe() open
                    // ChatQuestionsPage. Otherwise a professional CV is sent with applyProfCv and
                    // any other resume with applyWithRepeatedAttach.
                    override fun onItemClick(`object`: Any) {
                        viewModel.setResume(`object`)
                        val isProf = viewModel.applyModel?.isProfCv == true
                        if (isProf) {
                            if (viewModel.questions.isNotEmpty()) {
                                viewModel.showQuestions?.value = ChatApplyViewModel.ShowQuestions(false)
                            } else {
                                viewModel.applyProfCv(false)
                            }
                        } else {
                            if (viewModel.questions.isNotEmpty()) {
                                viewModel.showQuestions?.value = ChatApplyViewModel.ShowQuestions(false)
                            } else {
                                viewModel.applyWithRepeatedAttach(false)
                            }
                        }
                    }

                }, false, false)
            }
        }
        binding?.backButton?.setSingleOnClickListener {
            Utils.finishEdit(binding?.input)
            callbacks!!.router.popOrClose()
        }
        // The scroll-to-newest button starts hidden and appears only when addNewMsg receives a
        // message while the user is scrolled away from the newest one.
        binding?.scrollBottomFab?.hide()
        binding?.scrollBottomFab?.setSingleOnClickListener {
            binding?.scrollBottomFab?.hide()
            // The list uses reverse layout, so position 0 is drawn at the bottom; scrolling to it
            // returns to the newest end.
            binding?.list?.smoothScrollToPosition(0)
        }
        //чат отправка сообщения
        binding?.input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                initButtonSend()
            }
        })
        // The button is locked for three seconds after each send, which limits repeated taps.
        binding?.sendMessage?.setSingleOnClickListener {
            presenter?.setMessageText(UiUtils.getTextFromEditText(binding?.input), callbacks.analytics)
            timeOutSendMsg()
        }
        binding?.toolbar?.setSingleOnClickListener {
            // Nothing opens when neither id is positive. The argument id wins over the
            // presenter's: with noteBookId 0 and a presenter id of 42, the company screen opens
            // with id 42.
            if (noteBookId <= 0 && presenter!!.getNotebookId() <= 0) {
                return@setSingleOnClickListener
            }
            val bundle = Bundle()
            if (noteBookId > 0) {
                bundle.putInt("id", noteBookId.toInt())
            } else {
                bundle.putInt("id", presenter!!.getNotebookId().toInt())
            }
            val intent = Intent(context, BarActivity::class.java)
            intent.putExtra("params", bundle)
            intent.putExtra("url", "/company")
            startActivity(intent)
        }
        // The adapter must exist before the arguments are read, because the presenter calls made
        // there can deliver messages to setMessageList or addNewMsg.
        initAdapter()
        initBundleArguments()
        observe()
    }

    private fun initBundleArguments() {
        // Without arguments the method returns before setRootView, so the presenter receives no
        // view.
        val bundle = arguments ?: return

        viewModel.vacancy.value = Vacancy(context, bundle)

        // The root view is set before any presenter request, so callbacks from those requests
        // reach this page.
        presenter?.setRootView(this)
        val vacancyId: Int? = viewModel.vacancy.value?.id
        if (vacancyId != null && vacancyId > 0) {
            presenter?.getVacancyGraph(vacancyId.toString())
            viewModel.applyModel.vacancyId = vacancyId
        }
        // если открываем чат с экрана вакансии
        if (bundle.getBoolean("is_vacancy")) {

            presenter?.setIsFromVacancy(true)
            viewModel.setIsFromVacancy(true)

            presenter?.createConversation(viewModel.vacancy.value?.id.toString())

            setIsShowAttach(viewModel.vacancy.value?.isActive)

            openApply()
        } else {

            presenter?.setIsFromVacancy(false)
            viewModel.setIsFromVacancy(false)

            //если есть id диалога, тот получаем историю сообщений
            if (bundle.containsKey("conversationId")) {
                val vacancyIdA = bundle.getString("vacancyId")
                if (vacancyIdA != null) {
                    presenter?.getVacancyGraph(vacancyIdA)
                    viewModel.applyModel.vacancyId = vacancyIdA.toIntOrNull() ?: 0
                }
                conversationId = bundle.getString("conversationId")
                conversationId?.let { presenter?.initChat(it) }
                presenter?.toolbarOnlineStatus()
                presenter?.messagesList()
                viewModel.isShowApplyButton.value = true
            }
            //если во входящих параметрах передали имя работодателя, то обновляем  тулбар
            if (bundle.containsKey("contextName")) {
                setToolbarInfo("", bundle.getString("contextName")!!, "")
            } else {
                presenter?.getConversation(conversationId)
            }
            if (bundle.containsKey("conversationDisplayName")) {
                setToolbarInfo(bundle.getString("conversationDisplayName"), "", "")
            }
            // This call runs after the display-name call above, so when both keys exist the name
            // is set twice and the logo is loaded as well.
            if (bundle.containsKey("avatarUrl")) {
                setToolbarInfo(bundle.getString("conversationDisplayName"), "", bundle.getString("avatarUrl"))
            }
            if (bundle.containsKey("id")) {
                noteBookId = bundle.getLong("id")
            }
            if (bundle.containsKey("push")) {
                callbacks.analytics.event("push", "chat", "open")
            }
        }
    }

    fun observe() {

        // Attach applies send message type 1 and professional CV applies send type 2. Every
        // fragment in the parent manager except the first in its list is removed, which clears the
        // apply and question overlays, and the apply button is requested again.
        viewModel.attachApplySuccess.observe(viewLifecycleOwner) { applySuccessModel: ApplySuccessModelV2 ->
            setFirebaseAnalytic(applySuccessModel, ApplySuccessModelV2.ApplyType.ATTACH)
            applySuccessModel.applyId?.let { presenter?.setMessageApply(it, 1) }
            val transaction = parentFragmentManager.beginTransaction()
            parentFragmentManager.fragments.forEachIndexed { i, fragment -> if (i > 0) transaction.remove(fragment) }
            transaction.commit()
            viewModel.isShowApplyButton.value = true
        }
        viewModel.regularApplySuccess.observe(viewLifecycleOwner) { applySuccessModel: ApplySuccessModelV2 ->
            setFirebaseAnalytic(applySuccessModel, ApplySuccessModelV2.ApplyType.PROF)
            applySuccessModel.applyId?.let { presenter?.setMessageApply(it, 2) }
            val transaction = parentFragmentManager.beginTransaction()
            parentFragmentManager.fragments.forEachIndexed { i, fragment -> if (i > 0) transaction.remove(fragment) }
            transaction.commit()
            viewModel.isShowApplyButton.value = true
        }
        viewModel.showQuestions.observe(viewLifecycleOwner) {
            openQuestions()
        }
        // The button shows only when both flags are true, so setIsShowAttach re-posts
        // isShowApplyButton to run this check again.
        viewModel.isShowApplyButton.observe(viewLifecycleOwner) { isShow: Boolean ->
            binding?.applyButton.setVisible(isShow && viewModel.isCanShowApplyButton.value == true)
        }
        viewModel.openChatFromVacancyAnalytics.observe(viewLifecycleOwner) {
            callbacks.analytics.firebaseBundle("chat_events", "chat", "vacancy_chat", "open", presenter?.getConversationId())
        }
        viewModel.isShowLoading.observe(viewLifecycleOwner) { isLoading: Boolean ->
            if (isLoading) showProgress() else hideProgress()
        }
    }

    fun openFolder() {
        val intent = Intent()
        intent.type = ALL_TYPE_FOR_CHOOSE_DOCUMENTS // разрешаем выбор любых файлов
        intent.action = Intent.ACTION_GET_CONTENT
        // The chooser's result returns to onActivityResult under REQUEST_CHOOSE_DOCUMENTS.
        startActivityForResult(Intent.createChooser(intent, ""), Const.REQUEST_CHOOSE_DOCUMENTS) // "" - будет заголовком нашего окна с выбором файла
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Const.REQUEST_CHOOSE_DOCUMENTS -> {
                // Once the picked file is stored with makeAttachFile, applyWithAttach sends the
                // application with it; a cancelled pick or missing data does nothing.
                if (resultCode == RESULT_OK && context != null && data != null) {
                    viewModel.makeAttachFile(context!!, data.data!!)
                    viewModel.applyWithAttach()
                }
            }

            Const.REQUEST_TWO_STEP_CHAT_WIZARD -> {
                // When the wizard finishes, the application goes out with a professional CV and
                // the CV list reloads; when the wizard is cancelled, the chat closes as well.
                if (resultCode == RESULT_OK) {
                    data?.extras?.getString("id")
                    viewModel.applyProfCv(false)
                    viewModel.getCvs(true)
                } else {
                    callbacks?.router?.popOrClose()
                }
            }

            Const.REQUEST_APPLY -> {
                if (resultCode == RESULT_OK) {
                    // Results here come from the overlay pages, which target this fragment with
                    // REQUEST_APPLY. After the apply message is posted, the parent back stack is
                    // popped inclusively down to its first entry, leaving no entries.
                    val applyId: Int? = data?.extras?.getInt("apply_id")
                    val applyType: Int? = data?.extras?.getInt("apply_type")
                    if (applyId != null) {
                        presenter?.setMessageApply(applyId, applyType)
                    }
                    val b = parentFragmentManager.getBackStackEntryAt(0)
                    parentFragmentManager.popBackStack(b.id, POP_BACK_STACK_INCLUSIVE)
                }
            }
        }
    }

    fun openChatWizard(user: User?) {
        val b = Bundle()
        // Names are passed only when the first and last name are both non-empty, so the wizard
        // starts blank for a user missing either one.
        if (user != null && !TextUtils.isEmpty(user.firstName) && !TextUtils.isEmpty(user.lastName)) {
            b.putString(FIRST_NAME, user.firstName)
            b.putString(LAST_NAME, user.lastName)
        }
        b.putString("previousScreen", "vacancy")
        // The copy overrides "previousScreen", so the wizard receives "chat", not "vacancy".
        val bundle = Bundle(b)
        bundle.putString("previousScreen", "chat")
        modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_TWO_STEP_CHAT_WIZARD)
    }

    /**
     * The apply page gets the same arguments as the chat and is added without a back-stack entry;
     * it is removed by the apply-success observers or the REQUEST_APPLY handler.
     */
    private fun openApply() {
        val transaction = parentFragmentManager.beginTransaction()
        val applyPage = ChatApplyPage()
        applyPage.arguments = arguments
        applyPage.setTargetFragment(this, Const.REQUEST_APPLY)
        transaction.add(R.id.fragmentContainer, applyPage)
        transaction.commitAllowingStateLoss()
        viewModel.isShowApplyButton.value = false
    }

    /**
     * Unlike openApply, the questions page is added to the back stack, so Back removes it.
     */
    private fun openQuestions() {
        val transaction = parentFragmentManager.beginTransaction()
        val page = ChatQuestionsPage()
        page.arguments = arguments
        page.setTargetFragment(this, Const.REQUEST_APPLY)
        transaction.add(R.id.fragmentContainer, page)
        transaction.addToBackStack(page.tag)
        transaction.commitAllowingStateLoss()
        viewModel.isShowApplyButton.value = false
    }

    private fun timeOutSendMsg() {
        binding?.sendMessage?.isClickable = false
        // A Handler made this way uses the current thread's looper, here the main thread, so the
        // re-enable runs on the UI thread after 3000 ms.
        val handler = Handler()
        handler.postDelayed({ binding?.sendMessage?.isClickable = true }, 3000)
    }

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            callbacks.analytics.screen("chat")
        }
        // Chat notifications are suppressed while this page is resumed and allowed again in
        // onPause.
        MelrivelApplication.getLiveMonitoring(context).setNeedShowChatNotification(false)
        initButtonSend()
    }

    override fun onPause() {
        super.onPause()
        Utils.finishEdit(binding?.input)
        MelrivelApplication.getLiveMonitoring(context).setNeedShowChatNotification(true)
    }

    override fun onDestroyView() {
        // The presenter's subscriptions are disposed with the page's view, so no callbacks reach
        // it afterwards.
        presenter?.clearDisposable()
        super.onDestroyView()
    }

    private fun initAdapter() {
        // The third argument, reverse layout, keeps adapter position 0 at the bottom, next to the
        // input field.
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        binding?.list?.layoutManager = manager
        chatAdapter = ChatAdapter(requireContext(), this)
        chatAdapter!!.emplName = arguments?.getString("conversationDisplayName") ?: ""
        binding?.list?.adapter = chatAdapter
        chatAdapter?.setOnLastListener(object : ChatAdapter.OnLastListener {
            // The adapter calls this when the user reaches the last loaded message, and the
            // presenter pages in older messages before lastSeen.
            override fun loadMore(lastSeen: BigInteger?) {
                presenter?.onLoadMore(lastSeen)
            }
        })
        binding?.list?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The button hides once position 0, the newest end, is visible again.
                if (manager.findFirstVisibleItemPosition() == 0) {
                    binding?.scrollBottomFab?.hide()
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
     * Метод для добавления или установки нового списка сообщений
     *
     * @param chatMessages список сообщений
     * @param append       флаг - установить полноцунный список или добавить сообщения в конец существующего
     */
    override fun setMessageList(chatMessages: List<ChatMessage>?, append: Boolean) {
        // Any message list, even an appended page, hides the empty state.
        binding?.emptyState?.gone()
        if (append) {
            chatAdapter?.appendItems(chatMessages)
        } else {
            // A full replacement also scrolls to position 0, so the newest message is visible
            // after the history loads.
            chatAdapter?.setChatMessages(chatMessages)
            binding?.list?.smoothScrollToPosition(0)
        }
    }

    override fun openVacancy(jo: Vacancy?) {
        val bundle = Bundle()
        jo?.saveTo(bundle)
        bundle.putString("parentScreen", "chat")
        val intent = Intent(context, BarActivity::class.java)
        intent.putExtra("url", "/vacancy")
        intent.putExtra("params", bundle)
        startActivity(intent)
    }

    override fun setVacancyId(vacancyId: String?) {
        presenter?.getVacancyById(vacancyId)
    }

    /**
     * Метод добавляет НОВОЕ сообщение после запроса на сервер иб сокета
     *
     * @param chatMessage  новое сообщение
     * @param isFromSocket флаг - сообщение получено из сокета или этот наш пакет вернулся как уведомление о принятии
     * @param newMessageCount количество новых сообщений
     */
    override fun addNewMsg(chatMessage: ChatMessage?, isFromSocket: Boolean, newMessageCount: Int) {
        val binding = binding
        // An empty adapter means this is the first message in the conversation, which is logged as
        // the start of the chat.
        if (chatAdapter?.itemCount == 0) {
            callbacks.analytics.firebaseBundle("chat_events", "chat", "vacancy_chat", "start_chat", presenter?.getConversationId().toString())
        }
        //если сообщение получено из сокета то не стираем поле ввода
        if (!isFromSocket) {
            binding?.input?.setText(null)
        }
        //если последний итем на экране или наше исходящий сообщение, то устанавливаем его вместе со скроллом в список сообщений
        val list = binding?.list
        // The new message is appended in both branches. When the user is at the newest end or sent
        // the message, the list scrolls to it. Otherwise the button shows the count from the
        // presenter, for example 3 new messages, and the scroll position stays where it is.
        if ((list != null && isLastItemDisplaying(list)) || chatMessage?.isOwned == true) {
            chatAdapter?.appendItem(chatMessage)
            binding?.list?.smoothScrollToPosition(0)
        } else {
            chatAdapter?.appendItem(chatMessage)
            binding?.scrollBottomFab?.show()
            binding?.scrollBottomFab?.text =
                getString(R.string.new_message_scroll_button, newMessageCount.toString())
        }
    }

    private fun isLastItemDisplaying(list: RecyclerView): Boolean {
        if (list.adapter != null && list.layoutManager != null) {
            val lastVisibleItemPosition =
                (list.layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            return lastVisibleItemPosition == 0
        }
        return false
    }

    override fun errorNewMsg(errorCode: Int) {
        if (context != null) {
            // 429 shows the message-limit notice and 403 the blocked-chat notice; any other code
            // shows a generic error. Nothing is shown after the page is detached.
            when (errorCode) {
                429 -> Toast.makeText(context, "Ви відправили максимальну кількість повідомлень, дочекайтесь відповіді роботодавця", Toast.LENGTH_LONG).show()

                403 -> Toast.makeText(context, "Чат заблоковано роботодавцем.", Toast.LENGTH_SHORT).show()

                else -> Toast.makeText(context, "Отакої, сталася помилка", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun setToolbarInfo(employerName: String?, companyName: String?, logo: String?) {
        // An empty company name leaves the current text unchanged, but an empty employer name
        // resets the name to the default employer title.
        if (!companyName.isNullOrEmpty()) {
            // Trimming drops every character up to the space character at both ends, which covers
            // spaces and control characters.
            binding?.companyName?.text = companyName.trim { it <= ' ' }
        }
        if (!employerName.isNullOrEmpty()) {
            binding?.name?.text = employerName.trim { it <= ' ' }
        } else {
            binding?.name?.text = getString(R.string.push_interview_emploer_title)
        }
        // An empty or null logo shows the placeholder; otherwise Glide loads the image built by
        // URL.logoImage and shows the placeholder until it arrives.
        if (!TextUtils.isEmpty(logo)) {
            binding?.avatarUrl?.let {
                Glide.with(this).load(URL.logoImage(logo)).apply(RequestOptions()
                    .priority(Priority.HIGH)
                    .centerInside()
                    .placeholder(R.drawable.ic_company_medium_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                ).into(it)
            }
        } else {
            binding?.avatarUrl?.setImageResource(R.drawable.ic_company_medium_placeholder)
        }
    }

    override fun setToolbarOnlineStatus(date: Long) {
    }

    override fun showStatusOnline() {
    }

    override fun sendAnalyticReadMsg() {
        callbacks.analytics.firebaseBundle("chat", "chat", "message", "read", "")
    }

    override fun showInputContainer() {
        binding?.inputTextContainer?.visibility = View.VISIBLE
    }

    override fun hideInputContainer() {
        binding?.inputTextContainer?.visibility = View.GONE
    }

    override fun showEmptyState() {
        binding?.emptyState?.show()
    }

    /**
     * Writing isShowApplyButton back to itself makes LiveData dispatch again, so the observer in
     * observe() recomputes visibility with the new flag.
     */
    override fun setIsShowAttach(isShowApply: Boolean?) {
        viewModel.isCanShowApplyButton.value = isShowApply
        viewModel.isShowApplyButton.value = viewModel.isShowApplyButton.value
    }

    override fun setVacancy(data: GetVacancyAndVacancyQuestionnaireQuery.PublishedVacancy?, questions: ApplyVacancyQuestionnaire?) {
        // The GraphQL id becomes 0 when it is null or not numeric.
        viewModel.applyModel.vacancyId = data?.id()?.toIntOrNull() ?: 0
        // The questions are replaced, not merged; an empty or null questionnaire leaves the list
        // empty, and a resume pick then applies directly.
        viewModel.questions.clear()
        questions?.let {
            it.toUI()?.let { questionsUI -> viewModel.questions.addAll(questionsUI) }
        }
    }

    private fun setFirebaseAnalytic(applySuccessModel: ApplySuccessModelV2?, applyType: ApplySuccessModelV2.ApplyType) {
        val vacancy = viewModel.vacancy.value
        // A missing transaction id is sent to the ecommerce event as an empty string, while the
        // "apply_click" bundle stores it as null.
        callbacks.analytics.getEcommerceTransaction(vacancy,
            applySuccessModel?.getTransactionId(applyType) ?: "", applyType)
        val bundle = Bundle()
        bundle.putString("screenName", "/apply_form")
        vacancy?.let {
            bundle.putInt("vacancyId", it.id)
        }
        bundle.putString("vacancyName", vacancy?.name)
        vacancy?.cityId?.let {
            bundle.putInt("cityId", it)
        }
        bundle.putString("userId", SharedPreferencesPaperDB.accountUserId.toString())
        bundle.putString("transactionId", applySuccessModel?.getTransactionId(applyType))
        bundle.putBoolean("fast_apply", false)
        bundle.putBoolean("chat_apply", true)
        callbacks.analytics.firebase().logEvent("apply_click", bundle)
    }

    override fun deeplink(): String {
        return "/chat_room"
    }

    private fun initButtonSend() {
        val text = UiUtils.getTextFromEditText(binding?.input)
        // Send is enabled only while the input holds text; afterTextChanged and onResume both
        // refresh this state.
        if (text.isNotEmpty()) {
            binding?.sendMessage?.isEnabled = true
            binding?.sendMessage?.setImageResource(R.drawable.ic_chat_send_focused)
        } else {
            binding?.sendMessage?.isEnabled = false
            binding?.sendMessage?.setImageResource(R.drawable.ic_chat_send_not_focused)
        }
    }

    companion object {
        /**
         * Bundle keys the CV wizard reads the user's names from, filled in openChatWizard.
         */
        private const val FIRST_NAME = "fName"
        private const val LAST_NAME = "lName"
        const val LINK = "/chat"
        const val ALL_TYPE_FOR_CHOOSE_DOCUMENTS = "*/*"
    }
}
