/*
 * Loads one resume over GraphQL into the `resume` LiveData and exposes screen state (loading,
 * close, scroll, per-block error flags, salary statistics) to the UI. That held resume is the
 * shared state: each delete call sends a GraphQL mutation or REST request, edits the resume's
 * lists in place on success, then calls updateResume so observers redraw without a refetch. Every
 * user action sets the loading flag first and clears it in each callback branch. Validation
 * helpers check the personal, contact, position, experience and education sections through
 * RResumeTip. When isShowErrors is set, getResume uses them to mark invalid blocks and scroll
 * instead of reloading.
 */
package ua.melrivel.app.pages.cv.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.rx2.Rx2Apollo
import com.github.mikephil.charting.data.BarEntry
import com.github.result.Result
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import timber.log.Timber
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.pages.cv.adam.AdamViewModel
import ua.melrivel.app.pages.cv.model.Additional
import ua.melrivel.app.pages.cv.model.Education
import ua.melrivel.app.pages.cv.model.Experience
import ua.melrivel.app.pages.cv.model.Language
import ua.melrivel.app.pages.cv.model.ResumeUI
import ua.melrivel.app.pages.cv.model.Training
import ua.melrivel.app.pages.cv.model.toUiModel
import ua.melrivel.app.pages.prozora.framework.network.VacancySalaryStatisticsService
import ua.melrivel.app.pages.prozora.ui.prozora_main_page.models.StatisticsRequestModel
import ua.melrivel.app.pages.prozora.usecases.GetVacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.PreviousMonthHistogramItem
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsNetworkSourceImpl
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsRepository
import ua.melrivel.app.repositories.resume.ResumeGraphRepository
import ua.melrivel.app.resume.DeleteResumeAdditionalMutation
import ua.melrivel.app.resume.DeleteResumeEducationMutation
import ua.melrivel.app.resume.DeleteResumeExperienceMutation
import ua.melrivel.app.resume.DeleteResumeLanguageMutation
import ua.melrivel.app.resume.DeleteResumeMutation
import ua.melrivel.app.resume.DeleteResumeTrainingMutation
import ua.melrivel.app.resume.ResumeQuery
import ua.melrivel.app.resume.UpdateSeekerProfResumeSocialNetworksMutation
import ua.melrivel.app.type.ContactInfoSubTypeEnum
import ua.melrivel.app.type.ProfResumeDeleteAdditionalEducationsInput
import ua.melrivel.app.type.ProfResumeDeleteAdditionalInfoInput
import ua.melrivel.app.type.ProfResumeDeleteEducationsInput
import ua.melrivel.app.type.ProfResumeDeleteLanguageSkillsInput
import ua.melrivel.app.type.ProfResumeExperiencesDeleteInput
import ua.melrivel.app.type.ProfResumeSocialNetworkInput
import ua.melrivel.app.type.ProfResumeUpdateAdditionalPhonesInput
import ua.melrivel.app.type.ProfResumeUpdatePortfoliosInput
import ua.melrivel.app.type.ProfResumeUpdateSocialNetworksInput
import ua.melrivel.app.type.ResumeAvailabilityStateEnum
import ua.melrivel.app.utils.extencion.SingleLiveEvent

class CVMainViewModel : AdamViewModel() {
    /**
     * Holds only the resume-list subscription made in init; onCleared disposes it, while the
     * per-request Rx subscriptions below are not stored.
     */
    var desposable: Disposable? = null

    /**
     * getResume sets this, and it becomes null when the response has no seekerResume. The remove
     * methods mutate its lists in place, so every `resume.value?` chain here does nothing until a
     * resume has loaded.
     */
    val resume = MutableLiveData<ResumeUI>()
    val scrollState = MutableLiveData<Int>()
    val isPublishResume = MutableLiveData<Boolean>()
    /**
     * The source, repository and use case are built by hand in this chain;
     * getVacancySalaryStatistics calls the use case, which reads through the repository and
     * source.
     */
    private val vacancySalaryStatisticsSource = VacancySalaryStatisticsNetworkSourceImpl(
        VacancySalaryStatisticsService()
    )
    private val vacancySalaryStatisticsRepository =
        VacancySalaryStatisticsRepository(vacancySalaryStatisticsSource)
    private val vacancySalaryStatistics = GetVacancySalaryStatistics(
        vacancySalaryStatisticsRepository
    )
    /**
     * Holds the last statistics response, and is reset to null when a request fails.
     */
    val vacancySalaryStatictic = MutableLiveData<VacancySalaryStatistics>()
    val chartData = MutableLiveData<Pair<Int, List<BarEntry>>>()
    /**
     * Posted true after a successful clone or a successful delete, so the screen can close once.
     */
    val closeScreen = SingleLiveEvent<Boolean>()
    val showLoading = SingleLiveEvent<Boolean>()
    /**
     * Uses setValue, so it must run on the main thread; every caller here runs there (Rx observeOn
     * main thread, Retrofit enqueue callbacks, or direct UI calls).
     */
    internal fun setIsShowLoading(b: Boolean) {
        showLoading.value = b
    }
    /**
     * Starts true. showHideErrors uses it to choose whether the experience block or the education
     * block gets the error flag.
     */
    val isHaveExpirience = MutableLiveData<Boolean>(true)
    /**
     * This and the next four flags are true when their block is invalid and should show its error.
     * Only showHideErrors sets them.
     */
    val personalState = MutableLiveData<Boolean>(false)
    val contactBlockState = MutableLiveData<Boolean>(false)
    val positionBlockState = MutableLiveData<Boolean>(false)
    val expirienceBlockState = MutableLiveData<Boolean>(false)
    val educationBlockState = MutableLiveData<Boolean>(false)
    /**
     * Emitted once by scrollToFirstErrorBlock with the first section that fails validation.
     */
    val scrollToBlock = SingleLiveEvent<RResumeTip.Sections>()
    /**
     * When true, the next getResume call shows errors instead of loading, and resets this to
     * false.
     */
    var isShowErrors = false
    /**
     * True when any resume in the repository's list is PUBLIC. For example, a list of one PUBLIC
     * and one other resume gives true, and an empty list gives false.
     */
    var isHavePublishCv = false
    init {
        observeCvList()
    }

    private fun observeCvList() {
        // The list is collected on the io scheduler and delivered on the main thread, so the flag
        // is only written from the main thread.
        desposable = ResumeGraphRepository.resumeSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { cvList ->
                isHavePublishCv =
                    cvList.any { it.state().availabilityState() == ResumeAvailabilityStateEnum.PUBLIC }
            }
    }
    fun getResume(resumeId: String) {
        // In this branch the network is skipped: the blocks of the resume already held are flagged
        // and scrolled to, and only a later call reloads.
        if (isShowErrors){
            isShowErrors = false
            showHideErrors()
            scrollToFirstErrorBlock()
            return
        }
        setIsShowLoading(true)
        // Query runs on io and the result is handled on the main thread. Both branches clear the
        // loading flag, and the error branch discards the throwable.
        Rx2Apollo.from(AplClient.getProzoraApolloClient().query(ResumeQuery.builder().id(resumeId).build()))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val a = response.data?.seekerResume()
                resume.value = a?.toUiModel()
                setIsShowLoading(false)
            }, {
                setIsShowLoading(false)
            })
    }
    /**
     * Runs in viewModelScope, so it is cancelled on clear. The returned Job lets callers cancel or
     * join it. The withContext(Main) blocks keep the LiveData writes on the main thread after the
     * suspend call.
     */
    fun getVacancySalaryStatistics(requestModel: StatisticsRequestModel): Job = viewModelScope.launch {
        // Result has Success and Failure branches, and the when handles both.
        when (val result = vacancySalaryStatistics(requestModel.request)) {
            is Result.Success -> {
                val response = result.value
                withContext(Dispatchers.Main) {
                    vacancySalaryStatictic.value = response
                }
            }
            is Result.Failure -> {
                val error = result.exception
                withContext(Dispatchers.Main) {
                    vacancySalaryStatictic.value = null
                }
                Timber.e("getVacancySalaryStatistics error %s", error.message)
            }
        }
    }

    /**
     * Sends level 6 when hiding and 1 otherwise. On success the publish flag becomes !isHidden and
     * the repository reloads resumes.
     */
    fun setHidden(isHidden: Boolean) {
        setIsShowLoading(true)
        // Updates the in-memory state before the request. It is not rolled back in onFailure or on
        // an unsuccessful response.
        resume.value?.state?.level = if (isHidden) 6 else 1
        // The request body carries resumeId, level, an empty branchIds array, companyIds copied
        // from the state (an empty array when that list is null), viewCount 0 and an empty
        // banReason. For example, companyIds [3, 7] is sent as "companyIds":[3,7].
        val body = JsonObject().apply {
            addProperty("resumeId", resume.value?.resumeId)
            addProperty("level", if (isHidden) 6 else 1)
            add("branchIds", JsonArray().apply {
            })
            resume.value?.state?.companyIds?.let {
                add("companyIds", JsonArray().apply {
                    it.forEach {
                        add(it)
                    }
                })
            } ?: add("companyIds", JsonArray().apply {
            })
            addProperty("viewCount", 0)
            add("banReason", JsonArray().apply {
            })
        }
        Api.get().resumeState(resume.value?.resumeId.toString(), body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        isPublishResume.value = !isHidden
                        ResumeGraphRepository.getResumes() // поновлюємо список резюме
                    }
                    // Cleared after any HTTP response, successful or not.
                    setIsShowLoading(false)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    setIsShowLoading(false)
                }
            })
    }

    override fun onCleared() {
        // Disposed before super.onCleared(); the per-request subscriptions are not tracked here.
        desposable?.dispose()
        super.onCleared()
    }

    fun setScrollState(scrollState: Int) {
        this.scrollState.value = scrollState
    }

    /**
     * Deletes one experience by its id turned to a string (a null experience gives "null"). On
     * success the matching item is removed from the local list and observers are re-notified. On
     * error the list is left unchanged and the message is logged.
     */
    fun removeExperience(experience: Experience?) {
        setIsShowLoading(true)
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                DeleteResumeExperienceMutation.builder().input(
                    ProfResumeExperiencesDeleteInput.builder()
                        .resumeId(resume.value?.resumeId.toString())
                        .experienceIds(listOf(experience?.id.toString())).build()
                ).build()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseItem ->
                resume.value?.experiences?.find {
                    // Matched by id, so only the first item with that id is removed.
                    it.id == experience?.id
                }?.let { resume.value?.experiences?.remove(it) }
                updateResume()
                setIsShowLoading(false)
            }, { throwable ->
                setIsShowLoading(false)
                Timber.e("removeExperience ${throwable.message}")
            })
    }

    /**
     * Same flow as removeExperience, applied to educations.
     */
    fun removeEducation(education: Education?) {
        setIsShowLoading(true)
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                DeleteResumeEducationMutation.builder().input(
                    ProfResumeDeleteEducationsInput.builder()
                        .resumeId(resume.value?.resumeId.toString())
                        .educationIds(listOf(education?.id.toString())).build()
                ).build()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseItem ->
                resume.value?.educations?.find { it.id == education?.id }
                    ?.let { resume.value?.educations?.remove(it) }
                updateResume()
                setIsShowLoading(false)
            }, { throwable ->
                setIsShowLoading(false)
                Timber.e("removeExperience ${throwable.message}")
            })
    }

    /**
     * Trainings are deleted through the additional-educations input, with the training id passed
     * as an education id.
     */
    fun removeCourse(training: Training?) {
        setIsShowLoading(true)
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                DeleteResumeTrainingMutation.builder().input(
                    ProfResumeDeleteAdditionalEducationsInput.builder()
                        .resumeId(resume.value?.resumeId.toString())
                        .educationIds(listOf(training?.id.toString())).build()
                ).build()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseItem ->
                resume.value?.trainings?.find { it.id == training?.id }
                    ?.let { resume.value?.trainings?.remove(it) }
                updateResume()
                setIsShowLoading(false)
            }, { throwable ->
                setIsShowLoading(false)
                Timber.e("removeExperience ${throwable.message}")
            })
    }
    /**
     * Removes the certificate over REST, using id 0 when no resume is loaded.
     */
    fun removeDiiaCert(){
        setIsShowLoading(true)
        Api.get().deleteDiaCertificate(resume.value?.resumeId ?: 0).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                // Runs for any HTTP response, including error statuses, so the local certificate
                // is cleared even when the server rejected the call.
                resume.value?.diiaCertificate = null
                updateResume()
                setIsShowLoading(false)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                setIsShowLoading(false)
            }
        })
    }

    /**
     * Languages are matched and sent by languageId rather than id. Errors only clear the loading
     * flag.
     */
    fun removeLanguage(language: Language?) {
        setIsShowLoading(true)
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                DeleteResumeLanguageMutation.builder().input(
                    ProfResumeDeleteLanguageSkillsInput.builder()
                        .languageIds(listOf(language?.languageId.toString()))
                        .resumeId(resume.value?.resumeId.toString()).build()
                ).build()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseItem ->
                resume.value?.languages?.find { it.languageId == language?.languageId }
                    ?.let { resume.value?.languages?.remove(it) }
                updateResume()
                setIsShowLoading(false)
            }, { throwable ->
                setIsShowLoading(false)
            })
    }

    /**
     * Same flow as the other removals, keyed by the additional item's id. Errors are not logged.
     */
    fun removeAdditional(additional: Additional?) {
        setIsShowLoading(true)
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                DeleteResumeAdditionalMutation.builder().input(
                    ProfResumeDeleteAdditionalInfoInput.builder()
                        .additionalInfoIds(listOf(additional?.id.toString()))
                        .resumeId(resume.value?.resumeId.toString()).build()
                ).build()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ responseItem ->
                resume.value?.additionals?.find { it.id == additional?.id }
                    ?.let { resume.value?.additionals?.remove(it) }
                updateResume()
                setIsShowLoading(false)
            }, { throwable ->
                setIsShowLoading(false)
            })
    }

    /**
     * The response type is String. Only a successful status posts closeScreen, and postValue makes
     * that safe from any thread.
     */
    fun cloneResume() {
        setIsShowLoading(true)
        Api.get().resumeCopy(resume.value?.resumeId.toString()).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                setIsShowLoading(false)
                if (response.isSuccessful) closeScreen.postValue(true)
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                setIsShowLoading(false)
            }
        })
    }

    /**
     * With no resume id, no request is made and only the loading flag is cleared.
     */
    fun deleteResume() {
        setIsShowLoading(true)
        resume.value?.resumeId?.let {
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    DeleteResumeMutation.builder().resumeId(it.toString()).build()
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseItem ->
                    closeScreen.postValue(true)
                    setIsShowLoading(false)
                }, {
                    setIsShowLoading(false)
                })
        } ?: setIsShowLoading(false)
    }

    /**
     * Fires the delete with no loading flag and no screen close; both the result and any error are
     * ignored.
     */
    fun deleteResumeWithoutExit() {
        resume.value?.resumeId?.let {
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    DeleteResumeMutation.builder().resumeId(it.toString()).build()
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseItem ->
                }, {})
        }
    }
    /**
     * Two steps. First a REST call saves email, phone-confirmed state, phone and resumeId. Then,
     * in the REST onResponse callback, one GraphQL mutation sends portfolios, additional phones
     * and social networks. The mutation is sent even when the REST response was unsuccessful.
     */
    fun confirmPhoneSave() {
        setIsShowLoading(true)
        resume.value?.resumeId?.let {
            val request = ua.melrivel.app.pages.cv.model.request.Contact(
                resume.value?.contact?.email,
                resume.value?.contact?.isPhoneConfirmed,
                resume.value?.contact?.phone,
                resumeId = resume.value?.resumeId
            )
            Api.get().resumeContact("${resume.value?.resumeId}", request).enqueue(object :
                Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    Rx2Apollo.from(
                        AplClient.getProzoraApolloClient().mutate(
                            UpdateSeekerProfResumeSocialNetworksMutation.builder().apply {
                                // A null portfolio list is sent as an empty list, so the server
                                // receives an explicit empty set.
                                updateSeekerProfResumePortfoliosInput(
                                    ProfResumeUpdatePortfoliosInput.builder()
                                        .resumeId(resume.value?.resumeId.toString())
                                        .portfolios(resume.value?.contact?.portfolio?.toList()
                                                ?: mutableListOf())
                                        .build()
                                )
                                updateSeekerProfResumeAdditionalPhonesInput(
                                    ProfResumeUpdateAdditionalPhonesInput.builder()
                                        .phones(resume.value?.contact?.additionalPhones
                                                ?: listOf())
                                        .resumeId(resume.value?.resumeId.toString())
                                        .build()
                                )
                                updateSeekerProfResumeSocialNetworksInput(
                                    ProfResumeUpdateSocialNetworksInput.builder()
                                        .resumeId(resume.value?.resumeId.toString())
                                        .socials(
                                            resume.value?.contact?.socialNetworks?.map {
                                                // A network with no subtype is sent as NONE, and
                                                // missing text is sent as an empty string.
                                                ProfResumeSocialNetworkInput.builder().type(
                                                    it.subType
                                                        ?: ContactInfoSubTypeEnum.NONE
                                                ).value(it.text ?: "").build()
                                            }
                                                ?: listOf()
                                        )
                                        .build()
                                )
                            }.build()
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Observers are refreshed only when the earlier REST call succeeded
                            // and the mutation did not error.
                            if (response.isSuccessful)
                                updateResume()
                            setIsShowLoading(false)
                        }, {
                            setIsShowLoading(false)
                        })
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    setIsShowLoading(false)
                }
            })
        } ?: setIsShowLoading(false)
    }
    /**
     * Reassigning the same object makes MutableLiveData notify observers again. The removals need
     * this because they change lists inside the resume, which LiveData cannot detect.
     */
    internal fun updateResume(){
        resume.value = resume.value
    }
    /**
     * Changes the held resume without notifying observers. confirmPhoneSave later sends this
     * value.
     */
    fun setPhone(phone: String) {
        resume.value?.contact?.phone = phone
    }

    /**
     * Experience counts as valid only when the list is non-empty and every entry passes; education
     * is checked the same way. The resume passes when personal, contact and position are valid and
     * at least one of the two lists is valid. For example, two experiences with one invalid and no
     * educations make both false, so the result is false.
     */
    fun isValidForPublication(): Boolean {
        var isValidExperience = resume.value?.experiences?.isNotEmpty() ?: false
        var isValidEducation = resume.value?.educations?.isNotEmpty() ?: false
        resume.value?.experiences?.forEach {
            if (!RResumeTip.isValidExpirience(it))
                isValidExperience = false
        }
        resume.value?.educations?.forEach {
            if (!RResumeTip.isValidEducation(it))
                isValidEducation = false
        }
        return resume.value?.personal?.let { RResumeTip.isValidPersonal(it) } == true &&
                resume.value?.contact?.let { RResumeTip.isValidContacts(it) } == true &&
                resume.value?.position?.let { RResumeTip.isValidPosition(it) } == true && (isValidExperience || isValidEducation)
    }
    /**
     * Mirrors isValidForPublication, but writes one flag per block. Only one of the experience and
     * education blocks can be flagged, chosen by isHaveExpirience. For example, with
     * isHaveExpirience false and no educations, educationBlockState becomes true and
     * expirienceBlockState false.
     */
    fun showHideErrors(){
        var isValidExperience = resume.value?.experiences?.isNotEmpty() ?: false
        var isValidEducation = resume.value?.educations?.isNotEmpty() ?: false
        resume.value?.experiences?.forEach {
            if (!RResumeTip.isValidExpirience(it))
                isValidExperience = false
        }
        resume.value?.educations?.forEach {
            if (!RResumeTip.isValidEducation(it))
                isValidEducation = false
        }
        personalState.value = resume.value?.personal?.let { RResumeTip.isValidPersonal(it) } != true
        contactBlockState.value = resume.value?.contact?.let { RResumeTip.isValidContacts(it) } != true
        positionBlockState.value = resume.value?.position?.let { RResumeTip.isValidPosition(it) } != true
        // A null isHaveExpirience value counts as false here, so experience is never flagged in
        // that case.
        expirienceBlockState.value = !isValidExperience && isHaveExpirience.value == true
        educationBlockState.value = if (isHaveExpirience.value == false) !isValidEducation else false
    }
    /**
     * Checks sections in screen order (information, contact, position, experience, education) and
     * emits only the first failing one. If all pass, nothing is emitted. Unlike showHideErrors,
     * this ignores isHaveExpirience.
     */
    fun scrollToFirstErrorBlock(){
        if (resume.value?.personal?.let { RResumeTip.isValidPersonal(it) } != true) {
            scrollToBlock.value = RResumeTip.Sections.INFORMATION
        } else if (resume.value?.contact?.let { RResumeTip.isValidContacts(it) } != true){
            scrollToBlock.value = RResumeTip.Sections.CONTACT
        } else if (resume.value?.position?.let { RResumeTip.isValidPosition(it) } != true){
            scrollToBlock.value = RResumeTip.Sections.POSITION
        } else {
            var isValidExperience = resume.value?.experiences?.isNotEmpty() ?: false
            var isValidEducation = resume.value?.educations?.isNotEmpty() ?: false
            resume.value?.experiences?.forEach {
                if (!RResumeTip.isValidExpirience(it))
                    isValidExperience = false
            }
            resume.value?.educations?.forEach {
                if (!RResumeTip.isValidEducation(it))
                    isValidEducation = false
            }
            if (!isValidExperience){
                scrollToBlock.value = RResumeTip.Sections.EXPERIENCE
            } else if (!isValidEducation){
                scrollToBlock.value = RResumeTip.Sections.EDUCATION
            }
        }
    }
    /**
     * Null items and items missing docCount, salaryFrom or salaryTo are skipped. Each bar's x is
     * salaryTo divided by 1000, its y is docCount, and its data label is "from-to" in thousands.
     * For example, from 15000, to 20000 and count 42 give BarEntry(20, 42, "15-20").
     */
    internal fun parseVacancyFirstChartSalaryAndOffers(chart: List<PreviousMonthHistogramItem?>?): List<BarEntry> {
        val res = mutableListOf<BarEntry>()
        chart?.forEach {
            if (it?.docCount != null && it.salaryFrom != null && it.salaryTo != null) {
                val a = it.salaryTo!!/1000
                val b = it.salaryFrom!!/1000
                res.add(BarEntry(a.toFloat(), it.docCount!!.toFloat(),"$b-$a"))
            }
        }
        return res
    }
}
