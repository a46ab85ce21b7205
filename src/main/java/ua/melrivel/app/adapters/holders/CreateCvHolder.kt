/*
 * Binds a search-list block whose button leads the user toward creating a CV. Logged-in users get
 * a bottom sheet shown on the hosting activity's fragment manager. Others are logged to analytics
 * and routed to the login/register page. In both paths the holder's place string goes along as
 * "previousScreen", and in the not-logged case it is also the analytics value.
 */
package ua.melrivel.app.adapters.holders

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.activities.BaseActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.BlockSearchCreateCvBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CreateCvHolder(
    itemView: View,
    val callbacks: Base.Callbacks,
    val place: String
) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: BlockSearchCreateCvBinding? = BlockSearchCreateCvBinding.bind(itemView)

    fun onBind() {
        binding?.createCvButton?.setSingleOnClickListener {
            val bundle = Bundle()
            bundle.putString("previousScreen", place)
            // The login check runs at click time, not at bind time, so a user who logs in after
            // binding still gets the bottom sheet on the next click.
            if (SharedPreferencesPaperDB.isLogged()) {
                DigitizationOrCreateCvBottomSheet.show(
                    (itemView.context as BaseActivity?)?.supportFragmentManager,
                    bundle
                )
            } else {
                callbacks.analytics.firebaseBundle(
                    "create_cv_nologged",
                    "create_cv_nologged",
                    place
                )
                val bundle = Bundle()
                bundle.putString("previousScreen", place)
                callbacks.router.open(
                    NoBarActivity::class.java,
                    "/login_register_main_page",
                    bundle
                )
            }
        }
    }
}
