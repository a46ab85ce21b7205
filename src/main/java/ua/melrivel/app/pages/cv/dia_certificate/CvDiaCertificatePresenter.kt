/*
 * Sends the entered certificate to the server as a GraphQL mutation and reports the outcome to the
 * page. saveCertificate builds the mutation and runs it on the io scheduler. The result arrives on
 * the main thread, where progress is hidden and either saveSuccess or errorCertNotValid is called.
 * Each subscription is held in a CompositeDisposable, which clearDisposable disposes and drops and
 * getCompositeDisposable recreates on the next save.
 */
package ua.melrivel.app.pages.cv.dia_certificate

import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.resume.UpdateResumeDiiaCertificateMutation
import ua.melrivel.app.type.ProfResumeDiiaCertificateInput

class CvDiaCertificatePresenter(private val view: CvDiaCertificateContract.View): CvDiaCertificateContract.CvDiaCertificatePresenter {

    var disposables: CompositeDisposable? = null

    override fun saveCertificate(diaCertificate: DiaSaveCertificate) {
        view.showProgress()
        val call = AplClient.getProzoraApolloClient().mutate(
            UpdateResumeDiiaCertificateMutation.builder()
                .input(
                    ProfResumeDiiaCertificateInput.builder()
                        .certificate(diaCertificate.diaCertificate)
                        .resumeId(diaCertificate.resumeId.toString())
                        .build()
                )
                .build()
        )
        getCompositeDisposable()?.add(
            Rx2Apollo.from(call).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                            val (_, data) = it
                            // Success requires a non-null profResume in the response; a null data
                            // payload, such as a response carrying only errors, is reported as an
                            // invalid certificate as well.
                            if (data?.updateSeekerProfResumeDiiaCertificate()?.profResume()!= null) {
                                view.hideProgress()
                                view.saveSuccess()
                            } else {
                                view.hideProgress()
                                view.errorCertNotValid()
                            }

                }, {
                    // Any failure thrown by the call also ends in errorCertNotValid, so the user
                    // sees the same message as for a rejected certificate, and the cause is only
                    // logged.
                    view.hideProgress()
                    view.errorCertNotValid()
                    Timber.e("UpdateResumeDiiaCertificateMutation ${it.message}")
                })
        )

    }

    /**
     * Returns the existing container while it is still live and replaces it once it is null or
     * disposed, so a save after clearDisposable still gets a working container.
     */
    private fun getCompositeDisposable(): CompositeDisposable? {
        disposables?.let {
            if(!it.isDisposed) {
                return disposables
            }
        }
        disposables = CompositeDisposable()

        return disposables
    }

    override fun clearDisposable() {
        disposables?.let {
            if(!it.isDisposed) {
                disposables?.dispose()
                disposables = null
            }
        }

    }
}
