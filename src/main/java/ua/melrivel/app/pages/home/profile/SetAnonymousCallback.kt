package ua.melrivel.app.pages.home.profile

import okhttp3.ResponseBody
import retrofit2.Response
import ua.melrivel.app.pages.Base

class SetAnonymousCallback(private val fragment: ProfileFragmentV2): Base.RetryCallback<ResponseBody>() {
    override fun onSuccess(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // Only reloads the list on success. No message is shown.
            fragment.getCVList()
        }
    }
}
