/*
 * Fetches search suggestions for a typed keyword through the Apollo GraphQL client and passes them
 * to the view. getSuggest reads the suggestion count and the selected city id from stored
 * preferences. It runs the query and parsing on the io scheduler and delivers results on the
 * Android main thread. Subscriptions are kept in a lazily created CompositeDisposable, which
 * clearDisposable disposes and drops; the next request then builds a fresh one.
 */
package ua.melrivel.app.pages.suggest

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.android.gms.common.util.CollectionUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import timber.log.Timber

import ua.melrivel.app.VacancySearchSuggestsQuery
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.pages.suggest.models.Suggest
import ua.melrivel.app.pages.suggest.models.VacancySearchSuggestsItem
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.VacancySearchSuggestTypeEnum

class SuggestPresenter(private val view: SuggestContract.View) : SuggestContract.SuggestPresenter {

    private val preferencesPaperDB = SharedPreferencesPaperDB

    private var disposables: CompositeDisposable? = null

    override fun getSuggest(keyword: String) {
        view.showProgress()
        val suggestCount = preferencesPaperDB.suggestCount.toInt()
        // Uses the integer id field of the stored city JSON as the query's optional city filter.
        val city = preferencesPaperDB.searchCityFromJson.get("id").asInt
        val call = AplClient.getProzoraApolloClient().query(VacancySearchSuggestsQuery(keyword, suggestCount, Input.optional(city)))
        // Progress is hidden only on error or completion, not when a list is emitted. A response
        // with no data makes parseSuggests throw, and that exception reaches the error handler.
        getCompositeDisposable().add(Rx2Apollo.from(call).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map { response ->
            return@map parseSuggests(response)
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ vacancySearchSuggestsItems ->
            if (vacancySearchSuggestsItems != null) {
                view.setSuggests(vacancySearchSuggestsItems!!)
            } else {
                view.emptySuggests()
            }
        }, { e ->
            view.hideProgress()
            view.emptySuggests()
            Timber.e("getSuggest %s", e.message)
        }) { view.hideProgress() })
    }

    /**
     * Turns each returned entry into a VacancySearchSuggestsItem that carries its typed suggests.
     * An empty or null list yields null rather than an empty list.
     */
    private fun parseSuggests(response: Response<VacancySearchSuggestsQuery.Data>): List<VacancySearchSuggestsItem>? {
        val data = response.data
        val vacancySearchSuggestV4Dtos = data!!.vacancySearchSuggestsV2().vacancySearchSuggests.list()
        var vacancySearchSuggestsItems: MutableList<VacancySearchSuggestsItem>? = ArrayList()
        if (!CollectionUtils.isEmpty(vacancySearchSuggestV4Dtos)) {
            val length = vacancySearchSuggestV4Dtos!!.size
            for (i in 0 until length) {
                val suggest = VacancySearchSuggestsItem()
                // Profession, company and skill map to the matching Suggest type, and any other
                // type maps to null. The item is added either way, so entries PROFESSION, COMPANY
                // and an unknown type give three items typed PROFESSION, COMPANY and null.
                suggest.type = when (vacancySearchSuggestV4Dtos[i].type()) {
                    VacancySearchSuggestTypeEnum.PROFESSION -> Suggest.SuggestType.PROFESSION
                    VacancySearchSuggestTypeEnum.COMPANY -> Suggest.SuggestType.COMPANY
                    VacancySearchSuggestTypeEnum.SKILL -> Suggest.SuggestType.SKILL
                    else -> null
                }

                suggest?.also {
                    suggest.typedSuggests = vacancySearchSuggestV4Dtos[i]?.suggests()
                    vacancySearchSuggestsItems?.add(it)
                }
            }
        } else {
            vacancySearchSuggestsItems = null
        }
        return vacancySearchSuggestsItems
    }

    /**
     * Does nothing when no set exists or it is already disposed. Otherwise it disposes every
     * pending call and clears the field, so getCompositeDisposable will create a new set.
     */
    override fun clearDisposable() {
        if (this.disposables != null) {
            if (!this.disposables!!.isDisposed) {
                this.disposables!!.dispose()
                this.disposables = null
            }
        }
    }

    private fun getCompositeDisposable(): CompositeDisposable {
        if (this.disposables == null) {
            this.disposables = CompositeDisposable()
        } else if (this.disposables!!.isDisposed) {
            this.disposables = CompositeDisposable()
        }

        return this.disposables!!
    }
}
