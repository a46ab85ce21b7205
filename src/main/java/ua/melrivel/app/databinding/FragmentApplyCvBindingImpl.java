/*
 * Concrete binding for the apply-CV layout. It locates the root FrameLayout and 37 id-bearing
 * views in one pass over the view tree, then hands them to the abstract parent's constructor. The
 * layout has no binding variables or observable fields. The dirty flag therefore only records that
 * a rebind is pending, and executeBindings clears it without touching any view. Construction runs
 * in a fixed order: the views are mapped, passed to super, the root is tagged, and invalidateAll
 * schedules the first rebind.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public class FragmentApplyCvBindingImpl extends FragmentApplyCvBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root,
     * which is why the ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.smsCodeCvContainer, 3);
        sViewsWithIds.put(R.id.codeSmsLayout, 4);
        sViewsWithIds.put(R.id.codeSms, 5);
        sViewsWithIds.put(R.id.timerPhoneCode, 6);
        sViewsWithIds.put(R.id.resendSms, 7);
        sViewsWithIds.put(R.id.changePhoneNumber, 8);
        sViewsWithIds.put(R.id.applyContainer, 9);
        sViewsWithIds.put(R.id.contactPhoneContainer, 10);
        // The snake_case id fills slot 11, which the constructor passes on as
        // vacancyContactContainer.
        sViewsWithIds.put(R.id.vacancy_contact_container, 11);
        sViewsWithIds.put(R.id.contact, 12);
        sViewsWithIds.put(R.id.phone, 13);
        sViewsWithIds.put(R.id.contactPhoto, 14);
        sViewsWithIds.put(R.id.telegram, 15);
        sViewsWithIds.put(R.id.applyResumeDropDown, 16);
        sViewsWithIds.put(R.id.dropDownResumeName, 17);
        sViewsWithIds.put(R.id.applyAdditionalInfo, 18);
        sViewsWithIds.put(R.id.applyAdditionalQuestionContainer, 19);
        sViewsWithIds.put(R.id.questionTitle, 20);
        sViewsWithIds.put(R.id.applyAdditionalQuestionList, 21);
        sViewsWithIds.put(R.id.dataWithoutCVContainer, 22);
        sViewsWithIds.put(R.id.pageApplyNoCvNameLayout, 23);
        sViewsWithIds.put(R.id.nameEditText, 24);
        sViewsWithIds.put(R.id.pageApplyNoCvPhoneLayout, 25);
        sViewsWithIds.put(R.id.phonreNumberEditText, 26);
        sViewsWithIds.put(R.id.addApplyMessage, 27);
        sViewsWithIds.put(R.id.applyLetterInputContainer, 28);
        sViewsWithIds.put(R.id.applyLetterInput, 29);
        sViewsWithIds.put(R.id.applySendCv, 30);
        sViewsWithIds.put(R.id.applySendCvTextView, 31);
        sViewsWithIds.put(R.id.applyDontSubscribeSimilarCheckBox, 32);
        sViewsWithIds.put(R.id.publishBusinessCardCheckBoxContainer, 33);
        sViewsWithIds.put(R.id.publishBusinessCardCheckBox, 34);
        sViewsWithIds.put(R.id.publishBusinessCardIcon, 35);
        sViewsWithIds.put(R.id.termsOfUseAndPravicyPolicyTextView, 36);
        // The highest slot is 37, so the array needs 38 entries, which matches the count passed to
        // mapBindings.
        sViewsWithIds.put(R.id.progress, 37);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and returns the 38 views, each placed at the slot
     * given by sViewsWithIds. The array is built before delegating so the private constructor
     * receives the views ready for super.
     */
    public FragmentApplyCvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FragmentApplyCvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each cast reads the slot of the matching
        // id: for example, addApplyMessage is bindings[27] because R.id.addApplyMessage maps to
        // 27. A wrong index hands over the wrong view and can throw ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[27]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
                , (android.widget.EditText) bindings[29]
                , (android.widget.FrameLayout) bindings[28]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (ua.melrivel.app.ui.extend.CircleImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (android.widget.ProgressBar) bindings[37]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                );
        // Slot 0 is the layout root, kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to identify this view, since the view is now held
        // directly.
        this.mboundView0.setTag(null);
        // Records this binding on the root so that DataBindingUtil.getBinding on that view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single dirty bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x1 is the only flag, so invalidating sets exactly that bit. The lock keeps
            // this write consistent with hasPendingBindings and executeBindings, which read or
            // clear the same field.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * True from construction until executeBindings has run, since invalidateAll is the only place
     * that sets a flag after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables. This returns true for any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero local fields, no observed change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, because the layout has no expressions whose values would need
     * writing into views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
