/*
 * Declares the presenter and view pair for the profile settings screen. The presenter side loads
 * the account, renames the user, and exposes deleteProfile plus a deleteProfileConfirm that takes
 * a string key. The view side receives the user, shows messages and toggles progress.
 */
package ua.melrivel.app.pages.account.user_profile

import ua.melrivel.app.datamodel.User
import ua.melrivel.app.pages.account.user_profile.models.UserLastFirstNameModel

interface UserProfileSettingsContract {
    interface UserProfileSettingsPresenter {
        fun getAccount()
        fun changeUserLastFirstName(userLastFirstName: UserLastFirstNameModel)
        fun deleteProfile()
        fun deleteProfileConfirm(key: String)
    }

    interface View {
        fun setUser(user: User)
        fun showCongratMsgChangeLastFirstName()
        fun showDeleteAccountToast()
        fun showConfirmEmailDialog()
        fun showProgress()
        fun hideProgress()
    }
}
