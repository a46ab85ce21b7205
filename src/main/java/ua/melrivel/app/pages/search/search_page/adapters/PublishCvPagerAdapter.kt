/*
 * Shows each seeker resume from cvList as one card in a RecyclerView, such as a pager.
 * onCreateViewHolder inflates the card layout, and onBindViewHolder passes the resume at that
 * position to the holder's bind. bind fills in the title, the status text and the photo, and sets
 * a button that routes to the CV screen. The holder is an inner class, so it reads the adapter's
 * callbacks and place when the button is tapped.
 */
package ua.melrivel.app.pages.search.search_page.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.databinding.ResumePublishItemBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class PublishCvPagerAdapter(
    private val cvList: List<SeekerResumesQuery.SeekerResume>,
    val callbacks: Base.Callbacks,
    val place: String
) : RecyclerView.Adapter<PublishCvPagerAdapter.PublishCvPagerHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishCvPagerHolder {
        // attachToRoot is false because the RecyclerView attaches the card itself; the parent is
        // still passed so the root's layout params are resolved.
        val binding = ResumePublishItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PublishCvPagerHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: PublishCvPagerHolder, position: Int) {
        holder.bind(cvList[position])
    }

    override fun getItemCount(): Int {
        return cvList.size
    }

    inner class PublishCvPagerHolder(val binding: ResumePublishItemBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(resume: SeekerResumesQuery.SeekerResume) {
            // A null or empty title falls back to the default CV title string.
            binding.resumeTitleTextView.text = if (resume.title().isNullOrEmpty()) itemView.context.getString(R.string.default_cv_title) else resume.title()
            // Only a state banned by the moderator shows the blocked text; every other state gets
            // the same visible text.
            if (resume.state().isBannedByModerator()) {
                binding.resumeStatusTextView.text = itemView.context.getString(R.string.cv_item_status_blocked)
            } else
                binding.resumeStatusTextView.text = itemView.context.getString(R.string.cv_item_visible_none_hide)
            binding.openCvButton.setSingleOnClickListener {
                val bundle = Bundle()
                // The id is sent only if it parses as an Int: "42" puts 42, while "abc" leaves
                // resumeId out of the bundle entirely.
                resume.id().toIntOrNull()?.let { bundle.putInt("resumeId", it) }
                // place tells the CV screen which screen opened it.
                bundle.putString("place", place)
                callbacks.router.open(BarActivity::class.java, "/cv", bundle)
            }
            // The photo is cached on disk in all forms and center-cropped into the card's image
            // view.
            Glide.with(itemView.context)
                .load(resume.personal().photoUrl())
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                .into(binding.cvPhoto)
        }
    }
}
