/*
 * Draws a user answer that comes with a photo in the chat wizard. The clickable form colors the
 * text blue, and its tap sends the message's image value, not its text, to the page's
 * openUserPhotoInWeb. The plain form shows the text in the normal color with no action.
 */
package ua.melrivel.app.pages.chat_wizard.chat_wizard_holders;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class ChatUserWithPhotoHolder extends RecyclerView.ViewHolder {

    private final TextView answer;

    public ChatUserWithPhotoHolder(View v) {
        super(v);
        answer = UiUtils.findView(v, R.id.answer_text);
    }

    public void fill(final ChatWizardPage chatWizardPage, final ChatMessage chatMessage) {
        answer.setText(chatMessage.getText());
        // Visibility is set explicitly so a reused row shows its answer whatever state it was left
        // in.
        answer.setVisibility(View.VISIBLE);
        answer.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue));

        // The listener captures this chatMessage, so a rebind replaces it, and the single-argument
        // overload removes it.
        answer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                // The image value is passed here, unlike the plain holder, which opens the message
                // text.
                chatWizardPage.openUserPhotoInWeb(chatMessage.getImage());
            }
        });
    }

    /**
     * Any earlier click handler is cleared here, so a recycled row does not open a photo.
     */
    public void fill(final ChatMessage chatMessage) {
        answer.setOnClickListener(null);
        answer.setText(chatMessage.getText());
        answer.setVisibility(View.VISIBLE);
        answer.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text));
    }
}
