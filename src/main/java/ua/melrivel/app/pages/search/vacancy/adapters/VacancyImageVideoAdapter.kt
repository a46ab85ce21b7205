/*
 * Shows a vacancy's media list in a RecyclerView, one row per VacancyImage. Items of type 0 become
 * image rows, loaded with Glide. All other items become YouTube player rows. Each player view
 * created is added as an observer of the given lifecycle. Tapping an image passes its position to
 * the listener. A video row cues its id either at bind time or when the player reports it is
 * ready, whichever comes second.
 */
package ua.melrivel.app.pages.search.vacancy.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import ua.melrivel.app.R
import ua.melrivel.app.databinding.ItemVacancyImageBinding
import ua.melrivel.app.datamodel.VacancyImage
import ua.melrivel.app.utils.Utils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class VacancyImageVideoAdapter(
    context: Context?,
    val vacancyImageVideoAdapterListener: VacancyImageVideoAdapterListener,
    val lifecycle: Lifecycle,
    val images: List<VacancyImage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built from the constructor context and used for image rows; video rows inflate with the
     * parent's context instead.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface VacancyImageVideoAdapterListener {
        fun openDialogImageViewPager(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding: ItemVacancyImageBinding = ItemVacancyImageBinding.inflate(inflater, parent, false)
            VacancyImageHolder(binding.root)
        } else {
            val playerView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_vacancy_video, parent, false) as YouTubePlayerView
            // The player view then follows the owner's lifecycle events. One observer is added for
            // every video holder created.
            lifecycle.addObserver(playerView)
            VacancyVideoHolder(playerView)
        }
    }

    override fun onBindViewHolder(viewHolderParent: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the position differs from the holder's adapter position or lies past
        // the end of the list. In that case the holder keeps whatever it showed before.
        if (position != viewHolderParent.adapterPosition || itemCount <= position) return
        if (viewHolderParent is VacancyImageHolder) {
            viewHolderParent.fill(position)
        } else if (viewHolderParent is VacancyVideoHolder) {
            viewHolderParent.bind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (images[position].type == 0) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class VacancyImageHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Bound from the inflated root; fill assumes it is non-null.
         */
        var binding: ItemVacancyImageBinding? = DataBindingUtil.bind(itemView)

        /**
         * DiskCacheStrategy.ALL keeps both the source and the transformed image on disk. The click
         * handler captures the position passed to this bind.
         */
        fun fill(position: Int) {
            Glide
                .with(itemView.context)
                .load(images[position].url)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(binding!!.image)

            itemView.setSingleOnClickListener {
                vacancyImageVideoAdapterListener.openDialogImageViewPager(position)
            }
        }
    }

    internal inner class VacancyVideoHolder(playerView: YouTubePlayerView) :
        RecyclerView.ViewHolder(playerView) {

        /**
         * Stays null until onReady fires while a video id is already set.
         */
        private var youTubePlayer: YouTubePlayer? = null

        private var currentVideoId: String? = null

        /**
         * Readiness and binding can come in either order. If bind comes first, the id is stored
         * and onReady cues it. If the player is ready first, only this path stores the player, and
         * only when an id is set.
         */
        init {
            playerView.addYouTubePlayerListener(object :
                AbstractYouTubePlayerListener() {
                override fun onReady(initializedYouTubePlayer: YouTubePlayer) {

                    if (!TextUtils.isEmpty(currentVideoId)) {
                        youTubePlayer = initializedYouTubePlayer
                        youTubePlayer?.cueVideo(currentVideoId!!, 0f)
                    }
                }
            })
        }

        fun bind(position: Int) {

            // cueVideo loads the video at 0 seconds without starting playback. An empty parsed id
            // cues nothing.
            currentVideoId = Utils.parseYoutubeUrl(images[position].url)

            if (!TextUtils.isEmpty(currentVideoId)) {
                youTubePlayer?.cueVideo(currentVideoId!!, 0f)
            }
        }
    }

}
