/*
 * Lists spheres in a RecyclerView and tracks one selected entry, which is shown in bold and passed
 * to the owning SphereCompanyBottomSheet when tapped. setSphereRubrics replaces the list and
 * redraws every row, and each bound row compares its sphere with selectedSphere to choose bold or
 * normal text.
 */
package ua.melrivel.app.ui.bottom_sheet.company_sphere;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemPosSphereBinding;
import ua.melrivel.app.utils.SingleClickListener;

public class SphereAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * May be null until setSphereRubrics runs; getItemCount then reports 0, so no row is bound.
     */
    private List<Sphere> spheres;
    private final SphereCompanyBottomSheet sphereCompanyBottomSheet;
    /**
     * The selection is compared by reference, so after a new list is set, an entry with the same
     * id is not shown as selected.
     */
    private Sphere selectedSphere;

    public SphereAdapter(Context context, SphereCompanyBottomSheet sphereCompanyBottomSheet) {
        inflater = LayoutInflater.from(context);
        this.sphereCompanyBottomSheet = sphereCompanyBottomSheet;
    }

    public void setSphereRubrics(List<Sphere> spheres) {
        // The given list is stored as is, and all rows are redrawn.
        this.spheres = spheres;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one holder type, which is what lets onBindViewHolder cast without
        // checking.
        return new SphereRubricsHolder(inflater.inflate(R.layout.item_pos_sphere, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SphereRubricsHolder) holder).onBind(spheres.get(position));
    }

    @Override
    public int getItemCount() {
        return spheres == null ? 0 : spheres.size();
    }

    private class SphereRubricsHolder extends RecyclerView.ViewHolder {
        private final ItemPosSphereBinding binding;

        public SphereRubricsHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(Sphere sphere) {
            binding.positionSphereRubric.setText(sphere.getSphereName());
            // Holders are reused across positions, so the typeface is set on every bind to clear
            // bold left from an earlier row.
            changeTextStyle(sphere == selectedSphere);
            // Tapping bolds this row and hands the sphere to the sheet; other rows are redrawn
            // so only the tapped row stays bold.
            binding.positionSphereRubric.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    changeTextStyle(true);
                    selectedSphere = sphere;
                    SphereAdapter.this.notifyDataSetChanged();
                    sphereCompanyBottomSheet.setSphere(sphere);
                }
            });
        }

        /**
         * A null typeface with a style applies that style to the default font family.
         */
        private void changeTextStyle(boolean isSelected) {
            if (isSelected) {
                binding.positionSphereRubric.setTypeface(null, Typeface.BOLD);
            } else {
                binding.positionSphereRubric.setTypeface(null, Typeface.NORMAL);
            }
        }
    }
}
