/*
 * Base click listener that lets through the first click and drops further clicks within 1200 ms of
 * it, then calls onClicked on the Android main thread. Each click goes into a subject whose
 * throttled subscription is set up in the constructor. Example: taps at 0, 500 and 1300 ms deliver
 * only the first and the last.
 */
package ua.melrivel.app.utils;

import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public abstract class LongDelayClickListener implements View.OnClickListener {

    private static final long THRESHOLD_MILLIS = 1200;

    private final PublishSubject<View> viewPublishSubject = PublishSubject.create();

    protected LongDelayClickListener() {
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
