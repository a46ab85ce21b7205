/*
 * An autocomplete form field that reports its value as JSON, remembers its typed text in form
 * preferences under its param attribute, and can write that text to a Bundle. init reads the
 * suggestion type, attaches an adapter for any type other than NONE, and restores a remembered
 * value. Picking a suggestion sends the adapter's raw JSON element to the listener. Done, Search
 * and the saving methods use only the visible text, as a string.
 */
package ua.melrivel.app.ui.form;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView;

import ua.melrivel.app.R;
import ua.melrivel.app.adapters.AutocompleteAdapter;
import ua.melrivel.app.adapters.AutocompleteCityAdapter;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.storage.Prefs;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * Text Edit field with autocomplete
 */
public class FormEditTextSuggest extends MaterialAutoCompleteTextView implements InputField, TextView.OnEditorActionListener, AdapterView.OnItemClickListener {

    protected String param;
    protected boolean remember;


    int initialHelperTextColor;

    protected FieldListener listener;


    /**
     * When true, picking a suggestion also ends editing.
     */
    boolean suggestOnly;

    /**
     * Null when the suggestion type is NONE; onItemClick reads picked items from its data list.
     */
    AutocompleteAdapter adapter;

    public FormEditTextSuggest(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormEditTextSuggest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * CITY gets AutocompleteCityAdapter. Every other type gets an AutocompleteAdapter fed by the
     * provider that providerForType returns for that type and Api.get().
     */
    protected static AutocompleteAdapter adapterForType(Context context, AutocompleteAdapter.SuggestType suggestType) {
        if (suggestType == AutocompleteAdapter.SuggestType.CITY) {
            return new AutocompleteCityAdapter(context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        }
        return new AutocompleteAdapter((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                AutocompleteAdapter.providerForType(context, Api.get(), suggestType));
    }

    /**
     * Tries, in order: a primitive's string, an object's value under the current language code,
     * then an object's companyName. Anything else, such as an array or an object with neither key,
     * becomes its JSON text, and a JsonNull gives the text null.
     */
    public static String textValue(JsonElement e) {
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(DictionaryUtils.getLanguage())) {
                return o.get(DictionaryUtils.getLanguage()).getAsString();
            } else if (o.has("companyName")) {
                return o.get("companyName").getAsString();
            }
        }
        return e.toString();
    }

    protected void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FormEditTextSuggest);
        // The attribute is an index into SuggestType.values(), and -1 means it was not set.
        // Example: 0 selects the first constant; an index past the end throws, is caught, and
        // falls back to NONE.
        int type = ta.getInt(R.styleable.FormEditTextSuggest_suggest_type, -1);

        AutocompleteAdapter.SuggestType suggestType;

        try {
            suggestType = type < 0 ? AutocompleteAdapter.SuggestType.NONE : AutocompleteAdapter.SuggestType.values()[type];
        } catch (Exception ex) {
            suggestType = AutocompleteAdapter.SuggestType.NONE;
        }

        suggestOnly = ta.getBoolean(R.styleable.FormEditTextSuggest_suggest_only, false);
        initialHelperTextColor = getHelperTextColor();

        param = ta.getString(R.styleable.FormEditTextSuggest_param);
        remember = ta.getBoolean(R.styleable.FormEditTextSuggest_remember, false);


        ta.recycle();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Restoring is wrapped so that a failure while reading preferences leaves the field
        // unchanged instead of breaking view construction.
        if (remember && param != null) {
            try {
                SharedPreferences preferences = Prefs.forms(context.getApplicationContext());
                loadDefaultValue(preferences);
            } catch (Exception ignore) {
            }
        }

        setOnEditorActionListener(this);
        // With no adapter, no item-click listener is set, so onItemClick runs only for real
        // suggestion types.
        if (suggestType != null && suggestType != AutocompleteAdapter.SuggestType.NONE) {
            adapter = adapterForType(context, suggestType);
            setAdapter(adapter);
            setOnItemClickListener(this);

        }

        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                int[] coords = new int[2];
                v.getLocationInWindow(coords);
                int dp20 = (int) (getResources().getDisplayMetrics().density * 20);
                UiUtils.parentScrollViewScrollIntoView(getParent(), coords[1] - dp20);
            }
        });
    }

    /**
     * Sends the adapter's element at the clicked position, which may be an object rather than the
     * visible text. A failure to read it is printed and skipped, and editing still ends when
     * suggestOnly is set.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            notifyValueChanged(adapter.data.get(position));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (suggestOnly) {
            Utils.finishEdit(this);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
            notifyValueChanged(value());
            Utils.finishEdit(this);
            return true;
        }
        return false;
    }

    /**
     * Stored JSON text is parsed and shown through textValue. saveDefaultValue stores the visible
     * text as a string, so a restored value normally takes the primitive branch.
     */
    protected String loadDefaultValue(SharedPreferences preferences) {
        if (remember && param != null) {
            String json = preferences.getString(param, "");
            if (!json.isEmpty()) {
                try {
                    JsonParser jsonParser = new JsonParser();
                    JsonElement currentValue = jsonParser.parse(json);
                    String value = textValue(currentValue);
                    setText(value);
                    return value;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * Empty text gives null, which the saving methods treat as removal; only the text is returned,
     * never a picked suggestion object.
     */
    JsonElement value() {
        Editable e = getText();
        if (e == null || e.length() == 0) return null;
        return new JsonPrimitive(e.toString());
    }

    /**
     * Stages the value without applying it. Returns true whenever remember is set, even after
     * removing the key.
     */
    public final boolean saveDefaultValue(SharedPreferences.Editor ed) {
        if (remember) {
            JsonElement v = value();
            if (param != null && v != null) {
                ed.putString(param, v.toString());
            } else
                ed.remove(param);
            return true;
        }
        return false;
    }

    /**
     * Bundle keys follow param; a field without param writes nothing.
     */
    @Override
    public final void saveToBundle(Bundle out) {
        if (param != null) {
            JsonElement v = value();
            if (v != null) {
                out.putString(param, v.toString());
            } else {
                out.remove(param);
            }
        }
    }

    @Override
    public void setListener(FieldListener listener) {
        this.listener = listener;
    }

    protected final void notifyValueChanged(JsonElement value) {
        if (listener != null) listener.onValueChanged(value);
    }


}
