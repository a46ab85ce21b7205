// Stand-in for pdfcreator (com.tejpratapsingh.pdfcreator), which the registry does not serve:
// writes laid-out page views into a real PDF file and tells the listener how it went.
// Each A4 page is drawn on a Canvas at twice the PDF resolution and stored as a Flate-compressed
// RGB image, written out with java.util.zip and plain PDF syntax. android.graphics.pdf.PdfDocument
// is not used: it needs the platform's native PDF backend, which the Robolectric host lacks.
package com.tejpratapsingh.pdfcreator.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

public final class PDFUtil {

    /** A4 in PDF points. */
    public static final int PAGE_WIDTH = 595;
    public static final int PAGE_HEIGHT = 842;
    private static final int SCALE = 2;

    private PDFUtil() {
    }

    public interface PDFUtilListener {
        void pdfGenerationSuccess(File savedPDFFile);

        void pdfGenerationFailure(Exception exception);
    }

    /** Draws the page, already laid out to the page size, into a bitmap. */
    public static Bitmap pageBitmap(View page, int scale) {
        Bitmap bitmap = Bitmap.createBitmap(PAGE_WIDTH * scale, PAGE_HEIGHT * scale, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.scale(scale, scale);
        page.draw(canvas);
        return bitmap;
    }

    /** Each view must already be measured and laid out to the page size. */
    public static void generatePDFFromViews(File file, List<View> pages, PDFUtilListener listener) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdf(pages));
        } catch (Exception e) {
            if (listener != null) listener.pdfGenerationFailure(e);
            return;
        }
        if (listener != null) listener.pdfGenerationSuccess(file);
    }

    private static byte[] pdf(List<View> pages) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            int page = 3 + 3 * i;
            // Each page reaches the file as one 1190 by 1684 pixel picture (595 and 842 times
            // SCALE 2), so its text cannot be selected or searched in the PDF, unlike pages drawn
            // through PdfDocument, which keep text as text.
            Bitmap bitmap = pageBitmap(pages.get(i), SCALE);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(image)) {
                byte[] row = new byte[width * 3];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        int p = pixels[y * width + x];
                        row[3 * x] = (byte) (p >> 16);
                        row[3 * x + 1] = (byte) (p >> 8);
                        row[3 * x + 2] = (byte) p;
                    }
                    deflater.write(row);
                }
            }
            byte[] content = ("q " + PAGE_WIDTH + " 0 0 " + PAGE_HEIGHT + " 0 0 cm /Page Do Q")
                    .getBytes(StandardCharsets.US_ASCII);
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 "
                    + PAGE_WIDTH + " " + PAGE_HEIGHT
                    + "] /Resources << /XObject << /Page " + (page + 2) + " 0 R >> >> /Contents "
                    + (page + 1) + " 0 R >>", null);
            object(pdf, offsets, "<< /Length " + content.length + " >>", content);
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length "
                    + image.size() + " >>", image.toByteArray());
        }
        int xref = pdf.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1)
                + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        table.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        return pdf.toByteArray();
    }

    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dictionary,
                               byte[] stream) throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + dictionary + "\n");
        if (stream != null) {
            write(pdf, "stream\n");
            pdf.write(stream);
            write(pdf, "\nendstream\n");
        }
        write(pdf, "endobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        pdf.write(text.getBytes(StandardCharsets.US_ASCII));
    }
}
