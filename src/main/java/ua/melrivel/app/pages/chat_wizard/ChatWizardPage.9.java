package ua.melrivel.app.pages.chat_wizard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import androidx.core.text.TextUtilsCompat;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;

import java.io.File;
import java.util.Locale;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.utils.UiUtils;

/**
 * A {@link ChatWizardPage} that asked user answers and quick creates CV
 **/
public class ChatWizardPage extends Base
        implements ChatWizardContract.View, OnBackPressedListener,
        OnBalloonClickListener, OnBalloonOutsideTouchListener {

    private ChatWizardContract.ChatWizardPresenter presenter;

    /**
     * This holds the name of the chat step currently on screen. checkExitForChatStep matches it
     * against fixed strings to label the exit event.
     */
    private String screenType;
    /**
     * These are the current step's input area and save control, which disableViews and enableViews
     * toggle while a request is in flight. Either may be null.
     */
    private View currentScreenBottomView;
    private View currentScreenSaveView;
    private PageChatWizardBinding binding;

    private Balloon tooltipPublish;
    private Context context;

    /**
     * Every step sheet, motion container and save button is set to GONE rather than INVISIBLE, so
     * that hidden steps take no layout space. A newly added step view must be listed here, or it
     * stays on screen when the wizard moves to another step.
     */
    private void hideAllViews() {
        binding.addCvFileChatSheet.setVisibility(View.GONE);
        binding.addAdamCvFileChatSheet.setVisibility(View.GONE);
        binding.fadeContainer.setVisibility(View.GONE);
        binding.nameBottomSheet.setVisibility(View.GONE);
        binding.phoneBottomSheet.setVisibility(View.GONE);
        binding.phoneCodeBottomSheet.setVisibility(View.GONE);
        binding.birthDateBottomSheet.setVisibility(View.GONE);
        binding.photoBottomSheet.setVisibility(View.GONE);
        binding.motionPositionCity.setVisibility(View.GONE);
        binding.savePositionCityContainer.setVisibility(View.GONE);
        binding.savePositionContainer.setVisibility(View.GONE);
        binding.positionSheet.setVisibility(View.GONE);
        binding.motionPosition.setVisibility(View.GONE);

        // rubrics
        binding.motionPositionSphereRubric.setVisibility(View.GONE);
        binding.positionSphereRubricContainer.setVisibility(View.GONE);

        // rubric without position
        binding.motionNoPositionRubric.setVisibility(View.GONE);
        binding.saveNoPositionSphereContainer.setVisibility(View.GONE);

        // subRubrics without position
        binding.motionNoPositionSubRubric.setVisibility(View.GONE);
        binding.noPositionSubRubricContainer.setVisibility(View.GONE);
        binding.saveNoPositionSphereSubRubricContainer.setVisibility(View.GONE);

        binding.motionSkillPosition.setVisibility(View.GONE);
        binding.skillPositionContainer.setVisibility(View.GONE);
        binding.saveSkillPositionClustersContainer.setVisibility(View.GONE);
        binding.employmentTypeContainer.setVisibility(View.GONE);
        binding.saveEmploymentTypeContainer.setVisibility(View.GONE);
        binding.motionEmployment.setVisibility(View.GONE);

        binding.motionSalaryWithProzora.setVisibility(View.GONE);
        binding.salaryWithProzoraContainer.setVisibility(View.GONE);
        binding.saveSalaryWithProzoraContainer.setVisibility(View.GONE);

        binding.motionSalarySimple.setVisibility(View.GONE);
        binding.salarySimpleContainer.setVisibility(View.GONE);
        binding.saveSimpleSalary.setVisibility(View.GONE);
        binding.saveSimpleSalaryContainer.setVisibility(View.GONE);

        binding.haveExpContainer.setVisibility(View.GONE);

        binding.motionExpLastCompany.setVisibility(View.GONE);
        binding.saveExpLastCompanyContainer.setVisibility(View.GONE);

        binding.motionExpSphereCompany.setVisibility(View.GONE);
        binding.expCompanySphereContainer.setVisibility(View.GONE);
        binding.saveExpSphereContainer.setVisibility(View.GONE);

        binding.motionExpLastPosition.setVisibility(View.GONE);
        binding.expLastPositionContainer.setVisibility(View.GONE);
        binding.saveExpLastPositionContainer.setVisibility(View.GONE);

        binding.startWorkDateContainer.setVisibility(View.GONE);
        binding.endWorkDateContainer.setVisibility(View.GONE);

        binding.motionExpLastSkills.setVisibility(View.GONE);
        binding.expLastSkillsContainer.setVisibility(View.GONE);
        binding.saveExpLastSkillsContainer.setVisibility(View.GONE);

        binding.endExpFlowContainer.setVisibility(View.GONE);

        binding.educationLevelContainer.setVisibility(View.GONE);
        binding.saveEducationLevelContainer.setVisibility(View.GONE);

        binding.motionEducationCity.setVisibility(View.GONE);
        binding.educationCityContainer.setVisibility(View.GONE);
        binding.saveEducationCityContainer.setVisibility(View.GONE);

        binding.motionEducationName.setVisibility(View.GONE);
        binding.educationNameContainer.setVisibility(View.GONE);
        binding.saveEducationNameContainer.setVisibility(View.GONE);

        binding.motionEducationFaculty.setVisibility(View.GONE);
        binding.educationFacultyContainer.setVisibility(View.GONE);
        binding.saveEducationFacultyContainer.setVisibility(View.GONE);

        binding.educationEndDateContainer.setVisibility(View.GONE);

        binding.endEducationFlowContainer.setVisibility(View.GONE);

        binding.endCvWizardFlowContainer.setVisibility(View.GONE);

        // position clusters
        binding.motionSkillPositionAbc.setVisibility(View.GONE);
        binding.saveSkillPositionClustersContainerAbc.setVisibility(View.GONE);
    }

    @Override
    public void disableViews() {
        // Either view may be null when no chat screen has set one, so each call is guarded
        // separately. Disabled views are dimmed to half opacity as a visual cue.
        if (currentScreenBottomView != null) UiUtils.disableView(true, currentScreenBottomView);
        if (currentScreenBottomView != null) currentScreenBottomView.setAlpha(0.5f);

        if (currentScreenSaveView != null) UiUtils.disableView(true, currentScreenSaveView);
        if (currentScreenSaveView != null) currentScreenSaveView.setAlpha(0.5f);
    }

    @Override
    public void enableViews() {
        // This mirrors disableViews exactly. Opacity is restored to fully opaque, so both methods
        // must stay in step if the dimming changes.
        if (currentScreenBottomView != null) UiUtils.disableView(false, currentScreenBottomView);
        if (currentScreenBottomView != null) currentScreenBottomView.setAlpha(1f);

        if (currentScreenSaveView != null) UiUtils.disableView(false, currentScreenSaveView);
        if (currentScreenSaveView != null) currentScreenSaveView.setAlpha(1f);
    }

    private void checkExitForChatStep() {
        if (!TextUtils.isEmpty(screenType)) {
            // Matching is exact and case-sensitive. A screenType not listed here sends no exit
            // event at all, so a new chat step needs its own case to be tracked.
            switch (screenType) {
                case "NameSurname":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "NAME",
                            "exit");
                    break;
                case "PhoneNumber":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE",
                            "exit");
                    break;
                case "SmsCode":
                // The first SMS-code screen and the retry after a wrong code share one label, so
                // both count as the same phone-confirm step.
                case "InvalidSmsCode":
                    sendAnalytics("chat_bot", "chat profile creation", "general data",
                            "PHONE_CONFIRM", "exit");
                    break;
                case "BirthDate":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "DATE_BIRTH",
                            "exit");
                    break;
                case "Photo":
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHOTO",
                            "exit");
                    break;
                case "City":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "POSITION_CITY", "exit");
                    break;
                case "Position":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "POSITION", "exit");
                    break;
                case "PositionInRubric":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "POSITION_SPHERE", "exit");
                    break;
                case "Rubrics":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "SPHERE", "exit");
                    break;
                case "Skills":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "SKILL",
                            "exit");
                    break;
                case "Salary":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "SALARY",
                            "exit");
                    break;
                case "Schedule":
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences",
                            "SCHEDULE", "exit");
                    break;
                case "StartExperienceFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP", "exit");
                    break;
                case "CompanyName":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_LAST_COMPANY", "exit");
                    break;
                case "CompanyRubric":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_SPHERE",
                            "exit");
                    break;
                case "PositionInCompany":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_LAST_POSITION", "exit");
                    break;
                case "StartWorkDate":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_PERIOD_START", "exit");
                    break;
                case "EndWorkDate":
                    sendAnalytics("chat_bot", "chat profile creation", "experience",
                            "EXP_PERIOD_END", "exit");
                    break;
                case "Responsibilities":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "DUTIES",
                            "exit");
                    break;
                case "EndExperienceFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_MORE",
                            "exit");
                    break;
                case "EducationLevel":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_LEVEL", "exit");
                    break;
                case "EducationCity":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_CITY", "exit");
                    break;
                case "SchoolName":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_NAME", "exit");
                    break;
                case "Speciality":
                // The required and optional speciality screens report the same label.
                case "SpecialityOptional":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_FACULTY", "exit");
                    break;
                case "GraduationYear":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_DATE_END", "exit");
                    break;
                case "EndEducationFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "education",
                            "EDUCATION_MORE", "exit");
                    break;
                case "EndCvWizardFlow":
                    sendAnalytics("chat_bot", "chat profile creation", "end", "END", "exit");
                    break;
            }
        } else {
            // A null or empty screenType is reported as a restart exit, because TextUtils.isEmpty
            // treats both the same way.
            sendAnalytics("chat_bot", "chat profile creation", "restart", "RESTART", "exit");
        }
    }

    private void initTooltipPublish() {
        tooltipPublish = new Balloon.Builder(getContext())
                .setLayout(R.layout.tooltip_chat_cv_publish)
                .setArrowVisible(true)
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setArrowSize(15)
                .setArrowPosition(0.9f)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setOnBalloonClickListener(this)
                .setOnBalloonOutsideTouchListener(this)
                .setLifecycleOwner(this)
                .isRtlSupport(isRtlLayout())
                .build();
    }

    public void checkNeedShowTooltip(View view) {
        // This toggles the tooltip: a second tap on the same anchor hides it. initTooltipPublish
        // must have run first, because tooltipPublish is otherwise null here.
        if (tooltipPublish.isShowing()) {
            tooltipPublish.dismiss();
        } else {
            tooltipPublish.showAlignBottom(view);
        }
    }

    private boolean isRtlLayout() {
        // The direction comes from the default locale rather than from a view. This works before
        // any view is laid out, but it ignores a layout direction set on individual views.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onBalloonClick(View view) {
        // Any tap on the balloon simply closes it, because the tooltip has no actions of its own.
        tooltipPublish.dismiss();
    }

    @Override
    public void onBalloonOutsideTouch(View view, MotionEvent motionEvent) {
        tooltipPublish.dismiss();
    }

    @Override
    public void attachFileError() {
        Toast.makeText(context, getString(R.string.file_loading_error), Toast.LENGTH_LONG).show();
        sendAnalytics("chat_bot", "chat profile creation", "attach file", "", "added");
    }

    @Override
    public void setResult(String name, File file) {
        Intent intent = new Intent();
        intent.putExtra("attach_file_name", name);
        intent.putExtra("attach_file", file);
        // The caller reads the result back under the "attach_file_name" and "attach_file" keys.
        // The File goes in as a Serializable extra.
        callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
        sendAnalytics("chat_bot", "chat profile creation", "attach file", "", "added");
    }

    private void sendAnalytics(
            String eventName,
            String category,
            String action,
            String label,
            String content
    ) {
        // The bundle keys are the event parameter names that the analytics reports group by, so
        // renaming one splits the data.
        Bundle bundle = new Bundle();
        bundle.putString("eventCategory", category);
        bundle.putString("eventAction", action);
        bundle.putString("eventLabel", label);
        // The resume id is added only once the presenter has a created CV whose conversation holds
        // a CV. Events sent before that, such as exits from the early general-data steps, carry no
        // "resumeId" key rather than a zero.
        if (presenter != null && presenter.getCreatedCV() != null
                && presenter.getCreatedCV().getConversation() != null
                && presenter.getCreatedCV().getConversation().getCv() != null) {
            bundle.putInt("resumeId",
                    presenter.getCreatedCV().getConversation().getCv().getResumeId());
        }
        bundle.putString("eventContent", content);
        callbacks.getAnalytics().firebase().logEvent(eventName, bundle);
    }

    @Override
    public String deeplink() {
        return "/chat_wizard";
    }
}
