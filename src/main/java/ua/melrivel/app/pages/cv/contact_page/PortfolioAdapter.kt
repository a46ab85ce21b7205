/*
 * Shows an editable list of portfolio and social links in a RecyclerView, with one text field per
 * SocialNetwork item. The owning page passes in a list with setPortfolioList or
 * setPortfolioListAndUpdateLastItem, and reads it back with getSocialContacts. Text typed into a
 * field is written straight into that item's SocialNetwork object through a per-holder Rx
 * pipeline. The list is held by reference, so edits and deletions made here are visible to the
 * caller's list too.
 */
package ua.melrivel.app.pages.cv.contact_page

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import rx.Observable
import rx.Subscription
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemSocialContactBinding
import ua.melrivel.app.pages.cv.model.SocialNetwork
import ua.melrivel.app.type.ContactInfoSubTypeEnum
import ua.melrivel.app.utils.SingleClickListener

class PortfolioAdapter(context: Context?, private val cvContactsPage: CVContactsPage) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until a list is set; getItemCount then reports 0, so no rows are bound.
     */
    private var socialContacts: MutableList<SocialNetwork>? = null
    private val inflater: LayoutInflater
    fun setPortfolioList(socialContacts: MutableList<SocialNetwork>?) {
        this.socialContacts = socialContacts
        notifyDataSetChanged()
    }

    fun setPortfolioListAndUpdateLastItem(socialContacts: MutableList<SocialNetwork>) {
        this.socialContacts = socialContacts
        // Only the last index is announced, so the caller may add exactly one item, at the end.
        // Example: a list grown from 2 to 3 items notifies an insert at position 2.
        notifyItemInserted(socialContacts.size - 1)
    }

    /**
     * Logs every item at error level, then returns the same list reference, which already holds
     * the text typed into the fields.
     */
    fun getSocialContacts(): MutableList<SocialNetwork>? {
        socialContacts?.let {
            for (con in it) {
                Timber.e("con.text " + con.text + " con.nam " + con.name + " con.subType " + con.subType + " con.subType " + con.type)
            }
        }
        return socialContacts
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SocialContactHolder(inflater.inflate(R.layout.item_social_contact, parent, false))
    }

    /**
     * The non-null assertion holds because rows exist only when getItemCount found a list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SocialContactHolder).onBind(socialContacts!![position])
    }

    override fun getItemCount(): Int {
        return socialContacts?.size ?: 0
    }

    /**
     * Each position gets its own view type, so a recycled holder is reused only for a row at the
     * same position index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class SocialContactHolder(inflate: View?) : RecyclerView.ViewHolder(inflate!!) {
        val binding: ItemSocialContactBinding? = DataBindingUtil.bind(inflate!!)
        private var textWatcher: TextWatcher? = null
        private var subscription: Subscription? = null
        fun onBind(socialContact: SocialNetwork) {
            // The previous watcher is detached and the old subscription dropped first, so the
            // contact bound earlier stops receiving this field's text.
            textWatcher?.let { binding!!.socialContact.removeTextChangedListener(it) }
            subscription?.unsubscribe()
            // No watcher is attached at this point, so filling the field does not write back into
            // the contact.
            binding!!.socialContact.setText(socialContact.text)
            if (socialContact.isError) {
                binding.socialContactContainer.error = itemView.context.getString(R.string.warning_message_empty_field)
                binding.socialContactContainer.isErrorEnabled = true
            } else {
                binding.socialContactContainer.isErrorEnabled = false
            }
            val holder = this
            // Every text change emits the whole field text. Typing "a", "ab", "ab " trims the
            // last two to "ab" and stores "ab" once. An emptied field is written back as empty text.
            val observable = Observable.create(Observable.OnSubscribe<String> { subscriber ->
                textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                        subscriber.onNext(charSequence.toString())
                        // Any non-empty text clears both the shown error and the model flag.
                        // Emptying the field again does not bring the error back.
                        if (charSequence.toString().length != 0) {
                            holder.binding!!.socialContactContainer.isErrorEnabled = false
                            socialContact.isError = false
                        }
                    }

                    override fun afterTextChanged(editable: Editable) {}
                }
                // The watcher is attached only when subscribe() below runs, because
                // Observable.create runs this block on subscription.
                binding!!.socialContact.addTextChangedListener(textWatcher)
            })
            // Trimmed input is written back to the contact
            subscription = observable
                    .map { s -> s.trim { it <= ' ' } }
                    .distinctUntilChanged()
                    .subscribe { term -> socialContact.text = term.trim { it <= ' ' } }
            // Subtypes without a case keep the hint the field already shows.
            when (socialContact.subType) {
                ContactInfoSubTypeEnum.LINKED_IN -> binding.socialContactContainer.hint = "LinkedIn"
                ContactInfoSubTypeEnum.FACEBOOK -> binding.socialContactContainer.hint = "Facebook"
                ContactInfoSubTypeEnum.INSTAGRAM -> binding.socialContactContainer.hint = "Instagram"
                ContactInfoSubTypeEnum.TWITTER -> binding.socialContactContainer.hint = "Twitter"
                ContactInfoSubTypeEnum.BEHANCE -> binding.socialContactContainer.hint = "Behance"
                ContactInfoSubTypeEnum.DRIBBBLE -> binding.socialContactContainer.hint = "Dribbble"
                ContactInfoSubTypeEnum.DEVIANT_ART -> binding.socialContactContainer.hint = "Deviantart"
                ContactInfoSubTypeEnum.ART_STATION -> binding.socialContactContainer.hint = "Artstation"
                ContactInfoSubTypeEnum.GIT_HUB -> binding.socialContactContainer.hint = "GitHub"
                else -> {}
            }
            binding.socialContactDelete.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    // The page is told first, then the item is removed from the shared list, so
                    // the count has already dropped when the removal is notified.
                    cvContactsPage.removePortfolioItem(socialContact)
                    socialContacts!!.remove(socialContact)
                    notifyItemRemoved(getAdapterPosition())
                }
            })
        }

    }

    /**
     * LayoutInflater.from is given the constructor's context, which may be null.
     */
    init {
        inflater = LayoutInflater.from(context)
    }
}
