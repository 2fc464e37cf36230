package startup;

// Stand-in for Firebase's start-up hook (Firebase is not served here): creates the default
// FirebaseApp from the app's string resources and starts it.

import android.content.Context;

import firebase.FirebaseApp;

import selvonor.speak.voicelock.voice.detection.lockscreen.applock.voicelockscreen.R;

public final class AppInitializer {
    public static void init(Context context) {
        FirebaseApp.initializeApp(context, new FirebaseApp.Options(
                context.getString(R.string.project_id),
                context.getString(R.string.firebase_database_url))).start();
    }
}
