/*
 * Shows a list of the user's job applications under a header row that displays a count. Position 0
 * is always the header, so every apply card reads appliesList one index lower, and the header
 * shows total rather than the list size. Each card shows the resume name, vacancy title, salary,
 * company, city and logo (loaded with Glide). Its status badge comes from whichever of four parsed
 * timestamps is latest. Callers set appliesList, total and onClickListener and then notify the
 * adapter, which does not notify itself.
 */
package ua.melrivel.app.pages.account.cv_applies

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.util.Date
import ua.melrivel.app.MyAppliesQuery
import ua.melrivel.app.R
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.ApplyItemViewBinding
import ua.melrivel.app.databinding.TotalCountHeaderBinding
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.fullUpdatedAgo
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class AppliesAdapter : RecyclerView.Adapter<AppliesAdapter.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val HEADER = 1
    private val APPLY = 2

    /**
     * Cards after the header; assigning a new list does not refresh the view, so the caller must
     * notify the adapter afterwards.
     */
    var appliesList: ArrayList<MyAppliesQuery.List> = arrayListOf()
    /**
     * Attached to each card whose application has a vacancy; the listener can read the clicked
     * MyAppliesQuery.List from the view's tag.
     */
    var onClickListener: View.OnClickListener? = null
    /**
     * Header count, kept apart from appliesList.size: with 20 items loaded and total 45, the
     * header still shows 45.
     */
    var total: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any unknown view type falls back to an apply card.
        val holder = when (viewType) {
            APPLY -> ApplyItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { ApplyViewHolder(it, it.root) }
            HEADER -> TotalCountHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { HeaderViewHolder(it, it.root) }
            else -> ApplyItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let { ApplyViewHolder(it, it.root) }
        }
        return holder
    }

    /**
     * Apply holders subtract one for the header, so position 1 binds appliesList[0]; the header
     * holder never indexes the list.
     */
    override fun onBindViewHolder(holder: AppliesAdapter.ViewHolder, position: Int) {
        (holder as? ua.melrivel.app.pages.account.cv_applies.AppliesAdapter.ApplyViewHolder)?.bind(
            appliesList[position - 1]
        )
        (holder as? ua.melrivel.app.pages.account.cv_applies.AppliesAdapter.HeaderViewHolder)?.bind()
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows the header with total.
        return appliesList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER else APPLY
    }

    /**
     * Common base type so the adapter can be typed over both header and apply holders.
     */
    abstract class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class ApplyViewHolder(val binding: ApplyItemViewBinding, view: View) : ViewHolder(view) {


        fun bind(apply: MyAppliesQuery.List) {
            // Stored so onClickListener can tell which application was tapped.
            itemView.tag = apply
            val context = itemView.context

            // The resume is one of two forms: a profile resume shows its desired position title,
            // an attached file shows its file name, and both use the same format string.
            if (apply.resume() is MyAppliesQuery.AsApplyProfResume) {
                (apply.resume() as MyAppliesQuery.AsApplyProfResume).apply {

                   binding.resumeText.text = context.getString( R.string.applies_cv_name_formatt , desiredPosition().title())
                }
            } else if (apply.resume() is MyAppliesQuery.AsApplyAttachResume) {
                (apply.resume() as MyAppliesQuery.AsApplyAttachResume).apply {
                   binding.resumeText.text = context.getString( R.string.applies_cv_name_formatt , downloadFileName())
                }
            }

            // Every vacancy field below, and the click listener, is set only when the application
            // has a vacancy.
            apply.vacancy()?.run {
                binding.vacancyName.text = title()
                setSalarySpan(this)

                // A vacancy that is not active gets the end marker, a grey card and a dimmed
                // title; an active one gets a white card and normal text.
                binding.endVacancyText.setVisible(!isActive())

                itemView.setOnClickListener(onClickListener)


                val colorGray = ContextCompat.getColor(context,R.color.color_grays_eff_5_fa)
                val colorWhite = ContextCompat.getColor(context,R.color.white)

                binding.cardView.setCardBackgroundColor(
                    if (this.isActive()) colorWhite else colorGray
                )

                val colorText = ContextCompat.getColor(context,R.color.text)
                val colorGraillBackgroundBar = ContextCompat.getColor(context,R.color.colorControlNormal)

                binding.vacancyName.setTextColor(
                    if (this.isActive()) colorText else colorGraillBackgroundBar
                )

                // Anonymous wins over a real company name; a null or empty name hides the company
                // field.
                if (this.anonymous()) {
                    binding.companyName.show()
                    binding.companyName.setText(ua.melrivel.app.R.string.anonymus_company)

                } else if (!this.company()?.name().isNullOrEmpty()) {
                    binding.companyName.text = this.company()?.name()
                    binding.companyName.show()
                } else {
                    binding.companyName.gone()
                }

                binding.cityText.text =  this.city().name()

            }

            // The logo shows only for a non-empty URL on a non-anonymous vacancy; the elvis hides
            // it when the vacancy, company or URL is null.
            apply.vacancy()?.company()?.logoUrl()?.run {

                if (isNotEmpty() && apply.vacancy()?.anonymous() != true) {
                    binding.companyLogo.show()
                    Glide.with(context)
                        .load(URL.logoImage(this))
                        .apply(
                            RequestOptions()
                                .priority(Priority.HIGH)
                                .centerInside()
                                .placeholder(R.drawable.ic_company_medium_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into(binding.companyLogo)
                }else {
                    binding.companyLogo.gone()
                }
            } ?: binding.companyLogo.gone()


            setStatus(apply)

            // The send time is parsed from madeAt's string form; if parsing yields null, the send
            // line is hidden.
            DateUtils.parseDate(apply.madeAt().toString())?.run {
                binding.sendText.text  = context.getString(R.string.applies_resume_send_formatt, this.fullUpdatedAgo(itemView.context))
                binding.sendText.show()
            }?: run {
                binding.sendText.gone()
            }

        }

        /**
         * Set apply status
         * @param apply apply data class
         */
        fun setStatus (apply: MyAppliesQuery.List){
            // Event times are keyed by epoch milliseconds in a sorted map, so lastKey is the
            // latest event. When two times are equal, the later put replaces the earlier one, so
            // ties go MADE, then VIEW, then INVITED, then DICLINE. Example: made 10:00, viewed
            // 11:00, invited 12:00 gives the INVITED badge with the time since 12:00.
            val dateMap  = mutableMapOf<Long, ApplyStatus>().toSortedMap()
            DateUtils.parseDate(apply.lastTimeDeniedAt().toString())?.run {
                dateMap[this.time] =  ApplyStatus(date = this, dateStatus = DateStatus.DICLINE)
            }
            DateUtils.parseDate(apply.lastTimeInvitedAt().toString())?.run {
                dateMap[this.time] =  ApplyStatus(date = this, dateStatus = DateStatus.INVITED)
            }

            DateUtils.parseDate(apply.viewDate().toString())?.run {
                dateMap[this.time] =  ApplyStatus(date = this, dateStatus = DateStatus.VIEW)
            }

            DateUtils.parseDate(apply.madeAt().toString())?.run {
                dateMap[this.time] =  ApplyStatus(date = this, dateStatus = DateStatus.MADE)
            }

            // With no parseable date, the badge is hidden.
            if (dateMap.isNotEmpty()) {
                val context = itemView.context
                // The key comes from the map itself, so lastDate is never null here.
                val lastDate = dateMap[dateMap.lastKey()]
                val dateUpdated = lastDate?.date?.run { this.fullUpdatedAgo(itemView.context) }
                when(lastDate?.dateStatus) {
                    DateStatus.VIEW -> {
                        binding.statusTextView.show()
                        binding.statusTextView.text = context.getString(R.string.applies_view_formatt, dateUpdated)
                        binding.statusTextView.setBackgroundResource(R.drawable.rounded_corner_5_yellow)
                    }
                    DateStatus.INVITED -> {
                        binding.statusTextView.show()
                        binding.statusTextView.text = context.getString(R.string.applies_invite_formatt, dateUpdated)
                        binding.statusTextView.setBackgroundResource(R.drawable.rounded_corner_5_light_green)
                    }
                    DateStatus.DICLINE -> {
                        binding.statusTextView.show()
                        binding.statusTextView.text = context.getString(R.string.applies_diclane_formatt, dateUpdated)
                        binding.statusTextView.setBackgroundResource(R.drawable.rounded_corner_5_grey)
                    }
                    DateStatus.MADE -> {
                        binding.statusTextView.show()
                        binding.statusTextView.text = context.getString(R.string.applies_made_formatt, dateUpdated)
                        binding.statusTextView.setBackgroundResource(R.drawable.rounded_corner_5_grey)
                    }
                    null -> {}
                }


            } else {
                binding.statusTextView.gone()
            }

        }

        /**
         * A fixed amount wins. Otherwise a range is built only when both amountFrom and amountTo
         * are non-zero, giving "from - to ₴ ". If only one bound is set, there is no amount.
         */
        private fun setSalarySpan(vacancy: MyAppliesQuery.Vacancy) {
            val context = itemView.context
            var displayedAmountStringSpan: SpannableString? = null
            var displayedCommentStringSpan: SpannableString? = null

            val salaryAmount = vacancy.salary()?.amount()
                ?.let { "${Utils.formattedAmount(it.toFloat())} \u20B4 " } ?: run {
                val fromAmount =
                    if ((vacancy.salary()?.amountFrom()
                            ?: 0) != 0
                    ) "${Utils.formattedAmount(
                        vacancy.salary()?.amountFrom()!!
                    )} - " else null
                val toAmount =
                    if ((vacancy.salary()?.amountTo()
                            ?: 0) != 0
                    ) "${Utils.formattedAmount(
                        vacancy.salary()?.amountTo()!!
                    )} \u20B4 " else null
                if (fromAmount !== null && toAmount !== null) {
                    "${fromAmount}${toAmount}"
                } else {
                    null
                }
            }

            // A missing comment becomes an empty string, which counts as absent below.
            val komentSalaryAmount = vacancy.salary()?.comment() ?: ""

            // The comment span is built only when an amount exists, so a comment without an amount
            // is not turned into a span.
            if (!TextUtils.isEmpty(salaryAmount)) {
                displayedAmountStringSpan = SpannableString(salaryAmount)

                // Normal typeface in black; a text size of -1 leaves the view's size unchanged.
                val textAppearanceSpan = TextAppearanceSpan(
                    null,
                    Typeface.NORMAL,
                    -1,
                    ColorStateList(
                        arrayOf(intArrayOf()),
                        intArrayOf(Color.BLACK)
                    ), null
                )

                salaryAmount?.let {
                    displayedAmountStringSpan.setSpan(
                        textAppearanceSpan,
                        0,
                        it.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

                if (!TextUtils.isEmpty(komentSalaryAmount)) {
                    displayedCommentStringSpan = SpannableString(komentSalaryAmount)

                    val textAppearanceCommentSpan =
                        TextAppearanceSpan(
                            null,
                            Typeface.NORMAL,
                            -1,
                            ColorStateList(
                                arrayOf(intArrayOf()),
                                intArrayOf(context.resources.getColor(R.color.tooltip_text_color))
                            ), null
                        )

                    displayedCommentStringSpan.setSpan(
                        textAppearanceCommentSpan,
                        0,
                        komentSalaryAmount.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            // Both parts show as "amount comment" joined by a space; with neither part, the whole
            // salary container is hidden.
            if (displayedAmountStringSpan != null && displayedCommentStringSpan != null) {
                val concatenated =
                    TextUtils.concat(displayedAmountStringSpan, " ", displayedCommentStringSpan)
                binding.calaryContainer.visibility = View.VISIBLE
                binding.salaryTextView.text = concatenated
            } else if (displayedAmountStringSpan == null && displayedCommentStringSpan == null) {
                binding.calaryContainer.visibility = View.GONE
            } else if (displayedCommentStringSpan == null && displayedAmountStringSpan != null) {
                binding.calaryContainer.visibility = View.VISIBLE
                binding.salaryTextView.text = displayedAmountStringSpan
            } else if (displayedAmountStringSpan == null && displayedCommentStringSpan != null) {
                binding.calaryContainer.visibility = View.VISIBLE
                binding.salaryTextView.text = displayedCommentStringSpan
            }

        }

    }

    inner class HeaderViewHolder(val binding: TotalCountHeaderBinding, view: View) :
        ViewHolder(view) {
        fun bind() {
            // total is passed as both the plural quantity and the format argument.
            binding.title.text = getAppliesString(total, itemView.context)
        }

        fun getAppliesString(count: Int, context: Context): String {
            return context.resources.getQuantityString(R.plurals.applies_list_title, count, count)
        }
    }

    /**
     * Pairs a parsed date with the event it marks, for choosing the latest event in setStatus.
     */
    class ApplyStatus (val date: Date, val dateStatus: DateStatus)

    /**
     * The events a status badge can show; setStatus gives each one its own string and background.
     */
    enum class DateStatus {
        VIEW,
        INVITED,
        DICLINE,
        MADE
    }
}
