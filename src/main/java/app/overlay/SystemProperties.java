/*
 * Lazily loads the build properties file into one shared Properties object; callers such as
 * MiuiVersion read keys from it with a default.
 */
package app.overlay;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The system's build properties, read once from /system/build.prop; empty where there is none.
 */
public class SystemProperties {
    public static SystemProperties instance;
    public final Properties properties = new Properties();

    public SystemProperties() {
        try (InputStream in = new FileInputStream("/system/build.prop")) {
            // A missing file throws here and leaves the set empty, so lookups return their
            // defaults.
            properties.load(in);
        } catch (IOException ignored) {
        }
    }

    public static synchronized SystemProperties getInstance() {
        if (instance == null) {
            instance = new SystemProperties();
        }
        return instance;
    }
}
