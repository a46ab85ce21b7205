package ua.melrivel.app.pages.home.profile

import android.widget.Toast
import okhttp3.ResponseBody
import retrofit2.Response
import ua.melrivel.app.R
import ua.melrivel.app.pages.Base

class RenewCvCallback(private val fragment: ProfileFragmentV2) : Base.RetryCallback<ResponseBody>() {
    override fun onSuccess(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // The reload and message happen only for successful responses. Failures stay silent.
            fragment.getCVList()
            Toast.makeText(fragment.context, R.string.cv_update_message, Toast.LENGTH_LONG).show()
        }
    }
}
