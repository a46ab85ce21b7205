/*
 * After a retried Retrofit call for the contact page succeeds, sends the resume's social networks,
 * portfolio links and additional phones in one Apollo mutation, then leaves the page. onResponse
 * checks that the page is still attached and then calls onSuccess. onSuccess reads everything from
 * page.viewModel.resume and splits its social networks by whether they have a subtype. The
 * mutation's success and failure are handled on the main thread, and only a success touches
 * page.isClosing and the router.
 */
package ua.melrivel.app.pages.cv.contact_page

import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import android.view.View
import retrofit2.Call
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.resume.UpdateSeekerProfResumeSocialNetworksMutation
import ua.melrivel.app.type.ContactInfoSubTypeEnum
import ua.melrivel.app.type.ProfResumeSocialNetworkInput
import ua.melrivel.app.type.ProfResumeUpdateAdditionalPhonesInput
import ua.melrivel.app.type.ProfResumeUpdatePortfoliosInput
import ua.melrivel.app.type.ProfResumeUpdateSocialNetworksInput

internal class SaveContactCallback(private val page: CVContactsPage) : Api.RetryCallback<ResponseBody?>() {

    // Base.RetryCallback is an inner class of the page, so this class keeps its rule itself: the
    // answer is handled only while the page is added and attached.
    override fun root(): View? = page.callbacks?.root()

    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        super.onResponse(call, response)
        // If the page is detached, not added or has no callbacks, the answer is dropped and no
        // mutation is sent.
        if (!page.isDetached && page.isAdded && page.callbacks != null) onSuccess(response)
    }

    fun onSuccess(response: Response<ResponseBody?>) {
        val socials = ArrayList<ProfResumeSocialNetworkInput>()
        // Only entries with a subtype go into the socials list, and a null text is sent as an
        // empty string.
        page.viewModel.resume.value?.contact?.socialNetworks?.filter { it.subType != null }?.forEach {
            val input = ProfResumeSocialNetworkInput.builder()
                    .value(it.text ?: "")
                    .type(it.subType ?: ContactInfoSubTypeEnum.`$UNKNOWN`)
                    .build()
            socials.add(input)
        }

        // Social networks without a subtype are sent as portfolio links
        var portfolio = page
                .viewModel
                .resume
                .value
                ?.contact
                ?.socialNetworks
                ?.filter { it.subType == null }
                ?.map { it.text }
        // The fallback to contact.portfolio is used only when socialNetworks exists but has no
        // subtype-less entries. If socialNetworks is null, portfolio stays null and an empty list
        // is sent.
        if (portfolio?.isEmpty() == true) {
            if (!page.viewModel.resume.value?.contact?.portfolio.isNullOrEmpty()) {
                portfolio = page.viewModel.resume.value?.contact?.portfolio
            }
        }

        portfolio = portfolio?.filter {
            !it.isNullOrEmpty() && it != "http://"
        }?.map { if (it?.startsWith("http") == true) it else "http://$it" }

        // The three inputs use the same resumeId, so portfolios, phones and socials are all
        // updated by a single request.
        val call = AplClient.getProzoraApolloClient()
                .mutate(
                        UpdateSeekerProfResumeSocialNetworksMutation.builder()
                                .updateSeekerProfResumePortfoliosInput(
                                        ProfResumeUpdatePortfoliosInput.builder()
                                                .resumeId(page.viewModel.resume.value?.resumeId.toString())
                                                .portfolios(portfolio ?: emptyList())
                                                .build()
                                )
                                .updateSeekerProfResumeAdditionalPhonesInput(
                                        ProfResumeUpdateAdditionalPhonesInput.builder()
                                                .phones(page.viewModel.resume.value?.contact?.additionalPhones ?: emptyList())
                                                .resumeId(page.viewModel.resume.value?.resumeId.toString())
                                                .build()
                                )
                                .updateSeekerProfResumeSocialNetworksInput(

                                        ProfResumeUpdateSocialNetworksInput.builder()
                                                .resumeId(page.viewModel.resume.value?.resumeId.toString())
                                                .socials(socials)
                                                .build()
                                )
                                .build()
                )

        // The request runs on the io scheduler and its result is handled on the main thread. An
        // error is only logged, and the page stays open.
        Rx2Apollo
                .from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    page.callbacks?.let {
                        // The page is marked as closing before the router pops it. This happens
                        // only if callbacks are still present when the result arrives.
                        page.isClosing = true
                        it.router.popOrClose()
                    }

                }, { th ->
                    Timber.e("UpdateSeekerProfResumeSocialNetworksMutation " + th.message)
                })

    }

}
