// Stand-in for MaterialEditText's autocomplete field (com.rengwuxian.materialedittext): the
// served 2.1.4 is built on the old support library and cannot load beside AndroidX. An
// AppCompatAutoCompleteTextView with the helper-text colour that the app's subclass reads.
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class MaterialAutoCompleteTextView extends AppCompatAutoCompleteTextView {


    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // No helper text colour is set through this stand-in: -1 stands for "none".
    public int getHelperTextColor() {
        return -1;
    }
}
