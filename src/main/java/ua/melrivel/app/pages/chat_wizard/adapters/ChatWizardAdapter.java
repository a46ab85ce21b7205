/*
 * Feeds the wizard's chat messages to a RecyclerView, newest at index 0, picking one of four row
 * kinds per message: bot question, user answer, user answer with photo, or an animated progress
 * row. getItemViewType classifies each ChatMessage, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the message to its holder. The list given to setChatList is
 * kept by reference and changed in place by appendItem, showProgress and hideProgress, and each of
 * these calls notifyDataSetChanged, so every row rebinds.
 */
package ua.melrivel.app.pages.chat_wizard.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemChatProgressBinding;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.chat_wizard_holders.ChatBotHolder;
import ua.melrivel.app.pages.chat_wizard.chat_wizard_holders.ChatUserHolder;
import ua.melrivel.app.pages.chat_wizard.chat_wizard_holders.ChatUserWithPhotoHolder;

public class ChatWizardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final ChatWizardPage chatWizardPage;
    private List<ChatMessage> messages;
    /**
     * View-type codes from getItemViewType; any value not matched in onCreateViewHolder, CHAT_BOT
     * included, gets the bot-question layout.
     */
    private static final int USER = 1, CHAT_BOT = 2, PROGRESS = 3, USER_PHOTO = 4;

    public ChatWizardAdapter(Context context, ChatWizardPage chatWizardPage, View.OnClickListener onClickListener) {
        inflater = LayoutInflater.from(context);
        this.chatWizardPage = chatWizardPage;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // USER_PHOTO and USER inflate the same item_chat_answer layout and differ only in the
            // holder class that fills it.
            case USER_PHOTO:
                return new ChatUserWithPhotoHolder(inflater.inflate(R.layout.item_chat_answer, parent, false));
            case USER:
                return new ChatUserHolder(inflater.inflate(R.layout.item_chat_answer, parent, false));
            case PROGRESS:
                return new ChatProgressHolder(inflater.inflate(R.layout.item_chat_progress, parent, false));
        }
        return new ChatBotHolder(inflater.inflate(R.layout.item_chat_question, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns without binding when the holder's adapter position no longer matches the
        // requested one or the position is past the end of the list, so a bind that arrives after
        // a list change reads neither the wrong message nor a missing one.
        if (position != holder.getAdapterPosition()) return;
        if (getItemCount() <= position) return;
        if (holder instanceof ChatBotHolder) {
            ((ChatBotHolder) holder).fill(messages.get(position).getText());
        } else if (holder instanceof ChatUserHolder) {
            ((ChatUserHolder) holder).fill(messages.get(position).getText());
        } else if (holder instanceof ChatUserWithPhotoHolder) {
            // A photo answer with a non-empty image uses the fill overload that also gets the
            // page; with a null or empty image only the message is passed.
            if (!TextUtils.isEmpty(messages.get(position).getImage()))
                ((ChatUserWithPhotoHolder) holder).fill(chatWizardPage, messages.get(position));
            else
                ((ChatUserWithPhotoHolder) holder).fill(messages.get(position));
        } else
            ((ChatProgressHolder) holder).bind();
    }

    @Override
    public int getItemViewType(int position) {
        // Tests run in order, so the progress flag wins over ownership: an owned message marked as
        // progress still shows the progress row. Messages not owned become CHAT_BOT.
        if (messages.get(position).isProgress())
            return PROGRESS;
        else if (messages.get(position).isOwned()) {
            // An owned message becomes USER_PHOTO only when its cv wizard screen type equals
            // "Photo" exactly, case included, so "photo" yields USER; the isEmpty test guards
            // equals against a null type.
            if (messages.get(position).getCvWizard() != null
                && !TextUtils.isEmpty(messages.get(position).getCvWizard().getScreenType())
                && messages.get(position).getCvWizard().getScreenType().equals("Photo"))
                return USER_PHOTO;
            return USER;
        }
        return CHAT_BOT;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setChatList is
        // called.
        return messages != null ? messages.size() : 0;
    }

    public void setChatList(List<ChatMessage> messages) {
        // Keeps the caller's list itself, not a copy, so later appends and progress rows change
        // that same list.
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void appendItem(ChatMessage chatMessageModel) {
        if (chatMessageModel != null) {
            // A message the list already contains, by ChatMessage equality, is skipped; a null
            // message adds nothing, but the full refresh below still runs.
            if (!messages.contains(chatMessageModel)) {
                messages.add(0, chatMessageModel);
            }
        }
        notifyDataSetChanged();
    }

    public void showProgress() {
        ChatMessage chatMessageModel = new ChatMessage();
        chatMessageModel.setProgress(true);
        if (messages == null)
            messages = new ArrayList<>();
        // Adds a new progress row on every call, so two calls give two rows, while hideProgress
        // removes only one row per call.
        messages.add(0, chatMessageModel);
        notifyDataSetChanged();
    }

    public void hideProgress() {
        // CollectionUtils.isEmpty treats a null list as empty. The loop removes only the first
        // progress row it finds and stops at once, so the removal never shifts indexes under a
        // running loop.
        if (!CollectionUtils.isEmpty(messages)) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).isProgress()) {
                    messages.remove(i);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Row for a progress message; it shows no message data.
     */
    private class ChatProgressHolder extends RecyclerView.ViewHolder {

        private final ItemChatProgressBinding binding;

        public ChatProgressHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public void bind() {
            // Starts a Glide GIF load into the progress view on every bind, with
            // DiskCacheStrategy.ALL set for disk caching.
            Glide.with(itemView.getContext()).asGif()
                    .load(R.drawable.ic_chat_progress)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(binding.progress);
        }
    }
}
