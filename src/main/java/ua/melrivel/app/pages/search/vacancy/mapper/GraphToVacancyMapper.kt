/*
 * Fills an existing VacancyExtended from a GraphQL published-vacancy response and returns it.
 * Every field is written through a safe call on the passed object, so a null vacancy makes every
 * write a no-op and the result null. A null receiver also gives null. The whole mapping sits in
 * one try block: an exception logs the receiver and the message, then returns null, but fields
 * already written to the passed object stay changed.
 */
package ua.melrivel.app.pages.search.vacancy.mapper

import android.content.Context
import com.google.android.gms.common.util.CollectionUtils
import timber.log.Timber
import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.datamodel.BadgesItem
import ua.melrivel.app.datamodel.CompanyHonor
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.datamodel.VacancyImage
import ua.melrivel.app.pages.search.vacancy.model.BenefitsItem
import ua.melrivel.app.pages.search.vacancy.model.CustomDesign
import ua.melrivel.app.pages.search.vacancy.model.FooterInfo
import ua.melrivel.app.type.CompanyHonorsBadgeLocationEnum
import ua.melrivel.app.type.VacancyChatStatusEnum
import ua.melrivel.app.type.VacancyWorkType
import ua.melrivel.app.utils.Utils
import java.math.BigDecimal

/**
 * The Context is used only to parse the sort date. The caller's vacancy is changed in place rather
 * than copied, so the returned value is the same object.
 */
fun GetVacancyAndVacancyQuestionnaireQuery.PublishedVacancy?.graphResponseToVacancy(
    context: Context,
    vacancy: VacancyExtended?,
): VacancyExtended? {
    return try {
        this?.let { graphVacancy ->
            vacancy?.id = graphVacancy.id().toInt()
            vacancy?.name = graphVacancy.title()
            vacancy?.applyUrl = graphVacancy.formApplyCustomUrl()
            vacancy?.setIsActive(graphVacancy.isActive)
            vacancy?.description = graphVacancy.fullDescription()
            vacancy?.logo = graphVacancy.company()?.logoUrl()
            // DISABLED turns chat off. ONLY_WITH_APPLY turns chat on and requires an application.
            // Any other status turns chat on without that requirement.
            vacancy?.isChatEnable = graphVacancy.chatStatus() != VacancyChatStatusEnum.DISABLED
            vacancy?.isChatWithApply = graphVacancy.chatStatus() == VacancyChatStatusEnum.ONLY_WITH_APPLY
            // Elvis binds tighter than the comparison, so this reads as (size ?: 0) > 0. The
            // banner is the first header media URL, or designBannerUrl when that URL is null.
            if (graphVacancy.design()?.headerInfo()?.mediaItems()?.size ?: 0 > 0) {
                vacancy?.setBanner(graphVacancy.design()?.headerInfo()?.mediaItems()?.get(0)?.url() ?: graphVacancy.designBannerUrl())
            } else {
                vacancy?.setBanner(graphVacancy.designBannerUrl())
            }
            // Images are replaced only when the response has media. Otherwise the vacancy keeps
            // whatever images it already had.
            if (!graphVacancy.media().isNullOrEmpty()) {
                val vacancyImages = arrayListOf<VacancyImage>()
                graphVacancy.media()?.forEach { image ->
                    vacancyImages.add(VacancyImage(
                        image.url(),
                        image.description())
                    )
                }
                vacancy?.images = vacancyImages
            }

            if (!graphVacancy.company()?.miniProfile()?.benefits().isNullOrEmpty()) {
                val companyBenefits = arrayListOf<BenefitsItem>()
                graphVacancy.company()?.miniProfile()?.benefits()?.forEach {
                    val benefit = BenefitsItem()
                    benefit.nameUkr = it.name()
                    // A benefit id that is not a number becomes 0 instead of throwing.
                    benefit.id = it.id().toIntOrNull() ?: 0
                    companyBenefits.add(benefit)
                }
                vacancy?.companyBenefits = companyBenefits
            }

            // A new CustomDesign is always assigned, replacing any earlier one. Its footer image
            // URL may be null.
            val customDesign = CustomDesign()
            customDesign.footerInfo = FooterInfo()
            customDesign.footerInfo.imageUrl = graphVacancy.design()?.footerInfo()?.imageUrl()
            vacancy?.customDesign = customDesign

            // The raw GraphQL type string is matched to Const.PublicationType, and that constant's
            // publicationType value is stored.
            val publicationType = Utils.getEnumFromString(Const.PublicationType::class.java, graphVacancy.type().rawValue()).publicationType
            vacancy?.publicationType = publicationType
            vacancy?.isHot = graphVacancy.hot()
            // A missing seekerDisliked entry counts as not disliked.
            vacancy?.isDisliked = graphVacancy.seekerDisliked()?.isDisliked ?: false

            vacancy?.parseDate(context, graphVacancy.sortDate().toString())
            vacancy?.cityId = graphVacancy.city().id().toInt()
            vacancy?.city = graphVacancy.city().name()
            // A missing company or company id gives 0, but a non-numeric id throws.
            vacancy?.companyId = graphVacancy.company()?.id()?.toInt() ?: 0
            vacancy?.companyName = graphVacancy.company()?.name()
            vacancy?.setVerifiedCompany(graphVacancy.company()?.isVerified ?: false)
            vacancy?.setShowMiniProf(graphVacancy.company()?.miniProfile()?.isEnabled ?: false)
            // When the company or its URL is null, the site is set to an empty value.
            vacancy?.setCompanySite(graphVacancy.company()?.companyUrl()?.toString() ?: "")
            vacancy?.companyRubric = graphVacancy.company()?.branch()?.name()
            vacancy?.setStaffSize(graphVacancy.company()?.miniProfile()?.staffSize()?.name())
            // Missing years default to 0.
            vacancy?.setCompanyYears(graphVacancy.company()?.miniProfile()?.years() ?: 0)
            vacancy?.companyDescription = graphVacancy.company()?.miniProfile()?.description()

            vacancy?.setAnonimus(graphVacancy.anonymous())
            vacancy?.contactPerson = graphVacancy.contacts().name()
            vacancy?.contactPhoto = graphVacancy.contacts().photo()

            vacancy?.isNoCvApply = graphVacancy.supportApplicationWithoutResume()
            vacancy?.setIsApply(graphVacancy.seekerApplication()?.isApplied ?: false)

            vacancy?.setIsRemote(graphVacancy.workTypes().contains(VacancyWorkType.REMOTE))

            // Only the first external course of each subrubric is checked. Each match overwrites
            // the previous one, so the last subrubric whose first course is an
            // AsPrometheusExternalCourse with a non-empty URL sets the course link and name.
            for (rubric in graphVacancy.subrubrics()) {
                if (rubric.externalCourses().isNotEmpty() && (rubric.externalCourses()[0] as? GetVacancyAndVacancyQuestionnaireQuery.AsPrometheusExternalCourse)?.url()?.isNotEmpty() == true) {
                    vacancy?.setCourseLink((rubric.externalCourses()[0] as GetVacancyAndVacancyQuestionnaireQuery.AsPrometheusExternalCourse).url())
                    vacancy?.setCourseName(rubric.name())
                }
            }
            // Phones are joined with ", ". For example, ["111", "222"] becomes "111, 222", and an
            // empty list gives an empty string.
            val phones = StringBuffer()
            for (str in graphVacancy.contacts().phones()) {
                if (phones.isNotEmpty()) {
                    phones.append(", ")
                }
                phones.append(str)
            }
            vacancy?.contactPhone = phones.toString()

            // Null socials leave the buffer empty, so socials becomes an empty string.
            val socials = StringBuffer()
            graphVacancy.contacts().socials()?.let {
                for (str in it) {
                    if (socials.isNotEmpty()) {
                        socials.append(", ")
                    }
                    socials.append(str)
                }
            }
            vacancy?.socials = socials.toString()

            val benefits = ArrayList<BenefitsItem>()
            graphVacancy.company()?.miniProfile()?.benefits()?.forEach { benefit ->
                val item = BenefitsItem()
                item.id = benefit.id().toIntOrNull() ?: 0
                item.nameUkr = benefit.name()
                benefits.add(item)
            }

            val companyImages = ArrayList<String>()
            graphVacancy.company()?.miniProfile()?.images()?.forEach { image ->
                companyImages.add(image)
            }

            // Company images are set only when there is at least one, so an empty response keeps
            // the old list.
            if (companyImages.count() > 0) {
                vacancy?.companyImages = companyImages
            }
            // CollectionUtils.isEmpty is true for both null and empty, so badges are replaced only
            // when the response has some.
            if (!CollectionUtils.isEmpty(graphVacancy.badges())) {
                val badges = arrayListOf<BadgesItem>()
                graphVacancy.badges().forEach { badge ->
                    badges.add(BadgesItem(badge.name(), badge.id()))
                }
                if (badges.isNotEmpty()) {
                    vacancy?.badges = badges
                }
            }
            if (graphVacancy.address() != null) {
                // Each coordinate is read as a BigDecimal and stored as a Double. It is written
                // only when non-null, so a missing value keeps the old one.
                if (graphVacancy.address()!!.latitude() != null) {
                    vacancy?.latitude = (graphVacancy.address()!!.latitude() as BigDecimal).toDouble()
                }
                if (graphVacancy.address()!!.longitude() != null) {
                    vacancy?.longitude = (graphVacancy.address()!!.longitude() as BigDecimal).toDouble()
                }
                // distanceText holds the district name, not a computed distance.
                vacancy?.distanceText = graphVacancy.address()?.district()?.name()
                vacancy?.vacancyAddress = graphVacancy.address()?.name()
            }

            if (graphVacancy.salary() != null) {
                if (graphVacancy.salary() != null) {
                    // Each amount is written only when present, so a missing bound keeps its
                    // earlier value. The salary comment is written whenever a salary object
                    // exists, even if it is null.
                    graphVacancy.salary()?.amountTo()?.let { vacancy?.salaryTo = it }

                    graphVacancy.salary()?.amountFrom()?.let { vacancy?.salaryFrom = it }
                    graphVacancy.salary()?.amount()?.let { vacancy?.salary = it }
                    vacancy?.setSalaryComment(graphVacancy.salary()!!.comment())
                }
            }

            // The honors list is rebuilt only when the company has at least one honor. Each honor
            // keeps just its icon URL (empty when missing), its locations and its favorite flag
            // (false when missing). The other text fields are empty strings.
            graphVacancy.company()?.honors()?.let { companyHonors ->
                if (companyHonors.isNotEmpty()) {
                    vacancy?.companyHonors = arrayListOf()
                    graphVacancy.company()?.honors()?.forEach { honor ->
                        vacancy?.companyHonors?.add(
                            CompanyHonor("", honor.badge()?.iconUrl() ?: "", "",
                                CompanyHonor.CompanyHonorsBadge("", "", honor.badge()?.locations()?.map {
                                    // VACANCY maps to VACANCY and COMPANY maps to COMPANY_PAGE.
                                    // Any other location becomes a null entry in the list. The
                                    // whole list is null when the honor has no badge.
                                    when (it) {
                                        CompanyHonorsBadgeLocationEnum.VACANCY -> {
                                            CompanyHonor.CompanyHonorsLocationEnum.VACANCY
                                        }
                                        CompanyHonorsBadgeLocationEnum.COMPANY -> {
                                            CompanyHonor.CompanyHonorsLocationEnum.COMPANY_PAGE
                                        }
                                        else -> {
                                             null
                                        }
                                    }
                                },
                                    honor.badge()?.isFavorite ?: false)))
                    }
                }
            }
            // This is the caller's object, or null when none was passed.
            vacancy
        }
    } catch (e: Exception) {
        // The receiver is logged through its string form before the exception message, and the
        // function then returns null.
        Timber.e("vacancyData " + this)

        Timber.e("graphVacancy" + e.message)
        null
    }
}
