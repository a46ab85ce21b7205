/*
 * A fixed list of resumes feeds a RecyclerView-based pager, one page per resume in list order; the
 * list is never changed here, so the count and positions stay fixed. The renew button calls the
 * API on the io scheduler and handles the reply on the main thread. On success the resume's id
 * goes into a set held by the adapter, and every later bind of that resume shows the status text
 * instead of the button.
 */
package ua.melrivel.app.pages.search.search_page.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.databinding.ResumeUpdateItemBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.resume.SeekerResumesQuery
import ua.melrivel.app.utils.DateUtils
import ua.melrivel.app.utils.extencion.fullUpdatedAgo
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

/**
 * Adapter over active resumes not updated for a while. Each page shows when the resume was last
 * updated; its button renews the resume's date, after which the button gives way to the status.
 */
class UpdateCvPagerAdapter(
    private val cvList: List<SeekerResumesQuery.SeekerResume>,
    val callbacks: Base.Callbacks,
    val place: String
) : RecyclerView.Adapter<UpdateCvPagerAdapter.UpdateCvPagerHolder>() {

    /**
     * Holders are reused, so a page's renewed state must come from this set and not from the
     * views. The set lasts only as long as this adapter instance.
     */
    private val renewedIds = mutableSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateCvPagerHolder {
        val binding = ResumeUpdateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The binding's root becomes the holder's itemView.
        return UpdateCvPagerHolder(binding, binding.root)
    }

    override fun onBindViewHolder(holder: UpdateCvPagerHolder, position: Int) {
        holder.bind(cvList[position])
    }

    override fun getItemCount(): Int {
        return cvList.size
    }

    inner class UpdateCvPagerHolder(val binding: ResumeUpdateItemBinding, itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(resume: SeekerResumesQuery.SeekerResume) {
            // A null or empty title falls back to the default CV title string.
            binding.resumeTitleTextView.text = if (resume.title().isNullOrEmpty()) itemView.context.getString(R.string.default_cv_title) else resume.title()
            // When parsing yields null the text is set empty, so a recycled holder never keeps
            // another resume's date.
            binding.udpateDateTextView.text =
                DateUtils.parseDate(resume.updateDate()?.toString())?.fullUpdatedAgo(itemView.context) ?: ""
            // Both branches set the visibility of both views, because a reused holder may still
            // carry the other state.
            if (renewedIds.contains(resume.id())) {
                binding.updateButton.gone()
                binding.updateStatusTextView.setText(R.string.cv_update_status)
                binding.updateStatusTextView.show()
            } else {
                binding.updateStatusTextView.gone()
                binding.updateButton.show()
            }
            // Each bind replaces the listener, so the button acts on the resume currently bound.
            // The id goes through toIntOrNull, so a non-numeric id is passed as null.
            binding.updateButton.setSingleOnClickListener {
                Api.get().resumeRenewRx(resume.id().toIntOrNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.isSuccessful) {
                            // The id is recorded before the views change, so later binds of this
                            // resume agree with what is shown now.
                            renewedIds.add(resume.id())
                            binding.updateButton.gone()
                            binding.updateStatusTextView.setText(R.string.cv_update_status)
                            binding.updateStatusTextView.show()
                        }
                    }, { throwable -> Api.parseErrorSilent(throwable) })
            }
            // The photo is cached on disk both as fetched and as transformed, and centre-cropped
            // into the image view.
            Glide.with(itemView.context)
                .load(resume.personal().photoUrl())
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop())
                .into(binding.cvPhoto)
        }
    }
}
