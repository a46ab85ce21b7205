// Stand-in for pdfcreator (com.tejpratapsingh.pdfcreator), which the registry does not serve.
// The screen that builds a PDF from the views its subclass supplies: the header and footer are
// repeated on every A4 page, the body's views are laid out in order and go on to a new page when
// the current one is full. The pages are written to a real PDF file (see PDFUtil), shown as a
// preview with previous/next buttons, and the send button hands the file to onNextClicked.
// Its layout is the app's activity_pdfcreator, looked up by name as a library's own R would.
package com.tejpratapsingh.pdfcreator.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tejpratapsingh.pdfcreator.utils.PDFUtil;
import com.tejpratapsingh.pdfcreator.views.PDFBody;
import com.tejpratapsingh.pdfcreator.views.PDFFooterView;
import com.tejpratapsingh.pdfcreator.views.PDFHeaderView;
import com.tejpratapsingh.pdfcreator.views.basic.PDFView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PDFCreatorActivity extends AppCompatActivity {

    private final List<Bitmap> previews = new ArrayList<>();
    private int previewIndex;
    private File savedPDFFile;

    protected abstract PDFHeaderView getHeaderView(int pageIndex);

    protected abstract PDFBody getBodyViews();

    protected abstract PDFFooterView getFooterView(int pageIndex);

    protected abstract void onNextClicked(File savedPDFFile);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResources().getIdentifier("activity_pdfcreator", "layout", getPackageName()));
        View previous = find("buttonPreviousPage");
        View next = find("buttonNextPage");
        View send = find("buttonSendEmail");
        if (previous != null) previous.setOnClickListener(v -> showPreview(previewIndex - 1));
        if (next != null) next.setOnClickListener(v -> showPreview(previewIndex + 1));
        if (send != null) send.setOnClickListener(v -> onNextClicked(savedPDFFile));
    }

    private View find(String idName) {
        return findViewById(getResources().getIdentifier(idName, "id", getPackageName()));
    }

    private static int measure(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(PDFUtil.PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    private LinearLayout column() {
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    /** A page: header, the given body views, free space, footer; laid out to the A4 size. */
    private View page(int pageIndex, List<View> body) {
        LinearLayout page = column();
        page.setBackgroundColor(Color.WHITE);
        PDFHeaderView header = getHeaderView(pageIndex);
        if (header != null) page.addView(header.getView());
        for (View view : body) page.addView(view);
        page.addView(new View(this), new LinearLayout.LayoutParams(0, 0, 1f));
        PDFFooterView footer = getFooterView(pageIndex);
        if (footer != null) page.addView(footer.getView());
        page.measure(View.MeasureSpec.makeMeasureSpec(PDFUtil.PAGE_WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(PDFUtil.PAGE_HEIGHT, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, PDFUtil.PAGE_WIDTH, PDFUtil.PAGE_HEIGHT);
        return page;
    }

    protected void createPDF(String fileName, PDFUtil.PDFUtilListener listener) {
        PDFHeaderView firstHeader = getHeaderView(0);
        PDFFooterView firstFooter = getFooterView(0);
        int room = PDFUtil.PAGE_HEIGHT
                - (firstHeader == null ? 0 : measure(wrap(firstHeader.getView())))
                - (firstFooter == null ? 0 : measure(wrap(firstFooter.getView())));

        // The body's views are measured in one column, so their margins count, then shared out.
        LinearLayout all = column();
        PDFBody body = getBodyViews();
        if (body != null) {
            for (PDFView child : body.getChildViews()) all.addView(child.getView());
        }
        measure(all);
        List<List<View>> pages = new ArrayList<>();
        List<View> current = new ArrayList<>();
        int used = 0;
        while (all.getChildCount() > 0) {
            View view = all.getChildAt(0);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            int height = view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            all.removeViewAt(0);
            if (used + height > room && !current.isEmpty()) {
                pages.add(current);
                current = new ArrayList<>();
                used = 0;
            }
            current.add(view);
            used += height;
        }
        pages.add(current);

        List<View> pageViews = new ArrayList<>();
        previews.clear();
        for (int i = 0; i < pages.size(); i++) {
            View page = page(i, pages.get(i));
            pageViews.add(page);
            previews.add(PDFUtil.pageBitmap(page, 1));
        }
        File file = new File(getFilesDir(), fileName + ".pdf");
        PDFUtil.generatePDFFromViews(file, pageViews, new PDFUtil.PDFUtilListener() {
            @Override
            public void pdfGenerationSuccess(File savedPDFFile) {
                PDFCreatorActivity.this.savedPDFFile = savedPDFFile;
                View holder = find("textViewPdfGeneratingHolder");
                if (holder != null) holder.setVisibility(View.GONE);
                showPreview(0);
                if (listener != null) listener.pdfGenerationSuccess(savedPDFFile);
            }

            @Override
            public void pdfGenerationFailure(Exception exception) {
                if (listener != null) listener.pdfGenerationFailure(exception);
            }
        });
    }

    /** The header and footer are measured alone, each in a column of their own. */
    private LinearLayout wrap(View view) {
        LinearLayout column = column();
        column.addView(view);
        return column;
    }

    private void showPreview(int index) {
        if (index < 0 || index >= previews.size()) return;
        previewIndex = index;
        View image = find("imagePreviewPdf");
        if (image instanceof ImageView) ((ImageView) image).setImageBitmap(previews.get(index));
        View number = find("textViewPreviewPageNumber");
        if (number instanceof TextView) ((TextView) number).setText((index + 1) + " / " + previews.size());
    }
}
