/*
 * Shows a chat conversation in a RecyclerView from one list of ChatMessage items kept
 * newest-first, with synthetic date-header items mixed in so that each day's header sits right
 * after that day's oldest message. setChatMessages and appendItems add loaded pages by running
 * them through addedHeaders, while appendItem puts a single new message at the front. All three
 * keep that header layout and send matching notify calls. getItemViewType maps each item to one of
 * six view types, onCreateViewHolder inflates the layout for it, and the seeker and employer
 * holders ask OnLastListener for an older page when the oldest message is bound.
 */
package ua.melrivel.app.pages.chat.chat_room.adapter

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.ListPopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemChatApplyBinding
import ua.melrivel.app.databinding.ItemChatCvBinding
import ua.melrivel.app.databinding.ItemChatDateHeaderBinding
import ua.melrivel.app.databinding.ItemChatEmployerBinding
import ua.melrivel.app.databinding.ItemChatSeekerBinding
import ua.melrivel.app.databinding.ItemChatVacancyBinding
import ua.melrivel.app.pages.chat.chat_room.ChatRoomPage
import ua.melrivel.app.pages.chat.datamodel.ChatMessage
import ua.melrivel.app.pages.chat.datamodel.ListPopupItem
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.Utils

/**
 * chatActivity is handed only to the vacancy holder; the context is used just to get the inflater.
 */
class ChatAdapter(context: Context, private val chatActivity: ChatRoomPage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Backing list for every row, headers included, so positions in notify calls and in
     * getItemViewType index straight into it.
     */
    private val chatMessages: MutableList<ChatMessage> = ArrayList()
    /**
     * While null, binding the oldest message requests nothing, so no older pages are loaded.
     */
    private var onLastListener: OnLastListener? = null
    /**
     * Shown as the sender name on every employer row and read at bind time, so rows bound before
     * it is set show an empty name.
     */
    var emplName:String = ""

    fun setOnLastListener(onLastListener: OnLastListener?) {
        this.onLastListener = onLastListener
    }

    /**
     * Adds to whatever the list already holds instead of replacing it, then redraws every row; the
     * argument must not be null.
     */
    fun setChatMessages(chatMessages: List<ChatMessage>?) {
        this.chatMessages.addAll(addedHeaders(chatMessages!!))
        notifyDataSetChanged()
    }

    // The list is newest-first; a date header is placed after the last message of each day.
    private fun addedHeaders(messages: List<ChatMessage>): List<ChatMessage> {
        // Works oldest-first, adding a header stamped with the message's time whenever the day
        // changes. Example: newest-first [A(day 2), B(day 1), C(day 1)] is walked as C, B, A,
        // giving [H1, C, B, H2, A], and reversing yields [A, H2, B, C, H1]. An empty list gives an
        // empty result.
        val messagesWithHeaders = ArrayList<ChatMessage>()

        if (messages.isNotEmpty()) {
            var time: Long? = null

            for (message in messages.asReversed()) {
                val currentTime = message.created

                if (time == null || !isSameDay(currentTime, time)) {
                    messagesWithHeaders.add(ChatMessage().apply {
                        isHeader = true
                        created = currentTime
                    })
                }

                messagesWithHeaders.add(message)

                time = currentTime
            }
        }

        // asReversed returns a reversed view of the built list, not a new list; callers copy it
        // with addAll.
        return messagesWithHeaders.asReversed()
    }

    /**
     * Compares calendar dates in the device's default time zone, so 23:59 and 00:01 of the next
     * day count as different days although only two minutes apart.
     */
    private fun isSameDay(time1: Long, time2: Long): Boolean {
        val dateTime1 = DateTime(time1, DateTimeZone.getDefault())
        val dateTime2 = DateTime(time2, DateTimeZone.getDefault())

        val localDate1 = dateTime1.toLocalDate()
        val localDate2 = dateTime2.toLocalDate()

        return localDate1.isEqual(localDate2)
    }

    /**
     * Older messages go to the end of the list. When the newest of them shares a day with the
     * header that ends the list, that header goes, as the batch brings its own after that day's
     * messages. The inserted range counts the added headers too. A null list is ignored.
     */
    fun appendItems(additionalMessages: List<ChatMessage>?) {
        var messagesCount = chatMessages.size

        if (additionalMessages != null) {
            val messagesWithHeaders = addedHeaders(additionalMessages)
            // Example: list [X(day 3), H(day 3)] and batch [Y(day 3), Z(day 2)], which becomes [Y,
            // H'(day 3), Z, H(day 2)]. The old header at index 1 is removed, the batch is added to
            // give [X, Y, H', Z, H(day 2)], and notifyItemRangeInserted(1, 4) is sent.
            if (messagesCount > 0 && additionalMessages.isNotEmpty() && chatMessages[messagesCount - 1].isHeader
                    && isSameDay(additionalMessages[0].created, chatMessages[messagesCount - 1].created)) {
                // The decrement also moves the insertion start back onto the freed index.
                messagesCount--
                chatMessages.removeAt(messagesCount)
                notifyItemRemoved(messagesCount)
            }
            chatMessages.addAll(messagesWithHeaders)
            notifyItemRangeInserted(messagesCount, messagesWithHeaders.size)
        }
    }

    /**
     * Each new message goes to index 0, the newest end; a message whose id is already present is
     * dropped without updating the existing row.
     */
    fun appendItem(additionalMessage: ChatMessage?) {
        if (additionalMessage != null) {
            if (!contains(additionalMessage)) {
                // Index 0 holds the current newest message, so a day change adds a header there
                // that the message then pushes to index 1. Example: [X(day 1), H1] plus M(day 2)
                // becomes [H2, X, H1], then [M, H2, X, H1]. On an empty list no header is added.
                if (chatMessages.isNotEmpty() && !isSameDay(additionalMessage.created, chatMessages[0].created)) {
                    val headerMessage = ChatMessage().apply {
                        isHeader = true
                        created = additionalMessage.created
                    }

                    chatMessages.add(0, headerMessage)
                    notifyItemInserted(0)
                }

                chatMessages.add(0, additionalMessage)
                notifyItemInserted(0)
            }
        }
    }

    /**
     * Linear scan comparing ids across every row, headers included.
     */
    private operator fun contains(message: ChatMessage): Boolean {
        for (m in chatMessages) {
            if (m.id == message.id) return true
        }
        return false
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder

        // Each view type gets its own binding layout; any unknown type falls back to the employer
        // layout.
        when (viewType) {
            VACANCY -> {
                val itemBinding = ItemChatVacancyBinding.inflate(inflater, viewGroup, false)
                val view = itemBinding.root
                holder = ChatHolderVacancy(view, chatActivity)
            }
            SEEKER -> {
                val itemBinding = ItemChatSeekerBinding.inflate(inflater, viewGroup, false)
                val view = itemBinding.root
                holder = ChatSeekerHolder(view)
            }
            EMPLOYER -> {
                val itemBinding = ItemChatEmployerBinding.inflate(inflater, viewGroup, false)
                val view = itemBinding.root
                holder = ChatEmployerHolder(view)
            }
            CV -> {
                val itemBinding = ItemChatCvBinding.inflate(inflater, viewGroup, false)
                val view = itemBinding.root
                holder = ChatCVMessage(view)
            }
            HEADER -> {
                val itemBinding = ItemChatDateHeaderBinding.inflate(inflater, viewGroup, false)
                val view = itemBinding.root
                holder = ChatDateHeader(view)
            }
            APPLY -> {
                val itemBinding = ItemChatApplyBinding.inflate(inflater, viewGroup, false)
                val view = itemBinding.root
                holder = ChatApply(view)
            }
            else -> {
                val itemBinding = ItemChatEmployerBinding.inflate(inflater, viewGroup, false)
                val view = itemBinding.root
                holder = ChatEmployerHolder(view)
            }
        }

        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Skips the bind when the holder's current adapter position no longer matches the
        // requested one, or when the position is past the end of the list.
        if (position != viewHolder.adapterPosition) return
        if (itemCount <= position) return

        if (viewHolder is ChatSeekerHolder) {
            viewHolder.fill(chatMessages[position])
        } else if (viewHolder is ChatEmployerHolder) {
            viewHolder.fill(chatMessages[position])
        } else if (viewHolder is ChatHolderVacancy) {
            viewHolder.fill(chatMessages[position])
        } else if (viewHolder is ChatDateHeader) {
            viewHolder.fill(chatMessages[position])
        } else if (viewHolder is ChatApply) {
            viewHolder.fill(chatMessages[position])
        }
    }

    override fun getItemCount(): Int {
        return chatMessages.size
    }

    /**
     * The order of checks settles overlaps: a "Cv" type wins even over the header flag, and the
     * header flag wins over "Vacancy" and "Apply".
     */
    override fun getItemViewType(position: Int): Int {
        if (chatMessages[position].messageType == "Cv") {
            return CV
        }

        if (chatMessages[position].isHeader) {
            return HEADER
        }

        if (chatMessages[position].messageType == "Vacancy") {
            return VACANCY
        }
        if (chatMessages[position].messageType == "Apply") {
            return APPLY
        }

        // Only owned "Text" messages use the seeker layout. A "Text" message with isOwned false,
        // or any other type, gets the employer layout.
        return if (chatMessages[position].messageType == "Text" && chatMessages[position].isOwned) {
            SEEKER
        } else {
            EMPLOYER
        }
    }

    inner class ChatSeekerHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val binding: ItemChatSeekerBinding = DataBindingUtil.bind(itemView)!!

        fun fill(chatMessage: ChatMessage) {
            val listener = onLastListener

            // Binding the oldest message (the last row is always its date header) requests the next
            // older page, keyed by this message's id. It fires on every such bind, so loadMore can
            // be called more than once for the same id.
            if ((adapterPosition == itemCount-2) && listener != null){
                listener.loadMore(chatMessage.id)
            }

            // Newlines become <br> before parsing as HTML, which would otherwise collapse them;
            // any tags in the text are rendered as well.
            binding.seekerText.text = chatMessage.text?.replace("\n", "<br>")?.let { Html.fromHtml(it) }
            val dateChatList = Utils.getDateChatList(chatMessage.created)
            // The time label is hidden when the formatter returns an empty string for this
            // timestamp.
            if (!TextUtils.isEmpty(dateChatList)) {
                binding.date.text = dateChatList
                binding.date.visibility = View.VISIBLE
            } else {
                binding.date.visibility = View.GONE
            }
            if (binding.seenImage != null)
                binding.seenImage.setImageResource(if (chatMessage.isSeen) R.drawable.ic_chat_message_seen else R.drawable.ic_chat_message_not_seen)
        }

        override fun onClick(v: View) {
            showListPopupWindow(v)
        }

        /**
         * Builds a two-entry menu anchored to the clicked view; the WRAP_CONTENT width given to
         * createListPopupWindow is replaced by the dimension resource before the popup is shown.
         */
        private fun showListPopupWindow(v: View) {
            val items = ArrayList<ListPopupItem>().apply {
                add(ListPopupItem("Отправить повторно", R.drawable.ic_menu_chat_resend))
                add(ListPopupItem("Удалить", R.drawable.ic_menu_chat_delete))
            }

            val listPopupWindow = createListPopupWindow(v, ListPopupWindow.WRAP_CONTENT, items)

            listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                listPopupWindow.dismiss()
                Toast.makeText(itemView.context, "clicked at $position", Toast.LENGTH_SHORT).show()
            }
            listPopupWindow.width = itemView.context.resources.getDimension(R.dimen.chat_menu_container_size).toInt()
            listPopupWindow.setDropDownGravity(Gravity.TOP or Gravity.RIGHT)

            listPopupWindow.show()
        }

        private fun createListPopupWindow(anchor: View,
                                          width: Int, items: List<ListPopupItem>): ListPopupWindow {

            val popup = ListPopupWindow(itemView.context)
            val adapter = ListPopupWindowAdapter(items)

            popup.setAnchorView(anchor)
            popup.width = width
            popup.setAdapter(adapter)

            return popup
        }
    }

    private inner class ChatCVMessage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemChatCvBinding? = DataBindingUtil.bind(itemView)
    }

    private inner class ChatDateHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemChatDateHeaderBinding? = DataBindingUtil.bind(itemView)

        fun fill(chatMessage: ChatMessage) {
            // The header's created time is that of the first message of its day, so only the day
            // it falls on matters here.
            binding?.dateText?.text = Utils.getDateChatHeaderList(chatMessage.created)
        }
    }

    private inner class ChatApply(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemChatApplyBinding? = DataBindingUtil.bind(itemView)

        fun fill(chatMessage: ChatMessage) {
            // The vacancy name is wrapped in <b> so it shows bold after Html.fromHtml; a missing
            // vacancy leaves just the label.
            val appliedText = itemView.context.getString(R.string.chat_apply_vacancy_name) + " <b>" + (chatMessage.vacancy?.vacancyName ?: "") + "</b>"
            val spandText = Html.fromHtml(appliedText)

            binding?.vacancyName?.text = spandText
            binding?.cvName?.text = chatMessage.apply?.fileName ?: ""
            binding?.seenImage?.setImageResource(if (chatMessage.isSeen) R.drawable.ic_chat_message_seen else R.drawable.ic_chat_message_not_seen)
            binding?.date?.text = Utils.getDateChatHeaderList(chatMessage.created)
            // The CV load date is reformatted only when DateUtils.parseDate returns a date; the
            // pattern is fixed, while the locale follows DictionaryUtils.getLanguage().
            chatMessage.apply?.addDate?.let { cvLoadDate ->
                val date = DateUtils.parseDate(cvLoadDate)
                val format = SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale(DictionaryUtils.getLanguage()))
                date?.let {
                    binding?.cvDate?.text = format.format(it)
                }
            }
        }
    }

    /**
     * Row for messages that are not owned text, and the fallback row for unmatched types; it uses
     * the same older-page trigger as the seeker row.
     */
    inner class ChatEmployerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemChatEmployerBinding = DataBindingUtil.bind(itemView)!!

        fun fill(chatMessage: ChatMessage) {
            val listener = onLastListener

            if ((adapterPosition == itemCount-2) && listener != null){
                listener.loadMore(chatMessage.id)
            }

            // Every employer row shows the same adapter-wide name rather than a per-message
            // sender.
            binding.emplName.text = emplName
            binding.employerText.text = chatMessage.text?.replace("\n", "<br>")?.let { Html.fromHtml(it) }
            val dateChatList = Utils.getDateChatList(chatMessage.created)
            if (!TextUtils.isEmpty(dateChatList)) {
                binding.date.text = dateChatList
                binding.date.visibility = View.VISIBLE
            } else {
                binding.date.visibility = View.GONE
            }
        }
    }

    /**
     * loadMore receives the id of the oldest message, bound just before the last position's date
     * header.
     */
    interface OnLastListener {
        fun loadMore(lastSeen: BigInteger?)

    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to be distinct.
     */
    companion object {
        private const val VACANCY = 0
        private const val SEEKER = 1
        private const val EMPLOYER = 2
        private const val CV = 3
        private const val HEADER = 4
        private const val APPLY = 5
    }

}
