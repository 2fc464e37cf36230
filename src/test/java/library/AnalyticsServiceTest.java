/*
 * Robolectric tests that check which analytics events reach the log. Before each test the static
 * service instance is cleared and app initialization runs again, so a new service is built. Events
 * then go through the sink taken from FirebaseAnalytics, and the messages captured under the
 * AppMeasurement tag are compared in order. The second test also turns measurement off and on,
 * first by publishing DataCollectionState on the app's EventBus and then by starting a second app
 * whose stored collection flag is cleared.
 */
package library;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import analytics.AnalyticsEventSink;
import analytics.AnalyticsService;
import core.DataCollectionState;
import events.EventBus;
import firebase.FirebaseApp;
import startup.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    // the service is a static singleton: let a fresh default app's registrar build it again
    @Before
    public void freshDefaultApp() {
        AnalyticsService.instance = null;
        AppInitializer.init(app);
        // The log is cleared after init, so messages written during initialization are not counted
        // by logged().
        ShadowLog.clear();
    }

    private static Bundle bundle(String key, Object value) {
        Bundle b = new Bundle();
        // Every value is stored as a string through String.valueOf.
        b.putString(key, String.valueOf(value));
        return b;
    }

    private static List<String> logged() {
        // Only the message text is kept, in logging order, so assertions compare the exact
        // sequence.
        return ShadowLog.getLogsForTag("AppMeasurement").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void logEventKeepsValidEventsAndDropsTheRest() {
        AnalyticsEventSink sink = FirebaseAnalytics.getInstance(app).sink;
        // Of the nine calls only the first two are expected in the log, and the null bundle is
        // logged as an empty one; the other seven differ from the first call in event name,
        // origin, parameter key or a 101-character value, and are dropped.
        sink.logEvent("app", "lock_set", bundle("kind", "voice"));
        sink.logEvent("app", "unlock", null);
        sink.logEvent("app", "first_open", bundle("kind", "voice"));
        sink.logEvent("app", "lock_set", bundle("gclid", "x"));
        sink.logEvent("1app", "lock_set", bundle("kind", "voice"));
        sink.logEvent("", "lock_set", null);
        sink.logEvent("app", "firebase_lock", null);
        sink.logEvent("app", "lock-set", null);
        sink.logEvent("app", "lock_set", bundle("kind", "v".repeat(101)));
        assertEquals(List.of("event lock_set from app: Bundle[{kind=voice}]", "event unlock from app: Bundle[{}]"),
                logged());
    }

    @Test
    public void dataCollectionStateSwitchesMeasurement() {
        AnalyticsEventSink sink = FirebaseAnalytics.getInstance(app).sink;
        EventBus bus = FirebaseApp.getInstance().get(EventBus.class);
        // Publishing false is expected to stop logging until true is published, so "off" is
        // missing from the log.
        bus.publish(new DataCollectionState(false));
        sink.logEvent("app", "off", null);
        bus.publish(new DataCollectionState(true));
        sink.logEvent("app", "on", null);
        assertEquals(List.of("event on from app: Bundle[{}]"), logged());

        // an app whose stored collection flag is off starts with measurement off
        AnalyticsService.instance = null;
        FirebaseApp fresh = FirebaseApp.initializeApp(app, new FirebaseApp.Options("p", "u"));
        // The stored flag is cleared before start(), so the new app begins with collection off and
        // the count stays at the single message logged above.
        fresh.dataCollectionStorage.get().enabled.set(false);
        fresh.start();
        FirebaseAnalytics.getInstance(app).sink.logEvent("app", "off", null);
        assertEquals(1, logged().size());
    }
}
