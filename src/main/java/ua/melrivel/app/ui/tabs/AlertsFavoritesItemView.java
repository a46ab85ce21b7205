/*
 * A tab item that inflates a layout whose tvTabItem shows the label and carries the selected look.
 * It takes its label resource and starting selection from the cti_textId and cti_selected
 * attributes. Selection lives in its own flag, which isSelected returns in place of the View
 * state. A click on the inflated root selects the tab if needed, then performs a click on the
 * root's parent so a click listener set there runs.
 */
package ua.melrivel.app.ui.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemAlertsFavoritesTabViewTabBinding;
import ua.melrivel.app.utils.SingleClickListener;

public class AlertsFavoritesItemView extends FrameLayout {
    private ItemAlertsFavoritesTabViewTabBinding layout;
    private boolean selected;
    private Context context;

    public AlertsFavoritesItemView(@NonNull Context context) {
        super(context);
        init(context, null);
    }
    public AlertsFavoritesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AlertsFavoritesItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        layout = ItemAlertsFavoritesTabViewTabBinding.inflate(LayoutInflater.from(context), this, true);

        int textId;

        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.TabItemView);
        try {
            // A value of 0 means no cti_textId was given, and the label is left as inflated.
            textId = styledAttrs.getResourceId(R.styleable.TabItemView_cti_textId, 0);
            selected = styledAttrs.getBoolean(R.styleable.TabItemView_cti_selected, false);
        } finally {
            styledAttrs.recycle();
        }

        if (textId != 0)
            setTabText(textId);
        if (selected)
            setSelected();
        layout.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Selection happens before the click is forwarded, so a parent listener already
                // sees this tab as selected.
                if (!isSelected())
                    setSelected();
                ((View)v.getParent()).performClick();
            }
        });
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Only tvTabItem's selected state changes; the selected state of this FrameLayout as a View is
     * left as it was.
     */
    public void setSelected() {
        layout.tvTabItem.setSelected(true);
        selected = true;
    }

    public void setUnselected() {
        layout.tvTabItem.setSelected(false);
        selected = false;
    }


    public void setTabText(String text) {
        layout.tvTabItem.setText(text);
    }

    public void setTabText(int textId) {
        // Resolves the string through the context saved in init.
        setTabText(context.getString(textId));
    }
}
