package remotedb;

// Stand-in for Firebase's realtime database component (Firebase is not served here): connect()
// settles the database URL; the system property firebase.database.url wins over the app's
// firebase_database_url string resource.

import firebase.FirebaseApp;

public class AppComponent {
    public final FirebaseApp app;
    public String config;

    AppComponent(FirebaseApp app) {
        this.app = app;
    }

    public static AppComponent create(FirebaseApp app, String projectId) {
        return new AppComponent(app);
    }

    public void connect() {
        config = System.getProperty("firebase.database.url", app.options.databaseUrl);
    }
}
