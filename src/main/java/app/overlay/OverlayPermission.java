/*
 * Picks one overlay strategy when the class is initialized and routes getSettingsIntent to it with
 * the caller's own package name. API 23 and later always use the Marshmallow variant; older
 * releases use the settings variant when Build has a hasSmartBar method, the MIUI variant when any
 * of three MIUI system properties is present, and the default otherwise.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.lang.reflect.Method;

public class OverlayPermission {
    public static final DefaultOverlayPermission implementation;

    public static Intent getSettingsIntent(Context context) {
        String packageName = context.getPackageName();
        return implementation.buildSettingsIntent(context, packageName);
    }

    static {
        if (Build.VERSION.SDK_INT >= 23) {
            implementation = new MarshmallowOverlayPermission();
        } else {
            boolean hasSmartBar = false;
            try {
                // getMethod throws NoSuchMethodException instead of returning null when the method
                // is absent, so that exception is what leaves hasSmartBar false.
                Method method = Build.class.getMethod("hasSmartBar");
                if (method != null) {
                    hasSmartBar = true;
                }
            } catch (Exception ignored) { }

            if (hasSmartBar) {
                implementation = new SettingsOverlayPermission();
            } else {
                SystemProperties systemProperties = SystemProperties.getInstance();
                boolean isMiUIV6 = systemProperties.properties.getProperty("ro.miui.ui.version.code", null) != null;
                boolean isMiUIV7 = systemProperties.properties.getProperty("ro.miui.ui.version.name", null) != null;
                boolean isMiUIV8 = systemProperties.properties.getProperty("ro.miui.internal.storage", null) != null;
                if (isMiUIV6 || isMiUIV7 || isMiUIV8) {
                    implementation = new MiuiOverlayPermission();
                } else {
                    implementation = new DefaultOverlayPermission();
                }
            }
        }
    }
}
