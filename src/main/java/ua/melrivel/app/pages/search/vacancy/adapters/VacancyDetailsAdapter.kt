/*
 * Backs a RecyclerView that lists one vacancy's detail page together with hot, recommended and
 * similar vacancies. Each list entry is a pair: the first value is the view type, and the second
 * is the vacancy. getItemViewType passes that type to onCreateViewHolder, which picks the holder
 * class, and onBindViewHolder fills the holder from the same pair. The card holder sends
 * favourite, dislike, restore and open clicks to the recommended or similar listener, depending on
 * the entry's type. The hot cards and the hot footer get their listeners when they are created.
 * The adapter is shared state: the owner replaces these listener fields and the list, then calls
 * deleteItem or updateFavorite to refresh the rows.
 */
package ua.melrivel.app.pages.search.vacancy.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.regex.Pattern
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.VacancyListBadgesAdapter
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.ItemVacancyBinding
import ua.melrivel.app.databinding.VacancyDetailHotVacancyFooterItemViewBinding
import ua.melrivel.app.databinding.VacancyDetailHotVacancyHeaderItemViewBinding
import ua.melrivel.app.databinding.VacancyDetailsHeaderItemViewBinding
import ua.melrivel.app.databinding.VacancyDetailsItemViewBinding
import ua.melrivel.app.databinding.VacancyDetailsShortItemViewBinding
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.search.vacancy.IVacancyFragment
import ua.melrivel.app.pages.search.vacancy.VacancyViewModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * The list is used and changed in place. The companion constants are the only view types that
 * onCreateViewHolder checks by name. Any other first value, including RECOM and SIMILAR, falls to
 * the ordinary vacancy card. The fragment and view model are passed only to the main details
 * holder, and the lifecycle is passed to its bind call.
 */
class VacancyDetailsAdapter(var vacancyList: ArrayList<Pair<Int, Vacancy>>,
                            val callbacks: Base.Callbacks,
                            val vacancyFragment: IVacancyFragment,
                            val lifecycle: Lifecycle,
                            val viewModel: VacancyViewModel
) : RecyclerView.Adapter<VacancyDetailsAdapter.VacancyDetailsViewHolder>() {

    /**
     * Receives card actions for entries whose type is SIMILAR. A null listener means those taps do
     * nothing.
     */
    var similarVacancyItemsClickListener: VacancyItemsClickListener? = null
    /**
     * Receives card actions for entries whose type is RECOM. A null listener means those taps do
     * nothing.
     */
    var recomsVacancyItemsClickListener: VacancyItemsClickListener? = null

    /**
     * Read only when a HOT holder is created, so set it before the list is first laid out. Holders
     * that already exist keep the old value.
     */
    var hotVacancyItemsClickListener: VacancyItemsClickListener? = null
    /**
     * Passed to the hot footer holder when it is created, so it has the same timing rule as
     * hotVacancyItemsClickListener.
     */
    var openAllHotVacanciesClickListener: View.OnClickListener? = null

    /**
     * Stores whether the dislike warning should still be shown. Once either button in the warning
     * clears this flag, later dislikes go straight to the listener.
     */
    internal val preferencesPaperDB = SharedPreferencesPaperDB
    /**
     * When true, every card shows the filled favourite icon, and the favourite tap deletes the
     * vacancy instead of toggling it.
     */
    internal var isFromFavorite = false

    /**
     * When true, a card shows the distance text instead of the city.
     */
    private var isNeedShowDistance = false
    private var isNeedShowFavorite = true
    private var isNeedShowDislike = true
    private var isNeedShowRestoreDislike = false

    /**
     * The ordinary vacancy card used for recommended and similar entries. Holders are recycled, so
     * fill sets each view's visibility and listener in both branches. Otherwise a value left from
     * the previous vacancy would stay on the card.
     */
    inner class VacancyViewHolder(val binding: ItemVacancyBinding ) : VacancyDetailsViewHolder(binding.root) {

        /**
         * The type argument is the pair's first value and decides which listener gets clicks and
         * which analytics label is used. Every listener is set again here so it holds the current
         * vacancy and type, not those of an earlier bound item.
         */
        fun fill(type: Int, vacancy:Vacancy){
            itemView.tag = vacancy
            this.itemView.setSingleOnClickListener {
                if(type == SIMILAR){
                    similarVacancyItemsClickListener?.openVacancy(vacancy, type)
                }else if(type == RECOM){
                    recomsVacancyItemsClickListener?.openVacancy(vacancy, type)
                }
            }

            if(isNeedShowFavorite){
                binding.vacancyFavorite.visibility = View.VISIBLE
            }else{
                binding.vacancyFavorite.visibility = View.GONE
            }

            // The anonymous flag wins over the company name. The title shows when there is a name
            // or the vacancy is anonymous, and it is hidden only when neither holds.
            if(!TextUtils.isEmpty(vacancy.companyName)){
                if(vacancy.isAnonimus){
                    binding.companyTitle.text = itemView.context.getText(R.string.anonymus_company)
                }else{
                    binding.companyTitle.text = vacancy.companyName
                }
                binding.companyTitle.visibility = View.VISIBLE
            }else if(vacancy.isAnonimus){
                binding.companyTitle.text = itemView.context.getText(R.string.anonymus_company)
                binding.companyTitle.visibility = View.VISIBLE
            }else{
                binding.companyTitle.visibility = View.GONE
            }

            if(isNeedShowDislike){
                binding.dislike.visibility = View.VISIBLE
            }else{
                binding.dislike.visibility = View.GONE
            }
            if(isNeedShowRestoreDislike){
                binding.restoreDislikedVacancy.visibility = View.VISIBLE
            }else{
                binding.restoreDislikedVacancy.visibility = View.GONE
            }

            // A tap either opens the inline warning or sends the dislike, depending on the stored
            // preference. See dislikeClickListener.
            binding.dislike.setOnClickListener(object : SingleClickListener(){
                override fun onClicked(v: View?) {
                    dislikeClickListener(type,vacancy.id)
                }
            })
            binding.restoreDislikedVacancy.setOnClickListener(object : SingleClickListener(){
                override fun onClicked(v: View?) {
                    restoreDislikeClickListener(type,vacancy.id)
                }
            })

            // Closed on every bind so that a warning opened on a recycled card does not show on
            // the next vacancy.
            binding.dislikeWarningContainer.visibility = View.GONE
            // Cancel clears the warning preference but does not dislike the vacancy. The next
            // dislike tap will go through without a warning.
            binding.dislikeCancel.setSingleOnClickListener {
                preferencesPaperDB.setNeedShowDislikeWarning(false)
                binding.dislikeWarningContainer.visibility = View.GONE
            }
            // Clears the preference before calling dislikeClickListener, so that call sends the
            // dislike rather than showing the warning again.
            binding.dislikeHideVac.setOnClickListener(object : SingleClickListener(){
                override fun onClicked(v: View?) {
                    binding.dislikeWarningContainer.visibility = View.GONE
                    preferencesPaperDB.setNeedShowDislikeWarning(false)
                    dislikeClickListener(type,vacancy.id)
                }
            })

            // The icon shows the state already held in the vacancy object. The tap below only
            // tells the listener, so the icon changes only after the object changes and the row is
            // rebound.
            if(vacancy.isFav || isFromFavorite){
                binding.vacancyFavorite.setImageResource(R.drawable.ic_red_fav_pressed)
            }else{
                binding.vacancyFavorite.setImageResource(R.drawable.ic_red_fav_default)
            }
            binding.vacancyFavorite.setOnClickListener(object : SingleClickListener(){
                override fun onClicked(v: View?) {
                    // On the favourites screen the tap deletes the vacancy. Elsewhere, isFav
                    // decides whether the tap removes or adds it, and the type picks the listener.
                    if(isFromFavorite){
                        deleteFromFavoritesClickListener(type,vacancy.id)
                    }else{
                        if(vacancy.isFav){
                            if(type == RECOM){
                                recomsVacancyItemsClickListener?.removeVacancyFromFavorites(vacancy.id)
                            }else if(type == SIMILAR){
                                similarVacancyItemsClickListener?.removeVacancyFromFavorites(vacancy.id)
                            }
                        }else{
                            if(type == RECOM){
                                recomsVacancyItemsClickListener?.addVacancyFavorite(vacancy.id)
                            }else if(type == SIMILAR){
                                similarVacancyItemsClickListener?.addVacancyFavorite(vacancy.id)
                            }
                        }
                    }
                }
            })

            // A new horizontal layout manager and badge adapter are made on each bind that has
            // badges. A null or empty list hides the whole container.
            if(vacancy.badges != null && vacancy.badges.size > 0) {
                binding.vacancyBadgesList.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                binding.vacancyBadgesList.isNestedScrollingEnabled = true
                val badgesListAdapter = VacancyListBadgesAdapter(itemView.context, vacancy.badges)
                binding.vacancyBadgesList.adapter = badgesListAdapter
                binding.vacancyBadgesContainer.visibility = View.VISIBLE
            } else {
                binding.vacancyBadgesContainer.visibility = View.GONE
            }

            binding.vacancyTitle.text = vacancy.name

            // Hot vacancies hide the date and show the hot badge. The date text is set either way.
            if(!vacancy.isHot){
                binding.date.visibility = View.VISIBLE
            }else{
                binding.date.visibility = View.GONE
            }
            binding.date.text = vacancy.dateTxt

            if (vacancy.isHot) {
                binding.vacancyStatusHot.visibility = View.VISIBLE
            } else {
                binding.vacancyStatusHot.visibility = View.GONE
            }

            if (vacancy.isRemote) {
                binding.vacancyStatusRemote.visibility = View.VISIBLE
            } else {
                binding.vacancyStatusRemote.visibility = View.GONE
            }

            // An applied vacancy gets the applied styling. Otherwise, a vacancy already in
            // ViewsCache, or one whose lastViewDate is non-empty, is dimmed and marked as viewed.
            // A non-empty lastViewDate also records the vacancy in ViewsCache, so later binds take
            // the first check.
            if (vacancy.isApply) {
                vacancyApplied(vacancy)
            } else {
                if (ViewsCache.isViewed(vacancy.id)) {
                    vacancyViewed(vacancy)
                } else if (!TextUtils.isEmpty(vacancy.lastViewDate)) {
                    ViewsCache.view(itemView.context, vacancy.id)
                    vacancyViewed(vacancy)
                } else {
                    binding.vacancyMainContainer.alpha = 1f
                    binding.isViewedContainer.visibility = View.GONE
                }
                binding.isAppliedStatusContainer.visibility = View.GONE
                binding.sendCv.visibility = View.VISIBLE
            }

            // This runs after the applied and viewed block, so for vacancyState 2 the hiding in
            // vacancyClose overrides the applied and viewed containers and the send button set
            // above.
            if (vacancy.vacancyState == 2) {
                vacancyClose()
            } else {
                binding.vacancyClose.visibility = View.GONE
            }

            setSalarySpan(vacancy)

            if(isNeedShowDistance){
                // The number tested is the first digit run in the whole text. For example, "150
                // м." matches the metre pattern, 150 is at most 200, and the near label is shown.
                // "350 м." keeps its original text. Text without the metre pattern, or a number
                // too large for toInt, also falls back to the original text.
                if(vacancy.distanceText != null && vacancy.distanceText.isNotEmpty()){
                    // Distances given in metres up to 200 are shown as a "near" label
                    try {
                        val patternMetters = Pattern.compile("(\\d+) м.")
                        val patternNumbers = Pattern.compile("\\d+")
                        val matcherMetters = patternMetters.matcher(vacancy.distanceText)
                        val matcherNumbers = patternNumbers.matcher(vacancy.distanceText)
                        if(matcherMetters.find() && matcherNumbers.find()){
                            val distance = matcherNumbers.group().toInt()
                            if(distance <= 200){
                                binding.vacancyDistance.text = itemView.context.getString(R.string.vacancy_near_distance)
                            }else{
                                binding.vacancyDistance.text = vacancy.distanceText
                            }
                        }else{
                            binding.vacancyDistance.text = vacancy.distanceText
                        }
                    }catch (e: Exception){
                        binding.vacancyDistance.text = vacancy.distanceText
                    }
                    // With distance mode on, the city row is always hidden, even when the distance
                    // text is empty and the distance row is hidden too.
                    binding.vacancyDistance.visibility = View.VISIBLE
                    binding.city.visibility = View.GONE
                }else{
                    binding.vacancyDistance.visibility = View.GONE
                }
            }else{
                if(vacancy.hasCity()){
                    binding.city.text = vacancy.city
                    binding.city.visibility = View.VISIBLE
                }else{
                    binding.city.visibility = View.GONE
                }
                binding.vacancyDistance.visibility = View.GONE
            }

            // The logo is loaded only when publicationType is not 5, the logo string is non-empty
            // and the vacancy is not anonymous. In every other case the logo view is hidden, so a
            // recycled card never keeps an old logo visible.
            if (vacancy.publicationType != 5 &&
                    vacancy.logo != null &&
                    itemView.context != null &&
                    vacancy.logo.isNotEmpty() && !vacancy.isAnonimus) {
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

            // The banner string is passed to Glide as given, while the logo goes through
            // URL.logoImage first.
            if (!TextUtils.isEmpty(vacancy.banner)) {
                binding.vacancyBanner.visibility = View.VISIBLE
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

            // The analytics event is logged before the apply form opens. Its content label is
            // "vacancy_recommended" for RECOM and "vacancy_similar" for any other type.
            binding.sendCv.setSingleOnClickListener {
                val bundle = Bundle()
                bundle.putString("eventCategory","vacancy")
                bundle.putString("eventAction","apply_click")
                bundle.putInt("eventLabel",vacancy.id)
                val eventContent = if(type == RECOM) "vacancy_recommended" else "vacancy_similar"
                bundle.putString("eventContent",eventContent)
                bundle.putBoolean("fast_apply",false)
                Analytics(itemView.context).firebase().logEvent("vacancy_apply", bundle)

                val bundleApply = Bundle()
                vacancy.saveTo(bundleApply)
                callbacks.router.open(NoBarActivity::class.java, "/apply_form", bundleApply)
            }

            // Runs at the end of every fill, so each rebind of the row logs another vacancy_show
            // event. This includes recycling while scrolling and updateFavorite.
            sendSeenAnalytics(vacancy.id,type)
        }

        /**
         * Builds the label from the type: "recom" for RECOM, "similar" for SIMILAR, and an empty
         * string for any other type. The vacancy id, as a string, is sent as the value.
         */
        private fun sendSeenAnalytics(vacancyId:Int,type:Int){

            var title = ""
            val value = vacancyId.toString()

            when(type){
                RECOM -> {
                    title = "recom"
                }
                SIMILAR -> {
                    title = "similar"
                }
            }

            callbacks
                    .analytics
                    .firebaseBundle("vacancy_show", "vacancy_show", title, value, "")
        }


        /**
         * Builds the salary line from an amount part and a comment part. hasSalary gives one
         * amount followed by " ₴ ". Otherwise a range is used only when both salaryFrom and
         * salaryTo are non-zero. For example, 10000 and 15000 give formattedAmount(10000) + " - "
         * + formattedAmount(15000) + " ₴ ". If only one bound is non-zero, there is no amount at
         * all.
         */
        private fun setSalarySpan(vacancy: Vacancy) {
            var salaryText: String? = null
            if (vacancy.hasSalary()) {
                salaryText = Utils.formattedAmount(vacancy.salary) + " \u20B4 "
            } else if (vacancy.salaryFrom != 0 && vacancy.salaryTo != 0) {
                salaryText = (Utils.formattedAmount(vacancy.salaryFrom) + " - " +
                        Utils.formattedAmount(vacancy.salaryTo) + " \u20B4 ")
            }
            val salaryComment = vacancy.salaryComment
            var SSB: SpannableString? = null
            if (!TextUtils.isEmpty(salaryText)) {
                SSB = SpannableString(salaryText)
                // A ColorStateList with one empty state set applies its single colour in every
                // state. The amount is black, and the comment uses the tooltip colour.
                val newTextColor = ColorStateList(arrayOf(IntArray(0)), intArrayOf(Color.BLACK))
                val span = TextAppearanceSpan(null, Typeface.NORMAL, -1, newTextColor, null)
                SSB.setSpan(span, 0, salaryText!!.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            var SSBComment: SpannableString? = null
            if (!TextUtils.isEmpty(salaryComment)) {
                SSBComment = SpannableString(salaryComment)
                val newTextColor = ColorStateList(arrayOf(IntArray(0)), intArrayOf(itemView.context.resources.getColor(R.color.tooltip_text_color)))
                val span = TextAppearanceSpan(null, Typeface.NORMAL, -1, newTextColor, null)
                SSBComment.setSpan(span, 0, salaryComment.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            // With both parts present, they are joined with a space in the salary view. When only
            // one part exists, it is shown alone in the same view. The separate salaryComment view
            // is changed only in the branch where both parts are missing.
            if (SSB != null && SSBComment != null) {
                val salaryStr = TextUtils.concat(SSB, " ", SSBComment)
                binding.salary.visibility = View.VISIBLE
                binding.salary.text = salaryStr
            } else if (SSB == null && SSBComment == null) {
                binding.salary.visibility = View.GONE
                binding.salaryComment.visibility = View.GONE
            } else if (SSBComment != null) {
                binding.salary.visibility = View.VISIBLE
                binding.salary.setText(SSBComment)
            } else {
                binding.salary.visibility = View.VISIBLE
                binding.salary.setText(SSB)
            }
        }

        /**
         * Dims the card to half opacity, shows the applied label and hides the viewed label and
         * send button. fill always hides the applied container in its non-applied branch, so
         * recycled cards do not keep this state.
         */
        private fun vacancyApplied(vacancy: Vacancy){
            binding.isAppliedStatusContainer.visibility = View.VISIBLE
            binding.vacancyMainContainer.alpha = 0.5f
            binding.isAppliedDate.text = itemView.context.getString(R.string.u_make_apply_status)
            binding.isViewedContainer.visibility = View.GONE
            binding.sendCv.visibility = View.GONE
        }

        /**
         * Dims the card to half opacity and shows the viewed label with its fixed string. Both
         * branches give the same visible result.
         */
        private fun vacancyViewed(vacancy: Vacancy){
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
         * Hides the action buttons and the status and label rows, then shows the closed marker.
         * fill resets only the closed marker itself on other vacancies. The remaining views depend
         * on the show calls in fill running again.
         */
        private fun vacancyClose(){
            binding.vacancyMainContainer.alpha = 0.5f
            binding.restoreDislikedVacancy.visibility = View.GONE
            binding.sendCv.visibility = View.GONE
            binding.dislike.visibility = View.GONE
            binding.vacancyStatusRemote.visibility = View.GONE
            binding.vacancyStatusHot.visibility = View.GONE
            binding.isViewedContainer.visibility = View.GONE
            binding.isAppliedStatusContainer.visibility = View.GONE
            binding.vacancyClose.visibility = View.VISIBLE
        }

        /**
         * While the warning preference is set, this only opens the inline warning, and the dislike
         * is sent later from its hide button. With the preference cleared, the vacancy id goes to
         * the listener for the entry's type. Any type other than RECOM or SIMILAR is ignored.
         */
        internal fun dislikeClickListener(type: Int, vacancyId:Int){
            if(preferencesPaperDB.isNeedShowDislikeWarning()){
                binding.dislikeWarningContainer.visibility = View.VISIBLE
            }else{
                if(type == RECOM){
                    recomsVacancyItemsClickListener?.dislikeVacancy(vacancyId)
                }else if(type == SIMILAR){
                    similarVacancyItemsClickListener?.dislikeVacancy(vacancyId)
                }
            }
        }
        /**
         * Sends the restore only to the listener that matches the type. Nothing here changes the
         * card, so any visible change waits for a rebind.
         */
        internal fun restoreDislikeClickListener(type: Int, vacancyId:Int){
            if(type == RECOM){
                recomsVacancyItemsClickListener?.restoreDislikedVacancy(vacancyId)
            }else if(type == SIMILAR){
                similarVacancyItemsClickListener?.restoreDislikedVacancy(vacancyId)
            }
        }
        /**
         * Used only when isFromFavorite is true, and sends the delete to the listener for the
         * type.
         */
        internal fun deleteFromFavoritesClickListener(type: Int, vacancyId:Int){
            if(type == RECOM){
                recomsVacancyItemsClickListener?.deleteVacancyFromFavorites(vacancyId)
            }else if(type == SIMILAR){
                similarVacancyItemsClickListener?.deleteVacancyFromFavorites(vacancyId)
            }
        }
    }


    /**
     * Used for both RECOM_HEADER and SIMILAR_HEADER entries. Any type other than RECOM_HEADER gets
     * the similar title.
     */
    inner class HeaderViewHolder(val binding: VacancyDetailsHeaderItemViewBinding) : VacancyDetailsViewHolder(binding.root){
        fun bind(type: Int){
            binding.title.setText(if (type == RECOM_HEADER) R.string.recommended_vacancy else R.string.vacancy_similar_title)
        }
    }

    /**
     * A common base type, so that one adapter can hold every holder class. onBindViewHolder and
     * the attach callbacks check the concrete class.
     */
    open class VacancyDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    /**
     * A viewType that is not one of the six listed here, RECOM and SIMILAR included, creates the
     * ordinary vacancy card.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VacancyDetailsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // The details holder gets the fragment and view model. The hot holder and footer get
            // the listener fields as they are at this moment.
            DETAILS -> MainVacancyViewHolder(
                VacancyDetailsItemViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), vacancyFragment, viewModel
            )

            HOT_HEADER ->
                HeaderHotVacancy(
                    VacancyDetailHotVacancyHeaderItemViewBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )

            HOT -> ShortVacancyViewHolder(
                hotVacancyItemsClickListener,
                VacancyDetailsShortItemViewBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), callbacks
            )

            HOT_FOOTER ->
                FooterHotVacancy(
                    VacancyDetailHotVacancyFooterItemViewBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    openAllHotVacanciesClickListener
                )

            RECOM_HEADER, SIMILAR_HEADER ->
                HeaderViewHolder(
                    VacancyDetailsHeaderItemViewBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )

            else -> VacancyViewHolder(
                ItemVacancyBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }


    }

    /**
     * The checks are not exclusive, but each holder matches only its own class. HeaderHotVacancy
     * and FooterHotVacancy match none of them, so nothing rebinds them after creation.
     */
    override fun onBindViewHolder(
        holder: VacancyDetailsViewHolder,
        position: Int
    ) {
        // The details holder is bound only while its isBind is false, so it does not rebind after
        // it is recycled. The entry's vacancy must be a VacancyExtended, or the cast throws.
        if (holder is MainVacancyViewHolder) {
            if (!holder.isBind) {
                holder.bind(vacancyList[position].second as VacancyExtended, lifecycle)
            }
        }
        if (holder is VacancyViewHolder)
            holder.fill(vacancyList[position].first, vacancyList[position].second)

        if (holder is HeaderViewHolder)
            holder.bind(vacancyList[position].first)

        if (holder is ShortVacancyViewHolder)
            holder.fill(vacancyList[position].second)
    }


    /**
     * Attach and detach are passed only to the details holder, through markAttach and markDetach.
     */
    override fun onViewAttachedToWindow(holder: VacancyDetailsViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder is MainVacancyViewHolder) {
            holder.markAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: VacancyDetailsViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is MainVacancyViewHolder) {
            holder.markDetach()
        }
    }


    override fun getItemCount(): Int {
        return vacancyList.size
    }

    /**
     * The stored first value is the view type, so list entries control their own layout.
     */
    override fun getItemViewType(position: Int): Int {
        return vacancyList[position].first
    }


    /**
     * Searches from the end and removes only the last entry with a matching id, then stops. The
     * same vacancy listed twice, once as recommended and once as similar, loses only its later
     * row. A null id removes nothing. The whole list is refreshed after a removal.
     */
    fun deleteItem(vacancyId: Int?) {
        for (i in vacancyList.indices.reversed()) {
            val vacancy = vacancyList[i].second
            if (vacancyId != null) {
                if (vacancy.id == vacancyId){
                    vacancyList.removeAt(i)
                    notifyDataSetChanged()
                    break
                }
            }
        }

    }

    /**
     * Rebinds every row whose vacancy id matches, but does not change any data. The vacancy
     * objects in the list must already hold the new isFav value for the icon to change.
     */
    fun updateFavorite(vacancyId: Int) {
        for (i in vacancyList.indices.reversed()) {
            val vacancy = vacancyList[i].second
            if (vacancy.id == vacancyId){
                notifyItemChanged(i)
            }
        }
    }

    /**
     * The view type values stored as the first item of each list pair. RECOM and SIMILAR also act
     * as the type that fill and the click routing check.
     */
    companion object {
        const val DETAILS = 0x1
        const val HOT_HEADER = 0x2
        const val HOT = 0x3
        const val HOT_FOOTER = 0x4
        const val RECOM = 0x5
        const val SIMILAR = 0x6
        const val RECOM_HEADER = 0x7
        const val SIMILAR_HEADER = 0x8
    }
}
