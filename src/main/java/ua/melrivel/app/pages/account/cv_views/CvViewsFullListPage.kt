/*
 * Shows the full, paged list of views of a CV and lets the user open the company behind a view.
 * onViewCreated reads the CV from the arguments, builds the list adapter, then creates the
 * presenter and asks it for the first page. The presenter later calls back setCvViewItems,
 * showEmptyContent and the progress methods. Scrolling near the end asks the presenter for more
 * pages, and adapter clicks come back through onClick. A create-CV button opens a bottom sheet,
 * and an OK result with request code 260 opens the search route.
 */
package ua.melrivel.app.pages.account.cv_views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.CVViewsAdapter
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.databinding.PageCvViewsFullBinding
import ua.melrivel.app.datamodel.CVItem
import ua.melrivel.app.datamodel.CvViewItem
import ua.melrivel.app.pages.Base
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet
import ua.melrivel.app.utils.SingleClickListener

class CvViewsFullListPage : Base(), CvViewsFullListContract.View {

    companion object {
        const val LINK = "/cv_views_full"
    }

    private var cvItem: CVItem? = null
    private var presenter: CvViewsFullListContract.CvViewsFullList? = null
    private var adapter: CVViewsAdapter? = null
    private var binding: PageCvViewsFullBinding? = null
    /**
     * 0 means no CV was passed in; it selects the plain adapter and is sent as-is to the
     * presenter.
     */
    private var cvId: Int = 0

    init {
        layout_2 = R.layout.page_cv_views
    }

    override fun getTitle(): String {
        return getString(R.string.cv_views_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.page_cv_views_full,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbacks.titler.setTitle(getString(R.string.cv_views_title))
        // With arguments, the CV is rebuilt from the bundle and its id is used; without them, cvId
        // is 0.
        if (arguments != null) {
            cvItem = CVItem(arguments)
            cvId = cvItem!!.id
        } else {
            cvId = 0
        }
        binding!!.cvViewCreateCv.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val bundle = Bundle()
                // substring(1) drops the leading slash, so "/cv_views_full" becomes
                // "cv_views_full".
                bundle.putString("previousScreen", LINK.substring(1))
                DigitizationOrCreateCvBottomSheet.show(parentFragmentManager, this@CvViewsFullListPage, bundle)
            }
        })
        // The adapter is built before the presenter exists, because setCvViewItems calls
        // adapter!!. The scroll listener reads presenter only when it fires.
        initAdapter()
        presenter = CvViewsFullListPresenter(context!!, this, cvId)
        presenter!!.getCvViews()
    }

    private fun initAdapter() {
        binding!!.list.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding!!.list.layoutManager = layoutManager
        // The listener reports a page number, and the presenter's loadMore fetches only while that
        // number is below its page count.
        binding!!.list.addOnScrollListener(object : EndlessOnScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                presenter!!.loadMore(page)
            }
        })
        // A nonzero cvId can only come from a cvItem built from the arguments, so the second
        // branch can read that item's title, city and photo.
        adapter = if (cvId == 0) {
            binding!!.list.adapter = CVViewsAdapter(context)
            binding!!.list.adapter as CVViewsAdapter?
        } else {
            val cvTitle = cvItem!!.cvTitle
            val city = cvItem!!.city
            val photo = cvItem!!.photo
            binding!!.list.adapter = CVViewsAdapter(context, cvTitle, city, photo)
            binding!!.list.adapter as CVViewsAdapter?
        }
        // The adapter reports clicks to this fragment, where onClick routes them.
        adapter!!.setOnClickListener(this)
    }

    private fun openCompany(item: CvViewItem) {
        // A view whose notebookId is 0 or negative is ignored.
        if (item.notebookId <= 0) {
            return
        }
        val bundle = Bundle()
        bundle.putInt("id", item.notebookId)
        bundle.putString("name", item.companyName)
        callbacks.router.open(NoBarActivity::class.java, "/company", bundle)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.company) {
            // Relies on the clicked company view carrying its CvViewItem as its tag.
            openCompany(v.tag as CvViewItem)
        } else super.onClick(v)
    }

    override fun showProgress() {
        binding!!.progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding!!.progress.visibility = View.GONE
    }

    /**
     * The presenter passes its whole accumulated list each time, not only the newest page.
     */
    override fun setCvViewItems(listCvView: List<CvViewItem>) {
        binding!!.emptyContent.visibility = View.GONE
        binding!!.list.visibility = View.VISIBLE
        adapter!!.setCVViews(listCvView)
    }

    override fun showEmptyContent() {
        binding!!.list.visibility = View.GONE
        binding!!.emptyContent.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Any other request code goes to the base class.
            260 -> if (resultCode == Activity.RESULT_OK) {
                callbacks.router.open(
                    NoBarActivity::class.java,
                    "/search_ab_test",
                    null
                )
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun deeplink(): String {
        return LINK
    }
}
