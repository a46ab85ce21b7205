/*
 * Holds typed references to the views of the page_chat_wizard layout and provides the static entry
 * points that inflate that layout or attach to a copy already inflated. Callers come in through
 * inflate or bind. The inflate overloads pass R.layout.page_chat_wizard to
 * ViewDataBinding.inflateInternal, and bind passes the same layout id to ViewDataBinding's own
 * bind, so both routes yield a binding tied to that one layout. The constructor receives every
 * view already found and stores each in a public final field, so after construction callers read
 * the fields directly instead of calling findViewById. Each overload without a component argument
 * differs from its partner only in filling that argument from
 * DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.HtmlTextView;

/**
 * Abstract, so no code can create it with new. The objects handed out by inflate and bind are
 * concrete subclasses of this type, returned through the ViewDataBinding machinery. The type
 * declares no observable variables or binding logic of its own: its part is the set of view
 * fields, with getRoot, lifecycle owner support and the rest coming from ViewDataBinding. Fields,
 * constructor parameters and assignments all follow one name-sorted order, which makes a missing
 * or misplaced entry easy to spot when comparing the three lists.
 */
public abstract class PageChatWizardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addAdamCvFileChatSheet;

  @NonNull
  public final LinearLayout addCvFileChatSheet;

  @NonNull
  public final TextView addPhotoSkip;

  @NonNull
  public final LinearLayout birthDateBottomSheet;

  /**
   * One of four DatePicker fields, the others being educationEndDatePicker, endWorkDatePicker and
   * startWorkDatePicker. Being android.widget.DatePicker, each reports its selection through
   * getYear, getMonth and getDayOfMonth. getMonth is zero-based, so a picker showing 15 March 2001
   * returns 2001, 2 and 15. Any conversion to a stored date must add one to the month.
   */
  @NonNull
  public final DatePicker birthDatePicker;

  @NonNull
  public final ImageView businessCardInfo;

  @NonNull
  public final TextView changePhoneNumber;

  @NonNull
  public final LinearLayout chatDateOk;

  @NonNull
  public final LinearLayout chatExperienceNegative;

  @NonNull
  public final LinearLayout chatExperiencePositive;

  /**
   * This class never calls a method on this list or on any other RecyclerView field: it sets no
   * adapter, layout manager or item decoration. Whatever the list shows depends entirely on what
   * callers attach after inflation, and replacing an adapter is the caller's job.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LinearLayout chatNameNext;

  @NonNull
  public final LinearLayout chatPhoneNext;

  /**
   * Text fields here mostly come as a TextInputEditText plus a TextInputLayout, as with
   * checkCodeInput and checkCodeLayout. The typed text is read from the edit text. Error text and
   * hints given to the layout through setError or setHint are drawn by the layout around the edit
   * text. Setting an error on the wrong one of the pair either fails to compile or shows nothing
   * useful.
   */
  @NonNull
  public final TextInputEditText checkCodeInput;

  @NonNull
  public final TextInputLayout checkCodeLayout;

  @NonNull
  public final LinearLayout continueChat;

  @NonNull
  public final LinearLayout continueOrNewChatSheet;

  @NonNull
  public final LinearLayout createResume;

  @NonNull
  public final LinearLayout createResume2;

  @NonNull
  public final LinearLayout educationCityContainer;

  @NonNull
  public final TextView educationCityError;

  @NonNull
  public final TextInputEditText educationCityInput;

  @NonNull
  public final TextInputLayout educationCityInputLayout;

  @NonNull
  public final RecyclerView educationCityList;

  @NonNull
  public final LinearLayout educationEndDateContainer;

  @NonNull
  public final LinearLayout educationEndDateOk;

  @NonNull
  public final DatePicker educationEndDatePicker;

  @NonNull
  public final LinearLayout educationFacultyContainer;

  @NonNull
  public final TextView educationFacultyError;

  @NonNull
  public final TextInputEditText educationFacultyInput;

  @NonNull
  public final TextInputLayout educationFacultyInputLayout;

  @NonNull
  public final LinearLayout educationLevelContainer;

  @NonNull
  public final TextView educationLevelError;

  @NonNull
  public final RecyclerView educationLevelList;

  @NonNull
  public final LinearLayout educationNameContainer;

  @NonNull
  public final TextView educationNameError;

  @NonNull
  public final TextInputEditText educationNameInput;

  @NonNull
  public final TextInputLayout educationNameInputLayout;

  @NonNull
  public final RecyclerView educationNameList;

  @NonNull
  public final LinearLayout employmentTypeContainer;

  @NonNull
  public final TextView employmentTypeError;

  @NonNull
  public final RecyclerView employmentTypeList;

  @NonNull
  public final LinearLayout endCvWizardFlowApply;

  @NonNull
  public final LinearLayout endCvWizardFlowContainer;

  @NonNull
  public final LinearLayout endCvWizardFlowSearch;

  @NonNull
  public final LinearLayout endEducationFlowAddEducation;

  @NonNull
  public final LinearLayout endEducationFlowContainer;

  @NonNull
  public final LinearLayout endEducationFlowNext;

  @NonNull
  public final LinearLayout endExpFlowContainer;

  @NonNull
  public final LinearLayout endExperienceFlowAddExp;

  @NonNull
  public final LinearLayout endExperienceFlowGotoEducation;

  @NonNull
  public final LinearLayout endWorkDateContainer;

  @NonNull
  public final LinearLayout endWorkDateOk;

  @NonNull
  public final DatePicker endWorkDatePicker;

  @NonNull
  public final LinearLayout expCompanySphereContainer;

  @NonNull
  public final LinearLayout expLastCompanyContainer;

  @NonNull
  public final TextInputEditText expLastCompanyInput;

  @NonNull
  public final TextInputLayout expLastCompanyInputLayout;

  @NonNull
  public final RecyclerView expLastCompanyList;

  @NonNull
  public final LinearLayout expLastPositionContainer;

  @NonNull
  public final TextView expLastPositionError;

  /**
   * Typed as HtmlTextView rather than plain TextView, so callers can use whatever that type adds
   * without a cast. The same holds for the other HtmlTextView fields in this class.
   */
  @NonNull
  public final HtmlTextView expLastPositionHint;

  @NonNull
  public final TextInputEditText expLastPositionInput;

  @NonNull
  public final TextInputLayout expLastPositionInputLayout;

  @NonNull
  public final RecyclerView expLastPositionList;

  @NonNull
  public final RecyclerView expLastSkillSelectedList;

  @NonNull
  public final LinearLayout expLastSkillsContainer;

  @NonNull
  public final TextView expLastSkillsError;

  @NonNull
  public final HtmlTextView expLastSkillsHint;

  /**
   * Unlike most input fields in this class, this is a plain EditText. Its partner
   * expLastSkillsInputLayout, two fields below, is a FrameLayout despite its name.
   */
  @NonNull
  public final EditText expLastSkillsInput;

  /**
   * Only a FrameLayout, so TextInputLayout methods such as setError, setHint or setEndIconMode are
   * not available on it. Code copied from the other input steps, which use real TextInputLayout
   * fields, will not compile against this one unchanged.
   */
  @NonNull
  public final FrameLayout expLastSkillsInputLayout;

  @NonNull
  public final RecyclerView expLastSkillsList;

  @NonNull
  public final TextView expSphereError;

  @NonNull
  public final HtmlTextView expSphereHint;

  @NonNull
  public final RecyclerView expSphereList;

  @NonNull
  public final FrameLayout fadeContainer;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final LinearLayout haveExpContainer;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * Seventeen MotionLayout fields start here, running from motionEducationCity to
   * motionSkillPositionAbc. Nothing in this class starts, stops or listens to a transition on any
   * of them. Any animation runs only when a caller invokes MotionLayout methods such as
   * transitionToEnd, transitionToStart or setProgress, or attaches a TransitionListener.
   */
  @NonNull
  public final MotionLayout motionEducationCity;

  @NonNull
  public final MotionLayout motionEducationFaculty;

  @NonNull
  public final MotionLayout motionEducationName;

  @NonNull
  public final MotionLayout motionEmployment;

  @NonNull
  public final MotionLayout motionExpLastCompany;

  @NonNull
  public final MotionLayout motionExpLastPosition;

  @NonNull
  public final MotionLayout motionExpLastSkills;

  @NonNull
  public final MotionLayout motionExpSphereCompany;

  @NonNull
  public final MotionLayout motionNoPositionRubric;

  @NonNull
  public final MotionLayout motionNoPositionSubRubric;

  @NonNull
  public final MotionLayout motionPosition;

  @NonNull
  public final MotionLayout motionPositionCity;

  @NonNull
  public final MotionLayout motionPositionSphereRubric;

  @NonNull
  public final MotionLayout motionSalarySimple;

  @NonNull
  public final MotionLayout motionSalaryWithProzora;

  @NonNull
  public final MotionLayout motionSkillPosition;

  @NonNull
  public final MotionLayout motionSkillPositionAbc;

  @NonNull
  public final LinearLayout nameBottomSheet;

  @NonNull
  public final TextView newChatBot;

  @NonNull
  public final LinearLayout noPositionRubricContainer;

  @NonNull
  public final TextView noPositionRubricError;

  @NonNull
  public final HtmlTextView noPositionRubricHint;

  @NonNull
  public final RecyclerView noPositionRubricsList;

  @NonNull
  public final TextView noPositionSphereSubRubricError;

  @NonNull
  public final HtmlTextView noPositionSphereSubRubricHint;

  @NonNull
  public final LinearLayout noPositionSubRubricContainer;

  @NonNull
  public final RecyclerView noPositionSubRubricList;

  @NonNull
  public final LinearLayout openPhotoGallery;

  @NonNull
  public final LinearLayout phoneBottomSheet;

  @NonNull
  public final LinearLayout phoneCodeBottomSheet;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView phoneVerificationSkip;

  @NonNull
  public final LinearLayout photoBottomSheet;

  /**
   * A toggle button keeps its own checked state across clicks, so callers read the current choice
   * with isChecked and change it with setChecked. The misspelled field name must be used exactly
   * as written, because it is the public name other code refers to.
   */
  @NonNull
  public final AppCompatToggleButton positionCityAddCityToogle;

  @NonNull
  public final LinearLayout positionCityAdditionalContainer;

  @NonNull
  public final TextView positionCityAdditionalTitle;

  @NonNull
  public final TextInputEditText positionCityInput;

  @NonNull
  public final FrameLayout positionCityInputContainer;

  @NonNull
  public final TextInputLayout positionCityInputLayout;

  @NonNull
  public final RecyclerView positionCityList;

  @NonNull
  public final TextView positionCityMainName;

  @NonNull
  public final ImageView positionCityMainNameCheck;

  @NonNull
  public final TextView positionCityMainTitle;

  @NonNull
  public final LinearLayout positionCitySheet;

  @NonNull
  public final TextInputEditText positionInput;

  @NonNull
  public final TextInputLayout positionInputLayout;

  @NonNull
  public final RecyclerView positionList;

  @NonNull
  public final HtmlTextView positionSelectedCityHint;

  @NonNull
  public final LinearLayout positionSheet;

  @NonNull
  public final LinearLayout positionSphereRubricContainer;

  @NonNull
  public final TextView positionSphereRubricError;

  @NonNull
  public final HtmlTextView positionSphereRubricHint;

  @NonNull
  public final RecyclerView positionSphereRubricList;

  @NonNull
  public final TextInputLayout positionSubRubricLayout;

  @NonNull
  public final TextInputEditText positionSubrubricInput;

  /**
   * An AppCompatCheckBox holds its checked state itself. Reading isChecked gives the current
   * value, and setOnCheckedChangeListener is the way to react to changes, since this binding wires
   * no listener.
   */
  @NonNull
  public final AppCompatCheckBox publishBusinessCard;

  @NonNull
  public final LinearLayout publishBusinessCardContainer;

  @NonNull
  public final TextView retryCode;

  /**
   * This FrameLayout field named root is separate from ViewDataBinding.getRoot(). getRoot()
   * returns the _root view passed to the constructor, while this field holds whatever view was
   * supplied as the root parameter. Code that needs the layout's top view should call getRoot() on
   * purpose rather than reach for this field by name.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextInputEditText salaryInput;

  @NonNull
  public final TextInputLayout salaryInputLayout;

  @NonNull
  public final LinearLayout salarySimpleContainer;

  @NonNull
  public final LinearLayout salaryWithProzoraContainer;

  @NonNull
  public final TextView salaryWithProzoraError;

  @NonNull
  public final TextView salaryWithProzoraHint;

  @NonNull
  public final RecyclerView salaryWithProzoraList;

  /**
   * Several names come in pairs such as saveEducationCity and saveEducationCityContainer, both
   * LinearLayouts. The binding stores them as two independent references and links them in no way.
   * Hiding one hides the other only if it is nested inside it in the view tree.
   */
  @NonNull
  public final LinearLayout saveEducationCity;

  @NonNull
  public final LinearLayout saveEducationCityContainer;

  @NonNull
  public final LinearLayout saveEducationFaculty;

  @NonNull
  public final LinearLayout saveEducationFacultyContainer;

  @NonNull
  public final LinearLayout saveEducationLevel;

  @NonNull
  public final LinearLayout saveEducationLevelContainer;

  @NonNull
  public final LinearLayout saveEducationName;

  @NonNull
  public final LinearLayout saveEducationNameContainer;

  @NonNull
  public final LinearLayout saveEmploymentType;

  @NonNull
  public final LinearLayout saveEmploymentTypeContainer;

  @NonNull
  public final LinearLayout saveExpLastCompany;

  @NonNull
  public final LinearLayout saveExpLastCompanyContainer;

  @NonNull
  public final LinearLayout saveExpLastPosition;

  @NonNull
  public final LinearLayout saveExpLastPositionContainer;

  @NonNull
  public final LinearLayout saveExpLastSkills;

  @NonNull
  public final LinearLayout saveExpLastSkillsContainer;

  @NonNull
  public final LinearLayout saveExpSphere;

  @NonNull
  public final LinearLayout saveExpSphereContainer;

  @NonNull
  public final LinearLayout saveNoPositionSphere;

  @NonNull
  public final LinearLayout saveNoPositionSphereContainer;

  @NonNull
  public final LinearLayout saveNoPositionSphereSubRubric;

  @NonNull
  public final LinearLayout saveNoPositionSphereSubRubricContainer;

  @NonNull
  public final LinearLayout savePosition;

  @NonNull
  public final LinearLayout savePositionCity;

  @NonNull
  public final FrameLayout savePositionCityContainer;

  @NonNull
  public final LinearLayout savePositionContainer;

  @NonNull
  public final LinearLayout savePositionSphereRubric;

  @NonNull
  public final LinearLayout savePositionSphereRubricContainer;

  @NonNull
  public final LinearLayout saveSalaryWithProzora;

  @NonNull
  public final LinearLayout saveSalaryWithProzoraContainer;

  @NonNull
  public final LinearLayout saveSimpleSalary;

  @NonNull
  public final LinearLayout saveSimpleSalaryContainer;

  @NonNull
  public final LinearLayout saveSkillPositionCluster;

  @NonNull
  public final LinearLayout saveSkillPositionClusterAbc;

  @NonNull
  public final LinearLayout saveSkillPositionClustersContainer;

  @NonNull
  public final LinearLayout saveSkillPositionClustersContainerAbc;

  @NonNull
  public final TextView skillPositionClustersError;

  @NonNull
  public final TextView skillPositionClustersErrorAbc;

  @NonNull
  public final HtmlTextView skillPositionClustersHint;

  @NonNull
  public final HtmlTextView skillPositionClustersHintAbc;

  @NonNull
  public final RecyclerView skillPositionClustersList;

  @NonNull
  public final RecyclerView skillPositionClustersListAbc;

  @NonNull
  public final RecyclerView skillPositionClustersSelectedList;

  @NonNull
  public final RecyclerView skillPositionClustersSelectedListAbc;

  @NonNull
  public final LinearLayout skillPositionContainer;

  @NonNull
  public final LinearLayout skillPositionContainerAbc;

  @NonNull
  public final TextInputEditText skillPositionInput;

  @NonNull
  public final TextInputEditText skillPositionInputAbc;

  /**
   * The two members of this pair have different types. skillPositionInputDone is an ImageView,
   * while skillPositionInputDoneAbc two fields below is a TextView, so code that sets text or an
   * image must treat them differently.
   */
  @NonNull
  public final ImageView skillPositionInputDone;

  @NonNull
  public final TextView skillPositionInputDoneAbc;

  @NonNull
  public final TextInputLayout skillPositionLayout;

  @NonNull
  public final TextInputLayout skillPositionLayoutAbc;

  @NonNull
  public final RecyclerView skillPositionTagSearchList;

  @NonNull
  public final TextView skipEducationFaculty;

  @NonNull
  public final TextView skipEducationName;

  @NonNull
  public final LinearLayout skipEndWorkDate;

  @NonNull
  public final TextView skipExpLastCompany;

  @NonNull
  public final TextView skipExpLastSkills;

  @NonNull
  public final TextView skipPosition;

  @NonNull
  public final TextView skipPositionSphereRubric;

  /**
   * The only skip field typed as HtmlTextView. The other skip fields are TextView, except
   * skipEndWorkDate, which is a LinearLayout. Click handling works the same on all of them because
   * each is a View, but text calls only compile on the text types.
   */
  @NonNull
  public final HtmlTextView skipPositionSphereSubRubric;

  @NonNull
  public final TextView skipSaveSalaryWithProzora;

  @NonNull
  public final TextView skipSaveSkillPositionCluster;

  @NonNull
  public final TextView skipSaveSkillPositionClusterAbc;

  @NonNull
  public final TextView skipSimpleSalary;

  @NonNull
  public final LinearLayout startWorkDateContainer;

  @NonNull
  public final LinearLayout startWorkDateOk;

  @NonNull
  public final DatePicker startWorkDatePicker;

  /**
   * Only a TextView. This class holds no timing logic, so any countdown shown here is written into
   * it by callers.
   */
  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final LinearLayout uploadAdamCvFile;

  @NonNull
  public final LinearLayout uploadCvFile;

  @NonNull
  public final LinearLayout verificationPhoneNext;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * view per field in the same name-sorted order as the declarations. Long runs of neighbouring
   * parameters share a type, for example many LinearLayouts in a row, so swapping two arguments
   * still compiles and quietly wires a field to the wrong view. When adding or removing a view,
   * keep the parameter list, the field list and the assignments below in step. Being protected, it
   * is reachable only from subclasses and from this package.
   */
  protected PageChatWizardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addAdamCvFileChatSheet, LinearLayout addCvFileChatSheet, TextView addPhotoSkip,
      LinearLayout birthDateBottomSheet, DatePicker birthDatePicker, ImageView businessCardInfo,
      TextView changePhoneNumber, LinearLayout chatDateOk, LinearLayout chatExperienceNegative,
      LinearLayout chatExperiencePositive, RecyclerView chatList, LinearLayout chatNameNext,
      LinearLayout chatPhoneNext, TextInputEditText checkCodeInput, TextInputLayout checkCodeLayout,
      LinearLayout continueChat, LinearLayout continueOrNewChatSheet, LinearLayout createResume,
      LinearLayout createResume2, LinearLayout educationCityContainer, TextView educationCityError,
      TextInputEditText educationCityInput, TextInputLayout educationCityInputLayout,
      RecyclerView educationCityList, LinearLayout educationEndDateContainer,
      LinearLayout educationEndDateOk, DatePicker educationEndDatePicker,
      LinearLayout educationFacultyContainer, TextView educationFacultyError,
      TextInputEditText educationFacultyInput, TextInputLayout educationFacultyInputLayout,
      LinearLayout educationLevelContainer, TextView educationLevelError,
      RecyclerView educationLevelList, LinearLayout educationNameContainer,
      TextView educationNameError, TextInputEditText educationNameInput,
      TextInputLayout educationNameInputLayout, RecyclerView educationNameList,
      LinearLayout employmentTypeContainer, TextView employmentTypeError,
      RecyclerView employmentTypeList, LinearLayout endCvWizardFlowApply,
      LinearLayout endCvWizardFlowContainer, LinearLayout endCvWizardFlowSearch,
      LinearLayout endEducationFlowAddEducation, LinearLayout endEducationFlowContainer,
      LinearLayout endEducationFlowNext, LinearLayout endExpFlowContainer,
      LinearLayout endExperienceFlowAddExp, LinearLayout endExperienceFlowGotoEducation,
      LinearLayout endWorkDateContainer, LinearLayout endWorkDateOk, DatePicker endWorkDatePicker,
      LinearLayout expCompanySphereContainer, LinearLayout expLastCompanyContainer,
      TextInputEditText expLastCompanyInput, TextInputLayout expLastCompanyInputLayout,
      RecyclerView expLastCompanyList, LinearLayout expLastPositionContainer,
      TextView expLastPositionError, HtmlTextView expLastPositionHint,
      TextInputEditText expLastPositionInput, TextInputLayout expLastPositionInputLayout,
      RecyclerView expLastPositionList, RecyclerView expLastSkillSelectedList,
      LinearLayout expLastSkillsContainer, TextView expLastSkillsError,
      HtmlTextView expLastSkillsHint, EditText expLastSkillsInput,
      FrameLayout expLastSkillsInputLayout, RecyclerView expLastSkillsList,
      TextView expSphereError, HtmlTextView expSphereHint, RecyclerView expSphereList,
      FrameLayout fadeContainer, TextInputEditText firstName, TextInputLayout firstNameInputLayout,
      LinearLayout haveExpContainer, TextInputEditText lastName,
      TextInputLayout lastNameInputLayout, MotionLayout motionEducationCity,
      MotionLayout motionEducationFaculty, MotionLayout motionEducationName,
      MotionLayout motionEmployment, MotionLayout motionExpLastCompany,
      MotionLayout motionExpLastPosition, MotionLayout motionExpLastSkills,
      MotionLayout motionExpSphereCompany, MotionLayout motionNoPositionRubric,
      MotionLayout motionNoPositionSubRubric, MotionLayout motionPosition,
      MotionLayout motionPositionCity, MotionLayout motionPositionSphereRubric,
      MotionLayout motionSalarySimple, MotionLayout motionSalaryWithProzora,
      MotionLayout motionSkillPosition, MotionLayout motionSkillPositionAbc,
      LinearLayout nameBottomSheet, TextView newChatBot, LinearLayout noPositionRubricContainer,
      TextView noPositionRubricError, HtmlTextView noPositionRubricHint,
      RecyclerView noPositionRubricsList, TextView noPositionSphereSubRubricError,
      HtmlTextView noPositionSphereSubRubricHint, LinearLayout noPositionSubRubricContainer,
      RecyclerView noPositionSubRubricList, LinearLayout openPhotoGallery,
      LinearLayout phoneBottomSheet, LinearLayout phoneCodeBottomSheet,
      TextInputEditText phoneInput, TextInputLayout phoneInputLayout,
      TextView phoneVerificationSkip, LinearLayout photoBottomSheet,
      AppCompatToggleButton positionCityAddCityToogle, LinearLayout positionCityAdditionalContainer,
      TextView positionCityAdditionalTitle, TextInputEditText positionCityInput,
      FrameLayout positionCityInputContainer, TextInputLayout positionCityInputLayout,
      RecyclerView positionCityList, TextView positionCityMainName,
      ImageView positionCityMainNameCheck, TextView positionCityMainTitle,
      LinearLayout positionCitySheet, TextInputEditText positionInput,
      TextInputLayout positionInputLayout, RecyclerView positionList,
      HtmlTextView positionSelectedCityHint, LinearLayout positionSheet,
      LinearLayout positionSphereRubricContainer, TextView positionSphereRubricError,
      HtmlTextView positionSphereRubricHint, RecyclerView positionSphereRubricList,
      TextInputLayout positionSubRubricLayout, TextInputEditText positionSubrubricInput,
      AppCompatCheckBox publishBusinessCard, LinearLayout publishBusinessCardContainer,
      TextView retryCode, FrameLayout root, TextInputEditText salaryInput,
      TextInputLayout salaryInputLayout, LinearLayout salarySimpleContainer,
      LinearLayout salaryWithProzoraContainer, TextView salaryWithProzoraError,
      TextView salaryWithProzoraHint, RecyclerView salaryWithProzoraList,
      LinearLayout saveEducationCity, LinearLayout saveEducationCityContainer,
      LinearLayout saveEducationFaculty, LinearLayout saveEducationFacultyContainer,
      LinearLayout saveEducationLevel, LinearLayout saveEducationLevelContainer,
      LinearLayout saveEducationName, LinearLayout saveEducationNameContainer,
      LinearLayout saveEmploymentType, LinearLayout saveEmploymentTypeContainer,
      LinearLayout saveExpLastCompany, LinearLayout saveExpLastCompanyContainer,
      LinearLayout saveExpLastPosition, LinearLayout saveExpLastPositionContainer,
      LinearLayout saveExpLastSkills, LinearLayout saveExpLastSkillsContainer,
      LinearLayout saveExpSphere, LinearLayout saveExpSphereContainer,
      LinearLayout saveNoPositionSphere, LinearLayout saveNoPositionSphereContainer,
      LinearLayout saveNoPositionSphereSubRubric,
      LinearLayout saveNoPositionSphereSubRubricContainer, LinearLayout savePosition,
      LinearLayout savePositionCity, FrameLayout savePositionCityContainer,
      LinearLayout savePositionContainer, LinearLayout savePositionSphereRubric,
      LinearLayout savePositionSphereRubricContainer, LinearLayout saveSalaryWithProzora,
      LinearLayout saveSalaryWithProzoraContainer, LinearLayout saveSimpleSalary,
      LinearLayout saveSimpleSalaryContainer, LinearLayout saveSkillPositionCluster,
      LinearLayout saveSkillPositionClusterAbc, LinearLayout saveSkillPositionClustersContainer,
      LinearLayout saveSkillPositionClustersContainerAbc, TextView skillPositionClustersError,
      TextView skillPositionClustersErrorAbc, HtmlTextView skillPositionClustersHint,
      HtmlTextView skillPositionClustersHintAbc, RecyclerView skillPositionClustersList,
      RecyclerView skillPositionClustersListAbc, RecyclerView skillPositionClustersSelectedList,
      RecyclerView skillPositionClustersSelectedListAbc, LinearLayout skillPositionContainer,
      LinearLayout skillPositionContainerAbc, TextInputEditText skillPositionInput,
      TextInputEditText skillPositionInputAbc, ImageView skillPositionInputDone,
      TextView skillPositionInputDoneAbc, TextInputLayout skillPositionLayout,
      TextInputLayout skillPositionLayoutAbc, RecyclerView skillPositionTagSearchList,
      TextView skipEducationFaculty, TextView skipEducationName, LinearLayout skipEndWorkDate,
      TextView skipExpLastCompany, TextView skipExpLastSkills, TextView skipPosition,
      TextView skipPositionSphereRubric, HtmlTextView skipPositionSphereSubRubric,
      TextView skipSaveSalaryWithProzora, TextView skipSaveSkillPositionCluster,
      TextView skipSaveSkillPositionClusterAbc, TextView skipSimpleSalary,
      LinearLayout startWorkDateContainer, LinearLayout startWorkDateOk,
      DatePicker startWorkDatePicker, TextView timer, LinearLayout timerContainer,
      LinearLayout uploadAdamCvFile, LinearLayout uploadCvFile,
      LinearLayout verificationPhoneNext) {
    // Java requires the super call to come first. It hands _bindingComponent, _root and
    // _localFieldCount to ViewDataBinding, which keeps them for getRoot() and for its per-field
    // observer tracking, sized from _localFieldCount. The base state therefore exists before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference as passed, with no null check, copy or cast. Because
    // every field is final, this constructor is the only place they can be set. Leaving one out
    // would be a compile error, so a view added as a field cannot be forgotten here.
    this.addAdamCvFileChatSheet = addAdamCvFileChatSheet;
    this.addCvFileChatSheet = addCvFileChatSheet;
    this.addPhotoSkip = addPhotoSkip;
    this.birthDateBottomSheet = birthDateBottomSheet;
    this.birthDatePicker = birthDatePicker;
    this.businessCardInfo = businessCardInfo;
    this.changePhoneNumber = changePhoneNumber;
    this.chatDateOk = chatDateOk;
    this.chatExperienceNegative = chatExperienceNegative;
    this.chatExperiencePositive = chatExperiencePositive;
    this.chatList = chatList;
    this.chatNameNext = chatNameNext;
    this.chatPhoneNext = chatPhoneNext;
    this.checkCodeInput = checkCodeInput;
    this.checkCodeLayout = checkCodeLayout;
    this.continueChat = continueChat;
    this.continueOrNewChatSheet = continueOrNewChatSheet;
    this.createResume = createResume;
    this.createResume2 = createResume2;
    this.educationCityContainer = educationCityContainer;
    this.educationCityError = educationCityError;
    this.educationCityInput = educationCityInput;
    this.educationCityInputLayout = educationCityInputLayout;
    this.educationCityList = educationCityList;
    this.educationEndDateContainer = educationEndDateContainer;
    this.educationEndDateOk = educationEndDateOk;
    this.educationEndDatePicker = educationEndDatePicker;
    this.educationFacultyContainer = educationFacultyContainer;
    this.educationFacultyError = educationFacultyError;
    this.educationFacultyInput = educationFacultyInput;
    this.educationFacultyInputLayout = educationFacultyInputLayout;
    this.educationLevelContainer = educationLevelContainer;
    this.educationLevelError = educationLevelError;
    this.educationLevelList = educationLevelList;
    this.educationNameContainer = educationNameContainer;
    this.educationNameError = educationNameError;
    this.educationNameInput = educationNameInput;
    this.educationNameInputLayout = educationNameInputLayout;
    this.educationNameList = educationNameList;
    this.employmentTypeContainer = employmentTypeContainer;
    this.employmentTypeError = employmentTypeError;
    this.employmentTypeList = employmentTypeList;
    this.endCvWizardFlowApply = endCvWizardFlowApply;
    this.endCvWizardFlowContainer = endCvWizardFlowContainer;
    this.endCvWizardFlowSearch = endCvWizardFlowSearch;
    this.endEducationFlowAddEducation = endEducationFlowAddEducation;
    this.endEducationFlowContainer = endEducationFlowContainer;
    this.endEducationFlowNext = endEducationFlowNext;
    this.endExpFlowContainer = endExpFlowContainer;
    this.endExperienceFlowAddExp = endExperienceFlowAddExp;
    this.endExperienceFlowGotoEducation = endExperienceFlowGotoEducation;
    this.endWorkDateContainer = endWorkDateContainer;
    this.endWorkDateOk = endWorkDateOk;
    this.endWorkDatePicker = endWorkDatePicker;
    this.expCompanySphereContainer = expCompanySphereContainer;
    this.expLastCompanyContainer = expLastCompanyContainer;
    this.expLastCompanyInput = expLastCompanyInput;
    this.expLastCompanyInputLayout = expLastCompanyInputLayout;
    this.expLastCompanyList = expLastCompanyList;
    this.expLastPositionContainer = expLastPositionContainer;
    this.expLastPositionError = expLastPositionError;
    this.expLastPositionHint = expLastPositionHint;
    this.expLastPositionInput = expLastPositionInput;
    this.expLastPositionInputLayout = expLastPositionInputLayout;
    this.expLastPositionList = expLastPositionList;
    this.expLastSkillSelectedList = expLastSkillSelectedList;
    this.expLastSkillsContainer = expLastSkillsContainer;
    this.expLastSkillsError = expLastSkillsError;
    this.expLastSkillsHint = expLastSkillsHint;
    // A plain EditText and a FrameLayout are stored here where other steps store a
    // TextInputEditText and a TextInputLayout. The types match the field declarations, so a change
    // to one side must be made on the other as well.
    this.expLastSkillsInput = expLastSkillsInput;
    this.expLastSkillsInputLayout = expLastSkillsInputLayout;
    this.expLastSkillsList = expLastSkillsList;
    this.expSphereError = expSphereError;
    this.expSphereHint = expSphereHint;
    this.expSphereList = expSphereList;
    this.fadeContainer = fadeContainer;
    this.firstName = firstName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.haveExpContainer = haveExpContainer;
    this.lastName = lastName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.motionEducationCity = motionEducationCity;
    this.motionEducationFaculty = motionEducationFaculty;
    this.motionEducationName = motionEducationName;
    this.motionEmployment = motionEmployment;
    this.motionExpLastCompany = motionExpLastCompany;
    this.motionExpLastPosition = motionExpLastPosition;
    this.motionExpLastSkills = motionExpLastSkills;
    this.motionExpSphereCompany = motionExpSphereCompany;
    this.motionNoPositionRubric = motionNoPositionRubric;
    this.motionNoPositionSubRubric = motionNoPositionSubRubric;
    this.motionPosition = motionPosition;
    this.motionPositionCity = motionPositionCity;
    this.motionPositionSphereRubric = motionPositionSphereRubric;
    this.motionSalarySimple = motionSalarySimple;
    this.motionSalaryWithProzora = motionSalaryWithProzora;
    this.motionSkillPosition = motionSkillPosition;
    this.motionSkillPositionAbc = motionSkillPositionAbc;
    this.nameBottomSheet = nameBottomSheet;
    this.newChatBot = newChatBot;
    this.noPositionRubricContainer = noPositionRubricContainer;
    this.noPositionRubricError = noPositionRubricError;
    this.noPositionRubricHint = noPositionRubricHint;
    this.noPositionRubricsList = noPositionRubricsList;
    this.noPositionSphereSubRubricError = noPositionSphereSubRubricError;
    this.noPositionSphereSubRubricHint = noPositionSphereSubRubricHint;
    this.noPositionSubRubricContainer = noPositionSubRubricContainer;
    this.noPositionSubRubricList = noPositionSubRubricList;
    this.openPhotoGallery = openPhotoGallery;
    this.phoneBottomSheet = phoneBottomSheet;
    this.phoneCodeBottomSheet = phoneCodeBottomSheet;
    this.phoneInput = phoneInput;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneVerificationSkip = phoneVerificationSkip;
    this.photoBottomSheet = photoBottomSheet;
    this.positionCityAddCityToogle = positionCityAddCityToogle;
    this.positionCityAdditionalContainer = positionCityAdditionalContainer;
    this.positionCityAdditionalTitle = positionCityAdditionalTitle;
    this.positionCityInput = positionCityInput;
    this.positionCityInputContainer = positionCityInputContainer;
    this.positionCityInputLayout = positionCityInputLayout;
    this.positionCityList = positionCityList;
    this.positionCityMainName = positionCityMainName;
    this.positionCityMainNameCheck = positionCityMainNameCheck;
    this.positionCityMainTitle = positionCityMainTitle;
    this.positionCitySheet = positionCitySheet;
    this.positionInput = positionInput;
    this.positionInputLayout = positionInputLayout;
    this.positionList = positionList;
    this.positionSelectedCityHint = positionSelectedCityHint;
    this.positionSheet = positionSheet;
    this.positionSphereRubricContainer = positionSphereRubricContainer;
    this.positionSphereRubricError = positionSphereRubricError;
    this.positionSphereRubricHint = positionSphereRubricHint;
    this.positionSphereRubricList = positionSphereRubricList;
    this.positionSubRubricLayout = positionSubRubricLayout;
    this.positionSubrubricInput = positionSubrubricInput;
    this.publishBusinessCard = publishBusinessCard;
    this.publishBusinessCardContainer = publishBusinessCardContainer;
    this.retryCode = retryCode;
    // The parameter named root is assigned to the field root, not to the base class root. The base
    // class root came in as _root through the super call above, so the two names must not be
    // confused when editing this list.
    this.root = root;
    this.salaryInput = salaryInput;
    this.salaryInputLayout = salaryInputLayout;
    this.salarySimpleContainer = salarySimpleContainer;
    this.salaryWithProzoraContainer = salaryWithProzoraContainer;
    this.salaryWithProzoraError = salaryWithProzoraError;
    this.salaryWithProzoraHint = salaryWithProzoraHint;
    this.salaryWithProzoraList = salaryWithProzoraList;
    this.saveEducationCity = saveEducationCity;
    this.saveEducationCityContainer = saveEducationCityContainer;
    this.saveEducationFaculty = saveEducationFaculty;
    this.saveEducationFacultyContainer = saveEducationFacultyContainer;
    this.saveEducationLevel = saveEducationLevel;
    this.saveEducationLevelContainer = saveEducationLevelContainer;
    this.saveEducationName = saveEducationName;
    this.saveEducationNameContainer = saveEducationNameContainer;
    this.saveEmploymentType = saveEmploymentType;
    this.saveEmploymentTypeContainer = saveEmploymentTypeContainer;
    this.saveExpLastCompany = saveExpLastCompany;
    this.saveExpLastCompanyContainer = saveExpLastCompanyContainer;
    this.saveExpLastPosition = saveExpLastPosition;
    this.saveExpLastPositionContainer = saveExpLastPositionContainer;
    this.saveExpLastSkills = saveExpLastSkills;
    this.saveExpLastSkillsContainer = saveExpLastSkillsContainer;
    this.saveExpSphere = saveExpSphere;
    this.saveExpSphereContainer = saveExpSphereContainer;
    this.saveNoPositionSphere = saveNoPositionSphere;
    this.saveNoPositionSphereContainer = saveNoPositionSphereContainer;
    this.saveNoPositionSphereSubRubric = saveNoPositionSphereSubRubric;
    this.saveNoPositionSphereSubRubricContainer = saveNoPositionSphereSubRubricContainer;
    this.savePosition = savePosition;
    this.savePositionCity = savePositionCity;
    this.savePositionCityContainer = savePositionCityContainer;
    this.savePositionContainer = savePositionContainer;
    this.savePositionSphereRubric = savePositionSphereRubric;
    this.savePositionSphereRubricContainer = savePositionSphereRubricContainer;
    this.saveSalaryWithProzora = saveSalaryWithProzora;
    this.saveSalaryWithProzoraContainer = saveSalaryWithProzoraContainer;
    this.saveSimpleSalary = saveSimpleSalary;
    this.saveSimpleSalaryContainer = saveSimpleSalaryContainer;
    this.saveSkillPositionCluster = saveSkillPositionCluster;
    this.saveSkillPositionClusterAbc = saveSkillPositionClusterAbc;
    this.saveSkillPositionClustersContainer = saveSkillPositionClustersContainer;
    this.saveSkillPositionClustersContainerAbc = saveSkillPositionClustersContainerAbc;
    this.skillPositionClustersError = skillPositionClustersError;
    this.skillPositionClustersErrorAbc = skillPositionClustersErrorAbc;
    this.skillPositionClustersHint = skillPositionClustersHint;
    this.skillPositionClustersHintAbc = skillPositionClustersHintAbc;
    this.skillPositionClustersList = skillPositionClustersList;
    this.skillPositionClustersListAbc = skillPositionClustersListAbc;
    this.skillPositionClustersSelectedList = skillPositionClustersSelectedList;
    this.skillPositionClustersSelectedListAbc = skillPositionClustersSelectedListAbc;
    this.skillPositionContainer = skillPositionContainer;
    this.skillPositionContainerAbc = skillPositionContainerAbc;
    this.skillPositionInput = skillPositionInput;
    this.skillPositionInputAbc = skillPositionInputAbc;
    this.skillPositionInputDone = skillPositionInputDone;
    this.skillPositionInputDoneAbc = skillPositionInputDoneAbc;
    this.skillPositionLayout = skillPositionLayout;
    this.skillPositionLayoutAbc = skillPositionLayoutAbc;
    this.skillPositionTagSearchList = skillPositionTagSearchList;
    this.skipEducationFaculty = skipEducationFaculty;
    this.skipEducationName = skipEducationName;
    this.skipEndWorkDate = skipEndWorkDate;
    this.skipExpLastCompany = skipExpLastCompany;
    this.skipExpLastSkills = skipExpLastSkills;
    this.skipPosition = skipPosition;
    this.skipPositionSphereRubric = skipPositionSphereRubric;
    this.skipPositionSphereSubRubric = skipPositionSphereSubRubric;
    this.skipSaveSalaryWithProzora = skipSaveSalaryWithProzora;
    this.skipSaveSkillPositionCluster = skipSaveSkillPositionCluster;
    this.skipSaveSkillPositionClusterAbc = skipSaveSkillPositionClusterAbc;
    this.skipSimpleSalary = skipSimpleSalary;
    this.startWorkDateContainer = startWorkDateContainer;
    this.startWorkDateOk = startWorkDateOk;
    this.startWorkDatePicker = startWorkDatePicker;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.uploadAdamCvFile = uploadAdamCvFile;
    this.uploadCvFile = uploadCvFile;
    this.verificationPhoneNext = verificationPhoneNext;
  }

  /**
   * Inflates page_chat_wizard for the given parent. If attachToRoot is false and a parent is
   * given, the layout's top view takes layout params from that parent but is not added to it,
   * which is the usual form in a fragment's onCreateView, as in inflate(inflater, container,
   * false). If attachToRoot is true, the inflated views are added to the parent during inflation,
   * so the caller must not add them again.
   */
  @NonNull
  public static PageChatWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling the component from
    // DataBindingUtil.getDefaultComponent(). That is the component set globally with
    // DataBindingUtil.setDefaultComponent, and it is null when none was set. So inflate(inflater,
    // container, false) becomes inflate(inflater, container, false, defaultComponent).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageChatWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.page_chat_wizard and builds the matching binding. The
    // explicit type argument types the result as this class, and because this class is abstract
    // the object returned is a concrete subclass. The component argument is passed through as
    // given, so a null default component stays null.
    return ViewDataBinding.<PageChatWizardBinding>inflateInternal(inflater, R.layout.page_chat_wizard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all. The path below fixes root to null and attachToRoot to false,
   * so the layout's top view gets no layout params from a container. The caller must place it, for
   * example with setContentView(binding.getRoot()), or add it to a container, where that
   * container's default params apply.
   */
  @NonNull
  public static PageChatWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Traced for inflate(inflater): it first becomes inflate(inflater,
    // DataBindingUtil.getDefaultComponent()), then inflateInternal(inflater,
    // R.layout.page_chat_wizard, null, false, component). Only the component varies between the
    // two one-step overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like its four-argument partner, yet the one-argument inflate above still routes
   * through it, so it cannot change or go without that overload changing too.
   */
  @Deprecated
  @NonNull
  public static PageChatWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false are fixed here, so this path never attaches the views to any parent. This is
    // why it can drop the root and attachToRoot parameters that the overloads taking a parent
    // expose.
    return ViewDataBinding.<PageChatWizardBinding>inflateInternal(inflater, R.layout.page_chat_wizard, null, false, component);
  }

  /**
   * Wraps views that are already inflated, such as the view a fragment receives in onViewCreated,
   * instead of inflating the layout again. The view passed in must be the top of a
   * page_chat_wizard hierarchy, because the layout id supplied further down is what tells
   * ViewDataBinding which binding to build for it.
   */
  public static PageChatWizardBinding bind(@NonNull View view) {
    // Same shape as the inflate shortcuts: the default component is looked up at call time and
    // passed on, so a component set later through setDefaultComponent affects bindings made after
    // that point.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageChatWizardBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind(Object, View, int) that ViewDataBinding defines, which returns the
    // base type, hence the cast to this class. With the layout id fixed to page_chat_wizard, the
    // object produced is this layout's binding. The component is forwarded unchanged, so a null
    // component stays null, as on the inflate path.
    return (PageChatWizardBinding)bind(component, view, R.layout.page_chat_wizard);
  }
}
