package ua.melrivel.app.websockets

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus. ChatWebSocket and LiveMonitoring send what they receive, and screens filter
 * the stream by type. Subscribers get only the events sent after they subscribe.
 */
class RxSocketNotification {

    private val bus = PublishSubject.create<Any>().toSerialized()

    /**
     * A null event is dropped, as RxJava carries no nulls.
     */
    fun send(event: Any?) {
        if (event != null) {
            bus.onNext(event)
        }
    }

    fun toObservable(): Observable<Any> {
        return bus
    }
}
