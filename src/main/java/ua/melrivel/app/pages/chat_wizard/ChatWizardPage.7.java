package ua.melrivel.app.pages.chat_wizard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.EducationCityAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.EducationLevelAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.ExpSphereAdapter;
import ua.melrivel.app.pages.chat_wizard.datamodel.City;
import ua.melrivel.app.pages.chat_wizard.datamodel.EducationLevel;
import ua.melrivel.app.pages.chat_wizard.datamodel.ExpSphere;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.type.DateIntervalInput;
import ua.melrivel.app.type.StatisticCityInput;
import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

/**
 * Chat wizard page. Each init method shows one step's containers and records them in
 * currentScreenBottomView, plus currentScreenSaveView for steps with a save button. The step
 * handlers check the selection, call disableViews, pass the choice to the presenter and send an
 * analytics event; only the education level handler leaves out the experience or education id.
 */
public class ChatWizardPage extends Base implements ChatWizardContract.View, OnBackPressedListener, OnBalloonClickListener, OnBalloonOutsideTouchListener{

    private PageChatWizardBinding binding;
    private ChatWizardContract.ChatWizardPresenter presenter;
    /**
     * Every step reads messages.get(0).getCvWizard(), so the list must hold at least one message
     * before any init method or click handler runs. An empty list throws
     * IndexOutOfBoundsException.
     */
    private List<ChatMessage> messages = new ArrayList<>();
    private Context context;

    private View currentScreenBottomView;
    private View currentScreenSaveView;
    private City city;
    private EducationCityAdapter educationCityAdapter;
    private EducationLevel educationLevelName;
    private ExpSphereAdapter expSphereAdapter;
    private ExpSphere expSphere;
    private StatisticCityInput statisticCityInput;

    /**
     * The start and end pickers share these fields. Each OK handler uses whatever the last picker
     * callback or fallback stored.
     */
    private int days, month, year;
    private String expStartWorkDate, expEndWorkDate;
    private List<City> educationCities;

    private void initExpSphere() {
        currentScreenBottomView = binding.motionExpSphereCompany;
        currentScreenSaveView = binding.saveExpSphereContainer;
        binding.motionExpSphereCompany.setVisibility(View.VISIBLE);
        binding.expCompanySphereContainer.setVisibility(View.VISIBLE);
        binding.saveExpSphereContainer.setVisibility(View.VISIBLE);

        // This name is shown in the hint when the city lookup below fails.
        String city = "Киев";

        try {
            // Any exception, such as a missing city id or language entry, is swallowed, so the
            // hint still shows with the default name.
            city = new DicDB(context)
                    .allCitiesDictionary().value(messages.get(0).getCvWizard().getCityId())
                    .get(DictionaryUtils.getLanguage())
                    .getAsString();
        } catch (Exception ignored) {}
        binding.expSphereHint.setText(getString(R.string.exp_last_company_sphere_hint, city));
        getPopularSpheresOnCity();

        expSphereAdapter = new ExpSphereAdapter(context, this);
        binding.expSphereList.setLayoutManager(new LinearLayoutManager(context));
        binding.expSphereList.setAdapter(expSphereAdapter);

        binding.saveExpSphere.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // Nothing is sent until a sphere is chosen through setExpSphere. Without one, the
                // error takes the hint's place.
                if (expSphere != null) {
                    binding.expCompanySphereContainer.setVisibility(View.GONE);
                    disableViews();
                    presenter.setExpLastCompanySphere(expSphere, messages.get(0).getCvWizard().getExperienceId());
                    sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_SPHERE", "next");
                }
                else {
                    binding.expSphereError.setVisibility(View.VISIBLE);
                    binding.expSphereHint.setVisibility(View.GONE);
                }
            }
        });

        binding.motionExpSphereCompany.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(final MotionLayout motionLayout, int currentId) {
                fadeInFadeOutMotionLayout(motionLayout, currentId);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });
    }

    @Override
    public void setExpPopularSpheresFromCity(List<ExpSphere> expSphere) {
        expSphereAdapter.setExpSpheres(expSphere);
    }

    /**
     * Adapter callback for a chosen sphere. It brings back the hint that a failed save hid.
     */
    public void setExpSphere(ExpSphere expSphere) {
        binding.expSphereHint.setVisibility(View.VISIBLE);
        binding.expSphereError.setVisibility(View.GONE);
        this.expSphere = expSphere;
    }

    public void openUserPhotoInWeb(String path) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        startActivity(browserIntent);
    }

    private void fadeInFadeOutMotionLayout(MotionLayout motionLayout, int currentId) {
        // Reaching the end state shows the scrim. Returning to the start state fades it out and
        // sets it GONE only when the fade ends, so it stays drawn while fading.
        if (motionLayout.getEndState() ==  currentId) {
            binding.fadeContainer.setVisibility(View.VISIBLE);
            binding.fadeContainer.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    ;
        } else if (motionLayout.getStartState() == currentId) {
            binding.fadeContainer.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> binding.fadeContainer.setVisibility(View.GONE))
                    .start();
        }

    }

    private void initPopularPositionOnCity() {
        String currentDate = DateFormatter.SERVER_DATE_COMPACT.format(new java.util.Date());
        int currentYear = Integer.parseInt(currentDate.substring(0, 4));
        // The first four characters of the compact date must be the year. If it starts with 2024,
        // begin gets 2023 in that place, so the range covers the year ending today.
        String date = currentDate.replace(currentDate.substring(0, 4), String.valueOf(currentYear - 1));
        DateTime begin = new DateTime(date);
        DateTime end = new DateTime(currentDate);

        this.statisticCityInput = StatisticCityInput.builder()
                .cityId(String
                .valueOf(messages.get(0).getCvWizard().getCityId()))
                .range(
                DateIntervalInput.builder().begin(begin).end(end).build()
                ).build();

        getPopularPositionOnCity();
    }

    private void getPopularSpheresOnCity() {
        String currentDate = DateFormatter.SERVER_DATE_COMPACT.format(new java.util.Date());
        int currentYear = Integer.parseInt(currentDate.substring(0, 4));
        // Same one-year range as in initPopularPositionOnCity; the first four characters must be
        // the year.
        String date = currentDate.replace(currentDate.substring(0, 4), String.valueOf(currentYear - 1));
        DateTime begin = new DateTime(date);
        DateTime end = new DateTime(currentDate);

        // This is a local, so the statisticCityInput field keeps the value set by the other two
        // methods.
        StatisticCityInput statisticCityInput = StatisticCityInput.builder()
                .cityId(String
                        .valueOf(messages.get(0).getCvWizard().getCityId()))
                .range(
                        DateIntervalInput.builder().begin(begin).end(end).build()
                ).build();

        presenter.getPopularSpheresFromCity(statisticCityInput);
    }

    private void getRubricsFromCity() {
        String currentDate = DateFormatter.SERVER_DATE_COMPACT.format(new java.util.Date());
        int currentYear = Integer.parseInt(currentDate.substring(0, 4));
        // Same one-year range as in initPopularPositionOnCity; the first four characters must be
        // the year.
        String date = currentDate.replace(currentDate.substring(0, 4), String.valueOf(currentYear - 1));
        DateTime begin = new DateTime(date);
        DateTime end = new DateTime(currentDate);

        this.statisticCityInput = StatisticCityInput.builder()
                .cityId(String
                        .valueOf(messages.get(0).getCvWizard().getCityId()))
                .range(
                        DateIntervalInput.builder().begin(begin).end(end).build()
                ).build();

        presenter.getRubricsFromCity(statisticCityInput);
    }

    private void initExpStartWorkDate() {
        currentScreenBottomView = binding.startWorkDateContainer;
        binding.startWorkDateContainer.setVisibility(View.VISIBLE);
        DatePicker datePicker = binding.startWorkDatePicker;
        // Hide the day spinner so only month and year can be picked
        View dayPickerView = datePicker.findViewById(context.getResources().getIdentifier("day", "id", "android"));
        dayPickerView.setVisibility(View.GONE);
        Calendar maxCalendar = Calendar.getInstance();
        // The start date can't be later than today, and the picker opens on today.
        datePicker.setMaxDate(maxCalendar.getTimeInMillis());

        datePicker.init(
                maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DATE),
                (picker, selectedYear, monthOfYear, dayOfMonth) -> {
                    days = dayOfMonth;
                    month = monthOfYear + 1;
                    year = selectedYear;
                    // The month is padded to two digits: March 2024 gives "03.2024" and November
                    // 2024 gives "11.2024".
                    expStartWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                });

        binding.startWorkDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // The picker callback fires only on a change, so an untouched picker leaves the
                // string empty. Today's month and year are used in that case.
                if (TextUtils.isEmpty(expStartWorkDate)) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(System.currentTimeMillis());
                    days = cal.get(Calendar.DAY_OF_MONTH);
                    month = cal.get(Calendar.MONTH) + 1;
                    year = GregorianCalendar.getInstance().get(Calendar.YEAR);
                    expStartWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                }
                Calendar endDate = Calendar.getInstance();

                // Calendar months are zero-based, so the 1 to 12 month is lowered by one. The day
                // spinner is hidden, so days is whatever day the picker held, which is today's
                // unless changed.
                endDate.set(year, month - 1, days);
                String date = DateFormatter.SERVER_DATE_LONG.format(endDate.getTime());
                presenter.setStartWorkDate(expStartWorkDate, date, messages.get(0).getCvWizard().getExperienceId());
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_PERIOD_START", "next");
                disableViews();
            }
        });
    }

    private void initExpEndDateWork() {
        currentScreenBottomView = binding.endWorkDateContainer;
        binding.endWorkDateContainer.setVisibility(View.VISIBLE);
        DatePicker datePicker = binding.endWorkDatePicker;
        // Hide the day spinner so only month and year can be picked
        View dayPickerView = datePicker.findViewById(context.getResources().getIdentifier("day", "id", "android"));
        dayPickerView.setVisibility(View.GONE);

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.setTimeInMillis(System.currentTimeMillis());
        Date minDateStart;
        try {
            // The end date may not come before the stored start date. If that date can't be
            // parsed, no minimum is set and any date up to today can be picked.
            minDateStart = DateFormatter.SERVER_DATE.parse(messages.get(0).getCvWizard().getStartWorkDate());
            datePicker.setMinDate(minDateStart.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The maximum is now, so the end date never lies in the future.
        datePicker.setMaxDate(maxCalendar.getTimeInMillis());

        datePicker.init(
                maxCalendar.get(Calendar.YEAR),
                maxCalendar.get(Calendar.MONTH),
                maxCalendar.get(Calendar.DATE),
                (picker, selectedYear, monthOfYear, dayOfMonth) -> {
                    days = dayOfMonth;
                    month = monthOfYear + 1;
                    year = selectedYear;
                    expEndWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                });

        binding.endWorkDateOk.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (TextUtils.isEmpty(expEndWorkDate)) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(System.currentTimeMillis());
                    days = cal.get(Calendar.DAY_OF_MONTH);
                    month = cal.get(Calendar.MONTH) + 1;
                    year = GregorianCalendar.getInstance().get(Calendar.YEAR);
                    expEndWorkDate = String.format("%s.%s", month < 10 ? "0" + month : month, year);
                }
                Calendar endDate = Calendar.getInstance();

                endDate.set(year, month - 1, days);
                String date = DateFormatter.SERVER_DATE_LONG.format(endDate.getTime());
                presenter.setEndWorkDate(expEndWorkDate, date, messages.get(0).getCvWizard().getExperienceId());
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_PERIOD_END", "next");
                disableViews();
            }
        });

        binding.skipEndWorkDate.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // Skipping records the "still work here" text in place of an end date.
                presenter.skipEndWorkDate(messages.get(0).getCvWizard().getExperienceId(), getString(R.string.chat_wizard_still_work_here));
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_PERIOD_END", "skip");
            }
        });
    }

    private void initEndExperienceFlowContainer() {
        currentScreenBottomView = binding.endExpFlowContainer;
        binding.endExpFlowContainer.setVisibility(View.VISIBLE);

        binding.endExperienceFlowAddExp.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                disableViews();
                presenter.endOfExpFlowAddExp();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_MORE", "next");
            }
        });

        binding.endExperienceFlowGotoEducation.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                disableViews();
                presenter.endOfExpFlowAddEducation();
                sendAnalytics("chat_bot", "chat profile creation", "experience", "EXP_MORE", "skip");
            }
        });
    }

    public void initEducationLevel() {
        currentScreenBottomView = binding.educationLevelContainer;
        currentScreenSaveView = binding.saveEducationLevelContainer;
        binding.educationLevelContainer.setVisibility(View.VISIBLE);
        binding.saveEducationLevelContainer.setVisibility(View.VISIBLE);
        binding.educationLevelList.setLayoutManager(new LinearLayoutManager(context));
        EducationLevelAdapter educationLevelAdapter = new EducationLevelAdapter(context, this);
        binding.educationLevelList.setAdapter(educationLevelAdapter);

        binding.saveEducationLevel.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                // The level comes from setEducationLevel. Without one, the error is shown and
                // nothing is sent.
                if (educationLevelName != null) {
                    disableViews();
                    presenter.setEducationLevel(educationLevelName.getId(), educationLevelName.getEducationLevelName());
                    sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_LEVEL", "next");
                } else {
                    binding.educationLevelError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void setEducationLevel(EducationLevel name) {
        this.educationLevelName = name;
        binding.educationLevelError.setVisibility(View.GONE);
    }

    public void initEducationCity() {
        currentScreenBottomView = binding.motionEducationCity;
        currentScreenSaveView = binding.saveEducationCityContainer;

        binding.motionEducationCity.setVisibility(View.VISIBLE);
        binding.educationCityContainer.setVisibility(View.VISIBLE);
        binding.saveEducationCityContainer.setVisibility(View.VISIBLE);

        Dictionary cities = new DicDB(context).allCitiesDictionary();
        JsonArray values = null;
        if (cities != null) {
            values = cities.values(-1);
        }
        Type itemsType = new TypeToken<List<City>>() {
        }.getType();
        // With no cities dictionary, values stays null and Gson returns null, so the adapter
        // receives a null list.
        educationCities = new Gson().fromJson(values, itemsType);
        binding.educationCityList.setLayoutManager(new LinearLayoutManager(context));
        educationCityAdapter = new EducationCityAdapter(context, this);
        binding.educationCityList.setAdapter(educationCityAdapter);
        educationCityAdapter.setCities(educationCities);

        binding.educationCityInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Expanding to the end state makes the transition listener fade the scrim in.
                binding.motionEducationCity.transitionToEnd();
                binding.educationCityInputLayout.setErrorEnabled(false);
                binding.educationCityInputLayout.setError(null);
            }
            // This runs on both focus gain and focus loss. It resets the highlighted hint colour
            // that a failed save sets.
            binding.educationCityInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });

        binding.educationCityInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyboard's done action calls searchPositionCity at once, bypassing the
                // debounced searchEducationCity chain, and then ends editing.
                searchPositionCity(UiUtils.getTextFromEditText(binding.educationCityInput));
                Utils.finishEdit(binding.educationCityInput);
                return true;
            }
            return false;
        });

        binding.saveEducationCity.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View view) {
                if (city != null) {
                    // Returning to the start state fades the scrim out through the transition
                    // listener.
                    binding.motionEducationCity.transitionToStart();
                    disableViews();
                    binding.educationCityInputLayout.setErrorEnabled(false);
                    binding.educationCityInputLayout.setError(null);
                    presenter.setCityEducation(city, messages.get(0).getCvWizard().getEducationId());
                    sendAnalytics("chat_bot", "chat profile creation", "education", "EDUCATION_CITY", "next");
                } else {
                    binding.educationCityInputLayout.setErrorEnabled(true);
                    binding.educationCityInputLayout.setError(getString(R.string.choose_city_error));
                    binding.educationCityInput.setHint(getString(R.string.start_enter));
                    binding.educationCityInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                }
            }
        });

        // The watcher is attached as soon as subscribe runs below. Typed text is trimmed and
        // debounced by 300 ms on the main thread, so the search runs on the UI thread. A term
        // equal to the previous one is dropped, and blank terms never reach searchEducationCity.
        Observable.create(subscriber -> {
            binding.educationCityInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    subscriber.onNext(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a focused field cleared to blank gets past this check. The Rx chain
                    // below filters out empty terms, so the search for an empty query can only be
                    // sent from here.
                    if (!binding.educationCityInput.hasFocus() || !s.toString().trim().isEmpty()) {
                        return;
                    }

                    searchEducationCity(s.toString().trim());
                }
            });
        })
                .map(s -> ((String) s).trim())
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(term -> !term.isEmpty())
                .subscribe(this::searchEducationCity);

        binding.motionEducationCity.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionCompleted(final MotionLayout motionLayout, int currentId) {
                fadeInFadeOutMotionLayout(motionLayout, currentId);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }
        });

    }

    public void setEducationCity(City city) {
        this.city = city;
        binding.educationCityInputLayout.setErrorEnabled(false);
        binding.educationCityInputLayout.setError(null);
    }


}
