/*
 * Holds a page-by-page collection of Vacancy objects together with the counters a search returns:
 * took, total and geoCount. The data comes either from JSON search documents or from Apollo
 * GraphQL query results. The constructors fill the backing list, and the append overloads add
 * later pages to that same list. hasMore compares the number of loaded items with total to decide
 * whether another page is needed. The companion converters copy GraphQL items into Vacancy field
 * by field, skipping null items and logging any item that throws; they then wrap the result in a
 * new VacancyList or append it to the one passed in.
 */
package ua.melrivel.app.datamodel

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.apollographql.apollo.api.Response
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import timber.log.Timber
import ua.melrivel.app.GetDislikedVacanciesQuery
import ua.melrivel.app.GetFavoriteVacanciesQuery
import ua.melrivel.app.GetVacanciesQuery
import ua.melrivel.app.fragment.VacancyItemFragment
import ua.melrivel.app.type.CompanyHonorsBadgeLocationEnum
import ua.melrivel.app.type.VacancyStatus
import ua.melrivel.app.type.VacancyWorkType
import ua.melrivel.app.utils.Utils

class VacancyList {
    /**
     * Only written back out by asJsonObject; nothing else in the class reads it.
     */
    private var took = 0
    /**
     * Server-side count of all matching vacancies, used by hasMore. append(context, JsonObject)
     * overwrites it with each page's value, while append(VacancyList) leaves it unchanged.
     */
    var total = 0
    /**
     * Set only by the JsonObject constructor and never written by asJsonObject.
     */
    var geoCount = 0
    /**
     * Only the third constructor can leave this null. While it is null, get and remove return
     * null, count returns 0, every append is silently dropped and hasMore returns true.
     */
    var list: MutableList<Vacancy>? = null

    /**
     * Builds from a bare JSON array, so geoCount stays 0. Each element must be a JSON object,
     * otherwise Gson's asJsonObject throws and construction fails.
     */
    constructor(context: Context?, documents: JsonArray, took: Int, total: Int) {
        this.took = took
        this.total = total

        list = ArrayList()
        for (o in documents) {
            val vacancy = Vacancy(context, o.asJsonObject)
            if (list != null) {
                list!!.add(vacancy)
            }
        }
    }

    /**
     * Each counter is read in its own try, so a missing or non-numeric key leaves just that
     * counter at 0 while the others and the documents still load. A null data makes all three
     * reads fail on the !! and yields an empty, non-null list.
     */
    constructor(context: Context?, data: JsonObject?) {
        try {
            took = data!![JSON_TOOK].asInt
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            total = data!![JSON_TOTAL].asInt
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            geoCount = data!![JSON_HAS_GEO_COUNT].asInt
        } catch (e: Exception) {
            e.printStackTrace()
        }

        list = ArrayList()
        // A null data or a missing "documents" key gives an empty list rather than null. With
        // total also 0, hasMore then returns false (0 < 0).
        val docs = data?.getAsJsonArray(JSON_DOCUMENTS)
        if (docs != null) {
            for (o in docs) {
                val vacancy = Vacancy(context, o.asJsonObject)
                if (list != null) {
                    list!!.add(vacancy)
                }
            }
        }
    }

    /**
     * The given list is stored by reference, not copied, so later appends also change the caller's
     * list. took and geoCount stay 0.
     */
    constructor(list: MutableList<Vacancy>?, totalCount: Int) {
        this.total = totalCount
        this.list = list
    }

    /**
     * Only a null list gives null; an index outside the list still throws
     * IndexOutOfBoundsException.
     */
    operator fun get(position: Int): Vacancy? {
        return if (list != null) {
            list!![position]
        } else null
    }

    /**
     * Same bounds rule as get; the removed vacancy is returned so callers can restore it.
     */
    fun remove(position: Int): Vacancy? {
        return if (list != null) {
            list!!.removeAt(position)
        } else null
    }

    /**
     * Removes only the first vacancy with a matching id and does nothing when none matches. The
     * break is needed because the loop range is fixed at the starting size: after a removal,
     * continuing would index past the shrunken list.
     */
    fun removeById(id: Int) {

        if (list != null) {
            for (i in 0 until list!!.size) {
                if (list!![i].id == id) {
                    list!!.removeAt(i)
                    break
                }
            }
        }
    }

    fun count(): Int {
        return if (list != null) {
            list!!.size
        } else 0
    }

    /**
     * Example: total 45 with 20 loaded gives true; after appending 25 more, 45 < 45 gives false.
     */
    fun hasMore(): Boolean {
        return list == null || list!!.size < total
    }

    /**
     * Keeps this list's own total; the total carried by vacancyList is not copied.
     */
    fun append(vacancyList: VacancyList) {
        // The local name shadows the property, so the receiver's list must be reached through
        // this.list below.
        val list = vacancyList.list ?: return
        if (this.list != null) {
            this.list!!.addAll(list)
        }
    }

    /**
     * Adds a raw page of documents without touching total, took or geoCount.
     */
    fun append(context: Context?, documents: JsonArray) {
        for (o in documents) {
            val vacancy = Vacancy(context, o.asJsonObject)

            if (list != null) {
                list!!.add(vacancy)
            }
        }
    }

    /**
     * total is refreshed from each page before the documents are added, so the latest server count
     * drives hasMore. When the page has no "documents" array, only total changes.
     */
    fun append(context: Context?, data: JsonObject) {
        try {
            total = data[JSON_TOTAL].asInt
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val docs = data.getAsJsonArray(JSON_DOCUMENTS) ?: return
        for (o in docs) {
            val vacancy = Vacancy(context, o.asJsonObject)

            if (list != null) {
                list!!.add(vacancy)
            }
        }
    }

    /**
     * Serializes took, total and each vacancy's own JSON; geoCount is not included, so a list
     * rebuilt from this object gets geoCount 0.
     */
    val asJsonObject: JsonObject
        get() {
            val result = JsonObject()
            result.addProperty(JSON_TOOK, took)
            result.addProperty(JSON_TOTAL, total)
            val documents = JsonArray()

            if (list != null) for (d in list!!) {
                documents.add(d.asJsonObject)
            }

            result.add(JSON_DOCUMENTS, documents)
            return result
        }

    companion object {
        const val JSON_DOCUMENTS = "documents"
        const val JSON_TOOK = "took"
        const val JSON_TOTAL = "total"
        const val JSON_HAS_GEO_COUNT = "hasGeoCount"

        /**
         * Unlike the other converters, this one accumulates into a Compose SnapshotStateList, so
         * adding to it notifies observing composables. It returns a fresh snapshot copy made by
         * toList. It returns null only when response is null; an empty response appends nothing
         * and returns the current content.
         */
        @JvmStatic
        fun graphSimilarResponseToVacancies(
            searchVacancies: SnapshotStateList<Vacancy>,
            response: List<VacancyItemFragment?>?
        ): List<Vacancy>? {
            response ?: return null

            val list: MutableList<Vacancy> = ArrayList()

            for (item: VacancyItemFragment? in response) {

                if (item == null){
                    continue
                }
                try {
                    val vacancy = Vacancy()

                    // A non-numeric id becomes 0; the city and company ids below follow the same
                    // rule.
                    vacancy.id = item.id().toIntOrNull() ?: 0
                    vacancy.name = item.title()
                    vacancy.applyUrl = item.formApplyCustomUrl()
                    vacancy.logo = item.company()?.logoUrl()
                    vacancy.banner = item.designBannerUrl()
                    // Applied is true only when a seeker application exists and reports it; a
                    // missing application counts as false.
                    vacancy.setIsApply(item.seekerApplication()?.isApplied() == true)
                    vacancy.isHot = item.hot()
                    vacancy.dateTxt = item.sortDateText()
                    vacancy.cityId = item.city().id().toIntOrNull() ?: 0
                    vacancy.city = item.city().name()
                    vacancy.companyId = item.company()?.id()?.toIntOrNull() ?: 0
                    vacancy.companyName = item.company()?.name()
                    vacancy.setIsRemote(item.workTypes().contains(VacancyWorkType.REMOTE))

                    //setting vacancy state
                    when (item.status()) {
                        VacancyStatus.CLOSED -> vacancy.vacancyState = Const.STATE_VACANCY_CLOSE
                        else -> {}
                    }

                    // Each salary amount is set only when present, so absent amounts keep the
                    // Vacancy defaults instead of being overwritten.
                    if (item.salary() != null && item.salary() != null) {
                        if (item.salary()?.amountTo() != null) {
                            vacancy.salaryTo = item.salary()?.amountTo() ?: 0
                        }
                        if (item.salary()?.amountFrom() != null) {
                            vacancy.salaryFrom = item.salary()?.amountFrom() ?: 0
                        }
                        if (item.salary()?.amount() != null) {
                            vacancy.salary = item.salary()?.amount() ?: 0
                        }
                        vacancy.salaryComment = item.salary()?.comment()
                    }

                    list.add(vacancy)
                } catch (e: Exception) {
                    Timber.e("item $item")
                    Timber.e("graphSearchResponseToVacancies ${e.message}")
                }
            }

            // New items go after whatever the state list already holds, so repeated calls
            // accumulate results.
            searchVacancies.addAll(list)
            return searchVacancies.toList()
        }


        /**
         * Returns null, leaving searchVacancies untouched, when any step on the path to the items
         * is null.
         */
        @JvmStatic
        fun graphSearchResponseToVacancies(
            context: Context?,
            searchVacancies: VacancyList?,
            response: Response<GetVacanciesQuery.Data>?
        ): VacancyList? {
            val items = response?.data?.publishedVacancies()?.items() ?: return null

            val list: MutableList<Vacancy> = ArrayList()
            for (item in items) {
                if (item == null) continue
                try {
                    val vacancy = Vacancy()

                    vacancy.id = item.id().toIntOrNull() ?: 0
                    vacancy.name = item.title()
                    vacancy.applyUrl = item.formApplyCustomUrl()
                    vacancy.description = item.description()
                    vacancy.logo = item.company()?.logoUrl()
                    vacancy.banner = item.designBannerUrl()
                    vacancy.setIsApply(item.seekerApplication()?.isApplied() == true)
                    vacancy.distanceText = item.distanceText()
                    // The GraphQL enum's raw string is mapped onto Const.PublicationType. Any
                    // exception here lands in the catch below and drops the whole item.
                    vacancy.publicationType =
                        Utils.getEnumFromString(
                            Const.PublicationType::class.java,
                            item.publicationType().rawValue()
                        ).publicationType
                    vacancy.isNoCvApply = item.supportApplicationWithoutResume()
                    vacancy.setAnonimus(item.anonymous())
                    vacancy.setIsActive(item.isActive())
                    vacancy.isHot = item.hot()

                    // sortDate is passed as its string form for Vacancy to parse with the given
                    // context.
                    vacancy.parseDate(context, item.sortDate().toString())

                    vacancy.cityId = item.city().id().toIntOrNull() ?: 0
                    vacancy.city = item.city().name()
                    vacancy.companyId = item.vacancyCompany().id().toIntOrNull() ?: 0
                    vacancy.companyName = item.vacancyCompany().name()
                    vacancy.setIsRemote(item.workTypes().contains(VacancyWorkType.REMOTE))

                    when (item.status()) {
                        VacancyStatus.CLOSED -> vacancy.vacancyState = Const.STATE_VACANCY_CLOSE
                        else -> {}
                    }

                    // Badges are assigned only when the response has some, so vacancies without
                    // badges keep the default.
                    if (!CollectionUtils.isEmpty(item.badges())) {
                        val vacancyBadges: MutableList<BadgesItem> = java.util.ArrayList()
                        for (badge in item.badges()) {
                            vacancyBadges.add(
                                BadgesItem(
                                    badge.name(),
                                    badge.id()
                                )
                            )
                        }
                        if (!CollectionUtils.isEmpty(vacancyBadges)) {
                            vacancy.badges = vacancyBadges
                        }
                    }

                    // The `as BigDecimal?` casts throw ClassCastException if the scalar arrives as
                    // another type; the item is then dropped by the catch.
                    if (item.address() != null) {

                        if (item.address()?.latitude() != null) {
                            vacancy.latitude =
                                (item.address()?.latitude() as BigDecimal?)?.toDouble() ?: 0.0
                        }

                        if (item.address()?.longitude() != null) {
                            vacancy.longitude =
                                (item.address()?.longitude() as BigDecimal?)?.toDouble() ?: 0.0
                        }
                    }

                    if (item.salary() != null && item.salary() != null) {
                        if (item.salary()?.amountTo() != null) {
                            vacancy.salaryTo = item.salary()?.amountTo() ?: 0
                        }
                        if (item.salary()?.amountFrom() != null) {
                            vacancy.salaryFrom = item.salary()?.amountFrom() ?: 0
                        }
                        if (item.salary()?.amount() != null) {
                            vacancy.salary = item.salary()?.amount() ?: 0
                        }
                        vacancy.salaryComment = item.salary()?.comment()
                    }

                    // Only the VACANCY badge location is mapped; any other location becomes a null
                    // entry rather than being removed, for example [VACANCY, other] becomes
                    // [VACANCY, null]. description, descriptionUrl and url are always empty
                    // strings. A missing badge gives an empty logo and tooltip, null locations and
                    // isFavorite false. The lambda's item shadows the outer loop item.
                    if (item.company()?.honors()?.isNotEmpty() == true) {
                        vacancy.companyHonors = mutableListOf()
                        item.company()?.honors()?.forEach { item ->
                            vacancy.companyHonors!!.add(
                                CompanyHonor(
                                    description = "",
                                    descriptionUrl = "",
                                    logoUrl = item.badge()?.iconUrl() ?: "",
                                    badge = CompanyHonor.CompanyHonorsBadge(
                                        url = "",
                                        tooltipDescription = item.badge()?.tooltipDescription()
                                            ?: "",
                                        locations = item.badge()?.locations()?.map {
                                            if (it == CompanyHonorsBadgeLocationEnum.VACANCY) CompanyHonor.CompanyHonorsLocationEnum.VACANCY else null
                                        },
                                        isFavorite = item.badge()?.isFavorite() == true
                                    )
                                )
                            )
                        }
                    }

                    list.add(vacancy)
                } catch (e: Exception) {
                    Timber.e("item $item")
                    Timber.e("graphSearchResponseToVacancies ${e.message}")
                }
            }

            // response is non-null here because of the early return above. A missing count becomes
            // 0 below.
            val totalCount =
                (response.data?.publishedVacancies()?.totalCount() as BigDecimal?)?.toInt()

            // When appending, the count travels only in the temporary VacancyList, and
            // append(VacancyList) does not copy it, so searchVacancies keeps the total it already
            // had.
            return if (searchVacancies == null) {
                VacancyList(list, totalCount ?: 0)
            } else {
                searchVacancies.append(VacancyList(list, totalCount ?: 0))
                searchVacancies
            }
        }

        /**
         * Never returns null: a null response or a missing vacancy list yields no items and a
         * total of 0, and a passed-in list is returned unchanged. It copies fewer fields than the
         * search converter: no description, distance, coordinates, badges, honors, remote flag or
         * active flag.
         */
        @JvmStatic
        fun graphDislickedResponseToVacancies(
            context: Context?,
            searchVacancies: VacancyList?,
            response: Response<GetDislikedVacanciesQuery.Data>?
        ): VacancyList {
            val list: MutableList<Vacancy> = ArrayList()
            if (response?.data?.seekerDislikedVacancies()?.list()?.vacancies() != null) {
                val items = response.data?.seekerDislikedVacancies()?.list()?.vacancies() ?: ArrayList()
                for (item in items) {
                    if (item == null) continue
                    try {
                        val vacancy = Vacancy()

                        vacancy.id = item.id().toIntOrNull() ?: 0
                        vacancy.name = item.title()
                        vacancy.applyUrl = item.formApplyCustomUrl()
                        vacancy.logo = item.company()?.logoUrl()
                        vacancy.banner = item.designBannerUrl()
                        vacancy.publicationType =
                            Utils.getEnumFromString(
                                Const.PublicationType::class.java,
                                item.publicationType().rawValue()
                            ).publicationType
                        vacancy.isHot = item.hot()

                        vacancy.parseDate(context, item.sortDate().toString())

                        vacancy.cityId = item.city().id().toIntOrNull() ?: 0
                        vacancy.city = item.city().name()
                        vacancy.companyId = item.vacancyCompany().id().toIntOrNull() ?: 0
                        vacancy.companyName = item.vacancyCompany().name()
                        vacancy.setAnonimus(item.anonymous())
                        vacancy.isNoCvApply = item.supportApplicationWithoutResume()
                        vacancy.setIsApply(item.seekerApplication()?.isApplied() == true)

                        when (item.status()) {
                            VacancyStatus.CLOSED -> vacancy.vacancyState = Const.STATE_VACANCY_CLOSE
                            else -> {}
                        }

                        if (item.salary() != null && item.salary() != null) {
                            if (item.salary()?.amountTo() != null) {
                                vacancy.salaryTo = item.salary()?.amountTo() ?: 0
                            }
                            if (item.salary()?.amountFrom() != null) {
                                vacancy.salaryFrom = item.salary()?.amountFrom() ?: 0
                            }
                            if (item.salary()?.amount() != null) {
                                vacancy.salary = item.salary()?.amount() ?: 0
                            }
                            vacancy.salaryComment = item.salary()?.comment()
                        }

                        list.add(vacancy)
                    } catch (e: Exception) {
                        Timber.e("item $item")
                        Timber.e("graphSearchResponseToVacancies ${e.message}")
                    }
                }
            }

            // Here the count sits inside a value() wrapper, unlike the search query's plain
            // totalCount.
            val totalCount = (response?.data?.seekerDislikedVacancies()?.totalCount()?.value() as BigDecimal?)?.toInt()

            return if (searchVacancies == null) {
                VacancyList(list, totalCount ?: 0)
            } else {
                searchVacancies.append(VacancyList(list, totalCount ?: 0))
                searchVacancies
            }
        }

        /**
         * Maps items exactly as the disliked converter does and differs only in the query path it
         * reads. A null at any step of that path gives an empty item list.
         */
        @JvmStatic
        fun graphFavoriteResponseToVacancies(
            context: Context?,
            searchVacancies: VacancyList?,
            response: Response<GetFavoriteVacanciesQuery.Data>?
        ): VacancyList {
            val list: MutableList<Vacancy> = ArrayList()
            val items =
                response?.data?.seekerFavoriteVacancies()?.list()?.vacancies() ?: ArrayList()

            for (item in items) {
                if (item == null) continue
                try {
                    val vacancy = Vacancy()

                    vacancy.id = item.id().toIntOrNull() ?: 0
                    vacancy.name = item.title()
                    vacancy.applyUrl = item.formApplyCustomUrl()
                    vacancy.logo = item.company()?.logoUrl()
                    vacancy.banner = item.designBannerUrl()
                    vacancy.publicationType =
                        Utils.getEnumFromString(
                            Const.PublicationType::class.java,
                            item.publicationType().rawValue()
                        ).publicationType
                    vacancy.isHot = item.hot()

                    vacancy.parseDate(context, item.sortDate().toString())

                    vacancy.cityId = item.city().id().toIntOrNull() ?: 0
                    vacancy.city = item.city().name()
                    vacancy.companyId = item.vacancyCompany().id().toIntOrNull() ?: 0
                    vacancy.companyName = item.vacancyCompany().name()
                    vacancy.setAnonimus(item.anonymous())
                    vacancy.isNoCvApply = item.supportApplicationWithoutResume()
                    vacancy.setIsApply(item.seekerApplication()?.isApplied() == true)

                    when (item.status()) {
                        VacancyStatus.CLOSED -> vacancy.vacancyState = Const.STATE_VACANCY_CLOSE
                        else -> {}
                    }

                    if (item.salary() != null && item.salary() != null) {
                        if (item.salary()?.amountTo() != null) {
                            vacancy.salaryTo = item.salary()?.amountTo() ?: 0
                        }
                        if (item.salary()?.amountFrom() != null) {
                            vacancy.salaryFrom = item.salary()?.amountFrom() ?: 0
                        }
                        if (item.salary()?.amount() != null) {
                            vacancy.salary = item.salary()?.amount() ?: 0
                        }
                        vacancy.salaryComment = item.salary()?.comment()
                    }

                    list.add(vacancy)
                } catch (e: Exception) {
                    Timber.e("item $item")
                    Timber.e("graphSearchResponseToVacancies ${e.message}")
                }
            }

            // Same unwrap as the disliked count; a missing value gives 0 below.
            val totalCount = (response?.data?.seekerFavoriteVacancies()?.totalCount()?.value() as BigDecimal?)?.toInt()

            return if (searchVacancies == null) {
                VacancyList(list, totalCount ?: 0)
            } else {
                searchVacancies.append(VacancyList(list, totalCount ?: 0))
                searchVacancies
            }
        }
    }
}
