/*
 * Feeds a RecyclerView with recommended vacancy cards, mixing in a resume card at position 2
 * (create, update or publish), an optional Telegram card at position 20, and a divider at
 * recommendMomentCounter that opens the instant-recommended page. When it is built, the adapter
 * subscribes to ResumeGraphRepository.resumeSubject. Each emission is filtered into the resume
 * lists and count that getItemViewType reads, and then every row is redrawn. getItemViewType picks
 * a row type, onCreateViewHolder builds the matching holder, and onBindViewHolder maps the row
 * position back to a list index, shifting by one past the divider. Favourite and dislike taps are
 * passed to the VacancyItemsClickListener, which must be set before any card is tapped.
 */
package ua.melrivel.app.pages.home.recomended.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Collections
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.VacancyListBadgesAdapter
import ua.melrivel.app.adapters.holders.CreateCvHolder
import ua.melrivel.app.adapters.holders.PublishCvHolder
import ua.melrivel.app.adapters.holders.UpdateCvHolder
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.BlockRecommendedDividerBinding
import ua.melrivel.app.databinding.BlockSearchTelegramBotBinding
import ua.melrivel.app.databinding.ItemVacancyNewBinding
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.home.recomended.models.Vacancy
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * The callbacks supply the router that the apply form and the divider's footer use to open pages,
 * and they are passed on to the three resume holders.
 */
class RecommendVacanciesAdapter(context: Context?, private val callbacks: Base.Callbacks) :
        RecyclerView.Adapter<ViewHolder>() {
    var inflater: LayoutInflater

    /**
     * The setter never swaps the backing ArrayList. It empties that list and copies the new items
     * into it, so a null argument leaves an empty list. Every row is redrawn after the copy.
     */
    var vacancies: MutableList<Vacancy?>? = ArrayList()
        set(vacancies)  {
            field?.clear()
            if (vacancies != null) {
                field?.addAll(vacancies)
            }
            notifyDataSetChanged()
        }

    /**
     * Read only by getItemViewType. It sets whether position 20 becomes the Telegram card.
     * Changing it does not redraw rows by itself.
     */
    private var isNeedShowTelegaBot = false
    /**
     * Active resumes whose update date is more than six days old. When this list is not empty,
     * position 2 shows the update card.
     */
    private var oldUpdateResumeList: List<SeekerResumesQuery.SeekerResume> = emptyList()
    /**
     * Holds at most one resume: the most recently updated one that is not active.
     */
    private var nonPublishResumeList: List<SeekerResumesQuery.SeekerResume> = emptyList()
    /**
     * True only when no resume in the last emission is active. The publish card also needs
     * nonPublishResumeList to be non-empty.
     */
    private var isShowNonPublishResumeList = false
    /**
     * Starts at 0, so position 2 shows the create card until resumeSubject first emits.
     */
    private var resumeCount = 0

    companion object {
        /**
         * View type codes returned by getItemViewType. Type 1, the divider, is built by the else
         * branch of onCreateViewHolder.
         */
        const val TYPE_VACANCY_NEW_UI_ITEM = 2
        const val TYPE_TELEGRAM_BOT = 3
        private const val TYPE_UPDATE_RESUME = 4
        private const val TYPE_PUBLISH_RESUME = 5
        private const val TYPE_CREATE_RESUME = 6
        const val TYPE_DIVIDER_RECOMMENDED = 1
    }

    private var listener: SingleClickListener? = null

    private var isNeedShowDislike = false
    private var isNeedShowRestoreDislike = false

    private var isNeedShowDistance = false

    private val isNeedShowBadges = true
    /**
     * Sent with the apply-click analytics event. It may be null if no caller sets it.
     */
    var eventContent: String? = null
    /**
     * Row position of the divider, with 0 meaning there is no divider. For example, 10 puts the
     * divider at row 10, so vacancy 10 is drawn at row 11. Changing it alters the row count, so
     * the rows should be refreshed afterwards.
     */
    var recommendMomentCounter = 0
    private val preferencesPaperDB = SharedPreferencesPaperDB

    private var vacancyItemsClickListener: VacancyItemsClickListener? = null

    @SuppressLint("CheckResult")
    private fun getNotUpdatedResume() {
        ResumeGraphRepository.resumeSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            resumeCount = response.size
                            filterResumes(response.toMutableList())
                            notifyDataSetChanged()
                        },
                        {}
                )
    }

    /**
     * Worked example: with today as day 20, the cutoff is day 14. An active resume updated on day
     * 10 goes into oldUpdateResumeList. One updated on day 16 does not. A date that cannot be
     * parsed counts as not old. The response list is sorted in place, newest first, so firstOrNull
     * picks the most recently changed inactive resume.
     */
    private fun filterResumes(response: MutableList<SeekerResumesQuery.SeekerResume>) {
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, -6)
        oldUpdateResumeList = response.filter { resume ->
            resume.state().state() == ResumeActiveStateEnum.ACTIVE && DateUtils.parseDate(resume.updateDate()
                    .toString())?.before(c.time) ?: false
        }
        val activeResume = response.filter { resume ->
            resume.state().state() == ResumeActiveStateEnum.ACTIVE
        }
        isShowNonPublishResumeList = activeResume.isEmpty()
        // The sort is skipped for zero or one resume, where order cannot matter.
        if (response.size>1){
            Collections.sort(response, lastChangeDateComparator())
        }
        nonPublishResumeList = listOfNotNull(response.firstOrNull { resume -> resume.state().state() != ResumeActiveStateEnum.ACTIVE })
    }
    /**
     * Puts later update dates ahead. If o1 is earlier it returns 1, if o1 is later it returns -1,
     * and equal or unparseable dates give 0.
     */
    private fun lastChangeDateComparator() =
            Comparator<SeekerResumesQuery.SeekerResume> { o1, o2 ->
                if (DateUtils.parseDate(o1?.updateDate().toString())?.before(DateUtils.parseDate(o2?.updateDate().toString())) == true) {
                    1
                } else if (DateUtils.parseDate(o1?.updateDate().toString())?.after(DateUtils.parseDate(o2?.updateDate().toString())) == true) {
                    -1
                } else {
                    0
                }
            }

    init {
        // A null context is passed straight to LayoutInflater.from. The subscription starts here,
        // so resume data can arrive at any point after construction.
        inflater = LayoutInflater.from(context)
        getNotUpdatedResume()
    }

    fun setIsShowTelegaBot(isShow: Boolean) {
        isNeedShowTelegaBot = isShow
    }

    fun setOnVacancyItemsClickListener(vacancyItemsClickListener: VacancyItemsClickListener?) {
        this.vacancyItemsClickListener = vacancyItemsClickListener
    }

    fun setOnClickListener(l: SingleClickListener?) {
        listener = l
    }

    fun setShowDislike(needShowDislike: Boolean) {
        isNeedShowDislike = needShowDislike
    }

    /**
     * Scans from the end and removes only the last vacancy with a matching id. The position given
     * to notifyItemRemoved is the list index, not shifted for the divider, and a full redraw
     * follows it anyway.
     */
    fun deleteItem(vacancyId: Int) {
        for (i in vacancies!!.indices.reversed()) {
            val vacancy = vacancies!![i]
            if (vacancy != null && vacancy.id == vacancyId) {
                vacancies!!.removeAt(i)
                notifyItemRemoved(i)
                notifyDataSetChanged()
                break
            }
        }
    }

    /**
     * Only rebinds the row, one position further on past the divider. The favourite icon is read
     * from the vacancy's own isFav during fill.
     */
    fun updateFavorite(vacancyId: Int) {
        for (i in vacancies!!.indices.reversed()) {
            val vacancy = vacancies!![i]
            if (vacancy != null && vacancy.id == vacancyId) {
                // Example: with counter 10, the vacancy at list index 10 sits at row 11, below the
                // divider, while index 9 stays at row 9.
                notifyItemChanged(if (recommendMomentCounter != 0 && i >= recommendMomentCounter) i + 1 else i)
                break
            }
        }
    }

    /** Re-binds the rows whose vacancy ViewsCache reports as viewed, so they show as viewed. */
    fun checkViewedVacancies() {
        vacancies?.forEachIndexed { i, vacancy ->
            if (vacancy != null && ViewsCache.isViewed(vacancy.id)) notifyItemChanged(i)
        }
    }

    /**
     * The checks run in a fixed order. The divider wins over everything, so with counter 2
     * position 2 is the divider and no resume card appears. At position 2 the create card is
     * chosen when there are no resumes, then the update card, then the publish card. If none of
     * them applies, the row stays a vacancy.
     */
    override fun getItemViewType(i: Int): Int {

        if (recommendMomentCounter != 0){
            if(i == recommendMomentCounter){
                    return TYPE_DIVIDER_RECOMMENDED
            }
        }
        if (i == 2) {
            if (resumeCount == 0) return TYPE_CREATE_RESUME
            if (oldUpdateResumeList.isNotEmpty()) return TYPE_UPDATE_RESUME
            if (isShowNonPublishResumeList && nonPublishResumeList.isNotEmpty()) return TYPE_PUBLISH_RESUME
        }
        // Only exact position 20 is checked, so fewer than 21 rows means the Telegram card never
        // appears.
        if(i == 20 && isNeedShowTelegaBot){
            return TYPE_TELEGRAM_BOT
        }

        return TYPE_VACANCY_NEW_UI_ITEM
    }

    /**
     * A null list gives no rows. An empty list gives one row, which onBindViewHolder leaves
     * unbound. One extra row, the divider, is added once the list size reaches
     * recommendMomentCounter. For example, counter 10 and 10 or 12 vacancies give 11 or 13 rows.
     */
    override fun getItemCount(): Int {
        if (vacancies == null) return 0
        if (vacancies!!.size == 0) return 1
        if (recommendMomentCounter != 0){
            if(vacancies!!.size >= recommendMomentCounter){
                return vacancies!!.size + 1
            }
        }
        return vacancies!!.size
    }

    /**
     * Here i is the view type, not a position. Only vacancy cards get the shared
     * SingleClickListener on the whole row.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return when (i) {
            TYPE_VACANCY_NEW_UI_ITEM -> {
                val binding = ItemVacancyNewBinding.inflate(inflater, viewGroup, false)
                val itemView: ViewHolder = VacancyNewHolder(binding)
                itemView.itemView.setOnClickListener(listener)
                itemView
            }
            TYPE_TELEGRAM_BOT -> TelegramBotHolder(
                    inflater.inflate(R.layout.block_search_telegram_bot, viewGroup, false)
            )
            // The holder receives the list held at creation time. filterResumes assigns new lists
            // rather than changing this one.
            TYPE_UPDATE_RESUME -> UpdateCvHolder(
                    inflater.inflate(R.layout.block_search_update_cv, viewGroup, false),
                    oldUpdateResumeList, callbacks, "recommended_tab"
            )
            TYPE_PUBLISH_RESUME -> PublishCvHolder(
                    inflater.inflate(R.layout.block_search_publish_cv, viewGroup, false),
                    nonPublishResumeList, callbacks, "recommended_tab"
            )
            TYPE_CREATE_RESUME -> CreateCvHolder(
                    inflater.inflate(R.layout.block_search_create_cv, viewGroup, false),
                   callbacks, "recommended_tab"
            )
            else -> RecommendedDividerHolder(
                inflater.inflate(R.layout.block_recommended_divider, viewGroup, false)
            )
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {

        if (index != viewHolder.adapterPosition) return //correct position
        // The empty-list row is never bound.
        if (vacancies!!.isEmpty()) return

        // With a divider the rows run from 0 to size, so only an index above size is out of range.
        // Without one, the rows run from 0 to size minus 1.
        if (recommendMomentCounter != 0) {
            if (vacancies!!.size + 1 <= index) return
        } else {
            if (vacancies!!.size <= index) return
        }

        // Example: counter 10 with 12 vacancies gives rows 0 to 12. Row 10 is the divider, row 11
        // binds vacancy 10 and row 12 binds vacancy 11. Rows below 10 use their own index. The
        // resume and Telegram rows take a row position without skipping a list index here.
        if (viewHolder is VacancyNewHolder) {
            val realIndex: Int
            realIndex = if (recommendMomentCounter != 0) {
                if (index > recommendMomentCounter) {
                    index - 1
                } else {
                    index
                }
            } else {
                index
            }
            // The row position, not realIndex, is passed on and stored on the vacancy.
            viewHolder.fill(vacancies!![realIndex],index)
        } else if (viewHolder is RecommendedDividerHolder){
            viewHolder.onBind()
        } else if (viewHolder is TelegramBotHolder) {
            viewHolder.onBind()
        } else if (viewHolder is UpdateCvHolder){
            viewHolder.onBind()
        }
        else if (viewHolder is PublishCvHolder){
            viewHolder.onBind()
        }
        else if (viewHolder is CreateCvHolder){
            viewHolder.onBind()
        }
    }

    /**
     * Both buttons log a promo_link event and then open a Telegram link with ACTION_VIEW. They
     * differ only in the label and the link.
     */
    inner class TelegramBotHolder(itemView: View) : ViewHolder(itemView) {
        private val binding: BlockSearchTelegramBotBinding? = DataBindingUtil.bind(itemView)

        fun onBind(){
            // Listeners are set again on every bind, since holders are reused across rows.
            binding!!.telegramUkraineButton.setSingleOnClickListener {
                val analytics = Analytics(itemView.context)
                analytics.firebaseBundle("promo_link", "promo_link", "telegram_bot_example",
                        "https://t.me/example_jobs_bot", "recommended_new")
                itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_jobs_bot")))
            }
            binding.telegramRemoteButton.setSingleOnClickListener {
                openTelegramBot("https://t.me/example_jobs_remote", itemView.context)
            }
        }

        fun openTelegramBot(url: String,context: Context?) {
            val analytics = Analytics(context!!)
            analytics.firebaseBundle("promo_link", "promo_link", "telegram_channel_example",
                    url, "recommended_new")
            itemView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    inner class VacancyNewHolder(val binding: ItemVacancyNewBinding) : ViewHolder(binding.root) {

        /**
         * Each visual part is set in both branches of its check, so a recycled holder keeps
         * nothing from the vacancy it showed before. A null vacancy leaves the row untouched.
         */
        fun fill(vacancy: Vacancy?, position: Int) {
            if (vacancy == null) return
            vacancy.setPosition(position)
            // The row-wide listener from onCreateViewHolder receives this itemView, so the tag
            // gives it the vacancy bound here.
            itemView.tag = vacancy

            if (!TextUtils.isEmpty(vacancy.companyName)) {
                // An anonymous vacancy shows the anonymous-company string only when it has a
                // company name. Without a name, the title is hidden either way.
                if (vacancy.isAnonymous) {
                    binding.companyTitle.text = itemView.context.getText(R.string.anonymus_company)
                } else {
                    binding.companyTitle.text = vacancy.companyName
                }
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

            binding.dislike.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    dislikeClickListener(vacancy.id)
                }
            })

            binding.restoreDislikedVacancy.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    restoreDislikeClickListener(vacancy.id)
                }
            })

            // The warning is hidden on every bind, so a warning left open on a reused row does not
            // carry over.
            binding.dislikeWarningContainer.visibility = View.GONE
            // Cancel turns the warning off for good and hides it without disliking the vacancy.
            binding.dislikeCancel.setSingleOnClickListener {
                preferencesPaperDB.isNeedShowDislikeWarning = false
                binding.dislikeWarningContainer.visibility = View.GONE
            }
            // Clears the preference before calling dislikeClickListener, so that call skips the
            // warning and reports the dislike at once.
            binding.dislikeHideVac.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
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
                override fun onClicked(v: View) {
                    // Reads isFav when tapped, from the object bound here. The icon only changes
                    // after the vacancy is updated and the row is rebound, for example through
                    // updateFavorite.
                    if (vacancy.isFav) {
                        vacancyItemsClickListener!!.removeVacancyFromFavorites(vacancy.id)
                    } else {
                        vacancyItemsClickListener!!.addVacancyFavorite(vacancy.id)
                    }
                }
            })
            val badges = vacancy.badges
            // A new horizontal layout manager and a new badges adapter are attached on every bind
            // that has badges.
            if (isNeedShowBadges && badges != null && badges.size > 0) {
                binding.vacancyBadgesList.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.vacancyBadgesList.isNestedScrollingEnabled = true
                val vacancyListBadgesAdapter = VacancyListBadgesAdapter(itemView.context, badges)
                binding.vacancyBadgesList.adapter = vacancyListBadgesAdapter
                binding.vacancyBadgesContainer.visibility = View.VISIBLE
            } else {
                binding.vacancyBadgesContainer.visibility = View.GONE
            }
            binding.vacancyTitle.text = vacancy.name

            binding.date.text = vacancy.dateTxt
            binding.date.visibility = View.VISIBLE

            if (vacancy.isHot) {
                binding.vacancyStatusHot.visibility = View.VISIBLE
            } else {
                binding.vacancyStatusHot.visibility = View.GONE
            }
            // Viewed rows are drawn at half opacity with the viewed label. Other rows are reset to
            // full opacity, since a reused holder may still be dimmed.
            if (ViewsCache.isViewed(vacancy.id)) {
                vacancyViewed(vacancy)
            } else {
                binding.vacancyMainContainer.alpha = 1f
                binding.isViewedContainer.visibility = View.GONE
            }
            // The applied status is always hidden and the send-CV button always shown, whatever
            // the row showed before.
            binding.isAppliedStatusContainer.visibility = View.GONE
            binding.sendCv.visibility = View.VISIBLE



            setSalarySpan(vacancy)

            if (isNeedShowDistance) {
                val distance = vacancy.distanceText
                if (distance != null && distance.isNotEmpty()) {
                    binding.vacancyDistance.text = distance
                    binding.vacancyDistance.visibility = View.VISIBLE
                    binding.city.visibility = View.GONE
                } else {
                    binding.vacancyDistance.visibility = View.GONE
                }
            } else {
                if (vacancy.hasCity(itemView.context)) {
                    binding.city.text = vacancy.city
                    binding.city.visibility = View.VISIBLE
                } else {
                    binding.city.visibility = View.GONE
                }
                binding.vacancyDistance.visibility = View.GONE
            }


            val logo = vacancy.logo
            // An empty or missing logo hides the logo view instead of showing the placeholder.
            if (logo != null && itemView.context != null && logo.isNotEmpty()) {
                binding.companyLogo.visibility = View.VISIBLE
                Glide.with(itemView.context)
                        .load(URL.logoImage(logo))
                        .apply(
                                RequestOptions()
                                        .priority(Priority.HIGH)
                                        .centerInside()
                                        .placeholder(R.drawable.ic_company_medium_placeholder)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(binding.companyLogo)
            } else {
                binding.companyLogo.visibility = View.GONE
            }
            // Banners are gated by the same constant as badges, which is always true, so only an
            // empty URL hides the banner.
            if (isNeedShowBadges && !TextUtils.isEmpty(vacancy.designBannerFullUrl)) {
                binding.vacancyBanner.visibility = View.VISIBLE
                Glide.with(itemView.context)
                        .load(vacancy.designBannerFullUrl)
                        .apply(
                                RequestOptions()
                                        .priority(Priority.HIGH)
                                        .placeholder(R.drawable.ic_company_medium_placeholder)
                                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(binding.vacancyBanner)
            } else {
                binding.vacancyBanner.visibility = View.GONE
            }
            // The analytics event goes first. The vacancy is then written into a Bundle and opened
            // as /apply_form in NoBarActivity through the router.
            binding.sendCv.setSingleOnClickListener {
                val bundle = Bundle()
                bundle.putString("eventCategory", "vacancy")
                bundle.putString("eventAction", "apply_click")
                bundle.putInt("eventLabel", vacancy.id)
                bundle.putString("eventContent", eventContent)
                Analytics(itemView.context).firebase().logEvent("vacancy_apply", bundle)
                val b = Bundle()
                vacancy.saveTo(b)
                callbacks.router.open(NoBarActivity::class.java, "/apply_form", b)
            }
        }

        /**
         * A single salary is used when hasSalary is true. Otherwise a range is built only when
         * both bounds are non-zero, so a salaryFrom with salaryTo 0 gives no figure. The figure is
         * black and the comment uses tooltip_text_color. When both exist they are joined with a
         * space; when one exists it is shown alone; when neither exists the view is hidden.
         */
        private fun setSalarySpan(vacancy: Vacancy) {
            var s: SpannableString? = null
            var s1: SpannableString? = null
            val hasSalary = vacancy.hasSalary()
            var salary: String? = null
            if (hasSalary) {
                salary = Utils.formattedAmount(vacancy.salary) + " ₴ "
            } else if (vacancy.salaryFrom != 0 && vacancy.salaryTo != 0) {
                salary = Utils.formattedAmount(vacancy.salaryFrom) + " - " + Utils.formattedAmount(vacancy.salaryTo) + " ₴ "
            }
            val comment = vacancy.salaryComment
            if (salary != null && salary.isNotEmpty()) {
                s = SpannableString(salary)
                // A single empty state set matches every view state, so this colour applies
                // whether the text is pressed, enabled or neither.
                val myColor = ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(Color.BLACK)
                )
                // A size of -1 leaves the text size unchanged. Only the colour and the normal
                // style are applied.
                s.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, -1, myColor, null), 0, salary.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            if (comment != null && comment.isNotEmpty()) {
                s1 = SpannableString(comment)
                val metallic = ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(itemView.context.resources.getColor(R.color.tooltip_text_color)),
                )
                s1.setSpan(TextAppearanceSpan(null, Typeface.NORMAL, -1, metallic, null), 0, comment.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            if (s != null && s1 != null) {
                val formattedString = TextUtils.concat(s, " ", s1)
                binding.salary.visibility = View.VISIBLE
                binding.salary.setText(formattedString)
            } else if (s == null && s1 == null) {
                binding.salary.visibility = View.GONE
            } else if (s1 == null) {
                binding.salary.visibility = View.VISIBLE
                binding.salary.text = s
            } else {
                binding.salary.visibility = View.VISIBLE
                binding.salary.text = s1
            }
        }

        /**
         * Dims the whole card to half opacity and shows the viewed label, with the same text
         * whether or not lastViewDate is set.
         */
        private fun vacancyViewed(v: Vacancy) {
            binding.vacancyMainContainer.alpha = 0.5f
            if (!TextUtils.isEmpty(v.lastViewDate)) {
                binding.isViewedContainer.visibility = View.VISIBLE
                binding.isViewedDate.text = itemView.context.getString(R.string.lastViewDate_vacancy)
            } else {
                binding.isViewedDate.text = itemView.context.getString(R.string.lastViewDate_vacancy)
                binding.isViewedContainer.visibility = View.VISIBLE
            }
        }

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
         * Only the first dislike goes through the warning while the preference is true. Once the
         * warning is dismissed or confirmed, later dislikes reach the listener directly.
         */
        fun dislikeClickListener(vacancyID: Int) {
            if (preferencesPaperDB.isNeedShowDislikeWarning) {
                binding.dislikeWarningContainer.visibility = View.VISIBLE
            } else {
                vacancyItemsClickListener!!.dislikeVacancy(vacancyID)
            }
        }

        fun restoreDislikeClickListener(vacancyID: Int) {
            vacancyItemsClickListener!!.restoreDislikedVacancy(vacancyID)
        }
    }
    /**
     * Bound at the divider row. Its footer opens /instant_recommended in BarActivity without any
     * bundle.
     */
    inner class RecommendedDividerHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        private val binding: BlockRecommendedDividerBinding? = DataBindingUtil.bind(itemView)
        /**
         * The footer is made visible on every bind, and its click listener is set again each time.
         */
        fun onBind() {
            binding!!.instantFooter.visibility = View.VISIBLE
            binding.instantFooter.setOnClickListener(object : SingleClickListener(){
                override fun onClicked(v: View) {
                    callbacks.router.open(BarActivity::class.java,"/instant_recommended",null)
                }
            })
        }

    }
}
