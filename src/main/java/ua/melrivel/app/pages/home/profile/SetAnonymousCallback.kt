package ua.melrivel.app.pages.home.profile

import okhttp3.ResponseBody
import retrofit2.Response
import android.view.View
import retrofit2.Call
import ua.melrivel.app.api.Api

class SetAnonymousCallback(private val fragment: ProfileFragmentV2): Api.RetryCallback<ResponseBody>() {
    // Base.RetryCallback is an inner class of the page, so this class keeps its rule itself: the
    // answer is handled only while the page is added and attached.
    override fun root(): View? = fragment.callbacks?.root()

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        super.onResponse(call, response)
        if (!fragment.isDetached && fragment.isAdded && fragment.callbacks != null) onSuccess(response)
    }

    fun onSuccess(response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            // Only reloads the list on success. No message is shown.
            fragment.getCVList()
        }
    }
}
