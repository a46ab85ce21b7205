/*
 * Lists the subrubrics of one rubric and lets the user tick up to two. Each ticked subrubric gets
 * a radio group of experience levels from experience.json. The choices live in chosen, a map from
 * subrubric object to experience object. The header row is at position 0, subrubric rows fill
 * 1..n, and a blank footer sits at n+1. When a second subrubric is ticked, a posted refresh
 * rebinds every row so that unticked rows become disabled; dropping back to one ticked subrubric
 * re-enables them.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import ua.melrivel.app.R;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.UiUtils;

public class CVSubrubricAndExperienceAdapter extends DictionaryAdapter {
    /**
     * Gson JsonObject equality compares contents, so rebinding an equal dictionary object finds
     * its entry.
     */
    private final HashMap<JsonObject, JsonObject> chosen;
    private final JsonArray expDic;
    /**
     * Records the last state showDisabled applied, so repeated calls with the same value skip the
     * refresh.
     */
    private boolean disabledMode;
    private final boolean isWithoutExp;

    public CVSubrubricAndExperienceAdapter(Context context, int rubricId, final boolean isWithoutExp) {
        super(context, "subrubric.json", -1, null, rubricId);
        // The experience options; the first one becomes the default for a newly ticked subrubric.
        expDic = DictionaryUtils.getInstance(context, "experience.json").values(-1);
        setItemLayout(R.layout.item_subrubric_exp);
        chosen = new HashMap<>();
        disabledMode = false;
        this.isWithoutExp = isWithoutExp;
    }

    /**
     * Returns the live map, not a copy.
     */
    public HashMap<JsonObject, JsonObject> getChosen() {
        return chosen;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 subrubrics the count is 5; position 0 is the header, 1 to 3 are rows,
        // and 4 is the footer.
        if (position == 0) {
            return 1;
        } else if (position == dic.size() + 1) {
            return 2;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new SimpleTitleHolder(inflater.inflate(R.layout.item_header, parent, false), inflater.getContext().getString(R.string.choose_two_subrubrics));
                break;
            case 2:
                // The footer is a header row with blank lines, which leaves empty space under the
                // last subrubric.
                holder = new SimpleTitleHolder(inflater.inflate(R.layout.item_header, parent, false), "\n\n\n");
                holder.itemView.setBackgroundResource(R.color.white);
                break;
            default:
                holder = new SubrubricExperienceHolder(inflater.inflate(itemLayout, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubrubricExperienceHolder) {
            // Shifted by one because position 0 is the header.
            JsonObject item = dic.get(position - 1).getAsJsonObject();
            ((SubrubricExperienceHolder) holder).fill(item);
        }
    }

    @Override
    public int getItemCount() {
        return dic.size() + 2;
    }

    private class SubrubricExperienceHolder extends DictionaryHolder implements CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
        View expPanel;
        RadioGroup expGroup;

        SubrubricExperienceHolder(View item) {
            super(item);
            expPanel = UiUtils.findView(item, R.id.exp_panel);
            expGroup = (RadioGroup) UiUtils.findView(item, R.id.exp_group);
            if (title instanceof CompoundButton) {
                ((CompoundButton) title).setOnCheckedChangeListener(this);
            }
        }

        protected void fill(JsonObject item) {
            super.fill(item, false);
            // The tag is set before the checked state changes, because the check listener reads
            // the row's subrubric from the tag.
            title.setTag(item);
            if (title instanceof CompoundButton) {
                if (chosen.containsKey(item)) {
                    // setChecked(true) on a box that is already checked does not fire the
                    // listener, so the listener is called directly to rebuild the experience
                    // radios for this item.
                    if (((CompoundButton) title).isChecked()) {
                        onCheckedChanged((CompoundButton) title, true);
                    } else {
                        ((CompoundButton) title).setChecked(true);
                    }
                    title.setEnabled(true);
                } else {
                    ((CompoundButton) title).setChecked(false);
                    // Unticked rows are disabled once two subrubrics are chosen.
                    title.setEnabled(chosen.size() != 2);
                }
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton group, boolean checked) {
            JsonObject item = (JsonObject) title.getTag();
            if (checked) {
                if (isWithoutExp) {
                    expPanel.setVisibility(View.GONE);
                } else {
                    expPanel.setVisibility(View.VISIBLE);
                }

                expGroup.removeAllViews();
                JsonObject ochose;
                if (!chosen.containsKey(item)) {
                    // Taken by reference from expDic, which lets the radio loop match it with ==.
                    ochose = expDic.get(0).getAsJsonObject();
                    chosen.put(item, ochose);
                    if (chosen.size() == 2) {
                        // Posted so that the rebind does not run inside this check-change
                        // callback, which fill can trigger while binding.
                        group.post(() -> showDisabled(true));
                    }
                } else {
                    ochose = chosen.get(item);
                }
                AppCompatRadioButton radio = null;
                for (JsonElement option : expDic) {
                    radio = (AppCompatRadioButton) inflater.inflate(R.layout.item_radio, expGroup, false);
                    radio.setText(option.getAsJsonObject().get(DictionaryUtils.getLanguage()).getAsString());
                    // The radio id is the experience id, which the RadioGroup listener uses to map
                    // a checked radio back to its option.
                    radio.setId(option.getAsJsonObject().get("id").getAsInt());
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    radio.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
                    // Identity works because ochose is always an element of expDic, whether it is
                    // the default or one stored by the radio listener.
                    radio.setChecked(option == ochose);
                    expGroup.addView(radio);
                }
                if (radio != null) {
                    // Only the last radio loses its background.
                    radio.setBackgroundResource(0);
                }
                // The listener is attached after the radios are added.
                expGroup.setOnCheckedChangeListener(this);
            } else {
                if (chosen.containsKey(item)) {
                    chosen.remove(item);
                    // Posted for the same reason as the disable step; the transition from two to
                    // one re-enables the other rows.
                    if (chosen.size() == 1) {
                        group.post(() -> showDisabled(false));
                    }
                }
                expPanel.setVisibility(View.GONE);
                expGroup.removeAllViews();
            }
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Finds the option with the checked id and stores it for this row's subrubric,
            // replacing the default.
            for (JsonElement option : expDic) {
                if (option.getAsJsonObject().get("id").getAsInt() == checkedId) {
                    chosen.put((JsonObject) title.getTag(), option.getAsJsonObject());
                    break;
                }
            }
        }
    }

    /**
     * Rebinds every row only when the mode changes; fill then enables or disables each row from
     * the size of chosen.
     */
    private void showDisabled(boolean disable) {
        if (disabledMode == disable) {
            return;
        }
        disabledMode = disable;
        notifyDataSetChanged();
    }
}
