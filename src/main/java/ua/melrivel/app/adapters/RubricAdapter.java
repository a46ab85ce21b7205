/*
 * Lists every entry of the rubric dictionary and adds a second line of text to entries that have a
 * child. childs maps rubric ids, written as strings, to that child. getItemViewType picks the
 * parent layout for ids found there, and onBindViewHolder fills its subtitle from the same key.
 * Taps pass the row's entry, stored as its tag by DictionaryHolder.fill, to the OnChooseListener.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ua.melrivel.app.R;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.OnChooseListener;
import ua.melrivel.app.utils.UiUtils;

@SuppressWarnings("ConstantConditions")
public class RubricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final LayoutInflater inflater;
    private final JsonArray dic;
    private final JsonObject childs;
    private final OnChooseListener listener;


    public RubricAdapter(Context context, JsonObject childs, OnChooseListener listener) {
        dic = DictionaryUtils.getInstance(context, "rubric.json").values(-1);
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.childs = childs;
    }

    @Override
    public int getItemViewType(int position) {
        // An entry with id 12 becomes type 1 only if childs has the key "12"; when childs is null,
        // every row is type 0.
        return childs != null && childs.has("" + dic.get(position).getAsJsonObject().get("id").getAsInt()) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType != 1)
            holder = new DictionaryHolder(inflater.inflate(R.layout.item_dictionary_single, parent, false));
        else
            holder = new DictionaryParentHolder(inflater.inflate(R.layout.item_dictionary_parent, parent, false));
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DictionaryParentHolder)
            ((DictionaryParentHolder) holder).fill(dic.get(position), childs.get("" + dic.get(position).getAsJsonObject().get("id").getAsInt()));
        else
            ((DictionaryHolder) holder).fill(dic.get(position));
    }

    @Override
    public int getItemCount() {
        return dic.size();
    }

    @Override
    public void onClick(View view) {
        // The listener is called without a null check, so the constructor must be given a non-null
        // one.
        listener.onChoose((JsonElement) view.getTag());
    }

    private static class DictionaryParentHolder extends DictionaryHolder {

        TextView sub;

        DictionaryParentHolder(View itemView) {
            super(itemView);
            sub = (TextView) UiUtils.findView(itemView, R.id.subtitle);
        }


        public void fill(JsonElement element, JsonElement sub) {
            super.fill(element);
            // A child object shows its value under the getLanguage() key; any other child is shown
            // as its own string.
            this.sub.setText((sub.isJsonObject() ? sub.getAsJsonObject().get(DictionaryUtils.getLanguage()) : sub).getAsString());
        }
    }
}
