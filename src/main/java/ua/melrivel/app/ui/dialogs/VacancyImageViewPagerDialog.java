/*
 * Shows a full-screen, dimmed pager of vacancy media passed in through the arguments. Each item is
 * either an image loaded by Glide or a YouTube video cued in an embedded player, with a caption
 * shown when the item has a description. onCreateView reads the "images" list and the start
 * "position", then sets up the adapter, the page indicator, the arrow buttons and a page listener
 * that refreshes the caption. onStart sizes the window and onPause dismisses the dialog. The inner
 * adapter registers each video player with the fragment lifecycle, and removes and releases it
 * when its page is destroyed.
 */
package ua.melrivel.app.ui.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.DialogVacancyImageViewPagerBinding;
import ua.melrivel.app.datamodel.VacancyImage;
import ua.melrivel.app.utils.Utils;

public class VacancyImageViewPagerDialog extends DialogFragment {

    public static final String VACANCY_IMAGE_VIEW_PAGE = "ua.melrivel.app.ui.dialogs.VACANCY_IMAGE_VIEW_PAGE";

    private DialogVacancyImageViewPagerBinding binding;

    /**
     * Filled from the serialized "images" argument. setDescription and the adapter both index into
     * it, so it must be set before the adapter is attached.
     */
    private List<VacancyImage> images;

    public VacancyImageViewPagerDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vacancy_image_view_pager, null, false);

        getDialog().setCanceledOnTouchOutside(false);

        if(getArguments() != null) {
            int position = getArguments().getInt("position");
            images = (List<VacancyImage>)getArguments().getSerializable("images");

            // The adapter is set before setCurrentItem because ViewPager ignores the index while
            // it has no pages. The start index is read from "position".
            binding.imagesViewPager.setAdapter(new VacancyImageAdapter());
            binding.imagesViewPager.setCurrentItem(getArguments().getInt("position"));
            binding.indicator.createIndicators(images.size(), 0);
            binding.indicator.setViewPager(binding.imagesViewPager);

            // Each arrow moves one page with a smooth scroll. ViewPager clamps the index to
            // 0..count-1, so left on the first page or right on the last leaves the page
            // unchanged.
            binding.left.setOnClickListener(v -> {
                binding.imagesViewPager.setCurrentItem(binding.imagesViewPager.getCurrentItem() - 1, true);
            });

            binding.right.setOnClickListener(v -> {
               binding.imagesViewPager.setCurrentItem(binding.imagesViewPager.getCurrentItem() + 1, true);
            });

            // The caption for the start page is set here directly, because the listener below is
            // added after setCurrentItem and never sees the initial selection.
            setDescription(position);
            binding.imagesViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    setDescription(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

        binding.close.setOnClickListener(v-> getDialog().dismiss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.quarter_transparent_black)));
        }
    }

    @Override
    public void onPause() {
        // Dismisses whenever the fragment pauses, for example when the app goes to the background,
        // so the dialog is gone when the user returns.
        super.onPause();
        if (getDialog() != null)
            getDialog().dismiss();
    }

    /**
     * TextUtils.isEmpty covers both null and "", and either one hides the whole caption container.
     * Otherwise the text is set and the container shown. position must be a valid index into
     * images.
     */
    private void setDescription(int position) {

        if(TextUtils.isEmpty(images.get(position).getDescription())){
            binding.descriptionContainer.setVisibility(View.GONE);
        } else {
            binding.description.setText(images.get(position).getDescription());
            binding.descriptionContainer.setVisibility(View.VISIBLE);
        }

    }

    // Adapters
    private class VacancyImageAdapter extends PagerAdapter {

        /**
         * Holds only the last player that became ready. destroyItem releases the player of the
         * page being removed.
         */
        private YouTubePlayer initializedYouTubePlayer;

        @Override
        public int getCount() {
            // The page count equals the list size, so an empty list gives a pager with no pages.
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The image layout is inflated first for every page; for a type 1 item with a URL it
            // is replaced by the video layout.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_vacancy_image, null);

            // Type 0 loads the URL, scaled with centerInside and fully cached on disk. Type 1 with
            // a non-empty URL builds a YouTube page. For any other type, or type 1 with an empty
            // URL, the inflated view is returned without being added to the container.
            if (images.get(position).getType() == 0) { // image

                ImageView imageView = itemView.findViewById(R.id.image);

                Glide
                        .with(getContext())
                        .load(images.get(position).getUrl())
                        .apply(new RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imageView);

                container.addView(itemView);

            } else if (images.get(position).getType() == 1) { // video (YouTube)

                if (!TextUtils.isEmpty(images.get(position).getUrl())) {

                    // The parsed id is checked again in onReady; an empty id leaves the player
                    // idle and not recorded.
                    final String currentVideoId = Utils.parseYoutubeUrl(images.get(position).getUrl());

                    itemView = LayoutInflater
                            .from(getContext())
                            .inflate(R.layout.item_vacancy_video, null);

                    YouTubePlayerView youTubePlayerView = itemView.findViewById(R.id.youtube_player_view);

                    // Registering the view as a lifecycle observer makes it follow the fragment's
                    // lifecycle. destroyItem removes it again, so the observer does not outlive
                    // the page.
                    getLifecycle().addObserver(youTubePlayerView);

                    youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                        @Override
                        public void onReady(YouTubePlayer youTubePlayer) {

                            if (!TextUtils.isEmpty(currentVideoId)) {

                                // Loads the video at 0 seconds without starting playback.
                                youTubePlayer.cueVideo(currentVideoId, 0.0f);
                                initializedYouTubePlayer = youTubePlayer;
                            }
                        }
                    });

                    container.addView(itemView);
                }
            }

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Image pages have no player view, so findViewById returns null and only the view
            // removal runs.
            YouTubePlayerView youTubePlayerView = ((View)object).findViewById(R.id.youtube_player_view);
            if (youTubePlayerView != null) {
                getLifecycle().removeObserver(youTubePlayerView);
                youTubePlayerView.release();
            }

            container.removeView((View)object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by their root view, because instantiateItem returns the view itself
            // as the page object.
            return view == object;
        }
    }
}
