/*
 * Handles the server reply to a first and last name change. Only on a successful response does it
 * log the new full name to analytics, write both names into the view model's cached account,
 * persist that account and post a confirmation toast. Unsuccessful responses are ignored.
 */
package ua.melrivel.app.pages.account.user_profile

import okhttp3.ResponseBody
import retrofit2.Response
import ua.melrivel.app.R
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.user_profile.models.UserLastFirstNameModel

internal class UserLastFirstNameChangeHandler(
    private val callbacks: Base.Callbacks,
    private val userLastFirstName: UserLastFirstNameModel,
    private val viewModel: UserProfileSettingsViewModel
) : (Response<ResponseBody>) -> Unit {
    override fun invoke(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            callbacks.analytics.firebaseBundle(
                "general_data",
                "name",
                "${userLastFirstName.name} ${userLastFirstName.surname}"
            )
            // If the cached account is null, both assignments are skipped.
            viewModel.account?.firstName = userLastFirstName.name
            viewModel.account?.lastName = userLastFirstName.surname
            viewModel.preferencesPaperDB.account = viewModel.account
            viewModel.showToastLiveEvent.value = R.string.user_profile_page_data_save
        }
    }
}
