/*
 * Lists device images in a RecyclerView behind a leading add-photo tile. Position 0 is the tile,
 * whose click calls photoGalleryPage.makePhoto. Each later position shows the path at position
 * minus one, loaded with Glide from a file URI, and tapping an image passes that URI to
 * photoGalleryPage.openCropScreen. setListOfAllImages replaces the list and redraws every row.
 */
package ua.melrivel.app.pages.account.photo_gallery.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.account.photo_gallery.ui.PhotoGalleryPage;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class PhotoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for position 0; other positions get the default type from super, which is 0.
     */
    public static final int HEADER_ITEM = 1;
    private final PhotoGalleryPage photoGalleryPage;

    /**
     * Absolute image paths; null until setListOfAllImages is called.
     */
    private List<String> listOfAllImages;

    public PhotoGalleryAdapter(PhotoGalleryPage photoGalleryPage) {
        this.photoGalleryPage = photoGalleryPage;
    }

    @Override
    public int getItemCount() {
        // With no list yet the adapter is empty, tile included; otherwise the tile adds one, so 3
        // paths give 4 items.
        if (listOfAllImages == null) return  0;

        return listOfAllImages.size() + 1;
    }

    public void setListOfAllImages(List<String> listOfAllImages) {
        this.listOfAllImages = listOfAllImages;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_photo, parent, false);

            return new AddPhotoHolder(view);
        } else {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image, parent, false);

            return new PhotoHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips binding when the holder's current adapter position differs from the requested one.
        if (position != holder.getAdapterPosition()) return;

        if (getItemCount() + 1 <= position) return;

        // Image holders read listOfAllImages at position - 1, so position 2 shows the second path
        // (index 1).
        if (holder instanceof PhotoHolder) {
            ((PhotoHolder) holder).fillAlbum(listOfAllImages.get(position - 1));
        } else {
            ((AddPhotoHolder) holder).onBind();
        }
    }

    private class PhotoHolder extends RecyclerView.ViewHolder {
        private final ImageView itemImageView;

        PhotoHolder(View itemView) {
            super(itemView);
            itemImageView = itemView.findViewById(R.id.item_album_IV);
        }

        void fillAlbum(String absolutePathOfImage) {
            if (itemView.getContext() != null) {
                Glide.with(itemView.getContext())
                        .load(getUriFromMediaStore(absolutePathOfImage))
                        .apply(new RequestOptions()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(itemImageView);
            }

            // The listener is set again on every bind, so a recycled holder opens the path it now
            // shows.
            itemImageView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    photoGalleryPage.openCropScreen(getOnClickUri(absolutePathOfImage));
                }
            });

        }
    }

    private class AddPhotoHolder extends RecyclerView.ViewHolder {

        private final View makePhotoContainer;

        public AddPhotoHolder(View view) {
            super(view);

            makePhotoContainer = UiUtils.findView(view, R.id.makePhotoContainer);
        }

        private void onBind() {
            // The tile's click handler is set on each bind, not when the holder is created.
            makePhotoContainer.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View view) {
                    photoGalleryPage.makePhoto();
                }
            });
        }
    }

    private Uri getUriFromMediaStore(String absolutePathOfImage) {
        return Uri.parse("file://" + absolutePathOfImage);
    }

    public Uri getOnClickUri(String absolutePathOfImage) {
        return Uri.parse("file://" + absolutePathOfImage);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM;
        }

        return super.getItemViewType(position);
    }

}
