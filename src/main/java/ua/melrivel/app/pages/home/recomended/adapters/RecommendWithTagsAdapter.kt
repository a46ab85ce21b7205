/*
 * Feeds a RecyclerView of recommended vacancies from a VacancyListWithRecomTags, drawing each row
 * as a vacancy card and, when enabled, one fixed slot as a Telegram promo block. The host sets the
 * list through the vacancies property, which triggers a full rebind, and should register the
 * VacancyItemsClickListener and row SingleClickListener before rows are created or clicked.
 * VacancyNewHolder.fill turns one VacancyWithTag into card state (favorite, dislike, badges,
 * applied, viewed or closed status, salary, location, images and the apply button) and logs a show
 * event on each bind. deleteItem, updateFavorite and checkViewedVacancies find rows by vacancy ID
 * and ask the RecyclerView to redraw them.
 */
package ua.melrivel.app.pages.home.recomended.adapters

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.VacancyListBadgesAdapter
import ua.melrivel.app.adapters.holders.PublishCvHolder
import ua.melrivel.app.adapters.holders.UpdateCvHolder
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.BlockSearchTelegramBotBinding
import ua.melrivel.app.databinding.ItemRecomTagHeaderBinding
import ua.melrivel.app.databinding.ItemVacancyNewBinding
import ua.melrivel.app.datamodel.VacancyListWithRecomTags
import ua.melrivel.app.datamodel.VacancyWithTag
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.home.recomended.models.UserProfileModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class RecommendWithTagsAdapter(context: Context, val callbacks: Base.Callbacks) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned once in init from the constructor context and reused by onCreateViewHolder for
     * every layout it inflates.
     */
    var inflater: LayoutInflater
    private val preferencesPaperDB = SharedPreferencesPaperDB
    /**
     * Receives favorite, dislike and restore actions from the cards; it is dereferenced with !! on
     * click, so it must be set before the user taps those buttons.
     */
    private var vacancyItemsClickListener: VacancyItemsClickListener? = null
    /**
     * Attached to each vacancy row when its holder is created, so a listener set later only
     * reaches holders created afterwards.
     */
    private var listener: SingleClickListener? = null
    /**
     * Every assignment, including null, redraws the whole list, because the setter calls
     * notifyDataSetChanged.
     */
    var vacancies: VacancyListWithRecomTags? = null
        set(vacancies) {
            field = vacancies
            notifyDataSetChanged()
        }
    private val isNeedShowFavorite = true
    /**
     * Switches the location line between distance text and city; no method here changes it, so the
     * city branch of fill is the one taken.
     */
    private var isNeedShowDistance = false
    private var isNeedShowDislike = false
    private var isNeedShowRestoreDislike = false
    /**
     * When true, getItemViewType gives position TELEGRAM_BOT_IDX the promo block instead of a
     * vacancy card.
     */
    private var isNeedShowTelegaBot = false
    /**
     * Optional extra value added to the apply-click analytics bundle; it is left out when null or
     * empty.
     */
    var eventContent: String? = null
    /**
     * Logs a vacancy_show event with source "recom"; fill calls it at the end of every bind, so
     * rebinds from notifyItemChanged log the same ID again.
     */
    private fun sendSeenAnalytics(id: Int) {
        callbacks.analytics.firebaseBundle("vacancy_show", "vacancy_show", "recom", id.toString(), "")
    }

    fun setOnVacancyItemsClickListener(vacancyItemsClickListener: VacancyItemsClickListener?) {
        this.vacancyItemsClickListener = vacancyItemsClickListener
    }

    /**
     * Takes effect on the next layout pass; this setter does not notify the adapter itself.
     */
    fun setNeedShowTelegaBot(isShow: Boolean) {
        isNeedShowTelegaBot = isShow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Types other than TYPE_VACANCY_ITEM and TYPE_TELEGRAM fall through to HeaderHolder below.
        when (viewType) {
            TYPE_VACANCY_ITEM -> {
                val binding = ItemVacancyNewBinding.inflate(inflater, parent, false)
                val holder = VacancyNewHolder(binding)
                // The whole card is clickable through the shared listener; fill stores the vacancy
                // in the view tag so that listener can tell which one was tapped.
                holder.itemView.setOnClickListener(listener)
                return holder
            }
            TYPE_TELEGRAM -> return TelegramBotHolder(inflater.inflate(R.layout.block_search_telegram_bot, parent, false))
        }
        return HeaderHolder(inflater.inflate(R.layout.item_recom_tag_header, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the holder's current adapter position differs from the requested one,
        // which guards against binding a holder whose position is stale.
        if (position != holder.adapterPosition) return
        // The list must be non-null here; the position check also keeps get() within range if the
        // list shrank since layout.
        if (vacancies!!.count() <= position) return
        if (vacancies!!.count() > 0) {
            if (holder is VacancyNewHolder) {
                val pos = position
                // For a TYPE_TELEGRAM slot the vacancy at this index is not drawn, because that
                // position gets a TelegramBotHolder instead.
                val vacancy = vacancies!!.get(pos)
                holder.fill(vacancy)
            }
            if (holder is TelegramBotHolder) {
                holder.onBind()
            }
            if (holder is UpdateCvHolder) {
                holder.onBind()
            }
            if (holder is PublishCvHolder) {
                holder.onBind()
            }
        }
    }

    override fun getItemCount(): Int {
        // Rows map one to one onto list entries; the Telegram block replaces an entry rather than
        // adding a row, so it shows only when the list has at least 22 items.
        return if (vacancies == null) 0 else vacancies!!.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with the flag on and 30 vacancies, position 21 returns TYPE_TELEGRAM and
        // positions 0–20 and 22–29 return TYPE_VACANCY_ITEM.
        if (isNeedShowTelegaBot && position == TELEGRAM_BOT_IDX) {
            return TYPE_TELEGRAM
        }
        return TYPE_VACANCY_ITEM
    }

    fun setOnClickListener(onClickListener: SingleClickListener?) {
        listener = onClickListener
    }

    fun setShowDislike(isNeedShowDislike: Boolean) {
        this.isNeedShowDislike = isNeedShowDislike
    }

    fun deleteItem(vacancyId: Int) {
        // Scans from the end and removes only the first match found there, so with duplicate IDs
        // the last occurrence goes; the list must be non-null.
        for (i in vacancies!!.count() - 1 downTo 0) {
            val vacancy = vacancies!!.get(i)
            if (vacancy.getId() == vacancyId) {
                vacancies!!.remove(i)
                // A full refresh rather than notifyItemRemoved, so no removal animation runs and
                // every visible row is rebound.
                notifyDataSetChanged()
                break
            }
        }
    }

    fun updateFavorite(vacancyId: Int) {
        for (i in vacancies!!.count() - 1 downTo 0) {
            // Only rebinds the matching row; fill reads vacancy.isFav again, so the new heart icon
            // appears only if that flag was already updated on the list item.
            if (vacancies!!.get(i).id == vacancyId) {
                notifyItemChanged(i)
                break
            }
        }
    }

    fun checkViewedVacancies() {
        if (vacancies != null && vacancies!!.count() > 0) {
            for (i in 0 until vacancies!!.count()) {
                // Rebinds rows whose IDs ViewsCache reports as viewed, so fill dims them and shows
                // the viewed label; other rows are left alone.
                if (ViewsCache.isViewed(vacancies!!.get(i).id)) {
                    notifyItemChanged(i)
                }
            }
        }
    }

    private inner class HeaderHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        private val binding: ItemRecomTagHeaderBinding? = DataBindingUtil.bind(itemView!!)

        fun onBind(userProfileTag: UserProfileModel) {
            // Shows the profile's profession name as the section title; binding comes from
            // DataBindingUtil on the inflated header layout.
            binding!!.tagName.setText(userProfileTag.professionName)
        }
    }

    inner class VacancyNewHolder(val binding: ItemVacancyNewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view state is set in both branches because holders are recycled; a branch that
         * skipped a view would leave the previous vacancy's state on it.
         */
        fun fill(vacancy: VacancyWithTag) {
            itemView.setTag(vacancy)
            // The dislike warning starts hidden on every bind and is opened only by
            // dislikeClickListener.
            binding.dislikeWarningContainer.visibility = View.GONE
            if (isNeedShowFavorite) {
                binding.vacancyFavorite.visibility = View.VISIBLE
            } else {
                binding.vacancyFavorite.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(vacancy.companyName)) {
                binding.companyTitle.setText(vacancy.companyName)
                binding.companyTitle.visibility = View.VISIBLE
            } else {
                binding.companyTitle.visibility = View.GONE
            }
            if (isNeedShowDislike) {
                binding.dislike.visibility = View.VISIBLE
            } else {
                binding.dislike.visibility = View.GONE
            }
            if (isNeedShowRestoreDislike) {
                binding.restoreDislikedVacancy.visibility = View.VISIBLE
            } else {
                binding.restoreDislikedVacancy.visibility = View.GONE
            }
            // Click handlers are re-created on each bind so they capture the vacancy currently
            // shown in this holder.
            binding.dislike.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(view: View) {
                    dislikeClickListener(vacancy.id)
                }
            })
            binding.restoreDislikedVacancy.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(view: View) {
                    restoreDislikeClickListener(vacancy.id)
                }
            })
            // Dismissing the warning switches it off for later clicks without disliking the
            // vacancy.
            binding.dislikeCancel.setSingleOnClickListener {
                preferencesPaperDB.isNeedShowDislikeWarning = false
                binding.dislikeWarningContainer.visibility = View.GONE
            }
            // Confirming from the warning switches it off for later clicks and then sends the
            // dislike through dislikeClickListener, which now goes straight to the listener.
            binding.dislikeHideVac.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(view: View) {
                    binding.dislikeWarningContainer.visibility = View.GONE
                    preferencesPaperDB.isNeedShowDislikeWarning = false
                    dislikeClickListener(vacancy.id)
                }
            })
            if (vacancy.isFav) {
                binding.vacancyFavorite.setImageResource(R.drawable.ic_red_fav_pressed)
            } else {
                binding.vacancyFavorite.setImageResource(R.drawable.ic_red_fav_default)
            }
            binding.vacancyFavorite.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(view: View) {
                    // Uses the isFav value captured at bind time, so the action toggles relative
                    // to what the card showed when it was last bound.
                    if (vacancy.isFav) {
                        vacancyItemsClickListener!!.removeVacancyFromFavorites(vacancy.id)
                    } else {
                        vacancyItemsClickListener!!.addVacancyFavorite(vacancy.id)
                    }
                }
            })


            //////////////////////////////////////// BADGES
            val listOfBadges = vacancy.badges
            if (listOfBadges != null && listOfBadges.size > 0) {
                // A new layout manager and badge adapter are built on each bind, replacing
                // whatever a recycled holder had from its previous vacancy.
                binding.vacancyBadgesList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.vacancyBadgesList.setNestedScrollingEnabled(true)
                val adapter = VacancyListBadgesAdapter(itemView.context, listOfBadges)
                binding.vacancyBadgesList.adapter = adapter
                binding.vacancyBadgesContainer.visibility = View.VISIBLE
            } else {
                binding.vacancyBadgesContainer.visibility = View.GONE
            }
            ////////////////////// VACANCY STATUS

            binding.vacancyTitle.setText(vacancy.name)
            binding.date.setText(vacancy.dateTxt)
            if (vacancy.isHot) {
                binding.vacancyStatusHot.visibility = View.VISIBLE
            } else {
                binding.vacancyStatusHot.visibility = View.GONE
            }
            // Status precedence: applied first, then viewed per ViewsCache, then a non-empty
            // lastViewDate, otherwise a fresh card at full opacity.
            if (vacancy.isApply) {
                vacancyApplied(vacancy)
            } else {
                if (ViewsCache.isViewed(vacancy.id)) {
                    vacancyViewed(vacancy)
                } else if (!TextUtils.isEmpty(vacancy.lastViewDate)) {
                    // Records the vacancy in ViewsCache, so later binds of the same ID take the
                    // cache branch above.
                    ViewsCache.view(itemView.context, vacancy.id)
                    vacancyViewed(vacancy)
                } else {
                    binding.vacancyMainContainer.alpha = 1f
                    binding.isViewedContainer.visibility = View.GONE
                }
                binding.isAppliedStatusContainer.visibility = View.GONE
                binding.sendCv.visibility = View.VISIBLE
            }
            // state 2 marks a closed vacancy
            if (vacancy.vacancyState == 2) {
                // Runs after the applied and viewed handling so its hiding of the apply, status
                // and viewed views overrides what those branches set.
                vacancyClose()
            } else {
                binding.vacancyClose.visibility = View.GONE
            }
            setSalarySpan(vacancy)
            if (isNeedShowDistance) {
                if (vacancy.distanceText != null && !vacancy.distanceText!!.isEmpty()) {
                    binding.vacancyDistance.text = vacancy.distanceText
                    binding.vacancyDistance.visibility = View.VISIBLE
                    binding.city.visibility = View.GONE
                } else {
                    binding.vacancyDistance.visibility = View.GONE
                }
            } else {
                if (vacancy.hasCity()) {
                    binding.city.text = vacancy.city
                    binding.city.visibility = View.VISIBLE
                } else {
                    binding.city.visibility = View.GONE
                }
                binding.vacancyDistance.visibility = View.GONE
            }
            // Logos are skipped for publication type 5 and for a null or empty logo; Glide loads
            // the logo URL built by URL.logoImage, centered inside the view, with a placeholder
            // while loading.
            if (vacancy.publicationType != PUBLICATION_TYPE_BUSINESS && vacancy.logo != null && itemView.context != null && !vacancy.logo!!.isEmpty()) {
                binding.companyLogo.visibility = View.VISIBLE
                Glide.with(itemView.context)
                        .load(URL.logoImage(vacancy.logo))
                        .apply(RequestOptions()
                                .priority(Priority.HIGH)
                                .centerInside()
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(binding.companyLogo)
            } else {
                binding.companyLogo.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(vacancy.banner)) {
                binding.vacancyBanner.visibility = View.VISIBLE
                // The banner value is passed to Glide as given, without the URL.logoImage step
                // used for logos.
                Glide.with(itemView.context)
                        .load(vacancy.banner)
                        .apply(RequestOptions()
                                .priority(Priority.HIGH)
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(binding.vacancyBanner)
            } else {
                binding.vacancyBanner.visibility = View.GONE
            }

            // Logs the apply click first, then opens the apply form screen with the vacancy's
            // fields copied into a fresh Bundle by saveTo.
            binding.sendCv.setSingleOnClickListener {
                val bundle = Bundle()
                bundle.putString("eventCategory", "vacancy")
                bundle.putString("eventAction", "apply_click")
                bundle.putInt("eventLabel", vacancy.getId())
                if (!TextUtils.isEmpty(eventContent)) {
                    bundle.putString("eventContent", eventContent)
                }
                bundle.putBoolean("fast_apply", false)

                Analytics(itemView.context).firebase().logEvent("vacancy_apply", bundle)
                val b = Bundle()
                vacancy.saveTo(b) //this saving values for apply form page
                callbacks.router.open(NoBarActivity::class.java, "/apply_form", b)
            }
            sendSeenAnalytics(vacancy.getId())
        }

        /**
         * Builds the salary text from salary or the salary_from / salary_to range,
         * followed by the salary comment.
         */
        private fun setSalarySpan(vacancy: VacancyWithTag) {
            // Example: salary absent, salaryFrom 10000 and salaryTo 15000 give the two formatted
            // amounts joined by " - " and followed by " ₴ "; if either bound is 0, no salary text
            // is built.
            var salary: String? = ""
            if (vacancy.hasSalary()) {
                salary = Utils.formattedAmount(vacancy.salary) + " ₴ "
            } else if (vacancy.salaryFrom != 0 && vacancy.salaryTo != 0) {
                salary = Utils.formattedAmount(vacancy.salaryFrom) + " - " + Utils.formattedAmount(vacancy.salaryTo) + " ₴ "
            }
            val salaryComment = vacancy.salaryComment
            var strSalary: SpannableString? = null
            var strSalaryComment: SpannableString? = null
            if (!TextUtils.isEmpty(salary)) {
                strSalary = SpannableString(salary)
                // A wildcard state list gives one color for every view state: black for the amount
                // here, the tooltip text color for the comment below.
                val salaryColor = ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(Color.BLACK))
                val salaryStyle = TextAppearanceSpan(null, Typeface.NORMAL, -1, salaryColor, null)
                strSalary.setSpan(salaryStyle, 0, salary!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            if (!TextUtils.isEmpty(salaryComment)) {
                strSalaryComment = SpannableString(salaryComment)
                val salaryColor = ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(itemView.context.resources.getColor(R.color.tooltip_text_color)))
                val salaryStyle = TextAppearanceSpan(null, Typeface.NORMAL, -1, salaryColor, null)
                if (salaryComment != null) {
                    strSalaryComment!!.setSpan(salaryStyle, 0, salaryComment.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            // Amount and comment are joined with a space, each keeping its own color span; with
            // neither present both salary views are hidden.
            if (strSalary != null && strSalaryComment != null) {
                val finalStrSalary = TextUtils.concat(strSalary, " ", strSalaryComment)
                binding.salary.visibility = View.VISIBLE
                binding.salary.text = finalStrSalary
            } else if (strSalary != null) {
                binding.salary.visibility = View.VISIBLE
                binding.salary.text = strSalary
            } else if (strSalaryComment != null) {
                binding.salary.visibility = View.VISIBLE
                binding.salary.text = strSalaryComment
            } else {
                binding.salary.visibility = View.GONE
                binding.salaryComment.visibility = View.GONE
            }
        }

        /**
         * Dims the card, replaces the viewed label with the applied status text, and hides the
         * apply button since the user has already applied.
         */
        private fun vacancyApplied(vacancy: VacancyWithTag) {
            binding.isAppliedStatusContainer.visibility = View.VISIBLE
            binding.isAppliedDate.visibility = View.VISIBLE
            binding.vacancyMainContainer.alpha = 0.5f
            binding.isAppliedDate.text = itemView.context.getString(R.string.u_make_apply_status)
            binding.isViewedContainer.visibility = View.GONE
            binding.sendCv.visibility = View.GONE
        }

        /**
         * Both branches end with the same label text and a visible viewed container, whether or
         * not lastViewDate is set.
         */
        private fun vacancyViewed(vacancy: VacancyWithTag) {
            binding.vacancyMainContainer.alpha = 0.5f
            if (!TextUtils.isEmpty(vacancy.lastViewDate)) {
                binding.isViewedContainer.visibility = View.VISIBLE
                binding.isViewedDate.text = itemView.context.getString(R.string.lastViewDate_vacancy)
            } else {
                binding.isViewedDate.text = itemView.context.getString(R.string.lastViewDate_vacancy)
                binding.isViewedContainer.visibility = View.VISIBLE
            }
        }

        /**
         * Dims the card and hides every action and status view except the closed marker, so closed
         * vacancies cannot be applied to or disliked.
         */
        private fun vacancyClose() {
            binding.vacancyMainContainer.alpha = 0.5f
            binding.restoreDislikedVacancy.visibility = View.GONE
            binding.sendCv.visibility = View.GONE
            binding.dislike.visibility = View.GONE
            binding.vacancyStatusHot.visibility = View.GONE
            binding.isViewedContainer.visibility = View.GONE
            binding.isAppliedStatusContainer.visibility = View.GONE
            binding.vacancyClose.visibility = View.VISIBLE
        }

        /**
         * While the preference is on, the first tap only opens the warning, and the listener is
         * reached later through its confirm button; once off, taps dislike directly.
         */
        fun dislikeClickListener(vacancyId: Int) {
            if (preferencesPaperDB.isNeedShowDislikeWarning) {
                binding.dislikeWarningContainer.visibility = View.VISIBLE
            } else {
                vacancyItemsClickListener!!.dislikeVacancy(vacancyId)
            }
        }

        fun restoreDislikeClickListener(vacancyId: Int) {
            vacancyItemsClickListener!!.restoreDislikedVacancy(vacancyId)
        }

        /**
         * Sends removal through deleteVacancyFromFavorites, while the favorite button in fill uses
         * removeVacancyFromFavorites.
         */
        private fun deleteFromFavoritesClickListener(vacancyId: Int) {
            vacancyItemsClickListener!!.deleteVacancyFromFavorites(vacancyId)
        }
    }

    inner class TelegramBotHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        private val binding: BlockSearchTelegramBotBinding? = DataBindingUtil.bind(itemView!!)

        fun onBind() {
            // Logs a promo_link event for the bot link and then opens it through an ACTION_VIEW
            // intent.
            binding!!.telegramUkraineButton.setSingleOnClickListener {
                Analytics(itemView.context)
                        .firebaseBundle("promo_link", "promo_link", "telegram_bot_robotaNow", "https://t.me/example_jobs_bot", "recommended_new")
                itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_jobs_bot")))
            }
            binding.telegramRemoteButton.setSingleOnClickListener {
                openTelegramBot("https://t.me/example_jobs_channel", itemView.context)
            }
        }

        /**
         * Logs a promo_link event with the given URL, then opens it with ACTION_VIEW; the context
         * passed in must be non-null.
         */
        fun openTelegramBot(url: String?, context: Context?) {
            Analytics(context!!)
                    .firebaseBundle("promo_link", "promo_link", "telegram_channel_robotaNow", url, "recommended_new")
            itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    companion object {
        const val TYPE_VACANCY_ITEM = 0
        private const val TYPE_TELEGRAM = 2
        /**
         * Adapter position that holds the Telegram block when it is enabled; see getItemViewType.
         */
        private const val TELEGRAM_BOT_IDX = 21
        private const val BULLET_SYMBOL = "&#8226"
        /**
         * publicationType value for which fill leaves the company logo hidden.
         */
        private const val PUBLICATION_TYPE_BUSINESS = 5
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
