/*
 * Holds the state of a company page for Compose: the company profile from a GraphQL query, its
 * custom design, its vacancy list and the city and rubric filter choices. Set companyId, then call
 * loadCompanyGraph. On success it starts getFullCustomDesign. The filtered vacancy loads read the
 * company's id from that query result, not from companyId. loadVacancies fills the list and builds
 * cityList and rubricList. loadVacanciesWithRubricAndCity picks one of four endpoints from cityId
 * and rubricId. Results are observed on the main thread, where the Compose state is written, and
 * failures go to Api.parseErrorSilent.
 */
package ua.melrivel.app.pages.search.company.ui

import android.content.Context
import android.webkit.WebView

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel

import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.CompanyQuery
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.City
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.search.company.model.Alert
import ua.melrivel.app.pages.search.company.model.FullCustomDesign
import ua.melrivel.app.pages.search.filter_page.models.Rubric
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.db.DicDB
import ua.melrivel.app.type.DislikeSeekerVacanciesInput

class CompanyViewModel : ViewModel() {

    /**
     * Read when loadCompanyGraph and loadVacancies run, so it must be set before either is called.
     */
    var companyId: Int = 0
    /**
     * A value of -1 means no city filter in loadVacanciesWithRubricAndCity.
     */
    var cityId: Int = 0
    /**
     * A value of 0 means all rubrics; it matches the id 0 entry that setCityAndRubrics puts first
     * in rubricList.
     */
    var rubricId: Int = 0
    var height: Dp = 0.dp

    val isShowProgress = mutableStateOf(false)
    /**
     * Starts true and is cleared only by getFullCustomDesign.
     */
    val isShowSkeleton = mutableStateOf(true)
    val isOpenDescription = mutableStateOf<Boolean>(false)

    val company = mutableStateOf<CompanyQuery.Company?>(null)
    val fullCustomDesign = mutableStateOf<FullCustomDesign?>(null)
    val companyMiniProfile = mutableStateOf<CompanyQuery.MiniProfile?>(null)
    val companyVacancyList = mutableStateListOf<Vacancy>()
    /**
     * Set true only by loadVacancies when two or more vacancies arrive; nothing here sets it back
     * to false.
     */
    val haveCompanyVacancy = mutableStateOf(false)

    val webView = mutableStateOf<WebView?>(null)
    val isWebViewLoaded = mutableStateOf(false)

    /**
     * Plain lists rather than Compose state, so changes to them do not trigger recomposition;
     * setCityAndRubrics rebuilds both.
     */
    val rubricList = ArrayList<Rubric>()
    val cityList = ArrayList<City>()

    /**
     * Evaluated once, when the view model is created, so a later login is not reflected here.
     */
    var isGuestUser: Boolean = !SharedPreferencesPaperDB.isLogged()


    fun showProgress(){
        isShowProgress.value = true
    }
    fun hideProgress(){
        isShowProgress.value = false
    }
    fun hideSkeleton()
    {
        isShowSkeleton.value = false
    }

     /**
      * If the response has no company, nothing is published, no design request is made and the
      * skeleton stays shown.
      */
     fun loadCompanyGraph() {
        val observable = Rx2Apollo.from(AplClient.getProzoraApolloClient()!!.query(CompanyQuery.builder().companyId(companyId.toString()).build()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe({ data ->
            data?.data?.company()?.let { company ->
                getFullCustomDesign(companyId)

                this.company.value = data?.data?.company()
                this.companyMiniProfile.value = data?.data?.company()?.miniProfile()
            }
        }, { t -> Timber.e("loadCompanyGraph %s", t.message) })
    }

    /**
     * Loads the unfiltered list for companyId. The list is replaced only when the call succeeds
     * with a non-null body list; progress is hidden in every outcome.
     */
    fun loadVacancies(context: Context) {

        val vacancyList = Api.get().getCompanyVacancies(companyId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        vacancyList.subscribe({ vacancyList ->

            if (vacancyList.isSuccessful) {

                if (vacancyList?.body()?.filteredVacancies != null) {

                    // For example, one vacancy leaves the flag as it was, and three vacancies set
                    // it.
                    if ((vacancyList?.body()?.filteredVacancies?.size ?: 0) >= 2) {
                        haveCompanyVacancy.value = true
                    }
                    companyVacancyList.clear()
                    companyVacancyList.addAll(vacancyList?.body()?.filteredVacancies!!)

                    // Builds the filter choices from the ids of cities and rubrics where the
                    // company has published vacancies.
                    setCityAndRubrics(context, vacancyList?.body()?.cityIdsWhereVacanciesPublished, vacancyList?.body()?.rubricIdsWhereVacanciesPublished)
                }
            }
            hideProgress()
        }, { e: Throwable ->
            Api.parseErrorSilent(e)
            hideProgress()
        })
    }

    /**
     * For example, cities [5, 7] give cityList = [default city, city 5, city 7]. If the cities
     * dictionary is null, cityList keeps its previous contents.
     */
    private fun setCityAndRubrics(context: Context, cities: List<Int>?, rubrics: List<Int>?) {

        val dictionary = DicDB(context).allCitiesDictionary()

        if (dictionary != null) {
            cityList.clear()
            // The first city entry always comes from the saved default city, not from the
            // published ids.
            val city = Gson().fromJson<City>(SharedPreferencesPaperDB.defaultCity(), object : TypeToken<City>() {
            }.type)
            cityList.add(city)

            cities?.forEach { cityId ->
                val city = Gson().fromJson<City>(dictionary.value(cityId), object : TypeToken<City>() {
                }.type)
                cityList.add(city)
            }
        }

        // If this map is null, rubricList holds only the "all" entry.
        val rubricsHashMap = DictionaryUtils.getInstance(context, "subrubric.json")

        rubricList.clear()
        // This synthetic entry with id 0 stands for "all rubrics" and is what a rubricId of 0
        // selects.
        val allRubrics = Rubric()
        allRubrics.id = 0;
        allRubrics.ua = context.getString(R.string.all_rubric_label)
        rubricList.add(allRubrics)
        rubrics?.forEach { rubricsId ->

            rubricsHashMap?.let {
                val data = Gson().fromJson<Rubric>(it.value(rubricsId), object : TypeToken<Rubric>() {
                }.type)
                rubricList.add(data)
            }
        }

    }

    /**
     * Examples: cityId -1 and rubricId 0 reloads the full list; cityId 12 and rubricId 0 filters
     * by city; cityId -1 and rubricId 3 filters by rubric; cityId 12 and rubricId 3 filters by
     * both. The filtered branches send the id from the loaded company, or 0 if it is missing or
     * not numeric, and never touch haveCompanyVacancy or the filter lists.
     */
    fun loadVacanciesWithRubricAndCity(context: Context) {
        // Each branch's success and error callbacks hide the progress again.
        showProgress()
        if (cityId == -1 && rubricId == 0) {
            loadVacancies(context)
        }
        else if (cityId != -1 && rubricId == 0) {
            val vacancyList = cityId?.let {
                Api.get().getCompanyVacanciesWithCity(
                    company.value?.id()?.toIntOrNull() ?: 0, cityId
                )
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            }

            vacancyList?.subscribe({ vacancyList ->

                    if (vacancyList.isSuccessful) {

                        if (vacancyList?.body()?.filteredVacancies != null) {

                            companyVacancyList.clear()
                            companyVacancyList.addAll(vacancyList?.body()?.filteredVacancies!!)
                        }
                    }
                    hideProgress()
                }, { e: Throwable ->
                    Api.parseErrorSilent(e)
                    hideProgress()
                }
            )
        }
        else if(cityId == -1  ) {

            val vacancyList = cityId?.let {
                Api.get().getCompanyVacanciesWithRubric(
                    company.value?.id()?.toIntOrNull() ?: 0, rubricId
                )
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            }

            vacancyList?.subscribe({ vacancyList ->

                if (vacancyList.isSuccessful) {

                    if (vacancyList?.body()?.filteredVacancies != null) {

                        companyVacancyList.clear()
                        companyVacancyList.addAll(vacancyList?.body()?.filteredVacancies!!)
                    }
                }
                hideProgress()
            }, { e: Throwable ->
                Api.parseErrorSilent(e)
                hideProgress()
            }
            )

        }
        else {

            // Reached when both filters are set: cityId is not -1 and rubricId is not 0.
            val vacancyList = cityId?.let {
                Api.get().getCompanyVacancies(
                    company.value?.id()?.toIntOrNull() ?: 0, cityId, rubricId
                )
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            }

            vacancyList?.subscribe({ vacancyList ->

                    if (vacancyList.isSuccessful) {

                        if (vacancyList?.body()?.filteredVacancies != null) {

                            companyVacancyList.clear()
                            companyVacancyList.addAll(vacancyList?.body()?.filteredVacancies!!)
                        }
                    }

                    hideProgress()
                }, { e: Throwable ->
                    Api.parseErrorSilent(e)
                    hideProgress()
                }
            )

        }

    }

    /**
     * The skeleton is hidden when the data is null, on error, for a non-brand profile or when
     * there is no markup. For a brand profile with markup it stays shown, and only the design is
     * published.
     */
    fun getFullCustomDesign(companyId: Int) {

        Api.get()
            .getCompanyFullCustomDesign(companyId)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ data ->

                if ((data != null)) {

                    // Without a custom design markup, or for a non-brand profile, the skeleton is no longer needed
                    if (company.value?.isBrendProfile() == false || data.markup == null) {
                        // If company is still null, the brand check is not false, so only a
                        // missing markup hides the skeleton here.
                        hideSkeleton()
                    }

                    fullCustomDesign.value = data

                } else {
                    hideSkeleton()
                }

            }, { e: Throwable ->
                hideSkeleton()
                Api.parseErrorSilent(e)
            })
    }

    /**
     * The vacancy's favourite flag lives in ViewsCache; putting the item back into the list redraws
     * it.
     */
    fun updateVacancy(vacancyId: Int) {
        // Removing the item and reinserting it at the same index keeps its position while still
        // changing the snapshot list. An unknown id does nothing.
        val index = companyVacancyList.indexOfFirst { it.id == vacancyId }
        if (index >= 0) companyVacancyList.add(index, companyVacancyList.removeAt(index))
    }

    /**
     * Marks the vacancy disliked and takes it off the company's list.
     */
    fun dislikeVacancy(dislikedVacancyId: Int) {
        // The list changes only after the mutation succeeds, and every entry with that id is
        // removed. On failure the list is left as it was.
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                DislikeVacancyMutation.builder()
                    .input(DislikeSeekerVacanciesInput.builder().vacancyIds(listOf(dislikedVacancyId.toString())).build())
                    .build()
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ companyVacancyList.removeAll { it.id == dislikedVacancyId } }, { Api.parseErrorSilent(it) })
    }
    /**
     * Creates an alert only when the server replies with a body of false. A true body, a failed
     * response, an error or a null alert leads to no further request.
     */
    fun checkIfAlertWasAdd( alert: Alert?) {
        alert?.let { f ->
            Api.get().checkCompanyHasSubscription(company.value?.id()?.toIntOrNull() ?: 0, f.cityId ,f.rubricId, f.email)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body() == false){
                            makeAlert(f)
                        }
                    }
                }, { e: Throwable -> Api.parseErrorSilent(e) })
        }
    }

    /**
     * Sends the alert's city, rubric and email for the loaded company's id, or 0 if it is missing.
     * A null alert sends nothing, and errors go to Api.parseErrorSilent.
     */
    fun makeAlert( alert: Alert?) {
        alert?.let { f ->
            Api.get().makeAlertByCompany(company.value?.id()?.toIntOrNull() ?: 0,  f.cityId ,f.rubricId, f.email)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {

                    }
                }, { e: Throwable -> Api.parseErrorSilent(e) })
        }
    }
}
