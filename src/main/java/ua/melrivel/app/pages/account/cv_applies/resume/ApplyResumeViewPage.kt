/*
 * Shows one job application's resume. On view creation it asks the activity-scoped view model to
 * load the apply named by the "id" argument, then observes the result and fills the layout
 * according to which of three resume variants arrives. An attached-file resume shows name, photo,
 * contacts and a PDF preview through the Google Docs viewer; a profile resume fills position,
 * experience, education, courses, languages, contacts, extra info, personal data and skills; an
 * empty resume shows only name and phones. Every variant binds the questionnaire answers, and the
 * progress indicator gives way to the content only after the observer has run. A keyword field
 * opens a suggestion sheet whose result, under request code 302, launches a search screen.
 */
package ua.melrivel.app.pages.account.cv_applies.resume

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.Date
import ua.melrivel.app.GetApplyResumeQuery
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.PageCvAppliesViewBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.AdditionalAdapter
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.ContactsAdapter
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.CursesAdapter
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.EducationAdapter
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.ExperienceAdapter
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.LanguageAdapter
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.PortfolioAdapter
import ua.melrivel.app.pages.account.cv_applies.resume.adapters.QuestionsAdapter
import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.type.ApplyContactLinkType
import ua.melrivel.app.type.Currency
import ua.melrivel.app.utils.DateFormatter
import ua.melrivel.app.utils.FromHtml
import ua.melrivel.app.utils.extencion.getMoths
import ua.melrivel.app.utils.extencion.getYears
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setSingleTouchListener
import ua.melrivel.app.utils.extencion.show

/**
 * Fragment page reached through the deeplink path in LINK. The base class supplies the callbacks
 * used here for routing and analytics.
 */
class ApplyResumeViewPage : Base() {
    companion object {
        const val LINK = "/apply_resume_view"
    }

    /**
     * Set in onCreateView. Every view access goes through safe calls, so a binder that runs while
     * this is null changes nothing.
     */
    private var binding: PageCvAppliesViewBinding? = null
    /**
     * Scoped to the host activity, so the loaded apply outlives this fragment's view and is shared
     * with other fragments of the same activity.
     */
    private val viewModel: ResumeViewViewModel by activityViewModels()

    private var isFinishing: Boolean = false

    /**
     * The binders create each adapter on first use and keep it in a field, so later emissions
     * resubmit lists to the same adapter. The three contact binders share contactsAdapter.
     */
    var contactsAdapter: ContactsAdapter? = null
        get() = field
    var portfolioAdapter: PortfolioAdapter? = null
        get() = field
    var experienceAdapter: ExperienceAdapter? = null
        get() = field
    var educationAdapter: EducationAdapter? = null
        get() = field
    var coursesAdapter: CursesAdapter? = null
        get() = field
    var languageAdapter: LanguageAdapter? = null
        get() = field
    var additionalAdapter: AdditionalAdapter? = null
        get() = field

    var phoneNumber: String? = null
        get() = field

    override fun getTitle(): String {
        return ""
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PageCvAppliesViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id may be null if the argument is missing; it is passed on unchanged. Loading starts
        // before observe(), which is safe because LiveData delivers its latest value to a newly
        // active observer.
        viewModel.getResume(arguments?.getString("id"))
        observe()
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the page logs it again. With id "12" and
        // resumeId "34" the screen name is "cv_check/12/34"; a missing argument appears as "null".
        callbacks.analytics.screen(
            "cv_check/${
                arguments?.getString(
                    "id"
                )
            }/${arguments?.getString(
                "resumeId"
            )}"
        )
    }

    private fun initUi() {
        // The back button pops this page or closes the screen through the router.
        binding?.include?.back?.setSingleOnClickListener {
            callbacks.router.popOrClose()
        }
        // Reacts to ACTION_DOWN only, so the sheet opens as soon as the finger touches the field
        // and other touch actions are ignored. Request code 302 is the one onActivityResult checks
        // for the sheet's answer.
        binding?.include?.keyword?.setSingleTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val bundle = Bundle()
                    bundle.putString("eventContent", "cv_apply")
                    NewSuggestBottomSheet.show(parentFragmentManager, this, 302, bundle)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isFinishing = false
    }

    override fun onStop() {
        super.onStop()
        isFinishing = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // Acts only when the request code is 302, the result is OK and extras are present;
            // every other result is ignored. All extras from the sheet are copied onto an intent
            // that opens the search url in NoBarActivity. CLEAR_TOP removes any activities above
            // an existing instance of the target, and NEW_TASK lets the start run from a
            // non-activity context.
            requestCode == 302 && resultCode == AppCompatActivity.RESULT_OK && data?.extras != null -> {
                val intent = Intent(context, NoBarActivity::class.java)
                intent.action = "SEARCH"
                intent.putExtra("url", "/search_ab_test")
                data.extras?.let { intent.putExtras(it) }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    private fun observe() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and rebinding
        // happens on each emission. A null apply matches no branch, yet the content still replaces
        // the progress indicator below.
        viewModel.applyLiveData.observe(viewLifecycleOwner) {
            val resume = it?.resume()
            when (resume) {
                is GetApplyResumeQuery.AsApplyAttachResume -> {
                    // Attached-file variant: only the attach container is made visible.
                    binding?.attachResumeContainer?.show()
                    binding?.nameTextView?.text = resume.fullName()
                    // The covering letter shows only for non-empty text. Otherwise its container
                    // is hidden, which also clears a letter left over from an earlier emission.
                    val text = it.coveringLetter()

                    if (text?.text()?.isNotEmpty() == true) {
                        binding?.coveringLetterContainer?.show()
                        binding?.coveringLetter?.text = text.text()
                    } else {
                        binding?.coveringLetterContainer?.gone()
                    }

                    // The photo loads only for a non-empty URL, showing ic_profile while loading,
                    // at high priority and with Glide's automatic disk caching. For an empty URL
                    // the image view is hidden.
                    if (resume.photoUrl().isNotEmpty()) {
                        // Without a context (a detached fragment) the load is skipped and the view
                        // keeps its current image.
                        context?.let {
                            binding?.userPhoto?.let { image ->
                                Glide.with(it)
                                    .load(resume.photoUrl())
                                    .apply(
                                        RequestOptions()
                                            .priority(Priority.HIGH)
                                            .centerInside()
                                            .placeholder(R.drawable.ic_profile)
                                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                    )
                                    .into(image)
                            }

                        }
                    } else {
                        binding?.userPhoto?.gone()
                    }
                    bindQuestions(it)
                    bindAttachContacts(resume.contacts())
                    val token = Api.getPreferencesPaperDB().authToken
                    val cookie = Api.getPreferencesPaperDB().authCookies

                    val headers = HashMap<String, String?>()
                    // The Authorization header is added only for a non-empty token, while the
                    // Cookie entry is always put, even when the stored cookie is null.
                    if (!TextUtils.isEmpty(token)) headers["Authorization"] = "Bearer $token"
                    headers["Cookie"] = cookie

                    // JavaScript is switched on before the viewer page is loaded into the web
                    // view.
                    binding?.webView?.settings?.setJavaScriptEnabled(true)
                    try {
                        val encodedPdf = URLEncoder.encode(resume.previewFileUrl(), "utf-8")
                        binding?.webView?.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedPdf")
                    } catch (e: UnsupportedEncodingException) {
                    }
                    // The button opens the same viewer URL, encoded again at click time, on the
                    // full web_view screen with screen_name "resume".
                    binding?.openFileButton?.setSingleOnClickListener {
                        val encodedPdf = URLEncoder.encode(resume.previewFileUrl(), "utf-8")
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            "https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedPdf"
                        );
                        bundle.putString("screen_name", "resume");
                        callbacks.router.open(BarActivity::class.java, "/web_view", bundle)
                    }
                }
                is GetApplyResumeQuery.AsApplyProfResume -> {
                    // Profile variant. It shares the covering-letter logic with the attached
                    // variant, then fills each section through its own binder.
                    binding?.profResumeContainer?.show()
                    val text = it.coveringLetter()
                    if (text?.text()?.isNotEmpty() == true) {
                        binding?.coveringLetterContainer?.show()
                        binding?.coveringLetter?.text = text.text()

                    } else {
                        binding?.coveringLetterContainer?.gone()
                    }
                    bindPosition(resume)
                    bindExperience(resume.experiences())
                    bindEducation(resume.generalEducations())
                    bindCoursesOrCert(resume.additionalEducations())
                    bindLanguage(resume.languageSkills())
                    bindContacts(resume.contacts())
                    bindAdditional(resume.infos())
                    bindPersonalInfo(resume)
                    bindQuestions(it)
                    bindKeys(resume)
                }
                is GetApplyResumeQuery.AsApplyEmptyResume -> {
                    // Empty variant: nothing but the name, the phone contacts and the
                    // questionnaire answers is filled.
                    bindQuestions(it)
                    binding?.nameTextView?.text = resume.fullName()
                    bindContactsEmpty(resume.contacts())
                }
            }
            // Runs after every branch, and also when no branch matched, so the spinner never stays
            // up once data arrives.
            binding?.progress?.gone()
            binding?.content?.show()
        }
    }

    /**
     * The skills summary is rendered as HTML through FromHtml. The title and the text are hidden
     * together when the summary is null or empty.
     */
    private fun bindKeys(resume: GetApplyResumeQuery.AsApplyProfResume) {
        if (resume.skillsSummary().isNullOrEmpty()) {
            binding?.keysTitle?.gone()
            binding?.keysText?.gone()
        } else {
            binding?.keysTitle?.show()
            binding?.keysText?.show()
            binding?.keysText?.text = FromHtml.setText(resume.skillsSummary())
        }
    }

    /**
     * Unlike the other binders, this one builds a fresh adapter on each call. The section shows
     * only when at least one answer exists; a null apply or null summary hides it.
     */
    private fun bindQuestions(apply: GetApplyResumeQuery.Apply?) {
        val answers = apply?.questionnaireAnswersSummary()
        if (answers?.answers()?.isNotEmpty() == true) {
            binding?.additionalQuestions?.show()
            val adapter = QuestionsAdapter()
            binding?.questionsList?.layoutManager = LinearLayoutManager(context)
            binding?.questionsList?.adapter = adapter
            adapter.submitList(answers.answers())
        } else {
            binding?.additionalQuestions?.gone()
        }
    }

    /**
     * Age is shown only when it is non-null. The photo here goes to Glide without the empty-URL
     * check that the attached branch makes.
     */
    private fun bindPersonalInfo(resume: GetApplyResumeQuery.AsApplyProfResume) {
        if (resume.age() != null) {
            binding?.userAgeTextView?.text = resume.age().toString()
            binding?.userAgeTextView?.show()
        } else {
            binding?.userAgeTextView?.gone()
        }
        binding?.nameTextView?.text = resume.fullName()

        context?.let {
            binding?.userPhoto?.let { image ->
                Glide.with(it)
                    .load(resume.photoUrl())
                    .apply(
                        RequestOptions()
                            .priority(Priority.HIGH)
                            .centerInside()
                            .placeholder(R.drawable.ic_profile)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    )
                    .into(image)
            }
        }
    }

    /**
     * Salary appears only when an amount exists. UAH gives "грн." and any other currency gives
     * "$", so 25000 UAH reads "25000 грн.".
     */
    private fun bindPosition(resume: GetApplyResumeQuery.AsApplyProfResume) {
        binding?.positionTextView?.text = resume.desiredPosition()?.title()
        val salary = resume.desiredPosition()?.salary()
        if (salary?.amount() != null) {
            val currency = if (salary.currency() == Currency.UAH) "грн." else "$"
            binding?.celeryTextView?.text = "${salary.amount()} $currency"
            binding?.celeryTextView?.show()
        } else {
            binding?.celeryTextView?.gone()
        }

        // The city view is always shown; a null city leaves its text null.
        binding?.citiesTextView?.text = resume.city()?.name()
        binding?.citiesTextView?.show()

        // The label is written first, so the loop below sees non-empty text and puts ", " even
        // before the first city. Kyiv and Lviv give "<label>, Kyiv, Lviv". With no relocations the
        // view is hidden and the loop adds nothing.
        if (resume.relocations().isNullOrEmpty()) {
            binding?.movingCityTextView?.gone()
        } else {
            binding?.movingCityTextView?.text = getText(R.string.apply_moving_label)
            binding?.movingCityTextView?.show()
        }

        resume.relocations()?.forEach {
            val text = it.name()
            if (binding?.movingCityTextView?.text?.isNotEmpty() == true)
                binding?.movingCityTextView?.append(", ")
            binding?.movingCityTextView?.append(text)
        }
    }

    /**
     * Splits the profile contacts into two lists. Phones and messenger or site links go to a
     * vertical contact list; social profiles go to a portfolio grid. Entries with empty values are
     * dropped on both paths.
     */
    private fun bindContacts(contact: GetApplyResumeQuery.Contacts2) {
        val portfolios = mutableListOf<PortfolioUiModel>()
        val contacts = mutableListOf<ContactUiModel>()

        contact.phones().filter { it.value().isNotEmpty() }.forEach {
            contacts.add(
                ContactUiModel(
                    it.value(),
                    ContactUiModel.Companion.ContactType.PHONE,
                    R.drawable.ic_phone_contact,
                    it.confirmed()
                )
            )
        }

        // Each link type is matched twice, for a portfolio type and an icon. It becomes a
        // portfolio item only when both matches give a value, so a type outside the social set
        // adds nothing here.
        contact.socials().filter { it.value().isNotEmpty() }.forEach {
            val type = when (it.type()) {
                ApplyContactLinkType.FACEBOOK -> PortfolioUiModel.Companion.PortfolioType.FACEBOOK
                ApplyContactLinkType.LINKED_IN -> PortfolioUiModel.Companion.PortfolioType.FACEBOOK
                ApplyContactLinkType.TWITTER -> PortfolioUiModel.Companion.PortfolioType.TWITTER
                ApplyContactLinkType.INSTAGRAM -> PortfolioUiModel.Companion.PortfolioType.INSTAGRAM
                ApplyContactLinkType.BEHANCE -> PortfolioUiModel.Companion.PortfolioType.BEHANCE
                ApplyContactLinkType.DRIBBBLE -> PortfolioUiModel.Companion.PortfolioType.DRIBBLE
                ApplyContactLinkType.DEVIANT_ART -> PortfolioUiModel.Companion.PortfolioType.DEVIANART
                ApplyContactLinkType.ART_STATION -> PortfolioUiModel.Companion.PortfolioType.ARTSTATION
                ApplyContactLinkType.GIT_HUB -> PortfolioUiModel.Companion.PortfolioType.GITHUB
                else -> null
            }

            val img = when (it.type()) {
                ApplyContactLinkType.FACEBOOK -> R.drawable.ic_fb
                ApplyContactLinkType.LINKED_IN -> R.drawable.ic_linkedin
                ApplyContactLinkType.TWITTER -> R.drawable.ic_twitter
                ApplyContactLinkType.INSTAGRAM -> R.drawable.ic_instagram
                ApplyContactLinkType.BEHANCE -> R.drawable.ic_behance
                ApplyContactLinkType.DRIBBBLE -> R.drawable.ic_dribble
                ApplyContactLinkType.DEVIANT_ART -> R.drawable.ic_deviantart
                ApplyContactLinkType.ART_STATION -> R.drawable.ic_artstation
                ApplyContactLinkType.GIT_HUB -> R.drawable.ic_github
                else -> null
            }

            if (type != null && img != null)
                portfolios.add(PortfolioUiModel(it.value(), type, img))

            // Viber, portfolio site, Skype and Telegram links get an icon and are added to the
            // contact list with confirmed set to false. Any other type skips this step.
            val contactModel = when (it.type()) {
                ApplyContactLinkType.VIBER -> ContactUiModel.Companion.ContactType.VIBER
                ApplyContactLinkType.PORTFOLIO -> ContactUiModel.Companion.ContactType.SITE
                ApplyContactLinkType.SKYPE -> ContactUiModel.Companion.ContactType.SKYPE
                ApplyContactLinkType.TELEGRAM -> ContactUiModel.Companion.ContactType.TELEGRAM
                else -> null
            }

            val icon = when (it.type()) {
                ApplyContactLinkType.VIBER -> R.drawable.ic_viber
                ApplyContactLinkType.PORTFOLIO -> R.drawable.ic_my_web_site
                ApplyContactLinkType.SKYPE -> R.drawable.ic_skype
                ApplyContactLinkType.TELEGRAM -> R.drawable.ic_telegram
                else -> null
            }

            if (contactModel != null && icon != null) {
                contacts.add(
                    ContactUiModel(
                        it.value(),
                        ContactUiModel.Companion.ContactType.PHONE,
                        icon,
                        false
                    )
                )
            }

        }

        binding?.contactsList?.layoutManager = LinearLayoutManager(context)
        // The portfolio grid has six spans per row, so six icons fit on one line.
        binding?.portfolioList?.layoutManager = GridLayoutManager(context, 6)

        // The adapter created on first use is reused; submitList then compares the new list
        // against the current one.
        if (contactsAdapter == null) contactsAdapter = ContactsAdapter()
        binding?.contactsList?.adapter = contactsAdapter
        contactsAdapter?.submitList(contacts)

        if (portfolioAdapter == null) portfolioAdapter =
            PortfolioAdapter(context)
        binding?.portfolioList?.adapter = portfolioAdapter
        portfolioAdapter?.submitList(portfolios)
    }

    /**
     * For an attached resume, phones come first and emails after, each keeping its confirmed flag;
     * entries with empty values are skipped.
     */
    private fun bindAttachContacts(contact: GetApplyResumeQuery.Contacts) {
        val contacts = mutableListOf<ContactUiModel>()

        contact.phones().filter { it.value().isNotEmpty() }.forEach {
            contacts.add(
                ContactUiModel(
                    it.value(),
                    ContactUiModel.Companion.ContactType.PHONE,
                    R.drawable.ic_phone_contact,
                    it.confirmed()
                )
            )
        }

        contact.emails().filter { it.value().isNotEmpty() }.forEach {
            contacts.add(
                ContactUiModel(
                    it.value(),
                    ContactUiModel.Companion.ContactType.EMAIL,
                    R.drawable.ic_black_email,
                    it.confirmed()
                )
            )
        }

        binding?.contactsList?.layoutManager = LinearLayoutManager(context)

        if (contactsAdapter == null) contactsAdapter = ContactsAdapter()
        binding?.contactsList?.adapter = contactsAdapter
        contactsAdapter?.submitList(contacts)
    }

    /**
     * An empty resume lists only non-empty phones, each keeping its confirmed flag.
     */
    private fun bindContactsEmpty(contact: GetApplyResumeQuery.Contacts1) {
        val contacts = mutableListOf<ContactUiModel>()

        contact.phones().filter { it.value().isNotEmpty() }.forEach {
            contacts.add(
                ContactUiModel(
                    it.value(),
                    ContactUiModel.Companion.ContactType.PHONE,
                    R.drawable.ic_phone_contact,
                    it.confirmed()
                )
            )
        }

        binding?.contactsList?.layoutManager = LinearLayoutManager(context)

        if (contactsAdapter == null) contactsAdapter = ContactsAdapter()
        binding?.contactsList?.adapter = contactsAdapter
        contactsAdapter?.submitList(contacts)
    }

    /**
     * Sums every job's span as whole years plus leftover months, then shows the company count, the
     * total and the branch names. Only the year and month fields are compared, so days are
     * ignored. An empty list hides all four experience views.
     */
    private fun bindExperience(resumeResponce: List<GetApplyResumeQuery.Experience>) {
        if (resumeResponce.isEmpty()) {
            binding?.experienceTitle?.gone()
            binding?.experienceYears?.gone()
            binding?.experienceListText?.gone()
            binding?.experienceList?.gone()
            return
        }

        var total = 0
        var leftMonth = 0

        resumeResponce.forEach {
            val startDate = DateFormatter.SERVER_DATE_COMPACT.parse(
                it.begin() as String
            )
            // A job with no end date is counted up to the current moment.
            val endDate = if (it.end() != null) DateFormatter.SERVER_DATE_COMPACT.parse(
                it.end() as String
            ) else Date()

            val calStart = Calendar.getInstance()
            calStart.time = startDate

            val calEnd = Calendar.getInstance()
            calEnd.time = endDate

            // Example: March 2019 to January 2021 gives years 2 and month -2, which the borrow
            // below turns into 1 year 10 months.
            var years = calEnd.get(Calendar.YEAR) - calStart.get(Calendar.YEAR)
            var month = calEnd.get(Calendar.MONTH) - calStart.get(Calendar.MONTH)
            // Borrow a year when the end month is earlier than the start month
            if (month < 0) {
                years--
                month = 12 + month
            }
            if (month > 12) {
                years += 1
                month -= 12
            }
            // Months carry across jobs. Adding a second job of 0 years 5 months to the example
            // above gives leftMonth 15, so total gains 1 and leftMonth becomes 3. The overall
            // result is 2 years 3 months.
            leftMonth += month
            total += years + leftMonth / 12
            leftMonth %= 12

            // Branch names are joined with " / "; a missing branch name adds an empty string.
            if (binding?.experienceListText?.text?.isNotEmpty() == true) {
                binding?.experienceListText?.append(" / ")
                binding?.experienceListText?.append(it.companyBranch()?.name() ?: "")
            } else {
                binding?.experienceListText?.text = it.companyBranch()?.name() ?: ""
            }
        }

        // The company count is the number of entries, so two jobs at one company count as two.
        binding?.experienceTitle?.text =
            getString(R.string.apply_work_in_count_company_formatt, resumeResponce.size)
        // The text is set only while the fragment is attached, since the year and month helpers
        // need a context.
        context?.let {
            binding?.experienceYears?.text = getString(
                R.string.apply_work_years_formatt,
                getYears(total, requireContext()),
                getMoths(leftMonth, requireContext())
            )
        }

        if (experienceAdapter == null) experienceAdapter = ExperienceAdapter()
        binding?.experienceList?.adapter = experienceAdapter
        binding?.experienceList?.layoutManager = LinearLayoutManager(context)
        // toList submits a new list instance, because ListAdapter ignores a resubmission of the
        // same instance.
        experienceAdapter?.submitList(resumeResponce.toList())
    }

    private fun bindEducation(educations: List<GetApplyResumeQuery.GeneralEducation>) {
        if (educations.isEmpty()) {
            binding?.educationTitle?.gone()
            binding?.educationList?.gone()
            return
        }

        // The plural form is chosen by the number of entries, and that same number fills the
        // format argument.
        binding?.educationTitle?.text = resources.getQuantityString(
            R.plurals.apply_education_title_formatt,
            educations.size,
            educations.size
        )

        if (educationAdapter == null) educationAdapter = EducationAdapter()
        binding?.educationList?.adapter = educationAdapter
        binding?.educationList?.layoutManager = LinearLayoutManager(context)
        educationAdapter?.submitList(educations)
    }

    /**
     * With no courses the title and list are hidden. Otherwise only the list is bound, and the
     * title keeps its layout text.
     */
    private fun bindCoursesOrCert(resumeModel: List<GetApplyResumeQuery.AdditionalEducation>) {
        if (resumeModel.isEmpty()) {
            binding?.cursesTitle?.gone()
            binding?.coursesList?.gone()
            return
        }

        if (coursesAdapter == null) coursesAdapter = CursesAdapter()
        binding?.coursesList?.adapter = coursesAdapter
        binding?.coursesList?.layoutManager = LinearLayoutManager(context)
        coursesAdapter?.submitList(resumeModel)
    }

    /**
     * With no language skills the title and list are hidden. Otherwise the skills go to the reused
     * adapter.
     */
    private fun bindLanguage(languages: List<GetApplyResumeQuery.LanguageSkill>) {
        if (languages.isEmpty()) {
            binding?.labguageTitle?.gone()
            binding?.languagesList?.gone()
            return
        }

        if (languageAdapter == null) languageAdapter = LanguageAdapter()
        binding?.languagesList?.adapter = languageAdapter
        binding?.languagesList?.layoutManager = LinearLayoutManager(context)
        languageAdapter?.submitList(languages)
    }

    /**
     * With no extra info the title and list are hidden. Otherwise the entries go to the reused
     * adapter.
     */
    private fun bindAdditional(infos: List<GetApplyResumeQuery.Info>) {
        if (infos.isEmpty()) {
            binding?.additionalTitle?.gone()
            binding?.additionalList?.gone()
            return
        }
        if (additionalAdapter == null) additionalAdapter = AdditionalAdapter()
        binding?.additionalList?.layoutManager = LinearLayoutManager(context)
        binding?.additionalList?.adapter = additionalAdapter
        additionalAdapter?.submitList(infos)
    }
}
