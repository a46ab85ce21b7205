/*
 * Builder takes the canvas, RecyclerView, holder, horizontal offset and action state, then lets
 * the caller set each side's colour, icon, label and text colour; create() returns that same
 * instance, and decorate() paints. The sign of dX picks the side: a positive dX means the row
 * moved right, and the uncovered left strip gets the right-swipe settings, while a negative dX
 * does the reverse. Icon and label are clipped to the strip, so they come into view gradually as
 * the row slides away.
 */
package ua.melrivel.app.pages.search.search_page;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws what lies under a row being swiped: the side's background colour over the uncovered
 * strip, then its icon and label near the edge the row left. Right and left swipes each have
 * their own colour, icon, label and text colour. Nothing is drawn unless the row is swiped.
 */
public class RecyclerViewSwipeDecorator {

    private final Canvas canvas;
    private final RecyclerView recyclerView;
    private final RecyclerView.ViewHolder viewHolder;
    /**
     * This is the row's horizontal offset in pixels: its sign chooses the side and its size sets
     * the strip width.
     */
    private final float dX;
    /**
     * decorate draws only when this is ACTION_STATE_SWIPE, so a drag paints nothing.
     */
    private final int actionState;

    /**
     * An unset colour stays 0, which as an ARGB int is fully transparent, so a side with no colour
     * paints no visible background.
     */
    private int swipeLeftBackgroundColor;
    /**
     * An icon id of 0 is treated by decorate as no icon.
     */
    private int swipeLeftActionIconId;
    private String swipeLeftLabel;
    private int leftTextColor = Color.WHITE;
    private int swipeRightBackgroundColor;
    private int swipeRightActionIconId;
    private String swipeRightLabel;
    private int rightTextColor = Color.WHITE;

    /**
     * The constructor is private, so instances come only from Builder.
     */
    private RecyclerViewSwipeDecorator(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       float dX, int actionState) {
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
    }

    public void decorate() {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0) return;
        View itemView = viewHolder.itemView;
        int margin = dp(16);
        boolean toRight = dX > 0;

        // With the row spanning 0..1080, dX = 300 gives a strip of 0..300 and dX = -300 gives
        // 780..1080. The (int) cast drops the fraction of a pixel.
        Rect strip = toRight
                ? new Rect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom())
                : new Rect(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        ColorDrawable background = new ColorDrawable(toRight ? swipeRightBackgroundColor : swipeLeftBackgroundColor);
        background.setBounds(strip);
        background.draw(canvas);

        // save, clipRect and restore must stay paired. restore removes the clip so later drawing
        // on the shared canvas is not confined to the strip.
        canvas.save();
        canvas.clipRect(strip);
        int iconId = toRight ? swipeRightActionIconId : swipeLeftActionIconId;
        // Drawing starts one margin (16dp) in from the edge the row has left.
        int x = toRight ? itemView.getLeft() + margin : itemView.getRight() - margin;
        int centerY = itemView.getTop() + itemView.getHeight() / 2;
        if (iconId != 0) {
            Drawable icon = ContextCompat.getDrawable(recyclerView.getContext(), iconId);
            if (icon != null) {
                int width = icon.getIntrinsicWidth();
                int height = icon.getIntrinsicHeight();
                // On a right swipe the icon's left edge sits at x, and on a left swipe its right
                // edge does. The icon is centred vertically on centerY.
                int left = toRight ? x : x - width;
                icon.setBounds(left, centerY - height / 2, left + width, centerY - height / 2 + height);
                icon.draw(canvas);
                // x then steps past the icon plus half a margin. At density 1 with a 24px icon on
                // a right swipe, x goes 16 → 16 + 24 + 8 = 48.
                x = toRight ? x + width + margin / 2 : x - width - margin / 2;
            }
        }
        String label = toRight ? swipeRightLabel : swipeLeftLabel;
        // A null or empty label draws no text.
        if (label != null && !label.isEmpty()) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(toRight ? rightTextColor : leftTextColor);
            // A size of 14sp is converted through the display metrics, so it follows the user's
            // font scale.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                    recyclerView.getResources().getDisplayMetrics()));
            // LEFT alignment makes text start at x, and RIGHT makes it end at x, so the label
            // always extends away from the icon into the row's old place.
            paint.setTextAlign(toRight ? Paint.Align.LEFT : Paint.Align.RIGHT);
            // ascent is negative and descent positive, so subtracting their mean centres the
            // glyphs. With ascent -13 and descent 3, the baseline is centerY + 5.
            float baseline = centerY - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(label, x, baseline, paint);
        }
        canvas.restore();
    }

    /**
     * The pixel value is truncated: 16dp at density 2.75 gives 44px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                recyclerView.getResources().getDisplayMetrics());
    }

    public static class Builder {
        private final RecyclerViewSwipeDecorator decorator;

        /**
         * The parameters match ItemTouchHelper.Callback.onChildDraw, so a caller can forward that
         * method's arguments unchanged.
         */
        public Builder(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
            decorator = new RecyclerViewSwipeDecorator(canvas, recyclerView, viewHolder, dX, actionState);
        }

        /**
         * Each add method sets one field and returns the builder for chaining. A repeated call
         * overwrites the earlier value.
         */
        public Builder addSwipeLeftBackgroundColor(int color) {
            decorator.swipeLeftBackgroundColor = color;
            return this;
        }

        public Builder addSwipeLeftActionIcon(int drawableId) {
            decorator.swipeLeftActionIconId = drawableId;
            return this;
        }

        public Builder addSwipeLeftLabel(String label) {
            decorator.swipeLeftLabel = label;
            return this;
        }

        public Builder addLeftTextColor(int color) {
            decorator.leftTextColor = color;
            return this;
        }

        public Builder addSwipeRightBackgroundColor(int color) {
            decorator.swipeRightBackgroundColor = color;
            return this;
        }

        public Builder addSwipeRightActionIcon(int drawableId) {
            decorator.swipeRightActionIconId = drawableId;
            return this;
        }

        public Builder addSwipeRightLabel(String label) {
            decorator.swipeRightLabel = label;
            return this;
        }

        public Builder addRightTextColor(int color) {
            decorator.rightTextColor = color;
            return this;
        }

        /**
         * This returns the same decorator every time, not a copy, so setters called after create
         * still change it.
         */
        public RecyclerViewSwipeDecorator create() {
            return decorator;
        }
    }
}
