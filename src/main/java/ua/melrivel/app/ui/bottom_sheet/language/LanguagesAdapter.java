/*
 * Binds LanguageModel rows for LanguagePickerPage: each row shows the name with an optional flag
 * on its left, and a tap is reported back through onChoose. The page sets both the list and the
 * highlight text. Only setLanguages refreshes the view, so the highlight must be set before the
 * rows next bind.
 */
package ua.melrivel.app.ui.bottom_sheet.language;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemBottomSheetLanguageBinding;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class LanguagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    private final LanguagePickerPage languagePickerPage;

    /**
     * Null until setLanguages is first called; getItemCount returns 0 until then.
     */
    private List<LanguageModel> languages;

    private String highlightSymbols;

    public LanguagesAdapter(Context context, LanguagePickerPage languagePickerPage) {
        this.inflater = LayoutInflater.from(context);
        this.languagePickerPage = languagePickerPage;
    }

    public void setLanguages(List<LanguageModel> languages) {
        this.languages = languages;
        notifyDataSetChanged();
    }

    /**
     * Triggers no refresh by itself; it takes effect on the next bind, such as the one scheduled
     * by setLanguages.
     */
    public void setHighlightSymbols(String s) {
        this.highlightSymbols = s;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(inflater.inflate(R.layout.item_bottom_sheet_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so the list is non-null here.
        LanguageModel language = languages.get(position);
        LanguageHolder languageHolder = (LanguageHolder) holder;
        languageHolder.onBind(language);
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    private class LanguageHolder extends RecyclerView.ViewHolder {
        ItemBottomSheetLanguageBinding binding;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public void onBind(LanguageModel languageModel) {
            binding.languageName.setText(languageModel.getLanguageName());
            // Passing 0 removes the drawable, so a recycled row does not keep a flag from the
            // language it showed before.
            if (languageModel.getImage() > 0)
                binding.languageName.setCompoundDrawablesWithIntrinsicBounds(languageModel.getImage(), 0, 0, 0);
            else
                binding.languageName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            // The listener is replaced on every bind, so a recycled row reports the model it
            // currently shows.
            binding.languageName.setOnClickListener(new SingleClickListener() {
                @Override
                public void onClicked(View v) {
                    languagePickerPage.onChoose(languageModel);
                }
            });

            // Replaces the plain text set above with a version that highlights the query when
            // there is one.
            if (!TextUtils.isEmpty(highlightSymbols)) {
                UiUtils.setHighLightedText(binding.languageName, languageModel.getLanguageName(), highlightSymbols);
            } else {
                binding.languageName.setText(languageModel.getLanguageName());
            }

        }

    }
}
