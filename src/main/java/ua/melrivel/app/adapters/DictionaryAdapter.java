/*
 * Lists the entries of a JSON dictionary as RecyclerView rows and reports taps to an
 * OnChooseListener. Entries come from DicDB for the rubric and subrubric names and from
 * DictionaryUtils otherwise, optionally kept only for one parent id. A limit can show just the
 * first entries plus an expander row that switches between the short and the full list; the
 * expanded, limit and canExpand fields drive getItemCount, getItemViewType and binding together. A
 * sphere mode shows checkbox rows whose states are kept in checkedStatus, and a Builder configures
 * the adapter as an alternative to the public constructors.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import ua.melrivel.app.R;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.cache.OnChooseListener;
import ua.melrivel.app.storage.db.DicDB;

@SuppressWarnings("ConstantConditions")
public class DictionaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final int SPHERE_ITEM = 3;
    protected JsonArray dic;
    protected LayoutInflater inflater;
    private int limit;
    protected int itemLayout;
    /**
     * Set by the public constructors and Builder.limit: expanded shows all of dic, canExpand adds
     * the expander row, and randomizedLimit picks random entries while collapsed.
     */
    private boolean randomizedLimit, isNeedShowCounter, canExpand, expanded, isSphere, expandFiresOnChooseEvent;
    /**
     * Compared by reference in onBindViewHolder, so it shows as checked only if it is the same
     * object held in dic; setCurrentItemId takes it from dic for that reason.
     */
    private JsonElement current;
    private OnChooseListener listener;
    /**
     * One flag per dic entry, indexed by adapter position; allocated only by the sphere
     * constructor, which is also the only place that sets isSphere.
     */
    private boolean[] checkedStatus;


    /**
     * Leaves limit at 0 and both expanded and canExpand false, so getItemCount returns 0 until
     * Builder.limit sets them.
     */
    private DictionaryAdapter(Context context, String dictionary) {
        expandFiresOnChooseEvent = false;
        inflater = LayoutInflater.from(context);
        loadDicData(context, dictionary, -1);
        itemLayout = R.layout.item_dictionary;
    }

    public DictionaryAdapter(Context context, String dictionary, int limit, OnChooseListener listener, int parentId) {
        expandFiresOnChooseEvent = false;
        loadDicData(context, dictionary, parentId);

        // Three cases: a limit at or above the entry count shows everything with no expander; a
        // limit of zero or less also shows everything; otherwise only the first limit entries are
        // shown, plus an expander. With 10 entries and limit 3 the list starts with 4 rows.
        if (limit >= dic.size()) {
            this.limit = -1;
            canExpand = false;
            expanded = true;
        } else {
            this.limit = limit;
            this.expanded = limit <= 0;
            this.canExpand = limit > 0;
        }

        this.listener = listener;
        inflater = LayoutInflater.from(context);
        itemLayout = R.layout.item_dictionary;
        current = null;
    }

    public void setNeedShowCounter(boolean needShowCounter) {
        isNeedShowCounter = needShowCounter;
    }

    public DictionaryAdapter(Context context, String dictionary, int limit, OnChooseListener listener) {
        this(context, dictionary, limit, listener, -1);
    }

    public DictionaryAdapter(Context context, String dictionary, int limit, OnChooseListener listener, boolean isSphere) {
        this(context, dictionary, limit, listener, -1);
        this.isSphere = isSphere;
        checkedStatus = new boolean[this.dic.size()];
    }

    private void loadDicData(Context context, String dictionary, int parentId) {
        switch (dictionary) {
            case "rubric.json":
                DicDB db = new DicDB(context);
                dic = db.allRubrics();
                db.close();
                break;
            case "subrubric.json":
                db = new DicDB(context);
                dic = db.allSubrubrics(parentId);
                db.close();
                break;
            default:
                dic = DictionaryUtils.getInstance(context, dictionary).values(-1);
                if (parentId > 0) {
                    // Walks backwards so that removing an entry does not shift the indices still
                    // to be checked; each entry must be an object with an integer parentId.
                    for (int i = dic.size() - 1; i >= 0; i--) {
                        if (dic.get(i).getAsJsonObject().get("parentId").getAsInt() != parentId)
                            dic.remove(i);
                    }
                }
        }
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setCurrentItemId(int itemId) {
        if (dic == null)
            return;
        for (JsonElement element : dic) {
            // Takes the first entry whose integer id matches; if none matches, current keeps its
            // previous value.
            if (element.getAsJsonObject().get("id").getAsInt() == itemId) {
                current = element;
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View types are 0 for a plain row, 1 for the last shown row, 2 for the expander and
        // SPHERE_ITEM for other rows in sphere mode.
        if (isSphere) {
            // In sphere mode every position past the shown entries is the expander.
            if (canExpand && position >= (expanded ? dic.size() : limit))
                return 2;
            return SPHERE_ITEM;
        } else {
            if (!canExpand)
                return position >= dic.size() - 1 ? 1 : 0;
            else {
                // l_pos is the last shown entry. With 10 entries and limit 3, collapsed, positions
                // 0 and 1 are type 0, position 2 is type 1 and position 3 is the expander;
                // expanded, position 9 is type 1 and position 10 is the expander.
                int l_pos = (expanded ? dic.size() : limit) - 1;
                if (position == l_pos)
                    return 1;
                else if (position >= l_pos)
                    return 2;
                else
                    return 0;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new DictionaryAdapter.DictionaryHolder(inflater.inflate(itemLayout, parent, false));
                // The last shown row is given no background resource, unlike the others.
                holder.itemView.setBackgroundResource(0);
                break;
            case 2:
                // Returns early so that the adapter's own click listener does not replace the
                // toggle listener that ExpanderHolder installs.
                return new ExpanderHolder(inflater.inflate(R.layout.item_dictionary_expander, parent, false));
            case SPHERE_ITEM:
                holder = new SphereChatHolder(inflater.inflate(itemLayout, parent, false));
                break;
            default:
                holder = new DictionaryAdapter.DictionaryHolder(inflater.inflate(itemLayout, parent, false));
                break;
        }
        // Taps on entry rows reach onClick, which passes on the row's tag, the JsonElement stored
        // by fill.
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DictionaryAdapter.DictionaryHolder) {
            int i = position;
            if (!expanded && randomizedLimit)
                i = (int) Math.round(Math.random() * (dic.size() - 1));
            JsonElement element = dic.get(i);
            ((DictionaryHolder) holder).fill(element, isNeedShowCounter);
            ((DictionaryHolder) holder).setChecked(element == current);
        } else if (holder instanceof DictionaryAdapter.ExpanderHolder)
            ((ExpanderHolder) holder).fill(expanded);
        else if (holder instanceof SphereChatHolder) {
            JsonElement element = dic.get(position);
            ((SphereChatHolder) holder).fill(position, element);
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed with limit 3 and an expander this gives 4; expanded with 10 entries it gives
        // 11.
        return (expanded ? dic.size() : limit) + (canExpand ? 1 : 0);
    }

    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onChoose((JsonElement) view.getTag());
    }

    public void setExpandFiresOnChoose(boolean f) {
        expandFiresOnChooseEvent = f;
    }

    private class ExpanderHolder extends RecyclerView.ViewHolder {

        TextView title;

        ExpanderHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(view -> {
                expanded = !expanded;
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, expanded ? R.drawable.ic_collapse : R.drawable.ic_expand, 0);
                // Expanding after setExpandFiresOnChoose(true) also sends onChoose(null), a null
                // choice that stands for the expand.
                if (expanded && expandFiresOnChooseEvent && listener != null) {
                    listener.onChoose(null);
                }
                // Redraws all rows because the row count and the expander's position both change.
                notifyDataSetChanged();
            });
        }

        void fill(boolean expanded) {
            // Labels the expander with the action the next tap will perform.
            this.title.setText(expanded ? R.string.collapse : R.string.expand);
        }
    }

    static class DictionaryHolder extends RecyclerView.ViewHolder {

        protected TextView title;
        private final TextView counter;
        private final ImageView arrow;

        DictionaryHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            counter = itemView.findViewById(R.id.counter);
            arrow = itemView.findViewById(R.id.arrow);
        }

        protected void fill(JsonElement element, boolean needShowarrow) {
            itemView.setTag(element);
            String text;
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                // The label is read from the key named by DictionaryUtils.getLanguage(), so each
                // object entry needs that key.
                text = object.get(DictionaryUtils.getLanguage()).getAsString();
                // When the flag (the adapter's isNeedShowCounter) is false, the arrow is hidden
                // and the counter shows vacCount if the entry has one; when it is true, the arrow
                // is shown and the counter hidden, but only if the layout has both views.
                if (!needShowarrow && arrow != null) {
                    arrow.setVisibility(View.GONE);
                    if (counter != null) {
                        if (object.has("vacCount")) {
                            counter.setText(object.get("vacCount").getAsString());
                            counter.setVisibility(View.VISIBLE);
                        } else {
                            counter.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (arrow != null && counter!=null){
                        arrow.setVisibility(View.VISIBLE);
                        counter.setVisibility(View.GONE);
                    }
                }
            } else {
                text = element.getAsString();
                if (counter != null)
                    counter.setVisibility(View.GONE);
            }
            title.setText(text);
        }

        public void setChecked(boolean checked) {
            // Only layouts whose title view is checkable, such as a CheckBox, can show the current
            // entry as checked.
            if ((title instanceof CompoundButton))
                ((CompoundButton) title).setChecked(checked);
        }
    }

    public class SphereChatHolder extends RecyclerView.ViewHolder {
        private final CheckBox title;

        SphereChatHolder(View itemView) {
            super(itemView);
            // Marked not recyclable, so this holder is not handed to another position through the
            // recycled pool.
            setIsRecyclable(false);
            title = itemView.findViewById(R.id.title);
        }

        protected void fill(int position, JsonElement element) {
            // The stored state is restored before the new check listener is attached, so restoring
            // it does not fire that listener.
            boolean fillCheck = checkedStatus[position];
            title.setChecked(fillCheck);
            title.setTag(element);

            String text;
            if (element.isJsonObject())
                text = element.getAsJsonObject().get(DictionaryUtils.getLanguage()).getAsString();
            else
                text = element.getAsString();
            title.setText(text);
            title.setOnCheckedChangeListener((compoundButton, b) -> {
                        // The tag must be a JsonObject; the status property, "add" when checked
                        // and "delete" when unchecked, is written into the shared dic entry before
                        // onChoose is called.
                        JsonObject elements = (JsonObject) compoundButton.getTag();
                        if (b) {
                            checkedStatus[getAdapterPosition()] = true;
                            elements.addProperty("status","add");
                            listener.onChoose(elements);
                        } else {
                            checkedStatus[getAdapterPosition()] = false;
                            elements.addProperty("status","delete");
                            listener.onChoose(elements);
                        }
                    }
            );
        }
    }

    public static class Builder {

        private final DictionaryAdapter adapter;

        /**
         * Loads the dictionary unfiltered; parent and limit then shape it.
         */
        public Builder(Context context, String dictionary) {
            adapter = new DictionaryAdapter(context, dictionary);
        }

        public DictionaryAdapter build() {
            return adapter;
        }

        public Builder limit(int limit) {
            return limit(limit, false);
        }

        /**
         * Applies the same three-case rule as the public constructor; call parent first, because
         * the comparison uses the entry count at the moment of this call.
         */
        public Builder limit(int limit, boolean randomize) {
            adapter.randomizedLimit = randomize;
            if (limit >= adapter.dic.size()) {
                adapter.limit = -1;
                adapter.canExpand = false;
                adapter.expanded = true;
            } else {
                adapter.limit = limit;
                adapter.expanded = limit <= 0;
                adapter.canExpand = limit > 0;
            }
            return this;
        }

        public Builder parent(int parentId) {
            if (parentId > 0) {
                // Removes, from the end backwards, every entry whose parentId differs; a parentId
                // of zero or less keeps all entries.
                for (int i = adapter.dic.size() - 1; i >= 0; i--) {
                    if (adapter.dic.get(i).getAsJsonObject().get("parentId").getAsInt() != parentId)
                        adapter.dic.remove(i);
                }
            }
            return this;
        }

        public Builder listener(OnChooseListener listener) {
            adapter.listener = listener;
            return this;
        }

        public Builder itemLayout(int layout) {
            adapter.itemLayout = layout;
            return this;
        }

        public Builder current(JsonElement current) {
            adapter.current = current;
            return this;
        }
    }
}
