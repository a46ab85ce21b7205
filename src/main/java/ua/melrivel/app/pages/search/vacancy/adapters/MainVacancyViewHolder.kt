/*
 * Fills one vacancy-details list item from a VacancyExtended: status badges, salary, address, HTML
 * description, tags, banners, gallery, company block, contacts and apply controls. Its click
 * listeners hand navigation and analytics to the IVacancyFragment. The holder is its own
 * LifecycleOwner: it starts INITIALIZED, markAttach moves it to STARTED and subscribes to the
 * VacancyViewModel's LiveData, and markDetach moves it to DESTROYED and clears the disposables, so
 * LiveData values reach the views only between those two calls. bind lays out the content for one
 * vacancy, while later LiveData values redraw only the resume selector and the apply buttons.
 * Choosing the apply controls can take two further steps, a questionnaire check and then a CV
 * load, each arriving through an observer that replaces the one before it.
 */
package ua.melrivel.app.pages.search.vacancy.adapters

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
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar

import rx.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.URL
import ua.melrivel.app.databinding.VacancyDetailsItemViewBinding
import ua.melrivel.app.datamodel.CompanyHonor
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.search.vacancy.IVacancyFragment
import ua.melrivel.app.pages.search.vacancy.VacancyViewModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.ui.anim.collapse
import ua.melrivel.app.ui.anim.expand
import ua.melrivel.app.ui.tagadapter.Tag
import ua.melrivel.app.ui.tagadapter.TagAdapter
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

/**
 * binding, vacancyFragment and viewModel are kept for the holder's whole life and the same views
 * are reused for every bind, so most bind steps set a view to shown or gone in both branches and
 * values from an earlier vacancy do not linger.
 */
class MainVacancyViewHolder(
    val binding: VacancyDetailsItemViewBinding,
    val vacancyFragment: IVacancyFragment,
    val viewModel: VacancyViewModel,
) : VacancyDetailsAdapter.VacancyDetailsViewHolder(binding.root), LifecycleOwner {

    /**
     * Set to true by the first bind call and never reset in this class.
     */
    var isBind = false
    /**
     * Copied from ViewsCache for the vacancy id at the start of each bind; nothing here writes it
     * back.
     */
    var isSeen = false
    /**
     * Written only when both city and street address exist, as "City, Street 1"; otherwise it
     * keeps whatever it held before.
     */
    var searchLocation: String? = null
    var phoneNumber: String = ""
    /**
     * Cleared, not disposed, on markDetach, so the same container can take new subscriptions after
     * a later attach.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Backs the lifecycle property; its state is driven by hand from init, markAttach and
     * markDetach rather than by an Activity or Fragment.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    init {
        // In INITIALIZED, LiveData observers registered with this owner stay inactive, so nothing
        // bound through them fires before markAttach.
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    }


    /**
     * Called when the item view attaches. STARTED makes this owner's LiveData observers active,
     * including those getCvs or getVacancyQuestionsGraph added during bind, and they then receive
     * the latest value.
     */
    fun markAttach() {
        this.lifecycleRegistry.currentState = Lifecycle.State.STARTED
        observe()
    }

    /**
     * Called on detach. DESTROYED makes LiveData drop every observer registered with this owner,
     * so observe has to run again on the next markAttach.
     */
    fun markDetach() {
        this.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        compositeDisposable.clear()
    }

    /**
     * Active and closed vacancies share most steps. Only the active branch binds the apply buttons
     * and then calls checkIsNeedOpenApply; the closed branch shows the end-of-vacancy overlays and
     * colours the show-contacts button red. The four button listeners at the end are set in both
     * cases. lifecycle goes to the gallery adapter only, not to this holder's own registry.
     */
    fun bind(vacancy: VacancyExtended, lifecycle: Lifecycle) {

        isSeen = ViewsCache.isViewed(vacancy.id)
        isBind = true
        // Runs before the active check, so closed vacancies show the course block too.
        bindCourses(vacancy)
        if (vacancy.isActive) {
            binding.endVacancyLayout.gone()
            setStatuses(vacancy)
            binding.vacancyTitleTextView.text = vacancy.name ?: ""
            showCompanyLogo(vacancy)
            setSalarySpan(vacancy)
            showAddress(vacancy)
            showDescription(vacancy)
            bindTags(vacancy)
            bindBanner(vacancy)
            bindGalery(vacancy, lifecycle)
            bindCompanyName(vacancy)
            bindApplyButtons(vacancy)
            bindCompany(vacancy)
            bindContacts(vacancy)
            // Called last in the active branch, after bindApplyButtons has set the apply controls.
            vacancyFragment.checkIsNeedOpenApply()
        } else {
            setStatuses(vacancy)
            binding.vacancyTitleTextView.text = vacancy.name ?: ""
            showCompanyLogo(vacancy)
            setSalarySpan(vacancy)
            showAddress(vacancy)
            showDescription(vacancy)
            bindTags(vacancy)
            bindBanner(vacancy)
            bindCompanyName(vacancy)
            bindCompany(vacancy)
            bindContacts(vacancy)
            bindGalery(vacancy, lifecycle)
            itemView.context?.let {
                binding.showContactButton.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.red
                    )
                )
            }
            // Shown only for closed vacancies; the active branch hides endVacancyLayout.
            binding.endVacancyLayout.show()
            binding.endVacancyTransparentLayout.show()
            binding.statusContainer.show()
        }
        // A one-way switch: after the first tap the button is gone and the end-of-vacancy
        // description shows instead.
        binding.scrollToSimilar.setSingleOnClickListener {
            vacancyFragment.scrollToSimilar()
            binding.endVacancyDescriptionTextView.show()
            binding.scrollToSimilar.gone()
        }
        // sendCv and sendCVAgainButton pass the same two labels to the fragment, so a first apply
        // and a repeat apply start the same way.
        binding.sendCv.setSingleOnClickListener {
            vacancyFragment.toApplyButton("apply_outline", "vacancy")
        }
        binding.sendCVAgainButton.setSingleOnClickListener {
            vacancyFragment.toApplyButton("apply_outline", "vacancy")
        }
        binding.buttonNoCv.setSingleOnClickListener {
            vacancyFragment.applyNoCv()
        }
    }

    /**
     * Registers four observers with this holder as owner. Resume and error values update the
     * resume selector; a vacancy value rebinds the apply buttons only when it is non-null and
     * active, so a closed vacancy arriving here leaves the buttons as bind set them.
     */
    private fun observe() {
        viewModel.resumeLiveData.observe(this, Observer { resume ->
            setResume(resume)
        })
        viewModel.isErrorLiveData.observe(this, Observer { isError ->
            setIsError(isError)
        })
        viewModel.isFileErrorLiveData.observe(this, Observer {
            attachFileError(it)
        })
        viewModel.vacancyLiveData.observe(this, Observer {
            if (it != null && it.isActive)
                bindApplyButtons(it)
        })
    }

    /**
     * Marks the selector as failed and names the file; a null name shows as the text null inside
     * the quotes.
     */
    fun attachFileError(fileName: String?) {
        setIsError(true)
        binding.dropDownResumeName.text = "Резюме ${"\"$fileName\""}"
    }

    /**
     * Switches both the resume-name colour and the dropdown background between the error look and
     * the normal look; false restores the normal look.
     */
    private fun setIsError(isError: Boolean) {
        binding.dropDownResumeName.setTextColor(
            ContextCompat.getColor(
                itemView.context, if (isError) R.color.red else R.color.text
            )
        )
        binding.applyResumeDropDown.setBackgroundResource(if (isError) R.drawable.dropdown_background_error_r5 else R.drawable.dropdown_background_r5)
    }

    /**
     * Each badge follows its flag on every bind, so none stays visible from an earlier vacancy.
     */
    private fun setStatuses(vacancy: VacancyExtended) {
        binding.vacancyHotStatus.setVisible(vacancy.isHot)
        binding.vacancyStatusRemote.setVisible(vacancy.isRemote)
        binding.isAppliedStatusContainer.setVisible(vacancy.isApply)
    }

    /**
     * The logo loads with high priority and automatic disk caching, unlike the other images here,
     * which skip the disk cache. An empty or null logo hides the view.
     */
    private fun showCompanyLogo(vacancy: VacancyExtended) {
        if (!vacancy.logo.isNullOrEmpty()) {
            binding.companyLogoImageView.show()
            itemView.context?.let {
                Glide.with(it)
                    .load(URL.logoImage(vacancy.logo)).apply(
                        RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .into(binding.companyLogoImageView)
            }
        } else {
            binding.companyLogoImageView.gone()
        }
    }

    private fun bindCourses(vacancy: VacancyExtended) {
        // The course block needs a link, a signed-in user and the show-courses preference; if any
        // of these is missing it is hidden.
        if (!vacancy.courseLink.isNullOrEmpty() && !viewModel.isGuest && SharedPreferencesPaperDB.getIsShowCourses()) {
            binding.includeCourse.courseStub.show()
            binding.includeCourse.courseName.setOnClickListener {
                // This is the course label sent to analytics: the link minus its site prefix. A
                // label over 100 characters that has a query is cut down to its query part,
                // starting at "?".
                var courseName = vacancy.courseLink.replace("https://prometheus.org.ua/", "")
                if (courseName.length > 100 && courseName.contains("?")) {
                    courseName = courseName.substring(courseName.indexOf("?"), courseName.length)
                }

                vacancyFragment.sendAnalytics("prometheus", "prometheus_course", "vacancy", courseName)

                // Opens the full link, not the shortened analytics label, through an ACTION_VIEW
                // intent.
                itemView.context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            vacancy.courseLink
                        )
                    )
                )
            }
        } else {
            binding.includeCourse.courseStub.gone()
        }
    }

    /**
     * Builds the salary line from up to two parts. A range needs both ends non-zero, so 15000 and
     * 20000 give "15000 - 20000 ₴ ". With either end zero, hasSalary decides whether the single
     * salary value is used; otherwise there is no amount. A comment, if any, gets the tooltip
     * colour and follows the amount after one space.
     */
    private fun setSalarySpan(vacancy: Vacancy) {
        var text: String? = if ((vacancy.salaryFrom != 0) && (vacancy.salaryTo != 0)) {
            vacancy.salaryFrom.toString() + " - " + vacancy.salaryTo + " ₴ "
        } else if (vacancy.hasSalary()) {
            "${vacancy.salary} ₴ "
        } else {
            null
        }
        var salaryChars: CharSequence? = null
        val comment = vacancy.salaryComment
        if (!TextUtils.isEmpty(text)) {
            salaryChars = SpannableString(text)
            // A single empty state set matches every view state, so the amount is always drawn
            // black.
            val cs = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(Color.BLACK)
            )

            // A null family and size -1 leave font family and size unchanged; only the style and
            // colour are applied.
            val salarySpan = TextAppearanceSpan(
                null,
                Typeface.NORMAL,
                -1, cs, null
            )
            salaryChars.setSpan(salarySpan, 0, text!!.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        var commentChars: CharSequence? = null
        if (!TextUtils.isEmpty(comment)) {
            commentChars = SpannableString(comment)
            val cs = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(itemView.context?.resources?.getColor(R.color.tooltip_text_color)!!)
            )

            val commentSpan = TextAppearanceSpan(
                null,
                Typeface.NORMAL,
                -1, cs, null
            )
            commentChars.setSpan(
                commentSpan,
                0,
                comment!!.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // Four cases: both parts joined by a space; neither, which hides the line and the separate
        // comment view; or whichever single part exists, shown alone in salaryTextView.
        if (salaryChars != null && commentChars != null) {
            val spanText = TextUtils.concat(salaryChars, " ", commentChars)
            binding.salaryTextView.show()
            binding.salaryTextView.text = spanText
        } else if (salaryChars == null && commentChars == null) {
            binding.salaryTextView.gone()
            binding.salaryComment.gone()
        } else if (commentChars != null) {
            binding.salaryTextView.show()
            binding.salaryTextView.text = commentChars
        } else {
            binding.salaryTextView.show()
            binding.salaryTextView.text = salaryChars
        }
    }

    /**
     * An empty city hides the whole address block, but the two click listeners below are set in
     * every case. distanceText shows under the address only when present.
     */
    fun showAddress(vacancy: VacancyExtended) {
        if (vacancy.city.isEmpty()) {
            binding.addressContainer.visibility = View.GONE
        } else {
            binding.addressContainer.visibility = View.VISIBLE

            if (!vacancy.vacancyAddress.isNullOrEmpty()) {
                searchLocation = "${vacancy.city}, ${vacancy.vacancyAddress}"
                binding.addressTextView.text = searchLocation
            } else {
                binding.addressTextView.text = vacancy.city
            }
            if (!vacancy.distanceText.isNullOrEmpty()) {
                binding.addressTimeFromHomeTextView.text = vacancy.distanceText
                binding.addressTimeFromHomeTextView.show()
            } else {
                binding.addressTimeFromHomeTextView.gone()
            }
        }
        binding.addressTextView.setSingleOnClickListener {
            vacancyFragment.openVacancyGoogleMapsPage()
        }
        // Only the map button sends analytics; tapping the address text opens the same page
        // without it.
        binding.mapButton.setSingleOnClickListener {
            vacancyFragment.sendAnalytics("vacancy_view", "vacancy_view", "map", null)
            vacancyFragment.openVacancyGoogleMapsPage()
        }
    }

    /**
     * Renders the cleaned description as HTML and handles taps on its links by scheme.
     * shownDescription is captured by the listener and replaced after each reveal, so a later tap
     * is checked against the text now on screen, not the first version.
     */
    fun showDescription(vacancy: VacancyExtended) {
        val descriptionText = replaceDescriptionVacancy(vacancy.description ?: "", vacancy)

        binding.webViewDescription.setHtml(descriptionText)
        var shownDescription = descriptionText
        binding.webViewDescription.setOnClickATagListener { _, _, hrefOrNull ->
            val href = hrefOrNull ?: ""
            // For a phone link on a vacancy without an applyUrl, the tap counts as an apply click:
            // it is logged as vacancy_apply with the vacancy id and opens the apply page instead
            // of revealing the number.
            if (href.startsWith("tel:")) {
                vacancyFragment.sendAnalytics("vacancy_phone_show", "vacancy_phone_show", "vacancy_text", null)
                if (vacancy.applyUrl.isNullOrEmpty()) {
                    val applyData = Bundle()
                    applyData.putString("eventCategory", "vacancy")
                    applyData.putString("eventAction", "apply_click")
                    applyData.putInt("eventLabel", vacancy.id)
                    applyData.putString("eventContent", "phone_show")
                    Analytics(itemView.context).firebase()
                        .logEvent("vacancy_apply", applyData)
                    vacancyFragment.openApplyPage(vacancy)
                } else {
                    // Reveal the masked phone number in place of the placeholder
                    if (shownDescription.contains("+38ХХХХХХХХХХ <a href=\"$href\">показати номер</a>")) {
                        // For href "tel:123" this gives "123", which becomes both the new link
                        // target and its visible text.
                        val phoneNumber = href.replace("tel:", "")

                        // This lookup string must match exactly the markup that
                        // replaceDescriptionVacancy writes when applyUrl is set. The match runs
                        // against the text currently shown.
                        val newDescription = shownDescription.replace("+38ХХХХХХХХХХ <a href=\"$href\">показати номер</a>",
                            "<a href=\"tel:$phoneNumber\">$phoneNumber</a>")
                        shownDescription = newDescription
                        binding.webViewDescription.setHtml(newDescription)
                    } else {
                        // Once the placeholder has been replaced, the same link carries the real
                        // number, so a later tap places the call.
                        vacancyFragment.makeCall(href)
                    }
                }
            }
            // An href matches at most one of these three scheme checks. Web links go to the view
            // model with the vacancy id rather than being opened here.
            if (href.startsWith("https") || href.startsWith("http")) {
                viewModel.eventOpenWebViewLink(vacancy.id, href)
            }
            if (href.startsWith("sendcv:")) {
                vacancyFragment.sendAnalytics("send_resume", "send_resume", "vacancy_text", null)
                vacancyFragment.toApplyButton(null, "send_cv")
            }
            // Returns true for every link, whichever branch ran; a link with any other scheme does
            // nothing.
            true
        }
    }

    /**
     * Turns the raw description HTML into the shown text: strips an enclosing paragraph, table
     * wrappers, trailing whitespace and empty paragraphs, masks tagged phone numbers and replaces
     * email-like runs with a string resource. An empty input is returned unchanged.
     */
    private fun replaceDescriptionVacancy(
        descriptionText: String,
        vacancy: VacancyExtended
    ): String {
        var descriptionText = descriptionText
        if (!TextUtils.isEmpty(descriptionText)) {
            // Only a paragraph tag that both opens and closes the whole text is unwrapped;
            // "<p>a</p><p>b</p>" also qualifies and becomes "a</p><p>b".
            if (descriptionText.endsWith("</p>") && descriptionText.startsWith("<p>")) {
                descriptionText = descriptionText.removeSuffix("</p>").removePrefix("<p>")
            }
            // Only tbody and table tags are removed; rows and cells stay in the text.
            descriptionText = descriptionText.replace("<tbody>", "")
            descriptionText = descriptionText.replace("</tbody>", "")
            descriptionText = descriptionText.replace("<table>", "")
            descriptionText = descriptionText.replace("</table>", "")
            descriptionText = descriptionText.trimEnd()
            // The doubled empty paragraph is removed first, then any single one that remains.
            descriptionText = descriptionText.replace("<p>&nbsp;</p><p>&nbsp;</p>", "")
            descriptionText = descriptionText.replace("<p>&nbsp;</p>", "")

            // Phone numbers are masked until the user asks to show them
            val phonneSpanPattern = "<span data-vacancyphone>(.*?)</span>"
            val regex = Regex(phonneSpanPattern)
            // Both branches turn each "<span data-vacancyphone>123</span>" into a masked
            // placeholder plus a link to tel:123. Without an applyUrl the placeholder sits in its
            // own span; with one it is bare text, the exact form showDescription searches for when
            // revealing the number.
            if (vacancy.applyUrl.isNullOrEmpty()) {
                val listMatcherHtmlWithPhone = regex.findAll(descriptionText).toList()
                for (i in listMatcherHtmlWithPhone) {
                    if (i.groupValues.size > 1) {
                        val phoneNumber = i.groupValues[1]
                        // replace swaps every copy of the matched span at once, so a number
                        // written twice is masked in the first pass.
                        descriptionText = descriptionText.replace(i.groupValues[0],
                            "<span >+38ХХХХХХХХХХ</span> <a href=\"tel:${phoneNumber}\">показати номер</a>")
                    }
                }
            } else {
                val listMatcherHtmlWithPhone = regex.findAll(descriptionText).toList()
                for (i in listMatcherHtmlWithPhone) {
                    if (i.groupValues.size > 1) {
                        val phoneNumber = i.groupValues[1]
                        val text = i.range.first
                        descriptionText = descriptionText.replace(i.groupValues[0],
                            "+38ХХХХХХХХХХ <a href=\"tel:${phoneNumber}\">показати номер</a>")
                    }
                }
            }
            if (descriptionText.contains("@")) {
                val pattern = "(<span [^.@\\s]+)(\\.[^.@\\s]+)*@([^.@\\s]+\\.)+([^.@\\s]+)"
                val emailRegex = Regex(pattern)
                descriptionText =
                    emailRegex.replace(descriptionText, itemView.context.getString(R.string.apply_cv_title_web))
            }
        }
        return descriptionText
    }

    /**
     * Each badge becomes a Tag by its name; null or empty badges hide the list, and a new
     * TagAdapter is set on each bind.
     */
    private fun bindTags(vacancy: VacancyExtended) {
        val tags: MutableList<Tag> = mutableListOf()
        vacancy.badges?.forEach {
            tags.add(
                Tag(it.name)
            )
        }
        if (tags.isNotNullOrEmpty()) {
            binding.tagsRecyclerView.adapter = TagAdapter(tags)
            binding.tagsRecyclerView.show()
        } else {
            binding.tagsRecyclerView.gone()
        }


    }

    /**
     * The banner and the footer image load independently, both without disk caching, and each is
     * hidden when its URL is missing.
     */
    private fun bindBanner(vacancy: VacancyExtended) {
        if (!vacancy.banner.isNullOrEmpty()) {
            itemView.context?.let {
                binding.bannerImageView.show()
                Glide.with(it)
                    .load(URL.logoImage(vacancy.banner)).apply(RequestOptions().centerInside()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.bannerImageView)
            }
        } else {
            binding.bannerImageView.gone()
        }

        if (vacancy.customDesign?.footerInfo?.imageUrl.isNullOrEmpty()) {
            binding.footerImage.gone()
        } else {
            itemView.context?.let {
                binding.footerImage.show()
                Glide.with(it)
                    .load(URL.logoImage(vacancy.customDesign?.footerInfo?.imageUrl)).apply(RequestOptions().centerInside()
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.footerImage)
            }
        }


    }

    /**
     * Also fills the date line. An anonymous vacancy always shows the anonymous label, even when
     * companyName is set; otherwise an empty name hides the view.
     */
    private fun bindCompanyName(vacancy: VacancyExtended) {
        if (!vacancy.dateTxt.isNullOrEmpty()) {
            binding.createdAtTextView.text = vacancy.dateTxt
            binding.createdAtTextView.show()
        } else {
            binding.createdAtTextView.gone()
        }
        if (vacancy.isAnonimus) {
            binding.companyNameTextView.setText(R.string.anonymus_company)
            binding.companyNameTextView.show()
        } else {
            if (!vacancy.companyName.isNullOrEmpty()) {
                binding.companyNameTextView.text = vacancy.companyName
                binding.companyNameTextView.show()
            } else {
                binding.companyNameTextView.gone()
            }
        }
        // Both the name and the logo open the company page, for anonymous vacancies as well.
        binding.companyNameTextView.setSingleOnClickListener {
            vacancyFragment.openCompany(vacancy)
        }
        binding.companyLogoImageView.setSingleOnClickListener {
            vacancyFragment.openCompany(vacancy)
        }
    }

    /**
     * Fills the company block under the vacancy. It is hidden only for an anonymous vacancy whose
     * publicationType is not 2, 3 or 5; every other vacancy gets it, anonymous or not.
     */
    private fun bindCompany(vacancy: VacancyExtended) {
        if (vacancy.isAnonimus && vacancy.publicationType != 3 && vacancy.publicationType != 5 && vacancy.publicationType != 2) {
            binding.include.companyStub.gone()
        } else {

            if (!vacancy.companyName.isNullOrEmpty()) {
                binding.include.companyStubNameTextView.text = vacancy.companyName ?: ""
                binding.include.companyStubNameTextView.show()
                // Only honours marked favourite and listed for the company page are drawn, in list
                // order, into three fixed image slots; a fourth or later match is dropped.
                if (vacancy.companyHonors != null) {
                    val array = vacancy.companyHonors
                    array?.filter {
                        it.badge.locations?.contains(CompanyHonor.CompanyHonorsLocationEnum.COMPANY_PAGE) == true && it.badge.isFavorite
                    }?.forEachIndexed { index, companyHonor ->

                        when (index) {
                            0 -> Glide.with(itemView.context).load(companyHonor.logoUrl).apply(
                                RequestOptions()
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                            ).into(binding.include.honorImage)


                            1 -> Glide.with(itemView.context).load(companyHonor.logoUrl).apply(
                                RequestOptions()
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                            ).into(binding.include.honorImage2)

                            2 -> Glide.with(itemView.context).load(companyHonor.logoUrl).apply(
                                RequestOptions()
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                            ).into(binding.include.honorImage3)
                        }

                    }
                }
            } else {
                binding.include.companyStubNameTextView.gone()
            }
            binding.include.companyStatusTextView.setVisible(vacancy.isVerifiedCompany)
            binding.include.companyStubNameTextView.setSingleOnClickListener {
                vacancyFragment.openCompany(vacancy)
            }
            if (!vacancy.logo.isNullOrEmpty()) {
                itemView.context?.let {
                    Glide.with(it)
                        .load(URL.logoImage(vacancy.logo)).apply(
                            RequestOptions()
                                .priority(Priority.HIGH)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                        )
                        .into(binding.include.stubCompanyLogoImageView)

                    binding.include.stubCompanyLogoImageView.setSingleOnClickListener {
                        vacancyFragment.openCompany(vacancy)
                    }
                }
            } else {
                binding.include.stubCompanyLogoImageView.gone()
            }
            if (!vacancy.companyRubric.isNullOrEmpty()) {
                binding.include.companyRubricsTextView.text = vacancy.companyRubric ?: ""
                binding.include.companyRubricsTextView.show()
            } else {
                binding.include.companyRubricsTextView.gone()
            }
            // A companySite equal to the text "null" is treated as missing.
            if (vacancy.companySite.isNullOrEmpty() || vacancy.companySite == "null") {
                binding.include.companyCiteTextView.gone()
            } else {
                binding.include.companyCiteTextView.setSingleOnClickListener {
                    vacancyFragment.openWebViewLink(vacancy.companySite)
                }
            }

            if (!vacancy.companyDescription.isNullOrEmpty()) {
                binding.include.companyDescriptionTextView.text = vacancy.companyDescription
                binding.include.companyDescriptionTextView.show()
            } else {
                binding.include.companyDescriptionTextView.gone()
            }
            if (!vacancy.staffSize.isNullOrEmpty()) {
                binding.include.companyEmploerRangeTextView.text = vacancy.staffSize
                binding.include.companyEmploerRangeTextView.show()
            } else {
                binding.include.companyEmploerRangeTextView.gone()
            }

            // companyYears is subtracted from the current year, so a value 10 below the current
            // year shows 10, and that same number picks the plural form of the label.
            if (vacancy.companyYears > 0) {
                val age = Calendar.getInstance()[Calendar.YEAR] - vacancy.companyYears
                binding.include.companyEarsAgeTextView.text = age.toString()
                binding.include.companyEarsAgeLabelTextView.text =
                    itemView.context.resources.getQuantityText(R.plurals.vacancy_profile_years_pluras, age)
                binding.include.companyEarsAgeContainer.show()
            } else {
                binding.include.companyEarsAgeContainer.gone()
            }
            // Nested scrolling is off so the list moves with the page; the layout manager and
            // adapter are rebuilt on each bind.
            if (vacancy.companyBenefits.isNotNullOrEmpty()) {
                binding.include.benefitsList.visibility = View.VISIBLE
                binding.include.benefitsList.isNestedScrollingEnabled = false
                binding.include.benefitsList.layoutManager =
                    LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                binding.include.benefitsList.adapter =
                    ProfileBenefitsAdapter(itemView.context, vacancy.companyBenefits)
            } else {
                binding.include.benefitsList.visibility = View.GONE
            }

            // The more-info toggle needs at least one of images, benefits, years or staff size,
            // and is offered only for publicationType 3; the image pager inside it also needs
            // images.
            if ((vacancy.companyImages?.size ?: 0 > 0) ||
                vacancy.companyBenefits.isNotNullOrEmpty() ||
                (vacancy.companyYears > 0) ||
                (vacancy.staffSize.isNullOrEmpty().not()) ) {
                if (vacancy.publicationType == 3) {
                    if (vacancy.companyImages?.size ?: 0 > 0) {
                        binding.include.profileImagesContainer.visibility = View.VISIBLE
                        binding.include.profileImagesViewPager.adapter =
                            ProfileImageAdapter(itemView.context, vacancy.companyImages!!)
                        // Indicators are created for the image count with the first page selected,
                        // then tied to the pager.
                        binding.include.indicator.createIndicators(vacancy.companyImages?.size ?: 0, 0)
                        binding.include.indicator.setViewPager(binding.include.profileImagesViewPager)
                    } else {
                        binding.include.profileImagesContainer.visibility = View.GONE
                    }
                    binding.include.openCloseButton.show()
                    binding.include.openCloseButton.setSingleOnClickListener {
                        // The current visibility of moreInfoContainer decides the direction, so
                        // the button follows whatever state the container is in; analytics is sent
                        // only when expanding.
                        if (binding.include.moreInfoContainer.visibility == View.VISIBLE) {
                            binding.include.moreInfoContainer.collapse()
                            binding.include.openCloseButton.setText(R.string.show_more_vacancy)
                            binding.include.openCloseButton.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_arrow_down, 0, 0, 0
                            )
                        } else {
                            vacancyFragment.sendAnalytics("vacancy_view", "vacancy_view", "company_more", null)
                            binding.include.moreInfoContainer.expand()
                            binding.include.openCloseButton.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_arrow_up, 0, 0, 0
                            )
                            binding.include.openCloseButton.setText(R.string.collaps_label)
                        }
                    }
                } else {
                    binding.include.openCloseButton.gone()
                }
            } else {
                binding.include.openCloseButton.gone()
            }
        }
    }

    /**
     * The contact container shows when chat is enabled and the new-chats preference is on, when
     * there is a phone, or when there are socials and no applyUrl. The message button needs chat,
     * no applyUrl and that preference.
     */
    private fun bindContacts(vacancy: VacancyExtended) {

        if (vacancy.isChatEnable && SharedPreferencesPaperDB.getIsShowNewChats()) {
            binding.contactAndChatContainer.show()
        } else {
            if (vacancy.contactPhone.isNullOrEmpty()) {
                if (vacancy.socials.isNullOrEmpty()) {
                    binding.contactAndChatContainer.gone()
                } else {
                    if (vacancy.applyUrl.isNullOrEmpty()) {
                        binding.contactAndChatContainer.show()
                    } else {
                        binding.contactAndChatContainer.gone()
                    }
                }
            } else {
                binding.contactAndChatContainer.show()
            }
        }

        if (vacancy.isChatEnable) {
            if (vacancy.applyUrl.isNullOrEmpty() && SharedPreferencesPaperDB.getIsShowNewChats()) {
                binding.sendMessage.show()
                binding.sendMessage.setSingleOnClickListener {
                    vacancyFragment.sendMessage()
                }
            } else {
                binding.sendMessage.gone()
            }
        } else {
            binding.sendMessage.gone()
        }

        if (!vacancy.contactPerson.isNullOrEmpty()) {
            binding.contact.text = vacancy.contactPerson
            binding.contact.show()
            binding.contactContainer.show()
        } else {
            binding.contact.gone()
            binding.contactContainer.gone()
        }


        // With a contact photo the message button gets a 100dp left margin; the no-contacts case
        // below sets 20dp instead.
        if (!vacancy.contactPhoto.isNullOrEmpty()) {
            itemView.context?.let {
                Glide.with(it)
                    .load(URL.logoImage(vacancy.contactPhoto)).apply(
                        RequestOptions()
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .into(binding.contactPhoto)

                binding.contactPhoto.show()

                (binding.sendMessage.layoutParams as LinearLayout.LayoutParams).also {
                    it.setMargins(Utils.dpToPx(100), 0, 0, Utils.dpToPx(10))
                    binding.sendMessage.layoutParams = it
                }

            }
        } else {
            binding.contactPhoto.gone()
        }

        // With neither phone nor socials there is nothing to reveal: the show-contacts button is
        // hidden and the method returns before its listener is set, and the margin here overrides
        // the 100dp one above.
        if (vacancy.contactPhone.isNullOrEmpty()) {
            if(vacancy.socials.isNullOrEmpty()) {
                (binding.sendMessage.layoutParams as LinearLayout.LayoutParams).also {
                    it.setMargins(Utils.dpToPx(20), 0, 0, Utils.dpToPx(10))
                    binding.sendMessage.layoutParams = it
                }
                binding.showContactButton.gone()
                return
            }
        }

        // Shown here even with no contact person, because a phone or socials exist at this point.
        binding.contactContainer.show()
        binding.showContactButton.show()
        binding.showContactButton.setSingleOnClickListener {
            vacancyFragment.sendAnalytics("vacancy_phone_show", "vacancy_phone_show", "phone_show", null)
            // The show-phone event goes to the view model on every tap, before either branch.
            viewModel.showPhoneEvent(vacancy.id)
            // Without an applyUrl, revealing contacts is treated as an apply: an alert is added
            // for the vacancy, the click is logged as vacancy_apply and the apply page opens. With
            // an applyUrl the contacts are shown in place.
            if (vacancy.applyUrl.isNullOrEmpty()) {
                viewModel.addAlertByVacancyId(vacancy.id)
                val applyData = Bundle()
                applyData.putString("eventCategory", "vacancy")
                applyData.putString("eventAction", "apply_click")
                applyData.putInt("eventLabel", vacancy.id)
                applyData.putString("eventContent", "show_contacts")
                Analytics(this.itemView.context).firebase().logEvent("vacancy_apply", applyData)
                vacancyFragment.openApplyPage(vacancy)
            } else {
                showContacts(vacancy)
            }
        }
    }

    /**
     * Builds a horizontal paged gallery with an indicator; no images hides the container. The
     * lifecycle passed to bind goes to the adapter.
     */
    private fun bindGalery(vacancy: VacancyExtended, lifecycle: Lifecycle) {
        val images = vacancy.images
        if (images != null && images.size > 0) {
            val adapter =
                VacancyImageVideoAdapter(itemView.context,
                    object : VacancyImageVideoAdapter.VacancyImageVideoAdapterListener {
                        override fun openDialogImageViewPager(position: Int) {
                            vacancyFragment.openDialogImageViewPager(position)
                        }
                    },
                    lifecycle,
                    images)

            binding.imagesVacListContainer.visibility = View.VISIBLE
            binding.imagesVacList.isNestedScrollingEnabled = false
            binding.imagesVacList.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.imagesVacList.adapter = adapter

            val snapHelper = PagerSnapHelper()
            // PagerSnapHelper refuses to attach to a RecyclerView that already has an
            // OnFlingListener, and a previous bind leaves one behind; clearing it first lets the
            // helper attach on a rebind.
            binding.imagesVacList.onFlingListener = null
            snapHelper.attachToRecyclerView(binding.imagesVacList)

            binding.indicatorImages.attachToRecyclerView(binding.imagesVacList, snapHelper)
            // The indicator watches the adapter so it can follow changes in the item count.
            adapter.registerAdapterDataObserver(binding.indicatorImages.adapterDataObserver)
        } else {
            binding.imagesVacListContainer.visibility = View.GONE
        }
    }

    /**
     * Reveals the contacts in place and hides the reveal button. A phone string containing a comma
     * goes to showPhoneDialog on tap; any other string is called directly. Socials are shown as
     * plain text.
     */
    private fun showContacts(vacancy: VacancyExtended) {
        binding.showContactButton.gone()
        if (!vacancy.contactPhone.isNullOrEmpty()) {
            binding.phone.show()
            binding.phone.text = vacancy.contactPhone
            binding.phone.setSingleOnClickListener {
                vacancyFragment.trackEvent("phone_call")
                val phoneNumber = vacancy.contactPhone!!
                if (phoneNumber.contains(",")) {
                    vacancyFragment.showPhoneDialog(phoneNumber)
                } else {
                    vacancyFragment.makeCall(phoneNumber)
                }
            }
        }

        if (!vacancy.socials.isNullOrEmpty()) {
            binding.vacContactText.show()
            binding.vacContactText.text = vacancy.socials
        }
    }

    /**
     * Closed: sendCv is hidden. Already applied: only the send-again button shows, without the
     * selector. Not applied, no applyUrl and a signed-in user: the choice waits for the
     * questionnaire data; otherwise the plain apply button shows. The sendCv styling for the
     * not-applied case is set at once, whatever the later steps decide.
     */
    private fun bindApplyButtons(vacancy: VacancyExtended) {
        if (!vacancy.isActive) {
            binding.sendCv.visibility = View.GONE
        } else {
            if (vacancy.isApply) {
                binding.sendCVAgainButton.visibility = View.VISIBLE
                binding.applyResumeDropDown.visibility = View.GONE
                hideApplyButton()
            } else {
                if (TextUtils.isEmpty(vacancy.applyUrl) && !viewModel.isGuest) {
                    getVacancyQuestionsGraph(vacancy)
                } else {
                    showApplyButton(vacancy)
                }
            }
        }
        if (!vacancy.isApply) {
            binding.sendCv.setTextColor(
                ContextCompat.getColor(
                    itemView.context, R.color.white
                )
            )
            binding.sendCv.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, R.color.colorPrimary
                )
            )
            binding.sendCv.setText(R.string.send_cv)
        }
        // Listeners are set even while the selector and one-click button are hidden, so they work
        // as soon as getCvs shows them.
        binding.applyResumeDropDown.setSingleOnClickListener {
            vacancyFragment.applyResumeDropDown()
        }
        binding.applyOneClickButton.setSingleOnClickListener {
            vacancyFragment.applyOneClickButton()
        }
    }

    /**
     * Hides the normal apply row; the one-click controls are left as they are.
     */
    private fun hideApplyButton() {
        binding.sendCv.visibility = View.GONE
        binding.buttonNoCv.visibility = View.GONE
        binding.sendCvContainer.visibility = View.GONE
    }

    /**
     * The company-site hint shows only when applying goes through an applyUrl; the no-CV button
     * only when the vacancy allows it.
     */
    private fun showApplyButton(vacancy: VacancyExtended) {
        binding.sendCvContainer.visibility = View.VISIBLE
        binding.openCompanySiteHint.setVisible(!vacancy.applyUrl.isNullOrEmpty())
        binding.sendCv.visibility = View.VISIBLE
        if (vacancy.isNoCvApply) {
            binding.buttonNoCv.visibility = View.VISIBLE
        } else {
            binding.buttonNoCv.visibility = View.GONE
        }
    }

    /**
     * Defers the choice between the plain apply button and the one-click path until the
     * questionnaire data arrives in bindQuestionsGraph.
     */
    private fun getVacancyQuestionsGraph(vacancy: VacancyExtended) {
        // Each call replaces this holder's observer with one for the given vacancy.
        viewModel.questionsGraph.removeObservers(this)
        viewModel.questionsGraph.observe(this, Observer {
            bindQuestionsGraph(it, vacancy)
        })
    }

    /**
     * An enabled questionnaire with at least one question shows the plain apply button. A missing
     * vacancy, a missing or empty questionnaire, or a disabled one hides it and moves on to the CV
     * check.
     */
    private fun bindQuestionsGraph(
        it: GetVacancyAndVacancyQuestionnaireQuery.Vacancy?,
        vacancy: VacancyExtended
    ) {
        if (it != null) {
            val questionnaire = it.candidatesScreening().fragments().applyVacancyQuestionnaireInfo()
                .questionnaire()?.fragments()?.applyVacancyQuestionnaire()
            if (questionnaire?.questions().isNotNullOrEmpty() && it.candidatesScreening()
                    .fragments().applyVacancyQuestionnaireInfo().isEnabled) {
                showApplyButton(vacancy)
            } else {
                hideApplyButton()
                getCvs(vacancy)
            }
        } else {
            hideApplyButton()
            getCvs(vacancy)
        }
    }

    /**
     * Waits for the CV load. The choice reads applyCvsModel, not the emitted value: with any
     * resume it shows one-click apply, otherwise it falls back to the plain apply button.
     */
    fun getCvs(vacancy: VacancyExtended) {
        viewModel.isLoadedCVs.removeObservers(this)
        viewModel.isLoadedCVs.observe(this, Observer { ready ->
            val isLoaded =
                viewModel.applyCvsModel.allResumes?.isNotEmpty() ?: false
            if (isLoaded) {
                showOneClickApply()
                // A resume already chosen in resumeLiveData is kept; only an empty choice gets the
                // first resume.
                if (viewModel.resumeLiveData.value == null) {
                    viewModel.applyCvsModel.allResumes?.elementAtOrNull(0)
                        ?.let {
                            setResume(it)
                        }
                }
            } else {
                showApplyButton(vacancy)
            }
        })
    }

    /**
     * Leaves sendCv alone; hideApplyButton has already hidden it on this path.
     */
    private fun showOneClickApply() {
        binding.applyOneClickButton.visibility = View.VISIBLE
        binding.applyResumeDropDown.visibility = View.VISIBLE
    }


    /**
     * Passes the value to the fragment first, then labels the dropdown for the two known resume
     * kinds: a profile resume by speciality, an attached file by file name. Any other value, null
     * included, leaves the label as it was.
     */
    fun setResume(any: Any?) {
        vacancyFragment.setResume(any)
        if (any is ApplyCvProf) {
            binding.dropDownResumeName.text = "Резюме ${"\"${any.speciality}\""}"
        }
        if (any is ApplyCvAttach) {
            binding.dropDownResumeName.text = "Резюме ${"\"${any.fileName}\""}"
        }
    }

    fun eventOpenWebViewLink(vacancyId: Int, url: String) {
        // The link opens after the event request either completes or fails, so a failed report
        // never blocks navigation. Both callbacks post the opening to the main thread through
        // the item view.
        Api.get().webViewLinkClickEvent(vacancyId).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe({
            }, { error ->
                Timber.e("eventOpenWebViewLink %s", error.message)
                itemView.post { vacancyFragment.openWebViewLink(url) }
            }, {
                itemView.post { vacancyFragment.openWebViewLink(url) }
            })
    }

    /**
     * Exposes the hand-driven registry as this holder's lifecycle, which the LiveData observers
     * above are bound to.
     */
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
}
