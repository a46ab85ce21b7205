package ua.melrivel.app.pages.home.profile

import com.bumptech.glide.Glide
import retrofit2.Response
import ua.melrivel.app.pages.Base
import ua.melrivel.app.utils.extencion.show

class LoadAccountPhotoCallback(private val fragment: ProfileFragmentV2) : Base.RetryCallback<String>() {

    override fun onSuccess(response: Response<String>) {
        if (response.isSuccessful) {
            // Does nothing once the fragment has no context, for example after detaching.
            fragment.context?.run {
                response.body()?.let {
                    // An empty URL leaves the image view unchanged and hidden.
                    if (it.isNotEmpty()) {
                        fragment.binding?.profileImage?.let { view ->
                            Glide.with(this).load(it).into(view)
                        }
                        fragment.binding?.profileImage.show()
                    }
                }
            }
        }
    }
}
