/*
 * Shows the user's applies as a paged list, driven by an AppliesViewModel shared with the host
 * activity. onCreate requests the first page, and once the view exists, observe() reacts to each
 * appliesLiveData value. The first value either shows the empty state or builds the RecyclerView
 * and its adapter, and later values replace the adapter's list. Scrolling near the end asks the
 * view model for the next page, and tapping a row opens that apply in a modal screen.
 */
package ua.melrivel.app.pages.account.cv_applies

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ua.melrivel.app.MyAppliesQuery
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.databinding.PageCvAppliesV2Binding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.repositories.applies.AppliesRepository
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.show

class CVAppliesPage : Base() {

    override fun getTitle(): String =
        getString(R.string.my_responses)

    /**
     * The view model is scoped to the host activity, so it and its loaded pages outlive this
     * fragment's view.
     */
    internal val viewModel by activityViewModels<AppliesViewModel>()

    private var adapter: AppliesAdapter? = null
    var binding: PageCvAppliesV2Binding? = null

    companion object {
        const val LINK = "/applies"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupTopMenu()
        binding = PageCvAppliesV2Binding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is requested before any observer exists, which works because LiveData hands its
        // latest value to an observer registered later in onViewCreated.
        viewModel.getApplies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        initUi()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request code 303 that carries extras opens the search
        // screen, and all of those extras are forwarded to it.
        if (requestCode == 303 && resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val intent = Intent(context, NoBarActivity::class.java).apply {
                action = "SEARCH"
                putExtra("url", "/search_ab_test")
                data.extras?.let { putExtras(it) }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            startActivity(intent)
        }
    }

    private fun observe() {
        viewModel.appliesLiveData.observe(viewLifecycleOwner) { appliesList ->
            if (appliesList?.list?.isEmpty() == true) {
                setupEmptyState()
            } else {
                initApplies(appliesList)
            }
        }
    }

    private fun setupEmptyState() {
        binding?.emptyContent.show()
        binding?.appliesList.gone()
        binding?.progress.gone()
    }

    private fun initApplies(appliesList: AppliesRepository.AppliesList?) {
        // A missing adapter marks the first value for this view, so the layout manager and scroll
        // listener are attached only once.
        if (binding?.appliesList?.adapter == null) {
            binding?.progress.gone()
            binding?.appliesList.show()

            val linearLayoutManager = LinearLayoutManager(context)
            binding?.appliesList?.layoutManager = linearLayoutManager
            binding?.appliesList?.addOnScrollListener(object : EndlessOnScrollListener(linearLayoutManager) {
                override fun onLoadMore(current_page: Int) {
                    viewModel.getNextPage()
                }
            })

            adapter = AppliesAdapter()
            appliesList?.list?.let { adapter?.appliesList = it }
            // A null total becomes 0.
            adapter?.total = appliesList?.total ?: 0

            binding?.appliesList?.adapter = adapter

            adapter?.onClickListener = View.OnClickListener {
                val bundle = Bundle()
                // This relies on the adapter setting each row view's tag to its
                // MyAppliesQuery.List item.
                bundle.putString("id", (it.tag as MyAppliesQuery.List).id())
                modalActivity(NoBarActivity::class.java, "/cv_apply", bundle, 238)
            }
        } else {
            // Later values replace the whole list and redraw every row, but the adapter's total is
            // left unchanged.
            appliesList?.list?.let { adapter?.appliesList = it; adapter?.notifyDataSetChanged() }
        }
    }

    private fun initUi() {

    }

    /**
     * The deep link for this page is the LINK path.
     */
    override fun deeplink(): String = LINK


}
