/*
 * Defines the two sides of the password-restore screen: the presenter starts recovery by email or
 * phone, checks a phone code or an email key and submits a new password, and the view receives
 * each outcome as progress toggles, warnings and content switches.
 */
package ua.melrivel.app.pages.account.reset_password_old

import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByEmail
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByPhone

interface RestorePasswordContract {

    interface View {

        fun showWarningPhone()

        fun showRestorePassPhoneContent()

        fun showWarningEmail()

        fun showPassChangedStatus()

        fun showRestorePassEmailContent(email: String)

        fun showNotExpiredKeyContent()

        fun showCongratEmailContent(isRetrySend: Boolean)

        fun showCongratPhoneContent(isRetrySend: Boolean)

        fun showProgress()

        fun hideProgress()

    }

    /**
     * Every call is asynchronous; results arrive later through the matching View methods, not as
     * return values.
     */
    interface RestorePasswordPresenter {

        fun sendRecoveryUserByEmail(email: String?, isRetrySend: Boolean)

        fun sendRecoveryUserByPhone(phone: String?, isRetrySend: Boolean)

        fun sendPhoneCodeVerification(phone: String?, code: String?)

        fun sendNewPasswordByEmail(changePasswordByEmail: ChangePasswordByEmail?, callbacks: Base.Callbacks?)

        fun getStatusOfRestoredEmailKey(cachedKey: String?, callbacks: Base.Callbacks?)

        fun sendNewPasswordByPhone(changePasswordByPhone: ChangePasswordByPhone?, callbacks: Base.Callbacks?)

    }
}
