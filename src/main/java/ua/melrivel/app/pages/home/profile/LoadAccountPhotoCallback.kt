/*
 * Shows the account photo from the server's answer. On a successful, non-empty body while the page
 * has a context, the body string is loaded by Glide into the page's profile image. That image is
 * then made visible.
 */
package ua.melrivel.app.pages.home.profile

import android.view.View
import com.bumptech.glide.Glide
import retrofit2.Call
import retrofit2.Response
import ua.melrivel.app.api.Api
import ua.melrivel.app.utils.extencion.show

class LoadAccountPhotoCallback(private val fragment: ProfileFragmentV2) : Api.RetryCallback<String>() {

    // Called from the base constructor too, before fragment is set; the base catches that.
    override fun root(): View? = fragment.callbacks?.root()

    override fun onResponse(call: Call<String>, response: Response<String>) {
        super.onResponse(call, response)
        // Unlike the other page callbacks, this checks only for a context, not whether the page is
        // added or attached.
        if (response.isSuccessful) {
            fragment.context?.run {
                response.body()?.let {
                    if (it.isNotEmpty()) {
                        fragment.binding?.profileImage?.let { view ->
                            Glide.with(this).load(it).into(view)
                        }
                        // The extension is called on a nullable view, so it has to accept a
                        // missing binding.
                        fragment.binding?.profileImage.show()
                    }
                }
            }
        }
    }
}
