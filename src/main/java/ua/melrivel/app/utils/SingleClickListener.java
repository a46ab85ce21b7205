package ua.melrivel.app.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * Only the first click passes. Further clicks within 600 ms after it are dropped, so a quick
 * double tap opens a screen or sends a request once.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long THRESHOLD_MILLIS = 600;

    private final PublishSubject<View> viewPublishSubject = PublishSubject.create();

    protected SingleClickListener() {
        viewPublishSubject
                .throttleFirst(THRESHOLD_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClicked);
    }

    @Override
    public void onClick(View v) {
        viewPublishSubject.onNext(v);
    }

    public abstract void onClicked(View v);
}
