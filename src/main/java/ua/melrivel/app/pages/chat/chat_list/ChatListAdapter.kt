package ua.melrivel.app.pages.chat.chat_list

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ua.melrivel.app.R
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.ItemChatListBinding
import ua.melrivel.app.pages.chat.datamodel.ConversationsModel
import ua.melrivel.app.utils.Utils

class ChatListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var conversationsList: List<ConversationsModel>? = null
    private var listener: View.OnClickListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Null clears the list; every change rebinds all rows, with no diffing.
     */
    fun setConversationsModelList(conversationsList: List<ConversationsModel>?) {
        this.conversationsList = conversationsList
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.listener = onClickListener
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemChatListBinding.inflate(inflater, viewGroup, false)
        val view = binding.root
        val itemHolder = ItemHolder(view)
        // The listener is captured when a holder is created, so setting it after rows exist leaves
        // those rows on the old one.
        itemHolder.itemView.setOnClickListener(listener)
        return itemHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the holder's adapter position no longer matches the requested
        // position.
        if (position != viewHolder.adapterPosition) return
        // Reads as (size ?: 0) <= position, so a null list or an out-of-range position binds
        // nothing.
        if (conversationsList?.size ?: 0 <= position) return
        val holder = viewHolder as ItemHolder
        holder.fill(conversationsList!![position])
    }

    override fun getItemCount(): Int {
        return this.conversationsList?.size ?: 0
    }

    private class ItemHolder : RecyclerView.ViewHolder {
        var binding: ItemChatListBinding?=null

        constructor(itemView: View) : super(itemView) {
            binding = DataBindingUtil.bind(itemView)
        }

        fun fill(conversationsModel: ConversationsModel) {
            // The shared click listener receives only the view; this tag is how it tells which
            // conversation was clicked.
            itemView.tag = conversationsModel
            if (itemView.context != null && !TextUtils.isEmpty(conversationsModel.avatarUrl)) {
                val builder = Glide.with(itemView.context)
                    .load(URL.logoImage(conversationsModel.avatarUrl))
                    .apply(
                        RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .placeholder(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                builder.into(binding!!.avatarUrl)
            } else {
                // Views are recycled, so the placeholder is set explicitly to replace an earlier
                // row's avatar.
                binding?.avatarUrl?.setImageResource(R.drawable.ic_profile)
            }
            binding!!.companyName.setText(conversationsModel.conversationName)
            binding!!.employerName.setText(
                if (conversationsModel.contextName != null && !conversationsModel.contextName.isEmpty()
                ) {
                    conversationsModel.contextName
                } else {
                    itemView.context.getString(R.string.push_interview_emploer_title)
                }
            )
            // Unread conversations show the count and a red preview; otherwise the counter is
            // hidden and the preview is gray.
            if (conversationsModel.unreadMessagesCount > 0) {
                binding!!.counter.setText(conversationsModel.unreadMessagesCount.toString())
                binding!!.counter.visibility = View.VISIBLE
                binding!!.previewText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.chat_red_color
                    )
                )
            } else {
                binding!!.counter.visibility = View.GONE
                binding!!.previewText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.color_grays_212527
                    )
                )
            }
            if (conversationsModel.lastMessage != null) {
                val chatDate =
                    Utils.getDateChatList(conversationsModel.lastMessage!!.created)
                // A message not owned by the user goes through initUnreadMessage; the user's own
                // message goes through initReadMessage.
                if (!conversationsModel.lastMessage!!.isOwned) {
                    initUnreadMessage(conversationsModel)
                } else {
                    initReadMessage(conversationsModel)
                }
                // An empty formatted date hides the date view instead of showing blank space.
                if (!TextUtils.isEmpty(chatDate)) {
                    binding?.date?.visibility = View.VISIBLE
                    binding?.date?.text = chatDate
                } else {
                    binding?.date?.visibility = View.GONE
                }
            }
        }

        private fun initUnreadMessage(conversationsModel: ConversationsModel) {
            if (conversationsModel.lastMessage!!.messageType == "Vacancy"){
                binding!!.previewText.setText("Роботодавець пропонує вам вакансію")
            }else {
                binding!!.previewText.text = (conversationsModel.contextName + ": " + conversationsModel.lastMessage!!.text)
            }
        }

        /**
         * Checks run in order and each overwrites the preview, so the last match wins. Any
         * non-null text replaces the type-based line with "Ви: " plus the text.
         */
        private fun initReadMessage(conversationsModel: ConversationsModel) {
            if (conversationsModel.lastMessage!!.messageType == "Cv") {
                binding!!.previewText.text =
                    "Ви запропонували своє резюме"
            }
            if (conversationsModel.lastMessage!!.messageType == "Vacancy"){
                binding!!.previewText.setText("Роботодавець пропонує вам вакансію")
            }
            if (conversationsModel.lastMessage!!.messageType== "Apply"){
                binding!!.previewText.setText("Ви запропонували своє резюме")
            }
            if (conversationsModel.lastMessage!!.text != null) {
                binding!!.previewText.setText("Ви: " + conversationsModel.lastMessage!!.text)
            }
        }
    }

}
