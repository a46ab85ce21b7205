/*
 * Backs a RecyclerView row whose title text view is found by id and set either at construction or
 * later through setTitle. The first two constructors use the title id; the third fills a card
 * layout with title, city and avatar, and hides the whole row instead when any of the three values
 * is empty.
 */
package ua.melrivel.app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import ua.melrivel.app.R;
import ua.melrivel.app.utils.UiUtils;

public class SimpleTitleHolder extends RecyclerView.ViewHolder {
    private TextView title;

    public SimpleTitleHolder(View itemView) {
        super(itemView);
        title = (TextView) UiUtils.findView(itemView, R.id.title);
    }

    public SimpleTitleHolder(View itemView, CharSequence value) {
        super(itemView);
        title = (TextView) UiUtils.findView(itemView, R.id.title);
        title.setText(value);
    }

    /**
     * All three CharSequence arguments must be non-null, because their lengths are read first.
     * When the row is hidden, title is never assigned, so setTitle must not be called on such a
     * holder.
     */
    SimpleTitleHolder(Context context, View view, CharSequence cvTitle, CharSequence location, CharSequence avatar){
        super(view);

        if(cvTitle.length() > 0 && location.length() > 0 &&  avatar.length() > 0 ) {
            title = (TextView) UiUtils.findView(view, R.id.cv_title);
            title.setText(cvTitle);

            TextView city = (TextView) UiUtils.findView(view, R.id.cv_city);
            // checks the given location
            if(location.length() != 0) {
                city.setText(location);
            } else {
                city.setVisibility(View.GONE);
            }

            ImageView avatarImage = (ImageView) UiUtils.findView(view, R.id.avatar);
            // Past the outer check the avatar is never empty, so the profile drawable is used only
            // when context is null.
            if (avatar.length() > 0 && context != null) {
                // Glide treats the avatar text as its load model and fills the image view
                // asynchronously.
                Glide.with(context).load(avatar).into(avatarImage);
            }
            else avatarImage.setImageResource(R.drawable.ic_profile);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Works only on a holder whose constructor assigned title.
     */
    public void setTitle(CharSequence value){
        title.setText(value);
    }

}
