package ua.melrivel.app.ui.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of items and binds each position to its holder. Subclasses create the holders;
 * a position past the items (a trailing row such as "create CV") is left to its holder unbound.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    protected final List<T> items = new ArrayList<>();

    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        items.add(item);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (position < items.size()) {
            holder.onBind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
