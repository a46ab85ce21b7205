/*
 * Adds spacing around list items: every item gets space on the right and bottom. The item at
 * layout position 0 gets top space and no left space, and every other item gets left space and no
 * top space. With 8 px, item 0 gets left 0, top 8, right 8 and bottom 8, while item 3 gets 8, 0, 8
 * and 8.
 */
package ua.melrivel.app.pages.account.photo_gallery.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewItemDecorator extends RecyclerView.ItemDecoration {
    private final int spaceInPixels;

    public RecyclerViewItemDecorator(int spaceInPixels) {
        super();
        this.spaceInPixels = spaceInPixels;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spaceInPixels;
        outRect.right = spaceInPixels;
        outRect.bottom = spaceInPixels;

        if(parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 0;
            outRect.top = spaceInPixels;
        } else {
            outRect.top = 0;
        }
    }
}
