// Stand-in for the input-mask library (com.redmadrobot.inputmask), which the registry does not
// serve: a TextWatcher and focus listener that rewrites an EditText's text through the mask
// (the primary format, or the affine format that keeps the most of the typed characters) and
// reports whether the mask is filled and the characters it took.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.redmadrobot.inputmask.helper.Mask;
import com.redmadrobot.inputmask.model.CaretString;

import java.util.List;

/**
 * Rewrites the field through whichever mask extracts the most characters, the primary mask winning
 * ties and each affine Mask being built anew on every edit; the input-mask library instead picks
 * the mask by its affinity to the typed text.
 */
public class PolyMaskTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final Mask primaryMask;
    private final List<String> affineFormats;
    private final boolean autocomplete;
    private final EditText field;
    private final TextWatcher listener;
    private final ValueListener valueListener;

    private boolean deleting;
    private int caretPosition;
    private boolean formatting;

    public PolyMaskTextChangedListener(String primaryFormat, List<String> affineFormats,
                                       boolean autocomplete, EditText field,
                                       TextWatcher listener, ValueListener valueListener) {
        this.primaryMask = new Mask(primaryFormat);
        this.affineFormats = affineFormats;
        this.autocomplete = autocomplete;
        this.field = field;
        this.listener = listener;
        this.valueListener = valueListener;
    }

    private Mask.Result apply(String text, int caret, boolean complete) {
        CaretString input = new CaretString(text, caret);
        Mask.Result best = primaryMask.apply(input, complete);
        for (String format : affineFormats) {
            Mask.Result result = new Mask(format).apply(input, complete);
            if (result.getExtractedValue().length() > best.getExtractedValue().length()) {
                best = result;
            }
        }
        return best;
    }

    private void show(Mask.Result result) {
        formatting = true;
        String text = result.getFormattedText().getString();
        field.setText(text);
        field.setSelection(Math.min(result.getFormattedText().getCaretPosition(), text.length()));
        formatting = false;
        if (valueListener != null) {
            valueListener.onTextChanged(result.isComplete(), result.getExtractedValue());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (formatting) return;
        deleting = before > 0 && count == 0;
        caretPosition = deleting ? start : start + count;
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        show(apply(s.toString(), caretPosition, autocomplete && !deleting));
        if (listener != null) listener.afterTextChanged(field.getText());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (autocomplete && hasFocus) {
            String text = field.getText() == null ? "" : field.getText().toString();
            show(apply(text, text.length(), true));
        }
    }
}
