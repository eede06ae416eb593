/*
 * Checks that DataEvent keeps two channels, jub and plain, that each hands a new subscriber the
 * latest event sent before it subscribed and then every later one, and that unsubscribing, even
 * twice, stops delivery.
 */
package com.torremex.weking.baselibrary.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class DataEventTest {
    @Test
    public void aLateSubscriberGetsTheLatestEventOfItsOwnChannelUntilItUnsubscribes() {
        List<String> jub = new ArrayList<>();
        List<String> plain = new ArrayList<>();
        // Of these two early sends only "latest" reaches the later subscriber, so jub starts as
        // [latest].
        DataEvent.sendEventJub("first");
        DataEvent.sendEventJub("latest");
        DataEvent.sendEvent("other channel");

        Subscription jubSubscription = DataEvent.subscriptionJub(jub::add);
        Subscription plainSubscription = DataEvent.subscription(plain::add);
        assertEquals("[latest]", jub.toString());
        assertEquals("[other channel]", plain.toString());

        // Plain stays [other channel], so jub events do not cross channels.
        DataEvent.sendEventJub("next");
        assertEquals("[latest, next]", jub.toString());
        assertEquals("[other channel]", plain.toString());

        DataEvent.unSubscrble(jubSubscription);
        // The second unsubscribe of the same subscription must not throw.
        DataEvent.unSubscrble(jubSubscription);
        DataEvent.sendEventJub("unheard");
        assertEquals("[latest, next]", jub.toString());
        DataEvent.unSubscrble(plainSubscription);
    }
}
