/*
 * Lists profile CVs from the inherited items list, followed by a "create CV" cell shown only while
 * the count is not 5. Each CV row shows a photo, title, city and date. Depending on the CV's
 * state, a row shows a publish area or an update area. Tapping a row marks it as the only selected
 * one and forwards the tap to the shared listener. All page actions go through ApplyPageInterface,
 * which ApplyAttachCvAdapter also uses.
 */
package ua.melrivel.app.pages.account.apply_cv.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Date;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemApplyProfCvBinding;
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf;
import ua.melrivel.app.ui.recycler.BaseAdapter;
import ua.melrivel.app.ui.recycler.BaseViewHolder;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.SingleClickListener;

public class ApplyProfCvAdapter extends BaseAdapter<ApplyCvProf, BaseViewHolder<ApplyCvProf>> {

    public static final int ITEM_PROF_CV_ITEM = 1;
    private static final int ITEM_CREATE_PROF_CV_ITEM = 0;
    /**
     * At this count getItemCount drops the create cell and getItemViewType returns only CV rows.
     */
    private static final int MAX_LIMIT_CREATE_CV = 5;

    private final ApplyPageInterface pageInterface;
    private View.OnClickListener listener;

    /**
     * Selection marks keyed by adapter position. They work the same way as in
     * ApplyAttachCvAdapter.
     */
    private final SparseBooleanArray markerBooleanArray;

    public ApplyProfCvAdapter(ApplyPageInterface pageInterface) {
        this.pageInterface = pageInterface;
        this.markerBooleanArray = new SparseBooleanArray();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void addItem(ApplyCvProf item) {
        super.addItem(item);
        notifyDataSetChanged();
        // Asks the page to click the newly appended CV, which is at the last index.
        pageInterface.cvItemPerformClickLong(items.size() - 1);
    }

    @NonNull
    @Override
    public BaseViewHolder<ApplyCvProf> onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ITEM_CREATE_PROF_CV_ITEM) {
            return new ItemCreateProfCv(inflater
                    .inflate(R.layout.item_apply_create_prof_cv_adapter, null), pageInterface);

        } else {
            ItemProfCvHolder viewHolder = new ItemProfCvHolder(inflater
                    .inflate(R.layout.item_apply_prof_cv, null));
            // onBind replaces this with its own click handler, which marks the selection and then
            // forwards to the same listener.
            viewHolder.itemView.setOnClickListener(this.listener);
            return viewHolder;
        }
    }

    public void setItemClick(int position) {
    }

    // The "create CV" item follows the list until the CV limit is reached.
    @Override
    public int getItemViewType(int position) {
        // Example: 3 CVs give positions 0–2 as CVs and 3 as the create cell. With 5 CVs, every
        // position is a CV.
        if (!items.isEmpty() && position != items.size() || items.size() == MAX_LIMIT_CREATE_CV) {
            return ITEM_PROF_CV_ITEM;
        } else {
            return ITEM_CREATE_PROF_CV_ITEM;
        }
    }


    @Override
    public int getItemCount() {
        // 3 CVs give 4 rows and 5 CVs give 5. An empty list gives 1 row, the create cell alone.
        return items.size() != MAX_LIMIT_CREATE_CV ? items.size() + 1 : items.size();
    }

    private class ItemCreateProfCv extends BaseViewHolder<ApplyCvProf> {

        ItemCreateProfCv(View itemView, ApplyPageInterface pageInterface) {
            super(itemView);
            // Opens the chat wizard with false. onBind does nothing because this cell shows no CV
            // data.
            itemView.setOnClickListener(view1 -> pageInterface.openChatWizard(false));
        }

        @Override
        public void onBind(ApplyCvProf items) {

        }
    }

    private class ItemProfCvHolder extends BaseViewHolder<ApplyCvProf> {

        private static final String MELRIVEL_PHOTO_PLACE_HOLDER =
                "https://cv-photos.jobboard.example/cdn-cgi/image/w=120,h=150/";

        ItemApplyProfCvBinding binding;

        ItemProfCvHolder(View containerView) {
            super(containerView);
            binding = DataBindingUtil.bind(containerView);

        }

        @Override
        public void onBind(ApplyCvProf item) {

            this.itemView.setTag(item);
            // Stores the current value, or false, so this position has an entry that the selection
            // loop can visit.
            markerBooleanArray.put(getAdapterPosition(), markerBooleanArray.get(getAdapterPosition()));

            // A photo equal to the placeholder URL constant shows the bundled no-photo drawable.
            // Any other URL is loaded by Glide with DiskCacheStrategy.ALL. getPhoto must not
            // return null here.
            if (!item.getPhoto().equals(MELRIVEL_PHOTO_PLACE_HOLDER)) {
                Glide.with(this.itemView.getContext())
                        .load(item.getPhoto())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(binding.itemApplyProfCvPhoto);
            } else {
                binding.itemApplyProfCvPhoto.setImageResource(R.drawable.ic_apply_no_photo);
            }

            // An empty speciality shows the apply_empty_title string instead of a blank title.
            if (item.getSpeciality().isEmpty()) {
                binding.itemApplyProfCvTitle
                        .setText(R.string.apply_empty_title);
            } else {
                binding.itemApplyProfCvTitle
                        .setText(item.getSpeciality());
            }
            binding.itemApplyProfCvCity.setText(item.getCityName());

            String cvLastDate = item.getAddDate();
            if (!TextUtils.isEmpty(cvLastDate))
                binding.itemApplyProfCvUpdate.setText(cvLastDate);
            else
                binding.itemApplyProfCvUpdate.setText("");

            binding.itemApplyProfCvMark.setVisibility(
                    markerBooleanArray.get(getAdapterPosition()) ? View.VISIBLE : View.GONE);

            itemView.setOnClickListener(view -> {
                binding.itemApplyProfCvMark.setVisibility(View.VISIBLE);

                for (int i = 0; i < markerBooleanArray.size(); i++) {
                    if (markerBooleanArray.valueAt(i) && getAdapterPosition() != i) {
                        markerBooleanArray.put(markerBooleanArray.keyAt(i), false);
                        notifyItemChanged(markerBooleanArray.keyAt(i));
                    }
                }
                markerBooleanArray.put(getAdapterPosition(), true);
                if (listener != null)
                    listener.onClick(view);
            });


            binding.infoTooltip.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    pageInterface.checkNeedShowTooltip(v);
                }
            });

            // Complete CVs with active level id 6 show the publish area. Other complete CVs show
            // the update area, and show the update button unless the date is today. Incomplete CVs
            // show the update area without the button.
            if (item.isHasEnoughInfoForApply()) {

                if (item.getActiveLevelId() == 6) {
                    binding.publishContainer.setVisibility(View.VISIBLE);
                    binding.updateContainer.setVisibility(View.GONE);
                    binding.updateCv.setVisibility(View.GONE);
                } else {
                    binding.updateContainer.setVisibility(View.VISIBLE);
                    binding.updateCv.setVisibility(View.VISIBLE);
                    binding.publishContainer.setVisibility(View.GONE);

                    // This is a plain string comparison, so the add date must use the same format
                    // as DateFormatter.NICE_DATE to match. A null date never matches.
                    if (DateFormatter.NICE_DATE.format(new Date()).equals(cvLastDate)) {
                        binding.updateCv.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.updateContainer.setVisibility(View.VISIBLE);
                binding.publishContainer.setVisibility(View.GONE);
                binding.updateCv.setVisibility(View.GONE);
            }

            // The listener is set again on each bind so that it captures the resume id of the item
            // bound now, not one from a recycled row.
            binding.updateCv.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    pageInterface.setUpdateCv(item.getResumeId());
                }
            });

            binding.publish.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    pageInterface.toPublish(item.getResumeId());
                }
            });

        }
    }

    /**
     * Callbacks the hosting page implements for both CV adapters. The two PerformClickLong methods
     * receive the index of a newly added item.
     */
    public interface ApplyPageInterface {

        void checkNeedShowTooltip(View anchorView);

        void attachItemPerformClickLong(int pos);

        void cvItemPerformClickLong(int pos);

        void openChatWizard(Boolean isUpdateCv);

        void setUpdateCv(int type);

        void toPublish(int type);

        void openLanguageLevelDialog(int type);

        void openExperienceLevelDialog(int type);

        void openFolder();
    }
}
