/*
 * Shows an icon and a title in one horizontal row by inflating view_menu_item into itself. It then
 * fills the two child views from the mi_icon and mi_title XML attributes. init must run before
 * loadAttrs, because loadAttrs writes into the views that init looks up.
 */
package ua.melrivel.app.ui.composite;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.melrivel.app.R;
import ua.melrivel.app.utils.UiUtils;

public class MenuItemView extends LinearLayout {

    private ImageView iv;
    private TextView tv;

    public MenuItemView(Context context) {
        super(context);
        init(context);
    }

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        loadAttrs(context, attrs);
    }

    public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        loadAttrs(context, attrs);
    }

    private void init(Context context){
        // Attaches the layout's children directly to this view, which is why findView can search
        // this for them.
        inflate(context, R.layout.view_menu_item, this);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        iv = (ImageView) UiUtils.findView(this, R.id.icon);
        tv = (TextView) UiUtils.findView(this, R.id.title);
    }

    private void loadAttrs(Context context, AttributeSet attrs){
        // A null attribute set leaves the layout's own icon and title.
        if (null == attrs) return;

        TypedArray tar = context.obtainStyledAttributes(attrs, R.styleable.MenuItemView);
        try {
            Drawable d = tar.getDrawable(R.styleable.MenuItemView_mi_icon);
            // An unset attribute yields null, which clears the icon.
            iv.setImageDrawable(d);

            String title = tar.getString(R.styleable.MenuItemView_mi_title);
            tv.setText(title);
        } finally {
            // Recycled in finally, so the array is returned even if reading an attribute throws.
            tar.recycle();
        }
    }
}
