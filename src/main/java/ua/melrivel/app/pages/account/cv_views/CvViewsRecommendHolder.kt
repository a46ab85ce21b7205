/*
 * Sets up one RecyclerView row holding a nested vertical list of CV views and sends its clicks to
 * a CvViewsPage. The constructor binds the row, builds a CVViewsAdapter with or without the CV's
 * title, city and photo, and wires the open-full and per-item clicks. Items arrive later through
 * setCvItems.
 */
package ua.melrivel.app.pages.account.cv_views

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.adapters.CVViewsAdapter
import ua.melrivel.app.databinding.BlockHeaderCvViewsRecommendBinding
import ua.melrivel.app.datamodel.CVItem
import ua.melrivel.app.datamodel.CvViewItem
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CvViewsRecommendHolder(  itemView: View,
                           cvItem: CVItem?,
                           cvViewsPage: CvViewsPage
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null when itemView has no data binding; every later access is null-safe, so such a row stays
     * empty.
     */
    private val binding: BlockHeaderCvViewsRecommendBinding? = DataBindingUtil.bind(itemView)
    /**
     * Created only when binding and cvList exist; otherwise setCvItems does nothing.
     */
    private var cvViewAdapter: CVViewsAdapter? = null

    init {
        val context = itemView.getContext()
        val id = cvItem?.id ?: 0

        binding?.cvList?.isNestedScrollingEnabled = false
        binding?.cvList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // A null cvItem also yields 0 here, so the else branch only runs with a non-null cvItem
        // and the !! below holds.
        if (id == 0) {
            binding?.cvList?.let {
                cvViewAdapter = CVViewsAdapter(context)
                it.adapter = cvViewAdapter
            }
        } else {
            binding?.cvList?.let {
                cvViewAdapter = CVViewsAdapter(context, cvItem!!.cvTitle, cvItem.city, cvItem.photo)
                it.adapter = cvViewAdapter
            }
        }

        binding?.openCvViewFull?.setSingleOnClickListener {
            cvViewsPage.openFullCviViewPage()
        }

        cvViewAdapter?.setOnClickListener(View.OnClickListener { v ->
            if (v.tag != null) {
                cvViewsPage.openCompany(v.getTag() as CvViewItem)
            }
        })
    }

    fun setCvItems(listCvView: List<CvViewItem>?) {
        cvViewAdapter?.setCVViews(listCvView)
    }

    fun hideTitleRecommend() {
        binding?.titleRecommend?.setVisibility(View.GONE)
    }

}
