/*
 * Shows a vacancy header's media items in a RecyclerView as image rows or YouTube video rows. An
 * item of type 1 becomes an image loaded by Glide. Any other type becomes a video row that shows a
 * cover picture and a play button until its embedded player is ready and the button is pressed.
 * Video rows share one adapter-level player slot so that stopPlaying can pause a player from
 * outside. Each player view is registered as an observer of the lifecycle passed in, so it follows
 * that owner's lifecycle events.
 */
package ua.melrivel.app.pages.search.vacancy.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.List;

import ua.melrivel.app.databinding.ItemVacancyTopBannerImageBinding;
import ua.melrivel.app.databinding.ItemVacancyTopBannerVideoBinding;
import ua.melrivel.app.pages.search.vacancy.model.HeaderInfo;
import ua.melrivel.app.pages.search.vacancy.model.MediaItemsItem;
import ua.melrivel.app.utils.Utils;

public class VacancyTopCustomDesignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;

    private final LayoutInflater inflater;
    private final Lifecycle lifecycle;
    private final HeaderInfo headerInfo;
    private final List<MediaItemsItem> mediaItems;
    /**
     * One player slot for the whole adapter. Each video holder overwrites it when its player
     * becomes ready and when its play button starts playback, so stopPlaying acts on whichever
     * of these happened last.
     */
    private YouTubePlayer youTubePlayer;

    public VacancyTopCustomDesignAdapter(Context context, Lifecycle lifecycle, HeaderInfo headerInfo) {
        inflater = LayoutInflater.from(context);
        this.lifecycle = lifecycle;
        this.headerInfo = headerInfo;
        // Count, view type and image binds use this reference, taken once here. The video holder's
        // URL lookup calls headerInfo.getMediaItems() again.
        mediaItems = headerInfo.getMediaItems();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_IMAGE builds a video row, which matches getItemViewType
        // returning only these two values.
        if (viewType == TYPE_IMAGE) {
            ItemVacancyTopBannerImageBinding imageItem =
                    ItemVacancyTopBannerImageBinding.inflate(inflater, parent, false);
            return new VacancyTopImageHolder(imageItem.getRoot());
        } else {
            ItemVacancyTopBannerVideoBinding videoItem =
                    ItemVacancyTopBannerVideoBinding.inflate(inflater, parent, false);
            return new VacancyTopVideoHolder(videoItem.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position != holder.getAdapterPosition()) return;
        if (getItemCount() <= position) return;

        // Dispatch goes by holder class, which always agrees with the view type because
        // onCreateViewHolder chose the class from it.
        if (holder instanceof VacancyTopImageHolder) {
            ((VacancyTopImageHolder) holder).bind(position);
        } else if (holder instanceof VacancyTopVideoHolder) {
            ((VacancyTopVideoHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return mediaItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, type 1 gives TYPE_IMAGE, while 0, 2 or any other value gives TYPE_VIDEO.
        return mediaItems.get(position).getType() == 1 ? TYPE_IMAGE : TYPE_VIDEO;
    }

    /**
     * Pauses only the player held in the shared slot and does nothing while no video row has
     * stored one.
     */
    public void stopPlaying() {
        if (youTubePlayer != null) {
            youTubePlayer.pause();
        }
    }

    private class VacancyTopImageHolder extends RecyclerView.ViewHolder {

        ItemVacancyTopBannerImageBinding binding;

        VacancyTopImageHolder(View itemView) {
            super(itemView);
            binding = (ItemVacancyTopBannerImageBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(int position) {
            Glide.with(itemView.getContext())
                    .load(mediaItems.get(position).getUrl())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.image);
        }
    }

    private class VacancyTopVideoHolder extends RecyclerView.ViewHolder {

        private final ItemVacancyTopBannerVideoBinding binding;
        /**
         * Set when the button starts playback and cleared when the player reports PAUSED, so taps
         * during playback are ignored.
         */
        private boolean isPressedPlay = false;
        /**
         * This holder's own player, known only after onReady. It stays set when the holder is
         * rebound to another position.
         */
        private YouTubePlayer player;
        /**
         * Kept so that the next bind can detach this listener before adding its own.
         */
        private AbstractYouTubePlayerListener listener;

        VacancyTopVideoHolder(View itemView) {
            super(itemView);
            binding = (ItemVacancyTopBannerVideoBinding) DataBindingUtil.bind(itemView);
        }

        public void bind(int position) {

            // Without a cover URL the preview is hidden, so the row shows the player view or
            // nothing behind the play button.
            if (!TextUtils.isEmpty(mediaItems.get(position).getVideoCoverImageUrl())) {
                Glide.with(itemView.getContext())
                        .load(mediaItems.get(position).getVideoCoverImageUrl())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(binding.previewImage);
                binding.previewImage.setVisibility(View.VISIBLE);
            } else {
                binding.previewImage.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats a null or empty id alike. With such an id nothing is cued,
            // the shared slot is not set and the play button does nothing.
            String currentVideoId = Utils.parseYoutubeUrl(headerInfo.getMediaItems().get(position).getUrl());

            // Detaching the previous bind's listener stops an old closure, holding a stale video
            // id, from also reacting to player events.
            if (listener != null) {
                binding.youtubePlayerView.removeYouTubePlayerListener(listener);
            }
            listener = new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    player = youTubePlayer;
                    if (!TextUtils.isEmpty(currentVideoId)) {
                        VacancyTopCustomDesignAdapter.this.youTubePlayer = youTubePlayer;
                        VacancyTopCustomDesignAdapter.this.youTubePlayer.cueVideo(currentVideoId, 0);
                    }
                }

                @Override
                public void onStateChange(@NonNull YouTubePlayer youTubePlayer,
                                          @NonNull PlayerConstants.PlayerState state) {
                    // Any pause, including one caused by stopPlaying, returns the row to its
                    // cover-and-button state and re-arms the button.
                    if (state == PlayerConstants.PlayerState.PAUSED) {
                        binding.previewImage.setVisibility(View.VISIBLE);
                        binding.youtubePlayerView.setVisibility(View.GONE);
                        binding.playButton.setVisibility(View.VISIBLE);
                        isPressedPlay = false;
                    }
                }
            };
            binding.youtubePlayerView.addYouTubePlayerListener(listener);
            // A rebound holder whose player is already ready cues the new id here, in case onReady
            // has already happened for that player.
            if (player != null && !TextUtils.isEmpty(currentVideoId)) {
                player.cueVideo(currentVideoId, 0);
            }
            // Adding the same view on later binds has no extra effect, because the lifecycle
            // registry keeps each observer only once.
            lifecycle.addObserver(binding.youtubePlayerView);

            // Reset on every bind, since a previous press may have hidden the button.
            binding.playButton.setVisibility(View.VISIBLE);
            binding.playButton.setOnClickListener(view -> {
                if (isPressedPlay) return;
                // A tap before onReady, or with no video id, changes nothing and leaves
                // isPressedPlay false, so a later tap can still start playback.
                if (player != null && !TextUtils.isEmpty(currentVideoId)) {
                    binding.previewImage.setVisibility(View.GONE);
                    binding.youtubePlayerView.setVisibility(View.VISIBLE);
                    binding.playButton.setVisibility(View.GONE);
                    // Pointing the slot at the player that is about to play lets a later
                    // stopPlaying pause this one.
                    VacancyTopCustomDesignAdapter.this.youTubePlayer = player;
                    player.play();
                    isPressedPlay = true;
                }
            });
        }
    }
}
