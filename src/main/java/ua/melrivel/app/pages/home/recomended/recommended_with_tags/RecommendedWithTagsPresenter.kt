/*
 * Drives the tag-based recommendations view. getUserProfileTags fetches the user's profile tags
 * once, and getVacsFromUserTag pages one tag's vacancies into a single VacancyListWithRecomTags.
 * The per-tag counters and the isScrolled flag let isNeedRequestNewTagsVacs decide, at the end of
 * the list, whether to append the next tag's first page to the same list. Favourite and dislike
 * actions go out as Apollo mutations and update ViewsCache and the view on success. Retrofit calls
 * use RxJava 1 schedulers and Apollo calls use RxJava 2; both deliver on the main thread.
 */
package ua.melrivel.app.pages.home.recomended.recommended_with_tags

import android.content.Context
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.VacancyListWithRecomTags
import ua.melrivel.app.pages.home.recomended.models.UserProfileModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput

/**
 * Loads the user's profile tags (user_profile/{uid}) and the recommended vacancies of a picked tag
 * (recommended/user_profile with its profession and city). Scrolled past the last vacancy of a
 * tag, the list goes on with the next tag's vacancies, and the tag strip follows.
 */
class RecommendedWithTagsPresenter(
    private val context: Context?,
    private val view: RecommendedWithTagsContract.View,
    private val gaCid: String?
) : RecommendedWithTagsContract.RecommendedWithTagsPresenter {

    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    /**
     * Null means nothing is held for the current pick. The next successful load then builds a new
     * list and scrolls to the top instead of appending.
     */
    override var vacancyList: VacancyListWithRecomTags? = null
        private set

    /**
     * A value of 0 or less sends the vacancy request without a user id.
     */
    private var accountUserId = 0
    private var userProfileTags: List<UserProfileModel> = emptyList()
    private var userProfileTag: UserProfileModel? = null
    /**
     * tagLoaded counts the vacancies added since userProfileTag was picked, and tagTotal is the
     * list's total after the last answer. For example, with a total of 45 and pages of 20, pages
     * 0, 1 and 2 bring tagLoaded to 45, and the tag is then exhausted.
     */
    private var tagLoaded = 0
    private var tagTotal = 0
    /**
     * hasScrolled sets isScrolled, and a new pick clears it. isNextTagLoading stays true from a
     * tag switch until that tag's first page answers.
     */
    private var isScrolled = false
    private var isNextTagLoading = false

    companion object {
        const val PAGE_SIZE = 20
    }

    init {
        MelrivelApplication.get(context).appComponent.inject(this)
    }

    override fun setAccountUserId(accountUserId: Int) {
        this.accountUserId = accountUserId
    }

    override fun getUserProfileTags() {
        view.showFirstLoading()
        // This asks for one page of PAGE_SIZE tags starting at 0, so at most 20 tags arrive.
        Api.getRecommendedApi()
                .getUserProfile(accountUserId, DictionaryUtils.getLanguage(), gaCid, 0, PAGE_SIZE, 0)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    val profiles = it.body()?.profiles
                    // A failed response, a missing profile list and an empty profile list all end
                    // as the empty tag state.
                    if (it.isSuccessful && !profiles.isNullOrEmpty()) {
                        // The view puts its "all" entry in front of this same list, so the next
                        // tag of a tag is the following item of it.
                        val tags = ArrayList(profiles)
                        userProfileTags = tags
                        view.setUserProfileTags(tags)
                    } else {
                        view.setEmptyUserProfileTags()
                    }
                }, {
                    // No completion follows an error, so this path hides the progress itself.
                    Api.parseErrorSilent(it)
                    view.setEmptyUserProfileTags()
                    view.hideProgress()
                }, {
                    view.hideProgress()
                })
    }

    override fun getVacsFromUserTag(userProfileTag: UserProfileModel?, page: Int) {
        // A null tag does nothing at all, not even the skeleton.
        if (userProfileTag == null) return
        if (page == 0) {
            view.resetTagsEndlessListener()
            isScrolled = false
            // Dropping the list makes the next success build a new one rather than append.
            vacancyList = null
        }
        loadVacs(userProfileTag, page)
    }

    private fun loadVacs(tag: UserProfileModel, page: Int) {
        // Identity decides whether the tag changed. A new tag or page 0 resets both counters,
        // while a further page of the same tag keeps them.
        if (tag !== userProfileTag || page == 0) {
            userProfileTag = tag
            tagLoaded = 0
            tagTotal = 0
        }
        // The skeleton shows when nothing is held yet, and the progress bar shows when more is
        // being added.
        if (vacancyList == null) view.showSkeleton() else view.showProgress()

        val lang = DictionaryUtils.getLanguage()
        val call = if (accountUserId > 0) {
            Api.getRecommendedApi().getRecommendedUserProfileVacs(accountUserId, gaCid, tag.professionId, tag.cityId.toString(), lang, page, PAGE_SIZE)
        } else {
            Api.getRecommendedApi().getRecommendedUserProfileVacs(gaCid, tag.professionId, tag.cityId.toString(), lang, page, PAGE_SIZE)
        }
        call
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({
                    // This is cleared on any answer, so isNeedRequestNewTagsVacs can switch tags
                    // again.
                    isNextTagLoading = false
                    val body = it.body()
                    if (it.isSuccessful && body != null) {
                        var list = vacancyList
                        // before lets tagLoaded count only this answer's additions. For example,
                        // if 40 are held and 20 are appended, the count rises by 20.
                        val before = list?.count() ?: 0
                        if (list == null) {
                            view.scrollListOfVacsToTop()
                            list = VacancyListWithRecomTags(context, body, tag, 0)
                            vacancyList = list
                        } else {
                            list.append(context, body, tag, 0)
                        }
                        tagLoaded += list.count() - before
                        tagTotal = list.total
                        // The view hears only about the whole list. An empty new list shows the
                        // no-vacancies state.
                        if (list.count() > 0) view.setVacancies(list) else view.showNoVacs()
                    } else if (vacancyList == null) {
                        view.showNoVacs()
                    }
                }, {
                    isNextTagLoading = false
                    Api.parseErrorSilent(it)
                    view.hideProgress()
                }, {
                    view.hideProgress()
                })
    }

    /**
     * Reading this property can reset the endless listener, move the tag strip and start a load.
     * For example, with tags [A, B, C], A picked, the list scrolled and 45 of 45 loaded: the index
     * is 0, so B is marked, B's page 0 is appended to A's list, and true stops the page's own
     * paging.
     */
    override val isNeedRequestNewTagsVacs: Boolean
        get() {
            // Until the next tag's first page arrives its counters say nothing, so it waits.
            if (isNextTagLoading) {
                view.resetTagsEndlessListener()
                return true
            }
            val tag = userProfileTag ?: return false
            // Before any scroll, or while the tag still has pages, the page keeps paging the
            // current tag.
            if (!isScrolled || tagLoaded < tagTotal) return false
            val index = userProfileTags.indexOf(tag)
            // A tag that is not in the list, or the last tag, ends the chain.
            if (index < 0 || index >= userProfileTags.size - 1) return false
            // The picked tag is exhausted: its list goes on with the next tag's first page.
            val next = userProfileTags[index + 1]
            view.resetTagsEndlessListener()
            view.setUserTagItem(next)
            isNextTagLoading = true
            // vacancyList is not cleared, so page 0 of the next tag is appended rather than
            // starting a new list.
            loadVacs(next, 0)
            return true
        }

    override fun hasScrolled() {
        isScrolled = true
    }

    /**
     * Sends the one id as a string list. On success the view drops the card; on failure there is
     * only a log line.
     */
    override fun dislikeVacancy(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient().mutate(
                DislikeVacancyMutation.builder()
                        .input(DislikeSeekerVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build())
                        .build()
        )
        Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.deleteVacancyAfterDisliked(vacancyId)
                }, {
                    Timber.e("dislikeVacancy throwable ${it.message}")
                })
    }

    override fun addVacancyToFavorites(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient().mutate(
                AddVacancyInFavoriteMutation.builder()
                        .input(AddSeekerFavoriteVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build())
                        .build()
        )
        Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The favourite flag is cached before the view is told, and analytics are
                    // skipped when there is no context.
                    ViewsCache.fav(vacancyId, true)
                    context?.let { Analytics(it).sendAddToFavoriteAnalytics(vacancyId) }
                    view.updateVacancyAfterFavorite(vacancyId)
                }, {
                    Timber.e("addVacancyToFavorites throwable ${it.message}")
                })
    }

    /**
     * Works like addVacancyToFavorites, but clears the cached flag and sends no analytics.
     */
    override fun removeVacancyFromFavorites(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient().mutate(
                RemoveVacancyFromFavoriteMutation.builder()
                        .input(RemoveSeekerFavoriteVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build())
                        .build()
        )
        Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ViewsCache.fav(vacancyId, false)
                    view.updateVacancyAfterFavorite(vacancyId)
                }, {
                    Timber.e("removeVacancyFromFavorites %s", it.message)
                })
    }
}
