/*
 * Binds a list of keyword strings to settings rows and shows each keyword as is. setKeywords
 * replaces the whole list with the caller's own list object and redraws every row. A null list
 * counts as zero rows. All rows share one click listener, which reads the keyword from the remove
 * button's tag to know which row was hit.
 */
package ua.melrivel.app.pages.home.recomended.recommended_settings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.databinding.ItemRecomSettingsBinding;

/**
 * The keywords of the recommendation settings, one row each with a remove button. The remove
 * button carries the keyword (String) as its tag and calls the listener set with
 * setOnClickListener.
 */
public class RSKeywordAdapter extends RecyclerView.Adapter<RSKeywordAdapter.KeywordHolder> {

    private final LayoutInflater inflater;
    private List<String> items = new ArrayList<>();
    private View.OnClickListener listener;

    public RSKeywordAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setKeywords(List<String> keywords) {
        items = keywords;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KeywordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeywordHolder(ItemRecomSettingsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeywordHolder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class KeywordHolder extends RecyclerView.ViewHolder {

        private final ItemRecomSettingsBinding binding;

        KeywordHolder(ItemRecomSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(String keyword) {
            binding.name.setText(keyword);
            // The tag is the string itself, so two equal keywords hand the listener the same
            // value.
            binding.remove.setTag(keyword);
            // This is reassigned on each bind, so a listener set after rows exist reaches them
            // only when they rebind, for example after setKeywords.
            binding.remove.setOnClickListener(listener);
        }
    }
}
