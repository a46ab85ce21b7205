/*
 * Shows the attached CV files as a list with one trailing "add file" cell, and keeps at most one
 * file marked as selected. addItem appends the first file and replaces the last one on later
 * calls. It then refreshes the list and asks the page to click the newest position. Each warning
 * method clears all three warning flags and sets one. The add cell reads these flags when bound to
 * pick its border and message. Tapping the add cell asks the page to open a folder and records the
 * cell's position, which the size and empty warnings later refresh.
 */
package ua.melrivel.app.pages.account.apply_cv.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.ItemApplyAddAttachCvAdapterBinding;
import ua.melrivel.app.databinding.ItemApplyAttachCvBinding;
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach;

public class ApplyAttachCvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the trailing add cell. getItemViewType returns it for position
     * attachCvs.size(), and for position 0 when the list is empty.
     */
    public static final int ITEM_ADD_ATTACH_FILE = 0;
    public static final int ITEM_ATTACH_FILE = 1;

    private final ApplyProfCvAdapter.ApplyPageInterface pageInterface;
    private View.OnClickListener listener;

    /**
     * Selection marks keyed by adapter position, shared by every file holder. A true value means
     * that row shows its checkmark.
     */
    private final SparseBooleanArray markerBooleanArray;
    private List<ApplyCvAttach> attachCvs;
    /**
     * Position of the add cell as recorded by its last tap. It stays 0 until the cell is tapped.
     */
    private int addAttachItemPosition;

    /**
     * Only one of these three flags is true at a time, because each setter calls
     * setDefaultWarnings first.
     */
    private boolean fileHasBigSize = false;
    private boolean fileFormatIncorrect = false;
    private boolean fileEmpty = false;
    /**
     * Set by the first addItem and never cleared here, so setItems does not reset it.
     */
    private boolean isAttached = false;

    public ApplyAttachCvAdapter(ApplyProfCvAdapter.ApplyPageInterface pageInterface) {
        this.pageInterface = pageInterface;
        markerBooleanArray = new SparseBooleanArray();
        attachCvs = new ArrayList<>();
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_ADD_ATTACH_FILE) {
            ItemApplyAddAttachCvAdapterBinding binding = ItemApplyAddAttachCvAdapterBinding.inflate(inflater, parent, false);
            return new ItemAddAttachFileCvHolder(binding.getRoot());
        } else {
            ItemApplyAttachCvBinding binding = ItemApplyAttachCvBinding.inflate(inflater, parent, false);
            return new ItemAttachCvHolder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemAttachCvHolder) {
            ((ItemAttachCvHolder) holder).onBind(attachCvs.get(position));
        } else if (holder instanceof ItemAddAttachFileCvHolder) {
            ((ItemAddAttachFileCvHolder) holder).onBind();
        }
    }

    // The position right after the attached files is the "add file" item.
    @Override
    public int getItemViewType(int position) {
        // Example with two files: positions 0 and 1 are files and position 2 is the add cell. With
        // no files, position 0 is the add cell.
        if (!attachCvs.isEmpty() && position != attachCvs.size()) {
            return ITEM_ATTACH_FILE;
        } else {
            return ITEM_ADD_ATTACH_FILE;
        }
    }


    @Override
    public int getItemCount() {
        // One extra slot is always counted for the add cell, so a null list still shows that cell
        // alone.
        return attachCvs != null ? attachCvs.size() + 1 : 1;
    }

    /**
     * Example: with [a], addItem(b) gives [a, b]; a later addItem(c) gives [a, c]. The replace
     * branch needs at least one item, or remove(-1) throws.
     */
    public void addItem(ApplyCvAttach cv) {

        // After the first attachment, a new file replaces the last one.
        if (!isAttached) {
            attachCvs.add(cv);
            setDefaultWarnings();
            isAttached = true;
        } else {
            attachCvs.remove(attachCvs.size() - 1);
            attachCvs.add(cv);
            setDefaultWarnings();
        }
        notifyDataSetChanged();
        // Passes the index of the item just added, which is the last one.
        pageInterface.attachItemPerformClickLong(attachCvs.size() - 1);
    }

    private void setDefaultWarnings() {
        fileHasBigSize = false;
        fileFormatIncorrect = false;
        fileEmpty = false;
    }

    public void attachFileIncorrectFormatWarning() {
        setDefaultWarnings();
        fileFormatIncorrect = true;
        // Unlike the other two warnings, this rebinds every row, not just the recorded add cell
        // position.
        notifyDataSetChanged();
    }

    public void attachFileBigSizeWarning() {
        setDefaultWarnings();
        fileHasBigSize = true;
        // Rebinds only the add cell at the position saved by its last tap, so the warning appears
        // without redrawing the file rows.
        notifyItemChanged(addAttachItemPosition);
    }

    public void attachFileEmpty() {
        setDefaultWarnings();
        fileEmpty = true;
        notifyItemChanged(addAttachItemPosition);
    }

    /**
     * Stores the caller's list itself, so later addItem calls change that same list.
     */
    public void setItems(List<ApplyCvAttach> cv) {
        attachCvs = cv;
        notifyDataSetChanged();
    }

    public List<ApplyCvAttach> getAttachCvs() {
        return attachCvs;
    }

    private class ItemAttachCvHolder extends RecyclerView.ViewHolder {

        private static final String PDF_FORMAT = "pdf";
        private static final String DOC_FORMAT = "doc";
        private static final String DOCX_FORMAT = "docx";
        private static final String TXT_FORMAT = "txt";

        ItemApplyAttachCvBinding binding;

        ItemAttachCvHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Every bind shows the checkmark only for a position marked selected. A tap shows the mark,
         * unmarks and rebinds every other position still marked selected so it loses its mark, and
         * records this position as selected before the shared listener runs.
         */
        void onBind(ApplyCvAttach cv) {
            itemView.setTag(cv);
            // Writes back the current value, which is false if none was stored, so every bound
            // position gets an entry that the click loop can visit.
            markerBooleanArray.put(getAdapterPosition(), markerBooleanArray.get(getAdapterPosition()));

            setImageFormat(cv.getPath());

            binding.itemApplyAttachCvTitle.setText(cv.getFileName());

            String cvLastDate = cv.getLastSentDate();
            // A null or empty date blanks the field so that a recycled view does not show the
            // previous file's date.
            if (!TextUtils.isEmpty(cvLastDate))
                binding.itemApplyAttachCvUpdate.setText(cvLastDate);
            else
                binding.itemApplyAttachCvUpdate.setText("");

            binding.itemApplyAttachCvMark.setVisibility(
                    markerBooleanArray.get(getAdapterPosition()) ? View.VISIBLE : View.GONE);

            itemView.setOnClickListener(view -> {
                binding.itemApplyAttachCvMark.setVisibility(View.VISIBLE);

                for (int i = 0; i < markerBooleanArray.size(); i++) {
                    if (markerBooleanArray.valueAt(i) && getAdapterPosition() != i) {
                        markerBooleanArray.put(markerBooleanArray.keyAt(i), false);
                        notifyItemChanged(markerBooleanArray.keyAt(i));
                    }
                }
                markerBooleanArray.put(getAdapterPosition(), true);
                // The view's tag holds the bound ApplyCvAttach, so the shared listener can read
                // the tapped file from it.
                if (listener != null)
                    listener.onClick(view);
            });
        }

        /**
         * These are substring matches anywhere in the file name after the last slash, so order matters. "docx" is tested
         * before "doc" because any path containing "docx" also contains "doc". Unmatched paths get
         * the txt icon.
         */
        private void setImageFormat(String path) {
            // lastIndexOf gives -1 when there is no slash, so the whole path is kept. Example:
            // "/a/cv.docx" becomes "cv.docx" and gets the docx icon. Matching is case-sensitive,
            // so "CV.PDF" falls through to the txt icon.
            path = path.substring(path.lastIndexOf('/') + 1);
            if (path.contains(PDF_FORMAT)) {
                binding.itemApplyAttachCvFile.setImageResource(R.drawable.ic_apply_pdf);
            } else if (path.contains(DOCX_FORMAT)) {
                binding.itemApplyAttachCvFile.setImageResource(R.drawable.ic_apply_docx);
            } else if (path.contains(DOC_FORMAT)) {
                binding.itemApplyAttachCvFile.setImageResource(R.drawable.ic_apply_doc);
            } else if (path.contains(TXT_FORMAT)) {
                binding.itemApplyAttachCvFile.setImageResource(R.drawable.ic_apply_txt);
            } else {
                binding.itemApplyAttachCvFile.setImageResource(R.drawable.ic_apply_txt);
            }
        }
    }

    private class ItemAddAttachFileCvHolder extends RecyclerView.ViewHolder {

        ItemApplyAddAttachCvAdapterBinding binding;

        ItemAddAttachFileCvHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        void onBind() {
            // Recycled views keep their earlier background and message, so the no-warning case
            // must restore the default border and hide the message.
            if (!fileHasBigSize && !fileFormatIncorrect && !fileEmpty) {
                binding.itemAddAttachContainer.setBackgroundResource(R.drawable.border_dotted_line_selector);
                binding.itemAttachWarningMsg.setVisibility(View.GONE);
            }
            if (fileHasBigSize) {
                binding.itemAddAttachContainer.setBackgroundResource(R.drawable.border_dotted_line_warning);
                binding.itemAttachWarningMsg.setText(itemView.getContext().getString(R.string.apply_warning_attach_file_big_size));
                binding.itemAttachWarningMsg.setVisibility(View.VISIBLE);
            }
            if (fileFormatIncorrect) {
                binding.itemAddAttachContainer.setBackgroundResource(R.drawable.border_dotted_line_warning);
                binding.itemAttachWarningMsg.setText(itemView.getContext().getString(R.string.apply_warning_attach_file_format));
                binding.itemAttachWarningMsg.setVisibility(View.VISIBLE);
            }
            if (fileEmpty) {
                binding.itemAddAttachContainer.setBackgroundResource(R.drawable.border_dotted_line_warning);
                binding.itemAttachWarningMsg.setText(itemView.getContext().getString(R.string.apply_warning_attach_file_null_size));
                binding.itemAttachWarningMsg.setVisibility(View.VISIBLE);
            }
            // The position is saved at tap time so that later size or empty warnings can refresh
            // exactly this cell.
            itemView.setOnClickListener(view -> {
                pageInterface.openFolder();
                addAttachItemPosition = getAdapterPosition();
            });
        }
    }
}
