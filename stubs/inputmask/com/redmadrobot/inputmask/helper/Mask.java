// Stand-in for the input-mask library (com.redmadrobot.inputmask), which the registry does not
// serve. A format such as "+38 ([000]) [000]-[00]-[00]" is read as: characters inside square
// brackets are value slots ('0' a required digit, '9' an optional digit, 'A'/'a' a required or
// optional letter, '_'/'-' a required or optional letter or digit); every other character is
// literal text that the mask writes itself.
package com.redmadrobot.inputmask.helper;

import com.redmadrobot.inputmask.model.CaretString;

import java.util.ArrayList;
import java.util.List;

public class Mask {

    private final List<Character> slots = new ArrayList<>();
    private final List<Boolean> isValueSlot = new ArrayList<>();

    public Mask(String format) {
        boolean inBrackets = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inBrackets = true;
            } else if (c == ']') {
                inBrackets = false;
            } else {
                slots.add(c);
                isValueSlot.add(inBrackets);
            }
        }
    }

    /**
     * Formats the text through the mask. Input characters that match a literal are kept in place,
     * characters that fit no slot are dropped. With autocomplete and the caret at the end, the
     * literals that follow the last typed character are written too.
     */
    public Result apply(CaretString text, boolean autocomplete) {
        String input = text.getString();
        boolean caretAtEnd = text.getCaretPosition() >= input.length();
        StringBuilder formatted = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int caret = -1;
        int i = 0;
        int slot = 0;
        for (; slot < slots.size(); slot++) {
            char s = slots.get(slot);
            if (!isValueSlot.get(slot)) {
                if (i < input.length()) {
                    if (input.charAt(i) == s) {
                        i++;
                    }
                } else if (!(autocomplete && caretAtEnd)) {
                    break;
                }
                formatted.append(s);
            } else {
                while (i < input.length() && !accepts(s, input.charAt(i))) {
                    i++;
                }
                if (i >= input.length()) {
                    break;
                }
                formatted.append(input.charAt(i));
                extracted.append(input.charAt(i));
                i++;
            }
            if (caret < 0 && i >= text.getCaretPosition() && !caretAtEnd) {
                caret = formatted.length();
            }
        }
        boolean complete = true;
        for (int k = slot; k < slots.size(); k++) {
            if (isValueSlot.get(k) && (slots.get(k) == '0' || slots.get(k) == 'A' || slots.get(k) == '_')) {
                complete = false;
            }
        }
        if (caret < 0) {
            caret = formatted.length();
        }
        return new Result(new CaretString(formatted.toString(), caret), extracted.toString(), complete);
    }

    private static boolean accepts(char slot, char c) {
        switch (slot) {
            case '0':
            case '9':
                return Character.isDigit(c);
            case 'A':
            case 'a':
                return Character.isLetter(c);
            default:
                return Character.isLetterOrDigit(c);
        }
    }

    public static class Result {
        private final CaretString formattedText;
        private final String extractedValue;
        private final boolean complete;

        Result(CaretString formattedText, String extractedValue, boolean complete) {
            this.formattedText = formattedText;
            this.extractedValue = extractedValue;
            this.complete = complete;
        }

        public CaretString getFormattedText() {
            return formattedText;
        }

        public String getExtractedValue() {
            return extractedValue;
        }

        public boolean isComplete() {
            return complete;
        }
    }
}
