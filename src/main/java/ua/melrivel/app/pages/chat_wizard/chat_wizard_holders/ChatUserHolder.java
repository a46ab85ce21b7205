/*
 * Draws one user answer in the chat wizard in a single text view. It either shows plain text in
 * the normal text color with no click action, or blue text whose click passes the message text to
 * the page's openUserPhotoInWeb.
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

public class ChatUserHolder extends RecyclerView.ViewHolder {

    private final TextView answer;

    public ChatUserHolder(View v) {
        super(v);
        answer = UiUtils.findView(v, R.id.answer_text);
    }

    public void fill(String text) {
        // Clears any listener left by the other overload, since holders are reused and a recycled
        // row would otherwise still react to taps.
        answer.setOnClickListener(null);
        answer.setText(text);
        answer.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text));
    }

    public void fill(final ChatWizardPage chatWizardPage, final ChatMessage chatMessage) {
        answer.setText(chatMessage.getText());
        // Visibility is forced on so a reused row shows the answer.
        answer.setVisibility(View.VISIBLE);
        answer.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue));

        // The handler captures this chatMessage, and each rebind replaces it.
        answer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                chatWizardPage.openUserPhotoInWeb(chatMessage.getText());
            }
        });
    }
}
