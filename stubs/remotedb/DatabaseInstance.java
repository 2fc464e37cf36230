package remotedb;

// Stand-in for Firebase's realtime database (Firebase is not served here): a node is read as JSON
// from <database URL>/<path>.json off the main thread; the result reaches the listener on the
// main thread.

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import remotecore.DefaultSettings;

public class DatabaseInstance {
    public final String url;

    public DatabaseInstance(String url, DefaultSettings settings) {
        this.url = url;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path, path.substring(path.lastIndexOf('/') + 1));
    }

    public void addListener(ValueEventListener registration) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Reader in = new InputStreamReader(
                    new URL(url + "/" + registration.reference.path + ".json").openStream(),
                    StandardCharsets.UTF_8)) {
                Object value = new Gson().fromJson(in, Object.class);
                main.post(() -> registration.listener.onDataChange(value));
            } catch (Exception e) {
                main.post(() -> registration.listener.onCancelled(e));
            }
        }).start();
    }
}
