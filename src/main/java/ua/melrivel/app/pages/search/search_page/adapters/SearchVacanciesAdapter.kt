/*
 * Builds the search results list: a RecyclerView adapter that mixes vacancies with promo and
 * resume-prompt cards at positions set by entry counts, plus optional header holders and a footer
 * slot. Vacancies arrive through setVacancies, company cards through setCompanySearchSliders, and
 * resume lists from a shared repository subject whose subscription follows the RecyclerView's
 * attachment and window state. Each of these inputs runs buildList, which merges the raw vacancies
 * with marker entries into the inherited vacancies list and refreshes the whole list.
 * getItemViewType maps each marker's class to a view type, onCreateViewHolder inflates the
 * matching inner holder, and onBindViewHolder fills it from adapter state such as filters and the
 * resume lists.
 */
package ua.melrivel.app.pages.search.search_page.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Comparator

import ua.melrivel.app.R
import ua.melrivel.app.adapters.holders.CreateCvHolder
import ua.melrivel.app.adapters.holders.PublishCvHolder
import ua.melrivel.app.adapters.holders.UpdateCvHolder
import ua.melrivel.app.databinding.BlockSearchCompanySliderBinding
import ua.melrivel.app.databinding.BlockSearchTelegramBotBinding
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.resume.SeekerResumesQuery.SeekerResume
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.ResumeActiveStateEnum
import ua.melrivel.app.ui.form.SearchTagsLayout
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.FromHtml
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.TelegramUtils
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Keeps two lists: newVacancies holds the vacancies as delivered, and the inherited vacancies
 * holds what is shown, rebuilt from newVacancies by buildList with marker entries inserted.
 * Removal has to touch both, as deleteItem does, or a later rebuild brings the entry back.
 */
class SearchVacanciesAdapter : VacancyAdapter {
    /**
     * Prebuilt holders that onCreateViewHolder hands back as they are; header i gets view type
     * TYPE_HEADER + i. Null counts as zero headers.
     */
    private var headers: List<ViewHolder>? = null
    /**
     * Read at bind time by TagsHolder and TelegramBotHolder; replacing it does not rebind rows
     * already on screen.
     */
    private var filters: SearchFilters? = null
    /**
     * The footer slot is counted only when this array holds at least one element.
     */
    private var similarResponseArray: JsonArray? = null
    /**
     * The slider entry is inserted only when this is non-null and non-empty, and
     * CompanySlideHolder passes it to a fresh CompanySlideAdapter on every bind.
     */
    private var companySearchSliders: List<CompanySearchSlider>? = ArrayList()
    private val preferencesPaperDB = SharedPreferencesPaperDB
    /**
     * Active resumes whose update date is older than six days; a non-empty list selects the update
     * card. filterResumes replaces the list rather than changing it, so an UpdateCvHolder created
     * earlier keeps the list it was given.
     */
    private var oldUpdateResumeList: List<SeekerResume> = listOf()
    /**
     * Holds at most one resume: the most recently changed non-active one.
     */
    private var nonPublishResumeList: List<SeekerResume> = listOf()
    /**
     * Vacancies as last passed to setVacancies, without marker entries; null until the first call,
     * which buildList treats as an empty list.
     */
    private var newVacancies: VacancyList? = null
    /**
     * Gates the messenger promo entry; cleared once the user starts a subscription so later
     * rebuilds leave it out.
     */
    private var isNeedShowPromo = false
    /**
     * Set from outside and read only by buildList, so a change shows on the next rebuild.
     */
    private var isNeedShowTelegaBot = false
    /**
     * Number of resumes in the last emission; zero selects the create-resume card instead of the
     * update or publish card.
     */
    private var resumeCount = 0
    /**
     * True when none of the resumes is active; the publish card is offered only then.
     */
    private var isShowNonPublishResumeList = false
    /**
     * Current subscription to the resume subject; null or disposed means a new one can be started
     * without leaving a live one behind.
     */
    private var resumeDisposable: Disposable? = null
    // Resume updates are taken only while the list is in a window, so a closed page frees the adapter.
    private val listWindowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The != false test is true both when no subscription exists yet (null) and when it
            // was disposed, so a live subscription is never replaced.
            if (resumeDisposable?.isDisposed != false) getNotUpdatedResume()
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Leaving the window ends the subscription; the attach callback above opens a new one
            // when the list returns.
            resumeDisposable?.dispose()
        }
    }

    private val context: Context
    /**
     * Layout used by NoResultsHolder for the empty slot shown when the loaded list has no entries.
     */
    private var noContentResId = R.layout.block_search_empty

    companion object {
        /**
         * Thresholds are compared with the size of the list being built, marker entries included,
         * right after each vacancy is appended. With every card enabled and a resume card present,
         * 40 vacancies place the resume card at index 2, the slider at 9, the Telegram entry at 19
         * and the promo at 39.
         */
        const val VACANCIES_COUNT_TO_RESUME_UPDATE = 2
        const val VACANCIES_COUNT_TO_RESUME_PUBLISH = 2
        const val VACANCIES_COUNT_TO_SHOW_COMPANY_SLIDE = 9
        const val VACANCIES_COUNT_TO_TELEGRAM_BOT = 19
        const val VACANCIES_COUNT_TO_SHOW_PROMO = 39

        /**
         * VACANCY and VACANCY_NEW share the values 0 and 1 with TYPE_VACANCY_ITEM and
         * TYPE_NO_RESULTS; header types start at 3 and grow with the header index.
         */
        const val TYPE_VACANCY_ITEM = 0
        private const val TYPE_NO_RESULTS = 1
        private const val TYPE_FOOTER = 2
        private const val TYPE_HEADER = 3
        private const val VACANCY = 0
        private const val VACANCY_NEW = 1
        private const val TYPE_SUBSCRIBE_PROMO_BANNER = 4
        private const val TYPE_COMPANY_BANNER = 5
        private const val TYPE_TELEGRAM_BOT = 6
        private const val TYPE_UPDATE_CV = 7
        private const val TYPE_PUBLISH_CV = 8
        private const val TYPE_CREATE_CV = 9
    }

    /**
     * Both constructors subscribe to resume updates at once, so a resume emission can rebuild the
     * list even before the adapter is attached.
     */
    constructor(context: Context, callbacks: Base.Callbacks?) : super(context, callbacks) {
        this.context = context
        getNotUpdatedResume()
    }

    constructor(context: Context, filters: SearchFilters?, callbacks: Base.Callbacks?) : super(context, callbacks) {
        this.context = context
        this.filters = filters
        getNotUpdatedResume()
    }

    /**
     * Each emission is copied into a fresh mutable list, because filterResumes sorts it in place,
     * then the resume fields are recomputed and the list rebuilt on the main thread. The error
     * handler does nothing; by RxJava rules an error ends the subscription, and the resume fields
     * keep their last values.
     */
    private fun getNotUpdatedResume() {
        resumeDisposable = ResumeGraphRepository.resumeSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ resumeListQueries ->
                val list: MutableList<SeekerResume> = resumeListQueries.toMutableList()
                filterResumes(list)
                buildList()
            }, { t -> })
    }

    /**
     * Uses the same null-or-disposed check as the window listener, so attaching right after
     * construction keeps the constructor's subscription instead of opening a second one.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(listWindowListener)
        if (resumeDisposable?.isDisposed != false) {
            getNotUpdatedResume()
        }
    }

    /**
     * Unregisters the window listener and ends the subscription; attaching to a RecyclerView again
     * subscribes anew.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(listWindowListener)
        resumeDisposable?.dispose()
    }

    private fun filterResumes(response: MutableList<SeekerResume>) {

        // The cutoff is now minus six days at the current time of day: with now at day 10 noon, a
        // resume last updated on day 4 at 11:00 counts as old, one updated on day 4 at 13:00 does
        // not.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -6)
        val oldUpdateResume = mutableListOf<SeekerResume>()
        for (resume in response) {
            if (resume.state().state() == ResumeActiveStateEnum.ACTIVE) {
                val updateDate = resume.updateDate().toString()
                val date = DateUtils.parseDate(updateDate)
                // Resumes whose date does not parse are never treated as old.
                if (date != null && date.before(calendar.time)) {
                    oldUpdateResume.add(resume)
                }
            }
        }
        // Built before the sort below, so this list keeps the order of the emission.
        this.oldUpdateResumeList = oldUpdateResume

        val published = response.filter { d -> d.state().state() == ResumeActiveStateEnum.ACTIVE }
        isShowNonPublishResumeList = published.isEmpty()
        // Sorting newest first makes firstOrNull below pick the most recently updated non-active
        // resume.
        if (response.size > 1) {
            Collections.sort(response, lastChangeDateComparator())
        }

        resumeCount = response.size
        val nonPublishResumeList = response.firstOrNull { d -> d.state().state() != ResumeActiveStateEnum.ACTIVE }
        this.nonPublishResumeList = listOfNotNull(nonPublishResumeList)
    }

    /**
     * Replaces the raw list and rebuilds at once; marker entries are never part of the argument.
     */
    override fun setVacancies(vacancyList: VacancyList) {
        newVacancies = vacancyList
        buildList()
    }

    /**
     * After each append every marker rule is checked against the current size, so inserted markers
     * count toward later thresholds, and each rule fires at most once per build because the size
     * only grows. A list shorter than a threshold gets no such marker; one vacancy gets no resume
     * card.
     */
    private fun buildList() {
        val tmpVacancyList = mutableListOf<Vacancy>()
        val itemVacancyList = newVacancies?.list ?: listOf()
        for (i in itemVacancyList.indices) {
            // Indexing by i expects every entry of the raw list to be non-null; the !! throws
            // otherwise.
            val tmpItemVacancy = newVacancies!![i]!!
            tmpVacancyList.add(tmpItemVacancy)
            if (isNeedShowTelegaBot && tmpVacancyList.size == VACANCIES_COUNT_TO_TELEGRAM_BOT) {
                tmpVacancyList.add(TelegaBotItem())
            }

            if (isHasCompanySliders() && tmpVacancyList.size == VACANCIES_COUNT_TO_SHOW_COMPANY_SLIDE) {
                val sliderItem = SliderItem()
                tmpVacancyList.add(sliderItem)
            }

            if (isNeedShowPromo && tmpVacancyList.size == VACANCIES_COUNT_TO_SHOW_PROMO) {
                tmpVacancyList.add(MessengersItem())
            }
            // Если есть резюме
            if (resumeCount > 0) {
                // Если у резюме есть изменения пора обновить но только когда опубликованы резюме
                if (oldUpdateResumeList.isNotEmpty() && tmpVacancyList.size == VACANCIES_COUNT_TO_RESUME_UPDATE) {
                    val updateResume = UpdateResume()
                    tmpVacancyList.add(updateResume)
                    // если резюме не опубликовано опубликовать резюме
                } else if (isShowNonPublishResumeList && nonPublishResumeList.isNotEmpty() && tmpVacancyList.size == VACANCIES_COUNT_TO_RESUME_PUBLISH) {
                    val publishResume = PublishResume()
                    tmpVacancyList.add(publishResume)
                }
            } else {
                // если нет резюме создать резюме
                if (tmpVacancyList.size == 2) {
                    val createResume = CreateResume()
                    tmpVacancyList.add(createResume)
                }
            }
        }

        // The total from the raw list is carried over unchanged, so it does not count marker
        // entries.
        vacancies = VacancyList(tmpVacancyList, newVacancies?.total ?: 0)
        // Every build notifies the adapter, empty ones included.
        notifyDataSetChanged()
    }

    /**
     * Does not rebuild or notify; rows pick up the new filters the next time they are bound.
     */
    fun setFilters(filters: SearchFilters?) {
        this.filters = filters
    }

    /**
     * Does not rebuild; the Telegram entry appears or disappears on the next buildList.
     */
    fun setNeedShowisNeedShowTelegaBot(isNeedShowTelegaBot: Boolean) {
        this.isNeedShowTelegaBot = isNeedShowTelegaBot
    }

    /**
     * Rebuilds at once, so the slider entry appears or vanishes immediately.
     */
    fun setCompanySearchSliders(companySearchSliders: List<CompanySearchSlider>?) {
        this.companySearchSliders = companySearchSliders
        buildList()
    }

    private fun headerCount(): Int {
        return if (headers == null) 0 else headers!!.size
    }

    private fun footerCount(): Int {
        return if (similarResponseArray == null || similarResponseArray!!.size() == 0) 0 else 1
    }

    override fun getEventContent(): String? = super.getEventContent()

    override fun setEventContent(eventContent: String?) {
        super.setEventContent(eventContent)
    }

    /**
     * Before loading only header rows exist. After loading, an empty list still yields one row,
     * the empty slot. Example: 2 headers, 10 entries and a non-empty similar array give 13; 2
     * headers and no entries give 3.
     */
    override fun getItemCount(): Int {
        if (!isLoaded) {
            return headerCount()
        }

        val count = super.getItemCount()

        return if (count > 0) headerCount() + count + footerCount() else headerCount() + 1
    }

    /**
     * Marker entries are told apart by their class, and any other entry is a plain vacancy row.
     * When the loaded list is empty, a non-header position gets VACANCY_NEW, which this adapter
     * inflates as the empty slot.
     */
    override fun getItemViewType(position: Int): Int {
        if (isLoaded) {
            return if (position < headerCount()) {
                TYPE_HEADER + position
            } else if (vacancies != null && vacancies!!.count() > 0) {
                if (vacancies!![position] is TelegaBotItem) {
                    TYPE_TELEGRAM_BOT
                } else if (vacancies!![position] is MessengersItem) {
                    TYPE_SUBSCRIBE_PROMO_BANNER
                } else if (vacancies!![position] is SliderItem) {
                    TYPE_COMPANY_BANNER
                } else if (vacancies!![position] is UpdateResume) {
                    TYPE_UPDATE_CV
                } else if (vacancies!![position] is PublishResume) {
                    TYPE_PUBLISH_CV
                } else if (vacancies!![position] is CreateResume) {
                    TYPE_CREATE_CV
                } else {
                    VACANCY
                }
            } else {
                VACANCY_NEW
            }
        } else {
            // Before loading both branches return TYPE_HEADER + position, matching getItemCount,
            // which then reports headers only.
            return if (position < headerCount()) {
                TYPE_HEADER + position
            } else {
                TYPE_HEADER + position
            }
        }
    }

    /**
     * VACANCY_NEW means the empty slot here, but it is the type passed to the base adapter when a
     * vacancy row is needed, so vacancy rows come from the base adapter's handling of that type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        when (viewType) {
            VACANCY -> {
                return super.onCreateViewHolder(parent, VACANCY_NEW)
            }
            VACANCY_NEW -> {
                val v = inflater.inflate(noContentResId, parent, false)
                return NoResultsHolder(v)
            }
            TYPE_SUBSCRIBE_PROMO_BANNER -> {
                val viewMessengers =
                    inflater.inflate(R.layout.block_subscribe_messengers_promo_banner, parent, false)
                return SubscribeMessengersBannerHolder(
                    viewMessengers
                )
            }
            TYPE_COMPANY_BANNER -> {
                val viewCompanySider = inflater.inflate(R.layout.block_search_company_slider, parent, false)
                return CompanySlideHolder(viewCompanySider)
            }
            TYPE_TELEGRAM_BOT -> {
                val telegramBotView = inflater.inflate(R.layout.block_search_telegram_bot, parent, false)
                return TelegramBotHolder(telegramBotView)
            }
            TYPE_UPDATE_CV -> {
                val updateCvView = inflater.inflate(R.layout.block_search_update_cv, parent, false)
                // The holder receives the resume list current at creation; a recycled holder keeps
                // it after later emissions replace the field. The publish holder below works the
                // same way.
                return UpdateCvHolder(updateCvView, oldUpdateResumeList, callbacks, "search")
            }
            TYPE_PUBLISH_CV -> {
                val publishCvView = inflater.inflate(R.layout.block_search_publish_cv, parent, false)
                return PublishCvHolder(publishCvView, nonPublishResumeList, callbacks, "search")
            }
            TYPE_CREATE_CV -> {
                val createCvView = inflater.inflate(R.layout.block_search_create_cv, parent, false)
                return CreateCvHolder(createCvView, callbacks, "search")
            }
            else -> {
                // Any remaining type is treated as a header index, and the stored holder object
                // itself is returned, not a new one.
                val holder = headers!![viewType - TYPE_HEADER]

                return holder
            }
        }
    }

    /**
     * Card holders rebind from adapter state. SubscribeMessengersBannerHolder and NoResultsHolder
     * do all their setup at creation, so they reach the else branch and nothing happens.
     */
    override fun onBindViewHolder(h: ViewHolder, position: Int) {
        when (h) {
            is PublishCvHolder -> {
                h.onBind()
            }
            is UpdateCvHolder -> {
                h.onBind()
            }
            is TelegramBotHolder -> {
                h.onBind()
            }
            is TagsHolder -> {
                h.setData(filters)
            }
            is CompanySlideHolder -> {
                h.onBind()
            }
            is CreateCvHolder -> {
                h.onBind()
            }
            else -> {
                // Vacancy rows are filled from the entry at the same adapter position.
                if (h is VacancyNewHolder && vacancies!!.count() > 0) {
                    val vacancy = vacancies!![position]
                    (h as VacancyNewHolder).fill(vacancy)
                    return
                }
            }
        }
    }

    /**
     * Shows a regional channel button when the filters' city maps to a channel, plus two fixed
     * channel buttons that are wired on every bind.
     */
    inner class TelegramBotHolder(itemView: View) : ViewHolder(itemView) {
        private val binding: BlockSearchTelegramBotBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }

        fun onBind() {

            if (filters != null) {
                if (filters!!.city != null) {
                    // The city filter is held as JSON and converted to City with Gson before the
                    // channel lookup.
                    val gson = Gson()
                    val json: JsonElement? = filters!!.city
                    val city1: City = gson.fromJson(json, object : TypeToken<City?>() {}.type)

                    val chanel = TelegramUtils.getChanelByCity(city1)
                    // Hidden when the city has no channel; because holders are recycled, every
                    // branch sets this visibility.
                    binding.telegramRegionContainer.visibility = if (chanel != null) View.VISIBLE else View.GONE

                    if (chanel != null) {
                        // The channel's name field is a string resource id, resolved through the
                        // item's context.
                        val cityName = itemView.context.getString(chanel.name)
                        binding.telegramRegionButtonTextView.text = (itemView.context.getString(R.string.telegram_bot_item_region_format, cityName))

                        val botButton : LinearLayout = binding.telegramRegionButton
                        // Setting the listener on each bind replaces the old one, so it opens the
                        // channel for the current city.
                        botButton.setSingleOnClickListener {
                            openTelegramBot(chanel.telegramLink)
                        }
                    }
                }
                else
                {
                    binding.telegramRegionContainer.visibility = View.GONE
                }
            }
            else
            {
                binding.telegramRegionContainer.visibility =  View.GONE
            }

            val telegramUkraineButton = binding.telegramUkraineButton
            telegramUkraineButton.setSingleOnClickListener {
                // Logs its own analytics event and opens its link directly rather than through
                // openTelegramBot, so its event label differs from the channel buttons.
                Analytics(context)
                    .firebaseBundle(
                        "promo_link",
                        "promo_link",
                        "telegram_bot_robotaNow",
                        "https://t.me/example_jobs_bot",
                        "search"
                    )
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_jobs_bot"))
                context.startActivity(intent)
            }

            val telegramRemoteButton = binding.telegramRemoteButton
            telegramRemoteButton.setSingleOnClickListener {
                val url: String = "https://t.me/example_jobs_remote"
                openTelegramBot(url)
            }
        }

        /**
         * Logs a promo-link event with the given url, then opens it with an ACTION_VIEW intent
         * started from the adapter's context.
         */
        fun openTelegramBot(url: String?) {
            Analytics(context)
                .firebaseBundle(
                    "promo_link",
                    "promo_link",
                    "telegram_channel_robotaNow",
                    url,
                    "search"
                )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context.startActivity(intent)
        }
    }

    private fun isHasCompanySliders(): Boolean {
        return companySearchSliders != null && companySearchSliders!!.isNotEmpty()
    }

    /**
     * A layout set as noContentResId must contain all three ids, or the !! throws when the holder
     * is created.
     */
    private inner class NoResultsHolder(itemView: View) : ViewHolder(itemView) {
        var title: TextView
        var content: View
        var progressBar: ProgressBar

        init {
            title = UiUtils.findView(itemView, R.id.title)!!
            content = UiUtils.findView(itemView, R.id.block_search_empty_content)!!
            progressBar = UiUtils.findView(itemView, R.id.block_search_empty_progress)!!
        }
    }

    /**
     * Scanning from the end means removing at index i leaves the indices still to visit unchanged.
     * Removing the match from newVacancies too keeps a later buildList, such as one after a resume
     * emission, from putting it back; marker positions are recomputed only on that rebuild.
     */
    override fun deleteItem(vacancyId: Int) {
        for (i in vacancies!!.count() - 1 downTo 0) {
            val parseItem = vacancies!![i]
            if (parseItem!!.id == vacancyId) {
                vacancies!!.remove(i)
                notifyDataSetChanged()
            }
        }
        val source = newVacancies
        if (source != null) {
            for (i in source.count() - 1 downTo 0) {
                if (source[i]?.id == vacancyId) {
                    source.remove(i)
                }
            }
        }

    }

    /**
     * All wiring happens once in init; each messenger button is visible only while the stored
     * preference says the user is not yet subscribed there.
     */
    inner class SubscribeMessengersBannerHolder(itemView: View) : ViewHolder(itemView) {

        init {

            val messengersPromoBanner : View = UiUtils.findView(itemView, R.id.messengersPromoBanner)!!
            val viberButton : TextView = UiUtils.findView(itemView, R.id.viberButton)!!
            val telegramButton : TextView = UiUtils.findView(itemView, R.id.telegramButton)!!

            if (!preferencesPaperDB.isUserSubscribeViber()) {
                viberButton.visibility = (View.VISIBLE)
            } else {
                viberButton.visibility = (View.GONE)
            }

            viberButton.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    // Viber needs the app installed; otherwise only a toast is shown and nothing
                    // is stored.
                    if (Utils.viberInstalledOrNot(itemView.context)) {
                        val idString =
                            preferencesPaperDB.getAccountUserId().toString()
                        val cidString = Analytics(itemView.context).gaCid

                        // The deep link combines the account user id and the analytics client id;
                        // an empty link leaves the preference and the list unchanged.
                        val deepLink =
                            Utils.generateViberBotUidCidRequest(idString, cidString)
                        if (!TextUtils.isEmpty(deepLink)) {
                            // The subscribed flag is stored before the app opens, so the button
                            // stays hidden in later holders even if the user goes no further
                            // there.
                            preferencesPaperDB.setUserSubscribeViber(true)
                            messengersPromoBanner.visibility = View.VISIBLE

                            val uri = Uri.parse(deepLink)
                            val viberIntent = Intent(Intent.ACTION_VIEW, uri)
                            openViberForSubscription(viberIntent)
                            removeMessengersItem()

                        }
                    } else {
                        Toast.makeText(
                            itemView.context,
                            itemView.context.getString(R.string.viber_not_installed_warning_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })

            if (!preferencesPaperDB.isUserSubscribeTelegram()) {
                telegramButton.visibility = (View.VISIBLE)
            } else {
                telegramButton.visibility = (View.GONE)
            }

            // Same flow as the Viber button, without the installed-app check.
            telegramButton.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    val idString =
                        preferencesPaperDB.getAccountUserId().toString()
                    val cidString = Analytics(itemView.context).gaCid
                    val deepLink =
                        Utils.generateTelegramBotUidCidRequest(idString, cidString)
                    if (!TextUtils.isEmpty(deepLink)) {
                        preferencesPaperDB.setUserSubscribeTelegram(true)
                        messengersPromoBanner.visibility = View.VISIBLE
                        val uri = Uri.parse(deepLink)
                        val telegramIntent = Intent(Intent.ACTION_VIEW, uri)
                        openTelegramForSubscription(telegramIntent)
                        removeMessengersItem()
                    }
                }
            })
        }

        /**
         * Clearing the flag first keeps later rebuilds from adding the promo again. Index 39 is
         * where buildList puts the promo, since it is appended when the built list holds 39
         * entries.
         */
        private fun removeMessengersItem() {
            isNeedShowPromo = false
            vacancies!!.remove(VACANCIES_COUNT_TO_SHOW_PROMO)
            notifyItemRemoved(VACANCIES_COUNT_TO_SHOW_PROMO)
        }

        /**
         * Logs a subscription event tagged with the adapter's event content, then starts the
         * intent from the adapter's context.
         */
        fun openViberForSubscription(viberIntent: Intent) {
            Analytics(context).firebaseBundle(
                "subscription_ja",
                "subscription_ja",
                "promo",
                "send",
                "viber",
                eventContent
            )
            context.startActivity(viberIntent)
        }

        fun openTelegramForSubscription(telegramIntent: Intent) {
            Analytics(context).firebaseBundle(
                "subscription_ja",
                "subscription_ja",
                "promo",
                "send",
                "telegram",
                eventContent
            )
            context.startActivity(telegramIntent)
        }
    }

    /**
     * Creates a new layout manager and CompanySlideAdapter on every bind, so the slider shows the
     * current companySearchSliders.
     */
    inner class CompanySlideHolder(itemView: View) : ViewHolder(itemView) {
        val binding: BlockSearchCompanySliderBinding

        init {
            binding = DataBindingUtil.bind(itemView)!!
        }

        fun onBind() {
            if (companySearchSliders != null && companySearchSliders!!.size > 0) {
                binding.companySliderContainer.visibility = View.VISIBLE
                val manager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.companiesList.layoutManager = manager

                val adapter = CompanySlideAdapter(itemView.context)

                adapter.setCompanySearchSliders(companySearchSliders)
                binding.companiesList.adapter = adapter

                binding.rightArrow.setOnClickListener(object : SingleClickListener() {
                    override fun onClicked(v: View) {
                        // With cards 0 to 2 visible this scrolls toward card 3.
                        val pos: Int = manager.findLastVisibleItemPosition()
                        binding.companiesList.smoothScrollToPosition(pos + 1)
                    }
                })

                binding.leftArrow.setOnClickListener(object : SingleClickListener() {
                    override fun onClicked(v: View) {
                        // When nothing is visible findFirstVisibleItemPosition returns NO_POSITION
                        // (-1), which falls to the branch scrolling to 0; with cards 3 to 5
                        // visible it scrolls to 2.
                        val pos: Int = manager.findFirstVisibleItemPosition()
                        if (pos > 0) {
                            binding.companiesList.smoothScrollToPosition(pos - 1)
                        } else {
                            binding.companiesList.smoothScrollToPosition(0)
                        }
                    }
                })
            } else {
                binding.companySliderContainer.visibility = View.GONE

            }


        }

    }

    /**
     * Shows the active filter tags and a change-city button; setData needs non-null filters, since
     * it dereferences them with !!.
     */
    private inner class TagsHolder(view: View, var tagListener: SearchTagsLayout.TagListener) : ViewHolder(view) {
        var tags: SearchTagsLayout
        var tagsContainer: View
        var changeCityButton: Button
        var changeAddressButton: Button
        var tagsNearPlace: View

        init {
            tags = UiUtils.findView(view, R.id.tags)!!
            tagsContainer = UiUtils.findView(view, R.id.tags_container)!!
            changeCityButton = UiUtils.findView(view, R.id.tags_city_button)!!
            changeAddressButton = UiUtils.findView(view, R.id.tags_address_button)!!
            tagsNearPlace = UiUtils.findView(view, R.id.tags_near_place)!!
        }

        fun setData(filters: SearchFilters?) {
            // setFilters on the tags layout reports whether it had tags to show; the container is
            // hidden otherwise.
            if (tags.setFilters(filters, tagListener)) {
                tagsContainer.visibility = View.VISIBLE
            } else {
                tagsContainer.visibility = View.GONE
            }
            // Geo sorting hides the city button; other sort modes take the city name for the
            // current language from the stored search city JSON.
            if (filters!!.sortBy == "geo") {
                changeCityButton.visibility = View.GONE
            } else {

                val searchCityJson = preferencesPaperDB.searchCityFromJson

                val cityName =
                    searchCityJson[DictionaryUtils.getLanguage()].toString()

                if (cityName.isNotEmpty()) {
                    // The JSON value's text keeps its quotes, so they are stripped before
                    // formatting. When the name is empty, the three views keep whatever visibility
                    // a recycled holder left them with.
                    val cityTitle = context.getString(R.string.tags_city_title, cityName.replace("\"".toRegex(), ""))
                    changeCityButton.text = FromHtml.setText(cityTitle)
                    changeCityButton.visibility = View.VISIBLE
                    changeAddressButton.visibility = View.GONE
                    tagsNearPlace.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Puts the resume with the later update date first (-1 when resume1 is after resume2). Returns
     * 1 when resume1 is before, and 0 for equal or unparseable dates.
     */
    private fun lastChangeDateComparator(): Comparator<SeekerResume> {
        // Example: resume1 updated yesterday and resume2 a week ago gives -1, so resume1 sorts
        // first.
        return Comparator<SeekerResume> { resume1, resume2 ->
            val resume1Date = DateUtils.parseDate(resume1?.updateDate().toString())
            val resume2Date = DateUtils.parseDate(resume2?.updateDate().toString())
            if (resume1Date != null && resume1Date.before(resume2Date))
                1 // Current item date before next item
            else {
                val resume1Date = DateUtils.parseDate(resume1?.updateDate().toString())
                val resume2Date = DateUtils.parseDate(resume2?.updateDate().toString())

                if (resume1Date != null && resume1Date.after(resume2Date))
                    -1 // Current item date after next item
                else
                    0 // Equal dates or no parsable date
            }
        }
    }
}
