/*
 * A selectable tab cell: it inflates the ItemTabBinding layout, applies an optional label and
 * initial selection from the TabItemView styleable, and keeps selection in its own flag mirrored
 * on the inner text view. Its root click handler selects the cell when it isn't selected yet and
 * then clicks this view, so a container's listener on this view sees the new selection.
 */
package ua.melrivel.app.ui.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemTabBinding;
import ua.melrivel.app.utils.SingleClickListener;

public class TabItemView extends FrameLayout {

    private ItemTabBinding layout;

    /**
     * Source of isSelected; setSelected and setUnselected update it together with the inner text
     * view, and View's own selected state is left alone.
     */
    private boolean selected;

    private Context context;

    public TabItemView(Context context) {
        super(context);
        init(context, null);
    }

    public TabItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attributeSet) {
        this.context = context;
        layout = ItemTabBinding.inflate(LayoutInflater.from(context), this, true);

        // With a null attributeSet or missing attributes, the defaults 0 and false apply, so no
        // text is set and the cell starts unselected.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.TabItemView);
        int textId = 0;
        try {
            textId = array.getResourceId(R.styleable.TabItemView_cti_textId, 0);
            selected = array.getBoolean(R.styleable.TabItemView_cti_selected, false);
        } finally {
            array.recycle();
        }

        if (textId != 0) {
            setTabText(textId);
        }
        if (selected) {
            setSelected();
        }
        layout.getRoot().setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The root was attached to this view by the binding, so the root's parent is this
                // view and performClick reaches the listener set on it.
                if (!isSelected()) {
                    setSelected();
                }
                ((View) view.getParent()).performClick();
            }
        });
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Takes no argument, unlike View.setSelected(boolean), and is not called by the framework.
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

    /**
     * Resolves the string through the context saved in init, which must run first; every
     * constructor calls it.
     */
    public void setTabText(int textId) {
        setTabText(context.getString(textId));
    }
}
