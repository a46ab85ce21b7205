/*
 * Shows the given unpublished resumes as a horizontal paged carousel inside a search-list block,
 * with neighbouring pages showing at the sides. The side spacing comes from the pageMargin and
 * pagerOffset dimensions. Each onBind builds a fresh PublishCvPagerAdapter over the list given at
 * construction. A page indicator is attached only when there is more than one resume.
 */
package ua.melrivel.app.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BlockSearchPublishCvBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.search.search_page.adapters.PublishCvPagerAdapter
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.utils.extencion.hide
import ua.melrivel.app.utils.extencion.setShowSideItems

class PublishCvHolder(
    itemView: View,
    val nonPublishResumeList: List<SeekerResumesQuery.SeekerResume>,
    val callbacks: Base.Callbacks,
    val place: String
) :
    RecyclerView.ViewHolder(itemView) {

    private val binding: BlockSearchPublishCvBinding? = BlockSearchPublishCvBinding.bind(itemView)


    fun onBind() {
        binding?.resumeListPager?.adapter =
            PublishCvPagerAdapter(nonPublishResumeList, callbacks, place)

        binding?.resumeListPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding?.resumeListPager?.setShowSideItems(
            itemView.context.resources.getDimensionPixelSize(R.dimen.pageMargin),
            itemView.context.resources.getDimensionPixelSize(R.dimen.pagerOffset)
        )

        // The indicator gets one mark per resume, e.g. three for a list of three; with one resume
        // or an empty list it is hidden instead.
        if (nonPublishResumeList.size > 1) {
            binding?.indicator?.setViewPager(binding?.resumeListPager)
            binding?.indicator?.createIndicators(nonPublishResumeList.size,0)
        } else {
            binding?.indicator?.hide()
        }
    }
}
