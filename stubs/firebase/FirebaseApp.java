package firebase;

// Stand-in for Firebase's app object (Firebase is not served here): holds the options read from
// the app's string resources and runs the component registrars once when the default app starts.

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import components.ComponentLookup;
import components.ComponentRegistrar;
import events.EventBus;
import registry.AnalyticsComponentRegistrar;

public class FirebaseApp implements ComponentLookup {
    public static class Options {
        public final String projectId;
        public final String databaseUrl;

        public Options(String projectId, String databaseUrl) {
            this.projectId = projectId;
            this.databaseUrl = databaseUrl;
        }
    }

    public static class DataCollectionStorage {
        public final AtomicBoolean enabled = new AtomicBoolean(true);
    }

    static final ComponentRegistrar[] REGISTRARS = {AnalyticsComponentRegistrar.instance};
    static FirebaseApp defaultApp;

    public final Options options;
    public final AtomicReference<DataCollectionStorage> dataCollectionStorage =
            new AtomicReference<>(new DataCollectionStorage());
    // the app itself, its context, its event bus, then what the registrars made
    final List<Object> components = new ArrayList<>();
    boolean started;

    FirebaseApp(Context context, Options options) {
        this.options = options;
        components.add(this);
        components.add(context);
        components.add(new EventBus());
    }

    public static FirebaseApp initializeApp(Context context, Options options) {
        defaultApp = new FirebaseApp(context, options);
        return defaultApp;
    }

    /** The default app, or null before the app has started. */
    public static FirebaseApp getInstance() {
        return defaultApp;
    }

    public boolean isDefaultApp() {
        return this == defaultApp;
    }

    public void init() {
        start();
    }

    /** Runs the registrars once; a registrar that calls start() again returns at once. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (ComponentRegistrar registrar : REGISTRARS) {
            components.add(registrar.create(this));
        }
    }

    @Override
    public <T> T get(Class<T> type) {
        for (Object component : components) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
        }
        return null;
    }
}
