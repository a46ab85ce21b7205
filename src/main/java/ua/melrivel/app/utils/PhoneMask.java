/*
 * Attaches a fixed phone input mask to EditText fields and formats raw strings with the same mask.
 * The mask has the literal prefix +38 ( followed by ten required digits grouped 3, 3, 2 and 2. One
 * maskListener overload also sets the field's hint, either as plain resource text or parsed from
 * HTML.
 */
package ua.melrivel.app.utils;

import android.content.Context;
import android.widget.EditText;

import com.redmadrobot.inputmask.PolyMaskTextChangedListener;
import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

import java.util.ArrayList;
import java.util.List;

public class PhoneMask {

    private static final String PHONE_MASK = "+38 ([000]) [000]-[00]-[00]";

    public void maskListener(Context context, EditText editText, boolean hintFromHtml, int hint)
    {
        // The mask is the only affine format and also the primary one, so the poly listener always
        // has the one format to use.
        List<String> affineFormats = new ArrayList<>();
        affineFormats.add(PHONE_MASK);

        // The true argument turns on autocomplete; there is no chained TextWatcher, and the
        // filled-state callback does nothing with its values.
        PolyMaskTextChangedListener maskedTextChangedListener = new PolyMaskTextChangedListener(
                PHONE_MASK,
                affineFormats,
                true,
                editText,
                null,
                (maskFilled, extractedValue) -> {

                });

        editText.addTextChangedListener(maskedTextChangedListener);
        // setOnFocusChangeListener replaces any focus listener already on the field, so callers
        // needing their own must add it afterwards in a way that keeps this one.
        editText.setOnFocusChangeListener(maskedTextChangedListener);
        // The hint is a string resource ID in both branches; only the HTML branch resolves it
        // through the context.
        if (hintFromHtml)
            editText.setHint(FromHtml.setText(context.getString(hint)));
        else
            editText.setHint(hint);
    }

    public void maskListener(EditText editText)
    {
        List<String> affineFormats = new ArrayList<>();
        affineFormats.add(PHONE_MASK);

        PolyMaskTextChangedListener maskedTextChangedListener = new PolyMaskTextChangedListener(
                PHONE_MASK,
                affineFormats,
                true,
                editText,
                null,
                (maskFilled, extractedValue) -> {

                });

        editText.addTextChangedListener(maskedTextChangedListener);
        editText.setOnFocusChangeListener(maskedTextChangedListener);
    }

    public String stringFormatMask(String pattern)
    {
        Mask mask = new Mask(PHONE_MASK);
        // Caret at the end means the whole input is run through the mask, and autocomplete is on
        // when applying it.
        CaretString caretString = new CaretString(pattern, pattern.length());
        return mask.apply(caretString, true).getFormattedText().getString();
    }
}
