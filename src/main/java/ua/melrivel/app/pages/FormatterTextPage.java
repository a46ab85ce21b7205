/*
 * Full-screen rich-text editor page that returns the edited HTML to its caller. onViewCreated
 * reads the optional "title", "hint" and "content" arguments, configures the editor and wires the
 * formatting buttons. A debounced stream stores non-empty text changes, and the done button reads
 * the editor's HTML, puts it under "html_text" and closes through the router with RESULT_OK. If
 * nothing was stored, the result falls back to the hint.
 */
package ua.melrivel.app.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageFormatterTextBinding;
import ua.melrivel.app.utils.FromHtml;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class FormatterTextPage extends Base {
    /**
     * From the "hint" argument; shown as the placeholder and returned when no text was stored.
     */
    private String hintText;
    /**
     * Initial HTML from the "content" argument; when empty, the hint placeholder is shown instead.
     */
    private String content;
    /**
     * Latest editor text; null until a change arrives or done is pressed.
     */
    private String richEditorText;
    /**
     * Set in onCreateView and used by every listener in onViewCreated.
     */
    private PageFormatterTextBinding binding;
    /**
     * Each of these flags flips on every click of its button and only selects the icon; the
     * editor's own formatting state is never read.
     */
    private boolean boldButtonPressed;
    private boolean numericListButtonPressed;
    private boolean bulletListButtonPressed;
    private boolean makeTitleButtonPressed;
    /**
     * Deeplink of this page.
     */
    public static final String LINK = "formatter_text";


    public FormatterTextPage() {
        // onCreateView below inflates the layout directly without calling super, so Base's
        // "is_tab" handling and its title setup are skipped here.
        layout_2 = R.layout.page_formatter_text;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_formatter_text, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the page is attached; the icon is set before the arguments are read.
        callbacks.getTitler().setIcon(R.drawable.clear_white);
        // Each argument is applied only when its key is present.
        if(getArguments() != null){
            if(getArguments().containsKey("title")) callbacks.getTitler().setTitle(getArguments().getString("title"));
            if(getArguments().containsKey("hint")) hintText = getArguments().getString("hint");
            if(getArguments().containsKey("content")) content = getArguments().getString("content");
        }
        binding.richEditor.setEditorHeight(100);
        binding.richEditor.setEditorFontSize(16);
        binding.richEditor.setTextColor(getResources().getColor(R.color.text));
        if(TextUtils.isEmpty(content)){
            if(hintText != null && !hintText.isEmpty()){
                // The hint may contain HTML; toString keeps only its plain text for the
                // placeholder.
                binding.richEditor.setPlaceholder(FromHtml.setText(hintText).toString());
            }
        }else{
            binding.richEditor.setHtml(content);
        }
        // The top container stays disabled until the first touch on the editor. The touch listener
        // returns false, so the editor still receives that touch.
        UiUtils.disableView(true, binding.topContainer);
        binding.richEditor.setOnTouchListener((v, event) -> {
            UiUtils.disableView(false, binding.topContainer);
            return false;
        });
        // Resizes the window so the soft keyboard does not cover the editor.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Changes are debounced by 300 ms and repeats are skipped, and empty text is not stored
        // here; done reads the editor's HTML itself, so the result never lags the editor.
        Observable.<String>create(subscriber -> {
            // Each editor change is pushed into the stream.
            binding.richEditor.setOnTextChangeListener(subscriber::onNext);
        })
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .filter(s -> !s.isEmpty())
                .subscribe(text -> {
                    setRichEditorText(text);
                });

        // Posted so the measurement happens after the editor has been laid out.
        binding.richEditor.post(() -> {
            // Rendered height is content height times scale; for example, 200 at scale 2 gives 400
            // pixels. If that reaches the current scroll offset, the editor scrolls down one full
            // view height.
            float editorHeight = binding.richEditor.getContentHeight() * binding.richEditor.getScale();
            if(editorHeight >= binding.richEditor.getScrollY()) binding.richEditor.scrollBy(0, binding.richEditor.getHeight());
        });

        binding.boldButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                // The editor style is applied first, then the icon is swapped to match the new
                // flag.
                binding.richEditor.setBold();
                if (!boldButtonPressed) {
                    boldButtonPressed = true;
                    setImageViewResource(binding.boldButton, R.drawable.ic_formatter_bold_active);
                } else {
                    boldButtonPressed = false;
                    setImageViewResource(binding.boldButton, R.drawable.ic_formatter_bold);
                }
            }
        });
        binding.numericList.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                binding.richEditor.setNumbers();
                if (!numericListButtonPressed) {
                    numericListButtonPressed = true;
                    setImageViewResource(binding.numericList, R.drawable.ic_formatter_numeric_list_active);
                } else {
                    numericListButtonPressed = false;
                    setImageViewResource(binding.numericList, R.drawable.ic_formatter_numeric_list);
                }
            }
        });
        binding.bulletList.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                binding.richEditor.setBullets();
                if (!bulletListButtonPressed) {
                    bulletListButtonPressed = true;
                    setImageViewResource(binding.bulletList, R.drawable.ic_formatter_bullet_list_active);
                } else {
                    bulletListButtonPressed = false;
                    setImageViewResource(binding.bulletList, R.drawable.ic_formatter_bullet_list);
                }
            }
        });
        binding.makeTitle.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Applies heading level 2, with the same icon toggle as the other buttons.
                binding.richEditor.setHeading(2);
                if (!makeTitleButtonPressed) {
                    makeTitleButtonPressed = true;
                    setImageViewResource(binding.makeTitle, R.drawable.ic_formatter_title_active);
                } else {
                    makeTitleButtonPressed = false;
                    setImageViewResource(binding.makeTitle, R.drawable.ic_formatter_title);
                }
            }
        });
        binding.done.setOnClickListener(v -> {
            // Finishes editing before the HTML is read, so the read reflects the final state.
            Utils.finishEdit(binding.richEditor);
            // Overwrites the debounced value, so changes made in the last 300 ms are not lost.
            setRichEditorText(binding.richEditor.getHtml());
            Intent intent = new Intent();
            intent.putExtra("html_text", getRichEditorText());
            // Hands the HTML back to the opener under "html_text".
            callbacks.getRouter().closeWithResult(AppCompatActivity.RESULT_OK, intent);
        });
    }

    public static void setImageViewResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public String getRichEditorText() {
        // With no stored text the hint is returned instead, so the result is the hint rather than
        // null when there is a hint.
        if (richEditorText == null) {
            richEditorText = hintText;
        }
        return richEditorText;
    }

    public void setRichEditorText(String richEditorText) {
        this.richEditorText = richEditorText;
    }

    @Override
    public String deeplink() {
        return LINK;
    }

    @Override
    protected String getTitle() {
        // The title comes from the "title" argument in onViewCreated, not from here.
        return null;
    }
}
