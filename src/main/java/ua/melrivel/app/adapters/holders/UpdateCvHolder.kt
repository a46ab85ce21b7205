/*
 * Shows the resumes passed in as needing an update as a horizontal paged carousel in a search-list
 * block. The pager and its side spacing are set up the same way as for the publish block, using
 * the pageMargin and pagerOffset dimensions. Every onBind replaces the pager's adapter with a new
 * UpdateCvPagerAdapter built from the constructor list, callbacks and place.
 */
package ua.melrivel.app.adapters.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BlockSearchUpdateCvBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.search.search_page.adapters.UpdateCvPagerAdapter
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.utils.extencion.hide
import ua.melrivel.app.utils.extencion.setShowSideItems

class UpdateCvHolder (
        itemView: View,
        val oldUpdateResumeList: List<SeekerResumesQuery.SeekerResume>,
        val callbacks: Base.Callbacks,
        val place: String
    ) :
        RecyclerView.ViewHolder(itemView) {

        private val binding: BlockSearchUpdateCvBinding? = BlockSearchUpdateCvBinding.bind(itemView)


        fun onBind() {
            binding?.resumeListPager?.adapter =
                UpdateCvPagerAdapter(oldUpdateResumeList, callbacks, place)

            binding?.resumeListPager?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            binding?.resumeListPager?.setShowSideItems(
                itemView.context.resources.getDimensionPixelSize(R.dimen.pageMargin),
                itemView.context.resources.getDimensionPixelSize(R.dimen.pagerOffset)
            )

            // Two or more resumes link the indicator to the pager and create one mark per resume,
            // e.g. 4 marks for 4 resumes; a single resume or an empty list hides the indicator.
            if (oldUpdateResumeList.size > 1) {
                binding?.indicator?.setViewPager(binding?.resumeListPager)
                binding?.indicator?.createIndicators(oldUpdateResumeList.size,0)
            } else {
                binding?.indicator?.hide()
            }
        }
    }
