/*
 * Drives the search results list: a RecyclerView adapter that places pre-built header rows, the
 * parent's vacancy rows, an optional Telegram bot row at position 2, promo and company slider
 * banners, and an empty-state placeholder into one sequence of positions. getItemCount,
 * getItemViewType, positionOf and onBindViewHolder share the same offsets (the header count, then
 * the Telegram row from slot 2 on), so a change to one must be matched in the others. Header
 * holders come in through addHeader and are reused as they are. The other holders are created per
 * view type and filled in onBindViewHolder. A subscription banner click saves a flag in shared
 * preferences, logs an analytics event and opens the messenger link.
 */
package ua.melrivel.app.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonArray

import ua.melrivel.app.R
import ua.melrivel.app.databinding.BlockSearchCompanySliderBinding
import ua.melrivel.app.databinding.BlockSearchTelegramBotBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.search.search_page.adapters.CompanySlideAdapter
import ua.melrivel.app.pages.search.search_page.models.CompanySearchSlider
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.Utils

/**
 * callbacks is forced non-null here, so passing null throws before the parent is built. context is
 * kept as a nullable field for the banner holder's analytics and activity launches.
 */
class SearchVacanciesAdapter(context: Context?, callbacks: Base.Callbacks?) : VacancyAdapter(context, callbacks!!) {
    /**
     * Each header is a ready ViewHolder returned as it is from onCreateViewHolder. Its index plus
     * TYPE_HEADER is its view type, so the order in this list is the row order.
     */
    private var headers: MutableList<RecyclerView.ViewHolder>? = null
    /**
     * When true, each row whose position is a multiple of VACANCIES_COUNT_TO_SHOW_PROMO becomes
     * the subscription banner. A successful banner click sets it back to false.
     */
    private var isNeedShow = false
    private var isNeedShowTelegram = false
    /**
     * Only its emptiness is read here: a non-empty array adds one row to the count through
     * footerCount.
     */
    private var similarResponseArray: JsonArray? = null
    private var context: Context? = context
    /**
     * Company banner rows appear only while this list is non-empty. The slider holder reads it at
     * bind time.
     */
    private var companySearchSliders: List<CompanySearchSlider>? = ArrayList()
    private val preferencesPaperDB = SharedPreferencesPaperDB

    /**
     * Layout inflated for NO_RESULTS_TYPE rows.
     */
    private var noContentResId = R.layout.block_search_empty

    /**
     * Sets whether the Telegram row may appear. The adapter is not notified, so the list must be
     * refreshed elsewhere for the change to show.
     */
    fun seIsNeedShowTelegram(isNeedShow: Boolean) {
        isNeedShowTelegram = isNeedShow
    }

    override var telegramEventContent: String
        get() = super.telegramEventContent
        set(eventContent) {
            super.telegramEventContent = eventContent
        }

    /**
     * Creates the list on first use and refreshes the whole list, since a new header shifts every
     * later row.
     */
    fun addHeader(holder: RecyclerView.ViewHolder) {
        if (headers == null) {
            headers = ArrayList()
        }
        headers?.add(holder)
        notifyDataSetChanged()
    }

    private fun headerCount(): Int { return if (headers == null) 0 else headers!!.size }

    private fun footerCount(): Int {
        return if (similarResponseArray == null || similarResponseArray!!.size() == 0) 0 else 1
    }

    /**
     * The Telegram row takes position 2 when it falls after the headers and before the last vacancy.
     */
    private fun telegramCount(): Int {
        // Example: 1 header and 2 vacancies give 1 + 2 = 3 > 2, so the row is counted. 3 headers
        // give 0, because slot 2 is then a header.
        return if (isNeedShowTelegram && headerCount() <= 2 && headerCount() + super.getItemCount() > 2) 1 else 0
    }

    override fun positionOf(index: Int): Int {
        // Example: with 1 header and the Telegram row shown, index 1 gives 1 + 1 = 2, so the
        // result is super's position plus 1 for the header plus 1 for the Telegram row. Index 0
        // adds only the header.
        return super.positionOf(index) + headerCount() + if (headerCount() + index >= 2) telegramCount() else 0
    }

    /**
     * Example: 2 headers, 25 vacancies and a non-empty similarResponseArray give 25 + 2 + 1 = 28
     * rows, 29 with the Telegram row. With no vacancies it gives 2 + 1 = 3, the last row being the
     * empty-state placeholder.
     */
    override fun getItemCount(): Int {
        if (!isLoaded()) {//еще грузится значит показываем заголовки (заголовок - поиск)
            return headerCount()
        }
        var c = super.getItemCount()
        if (c > 0) {
            c = c + headerCount() + footerCount() + telegramCount()
        } else {//пустой список, значит покажем заглушку
            c = headerCount() + 1
        }
        return c
    }

    override fun getItemViewType(position: Int): Int {
        // Branch order matters: an empty vacancy list wins over every banner, and the promo and
        // company checks run before the Telegram check, so a banner placed at position 2 takes
        // that slot.
        return if (isLoaded() && position >= headerCount()) {
            if (super.getItemCount() == 0) {
                // Every row past the headers of an empty result maps to the placeholder, and
                // getItemCount keeps this to one row.
                NO_RESULTS_TYPE
            } else if (isNeedShow && position != 0 && position % VACANCIES_COUNT_TO_SHOW_PROMO == 0) {
                // Example: with isNeedShow set, positions 40, 80 and so on become the banner.
                // These positions count headers too.
                TYPE_SUBSCRIBE_PROMO_BANNER
            } else if (position != 0 && companySearchSliders != null && !companySearchSliders!!.isEmpty() && position == VACANCIES_COUNT_TO_SHOW_COMPANY_SLIDE) {
                TYPE_COMPANY_BANNER
            } else if (position != 0 && companySearchSliders != null && !companySearchSliders!!.isEmpty() && vacancies!!.count() < VACANCIES_COUNT_TO_SHOW_COMPANY_SLIDE && position == vacancies!!.count() - 1) {
                TYPE_COMPANY_BANNER
            } else if (position == 2 && isNeedShowTelegram) {
                TYPE_TELEGRAM_BOT
            } else
                TYPE_VACANCY_ITEM
        } else position + TYPE_HEADER // header view types start at TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The else branch handles header types by returning the stored header holder at that
        // index; for example, type 8 gives headers[1].
        when (viewType) {
            // Vacancy rows are built by the parent with its VACANCY_NEW layout, so binding hands
            // them back to the parent as well.
            TYPE_VACANCY_ITEM -> holder = super.onCreateViewHolder(parent, VACANCY_NEW)
            NO_RESULTS_TYPE -> {
                val view = inflater.inflate(noContentResId, parent, false)
                holder = NoResultsHolder(view)
            }
            TYPE_SUBSCRIBE_PROMO_BANNER -> {
                val view = inflater.inflate(R.layout.block_subscribe_messengers_promo_banner, parent, false)
                holder = SubscribeMessengersBannerHolder(view)
            }
            TYPE_COMPANY_BANNER -> {
                val view = inflater.inflate(R.layout.block_search_company_slider, parent, false)
                holder = CompanySlideHolder(view)
            }
            TYPE_TELEGRAM_BOT -> {
                val binding = BlockSearchTelegramBotBinding.inflate(inflater, parent, false)
                return TelegramBotHolder(binding, binding.getRoot())
            }
            else -> holder = headers!![viewType - TYPE_HEADER]
        }
        return holder
    }

    /**
     * Only slider, Telegram and vacancy rows are bound here. Headers come pre-built, and the banner
     * holder sets itself up when created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CompanySlideHolder) {
            // The slider is rebuilt from companySearchSliders on every bind.
            holder.onBind()
        } else if (holder is VacancyAdapter.VacancyNewHolder) {
            // The parent indexes its own vacancy list, so header rows and a Telegram row above are
            // subtracted first.
            super.onBindViewHolder(holder, position - headerCount() - if (position > 2) telegramCount() else 0)
        } else if (holder is TelegramBotHolder) {
            holder.fill()
        }
    }


    /**
     * Holds the empty-state views found in the layout. Nothing in this adapter changes them after
     * creation.
     */
    private class NoResultsHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var content: View
        var progressBar: ProgressBar

        init {

            title = UiUtils.findView<TextView>(itemView, R.id.title)
            content = UiUtils.findView<View>(itemView, R.id.block_search_empty_content)
            progressBar = UiUtils.findView<ProgressBar>(itemView, R.id.block_search_empty_progress)
        }
    }

    /**
     * Inner so that clicks can clear the adapter's isNeedShow and reach its context.
     */
    internal inner class SubscribeMessengersBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            val messengersPromoBanner = UiUtils.findView<View>(itemView, R.id.messengersPromoBanner)
            val viberButton = UiUtils.findView<TextView>(itemView, R.id.viberButton)
            val telegramButton = UiUtils.findView<TextView>(itemView, R.id.telegramButton)

            // Each button is shown only while its messenger subscription flag is unset.
            if (!preferencesPaperDB.isUserSubscribeViber()) {
                viberButton.visibility = View.VISIBLE
            } else {
                viberButton.visibility = View.GONE
            }

            viberButton.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    // Viber must be installed. Otherwise only a short toast is shown and nothing
                    // is saved.
                    if (Utils.viberInstalledOrNot(itemView.context)) {
                        val userId = preferencesPaperDB.accountUserId.toString()

                        val analytics = Analytics(itemView.context)
                        val cid = analytics.gACid

                        // The link combines the account user id and the analytics client id. An
                        // empty result leaves the banner and the flags unchanged.
                        val link_bot_uid = Utils.generateViberBotUidCidRequest(userId, cid)
                        if (!TextUtils.isEmpty(link_bot_uid)) {

                            // Saved before the launch, so a banner created later hides this button
                            // whatever the launch outcome.
                            preferencesPaperDB.setUserSubscribeViber(true)

                            messengersPromoBanner.visibility = View.GONE

                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link_bot_uid))

                            openViberForSubscription(intent)
                            // Only later getItemViewType calls stop returning the promo type. The
                            // list is not refreshed here.
                            isNeedShow = false
                        }

                    } else {
                        Toast.makeText(itemView.context,
                                itemView.context.getString(R.string.viber_not_installed_warning_msg), Toast.LENGTH_SHORT).show()
                    }
                }
            })


            if (!preferencesPaperDB.isUserSubscribeTelegram) {
                telegramButton.visibility = View.VISIBLE
            } else {
                telegramButton.visibility = View.GONE
            }

            // Unlike the Viber button, this one makes no check for an installed app. The link is
            // opened with ACTION_VIEW.
            telegramButton.setOnClickListener(object : SingleClickListener() {
                override fun onClicked(v: View) {
                    val userId = preferencesPaperDB.accountUserId.toString()
                    val analytics = Analytics(itemView.context)

                    val cid = analytics.gACid

                    val telegramBotUrl = Utils.generateTelegramBotUidCidRequest(userId, cid)
                    if (!TextUtils.isEmpty(telegramBotUrl)) {

                        preferencesPaperDB.isUserSubscribeTelegram = true

                        messengersPromoBanner.visibility = View.GONE

                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(telegramBotUrl))

                        openTelegramForSubscription(intent)
                        isNeedShow = false
                    }
                }
            })
        }

        fun openViberForSubscription(viberIntent: Intent) {
            // Logs the subscription event with the parent's eventContent before starting the
            // activity. A null context throws here.
            Analytics(context!!).firebaseBundle("subscription_ja", "subscription_ja", "promo", "send", "viber", eventContent)
            context!!.startActivity(viberIntent)
        }

        fun openTelegramForSubscription(telegramIntent: Intent) {
            Analytics(context!!).firebaseBundle("subscription_ja", "subscription_ja", "promo", "send", "telegram", eventContent)
            context!!.startActivity(telegramIntent)
        }
    }


    /**
     * Inner so that onBind can read the adapter's current companySearchSliders.
     */
    inner class CompanySlideHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val binding: BlockSearchCompanySliderBinding?

        init {
            // DataBindingUtil.bind returns null when the view does not come from a data-binding
            // layout.
            binding = DataBindingUtil.bind(itemView!!)
        }

        fun onBind() {
            if (companySearchSliders != null && companySearchSliders!!.size > 0) {
                binding!!.companySliderContainer.visibility = View.VISIBLE

                // A new layout manager and CompanySlideAdapter are made on each bind, and the
                // arrow listeners capture this layout manager.
                val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                binding.companiesList.layoutManager = layoutManager
                val adapter = CompanySlideAdapter(itemView.context)
                adapter.setCompanySearchSliders(companySearchSliders)
                binding.companiesList.adapter = adapter

                binding.rightArrow.setOnClickListener(object : SingleClickListener() {
                    override fun onClicked(v: View) {
                        val i = layoutManager.findLastVisibleItemPosition()
                        // Scrolls one past the last visible card; for example, with cards 0 to 2
                        // visible it scrolls toward card 3.
                        binding.companiesList.smoothScrollToPosition(i + 1)
                    }
                })

                binding.leftArrow.setOnClickListener(object : SingleClickListener() {
                    override fun onClicked(v: View) {
                        // findFirstVisibleItemPosition returns -1 when nothing is visible, so both
                        // 0 and -1 fall back to scrolling to the start.
                        if (layoutManager.findFirstVisibleItemPosition() > 0) {
                            val i = layoutManager.findFirstVisibleItemPosition()
                            binding.companiesList.smoothScrollToPosition(i - 1)
                        } else {
                            binding.companiesList.smoothScrollToPosition(0)
                        }
                    }
                })
            } else {
                if (binding != null) {

                    val companySliderContainer = binding.companySliderContainer
                    companySliderContainer?.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        /**
         * Measured in adapter positions with the headers included, not in vacancies.
         */
        const val VACANCIES_COUNT_TO_SHOW_PROMO = 40
        const val VACANCIES_COUNT_TO_SHOW_COMPANY_SLIDE = 20
        const val TYPE_VACANCY_ITEM = 0

        private const val VACANCY = 0
        private const val VACANCY_NEW = 1

        /**
         * Row view type values must stay distinct from each other and below TYPE_HEADER, which is
         * added to header indices.
         */
        private const val TYPE_TELEGRAM_BOT = 6
        private const val TYPE_COMPANY_BANNER = 5
        private const val TYPE_SUBSCRIBE_PROMO_BANNER = 4
        /**
         * Header types start here and take 7, 8, 9 and so on.
         */
        private const val TYPE_HEADER = 7

        private const val NO_RESULTS_TYPE = 1
    }
}
