/*
 * Binds the chat-wizard page layout to a fixed set of 220 views plus the root. The views are held
 * in typed fields and reached without repeated lookups. A static table gives each view resource id
 * a slot number. The public constructor has the view tree walked once into an array of that size
 * and casts each slot into the superclass fields. The binding declares no variables and watches no
 * observable fields, so its rebind cycle only sets and clears a dirty flag.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import ua.melrivel.app.R;

/**
 * Concrete binding for the page: it builds the view references and supplies the minimal rebind
 * logic the superclass expects. Every view field lives in PageChatWizardBinding, and this class
 * only fills them through the super call.
 */
public class PageChatWizardBindingImpl extends PageChatWizardBinding  {

    /**
     * Null because the layout pulls in no included sub-layouts that would need their own binding
     * objects; it is handed to mapBindings unchanged.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its index in the bindings array built by mapBindings. Each id
     * has one distinct index from 1 to 220, and index 0 appears nowhere in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads, before any instance exists, so every constructor call
        // shares the same table. Adding a view means giving it an unused index and raising the
        // array size passed to mapBindings if that index exceeds the current top.
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 holds the chat RecyclerView; the constructor later reads it back as bindings[1]
        // and casts it to RecyclerView, so the two numbers must stay in step.
        sViewsWithIds.put(R.id.chatList, 1);
        sViewsWithIds.put(R.id.fadeContainer, 2);
        // Each wizard step opens with a MotionLayout slot, here 3, followed by the slots of the
        // views inside it. The 17 slots 3, 15, 21, 26, 31, 38, 47, 57, 62, 66, 70, 75, 80, 87, 95,
        // 101 and 107 are the ones cast to MotionLayout in the constructor.
        sViewsWithIds.put(R.id.motionPositionCity, 3);
        sViewsWithIds.put(R.id.positionCitySheet, 4);
        sViewsWithIds.put(R.id.positionCityMainTitle, 5);
        sViewsWithIds.put(R.id.positionCityAdditionalContainer, 6);
        sViewsWithIds.put(R.id.positionCityMainName, 7);
        sViewsWithIds.put(R.id.positionCityMainNameCheck, 8);
        // The toggle at slot 9 is cast to AppCompatToggleButton in the constructor, and the check
        // image at slot 8 to ImageView. A layout change of either widget's class would make that
        // cast fail when the binding is built.
        sViewsWithIds.put(R.id.positionCityAddCityToogle, 9);
        sViewsWithIds.put(R.id.positionCityAdditionalTitle, 10);
        sViewsWithIds.put(R.id.positionCityInputContainer, 11);
        sViewsWithIds.put(R.id.positionCityInputLayout, 12);
        sViewsWithIds.put(R.id.positionCityInput, 13);
        sViewsWithIds.put(R.id.positionCityList, 14);
        sViewsWithIds.put(R.id.motionPosition, 15);
        sViewsWithIds.put(R.id.positionSheet, 16);
        sViewsWithIds.put(R.id.positionInputLayout, 17);
        sViewsWithIds.put(R.id.positionInput, 18);
        sViewsWithIds.put(R.id.positionSelectedCityHint, 19);
        sViewsWithIds.put(R.id.positionList, 20);
        sViewsWithIds.put(R.id.motionPositionSphereRubric, 21);
        sViewsWithIds.put(R.id.positionSphereRubricContainer, 22);
        sViewsWithIds.put(R.id.positionSphereRubricHint, 23);
        sViewsWithIds.put(R.id.positionSphereRubricError, 24);
        sViewsWithIds.put(R.id.positionSphereRubricList, 25);
        sViewsWithIds.put(R.id.motionNoPositionRubric, 26);
        sViewsWithIds.put(R.id.noPositionRubricContainer, 27);
        sViewsWithIds.put(R.id.noPositionRubricHint, 28);
        sViewsWithIds.put(R.id.noPositionRubricError, 29);
        sViewsWithIds.put(R.id.noPositionRubricsList, 30);
        sViewsWithIds.put(R.id.motionNoPositionSubRubric, 31);
        sViewsWithIds.put(R.id.noPositionSubRubricContainer, 32);
        sViewsWithIds.put(R.id.positionSubRubricLayout, 33);
        sViewsWithIds.put(R.id.positionSubrubricInput, 34);
        sViewsWithIds.put(R.id.noPositionSphereSubRubricHint, 35);
        sViewsWithIds.put(R.id.noPositionSphereSubRubricError, 36);
        sViewsWithIds.put(R.id.noPositionSubRubricList, 37);
        sViewsWithIds.put(R.id.motionSkillPosition, 38);
        sViewsWithIds.put(R.id.skillPositionContainer, 39);
        sViewsWithIds.put(R.id.skillPositionLayout, 40);
        sViewsWithIds.put(R.id.skillPositionInput, 41);
        sViewsWithIds.put(R.id.skillPositionInputDone, 42);
        sViewsWithIds.put(R.id.skillPositionClustersSelectedList, 43);
        sViewsWithIds.put(R.id.skillPositionClustersHint, 44);
        sViewsWithIds.put(R.id.skillPositionClustersError, 45);
        sViewsWithIds.put(R.id.skillPositionClustersList, 46);
        // Slots 47 to 56 repeat the skill-position group of slots 38 to 46 under Abc names, with
        // one extra tag-search list at 52. Each copy keeps its own indices, so both sets of views
        // are bound side by side.
        sViewsWithIds.put(R.id.motionSkillPositionAbc, 47);
        sViewsWithIds.put(R.id.skillPositionContainerAbc, 48);
        sViewsWithIds.put(R.id.skillPositionLayoutAbc, 49);
        sViewsWithIds.put(R.id.skillPositionInputAbc, 50);
        sViewsWithIds.put(R.id.skillPositionInputDoneAbc, 51);
        sViewsWithIds.put(R.id.skillPositionTagSearchList, 52);
        sViewsWithIds.put(R.id.skillPositionClustersSelectedListAbc, 53);
        sViewsWithIds.put(R.id.skillPositionClustersHintAbc, 54);
        sViewsWithIds.put(R.id.skillPositionClustersErrorAbc, 55);
        sViewsWithIds.put(R.id.skillPositionClustersListAbc, 56);
        sViewsWithIds.put(R.id.motionSalaryWithProzora, 57);
        sViewsWithIds.put(R.id.salaryWithProzoraContainer, 58);
        sViewsWithIds.put(R.id.salaryWithProzoraHint, 59);
        sViewsWithIds.put(R.id.salaryWithProzoraError, 60);
        sViewsWithIds.put(R.id.salaryWithProzoraList, 61);
        sViewsWithIds.put(R.id.motionEmployment, 62);
        sViewsWithIds.put(R.id.employmentTypeContainer, 63);
        sViewsWithIds.put(R.id.employmentTypeError, 64);
        sViewsWithIds.put(R.id.employmentTypeList, 65);
        sViewsWithIds.put(R.id.motionSalarySimple, 66);
        sViewsWithIds.put(R.id.salarySimpleContainer, 67);
        sViewsWithIds.put(R.id.salaryInputLayout, 68);
        sViewsWithIds.put(R.id.salaryInput, 69);
        sViewsWithIds.put(R.id.motionExpLastCompany, 70);
        sViewsWithIds.put(R.id.expLastCompanyContainer, 71);
        sViewsWithIds.put(R.id.expLastCompanyInputLayout, 72);
        sViewsWithIds.put(R.id.expLastCompanyInput, 73);
        sViewsWithIds.put(R.id.expLastCompanyList, 74);
        sViewsWithIds.put(R.id.motionExpSphereCompany, 75);
        sViewsWithIds.put(R.id.expCompanySphereContainer, 76);
        sViewsWithIds.put(R.id.expSphereHint, 77);
        sViewsWithIds.put(R.id.expSphereError, 78);
        sViewsWithIds.put(R.id.expSphereList, 79);
        sViewsWithIds.put(R.id.motionExpLastPosition, 80);
        sViewsWithIds.put(R.id.expLastPositionContainer, 81);
        sViewsWithIds.put(R.id.expLastPositionInputLayout, 82);
        sViewsWithIds.put(R.id.expLastPositionInput, 83);
        sViewsWithIds.put(R.id.expLastPositionHint, 84);
        sViewsWithIds.put(R.id.expLastPositionError, 85);
        sViewsWithIds.put(R.id.expLastPositionList, 86);
        sViewsWithIds.put(R.id.motionExpLastSkills, 87);
        sViewsWithIds.put(R.id.expLastSkillsContainer, 88);
        sViewsWithIds.put(R.id.expLastSkillsInputLayout, 89);
        sViewsWithIds.put(R.id.expLastSkillsInput, 90);
        sViewsWithIds.put(R.id.expLastSkillSelectedList, 91);
        sViewsWithIds.put(R.id.expLastSkillsError, 92);
        sViewsWithIds.put(R.id.expLastSkillsHint, 93);
        sViewsWithIds.put(R.id.expLastSkillsList, 94);
        sViewsWithIds.put(R.id.motionEducationCity, 95);
        sViewsWithIds.put(R.id.educationCityContainer, 96);
        sViewsWithIds.put(R.id.educationCityInputLayout, 97);
        sViewsWithIds.put(R.id.educationCityInput, 98);
        sViewsWithIds.put(R.id.educationCityError, 99);
        sViewsWithIds.put(R.id.educationCityList, 100);
        sViewsWithIds.put(R.id.motionEducationName, 101);
        sViewsWithIds.put(R.id.educationNameContainer, 102);
        sViewsWithIds.put(R.id.educationNameInputLayout, 103);
        sViewsWithIds.put(R.id.educationNameInput, 104);
        sViewsWithIds.put(R.id.educationNameError, 105);
        sViewsWithIds.put(R.id.educationNameList, 106);
        sViewsWithIds.put(R.id.motionEducationFaculty, 107);
        sViewsWithIds.put(R.id.educationFacultyContainer, 108);
        sViewsWithIds.put(R.id.educationFacultyInputLayout, 109);
        sViewsWithIds.put(R.id.educationFacultyInput, 110);
        sViewsWithIds.put(R.id.educationFacultyError, 111);
        // From slot 112 onward the ids are containers and buttons outside the MotionLayout groups;
        // most of these buttons, like 113 and 114, are cast to LinearLayout rather than a Button
        // class.
        sViewsWithIds.put(R.id.haveExpContainer, 112);
        sViewsWithIds.put(R.id.chatExperiencePositive, 113);
        sViewsWithIds.put(R.id.chatExperienceNegative, 114);
        sViewsWithIds.put(R.id.endExpFlowContainer, 115);
        sViewsWithIds.put(R.id.endExperienceFlowAddExp, 116);
        sViewsWithIds.put(R.id.endExperienceFlowGotoEducation, 117);
        sViewsWithIds.put(R.id.endEducationFlowContainer, 118);
        sViewsWithIds.put(R.id.endEducationFlowAddEducation, 119);
        sViewsWithIds.put(R.id.endEducationFlowNext, 120);
        sViewsWithIds.put(R.id.endCvWizardFlowContainer, 121);
        sViewsWithIds.put(R.id.endCvWizardFlowSearch, 122);
        sViewsWithIds.put(R.id.endCvWizardFlowApply, 123);
        sViewsWithIds.put(R.id.addCvFileChatSheet, 124);
        sViewsWithIds.put(R.id.createResume, 125);
        sViewsWithIds.put(R.id.uploadCvFile, 126);
        sViewsWithIds.put(R.id.addAdamCvFileChatSheet, 127);
        sViewsWithIds.put(R.id.createResume2, 128);
        sViewsWithIds.put(R.id.uploadAdamCvFile, 129);
        sViewsWithIds.put(R.id.continueOrNewChatSheet, 130);
        sViewsWithIds.put(R.id.continueChat, 131);
        sViewsWithIds.put(R.id.newChatBot, 132);
        sViewsWithIds.put(R.id.nameBottomSheet, 133);
        sViewsWithIds.put(R.id.firstNameInputLayout, 134);
        sViewsWithIds.put(R.id.firstName, 135);
        sViewsWithIds.put(R.id.lastNameInputLayout, 136);
        sViewsWithIds.put(R.id.lastName, 137);
        sViewsWithIds.put(R.id.chatNameNext, 138);
        sViewsWithIds.put(R.id.phoneBottomSheet, 139);
        sViewsWithIds.put(R.id.phoneInputLayout, 140);
        sViewsWithIds.put(R.id.phoneInput, 141);
        sViewsWithIds.put(R.id.chatPhoneNext, 142);
        sViewsWithIds.put(R.id.phoneCodeBottomSheet, 143);
        sViewsWithIds.put(R.id.checkCodeLayout, 144);
        sViewsWithIds.put(R.id.checkCodeInput, 145);
        // Ids with underscores such as this one stay as declared in the layout resource; the table
        // matches on the integer R.id value, so spelling style has no effect on lookup.
        sViewsWithIds.put(R.id.timer_container, 146);
        sViewsWithIds.put(R.id.timer, 147);
        sViewsWithIds.put(R.id.retryCode, 148);
        sViewsWithIds.put(R.id.changePhoneNumber, 149);
        sViewsWithIds.put(R.id.verification_phone_next, 150);
        sViewsWithIds.put(R.id.phone_verification_skip, 151);
        sViewsWithIds.put(R.id.start_work_date_container, 152);
        sViewsWithIds.put(R.id.startWorkDatePicker, 153);
        sViewsWithIds.put(R.id.startWorkDateOk, 154);
        sViewsWithIds.put(R.id.end_work_date_container, 155);
        sViewsWithIds.put(R.id.endWorkDatePicker, 156);
        sViewsWithIds.put(R.id.endWorkDateOk, 157);
        // Slot 171 is the one save container cast to FrameLayout; its neighbours 173 and the other
        // save containers are cast to LinearLayout.
        sViewsWithIds.put(R.id.skipEndWorkDate, 158);
        sViewsWithIds.put(R.id.educationEndDateContainer, 159);
        sViewsWithIds.put(R.id.educationEndDatePicker, 160);
        sViewsWithIds.put(R.id.educationEndDateOk, 161);
        sViewsWithIds.put(R.id.educationLevelContainer, 162);
        sViewsWithIds.put(R.id.educationLevelError, 163);
        sViewsWithIds.put(R.id.educationLevelList, 164);
        sViewsWithIds.put(R.id.birthDateBottomSheet, 165);
        sViewsWithIds.put(R.id.birthDatePicker, 166);
        sViewsWithIds.put(R.id.chatDateOk, 167);
        sViewsWithIds.put(R.id.photoBottomSheet, 168);
        sViewsWithIds.put(R.id.openPhotoGallery, 169);
        sViewsWithIds.put(R.id.addPhotoSkip, 170);
        sViewsWithIds.put(R.id.savePositionCityContainer, 171);
        sViewsWithIds.put(R.id.savePositionCity, 172);
        sViewsWithIds.put(R.id.savePositionContainer, 173);
        sViewsWithIds.put(R.id.publishBusinessCardContainer, 174);
        sViewsWithIds.put(R.id.publishBusinessCard, 175);
        sViewsWithIds.put(R.id.businessCardInfo, 176);
        sViewsWithIds.put(R.id.savePosition, 177);
        sViewsWithIds.put(R.id.skipPosition, 178);
        sViewsWithIds.put(R.id.savePositionSphereRubricContainer, 179);
        sViewsWithIds.put(R.id.savePositionSphereRubric, 180);
        sViewsWithIds.put(R.id.skipPositionSphereRubric, 181);
        sViewsWithIds.put(R.id.saveNoPositionSphereContainer, 182);
        sViewsWithIds.put(R.id.saveNoPositionSphere, 183);
        sViewsWithIds.put(R.id.saveNoPositionSphereSubRubricContainer, 184);
        sViewsWithIds.put(R.id.saveNoPositionSphereSubRubric, 185);
        sViewsWithIds.put(R.id.skipPositionSphereSubRubric, 186);
        sViewsWithIds.put(R.id.saveSkillPositionClustersContainer, 187);
        sViewsWithIds.put(R.id.saveSkillPositionCluster, 188);
        sViewsWithIds.put(R.id.skipSaveSkillPositionCluster, 189);
        sViewsWithIds.put(R.id.saveSkillPositionClustersContainerAbc, 190);
        sViewsWithIds.put(R.id.saveSkillPositionClusterAbc, 191);
        sViewsWithIds.put(R.id.skipSaveSkillPositionClusterAbc, 192);
        sViewsWithIds.put(R.id.saveEmploymentTypeContainer, 193);
        sViewsWithIds.put(R.id.saveEmploymentType, 194);
        sViewsWithIds.put(R.id.saveSalaryWithProzoraContainer, 195);
        sViewsWithIds.put(R.id.saveSalaryWithProzora, 196);
        sViewsWithIds.put(R.id.skipSaveSalaryWithProzora, 197);
        sViewsWithIds.put(R.id.saveSimpleSalaryContainer, 198);
        sViewsWithIds.put(R.id.saveSimpleSalary, 199);
        sViewsWithIds.put(R.id.skipSimpleSalary, 200);
        sViewsWithIds.put(R.id.saveExpLastCompanyContainer, 201);
        sViewsWithIds.put(R.id.saveExpLastCompany, 202);
        sViewsWithIds.put(R.id.skipExpLastCompany, 203);
        sViewsWithIds.put(R.id.saveExpSphereContainer, 204);
        sViewsWithIds.put(R.id.save_exp_sphere, 205);
        sViewsWithIds.put(R.id.saveExpLastPositionContainer, 206);
        sViewsWithIds.put(R.id.saveExpLastPosition, 207);
        sViewsWithIds.put(R.id.saveExpLastSkillsContainer, 208);
        sViewsWithIds.put(R.id.saveExpLastSkills, 209);
        sViewsWithIds.put(R.id.skipExpLastSkills, 210);
        sViewsWithIds.put(R.id.saveEducationLevelContainer, 211);
        sViewsWithIds.put(R.id.saveEducationLevel, 212);
        sViewsWithIds.put(R.id.saveEducationCityContainer, 213);
        sViewsWithIds.put(R.id.saveEducationCity, 214);
        sViewsWithIds.put(R.id.saveEducationNameContainer, 215);
        sViewsWithIds.put(R.id.saveEducationName, 216);
        sViewsWithIds.put(R.id.skipEducationName, 217);
        sViewsWithIds.put(R.id.saveEducationFacultyContainer, 218);
        sViewsWithIds.put(R.id.saveEducationFaculty, 219);
        // 220 is the highest index in the table, which is why the public constructor asks for an
        // array of 221 entries: indices 0 through 220.
        sViewsWithIds.put(R.id.skipEducationFaculty, 220);
    }

    /**
     * Public entry point used when the layout is inflated. mapBindings walks the view hierarchy
     * under root and returns an Object[] of the requested length. It places each view whose id is
     * in sViewsWithIds at that id's index and the root at index 0. Slots whose view is absent from
     * the hierarchy stay null and pass through the casts below as null fields.
     */
    public PageChatWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The length 221 must be at least one more than the largest index in sViewsWithIds. With a
        // top index of 220, a smaller length would leave too few slots for the mapped views, and
        // the cast of bindings[220] below could not be satisfied.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 221, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and casts every slot to the widget type of the matching superclass
     * field. The arguments follow the superclass parameter order, not slot order; for example, the
     * first is bindings[127] and the chat list at bindings[1] comes eleventh. Each cast must match
     * the real view class, or construction throws ClassCastException.
     */
    private PageChatWizardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of observable local fields this binding tracks; with
        // none, onFieldChange is never given anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.TextView) bindings[170]
            , (android.widget.LinearLayout) bindings[165]
            , (android.widget.DatePicker) bindings[166]
            , (android.widget.ImageView) bindings[176]
            , (android.widget.TextView) bindings[149]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[113]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[142]
            , (com.google.android.material.textfield.TextInputEditText) bindings[145]
            , (com.google.android.material.textfield.TextInputLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[130]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.TextView) bindings[99]
            , (com.google.android.material.textfield.TextInputEditText) bindings[98]
            , (com.google.android.material.textfield.TextInputLayout) bindings[97]
            , (androidx.recyclerview.widget.RecyclerView) bindings[100]
            , (android.widget.LinearLayout) bindings[159]
            , (android.widget.LinearLayout) bindings[161]
            , (android.widget.DatePicker) bindings[160]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.TextView) bindings[111]
            , (com.google.android.material.textfield.TextInputEditText) bindings[110]
            , (com.google.android.material.textfield.TextInputLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.TextView) bindings[163]
            , (androidx.recyclerview.widget.RecyclerView) bindings[164]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.TextView) bindings[105]
            , (com.google.android.material.textfield.TextInputEditText) bindings[104]
            , (com.google.android.material.textfield.TextInputLayout) bindings[103]
            , (androidx.recyclerview.widget.RecyclerView) bindings[106]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.LinearLayout) bindings[157]
            , (android.widget.DatePicker) bindings[156]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[71]
            , (com.google.android.material.textfield.TextInputEditText) bindings[73]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[85]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[84]
            , (com.google.android.material.textfield.TextInputEditText) bindings[83]
            , (com.google.android.material.textfield.TextInputLayout) bindings[82]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[91]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.TextView) bindings[92]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[93]
            , (android.widget.EditText) bindings[90]
            , (android.widget.FrameLayout) bindings[89]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (android.widget.TextView) bindings[78]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[77]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[135]
            , (com.google.android.material.textfield.TextInputLayout) bindings[134]
            , (android.widget.LinearLayout) bindings[112]
            , (com.google.android.material.textfield.TextInputEditText) bindings[137]
            , (com.google.android.material.textfield.TextInputLayout) bindings[136]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[95]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[107]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[101]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[62]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[70]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[80]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[87]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[75]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[26]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[31]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[21]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[66]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[57]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[38]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.TextView) bindings[132]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[169]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[143]
            , (com.google.android.material.textfield.TextInputEditText) bindings[141]
            , (com.google.android.material.textfield.TextInputLayout) bindings[140]
            , (android.widget.TextView) bindings[151]
            , (android.widget.LinearLayout) bindings[168]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[175]
            , (android.widget.LinearLayout) bindings[174]
            , (android.widget.TextView) bindings[148]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[69]
            , (com.google.android.material.textfield.TextInputLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.LinearLayout) bindings[214]
            , (android.widget.LinearLayout) bindings[213]
            , (android.widget.LinearLayout) bindings[219]
            , (android.widget.LinearLayout) bindings[218]
            , (android.widget.LinearLayout) bindings[212]
            , (android.widget.LinearLayout) bindings[211]
            , (android.widget.LinearLayout) bindings[216]
            , (android.widget.LinearLayout) bindings[215]
            , (android.widget.LinearLayout) bindings[194]
            , (android.widget.LinearLayout) bindings[193]
            , (android.widget.LinearLayout) bindings[202]
            , (android.widget.LinearLayout) bindings[201]
            , (android.widget.LinearLayout) bindings[207]
            , (android.widget.LinearLayout) bindings[206]
            , (android.widget.LinearLayout) bindings[209]
            , (android.widget.LinearLayout) bindings[208]
            , (android.widget.LinearLayout) bindings[205]
            , (android.widget.LinearLayout) bindings[204]
            , (android.widget.LinearLayout) bindings[183]
            , (android.widget.LinearLayout) bindings[182]
            , (android.widget.LinearLayout) bindings[185]
            , (android.widget.LinearLayout) bindings[184]
            , (android.widget.LinearLayout) bindings[177]
            , (android.widget.LinearLayout) bindings[172]
            , (android.widget.FrameLayout) bindings[171]
            , (android.widget.LinearLayout) bindings[173]
            , (android.widget.LinearLayout) bindings[180]
            , (android.widget.LinearLayout) bindings[179]
            , (android.widget.LinearLayout) bindings[196]
            , (android.widget.LinearLayout) bindings[195]
            , (android.widget.LinearLayout) bindings[199]
            , (android.widget.LinearLayout) bindings[198]
            , (android.widget.LinearLayout) bindings[188]
            , (android.widget.LinearLayout) bindings[191]
            , (android.widget.LinearLayout) bindings[187]
            , (android.widget.LinearLayout) bindings[190]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[55]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[44]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[48]
            , (com.google.android.material.textfield.TextInputEditText) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (android.widget.TextView) bindings[220]
            , (android.widget.TextView) bindings[217]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.TextView) bindings[203]
            , (android.widget.TextView) bindings[210]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[181]
            , (ua.melrivel.app.ui.extend.HtmlTextView) bindings[186]
            , (android.widget.TextView) bindings[197]
            , (android.widget.TextView) bindings[189]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[200]
            , (android.widget.LinearLayout) bindings[152]
            , (android.widget.LinearLayout) bindings[154]
            , (android.widget.DatePicker) bindings[153]
            , (android.widget.TextView) bindings[147]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[150]
            );
        // The root is reached as bindings[0], a FrameLayout. Once mapping is done, its plain tag
        // is no longer needed and is cleared so it does not linger on the view.
        this.root.setTag(null);
        // Attaches this binding to the root view so it can later be recovered from that view
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules one rebind, so executeBindings runs after
        // construction and hasPendingBindings reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks the superclass to run the pending bindings
        // later rather than binding immediately, so repeated invalidations before that run
        // collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and is never changed, so callers always see the variable reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken on the same monitor as invalidateAll, so a concurrent invalidation either lands
        // before the clear and is consumed, or after it and leaves the mask at 1 for the next
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
