/*
 * Supplies ViewPager pages, one per image URL in the given list, and loads each image with Glide.
 * The inflated page view is itself the key that instantiateItem returns. That is why
 * isViewFromObject compares by identity and why destroyItem casts the key back to a View to remove
 * it.
 */
package ua.melrivel.app.pages.search.vacancy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import ua.melrivel.app.R;

public class ProfileImageAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> images;

    public ProfileImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with a null parent means the page must be added to the container by hand
        // below, and the layout root's own layout params are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_profile_image, null);
        ImageView imageView = view.findViewById(R.id.image);

        // DiskCacheStrategy.ALL keeps both the downloaded source and the center-cropped result on
        // disk, so paging back to an image reuses them.
        Glide.with(view.getContext())
                .load(images.get(position))
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop())
                .into(imageView);

        // PagerAdapter does not attach pages itself, and destroyItem later removes this same view.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
