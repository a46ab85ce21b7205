/*
 * Shows a list of social network contacts as rows, each the network's name with its icon on the
 * left, and hands the tapped contact back to the owning bottom sheet. setContacts supplies the
 * list and redraws every row, and until it is called the adapter reports no items. Each holder
 * binds one SocialNetwork, and its click listener calls the sheet's setContact with that item.
 */
package ua.melrivel.app.ui.bottom_sheet.cv_contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemCvContactBinding;
import ua.melrivel.app.pages.cv.model.SocialNetwork;
import ua.melrivel.app.utils.SingleClickListener;

public class CvContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until setContacts is called, and getItemCount counts null as an empty list.
     */
    private List<SocialNetwork> contacts;

    private final LayoutInflater inflater;
    private final CvContactBottomSheet cvContactBottomSheet;

    public CvContactAdapter(Context context, CvContactBottomSheet cvContactBottomSheet) {
        inflater = LayoutInflater.from(context);
        this.cvContactBottomSheet = cvContactBottomSheet;
    }

    public void setContacts(List<SocialNetwork> contacts) {
        this.contacts = contacts;
        // The whole list is replaced rather than single items changed, so every row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ContactHolder(inflater.inflate(R.layout.item_cv_contact, parent, false));    }

    /**
     * Only ContactHolder is ever created, so this cast always holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContactHolder) holder).onBind(contacts.get(position));
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }


    private class ContactHolder extends RecyclerView.ViewHolder {

        ItemCvContactBinding binding;

        public ContactHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(SocialNetwork contact) {
            binding.contact.setText(contact.getName());
            // Puts the icon resource to the left of the text, and the zeros leave the top, right
            // and bottom without a drawable.
            binding.contact.setCompoundDrawablesWithIntrinsicBounds(contact.getSrcImg(), 0, 0, 0);
            // The listener is set again on each bind, so a recycled row reports the contact it now
            // shows.
            binding.contact.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    cvContactBottomSheet.setContact(contact);
                }
            });
        }

    }
}
