/*
 * Passes string events between components through two separate RxJava BehaviorSubjects: the Jub
 * pair and the deprecated pair. Because a BehaviorSubject replays its latest value, a new
 * subscriber at once receives the last event sent before it subscribed. Subscribers should pass
 * their Subscription to unSubscrble when done.
 */
package com.torremex.weking.baselibrary.tools;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * 用来进行数据传递
 */
public class DataEvent {
    private static BehaviorSubject<String> stringBehaviorSubject = BehaviorSubject.create();
    private static BehaviorSubject<String> behaviorSubject = BehaviorSubject.create();

    public static void sendEventJub(String event) {
        behaviorSubject.onNext(event);
    }
    public static Subscription subscriptionJub(Action1<String> call) {
        return behaviorSubject.subscribe(call);
    }

    @Deprecated
    public static void sendEvent(String event) {
        stringBehaviorSubject.onNext(event);
    }

    @Deprecated
    public static Subscription subscription(Action1<String> call) {
        return stringBehaviorSubject.subscribe(call);
    }

    /**
     * Ignores a null or already cancelled subscription, so calling it twice is harmless.
     */
    public static void unSubscrble(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
