/*
 * Turns a resume fetched as a ResumeFragment into the flat ResumeUI model, and builds display
 * lists from its Contact part. The secondary constructor reads each section of the fragment in
 * turn: contacts, educations, experiences, languages, personal data, position, additionals,
 * trainings, skills and state. Along the way it turns string ids into nullable Ints and enums into
 * plain numeric or string codes. The two extension functions on a nullable Contact work
 * independently of each other. getContacts merges phone, email, the first portfolio link and
 * social networks into ContactUiModel items, while getPortfolio turns only the social networks
 * into PortfolioUiModel items.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import ua.melrivel.app.fragment.ResumeFragment
import ua.melrivel.app.type.Currency
import ua.melrivel.app.type.Gender
import ua.melrivel.app.type.ResumeAvailabilityStateEnum
import ua.melrivel.app.type.ResumeSearchStateEnum
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.R
import ua.melrivel.app.pages.cv.main.models.ContactUiModel
import ua.melrivel.app.pages.cv.main.models.PortfolioUiModel
import ua.melrivel.app.type.ContactInfoSubTypeEnum

/**
 * Every field is a nullable var with a null default, so Gson can create and fill an instance from
 * JSON under the given serialized names. The secondary constructor then fills the fields from a
 * fragment instead.
 */
data class ResumeUI(
    @SerializedName("additionals") var additionals: ArrayList<Additional>? = null,
    @SerializedName("contact") var contact: Contact? = null,
    @SerializedName("educations") var educations: ArrayList<Education>? = null,
    @SerializedName("experiences") var experiences: ArrayList<Experience>? = null,
    @SerializedName("languages") var languages: ArrayList<Language>? = null,
    @SerializedName("personal") var personal: Personal? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("position") var position: Position? = null,
    @SerializedName("skill") var skill: Skill? = null,
    @SerializedName("state") var state: State? = null,
    @SerializedName("trainings") var trainings: ArrayList<Training>? = null,
    @SerializedName("uiLanguage") var uiLanguage: String? = null,
    @SerializedName("searchState") var searchState: String? = null,
    @SerializedName("updateDate") var updateDate: Date? = null,
    @SerializedName("viewLink") var viewLink: String? = null,
    @SerializedName("resumeCount") var resumeCount: Int? = null,
    @SerializedName("diiaCertificate") var diiaCertificate: String? = null,
    @SerializedName("resumeId") var resumeId: Int? = null
) {
    /**
     * Fills fields by assignment after delegating to the empty primary constructor, so every field
     * not set below stays null. Numeric ids from the fragment come as strings and are converted
     * with toIntOrNull: "42" becomes 42, while "abc" or "" becomes null.
     */
    constructor(resume: ResumeFragment) : this() {
        this.resumeId = resume.id().toIntOrNull()
        // Email and portfolio links come from the general contact fragment, while the main and
        // extra phones come from separate phone fragments. If phone() is null, both
        // isPhoneConfirmed and phone are null.
        this.contact = Contact(
            email = resume.contacts().fragments().contactResumeFragment().email(),
            isPhoneConfirmed = resume.contacts().fragments().phoneContactResumeFragment().phone()?.isConfirmed,
            phone = resume.contacts().fragments().phoneContactResumeFragment().phone()?.value(),
            additionalPhones = resume.contacts().fragments().phonesContactResumeFragment().phones().mapTo(
                arrayListOf()) { it.value() },
            portfolio = ArrayList(resume.contacts().fragments().contactResumeFragment().portfolios().map { it.toString() }),
            socialNetworks = resume.contacts().fragments().contactResumeFragment().socials().mapTo(arrayListOf()) {
                // Keeps the fragment's social subtype enum unchanged, so getContacts and
                // getPortfolio can later switch on it.
                SocialNetwork(subType = it.type(), text = it.value())
            })
        // Builds one Education per fragment entry in the same order, without filtering. A
        // non-numeric id gives a null id rather than skipping the entry.
        this.educations = resume.educations().mapTo(arrayListOf()) { education ->
            Education(
                id = education.fragments().educationResumeFragment().id().toIntOrNull(),
                level = education.fragments().educationResumeFragment().level(),
                schoolName = education.fragments().educationResumeFragment().institutionTitle(),
                location = education.fragments().educationResumeFragment().location(),
                speciality = education.fragments().educationResumeFragment().speciality(),
                year = education.fragments().educationResumeFragment().yearOfGraduation()
            )
        }
        // The start and end dates are passed to DateUtils.parseDate in their toString form, so the
        // resulting Date depends on that parser accepting the fragment value's string format.
        this.experiences = resume.experiences().mapTo(arrayListOf()) { experience ->
            Experience(
                id = experience.fragments().experienceResumeFragment().id().toIntOrNull(),
                position = experience.fragments().experienceResumeFragment().position(),
                startWork = DateUtils.parseDate(experience.fragments().experienceResumeFragment().startWork().toString()),
                endWork = DateUtils.parseDate(experience.fragments().experienceResumeFragment().endWork().toString()),
                company = experience.fragments().experienceResumeFragment().companyName(),
                description = experience.fragments().experienceResumeFragment().description(),
                branchId = experience.fragments().experienceResumeFragment().branch()?.id()?.toIntOrNull()
            )
        }
        // Keeps both the language name and its numeric id. The proficiency is stored only as the
        // numeric id of the level, so skillsLevel is null when that id isn't a number.
        this.languages = resume.languageSkills().mapTo(arrayListOf()) { language ->
            Language(
                languageName = language.fragments().languageResumeFragment().language().name(),
                languageId = language.fragments().languageResumeFragment().language().id().toIntOrNull(),
                skillsLevel = language.fragments().languageResumeFragment().level().id().toIntOrNull(),
                certificate = language.fragments().languageResumeFragment().certificate(),
                isCanBeInterviewed = language.fragments().languageResumeFragment().isCanPassInterview()
            )
        }
        // Gender is reduced to a flag: MALE gives 1 and every other value, including any unknown
        // enum value, gives 0. Relocation city ids that are not numeric become 0 rather than being
        // dropped, so the moving list has one entry per relocation city.
        this.personal = Personal(
            name = resume.personal().fragments().personalResumeFragment().firstName(),
            middleName = resume.personal().fragments().personalResumeFragment().fatherName(),
            surName = resume.personal().fragments().personalResumeFragment().surName(),
            gender = if(resume.personal().fragments().personalResumeFragment().gender() == Gender.MALE) 1 else 0,
            cityId = resume.city().id().toIntOrNull(),
            moving = resume.relocationCities().mapTo(arrayListOf()) { relocation->
                relocation.id().toIntOrNull() ?: 0
            },
            dateBirth = DateUtils.parseDate(resume.personal().fragments().personalResumeFragment().birthDate() as String?)
        )
        // These two values are cast to String? in the same way as the birth date, so a non-string
        // value from the fragment throws here.
        this.diiaCertificate = resume.diiaCertificate() as String?
        this.photo = resume.personal().fragments().personalResumeFragment().photoUrl() as String?
        this.position = Position(
            position = resume.title(),
            scheduleIds = resume.schedules().mapTo(arrayListOf()) { schedule ->
                schedule.id().toIntOrNull() ?: 0
            },
            currencyId = if(resume.salary()?.currency() == Currency.UAH) 1 else 2,
            salary = resume.salary()?.amount()?.toLong(),
        )
        // Each additional section also stores the resume id, parsed again from resume.id() with
        // the same toIntOrNull rule as resumeId.
        this.additionals = resume.additionals().mapTo(arrayListOf()) { additional ->
            Additional(
                id = additional.fragments().additionalResumeFragment().id().toIntOrNull(),
                resumeId = resume.id().toIntOrNull(),
                title = additional.fragments().additionalResumeFragment().name(),
                description = additional.fragments().additionalResumeFragment().description()
            )
        }

        // The fragment's additionalEducations become Training entries, with the title taken as the
        // name and the graduation year as the year.
        this.trainings = resume.additionalEducations().mapTo(arrayListOf()) { education ->
            Training(
                id = education.fragments().trainingResumeFragment().id().toIntOrNull(),
                name = education.fragments().trainingResumeFragment().title(),
                description = education.fragments().trainingResumeFragment().description(),
                location = education.fragments().trainingResumeFragment().location(),
                year = education.fragments().trainingResumeFragment().yearOfGraduation(),
            )
        }

        // Skills are copied as one text value, not as a list.
        this.skill = Skill(text = resume.skills())

        this.state = State(
            level = when (resume.state().fragments().stateResumeFragment().availabilityState()) {
                ResumeAvailabilityStateEnum.PUBLIC -> 1
                ResumeAvailabilityStateEnum.ONLY_FOR_VERIFIED_EMPLOYER -> 2
                ResumeAvailabilityStateEnum.EXCEPT_EMPLOYERS -> 3
                ResumeAvailabilityStateEnum.HIDE -> 6
                else -> 0
            },
            companyIds = resume.state().fragments().stateResumeFragment().hiddenCompanies()
                .mapTo(arrayListOf()) {
                    // Hidden company ids that are not numeric become 0 instead of being removed,
                    // so companyIds keeps one entry per hidden company.
                    it.id().toIntOrNull() ?: 0
                },
            banReason = if (resume.state().fragments().stateResumeFragment().banInfo()
                    .banReason() != null
            ) arrayListOf<BanReason>().apply {
                // map is used here only for its side effect: each add goes into the list created
                // by apply, and the list that map returns is discarded.
                resume.state().fragments().stateResumeFragment().banInfo().banReason()
                    ?.map { banReason ->
                        add(
                            BanReason(
                                id = banReason.id().toIntOrNull(),
                                text = banReason.text(),
                                text2 = banReason.text2(),
                                text2Ukr = banReason.text2Ukr(),
                                text3 = banReason.text3(),
                                text3Ukr = banReason.text3Ukr(),
                            )
                        )
                    }
            } else null,
            anonymous = resume.state().fragments().stateResumeFragment().isAnonymous
        )

        // searchState is stored as a string code: "1" for ACTIVE and "2" for every other state.
        this.searchState = if(resume.state().fragments().stateResumeFragment().searchState() == ResumeSearchStateEnum.ACTIVE) "1" else "2"
    }
}

/**
 * Works on a nullable receiver, so calling it on null returns an empty list. Items are added in a
 * fixed order: main phone, first extra phone, email, first portfolio link, then social networks in
 * their stored order. Each source is skipped when it is null or empty.
 */
fun Contact?.getContacts(): ArrayList<ContactUiModel> {
    val list = ArrayList<ContactUiModel>()

    // The main phone carries the stored confirmation flag, which may be null if it was never set.
    if (this?.phone.isNullOrEmpty().not())
        list.add(
            ContactUiModel(
                this?.phone ?: "",
                ContactUiModel.Companion.ContactType.PHONE,
                R.drawable.ic_phone_contact,
                this?.isPhoneConfirmed
            )
        )

    // Only the first extra phone is shown, and it is always marked unconfirmed. The !! throws a
    // NullPointerException if that first element is null.
    if (this?.additionalPhones.isNullOrEmpty().not())
        list.add(
            ContactUiModel(
                this?.additionalPhones?.get(0)!!,
                ContactUiModel.Companion.ContactType.PHONE,
                R.drawable.ic_phone_contact,
                false
            )
        )

    // Unlike the phone items, the email item is built without a confirmation argument.
    if (this?.email.isNullOrEmpty().not())
        list.add(
            ContactUiModel(
                this?.email ?: "",
                ContactUiModel.Companion.ContactType.EMAIL,
                R.drawable.ic_black_email
            )
        )

    // Only the first portfolio link is shown, with the SITE type and the website icon.
    if (this?.portfolio.isNullOrEmpty().not())
        this?.portfolio?.get(0)?.let {
            list.add(
                ContactUiModel(
                    it,
                    ContactUiModel.Companion.ContactType.SITE,
                    R.drawable.ic_icon_website
                )
            )
        }

    // Social networks with null or empty text are skipped. A null entry in the list is skipped the
    // same way, because its text also reads as null.
    this?.socialNetworks?.forEach {
        if (it?.text.isNullOrEmpty().not()) {
            val value = it?.text ?: ""
            // Each listed subtype picks a ContactUiModel type and an icon. Subtypes not listed
            // here, or a null subtype, fall through to else and add nothing.
            when (it?.subType) {
                ContactInfoSubTypeEnum.LINKED_IN,
                ContactInfoSubTypeEnum.TELEGRAM -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.TELEGRAM,
                            R.drawable.ic_telegram
                        )
                    )
                }
                // Facebook entries use the FACEBOOK type and the Facebook icon.
                ContactInfoSubTypeEnum.FACEBOOK -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.FACEBOOK,
                            R.drawable.ic_fb
                        )
                    )
                }
                // Twitter entries use the TWITTER type and the Twitter icon.
                ContactInfoSubTypeEnum.TWITTER -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.TWITTER,
                            R.drawable.ic_twitter
                        )
                    )
                }
                // Viber entries use the VIBER type and the Viber icon.
                ContactInfoSubTypeEnum.VIBER -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.VIBER,
                            R.drawable.ic_viber
                        )
                    )
                }
                // Instagram entries use the INSTAGRAM type and the Instagram icon.
                ContactInfoSubTypeEnum.INSTAGRAM -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.INSTAGRAM,
                            R.drawable.ic_instagram
                        )
                    )
                }
                // Behance entries use the BEHANCE type and the Behance icon.
                ContactInfoSubTypeEnum.BEHANCE -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.BEHANCE,
                            R.drawable.ic_behance
                        )
                    )
                }
                // Dribbble entries use the DRIBBBLE type and the Dribbble icon.
                ContactInfoSubTypeEnum.DRIBBBLE -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.DRIBBBLE,
                            R.drawable.ic_dribble
                        )
                    )
                }
                // DeviantArt entries use the DEVIANT_ART type and the DeviantArt icon.
                ContactInfoSubTypeEnum.DEVIANT_ART -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.DEVIANT_ART,
                            R.drawable.ic_deviantart
                        )
                    )
                }
                // ArtStation entries use the ART_STATION type and the ArtStation icon.
                ContactInfoSubTypeEnum.ART_STATION -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.ART_STATION,
                            R.drawable.ic_artstation
                        )
                    )
                }
                // GitHub entries use the GIT_HUB type and the GitHub icon.
                ContactInfoSubTypeEnum.GIT_HUB -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.GIT_HUB,
                            R.drawable.ic_github
                        )
                    )
                }
                // Skype entries use the SKYPE type and the original Skype icon.
                ContactInfoSubTypeEnum.SKYPE -> {
                    list.add(
                        ContactUiModel(
                            value,
                            ContactUiModel.Companion.ContactType.SKYPE,
                            R.drawable.ic_skype_original
                        )
                    )
                }
                else -> {}
            }
        }
    }
    // The list is never null. It is empty when the receiver is null or none of its contacts pass
    // the checks above.
    return list
}

/**
 * Builds portfolio items from the social networks alone. Phones, email and the portfolio links
 * list are not read, and a null receiver gives an empty list. Order follows the stored social
 * network list.
 */
fun Contact?.getPortfolio(): ArrayList<PortfolioUiModel> {
    val list = ArrayList<PortfolioUiModel>()

    this?.socialNetworks?.forEach {
        // Uses the same filter as getContacts: null entries and entries with null or empty text
        // are skipped.
        if (it?.text.isNullOrEmpty().not()) {
            val value = it?.text ?: ""
            // Each listed subtype maps to its own PortfolioType, with LINKED_IN getting the
            // LINKEDIN type and the LinkedIn icon. Subtypes not listed, or a null subtype, add
            // nothing.
            when (it?.subType) {
                ContactInfoSubTypeEnum.LINKED_IN -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.LINKEDIN,
                            R.drawable.ic_linkedin
                        )
                    )
                }
                // Facebook entries use the FACEBOOK portfolio type and the Facebook icon.
                ContactInfoSubTypeEnum.FACEBOOK -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.FACEBOOK,
                            R.drawable.ic_fb
                        )
                    )
                }
                // Twitter entries use the TWITTER portfolio type and the Twitter icon.
                ContactInfoSubTypeEnum.TWITTER -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.TWITTER,
                            R.drawable.ic_twitter
                        )
                    )
                }
                // Telegram entries use the TELEGRAM portfolio type and the Telegram icon.
                ContactInfoSubTypeEnum.TELEGRAM -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.TELEGRAM,
                            R.drawable.ic_telegram
                        )
                    )
                }
                // Viber entries use the VIBER portfolio type and the Viber icon.
                ContactInfoSubTypeEnum.VIBER -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.VIBER,
                            R.drawable.ic_viber
                        )
                    )
                }
                // Instagram entries use the INSTAGRAM portfolio type and the Instagram icon.
                ContactInfoSubTypeEnum.INSTAGRAM -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.INSTAGRAM,
                            R.drawable.ic_instagram
                        )
                    )
                }
                // Behance entries use the BEHANCE portfolio type and the Behance icon.
                ContactInfoSubTypeEnum.BEHANCE -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.BEHANCE,
                            R.drawable.ic_behance
                        )
                    )
                }
                // Dribbble entries use the DRIBBLE portfolio type and the Dribbble icon.
                ContactInfoSubTypeEnum.DRIBBBLE -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.DRIBBLE,
                            R.drawable.ic_dribble
                        )
                    )
                }
                // DeviantArt entries use the DEVIANART portfolio type and the DeviantArt icon.
                ContactInfoSubTypeEnum.DEVIANT_ART -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.DEVIANART,
                            R.drawable.ic_deviantart
                        )
                    )
                }
                // ArtStation entries use the ARTSTATION portfolio type and the ArtStation icon.
                ContactInfoSubTypeEnum.ART_STATION -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.ARTSTATION,
                            R.drawable.ic_artstation
                        )
                    )
                }
                // GitHub entries use the GITHUB portfolio type and the GitHub icon.
                ContactInfoSubTypeEnum.GIT_HUB -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.GITHUB,
                            R.drawable.ic_github
                        )
                    )
                }
                // Skype entries use the SKYPE portfolio type and the original Skype icon.
                ContactInfoSubTypeEnum.SKYPE -> {
                    list.add(
                        PortfolioUiModel(
                            value,
                            PortfolioUiModel.Companion.PortfolioType.SKYPE,
                            R.drawable.ic_skype_original
                        )
                    )
                }
                else -> {}
            }
        }
    }

    // Returns a new list on every call, so callers can change it without affecting the Contact.
    return list
}
