/*
 * Fills one compact vacancy row from a Vacancy: company, title, date, remote badge, status, salary
 * and city. fill is the only entry point, and its steps run in a fixed order. First the applied,
 * viewed or unseen look is chosen, then the closed look overrides it, then the salary text is
 * built, and last a "vacancy_show" analytics event is sent. Holders are recycled, so each branch
 * sets visibility and alpha both ways. Otherwise a row would keep state from the vacancy it showed
 * before. ViewsCache is shared state, and it is written here when the server already reports a
 * view date.
 */
package ua.melrivel.app.pages.search.vacancy.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View

import ua.melrivel.app.R
import ua.melrivel.app.databinding.VacancyDetailsShortItemViewBinding
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class ShortVacancyViewHolder(
    val hotVacancyItemsClickListener: VacancyItemsClickListener?,
    val binding: VacancyDetailsShortItemViewBinding,
    val callbacks: Base.Callbacks
) : VacancyDetailsAdapter.VacancyDetailsViewHolder(binding.root) {

    /**
     * Called on every bind of this holder. The row's tag holds the bound vacancy, so other code
     * can read it back from the view.
     */
    fun fill(vacancy: Vacancy) {

        this.itemView.tag = vacancy

        itemView.setSingleOnClickListener {
            hotVacancyItemsClickListener?.openVacancy(vacancy, 0)
        }

        // The anonymous flag wins over the company name. The title is hidden only when the name is
        // empty and the vacancy is not anonymous.
        if (!TextUtils.isEmpty(vacancy.companyName)) {

            if (vacancy.isAnonimus) {
                binding.companyTitle.text = itemView.context.getText(R.string.anonymus_company)
            } else {
                binding.companyTitle.text = vacancy.companyName
            }

            binding.companyTitle.visibility = View.VISIBLE
        } else {
            if (vacancy.isAnonimus) {
                binding.companyTitle.text = itemView.context.getText(R.string.anonymus_company)
                binding.companyTitle.visibility = View.VISIBLE
            } else {
                binding.companyTitle.visibility = View.GONE
            }
        }

        binding.vacancyTitle.text = vacancy.name

        binding.date.visibility = View.VISIBLE
        binding.date.text = vacancy.dateTxt

        if (vacancy.isRemote) {
            binding.vacancyStatusRemote.visibility = View.VISIBLE
        } else {
            binding.vacancyStatusRemote.visibility = View.GONE
        }

        // Applied takes precedence over viewed. A vacancy counts as viewed if ViewsCache has its
        // id, or if the server sent a lastViewDate. In the second case the id is added to the
        // cache, so the next bind takes the cache branch.
        if (vacancy.isApply) {
            vacancyApplied(vacancy)
        } else {
            if (ViewsCache.isViewed(vacancy.id)) {
                vacancyViewed(vacancy)
            } else if (!TextUtils.isEmpty(vacancy.lastViewDate)) {
                ViewsCache.view(itemView.context, vacancy.id)
                vacancyViewed(vacancy)
            } else {
                // Unseen rows go back to full opacity, because a recycled holder may have been
                // dimmed to 0.5 before.
                binding.vacancyMainContainer.alpha = 1f
                binding.isViewedContainer.visibility = View.GONE
            }

            // Only the non-applied branch hides the applied badge; the applied branch hides the
            // viewed label inside vacancyApplied.
            binding.isAppliedStatusContainer.visibility = View.GONE
        }

        // This runs after the applied and viewed step, so for vacancyState 2 the closed look
        // replaces their badges and the remote badge.
        if (vacancy.vacancyState == 2) {
            vacancyClose()
        } else {
            binding.vacancyClose.visibility = View.GONE
        }

        setSalarySpan(vacancy)

        if (vacancy.hasCity()) {
            binding.city.text = vacancy.city
            binding.city.visibility = View.VISIBLE
        } else {
            binding.city.visibility = View.GONE
        }

        binding.vacancyDistance.visibility = View.GONE

        // Sent on every bind, so a row scrolled out and back in reports the same vacancy again.
        sendSeenAnalytics(vacancy.id)
    }

    private fun sendSeenAnalytics(vacancyId: Int) {
        callbacks.analytics.firebaseBundle(
            "vacancy_show", "vacancy_show", "recom",
            vacancyId.toString(), ""
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setSalarySpan(vacancy: Vacancy) {
        val salaryText = if (vacancy.hasSalary()) {
            Utils.formattedAmount(vacancy.salary) + " ₴ "
        } else if ((vacancy.salaryFrom != 0) && (vacancy.salaryTo != 0)) {
            Utils.formattedAmount(vacancy.salaryFrom)+" - "+Utils.formattedAmount(vacancy.salaryTo) + " ₴ "
        } else {
            null
        }

        val salaryComment = vacancy.salaryComment

        var salarySpannableString: SpannableString? = null

        if (!TextUtils.isEmpty(salaryText)) {
            salarySpannableString = salaryText?.let { SpannableString(it) }

            // A ColorStateList with one empty state set matches every view state, so the amount is
            // black whatever the row's state. A size of -1 leaves the text size as it is.
            val colorStateList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(
                    Color.BLACK
                )
            )

            val appearanceSpan24Dp = TextAppearanceSpan(
                null,
                Typeface.NORMAL,
                -1, colorStateList,
                null
            )

            if (salaryText != null) {
                salarySpannableString?.setSpan(
                    appearanceSpan24Dp,
                    0,
                    salaryText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        var salaryCommentSpannableString: SpannableString? = null
        if (!TextUtils.isEmpty(salaryComment)) {
            salaryCommentSpannableString = SpannableString(salaryComment)

            // The comment uses the tooltip_text_color resource in the same way, so it reads apart
            // from the black amount.
            val colorStateList = ColorStateList(
                arrayOf(IntArray(0)),
                intArrayOf(
                    itemView.context.resources.getColor(
                        R.color.tooltip_text_color
                    )
                )
            )

            val appearanceSpan24Dp = TextAppearanceSpan(
                null,
                Typeface.NORMAL,
                -1,
                colorStateList,
                null
            )

            appearanceSpan24Dp.let{
                salaryCommentSpannableString.setSpan(
                    it,
                    0,
                    salaryComment?.length!!,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }

        // Four cases. With both parts present, amount, a space and comment are joined into one
        // salary view; since the amount already ends in a space, two spaces come before the
        // comment. With neither present, both views are hidden. With one part present, only that
        // part is shown.
        if (salarySpannableString != null && salaryCommentSpannableString != null) {
            val combinedSpannableString: CharSequence =

                TextUtils.concat(salarySpannableString, " ", salaryCommentSpannableString)

            binding.salary.visibility = View.VISIBLE
            binding.salary.text = combinedSpannableString
        } else if (salarySpannableString == null && salaryCommentSpannableString == null) {
            binding.salary.visibility = View.GONE
            binding.salaryComment.visibility = View.GONE
        } else if (salaryCommentSpannableString != null) {
            binding.salary.visibility = View.VISIBLE
            binding.salary.text = salaryCommentSpannableString
        } else { // salarySpannableString != null
            binding.salary.visibility = View.VISIBLE
            binding.salary.text = salarySpannableString
        }

    }

    /**
     * Dims the row to half opacity and shows the applied label in place of the viewed label.
     */
    private fun vacancyApplied(vacancy: Vacancy) {

        binding.isAppliedStatusContainer.visibility = View.VISIBLE

        binding.vacancyMainContainer.alpha = .5f

        binding.isAppliedDate.text = itemView.context.getString(R.string.u_make_apply_status)

        binding.isViewedContainer.visibility = View.GONE

    }

    /**
     * Dims the row and shows the viewed label. The label text comes from a fixed string resource,
     * not from the date value.
     */
    private fun vacancyViewed(vacancy: Vacancy) {

        binding.vacancyMainContainer.alpha = .5f

        if (!TextUtils.isEmpty(vacancy.lastViewDate)) {
            binding.isViewedContainer.visibility = View.VISIBLE
            binding.isViewedDate.text = itemView.context.getString(R.string.lastViewDate_vacancy)
        } else {
            binding.isViewedDate.text = itemView.context.getString(R.string.lastViewDate_vacancy)
            binding.isViewedContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the remote, viewed and applied indicators and shows the closed label. Because fill
     * calls this last, the closed look wins over the others.
     */
    private fun vacancyClose() {
        binding.vacancyMainContainer.alpha = .5f

        binding.vacancyStatusRemote.visibility = View.GONE
        binding.isViewedContainer.visibility = View.GONE
        binding.isAppliedStatusContainer.visibility = View.GONE

        binding.vacancyClose.visibility = View.VISIBLE
    }
}
