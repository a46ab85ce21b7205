/*
 * Declares the view callbacks and presenter operations that connect the certificate page to its
 * save logic.
 */
package ua.melrivel.app.pages.cv.dia_certificate

interface CvDiaCertificateContract {
    interface View {
        fun showProgress()
        fun hideProgress()
        fun saveSuccess()
        fun errorCertNotValid()
    }

    interface CvDiaCertificatePresenter {
        fun saveCertificate(diaCertificate: DiaSaveCertificate)
        fun clearDisposable()


    }
}
