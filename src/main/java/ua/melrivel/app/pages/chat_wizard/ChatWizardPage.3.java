package ua.melrivel.app.pages.chat_wizard;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.skydoves.balloon.OnBalloonClickListener;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.databinding.PageChatWizardBinding;
import ua.melrivel.app.interfaces.OnBackPressedListener;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.chat.datamodel.ChatMessage;
import ua.melrivel.app.pages.chat_wizard.adapters.EducationCityAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.PositionCityAdapter;
import ua.melrivel.app.pages.chat_wizard.adapters.PositionKeyWordAdapter;
import ua.melrivel.app.pages.chat_wizard.datamodel.City;
import ua.melrivel.app.pages.chat_wizard.datamodel.PositionKeyWord;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.storage.db.DicDB;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class ChatWizardPage extends Base implements ChatWizardContract.View,

        OnBackPressedListener, OnBalloonClickListener, OnBalloonOutsideTouchListener {

    @Inject
    protected SharedPreferencesPaperDB preferencesPaperDB;

    private ChatWizardContract.ChatWizardPresenter presenter;

    private PageChatWizardBinding binding;

    /**
     * Index 0 is read for the wizard's city id in initPosition.
     */
    private List<ChatMessage> messages = new ArrayList<>();

    private PositionKeyWordAdapter positionKeyWordAdapter;

    private PositionKeyWord position;

    private List<City> positionCities;

    private PositionCityAdapter positionCityAdapter;

    private List<City> educationCities;

    private EducationCityAdapter educationCityAdapter;

    /**
     * Bottom view and save view of the current step; each init method sets them.
     */
    private View currentScreenBottomView;

    private View currentScreenSaveView;

    private Context context;


    /**
     * Photo step: opens the gallery flagged as coming from the wizard, or lets the user skip,
     * which posts the skip text as the answer.
     */
    private void initPhotoContainer() {
        currentScreenBottomView = binding.photoBottomSheet;
        currentScreenSaveView = binding.chatDateOk;
        binding.photoBottomSheet.setVisibility(View.VISIBLE);
        binding.openPhotoGallery.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromChatWizard", true);
                modalActivity(BarActivity.class, "/photogallery", bundle, 106);
            }
        });
        binding.addPhotoSkip.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // The save view is reset to the date confirm view before disableViews runs.
                currentScreenSaveView = binding.chatDateOk;
                disableViews();
                presenter.setUserPhotoSkip(getString(R.string.chat_wizard_skip_step));
                sendAnalytics("chat_bot", "chat profile creation", "general data", "PHOTO", "skip");
            }
        });
    }

    /**
     * Position-city step. It loads all cities from the dictionary, wires focus, IME "done", save,
     * the motion fade and debounced search. Call it once per screen, because every call adds
     * another text watcher and subscription.
     */
    public void initPositionCity() {
        currentScreenBottomView = binding.motionPositionCity;
        currentScreenSaveView = binding.savePositionCityContainer;
        binding.motionPositionCity.setVisibility(View.VISIBLE);
        binding.positionCitySheet.setVisibility(View.VISIBLE);
        binding.savePositionCityContainer.setVisibility(View.VISIBLE);
        // With no cities dictionary, array stays null and Gson returns null for a null element.
        // positionCities is then null and searchPositionCity does nothing.
        Dictionary dictionary = new DicDB(context).allCitiesDictionary();
        JsonArray array = null;
        if (dictionary != null) {
            array = dictionary.values(-1);
        }
        Type type = new TypeToken<List<City>>() {
        }.getType();
        List<City> cities = new Gson().fromJson(array, type);
        positionCities = cities;
        binding.positionCityList.setLayoutManager(new LinearLayoutManager(context));
        positionCityAdapter = new PositionCityAdapter(context, this);
        binding.positionCityList.setAdapter(positionCityAdapter);
        positionCityAdapter.setCities(positionCities);
        binding.positionCityInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                binding.motionPositionCity.transitionToEnd();
                binding.positionCityInputLayout.setErrorEnabled(false);
                binding.positionCityInputLayout.setError(null);
            } else {
                binding.motionPositionCity.transitionToStart();
            }
            binding.positionCityInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });
        binding.positionCityInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String query = UiUtils.getTextFromEditText(binding.positionCityInput);
                searchPositionCity(query);
                Utils.finishEdit(binding.positionCityInput);
                binding.motionPositionCity.transitionToStart();
                return true;
            }
            return false;
        });
        binding.savePositionCity.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // A main city is required; the selected extra city is passed as the adapter
                // returns it, without a check here.
                if (positionCityAdapter.getMainCity() != null) {
                    binding.positionCityInputLayout.setErrorEnabled(false);
                    binding.positionCityInputLayout.setError(null);
                    binding.motionPositionCity.transitionToStart();
                    disableViews();
                    presenter.setCityPosition(positionCityAdapter.getMainCity(), positionCityAdapter.getSelectedCity(), getString(R.string.chat_wizard_search_enother_city));
                    Utils.finishEdit(binding.positionCityInput);
                    binding.positionCityInput.clearFocus();
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "POSITION_CITY", "next");
                } else {
                    binding.positionCityInputLayout.setErrorEnabled(true);
                    binding.positionCityInputLayout.setError(getString(R.string.choose_city_error));
                    binding.positionCityInput.setHint(getString(R.string.start_enter));
                    binding.positionCityInput.setHintTextColor(ContextCompat.getColor(context,
                            R.color.colorPrimary));
                }
            }
        });
        binding.motionPositionCity.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                Timber.e("isHasMainCity " + positionCityAdapter.isHasMainCity() + " isChecked " + binding.positionCityAddCityToogle.isChecked());
                // Fade runs only when the main-city flag and the toggle agree, both true or both
                // false. A main city with the toggle off, or the toggle on with no main city,
                // completes the transition without a fade.
                if (positionCityAdapter.isHasMainCity() && binding.positionCityAddCityToogle.isChecked()) {
                    fadeInFadeOutMotionLayout(motionLayout, i);
                }
                if (!positionCityAdapter.isHasMainCity() && !binding.positionCityAddCityToogle.isChecked()) {
                    fadeInFadeOutMotionLayout(motionLayout, i);
                }
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {
            }
        });
        // Each keystroke is pushed into the stream, trimmed and debounced 300 ms on the main
        // thread. Repeated values and empty strings are dropped. Typing "K", "Kh", "Kha" within
        // 300 ms runs only one search, for "Kha". The watcher is added inside the subscribe call,
        // so it is attached only once subscribe() runs below.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                binding.positionCityInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        subscriber.onNext(charSequence.toString());
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Clearing the field never reaches the stream's search, because the filter
                        // drops empty queries. So an empty focused field restores the full city
                        // list here, right away and without debounce.
                        if (binding.positionCityInput.hasFocus() && editable.toString().trim().isEmpty()) {
                            searchPositionCity(editable.toString().trim());
                        }
                    }
                });
            }
        })
                .map(String::trim)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(query -> !query.isEmpty())
                .subscribe(this::searchPositionCity);
    }

    private void searchPositionCity(String query) {
        // A null or empty source list leaves the adapter's current content untouched.
        if (positionCities != null && positionCities.size() > 0) {
            if (!TextUtils.isEmpty(query)) {
                List<City> cities = new ArrayList<>();
                // Case-insensitive prefix match on the trimmed query. "kh" matches "Kharkiv", but
                // a name containing it later, such as "Sukhiv", does not. The full query,
                // untrimmed, is passed on for highlighting.
                for (int i = 0; i < positionCities.size(); i++) {
                    if (positionCities.get(i).getCity().toLowerCase()
                            .startsWith(query.trim().toLowerCase())) {
                        cities.add(positionCities.get(i));
                    }
                }
                positionCityAdapter.setCities(cities);
                positionCityAdapter.setHighlightSymbols(query);
            } else {
                // An empty query restores the whole list and clears the highlight.
                positionCityAdapter.setCities(positionCities);
                positionCityAdapter.setHighlightSymbols(null);
            }
        }
    }

    /**
     * Collapses the sheet to show only the chosen main city. Tapping the name drops it and reopens
     * the picker. The toggle opens or closes the extra-city picker.
     */
    public void setPositionCityMain(final City city) {
        binding.positionCityMainTitle.setVisibility(View.GONE);
        binding.positionCityAdditionalTitle.setVisibility(View.GONE);
        binding.positionCityList.setVisibility(View.GONE);
        binding.positionCityInputContainer.setVisibility(View.GONE);
        binding.positionCityAdditionalContainer.setVisibility(View.VISIBLE);
        binding.positionCityMainName.setText(city.getCity());
        // Start and end sets both get 120 dp, so the sheet stays short whichever end of the
        // transition the layout is in once a main city is chosen.
        final ConstraintSet constraintSetStart = binding.motionPositionCity.getConstraintSet(R.id.start);
        constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
        constraintSetStart.applyTo(binding.motionPositionCity);
        final ConstraintSet constraintSetEnd = binding.motionPositionCity.getConstraintSet(R.id.end);
        constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
        constraintSetEnd.applyTo(binding.motionPositionCity);
        // Fades out over 500 ms, then sets GONE so the container no longer takes layout space.
        binding.fadeContainer.animate().alpha(0f).setDuration(500).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> binding.fadeContainer.setVisibility(View.GONE)).start();
        binding.positionCityMainName.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // The toggle is unchecked before the main city is deleted, so the toggle listener
                // runs while the main city still exists.
                binding.positionCityAddCityToogle.setChecked(false);
                positionCityAdapter.deleteMainCity();
                binding.positionCityMainTitle.setVisibility(View.VISIBLE);
                binding.positionCityList.setVisibility(View.VISIBLE);
                binding.positionCityInputContainer.setVisibility(View.VISIBLE);
                binding.positionCityAdditionalContainer.setVisibility(View.GONE);
                // Reopening for a new main city gives 360 dp collapsed and 500 dp expanded. Only
                // the start set is applied now; the end height is kept in the end set for the next
                // transition to end.
                constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(360));
                constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(500));
                constraintSetStart.applyTo(binding.motionPositionCity);
                binding.chatList.scrollToPosition(0);
            }
        });
        binding.positionCityAddCityToogle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.positionCityList.setVisibility(View.VISIBLE);
                binding.positionCityInputContainer.setVisibility(View.VISIBLE);
                binding.positionCityAdditionalTitle.setVisibility(View.VISIBLE);
                constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(360));
                constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(500));
                constraintSetStart.applyTo(binding.motionPositionCity);
                binding.chatList.scrollToPosition(0);
            } else {
                binding.positionCityList.setVisibility(View.GONE);
                binding.positionCityInputContainer.setVisibility(View.GONE);
                binding.positionCityAdditionalTitle.setVisibility(View.GONE);
                // Turning the toggle off shrinks both states back to 120 dp, matching the layout
                // right after a main city is picked.
                constraintSetStart.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
                constraintSetEnd.constrainHeight(R.id.positionCitySheet, Utils.dpToPx(120));
                constraintSetStart.applyTo(binding.motionPositionCity);
                binding.chatList.scrollToPosition(0);
                binding.fadeContainer.animate().alpha(0f).setDuration(500).setInterpolator(new DecelerateInterpolator()).withEndAction(() -> binding.fadeContainer.setVisibility(View.GONE)).start();
            }
        });
    }

    /**
     * Same prefix filter as searchPositionCity, applied to the education list and adapter.
     */
    private void searchEducationCity(String query) {
        if (educationCities != null && educationCities.size() > 0) {
            if (!TextUtils.isEmpty(query)) {
                List<City> cities = new ArrayList<>();
                for (int i = 0; i < educationCities.size(); i++) {
                    if (educationCities.get(i).getCity().toLowerCase()
                            .startsWith(query.trim().toLowerCase())) {
                        cities.add(educationCities.get(i));
                    }
                }
                educationCityAdapter.setCities(cities);
                educationCityAdapter.setHighlightSymbols(query);
            } else {
                educationCityAdapter.setCities(educationCities);
                educationCityAdapter.setHighlightSymbols(null);
            }
        }
    }

    public void hidePositionCityError() {
        binding.positionCityInputLayout.setErrorEnabled(false);
        binding.positionCityInputLayout.setError(null);
    }

    /**
     * Position step. It sets the popular-city hint and wires input, save, skip and autocomplete.
     * The hint reads the city id from the first message's wizard data.
     */
    public void initPosition() {
        currentScreenBottomView = binding.motionPosition;
        currentScreenSaveView = binding.savePositionContainer;
        initTooltipPublish();
        initPopularPositionOnCity();
        // Default city name shown when the lookup below fails.
        String popularCity = "Киев";
        // Any failure keeps the default name: an empty messages list, a missing wizard or city id,
        // no dictionary, or no entry for the current language.
        try {
            popularCity = new DicDB(context).allCitiesDictionary().value(messages.get(0).getCvWizard().getCityId())
                    .get(DictionaryUtils.getLanguage()).getAsString();
        } catch (Exception e) {
            // keeps the default city name
        }
        binding.positionSelectedCityHint.setText(getString(R.string.chat_wizard_this_position_popular_on_city_hint, popularCity));

        binding.motionPosition.setVisibility(View.VISIBLE);
        binding.positionSheet.setVisibility(View.VISIBLE);
        binding.savePositionContainer.setVisibility(View.VISIBLE);
        binding.positionList.setLayoutManager(new LinearLayoutManager(context));
        positionKeyWordAdapter = new PositionKeyWordAdapter(context, this);
        binding.positionList.setAdapter(positionKeyWordAdapter);
        binding.positionInput.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                binding.motionPosition.transitionToEnd();
                binding.positionInputLayout.setErrorEnabled(false);
                binding.positionInputLayout.setError(null);
            } else {
                binding.motionPosition.transitionToStart();
            }
            binding.positionInput.setHintTextColor(ContextCompat.getColor(context, R.color.colorControlNormal));
        });
        binding.positionInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String query = UiUtils.getTextFromEditText(binding.positionInput);
                searchPositionCity(query);
                Utils.finishEdit(binding.positionInput);
                binding.motionPosition.transitionToStart();
                return true;
            }
            return false;
        });
        binding.savePosition.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // A non-null position with non-empty text is required.
                if (position != null && !TextUtils.isEmpty(position.getPosition())) {
                    binding.positionInputLayout.setErrorEnabled(false);
                    binding.positionInputLayout.setError(null);
                    binding.motionPosition.transitionToStart();
                    disableViews();
                    Utils.finishEdit(binding.positionInput);
                    binding.positionInput.clearFocus();
                    presenter.setPosition(position, binding.publishBusinessCard.isChecked());
                    // Publishing the card also marks the user as having a CV, both locally and as
                    // an analytics user property.
                    if (binding.publishBusinessCard.isChecked()) {
                        sendAnalytics("published_vizitka", "published_vizitka", "", "", "");
                        preferencesPaperDB.setIsHaveCv(true);
                        callbacks.getAnalytics().firebase().setUserProperty("hasResume", "true");
                    }
                    sendAnalytics("chat_bot", "chat profile creation", "job preferences", "POSITION", "next");
                } else {
                    binding.positionInputLayout.setErrorEnabled(true);
                    binding.positionInputLayout.setError(getString(R.string.chat_wizard_enter_position));
                    binding.positionCityInput.setHint(getString(R.string.start_enter));
                    binding.positionCityInput.setHintTextColor(ContextCompat.getColor(context,
                            R.color.colorPrimary));
                }
            }
        });
        // The skip button is hidden, though its listener is still attached.
        binding.skipPosition.setVisibility(View.GONE);
        binding.skipPosition.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                presenter.setNoPositionInitRubric(getString(R.string.chat_wizard_cant_choose_position));
                binding.motionPosition.transitionToStart();
                disableViews();
                sendAnalytics("chat_bot", "chat profile creation", "job preferences", "POSITION", "skip");
            }
        });
        binding.motionPosition.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {

            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {

            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int i) {
                // Unlike the city step, the fade runs after every completed transition.
                fadeInFadeOutMotionLayout(motionLayout, i);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

            }
        });
        // Same debounce pipeline as the city input. Non-empty, changed queries go to the
        // presenter's keyword autocomplete.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                binding.positionInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }
                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        subscriber.onNext(charSequence.toString());
                    }
                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Empty focused text shows popular positions again. Any other text becomes
                        // the position as typed, so save accepts free text even when no
                        // autocomplete item was picked.
                        if (binding.positionInput.hasFocus() && editable.toString().trim().isEmpty()) {
                            getPopularPositionOnCity();
                        } else {
                            PositionKeyWord keyWord = new PositionKeyWord();
                            keyWord.setPosition(binding.positionInput.getText().toString());
                            position = keyWord;
                        }
                    }
                });
            }
        })
                .map(String::trim)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .filter(query -> !query.isEmpty())
                .subscribe(query -> presenter.keyWordAutocomplete(query));

        binding.businessCardInfo.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                checkNeedShowTooltip(v);
            }
        });
    }
}
