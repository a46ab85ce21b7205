package ua.melrivel.app.pages.chat_wizard;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.PositionKeyWordAdapter;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationName;
import ua.melrivel.app.ui.bottom_sheet.ChatWizardCloseBottomSheet;
import ua.melrivel.app.ui.bottom_sheet.CreateNewOrContinueChatBotBottomSheet;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.PhoneMask;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class ChatWizardPage extends Base implements ChatWizardContract.View, OnBackPressedListener,
        OnBalloonClickListener, OnBalloonOutsideTouchListener {

    private String fName;
    private String lName;

    private Context context;
    private int days;
    private int month;
    private int year;

    private String birthDay;
    private CountDownTimer countDownTimer;



    private PositionKeyWordAdapter positionKeyWordAdapter;
    private PageChatWizardBinding binding;
    private ChatWizardContract.ChatWizardPresenter presenter;

    private List<ChatMessage> messages=new ArrayList<>();

    private String screenType;

    /**
     * Each step's init method points these at its own bottom sheet and next button, so they always
     * refer to the step shown last.
     */
    private View currentScreenBottomView;
    private View currentScreenSaveView;



    /**
     * This shows the CV-file sheet and replaces the message list with a single bot greeting.
     */
    @Override
    public void setLoadAdamCvFileChatToast(){
        binding.addAdamCvFileChatSheet.setVisibility(View.VISIBLE);
        ChatMessage mess = new ChatMessage();
        mess.setMessageType("Text");
        mess.setOwned(false);

        String step = " Вітаю! Я — бот robota.ua і я допоможу вам створити резюме, щоб:                  " +
                "<br/><br/><font color='#ff5252'> \u2b25</font>  Швидко відгукуватися\n" +
                "на вакансії.          " +
                "<br/><br/>        <font color='#ff5252'> \u2b25</font>  Роботодавці могли пропонувати вам вакансії.         <br/><br/>        " +
                "<font color='#ff5252'> \u2b25</font>  Привернути до себе увагу роботодавців і швидше знайти роботу.       <br/><br/>" +
                "        Для цього вам треба буде відповісти на кілька питань. Це забере лише пару хвилин.";
                mess.setText(step);

        List<ChatMessage> messList = new ArrayList<>();
        messList.add(mess);
        setMessageList(messList);

    }
    /**
     * This shows the continue-or-new sheet with one bot message about previously saved data.
     */
    @Override
    public void setOldFlowChatToast() {
        binding.continueOrNewChatSheet.setVisibility(View.VISIBLE);
        ChatMessage message = new ChatMessage();
        message.setMessageType("Text");
        message.setOwned(false);
        message.setText(getString(R.string.last_save_data_hint));
        List<ChatMessage> listChat = new ArrayList<>();
        listChat.add(message);
        setMessageList(listChat);
    }

    private void showCreateOrContinueSheet() {
        CreateNewOrContinueChatBotBottomSheet bottomSheet = new CreateNewOrContinueChatBotBottomSheet();
        // The sheet's result comes back to this page under request code 277.
        bottomSheet.setTargetFragment(ChatWizardPage.this, 277);
        Bundle bundle = new Bundle();
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public void positionKeyWordEmpty() {
        // This clears the adapter's positions, list and highlight, then falls back to popular
        // positions for the city.
        positionKeyWordAdapter.setPositions(null);
        positionKeyWordAdapter.clearPositionList();
        positionKeyWordAdapter.setHighlightSymbols(null);
        getPopularPositionOnCity();
    }

    public void setPersonName(final String fName, final String lName){
        presenter.setPersonName(fName,lName);
    }

    public void setPhoneNumber(final String phoneNumber){
        presenter.setPhoneNumber(phoneNumber);
    }

    public void setEducationUniversity(final EducationName item, final int pos){
        presenter.educationUniversityName(item,pos);
    }

    public void setEducationFaculty(final String str){
        // This needs a non-empty messages list. The faculty is sent only when the first message
        // carries a CV wizard, because its education id is needed.
        if (messages.get(0).getCvWizard() != null) {
            presenter.educationFacultyName(str, messages.get(0).getCvWizard().getEducationId(), screenType);
        }
    }

    public void scrollListToTop(){
        presenter.scrollListToTop();
    }

    public void login(){
        final Bundle bundle = new Bundle();
        bundle.putString("previousScreen", "chat_wizard");
        bundle.putString("login", "login");
        bundle.putBoolean("isFromChatWizard", true);
        // The login screen opens modally under request code 101, with flags marking the chat
        // wizard as its origin.
        modalActivity(NoBarActivity.class, "/login_register_main_page", bundle, 101);
    }



    private void openCloseBottomSheet() {
        checkExitForChatStep();
        ChatWizardCloseBottomSheet mChatWizardCloseBottomSheet = new ChatWizardCloseBottomSheet();
        // The close sheet reports back under request code 261. The exit check runs before the
        // sheet appears.
        mChatWizardCloseBottomSheet.setTargetFragment(this, 261);
        mChatWizardCloseBottomSheet.show(getFragmentManager(), mChatWizardCloseBottomSheet.getTag());
    }

    public void checkCode(final String code) {
        // The countdown stops as soon as a code is submitted. The retry and skip paths below do
        // the same.
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
        presenter.checkCode(code);
    }
    public void skipVerificationPhone(){
        if (countDownTimer !=null){
            countDownTimer.cancel();
        }
        presenter.skipVerificationPhoneNumber(getString(R.string.chat_wizard_skip_step));
    }

    public void retryCode(){
        if (countDownTimer !=null){
            countDownTimer.cancel();
        }
        presenter.retryCode(getString(R.string.retry_send_phone_number));
    }

    public void initName() {
        sendAnalytics("chat_bot", "chat profile creation", "start", "START", "");
        binding.nameBottomSheet.setVisibility(View.VISIBLE);
        currentScreenBottomView = binding.nameBottomSheet;
        currentScreenSaveView = binding.chatNameNext;
        binding.firstName.requestFocus();
        // Saved names are filled in only when a first name exists. Otherwise focus is dropped from
        // the empty field.
        if(!TextUtils.isEmpty(fName)) {
            binding.firstName.setText(fName);
            binding.lastName.setText(lName);
        }else {
            binding.firstName.clearFocus();
            Utils.finishEdit(binding.firstName);
        }

        binding.chatNameNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                if (!isHaveNameEmptyFields()) {
                    disableViews();
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "NAME", "next");
                    binding.firstName.clearFocus();
                    binding.lastName.clearFocus();
                    Utils.finishEdit(binding.firstName);
                    Utils.finishEdit(binding.lastName);
                    setPersonName(UiUtils.getTextFromEditText(binding.firstName),
                            UiUtils.getTextFromEditText(binding.lastName));
                }
            }
        });

        // The error clears while the field is being edited and reappears on leaving it empty.
        binding.firstName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.firstNameInputLayout.setError(null);
            } else {
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.firstName))) {
                    binding.firstNameInputLayout.setError(context
                            .getString(R.string.empty_input_warning_msg));
                }
            }
        });

        binding.lastName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.lastNameInputLayout.setError(null);
            } else {
                if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.lastName))) {
                    binding.lastNameInputLayout.setError(context
                            .getString(R.string.empty_input_warning_msg));
                }
            }
        });

        binding.firstName.setOnEditorActionListener((edv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.firstName);
                return true;
            }
            return false;
        });
        binding.lastName.setOnEditorActionListener((edv, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.lastName);
                return true;
            }
            return false;
        });
    }

    private boolean isHaveNameEmptyFields() {

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.firstName))) {
            binding.firstNameInputLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.lastName))) {
            binding.lastNameInputLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        // Both fields are flagged before returning, so every empty field shows its error at once.
        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.firstName)) ||
                TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.lastName));
    }

    public void initPhone() {
        currentScreenBottomView = binding.phoneBottomSheet;
        currentScreenSaveView = binding.chatPhoneNext;
        binding.phoneBottomSheet.setVisibility(View.VISIBLE);
        showKeyboard(binding.phoneInput);
        binding.chatPhoneNext.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (!isHaveEmptyFields() && isCorrectDigitsOfPhone()) {
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE", "next");
                    disableViews();
                    setPhoneNumber(UiUtils.getTextFromEditText(binding.phoneInput));
                    Utils.finishEdit(binding.phoneInput);
                }else if (!isHaveEmptyFields()) {

                    isCorrectDigitsOfPhone();   // set error message
                }

            }
        });
        new PhoneMask().maskListener(binding.phoneInput);
        binding.phoneInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if(binding.phoneInput.getText().length() == 0) {
                    // An empty field gets the "+38 (" prefix as soon as it gains focus, so after
                    // focus it is not empty unless the user deletes the prefix.
                    binding.phoneInput.setText("+38 (");
                }
                binding.phoneInputLayout.setErrorEnabled(false);
                binding.phoneInputLayout.setError(null);

            } else {
                if (!isHaveEmptyFields()) {
                    isCorrectDigitsOfPhone(); // set error message
                }
            }
        });
        binding.phoneInput.setOnEditorActionListener((edv, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.phoneInput);
                isHaveEmptyFields();  // set error message
                isCorrectDigitsOfPhone();  // set error message
                return true;
            }
            return false;
        });
    }

    /**
     * toggleSoftInput flips the current keyboard state, so this relies on the keyboard being
     * hidden when it is called. The window mode also asks for the keyboard to stay visible.
     */
    private void showKeyboard(View view) {
        view.requestFocus();
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Fields and listeners are wired first, and the 2-minute resend countdown starts last.
     */
    private void initVerificationPhoneCode() {
        currentScreenBottomView = binding.phoneCodeBottomSheet;
        currentScreenSaveView = binding.verificationPhoneNext;
        showKeyboard(binding.checkCodeInput);
        binding.phoneCodeBottomSheet.setVisibility(View.VISIBLE);


        // This fires on both focus gain and loss, so either one scrolls the list and clears the
        // code error.
        binding.checkCodeInput.setOnFocusChangeListener((v, hasFocus) -> {
            scrollListToTop();
            binding.checkCodeLayout.setError(null);
        });

        binding.checkCodeInput.setOnEditorActionListener((edv, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utils.finishEdit(binding.checkCodeInput);
                return true;
            }
            return false;
        });

        binding.retryCode.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // The old countdown is stopped before initTimer starts a fresh 2-minute one.
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                binding.timerContainer.setVisibility(View.GONE);
                binding.retryCode.setVisibility(View.VISIBLE);
                binding.checkCodeInput.setText(null);
                binding.checkCodeInput.setHint(context.getString(R.string.check_phone_date_enter_code_hint));
                retryCode();
                initTimer();
                sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE_RETRY_CODE", "next");
            }
        });

        binding.verificationPhoneNext.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (!isHaveEmptyFieldsVerificationCode()) {
                    binding.checkCodeLayout.setErrorEnabled(false);
                    binding.checkCodeLayout.setError(null);
                    checkCode(getCode());
                    Utils.finishEdit(binding.checkCodeInput);
                    disableViews();
                    sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE_CONFIRM", "next");
                }
            }
        });

        binding.phoneVerificationSkip.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                sendAnalytics("chat_bot", "chat profile creation", "general data", "PHONE_CONFIRM", "skip");
                disableViews();
                skipVerificationPhone();
            }
        });

        binding.changePhoneNumber.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                presenter.changePhoneNumber(getString(R.string.chat_wizard_change_phone));
                disableViews();
            }
        });
        initTimer();

    }

    /**
     * countDownTimer is overwritten without cancelling the old one, so callers cancel any running
     * timer first, as the retry click does. Otherwise two timers would both write to the same
     * label.
     */
    private void initTimer() {
        binding.retryCode.setVisibility(View.GONE);
        binding.timerContainer.setVisibility(View.VISIBLE);
        // The countdown runs for 120 000 ms, which is 2 minutes, and ticks once per second. Retry
        // stays hidden until onFinish shows it.
        countDownTimer = new CountDownTimer(120000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                // This gives the seconds left within the current minute. For example, 95 000 ms
                // gives 1 minute and 95 - 60 = 35 seconds, shown as "01:35".
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                // With no context the text can't be formatted, so the timer cancels itself
                // instead.
                if(context!=null) {
                    binding.timer.setText(context.getString(R.string.check_phone_page_timer_text, String.format("%02d:%02d", minutes, seconds)));
                }else {
                    if (countDownTimer!=null){
                        countDownTimer.cancel();
                    }
                }

            }
            @Override
            public void onFinish() {
                binding.timerContainer.setVisibility(View.GONE);
                binding.retryCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }
    /**
     * Surrounding spaces are dropped before the code goes to the presenter.
     */
    private String getCode() {
        return binding.checkCodeInput.getText().toString().trim();
    }

    private boolean isHaveEmptyFieldsVerificationCode(){

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.checkCodeInput))) {
            binding.checkCodeLayout.setErrorEnabled(true);
            binding.checkCodeLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.checkCodeInput));
    }

    /**
     * This is shown when the presenter rejects the entered code.
     */
    public void verifyCodeNotValid() {
        binding.checkCodeLayout.setError(context.getString(R.string.check_phone_page_bad_code));
    }

    private boolean isHaveEmptyFields() {

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.phoneInput))) {
            binding.phoneInputLayout.setErrorEnabled(true);
            binding.phoneInputLayout.setError(context
                    .getString(R.string.empty_input_warning_msg));
        }
        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.phoneInput));
    }

    private boolean isCorrectDigitsOfPhone() {

        // The length check covers the whole field text, including the "+38 (" prefix and any mask
        // characters, not just the digits.
        if (UiUtils.getTextFromEditText(binding.phoneInput).length() < 19) {
            binding.phoneInputLayout.setErrorEnabled(true);
            binding.phoneInputLayout.setError(context
                    .getString(R.string.warning_message_short_number));
            return false;
        }
        return true;
    }

    private void initBirthDate() {
        currentScreenBottomView = binding.birthDateBottomSheet;
        currentScreenSaveView = binding.chatDateOk;
        binding.birthDateBottomSheet.setVisibility(View.VISIBLE);
        DatePicker picker = binding.birthDatePicker;
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        // set calendar max date
        DateTime today = DateTime.now(DateTimeZone.getDefault());
        // The latest selectable date is local midnight today minus 15 years, so only users at
        // least 15 are accepted. For example, on 10 June 2024 the last allowed date is 10 June
        // 2009.
        picker.setMaxDate(today.minus(today.getMillisOfDay()).minusYears(15).getMillis());
        // DatePicker months start at 0. Calendar.ERA reads 1 for AD dates, so the month here is 0
        // and the picker opens on 1 January 1990.
        picker.init(1990, c.get(Calendar.ERA) - 1, 1, new DatePicker.OnDateChangedListener() {
            public void onDateChanged(DatePicker datePicker, int yearPicker, int monthOfYear, int dayOfMonth) {
                days = dayOfMonth;
                // The picker month is 0-based, so it is shifted to 1-based for the text date.
                month = monthOfYear + 1;
                year = yearPicker;

                // This builds a zero-padded dd.MM.yyyy string. For example, 5 March 1990 arrives
                // as monthOfYear 2 and becomes "05.03.1990".
                birthDay = (days < 10 ? "0" + days : days) + "."
                        + (month < 10 ? "0" + month : month) + "." + year;

            }
        });
        binding.chatDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                String serverDate;
                // birthDay stays empty until the picker fires a change, so an untouched picker
                // takes this branch and reads the server date from the picker's own current date.
                if (TextUtils.isEmpty(birthDay)){
                    final Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(System.currentTimeMillis());
                    days =1;
                    month = c.get(Calendar.ERA) - 1;
                    year = 1990;
                    birthDay = (days < 10 ? "0" + days : days) + "."
                            + (month < 10 ? "0" + month : month) + "." + year;
                    serverDate = DateFormatter.SERVER_DATE_LONG.format(picker.getCalendarView().getDate());
                } else {
                    Calendar mCalendar = Calendar.getInstance();
                    mCalendar.set(year, month, days);
                    serverDate = DateFormatter.SERVER_DATE_LONG.format(mCalendar.getTime());
                }
                disableViews();
                presenter.setUserBirthDate(UiUtils.niceDateFormatter(birthDay), serverDate);
                sendAnalytics("chat_bot", "chat profile creation", "general data", "DATE_BIRTH", "next");
            }
        });
    }

}
