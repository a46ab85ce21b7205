/*
 * Feeds a RecyclerView with short CV cards: setResumeList stores the list and redraws all rows,
 * onCreateViewHolder inflates one card binding per holder, and onBindViewHolder hands the item at
 * a position to CvHolder.bind. bind fills title, city, date and avatar, then picks which action
 * views to show from the item's active level, whether it has enough info to apply, and its photo.
 * Each click on a card is passed to the HomePage given at construction, with the bound item's
 * resume id.
 */
package ua.melrivel.app.pages.home.home_page;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemCvShortBinding;
import ua.melrivel.app.datamodel.CvItemWithAnnotations;
import ua.melrivel.app.utils.SingleClickListener;

public class HomeCvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private List<CvItemWithAnnotations> cvs;
    private final HomePage homePage;

    HomeCvAdapter(Context context, HomePage homePage) {
        this.inflater = LayoutInflater.from(context);
        this.homePage = homePage;
    }

    /**
     * Keeps the given list itself rather than a copy and rebinds every row; passing null empties
     * the screen, as getItemCount then reports zero.
     */
    void setResumeList(List<CvItemWithAnnotations> cvs) {
        this.cvs = cvs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCvShortBinding binding = ItemCvShortBinding.inflate(inflater, parent, false);
        return new CvHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds only when the holder's adapter position matches the requested position; otherwise
        // the row is left as it was.
        if (position != holder.getAdapterPosition())
            return;
        // Also skips positions past the end of the current list, so a list that shrank is not
        // indexed out of range.
        if (getItemCount() <= position)
            return;

        ((CvHolder) holder).bind(cvs.get(position));
    }

    @Override
    public int getItemCount() {
        return cvs == null ? 0 : cvs.size();
    }


    private class CvHolder extends RecyclerView.ViewHolder {
        private final ItemCvShortBinding binding;

        CvHolder(ItemCvShortBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each active level shows its own set of action views. A level outside 1-4, 6 and 7 shows
         * none of them.
         */
        public void bind(CvItemWithAnnotations cvItem) {
            String cvTitle = cvItem.getSpeciality();
            // getSpeciality must not return null, as trim is called on it; a blank title such as "
            // " is shown as the default CV title string instead.
            binding.cvTitle.setText(cvTitle.trim().isEmpty() ? itemView.getContext().getString(R.string.default_cv_title) : cvTitle);
            binding.cvCity.setText(cvItem.getCityName());

            // A null or empty date hides the update-time view rather than showing an empty label.
            if (!TextUtils.isEmpty(cvItem.getDate())) {
                binding.updTime.setVisibility(View.VISIBLE);
                binding.updTime.setText(cvItem.getDate());
            } else {
                binding.updTime.setVisibility(View.GONE);
            }

            // Holders are reused across items, so these action views are hidden first and each
            // case below turns on only what it needs; without this a recycled card could keep
            // buttons from the item it showed before.
            binding.cvUpdate.setVisibility(View.GONE);
            binding.cvPublished.setVisibility(View.GONE);
            binding.cvEdit.setVisibility(View.GONE);
            binding.cvHideStatus.setVisibility(View.GONE);
            binding.cvHasEnoughInfoForApplyContainer.setVisibility(View.GONE);

            // Example: level 6 without enough info shows the hide status, the not-enough-info
            // container and the edit button, with the published container hidden; with enough info
            // it shows the hide status and the publish button instead.
            switch (cvItem.getActiveLevelId()) {
                case 1:
                    binding.cvPublishedContainer.setVisibility(View.VISIBLE);
                    binding.cvHasEnoughInfoForApplyContainer.setVisibility(View.GONE);
                    if (cvItem.isHasEnoughInfoForApply()) {
                        binding.cvUpdate.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    binding.cvPublishedContainer.setVisibility(View.VISIBLE);
                    binding.cvHasEnoughInfoForApplyContainer.setVisibility(View.GONE);
                    if (cvItem.isHasEnoughInfoForApply()) {
                        binding.cvPublished.setVisibility(View.VISIBLE);
                    } else {
                        binding.cvEdit.setVisibility(View.VISIBLE);
                        binding.cvEdit.setVisibility(View.VISIBLE);
                    }
                    break;
                case 6:
                    binding.cvPublishedContainer.setVisibility(View.GONE);
                    binding.cvHideStatus.setVisibility(View.VISIBLE);

                    if (cvItem.isHasEnoughInfoForApply()) {
                        binding.cvPublished.setVisibility(View.VISIBLE);
                    } else {
                        binding.cvHasEnoughInfoForApplyContainer.setVisibility(View.VISIBLE);
                        binding.cvPublishedContainer.setVisibility(View.GONE);
                        binding.cvEdit.setVisibility(View.VISIBLE);
                    }
                    break;
                case 7:
                    binding.cvPublishedContainer.setVisibility(View.VISIBLE);
                    binding.cvHasEnoughInfoForApplyContainer.setVisibility(View.GONE);
                    if (cvItem.isHasEnoughInfoForApply()) {
                        binding.cvPublished.setVisibility(View.VISIBLE);
                    } else {
                        binding.cvEdit.setVisibility(View.VISIBLE);
                        binding.cvEdit.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            if (cvItem.hasPhoto()) {

                // clearOnDetach ends the load when the avatar view is detached from the window.
                Glide.with(itemView.getContext())
                        .load(cvItem.getPhoto())
                        .into(binding.avatar).clearOnDetach();

                // Runs after the level switch, so a photo equal to this fixed address overrides
                // its choice: update, edit and publish are hidden and a gallery entry is shown
                // that opens the photo gallery for this resume id.
                if (cvItem.getPhoto().equals("https://cv-photos-original.app.example/cdn-cgi/image/w=120,h=150/")) {
                    binding.cvUpdate.setVisibility(View.GONE);
                    binding.cvEdit.setVisibility(View.GONE);
                    binding.cvPublished.setVisibility(View.GONE);
                    binding.photoGalleryContainer.setVisibility(View.VISIBLE);
                    binding.photoGalleryContainer.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onClicked(View v) {
                            homePage.openPhotoGallery(cvItem.getResumeId());
                        }
                    });
                } else binding.photoGalleryContainer.setVisibility(View.GONE);

            } else {
                // Cancels any load still tied to the reused avatar view so an earlier item's photo
                // cannot land over the placeholder.
                Glide.with(itemView.getContext()).clear(binding.avatar);
                binding.avatar.setImageResource(R.drawable.ic_profile);
                binding.photoGalleryContainer.setVisibility(View.GONE);
            }


            // Listeners are set again on each bind so they capture the current cvItem; the whole
            // card and the edit button both open the CV page.
            binding.resumeItem.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    homePage.openCvPage(cvItem.getResumeId());
                }
            });

            binding.cvPublished.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    homePage.setPublishedCv(cvItem.getResumeId());
                }
            });
            binding.cvUpdate.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    homePage.setUpdateCv(cvItem.getResumeId());
                }
            });

            binding.cvEdit.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    homePage.openCvPage(cvItem.getResumeId());
                }
            });
        }


    }
}
