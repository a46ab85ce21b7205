/*
 * A form text field that reports its value as JSON, can restore and store it in form preferences
 * under its param attribute, and can write it to a Bundle. init reads the attributes, loads a
 * remembered value and installs the editor-action, focus and clear-button handlers. The listener
 * hears the value on Done or Search, and null when the clear button empties the field.
 */
package ua.melrivel.app.ui.form;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.rengwuxian.materialedittext.MaterialEditText;

import ua.melrivel.app.R;
import ua.melrivel.app.storage.Prefs;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.FromHtml;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * Editable field with optional label and  remember value flag
 */
public class FormEditText extends MaterialEditText implements InputField, TextView.OnEditorActionListener {

    FieldListener listener;

    /**
     * Key used for preferences and the Bundle; when null, nothing is restored or bundled.
     */
    String param;
    boolean remember;

    /**
     * This constructor skips init, so param stays null, remember stays false and none of the
     * handlers are installed.
     */
    public FormEditText(Context context) {
        super(context);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * A primitive is returned as its string; anything else is read as an object keyed by the
     * current language code. An array, or an object without that key, throws, and loadDefaultValue
     * catches it.
     */
    public static String textValue(JsonElement e) {
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        } else {
            JsonObject o = e.getAsJsonObject();
            return o.get(DictionaryUtils.getLanguage()).getAsString();
        }
    }

    /**
     * Stored values are JSON text from saveDefaultValue, so the text abc is stored as "abc" with
     * quotes, then parsed back and shown as abc. The empty default means nothing is stored, so it
     * returns null. Unparsable text also returns null, after its stack trace is printed.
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

    protected void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FormEditText);

        param = ta.getString(R.styleable.FormEditText_param);
        remember = ta.getBoolean(R.styleable.FormEditText_remember, false);

        String hint = ta.getString(R.styleable.FormEditText_met_htmlhint);
        // hint override for material edit text
        if (hint != null) {
            setHint(FromHtml.setText(hint));
            setFloatingLabelText(FromHtml.setText(hint));
        }


        ta.recycle();

        if (remember && param != null) {
            SharedPreferences preferences = Prefs.forms(context.getApplicationContext());
            loadDefaultValue(preferences);
        }

        setOnEditorActionListener(this);

        // On focus, asks the enclosing scroll view to scroll to the field's window top less 20 dp.
        // Example: density 2.0 gives 40 px, so a field at y 600 requests 560.
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                int[] coords = new int[2];
                v.getLocationInWindow(coords);
                int dp20 = (int) (getResources().getDisplayMetrics().density * 20);
                UiUtils.parentScrollViewScrollIntoView(getParent(), coords[1] - dp20);
            }
        });

        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP){
                // The clear button's hit area is the end padding. In LTR that is any x at or past
                // the width minus the right padding (width 300, padding 48 gives x >= 252); in RTL
                // it is any x within the left padding.
                boolean onButton = getLayoutDirection() == LAYOUT_DIRECTION_RTL
                        ? event.getX() <= getPaddingLeft()
                        : event.getX() >= getWidth() - getPaddingRight();
                if (isShowClearButton() && onButton){
                    // Empty text is left alone, so the listener hears null only when a clear
                    // actually removed text.
                    if (!TextUtils.isEmpty(getText())) {
                        setText(null);
                        notifyValueChanged(null);
                    }
                }
            }
            return false;
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Done and Search report the current value, end editing and consume the action; other
        // actions fall through to default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
            notifyValueChanged(value());
            Utils.finishEdit(this);
            return true;
        }
        return false;
    }

    /**
     * Empty text gives null rather than an empty string, and the saving methods treat null as
     * removal.
     */
    public JsonElement value() {
        Editable e = getText();
        if (e == null || e.length() == 0) return null;
        return new JsonPrimitive(e.toString());
    }

    protected final void notifyValueChanged(JsonElement value) {
        if (listener != null) listener.onValueChanged(value);
    }

    /**
     * Only stages the change; the caller must apply or commit the editor. Returns whether remember
     * is set, which is true even when the key was removed.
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


}
